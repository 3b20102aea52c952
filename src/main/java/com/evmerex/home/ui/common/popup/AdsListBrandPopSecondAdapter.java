/*
 * Adapter for the second column of the two-level popup, drawing each child Filter's text according
 * to its selected flag.
 */
package com.evmerex.home.ui.common.popup;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.home.R;

import java.util.List;

/**
 * 首页列表筛选Adapter
 */
public class AdsListBrandPopSecondAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Filter item) {
        renderFilter(helper, item);
    }

    /**
     * Shares the first column's item layout and keeps the context for color lookups; the popup
     * creates it with null data and fills it later.
     */
    public AdsListBrandPopSecondAdapter(Context context, List<Filter> data) {
        super(R.layout.home_item_pop_house_list_first, data);
        this.mContext = context;
    }


    /**
     * Unlike the first column, the background here stays color_f8f9fb either way, so only the text
     * color marks the selected row.
     */
    protected void renderFilter(BaseViewHolder helper, Filter filter) {
        helper.setText(R.id.item_name, filter.getValue());
        TextView textView = helper.getView(R.id.item_name);
        if (filter.isSelected()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
            textView.setBackgroundResource(R.color.color_f8f9fb);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_4a4a4a));
            textView.setBackgroundResource(R.color.color_f8f9fb);
        }
    }

}
