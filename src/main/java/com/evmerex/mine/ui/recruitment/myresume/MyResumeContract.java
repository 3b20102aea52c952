/*
 * Callbacks the resume screen receives: the result of a job application together with its audit
 * id, and whether the category info loaded together with a minimum count.
 */
package com.evmerex.mine.ui.recruitment.myresume;

import com.evmerex.base.base.ViewContract;

public class MyResumeContract {

    public interface MyResumeView extends ViewContract.View2 {

        void applyJobCallBack(Boolean action, int audit_id);

        void showSecondCategoryInfo(boolean isSuccess, int min);

    }
}
