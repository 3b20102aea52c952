package com.evmerex.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.evmerex.base.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

/**
 * Opens the app's notification settings, then polls whether notifications are enabled. Once they
 * are, it runs the granted callback one time.
 */
public class NotificationPermissionChecker {

    /**
     * 1 means check now and reschedule if still off. 2 means stop polling and clear every pending
     * message.
     */
    private class PermissionHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    checkPermission();
                    break;
                case 2:
                    stopCheck();
                    break;
            }
        }
    }

    /**
     * Created on the constructing thread's looper, so the checker must be built on a thread that
     * has one, usually the main thread.
     */
    private Handler handler = new PermissionHandler();
    private Runnable grantedCallback;


    private boolean isEnable() {
        NotificationManagerCompat notification = NotificationManagerCompat.from(BaseApplication.getInstance());
        boolean isOpened = notification.areNotificationsEnabled();

        return isOpened;
    }


    /**
     * The granted callback is kept in a field. Calling this again on the same checker replaces it.
     */
    public void showPopup(Context context, @Nullable Runnable dismissRunnable , @Nullable Runnable grantedRunnable, Runnable cancelRunnable) {

        grantedCallback = grantedRunnable;
        PermissionPop popup = new PermissionPop(context);
        popup.initDate(() -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, context.getApplicationInfo().uid);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
            // Starting an activity from a non-Activity context needs a new task.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            try {
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                // If the settings screen cannot be opened, no polling starts and the granted
                // callback never runs.
                return;
            }

            // With no granted callback there is nothing to poll for.
            if (grantedCallback == null) {
                return;
            }

            // stop polling after 3 seconds, poll every 300 ms until then
            Message message2 = new Message();
            message2.what = 2;
            // The stop message clears the queue, so after 3000 ms a user who has not enabled
            // notifications gets no callback.
            handler.sendMessageDelayed(message2, 3000);

            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 300);

        }, cancelRunnable);

        popup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (dismissRunnable == null) {
                    return;
                }
                dismissRunnable.run();
            }
        });
        popup.showPopupWindow();
    }

    private void checkPermission() {
        if (isEnable()) {
            run();
            stopCheck();
        } else {
            Message message = new Message();
            message.what = 1;
            handler.sendMessageDelayed(message, 300);
        }
    }

    /**
     * Passing null removes every callback and message on this handler, including the pending stop.
     */
    private void stopCheck() {
        handler.removeCallbacksAndMessages(null);
    }

    private void run() { // do grant
        grantedCallback.run();
    }
}
