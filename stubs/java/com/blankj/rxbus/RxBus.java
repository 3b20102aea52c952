/*
 * Stand-in for com.blankj:rxbus (RxBus 1.x, not served), written from the app's calls: post an event
 * (with an optional tag), subscribe a callback per subscriber and tag, unregister a subscriber. The
 * event type is the callback's type argument; events reach the callbacks on the main thread. Built
 * on RxJava 2 and RxAndroid, as the library was.
 */
package com.blankj.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class RxBus {
  private static final String NO_TAG = "";
  private static final RxBus DEFAULT = new RxBus();

  private final Subject<Object[]> mEvents = PublishSubject.<Object[]>create().toSerialized();
  private final Map<Object, CompositeDisposable> mSubscriptions = new HashMap<>();

  public static RxBus getDefault() {
    return DEFAULT;
  }

  public void post(Object event) {
    post(event, NO_TAG);
  }

  public void post(Object event, String tag) {
    mEvents.onNext(new Object[] {event, tag});
  }

  public <T> void subscribe(Object subscriber, Callback<T> callback) {
    subscribe(subscriber, NO_TAG, callback);
  }

  @SuppressWarnings("unchecked")
  public <T> void subscribe(Object subscriber, String tag, Callback<T> callback) {
    Class<?> eventType = eventTypeOf(callback);
    CompositeDisposable subscriptions;
    synchronized (mSubscriptions) {
      subscriptions = mSubscriptions.get(subscriber);
      if (subscriptions == null) {
        subscriptions = new CompositeDisposable();
        mSubscriptions.put(subscriber, subscriptions);
      }
    }
    // Events of a subclass of the callback's type also match here; the library compares the
    // event's exact class, so it would not deliver them.
    subscriptions.add(mEvents
        .filter(tagged -> eventType.isInstance(tagged[0]) && tag.equals(tagged[1]))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(tagged -> callback.onEvent((T) tagged[0])));
  }

  public void unregister(Object subscriber) {
    CompositeDisposable subscriptions;
    synchronized (mSubscriptions) {
      subscriptions = mSubscriptions.remove(subscriber);
    }
    if (subscriptions != null) {
      subscriptions.dispose();
    }
  }

  private static Class<?> eventTypeOf(Callback<?> callback) {
    Type type = Object.class;
    for (Class<?> c = callback.getClass(); c != null && c != Callback.class; c = c.getSuperclass()) {
      Type superType = c.getGenericSuperclass();
      if (superType instanceof ParameterizedType
          && ((ParameterizedType) superType).getRawType() == Callback.class) {
        type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        break;
      }
    }
    if (type instanceof ParameterizedType) {
      type = ((ParameterizedType) type).getRawType();
    }
    return type instanceof Class ? (Class<?>) type : Object.class;
  }

  public abstract static class Callback<T> {
    public abstract void onEvent(T t);
  }
}
