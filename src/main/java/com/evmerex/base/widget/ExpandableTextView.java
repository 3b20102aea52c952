/*
 * Builds a vertical layout of an emoji text view with a toggle text below it. setText and each
 * toggle tap both go through applyState, which sets the four-line limit or no limit and the toggle
 * label together; then, after the text has laid out, it shows the toggle only when the text is
 * longer than four lines or is expanded. The listener hears the new expanded state on toggle taps
 * only, not on setText.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evmerex.base.R;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;

/**
 * Long text shown collapsed to a few lines with a toggle under it that expands and collapses it.
 * The text view has the id id_source_textview, so that rows can listen to taps on the text.
 */
public class ExpandableTextView extends LinearLayout {
    private static final int COLLAPSED_LINES = 4;

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(boolean isExpanded);
    }

    private final EmojiTextViewWithoutLink sourceText;
    private final TextView toggleText;
    /**
     * Starts collapsed; every setText call overwrites it.
     */
    private boolean collapsed = true;
    /**
     * A string resource id used as the toggle label while collapsed; it stays in effect for later
     * two-argument setText calls.
     */
    private int expandLabel = R.string.base_expand;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        sourceText = new EmojiTextViewWithoutLink(context);
        sourceText.setId(R.id.id_source_textview);
        sourceText.setTextColor(0xFF121D36);
        addView(sourceText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleText = new TextView(context);
        toggleText.setTextColor(getResources().getColor(R.color.color_1ccf9e));
        toggleText.setGravity(Gravity.START);
        // Hidden until the check posted by applyState finds the text long enough.
        toggleText.setVisibility(GONE);
        toggleText.setOnClickListener(v -> {
            collapsed = !collapsed;
            applyState();
            if (listener != null) {
                listener.onExpandStateChanged(!collapsed);
            }
        });
        addView(toggleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    public void setNeedPinned(boolean needPinned) {
        sourceText.setNeedPinned(needPinned);
    }

    public void setText(CharSequence text, boolean collapsed) {
        this.collapsed = collapsed;
        sourceText.setText(text);
        applyState();
    }

    /**
     * As setText(text, collapsed), with expandLabel as the toggle's text while collapsed.
     */
    public void setText(CharSequence text, int expandLabel, boolean collapsed) {
        this.expandLabel = expandLabel;
        setText(text, collapsed);
    }

    public CharSequence getText() {
        return sourceText.getText();
    }

    private void applyState() {
        sourceText.setMaxLines(collapsed ? COLLAPSED_LINES : Integer.MAX_VALUE);
        toggleText.setText(collapsed ? expandLabel : R.string.base_collapse);
        // The toggle is only offered when the text is longer than the collapsed lines.
        sourceText.post(() -> {
            // Posted so it runs after the text view has laid out with the new line limit; a null
            // layout, as before the first layout, counts as short text.
            boolean longText = sourceText.getLayout() != null
                    && (sourceText.getLineCount() > COLLAPSED_LINES
                    || sourceText.getLayout().getEllipsisCount(sourceText.getLineCount() - 1) > 0);
            // An expanded view keeps its toggle visible so it can be collapsed again, even when
            // the text is short.
            toggleText.setVisibility(longText || !collapsed ? VISIBLE : GONE);
        });
    }
}
