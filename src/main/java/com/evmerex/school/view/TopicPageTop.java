/*
 * Inflates its layout into itself and keeps the banner and two text views. One setData overload
 * fills the title and visit count. The other fills the banner, where a tap on a page follows its
 * redirect link, and the banner loops only when it has more than one page.
 */
package com.evmerex.school.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.SchoolBannerData;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.school.R;

/**
 * Header of a topic's or the user's faculty's post list: the campus banner and how often the
 * page has been visited.
 */
public class TopicPageTop extends LinearLayout {
    private final ConvenientBanner<BannerBean> banner;
    private final TextView titleView;
    private final TextView visitView;

    public TopicPageTop(Context context) {
        super(context);
        // With attach set to true the layout's views become children of this view, and the
        // returned view is this one.
        View view = LayoutInflater.from(context).inflate(R.layout.school_topic_page_top, this, true);
        banner = view.findViewById(R.id.topic_banner);
        titleView = view.findViewById(R.id.tv_topic_title);
        visitView = view.findViewById(R.id.tv_visit_count);
    }

    /**
     * A null title leaves the title row hidden; the topic id selects nothing here.
     */
    public void setData(int topicId, String title, String visitCount) {
        // An empty string hides the row too, since TextUtils.isEmpty checks both null and "".
        titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        titleView.setText(title);
        // visitCount is passed as the format argument of school_topic_visits.
        visitView.setText(getResources().getString(R.string.school_topic_visits, visitCount));
    }

    public void setData(SchoolBannerData data) {
        // A null or empty list hides the banner and returns before any pages are set.
        if (data.resource == null || data.resource.isEmpty()) {
            banner.setVisibility(GONE);
            return;
        }
        banner.setVisibility(VISIBLE);
        banner.setPages(new BannerHolderCreator().setDefaultBannerPic(true), data.resource)
                .setOnItemClickListener(position -> PageNavigator.skipBannerPage(getContext(), data.resource.get(position).redirect_link));
        // Looping is on only for two or more pages. For example, one item gives false and three
        // give true.
        banner.setCanLoop(data.resource.size() > 1);
    }
}
