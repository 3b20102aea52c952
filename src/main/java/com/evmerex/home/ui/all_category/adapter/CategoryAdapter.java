/*
 * Binds category tiles with a round image and a title, and routes taps either to the video page or
 * to the ad list for that category. The isFlagged value given at construction is forwarded
 * unchanged each time the ad list is opened.
 */
package com.evmerex.home.ui.all_category.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.DoubleUtils;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class CategoryAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    private boolean isFlagged;

    public CategoryAdapter(@Nullable List<TypeBean> data, boolean isFlagged) {
        super(R.layout.home_category_item, data);
        this.isFlagged = isFlagged;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, TypeBean item) {
        ImageView imageView=helper.getView(R.id.iv_img);
        GlideImageLoader.loadCircleImage(item.getImg_url(), imageView);
        helper.setText(R.id.tv_text, item.getTitle());
        helper.setOnClickListener(R.id.root_layout, view -> {
            // Taps arriving too soon after a previous one are dropped, so a double tap cannot open
            // two pages.
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            // categories 293, 294 and 295 open the video page instead of the ad list
            if (CommonUtils.getInteger(item.getId()) == 293 ||
                    CommonUtils.getInteger(item.getId()) == 294||
                    CommonUtils.getInteger(item.getId()) == 295
            ) {
                // The video page receives the tile's adapter position, not the category id.
                PageNavigator.skip2vidOCam(helper.getAdapterPosition());
            }else {
                // isFlagged fills both leading flags; the four trailing filters are left null.
                PageNavigator.skipToAdListPage(isFlagged,isFlagged, item.getTitle(),
                        item.getName(), item.getId(), item.getCat_id(), null, null, null, null);
            }
        });
    }
}
