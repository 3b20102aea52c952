/*
 * Success screen with two buttons. One button closes the screen and calls skip2PostSecondCategory.
 * The other calls skip2MyPosition and then closes the screen. initView only wires these two
 * listeners. item_id and title are received through routing.
 */
package com.evmerex.mine.ui.recruitment;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MinePostSuccessBinding;

@Route(path = "/mine/Job/Success")
public class PostJobSuccessUI extends BaseUI implements View.OnClickListener {

    @Autowired(name = "item_id")
    long item_id;
    @Autowired(name = "title")
    String title;
    private MinePostSuccessBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_post_success);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // finish() only marks the activity to close, so the navigation call after it still runs.
        mBinding.jobTextView.setOnClickListener(v -> {
            finish();
            PageNavigator.skip2PostSecondCategory("Jobs", "10");
        });
        mBinding.postTextView.setOnClickListener(v -> {
            PageNavigator.skip2MyPosition();
            finish();
        });
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null){
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View v) {

    }
}
