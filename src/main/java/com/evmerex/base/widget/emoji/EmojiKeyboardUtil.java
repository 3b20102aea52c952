package com.evmerex.base.widget.emoji;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.evmerex.base.R;

/**
 * The like state of a post or comment: the six reactions are emoji codes 1, 4, 9, 16, 22 and 12,
 * each with its icon and its name in base_emoji_char (code - 1).
 */
public class EmojiKeyboardUtil {
    /**
     * EMOJI_CODES[i] pairs with EMOJI_DRAWABLES[i], so both arrays must keep the same length and
     * order.
     */
    private static final int[] EMOJI_CODES = {1, 4, 9, 16, 22, 12};
    private static final int[] EMOJI_DRAWABLES = {R.drawable.emoji_1, R.drawable.emoji_4,
            R.drawable.emoji_9, R.drawable.emoji_16, R.drawable.emoji_22, R.drawable.emoji_12};

    /**
     * 0 for a code that has no icon.
     */
    public static int getEmojiDrawable(int code) {
        for (int i = 0; i < EMOJI_CODES.length; i++) {
            if (EMOJI_CODES[i] == code) {
                return EMOJI_DRAWABLES[i];
            }
        }
        // 0 is never a valid resource id, so callers test for it.
        return 0;
    }

    /**
     * A liked post shows the chosen reaction's icon and name in the app colour; otherwise the grey
     * "Like" with the like icon.
     */
    public static void setLikeStatus(TextView view, int like) {
        if (view == null) return;
        // like is the chosen emoji code; 0 or less means not liked.
        if (like > 0) {
            showLiked(view, like);
        } else {
            view.setText(R.string.base_like);
            view.setTextColor(0xFF666D80);
            setLeftIcon(view, view.getResources().getDrawable(R.drawable.like_666d80_icon));
        }
    }

    /**
     * As setLikeStatus, with the light grey "Like" and no icon for a comment not liked.
     */
    public static void setLikeStatusDefault999(TextView view, int like) {
        if (view == null) return;
        if (like > 0) {
            showLiked(view, like);
        } else {
            view.setText(R.string.base_like);
            view.setTextColor(0xFF999999);
            view.setCompoundDrawables(null, null, null, null);
        }
    }

    private static void showLiked(TextView view, int like) {
        String[] names = view.getResources().getStringArray(R.array.base_emoji_char);
        // Names are read at code - 1, so code 22 reads names[21]. A code past the end of the array
        // shows names[0].
        view.setText(like - 1 < names.length ? names[like - 1] : names[0]);
        view.setTextColor(view.getResources().getColor(R.color.color_1ccf9e));
        int drawable = getEmojiDrawable(like);
        // A code that has no icon shows the red like icon instead.
        setLeftIcon(view, view.getResources().getDrawable(drawable != 0 ? drawable : R.drawable.like_red_icon));
    }

    private static void setLeftIcon(TextView view, Drawable drawable) {
        // The icon is 16 dp square, for example 48 px at density 3 with 12 px padding.
        // setCompoundDrawables draws nothing unless bounds are set first.
        int size = (int) (16 * view.getResources().getDisplayMetrics().density);
        drawable.setBounds(0, 0, size, size);
        view.setCompoundDrawables(drawable, null, null, null);
        view.setCompoundDrawablePadding(size / 4);
    }
}
