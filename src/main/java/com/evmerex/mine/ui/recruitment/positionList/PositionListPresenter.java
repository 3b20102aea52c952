/*
 * Loads one page of job positions from the API and hands it to the list view. The status filter
 * comes from the request params, and each result is flattened: the item's jobs bean gets the
 * item's status description copied onto it and becomes the list entry. Network errors, a null
 * response and a not-ok response each end in showError, while a detached view gets no callback.
 */
package com.evmerex.mine.ui.recruitment.positionList;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.recruit.JobPositionResp;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

import unnamed.ApiService;

public class PositionListPresenter extends BasePresenter<PositionListContract.PositionListView> {
    /**
     * Fixed page size sent with each page request.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    public void loadList(RequestParams params, final int page) {
        // With null params nothing is requested and the view is never called back.
        if (params != null) {
            // A fresh list per call, so entries from different pages never share a list.
            final List<Object> list = new ArrayList<>();
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .getPositions(page, PAGE_SIZE, params.getStatus())
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<JobPositionResp>>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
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

                        @Override
                        public void onNext(BaseResponse<JobPositionResp> baseResponse) {
                            super.onNext(baseResponse);
                            // The view may be gone by the time the response arrives; nothing is
                            // shown then.
                            if (null == view) {
                                return;
                            }

                            if (null == baseResponse) {
                                view.showError();
                                return;
                            }

                            if (!baseResponse.isOk()) {
                                view.showError();
                                return;
                            }
                            // When data is missing, showList is called with an empty list.
                            if (baseResponse.getData() != null && baseResponse.getData().data != null) {
                                for (int i = 0; i < baseResponse.getData().data.size(); i++) {
                                    // Entries are the AdDetailBean taken from jobs, not the
                                    // wrapper item, so showList receives beans that carry the
                                    // copied status description.
                                    AdDetailBean info = baseResponse.getData().data.get(i).jobs;
                                    info.setStatus_description(baseResponse.getData().data.get(i).status_description);
                                    list.add(info);
                                }
                            }
                            view.showList(list, page);

                        }
                    });
        }

    }

}
