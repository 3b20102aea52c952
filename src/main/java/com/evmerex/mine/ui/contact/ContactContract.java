/*
 * Callbacks the contact-details presenter calls with the results of region, school, college,
 * profile, upload and linked-account requests.
 */
package com.evmerex.mine.ui.contact;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.college.CollegeBean;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.profile.Socialites;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;

import java.util.List;

/**
 * 联系方式
 */
public class ContactContract {

    /**
     * Package-private, so only code in this package can implement it. showPost gets type 0 for a
     * contact-details post and the caller's type for mobile or email updates. showThirdLogin
     * serves linking, sign-in and unlinking alike.
     */
    interface View2 extends ViewContract.View2 {
        void showRegions(List<RegionDataPost> list);
        // 获取学校
        void showSchools(List<CollegeBean> list);
        // 获取大学
        void showColleges(CollegeBean data);
        // 上传大学
        void showSetColleges(int collegeId, RequestParams params);
        // 提交个人信息
        void showPost(BaseResponse data, int type);
        // 第三方登录
        void showSocialites(BaseResponse<Socialites> data);
        // 上传文件
        void showUploadFile(BaseResponse<PicBean> data, LocalMedia media);
        // 删除、添加第三方
        void showThirdLogin(BaseResponse<LoginData> data);
    }
}
