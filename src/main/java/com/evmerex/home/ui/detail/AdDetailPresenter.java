/*
 * Loads one ad's detail over Retrofit and turns it into a flat, ordered list of AdBean rows, each
 * tagged with a numeric item type, which the view shows beside the raw detail. Other methods send
 * user actions (favorite, leave a message, close, send an offer as a chat message, change a resume
 * status) and report each server reply to the view through the matching show callback. A few
 * lookups (unread count, publish categories, resource banners) go through HttpManager instead.
 * Every Retrofit subscription registers its Disposable through addDisposable, and the callbacks
 * check view for null before using it. The presenter keeps two pieces of state: the current user
 * id, which fillDetailData refreshes and makeAnOffer sends, and an in-memory copy of the publish
 * categories.
 */
package com.evmerex.home.ui.detail;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryData;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.PrefsCache;
import unnamed.TaggedValue;

public class AdDetailPresenter extends BasePresenter<AdDetailContract.AdDetailView> {

    /**
     * Id of the logged-in user, or 0 when there is none. It is set in the constructor, re-read on
     * every fillDetailData call, and sent as the sender in makeAnOffer.
     */
    private long userId;
    private Context context;
    /**
     * Memory cache for getPublishCategory, filled from preferences or the network; once it is
     * non-empty, later calls return it without any lookup.
     */
    private List<PublishCategoryBean> publishCategories;

    public AdDetailPresenter(Context context) {
        this.context = context;
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
    }

    public void loadDetail(RequestParams requestParams) {

    }

