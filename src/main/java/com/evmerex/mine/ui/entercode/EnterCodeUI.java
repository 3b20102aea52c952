/*
 * Screen where the user types an invite code: submit passes the trimmed text to
 * EnterCodePresenter, whose reply comes back through showEnterCode, and a help icon opens a notice
 * popup. The presenter is attached in initView and detached in unbindBinding.
 */
package com.evmerex.mine.ui.entercode;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.popupwindow.CodeNoticePop;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineEnterCodeActivityBinding;

import unnamed.ToastUtils;

/**
 * Screen for submitting an invite code
 */
@Route(path = "/mine/EnterCode")
public class EnterCodeUI extends BaseUI implements EnterCodeContract.EnterCodeView {

    private EnterCodePresenter mEnterCodeP;

    private MineEnterCodeActivityBinding mBinding;
    private CodeNoticePop mCodeNoticePop;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_enter_code_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.mine_enter_code);
        setTop(R.id.v_top);
        mEnterCodeP = new EnterCodePresenter();
        mEnterCodeP.attachView(this);

        // Whitespace is trimmed first, so input of only spaces is ignored without any message.
        setOnClickListener(mBinding.btnSubmit, v -> {
            String code = mBinding.etEnterCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                return;
            }
            RequestParams params = new RequestParams();
            params.setCode(code);
            mEnterCodeP.enterCode(params);
        });
        setOnClickListener(mBinding.ivHelp, v -> {
            hideSoftKeyBoard();
            mCodeNoticePop.showPopupWindow(mBinding.ivHelp);
        });
        // The popup is created after its click listener is set, which works because the listener
        // only runs on a later tap.
        mCodeNoticePop = new CodeNoticePop(this, true);
        mCodeNoticePop.initData(null);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
        // Detaching clears the presenter's view, so replies that arrive later skip showEnterCode.
        if (mEnterCodeP != null) {
            mEnterCodeP.detachView();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void showEnterCode(BaseResponse response) {

        // A null or not-ok response, including a rejected code, shows the same failure toast and
        // keeps the screen open for another try.
        if (response != null && response.isOk()) {
            finish();
            ToastUtils.showShort(R.string.mine_enter_code_success);
        } else {
            ToastUtils.showShort(R.string.mine_send_code_failed);
        }
    }

}
