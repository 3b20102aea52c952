/*
 * Lists TypeBeans in a flat list, each row showing only the bean's title in tv_title. It has no
 * click or selection logic of its own, so the caller attaches an item click listener and builds a
 * new instance whenever the list changes.
 */
package com.evmerex.home.ui.sub_category_select;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.home.R;

import java.util.List;

public class CommonSubCategorySelectBottomAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {


    public CommonSubCategorySelectBottomAdapter(@Nullable List data) {
        super(R.layout.home_recycle_item_filter_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        bindTitle(helper, item);
    }


    protected void bindTitle(BaseViewHolder holder, TypeBean bean) {
        TextView textView = holder.getView(R.id.tv_title);
        textView.setText(bean.getTitle());
    }

}
