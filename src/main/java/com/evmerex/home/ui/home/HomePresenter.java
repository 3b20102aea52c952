/*
 * Loads the data behind a home screen and pushes it to the HomeView: a paged feed of posts or ads,
 * a grid of first-level categories, resource slots such as banners and entry tiles, hot keywords
 * and topic lists. Category loading comes first. loadFirstCategory fills firstCategories from a
 * cached JSON copy or from the network, then calls loadResources. That response fills a fresh
 * ResourceData and appends extra tiles (school, Otribe, video, up to three activity tiles and
 * More) to the same list before the grid is shown again. Every subscription is registered with
 * addDisposable, and callbacks check view for null before touching it.
 */
package com.evmerex.home.ui.home;

import android.text.TextUtils;

import com.blankj.rxbus.RxBus;
import com.google.gson.JsonArray;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerBeanList;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.banner.CResourceBean;
import com.evmerex.base.entity.banner.CResourceBeanList;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.resources.ResourceData;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeListResp;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.AppContext;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.home.R;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiService;
import unnamed.EventAnalytics;
import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * Holds category and resource state across calls, so loadResources relies on firstCategories
 * already set by loadFirstCategory, and the tile fields are reused on every load.
 */
public class HomePresenter extends BasePresenter<HomeContract.HomeView> {

    /**
     * Grid contents: at most ten server categories, followed by the extra tiles appended by
     * loadResources. setFirstCategoryData is the only place that clears it.
     */
    private List<TypeBean> firstCategories = new ArrayList<>();
    /**
     * Replaced by a new instance at the start of every loadResources call, so slots from an
     * earlier response never carry into a later one. handleResource and handleCResource write into
     * it.
     */
    private ResourceData resourceData;
    /**
     * Kept as the last grid entry. It is built once here, so the contains checks in loadResources
     * find the same object on every load.
     */
    private TypeBean moreType = new TypeBean();
    /**
     * The video, school and activity tiles start empty and are filled by handleResource when their
     * slot appears in a response. They join the grid only when the matching ResourceData field is
     * non-null.
     */
    private TypeBean videoType;
    private TypeBean schoolType;
    private TypeBean activity1Type;
    private TypeBean activity2Type;
    private TypeBean activity3Type;
    /**
     * Fixed tile that is appended on every resources response, including the error path.
     */
    private TypeBean otribeType;

    public HomePresenter() {
        // Labels come from string resources through AppContext, so a context must be available
        // before the presenter is built.
        moreType.setType("0", -100,
                AppContext.getContext().getString(R.string.home_more),
                null);
        moreType.setName(AppContext.getContext().getString(R.string.home_more_small));
        otribeType = new TypeBean();
        otribeType.setType("0", -400,
                "Otribe",
                null);
        otribeType.setName("Otribe");
        videoType = new TypeBean();
        schoolType = new TypeBean();
        activity1Type = new TypeBean();
        activity2Type = new TypeBean();
        activity3Type = new TypeBean();
    }

