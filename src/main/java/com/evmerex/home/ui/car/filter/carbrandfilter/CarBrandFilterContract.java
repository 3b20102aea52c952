/*
 * Declares the callback through which the brand presenter hands loaded value lists back to the
 * screen.
 */
package com.evmerex.home.ui.car.filter.carbrandfilter;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.post.FieldValueBean;

import java.util.List;

public class CarBrandFilterContract {

    interface FieldValuesView extends ViewContract.BaseView {
        /**
         * requestType tells the receiver which list this is, so one callback serves both the brand
         * list and the model list.
         */
        void showFiledValues(List<FieldValueBean> data, int requestType);
    }

}
