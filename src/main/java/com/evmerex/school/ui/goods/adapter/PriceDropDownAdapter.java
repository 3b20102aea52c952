/*
 * Lists price range titles as drop-down rows and highlights at most one row through the text
 * view's selected state: the row whose adapter position equals checkedIndex.
 */
package com.evmerex.school.ui.goods.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.search_item.PriceBean;
import com.evmerex.school.R;

import java.util.List;

public class PriceDropDownAdapter extends BaseQuickAdapter<PriceBean, BaseViewHolder> {

    public PriceDropDownAdapter(@Nullable List<PriceBean> data) {
        super(R.layout.item_default_drop_down, data);
    }

    /**
     * -1 matches no adapter position, so no row starts out highlighted.
     */
    private int checkedIndex = -1;

    /**
     * Redraws every row, so the old highlight clears and the new one appears. Passing -1 clears
     * the highlight.
     */
    public void setCheckItem(int pos) {
        checkedIndex = pos;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkedIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, PriceBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, PriceBean item) {
        TextView tv = helper.getView(R.id.text);
        tv.setText(item.getPrice_title());
        // Both branches are set because recycled rows keep their previous selected state.
        if (checkedIndex == helper.getAdapterPosition()) {
            tv.setSelected(true);
        } else {
            tv.setSelected(false);
        }
    }
}
