/*
 * Adds a View extension that turns clicks into an RxJava stream and calls the listener only after
 * a burst of `count` clicks within one time window.
 */
@file:JvmName("ViewClickThrottle")

package com.evmerex.base.webview

import android.view.View
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

// Fires the listener only when the view is clicked `count` times within `timeSpan` seconds
fun View.setPeriodOnClickListener(timeSpan: Long, count: Int, listener: View.OnClickListener):Disposable{

    // buffer ends a batch after timeSpan seconds or at count clicks, whichever comes first. With
    // count 3 and timeSpan 2, three clicks inside 2 s fire the listener once.
    val x = Flowable.create<Unit>({ e->
        this.setOnClickListener{
            e.onNext(Unit)
        }
    },BackpressureStrategy.LATEST)
            .buffer(timeSpan, TimeUnit.SECONDS,count)
            .subscribe {s->
                if(s.size == count){
                    listener.onClick(this)
                }
            }

    // The caller must dispose this to stop the timed buffering.
    return x
}
