/*
 * Takes one free-text account, decides whether it is an email or a phone number, and asks
 * ForgetPasswordPresenter whether it exists. An existing account starts the
 * PageNavigator.skip2ForgetPassword flow and closes this page. An unknown one opens
 * /sign/ForgetAccount with the account and its type, while this page stays underneath. A
 * USER_LOGIN_SUCCESS event also closes the page.
 */
package com.evmerex.sign.ui.forgetpassword;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignForgetPasswordActivityBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

/**
 * 输入邮箱 或者 输入手机号码，检测帐号是否存在。
 * 如果存在（跳找回密码流程），如果不存在（跳帐号不存在页面）。
 */
@Route(path = "/sign/ForgetPassword")
public class ForgetPasswordUI extends BaseUI implements View.OnClickListener, ForgetPasswordContract.ForgetPasswordView {

    private SignForgetPasswordActivityBinding mBinding;

    private ForgetPasswordPresenter mForgetP;

    /**
     * Holds -1 until a click classifies the input as 3 (email) or 4 (phone).
     */
    private int accountType = -1;

    private String account;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_forget_password_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, getString(R.string.sign_forget_password));
        mForgetP = new ForgetPasswordPresenter();
        mForgetP.attachView(this);
        setOnClickListener(mBinding.nextButton, this);
    }


    @Override
    protected void initData() {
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
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }


    @Override
    public void onClick(View v) {
        KeyboardUtils2.hideSoftInput(this);
        int vId = v.getId();
        if (vId == R.id.next) {
            account = mBinding.numberInput.getText().toString().trim();
            // Email is tested first, so input that passes both checks is treated as an email. The
            // other field is set to null because mParams keeps values between clicks, and a stale
            // value would otherwise be sent as well.
            if (CommonUtils.isValidEmail(account)) {
                accountType = 3;
                mParams.setEmail(account);
                mParams.setMobile(null);
            } else if (CommonUtils.isValidPhoneNumber(account)) {
                mParams.setMobile(account);
                mParams.setEmail(null);
                accountType = 4;
            } else {
                // Input that is neither an email nor a phone number shows a toast and sends no
                // request.
                ToastUtils.showShort(R.string.sign_valid_account);
                return;
            }
            mForgetP.verifyAccount(mParams);
            // The button stays disabled and the dialog shown until showAccount runs, so requests
            // can't overlap.
            mBinding.nextButton.setEnabled(false);
            showDialog();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mForgetP != null) {
            mForgetP.detachView();
        }
    }

    @Override
    public void showAccount(BaseResponse<LoginData> data) {
        dismissDialog();
        mBinding.nextButton.setEnabled(true);
        if (data != null) {
            if (data.isOk() && data.getData() != null) {
                if (data.getData().isExists()) {// 帐号已存在
                    // Existing accounts continue with login type 10 and 51, where
                    // ForgetAccountUI's create path uses 50. This page then finishes.
                    PageNavigator.skip2ForgetPassword(account, accountType, 10, 51);
                    finish();
                } else { // 帐号不存在
                    // This page is not finished here, so ForgetAccountUI's change button returns
                    // to it for another try.
                    ARouter.getInstance().build("/sign/ForgetAccount")
                            .withString("name", account)
                            .withInt("type", accountType)
                            .navigation();
                }
            }
        } else {
            // Only a null response shows this toast. A non-null response that is not OK shows
            // nothing.
            ToastUtils.showShort(R.string.failed);
        }
    }
}
