/*
 * Binds a list of strings to item_flow_tag rows, showing each string in the row's tv_tag TextView.
 * convert casts every item to String, so any other item type throws a ClassCastException.
 */
package com.evmerex.school.ui.detail;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.school.R;

import java.util.List;

public class SchoolTagAdapter extends BaseQuickAdapter {
    public SchoolTagAdapter(@Nullable List data) {
        super(R.layout.item_flow_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        setTagText(helper,(String)item);
    }

    protected void setTagText(BaseViewHolder viewHolder, String tag) {
        ((TextView)viewHolder.getView(R.id.tv_tag)).setText(tag);
    }
}
