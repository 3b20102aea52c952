/*
 * Callback contract between the second publish step's presenter and its screen. Each method
 * receives the outcome of one request. These cover field definitions and their values, regions,
 * the post submission, file upload and deletion, the draft pictures and their URL prefix, and
 * description templates. Others cover the account check, login, user info, binding a phone or
 * email, VIP premium remaining data and an email result. The nested interface is package-private,
 * so only classes in this package can implement it.
 */
package com.evmerex.home.ui.post_new.second_step;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.publish_category.DescriptionTemplateBean;
import com.evmerex.base.entity.region.RegionDataPost;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;

import java.util.List;

public class PostSecondStepContract {
    interface PostSecondStepView extends ViewContract.View2 {

        /**
         * 获取顶部字段赋值
         */
        void showFileds(List<FieldBean> lists);

        /**
         * 获取顶部字段的Value值
         */
        void showFiledValues(RequestParams params, List<FieldValueBean> lists);

        /**
         * 获取国家地区性list
         */
        void showRegions(List<RegionDataPost> list);

        /**
         * 点击提交帖子信息
         */
        void showPost(BaseResponse<PostOkBean> data);

        /**
         * 上传文件
         */
        void showUploadFile(BaseResponse<PicBean> response, LocalMedia media);

        /**
         * 删除文件
         */
        void showDeleteFile(BaseResponse response);

        /**
         * 删除所有文件
         */
        void showDeleteAllPics(BaseResponse response);

        /**
         * 获取图片列表
         */
        void showGetPics(List<LocalMedia> list);

        /**
         * 图片前缀
         */
        void showPicPre(String picUrl);

        /**
         * 获取描述模板
         */
        void showDescriptionTemplate(List<DescriptionTemplateBean> list);

        /**
         * 账号验证是否存在
         */
        void showCheckAccountExit(BaseResponse<LoginData> data);

        /**
         * 登录
         */
        void showLogin(BaseResponse data);

        /**
         * 获取用户信息
         */
        void showUserInfo(BaseResponse data);

        /**
         * 设置手机或邮箱
         */
        void showSetRegisterPhoneOrEmail(BaseResponse data);

        /**
         * 显示VIP premium remaining
         */
        void showVipPremiumRemaining(VipTotalMess vipTotalMess);

        void showEmailResult(int result, String message, String email);
    }
}
