/*
 * Waits for the server to confirm reverse phone verification, then routes the user on. initView
 * starts a ten-minute countdown, and initData starts a Timer that asks UpVerifyPresenter every ten
 * seconds to check the number; each answer comes back through showCheckCode. Polling goes on until
 * an answer says the number is verified. Then the verifyType branch picks the next screen or bus
 * event, and the activity finishes. The countdown's end and onDestroy both cancel the timer.
 */
package com.evmerex.sign.ui.upverify;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.login.LoginData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.DeviceUtils;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignUpVerifyActivityBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.EventAnalytics;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/sign/UpVerify")
public class UpVerifyUI extends BaseUI implements UpVerifyContract.UpVerifyView {
    @Autowired(name = "type")
    int type;

    /**
     * Holds the number from the "mobile" extra. It is both the number that is polled and the value
     * forwarded as "name" to the next screen.
     */
    @Autowired(name = "mobile")
    String name;

    @Autowired(name = "login_type")
    int loginType;

    @Autowired(name = "verify_type")
    int verifyType;

    private SignUpVerifyActivityBinding mBinding;
    private UpVerifyPresenter mVerifyP;
    private Timer timer;
    /**
     * Poll period in milliseconds: 10 * 1000 = 10,000, so one check every ten seconds.
     */
    private static final int TIME_STEP = 10 * 1000;
    /**
     * Stays false in this class, so every ok answer that carries data dismisses the progress
     * dialog.
     */
    private boolean showNumber = false;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_up_verify_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, R.string.sign_verify_phone);

        // verifyType 51 swaps the notice text; the same value routes to /sign/ResetPassword once
        // verified.
        if(verifyType == 51) {
            mBinding.noticeLabel.setText(R.string.sign_send_reset_password);
        }

        mParams.setEmail(name);

        mVerifyP = new UpVerifyPresenter();
        mVerifyP.attachView(this);

        // 10 * 60 * 1000 = 600,000 ms, or ten minutes. With a 10,000 ms poll step, that allows
        // about 60 checks before the countdown ends.
        mBinding.countdownView.start(10 * 60 * 1000);

        // When the countdown runs out, polling stops for good. Nulling the field tells onDestroy
        // there is nothing left to cancel.
        mBinding.countdownView.setOnCountdownEndListener(cv -> {
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        });

        // Tapping the phone label places a call to whatever text the label holds.
        setOnClickListener(mBinding.phoneLabel, view -> {
            DeviceUtils.phoneCall(this, mBinding.phoneLabel.getText().toString());
        });
    }

    @Override
    protected void initData() {
        // Poll the server until the reverse verification is confirmed
        timer = new Timer();
        // Initial delay 0 sends the first check at once. run executes on the Timer thread, not the
        // main thread, so the dialog is shown from the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Set right before each request because checkCode reads the number from
                // params.getMobile().
                mParams.setMobile(name);
                mVerifyP.checkCode(mParams);
                runOnUiThread(UpVerifyUI.this::showDialog);
            }
        }, 0, TIME_STEP);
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
        // Stops polling so the Timer thread no longer calls into a destroyed activity.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (mVerifyP != null) {
            mVerifyP.detachView();
        }
    }

    /**
     * Handles each poll answer. A null answer dismisses the dialog and shows a failure toast. A
     * non-ok answer, or one without data, only dismisses the dialog and waits for the next tick.
     * Only a verified answer logs reverse_verify, routes by verifyType and finishes.
     */
    @Override
    public void showCheckCode(BaseResponse<LoginData> loginData) {
        if(loginData == null || !loginData.isOk() || loginData.getData() == null) {
            dismissDialog();
        }
        if(loginData != null) {
            if(loginData.isOk() && loginData.getData() != null) {
                if(!showNumber) {
                    dismissDialog();
                }
                // Not verified yet: return without finishing so that the Timer's next tick checks
                // again.
                if (!loginData.getData().isVerified()) {
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("user_phone", name);
                EventAnalytics.setOlistEventAnalytic(params, "reverse_verify");

                // 54 and 50 both open /sign/UserInfo with the same extras; 54 also logs cms_verify
                // and adds from=true. 53 posts a bus event, 51 opens /sign/ResetPassword, and 52
                // posts CODE_VERIFY_SUCCESS tagged with type and carrying the number. Any other
                // value just finishes.
                if(verifyType == 54) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_phone", name);
                    map.put("verify_code", mParams.getCode());
                    EventAnalytics.setOlistEventAnalytic(map, "cms_verify");
                    ARouter.getInstance().build("/sign/UserInfo")
                            .withInt("type", type).withInt("login_type", loginType)
                            .withString("name", name).withString("code", mParams.getCode())
                            .withBoolean("from", true)
                            .navigation();
                } else if(verifyType == 53) {
                    RxBus.getDefault().post(new TaggedValue("CHECK_PHONE_OK_TO_PUBLISH_DIRECT", null));
                    finish();
                } else if(verifyType == 50) {
                    ARouter.getInstance().build("/sign/UserInfo")
                            .withInt("type", type).withInt("login_type", loginType)
                            .withString("name", name).withString("code", mParams.getCode())
                            .navigation();
                } else if(verifyType == 51) {
                    ARouter.getInstance().build("/sign/ResetPassword")
                            .withInt("type", type).withInt("login_type", loginType)
                            .withString("name", name).withString("code", mParams.getCode())
                            .navigation();
                } else if(verifyType == 52) {
                    TaggedValue taggedValue = new TaggedValue("CODE_VERIFY_SUCCESS", type);
                    taggedValue.value = name;
                    RxBus.getDefault().post(taggedValue);
                }
                // Finishing leads to onDestroy, which cancels the timer, so polling stops after a
                // verified answer.
                finish();
            }
        } else {
            ToastUtils.showShort(R.string.sign_check_code_failed);
        }
    }
}
