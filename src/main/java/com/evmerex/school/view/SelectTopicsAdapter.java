/*
 * Binds topic rows for a multi-select list that allows at most three picks, keyed by adapter
 * position. toggleSelected changes the position set and redraws every row. convert, through
 * bindTopic, styles each row from that set as selected, locked once three are chosen, or normal.
 * The set comes from the caller, so its contents outlive the adapter.
 */
package com.evmerex.school.view;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.post.SchoolPostTopics;
import com.evmerex.school.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SelectTopicsAdapter extends BaseQuickAdapter<SchoolPostTopics.Topic, BaseViewHolder> {

    /**
     * Replaced by the constructor argument. The adapter reads and writes the caller's set
     * directly, and getSelectedPositions returns that same live set.
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    SelectTopicsAdapter(@Nullable List<SchoolPostTopics.Topic> data, Set<Integer> selectedPositions) {
        super(R.layout.item_select_topic_pop_view, data);
        this.selectedPositions = selectedPositions;
    }

    // at most three topics can be selected
    void toggleSelected(int position) {
        // A selected position is always removed; an unselected one is added only while fewer than
        // three are held. For example, with {0,2,5}, tapping 7 returns without a redraw, and
        // tapping 2 leaves {0,5}.
        if (selectedPositions.contains(position)) {
            selectedPositions.remove(position);
        } else {
            if (selectedPositions.size() >= 3) {
                return;
            }
            selectedPositions.add(position);
        }
        // A full refresh is needed because reaching or leaving the cap changes the enabled state
        // of every unselected row, not just the tapped one.
        notifyDataSetChanged();
    }

    Set<Integer> getSelectedPositions() {
        return selectedPositions;
    }

    protected void bindTopic(BaseViewHolder helper, SchoolPostTopics.Topic item) {
        helper.setText(R.id.tv_content, item.title);
        // Enabled is reset first because a recycled holder may still be disabled from an earlier
        // bind.
        helper.getView(R.id.rl_root).setEnabled(true);
        if (selectedPositions.contains(helper.getAdapterPosition())) {
            helper.getView(R.id.rl_root).setSelected(true);
            helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.white));
        } else {
            if (selectedPositions.size() == 3) {
                helper.getView(R.id.rl_root).setEnabled(false);
                helper.getView(R.id.rl_root).setSelected(false);
                helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.school_select_no));
            } else {
                helper.getView(R.id.rl_root).setSelected(false);
                helper.setTextColor(R.id.tv_content, mContext.getResources().getColor(R.color.color_333333));
            }
        }
        // Registers rl_root for item-child clicks, which is how taps reach the handler set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.rl_root);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolPostTopics.Topic item) {
        bindTopic(helper, item);
    }
}
