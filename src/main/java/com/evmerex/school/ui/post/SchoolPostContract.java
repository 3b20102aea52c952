/*
 * Declares the callbacks the post screen implements to receive presenter results: post outcome,
 * single picture upload together with the media item it concerns, the preloaded picture list, a
 * confirmed deletion and the topic list.
 */
package com.evmerex.school.ui.post;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.school.post.SchoolPicBean;
import com.evmerex.base.entity.school.post.SchoolPostOkBean;
import com.evmerex.base.entity.school.post.SchoolPostTopics;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class SchoolPostContract {
    interface SchoolPostView extends ViewContract.View2 {
        void showPost(BaseResponse<SchoolPostOkBean> bean);

        void showUploadFile(BaseResponse<SchoolPicBean> bean, LocalMedia data);

        void showPics(List<LocalMedia> list);

        void showDeleteFile(BaseResponse msg);

        void showTopics(SchoolPostTopics topics);
    }
}
