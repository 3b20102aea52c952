/*
 * Declares the view callbacks for filter search items and the total result count, on top of the
 * shared View2 contract.
 */
package com.evmerex.home.ui.common.ad_list;

import com.evmerex.base.entity.search_item.SearchItemBean;
import com.evmerex.base.base.ViewContract;

public class AdListContract {

    interface View2 extends ViewContract.View2 {
        void showSearchItems(SearchItemBean bean);
        void showTotal(int total);
    }
}
