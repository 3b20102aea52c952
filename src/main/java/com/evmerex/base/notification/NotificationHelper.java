/*
 * Checks whether notifications are enabled, shows a popup asking the user to enable them, and
 * starts the ongoing notification service. showPopup hands showNotification to the popup as its
 * action, so the service starts from that callback.
 */
package com.evmerex.base.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.facebook.FacebookSdk;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.permission.PermissionUtils;

public class NotificationHelper {

    public boolean isEnable() {
        return PermissionUtils.isNotificationEnable();
    }

    /**
     * 弹出通知开启
     *
     * @param dialogDisplayed dialog 展示时触发
     * @param onDialogHide dialog 隐藏时触发
     */
    public void showPopup(Context context, Runnable dialogDisplayed, Runnable onDialogHide) {
        PermissionUtils.showNotificationPopup(context, dialogDisplayed, this::showNotification, onDialogHide);
    }

    /**
     * 启动常驻通知
     */
    public void showNotification() {
        Context context = BaseApplication.getInstance();
        try {
            Intent intent = new Intent(FacebookSdk.getApplicationContext(), OnGoingNotificationService.class);
            // From O on, startForegroundService is used, and the service must then call
            // startForeground, which OnGoingNotificationService does in onCreate; any exception
            // from starting is caught and printed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
