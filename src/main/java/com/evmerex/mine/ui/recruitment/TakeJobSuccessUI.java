/*
 * Success screen with two text buttons. Each button and the back key close the screen and post a
 * "RETURN_TEXT_DETAIL" TaggedValue on the RxBus default bus, carrying audit_id as a string. The
 * buttons also navigate: one to a category list through PageNavigator, the other to the
 * "/mine/Record" route, which RecordUI serves.
 */
package com.evmerex.mine.ui.recruitment;

import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineExamSuccessBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

@Route(path = "/mine/Job/Exam/Success")
public class TakeJobSuccessUI extends BaseUI implements View.OnClickListener {

    @Autowired(name = "audit_id")
    int audit_id;
    private MineExamSuccessBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_exam_success);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Each listener finishes first, then navigates, then posts. An audit_id of 42 is sent as
        // "42".
        mBinding.titleText.setOnClickListener(v -> {
            finish();
            PageNavigator.skip2SecondCategoryList("Jobs",
                    "jobs", "10");
            RxBus.getDefault().post(new TaggedValue("RETURN_TEXT_DETAIL", String.valueOf(audit_id)));
        });
        mBinding.subtitleText.setOnClickListener(v -> {
            finish();
            ARouter.getInstance().build("/mine/Record").navigation();
            RxBus.getDefault().post(new TaggedValue("RETURN_TEXT_DETAIL", String.valueOf(audit_id)));
        });
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null){
            mBinding.unbind();
        }
    }

    /**
     * The back key skips super.onKeyDown, so the default back handling does not run. Instead the
     * screen posts the event and finishes itself. Other keys fall through to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            RxBus.getDefault().post(new TaggedValue("RETURN_TEXT_DETAIL", String.valueOf(audit_id)));
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {

    }
}
