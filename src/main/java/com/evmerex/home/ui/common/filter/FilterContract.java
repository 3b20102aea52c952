/*
 * Declares the view callbacks the filter presenter uses, adding delivery of second-level filters
 * to the base list view contract.
 */
package com.evmerex.home.ui.common.filter;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.common.filter.FilterBean;

/**
 * 契约类
 *
 */

public class FilterContract {

    public interface FilterView extends ViewContract.View2 {

        void showHotSceondFilterBean(int position, FilterBean filterBean);

    }
}
