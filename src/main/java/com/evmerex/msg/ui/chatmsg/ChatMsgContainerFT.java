/*
 * Shows the conversation list through the BaseListFTWithoutBinding machinery, which takes its
 * presenter from getLoader and its adapter from getAdapter. The list is reloaded from page one on
 * two triggers: an RxBus event tagged "update_message", and every onResume after the first. A
 * tapped row becomes an ARouter call to the chat page carrying the other user's ids and name, the
 * recent message's item and the unread count.
 */
package com.evmerex.msg.ui.chatmsg;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.message.ChatMsgListBean;
import com.evmerex.msg.R;
import com.evmerex.msg.adapter.ChatMsgAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;

/**
 * The list of people the user talks with; a row opens the chat with that person. The list is
 * loaded again whenever the user comes back to it or a message is sent.
 */
public class ChatMsgContainerFT extends BaseListFTWithoutBinding<ChatMsgPresenter, ChatMsgAdapter> {
    private ChatMsgAdapter chatMsgAdapter;
    /**
     * False until the first onResume has run, which lets that first resume skip the reload.
     */
    private boolean resumedBefore;

    public static ChatMsgContainerFT getInstance(String from) {
        ChatMsgContainerFT fragment = new ChatMsgContainerFT();
        Bundle args = new Bundle();
        args.putString("from", from);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.msg_fragment_msg;
    }

    @Override
    protected void initView() {
        super.initView();
        // Subscribed with this fragment as the subscriber; events carrying any other tag are
        // ignored.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("update_message".equals(taggedValue.tag)) {
                    loadPageOne();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back from a chat: its unread mark is gone on the server now.
        if (resumedBefore) {
            loadPageOne();
        }
        resumedBefore = true;
    }

    @Override
    public ChatMsgPresenter getLoader(ViewContract.View2 view) {
        // The parent fragment becomes the presenter's count listener only when it implements
        // NotificationNumListener; under any other parent the presenter gets null.
        return new ChatMsgPresenter(getParentFragment() instanceof ChatMsgPresenter.NotificationNumListener
                ? (ChatMsgPresenter.NotificationNumListener) getParentFragment() : null);
    }

    @Override
    public ChatMsgAdapter getAdapter() {
        chatMsgAdapter = new ChatMsgAdapter(null);
        chatMsgAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object item = chatMsgAdapter.getItem(position);
            // Rows that are not a MessagesBean, a null item among them, are skipped.
            if (!(item instanceof ChatMsgListBean.MessagesBean)) {
                return;
            }
            ChatMsgListBean.MessagesBean bean = (ChatMsgListBean.MessagesBean) item;
            // Without relation_user there are no ids to open a chat with, so the tap does nothing.
            if (bean.relation_user == null) {
                return;
            }
            // item_id goes as a string, empty when there is no recent message, so item_id 42 is
            // sent as "42"; unread_num travels under "size".
            ARouter.getInstance().build("/msg/Chat_page")
                    .withLong("seller_id", bean.relation_user.id)
                    .withLong("UUID", bean.relation_user.uuid)
                    .withString("item_id", bean.recent_message == null ? "" : "" + bean.recent_message.item_id)
                    .withString("user_name", bean.relation_user.first_name)
                    .withInt("size", bean.unread_num)
                    .navigation();
        });
        return chatMsgAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
