/*
 * Verifies an email address or phone number with a typed code, then routes the user on. Type 3
 * sends and checks an email code through VerifyPresenter. Type 4 has Firebase send an SMS code,
 * signs in with the typed code, and sends the resulting ID token to the server through
 * VerifyPresenter. Both checks end in showCheckCode, which branches on verifyType the same way
 * UpVerifyUI does. The send action leaves for /sign/UpVerify, and the new-code action repeats
 * sendCode.
 */
package com.evmerex.sign.ui.verify;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GetTokenResult;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthOptions;
import com.google.firebase.auth.PhoneAuthProvider;
import com.evmerex.base.BaseUI;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.KeyboardUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignVerifyActivityBinding;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.EventAnalytics;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/sign/Verify")
public class VerifyUI extends BaseUI implements View.OnClickListener, VerifyContract.VerifyView {
    @Autowired(name = "type")
    int type;

    /**
     * Filled from the "name" extra, unlike UpVerifyUI, which reads "mobile". It holds the email
     * address for type 3 or the local phone number for type 4.
     */
    @Autowired(name = "name")
    String name;

    @Autowired(name = "login_type")
    int loginType;

    @Autowired(name = "verify_type")
    int verifyType;

    private SignVerifyActivityBinding mBinding;
    private VerifyPresenter mVerifyP;

    //firebase
    private FirebaseAuth mAuth;
    private String TAG = "VerifyUI-TAG";
    /**
     * Empty until Firebase's onCodeSent fires. While it is empty, the next button refuses to check
     * a phone code.
     */
    private String mVerificationId = "";
    private String mForceResendingToken = "";

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_verify_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        // Type 3 is the email flow with a 4-box code input; type 4 is the phone flow with a 6-box
        // input. Any other type leaves the layout as inflated.
        if (type == 3) {
            initToolBar(true, getString(R.string.sign_verify_email));
            gone(mBinding.phoneLayout);
            visible(mBinding.emailLayout);
            mBinding.codeInput.setBox(4);
            mBinding.noticeText.setText(R.string.sign_enter_code);
        } else if (type == 4) {
            initToolBar(true, getString(R.string.sign_verify_phone));
            gone(mBinding.emailLayout, mBinding.logoImage);
            visible(mBinding.phoneLayout);
            mBinding.codeInput.setBox(6);
            mBinding.noticeText.setText(R.string.sign_enter_code_6);
        }

        // verifyType 51 relabels the send text; the same value later routes to
        // /sign/ResetPassword.
        if(verifyType == 51) {
            mBinding.sendText.setText(R.string.sign_verify_reset_password);
        }

        mBinding.nameText.setText(name);

        // Fires once the code box is full. The code is kept in mParams, where onClick checks it
        // and the check requests read it.
        mBinding.codeInput.setOnCompleteListener(content -> {
            LogUtils.e(TAG, "codeinput change content = " + content);
            mParams.setCode(content);
            mBinding.codeInput.setEnabled(true);
            //关闭键盘
            KeyboardUtils.hideSoftInput(VerifyUI.this);
        });

