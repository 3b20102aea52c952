/*
 * Lets a user enter a password for an account name passed in by the router. The clear button and
 * the eye toggle change only the password field. Next checks the input, logs in through
 * PasswordPresenter and shows a dialog. A successful login response starts a user-info fetch, and
 * a user-info response with code 0 posts login events over RxBus and closes the screen. The screen
 * also closes whenever a USER_LOGIN_SUCCESS event arrives on the bus.
 */
package com.evmerex.sign.ui.password;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.entity.user.UserData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignPasswordActivityBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * 密码界面
 */

@Route(path = "/sign/Password")
public class PasswordUI extends BaseUI implements View.OnClickListener, PasswordContract.PasswordView {

    /**
     * Filled from intent extras by the generated injector; name is used as the email sent to login
     * and is also shown on screen.
     */
    @Autowired(name = "name")
    String name;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "login_type")
    int loginType;

    private SignPasswordActivityBinding mBinding;
    private PasswordPresenter mPasswordP;
    /**
     * Tracks whether the password field is in visible-text mode; onClick flips it together with
     * the eye icon.
     */
    private boolean mIsPwdVisible;


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_password_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        mPasswordP = new PasswordPresenter();
        mPasswordP.attachView(this);
        // The email is set once here and reused by both login and getUserInfo.
        mParams.setEmail(name);

        mIsPwdVisible = false;
        mBinding.ivEyes.setImageResource(R.drawable.sign_eye_closed);
        mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        mBinding.tvName.setText(name);
        gone(mBinding.ivClearPwd);
        // Only types 3 and 4 set a toolbar title and hint; any other type leaves both as the
        // layout defines them.
        if (type == 3) {
            initToolBar(true, getString(R.string.sign_login_email));
            mBinding.tvHint.setText(R.string.sign_email_hint_reveal);
        } else if (type == 4) {
            initToolBar(true, getString(R.string.sign_login_phone));
            mBinding.tvHint.setText(R.string.sign_phone_hint_reveal);
        }
        setOnClickListener(mBinding.ivClearPwd, this);
        setOnClickListener(mBinding.ivEyes, this);
        setOnClickListener(mBinding.forget, this);
        setOnClickListener(mBinding.next, this);

        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while the field holds text.
                if (TextUtils.isEmpty(s))
                    gone(mBinding.ivClearPwd);
                else
                    visible(mBinding.ivClearPwd);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Closes this screen on USER_LOGIN_SUCCESS, whether it is posted by showGetUserInfo here
        // or by another screen.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("USER_LOGIN_SUCCESS".equals(taggedValue.tag)) {
                    finish();
                }
            }
        });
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
    protected boolean isAutoHideKeyboard() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Every click hides the soft keyboard first, because automatic hiding is turned off below.
        KeyboardUtils2.hideSoftInput(this);

        int id = v.getId();
        if (id == R.id.iv_clear_pwd) {
            gone(mBinding.ivClearPwd);
            mBinding.etPwd.setText("");
        } else if (id == R.id.iv_eyes) {
            if (mIsPwdVisible) {
                mIsPwdVisible = false;
                mBinding.ivEyes.setImageResource(R.drawable.sign_eye_closed);
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                mIsPwdVisible = true;
                mBinding.ivEyes.setImageResource(R.drawable.sign_eye);
                mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // Moves the caret to the end after the input type changes, so typing carries on after
            // the last character.
            mBinding.etPwd.setSelection(mBinding.etPwd.getText().toString().length());
        } else if (id == R.id.forget) {
            PageNavigator.skip2ForgetPassword(name, type, loginType, 51);
        } else if (id == R.id.next) {
            // Spaces at both ends are dropped before the checks, so "  abc1234  " becomes seven
            // characters and is rejected by the length check.
            String pwd = mBinding.etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(R.string.sign_enter_password);
                return;
            }
            if (pwd.length() < 8) {
                ToastUtils.showShort(R.string.sign_enter_password_8);
                return;
            }
            mParams.setPassword(pwd);
            mPasswordP.login(mParams);
            // The button stays disabled until showLogin runs, so repeat taps cannot send a second
            // login meanwhile.
            mBinding.next.setEnabled(false);
            showDialog();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter may be null if the screen is destroyed before initView runs.
        if (mPasswordP != null)
            mPasswordP.detachView();
    }

    @Override
    public void showLogin(BaseResponse<LoginData> response) {
        dismissDialog();
        mBinding.next.setEnabled(true);
        // Only a null response shows an error; a non-null response that is not ok just re-enables
        // the button without a message.
        if (response == null) {
            ToastUtils.showShort(R.string.sign_login_error);
        } else {
            if (response.isOk() && response.getData() != null) {
                // A second dialog covers the user-info request and is dismissed in
                // showGetUserInfo.
                mPasswordP.getUserInfo(mParams);
                showDialog();
            }
        }

    }

    @Override
    public void showGetUserInfo(BaseResponse<UserData> response) {
        dismissDialog();
        if (response == null) {
            ToastUtils.showShort(R.string.sign_get_user_failed);
        } else {
            // Any other code leaves the screen open with no message.
            if (response.getCode() == 0) {
                RxBus.getDefault().post(new TaggedValue("UPDATE_SCHOOL_ENTER"));
                RxBus.getDefault().post(new TaggedValue("switch_main_tab", -1));
                RxBus.getDefault().post(new TaggedValue("update_message"));
                RxBus.getDefault().post(new TaggedValue("USER_LOGIN_SUCCESS"));
                // When loginType is 11, the prize page is opened before this screen finishes.
                if (loginType == 11) {
                    ARouter.getInstance().build("/mine/MyPrize").navigation();
                }
                finish();
            }
        }
    }

}
