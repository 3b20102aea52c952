/*
 * Binds text-only house category rows and opens the ad list for the tapped category. No image is
 * loaded and taps are not debounced.
 */
package com.evmerex.home.ui.all_category.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

import java.util.List;

public class HouseCategoryAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public HouseCategoryAdapter(@Nullable List<TypeBean> data) {
        super(R.layout.home_item_house_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.tv_text, item.getTitle());
        helper.setOnClickListener(R.id.root_layout, view -> {
            // Both flags are always false here, whatever the caller's context; the four trailing
            // filters are null.
            PageNavigator.skipToAdListPage(false,false, item.getTitle(),
                    item.getName(), item.getId(), item.getCat_id(), null, null, null, null);
        });
    }
}
