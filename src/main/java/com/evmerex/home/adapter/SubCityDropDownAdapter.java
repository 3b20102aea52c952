/*
 * Renders region names in a drop-down list and marks one row as selected. The checked index set
 * through setCheckItem is compared with each row's adapter position during binding.
 */
package com.evmerex.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.home.R;

import java.util.List;

public class SubCityDropDownAdapter extends BaseQuickAdapter {

    /**
     * -1 matches no adapter position, so no row starts out selected.
     */
    private int checkedPosition = -1;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindRegionItem(helper, (RegionBean) item);
    }

    public SubCityDropDownAdapter(@Nullable List data) {
        super(R.layout.item_default_drop_down, data);
    }

    public void setCheckItem(int position) {
        checkedPosition = position;
        // Rebinds every row so that the previous selection is cleared as well as the new one being
        // set.
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkedPosition;
    }

    protected void bindRegionItem(BaseViewHolder helper, RegionBean item) {
        TextView textView = helper.getView(R.id.text);
        textView.setText(item.getTitle());
        // Uses the live adapter position, so a row keeps its selection only while it stays at the
        // same index.
        if (checkedPosition == helper.getAdapterPosition()) {
            textView.setSelected(true);
        } else {
            textView.setSelected(false);
        }
    }
}
