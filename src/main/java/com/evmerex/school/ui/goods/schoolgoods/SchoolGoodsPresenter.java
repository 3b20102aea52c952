/*
 * Loads pages of ads and filter fields from the remote API in one of two modes, chosen once in the
 * constructor. loadList also sends gender. When showSchoolData is set, it passes 9997 instead of 0
 * as the last argument. A successful page becomes rows of item type 4 with full picture URLs, then
 * sellers, rows and total count go to the view in that order. loadSearchItems asks with 2 instead
 * of 1 in that mode. Every subscription goes to addDisposable, and each callback first checks that
 * the view still exists.
 */
package com.evmerex.school.ui.goods.schoolgoods;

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

public class SchoolGoodsPresenter extends BasePresenter<GoodsContract.GoodsView> {
    /**
     * Set only by the constructor, so the mode never changes for a given presenter.
     */
    private boolean showSchoolData;

    public SchoolGoodsPresenter(boolean isShowSchoolData) {
        this.showSchoolData = isShowSchoolData;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        // A null params sends no request and leaves the view untouched.
        if (params != null) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .getSearchAdByFilter(params.getItem_id(), params.getUser_id(), page,
                            params.getKeyword(), params.getSubcat_id(), params.getCity_id(),
                            params.getBrand(), params.getMake(), params.getModel(), params.getPrice(), params.getGender(),
                            showSchoolData ? 9997 : 0)
                    .compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<AdData>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(ResponseThrowable error) {
                    // The view can be gone when the response arrives, hence the check in every
                    // callback.
                    if (view != null) {
                        view.showError();
                    }
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<AdData> o) {
                    super.onNext(o);
                    if (view != null) {
                        if (o != null && o.isOk()) {
                            ArrayList<Object> adBeans = new ArrayList<>();
                            if (o.getData() != null && o.getData().getItems() != null) {
                                for (AdBean adBean : o.getData().getItems()) {
                                    // Every ad gets item type 4, whatever its content.
                                    adBean.setItemType(4);
                                    if (!TextUtils.isEmpty(o.getData().getPhotoUrl())) {
                                        if (adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                                            // Joins the base photo URL with the first photo entry,
                                            // e.g. "img/" and "a.jpg" give "img/a.jpg". Without
                                            // either, pic is left unchanged.
                                            adBean.setPic(o.getData().getPhotoUrl() + (String) adBean.getPhotos().get(0));
                                        }
                                    }
                                    adBeans.add(adBean);
                                }
                                // Sellers are sent only when items are present, and they reach the
                                // view before the rows of the same page.
                                view.showSellers(o.getData().getSellers(), page);
                            }

                            // A response with no data or items still calls showList, with an empty
                            // list.
                            view.showList(adBeans, page);
                            if (o.getData() != null) {
                                // Called after showList, so the fragment compares the total with a
                                // row count that already includes this page, e.g. total 20 after
                                // pages of 10 and 10.
                                view.showNoMore(o.getData().getTotal_count());
                            }
                        } else {
                            // A response that is not OK is reported like a network failure.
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
                    .getSearchItems(params.getSubcat_id(), showSchoolData ? 2 : 1)
                    .compose(IoMainTransformer.io2main()).subscribe(new BaseObserver<BaseResponse<SearchItemBean>>() {
                @Override
                public void onComplete() {

                }

                @Override
                public void onError(ResponseThrowable error) {
                    if (view != null) {
                        // On failure the view still gets a call, with null.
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
