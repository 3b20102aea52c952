/*
 * Shows a bottom dialog of five wheels, and each wheel writes its choice into selectedCalendar as
 * soon as it is made. On Select, that calendar is clamped to the start and end times parsed in the
 * constructor and handed to the handler as text in the same pattern. The constructor only wires
 * views and listeners, so show must run to fill the wheels. The year and month wheels call
 * fillDays, so the day wheel always lists the days of the selected year and month.
 */
package com.evmerex.base.widget.timeselect;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.evmerex.base.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Bottom dialog with year, month, day, hour and minute wheels. "Select" hands the chosen time,
 * "yyyy-MM-dd HH:mm" and kept between the start and end times, to the ResultHandler.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * One pattern serves both to parse the start, end and show times and to format the result, so
     * callers pass and receive strings such as "2024-03-07 09:05".
     */
    private final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    private final ResultHandler handler;
    private final Dialog dialog;
    private final Calendar startCalendar = Calendar.getInstance();
    private final Calendar endCalendar = Calendar.getInstance();
    private final Calendar selectedCalendar = Calendar.getInstance();
    private final DatePickerView yearPicker, monthPicker, dayPicker, hourPicker, minutePicker;

    /**
     * Start or end strings that do not match the pattern fall back to the current time through
     * parse.
     */
    public CustomDatePicker(Context context, ResultHandler resultHandler, String startDate, String endDate) {
        this.handler = resultHandler;
        startCalendar.setTime(parse(startDate));
        endCalendar.setTime(parse(endDate));
        dialog = new Dialog(context, R.style.Mdialog);
        // Android needs window features requested before setContentView adds content, so this
        // order must stay.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_date_picker);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        yearPicker = dialog.findViewById(R.id.year_pv);
        monthPicker = dialog.findViewById(R.id.month_pv);
        dayPicker = dialog.findViewById(R.id.day_pv);
        hourPicker = dialog.findViewById(R.id.hour_pv);
        minutePicker = dialog.findViewById(R.id.minute_pv);
        dialog.findViewById(R.id.tv_cancle).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_select).setOnClickListener(v -> {
            Calendar result = selectedCalendar;
            // Example: start 2023-05-10 08:00 with the wheels on 2023-03-01 00:00 yields the start
            // time itself. The years offered cover the whole range, but months and days before the
            // start are still reachable within the start year.
            if (result.before(startCalendar)) result = startCalendar;
            if (result.after(endCalendar)) result = endCalendar;
            handler.handle(format.format(result.getTime()));
            dialog.dismiss();
        });
        yearPicker.setOnSelectListener(text -> {
            selectedCalendar.set(Calendar.YEAR, Integer.parseInt(text));
            fillDays();
        });
        monthPicker.setOnSelectListener(text -> {
            // The day is moved to 1 first, so that leaving, for example, the 31st for a shorter
            // month cannot let the lenient calendar roll into the month after. fillDays then
            // selects "01".
            selectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
            // Wheel text is 1-based ("03" parses to 3) while Calendar.MONTH is 0-based, hence the
            // minus one.
            selectedCalendar.set(Calendar.MONTH, Integer.parseInt(text) - 1);
            fillDays();
        });
        dayPicker.setOnSelectListener(text -> selectedCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(text)));
        hourPicker.setOnSelectListener(text -> selectedCalendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(text)));
        minutePicker.setOnSelectListener(text -> selectedCalendar.set(Calendar.MINUTE, Integer.parseInt(text)));
    }

    /**
     * Returns the current time instead of failing when the text does not match the pattern.
     */
    private Date parse(String time) {
        try {
            return format.parse(time);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /**
     * Applies to all five wheels and changes how they draw and scroll.
     */
    public void setIsLoop(boolean isLoop) {
        yearPicker.setIsLoop(isLoop);
        monthPicker.setIsLoop(isLoop);
        dayPicker.setIsLoop(isLoop);
        hourPicker.setIsLoop(isLoop);
        minutePicker.setIsLoop(isLoop);
    }

    /**
     * Opens the dialog with the wheels on time.
     */
    public void show(String time) {
        // The years offered run from the start year to the end year inclusive. When the given year
        // lies outside that range, setSelected finds no matching text and the year wheel stays on
        // its first entry.
        selectedCalendar.setTime(parse(time));
        List<String> years = new ArrayList<>();
        for (int y = startCalendar.get(Calendar.YEAR); y <= endCalendar.get(Calendar.YEAR); y++) {
            years.add(String.valueOf(y));
        }
        yearPicker.setData(years);
        yearPicker.setSelected(String.valueOf(selectedCalendar.get(Calendar.YEAR)));
        monthPicker.setData(numbers(1, 12));
        monthPicker.setSelected(two(selectedCalendar.get(Calendar.MONTH) + 1));
        fillDays();
        hourPicker.setData(numbers(0, 23));
        hourPicker.setSelected(two(selectedCalendar.get(Calendar.HOUR_OF_DAY)));
        minutePicker.setData(numbers(0, 59));
        minutePicker.setSelected(two(selectedCalendar.get(Calendar.MINUTE)));
        dialog.show();
    }

    /**
     * getActualMaximum gives the length of the selected month in the selected year, e.g. 29 for
     * February 2024, so the wheel lists "01" to "29" and then reselects the day read before.
     */
    private void fillDays() {
        int day = selectedCalendar.get(Calendar.DAY_OF_MONTH);
        dayPicker.setData(numbers(1, selectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        dayPicker.setSelected(two(day));
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(two(i));
        }
        return list;
    }

    /**
     * Pads 0 to 9 with a leading zero, e.g. 7 becomes "07". This matches the entries built by
     * numbers, so setSelected can find them by text.
     */
    private static String two(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
