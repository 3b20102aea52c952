package com.evmerex.base.base;

/**
 * The list view contract of ViewContract, under the name some screens use.
 */
public class ViewContracts {

    /**
     * A ListView is a View2, so BasePresenter can attach it.
     */
    public interface ListView extends ViewContract.View2 {
    }
}
