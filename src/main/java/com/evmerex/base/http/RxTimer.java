/*
 * Schedules one-shot or repeating callbacks on the Android main thread using RxJava timers, and
 * keeps the latest subscription so cancel can stop it.
 */
package com.evmerex.base.http;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * All schedules share one disposable field. An interval disposes the previous handle before
 * taking its own; a timer replaces the handle, so cancel then stops only the latest one and leaves
 * the earlier one running.
 */
public class RxTimer {
    private Disposable disposable;

    /**
     * milliseconds毫秒后执行next操作
     */
    public void timer(long milliseconds, final ActionCallback next){
        // Emits a single 0 after the delay; completion or an error then disposes the stored handle
        // through cancel.
        Observable
                .timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        // A null callback is allowed and simply does nothing when the timer fires.
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        cancel();
                    }
                });
    }

    /**
     * 每隔milliseconds毫秒后执行next操作
     */
    public void interval(long milliseconds, final ActionCallback next){
        // Emits 0, 1, 2 and so on every period, the first after one full period; errors and
        // completion are ignored, so only cancel stops it.
        Observable
                .interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Disposes whatever the shared handle holds before storing the new one, so
                        // starting an interval stops the schedule stored before it.
                        cancel();
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        if (next != null) {
                            next.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 每隔milliseconds毫秒后执行next操作
     */
    public void interval(long milliseconds, final ActionCallback next,final boolean isBackground){
        Observable
                .interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        cancel();
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull Long number) {
                        // The callback runs only when isBackground is true; with false the
                        // interval still ticks but does nothing.
                        if (next != null&&isBackground) {
                            next.action(number);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public void cancel() {
        // Calling this again, or before any schedule exists, does nothing because of the null and
        // disposed checks.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    public void setPause(boolean pausable) {
    }

    /**
     * 回调接口
     */
    public interface ActionCallback{
        /**
         * Receives the tick count: 0 for timer, and 0 upward for interval.
         */
        void action(long number);
    }

}
