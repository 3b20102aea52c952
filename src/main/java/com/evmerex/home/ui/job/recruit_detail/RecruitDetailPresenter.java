/*
 * Presenter for an ad detail screen. It fetches ads through Retrofit, with the request run off the
 * main thread and the results delivered on it, then turns each response into a call on the
 * attached view. loadList loads the detail and parses its attribute JSON. favorite and closeAd
 * post changes. editAd fetches the ad again and opens the publish route with its data.
 * getPublishCategory checks a memory list, then saved preferences, then the network. Each Retrofit
 * subscription is handed to addDisposable on the base presenter, and most callbacks check that
 * view is non-null before using it.
 */
package com.evmerex.home.ui.job.recruit_detail;

import android.content.Context;
import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ApiService;
import unnamed.PrefsCache;

public class RecruitDetailPresenter extends BasePresenter<RecruitDetailContract.RecruitDetailView> {

    private Context context;
    /**
     * In-memory cache of publish categories. It stays null until getPublishCategory parses them
     * from preferences or receives them from the network, and each later call on this presenter
     * reuses it.
     */
    private List<PublishCategoryBean> publishCategories;

    public RecruitDetailPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadList(RequestParams params, int pageNum) {
        // Only params.getId() is used and pageNum is not read. Null params sends no request and
        // calls nothing on the view.
        if (params != null) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .getAdDetail(params.getId())
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // Registers the subscription with the base presenter so it is tracked
                            // with the presenter's other requests.
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<AdDetailData> adDetailDataBaseResponse) {
                            super.onNext(adDetailDataBaseResponse);
                            if (view != null) {
                                // The 404 code is checked before isOk, so a missing ad gets its
                                // own screen instead of the generic error.
                                if (adDetailDataBaseResponse != null && adDetailDataBaseResponse.getCode() == 404) {
                                    view.showDetail404Error();
                                } else if (adDetailDataBaseResponse != null
                                    && adDetailDataBaseResponse.isOk()
                                    && adDetailDataBaseResponse.getData() != null) {
                                    // Attributes arrive as a JSON string and are parsed into
                                    // AdAttrBean objects stored back on the info object, so the
                                    // view receives a structured list. TextUtils.isEmpty is true
                                    // for both null and "", so no parse happens then.
                                    if (adDetailDataBaseResponse.getData().getInfo() != null
                                        && !TextUtils.isEmpty(adDetailDataBaseResponse.getData()
                                        .getInfo().getAttrs())) {
                                        List<AdAttrBean> attrs = new ArrayList<>();
                                        attrs.addAll(JsonUtils.parsJsonArrayList(
                                            adDetailDataBaseResponse.getData().getInfo().getAttrs(),
                                            AdAttrBean.class));
                                        adDetailDataBaseResponse.getData().getInfo().setAttrsList(attrs);
                                    }
                                    // The photo base URL is saved in user preferences under
                                    // avatar_base_url before the view is updated. Code that reads
                                    // that key afterwards sees the value from the latest detail
                                    // response.
                                    PrefsCache.getInstanceUser().saveValue("avatar_base_url",
                                        adDetailDataBaseResponse.getData().getPhoto_url());
                                    view.showDetail(adDetailDataBaseResponse.getData());
                                    view.showCredit(adDetailDataBaseResponse.getData().user_credit);
                                } else {
                                    // Reached for a null response, a non-ok code other than 404,
                                    // or a null data object.
                                    view.showError();
                                }
                            }
                        }