    @Override
    public void loadList(RequestParams params, int start) {
        if (params != null) {
            if (params.isTopic()) {
                final List<AdBean> list = new ArrayList<>();
                RetrofitClient.getInstance().create(ApiService.class)
                        .getTribeList(0, "score", start)
                        .compose(IoMainTransformer.<BaseResponse<TribeListResp>>io2main())
                        .subscribe(new BaseObserver<BaseResponse<TribeListResp>>() {
                            @Override
                            public void onError(ResponseThrowable throwable) {
                                // A failed request gives showError and no list, whatever the page.
                                if (view != null) {
                                    view.showError();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(BaseResponse<TribeListResp> tribeListRespBaseResponse) {
                                super.onNext(tribeListRespBaseResponse);
                                if (view != null) {
                                    if (tribeListRespBaseResponse != null
                                            && tribeListRespBaseResponse.getData() != null) {
                                        if (tribeListRespBaseResponse.getData().getPosts() != null) {
                                            // Each post is wrapped in an AdBean of item type 17,
                                            // so both feed kinds share one row type. The
                                            // response-level photo URLs and trace id are copied
                                            // onto every post, so each row carries them without
                                            // the response.
                                            for (TribeDetail detail : tribeListRespBaseResponse
                                                    .getData().getPosts()) {
                                                detail.setPhoto_url(tribeListRespBaseResponse.getData().getPhoto_url());
                                                detail.setPc_photoUrl(tribeListRespBaseResponse.getData().getPc_photoUrl());
                                                detail.setTrace_id(tribeListRespBaseResponse.getData().getTrace_id());
                                                AdBean adBean = new AdBean();
                                                adBean.setItemType(17);
                                                adBean.setTribeDetail(detail);
                                                list.add(adBean);
                                            }
                                        }

                                        // Saved to the user prefs with every "thumbnail210" and
                                        // "thumbnail120" substring removed, so "a/thumbnail120/b"
                                        // is stored as "a//b". With no photo URL in the response
                                        // nothing is written, and an earlier saved value stays.
                                        if (tribeListRespBaseResponse.getData().getPhoto_url() != null) {
                                            PrefsCache.getInstanceUser().saveValue(
                                                    "avatar_base_url", tribeListRespBaseResponse
                                                            .getData().getPhoto_url().replace("thumbnail210", "")
                                                            .replace("thumbnail120", ""));
                                        }
                                        // Reached even when posts is null, giving an empty list.
                                        // Only a null response or null data leads to showError.
                                        view.showList((List) list, start);
                                    } else if (view != null) {
                                        view.showError();
                                    }
                                }
                            }
                        });
            } else {
                // Ad rows get item type 0 below, which keeps them apart from the wrapped posts of
                // the topic branch.
                final List<AdBean> list = new ArrayList<>();
                RetrofitClient.getInstance().create(ApiService.class)
                        .getRecommendAdByCityId(start, params.getCity_id())
                        .compose(IoMainTransformer.<BaseResponse<AdData>>io2main())
                        .subscribe(new BaseObserver<BaseResponse<AdData>>() {

                            @Override
                            public void onError(ResponseThrowable throwable) {
                                if (view != null) {
                                    view.showError();
                                }
                            }

                            @Override
                            public void onComplete() {

                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(BaseResponse<AdData> response) {
                                super.onNext(response);
                                if (view != null) {
                                    if (response != null && response.getData() != null) {
                                        if (response.getData().getItems() != null) {
                                            for (AdBean bean : response.getData().getItems()) {
                                                bean.setItemType(0);
                                                bean.setTrace_id(response.getData().getTrace_id());
                                                // The picture is the response prefix joined directly
                                                // to the first photo name: prefix "p/" and photo
                                                // "a.jpg" give "p/a.jpg". An empty prefix or no
                                                // photos leaves pic as the server sent it.
                                                if (!TextUtils.isEmpty(response.getData().getPhotoUrl()) &&
                                                        bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                                                    bean.setPic(response.getData().getPhotoUrl()
                                                            + bean.getPhotos().get(0));
                                                }
                                                list.add(bean);
                                            }
                                        }
                                        view.showList((List) list, start);
                                    } else if (view != null) {
                                        view.showError();
                                    }
                                }
                            }
                        });
            }
        }
    }

    /**
     * Fills the category grid, preferring the cached copy under "key_first_category". Either
     * source then starts loadResources with the same params.
     */
    public void loadFirstCategory(RequestParams bean) {
        String categories = (String) PrefsCache.getInstance()
                .getValue("key_first_category", "");

        // A non-empty cached list is shown at once and starts loadResources. An empty or
        // unparsable cache, or a null view, leaves firstCategories as it was. If that is empty,
        // the request below is sent.
        if (!TextUtils.isEmpty(categories)) {
            List<TypeBean> list = JsonUtils.parsJsonArrayList(categories, TypeBean.class);
            if (view != null && list != null && !list.isEmpty()) {
                setFirstCategoryData(list);
                loadResources(bean);
            }
        }

        // Reached with an empty list only when the cache gave nothing usable, so a good cache
        // means no fresh request in this call.
        if (firstCategories.isEmpty()) {
            HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                            .getFirstCategory(),
                    response -> {
                        if (view != null) {
                            if (response != null && response.isOk() &&
                                    response.getData() != null) {
                                setFirstCategoryData(response.getData());
                                loadResources(bean);
                                // Written only after the data has been applied, so the next call
                                // can skip the network. A failed response leaves the old cache
                                // untouched.
                                PrefsCache.getInstance().saveValue("key_first_category",
                                        JsonUtils.toJson(response.getData()));
                            } else {
                                // A failed or non-ok response posts "HOME_FAILED" on the RxBus
                                // instead of touching the view.
                                RxBus.getDefault().post(new TaggedValue("HOME_FAILED", 0));
                            }
                        }
                    });
        }
    }

    /**
     * Precondition: view is non-null, which both callers check. Only the first ten entries are
     * kept, so a list of 14 keeps indices 0 to 9 and a list of 6 keeps all six. Any tiles appended
     * by an earlier loadResources are dropped by the clear.
     */
    private void setFirstCategoryData(List<TypeBean> list) {
        JsonArray ids = new JsonArray();
        JsonArray urls = new JsonArray();
        firstCategories.clear();

        for (int i = 0, n = list.size() > 10 ? 10 : list.size(); i < n; i++) {
            firstCategories.add(list.get(i));
            ids.add(list.get(i).getId());
            urls.add(list.get(i).getImg_url());
        }
        view.showFirstCategory(firstCategories);
    }

    /**
     * Sends a stat call built from params.cash and params.action, adding getCode() only when it is
     * non-empty. Errors and results are ignored, and no view method is called on either path.
     */
    public void statBaseDetail(RequestParams params) {
        if (TextUtils.isEmpty(params.getCode())) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .statBaseDetail(params.cash, params.action)
                    .compose(IoMainTransformer.<BaseResponse>io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {

                        @Override
                        public void onError(ResponseThrowable throwable) {
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            if (baseResponse != null) {
                                baseResponse.getData();
                            }
                        }
                    });
        } else {
            RetrofitClient.getInstance().create(ApiService.class)
                    .statBaseDetail(params.cash, params.action, params.getCode())
                    .compose(IoMainTransformer.<BaseResponse>io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {

                        @Override
                        public void onError(ResponseThrowable throwable) {
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            if (baseResponse != null) {
                                baseResponse.getData();
                            }
                        }
                    });
        }
    }

    /**
     * Requests resources for bean.getPositions() with the fixed type "25"; a null bean does
     * nothing. On any outcome the view gets showResources (null on failure or missing data), and
     * the category grid is shown again with its extra tiles.
     */
    public void loadResources(RequestParams bean) {

        if (bean != null) {
            // Created before subscribing, so the callbacks below always find a non-null instance
            // from this call.
            resourceData = new ResourceData();

            String[] resourceType = new String[]{"25"};

            RetrofitClient.getInstance().create(ApiService.class)
                    .getResources(bean.getPositions(), resourceType, 2)
                    .compose(IoMainTransformer.<BaseResponse<BannerData>>io2main())
                    .subscribe(new BaseObserver<BaseResponse<BannerData>>() {

                        @Override
                        public void onError(ResponseThrowable throwable) {
                            // On failure only Otribe and More are appended, because no slot data
                            // exists to build the other tiles. showGuideIndex is not called on
                            // this path.
                            if (view != null) {
                                view.showResources(null);
                                if (!firstCategories.contains(otribeType)) {
                                    firstCategories.add(otribeType);
                                }
                                if (!firstCategories.contains(moreType)) {
                                    firstCategories.add(moreType);
                                    // Order is set after adding, so it equals More's 1-based
                                    // position: eight categories plus Otribe make More the tenth
                                    // entry, with order 10.
                                    moreType.setOrder(firstCategories.size());
                                }
                                view.showFirstCategory(firstCategories);
                                RxBus.getDefault().post(new TaggedValue("HOME_FAILED", 0));
                            }
                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<BannerData> response) {
                            super.onNext(response);
                            if (view != null) {
                                if (response != null && response.getData() != null) {
                                    String url = response.getData().url;
                                    Map<String, BannerBeanList> resourceMap = response.getData().resource;
                                    Map<String, CResourceBeanList> cResourceMap = response.getData().c_resource;

                                    // The url is the prefix joined onto every image, so when it is
                                    // empty the whole response is reported as no resources, even
                                    // if the maps are filled.
                                    if (!TextUtils.isEmpty(url)) {
                                        if (cResourceMap != null) {
                                            handleCResource(cResourceMap, "25", url);
                                        }
                                        if (resourceMap != null) {
                                            // "56" and "76" run before "28" because the "28" case
                                            // counts schoolEnter and videoEnter to decide how many
                                            // activity tiles fit. Moved after it, up to three
                                            // activity tiles could sit beside school and video.
                                            handleResource(resourceMap, "56", url);
                                            handleResource(resourceMap, "54", url);
                                            handleResource(resourceMap, "55", url);
                                            handleResource(resourceMap, "23", url);
                                            handleResource(resourceMap, "53", url);
                                            handleResource(resourceMap, "76", url);
                                            handleResource(resourceMap, "28", url);
                                            handleResource(resourceMap, "115", url);
                                            handleResource(resourceMap, "121", url);
                                            handleResource(resourceMap, "122", url);
                                        }
                                        view.showResources(resourceData);
                                    } else {
                                        view.showResources(null);
                                    }
                                } else {
                                    // showResources(null) here still lets the tile step below run
                                    // with the empty ResourceData, so only Otribe and More are
                                    // appended.
                                    view.showResources(null);
                                }

                                // Extras are appended only while the list holds at most ten
                                // entries. A list that already grew past ten from an earlier
                                // response is left as it is and is not shown again here.
                                if (firstCategories.size() <= 10) {
                                    // Tiles are appended in a fixed order (school, Otribe, video,
                                    // activities, then More), so More always ends up last when it
                                    // is first added.
                                    if (resourceData.schoolEnter != null && !firstCategories.contains(schoolType)) {
                                        firstCategories.add(schoolType);
                                    }

                                    if (!firstCategories.contains(otribeType)) {
                                        firstCategories.add(otribeType);
                                    }

                                    if (resourceData.videoEnter != null && !firstCategories.contains(videoType)) {
                                        firstCategories.add(videoType);
                                    }

                                    if (resourceData.activity1Enter != null && !firstCategories.contains(activity1Type)) {
                                        firstCategories.add(activity1Type);
                                    }

                                    if (resourceData.activity2Enter != null && !firstCategories.contains(activity2Type)) {
                                        firstCategories.add(activity2Type);
                                    }

                                    if (resourceData.activity3Enter != null && !firstCategories.contains(activity3Type)) {
                                        firstCategories.add(activity3Type);
                                    }

                                    if (!firstCategories.contains(moreType)) {
                                        firstCategories.add(moreType);
                                        moreType.setOrder(firstCategories.size());
                                    }
                                    view.showFirstCategory(firstCategories);
                                }
                                // Receives the final grid size on every successful response, even
                                // when the size check above skipped the extras.
                                view.showGuideIndex(firstCategories.size());
                            }
                        }
                    });
        }
    }

    /**
     * Sends a like for a post or a comment, picked by isPost and sent as "love_type". A null view
     * sends nothing. rp is read only after a successful post like, so it must be non-null whenever
     * isPost is true.
     */
    public void like(final long itemId, final int position,
                     final boolean isPost, final boolean isLike, final RequestParams rp) {
        if (view == null) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("love_type", isPost ? "post" : "comment");
        params.put("id", itemId);

        Observable<BaseResponse> observable = RetrofitClient.getInstance()
                .create(ApiService.class)
                .likeTribeAd(params);

        // The view is told first, so the new state shows before the server answers. The response
        // handler below only reports analytics.
        if (view != null) {
            view.likeCallback(position, isLike);
        }

        HttpManager.getInstance().setNetWork(observable, response -> {
            // Only successful post likes are reported as "otribe_like"; comment likes send
            // nothing. page_path and scene are always put, even when null, while rinfo and
            // trace_id are added only when non-empty.
            if (response != null && response.isOk()) {
                if (isPost) {
                    Map<String, String> extras = new HashMap<>();
                    String page = rp.getPage_path();
                    String scene = rp.getScene();
                    String traceId = rp.getTrace_id();
                    String rinfo = rp.getRinfo();

                    extras.put("page_path", page);
                    extras.put("scene", scene);
                    extras.put("image_id", itemId + "");

                    if (!TextUtils.isEmpty(rinfo)) {
                        extras.put("rinfo", rinfo);
                    }
                    if (!TextUtils.isEmpty(traceId)) {
                        extras.put("trace_id", traceId);
                    }
                    EventAnalytics.setOlistEventAnalytic(extras, "otribe_like");
                }
            }
        });
    }


    /**
     * Routes the list stored under one key into ResourceData, a tile field, the prefs or
     * BaseApplication. An absent key or a null resource list does nothing, so cached prefs values
     * under that key are not cleared.
     */
    private void handleResource(Map<String, BannerBeanList> map, String key, String cdnImgPrefix) {
        if (!TextUtils.isEmpty(key)) {
            List<BannerBean> list = map.get(key) == null ? null : map.get(key).resource;
            if (list != null) {
                for (BannerBean bean : list) {
                    // Each url is rewritten in place with cdnImgPrefix in front. A key must
                    // therefore be handled once per response, or the prefix is doubled on the same
                    // beans.
                    bean.setUrl(cdnImgPrefix + bean.getUrl());
                }
                // Keys not matched below keep only the URL prefixing done above.
                switch (key) {
                    case "56":
                        if (list.size() > 0) {
                            resourceData.schoolEnter = list.get(0);
                            // The first bean becomes the school tile: its name is both label and
                            // name, its prefixed url is the image, and its link becomes the skip
                            // target.
                            schoolType.setType("0", -300, resourceData.schoolEnter.resource_name, resourceData.schoolEnter.getUrl());
                            schoolType.setName(resourceData.schoolEnter.resource_name);
                            schoolType.setSkip(resourceData.schoolEnter.getLink());
                        }
                        break;
                    case "54":
                        if (list.size() > 0) {
                            resourceData.floatWebActivityHome = list.get(0);
                        }
                        break;
                    case "76":
                        if (list.size() > 0) {
                            resourceData.videoEnter = list.get(0);
                            videoType.setType("0", 76, resourceData.videoEnter.resource_name, resourceData.videoEnter.getUrl());
                            videoType.setName(resourceData.videoEnter.resource_name);
                            videoType.setSkip(resourceData.videoEnter.getLink());
                        }
                        break;
                    case "55": {
                        // The first bean is cached as JSON and an empty list stores null, so the
                        // cached value always follows the latest response that carries this key.
                        if (list.size() > 0) {
                            resourceData.floatWebActivityFirstCategory = list.get(0);
                            PrefsCache.getInstance().saveValue("key_float_btn_firstcategory", JsonUtils.toJson(list.get(0)));
                        } else {
                            PrefsCache.getInstance().saveValue("key_float_btn_firstcategory", null);
                        }
                    }
                    break;
                    case "121":
                        if (list.size() > 0) {
                            // Stored in static fields, so the value outlives this presenter and is
                            // replaced only when a later response has a non-empty list.
                            BaseApplication.banner = list.get(0);
                        }
                        break;
                    case "122":
                        if (list.size() > 0) {
                            BaseApplication.secondBanner = list.get(0);
                        }
                        break;
                    case "23": {
                        // Cached the same way as "55", but the whole list, even when empty, is
                        // also appended to the fresh ResourceData of this load.
                        if (list.size() > 0) {
                            PrefsCache.getInstance().saveValue("key_banner", JsonUtils.toJson(list.get(0)));
                        } else {
                            PrefsCache.getInstance().saveValue("key_banner", null);
                        }
                        resourceData.userCenterBanners.addAll(list);
                    }
                    break;
                    case "115":
                        if (list.size() > 0) {
                            resourceData.marquee = list;
                        }
                        break;
                    case "53":
                        // Appended with no size check; an empty list adds nothing.
                        resourceData.banners.addAll(list);
                        break;
                    case "28":
                        if (list.size() > 0) {
                            // at most three activity entries; school and video entries each take one slot
                            int size = 3;
                            if (resourceData.schoolEnter != null) {
                                size -= 1;
                            }
                            if (resourceData.videoEnter != null) {
                                size -= 1;
                            }
                            // With school present and video absent, size is 2, so a list of five
                            // gives index min(5, 2) = 2: activity1 and activity2 are set and the
                            // third bean is ignored.
                            int index = Math.min(list.size(), size);

                            if (index >= 1) {
                                resourceData.activity1Enter = list.get(0);
                                activity1Type.setType("0", -200, list.get(0).resource_name, list.get(0).getUrl());
                                activity1Type.setName(list.get(0).resource_name);
                                activity1Type.setSkip(list.get(0).getLink());
                            }
                            if (index >= 2) {
                                resourceData.activity2Enter = list.get(1);
                                activity2Type.setType("0", -200, list.get(1).resource_name, list.get(1).getUrl());
                                activity2Type.setName(list.get(1).resource_name);
                                activity2Type.setSkip(list.get(1).getLink());
                            }
                            // True only when neither school nor video is present and the list has
                            // at least three beans. Otherwise activity3Type keeps whatever an
                            // earlier load put in it, but activity3Enter stays null and the tile
                            // is not added.
                            if (index == 3) {
                                resourceData.activity3Enter = list.get(2);
                                activity3Type.setType("0", -200, list.get(2).resource_name, list.get(2).getUrl());
                                activity3Type.setName(list.get(2).resource_name);
                                activity3Type.setSkip(list.get(2).getLink());
                            }
                        }
                        break;
                    case "64":
                        if (list.size() > 0) {
                            resourceData.dialogActivity = list.get(0);
                        }

                        break;

                }
            }
        }
    }

    /**
     * Unlike handleResource, each bean receives the prefix itself as its photo_url rather than a
     * joined url, and the list replaces cResourceBeans whole. An absent key leaves cResourceBeans
     * as the new ResourceData had it.
     */
    private void handleCResource(Map<String, CResourceBeanList> map, String key, String cdnImgPrefix) {
        if (!TextUtils.isEmpty(key)) {
            List<CResourceBean> list = map.get(key) == null ? null : map.get(key).resource;
            if (list != null) {
                for (CResourceBean bean : list) {
                    bean.setPhoto_url(cdnImgPrefix);
                }
                resourceData.cResourceBeans = list;
            }
        }
    }

    /**
     * Requests hot keywords from start for the given keywords and shows them only when the
     * response and its data are non-null. Failures produce no view call.
     */
    public void getHotKeyWords(int start, String[] keywords) {
        HttpManager.getInstance().setNetWork(RetrofitClient.getInstance()
                        .create(ApiService.class).getHotKeyWords(start, keywords),
                response -> {
                    if (view != null && response != null && response.getData() != null) {
                        view.showHotKeyword(response.getData());
                    }
                });
    }

    /**
     * Fetches recommended Otribe topics and shows them only when the response carries data.
     * Failures are silent for the view.
     */
    public void getOtribeTopics() {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService()
                        .tribeRecommendTopicList()
                , response -> {
                    if (view != null && response != null && response.getData() != null) {
                        view.showOtribeTopics(response.getData());
                    }
                });
    }
}
