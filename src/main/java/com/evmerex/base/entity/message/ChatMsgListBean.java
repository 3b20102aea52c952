/*
 * Serializable message-list response made of counts, a photo URL, two lists of conversation
 * entries and two single entries. Every entry is a MessagesBean that carries a type, an unread
 * count, the latest message and the related user.
 */
package com.evmerex.base.entity.message;

import java.io.Serializable;
import java.util.List;

public class ChatMsgListBean implements Serializable {
    public int total;
    public int ads_num;
    public int forum_num;
    public String photo_url;
    public List<MessagesBean> messages;
    public List<MessagesBean> official_mess;
    public MessagesBean interested_list;
    public MessagesBean official_notification;

    public static class MessagesBean implements Serializable {

        public int type;

        public int unread_num;
        public MsgListRecentMessageBean recent_message;
        public MsgListRelationUserBean relation_user;
    }
}
