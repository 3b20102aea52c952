/*
 * Declares the view callbacks that the first post step screen implements, so its presenter can
 * hand back picked or fetched photos, category lists, upload and delete results and a preview
 * path. It nests one package-private interface built on ViewContract.View2.
 */
package com.evmerex.home.ui.post_new.first_step;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.publish_category.MatchTypeBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class PostFirstStepContract {

    interface PostFirstStepView extends ViewContract.View2 {

        void showGetPics(List<LocalMedia> pics);

        void showPublishCategory(List<PublishCategoryBean> publishCategoryBeanList);

        void showMatchCategory(List<MatchTypeBean> matchTypeBeanList);

        void showUploadFile(BaseResponse<PicBean> data, LocalMedia localMedia);

        void showDeleteFile(BaseResponse data);

        void showDeleteAllPics(BaseResponse data);

        void showPicPre(String pre);
    }

}
