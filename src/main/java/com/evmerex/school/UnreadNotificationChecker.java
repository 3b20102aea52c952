package com.evmerex.school;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.CommonUtils;

import unnamed.TaggedValue;

/**
 * Asks the server how many notifications the signed-in user has not read, and tells the campus
 * shell to show or clear its forum badge.
 */
public class UnreadNotificationChecker {
    public static void requestUnreadNoti() {
        if (UserInfo.getInstance().getUser() == null) {
            return;
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadNotificationNum(), response -> {
            if (response == null || !response.isOk() || response.getData() == null) {
                return;
            }
            int unread = CommonUtils.getInteger(response.getData().need_read_num);
            RxBus.getDefault().post(new TaggedValue(unread > 0 ? "UPDATE_NOTIFICATION_UNREAD" : "CLEAR_NOTIFICATION_UNREAD", unread));
        });
    }
}
