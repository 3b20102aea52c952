/*
 * Wraps one page of notification messages with a total, a friend message count and a header image
 * link.
 */
package com.evmerex.base.entity.notification_message;

import java.io.Serializable;
import java.util.List;

public class NotificationMessageData implements Serializable {

    public int total;
    public List<NotificationMessageBean> lists;


    public int user_num; // 好友新消息数量
    public String photo_url; // 顶部广告头图链接

}
