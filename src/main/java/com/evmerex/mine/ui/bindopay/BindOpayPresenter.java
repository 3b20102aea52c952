/*
 * Sends the account-binding request and routes the reply to the attached view. postBindOpay turns
 * the account pair into a JSON body and posts it through the Retrofit ApiService, with the stream
 * composed by IoMainTransformer. Each subscription is handed to addDisposable, and each non-null
 * response is forwarded to the view if one is set.
 */
package com.evmerex.mine.ui.bindopay;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import unnamed.ApiService;

public class BindOpayPresenter extends BasePresenter<BindOpayContract.BindOpayView> {

    public void postBindOpay(RequestParams params){
        // A null params object sends nothing, and the view gets no callback.
        if(params==null) return;
        Map<String,Object> map = new HashMap<>();
        map.put("account",params.getAccount());
        map.put("account_confirm",params.getAccount_comfirm());
        // The keys account and account_confirm carry the two entries. The serialized map is sent
        // as the raw body with a UTF-8 JSON media type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        RetrofitClient.getInstance().create(ApiService.class)
                .postBindeOpay(requestBody)
                .compose(IoMainTransformer.io2main())
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        // 1016、1019 交给页面弹窗处理，不走默认处理
                        if (baseResponse == null
                                || (baseResponse.getCode() != 1016
                                && baseResponse.getCode() != 1019)
                        ) {
                            // A null response, or any code other than the two listed, for example
                            // 0, still goes through BaseObserver's default handling before the
                            // view check below.
                            super.onNext(baseResponse);
                        }
                        // A null view drops the reply, so nothing is shown when no view is set.
                        if (baseResponse != null && view != null) {
                            view.showBindOpay(baseResponse);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onError(ResponseThrowable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
