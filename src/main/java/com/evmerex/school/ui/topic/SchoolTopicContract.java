/*
 * Declares what a topic or faculty screen adds beyond the list view: a visit count and a banner.
 */
package com.evmerex.school.ui.topic;

import com.evmerex.base.entity.banner.SchoolBannerData;

import unnamed.SchoolAdContract;

public class SchoolTopicContract {
    public interface SchoolTopicView extends SchoolAdContract.View2 {
        void showVisitCount(int visitCount);

        void showBanner(SchoolBannerData data);
    }

}
