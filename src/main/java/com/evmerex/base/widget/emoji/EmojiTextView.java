/*
 * Adds automatic linking to the decorated post text: each constructor sets one auto-link mask
 * after the parent constructor returns, so text set later has its web addresses, phone numbers and
 * e-mail addresses turned into tappable links.
 */
package com.evmerex.base.widget.emoji;

import android.content.Context;
import android.text.util.Linkify;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Post text whose web addresses, phone numbers and e-mail addresses open when tapped.
 */
public class EmojiTextView extends EmojiTextViewWithoutLink {

    public EmojiTextView(Context context) {
        super(context);
        // Set after super, so this mask replaces any android:autoLink value given in the layout.
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
    }

    public EmojiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
    }

    public EmojiTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setAutoLinkMask(Linkify.WEB_URLS | Linkify.PHONE_NUMBERS | Linkify.EMAIL_ADDRESSES);
    }
}
