/*
 * Declares what a second-level list screen receives from its presenter: fixed filters for the
 * search bar, the result total, a number for the message display, a list of filters together with
 * request params, and publish categories for posting.
 */
package com.evmerex.home.ui.common.second_list;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.RequestParams;

import java.util.List;

public class SecondListContract {
    interface SecondListView extends ViewContract.View2 {

        void showSearchItems(FixedFilters fixedFilter);

        void showTotal(int total);

        void showMsg(int result);

        void showFieldValues(RequestParams requestParams, List<Filter> list);

        void showPublishCategory(List<PublishCategoryBean> list);
    }
}
