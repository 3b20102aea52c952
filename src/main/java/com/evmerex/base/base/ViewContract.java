package com.evmerex.base.base;

import android.content.Context;

import java.util.List;

/**
 * The views presenters talk to: loading and error states, and a page of a list.
 */
public class ViewContract {

    public interface View2 {
        void showLoading();

        void hideLoading();

        void showError();

        /**
         * page is the page number the list belongs to.
         */
        void showList(List<Object> list, int page);

        /**
         * Lets presenters reach resources through the view they hold.
         */
        Context getContext();
    }

    public interface BaseView extends View2 {
    }
}
