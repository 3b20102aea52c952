/*
 * Shows a list of plain strings, one per row: each string is put into the tvName text view of the
 * common-language item layout, and convert delegates to bindLanguage.
 */
package com.evmerex.msg.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.msg.R;

import java.util.List;

public class ChatCommonLanguageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ChatCommonLanguageAdapter(@Nullable List<String> data) {
        super(R.layout.msg_commonlanguage_item_archive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        bindLanguage(helper, item);
    }


    /**
     * Being protected, this can be overridden by a subclass to change how a row is bound.
     */
    protected void bindLanguage(BaseViewHolder helper, String item) {
        TextView title = helper.getView(R.id.tvName);
        title.setText(item);
    }
}
