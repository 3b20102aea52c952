/*
 * Presenter for the car ad detail screen. Each public method builds a request through the Retrofit
 * ApiService or HttpManager, moves the work to an I/O thread with results on the main thread, and
 * reports the outcome to the attached view. Every callback that touches the view checks it for
 * null first, because the view can be detached before a response arrives. Each subscription goes
 * to addDisposable from the base presenter. loadList fetches the ad detail, parses its attribute
 * JSON and turns the response into typed rows through fillDetailData. editAd fetches the same
 * detail but opens the post screen instead, and getPublishCategory caches categories in memory and
 * in preferences.
 */
package com.evmerex.home.ui.car.car_detail;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.PrefsCache;

/**
 * All results go to a CarDetailContract.View2 implementation, held in the inherited view field.
 */
public class CarDetailPresenter extends BasePresenter<CarDetailContract.View2> {

    /**
     * In-memory category cache filled by getPublishCategory, either from preferences or from the
     * network. It is null until the first fill, and once it is non-empty, later calls return it
     * without reading preferences or calling the network.
     */
    private List<PublishCategoryBean> publishCategories;

    /**
     * Only params.getId() goes into the request, and type is passed back unchanged to
     * view.showList so the view can tell which load this was. With null params no request is made
     * and the view gets no callback.
     */
    @Override
    public void loadList(RequestParams params, int type) {
        if (params != null) {
            Observable<BaseResponse<AdDetailData>> carDetailObs = RetrofitClient.getInstance().create(ApiService.class)
                    .getAdDetail(params.getId());
            carDetailObs.compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {
                        @Override
                        public void onError(ResponseThrowable throwable) {
                            if (view != null) {
                                view.showError();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<AdDetailData> o) {
                            super.onNext(o);
                            DebugLog.d("详情请求列表=" + System.currentTimeMillis());

                            if (null != view) {
                                // The 404 code is checked before isOk, so a missing ad gets its
                                // own view state. Any other failure, including an ok response with
                                // null data, falls through to showError.
                                if (null != o && o.getCode() == 404) {
                                    view.showDetail404Error();
                                } else if (null != o && o.isOk() && o.getData() != null) {
                                    // Attributes arrive as a JSON string and are parsed into
                                    // attrsList here, before showDetail and fillDetailData run.
                                    // fillDetailData reads getAttrsList, so this step must come
                                    // first or the attribute row would have no entries.
                                    if (o.getData().getInfo() != null && !TextUtils.isEmpty(o.getData().getInfo().getAttrs())) {
                                        List<AdAttrBean> attrBeans = new ArrayList<>();
                                        attrBeans.addAll(JsonUtils.parsJsonArrayList(o.getData().getInfo().getAttrs(), AdAttrBean.class));
                                        o.getData().getInfo().setAttrsList(attrBeans);
                                    }
                                    view.showDetail(o.getData());

                                    List<AdBean> adBeans = fillDetailData(o.getData());
                                    // The raw cast holds because fillDetailData always builds and
                                    // returns an ArrayList.
                                    view.showList((ArrayList) adBeans, type);

                                    view.showCredit(o.getData().user_credit);

                                    // The detail's photo base URL is saved in the user preferences
                                    // under "avatar_base_url", so code reading that key gets the
                                    // most recently loaded value.
                                    PrefsCache.getInstanceUser().saveValue("avatar_base_url", o.getData().getPhoto_url());
                                } else {
                                    view.showError();
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    public void leaveMessage(String userId, long itemId, String title, String tel) {
        // The two fixed string arguments are sent as they are on every call, together with the
        // caller's user, item, title and phone values.
        Observable<BaseResponse> messageObs = RetrofitClient.getInstance().create(ApiService.class)
                .getLeaveMessage(userId, "22", "3", itemId, title, tel);
        messageObs.compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(ResponseThrowable throwable) {
                        if (null != view) {

                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse o) {
                        super.onNext(o);
                        if (null != view) {

                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Sends user_id, item_id and is_favorite as a JSON body. Null params sends nothing. The view
     * receives null both on a network error and on a null response, so it must treat null as
     * failure.
     */
    public void favorite(RequestParams params) {
        if (params != null) {
            HashMap<String, Object> maps = new HashMap();
            maps.put("user_id", params.getUser_id());
            maps.put("item_id", params.getItem_id());
            maps.put("is_favorite", params.getIs_favorite());
            // The JSON string is encoded as UTF-8 per the media type, and the same construction is
            // used by interested and appointment.
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(maps));
            Observable<BaseResponse> favoriteObs = RetrofitClient.getInstance().create(ApiService.class)
                    .postFavorite(body);
            favoriteObs.compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onError(ResponseThrowable throwable) {
                            if (null != view) {
                                view.showFavorite(null);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse o) {
                            super.onNext(o);
                            if (null != view) {
                                if (null != o) {
                                    view.showFavorite(o);
                                } else {
                                    view.showFavorite(null);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Unlike the other request methods, params has no null check here, so the caller must pass a
     * non-null params carrying the item id.
     */
    public void closeAd(RequestParams params) {
        Observable<BaseResponse<Object>> obs = RetrofitClient.getInstance().create(ApiService.class)
                .closeAd(params.getItem_id());
        obs.compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(ResponseThrowable throwable) {
                        if (null != view) {
                            view.showCloseAd(null);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> o) {
                        super.onNext(o);
                        if (null != view) {
                            // The response goes to the view as received, whether ok or not, and
                            // the view decides how to read the code.
                            view.showCloseAd(o);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Uses the same detail endpoint as loadList. Instead of showing the detail, it opens the post
     * screen with the title, category ids, minimum photo count and the whole detail as JSON. A
     * response without data or info is dropped without any view callback, and only a network error
     * reaches showError.
     */
    public void editAd(RequestParams params) {
        if (null != params) {
            Observable<BaseResponse<AdDetailData>> carDetailObs = RetrofitClient.getInstance().create(ApiService.class).getAdDetail(params.getId());
            carDetailObs.compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {
                        @Override
                        public void onError(ResponseThrowable throwable) {
                            if (view != null) {
                                view.showError();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<AdDetailData> o) {
                            super.onNext(o);

                            if (null != o && o.getData() != null && o.getData().getInfo() != null) {

                                if (!TextUtils.isEmpty(o.getData().getInfo().getAttrs())) {
                                    // The attributes are parsed before the detail is serialized
                                    // below, so attrsList is set on the object that toJson reads.
                                    o.getData().getInfo().setAttrsList(JsonUtils.parsJsonArrayList(o.getData().getInfo().getAttrs(), AdAttrBean.class));
                                }
                                // The numeric category and subcategory ids are turned into strings
                                // by concatenation with an empty string.
                                PageNavigator.skip2PostUI(o.getData().getInfo().getTitle(), o.getData().getInfo().getCat_id() + ""
                                        , o.getData().getInfo().getSubcat_id() + "", o.getData().getMin_photos(), JsonUtils.toJson(o.getData()));
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    /**
     * Posts to the same submitInterestCar endpoint as appointment. The only differences are
     * order_type 1 instead of 2 and the view callback. The item id is taken from params.getTab()
     * and the source from params.getType().
     */
    public void interested(RequestParams params) {

        if (null == params) return;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("source", params.getType());
        maps.put("item_id", params.getTab());
        // order_type 1 marks this as an interest request. appointment sends 2 to the same
        // endpoint.
        maps.put("order_type", 1);
        maps.put("mobile", params.getCustomer_phone());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(maps));
        Observable<BaseResponse> obs = RetrofitClient.getInstance().create(ApiService.class)
                .submitInterestCar(body);
        obs.compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onError(ResponseThrowable throwable) {
                if (null != view) {
                    view.showInterested(null);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse baseBean) {
                super.onNext(baseBean);
                if (null != view) {
                    view.showInterested(baseBean);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void appointment(RequestParams params) {

        if (null == params) return;
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("source", params.getType());
        maps.put("item_id", params.getTab());
        // order_type 2 is the only body field that differs from interested.
        maps.put("order_type", 2);
        maps.put("mobile", params.getCustomer_phone());
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(maps));
        Observable<BaseResponse> obs = RetrofitClient.getInstance().create(ApiService.class)
                .submitInterestCar(body);
        obs.compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onError(ResponseThrowable throwable) {
                if (null != view) {
                    view.showAppointment(null);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse baseBean) {
                super.onNext(baseBean);
                if (null != view) {
                    view.showAppointment(baseBean);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Only the success path is handled in the lambda. need_read_num is converted by
     * CommonUtils.getInteger before it reaches the view, and nothing is shown when the response,
     * its data or the view is null.
     */
    public void getUnReadMsg() {
        HttpManager.getInstance()
                .setNetWork(HttpManager.getApiService().getUnreadMessageNum(), response -> {
                            if (null != response && null != response.getData() && view != null) {
                                view.showUnReadMessage(CommonUtils.getInteger(response.getData().need_read_num));
                            }
                        }
                );
    }

    /**
     * Builds the detail page rows in a fixed order by item type: 8 for attributes and description,
     * 6 for the info and photo banners, 10 for seller and location, then 3, then each related ad
     * as type 0, and finally 5. If the info is null the list comes back empty, so the view gets no
     * rows. detailBean itself must not be null.
     */
    public List<AdBean> fillDetailData(AdDetailData detailBean) {
        List<AdBean> detailItems = new ArrayList();
        AdDetailBean itemDetailBean = detailBean.getInfo();
        if (itemDetailBean != null) {
            List<AdAttrBean> attrBeans = new ArrayList<>();
            if (itemDetailBean.getAttrsList() != null) {
                attrBeans = new ArrayList<>();
                for (AdAttrBean adAttrBean : itemDetailBean.getAttrsList()) {
                    // Each attribute value is turned into its display string according to its
                    // runtime type.
                    if (adAttrBean.getValue() instanceof List) {
                        List values = (List) adAttrBean.getValue();
                        if (values != null && !values.isEmpty()) {
                            // A list prints as "[a, b]", and cutting off the first and last
                            // characters leaves "a, b". An empty list leaves valueStr unset.
                            adAttrBean.setValueStr(values.toString().substring(1, values.toString().length() - 1));
                        }
                    } else if (adAttrBean.getValue() instanceof Boolean) {
                        // Boolean values are shown as "Yes" or "No", not "true" or "false".
                        adAttrBean.setValueStr((Boolean) adAttrBean.getValue() ? "Yes" : "No");
                    } else if (adAttrBean.getValue() instanceof Integer) {
                        // Integer and Long values are printed as plain digits.
                        adAttrBean.setValueStr("" + (int) adAttrBean.getValue());
                    } else if (adAttrBean.getValue() instanceof Long) {
                        adAttrBean.setValueStr("" + (long) adAttrBean.getValue());
                    } else if (adAttrBean.getValue() instanceof Double) {
                        // Whole-number doubles are printed without a fraction. JSON parsing
                        // may hand back whole numbers as doubles, and this keeps them from
                        // printing as "12.0". Other doubles keep their fraction.
                        double doubleValue = (Double) adAttrBean.getValue();
                        adAttrBean.setValueStr(doubleValue == Math.rint(doubleValue) ? "" + (long) doubleValue : "" + doubleValue);
                    } else {
                        // A null attribute value gets an empty string, because none of the
                        // instanceof checks above match null.
                        adAttrBean.setValueStr(adAttrBean.getValue() != null ? adAttrBean.getValue().toString() : "");
                    }
                    attrBeans.add(adAttrBean);
                }
            }
            // The ad's free-text content is carried in the name field of a separate AdAttrBean
            // that serves as the description row.
            AdAttrBean detailItem = new AdAttrBean();
            detailItem.setName(itemDetailBean.getContent());
            AdBean bean = new AdBean();
            bean.setItemType(8);
            bean.setDetailAttrs(attrBeans);
            bean.setDetailDescription(detailItem);
            detailItems.add(bean);

            List<BannerBean> bannerBeans = new ArrayList<>();
            if (itemDetailBean.getPhotos() != null && !itemDetailBean.getPhotos().isEmpty()) {
                int size = itemDetailBean.getPhotos().size();
                String url = detailBean.getPhoto_url();
                for (int i = 0; i < size; i++) {
                    // Each banner URL is the detail's photo_url base followed by the photo path.
                    // For example, three photo paths give three banners that share one base.
                    bannerBeans.add(new BannerBean(url + itemDetailBean.getPhotos().get(i), null));
                }
            }
            bean = new AdBean();
            bean.setItemType(6);
            bean.adDetail = itemDetailBean;
            bean.setDetailBannerList(bannerBeans);
            detailItems.add(bean);

            bean = new AdBean();
            UserBean user = new UserBean();
            // The seller row falls back to an empty UserBean, so the view never receives a null
            // seller.
            if (detailBean.getSeller() != null) {
                user = detailBean.getSeller();
            }
            // The location row carries the city name in its name field.
            AdAttrBean postDate = new AdAttrBean();
            postDate.setName(itemDetailBean.getCity_name());
            bean.setItemType(10);
            bean.setUser_name(itemDetailBean.getUser_name());
            bean.setDetailSeller(user);
            bean.setUser_phone(itemDetailBean.getUser_phone());
            bean.setDetailLocation(postDate);
            detailItems.add(bean);

            bean = new AdBean();
            bean.setItemType(3);
            detailItems.add(bean);
            // Related ads are marked type 0 and given the detail's trace id. Their picture is
            // replaced only when pc_photoUrl is non-empty and the ad has at least one photo, in
            // which case the first photo path is appended to that base. Otherwise the ad keeps its
            // existing pic.
            if (detailBean.getItems() != null) {
                List<AdBean> items = detailBean.getItems();
                for (AdBean item : items) {
                    item.setTrace_id(detailBean.getTrace_id());
                    item.setItemType(0);
                    if (!TextUtils.isEmpty(detailBean.getPc_photoUrl()) && item.getPhotos() != null
                            && item.getPhotos().size() > 0) {
                        item.setPic(detailBean.getPc_photoUrl() + item.getPhotos().get(0));
                    }
                    detailItems.add(item);
                }
            }
            bean = new AdBean();
            bean.setItemType(5);
            detailItems.add(bean);
        }
        // With two related ads the result has seven rows, typed 8, 6, 10, 3, 0, 0 and 5. With none
        // it has five rows.
        return detailItems;
    }

    /**
     * Categories are looked up in order: the field, then the preferences JSON under
     * "key_publish_category", then the network. params is not read. The first two branches call
     * the view without a null check, so the view must be attached when they run.
     */
    public void getPublishCategory(RequestParams params) {
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
            return;
        }
        String json = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(json)) {
            // If the stored JSON parses to an empty or null list, the code falls through to the
            // network request.
            publishCategories = JsonUtils.parsJsonArrayList(json, PublishCategoryBean.class);
            if (publishCategories != null && !publishCategories.isEmpty()) {

                view.showPublishCategory(publishCategories);
                return;
            }
        }

        HttpManager.getInstance()
                .setNetWork(HttpManager.getApiService().getPublishCategory(), o -> {
                    if (view != null) {
                        if (null != o && o.isOk() && o.isDataValid() && o.getData().data != null) {
                            // Only a successful response updates the stored JSON and the field. On
                            // failure the view gets null and nothing is cached, so the next call
                            // tries the network again.
                            PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(o.getData().data));

                            publishCategories = o.getData().data;

                            view.showPublishCategory(publishCategories);
                        } else {
                            view.showPublishCategory(null);
                        }
                    }
                });
    }

    /**
     * The keys are sent with a null second argument and the value 4. The view gets the data when
     * the response succeeds with a non-null resource, and null otherwise.
     */
    public void getResource(String[] keys) {
        HttpManager.getInstance()
                .setNetWork(HttpManager.getApiService().getResources(keys, null, 4), o -> {
                    if (view != null) {
                        if (null != o && o.isSucceedAndDataValid() && o.getData().resource != null) {

                            view.showResource(o.getData());
                        } else {
                            view.showResource(null);
                        }
                    }
                });
    }
}
