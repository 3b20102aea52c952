package com.evmerex.base.widget.emoji;

import android.content.Context;
import android.util.AttributeSet;

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard;

/**
 * The comment keyboard of the campus and training screens: the same input bar with emoticons as
 * SimpleUserdefEmoticonsKeyBoard, under the name their layouts use.
 */
public class EmojiKeyboard1 extends SimpleUserdefEmoticonsKeyBoard {

    /**
     * Only the XML constructor exists, so this view is only created from layouts.
     */
    public EmojiKeyboard1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
