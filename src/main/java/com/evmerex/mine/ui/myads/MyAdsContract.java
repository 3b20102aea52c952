/*
 * Declares the callbacks the my-ads view receives: category lists with load type, selected
 * position and two coordinates, refresh results with the request that caused them, delete results,
 * premium refresh and premium post results with a state and an appendPremium flag, and launch
 * results with needPay, status and message.
 */
package com.evmerex.mine.ui.myads;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.Category;
import com.evmerex.base.entity.vip.VipPostPremiumResp;
import com.evmerex.base.entity.vip.VipRefreshResp;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;

import java.util.List;

public class MyAdsContract {

    public interface MyAdsView extends ViewContract.View2 {

        void showCategories(List<Category> list, int loadType, int selectedPosition, int location0, int location1);

        void showRefreshState(BaseResponse response, RequestParams requestParams);

        void showDeleteAd(BaseResponse baseResponse);

        void getPremiumRefreshCallback(VipRefreshResp vipRefreshResp, int state, boolean appendPremium);

        void postPremiumCallback(int state, boolean appendPremium, VipPostPremiumResp vipPostPremiumResp, String msg);

        void setPostLaunchCallback(int needPay, int status, boolean appendPremium, String msg);
    }
}
