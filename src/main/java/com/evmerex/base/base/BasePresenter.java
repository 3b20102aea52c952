package com.evmerex.base.base;

import com.evmerex.base.http.RequestParams;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of every presenter: holds the view between attachView and detachView, and the requests made
 * for it, which detachView disposes.
 */
public class BasePresenter<V extends ViewContract.View2> {

    protected V view;
    private CompositeDisposable compositeDisposable;

    public void attachView(V view) {
        this.view = view;
    }

    /** The view, under the name the Kotlin presenters read it by. */
    public V getMvpView() {
        return view;
    }

    public void detachView() {
        // Callbacks that finish after this see a null view and must check it.
        view = null;
        if (compositeDisposable != null) {
            // clear rather than dispose, so later requests can still be added after the view is
            // attached again.
            compositeDisposable.clear();
        }
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            // Created lazily on the first request.
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * Loads one page of a list screen; the presenters of list screens override it.
     */
    public void loadList(RequestParams params, int page) {
    }
}
