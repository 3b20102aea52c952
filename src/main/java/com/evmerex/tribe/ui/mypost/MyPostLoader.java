/*
 * Fetches a page of the current user's own posts and hands it to the attached view, first copying
 * the response-level photo_url and pc_photoUrl onto each post. For a non-empty page with loadType
 * 1, it also passes the response total to addHeaderView before showList runs. A null response or
 * null data calls showError instead.
 */
package com.evmerex.tribe.ui.mypost;

import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeListResp;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

import unnamed.TribePresenter;

public class MyPostLoader extends TribePresenter<MyPostContract.View2> {
    @Override
    public void loadList(RequestParams params, int loadType) {
        // With no user in UserInfo, the call returns without any view callback, so the list gets
        // neither rows nor an error.
        if(UserInfo.getInstance().getUser() == null){
            return;
        }
        long user_id = UserInfo.getInstance().getUser().getId();
        HttpManager
                .getInstance()
                .setNetWork(HttpManager.getApiService().getTribeUserPostList(user_id,"new",loadType, 20),
                        (BaseResponse<TribeListResp> response) -> {
                            if (response == null || response.getData() == null) {
                                if (view != null) {
                                    view.showError();
                                }
                                return;
                            }
                            if (view != null) {
                                List list_temp = ((TribeListResp) response.getData()).getPosts();
                                List<TribeDetail> list;
                                // A null post list becomes an empty list, so showList still runs
                                // and no header is added.
                                if (list_temp == null) {
                                    list = new ArrayList<>();
                                } else {
                                    list = list_temp;
                                    for (TribeDetail item: list) {
                                        item.setPhoto_url(((TribeListResp) response.getData()).getPhoto_url());
                                        item.setPc_photoUrl(((TribeListResp) response.getData()).getPc_photoUrl());
                                    }
                                    // the total header is added only with the first page
                                    if(list.size() > 0 && loadType == 1){
                                        ((MyPostContract.View2) view).addHeaderView(((TribeListResp) response.getData()).getTotal());
                                    }
                                }

                                view.showList((List) list, loadType);
                            }

                        });
    }
}
