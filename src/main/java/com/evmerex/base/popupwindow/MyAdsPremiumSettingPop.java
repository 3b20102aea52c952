/*
 * Presents a bottom sheet for setting up a premium refresh schedule: a start time, one of four
 * refresh frequencies, optional category and remaining-count info, and the renew time. The
 * constructor starts the time at the device's current hour and minute and selects the fourth
 * frequency; a caller can override both through setConfigData. Frequency taps only change local
 * state. Done and start-time taps close the sheet and then report hour and minute, plus
 * refreshInterval for done, through OnSettingClickListener. Cancel closes without calling the
 * listener.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class MyAdsPremiumSettingPop extends BasePopupWindow implements View.OnClickListener {

    /**
     * Parallel to frequencyTags: index i holds the button for frequency choice i+1, and
     * configRefreshFrequency selects by that position. The add order in the constructor must
     * therefore follow tv_freq_1 to tv_freq_4.
     */
    List<View> frequencyViews = new ArrayList<>();
    List<View> frequencyTags = new ArrayList<>();
    private Context context;
    private TextView categoryText;
    private TextView remainingText;
    private TextView renewTimeText;
    private Group categoryGroup;
    private TextView startTimeText;
    private View startTimeView;
    private TextView freqText1;
    private TextView freqText2;
    private TextView freqText3;
    private TextView freqText4;
    private View freqTag1;
    private View freqTag2;
    private View freqTag3;
    private View freqTag4;
    private TextView cancelText;
    private TextView doneText;

    private OnSettingClickListener listener;

    private int hour;
    private int minute;

    /**
     * Holds the value sent to onClickDone. It starts at 120, which matches frequency choice 4, and
     * only configRefreshFrequency changes it.
     */
    int refreshInterval = 120;

    public MyAdsPremiumSettingPop(Context context, boolean hideCategory, int category, int totalRemaining, int renewTime, OnSettingClickListener listener) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true);
        setPopupGravity(Gravity.BOTTOM);
        setOutSideTouchable(false);
        setMaxWidth(ScreenUtils.getScreenWidth(context));
        this.listener = listener;

        categoryGroup = findViewById(R.id.gp_cagetories);
        categoryText = findViewById(R.id.tv_cat);
        remainingText = findViewById(R.id.tv_remaining);
        renewTimeText = findViewById(R.id.tv_renew_time);

        startTimeText = findViewById(R.id.tv_start_time);
        startTimeView = findViewById(R.id.v_start_time);

        freqText1 = findViewById(R.id.tv_freq_1);
        freqText2 = findViewById(R.id.tv_freq_2);
        freqText3 = findViewById(R.id.tv_freq_3);
        freqText4 = findViewById(R.id.tv_freq_4);
        freqTag1 = findViewById(R.id.tv_freq_tag_1);
        freqTag2 = findViewById(R.id.tv_freq_tag_2);
        freqTag3 = findViewById(R.id.tv_freq_tag_3);
        freqTag4 = findViewById(R.id.tv_freq_tag_4);

        cancelText = findViewById(R.id.tv_cancel);
        doneText = findViewById(R.id.tv_done);

        categoryGroup.setVisibility(hideCategory ? View.GONE : View.VISIBLE);
        if (!hideCategory) {
            categoryText.setText(getCategoryName(category));
            remainingText.setText(totalRemaining + "");
        }
        renewTimeText.setText(renewTime + "");

        // Only a renew time of exactly 0 changes the done button's look; any other value leaves
        // its default background.
        if (renewTime == 0) {
            doneText.setClickable(false);
            doneText.setBackground(ContextCompat.getDrawable(context, R.drawable.home_button_bg_gray));
        }

        Calendar calendar = Calendar.getInstance();
        int start_hour = calendar.get(Calendar.HOUR_OF_DAY);
        int start_minutes = calendar.get(Calendar.MINUTE);
        hour = start_hour;
        minute = start_minutes;

        // Hours and minutes are formatted without zero padding, so 9:05 shows as "9:5".
        startTimeText.setText(String.format("%d:%d", hour, minute));

        cancelText.setOnClickListener(this);
        doneText.setOnClickListener(this);
        startTimeView.setOnClickListener(this);
        freqText1.setOnClickListener(this);
        freqText2.setOnClickListener(this);
        freqText3.setOnClickListener(this);
        freqText4.setOnClickListener(this);

        frequencyViews.add(freqText1);
        frequencyViews.add(freqText2);
        frequencyViews.add(freqText3);
        frequencyViews.add(freqText4);

        frequencyTags.add(freqTag1);
        frequencyTags.add(freqTag2);
        frequencyTags.add(freqTag3);
        frequencyTags.add(freqTag4);

        // Must come after both lists are filled. With empty lists the size check returns early for
        // every choice, and nothing would be selected.
        configRefreshFrequency(4);
    }

    /**
     * Lets the caller restore a schedule. The interval is mapped to a choice by getInitFreqIndex,
     * so 30 selects choice 2, and an unknown value such as 45 falls back to choice 4, which sets
     * 120.
     */
    public void setConfigData(int interval, int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
        startTimeText.setText(String.format("%d:%d", this.hour, this.minute));
        configRefreshFrequency(getInitFreqIndex(interval));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_premium_setting);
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
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_done) {
            // The sheet is dismissed before the listener runs. The listener receives hour, minute
            // and the last chosen refreshInterval as they stood at the tap.
            dismiss();
            if (listener != null)
                listener.onClickDone(hour, minute, refreshInterval);
        } else if (id == R.id.v_start_time) {
            dismiss();
            if (listener != null)
                listener.onClickStartTime(hour, minute);
        } else if (id == R.id.tv_freq_1) {
            configRefreshFrequency(1);
        } else if (id == R.id.tv_freq_2) {
            configRefreshFrequency(2);
        } else if (id == R.id.tv_freq_3) {
            configRefreshFrequency(3);
        } else if (id == R.id.tv_freq_4) {
            configRefreshFrequency(4);
        }
    }

    /**
     * Takes a 1-based choice, selects the matching button, shows only its tag and sets
     * refreshInterval to 60, 30, 15 or 120 for choices 1 to 4. A choice above 4 returns at once. A
     * choice of 0 or below passes the check, deselects every button, hides every tag and leaves
     * refreshInterval unchanged.
     */
    private void configRefreshFrequency(int id) {
        if (id - 1 >= frequencyViews.size()) return;

        for (int i = 0; i < frequencyViews.size(); i++) {
            frequencyViews.get(i).setSelected(i == id - 1);
        }

        for (int i = 0; i < frequencyTags.size(); i++) {
            frequencyTags.get(i).setVisibility(i == id - 1 ? View.VISIBLE : View.GONE);
        }

        if (id == 1)
            refreshInterval = 60;
        else if (id == 2)
            refreshInterval = 30;
        else if (id == 3)
            refreshInterval = 15;
        else if (id == 4)
            refreshInterval = 120;
    }

    private String getCategoryName(int category) {
        String categoryName = context.getResources().getString(R.string.mine_other);
        if (category == 1) {
            categoryName = context.getResources().getString(R.string.mine_car);
        } else if (category == 2) {
            categoryName = context.getResources().getString(R.string.mine_oplace);
        }
        return categoryName;
    }

    /**
     * Inverse of the mapping in configRefreshFrequency for 60, 30 and 15; every other value,
     * including 120, maps to choice 4.
     */
    private int getInitFreqIndex(int refreshInterval) {
        return refreshInterval == 60 ? 1 :
                refreshInterval == 30 ? 2 :
                refreshInterval == 15 ? 3 : 4;

    }

    public interface OnSettingClickListener {
        void onClickDone(int hour, int minute, int frequency);

        void onClickStartTime(int hour, int minute);
    }
}
