/*
 * Screen where the user types the verification code sent to the number passed in as "mobile". The
 * number and the typed code are kept in mParams, which is handed to VerificationPresenter; the
 * presenter answers through showSendCode and showCheckCode. A five-minute countdown starts when
 * the screen opens. When it ends, the code input and next button are hidden and the resend and
 * back buttons shown, and a successful resend reverses this. A successful check sets RESULT_OK and
 * closes the screen.
 */
package com.evmerex.mine.ui.verificationmobile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.widget.verification.VerificationCodeInput;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineActivityVerificationBinding;

import unnamed.ToastUtils;

/**
 * The type Verification mobile ui.
 */
@Deprecated
@Route(path = "/mine/VerificationMobile")
public class VerificationMobileUI extends BaseUI implements View.OnClickListener, VerificationContract.VerificationView {

    @Autowired(name = "mobile")
    String mobile;

    private VerificationPresenter mVerificationP;
    private MineActivityVerificationBinding mBinding;
    /**
     * Countdown length in milliseconds: 5 * 60000 = 300000 ms, five minutes, used for the first
     * countdown and for every countdown after a resend.
     */
    private long mTime = 5 * 60000;// 总时长

    String code;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_verification);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, R.string.mine_mobile_phone_settings);

        // The number set here is what sendCode requests a code for on resend, and the same mParams
        // object later carries the typed code to checkCode.
        mParams.setMobile(mobile);
        mVerificationP = new VerificationPresenter();
        // The presenter passes results only to an attached view, so attaching must happen before
        // any click can start a request.
        mVerificationP.attachView(this);

        // Resend and back stay hidden until the countdown ends.
        gone(mBinding.repeat, mBinding.back);
        mBinding.back.setText(R.string.mine_verification_back_to_change_phone);
        mBinding.tvName.setText(mobile);

        mBinding.codeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String content) {
                // Fires once the input is full; checkCode reads the copy kept in mParams, not the
                // code field.
                code = content;
                mParams.setCode(code);
                mBinding.codeInput.setEnabled(true);

                KeyboardUtils2.hideSoftInput(VerificationMobileUI.this);
            }
        });

        mBinding.countdown.start(mTime);// 开始计时
        mBinding.countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                // When time runs out the user can only resend or leave; entering a code is no
                // longer offered.
                gone(mBinding.countdown, mBinding.codeInput, mBinding.next);
                visible(mBinding.repeat, mBinding.back);
                mBinding.tvNotice.setText(R.string.mine_verification_code_not_received);
            }
        });

        mBinding.next.setOnClickListener(this);
        mBinding.repeat.setOnClickListener(this);
        mBinding.back.setOnClickListener(this);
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
    public void onClick(View v) {
        KeyboardUtils2.hideSoftInput(this);

        int id = v.getId();
        if (id == R.id.repeat) {
            mBinding.codeInput.clearContent();
            mVerificationP.sendCode(mParams);
            showDialog();
            // Stays disabled until showSendCode re-enables it, so repeated taps cannot start
            // overlapping send requests.
            mBinding.repeat.setEnabled(false);

        } else if (id == R.id.back) {
            finish();

        } else if (id == R.id.next) {//下一步

            // showCheckCode empties the code after every check, so each check needs a freshly
            // completed input.
            if (TextUtils.isEmpty(mParams.getCode())) {
                ToastUtils.showShort(R.string.mine_please_sent_digits);
                return;
            }

            mVerificationP.checkCode(mParams);
            showDialog();
            // Re-enabled in showCheckCode, which blocks a second check while one is in flight.
            mBinding.next.setEnabled(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK from any activity started from here is passed up, and this screen closes
        // too.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVerificationP != null) {
            // The presenter drops responses once detached, so a late reply cannot touch this
            // destroyed activity.
            mVerificationP.detachView();
        }
    }

    @Override
    public void showCheckCode(BaseResponse response) {
        dismissDialog();
        mBinding.next.setEnabled(true);

        // Cleared on both success and failure, so a rejected code cannot be submitted again
        // unchanged.
        mParams.setCode("");
        mBinding.codeInput.clearContent();//成败都要清除
        if (response == null || !response.isOk()) {
            ToastUtils.showShort(R.string.mine_check_code_failed);

        } else {
            ToastUtils.showShort(R.string.mine_withdrawal_success);
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showSendCode(BaseResponse response) {
        mBinding.repeat.setEnabled(true);
        dismissDialog();
        // On failure the countdown state is left as it was; with the countdown ended, the resend
        // button stays visible.
        if (response == null || !response.isOk()) {
            ToastUtils.showShort(R.string.mine_send_code_failed);

        } else {
            // Puts back the code entry state that the countdown end hid, and restarts the full
            // 300000 ms countdown.
            visible(mBinding.countdown, mBinding.codeInput, mBinding.next);
            gone(mBinding.repeat, mBinding.back);
            mBinding.countdown.start(mTime);// 开始计时
            mBinding.tvNotice.setText(getString(R.string.mine_sent_code_notice));
        }
    }
}
