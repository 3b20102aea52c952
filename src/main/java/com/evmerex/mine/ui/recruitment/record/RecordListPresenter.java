/*
 * Loads one page of application records, 20 per page, for the status held in the request params
 * and hands the result to the attached view. A successful response shows its records, or an empty
 * list when data or records are missing. An unsuccessful or null response, or a request error,
 * calls showError. Results that arrive after the view is gone are dropped.
 */
package com.evmerex.mine.ui.recruitment.record;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.recruit.ApplyRecordResp;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;

import java.util.ArrayList;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;

public class RecordListPresenter extends BasePresenter<RecordListContract.RecordListView> {

    @Override
    public void loadList(RequestParams params, final int page) {

        // Null params end the call with no callback to the view.
        if (params == null) return;

        // Created fresh on each call, so it holds only this page's records.
        final ArrayList<Object> resList = new ArrayList<>();
        RetrofitClient.getInstance().create(ApiService.class)
                .getApplyRecords(params.getApply_status(), page, 20)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<ApplyRecordResp>>() {

                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
                        if (view != null) view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registered with the presenter so the request can be disposed along with
                        // it.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseResponse<ApplyRecordResp> apply_recordResponse) {
                        super.onNext(apply_recordResponse);
                        if (view != null) {
                            if (apply_recordResponse != null) {
                                if (apply_recordResponse.isOk()) {
                                    // A missing data object or record list still reaches showList,
                                    // as an empty page.
                                    if (apply_recordResponse.getData() != null && apply_recordResponse.getData().getRecord() != null)
                                        resList.addAll(apply_recordResponse.getData().getRecord());
                                    view.showList(resList, page);
                                } else {
                                    view.showError();
                                }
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
