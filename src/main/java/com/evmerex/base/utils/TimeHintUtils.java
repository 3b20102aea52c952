package com.evmerex.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers for the lists and chats: relative hints, day comparisons and fixed formats.
 */
public class TimeHintUtils {

    /**
     * How long (ms) a closed hint stays hidden: one day.
     */
    public static final long HINT_INTERVAL = 24 * 60 * 60 * 1000L;

    private static final String FULL_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * Difference between the server's clock and this device's, taken from the last reply's Date.
     */
    private static long serverTimeOffset;

    public static void saveServerTime(Date date) {
        // Positive when the server is ahead: a server at 10:00:30 and a device at 10:00:00 give
        // 30000.
        serverTimeOffset = date.getTime() - System.currentTimeMillis();
    }

    /**
     * "Just now", "n minutes ago", "n hours ago", "Yesterday", else the date; time in ms.
     */
    public static String getTimeHint(long time) {
        // Now on the server's clock minus the time; a time in the future gives a negative
        // difference and so "Just now".
        long diff = System.currentTimeMillis() + serverTimeOffset - time;
        // Integer division drops the rest: 119 seconds is "1 minute ago".
        long minutes = diff / (60 * 1000);
        if (minutes < 1) {
            return "Just now";
        } else if (minutes < 60) {
            return minutes == 1 ? "1 minute ago" : minutes + " minutes ago";
        } else if (getDayDifference(time) == 0) {
            long hours = minutes / 60;
            // Hours are truncated: 150 minutes is "2 hours ago".
            return hours == 1 ? "1 hour ago" : hours + " hours ago";
        } else if (getDayDifference(time) == 1) {
            return "Yesterday";
        }
        // Only times two or more local days back reach here.
        return format("MMM dd, yyyy", time);
    }

    /**
     * 0 for today, 1 for yesterday, 2 for any earlier day; negative for a later day. Time in ms.
     */
    public static int getDayDifference(long time) {
        // Whole local days between the two midnights.
        long days = (startOfDay(System.currentTimeMillis()) - startOfDay(time)) / (24 * 60 * 60 * 1000L);
        // Every day before yesterday reads as 2.
        return (int) Math.min(days, 2);
    }

    public static boolean isSameDay(Date date1, Date date2) {
        // Days are compared in the device's time zone.
        return startOfDay(date1.getTime()) == startOfDay(date2.getTime());
    }

    public static boolean isSameYear(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR);
    }

    /**
     * The date the given number of days away from date (negative: earlier).
     */
    public static Date geLastWeekDay(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add rolls over months and years: Mar 3 with -7 gives Feb 24 in a year that is
        // not a leap year.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static String getCurrentDate() {
        return format(FULL_FORMAT, System.currentTimeMillis());
    }

    /**
     * A timestamp in seconds as "dd/MM/yyyy".
     */
    public static String timeStampe2DateFormatStr(long seconds) {
        // The long multiplication keeps large second counts from overflowing.
        return format("dd/MM/yyyy", seconds * 1000L);
    }

    /**
     * A time in ms as "MMM dd", e.g. "Mar 05".
     */
    public static String getTimeMMMDD(long time) {
        return format("MMM dd", time);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" text as "yyyy-MM-dd"; other text is returned as it is.
     */
    public static String getYMD(String dateTime) {
        long time = getTimeStamp(dateTime);
        // Text that does not parse comes back unchanged.
        return time == 0 ? dateTime : format("yyyy-MM-dd", time);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" text in ms, or 0 when it does not parse.
     */
    public static long getTimeStamp(String dateTime) {
        if (dateTime == null) {
            return 0;
        }
        try {
            // Locale.ENGLISH keeps digits and parsing the same on every device language. parse
            // stops after a full match, so trailing text is ignored.
            return new SimpleDateFormat(FULL_FORMAT, Locale.ENGLISH).parse(dateTime).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    private static String format(String pattern, long time) {
        // A new SimpleDateFormat per call, since one instance must not be shared between threads.
        // English month names, e.g. "Mar".
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(time));
    }

    private static long startOfDay(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
