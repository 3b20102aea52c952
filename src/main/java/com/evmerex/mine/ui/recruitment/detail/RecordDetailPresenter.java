/*
 * Fetches the application log for an audit id and passes it to the attached detail view. The
 * Retrofit call is composed through IoMainTransformer.io2main, and its subscription is handed to
 * addDisposable. Each callback checks that a view is attached before it reports. Errors and
 * responses that are not ok reach the view as null.
 */
package com.evmerex.mine.ui.recruitment.detail;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.recruit.ApplicationLogResp;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.mine.ui.recruitment.detail.RecordDetailContract.RecordDetailView;

import io.reactivex.disposables.Disposable;

import unnamed.ApiService;

class RecordDetailPresenter extends BasePresenter<RecordDetailView> {

    /**
     * audit_id is passed unchanged to getApplicationLog, and the parsed response comes back
     * through the observer below.
     */
    public void requestApplicationLog(long audit_id) {
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getApplicationLog(audit_id)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<ApplicationLogResp>>() {

                    @Override
                    public void onError(ResponseThrowable e) {
                        // An error reports null, so the screen falls back to its default status
                        // tip.
                        if (view != null)
                            view.showApplicationLog(null);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is handed to BasePresenter's disposable tracking.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ApplicationLogResp> baseResponseResume) {
                        super.onNext(baseResponseResume);
                        if (view == null)
                            return;
                        if (baseResponseResume != null) {
                            if (baseResponseResume.isOk()) {
                                // An ok response whose data or detail list is null triggers no
                                // callback at all, so the screen keeps whatever it already shows.
                                if (baseResponseResume.getData() != null && baseResponseResume.getData().getDetail()!=null) {
                                    view.showApplicationLog(baseResponseResume.getData());
                                }
                            } else {
                                // A response that is not ok is reported as null, the same as an
                                // error.
                                view.showApplicationLog(null);
                            }
                        } else {
                            view.showApplicationLog(null);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
