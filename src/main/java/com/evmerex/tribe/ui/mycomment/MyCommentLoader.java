/*
 * Fetches a page of comments and hands it to the attached view. Before that, it copies the
 * response-level photo_url and pc_photoUrl onto each item's post and comment, and the adapter
 * later joins these with avatar and photo paths. For a non-empty page with loadType 1, the view
 * gets the response total through addHeaderView before showList runs. A null response or null data
 * calls showError instead.
 */
package com.evmerex.tribe.ui.mycomment;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.tribe.TribeUserCommentListResp;
import com.evmerex.base.entity.tribe.UserCommentMsg;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class MyCommentLoader extends BasePresenter<MyCommentContract.View2> {

    @Override
    public void loadList(RequestParams params, int loadType) {
        HttpManager
                .getInstance()
                .setNetWork(HttpManager.getApiService().getTribeUserCommentList(loadType, 20),
                        (BaseResponse<TribeUserCommentListResp> response) -> {
                            // Each view call is guarded by a null check on view, so a response
                            // that arrives with no view set is dropped.
                            if (response == null || response.getData() == null) {
                                if (view != null) {
                                    view.showError();
                                }
                                return;
                            }
                            if (view != null) {
                                List list_temp = ((TribeUserCommentListResp) response.getData()).getComments();
                                List<UserCommentMsg> list;
                                // A null comment list becomes an empty list, so showList still
                                // runs and no header is added.
                                if (list_temp == null) {
                                    list = new ArrayList<>();
                                } else {
                                    list = list_temp;
                                    for (UserCommentMsg item: list) {
                                        if (item.getPost() != null) {
                                            item.getPost().setPhoto_url(((TribeUserCommentListResp) response.getData()).getPhoto_url());
                                            item.getPost().setPc_photoUrl(((TribeUserCommentListResp) response.getData()).getPc_photoUrl());
                                        }
                                        if (item.getComment() != null) {
                                            item.getComment().setPhoto_url(((TribeUserCommentListResp) response.getData()).getPhoto_url());
                                            item.getComment().setPc_photoUrl(((TribeUserCommentListResp) response.getData()).getPc_photoUrl());
                                        }
                                    }
                                    // the total header is added only with the first page
                                    if(list.size() > 0 && loadType == 1){
                                        ((MyCommentContract.View2) view).addHeaderView(((TribeUserCommentListResp) response.getData()).getTotal());
                                    }
                                }

                                view.showList((List) list, loadType);
                            }
                        });
    }
}
