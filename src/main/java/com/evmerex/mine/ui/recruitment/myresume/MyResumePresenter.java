/*
 * Serves the resume screen with three requests: a paged resume list, a job application, and
 * second-category info. The two Retrofit calls go through IoMainTransformer.io2main, register
 * their subscriptions via addDisposable, and check for an attached view before reporting. The
 * category request goes through HttpManager with a response lambda instead. Failures become
 * showError, applyJobCallBack(false, 0) or showSecondCategoryInfo(false, 0).
 */
package com.evmerex.mine.ui.recruitment.myresume;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.recruit.ApplyJobResp;
import com.evmerex.base.entity.recruit.ResumeResp;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.mine.ui.recruitment.myresume.MyResumeContract.MyResumeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;

public class MyResumePresenter extends BasePresenter<MyResumeView> {

    @Override
    public void loadList(RequestParams requestParams, int page) {
        if (requestParams == null)
            return;

        // Each call builds a new list and fills it from its own response, so the view always
        // receives the items of a single page.
        List<Object> list = new ArrayList<>();

        RetrofitClient.getInstance()
                .create(ApiService.class)
                .getResumes(page, 20)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<ResumeResp>>() {
                    @Override
                    public void onError(ResponseThrowable e) {
                        if (view != null)
                            view.showError();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ResumeResp> baseResponseResume) {
                        super.onNext(baseResponseResume);
                        if (view == null)
                            return;
                        if (baseResponseResume != null) {
                            if (baseResponseResume.isOk()) {
                                // An ok response without resumes still reaches showList, with an
                                // empty list, so the view can show its empty state for that page.
                                if (baseResponseResume.getData() != null && baseResponseResume.getData().getResumes() != null) {
                                    list.addAll(baseResponseResume.getData().getResumes());
                                }
                                view.showList(list, page);
                            } else {
                                view.showError();
                            }
                        } else {
                            view.showError();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    public void applyJob(RequestParams requestParams) {
        if (requestParams == null)
            return;

        Map<String, Object> mMap = new HashMap<>();
        // Both ids are converted with Long.valueOf, so they are sent as numbers in the JSON.
        mMap.put("item_id", Long.valueOf(requestParams.getItem_id()));
        mMap.put("job_item_id", Long.valueOf(requestParams.getJob_item_id()));
        // The map is serialized as a JSON body, such as {"item_id":12,"job_item_id":34}. The key
        // order follows the HashMap.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(mMap));

        RetrofitClient.getInstance()
                .create(ApiService.class)
                .applyJob(body)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse<ApplyJobResp>>() {
                    @Override
                    public void onError(ResponseThrowable e) {
                        if (view != null)
                            view.applyJobCallBack(false, 0);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(BaseResponse<ApplyJobResp> baseResponsePostAd) {
                        super.onNext(baseResponsePostAd);
                        if (view == null)
                            return;
                        if (baseResponsePostAd != null) {
                            if (baseResponsePostAd.isOk()) {
                                // An ok response with null data calls no callback, so
                                // applyJobCallBack is not reached in that case.
                                if (baseResponsePostAd.getData() != null) {
                                    // The response's insert_id is passed as the callback's
                                    // audit_id.
                                    view.applyJobCallBack(true, baseResponsePostAd.getData().getInsert_id());
                                }
                            } else {
                                view.applyJobCallBack(false, 0);
                            }
                        } else {
                            view.applyJobCallBack(false, 0);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    public void getSecondCategoryInfo(String categoryId) {
        // On success the data is cast to SecondTypeResponse and its min_photos is passed on. Any
        // other response reports false and 0, and nothing is reported when no view is attached.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getSecondCategory(categoryId), response -> {
            if (view != null) {
                if (response != null && response.isSucceedAndDataValid()) {
                    view.showSecondCategoryInfo(true, ((SecondTypeResponse) response.getData()).getMin_photos());
                } else {
                    view.showSecondCategoryInfo(false, 0);
                }
            }
        });
    }
}
