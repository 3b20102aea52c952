/*
 * Declares the view callback that receives one page of tribe list items, used by
 * TribeListPresenter for some categories.
 */
package com.evmerex.tribe.ui.home;

import java.util.List;

import unnamed.TribeContract;

public class TribeListContract extends TribeContract {

    public interface TribeListView extends View2 {
        void showTribeList(List<Object> tribeDetails, int page);
    }

}
