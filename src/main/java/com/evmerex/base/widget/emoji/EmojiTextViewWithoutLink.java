/*
 * Every setText call passes through decorate, which builds a spannable copy only when a pin mark
 * or a colour range is pending. The pinned flag and the colour range are fields kept between
 * calls, so they apply to every later setText until changed, not only to the next one.
 */
package com.evmerex.base.widget.emoji;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evmerex.base.R;

/**
 * Text of posts and comments (emoji are plain characters). A pinned post starts with a bold
 * "Pinned" mark, and a range set with setSomeTextUseCustomColor is coloured in the next text set.
 */
public class EmojiTextViewWithoutLink extends AppCompatTextView {
    private boolean needPinned;
    private int colorStart;
    private int colorEnd;
    /**
     * A colour resource id, resolved to a colour only when decorate runs.
     */
    private int colorRes;

    public EmojiTextViewWithoutLink(Context context) {
        super(context);
    }

    public EmojiTextViewWithoutLink(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public EmojiTextViewWithoutLink(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setNeedPinned(boolean needPinned) {
        this.needPinned = needPinned;
    }

    /**
     * Colours the characters from start to end of the text set after this call.
     */
    public void setSomeTextUseCustomColor(int start, int end, int colorRes) {
        this.colorStart = start;
        this.colorEnd = end;
        this.colorRes = colorRes;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // TextView's own constructor can call setText too; the fields are still false and 0 then,
        // so decorate hands the text back unchanged.
        super.setText(decorate(text), type);
    }

    protected CharSequence decorate(CharSequence text) {
        // With no pin and no range whose end lies past its start, the text is returned as is and
        // no builder copy is made.
        if (TextUtils.isEmpty(text) || (!needPinned && colorEnd <= colorStart)) {
            return text;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The range is applied only if it fits the text: a range of 2 to 5 on a 4-character text
        // is skipped.
        if (colorStart < colorEnd && colorEnd <= builder.length()) {
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(colorRes)), colorStart,
                    colorEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // The colour span is set before the mark is inserted, so its indices count from the
        // caller's text and move right with it, since an exclusive span does not grow at its
        // start.
        if (needPinned) {
            // The trailing space separates the mark from the post text; the mark's length bounds
            // the bold and colour spans.
            String mark = getResources().getString(R.string.base_pinned) + " ";
            builder.insert(0, mark);
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_1ccf9e)), 0,
                    mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
