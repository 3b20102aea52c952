/*
 * Binds each category entry to a round icon and its title, pads the first and last items so the
 * horizontal row has edge spacing, and opens the ad list page for the tapped category.
 */
package com.evmerex.home.ui.category_group;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class CategoryGroupListTopAdapter extends BaseQuickAdapter {
    /**
     * 8 dp in pixels, resolved once when the adapter is built.
     */
    private int edgeMargin = DensityUtils.dp2px(8);

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The adapter uses raw types, so each item is cast; a non-TypeBean item would throw
        // ClassCastException.
        bindItem(helper, (TypeBean) item);
    }

    public CategoryGroupListTopAdapter(@Nullable List data) {
        super(R.layout.home_item_category_group_subcategory, data);
    }

    protected void bindItem(BaseViewHolder helper, TypeBean item) {
        //设置首尾边距
        View rootView = helper.getView(R.id.ll_root);
        RecyclerView.LayoutParams linearParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Both margins are set on every bind, including the zero cases, because recycled views
        // keep the margins from their previous position. With a single item, position 0 is also
        // the last, so it gets both edge margins.
        if (helper.getAdapterPosition() == 0) {
            linearParams.leftMargin = edgeMargin;
        } else {
            linearParams.leftMargin = 0;
        }
        if (helper.getAdapterPosition() == mData.size()-1) {
            linearParams.rightMargin = edgeMargin;
        } else {
            linearParams.rightMargin = DensityUtils.dp2px(0);
        }

        GlideImageLoader.loadCircleImage(item.getImg_url(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name, item.getTitle());
        helper.itemView.setOnClickListener(view -> {
            // The tapped item's title, name, id and category id are passed on, and the remaining
            // arguments are null.
            PageNavigator.skipToAdListPage(false, false, item.getTitle(), item.getName(), item.getId(), item.getCat_id(), null, null, null, null);

        });


    }

}
