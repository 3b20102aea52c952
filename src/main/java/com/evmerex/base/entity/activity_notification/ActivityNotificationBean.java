/*
 * Holds one activity notice as public Serializable fields with no logic of its own. The three int
 * constants give the names not started, in progress and ended to the values 1, 2 and 3.
 */
package com.evmerex.base.entity.activity_notification;

import java.io.Serializable;

public class ActivityNotificationBean implements Serializable {
    public static final int NOT_STARTED = 1; //活动未开始
    public static final int STARTED = 2;//活动进行中
    public static final int ENDED = 3;//活动已结束
    public long id;
    public String client_link;
    public String image;
    public String pc_link;
    public String title;
    public String subtitle;
    public long created_at;
    public int finish_flag;
}
