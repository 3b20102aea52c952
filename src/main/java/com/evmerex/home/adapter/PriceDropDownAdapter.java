/*
 * Drop-down list of price ranges where at most one row is marked selected. setCheckItem stores the
 * chosen position and rebinds every row, and each row compares its own position with it.
 */
package com.evmerex.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.search_item.PriceBean;
import com.evmerex.home.R;

import java.util.List;

public class PriceDropDownAdapter extends BaseQuickAdapter<PriceBean, BaseViewHolder> {

    /**
     * -1 means no row is selected, since no adapter position matches it.
     */
    private int checkedPosition = -1;

    public PriceDropDownAdapter(@Nullable List<PriceBean> data) {
        super(R.layout.item_default_drop_down, data);
    }



    /**
     * item位置
     * @param checkedPosition
     */
    public void setCheckItem(int checkedPosition) {
        // A full rebind is needed so the old row clears its selected state as well as the new row
        // setting it.
        this.checkedPosition = checkedPosition;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceBean item) {
        PriceBean adBean = item;
        bindPriceItem(helper, adBean);
    }

    protected void bindPriceItem(BaseViewHolder viewHolder, final PriceBean typeMode) {
        TextView text = viewHolder.getView(R.id.text);
        text.setText(typeMode.getPrice_title());
        //当前位置与选中位置相等，则设为选中状态
        if (checkedPosition == viewHolder.getAdapterPosition()) {
            text.setSelected(true);
        } else {
            text.setSelected(false);
        }
    }
}
