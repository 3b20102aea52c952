/*
 * Drop-down list of brand values that marks at most one row as selected, tracked by adapter
 * position.
 */
package com.evmerex.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.search_item.BrandValueBean;
import com.evmerex.home.R;

import java.util.List;

public class BrandDropDownAdapter extends BaseQuickAdapter {

    /**
     * -1 means no row is checked, because no adapter position equals it.
     */
    private int checkedPosition = -1 ;

    public BrandDropDownAdapter(@Nullable List data) {
        super(R.layout.item_default_drop_down, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (BrandValueBean) o);
    }

    public void setCheckItem(int pos){
        this.checkedPosition = pos;
        // Rebinds every row, so the old selection clears and the new one shows.
        notifyDataSetChanged();
    }

    public int getCheckItemPosition(){
        return checkedPosition;
    }

    protected void bindItem(BaseViewHolder helper, BrandValueBean data) {
        TextView text = helper.getView(R.id.text);
        text.setText(data.getValue());
        // Compares against the holder's current position, so the mark follows the index rather
        // than the brand object if the data shifts.
        if(checkedPosition == helper.getAdapterPosition()) {
            text.setSelected(true);
        } else {
            text.setSelected(false);
        }
    }

}
