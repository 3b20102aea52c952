package com.evmerex.main.ui;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.entity.vip.RefreshData;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

/**
 * The main screen's view; MainPresenter calls these on the main thread via io2main.
 */
public class MainContract {

    /**
     * Every method is called from a network callback, and only once the presenter has checked that
     * a view is attached.
     */
    public interface MainView extends ViewContract.View2 {
        /**
         * A null content means there is nothing to show.
         */
        void showUpdate(boolean isForce, String content);

        /**
         * response may be null or unsuccessful. The categories are cached only on success.
         */
        void showFirstCategory(BaseResponse<List<TypeBean>> response);

        void showPublishCategory(List<PublishCategoryBean> list);

        void showGetUserInfo(BaseResponse<UserData> response);

        void showRefreshInfo(RefreshData data);

        /**
         * response is null when no reply came back. A total of -404 marks a post that was not
         * found.
         */
        void showSchoolPostDetail(SchoolAdDetailBean response, long userId, String adId);

        /**
         * response is passed through as received and may be null.
         */
        void showDeleteAllPics(BaseResponse response);
    }
}
