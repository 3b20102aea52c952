/*
 * Shows each colour filter as a checkable button in a grid cell, with its oval icon when one
 * exists, and lets the screen clear selections or read the chosen ids. Selection lives in each
 * CarFilterBean's isSelect flag, which binding only reads; the screen toggles it and resetStatus
 * rewrites it.
 */
package com.evmerex.home.ui.car.filter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.car_brand.CarFilterBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.home.R;

import java.util.List;

public class ColorFilterAdapter extends BaseQuickAdapter<CarFilterBean, BaseViewHolder> {
    private int itemMargin = DensityUtils.dp2px(5);

    public ColorFilterAdapter(@Nullable List data, Activity act) {
        super(R.layout.home_activity_year_filter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CarFilterBean item) {
        bindColorItem(helper,item);
    }
    protected void bindColorItem(BaseViewHolder helper, CarFilterBean item) {
        RadioButton radioButton = helper.getView(R.id.radiobutton_year_item);
        //这里定义了item的左右margin
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) radioButton.getLayoutParams();
        // Sets a 5dp margin on both sides of each cell.
        layoutParams.leftMargin = layoutParams.rightMargin = itemMargin;
        // Id 0 means no icon was found, so the text is centred alone, and the drawable is cleared
        // explicitly because rows are reused. Otherwise bounds are set first, because
        // setCompoundDrawables draws nothing without them.
        if (item.ovalColorId == 0) {
            radioButton.setCompoundDrawables(null, null, null, null);
            radioButton.setGravity(Gravity.CENTER);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(item.ovalColorId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radioButton.setPadding(DensityUtils.dp2px(12), 0, 0, 0);
            radioButton.setCompoundDrawablePadding(DensityUtils.dp2px(10));
            radioButton.setCompoundDrawables(drawable, null, null, null);
            radioButton.setLayoutParams(layoutParams);
            radioButton.setGravity(Gravity.CENTER_VERTICAL);
        }
        // Checked state and text are set on every bind, since a reused view may have shown another
        // item.
        radioButton.setChecked(item.isSelect);
        radioButton.setText(item.name);
    }
    /**
     * 重置，全部归为全部不限
     */
    public void resetStatus(int clickIndex) {
        // Clears every flag, then selects clickIndex if it is in range; -1, as the screen passes,
        // leaves all unselected.
        for (int i = 0; i < mData.size(); i++) {
            mData.get(i).isSelect=false;
        }
        if(clickIndex>=0 &&clickIndex<mData.size()){
            mData.get(clickIndex).isSelect=true;
        }
        notifyDataSetChanged();
    }


    /**
     * Joins selected ids with underscores in list order, e.g. ids 2 and 5 give "2_5"; when none is
     * selected it returns an empty string.
     */
    public String getSelectedIds() {
        StringBuilder selectedId = new StringBuilder();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isSelect) {
                if(selectedId.toString().length()>0){
                    selectedId.append("_");
                }
                selectedId.append(mData.get(i).id);
            }
        }
        return selectedId.toString();
    }

}
