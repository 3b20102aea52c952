/*
 * Binds BeanInterface items by their getSelectString text into
 * item_select_with_title_close_pop_view and highlights the row whose adapter position matches
 * checkItem. setCheckItem redraws all rows so only one stays highlighted, and -1 highlights none.
 */
package com.evmerex.base.popupwindow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.R;
import com.evmerex.base.entity.base.BeanInterface;

import java.util.List;

public class SelectWithTitleClosePopAdapter extends BaseQuickAdapter<BeanInterface, BaseViewHolder> {
    private int checkItem = -1;
    private int type;

    public SelectWithTitleClosePopAdapter(@Nullable List<BeanInterface> data) {
        super(R.layout.item_select_with_title_close_pop_view, data);
    }

    public void setCheckItem(int position) {
        checkItem = position;
        // A full refresh ensures both the previously checked and the newly checked rows rebind.
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, BeanInterface item) {
        bindTitleItem(helper, item);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    protected void bindTitleItem(BaseViewHolder helper, BeanInterface item) {
        helper.setText(R.id.tv_content, item.getSelectString());
        // Each bind sets the selection in both branches, since recycled holders keep their old
        // state.
        if (checkItem == helper.getAdapterPosition()) {
            helper.getView(R.id.rl_root).setSelected(true);
        } else {
            helper.getView(R.id.rl_root).setSelected(false);
        }
    }
}
