/*
 * Process-wide helper that subscribes Retrofit observables on the IO thread, delivers results on
 * the main thread and reports them to a caller's callback. Each method wraps the stream in a
 * BaseObserver, so server codes get the shared toast handling, and passes each subscription's
 * Disposable to addDisposable inherited from BasePresenter. On failure the callback receives null,
 * plus the error text in the message variant, so callers must accept a null result.
 */
package com.evmerex.base.http;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import unnamed.ApiService;

/**
 * 网络请求管理器
 */
public class HttpManager extends BasePresenter{
    private static HttpManager instance;

    /**
     * Lazily created with double-checked locking so concurrent first calls share one instance.
     */
    public static HttpManager getInstance(){

        if (instance == null){
            synchronized (HttpManager.class){
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    public <T> void setNetWork(Observable<? extends T> observable, final Callback<T> callback){
        observable.compose(IoMainTransformer.<T>io2main())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
                        LogUtils.e("------setNetWork----onError---"+responseThrowable.getMessage());
                        callback.callBack(null);

                    }
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(T t) {
                        // The shared code handling runs before the callback, and the callback gets
                        // the response whatever its code.
                        super.onNext(t);
                        callback.callBack(t);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    public <T> void setNetWorkNoSuper(Observable<? extends T> observable, final Callback<T> callback){
        observable.compose(IoMainTransformer.<T>io2main())
                .subscribe(new BaseObserver<T>() {

                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
                        LogUtils.e("------setNetWork----onError---"+responseThrowable.getMessage());
                        callback.callBack(null);

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(T t) {
                        // Only BaseResponse values reach the callback; one whose code equals
                        // DisplayConfig.pageSizeDefault skips the shared toast handling, any other
                        // gets it first.
                        if (t instanceof BaseResponse) {
                            BaseResponse response = (BaseResponse) t;
                            int code = response.getCode();
                            if (code == DisplayConfig.pageSizeDefault) {
                                callback.callBack(t);
                            } else {
                                super.onNext(t);
                                callback.callBack(t);
                            }
                        }
                    }
                });
    }

    public <T> void setNetWorkWithErrorMsg(Observable<? extends T> observable, final CallbackWithMessage<T> callback){
        observable.compose(IoMainTransformer.<T>io2main())
                .subscribe(new BaseObserver<T>() {
                    @Override
                    public void onError(ResponseThrowable responseThrowable) {
                        LogUtils.e("------setNetWork----onError---"+responseThrowable.getMessage());
                        callback.callBack(null,responseThrowable.message);

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(T t) {
                        super.onNext(t);
                        // On success the error text is null and on failure the result is null,
                        // which lets callers tell the two apart.
                        callback.callBack(t,null);
                    }
                });
    }


    public static ApiService getApiService(){
        // Each call asks the single RetrofitClient's Retrofit for a service implementation.
        return RetrofitClient.getInstance().create(ApiService.class);
    }

    public interface Callback<T>{
        void callBack(T t);
    }
    public interface CallbackWithMessage<T>{
        void callBack(T t,String errorMsg);
    }
    /**
     * Lets callers implement only onSuccess; the default callBack forwards every result to it,
     * including the null delivered on error.
     */
    public interface OnResult<T> extends Callback<T>{
        void onSuccess(T t);
        @Override
        default void callBack(T t){ onSuccess(t); }
    }
}
