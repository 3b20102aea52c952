package com.evmerex.tribe.view;

import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.AppCompatTextView;

import com.evmerex.base.utils.DensityUtils;
import com.evmerex.tribe.R;

/**
 * Header above the user's own posts or comments: how many there are.
 */
public class TribeMyPostTop extends AppCompatTextView {
    public TribeMyPostTop(Context context) {
        super(context);
        // 12dp converted to pixels and used on all four sides.
        int padding = DensityUtils.dp2px(12);
        setPadding(padding, padding, padding, padding);
        setTextColor(getResources().getColor(R.color.color_121d36));
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * isPost picks the posts wording, otherwise the comments one.
     */
    public void setTotal(long total, boolean isPost) {
        // total is the format argument, so both strings need a placeholder that takes a long, such
        // as %d.
        setText(getResources().getString(isPost ? R.string.tribe_all_my_post : R.string.tribe_all_my_comment, total));
    }
}
