/*
 * Declares the callbacks the profile screen's presenter uses to return results: the unread job
 * count, a campus banner with a popup flag and error text, a VIP summary with an error code,
 * hotline numbers, resource banners and the user's credit.
 */
package com.evmerex.mine.ui.mine;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.banner.SchoolProfileBanner;
import com.evmerex.base.entity.credit.UserCredit;
import com.evmerex.base.entity.vip.VipHotLine;
import com.evmerex.base.entity.vip.VipTotalMess;

public class MineContract {

    public interface PostView extends ViewContract.View2 {

        void showJobNum(int num);

        void showSchoolBanner(SchoolProfileBanner.SchoolBanner profileBanner, boolean isShowPop, String msg);

        void showVIPInfo(VipTotalMess totalMess, int error_code);

        void showVIPHotline(VipHotLine vipHotLine);

        void showResource(BannerData bannerData);

        void showUserCredit(UserCredit userCredit);
    }
}
