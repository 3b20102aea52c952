/*
 * Runs the settings screen: it shows the version label, opens the password, message-switch and
 * privacy screens, checks for updates through SettingsPresenter and signs the user out. The
 * presenter is attached in initView and detached in onDestroy. Its showUpdate callback closes the
 * loading dialog that the update-check tap opened. Signing out clears local user state, ends the
 * Google and Facebook sessions, opens the main page and then login, and posts RxBus events so
 * other screens can reset.
 */
package com.evmerex.mine.ui.settings;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.evmerex.base.BaseUI;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.popupwindow.UpdateNoticePop;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.webview.ViewClickThrottle;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineSettingsActivityBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * 配置
 */
@Route(path = "/mine/Settings")
public class SettingsUI extends BaseUI implements SettingsContract.SettingsView {

    private MineSettingsActivityBinding mBinding;

    private SettingsPresenter mSettingsP;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_settings_activity);
    }

    @Override
    protected void initView() {
        // The presenter is attached before any click can call checkVersion, so its callbacks find
        // a view to report to.
        mSettingsP = new SettingsPresenter();
        mSettingsP.attachView(this);


        // Debug builds show the version name, the version code and a fixed timestamp formatted as
        // month-day hour:minute. Release builds show only the name, using a different string
        // resource on first run.
        if (ShareUtils.isDebugMode()) {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.ENGLISH);
            // Long.parseLong on a literal gives a constant number of epoch milliseconds, so the
            // label shows the same time on every run rather than the current time.
            String date = sdf.format(new Date(Long.parseLong("1611650326605")));

            mBinding.tvVersion.setText(getString(R.string.mine_v, ShareUtils.getVersionName()+" "+ShareUtils.getVersionCode()+"  "+date));
        } else {
            if (BaseApplication.firstRun){
                mBinding.tvVersion.setText(getString(R.string.mine_pre_v, ShareUtils.getVersionName()));
            }else {
                mBinding.tvVersion.setText(getString(R.string.mine_v, ShareUtils.getVersionName()));
            }
        }
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, R.string.mine_settings);

        setOnClickListener(mBinding.tvPassword, v -> ARouter.getInstance().build("/mine/ChangePassword").navigation());
        setOnClickListener(mBinding.tvChat, v -> ARouter.getInstance().build("/mine/MessageSwitcher").navigation());
        // Logout is confirmed through a dialog. Only the right button has a click handler set
        // here, and that handler runs exit().
        setOnClickListener(mBinding.btnSignOut, v -> {
            OlistDialog.Builder logoutDialogBuilder = new OlistDialog.Builder(SettingsUI.this);
            logoutDialogBuilder.setContent(getString(R.string.mine_logout_hint))
                    .setLeft(getString(R.string.dialog_cancel))
                    .setRight(getString(R.string.dialog_ok));
            logoutDialogBuilder.setRightClick(view -> {
                exit();
                logoutDialogBuilder.dismiss();
            });
            logoutDialogBuilder.show();

        });
        setOnClickListener(mBinding.tvPrivacy, v -> ARouter.getInstance().build("/mine/PrivacyInquiry").navigation());
        // The loading dialog shown here is closed in showUpdate, whatever the result of the check.
        setOnClickListener(mBinding.checkUpdate, v -> {
            mSettingsP.checkVersion(mParams);
            showDialog();
        });

        // The subscription returned by the click helper is passed to addDisposable, tying the
        // debug-screen shortcut on the version label to this screen's disposables.
        addDisposable(ViewClickThrottle.setPeriodOnClickListener(mBinding.tvVersion, 5, 5, v -> {
            ARouter.getInstance().build("/mine/debug").navigation();
        }));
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSettingsP != null)
            mSettingsP.detachView();
    }

    /**
     * Logs out on the device without a server call. It resets three cached post entries, clears
     * user info, signs out of Google and Facebook, and opens the main page and then login. It then
     * posts three RxBus events: switch to tab 0, refresh school entry and refresh home status.
     */
    private void exit() {
        PrefsCache.getInstance().saveValue("key_post_cache_ad_category", "");
        PrefsCache.getInstance().saveValue("key_post_cache_ad_detail_data", "");
        PrefsCache.getInstance().saveValue("key_post_cache_ad_car", false);

        UserInfo.getInstance().clearUserInfo();

        // The sign-in options are built here only to obtain a client; signOut then ends the Google
        // session on this device.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        mGoogleSignInClient.signOut();

        LoginManager.getInstance().logOut();

        // The main page is opened before login, so the login page appears on top of it.
        PageNavigator.skipToMainPage();
        PageNavigator.skip2Login();
        RxBus.getDefault().post(new TaggedValue("switch_main_tab", 0));
        RxBus.getDefault().post(new TaggedValue("UPDATE_SCHOOL_ENTER"));

        RxBus.getDefault().post(new TaggedValue("UPDATE_HOME_STATUS"));
    }

    /**
     * Server-logout callback. It does the same sign-out and navigation as exit(), but it leaves
     * the cached post entries untouched and posts only the tab-switch event.
     */
    @Override
    public void showLogOut() {
        UserInfo.getInstance().clearUserInfo();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestId()
                .requestProfile()
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
        GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(getActivity(), gso);
        mGoogleSignInClient.signOut();

        LoginManager.getInstance().logOut();

        PageNavigator.skipToMainPage();
        PageNavigator.skip2Login();
        RxBus.getDefault().post(new TaggedValue("switch_main_tab", 0));
    }

    /**
     * Called by the presenter after a version check. If content is non-null and showDialog is
     * false, a "latest version" toast appears. If showDialog and isForce are both true, a forced
     * update popup opens. If content is null, the method only closes the loading dialog and
     * returns.
     */
    @Override
    public void showUpdate(boolean showDialog, boolean isForce, String content) {
        dismissDialog();
        if (content == null)
            return;
        if (!showDialog) {
            ToastUtils.showShort(R.string.mine_latest_version);
            return;
        }
        // Skipped while the activity is finishing, so no popup is opened on a closing screen.
        if (!isFinishing())
            new UpdateNoticePop(this, isForce, content).showUpdatePop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a settings page-view event each time the screen returns to the foreground.
        setOlistEvent(TrackingConstants.settings,"","","");
    }
}
