/*
 * Declares the callbacks that deliver field definitions and per-field option lists, skills
 * included, to the first job-post page.
 */
package com.evmerex.home.ui.job.first;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.http.RequestParams;

import java.util.List;

public class PositionPostFirstContract {


    interface PositionPostFirstView extends ViewContract.View2 {
        void showFiled(List<FieldBean> data);
        /**
         * RequestParams is passed back so the page can match the options to their field.
         */
        void showFiledValues(RequestParams requestParams, List<FieldValueBean> data);
        void showFiledSkillValues(RequestParams requestParams, List<FieldValueBean> fieldValueBeanList);
    }
}
