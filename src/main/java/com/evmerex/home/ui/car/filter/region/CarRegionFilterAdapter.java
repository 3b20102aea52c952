/*
 * Renders one flat list of RegionData where letter header rows (isTitle) and region rows share a
 * single item layout and differ in height, colours and text size. A region row gets the accent
 * colour and check icon when it is marked selected, or when its title occurs inside the
 * current-city string. resetStatus marks at most one row as selected and records its index, which
 * getSelectedRegionData reads back; setNewData clears every selection flag in the new list.
 */
package com.evmerex.home.ui.car.filter.region;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.home.R;

import java.util.List;

public class CarRegionFilterAdapter extends BaseQuickAdapter<RegionData, BaseViewHolder> {

    /**
     * Index into mData of the row last chosen through resetStatus, or -1 before any choice; it is
     * only meaningful for the list it was set on.
     */
    private int selectedPosition = -1;

    /**
     * Location text supplied by the screen; rows are matched against it by substring, so a row can
     * be highlighted before any click.
     */
    private String currentCity;

    public CarRegionFilterAdapter(@Nullable List<RegionData> data,Context mContext) {
        super(R.layout.home_activity_region_filter_item, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, RegionData item) {
        bindItemView(helper, item);
    }

    protected void bindItemView(BaseViewHolder helper, RegionData item) {

        ConstraintLayout cl_item = helper.getView(R.id.cl_item);
        TextView tv_title = helper.getView(R.id.tv_title);


        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams)cl_item.getLayoutParams();

        // Header rows are 30dp high on a grey background with smaller text and never show the
        // check icon; region rows are 50dp high on white.
        if (item.isTitle) {
            layoutParams.height = DensityUtils.dp2px(30.0F);

            tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f9fb));
            tv_title.setTextColor(mContext.getResources().getColor(R.color.color_dark_2));
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            helper.setGone(R.id.iv_selected, false);
        } else {
            layoutParams.height = DensityUtils.dp2px(50.0F);

            tv_title.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tv_title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // The length check stops one-character titles from matching any city that merely
            // contains that letter. Example: currentCity "Lagos Island" highlights a row titled
            // "Lagos", but not a row titled "L".
            if (item.isSelect || (!TextUtils.isEmpty(currentCity) && currentCity.contains(item.getTitle()) && item.getTitle().length()>1)) {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_1ccf9e));
                helper.setGone(R.id.iv_selected, true);
            } else {
                tv_title.setTextColor(mContext.getResources().getColor(R.color.color_dark_1));
                helper.setGone(R.id.iv_selected, false);
            }
        }

        tv_title.setText(item.getTitle());
    }

    /**
     * Clears isSelect on every row, then marks the row at position only if the position is in
     * range, so a call such as resetStatus(-1) only clears the flags. A real selection also
     * empties currentCity, so the location-based highlight no longer applies once the user picks a
     * row.
     */
    public void resetStatus(int position) {
        for (int i = 0; i < mData.size(); i++) {
            RegionData item = mData.get(i);
            item.isSelect = false;
        }
        if (position >= 0&& position < mData.size()) {
            currentCity = "";
            mData.get(position).isSelect = true;
            selectedPosition = position;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns null while no row has been chosen or when the stored index lies outside the current
     * list.
     */
    public RegionData getSelectedRegionData(){
        if(selectedPosition >= 0 && selectedPosition < mData.size()) {
            return mData.get(selectedPosition);
        }
        return null;
    }

    /**
     * Follows the data swap with resetStatus(-1), which clears every isSelect flag in the new list
     * and redraws it.
     */
    @Override
    public void setNewData(@Nullable List<RegionData> data) {
        super.setNewData(data);
        resetStatus(-1);
    }

    public void setCurrentCity(String location) {
        currentCity = location;
    }
}
