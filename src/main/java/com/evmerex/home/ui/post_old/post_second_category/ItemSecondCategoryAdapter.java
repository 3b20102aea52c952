/*
 * Binds second-level TypeBean rows into home_item_second_category, setting only the title. Clicks
 * are wired by PostSecondCategoryListUI, which opens the post page for the tapped sub-category.
 */
package com.evmerex.home.ui.post_old.post_second_category;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.home.R;

import java.util.List;

/**
 * 二级分类选择
 */
public class ItemSecondCategoryAdapter extends BaseQuickAdapter<TypeBean,BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TypeBean o) {
     convertItem(baseViewHolder,o);
    }

    public ItemSecondCategoryAdapter(@Nullable List<TypeBean> data) {
        super(R.layout.home_item_second_category, data);
    }

    protected void convertItem(BaseViewHolder holder, TypeBean item) {

        holder.setText(R.id.tv_name,item.getTitle());

    }
}
