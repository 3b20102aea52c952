/*
 * Shows the user's invitation code and two store links, and copies a share message to the
 * clipboard. The code is the current user's id as text, or empty when no user is present. copy()
 * puts the user's first name, the chosen store link and that code into a formatted string
 * resource. A separate link opens an invitation page in the app's web view.
 */
package com.evmerex.mine.ui.share;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineShareInvitationActivityBinding;

import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * 分享邀请码
 */
@Route(path = "/mine/Share")
public class ShareInvitationUI extends BaseUI {
    private MineShareInvitationActivityBinding mBinding;

    /**
     * This is filled in initView before any copy can run; copy reads this field instead of the
     * user object.
     */
    private String code = "";

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_share_invitation_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.mine_share_invitation);
        setTop(R.id.v_top);

        // With no user, the code stays empty, and the shared message then carries an empty code.
        if (UserInfo.getInstance().getUser() != null) {
            code = UserInfo.getInstance().getUser().getId() + "";
        } else {
            code = "";
        }
        mBinding.tvYourCode.setText(code);

        mBinding.tvIosContent.setText("https://download.example/appinst");
        mBinding.tvAndroidContent.setText("https://play.google.com/store/apps/details?id=com.example.app");

        // Each button copies the same link that its text view shows, so the screen and the
        // clipboard match.
        mBinding.tvAndroid.setOnClickListener(view -> copy("https://play.google.com/store/apps/details?id=com.example.app"));
        mBinding.tvIos.setOnClickListener(view -> copy("https://download.example/appinst"));

        setOnClickListener(mBinding.linkText, view -> BridgeWebViewUI.startAct(ShareInvitationUI.this, ApiUrls.baseUrl + "invitingActivities ", ""));
    }

    @Override
    protected void initData() {

    }

    private void copy(String url) {
        // The name defaults to empty when no user is present, so the format string still receives
        // all three arguments.
        String name = "";
        if (UserInfo.getInstance().getUser() != null) {
            name = UserInfo.getInstance().getUser().getFirst_name();
        }
        ViewHelper.copyToClipboard(CommonUtils.getString(R.string.mine_share_content, name, url, code));
        ToastUtils.showShort(R.string.mine_copy_success);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a share-invitation page-view event each time the screen returns to the foreground.
        setOlistEvent(TrackingConstants.shareInvitation, "", "", "");
    }
}
