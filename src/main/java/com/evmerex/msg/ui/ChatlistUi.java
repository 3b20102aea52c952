/*
 * Message list screen opened through the router: it inflates its data-bound layout, sets a toolbar
 * titled with the messages string, places a chat message container fragment in the chatlistFL
 * frame once, and logs a tracking event on every resume.
 */
package com.evmerex.msg.ui;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.msg.R;
import com.evmerex.msg.databinding.MsgListActivityBinding;
import com.evmerex.msg.ui.chatmsg.ChatMsgContainerFT;

@Route(path = "/msg/ChatListUi")
public class ChatlistUi extends BaseUI {
    MsgListActivityBinding mBinding;
    @Override
    protected void setContentView() {
        mBinding = (MsgListActivityBinding) DataBindingUtil.setContentView(this, R.layout.msg_list_activity);
    }

    @Override
    protected void initView() {
        initToolBar(true,R.string.base_messages);
        // A recreated activity keeps the fragment restored into the container; only a first
        // start adds one.
        if (getSupportFragmentManager().findFragmentById(R.id.chatlistFL) != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.chatlistFL, ChatMsgContainerFT.getInstance(""));
        // Allowing state loss avoids an exception if this commit runs after the activity state has
        // been saved, at the cost of possibly losing the add.
        transaction.commitAllowingStateLoss();

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        setOlistEvent(TrackingEvents.userMessage,"","");
    }

}
