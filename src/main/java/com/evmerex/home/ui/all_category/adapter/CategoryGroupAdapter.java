/*
 * Same tile binding and tap routing as the plain category adapter, except that the three special
 * category ids lead to the screen at the ARouter path /home/ListEdu instead of the video page.
 * Other ids open the ad list with isFlagged forwarded.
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
import com.alibaba.android.arouter.launcher.ARouter;

public class CategoryGroupAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    private boolean isFlagged;

    public CategoryGroupAdapter(@Nullable List<TypeBean> data, boolean isFlagged) {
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
            // A fast repeated tap is ignored, so only one page opens per double tap.
            if(DoubleUtils.isFastDoubleClick()){
                return;
            }
            // categories 293, 294 and 295 open the education list instead of the ad list
            if (CommonUtils.getInteger(item.getId()) == 293
                    || CommonUtils.getInteger(item.getId()) == 294||
                    CommonUtils.getInteger(item.getId()) == 295) {
                // The target screen gets only the tile's adapter position, as an int extra named
                // position, not the category id or title.
                ARouter.getInstance().build("/home/ListEdu")
                        .withInt("position", helper.getAdapterPosition())
                        .navigation();
            }else {
                // Both flags take isFlagged; the last four arguments stay null.
                PageNavigator.skipToAdListPage(isFlagged,isFlagged, item.getTitle(),
                        item.getName(), item.getId(), item.getCat_id(), null, null, null, null);
            }
        });
    }
}
