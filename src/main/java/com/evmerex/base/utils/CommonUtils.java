package com.evmerex.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Text, number and resource helpers shared by every module.
 */
public class CommonUtils {

    /**
     * Bits of an ad's flags: a car sold by Olist's own dealers, and a car of the car45 partner.
     */
    private static final int FLAG_OFFICIAL_SELF_EMPLOYED = 1;
    private static final int FLAG_CAR45 = 2;

    /**
     * Every resource helper below needs AppContext.init to have run first.
     */
    private static Context context() {
        return AppContext.getContext();
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equalsIgnoreCase(String a, String b) {
        // Two nulls are equal, and null never equals a string.
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }

    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return context().getString(resId, formatArgs);
    }

    public static String getQuantityString(int pluralId, int quantity, Object... formatArgs) {
        return context().getResources().getQuantityString(pluralId, quantity, formatArgs);
    }

    /**
     * The plural form for a count given as text, e.g. "3"; text that is no number counts as 0.
     */
    public static String getQuantityString(int pluralId, String quantity, Object... formatArgs) {
        return getQuantityString(pluralId, getInteger(quantity), formatArgs);
    }

    public static String[] getStringArray(int arrayId) {
        return context().getResources().getStringArray(arrayId);
    }

    /**
     * The id of a resource named at run time, e.g. ("drawable", "home_house_for_1"); 0 if none.
     */
    public static int getResourceId(String type, String name) {
        return context().getResources().getIdentifier(name, type, context().getPackageName());
    }

    public static int getInteger(String text) {
        return getInteger(text, 0);
    }

