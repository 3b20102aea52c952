/*
 * Requests campus news in pages of 20 items and passes them to the attached view, doing nothing
 * when no view is attached.
 */
package com.evmerex.school.ui.schoolnews;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.school.campus.CampusNewsBean;
import com.evmerex.base.entity.school.campus.CampusNewsData;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import java.util.ArrayList;

public class SchoolNewsLoader extends BasePresenter<SchoolNewsContract.SchoolNewsView> {

    @Override
    public void loadList(RequestParams params, int page) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSchoolNews(page,20)
                , response -> {
                    if (view != null) {
                        if (response == null || response.getData() == null) {
                            view .showError();
                        } else {

                            // The news list is shown only when both the list and the photo base
                            // URL are present. Otherwise an empty list goes to the view, so a
                            // missing URL also hides that page's news.
                            if (response.getData().getNews() != null && !TextUtils.isEmpty(response.getData().getPhoto_url())) {
                                // The shared base URL is set before the list is shown.
                                CampusNewsBean.setBaseURL(response.getData().getPhoto_url());
                                view.showList(response.getData().getNews(),page);
                            }else {
                                view.showList(new ArrayList(),page);
                            }
                        }
                    }
                });
    }
}
