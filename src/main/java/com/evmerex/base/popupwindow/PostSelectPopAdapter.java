/*
 * Binds each FieldValueBean to a row and highlights the single checked row by setting its root
 * view selected. type chooses the label: 0 shows the value, and any other type shows the id as
 * text.
 */
package com.evmerex.base.popupwindow;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldValueBean;

import java.util.List;

public class PostSelectPopAdapter extends BaseQuickAdapter<FieldValueBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is selected until setCheckItem gets a real index.
     */
    private int checkItem = -1;
    private int type;

    public PostSelectPopAdapter(@Nullable List<FieldValueBean> data) {
        super(R.layout.item_post_select_pop_view, data);
    }

    public void setCheckItem(int checkItem) {
        this.checkItem = checkItem;
        // Rebinds all rows so that both the previously checked row and the newly checked row
        // update.
        notifyDataSetChanged();
    }

    public int getCheckItemPosition() {
        return checkItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FieldValueBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, FieldValueBean item) {
        helper.setText(R.id.tv_content, type == 0 ? item.getValue() : String.valueOf(item.getId()));
        if (checkItem == helper.getAdapterPosition()) {
            helper.getView(R.id.rl_root).setSelected(true);
        } else {
            helper.getView(R.id.rl_root).setSelected(false);
        }
    }
}
