/*
 * Debug toolbox screen that shows the client, device and user identifiers with copy buttons, and
 * offers a URL field that opens a bridge web view, in debug mode only. A further button stores
 * true under a popup key in PrefsCache. All handlers are wired once in initView, after
 * setContentView has created the binding they read.
 */
package com.evmerex.mine.ui.debug;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.utils.DeviceUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineActivityDebugBinding;

import unnamed.PrefsCache;
import unnamed.ToastUtils;

/**
 * debug工具箱
 */
@Route(path = "/mine/debug")
public class DebugActivity extends BaseUI {

    /**
     * Created in setContentView and released in unbindBinding; every view access goes through it.
     */
    private MineActivityDebugBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_debug);
    }

    @Override
    protected void initView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, "Debug工具箱");

        // Outside debug mode both the URL field and its button are GONE, so no URL can be opened
        // from this screen.
        if (DeviceUtils.isDebugMode()) {
            mBinding.debugTtUrl.setVisibility(View.VISIBLE);
            mBinding.debugBtn.setVisibility(View.VISIBLE);
            mBinding.debugBtn.setOnClickListener(v -> {
                // Only emptiness is checked; the URL is passed exactly as typed, and finish()
                // takes the toolbox off the back stack.
                if (!TextUtils.isEmpty(mBinding.debugTtUrl.getText().toString())) {
                    BridgeWebViewUI.startAct(getActivity(), mBinding.debugTtUrl.getText().toString(), "");
                    finish();
                } else {
                    ToastUtils.showLong("不能为空");
                }
            });
        } else {
            mBinding.debugTtUrl.setVisibility(View.GONE);
            mBinding.debugBtn.setVisibility(View.GONE);
        }

        String clientId = DeviceUtils.getClientID();
        String deviceId = ApiUrls.deviceId;
        // With no logged-in user the id falls back to 0L, so the field shows "0" rather than
        // staying blank.
        String userId = String.valueOf(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L);

        mBinding.clientId.setText(clientId);
        mBinding.aid.setText(deviceId);
        mBinding.userId.setText(userId);

        // The lambdas capture the values read above, so a copy gives what was shown when the
        // screen opened, even if the user changes later.
        mBinding.copyClientId.setOnClickListener(v -> copy(clientId));
        mBinding.copyAid.setOnClickListener(v -> copy(deviceId));
        mBinding.copyUserId.setOnClickListener(v -> copy(userId));

        mBinding.resetPublishFirstCategoryPop.setOnClickListener(v -> PrefsCache.getInstance().saveValue("key_post_first_category_pop", true));
    }

    private void copy(String str) {
        ViewHelper.copyToClipboard(str);
        ToastUtils.showShort(R.string.mine_copy_success);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
