/*
 * Declares the callbacks through which the hot-keyword presenter delivers results: a list of hot
 * keywords, where null means the load failed, and the publish-category list used for posting.
 */
package com.evmerex.home.ui.category_hot_keyword;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.hotkeyword.HotKeywordData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;

import java.util.List;

public class CategoryHotKeywordContract {

    interface View2 extends ViewContract.View2 {
        void showHotKeywords(List<HotKeywordData> list);
        void showPublishCategory(List<PublishCategoryBean> list);
    }
}
