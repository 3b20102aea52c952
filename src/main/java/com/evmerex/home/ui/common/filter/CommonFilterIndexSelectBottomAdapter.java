/*
 * Shows the currently chosen filters as plain text cells in the expandable panel under the index
 * list; it binds only each Filter's value, and click handling is set by the caller.
 */
package com.evmerex.home.ui.common.filter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.home.R;

import java.util.List;

public class CommonFilterIndexSelectBottomAdapter extends BaseQuickAdapter<Filter, BaseViewHolder> {
    public CommonFilterIndexSelectBottomAdapter(@Nullable List<Filter> data) {
        super(R.layout.home_recycle_item_filter_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Filter item) {
        convertItem(helper, item);
    }

    protected void convertItem(BaseViewHolder holder, Filter item) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(item.getValue());
    }
}
