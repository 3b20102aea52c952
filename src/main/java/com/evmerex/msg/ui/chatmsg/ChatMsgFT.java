/*
 * Inflates the tab, binds it, wires four notification rows to onClick and adds the chat list as a
 * child fragment. Through the presenter's listener interface, showNotificationNum sets the ad and
 * oTribe badges. A tap on either of those rows zeroes its badge at once and opens the shared
 * notification list with type 2 or 1.
 */
package com.evmerex.msg.ui.chatmsg;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseFT;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.msg.R;
import com.evmerex.msg.databinding.MsgChatmsgFtBinding;

/**
 * The Messages tab: the notification lists at the top, with the unread ad and oTribe counts, and
 * the people the user talks with below.
 */
@Route(path = "/msg/Msg")
public class ChatMsgFT extends BaseFT implements View.OnClickListener, ChatMsgPresenter.NotificationNumListener {
    private MsgChatmsgFtBinding mBinding;

    @Override
    protected View setContentView() {
        // Inflated with no parent, so the layout is not attached anywhere until the base class
        // places the returned view.
        View view = LayoutInflater.from(activity).inflate(R.layout.msg_chatmsg_ft, null);
        // mBinding is read by showNotificationNum and onClick, so those must not run before this
        // assignment.
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        setOnClickListener(mBinding.getRoot().findViewById(R.id.ll_ads_notification), this);
        setOnClickListener(mBinding.getRoot().findViewById(R.id.ll_otribe_notification), this);
        setOnClickListener(mBinding.getRoot().findViewById(R.id.ll_system_notification), this);
        setOnClickListener(mBinding.getRoot().findViewById(R.id.ll_activity_notification), this);
        // commitAllowingStateLoss lets the add go through even after the state is saved, at the
        // risk of the add being lost on restore.
        getChildFragmentManager().beginTransaction()
                .add(R.id.frame_layout, ChatMsgContainerFT.getInstance("tab"))
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void unbindBinding() {
        // Guards the case where unbinding happens before setContentView assigned the binding.
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showNotificationNum(int adsNum, int forumNum) {
        // messageView carries the ad count and replyMessageView the oTribe count, matching the
        // rows in onClick.
        mBinding.messageView.setMessageNumber(adsNum);
        mBinding.replyMessageView.setMessageNumber(forumNum);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_ads_notification) {
            // The badge is cleared locally before the list opens. The list's first page then
            // clears the unread tag on the server.
            mBinding.messageView.setMessageNumber(0);
            PageNavigator.skip2NotificationMessageList(2);
        } else if (id == R.id.ll_otribe_notification) {
            mBinding.replyMessageView.setMessageNumber(0);
            PageNavigator.skip2NotificationMessageList(1);
        } else if (id == R.id.ll_system_notification) {
            PageNavigator.skip2SystemNotificationList();
        } else if (id == R.id.ll_activity_notification) {
            PageNavigator.skip2ActivityNotificationList();
        }
    }
}
