/*
 * Static helpers that open two home-module screens for a result. Both start the activity with
 * request code 121 and FLAG_ACTIVITY_CLEAR_TOP, so results from the two screens arrive under the
 * same code.
 */
package com.evmerex.home;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.home.ui.common.filter.CommonFilterUI;
import com.evmerex.home.ui.sub_category_select.JobSubCategorySelectUI;

public class HomeNavigator {

    public static void skip2JobSubCategorySelectUI(Activity activity, boolean isMultiSelect, SubCategoryBean subCategoryBean){
        Intent intent = new Intent(activity, JobSubCategorySelectUI.class);
        intent.putExtra("is_multi", isMultiSelect);
        intent.putExtra("data", subCategoryBean);
        // CLEAR_TOP finishes any activities above an existing instance of the target in the task
        // instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 121);
    }

    public static void skip2CommonFilterUI(Activity activity, String subCatId, String title) {
        // A null or empty subcategory id opens nothing and returns silently.
        if (TextUtils.isEmpty(subCatId))
            return;
        Intent intent = new Intent(activity, CommonFilterUI.class);
        intent.putExtra("subcat_id", subCatId);
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivityForResult(intent, 121);
    }

}