    public static int getInteger(String text, int defValue) {
        try {
            // Surrounding spaces are trimmed. Null, empty text, decimals and values past int range
            // all give defValue.
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static long getLong(String text) {
        return getLong(text, 0);
    }

    public static long getLong(String text, long defValue) {
        try {
            return Long.parseLong(text.trim());
        } catch (Exception e) {
            return defValue;
        }
    }

    public static boolean isInteger(String text) {
        // The pattern allows digits with an optional leading minus, and no spaces, plus sign or
        // decimals. A match can still exceed long range, and getLong then gives 0.
        return text != null && text.matches("-?\\d+");
    }

    /**
     * 1234567 as "1,234,567".
     */
    public static String num2StrWithDot(long number) {
        // The grouping mark comes from the default locale, so some locales show "1.234.567".
        return new DecimalFormat("#,###").format(number);
    }

    /**
     * A price in naira, e.g. "₦ 1,234,567".
     */
    public static String num2StrWithDotPrice(long price) {
        return "₦ " + num2StrWithDot(price);
    }

    /**
     * Digits typed into a price field, grouped as by num2StrWithDot; other text is kept.
     */
    public static String numStr2StrWithDot(String digits) {
        return isInteger(digits) ? num2StrWithDot(getLong(digits)) : digits;
    }

    /**
     * Counts for the profile and post lists: 999, 1.2K, 3.4M.
     */
    public static String formatNum(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        // For example, 1234 gives "1.2K". Rounding happens after the range check, so 999,999 gives
        // "1000K".
        return number < 1000000 ? oneDecimal(number / 1000d) + "K" : getMillionStr(number);
    }

    /**
     * Counts as 999 or 1.2k.
     */
    public static String formatKiloNum(long number) {
        return number < 1000 ? String.valueOf(number) : oneDecimal(number / 1000d) + "k";
    }

    /**
     * View counts as 999, 1.2K or 3.4M.
     */
    public static String getMillionStr(long number) {
        // Below a million this hands back to formatNum, which calls here only at a million or
        // more, so the two never loop.
        return number < 1000000 ? formatNum(number) : oneDecimal(number / 1000000d) + "M";
    }

    private static String oneDecimal(double value) {
        // "0.#" drops a trailing .0, so 2.0 prints "2". Rounding is half-even, so 1.25 prints
        // "1.2".
        return new DecimalFormat("0.#").format(value);
    }

    /**
     * A video length in seconds as "m:ss".
     */
    public static String getTime(String seconds) {
        long total = getLong(seconds);
        // For example, "125" gives "2:05". Minutes are not split into hours, so 3725 gives
        // "62:05", and text that is no number gives "0:00".
        return String.format(Locale.ENGLISH, "%d:%02d", total / 60, total % 60);
    }

    public static String formatTimeStr(int hour, int minute) {
        return String.format(Locale.ENGLISH, "%02d:%02d", hour, minute);
    }

    /**
     * The hour of "HH:mm", or 0.
     */
    public static int filterHourFromString(String time) {
        // For example, "09:30" gives 9. A string with no colon is read whole.
        return time == null ? 0 : getInteger(time.split(":")[0]);
    }

    /**
     * The minute of "HH:mm", or 0.
     */
    public static int filterMinuteFromString(String time) {
        String[] parts = time == null ? new String[0] : time.split(":");
        return parts.length > 1 ? getInteger(parts[1]) : 0;
    }

    public static int findMax(int[] values) {
        // values must hold at least one element, because an empty array throws.
        int max = values[0];
        for (int value : values) {
            max = Math.max(max, value);
        }
        return max;
    }

    /**
     * An image path from the server: used as it is when it is a full url, else put after the base.
     */
    public static boolean isNormalImgUrl(String url) {
        return url != null && url.startsWith("http");
    }

    public static String getAvatarUrl(String baseUrl, String path) {
        if (isEmpty(path)) {
            return "";
        }
        // baseUrl and path are joined as they are, so one of them must supply the slash between
        // them.
        return isNormalImgUrl(path) ? path : baseUrl + path;
    }

    /**
     * "city, state", leaving out the part that is empty.
     */
    public static String getAddress(String city, String state) {
        if (isEmpty(city)) {
            return state == null ? "" : state;
        }
        return isEmpty(state) ? city : city + ", " + state;
    }

    /**
     * A campus user's line: "major | graduation year", leaving out the part that is empty.
     */
    public static String getSchoolUserInfo(String majorName, String graduationTime) {
        if (isEmpty(majorName)) {
            return graduationTime == null ? "" : graduationTime;
        }
        return isEmpty(graduationTime) ? majorName : majorName + " | " + graduationTime;
    }

    public static String getAdDetailDes(String description) {
        return description == null ? "" : description;
    }

    /**
     * An ad title made fit for a share link: every run of other characters becomes one "-".
     */
    public static String replaceChars(String title) {
        return replaceAll(title, "-");
    }

    public static String replaceAll(String text, String replacement) {
        // For example, " Toyota Camry 2015! " gives "Toyota-Camry-2015-". The trim comes first,
        // but a trailing symbol still leaves a dash.
        return text == null ? "" : text.trim().replaceAll("[^A-Za-z0-9]+", replacement);
    }

    public static String upperAllFirstLetter(String text) {
        if (isEmpty(text)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // Double spaces give empty words and stay as typed, but split drops trailing spaces.
        for (String word : text.split(" ")) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(word.isEmpty() ? word : word.substring(0, 1).toUpperCase(Locale.ENGLISH) + word.substring(1));
        }
        return sb.toString();
    }

    /**
     * A title of letters, digits, spaces and punctuation only (no emoji or symbols).
     */
    public static boolean isRightfulTitle(String title) {
        // The classes \p{L} and \p{N} take letters and digits of any script. The "+" needs at
        // least one character, so empty text fails.
        return title != null && Pattern.matches("[\\p{L}\\p{N}\\p{P}\\s]+", title);
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean isEmail(String email) {
        return isValidEmail(email);
    }

    /**
     * A Nigerian mobile number: 10 or 11 digits, or +234 and 10 digits.
     */
    public static boolean isValidPhoneNumber(String phone) {
        // Only digits pass, so spaces or dashes fail, and only the +234 prefix may carry a plus.
        return phone != null && phone.matches("(\\+234\\d{10})|(\\d{10,11})");
    }

    public static boolean isphoneNumb(String phone) {
        return isValidPhoneNumber(phone);
    }

    public static boolean isOfficialSelfEmployed(int flags) {
        return (flags & FLAG_OFFICIAL_SELF_EMPLOYED) != 0;
    }

    public static boolean isCar45(int flags) {
        return (flags & FLAG_CAR45) != 0;
    }

    /**
     * One "key=value" part of an event's page_param.
     */
    public static String getPageParam(String key, String value) {
        return key + "=" + value;
    }

    public static String formatPageParam(String... params) {
        // For example, "id=5" and "from=home" join as "id=5&from=home". Values are not
        // URL-encoded.
        return TextUtils.join("&", params);
    }
}
