/*
 * Loads one page of forum posts for a section through the shared HTTP manager and hands them to
 * the attached view. The callback shows an error when the response or its data is null. Otherwise
 * it turns a null post list into an empty one and adds a placeholder entry on the first page of
 * section 0. It then records the photo base URL in a static field and calls showList.
 */
package com.evmerex.school.ui.schoolforum.fragment;

import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.SchoolAdContract;
import unnamed.SchoolAdPresenter;

/**
 * 校园广告板块帖子
 */

public class SchoolForumPostLoader extends SchoolAdPresenter<SchoolAdContract.View2> {
    /**
     * Section id sent with every request; the value 0 also turns on the placeholder insertion.
     */
    int sectionId;

    SchoolForumPostLoader(int sectionId) {
        this.sectionId = sectionId;
    }

    @Override
    public void loadList(RequestParams params, final int page) {
        // Only the section id and the page number go into the request.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getComunitiyList(sectionId, page)
                , response -> {
                    if (response == null || response.getData() == null) {
                        if (null != view){
                            view.showError();
                        }
                    } else {
                        if (null != view) {
                            // Kept as a raw list so that the placeholder entry can be added next
                            // to the post objects.
                            List posts = ((SchoolAdDetailBean)response.getData()).posts;
                            if (posts == null) {
                                posts = new ArrayList<>();
                            }
                            // On the first page of the default section, insert a type-1 entry at index 5 (or at the end if shorter)
                            if (page == 1 && sectionId == 0) {
                                SchoolAdDetailBean.UCommunityDetail announce = new SchoolAdDetailBean.UCommunityDetail();
                                announce.type = 1;
                                // Example: with 3 posts the index is 3, so the entry is appended;
                                // with 8 posts it is 5.
                                posts.add(posts.size() < 5 ? posts.size() : 5, announce);
                            }
                            // Set before showList, so the shared URL already matches this response
                            // when the list is handed over.
                            SchoolAdDetailBean.photoUrl = ((SchoolAdDetailBean)response.getData()).getPhoto_url();
                            view.showList(posts,page);
                        }
                    }
                });
    }

}
