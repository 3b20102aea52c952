package com.evmerex.base.keyboard;

/**
 * Emoticon click action types under the keyboard library's name: a big image emoticon is the
 * image type of EmoticonTypes.
 */
public class KeyboardConstants {
    /**
     * This equals the image type, so either name matches the same click.
     */
    public static final int EMOTICON_CLICK_BIGIMAGE = EmoticonTypes.TYPE_IMAGE;
}
