/*
 * Draws one row of the sub-category list, showing its title and marking the selected row by its
 * background and text color; the context kept in the constructor is used to look up colors.
 */
package com.evmerex.home.ui.house.popup;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.home.R;

import java.util.List;

public class HouseListTypePopSubCatAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    public HouseListTypePopSubCatAdapter(Context context, List<TypeBean> data) {
        super(R.layout.home_item_pop_house_list_first, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        bindSubCatItem(helper, item);
    }

    /**
     * Both branches set the background and text color, so a recycled view never keeps the look of
     * a row it showed before.
     */
    protected void bindSubCatItem(BaseViewHolder helper, TypeBean item) {
        helper.setText(R.id.item_name, item.getTitle());

        TextView nameText = helper.getView(R.id.item_name);

        if (item.isSelected) {
            nameText.setBackgroundResource(R.color.color_f8f9fb);
            nameText.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
        } else {
            nameText.setBackgroundResource(R.color.gray_f0f0f0);
            nameText.setTextColor(mContext.getResources().getColor(R.color.gray_4a4a4a));
        }
    }

}
