/*
 * Binds CollegeBean rows into item_select_pop_view. The row whose adapter position equals
 * checkItem is marked selected, and the entry with id -1 shows an edit field instead of a text
 * label. Selection changes go through setCheckItem, which redraws every row so the previous
 * highlight is cleared.
 */
package com.evmerex.base.popupwindow;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.R;
import com.evmerex.base.entity.college.CollegeBean;

import java.util.List;

public class SelectCollegeAdapter extends BaseQuickAdapter<CollegeBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until setCheckItem is called with a
     * real position.
     */
    private int checkItem = -1;

    public SelectCollegeAdapter(@Nullable List<CollegeBean> data) {
        super(R.layout.item_select_pop_view, data);
    }

    public void setCheckItem(int position) {
        checkItem = position;
        // A full refresh is needed because both the old and the new selected rows must rebind.
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItem;
    }

    @Override
    protected void convert(BaseViewHolder helper, CollegeBean item) {
        bindCollegeItem(helper, item);
    }

    protected void bindCollegeItem(BaseViewHolder helper, CollegeBean item) {
        helper.setText(R.id.tv_content, item.getName());
        // Both branches set the state because holders are recycled; a reused holder would
        // otherwise keep the highlight of the row it showed before.
        if (checkItem == helper.getAdapterPosition()) {
            helper.getView(R.id.rl_root).setSelected(true);
        } else {
            helper.getView(R.id.rl_root).setSelected(false);
        }
        // Registering both children lets the popup's item-child click listener receive taps on
        // either the label or the edit field.
        helper.addOnClickListener(R.id.tv_content);
        helper.addOnClickListener(R.id.edit_view);
        // an id of -1 marks the editable entry appended by the popup
        if (item.getId() == -1) {
            helper.getView(R.id.edit_view).setVisibility(View.VISIBLE);
            helper.getView(R.id.tv_content).setVisibility(View.GONE);
            helper.setText(R.id.edit_view, item.getName());
        } else {
            helper.getView(R.id.edit_view).setVisibility(View.GONE);
            helper.getView(R.id.tv_content).setVisibility(View.VISIBLE);
        }
    }
}
