/*
 * Keeps a persistent status-bar notification whose expanded view links into the app's splash
 * activity for cars, houses to let, jobs, messages and home, and shows an unread message count.
 * onCreate posts a plain foreground notification at once. Each onStartCommand reads an optional
 * count from the Intent, rebuilds the custom view and replaces that notification under the same
 * id. The count stays in messageCount between start commands, so a start without a count keeps
 * showing the last one.
 */
package com.evmerex.base.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;

import com.evmerex.base.R;

import java.util.Random;

/**
 * [ONGOING] <br/>
 * 常驻status bar <br/>
 */
public class OnGoingNotificationService extends Service {
    /**
     * Last count received; it starts at 0, which hides the badge.
     */
    private int messageCount;

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Started-only service; binding is not supported.
        return null;
    }

    @Override
    public void onCreate() {
        // Posted at once with the builder defaults so the service is in the foreground right after
        // startForegroundService; onStartCommand replaces it by reusing id 10001.
        startForeground(
                10001,
                new NotificationConfig.NotificationBuilder(this).build());
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        RemoteViews expandedView = getRemoteViews();
        int messageCountIntent;
        if (intent != null) {
            messageCountIntent = intent.getIntExtra(
                    "NOTIFICATION_MESSAGE_COUNT",
                    -1);
            // A missing extra yields -1, and negative values are ignored, keeping the previous
            // count.
            if (messageCountIntent >= 0) {
                messageCount = messageCountIntent;
            }
        }

        // For example, 150 shows the over-99 string, 7 shows "7" and 0 hides the badge.
        if (messageCount > 99) {
            expandedView.setViewVisibility(R.id.tv_message_count, View.VISIBLE);
            expandedView.setTextViewText(
                    R.id.tv_message_count,
                    getString(R.string.base_noti_message_over_99));
        } else if (messageCount > 0) {
            expandedView.setViewVisibility(R.id.tv_message_count, View.VISIBLE);
            expandedView.setTextViewText(
                    R.id.tv_message_count,
                    String.valueOf(messageCount));
        } else {
            expandedView.setViewVisibility(R.id.tv_message_count, View.GONE);
        }

        // IMPORTANCE_LOW (2) serves as the index into NotificationConfig's tables, so the
        // "OnGoing" channel is created with low importance when it is first made.
        startForeground(
                10001,
                new NotificationConfig.NotificationBuilder(this)
                        .setAutoCancel(false)
                        .setOnGoing(true)
                        .setChannelName(getString(R.string.base_ongoing_channel_name))
                        .setCustomBigContentView(expandedView)
                        .setChannelId("OnGoing")
                        .setGroupId("OnGoing")
                        .setSmallIcon(R.mipmap.ic_stat_ic_notification)
                        .setImportance(NotificationManager.IMPORTANCE_LOW)
                        .build());
        // If the process is killed, the system restarts the service and redelivers the last
        // Intent, so the last count is read again.
        return Service.START_REDELIVER_INTENT;
    }

    private RemoteViews getRemoteViews() {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.main_ongoing_layout);

        remoteViews.setTextViewText(R.id.tv_title, getString(R.string.app_name));
        // car/estate/jobs
        remoteViews.setTextViewText(R.id.tv_vehicles, getString(R.string.base_noti_vehicles));
        // Every shortcut opens this activity by class name. The "link" extra tells it which
        // section to show, and the home shortcut sends none.
        ComponentName componentName = new ComponentName(this, "com.evmerex.main.ui.SplashActivity");
        Intent intentCar = new Intent();
        intentCar.setComponent(componentName);
        // A random action makes each Intent differ from earlier ones under Intent equality, and
        // request codes 0 to 4 keep the five PendingIntents apart from one another;
        // FLAG_UPDATE_CURRENT replaces the extras of any match.
        intentCar.setAction(Integer.toString(new Random().nextInt(Integer.MAX_VALUE)));
        intentCar.putExtra("link", "Cars");
        PendingIntent intentCarPi = PendingIntent.getActivity(
                this,
                0,
                intentCar,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_car, intentCarPi);

        remoteViews.setTextViewText(R.id.tv_estate, getString(R.string.base_noti_estate));
        Intent intentEstate = new Intent();
        intentEstate.setComponent(componentName);
        intentEstate.setAction(Integer.toString(new Random().nextInt(Integer.MAX_VALUE)));
        intentEstate.putExtra("link", "House To Let");
        PendingIntent intentEstatePi = PendingIntent.getActivity(
                this,
                1,
                intentEstate,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_house, intentEstatePi);

        remoteViews.setTextViewText(R.id.tv_jobs, getString(R.string.base_noti_jobs));
        Intent intentJobs = new Intent();
        intentJobs.setComponent(componentName);
        intentJobs.setAction(Integer.toString(new Random().nextInt(Integer.MAX_VALUE)));
        intentJobs.putExtra("link", "Jobs");
        PendingIntent intentJobsPi = PendingIntent.getActivity(
                this,
                2,
                intentJobs,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_work, intentJobsPi);

        // messages
        remoteViews.setTextViewText(R.id.tv_messages, getString(R.string.base_messages));
        Intent intentMessages = new Intent();
        intentMessages.setComponent(componentName);
        intentMessages.setAction(Integer.toString(new Random().nextInt(Integer.MAX_VALUE)));
        intentMessages.putExtra("link", "Messages");
        PendingIntent intentMessagesPi = PendingIntent.getActivity(
                this,
                3,
                intentMessages,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_message, intentMessagesPi);

        Intent intentHome = new Intent();
        intentHome.setComponent(componentName);
        intentHome.setAction(Integer.toString(new Random().nextInt(Integer.MAX_VALUE)));
        PendingIntent intentHomePi = PendingIntent.getActivity(
                this,
                4,
                intentHome,
                PendingIntent.FLAG_UPDATE_CURRENT);
        remoteViews.setOnClickPendingIntent(R.id.ll_home, intentHomePi);
        return remoteViews;
    }
}
