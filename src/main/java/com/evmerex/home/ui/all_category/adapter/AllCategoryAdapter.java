/*
 * Renders a list of category titles in which at most one row, the one at selectPosition, is
 * highlighted with a visible marker, bold text and main_color. Callers move the highlight through
 * setSelectPosition, which rebinds every row. The post flag swaps the background colours between
 * selected and unselected rows, so it should be set before rows are bound.
 */
package com.evmerex.home.ui.all_category.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.home.R;

import java.util.List;

public class AllCategoryAdapter extends BaseQuickAdapter<TypeBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is highlighted until a selection is set.
     */
    private int selectPosition=-1;

    private boolean post;

    public AllCategoryAdapter(@Nullable List<TypeBean> data) {
        super(R.layout.home_all_category_item, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // A full refresh is needed because both the old and the new highlighted row must be
        // rebound.
        notifyDataSetChanged();
    }

    public void setPost(boolean post) {
        // No refresh here; the new colours appear only when rows are next bound.
        this.post = post;
    }

    @Override
    protected void convert(BaseViewHolder helper, TypeBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, TypeBean item) {
        FrameLayout itemView=helper.getView(R.id.item_view);
        TextView itemText=helper.getView(R.id.item_text);
        View selectView=helper.getView(R.id.select_view);
        helper.setText(R.id.item_text, item.getTitle());
        // Compares the holder's adapter position, so selectPosition is an adapter position and not
        // a data index.
        if (helper.getAdapterPosition()==selectPosition){
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, post ? R.color.white : R.color.common_bg));
            selectView.setVisibility(View.VISIBLE);
            itemText.setTypeface(Typeface.DEFAULT_BOLD);
            itemText.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
        }else {
            itemView.setBackgroundColor(ContextCompat.getColor(mContext, post ? R.color.common_bg : R.color.white));
            selectView.setVisibility(View.GONE);
            itemText.setTypeface(Typeface.DEFAULT);
            itemText.setTextColor(ContextCompat.getColor(mContext, post ? R.color.color_4f4f4f : R.color.color_121d36));
        }

    }
}
