/*
 * Registration screen that finishes an email or phone sign-up. The injected extras choose the
 * mode, and initData copies the account name and code into the inherited mParams. The form
 * collects password, first and last name and an optional invite code. onClick checks them in a
 * fixed order before calling the presenter's register. The presenter's replies come back to
 * showRegister and then showGetUserInfo. A reply either ends the flow right after registering or
 * first fetches user info and posts login events. The next button stays disabled and a dialog
 * shows while register runs.
 */
package com.evmerex.sign.ui.info;

import android.content.Intent;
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
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.popupwindow.CodeNoticePop;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignUserInfoActivityBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * 用户信息页：邮箱/手机注册
 */
@Route(path = "/sign/UserInfo")
public class UserInfoUI extends BaseUI implements View.OnClickListener, UserInfoContract.View2 {
    /**
     * In initData and initView, 3 selects email and 4 selects mobile; any other value sets neither
     * field nor a toolbar title.
     */
    @Autowired(name = "type")
    int type;
    @Autowired(name = "name")
    String name; //邮箱/手机号
    /**
     * This goes into mParams as code; it is not the invite code typed into codeEdit.
     */
    @Autowired(name = "code")
    String code; //验证码
    /**
     * A value of 11 adds active "cash" to the request and opens /mine/MyPrize after user info
     * loads.
     */
    @Autowired(name = "login_type")
    int loginType;
    /**
     * When true, a successful registration posts one event and finishes without fetching user
     * info.
     */
    @Autowired(name = "from")
    boolean fromPublishPage;
    private SignUserInfoActivityBinding mBinding;
    private UserInfoPresenter mInfoP;
    private CodeNoticePop mCodeNoticePop;
    /**
     * Starts false to match the password input type set in initView, and the eye click flips it.
     */
    private boolean mIsPwdVisible = false;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_user_info_activity);
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        // The keyboard is instead hidden by onClick, which calls hideSoftInput on every click.
        return false;
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        if (type == 3) {
            initToolBar(true, getString(R.string.sign_login_email));
        } else if (type == 4) {
            initToolBar(true, getString(R.string.sign_login_phone));
        }
        // The popup is built once here and shown from the help icon on each click.
        mCodeNoticePop = new CodeNoticePop(this, false);
        mCodeNoticePop.initData(null);
        // Each field's clear icon is shown only while that field holds text, and the watchers for
        // last name, invite code and password follow the same pattern.
        mBinding.firstNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.clearFirstNameIcon);
                } else {
                    visible(mBinding.clearFirstNameIcon);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.lastNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.clearLastNameIcon);
                } else {
                    visible(mBinding.clearLastNameIcon);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.codeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.clearCodeIcon);
                } else {
                    visible(mBinding.clearCodeIcon);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The password starts hidden, which agrees with mIsPwdVisible being false.
        mBinding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.clearPasswordIcon);
                } else {
                    visible(mBinding.clearPasswordIcon);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        setOnClickListener(mBinding.nextButton, this);
        setOnClickListener(mBinding.clearFirstNameIcon, this);
        setOnClickListener(mBinding.clearLastNameIcon, this);
        setOnClickListener(mBinding.noticeText, this);
        setOnClickListener(mBinding.helpIcon, this);
        setOnClickListener(mBinding.clearCodeIcon, this);
        setOnClickListener(mBinding.clearPasswordIcon, this);
        setOnClickListener(mBinding.eyesIcon, this);
    }

    @Override
    protected void initData() {
        // The presenter is attached before any request, so its replies can reach showRegister and
        // showGetUserInfo.
        mInfoP = new UserInfoPresenter();
        mInfoP.attachView(this);
        mParams.setCode(code);
        if (type == 3) {
            mParams.setEmail(name);
        } else if (type == 4) {
            // The email is cleared so a phone registration sends only the mobile number.
            mParams.setEmail(null);
            mParams.setMobile(name);
        }
        if (loginType == 11) {
            mParams.setActive("cash");
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        // Runs first for every click, whatever view was tapped.
        KeyboardUtils2.hideSoftInput(this);
        int id = v.getId();
        if (id == R.id.iv_help) {
            hideSoftKeyBoard();
            mCodeNoticePop.showPopupWindow(mBinding.helpIcon);
        } else if (id == R.id.iv_clear_code) {
            gone(mBinding.clearCodeIcon);
            mBinding.codeEdit.setText("");
        } else if (id == R.id.iv_clear_first) {
            gone(mBinding.clearFirstNameIcon);
            mBinding.firstNameEdit.setText("");
        } else if (id == R.id.iv_clear_pwd) {
            gone(mBinding.clearPasswordIcon);
            mBinding.passwordEdit.setText("");
        } else if (id == R.id.iv_eyes) {
            // Flips between hidden and visible password and swaps the eye image to match.
            if (mIsPwdVisible) {
                mIsPwdVisible = false;
                mBinding.eyesIcon.setImageResource(R.drawable.sign_eye_closed);
                mBinding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                mIsPwdVisible = true;
                mBinding.eyesIcon.setImageResource(R.drawable.sign_eye);
                mBinding.passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
            // After the input type changes, the cursor is put back at the end of the text, for
            // example at 9 for a nine-character password.
            mBinding.passwordEdit.setSelection(mBinding.passwordEdit.getText().toString().length());
        } else if (id == R.id.tv_notice) {
            // Opens the privacy page in the in-app web view.
            Intent intent = new Intent(this, BridgeWebViewUI.class);
            intent.putExtra("url", ApiUrls.privacyUrl);
            startActivity(intent);
        } else if (id == R.id.iv_clear_last) {
            gone(mBinding.clearLastNameIcon);
            mBinding.lastNameEdit.setText("");
        } else if (id == R.id.next) {
            // All four values are trimmed, so "  abc1234 " counts as seven characters and fails
            // the length check.
            String pwd = mBinding.passwordEdit.getText().toString().trim();
            String firstName = mBinding.firstNameEdit.getText().toString().trim();
            String lastName = mBinding.lastNameEdit.getText().toString().trim();
            String inviteCode = mBinding.codeEdit.getText().toString().trim();
            // The checks run in order (password empty, password under 8, first name, last name,
            // checkbox), and the first failure shows its toast and stops.
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(R.string.sign_enter_password);
                return;
            }
            if (pwd.length() < 8) {
                ToastUtils.showShort(R.string.sign_enter_password_8);
                return;
            }
            if (TextUtils.isEmpty(firstName)) {
                ToastUtils.showShort(R.string.sign_enter_first_name);
                return;
            }
            if (TextUtils.isEmpty(lastName)) {
                ToastUtils.showShort(R.string.sign_enter_last_name);
                return;
            }
            if (!mBinding.checkBox.isChecked()) {
                ToastUtils.showShort(R.string.sign_read_select_privacy);
                return;
            }
            mParams.setPassword(pwd);
            mParams.setFirst_name(firstName);
            mParams.setLast_name(TextUtils.isEmpty(lastName) ? null : lastName);
            // An empty invite code leaves whatever mParams already holds for it unchanged.
            if (!TextUtils.isEmpty(inviteCode)) {
                mParams.setInvite_code(inviteCode);
            }
            // The button is disabled and the dialog shown until showRegister re-enables it, which
            // prevents a second submit while the request is pending.
            mInfoP.register(mParams);
            mBinding.nextButton.setEnabled(false);
            showDialog();
        }
    }

    /**
     * 用户注册
     */
    @Override
    public void showRegister(BaseResponse<LoginData> response) {
        // Both steps happen for every reply, so the form is usable again.
        dismissDialog();
        mBinding.nextButton.setEnabled(true);
        if (response != null) {
            if (response.isOk()) {
                // Only responses that pass isOk reach these branches.
                if (fromPublishPage) {
                    RxBus.getDefault().post(new TaggedValue("CHECK_PHONE_OK_TO_REGISTE_ACCOUNT", null));
                    finish();
                } else {
                    // Starts the user-info request and shows the dialog again, which
                    // showGetUserInfo dismisses.
                    mInfoP.getUserInfo(mParams);
                    showDialog();
                }
            }
        } else {
            // A toast is shown only for a null reply; a non-null reply that is not ok just leaves
            // the form open.
            ToastUtils.showShort(R.string.sign_register_failed);
        }
    }

    /**
     * 获取用户信息
     */
    @Override
    public void showGetUserInfo(BaseResponse<UserData> response) {
        dismissDialog();
        if (response != null) {
            // Only code 0 posts the three events and closes the screen; any other code leaves the
            // screen open with no message.
            if (response.getCode() == 0) {
                RxBus.getDefault().post(new TaggedValue("UPDATE_SCHOOL_ENTER"));
                RxBus.getDefault().post(new TaggedValue("switch_main_tab", -1));
                RxBus.getDefault().post(new TaggedValue("USER_LOGIN_SUCCESS", -1));
                // The prize page opens before finish, so it follows this screen.
                if (loginType == 11) {
                    //跳转到领取的操作页面
                    ARouter.getInstance().build("/mine/MyPrize").navigation();
                }
                finish();
            }
        } else {
            // A null reply gets the failure toast and the screen stays open.
            ToastUtils.showShort(R.string.sign_get_user_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mInfoP is null if initData never ran; otherwise the presenter is detached from this
        // finished screen.
        if (mInfoP != null) {
            mInfoP.detachView();
        }
    }
}
