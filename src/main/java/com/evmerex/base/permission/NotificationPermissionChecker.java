package com.evmerex.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.base.BaseApplication;

import razerdp.basepopup.BasePopupWindow;

/**
 * Opens the app's notification settings, then polls whether notifications are enabled. Once they
 * are, it runs the granted callback one time.
 */
public class NotificationPermissionChecker {

    /**
     * 1 means check now and reschedule if still off. 2 means stop polling and clear every pending
     * message, then check once more when the host screen (msg.obj) is next resumed.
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
                    if (msg.obj instanceof LifecycleOwner) {
                        ((LifecycleOwner) msg.obj).getLifecycle().addObserver(resumeCheck);
                    }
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

    /**
     * Removes itself at the host's first resume after polling stopped (at once if the host is
     * already resumed), running the granted callback if notifications are on by then.
     */
    private final LifecycleEventObserver resumeCheck = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                source.getLifecycle().removeObserver(this);
                if (isEnable()) {
                    run();
                }
            }
        }
    };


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
            // The stop message clears the queue; a user who enables notifications after 3000 ms
            // gets the callback when the host screen is next resumed.
            message2.obj = context;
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
