/*
 * Declares the callbacks through which results reach the house-posting screen: form field
 * definitions, picture picking, upload and delete outcomes, field values, post, login and stash
 * responses, company details and the remaining VIP premium count. The views receive raw response
 * wrappers or parsed beans and decide how to show them.
 */
package com.evmerex.home.ui.house.post_house;

import com.luck.picture.lib.entity.LocalMedia;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.PostOkBean;
import com.evmerex.base.entity.house.HouseCompanyBean;
import com.evmerex.base.entity.post.FieldBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.post.PicBean;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;

import java.util.List;

public class PostHouseContract {

    /**
     * Package-private, so only code in this package can name it; it also inherits the callbacks of
     * ViewContract.View2.
     */
    interface PostHouseView extends ViewContract.View2 {

        void showEmailResult(int code, String num, String type);

        void showBasicUI(List<FieldBean> industry,List<FieldBean> item, List<FieldBean> valueProp);

        void showPicPre(String cat, String childCat);

        void showGetPics(int code, List<LocalMedia> list);

        /**
         * Hands back the LocalMedia that was uploaded alongside its response, so a result can be
         * tied to its picture.
         */
        void showUploadFile(int code, BaseResponse<PicBean> baseResponse, LocalMedia localMedia);

        void showDeleteFile(BaseResponse baseResponse);

        void showFieldValues(RequestParams params, List<FieldValueBean> s);

        void showPost(BaseResponse<PostOkBean> baseResponse);

        void showLogin(BaseResponse baseResponse);

        void showStash(BaseResponse baseResponse);

        void showFields(List<FieldBean> fieldBeans);

        void showCompanyDetail(HouseCompanyBean companyBean);

        void showVipPremiumRemaining(VipTotalMess data);

    }
}
