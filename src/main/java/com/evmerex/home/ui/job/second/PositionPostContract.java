/*
 * Declares the callbacks a job posting screen receives from its presenter: results of uploading or
 * deleting a picture, the region list, the stored company record, previously saved pictures and
 * their image URL prefix.
 */
package com.evmerex.home.ui.job.second;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.job.Company;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.http.BaseResponse;

import java.util.List;

public class PositionPostContract {
    interface PositionPostView extends ViewContract.View2 {

        /**
         * The media argument is the item whose upload produced the response, so the view can
         * update that exact list entry.
         */
        void showUploadFile(BaseResponse<PicBean> response, LocalMedia value);

        void showRegions(List<RegionDataPost> regions);

        void showCompany(Company company);

        void showGetPics(List<LocalMedia> picBeans);

        void showPicPre(String pc_prefix);

        void showDeleteFile(BaseResponse response);

    }
}