        setOnClickListener(mBinding.nextButton, this);
        setOnClickListener(mBinding.newCodeText, this);
        setOnClickListener(mBinding.sendText, this);
    }

    @Override
    protected void initData() {
        // The presenter must be attached before sendCode because the email branch calls it at
        // once.
        mVerifyP = new VerifyPresenter();
        mVerifyP.attachView(VerifyUI.this);

        // mAuth must be set before sendCode because the phone branch builds PhoneAuthOptions from
        // it.
        mAuth = FirebaseAuth.getInstance();
        sendCode();
    }

    /**
     * Starts delivery of a code; the new-code action also calls it. Email goes through the server,
     * and its answer arrives in showSendCode. Phone goes through Firebase, and its answer arrives
     * in the onCodeSent callback.
     */
    private void sendCode() {
        if (type == 3) {
            mParams.setEmail(name);
            mVerifyP.sendEmailCode(mParams);
        } else if (type == 4) {
            mParams.setMobile(name);
            mParams.setIs_voice(0);
            firebasePhoneSend();
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideSoftInput(this);
        int id = view.getId();
        if (id == R.id.tv_new_code) {
            // Clears the code box before a new code is requested. For phone, the next onCodeSent
            // overwrites mVerificationId.
            mBinding.codeInput.clearContent();
            sendCode();
        } else if (id == R.id.tv_send) {
            // Only the phone flow logs pre_reverse_verify. Both flows then pass the value under
            // "mobile" to reverse verification and close this screen.
            if (type == 4) {
                Map<String, Object> map = new HashMap<>();
                map.put("user_phone", name);
                EventAnalytics.setOlistEventAnalytic(map, "pre_reverse_verify");
            }

            ARouter.getInstance().build("/sign/UpVerify")
                    .withString("mobile", name)
                    .withInt("verify_type", verifyType)
                    .withInt("type", type)
                    .withInt("login_type", loginType)
                    .navigation();
            finish();
        } else if (id == R.id.next) {
            // An empty code stops here with a prompt matching the flow, before any dialog is shown
            // or the button is disabled.
            if (TextUtils.isEmpty(mParams.getCode())) {
                if (type == 3) {
                    ToastUtils.showShort(R.string.sign_enter_code_email);
                } else if (type == 4) {
                    ToastUtils.showShort(R.string.sign_enter_code_phone);
                }
                return;
            }
            if (type == 3) {
                mVerifyP.checkEmailCode(mParams);
            } else if (type == 4) {
                // Before onCodeSent has fired there is no verificationId to pair the code with, so
                // the check is refused.
                if (mVerificationId.isEmpty()) {
                    ToastUtils.showShort("verificationId is empty, please wait code!");
                    return;
                }
                String verifyCode = mParams.getCode();
                PhoneAuthCredential credential = PhoneAuthProvider.getCredential(mVerificationId, verifyCode);
                firebasePhoneAuth(credential);
            }
            // The dialog and the disabled button stop a second check from starting. showCheckCode
            // undoes both, or verifyFailed does on a Firebase failure.
            showDialog();
            mBinding.nextButton.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVerifyP != null) {
            mVerifyP.detachView();
        }
    }

    /**
     * Receives the result of either the email check or the Firebase token check. It first resets
     * the dialog, the button and the code box. A null response shows a failure toast, and a non-ok
     * one leaves the user here to retry. An ok one routes by verifyType and finishes.
     */
    @Override
    public void showCheckCode(BaseResponse loginData) {
        LogUtils.e(TAG, "showCheckCode verifyType = " + verifyType);
        dismissDialog();
        mBinding.nextButton.setEnabled(true);
        mBinding.codeInput.clearContent();
        if(loginData != null) {
            if (loginData.isOk()) {
                // 54 and 50 open /sign/UserInfo (54 adds from=true), and 51 opens
                // /sign/ResetPassword, each after logging cms_verify. 53 posts a bus event, and 52
                // posts CODE_VERIFY_SUCCESS with type and the number. These branches mirror
                // UpVerifyUI.showCheckCode, so keep both in step when one changes.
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
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_phone", name);
                    map.put("verify_code", mParams.getCode());
                    EventAnalytics.setOlistEventAnalytic(map, "cms_verify");

                    ARouter.getInstance().build("/sign/UserInfo")
                            .withInt("type", type).withInt("login_type", loginType)
                            .withString("name", name).withString("code", mParams.getCode())
                            .navigation();
                } else if(verifyType == 51) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("user_phone", name);
                    map.put("verify_code", mParams.getCode());
                    EventAnalytics.setOlistEventAnalytic(map, "cms_verify");

                    ARouter.getInstance().build("/sign/ResetPassword")
                            .withInt("type", type).withInt("login_type", loginType)
                            .withString("name", name).withString("code", mParams.getCode())
                            .navigation();
                } else if(verifyType == 52) {
                    TaggedValue taggedValue = new TaggedValue("CODE_VERIFY_SUCCESS", type);
                    taggedValue.value = name;
                    RxBus.getDefault().post(taggedValue);
                }

                // Reached for every ok response, including verifyType values that have no branch.
                finish();
            }
        } else {
            ToastUtils.showShort(R.string.sign_check_code_failed);
        }
    }

    @Override
    public void showSendCode(BaseResponse response) {
        dismissDialog();
        if(response == null) {
            return;
        }
        if(response.getCode() == 1012 && type == 4) {
            ARouter.getInstance().build("/sign/VerifyFrequently")
                    .withString("mobile", name)
                    .withInt("verify_type", verifyType)
                    .withInt("type", type)
                    .withInt("login_type", loginType)
                    .navigation();
        }
    }

    /**
     * Asks Firebase to text a code to the stored mobile with +234 in front, the same form
     * VerifyPresenter sends to the server. Results arrive in the callbacks below.
     */
    private void firebasePhoneSend() {
        LogUtils.e(TAG, "firebasePhoneSend [**--START--**]");
        String phone = mParams.getMobile();
        PhoneAuthOptions options = PhoneAuthOptions.newBuilder(mAuth)
                .setPhoneNumber("+234" + phone)       // Phone number to verify
                .setTimeout(60L, TimeUnit.SECONDS) // Timeout and unit
                .setActivity(this)                 // Activity (for callback binding)
                .setCallbacks(new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

                    @Override
                    public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
                        // Saving verificationId here is what lets the next button run the phone
                        // check.
                        mVerificationId = verificationId;
                        mForceResendingToken = token.toString();
                        LogUtils.d(TAG, "firebasePhoneSend [**--onCodeSent--**] verificationId = " + verificationId
                                + ", token = " + mForceResendingToken);
                    }

                    @Override
                    public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
                        LogUtils.d(TAG, "phoneAuth [**--onVerificationCompleted--**]");
                    }

                    @Override
                    public void onVerificationFailed(@NonNull FirebaseException e) {
                        ToastUtils.showShort(e.getMessage());
                        LogUtils.e(TAG, "phoneAuth [**--onVerificationFailed--**] error.message = " + e.getMessage());
                    }
                })          // OnVerificationStateChangedCallbacks
                .build();
        PhoneAuthProvider.verifyPhoneNumber(options);
    }

    /**
     * Signs in with the typed code, then fetches a fresh ID token (getIdToken(true) forces a
     * refresh) and hands it to VerifyPresenter. The server's answer reaches showCheckCode. A
     * failure at either step shows a toast and calls verifyFailed.
     */
    private void firebasePhoneAuth(PhoneAuthCredential credential) {
        LogUtils.e(TAG, "firebasePhoneAuth [**--START--**]");
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            task.getResult().getUser().getIdToken(true).addOnCompleteListener(new OnCompleteListener<GetTokenResult>() {
                                @Override
                                public void onComplete(@NonNull Task<GetTokenResult> task) {
                                    if (task.isSuccessful()) {
                                        String idToken = task.getResult().getToken();
                                        LogUtils.d(TAG, "firebasePhoneAuth [**--success--**]");
                                        // The token goes into mParams first because
                                        // postCheckFirebaseMobile reads it from there.
                                        mParams.setId_token(idToken);
                                        mVerifyP.postCheckFirebaseMobile(mParams);
                                    } else {
                                        LogUtils.e(TAG, "firebasePhoneAuth [**--failed!!!--**] ");
                                        ToastUtils.showShort(R.string.sign_check_code_failed);
                                        verifyFailed();
                                    }
                                }
                            });
                        } else {
                            // Sign in failed, display a message and update the UI
                            LogUtils.e(TAG, "firebasePhoneAuth  signInWithCredential [**--failed!!!--**] exception = "
                                    + task.getException());
                            ToastUtils.showShort(R.string.sign_check_code_failed);
                            verifyFailed();
                        }
                    }
                });
    }

    /**
     * Undoes what onClick did when it started a check, so the user can retype the code and press
     * next again.
     */
    private void verifyFailed() {
        dismissDialog();
        mBinding.nextButton.setEnabled(true);
        mBinding.codeInput.clearContent();
    }
}
