/*
 * Binds FieldValueBean rows into item_select_pop_view, showing either the value or the id
 * depending on type, and highlights the row at checkItem. setCheckItem refreshes all rows, but
 * setType only stores the mode, so a refresh must follow before the new mode shows.
 */
package com.evmerex.base.popupwindow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldValueBean;

import java.util.List;

public class SelectPopAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {
    private int checkItem = -1;
    private int type;

    public SelectPopAdapter(@Nullable List<FieldValueBean> data) {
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
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        bindFieldValueItem(helper, item);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    protected void bindFieldValueItem(BaseViewHolder helper, FieldValueBean item) {
        // Type 0 shows getValue(); any other type shows the id as text, e.g. id 12 becomes "12".
        helper.setText(R.id.tv_content, type == 0 ? item.getValue() : item.getId() + "");
        // Both branches set the state because recycled holders keep the selection of the row they
        // showed before.
        if (checkItem == helper.getAdapterPosition()) {
            helper.getView(R.id.rl_root).setSelected(true);
        } else {
            helper.getView(R.id.rl_root).setSelected(false);
        }
    }
}
