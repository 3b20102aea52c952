/*
 * Shows category titles as a menu and marks one row selected by comparing its adapter position
 * with a stored index.
 */
package com.evmerex.mine.ui.myads;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.Category;
import com.evmerex.mine.R;

import java.util.List;

public class MyAdsMenuAdapter extends BaseQuickAdapter<Category, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is selected until the setter is called.
     */
    private int selectedPosition = 0;

    public MyAdsMenuAdapter(@Nullable List<Category> data) {
        super(R.layout.mine_ads_recycle_item_menu, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Category item) {
        convertCategory(helper, item);
    }

    /**
     * Only stores the index; rows update their selected state when bound again, so the caller must
     * trigger a rebind, e.g. notifyDataSetChanged.
     */
    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    protected void convertCategory(BaseViewHolder helper, Category item) {
        TextView title = helper.getView(R.id.tv_title);

        title.setText(item.getTitle());

        title.setSelected(helper.getAdapterPosition() == selectedPosition);
    }
}
