/*
 * Defines the callbacks the school view exposes: an update prompt with a force flag and optional
 * text, first-level category results, and a post detail returned with a user id and an extra
 * string.
 */
package com.evmerex.school.ui;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class SchoolContract {

    public interface SchoolView extends ViewContract.View2 {
        void showUpdate( boolean isForce,String content);
        void showFirstCategory(BaseResponse<List<TypeBean>> response);
        void showSchoolPostDetail(SchoolAdDetailBean response, long userId, String adId);

    }
}
