/*
 * Runs the network calls behind the "my ads" screen and passes their results to the bound view.
 * Most methods build an ApiService call from RetrofitClient, apply IoMainTransformer.io2main(),
 * and subscribe with an observer whose onSubscribe hands the Disposable to addDisposable. deleteAd
 * and postPremiumRefresh use HttpManager.setNetWork instead. The only shared state is the
 * inherited view field, which every callback checks for null before touching it. Methods taking an
 * ad id return without sending anything when the id is 0, except postRefresh.
 */
package com.evmerex.mine.ui.myads;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.MyAdsResp;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.vip.VipPostPremiumResp;
import com.evmerex.base.entity.vip.VipRefreshResp;
import com.evmerex.base.entity.vip.VipTotalSingleMess;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.PageNavigator;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;

public class MyAdsPresenter extends BasePresenter<MyAdsContract.MyAdsView> {

    @Override
    public void loadList(RequestParams requestParams, int page) {
        // Created fresh on each call, so a response carries only the rows of the requested page,
        // never rows from earlier pages.
        List<AdDetailBean> list = new ArrayList<>();
        // page is sent with c_id, is_active and is_premium read from requestParams, so
        // requestParams must not be null.
        RetrofitClient.getInstance().create(ApiService.class).getMyAdsLists(page, requestParams.getC_id(),
                requestParams.getIs_active(), requestParams.getIs_premium()).compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<MyAdsResp>>() {

            @Override
            public void onError(ResponseThrowable e) {
                // On failure the spinner is cleared and the error state shown, but only while a
                // view is still attached.
                if (view != null) {
                    view.hideLoading();
                    view.showError();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<MyAdsResp> o) {
                super.onNext(o);
                // If data or its items are null, nothing reaches the view: no list, no categories
                // and no hideLoading from this path.
                if (o != null && o.getData() != null && o.getData().getItems() != null) {
                    String photo_url = o.getData().getPhoto_url();
                    int premium_ads = o.getData().getPremium_ads();
                    int premium_remaining = o.getData().getPremium_remaining();
                    int renew_times = o.getData().getRenew_times();
                    int available_renew_times = o.getData().getAvailable_renew_times();
                    List<AdDetailBean> items = o.getData().getItems();
                    // Each row gets copies of the list-level photo URL and premium and renew
                    // counters, so a single row can be handed on with those values attached.
                    for (int i = 0; i < items.size(); i++) {
                        //把列表级别的字段写到每个广告上
                        items.get(i).setPhoto_url(photo_url);
                        items.get(i).setPremium_ads(premium_ads);
                        items.get(i).setPremium_remaining(premium_remaining);
                        items.get(i).setRenew_times(renew_times);
                        items.get(i).setAvailable_renew_times(available_renew_times);
                        // Per-category premium counts come from vipMess: category 1 goes to
                        // premium_remaining_car, 2 to premium_remaining_oplace, 3 to
                        // premium_remaining_other, and any other value is ignored. For example,
                        // vipMess [{cat 1, 5}, {cat 3, 2}] sets car to 5 and other to 2 and leaves
                        // oplace untouched. If two entries share a category, the later one wins.
                        if (o.getData().getVipMess() != null && o.getData().getVipMess().size() > 0) {
                            for (VipTotalSingleMess mess : o.getData().getVipMess()) {
                                if (mess.getVip_category() == 1) {
                                    items.get(i).setPremium_remaining_car(mess.getPremium_remaining());
                                } else if (mess.getVip_category() == 2) {
                                    items.get(i).setPremium_remaining_oplace(mess.getPremium_remaining());
                                } else if (mess.getVip_category() == 3) {
                                    items.get(i).setPremium_remaining_other(mess.getPremium_remaining());
                                }
                            }
                        }
                        list.add(items.get(i));
                    }
                    if (view != null) {
                        // Categories and the four summary counters go to the view only for page 1.
                        // Later pages deliver rows alone.
                        if (page == 1) {
                            view.showCategories(o.getData().getCategories(), premium_ads, premium_remaining, renew_times, available_renew_times);
                        }
                        // The raw cast hands the typed rows to the contract's List<Object>.
                        view.showList((List) list, page);
                    }
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /***获取编辑详情***/
    public void loadDetail(long adId) {
        // An id of 0 sends no request, and the loading state is left as it is.
        if (adId == 0) {
            return;
        }

        // The numeric id is sent in string form.
        RetrofitClient.getInstance().create(ApiService.class).getAdDetailOnly(adId + "").compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<AdDetailData> o) {
                super.onNext(o);
                if (view != null) {
                    // The spinner is hidden as soon as any response arrives, before the data is
                    // checked, so an empty response still clears it.
                    view.hideLoading();
                }
                /**
                 * info 里的 attrs 是 json 数据串，在 p 层解析好再传到 ui 层
                 */
                if (o != null && o.getData() != null && o.getData().getInfo() != null) {
                    // The attrs JSON string is parsed into AdAttrBean objects and stored on info
                    // through setAttrsList. This happens before the whole data object is
                    // serialized with JsonUtils.toJson for the post editor, so the editor receives
                    // the data after that step. An empty attrs string leaves attrsList unset.
                    if (!TextUtils.isEmpty(o.getData().getInfo().getAttrs())) {
                        List<AdAttrBean> attrs = new ArrayList<>();
                        attrs.addAll(JsonUtils.parsJsonArrayList(o.getData().getInfo().getAttrs(), AdAttrBean.class));
                        o.getData().getInfo().setAttrsList(attrs);
                    }
                    /***跳转到编辑页***/
                    PageNavigator.skip2PostUI(o.getData().getInfo().getTitle(),
                            o.getData().getInfo().getCat_id() + "",
                            o.getData().getInfo().getSubcat_id() + "",
                            o.getData().getMin_photos(),
                            JsonUtils.toJson(o.getData()));
                }
            }

            @Override
            public void onError(ResponseThrowable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /***删除广告***/
    public void deleteAd(String json) {
        // A null or empty payload sends nothing and gives no view callback.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Whatever the delete call returns is passed unchanged to showDeleteAd.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().deleteAd(json), o -> {
            if (view != null) {
                view.showDeleteAd(o);
            }

        });
    }

    /***关闭广告***/
    public void closeAd(String json) {
        // A null or empty payload sends nothing.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).closeAd(json).compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<Object>>() {

            @Override
            public void onError(ResponseThrowable e) {
                if (view != null) {
                    view.showError();
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<Object> o) {
                // On success only BaseObserver's handling runs; the view gets no callback from
                // this method.
                super.onNext(o);
            }

            @Override
            public void onComplete() {

            }
        });
    }

    //发布-{"item_id": 12, "promote_level": 1}
    public void postPremium(int position, long adId, boolean isPost) {
        if (adId == 0) {
            return;
        }
        // The JSON body holds item_id and promote_level, where promote_level is 1 when isPost is
        // true and 0 otherwise. For example, adId 12 with isPost false gives promote_level 0.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("item_id", adId);
        paramsMap.put("promote_level", isPost ? 1 : 0);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap));

        // A plain Observer is used here instead of BaseObserver, so onNext reads getData and
        // getMessage directly, without the base observer's handling.
        RetrofitClient.getInstance().create(ApiService.class).postPremium(body).compose(IoMainTransformer.io2main()).subscribe(new Observer<BaseResponse<VipPostPremiumResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<VipPostPremiumResp> o) {
                if (view != null) {
                    if (o.getData() != null) {
                        // The request id is written onto the response data, and position and
                        // isPost are echoed back, so the view can match the result to the row that
                        // triggered it.
                        o.getData().setItem_id(adId);
                    }
                    view.hideLoading();
                    view.postPremiumCallback(position, isPost, o.getData(), o.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //提交刷新计划-{"item_id", "start_time", "refresh_rate"}
    public void postPremiumRefresh(long adId, String startTime, int interval) {
        if (adId == 0) {
            return;
        }
        // refresh_rate takes the interval argument unchanged, and start_time is sent as the
        // caller's string.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("item_id", adId);
        paramsMap.put("start_time", startTime);
        paramsMap.put("refresh_rate", interval);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap));
        // The result handler is empty, so the view is not notified when the plan is submitted.
        HttpManager.getInstance().setNetWork(RetrofitClient.getInstance().create(ApiService.class).postPremiumRefresh(body), o -> {

        });
    }

    //获取刷新计划
    public void getPremiumRefresh(long adId, int position, boolean showTip) {
        if (adId == 0) {
            return;
        }
        // The id is passed to getPremiumRefresh as a long, with no string conversion.
        RetrofitClient.getInstance().create(ApiService.class).getPremiumRefresh(adId).compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<VipRefreshResp>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<VipRefreshResp> o) {
                super.onNext(o);
                if (view != null) {
                    view.hideLoading();
                }
                // The plan reaches the view only when the response is ok and has data. position
                // and showTip are passed back unchanged so the view knows which row it belongs to
                // and whether to show a tip.
                if (view != null && o != null && o.getData() != null && o.isOk()) {
                    view.getPremiumRefreshCallback(o.getData(), position, showTip);
                }
            }

            @Override
            public void onError(ResponseThrowable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends the launch value for one ad. An id of 0 sends nothing.
     */
    public void setPostLaunch(int position, long adId, int launch) {
        if (adId == 0) {
            return;
        }
        RetrofitClient.getInstance().create(ApiService.class).setPostLaunch(adId, launch).compose(IoMainTransformer.io2main()).subscribe(new Observer<BaseResponse<BaseSimpleBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<BaseSimpleBean> o) {
                if (view != null) {
                    view.hideLoading();
                }
                // Both success and failure reach the view, through isOk and the server message,
                // together with the position and launch value the caller passed.
                if (view != null && o != null) {
                    view.setPostLaunchCallback(position, launch, o.isOk(), o.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    //刷新设置修改
    public void postRefresh(long adId, RequestParams requestParams) {
        // No id guard here: the body carries item_id plus start_time, refresh_rate,
        // pre_refresh_times and refresh_type, all read from requestParams.
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("item_id", adId);
        paramsMap.put("start_time", requestParams.getStart_time());
        paramsMap.put("refresh_rate", requestParams.getRefresh_rate());
        paramsMap.put("pre_refresh_times", requestParams.getPre_refresh_times());
        paramsMap.put("refresh_type", requestParams.getRefresh_type());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(paramsMap));

        RetrofitClient.getInstance().create(ApiService.class).postRefreshInfo(body).compose(IoMainTransformer.io2main()).subscribe(new Observer<BaseResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse o) {
                if (view != null) {
                    // The raw response is returned together with the same requestParams object, so
                    // the view has the settings that were submitted.
                    view.showRefreshState(o, requestParams);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
