/*
 * Loads one page of replies to a comment and passes the result to the attached comment view.
 * Before delivery it copies the response's shared photo URL onto every child and onto the info
 * item. It also saves an avatar base URL to user prefs when none is known. A null response
 * triggers the view's error state. A failed response with code 1037 shows a deletion toast; other
 * failures reach no view callback.
 */
package com.evmerex.tribe.ui.comment;

import android.text.TextUtils;

import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;

import unnamed.ApiService;
import unnamed.PrefsCache;
import unnamed.ToastUtils;
import unnamed.TribePresenter;

public class TribeCommentPresenter extends TribePresenter<CommentContract.CommentView> {


    /**
     * Page size is fixed at 20, and the caller chooses the page number.
     */
    public void loadDetail(long comment_id, int page) {
        HttpManager.getInstance().setNetWork(
                RetrofitClient.getInstance().create(ApiService.class)
                        .getTribeCommentList(comment_id, page, 20), response -> {

                        // The view may have been detached by the time the response arrives, so the
                        // result is dropped.
                        if (view == null) {
                            return;
                        }
                        if (response != null) {
                            if (response.isOk() && response.getData() != null) {
                                if (response.getData() != null && response.getData().getChilds() != null) {
                                    for (CommentMess item : response.getData().getChilds()) {
                                        // Only runs when at least one child exists. The thumbnail
                                        // size segments are stripped from the PC photo URL before
                                        // it is saved.
                                        if (TextUtils.isEmpty(UserInfo.getInstance().getAvatarBaseUrl())) {
                                            PrefsCache.getInstanceUser().saveValue("avatar_base_url", response.getData().getPc_photoUrl()
                                                    .replace("thumbnail210", "").replace("thumbnail120", ""));
                                        }
                                        // The adapter and header later combine this photo URL with
                                        // each comment's avatar through CommonUtils.getAvatarUrl.
                                        item.setPhoto_url(response.getData().getPhoto_url());
                                    }
                                }

                                if (response.getData() != null && response.getData().getInfo() != null) {
                                    // The top comment gets the same shared URLs so the header
                                    // builds its avatar the same way as the rows.
                                    response.getData().getInfo().setPhoto_url(response.getData().getPhoto_url());
                                    response.getData().getInfo().setPc_photoUrl(response.getData().getPc_photoUrl());
                                }

                                view.showDetail(response.getData());
                            } else if (response.getCode() == 1037) {
                                ToastUtils.showShort("The Story have been deleted");
                            }
                        } else {
                            view.showError();
                        }
                });
    }
}
