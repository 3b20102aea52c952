/*
 * Binds RegionDataPost titles into item_select_pop_view and highlights the one row whose adapter
 * position equals checkItem. No row is highlighted at the starting value of -1. setCheckItem
 * redraws every row, so the old highlight is cleared.
 */
package com.evmerex.base.popupwindow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.R;
import com.evmerex.base.entity.region.RegionDataPost;

import java.util.List;

public class SelectRegionAdapter extends BaseQuickAdapter<RegionDataPost, BaseViewHolder> {
    private int checkItem = -1;

    public SelectRegionAdapter(@Nullable List<RegionDataPost> data) {
        super(R.layout.item_select_pop_view, data);
    }

    public void setCheckItem(int position) {
        checkItem = position;
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegionDataPost item) {
        bindRegionItem(helper, item);
    }

    protected void bindRegionItem(BaseViewHolder helper, RegionDataPost item) {
        helper.setText(R.id.tv_content, item.getTitle());
        // The else branch is needed because a recycled holder would otherwise keep its earlier
        // selected state.
        if (checkItem == helper.getAdapterPosition()) {
            helper.getView(R.id.rl_root).setSelected(true);
        } else {
            helper.getView(R.id.rl_root).setSelected(false);
        }
    }
}
