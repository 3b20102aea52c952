package com.evmerex.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * The channel of a pre-installed copy of the app, which the channel app of the phone's maker
 * (com.opera.olist.channel) tells through its content provider.
 */
public class PreinstallUtils {

    private static final Uri PROVIDER = Uri.parse("content://com.opera.olist.channel.provider/preinstall");

    public static class PreinstallInfo {
        public String channelId;
    }

    /**
     * The channel, or null when no channel app answers.
     */
    public static PreinstallInfo loadPreinstallInfoFromProvider(Context context) {
        // The resource block closes the cursor; query gives null when no provider answers for this
        // authority.
        try (Cursor cursor = context.getContentResolver().query(PROVIDER, null, null, null, null)) {
            // Only the first row is read; an empty cursor is the same as no channel.
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            PreinstallInfo info = new PreinstallInfo();
            // getColumnIndexOrThrow throws when the column is missing, and the catch turns that,
            // like any other failure, into null.
            info.channelId = cursor.getString(cursor.getColumnIndexOrThrow("channel_id"));
            return info;
        } catch (Exception e) {
            LogUtils.e("PreinstallUtils", "no preinstall channel", e);
            return null;
        }
    }
}
