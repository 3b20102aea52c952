/*
 * Declares the view callback through which the presenter reports a deleted row's position.
 */
package com.evmerex.home.ui.otraining.publishlist;

import com.evmerex.base.base.ViewContract;

public class VideoPublishListContract {

    interface VideoPublishListView extends ViewContract.View2 {
        void deleteVideoSuccess(int position);
    }
}
