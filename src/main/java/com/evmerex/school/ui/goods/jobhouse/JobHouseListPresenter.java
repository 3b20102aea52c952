/*
 * Loads pages of ads and filter fields from the remote API for the view held by the inherited
 * BasePresenter. Both requests are composed with IoMainTransformer.io2main(), and each
 * subscription is handed to addDisposable. loadList turns a successful page into rows of item type
 * 4 with a full picture URL and passes them to showList. A failed or not-OK page calls showError.
 * loadSearchItems passes the filter fields to showSearchItems, or null on any failure.
 */
package com.evmerex.school.ui.goods.jobhouse;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.entity.search_item.SearchItemBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.school.ui.goods.GoodsContract;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import unnamed.ApiService;

//职位租房 presenter
public class JobHouseListPresenter extends BasePresenter<GoodsContract.GoodsView> {

    @Override
    public void loadList(RequestParams params, int page) {
        // A null params sends no request and leaves the view untouched.
        if (params != null) {
            // Gender and the last argument are both fixed at 0 here, unlike in
            // SchoolGoodsPresenter.
            RetrofitClient.getInstance().create(ApiService.class)
                    .getSearchAdByFilter(params.getItem_id(), params.getUser_id(), page,
                            params.getKeyword(), params.getSubcat_id(), params.getCity_id(),
                            params.getBrand(), params.getMake(), params.getModel(), params.getPrice(), 0, 0)
                    .compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<AdData>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(ResponseThrowable error) {
                    // The view can be detached by the time the response arrives, so every callback
                    // checks it first.
                    if (view != null) {
                        view.showError();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    // Registers the subscription with the base presenter's disposable tracking.
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<AdData> o) {
                    // Lets BaseObserver run its own handling before the result is used.
                    super.onNext(o);
                    if (view != null) {
                        if (o != null && o.isOk()) {
                            // The list is typed Object to fit showList, although it only ever
                            // holds AdBean rows.
                            ArrayList<Object> adBeans = new ArrayList<>();
                            if (o.getData() != null && o.getData().getItems() != null) {
                                for (AdBean adBean : o.getData().getItems()) {
                                    // Every ad gets item type 4, whatever its content.
                                    adBean.setItemType(4);
                                    if (!TextUtils.isEmpty(o.getData().getPhotoUrl())) {
                                        if (adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                                            // The picture is the response's base photo URL joined
                                            // to the first photo entry, e.g. "img/" and "a.jpg"
                                            // give "img/a.jpg". With no base URL or no photos, pic
                                            // keeps its previous value.
                                            adBean.setPic(o.getData().getPhotoUrl() + (String) adBean.getPhotos().get(0));
                                        }
                                    }
                                    adBeans.add(adBean);
                                }
                            }
                            // A response with no data or no items still calls showList, with an
                            // empty list.
                            view.showList(adBeans, page);
                        } else {
                            // A response that is not OK is reported the same way as a network
                            // failure.
                            view.showError();
                        }
                    }
                }
            });
        }
    }

    public void loadSearchItems(RequestParams params) {
        if (params != null) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .getSearchItems(params.getSubcat_id(), 1)
                    .compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<SearchItemBean>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(ResponseThrowable error) {
                    if (view != null) {
                        // On failure the view still gets a call, with null, so it is never left
                        // waiting.
                        view.showSearchItems(null);
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<SearchItemBean> o) {
                    super.onNext(o);
                    if (view != null) {
                        // A response with no data is also passed on as null.
                        if (o != null && o.getData() != null) {
                            view.showSearchItems(o.getData());
                        } else {
                            if (view != null) {
                                view.showSearchItems(null);
                            }
                        }
                    }
                }
            });
        }
    }
}
