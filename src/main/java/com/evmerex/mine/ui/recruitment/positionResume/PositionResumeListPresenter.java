/*
 * Presenter for the resume list: it fetches pages of applications for one job and sends status
 * changes. loadList queries by status, job id and user id and hands the view the application items
 * themselves after copying each one's apply_status onto its resume bean and setting that bean as
 * its job. changeResumeStatus posts the application id and new status as JSON; on a successful
 * response with data it broadcasts three RxBus events that the list fragments use to refresh.
 * Failed or not-ok change requests end quietly.
 */
package com.evmerex.mine.ui.recruitment.positionResume;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.recruit.JobPositionResumeResp;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;
import unnamed.TaggedValue;

public class PositionResumeListPresenter extends BasePresenter<PositionResumeContract.PositionResumeView> {
    private static final int PAGE_SIZE = 20;

    @Override
    public void loadList(RequestParams params, final int page) {
        if (params != null) {
            // A fresh list per call keeps pages separate; it is filled only in onNext.
            final List<Object> list = new ArrayList<>();
            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .getPositionResume(page,PAGE_SIZE,params.getStatus(),params.getJobId(),params.getUser_id())
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse<JobPositionResumeResp>>() {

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
                        public void onNext(BaseResponse<JobPositionResumeResp> baseResponse) {
                            super.onNext(baseResponse);
                            // A detached view gets nothing; null or not-ok responses and network
                            // errors end in showError.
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
                            if (baseResponse.getData() != null &&baseResponse.getData().data!=null) {
                                for (int i = 0; i < baseResponse.getData().data.size(); i++) {
                                    // The resume bean is reused as job and stamped with
                                    // apply_status, while the wrapper item, not the bean, goes
                                    // into the list, so rows keep id, apply_status and record_id
                                    // for the fragment's casts.
                                    AdDetailBean info = baseResponse.getData().data.get(i).resume;
                                    info.setApply_status(baseResponse.getData().data.get(i).apply_status);
                                    baseResponse.getData().data.get(i).job = info;
                                    list.add(baseResponse.getData().data.get(i));
                                }
                            }
                            view.showList(list, page);

                        }
                    });
        }

    }

    /**
     * title is not sent to the server; it only travels in the posted events.
     */
    public void changeResumeStatus(RequestParams params, String title) {
        if (params != null) {

            // Body sent is {"apply_id": applyId, "change_code": apply_status}, e.g. marking
            // application 42 viewed sends {"apply_id":42,"change_code":1}.
            Map<String, Object> param = new HashMap<>();
            param.put("apply_id", params.getApplyId());
            param.put("change_code", params.getApply_status());
            RequestBody json = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(param));

            RetrofitClient.getInstance()
                    .create(ApiService.class)
                    .getChangeResume(json)
                    .compose(IoMainTransformer.io2main())
                    .subscribe(new BaseObserver<BaseResponse>() {

                        @Override
                        public void onSubscribe(Disposable disposable) {
                            addDisposable(disposable);
                        }

                        // With no callback to the view and no event posted, rows keep their old
                        // status and no tab refreshes.
                        @Override
                        public void onError(ResponseThrowable e) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onNext(BaseResponse baseResponse) {
                            super.onNext(baseResponse);
                            if (null == view) {
                                return;
                            }

                            if (null == baseResponse) {

                                return;
                            }

                            if (!baseResponse.isOk()) {

                                return;
                            }
                            // Success without data posts nothing; with data, the two status events
                            // carry the new status and the caller's tab title, and the third only
                            // an unread-update tag.
                            if (baseResponse.getData() != null && baseResponse.getData() != null) {
                                // params is read again here, so the events carry whatever apply
                                // status the shared params hold when the response arrives, not
                                // necessarily the one sent.
                                RxBus.getDefault().post(new TaggedValue("UPDATE_JOB_STATUS_LIST",params.getApply_status(),title));
                                RxBus.getDefault().post(new TaggedValue("UPDATE_JOB_STATUS",params.getApply_status(),title));
                                RxBus.getDefault().post(new TaggedValue("UPDATE_JOB_UNREAD"));
                            }

                        }
                    });
        }
    }
}
