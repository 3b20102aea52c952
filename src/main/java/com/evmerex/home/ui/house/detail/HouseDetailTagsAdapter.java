/*
 * Shows each string in the list as a tag on the tvSayIdentityTag1 text of
 * home_item_detail_house_tag. convert delegates to bindTag so a subclass can change the binding.
 */
package com.evmerex.home.ui.house.detail;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.home.R;

import java.util.List;

public class HouseDetailTagsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public HouseDetailTagsAdapter(@Nullable List<String> data) {
        super(R.layout.home_item_detail_house_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        bindTag(baseViewHolder, s);
    }

    /**
     * The text is set on every bind, so a recycled row never shows a previous tag.
     */
    protected void bindTag(BaseViewHolder holder, String text) {
        TextView tag = holder.getView(R.id.tvSayIdentityTag1);
        tag.setText(text);

    }

}
