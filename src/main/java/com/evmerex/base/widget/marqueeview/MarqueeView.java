/*
 * startWithList replaces all children with one single-line text view per message and starts
 * flipping every 3 seconds only when there are two or more. Each text view's click listener keeps
 * its own index, so a tap reports the position of the item tapped. The three-argument form loads
 * in and out animations before building the list, and getCurrentPosition gives the shown child's
 * index, which matches the list index because children are added in list order.
 */
package com.evmerex.base.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * One line of text that turns to the next item of a list every few seconds; a tap reports the
 * item shown.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Interval in milliseconds between flips.
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<? extends CharSequence> messages) {
        // Flipping stops first, so a later call with an empty or single-item list leaves the view
        // still.
        stopFlipping();
        removeAllViews();
        // A null list leaves the view empty and stopped, the same as an empty one.
        if (messages == null) return;
        for (int i = 0; i < messages.size(); i++) {
            // A final copy per iteration, so each lambda reports its own position.
            final int position = i;
            TextView textView = new TextView(getContext());
            textView.setText(messages.get(i));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(0xFF121D36);
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single message stays in place, since flipping would only show it again.
        if (messages.size() > 1) {
            startFlipping();
        }
    }

    public void startWithList(List<? extends CharSequence> messages, int inAnimResId, int outAnimResId) {
        // Both animations are loaded before the list is built, so they take effect from the first
        // flip.
        setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
        startWithList(messages);
    }

    public int getCurrentPosition() {
        return getDisplayedChild();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
