/*
 * Declares what the forum screen must offer its presenter: showing the forum's title posts, plus
 * the base View2 contract.
 */
package com.evmerex.school.ui.schoolforum;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;

import java.util.List;

public class SchoolForumContract {
    public interface SchoolForumView extends ViewContract.View2 {
        void showForumTitle(List<SchoolAdDetailBean.UCommunityDetail> communityDetailList);
    }
}
