/*
 * Privacy inquiry form that prefills the name and email from the stored user. On submit it checks
 * the three fields and sends them through PrivacyInquiryPresenter. The presenter reports back
 * through showInquire, which on success toasts and closes the screen. On failure it toasts and
 * leaves the form open for another try.
 */
package com.evmerex.mine.ui.privacyinquiry;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MinePrivacyInquiryActivityBinding;

import unnamed.ToastUtils;

@Route(path = "/mine/PrivacyInquiry")
public class PrivacyInquiryUI extends BaseUI implements PrivacyInquiryContract.PrivacyInquiryView {

    private MinePrivacyInquiryActivityBinding mBinding;
    private PrivacyInquiryPresenter privacyInquiryP;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_privacy_inquiry_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, R.string.mine_privacy_inquiry);

        privacyInquiryP = new PrivacyInquiryPresenter();
        privacyInquiryP.attachView(this);

        // The fields are found by id rather than through the binding. They are final so the submit
        // lambda can capture them.
        final EditText etName = (EditText) findViewById(R.id.et_name);
        final EditText etEmail = (EditText) findViewById(R.id.et_email);
        final EditText etContent = (EditText) findViewById(R.id.et_inquiry);

        ViewHelper.setEditTextScrollableInScrollView(etContent);

        // With no stored user both fields start empty. The email is set only when it is non-empty,
        // while the name is set with whatever it holds.
        UserBean userBean = UserInfo.getInstance().getUser();
        if (userBean != null) {
            etName.setText(userBean.getFullName());
            if (!TextUtils.isEmpty(userBean.getEmail())) {
                etEmail.setText(userBean.getEmail());
            }
        }

        setOnClickListener(mBinding.btnSubmit, v -> {

            // Checks stop at the first failure, in this order: name empty, email empty, email
            // format, inquiry empty, too short, too long.
            String name = etName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showShort(R.string.mine_name_cannot_be_empty);
                return;
            }

            String email = etEmail.getText().toString().trim();
            if (TextUtils.isEmpty(email)) {
                ToastUtils.showShort(R.string.mine_email_cannot_be_empty);
                return;
            }

            if (!CommonUtils.isValidEmail(email)) {
                ToastUtils.showShort(R.string.mine_please_check_your_email);
                return;
            }

            String content = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.mine_inquiry_cannot_be_empty);
                return;
            } else if (content.length() < 2) {
                ToastUtils.showShort(R.string.mine_inquiry_is_too_short);
                return;
            } else if (content.length() > 1000) {
                ToastUtils.showShort(R.string.mine_inquiry_is_too_long);
                return;
            }

            // Each tap that passes the checks sends its own request.
            privacyInquiryP.Inquire(name, email, content);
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
    public void showInquire(BaseResponse response) {
        // A null response and a response that is not ok get the same failure toast.
        if (response != null && response.isOk()) {
            ToastUtils.showShort(R.string.mine_sent_success);
            finish();
        } else {
            ToastUtils.showShort(R.string.mine_sent_failed);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This calls the presenter's empty detachView override.
        if (privacyInquiryP != null) {
            privacyInquiryP.detachView();
        }
    }
}
