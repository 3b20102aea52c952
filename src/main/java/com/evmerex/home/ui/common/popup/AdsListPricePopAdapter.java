/*
 * Adapter for the price grid, drawing each preset's value according to its selected flag.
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
public class AdsListPricePopAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder helper, Filter item) {
        renderFilter(helper, item);
    }

    /**
     * Uses its own price item layout, unlike the two-level popup's adapters, and keeps the context
     * for color lookups.
     */
    public AdsListPricePopAdapter(Context context, List<Filter> data) {
        super(R.layout.home_item_pop_ads_list_price, data);
        this.mContext = context;
    }

    /**
     * A selected preset gets color_1ccf9e text on the home_cars_list_1ccf9e_5 drawable. Others get
     * gray_666666 text on the home_loan_money_downpayment_bgf8f9fb drawable, so both the text and
     * the background change with selection.
     */
    protected void renderFilter(BaseViewHolder helper, Filter filter) {
        helper.setText(R.id.select_1, filter.getValue());

        TextView textView = helper.getView(R.id.select_1);
        if (filter.isSelected()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
            textView.setBackgroundResource(R.drawable.home_cars_list_1ccf9e_5);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
            textView.setBackgroundResource(R.drawable.home_loan_money_downpayment_bgf8f9fb);
        }
    }

}
