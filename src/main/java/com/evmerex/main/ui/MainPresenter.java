/*
 * Start-up requests for the main screen, each sent through HttpManager.setNetWork with a callback
 * that handles the response. Callbacks check view against null before using it, while cache writes
 * to PrefsCache and the AdsProvider handoff come before that check, so they happen even with no
 * view attached. Several methods take RequestParams only to return early when it is null, and some
 * fire requests whose responses are ignored.
 */
package com.evmerex.main.ui;

import android.content.Context;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;

import java.util.Iterator;

import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * The main screen's start-up requests. Results other screens read later are kept in PrefsCache
 * (first categories, publish categories, regions) or handed to AdsProvider (ad units).
 */
public class MainPresenter extends BasePresenter<MainContract.MainView> {

    private Context context;

    public MainPresenter(Context context) {
        this.context = context;
    }

    public void loadFirstCategory(RequestParams params) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFirstCategory(), response -> {
            // Only an ok response with data is cached, but the view receives the response in every
            // case, including a null or failed one.
            if (response != null && response.isOk() && response.getData() != null) {
                PrefsCache.getInstance().saveValue("key_first_category", JsonUtils.toJson(response.getData()));
            }
            if (view != null) {
                view.showFirstCategory(response);
            }
        });
    }

    public void getPublishCategory() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), response -> {
            // Unlike loadFirstCategory, the view is told only on success, with the inner data
            // list.
            if (response != null && response.isOk() && response.getData() != null && response.getData().data != null) {
                PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(response.getData().data));
                if (view != null) {
                    view.showPublishCategory(response.getData().data);
                }
            }
        });
    }

    /**
     * The server's per-category publish switches; nothing on this screen reads them.
     */
    public void getPublishConf() {
        // The response is dropped.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishConf(), response -> { });
    }

    /**
     * Fills the region cache that the post screens read ("key_post_region_info").
     */
    public void getRegions() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getRegionsForPost(), response -> {
            // An empty region list leaves the previously cached regions in place.
            if (response != null && response.isOk() && response.getData() != null && !response.getData().isEmpty()) {
                PrefsCache.getInstance().saveValue("key_post_region_info", JsonUtils.toJson(response.getData()));
            }
        });
    }

    /**
     * The params are only checked for null; a logged-in user is refreshed and the profile screens
     * are told through LOGIN_UPDATE_MSG.
     */
    public void getUserInfo(RequestParams params) {
        if (params == null) {
            return;
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUserInfo(), response -> {
            // Success here means code 0 with a user present; the user is saved before the bus
            // message so that screens reacting to it read the new data.
            if (response != null && response.getCode() == 0 && response.getData() != null && response.getData().getUser() != null) {
                UserInfo.getInstance().saveUserInfo(response.getData());
                RxBus.getDefault().post(new TaggedValue("LOGIN_UPDATE_MSG"));
            }
            if (view != null) {
                view.showGetUserInfo(response);
            }
        });
    }

    public void checkVersion(RequestParams params) {
        if (params == null) {
            return;
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getVersionInfo(), response -> {
            if (view == null) {
                return;
            }
            if (response != null && response.getCode() == 0 && response.getData() != null) {
                // The force flag is passed through as is, and the text only when isShowDialog is
                // true; any failed or empty response gives (false, null).
                view.showUpdate(response.getData().isForceDialog(), response.getData().isShowDialog() ? response.getData().getContentString() : null);
            } else {
                view.showUpdate(false, null);
            }
        });
    }

    public void getAdsConfig() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getAdsConfig(), response -> {
            if (response != null && response.isOk() && response.getData() != null) {
                AdsProvider.setAdsConfig(response.getData());
            }
        });
    }

    public void getBindClientMessage(RequestParams params) {
        if (params != null) {
            // Sends the registration token and advertising id taken from params; null params send
            // nothing.
            HttpManager.getInstance().setNetWork(HttpManager.getApiService().getBindClientMessage(params.getRegistration_token(), params.getAdvertising_id()), response -> { });
        }
    }

    public void getClickNotification(RequestParams params) {
        // Reports the id and registration token from params; the response is ignored.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getClickNotification(params.getId(), params.getRegistration_token()), response -> { });
    }

    public void getRefreshInfo() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getHomeRefreshShow(), response -> {
            if (view != null && response != null && response.isOk() && response.getData() != null) {
                // Nothing reaches the view unless the response is ok and carries data.
                view.showRefreshInfo(response.getData());
            }
        });
    }

    public void deleteAllPics() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().deleteAllPics(), response -> {
            if (view != null) {
                // The view gets the raw response, which may be null.
                view.showDeleteAllPics(response);
            }
        });
    }

    /**
     * Loads a campus post for a notification link; 404 comes back as a detail whose total is -404.
     */
    public void getSchoolPostDetail(long adId, long userId, String activityName) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().loadAdDetail(adId, 1, 20), response -> {
            if (view == null) {
                return;
            }
            // Four outcomes: no response and a response with no data both pass null, 404 passes a
            // placeholder detail, and data passes through with its topic list filled.
            if (response == null) {
                view.showSchoolPostDetail(null, userId, activityName);
            } else if (response.getCode() == 404) {
                SchoolAdDetailBean data = new SchoolAdDetailBean();
                data.total = -404;
                view.showSchoolPostDetail(data, userId, activityName);
            } else if (response.getData() != null) {
                if (response.getData().detail != null && response.getData().detail.topic_ids != null) {
                    // Each entry of the topic_ids map is appended to topicIdsList as a key and
                    // value pair; example: a map with keys a and b adds two pairs in the map's
                    // iteration order.
                    for (Iterator<String> iterator = response.getData().detail.topic_ids.keySet().iterator(); iterator.hasNext(); ) {
                        SchoolAdDetailBean.UCommunityDetail.TopicIds topicIds = new SchoolAdDetailBean.UCommunityDetail.TopicIds();
                        topicIds.key = iterator.next();
                        topicIds.value = response.getData().detail.topic_ids.get(topicIds.key);
                        response.getData().detail.topicIdsList.add(topicIds);
                    }
                }
                view.showSchoolPostDetail(response.getData(), userId, activityName);
            } else {
                view.showSchoolPostDetail(null, userId, activityName);
            }
        });
    }
}
