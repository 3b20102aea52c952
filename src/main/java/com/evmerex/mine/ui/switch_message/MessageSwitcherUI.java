/*
 * Shows a switch for chat messages, set from the stored user's switch_message value, and sends
 * each change through MessageSwitcherPresenter. On a success code it posts an UPDATE_CONTACTS
 * event, closes the screen and shows the server message. The presenter is attached in initView and
 * detached in onDestroy.
 */
package com.evmerex.mine.ui.switch_message;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineMessageSwitcherActivityBinding;

import unnamed.TaggedValue;
import unnamed.ToastUtils;

@Route(path = "/mine/MessageSwitcher")
public class MessageSwitcherUI extends BaseUI implements MessageSwitcherContract.MessageSwitcherView {

    private MessageSwitcherPresenter mMessageP;
    private MineMessageSwitcherActivityBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_message_switcher_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true, getString(R.string.mine_chat));
        setTop(R.id.v_top);

        // The initial state is set before initEvent adds the listener, so setting it does not send
        // a request.
        if (UserInfo.getInstance().getUser() != null) {
            mBinding.messageSwitcher.setChecked(UserInfo.getInstance().getUser().getSwitch_message() == 1);
        }

        initEvent();

        mMessageP = new MessageSwitcherPresenter();
        mMessageP.attachView(this);
    }

    @Override
    protected void initData() {

    }

    private void initEvent() {
        mBinding.messageSwitcher.setOnCheckedChangeListener((compoundButton, b) -> {

            // The checked state maps to 1 for on and 0 for off. Page 0 is passed only because
            // loadList takes a page argument.
            mParams.setSwitch_message(b ? 1 : 0);
            mMessageP.loadList(mParams, 0);
            showDialog();
        });
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMessageP != null) {
            mMessageP.detachView();
        }
    }

    @Override
    public void setData(int code, String msg) {
        dismissDialog();
        // Only code 0 counts as success. Any other code, including -1 for a missing response,
        // leaves the screen open with the switch in its toggled position and shows no message.
        if (code == 0) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_CONTACTS"));

            finish();
            ToastUtils.showShort(msg);
        }
    }


}