    /**
     * A null params does nothing. Otherwise the ad is fetched by params.getId(), and the reply
     * leads to one of three view outcomes: not-found, detail plus rows, or a generic error.
     */
    @Override
    public void loadList(RequestParams params, final int actionType) {
        if (params != null) {
            RetrofitClient.getInstance().create(ApiService.class).getAdDetail(params.getId())
                    .compose(IoMainTransformer.<BaseResponse<AdDetailData>>io2main())
                    .subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {
                        @Override
                        public void onError(ResponseThrowable ex) {
                            if (null != view) {
                                view.showError();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<AdDetailData> response) {
                            super.onNext(response);
                            LogUtils.d("详情请求列表=" + System.currentTimeMillis());
                            if (null != view) {
                                // The 404 code is checked before isOk, so a missing ad gets its
                                // own not-found screen instead of the generic error.
                                if (response != null && response.getCode() == 404) {
                                    view.showDetail404Error();
                                } else if (response != null && response.isOk() && response.getData() != null) {
                                    // Attributes arrive as a JSON string. They are parsed into
                                    // AdAttrBean objects and stored back on info, because
                                    // fillDetailData reads only getAttrsList and would build an
                                    // empty attribute row without this step.
                                    if (response.getData().getInfo() != null && !TextUtils.isEmpty(response.getData().getInfo().getAttrs())) {
                                        List<AdAttrBean> adAttrList = new ArrayList<>();
                                        adAttrList.addAll(JsonUtils.parsJsonArrayList(response.getData().getInfo().getAttrs(), AdAttrBean.class));
                                        response.getData().getInfo().setAttrsList(adAttrList);
                                    }
                                    // Stores the photo base URL in user preferences before the
                                    // view sees the detail.
                                    PrefsCache.getInstanceUser().saveValue("avatar_base_url", response.getData().getPhoto_url());
                                    view.showDetail(response.getData());
                                    // The rows are built after showDetail, from the same data
                                    // object, and the caller's actionType is passed through
                                    // unchanged to showList.
                                    List<AdBean> list = fillDetailData(response.getData());
                                    view.showList((ArrayList) list, actionType);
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

    /**
     * Sends user_id, item_id and is_favorite as a JSON body. A network error or a null response
     * both reach the view as null.
     */
    public void favorite(RequestParams params) {
        if (params != null) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("user_id", params.getUser_id());
            parameters.put("item_id", params.getItem_id());
            parameters.put("is_favorite", params.getIs_favorite());
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(parameters));
            RetrofitClient.getInstance().create(ApiService.class).postFavorite(body)
                    .compose(IoMainTransformer.<BaseResponse>io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onError(ResponseThrowable ex) {
                            if (view != null) {
                                view.showFavorite(null);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            super.onNext(response);
                            if (null != view) {
                                if (response != null) {
                                    view.showFavorite(response);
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
     * The six message fields go to getLeaveMessage as separate arguments rather than as a JSON
     * body. Failure reaches the view as null, as in favorite.
     */
    public void leaveMessage(RequestParams params) {
        if (params != null) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .getLeaveMessage(params.getItem_id(), params.getPush_id(), params.getPush_channel(), params.getSeller_id(), params.getCustomer_name(), params.getCustomer_phone())
                    .compose(IoMainTransformer.<BaseResponse>io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onError(ResponseThrowable ex) {
                            if (view != null) {
                                view.showLeaveMessage(null);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse response) {
                            super.onNext(response);
                            if (null != view) {
                                if (response != null) {
                                    view.showLeaveMessage(response);
                                } else {
                                    view.showLeaveMessage(null);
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
     * Closes the ad identified by params.getItem_id(). The response is passed on as received, and
     * an error becomes null.
     */
    public void closeAd(RequestParams params) {
        RetrofitClient.getInstance().create(ApiService.class).closeAd(params.getItem_id())
                .compose(IoMainTransformer.<BaseResponse<Object>>io2main())
                .subscribe(new BaseObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(ResponseThrowable ex) {
                        if (view != null) {
                            view.showCloseAd(null);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        super.onNext(response);
                        if (null != view) {
                            view.showCloseAd(response);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Re-fetches the ad, parses its attributes the same way loadList does, and opens the post
     * screen prefilled with the title, the category ids, the minimum photo count and the whole
     * detail as JSON. A reply without data or info does nothing, and only a network error reaches
     * the view.
     */
    public void editAd(RequestParams params) {
        if (params != null) {
            RetrofitClient.getInstance().create(ApiService.class).getAdDetail(params.getId())
                    .compose(IoMainTransformer.<BaseResponse<AdDetailData>>io2main())
                    .subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {
                        @Override
                        public void onError(ResponseThrowable ex) {
                            if (null != view) {
                                view.showError();
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<AdDetailData> response) {
                            super.onNext(response);
                            if (response != null && response.getData() != null && response.getData().getInfo() != null) {
                                if (!TextUtils.isEmpty(response.getData().getInfo().getAttrs())) {
                                    response.getData().getInfo().setAttrsList(JsonUtils.parsJsonArrayList(response.getData().getInfo().getAttrs(), AdAttrBean.class));
                                }
                                // Category ids are converted to strings by concatenation, so a
                                // cat_id of 5 becomes "5".
                                PageNavigator.skip2PostUI(response.getData().getInfo().getTitle(), response.getData().getInfo().getCat_id() + "",
                                        response.getData().getInfo().getSubcat_id() + "", response.getData().getMin_photos(), JsonUtils.toJson(response.getData()));
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    /**
     * Sends params.getMessage() as a chat message to the seller about this item. The sender is the
     * stored userId, so it is "0" when no user was logged in at the last refresh.
     */
    public void makeAnOffer(RequestParams params) {
        if (params == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", params.getSeller_id());//聊天对象id
        map.put("item_id", params.getItem_id());//广告ID
        map.put("sender_id", userId + "");//发送者ID
        map.put("message", params.getMessage());//发送内容
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        RetrofitClient.getInstance().create(ApiService.class).sendChatMsg(body)
                .compose(IoMainTransformer.<BaseResponse>io2main())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onError(ResponseThrowable ex) {
                        if (view != null) {
                            view.showMakeAnOffer(null);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        if (null != view) {
                            view.showMakeAnOffer(response);
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds rows in a fixed order: header (type 21), attributes (24), seller (22), then a
     * separator (25) followed by related items (26) when there are any, and always a closing row
     * (27). When info is null, the result is an empty list. The attribute and item objects inside
     * detailBean are changed in place, not copied.
     */
    public List<AdBean> fillDetailData(AdDetailData detailBean) {

        String trace_id = detailBean.getTrace_id();//获取曝光添加的跟踪id
        List<AdBean> list = new ArrayList<>();
        String photoBaseUrl = detailBean.getPhoto_url();
        // Re-reads the user so that isSelf and a later makeAnOffer use whoever is logged in now.
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
        List<BannerBean> bannerBeanList = new ArrayList<>();
        UserBean detailSeller = new UserBean();
        boolean isSelf = false;
        List<AdAttrBean> attrBeanList = new ArrayList<>();

        if (detailBean.getSeller() != null) {
            detailSeller = detailBean.getSeller();
            // isSelf is true only when a user is logged in and their id equals the seller's id.
            // The same flag is copied onto the header, attribute and seller rows.
            if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getId() == detailSeller.getId()) {
                isSelf = true;
            }
        }
        AdDetailBean info = detailBean.getInfo();
        if (info != null) {

            // Each banner URL is the base URL joined directly with the photo path, so base "img/"
            // and path "a.jpg" give "img/a.jpg".
            if (info.getPhotos() != null && !info.getPhotos().isEmpty()) {
                int size = info.getPhotos().size();
                for (int i = 0; i < size; i++) {
                    BannerBean banner = new BannerBean(photoBaseUrl + info.getPhotos().get(i), null);
                    bannerBeanList.add(banner);
                }
            }

            if (info.getAttrsList() != null) {
                attrBeanList = new ArrayList<>();
                for (AdAttrBean attr : info.getAttrsList()) {
                    // Each attribute value is turned into display text according to its runtime
                    // type. For a list, the brackets of its toString are removed, so [Red, Blue]
                    // becomes "Red, Blue".
                    if (attr.getValue() instanceof List) {
                        List valueStr = (List) attr.getValue();
                        if (valueStr != null && !valueStr.isEmpty()) {
                            attr.setValueStr(valueStr.toString().substring(1, valueStr.toString().length() - 1));
                        }
                    } else if (attr.getValue() instanceof Boolean) {
                        boolean valueStr = (boolean) attr.getValue();
                        // Boolean values are shown as the words "Yes" and "No".
                        String str = valueStr ? "Yes" : "No";
                        attr.setValueStr(str);
                    } else if (attr.getValue() instanceof Integer) {
                        Integer valueInt = (Integer) attr.getValue();
                        attr.setValueStr("" + valueInt);
                        LogUtils.d("我是Integer....." + valueInt);
                    } else if (attr.getValue() instanceof Long) {
                        Long valueLong = (Long) attr.getValue();
                        attr.setValueStr(valueLong + "");
                        LogUtils.d("我是Long....." + valueLong);
                    } else if (attr.getValue() instanceof Double) {
                        Double valueDouble = (Double) attr.getValue();
                        // Doubles are truncated toward zero through longValue, so 3.9 shows as "3"
                        // and -2.5 shows as "-2".
                        attr.setValueStr(valueDouble.longValue() + "");
                        LogUtils.d("我是Double....." + valueDouble.longValue());
                    } else if (attr.getValue() != null) {
                        // A null value leaves valueStr unset, like an empty list.
                        attr.setValueStr(attr.getValue().toString());
                        LogUtils.d("我是else....." + attr.getValue().toString());
                    }
                    attrBeanList.add(attr);
                }
            }

            if (detailBean.getSeller() != null) {
                detailSeller = detailBean.getSeller();
                // A seller avatar given as a relative path gets the photo base URL in front of it.
                // A value that already starts with "http" is left unchanged.
                if (!TextUtils.isEmpty(detailSeller.getAvatar()) && !detailSeller.getAvatar().startsWith("http")) {
                    detailSeller.setAvatar(detailBean.getPhoto_url() + detailSeller.getAvatar());
                }
            }

            //头部信息
            AdBean adDetailHeader = new AdBean();
            adDetailHeader.setItemType(21);
            adDetailHeader.setSelf(isSelf);
            adDetailHeader.setCat_id(info.getCat_id());
            adDetailHeader.setDetailBannerList(bannerBeanList);
            adDetailHeader.adDetail = info;
            adDetailHeader.setTitle(info.getTitle());
            adDetailHeader.setUser_phone(info.getUser_phone());
            adDetailHeader.setStatus(info.getStatus());
            // For categories 10 and 14, the salary string takes the place of the price. Other
            // categories show a formatted price, or "Contact for price" when the price is 0.
            if (info.getCat_id() == 10 || info.getCat_id() == 14) {
                adDetailHeader.setPriceStr(info.getSalary());
            } else {
                if (info.getPrice() != 0) {
                    adDetailHeader.setPriceStr(CommonUtils.num2StrWithDotPrice(info.getPrice()));
                } else {
                    adDetailHeader.setPriceStr("Contact for price");
                }
            }

            // With an address, the location is the city and the address joined by a comma with no
            // space, so city "A" and address "B" give "A,B".
            if (TextUtils.isEmpty(info.getAddress())) {
                adDetailHeader.setLocationStr(info.getCity_name());
            } else {
                adDetailHeader.setLocationStr(info.getCity_name() + "," + info.getAddress());
            }
            // update_time is in seconds and is multiplied by 1000 to give Date milliseconds. The
            // "MMM d" pattern with the English locale shows an abbreviated month and a day without
            // a year.
            SimpleDateFormat adTimeSdf = new SimpleDateFormat("MMM d", Locale.ENGLISH);
            adDetailHeader.setTimeStr(adTimeSdf.format(new Date(info.getUpdate_time() * 1000L)));

            List<AdBean> itemList = new ArrayList<>();
            // Keyword items become type-23 entries nested inside the header row, not top-level
            // rows. Each one gets the trace id, and those with photos get a picture built from the
            // first photo.
            if (detailBean.getKeyword_items() != null && detailBean.getKeyword_items().size() > 0) {
                for (AdBean ad : detailBean.getKeyword_items()) {
                    if (ad.getPhotos() != null && ad.getPhotos().size() > 0) {
                        ad.setPic(detailBean.getPc_photoUrl() + ad.getPhotos().get(0));
                    }
                    ad.setPc_photoUrl(detailBean.getPc_photoUrl());
                    ad.setTrace_id(trace_id);//设置曝光跟踪id
                    ad.setItemType(23);
                    itemList.add(ad);
                }
            }
            adDetailHeader.setItems(itemList);
            list.add(adDetailHeader);

            //广告属性
            AdBean adAttr = new AdBean();
            adAttr.setItemType(24);
            adAttr.setDetailAttrs(attrBeanList);
            adAttr.setContent(info.getContent());
            adAttr.setDetailBannerList(bannerBeanList);
            adAttr.setItem_id(info.getItem_id());
            adAttr.setSelf(isSelf);
            list.add(adAttr);

            //卖家信息
            AdBean detailSellerData = new AdBean();
            detailSellerData.setItemType(22);
            detailSellerData.setDetailSeller(detailSeller);
            detailSellerData.setSelf(isSelf);
            detailSellerData.setItem_id(info.getItem_id());
            detailSellerData.setUser_name(info.getUser_name());
            // The credit level is read straight from the public user_credit field.
            detailSellerData.setUserCreditLevel(detailBean.user_credit);
            list.add(detailSellerData);

            //-----------广告下面的banner-start-------------
            if (detailBean.getItems() != null && detailBean.getItems().size() > 0) {

                //分隔栏
                AdBean stripHeader = new AdBean();
                stripHeader.setItemType(25);
                list.add(stripHeader);

                for (AdBean ad : detailBean.getItems()) {
                    ad.setItemType(26);
                    if (ad.getPhotos() != null && ad.getPhotos().size() > 0) {
                        ad.setPic(detailBean.getPc_photoUrl() + ad.getPhotos().get(0));
                        ad.setTrace_id(trace_id);//设置曝光跟踪id
                    }
                    ad.setPc_photoUrl(detailBean.getPc_photoUrl());
                    list.add(ad);
                }
            }

            // The closing row is added whenever info exists, even when there are no related items.
            AdBean stripFoot = new AdBean();
            stripFoot.setItemType(27);
            list.add(stripFoot);
            //-----------广告下面的banner-end-------------

        }
        return list;
    }

    /**
     * Posts apply_id and change_code as JSON. Only an OK reply with data notifies the view and
     * then posts two RxBus tagged events for other subscribers. Errors produce no callback at all.
     */
    public void changeResumeStatus(RequestParams params) {
        if (params != null) {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("apply_id", params.getApplyId());
            parameters.put("change_code", params.getApply_status());

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JsonUtils.toJson(parameters));
            RetrofitClient.getInstance().create(ApiService.class).getChangeResume(body)
                    .compose(IoMainTransformer.<BaseResponse>io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {
                        @Override
                        public void onError(ResponseThrowable ex) {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);

                            if (view != null && baseResponse != null && baseResponse.isOk() && baseResponse.getData() != null) {
                                if (baseResponse.getData() != null) {
                                    view.showResumeStatus(baseResponse);
                                    RxBus.getDefault().post(new TaggedValue("UPDATE_JOB_STATUS"));
                                    RxBus.getDefault().post(new TaggedValue("UPDATE_JOB_UNREAD"));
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
     * Casts the payload to BaseSimpleBean and converts need_read_num to an int through
     * CommonUtils.getInteger before passing it to the view.
     */
    public void getUnReadMsg() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getUnreadMessageNum(), data -> {
            if (data != null && data.getData() != null) {
                if (view != null) {
                    BaseSimpleBean simpleBean = (BaseSimpleBean) data.getData();
                    view.showUnReadMessage(CommonUtils.getInteger(simpleBean.need_read_num));
                }
            }
        });
    }

    /**
     * Looks for categories in memory first, then in preferences, then on the network, and stops at
     * the first non-empty list it finds. A network result is written both to preferences as JSON
     * and to memory. A failed or invalid reply passes null to the view.
     */
    public void getPublishCategory(RequestParams params) {
        if (publishCategories != null && !publishCategories.isEmpty()) {
            view.showPublishCategory(publishCategories);
            return;
        }
        // A missing key reads as an empty string, so the lookup moves straight on to the network
        // request.
        String publishCacheJson = (String) PrefsCache.getInstance().getValue("key_publish_category", "");
        if (!CommonUtils.isEmpty(publishCacheJson)) {
            publishCategories = JsonUtils.parsJsonArrayList(publishCacheJson, PublishCategoryBean.class);
            if (publishCategories != null && !publishCategories.isEmpty()) {
                view.showPublishCategory(publishCategories);
                return;
            }
        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getPublishCategory(), data -> {
            if (null != view) {
                if (data != null && data.isOk() && data.isDataValid() && ((PublishCategoryData) data.getData()).data != null) {
                    PrefsCache.getInstance().saveValue("key_publish_category", JsonUtils.toJson(((PublishCategoryData) data.getData()).data));
                    publishCategories = ((PublishCategoryData) data.getData()).data;
                    view.showPublishCategory(publishCategories);
                } else {
                    view.showPublishCategory(null);
                }
            }
        });
    }

    public void getResource(String[] resourceIds) {
        // The view receives the banner data only when the call succeeds and its resource is
        // present; otherwise it receives null.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getResources(resourceIds, null, 4), data -> {
            if (null != view) {
                if (data != null && data.isSucceedAndDataValid() && ((BannerData) data.getData()).resource != null) {
                    view.showResource((BannerData) data.getData());
                } else {
                    view.showResource(null);
                }
            }
        });
    }
}
