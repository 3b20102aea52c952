/*
 * Action codes passed to emoticon click listeners: text is 1, image 2.
 */
package com.evmerex.base.keyboard;

public class EmoticonTypes {
    //在输入框添加输入的表情类型
    public static int TYPE_TEXT = 1;
    public static int TYPE_IMAGE = TYPE_TEXT + 1;

}
