/*
 * Shows a list of tags, one TextView per item whose label comes from the item and whose background
 * and text color switch between a selected style and a gray unselected style. convert only
 * forwards to bindTagView, which is protected so a subclass can change how a tag is drawn.
 */
package com.evmerex.home.ui.job.job_list_ft;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.common.ItemTags;
import com.evmerex.home.R;

import java.util.List;

public class ItemTagsAdapter extends BaseQuickAdapter<ItemTags, BaseViewHolder> {
    public ItemTagsAdapter(@Nullable List<ItemTags> data) {
        super(R.layout.home_item_job_list_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTags item) {
        bindTagView(helper, item);
    }

    protected void bindTagView(BaseViewHolder helper, ItemTags item) {
        TextView selectBoxTv = helper.getView(R.id.select_1);
        selectBoxTv.setText(item.getLabel());
        // Both branches set the background and the text color, so a recycled view never keeps the
        // style left over from a tag in the other state.
        if (item.isSelect()) {
            selectBoxTv.setBackgroundResource(R.drawable.home_cars_list_1ccf9e_5);
            selectBoxTv.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_1ccf9e));
        } else {
            selectBoxTv.setBackgroundResource(R.drawable.home_loan_money_downpayment_bgf8f9fb);
            selectBoxTv.setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), R.color.gray_666666));
        }
    }
}
