/*
 * Fetches one page of search results for a RequestParams and hands them to the view. loadList
 * sends the filters (keyword, category, city, brand, make, model, price, gender) and the user id
 * to the search API, with the call run through IoMainTransformer so callbacks arrive on the main
 * thread. The subscription is registered through addDisposable. On success each AdBean is tagged
 * with item type 4, the response's trace id and a full picture URL before view.showList is called.
 * Errors and non-ok responses call view.showError, and every callback first checks that a view is
 * attached.
 */
package com.evmerex.home.ui.search;

import android.content.Context;
import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView2> {
    private Context context;

    public SearchPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        // With null params no request is made and the view gets neither a list nor an error.
        if (params == null) {
            return;
        }
        // The first argument is always null and the last always 0. Page and filters come from the
        // caller.
        RetrofitClient.getInstance().create(ApiService.class)
                .getSearchAdByFilter(null,
                        params.getUser_id(),
                        page,
                        params.getKeyword(),
                        params.getSubcat_id(),
                        params.getCity_id(),
                        params.getBrand(),
                        params.getMake(),
                        params.getModel(),
                        params.getPrice(),
                        params.getGender(),
                        0
                )
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<AdData>>() {
                    @Override
                    public void onError(ResponseThrowable e) {
                        if (view != null) {
                            view.showError();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The request is tracked with the presenter's other subscriptions through
                        // addDisposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<AdData> response) {
                        super.onNext(response);
                        if (view != null) {
                            if (response == null || !response.isOk()) {
                                view.showError();
                            } else {
                                // When data or items are missing, an empty list is still passed to
                                // showList, so the view sees an empty page rather than an error.
                                ArrayList<Object> list = new ArrayList<>();
                                if (response.getData() != null
                                        && response.getData().getItems() != null) {
                                    for (AdBean listBean : response.getData().getItems()) {
                                        listBean.setItemType(4);
                                        // Every item carries the page-level trace id, which the
                                        // adapter's click event and SearchUI's impression event
                                        // later read.
                                        listBean.setTrace_id(response.getData().getTrace_id());
                                        // The picture is rebuilt only when both a base photo URL
                                        // and at least one photo exist. Base P with photos [x.jpg,
                                        // y.jpg] gives P + "x.jpg". Otherwise pic keeps the value
                                        // it arrived with.
                                        if (!TextUtils.isEmpty(response.getData().getPhotoUrl())
                                                && listBean.getPhotos() != null
                                                && listBean.getPhotos().size() > 0) {
                                            listBean.setPic(response.getData().getPhotoUrl() + listBean.getPhotos().get(0));
                                        }
                                        list.add(listBean);
                                    }
                                }

                                // page is passed back unchanged with the list.
                                view.showList(list, page);
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
