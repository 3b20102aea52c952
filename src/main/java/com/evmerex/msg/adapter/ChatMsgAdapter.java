package com.evmerex.msg.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.chat.MsgContentBean;
import com.evmerex.base.entity.message.ChatMsgListBean;
import com.evmerex.base.entity.message.MsgsBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.msg.R;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * One row per person the user talks with: avatar, name, last message, time and unread count.
 * Rows are the message list's entries, or the campus follow list's conversations.
 */
public class ChatMsgAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public ChatMsgAdapter(@Nullable List data) {
        super(R.layout.msg_item_chat_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (item instanceof ChatMsgListBean.MessagesBean) {
            ChatMsgListBean.MessagesBean bean = (ChatMsgListBean.MessagesBean) item;
            bind(helper, bean.relation_user == null ? "" : CommonUtils.getAvatarUrl(bean.relation_user.photo_url, bean.relation_user.avatar),
                    bean.relation_user == null ? "" : bean.relation_user.first_name,
                    bean.recent_message == null ? "" : bean.recent_message.message,
                    bean.recent_message == null ? "" : TimeHintUtils.getTimeHint(bean.recent_message.created_timestamp * 1000L),
                    bean.unread_num);
        } else if (item instanceof MsgsBean) {
            MsgsBean bean = (MsgsBean) item;
            MsgContentBean content = bean.msgContentBean.isEmpty() ? null : bean.msgContentBean.get(0);
            String last = content == null || content.getMessage() == null || content.getMessage().isEmpty()
                    ? "" : content.getMessage().get(0).getMessage();
            bind(helper, content == null ? "" : content.getRelation_user_avatar(), bean.title, last, bean.time, bean.unReadMsg);
        }
    }

    private void bind(BaseViewHolder helper, String avatar, String name, String message, String time, int unread) {
        GlideImageLoader.loadImageInUser(avatar, (ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_content, message);
        helper.setText(R.id.tv_time, time);
        ((RoundMessageView) helper.getView(R.id.tv_unread)).setMessageNumber(unread);
    }
}
