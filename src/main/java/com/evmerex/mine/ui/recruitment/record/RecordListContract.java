/*
 * Holds the record list view contract, which adds nothing to View2.
 */
package com.evmerex.mine.ui.recruitment.record;

import com.evmerex.base.base.ViewContract;

public class RecordListContract {

    public interface RecordListView extends ViewContract.View2 {

    }
}
