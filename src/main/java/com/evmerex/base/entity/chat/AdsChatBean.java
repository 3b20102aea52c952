package com.evmerex.base.entity.chat;

import com.evmerex.base.entity.chat.MsgContentBean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of chat messages with the ads they talk about.
 */
public class AdsChatBean implements Serializable {

    private List<MsgContentBean.MessageBean> messages;
    public List<MsgContentAdBean> items;
    public String photoUrl;
    public int cat_id;
    public long seller_id;

    public List<MsgContentBean.MessageBean> getMessages() {
        return messages;
    }
}
