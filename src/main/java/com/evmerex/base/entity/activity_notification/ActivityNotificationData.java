/*
 * Wraps one page of activity notices: a total count, a photo URL string and the list of notice
 * beans.
 */
package com.evmerex.base.entity.activity_notification;

import java.io.Serializable;
import java.util.List;

public class ActivityNotificationData implements Serializable {

    public int total;
    public String photo_url;
    public List<ActivityNotificationBean> mess;
}
