/*
 * Declares the chat screen's view callbacks: the loaded message page with ad context, one newly
 * sent message, and quick-reply phrases.
 */
package com.evmerex.msg.ui.chat;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.message.ChatMsgMultiBean;

import java.util.List;

public class ChatContract {
    public interface View2 extends ViewContract.View2 {
        void showList(List<ChatMsgMultiBean> list, int pager, String baseUrl, int catId, long sellerId);

        void addNewMsg(String msg, String insert_id);

        void showCommonLanguageList(List<String> list);
    }
}
