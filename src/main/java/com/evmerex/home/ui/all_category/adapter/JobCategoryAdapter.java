/*
 * Binds text-only job category rows from the home_category_item_job layout; a tap opens the ad
 * list for that category with its title, name, id and cat_id.
 */
package com.evmerex.home.ui.all_category.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.List;

public class JobCategoryAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    private boolean isFlagged;

    public JobCategoryAdapter(@Nullable List<TypeBean> data, boolean isFlagged) {
        super(R.layout.home_category_item_job, data);
        this.isFlagged = isFlagged;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        helper.setOnClickListener(R.id.root_layout, view -> {
            // Both leading flags are literal false, so every job row opens the list in the same
            // mode; taps are not debounced.
            PageNavigator.skipToAdListPage(false,false, item.getTitle(),
                    item.getName(), item.getId(), item.getCat_id(), null, null, null, null);
        });
    }
}
