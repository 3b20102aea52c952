/*
 * Shows FieldValueBean rows in a single-column list, drawing title rows as short grey section
 * headers and other rows as taller white entries. bindItem decides row height, colours, text size
 * and check-mark visibility from each bean's isTitle and isSelected flags. To change the
 * selection, resetSelectPos flips isSelected in the data and then rebinds the whole list.
 */
package com.evmerex.home.ui.car.filter.carbrandfilter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.home.R;

import java.util.List;

public class CarBrandFilterAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {

    private int selectId;
    /**
     * -1 means no row is recorded as selected yet.
     */
    private int selectPos = -1;

    public CarBrandFilterAdapter(@Nullable List<FieldValueBean> data) {
        super(R.layout.home_activity_region_filter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FieldValueBean item) {
        ConstraintLayout cl = helper.getView(R.id.cl_item);
        TextView mTextView = helper.getView(R.id.tv_title);
        // Height is written into the row's existing RecyclerView layout params, so title rows
        // (30dp) and entry rows (50dp) can share one item layout.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) cl.getLayoutParams();
        if (item.isTitle) {
            layoutParams.height = DensityUtils.dp2px(30);
            mTextView.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f9fb));
            mTextView.setTextColor(mContext.getResources().getColor(R.color.color_dark_2));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f);
            // Title rows never show the check mark, whatever their isSelected flag holds.
            helper.setGone(R.id.iv_selected, false);
        } else {
            layoutParams.height = DensityUtils.dp2px(50);
            mTextView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            mTextView.setTextColor(item.isSelected ? mContext.getResources().getColor(R.color.color_1ccf9e)
                    : mContext.getResources().getColor(R.color.color_dark_1));
            mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
            // setGone shows the view when the flag is true, so the check mark appears only on the
            // selected entry, which is also drawn in the highlight colour.
            helper.setGone(R.id.iv_selected, item.isSelected);
        }
        mTextView.setText(item.getValue());
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    /**
     * The flag on the previously stored row is cleared first, and the new row is set only when its
     * index is inside the data. For example, resetSelectPos(-1) removes the current highlight but
     * keeps the old stored index, and a later call only clears that row again.
     */
    public void resetSelectPos(int selectPos) {
        if (this.selectPos >= 0 && this.selectPos < mData.size()) {
            mData.get(this.selectPos).isSelected = false;
        }

        if (selectPos >= 0 && selectPos < mData.size()) {
            mData.get(selectPos).isSelected = true;
            this.selectPos = selectPos;
        }

        notifyDataSetChanged();
    }
}
