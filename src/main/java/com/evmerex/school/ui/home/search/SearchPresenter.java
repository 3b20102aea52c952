/*
 * Loads one page of search results for the search view. loadList sends the filter fields of
 * RequestParams to the ad search endpoint and switches the results to the main thread. It marks
 * each item as a listing row, builds its picture URL and delivers sellers before the list. Every
 * callback checks that a view is still attached.
 */
package com.evmerex.school.ui.home.search;

import android.content.Context;
import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.AdData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;

public class SearchPresenter extends BasePresenter<SearchContract.SearchView2> {
    private Context context;

    SearchPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void loadList(RequestParams requestParams, int page) {
        // A null parameter object sends no request and triggers no callback.
        if (requestParams == null)
            return;

        // The first argument is null and the last is the constant 9997; the other arguments come
        // from requestParams and page.
        RetrofitClient.getInstance().create(ApiService.class).getSearchAdByFilter(null,
                requestParams.getUser_id(), page, requestParams.getKeyword(),
                requestParams.getSubcat_id(), requestParams.getCity_id(),
                requestParams.getBrand(), requestParams.getMake(), requestParams.getModel(), requestParams.getPrice(),
                requestParams.getGender(), 9997)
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
                        // Registers the subscription with the presenter's disposables.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<AdData> result) {
                        super.onNext(result);
                        if (view != null) {
                            // A missing or unsuccessful response is reported as an error, not as
                            // an empty page.
                            if (result != null && result.isOk()){
                                List<Object> list = new ArrayList<>();
                                if (result.getData() != null && result.getData().getItems() != null) {
                                    for (AdBean adBean : result.getData().getItems()) {
                                        // Type 4 selects the listing row layout in
                                        // GoodsSearchAdapter.
                                        adBean.setItemType(4);
                                        // The picture is the response's photo prefix plus the
                                        // first photo name, and is set only when both exist;
                                        // otherwise the item's own pic is kept.
                                        if (!TextUtils.isEmpty(result.getData().getPhotoUrl()) && adBean.getPhotos() != null && adBean.getPhotos().size() > 0) {
                                            adBean.setPic(result.getData().getPhotoUrl() + adBean.getPhotos().get(0));
                                        }
                                        list.add(adBean);
                                    }
                                    // Sellers are sent before showList so the adapter has them
                                    // when it binds this page's rows. When the data or items are
                                    // null, no sellers are sent and an empty list follows.
                                    view.addSellers(result.getData().getSellers(), page);
                                }
                                view.showList(list, page);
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
