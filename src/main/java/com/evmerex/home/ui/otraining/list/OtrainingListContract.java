/*
 * Declares the view contract shared by the list screen and its tab fragments; it adds nothing to
 * ViewContract.View2.
 */
package com.evmerex.home.ui.otraining.list;

import com.evmerex.base.base.ViewContract;

public class OtrainingListContract {
    interface OtrainingListView extends ViewContract.View2 {
    }
}
