/*
 * Screen that lets the user submit a new mobile number and then hands off to verification. The
 * order is: submitPhone validates and calls loadList, setData on code 0 posts an UPDATE_CONTACTS
 * event and calls sendCode, showSendCode opens /mine/VerificationMobile with request code 103, and
 * a RESULT_OK from that screen is passed back before finishing. The inherited mParams carries the
 * number across these steps, and a progress dialog is shown after each request and dismissed in
 * each callback.
 */
package com.evmerex.mine.ui.mobile;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineMobileSettingActivityBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Deprecated
@Route(path = "/mine/ChangeMobilePhone")
public class MobilePhoneSettingUI extends BaseUI implements MobilePhoneContract.MobilePhoneView {

    private MineMobileSettingActivityBinding mBinding;
    private MobilePhonePresenter mMobileP;
    /**
     * Number read from the stored user at start; submitting the same number closes the screen
     * without any request.
     */
    private String mCurrentPhone;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_mobile_setting_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.mine_mobile_phone_settings);
        setTop(R.id.v_top);
        initEvent();

        if (UserInfo.getInstance().getUser() != null) {
            mCurrentPhone = UserInfo.getInstance().getUser().getMobile();
            mBinding.newPhone.setText(UserInfo.getInstance().getUser().getMobile());
        }

        mMobileP = new MobilePhonePresenter();
        mMobileP.attachView(this);
    }

    private void initEvent() {
        setOnClickListener(mBinding.submitBtn,view ->  {
            submitPhone();
        });
    }

    private void submitPhone() {
        String phone = mBinding.newPhone.getText().toString().trim();

        // Anything shorter than 6 characters after trimming, e.g. "12345", is rejected with a
        // toast and no request.
        if (TextUtils.isEmpty(phone) || phone.length() < 6) {
            ToastUtils.showShort(R.string.mine_enter_phone_number);
            return;
        }

        if (phone.equals(mCurrentPhone)) {
            finish();
        } else {
            mParams.setMobile(phone);
            mMobileP.loadList(mParams, 0);
            showDialog();
        }
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMobileP != null) {
            mMobileP.detachView();
        }
    }

    @Override
    public void setData(int code, String msg) {
        dismissDialog();
        if (code == 0) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));
            // sendCode and the later navigation both read the mobile set in submitPhone, so
            // mParams must keep it until then. A non-zero code only dismisses the dialog.
            mMobileP.sendCode(mParams);
            showDialog();
        }
    }

    @Override
    public void showSendCode(BaseResponse baseResponse) {
        dismissDialog();
        if (baseResponse != null) {
            // Opens verification for any non-null response, using request code 103, which
            // onActivityResult matches.
            ARouter.getInstance().build("/mine/VerificationMobile")
                    .withString("mobile", mParams.getMobile())
                    .navigation(this, 103);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 103 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
