/*
 * Declares what a category tab's list screen receives besides the list itself: the tag row, the
 * hot keywords and the total number of ads.
 */
package com.evmerex.home.ui.common.common_list;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.HotKeywordBean;
import com.evmerex.base.entity.common.ItemTags;

import java.util.List;

public class CommonListContract {
    interface CommonListView extends ViewContract.View2 {

        void showTags(List<ItemTags> tags);

        void showHotKeyword(HotKeywordBean hotKeywords);

        void showTotal(int total);
    }
}
