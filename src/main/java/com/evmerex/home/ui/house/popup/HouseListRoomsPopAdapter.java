/*
 * Adapter for the rooms filter grids, binding two view types from each bean. Type 3 is a section
 * title that shows its value; type 0 is a selectable option whose background and text weight
 * follow its isSelected flag.
 */
package com.evmerex.home.ui.house.popup;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.home.R;

import java.util.List;

public class HouseListRoomsPopAdapter extends BaseMultiItemQuickAdapter<FieldValueBean, BaseViewHolder> {
    /**
     * The list may be null; the rooms fragment supplies data later through setNewData.
     */
    public HouseListRoomsPopAdapter(Context context, List<FieldValueBean> beanList) {
        super(beanList);
        mContext = context;

        addItemType(0, R.layout.home_item_pop_house_list_rooms);
        addItemType(3, R.layout.home_item_pop_house_list_rooms_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FieldValueBean data) {
        int itemType = helper.getItemViewType();
        // Any other view type is left unbound.
        switch (itemType) {
            case 3:
                helper.setText(R.id.item_name, data.getValue());
                break;
            case 0:
                helper.setText(R.id.item_content, data.getValue());

                TextView contentText = helper.getView(R.id.item_content);
                // The fragment flips isSelected and then calls notifyDataSetChanged, so this style
                // is recomputed on every rebind.
                if (data.isSelected) {
                    contentText.setBackgroundResource(R.drawable.home_cars_filter_selected_bg);
                    contentText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    contentText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    contentText.setBackgroundResource(R.drawable.bg_round_dp5_bgf8f9fb);
                }
                break;
        }
    }
}
