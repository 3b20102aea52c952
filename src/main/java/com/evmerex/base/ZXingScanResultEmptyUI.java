package com.evmerex.base;

import androidx.databinding.DataBindingUtil;

import com.evmerex.base.databinding.ActivityZxingscanResultBinding;

/**
 * Shown after a scan that leads nowhere: a code that is not the app's, or the user's own check-in
 * code ("source" extra "checkin").
 */
public class ZXingScanResultEmptyUI extends BaseUI {
    private ActivityZxingscanResultBinding mBinding;

    @Override
    protected void setContentView() {
        // Kept for initView and released in unbindBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_zxingscan_result);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        initToolBar(true, R.string.base_scan_result);
        // Any other source, or none, keeps the layout's default result text.
        if ("checkin".equals(getIntent().getStringExtra("source"))) {
            mBinding.tvResult.setText(R.string.base_scan_result_own_checkin);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {
        // mBinding is set only by setContentView, so it can still be null here.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