                        @Override
                        public void onError(ResponseThrowable e) {
                            if (view != null) {
                                view.showError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Builds a JSON object from the user id, item id and favorite flag. Nothing is sent when
     * params is null.
     */
    public void favorite(RequestParams params) {
        if (params != null) {
            HashMap param = new HashMap<>();
            param.put("user_id", params.getUser_id());
            param.put("item_id", params.getItem_id());
            param.put("is_favorite", params.getIs_favorite());
            // The map is serialized by JsonUtils and sent as a UTF-8 JSON request body.
            RequestBody body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                JsonUtils.toJson(param));

            RetrofitClient.getInstance().create(ApiService.class)
                    .postFavorite(body)
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse base) {
                            super.onNext(base);
                            if (view != null) {
                                // A null response and a network failure (see onError) both reach
                                // the view as showFavorite(null), so the view must read null as
                                // failure.
                                if (base != null) {
                                    view.showFavorite(base);
                                } else {
                                    view.showFavorite(null);
                                }
                            }
                        }

                        @Override
                        public void onError(ResponseThrowable e) {
                            if (view != null) {
                                view.showFavorite(null);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Unlike the other request methods, this has no null guard, so callers must pass non-null
     * params because getItem_id() is called right away.
     */
    public void closeAd(RequestParams params) {
        RetrofitClient.getInstance().create(ApiService.class)
                .closeAd(params.getItem_id())
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> adDetailDataBaseResponse) {
                        super.onNext(adDetailDataBaseResponse);
                        if (view != null) {
                            // The response is forwarded as is, without an isOk check. The view
                            // decides what counts as success, and it gets null on failure.
                            view.showCloseAd(adDetailDataBaseResponse);
                        }
                    }

                    @Override
                    public void onError(ResponseThrowable e) {
                        if (view != null) {
                            view.showCloseAd(null);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches the detail again by id instead of reusing what is on screen, then opens the publish
     * route with the fresh data.
     */
    public void editAd(RequestParams params) {
        if (params != null) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .getAdDetail(params.getId())
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<AdDetailData> adDetailDataBaseResponse) {
                            super.onNext(adDetailDataBaseResponse);
                            // No view or isOk check gates this branch, because it only navigates
                            // through ARouter. Any response with non-null data and info opens the
                            // publish page.
                            if (adDetailDataBaseResponse != null
                                && adDetailDataBaseResponse.getData() != null
                                && adDetailDataBaseResponse.getData().getInfo() != null) {
                                if (!TextUtils.isEmpty(adDetailDataBaseResponse.getData()
                                    .getInfo().getAttrs())) {
                                    List<AdAttrBean> attrs = JsonUtils.parsJsonArrayList(
                                        adDetailDataBaseResponse.getData().getInfo().getAttrs(),
                                        AdAttrBean.class);
                                    // The parsed attribute list is set before the data is
                                    // serialized below, so it is included in the "data" extra as
                                    // well as in the raw attrs string.
                                    adDetailDataBaseResponse.getData().getInfo().setAttrsList(attrs);
                                }
                                //携带广告数据跳转到发布页面
                                ARouter.getInstance().build("/home/Position/First")
                                    .withString("title",
                                        adDetailDataBaseResponse.getData().getInfo().getTitle())
                                    .withString("cat_id",
                                        "" + adDetailDataBaseResponse.getData().getInfo().getCat_id())
                                    .withString("subcat_id",
                                        "" + adDetailDataBaseResponse.getData().getInfo().getSubcat_id())
                                    .withInt("min", adDetailDataBaseResponse.getData().getMin_photos())
                                    .withString("data", JsonUtils.toJson(adDetailDataBaseResponse.getData()))
                                    .navigation();
                            }
                        }

                        @Override
                        public void onError(ResponseThrowable e) {
                            // A failed edit fetch shows the same generic error as a failed detail
                            // load.
                            if (view != null) {
                                view.showError();
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Uses the HttpManager helper with a callback lambda instead of a full observer. Null
     * responses or null data are ignored without any view call.
     */
    public void getUnReadMsg() {
        HttpManager.getInstance()
            .setNetWork(HttpManager.getApiService().getUnreadMessageNum(),
                res -> {
                    if (res != null) {
                        if (res.getData() != null && view != null) {
                            // need_read_num is passed through CommonUtils.getInteger before it
                            // reaches the view.
                            view.showUnReadMessage(CommonUtils.getInteger(res.getData().need_read_num));
                        }
                    }
                });
    }

    /**
     * Lookup runs memory, then preferences, then network, and requestParams is not read. Example:
     * on the first call, with nothing in memory or prefs, the network result is saved to both and
     * shown. A second call then returns the memory list at once, with no request.
     */
    public void getPublishCategory(RequestParams requestParams) {
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
            return;
        }

        String json = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(json)) {
            // If the saved JSON parses to null or an empty list, control falls through to the
            // network request below.
            publishCategories = JsonUtils.parsJsonArrayList(json,
                    PublishCategoryBean.class);
            if (publishCategories != null && !publishCategories.isEmpty()) {
                view.showPublishCategory(publishCategories);
                return;
            }
        }

        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                        .getPublishCategory(),
                response -> {
                    if (view != null) {
                        if (response != null && response.isOk() && response.isDataValid()
                            && response.getData().data != null) {
                            // The list is saved as JSON under key_publish_category so the
                            // preference step can restore it after the presenter is recreated.
                            PrefsCache.getInstance().saveValue("key_publish_category",
                                    JsonUtils.toJson(response.getData().data));
                            publishCategories = response.getData().data;
                            view.showPublishCategory(publishCategories);
                        } else {
                            // On failure the view gets null and both caches stay unchanged, so the
                            // next call will try the network again.
                            view.showPublishCategory(null);
                        }
                    }
                });
    }

    /**
     * Requests the named resources with the fixed arguments null and 4. The data is shown only
     * when the response succeeded, is valid and its resource field is non-null. Otherwise the view
     * gets null.
     */
    public void getResource(String[] resourceNames) {
        HttpManager.getInstance()
                .setNetWork(HttpManager.getApiService().getResources(resourceNames,
                        null, 4),
                        res -> {
                            if (view != null) {
                                if (res != null
                                    && res.isSucceedAndDataValid()
                                    && res.getData().resource != null) {
                                    view.showResource(res.getData());
                                } else {
                                    view.showResource(null);
                                }
                            }
                        });
    }
}
