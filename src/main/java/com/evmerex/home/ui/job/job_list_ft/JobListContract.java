/*
 * Declares the two callbacks the job list presenter uses to push tag chips and the first page's
 * total count to the screen.
 */
package com.evmerex.home.ui.job.job_list_ft;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.common.ItemTags;

import java.util.List;

public class JobListContract {
    interface JobListView extends ViewContract.View2 {
        void showListTags(List<ItemTags> itemTags);
        void showTotal(int total);
    }
}
