/*
 * Shows the confirmation page after a training video is posted and offers two shortcuts: one opens
 * the /home/SecondCategory route with a fixed title and id, and the other opens
 * /home/VideoPublishList. Closing the page hands RESULT_OK back to its caller.
 */
package com.evmerex.home.ui.otraining.post;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityOtrainingPostSuccessBinding;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Otraining post success
 *
 */
@Route(path = "/home/OtrainingPostSuccess")
public class OtrainingPostSuccessUI extends BaseUI {
    private HomeActivityOtrainingPostSuccessBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_otraining_post_success);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(true, "Succeed");
        mBinding.videoUploadView.setOnClickListener(v -> ARouter.getInstance()
                .build("/home/SecondCategory")
                .withString("title", "VidOCam")
                .withString("id", "20")
                .navigation());
        mBinding.myVideosView.setOnClickListener(v -> ARouter.getInstance()
                .build("/home/VideoPublishList")
                .navigation());
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void finish() {
        // Setting the result inside finish covers every way the page closes, so a caller that
        // started it for a result sees RESULT_OK.
        setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
