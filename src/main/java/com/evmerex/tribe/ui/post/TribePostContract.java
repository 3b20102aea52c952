/*
 * Declares the callbacks a post-writing screen gets from its presenter: the create-post result,
 * each picture upload result paired with its media, a delete result, the pictures already stored
 * on the server, and the topic list.
 */
package com.evmerex.tribe.ui.post;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.base.BaseSimpleBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.tribe.TopicDetail;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class TribePostContract {

    interface TribePostView extends ViewContract.View2 {
        void showPost(BaseResponse<BaseSimpleBean> resp);

        void showUploadFile(BaseResponse<PicBean> resp, LocalMedia media);

        void showDeleteFile(BaseResponse resp);

        void showGetPics(List<LocalMedia> list);

        void showTopics(List<TopicDetail> topics);
    }


}
