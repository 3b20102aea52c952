/*
 * Shows a screen whose one action hands the user over to reverse verification. It receives the
 * same four values that UpVerifyUI reads. When the send text is tapped, it forwards them unchanged
 * to /sign/UpVerify and closes itself.
 */
package com.evmerex.sign.ui.verify;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.sign.R;
import com.evmerex.sign.databinding.SignVerifyFrequentlyActivityBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/sign/VerifyFrequently")
public class VerifyFrequentlyUI extends BaseUI {
    @Autowired(name = "type")
    int type;

    @Autowired(name = "mobile")
    String name;

    @Autowired(name = "login_type")
    int loginType;

    @Autowired(name = "verify_type")
    int verifyType;

    private SignVerifyFrequentlyActivityBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.sign_verify_frequently_activity);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, getString(R.string.sign_verify_phone));
        setOnClickListener(mBinding.sendText, v -> {
            onSendClick();
        });
    }

    /**
     * Nothing to load; this screen only forwards the values it was started with.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    private void onSendClick() {
        // The extras use the keys UpVerifyUI reads, so the number goes under "mobile" rather than
        // "name".
        ARouter.getInstance().build("/sign/UpVerify")
                .withString("mobile", name)
                .withInt("verify_type", verifyType)
                .withInt("type", type)
                .withInt("login_type", loginType)
                .navigation();

        // Finishing takes this screen off the back stack, so backing out of UpVerifyUI skips it.
        finish();
    }
}
