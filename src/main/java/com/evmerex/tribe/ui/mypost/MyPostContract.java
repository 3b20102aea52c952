/*
 * Adds to TribeContract's view the callback that shows a total post count header.
 */
package com.evmerex.tribe.ui.mypost;

import unnamed.TribeContract;

public class MyPostContract extends TribeContract {
    public interface View2 extends TribeContract.View2 {
        void addHeaderView(long total);
    }
}
