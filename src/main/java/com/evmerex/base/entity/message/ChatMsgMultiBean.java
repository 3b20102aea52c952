/*
 * Chat row model for a multi-type list adapter: getItemType returns the public type field, which
 * callers set to one of the four TYPE constants to pick the row layout.
 */
package com.evmerex.base.entity.message;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evmerex.base.entity.chat.MsgContentBean;

public class ChatMsgMultiBean implements MultiItemEntity {
    public static final int TYPE_LEFT = 0;
    public static final int TYPE_RIGHT = 1;
    public static final int TYPE_RIGHT_ADCONTENT = 2;
    public static final int TYPE_LEFT_ADCONTENT = 3;
    /**
     * Not checked: any int set here passes straight through getItemType.
     */
    public int type;

    @Override
    public int getItemType() {
        return type;
    }
    public boolean isTimeShow = false;
    public String relation_user_avatar;

    public MsgContentBean.MessageBean messageBean ;
}
