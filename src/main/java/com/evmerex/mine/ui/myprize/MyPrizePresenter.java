/*
 * Loads the prize screen's data over HTTP and hands each result to the attached view. cashApply
 * applies for the cash activity once per user id, records success in PrefsCache, then fans out to
 * getPrize, cashConf and cashCheck, whose callbacks may arrive in any order. Each callback checks
 * the view field before using it.
 */
package com.evmerex.mine.ui.myprize;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import unnamed.PrefsCache;

public class MyPrizePresenter extends BasePresenter<MyPrizeContract.MyPrizeView> {
    public void cashApply() {
            // uId stays 0 when no user is logged in, so the cached flag key then becomes
            // isCashActivityOpen0.
            long uId = 0;
            if (UserInfo.getInstance().getUser() != null) {
                uId = UserInfo.getInstance().getUser().getId();
            }
            String isOpen = (String) PrefsCache.getInstance().getValue("isCashActivityOpen" + uId, "");
            // Any non-empty cached value skips the apply request; the flag is only written after a
            // successful apply, so a failed apply is sent again on the next call.
            if (!TextUtils.isEmpty(isOpen)) {
                getInfos();
                return;
            }
            long userId = uId;
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().cashApply(), response -> {
                if (response != null  && response.getData() != null&& response.isOk()) {
                    PrefsCache.getInstance().saveValue("isCashActivityOpen" + userId, "OK");
                    getInfos();
                }
            });
    }

    private void getInfos() {
        getPrize();
        cashConf();
        cashCheck();
    }

    public void getPrize() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPrizeInfo(), response -> {
            if (view != null) {
                // A missing response still reaches the view as null, so the view is called even
                // when the request fails.
                if (response != null && response.getData() != null) {
                    view.showPrizeInfo(response.getData());
                } else {
                    view.showPrizeInfo(null);
                }
            }
        });
    }

    public void cashConf() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getcashConf(), response -> {
            if (response != null  && response.getData() != null) {
                if (view != null) {
                    view.showPrizeConfing(response.getData());
                }
            }
        });
    }

    public void cashCheck() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().cashCheck(), response -> {
            if (response != null) {
                if (view != null) {
                    view.showcashCheckInfo(response.getCode(), response.getMessage());
                }
            }
        });
    }

    public void statBaseDetail(RequestParams mParams) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().statBaseDetail(mParams.cash, mParams.action), response -> {

        });
    }
}
