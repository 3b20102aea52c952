/*
 * Renders a flat list of Filter rows in which title rows act as letter headings and the rest are
 * selectable values, and toggles their selection in place. Title rows are 30dp tall on a grey band
 * with no checkmark; value rows are 50dp tall, coloured and checked when selected. In
 * single-select mode selectedPosition remembers the one selected row so the next pick can clear
 * it.
 */
package com.evmerex.home.ui.common.filter;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.home.R;

import java.util.List;

public class CommonFilterIndexSelectAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {

    private boolean isMulti;
    /**
     * Index into mData of the current single-select choice, or -1 for none; it is not changed when
     * isMulti is true.
     */
    private int selectedPosition = -1;

    public CommonFilterIndexSelectAdapter(@Nullable List<Filter> data, boolean isMulti) {
        super(R.layout.home_activity_region_filter_item, data);
        this.isMulti = isMulti;
    }

    @Override
    protected void convert(BaseViewHolder helper, Filter item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder holder, Filter item) {
        ConstraintLayout part = holder.getView(R.id.cl_item);
        TextView tvtitle = holder.getView(R.id.tv_title);
        // Both branches set height, colours, text size and the checkmark, so a recycled holder
        // never keeps a title row's look on a value row or the reverse.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) part.getLayoutParams();
        if (item.isTitle()) {
            lp.height = DensityUtils.dp2px(30);
            tvtitle.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f9fb));
            tvtitle.setTextColor(mContext.getResources().getColor(R.color.color_dark_2));
            tvtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.setGone(R.id.iv_selected, false);
        } else {
            lp.height = DensityUtils.dp2px(50);
            tvtitle.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            tvtitle.setTextColor(mContext.getResources().getColor(item.isSelected() ? R.color.color_1ccf9e : R.color.color_dark_1));
            tvtitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.setGone(R.id.iv_selected, item.isSelected());
        }
        tvtitle.setText(item.getValue());
    }

    /**
     * Toggles the row at position. In single-select mode the earlier choice is cleared first;
     * reselecting the current row leaves nothing selected and resets selectedPosition to -1.
     */
    public void setSelected(int position) {
        // 当前状态
        boolean isSelected = mData.get(position).isSelected();

        if (position < mData.size()) {
            // 取反
            mData.get(position).setSelected(!isSelected);
            // 单选 需排他
            if (!isMulti) {
                // 把之前选中的取消
                if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                    mData.get(selectedPosition).setSelected(false);
                }
                // 如果之前不是选中状态 则更换当前的 否则 不记录 (标题不会记录到选中)
                if (!isSelected) {
                    selectedPosition = position;
                } else {
                    selectedPosition = -1;
                }
            }
            // A full refresh redraws both the toggled row and any earlier row that was cleared.
            notifyDataSetChanged();
        }
    }
}
