/*
 * Shows a bottom sheet with hour and minute scroll pickers, starting at the time passed to the
 * constructor, and reports the result when the popup closes. The pickers' select callbacks keep
 * hour and minute current as the user scrolls. Done sets confirmed before dismissing, while cancel
 * just dismisses, and onDismiss then hands confirmed, hour and minute to the listener. The caller
 * should check confirmed, because after a cancel the hour and minute it receives may still reflect
 * scrolling.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.widget.timeselect.DatePickerView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MyAdsDatePickerPop extends BasePopupWindow implements View.OnClickListener {
    private OnDatePickerDismissListener listener;
    /**
     * Stays false unless done was pressed, which lets the listener tell a confirmed choice from a
     * cancel or any other dismissal.
     */
    private boolean confirmed;
    private int hour;
    private int minute;

    private List<String> hours = new ArrayList<>();
    private List<String> minutes = new ArrayList<>();

    private TextView cancelText;
    private TextView doneText;
    private DatePickerView hourPicker;
    private DatePickerView minutePicker;


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_time_picker);
    }

    public MyAdsDatePickerPop(Context context, int hour, int minute, OnDatePickerDismissListener listener) {
        super(context);
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        this.listener = listener;
        this.hour = hour;
        this.minute = minute;

        cancelText = findViewById(R.id.tv_cancel);
        doneText = findViewById(R.id.tv_done);

        hourPicker = findViewById(R.id.pv_hour);
        minutePicker = findViewById(R.id.pv_min);

        cancelText.setOnClickListener(this);
        doneText.setOnClickListener(this);

        hourPicker.setOnSelectListener(new DatePickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                // Picker labels are plain integers except zero, which is written "00", so parsing
                // gives the hour directly: a selected "7" sets hour to 7.
                if ("00".equals(text)) {
                    MyAdsDatePickerPop.this.hour = 0;
                } else {
                    MyAdsDatePickerPop.this.hour = Integer.valueOf(text);
                }
            }
        });

        minutePicker.setOnSelectListener(new DatePickerView.onSelectListener() {

            @Override
            public void onSelect(String text) {
                if ("00".equals(text)) {
                    MyAdsDatePickerPop.this.minute = 0;
                } else {
                    MyAdsDatePickerPop.this.minute = Integer.valueOf(text);
                }
            }
        });

        // Must run after the pickers are looked up above, since initData fills and selects them.
        initData();
    }

    // Fills the hour (0-23) and minute (0-59) pickers and selects the initial time
    private void initData() {
        for (int i = 0; i < 24; i++) {
            if (i == 0) {
                hours.add("00");
            } else {
                hours.add(i + "");
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i == 0) {
                minutes.add("00");
            } else {
                minutes.add(i + "");
            }
        }
        hourPicker.setData(hours);
        minutePicker.setData(minutes);

        // The list index equals the value because entry i holds i, so hour 9 selects index 9,
        // labelled "9"; an hour outside 0-23 has no matching entry.
        hourPicker.setSelected(hour);
        minutePicker.setSelected(minute);

        hourPicker.setCanScroll(hours.size() > 1);
        minutePicker.setCanScroll(minutes.size() > 1);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 450);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_done) {
            confirmed = true;
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        // The listener is called from onDismiss rather than from the click handlers, so it fires
        // on every dismissal, whether the sheet closed through done, cancel or another route.
        super.onDismiss();
        if (listener != null) {
            listener.onDatePickerDismiss(confirmed, hour, minute);
        }
    }

    public interface OnDatePickerDismissListener {
        void onDatePickerDismiss(boolean confirmed, int hour, int minute);
    }
}
