/*
 * Draws one step of an application's status timeline, made of a status label, a date, an icon and
 * a connecting line. Each constructor builds the date formatter before it inflates the layout and
 * looks up the four child views, so setStatus works on any instance once it is constructed.
 * setStatus turns the numeric status into a string resource and a drawable. Statuses 3, 4 and 10
 * hide the line, and 10 also hides the label and the date.
 */
package com.evmerex.mine.ui.recruitment.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.evmerex.base.entity.recruit.ApplicationLogResp;
import com.evmerex.mine.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordDetailLogStatusView extends RelativeLayout {

    private TextView statusText;
    private TextView dateText;
    private ImageView statusIcon;
    private ImageView statusLine;
    /**
     * One formatter is shared by every setStatus call on this view. It uses the pattern
     * MMM.dd.yyyy with English month names, whatever the device locale is.
     */
    private SimpleDateFormat dateFormat;

    public RecordDetailLogStatusView(Context context) {
        super(context);
        dateFormat = new SimpleDateFormat("MMM.dd.yyyy",Locale.ENGLISH);
        initView();
    }

    public RecordDetailLogStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateFormat = new SimpleDateFormat("MMM.dd.yyyy",Locale.ENGLISH);
        initView();
    }

    public RecordDetailLogStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dateFormat = new SimpleDateFormat("MMM.dd.yyyy",Locale.ENGLISH);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.mine_record_detail_log_status_view, this);
        statusText = findViewById(R.id.tv_status);
        dateText = findViewById(R.id.tv_date);
        statusIcon = findViewById(R.id.iv_status);
        statusLine = findViewById(R.id.line);
    }

    /**
     * A null entry leaves the row exactly as it is.
     */
    public void setStatus(ApplicationLogResp.LogDetail logDetail) {
        if (logDetail == null)
            return;
        int status = logDetail.getApply_status();
        statusText.setText(getLogStatusText(status));
        // create_time is read as seconds and multiplied by 1000 for Date's millisecond
        // constructor, so a value of 60 becomes 60000 ms.
        dateText.setText(dateFormat.format(new Date(logDetail.getCreate_time() * 1000l)));
        statusIcon.setImageResource(getLogStatusDraw(status));
        // No connector line is drawn below status 3, 4 or 10. For 10 only the icon stays visible,
        // because the label and the date set just above are then hidden.
        if (logDetail.getApply_status() == 3|| logDetail.getApply_status() == 4 || logDetail.getApply_status() == 10) {
            statusLine.setVisibility(GONE);
            if (logDetail.getApply_status() == 10) {
                statusText.setVisibility(GONE);
                dateText.setVisibility(GONE);
            }
        }
    }

    /**
     * Statuses 0 to 4 each have their own label.
     */
    @StringRes
    private int getLogStatusText(int status) {
        @StringRes int statusStringRes;
        switch (status) {
            case 0:
                statusStringRes = R.string.apply_status_delivered;
                break;
            case 1:
                statusStringRes = R.string.apply_status_reviewed;
                break;
            case 2:
                statusStringRes = R.string.apply_status_interested;
                break;
            case 3:
                statusStringRes = R.string.apply_status_not_suitable;
                break;
            case 4:
                statusStringRes = R.string.apply_status_hired;
                break;
            // Any other value, including 10, falls back to the delivered label.
            default:
                statusStringRes = R.string.apply_status_delivered;
        }
        return statusStringRes;
    }

    /**
     * Status 10 gets the default icon and 3 gets the "no" icon. Every other value, 4 included,
     * gets the "yes" icon.
     */
    @DrawableRes
    private int getLogStatusDraw(int status) {
        @DrawableRes int res;
        if (status == 10) {
            res = R.drawable.mine_record_default;
        } else if (status == 3) {
            res = R.drawable.mine_record_no;
        } else {
            res = R.drawable.mine_record_yes;
        }
        return res;
    }

}
