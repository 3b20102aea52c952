/*
 * Supplies a reusable transformer that does a stream's subscription work on RxJava's IO scheduler
 * and delivers its events on the Android main thread, so subscribers can update the UI directly.
 */
package com.evmerex.base.http;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * RxJava线程调整类
 */
public class IoMainTransformer {

    /**
     * 用于io&main线程调度
     */
    public static <T> ObservableTransformer<T, T> io2main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

}
