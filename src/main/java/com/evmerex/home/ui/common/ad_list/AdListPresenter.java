/*
 * Loads ad data over Retrofit and hands it to an AdListContract.View2 view. Each request is built
 * from ApiService and switched by IoMainTransformer.io2main(). Its Disposable is registered
 * through addDisposable so the base presenter can release it. loadList turns a page of filtered
 * search results into list items, and loadSearchItems fetches filter options for a subcategory.
 * loadDetailCache fetches one ad's detail, parses its attributes and stores it in AdCacheManager
 * without updating the view. Callbacks check view for null because a response can arrive after the
 * view is gone.
 */
package com.evmerex.home.ui.common.ad_list;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.search_item.SearchItemBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;
import unnamed.AdCacheManager;

public class AdListPresenter extends BasePresenter<AdListContract.View2> {
    /**
     * Requests one page of ads matching the filters in params and delivers them with
     * view.showList(items, page); nothing is requested when params is null. The page number goes
     * both to the API and back to the view, so the view can tell a first page from a later one.
     */
    @Override
    public void loadList(RequestParams params, final int page) {
        if (params != null) {
            LogUtils.e("------loadList--" + params.getSubcat_id() + " " + params.getUser_id() + " Keyword: " + params.getKeyword());
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .getSearchAdByFilter(params.getItem_id(), params.getUser_id(),
                            page, params.getKeyword(), params.getSubcat_id(), params.getCity_id(),
                            params.getBrand(), params.getMake(), params.getModel(), params.getPrice(),
                            0, 0)
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<AdData>>() {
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
                        public void onNext(BaseResponse<AdData> value) {
                            super.onNext(value);
                            if (view != null) {
                                if (value != null && value.isOk()) {
                                    ArrayList<Object> items = new ArrayList<>();
                                    if (value.getData() != null) {

                                        // Only the first page updates the total count, so loading
                                        // later pages never changes the total the view shows.
                                        if (page == 1) {
                                            view.showTotal(value.getData().getTotal_count());
                                        }
                                        if (value.getData().getItems() != null) {
                                            // Each ad is tagged with list item type 4 and the
                                            // response's trace id before being added.
                                            for (AdBean ad : value.getData().getItems()) {
                                                ad.setItemType(4);
                                                ad.setTrace_id(value.getData().getTrace_id());

                                                // The display picture is the response's photo URL
                                                // prefix joined to the ad's first photo path, e.g.
                                                // prefix P and photos [a.jpg, b.jpg] give P + a.jpg;
                                                // with an empty prefix or no photos the picture is
                                                // left as it was.
                                                if (!TextUtils.isEmpty(value.getData().getPhotoUrl()) && ad.getPhotos() != null && ad.getPhotos().size() > 0) {
                                                    ad.setPic(value.getData().getPhotoUrl() + ad.getPhotos().get(0));
                                                }
                                                items.add(ad);
                                            }
                                        }

                                    }
                                    // An ok response with no data or no items still calls
                                    // showList, with an empty list, rather than showError.
                                    view.showList(items, page);
                                } else {
                                    // A null or not-ok response is reported the same way as a
                                    // request error.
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

    public void loadSubBrand(RequestParams params) {
    }

    /**
     * Fetches the filter options for the subcategory in params; the view receives the
     * SearchItemBean, or null on an error or missing data, so it gets a showSearchItems call on
     * success and failure alike.
     */
    public void loadSearchItems(RequestParams params) {
        if (params != null) {
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .getSearchItems(params.getSubcat_id(), 1)
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<SearchItemBean>>() {
                        @Override
                        public void onError(ResponseThrowable throwable) {
                            if (view != null) {
                                view.showSearchItems(null);
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        @Override
                        public void onNext(BaseResponse<SearchItemBean> value) {
                            super.onNext(value);
                            if (view != null) {
                                if (value != null && value.getData() != null) {
                                    view.showSearchItems(value.getData());
                                } else {
                                    if (view != null) {
                                        view.showSearchItems(null);
                                    }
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
     * Fetches the full detail of the ad with params.getId() and caches it; the view is never
     * called and only has to be attached for the result to be stored. Errors are ignored.
     */
    public void loadDetailCache(RequestParams params) {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getAdDetailOnly(params.getId())
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<AdDetailData>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<AdDetailData> value) {
                        super.onNext(value);
                        LogUtils.d("loadDetailCache =" + System.currentTimeMillis());
                        if (view != null) {
                            // A 404 code ends the callback silently, so nothing is cached for a
                            // missing ad.
                            if (value != null && value.getCode() == 404) {
                                return;
                            }
                            if (value != null && value.isOk()) {
                                if (value.getData() != null) {
                                    if (value.getData().getInfo() != null) {
                                        // The attrs field arrives as a JSON array string; it is
                                        // parsed into AdAttrBean objects and set as the attrs
                                        // list, so readers of the cache get the parsed form. An
                                        // empty string leaves the list unset.
                                        if (!TextUtils.isEmpty(value.getData().getInfo().getAttrs())) {
                                            List<AdAttrBean> attrs = new ArrayList<>();
                                            attrs.addAll(JsonUtils.parsJsonArrayList(value.getData().getInfo().getAttrs(), AdAttrBean.class));
                                            value.getData().getInfo().setAttrsList(attrs);
                                        }
                                    }
                                    // The data is saved even when its info is null.
                                    AdCacheManager.getManager().saveAd(value.getData());
                                }
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(ResponseThrowable throwable) {

                    }
                });
    }
}
