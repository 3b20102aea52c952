/*
 * Declares the view callback that shows a total comment count above the list.
 */
package com.evmerex.tribe.ui.mycomment;

import com.evmerex.base.base.ViewContract;

public class MyCommentContract {



    public interface View2 extends ViewContract.View2 {
        void addHeaderView(long total);
    }
}
