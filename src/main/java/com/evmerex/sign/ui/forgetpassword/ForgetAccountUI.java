/*
 * Shows an account that the forgot-password lookup did not find and offers two ways on. The change
 * button closes this page and returns to the screen below it. The create-account button starts the
 * PageNavigator.skip2ForgetPassword flow for that account, then closes the page. name and
 * accountType arrive as route extras.
 */
package com.evmerex.sign.ui.forgetpassword;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignForgetAccountActivityBinding;

@Route(path = "/sign/ForgetAccount")
public class ForgetAccountUI extends BaseUI implements View.OnClickListener {

    private SignForgetAccountActivityBinding mBinding;

    @Autowired(name = "name")
    String name;

    @Autowired(name = "type")
    int accountType;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_forget_account_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, getString(R.string.sign_forget_password));
        mBinding.numberText.setText(name);
        setOnClickListener(mBinding.changeButton, this);
        setOnClickListener(mBinding.createAccountButton, this);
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
        if (id == R.id.change) {
            finish();
        } else if (id == R.id.create_account) {
            // Passes login type 10 and 50, the same pair AccountUI passes when a new account is
            // found from the login page (loginType 10). Creating the account therefore follows
            // that flow.
            PageNavigator.skip2ForgetPassword(name, accountType, 10, 50);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {

    }
}
