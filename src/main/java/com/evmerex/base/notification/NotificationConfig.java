/*
 * Builds Notification objects through a fluent builder that works both before and after Android O.
 * The setters only store fields, and build picks a path by SDK level. On O and later it creates
 * the notification channel through importanceLevels, unless a channel with that id already exists.
 * On older versions it maps the same importance index to a legacy priority through priorityLevels.
 * Both paths then apply the stored content views, group, icon, ongoing, visibility and auto-cancel
 * flags.
 */
package com.evmerex.base.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.DrawableRes;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

public class NotificationConfig {
    // 以 importance 为下标，分别对应渠道重要程度与旧版优先级
    private final static int[] importanceLevels = new int[]{
            NotificationManager.IMPORTANCE_NONE,
            NotificationManager.IMPORTANCE_MIN,
            NotificationManager.IMPORTANCE_LOW,
            NotificationManager.IMPORTANCE_DEFAULT,
            NotificationManager.IMPORTANCE_HIGH,
            NotificationManager.IMPORTANCE_MAX
    };

    /**
     * Index 0 also maps to PRIORITY_MIN because legacy priority has no "none" level. Both tables
     * have six entries, so importance must be 0 to 5 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    private final static int[] priorityLevels = new int[]{
            NotificationCompat.PRIORITY_MIN,
            NotificationCompat.PRIORITY_MIN,
            NotificationCompat.PRIORITY_LOW,
            NotificationCompat.PRIORITY_DEFAULT,
            NotificationCompat.PRIORITY_HIGH,
            NotificationCompat.PRIORITY_MAX
    };

    public static class NotificationBuilder {
        private Context context;

        /**
         * Defaults used when the caller sets no channel or group; the same string serves as id,
         * display name and group.
         */
        private String channelId = "Brightmart";
        private String channelName = "Brightmart";
        private String groupId = "Brightmart";

        /**
         * An index into the two level tables, not a raw platform constant: the default 3 selects
         * IMPORTANCE_DEFAULT or PRIORITY_DEFAULT. Passing NotificationManager.IMPORTANCE_LOW works
         * because its value, 2, indexes IMPORTANCE_LOW and PRIORITY_LOW.
         */
        private int importance = 3;
        private boolean autoCancel;
        private boolean ongoing;

        @DrawableRes
        private int smallIcon;

        private RemoteViews contentView;
        private RemoteViews bigContentView;
        /**
         * 0 equals NotificationCompat.VISIBILITY_PRIVATE.
         */
        private int visibility = 0;

        public NotificationBuilder(Context context) {
            this.context = context;
        }

        public NotificationBuilder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public NotificationBuilder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public NotificationBuilder setCustomBigContentView(RemoteViews contentView) {
            this.bigContentView = contentView;
            return this;
        }

        public NotificationBuilder setChannelName(String channelName) {
            this.channelName = channelName;
            return this;
        }

        public NotificationBuilder setImportance(int importance) {
            this.importance = importance;
            return this;
        }

        public NotificationBuilder setOnGoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        public NotificationBuilder setSmallIcon(int icon) {
            this.smallIcon = icon;
            return this;
        }

        public NotificationBuilder setContent(RemoteViews contentView) {
            this.contentView = contentView;
            return this;
        }

        public NotificationBuilder setVisibility(int visibility) {
            this.visibility = visibility;
            return this;
        }

        public NotificationBuilder setGroupId(String groupId) {
            this.groupId = groupId;
            return this;
        }

        public Notification build() {
            NotificationCompat.Builder notificationBuilder;
            // Notification channels exist only from API 26 (O), so the channel-based builder is
            // used there and the priority-based one below it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationBuilder = getOreoNotificationBuilder();
            } else {
                notificationBuilder = getNotificationBuilder();
            }

            return notificationBuilder
                    .setContent(contentView)
                    .setCustomBigContentView(bigContentView)
                    .setGroup(groupId)
                    .setSmallIcon(smallIcon)
                    .setOngoing(ongoing)
                    .setVisibility(visibility)
                    .setAutoCancel(autoCancel)
                    .build();
        }

        @RequiresApi(api = Build.VERSION_CODES.O)
        private NotificationCompat.Builder getOreoNotificationBuilder() {
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
                    context,
                    channelId);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel is created only when none with this id exists. An existing channel keeps
            // its original name and importance, so later changes to channelName or importance
            // under the same id have no effect on O and later.
            if (notificationManager.getNotificationChannel(channelId) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importanceLevels[importance]);
                notificationManager.createNotificationChannel(notificationChannel);
            }

            return notificationBuilder;
        }

        private NotificationCompat.Builder getNotificationBuilder() {
            // This path sets no channel id; importance only sets the legacy priority.
            return new NotificationCompat.Builder(context)
                    .setPriority(priorityLevels[importance]);
        }
    }
}
