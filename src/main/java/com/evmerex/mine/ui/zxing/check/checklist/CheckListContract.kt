/*
 * Declares the view contract shared by the check list presenter and screen.
 */
package com.evmerex.mine.ui.zxing.check.checklist

import com.evmerex.base.base.ViewContract

class CheckListContract {

    interface CheckListView : ViewContract.View2 {

    }

}
