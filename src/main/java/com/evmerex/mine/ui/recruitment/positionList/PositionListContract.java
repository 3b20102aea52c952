/*
 * Declares the list view contract, which adds nothing beyond View2.
 */
package com.evmerex.mine.ui.recruitment.positionList;

import com.evmerex.base.base.ViewContract;

public class PositionListContract {

    public interface PositionListView extends ViewContract.View2 {
    }

}
