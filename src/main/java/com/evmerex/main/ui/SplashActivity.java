/*
 * Routes the app's launch and then gets out of the way. BaseUI calls setContentView to bind the
 * splash layout, and initData then reads two stored flags, starts one or two screens through
 * ARouter and finishes this one.
 */
package com.evmerex.main.ui;

import androidx.databinding.DataBindingUtil;

import com.evmerex.base.BaseUI;
import com.evmerex.main.R;
import com.evmerex.main.databinding.MainActivitySplashBinding;
import com.evmerex.main.ui.welcome.WelcomeActivity;

import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Launcher. Opens the shell the user was last in (the campus shell when KEY_IS_SCHOOL_STATE is
 * set, else the main one) with the launch intent's extras (uri, params, link, type, skip_login),
 * puts the welcome pages on top of it on a first run, and closes.
 */
public class SplashActivity extends BaseUI {

    private MainActivitySplashBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.main_activity_splash);
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        // A missing key reads as false, so a fresh install opens the main shell.
        boolean isSchool = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
        ARouter.getInstance().build(isSchool ? "/school/SchoolMainActivity" : "/main/Main")
                .with(getIntent().getExtras())
                .navigation(this);
        // The flag stays set until the coach marks on the home tab have run once.
        if ((Boolean) PrefsCache.getInstance().getValue(WelcomeActivity.IS_FIRST, true)) {
            // Started after the shell, so the welcome pages sit above it and leaving them lands in
            // the shell.
            ARouter.getInstance().build("/main/Welcome").navigation(this);
        }
        // Finishing right after navigating keeps the splash out of the back stack, so back never
        // returns to it.
        finish();
    }

    @Override
    protected void unbindBinding() {
        // mBinding is null if setContentView never ran.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
