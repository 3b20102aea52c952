/*
 * Callback contract for the post form screen. PostPresenter fetches regions, form fields, field
 * values, draft pictures and VIP quota. It also uploads or deletes pictures and submits the post.
 * Each result is handed to the matching method here. Every call is guarded by a check that the
 * presenter's view is non-null.
 */
package com.evmerex.home.ui.post_old.post;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;

import java.util.List;

public class PostContract {

    interface PostView extends ViewContract.View2 {

        void showRegions(List<RegionDataPost> datas);

        void showFileds(List<FieldBean> fields);
        void showFiledValues(RequestParams mParams, List<FieldValueBean> fieldValues);
        void showPost(BaseResponse<PostOkBean> mResp);

        void showUploadFile(BaseResponse<PicBean> mResp, LocalMedia media);
        void showDeleteFile(BaseResponse mResp);
        void showPicPre(String mResp);
        void showGetPics(List<LocalMedia> drafts);
        void showVipPremiumRemaining(VipTotalMess mess);
    }
}
