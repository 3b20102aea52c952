/*
 * Loads one page of the follow list for the type given at construction and hands it to the view. A
 * null response or missing data shows the error state instead. Otherwise each user gets the shared
 * photo base URLs before showList runs.
 */
package com.evmerex.tribe.ui.follows;

import com.evmerex.base.entity.tribe.FollowUserMsg;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

import unnamed.TribePresenter;

public class TribeFollowsPresenter extends TribePresenter<TribeFollowsView> {
    int followType;

    TribeFollowsPresenter(int type) {
        this.followType = type;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        // Asks for 20 users per page of the given followType; the result is handled in the
        // callback below.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getTribeFollowsList(followType, page, 20), r -> {
            if (r == null || r.getData() == null) {
                if (view != null) {
                    view.showError();
                }
                return;
            }
            if (view != null) {
                List<FollowUserMsg> users = r.getData().getUsers();
                if (users == null) {
                    // A null user list becomes an empty one, so showList still runs for this page.
                    users = new ArrayList<>();
                } else {
                    // Each user receives the response-wide photo_url and pc_photoUrl, so row
                    // binding can build full image URLs from the item alone.
                    for (FollowUserMsg user : users) {
                        user.setPhoto_url(r.getData().getPhoto_url());
                        user.setPc_photoUrl(r.getData().getPc_photoUrl());
                    }
                }
                view.showList((List) users, page);
            }
        });

    }
}
