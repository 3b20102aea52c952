/*
 * Binds each first-level TypeBean into home_main_item_type, with a circular icon loaded from
 * img_url and the title as text. convert only forwards to convertItem, which does the binding.
 */
package com.evmerex.home.ui.post_old.post_first_category;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * 一级分类选择
 */
public class ItemCategoryAdapter extends BaseQuickAdapter<TypeBean,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TypeBean o) {
     convertItem(baseViewHolder,o);
    }

    public ItemCategoryAdapter(@Nullable List<TypeBean> data) {
        super(R.layout.home_main_item_type, data);
    }

    protected void convertItem(BaseViewHolder holder, TypeBean item) {

        ImageView icon = holder.getView(R.id.iv_icon);

        GlideImageLoader.loadCircleImage(
                item.getImg_url(),icon);
        holder.setText(R.id.tv_name,item.getTitle());


    }

}
