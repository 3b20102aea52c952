/*
 * Draws one row of the value list, with its text and a select or unselect icon taken from the
 * item's isSelected flag; the context kept in the constructor is used to look up colors.
 */
package com.evmerex.home.ui.house.popup;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.home.R;

import java.util.List;

public class HouseListTypePopAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {

    public HouseListTypePopAdapter(Context context, List<FieldValueBean> data) {
        super(R.layout.home_item_pop_house_list_second, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        bindItem(helper, item);
    }

    /**
     * Selected rows get the green-tinted text color and the select icon, and the others get gray
     * text and the unselect icon; both branches set every property so reused rows show no stale
     * state.
     */
    protected void bindItem(BaseViewHolder helper, FieldValueBean item) {
        helper.setText(R.id.item_name, item.getValue());

        TextView nameText = helper.getView(R.id.item_name);
        ImageView selectImg = helper.getView(R.id.select_img);

        if (item.isSelected) {
            nameText.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
            selectImg.setImageResource(R.drawable.home_house_select);
        } else {
            nameText.setTextColor(mContext.getResources().getColor(R.color.gray_4a4a4a));
            selectImg.setImageResource(R.drawable.home_house_unselect);
        }
    }


}
