/*
 * Fills the rows of the car attribute grid: convert hands each AdAttrBean to convertAttr, which a
 * subclass can override, and integer-typed values are shown without a trailing ".0".
 */
package com.evmerex.home.ui.car.car_detail;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.home.R;

import java.util.List;

/**
 * Binds one car attribute row: the label always, the value only when present. An empty value
 * clears the value view.
 */
public class CarAttrsAdapter extends BaseQuickAdapter<AdAttrBean, BaseViewHolder> {
    public CarAttrsAdapter(List data) {
        super(R.layout.home_item_detail_car_attr, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdAttrBean item) {
        convertAttr(helper, item);
    }

    protected void convertAttr(BaseViewHolder helper, AdAttrBean item) {
        helper.setText(R.id.tv_name, item.getLabel());

        TextView textView = helper.getView(R.id.tv_make);
        // Reset first because rows are recycled; without it, a row with an empty value would keep
        // the previous row's text.
        textView.setText("");
        if (!TextUtils.isEmpty(item.getValueStr())) {
            if ("int_input".equals(item.getType()) || "int_select".equals(item.getType())) {
                // Only int_input and int_select values are trimmed: "150.0" becomes "150", while
                // "150.5" stays as it is.
                if (item.getValueStr().endsWith(".0")) {
                    textView.setText(item.getValueStr().substring(0, item.getValueStr().length() - 2));
                } else {
                    textView.setText(item.getValueStr());
                }
            } else {
                textView.setText(item.getValueStr());
            }
        }

    }
}
