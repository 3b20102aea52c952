/*
 * Drop-down list of regions that shows each title and highlights at most one row, chosen by
 * adapter position.
 */
package com.evmerex.home.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.home.R;

import java.util.List;

public class CityDropDownAdapter extends BaseQuickAdapter {

    /**
     * -1 leaves every row unselected until setCheckItem is called.
     */
    private int checkedPosition = -1 ;

    public CityDropDownAdapter(@Nullable List data) {
        super(R.layout.item_default_drop_down, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindCity(baseViewHolder, (RegionData) o);
    }

    public void setCheckItem(int pos){
        this.checkedPosition = pos;
        // A full refresh is what clears the previously highlighted row.
        notifyDataSetChanged();
    }

    public int getCheckItemPosition(){
        return checkedPosition;
    }

    protected void bindCity(BaseViewHolder helper, RegionData data) {
        TextView text = helper.getView(R.id.text);
        text.setText(data.getTitle());
        // Selection is by position, not by RegionData identity, so replacing the list keeps the
        // same index highlighted.
        if(checkedPosition == helper.getAdapterPosition()) {
            text.setSelected(true);
        } else {
            text.setSelected(false);
        }
    }

}
