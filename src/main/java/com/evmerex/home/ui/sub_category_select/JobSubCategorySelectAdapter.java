/*
 * Shows a flat list of TypeBeans in which beans marked as titles render as short grey section
 * headers and the rest as taller option rows. Option rows turn green and show a check icon when
 * selected. setSelected changes the selected flags in the backing list and redraws everything,
 * with the singleSelect flag choosing between its two modes.
 */
package com.evmerex.home.ui.sub_category_select;

import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.home.R;

import java.util.List;

public class JobSubCategorySelectAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {

    /**
     * Index of the item most recently selected in the mode where singleSelect is false; -1 means
     * none yet.
     */
    private int selectedPosition = -1;
    private boolean singleSelect;

    public JobSubCategorySelectAdapter(@Nullable List<TypeBean> data, boolean singleSelect) {
        super(R.layout.home_activity_region_filter_item, data);
        this.singleSelect = singleSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        bindItem(helper, item);
    }


    protected void bindItem(BaseViewHolder holder, TypeBean bean) {
        ConstraintLayout rowLayout = holder.getView(R.id.cl_item);
        TextView text = holder.getView(R.id.tv_title);

        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rowLayout.getLayoutParams();

        // Header rows are 30dp high with 12dp text and never show the check icon; option rows are
        // 50dp high with 14dp text.
        if (bean.isTitle()) {
            layoutParams.height = DensityUtils.dp2px(30.0F);
            text.setBackgroundColor(mContext.getResources().getColor(R.color.color_f8f9fb));
            text.setTextColor(mContext.getResources().getColor(R.color.color_dark_2));
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.setGone(R.id.iv_selected, false);
        } else {
            layoutParams.height = DensityUtils.dp2px(50.0F);
            text.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            text.setTextColor(bean.isSelected() ? mContext.getResources().getColor(R.color.color_1ccf9e) : mContext.getResources().getColor(R.color.color_dark_1));
            text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // setGone here shows the icon when the second argument is true and hides it otherwise,
            // so only selected options get the check mark.
            holder.setGone(R.id.iv_selected, bean.isSelected());
        }
        text.setText(bean.getTitle());
    }

    /**
     * Positions at or beyond the list size are ignored; a negative position reaches mData.get and
     * throws.
     */
    public void setSelected(int position) {
        if (position < mData.size()) {
            boolean selected = mData.get(position).isSelected();
            // With singleSelect true, each tap flips that item alone and leaves the others as they
            // are.
            if (singleSelect) {
                mData.get(position).setSelected(!selected);
            } else {
                // Otherwise the previously recorded item is cleared before the new one is set, so
                // at most one item selected through this path stays on; tapping the same item
                // again keeps it selected.
                if (selectedPosition >= 0 && selectedPosition < mData.size()) {
                    mData.get(selectedPosition).setSelected(false);
                }
                mData.get(position).setSelected(true);
                selectedPosition = position;
            }
            notifyDataSetChanged();
        }
    }

}
