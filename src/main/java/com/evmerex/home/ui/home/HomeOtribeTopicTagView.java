/*
 * Shows a tribe topic as a tag with its title and a view count, and opens that topic's page when
 * tapped.
 */
package com.evmerex.home.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.entity.tribe.TopicDetail;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;

public class HomeOtribeTopicTagView extends ConstraintLayout implements View.OnClickListener {

    private Context context;
    private TextView titleText;
    private TextView viewsText;

    /**
     * Set by setData and null until then, so taps before any data arrives are ignored.
     */
    private TopicDetail topic;
    public HomeOtribeTopicTagView(Context context) {
        super(context);
        initView(context, null);
    }

    public HomeOtribeTopicTagView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public HomeOtribeTopicTagView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;

        View rootView = LayoutInflater.from(context).inflate(R.layout.home_layout_otribe_topic, this, true);
        titleText = rootView.findViewById(R.id.tv_topic);
        viewsText = rootView.findViewById(R.id.tv_view_nums);

        rootView.setOnClickListener(this);
    }

    /**
     * Expects a non-null topic, because its title and visit count are read directly; the count is
     * passed through CommonUtils.formatKiloNum and given a " views" suffix.
     */
    public void setData(TopicDetail topic) {
        this.topic = topic;
        titleText.setText(topic.getTitle());
        viewsText.setText(CommonUtils.formatKiloNum(topic.getVisit_num()) + " views");
    }

    @Override
    public void onClick(View v) {
        if (topic != null) {
            // Passes the stored topic's id, title and name to the tribe topic page.
            PageNavigator.skip2TribeTopicPage(topic.getId(), topic.getTitle(), topic.getName());
        }
    }

}
