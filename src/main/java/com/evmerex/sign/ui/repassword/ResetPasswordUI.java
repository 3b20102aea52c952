/*
 * Sets a new password from two entry fields for an account named by the router, using a
 * verification code passed along with it. initData puts the name and code into mParams. Next
 * checks both fields, sends the reset through ResetPasswordPresenter and disables itself while a
 * dialog shows. An ok response closes the screen. Each field has its own clear button and eye
 * toggle, and each toggle keeps its own flag.
 */
package com.evmerex.sign.ui.repassword;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignResetPasswordActivityBinding;

import unnamed.ToastUtils;

/**
 * 重置密码
 */

@Route(path = "/sign/ResetPassword")
public class ResetPasswordUI extends BaseUI implements View.OnClickListener, ResetPasswordContract.ResetPasswordView {

    /**
     * Set from intent extras by the generated injector; type decides whether name is sent as the
     * mobile number or as the email.
     */
    @Autowired(name = "type")
    int type;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "code")
    String code;

    private SignResetPasswordActivityBinding mBinding;
    private ResetPasswordPresenter mResetP;

    /**
     * Visibility flag for etPwd, the confirmation field toggled by ivEyes.
     */
    private boolean mIsPwdVisible;
    /**
     * Visibility flag for etPassword, the first password field toggled by ivEyesPassword; it
     * starts false by default.
     */
    private boolean mIsPasswordVisible;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_reset_password_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, getString(R.string.sign_reset_password));
        mResetP = new ResetPasswordPresenter();
        mResetP.attachView(this);
        mIsPwdVisible = false;

        mBinding.etPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        gone(mBinding.ivClearPassword, mBinding.ivClearPwd);
        setOnClickListener(mBinding.ivClearPassword, this);
        setOnClickListener(mBinding.ivClearPwd, this);
        setOnClickListener(mBinding.ivEyes, this);
        setOnClickListener(mBinding.ivEyesPassword, this);
        setOnClickListener(mBinding.next, this);

        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s))
                    gone(mBinding.ivClearPassword);
                else
                    visible(mBinding.ivClearPassword);

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mBinding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.ivClearPwd);
                } else {
                    visible(mBinding.ivClearPwd);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initData() {
        // A type other than 3 or 4 sets neither mobile nor email, and only the code is stored.
        if (type == 4) {//手机号方式
            mParams.setMobile(name);
        } else if (type == 3) {//邮箱方式
            mParams.setEmail(name);

        }
        mParams.setCode(code);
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
        // The keyboard is hidden on every click, because automatic hiding is turned off.
        KeyboardUtils2.hideSoftInput(this);
        int id = v.getId();
        if (id == R.id.iv_clear_password) {
            gone(mBinding.ivClearPassword);
            mBinding.etPassword.setText("");
        } else if (id == R.id.iv_clear_pwd) {
            gone(mBinding.ivClearPwd);
            mBinding.etPwd.setText("");
        } else if (id == R.id.iv_eyes) {
            // changeEditState returns the new flag, and it must be stored back here because Java
            // passes the boolean by value.
            mIsPwdVisible = changeEditState(mIsPwdVisible, mBinding.ivEyes, mBinding.etPwd);
        } else if (id == R.id.iv_eyes_password) {
            mIsPasswordVisible = changeEditState(mIsPasswordVisible, mBinding.ivEyesPassword, mBinding.etPassword);
        } else if (id == R.id.next) {
            // The first field is the new password and etPwd is the confirmation; both are trimmed
            // before they are compared.
            String pwd = mBinding.etPassword.getText().toString().trim();
            String pwdAgain = mBinding.etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.showShort(R.string.sign_enter_password);
                return;
            }
            // Checks run in order: empty password, fewer than 8 characters, empty confirmation,
            // mismatch; only the first failure shows a message.
            if (pwd.length() < 8) {
                ToastUtils.showShort(R.string.sign_enter_password_8);
                return;
            }
            if (TextUtils.isEmpty(pwdAgain)) {
                ToastUtils.showShort(R.string.sign_re_type_word);
                return;
            }
            // The comparison is exact, so "abcdefgh" against "abcdefgH" fails and sends nothing.
            if (!TextUtils.equals(pwd, pwdAgain)) {
                ToastUtils.showShort(R.string.sign_pwd_confirm);
                return;
            }
            mParams.setPassword(pwd);
            mParams.setPwd_confirm(pwdAgain);
            mResetP.forget(mParams);
            // Disabled until showForget re-enables it, which blocks duplicate submissions.
            mBinding.next.setEnabled(false);
            showDialog();
        }
    }

    /**
     * Flips one field between hidden and visible text, swaps its eye icon and returns the new
     * state.
     */
    private boolean changeEditState(boolean isVisible, ImageView view, EditText editText) {
        if (isVisible) {
            isVisible = false;
            view.setImageResource(R.drawable.sign_eye_closed);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            isVisible = true;
            view.setImageResource(R.drawable.sign_eye);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        }
        // Changing the input type can move the caret, so it is put back at the end of the text.
        editText.setSelection(editText.getText().toString().length());
        return isVisible;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter's null check on view drop responses that arrive after
        // destroy.
        if (mResetP != null)
            mResetP.detachView();
    }

    @Override
    public void showForget(BaseResponse response) {
        dismissDialog();
        mBinding.next.setEnabled(true);
        if (response == null) {
            ToastUtils.showShort(R.string.sign_login_error);
        } else {
            // A response that is not ok keeps the screen open with the button enabled and no
            // message.
            if (response.isOk())
                finish();
        }
    }

}
