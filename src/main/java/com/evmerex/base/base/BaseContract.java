package com.evmerex.base.base;

/**
 * The view contracts of ViewContract, under the names some screens use.
 */
public class BaseContract {

    public interface BaseView extends ViewContract.BaseView {
    }

    public interface View2 extends ViewContract.View2 {
    }

    /**
     * Extends View2 directly, so an IMultiProgressView is not a BaseView.
     */
    public interface IMultiProgressView extends ViewContract.View2 {
    }
}
