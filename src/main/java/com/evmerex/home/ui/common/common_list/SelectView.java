/*
 * setData replaces all children with one TextView per tag and makes the row visible. A tap works
 * out the tapped view's new state, clears every tag, then applies that state: tapping the marked
 * tag unmarks it, and tapping another moves the mark. The listener from setClickListener gets the
 * tapped view after the change and can read isSelected and its ItemTags tag.
 */
package com.evmerex.home.ui.common.common_list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evmerex.base.entity.common.ItemTags;
import com.evmerex.home.R;

import java.util.List;

/**
 * The tag row above a category tab's list; each tag view carries its ItemTags as tag, and one tag
 * at a time is marked.
 */
public class SelectView extends LinearLayout {
    private OnClickListener clickListener;

    public SelectView(Context context) {
        this(context, null);
    }

    public SelectView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setData(List<ItemTags> tags) {
        removeAllViews();
        // A null list throws NullPointerException here. An empty list leaves the row empty but
        // visible.
        for (ItemTags tag : tags) {
            TextView tagView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.home_item_job_list_tag, this, false);
            tagView.setText(tag.getLabel());
            tagView.setTag(tag);
            tagView.setOnClickListener(v -> {
                // Read before reSetStatus clears it; otherwise every tap would end up selecting.
                boolean select = !v.isSelected();
                reSetStatus();
                setSelected((TextView) v, select);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
            addView(tagView);
        }
        setVisibility(VISIBLE);
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void reSetStatus() {
        for (int i = 0; i < getChildCount(); i++) {
            setSelected((TextView) getChildAt(i), false);
        }
    }

    private void setSelected(TextView tagView, boolean selected) {
        tagView.setSelected(selected);
        // The text colour follows the state: color_1ccf9e when selected, black otherwise.
        tagView.setTextColor(getResources().getColor(selected ? R.color.color_1ccf9e : R.color.black));
    }
}
