/*
 * Loads one page of ads for a subcategory and passes them to the view. The request carries
 * subcat_id from the params id, plus the page number. On an ok response it updates the shared
 * video base URL and gives each item the avatar of its matching seller. If no avatar base URL is
 * stored yet, it saves one. The list then goes to showList, and a failed or null response calls
 * showError.
 */
package com.evmerex.home.ui.otraining.list;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.DebugLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.PrefsCache;

public class OtrainingListPresenter extends BasePresenter<OtrainingListContract.OtrainingListView> {
    @Override
    public void loadList(RequestParams obj, int pageNo) {
        // A null params object returns without calling the view at all.
        if (null == obj) return;
        DebugLog.e("--------OtrainingListP----");
        Map<String, Object> map = new HashMap<>();
        map.put("subcat_id", obj.getId());
        map.put("page", pageNo);
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSearchAdByFilter(map), response -> {
            if (null != view) {
                if (null != response && response.isOk()) {
                    ArrayList<AdBean> list = new ArrayList<>();

                    if (null != response.getData()) {
                        //Reset BaseUrl
                        DisplayConfig.videoBaseUrl = response.getData().video_url;
                        if (null != response.getData().getItems()) {
                            // Each item is compared with each seller and takes the avatar of the
                            // first seller whose id equals its user_id; an item with no match
                            // keeps its own avatar. The work grows with items times sellers.
                            for (int i = 0; i < response.getData().getItems().size(); i++) {
                                //填充sellers数据：icon 等
                                if (null != response.getData().getSellers()) {
                                    for (int j = 0; j < response.getData().getSellers().size(); j++) {
                                        if (response.getData().getItems().get(i).getUser_id() == response.getData().getSellers().get(j).getId()) {
                                            response.getData().getItems().get(i).setAvatar(response.getData().getSellers().get(j).getAvatar());
                                            break;
                                        }
                                    }
                                }
                            }
                            list.addAll(response.getData().getItems());
                        }

                        //Reset BaseUrl
                        if (TextUtils.isEmpty(UserInfo.getInstance().getAvatarBaseUrl())) {
                            DebugLog.e("------getAvatarBaseUrl--- " + response.getData().getPhoto_url() + " " + response.getData().getPhotoUrl());
                            // The "thumbnail210" and "thumbnail120" substrings are removed before
                            // saving; for example, "host/thumbnail120" is stored as "host/".
                            PrefsCache.getInstanceUser().saveValue("avatar_base_url", response.getData().getPhoto_url()
                                    .replace("thumbnail210", "")
                                    .replace("thumbnail120", ""));
                        }
                    }
                    // An ok response with no data or no items still reaches showList, with an
                    // empty list.
                    view.showList((List) list, pageNo);
                } else {
                    view.showError();
                }
            }
        });
    }

}
