/*
 * Converts date strings to epoch milliseconds and timestamps to display labels. Both parsing
 * overloads return 0 for a null string or a parse failure. getOlistTime chains the fixed
 * "yyyy-MM-dd HH:mm:ss" parser into dataFormat, which compares the result with getGmtSecond and
 * picks "Just Now", an hour or day count, or a short month-day date. dataFormat reuses the one
 * static shortDateFormat; every other formatter is built inside the call that uses it.
 */
package com.evmerex.base.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatUtils {
    /**
     * Pattern "MMM.d" in English gives a label such as "Mar.5", with no leading zero on the day.
     */
    private static SimpleDateFormat shortDateFormat = new SimpleDateFormat("MMM.d", Locale.ENGLISH);

    /**
     * 按指定格式将日期转化为毫秒数
     *
     * @param dateString 日期
     * @param formatType 日期格式
     */
    public static long dateTime2Mils(String dateString, String formatType) {
        if (dateString == null) {
            return 0;
        }
        long time = 0;
        try {
            Calendar c = Calendar.getInstance();
            // No locale is passed here, so month or day names in formatType are parsed with the
            // device's default locale, unlike the overload below.
            c.setTime(new SimpleDateFormat(formatType).parse(dateString));
            time = c.getTimeInMillis();
        } catch (ParseException e) {
            // A string that does not match the pattern leaves time at 0, so callers cannot tell a
            // failure apart from the epoch itself.
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 根据（yyyy-MM-dd HH:mm:ss）日期转化为毫秒数
     *
     * @param dateString yyyy-MM-dd HH:mm:ss
     */
    public static long dateTime2Mils(@Nullable String dateString) {
        if (dateString == null) {
            return 0;
        }
        long time = 0;
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dateString));
            time = c.getTimeInMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 发布时间格式化输出
     *
     * @param time 毫秒数
     */
    public static String dataFormat(long time) {
        String timeStr;
        // 与当前格林尼治时间的差值（秒）
        long now = getGmtSecond() / 1000;
        long publishTime = time / 1000;
        long dtime = now - publishTime;
        // A negative difference, meaning a timestamp later than "now", also lands in this first
        // branch.
        if (dtime < 1 * 60) {
            timeStr = "Just Now";
        } else if (dtime < 24 * 60 * 60) {
            // Integer division: a dtime of 7200 gives 2 and "2 Hours Ago", while anything from 60
            // to 7199 gives 0 or 1 and takes the "1 Hour Ago" branch.
            long hours = dtime / (60 * 60);
            if (hours > 1) {
                timeStr = String.format("%d Hours Ago", hours);
            } else {
                timeStr = String.format("1 Hour Ago");
            }
        } else if (dtime < 3 * 24 * 60 * 60) {
            // This branch only sees 1 or 2: 172800 seconds gives "2 Days Ago", and 259200 or more
            // falls to the date branch.
            long days = dtime / (24 * 60 * 60);
            if (days > 1) {
                timeStr = String.format("%d Days Ago", days);
            } else {
                timeStr = String.format("1 Day Ago");
            }
        } else {
            timeStr = shortDateFormat.format(new Date(publishTime * 1000));
        }
        return timeStr;
    }

    /**
     * 获取格林尼治时间 单位毫秒
     */
    public static long getGmtSecond() {
        Date date = new Date();
        // getTimezoneOffset is in minutes and is negative east of UTC, so in a UTC+1 zone it is
        // -60 and 3,600,000 ms are subtracted from the current time.
        return date.getTime() + date.getTimezoneOffset() * 60 * 1000;
    }

    /**
     * @description: 格式化时间
     */
    public static String getOlistTime(String time) {
        // Null, empty or shorter-than-15-character values are returned unchanged; a string that
        // fails to parse still reaches dataFormat as 0 and comes back as a month-day label.
        if ((!TextUtils.isEmpty(time))
                && time.length() >= 15) {
            try {
                long dataTime = dateTime2Mils(time);
                String dataTimeString = dataFormat(dataTime);
                return dataTimeString;
            } catch (Exception e) {
                e.printStackTrace();
                return "just now";
            }


        }

        return time;
    }

    public static String getTime(long mils) {
        Date now = new Date();
        // Unlike getTimeHM, this takes seconds and multiplies by 1000. Same-day values show
        // "HH:mm"; others show the month and a two-digit day, such as "Mar.05".
        Date myDate = new Date(mils * 1000);
        if (TimeHintUtils.isSameDay(now, myDate)) {
            return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(myDate);
        } else {
            return new SimpleDateFormat("MMM.dd", Locale.ENGLISH).format(myDate);
        }

    }


    public static String getTimeHM(long mils) {
        // Takes milliseconds directly, with no scaling.
        Date myDate = new Date(mils);
        return new SimpleDateFormat("HH:mm", Locale.ENGLISH).format(myDate);
    }

    public static Date getDate(long mils) {
        Date myDate = new Date(mils);
        return myDate;
    }

    public static Calendar getCalendar(long mils) {
        // The Calendar uses the default time zone and locale, so its field values depend on the
        // device settings.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mils);
        return calendar;
    }
}
