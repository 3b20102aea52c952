/*
 * Declares the contract between the school home presenter and the fragment that renders it. Each
 * callback in HomeView takes one section's payload. The presenter calls it when that section's
 * request or local build finishes, and the view gets the shared ad callbacks from
 * SchoolAdContract.View2.
 */
package com.evmerex.school.ui.home;

import com.evmerex.base.entity.banner.SchoolBannerData;
import com.evmerex.base.entity.school.campus.CampusNewsData;
import com.evmerex.base.entity.school.home.Forum;
import com.evmerex.base.entity.school.home.SchoolPeople;
import com.evmerex.base.entity.school.home.SchoolStudents;
import com.evmerex.base.entity.school.home.SchoolTypeBeans;
import com.evmerex.base.entity.school.university.University;

import java.util.ArrayList;

import unnamed.SchoolAdContract;

public class SchoolHomeContract {
    /**
     * One show method exists per home-page section; showForm receives the forum payload.
     */
    public interface HomeView extends SchoolAdContract.View2 {
        void showUniversity(University data);
        void showCategory(ArrayList<SchoolTypeBeans> data);
        void showStudents(SchoolStudents data);
        void showBanner(SchoolBannerData data);
        void showNews(CampusNewsData news);
        void showForm(Forum data);
        void showPeople(SchoolPeople data);
    }
}
