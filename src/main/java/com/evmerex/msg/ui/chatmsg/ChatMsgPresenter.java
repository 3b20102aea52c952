package com.evmerex.msg.ui.chatmsg;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.message.ChatMsgListBean;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the people the user talks with, a page at a time, and hands the unread ad and oTribe
 * notification counts to the Messages tab that holds the list.
 */
public class ChatMsgPresenter extends BasePresenter<ViewContract.View2> {
    /** Receives the unread notification counts that come with the first page. */
    public interface NotificationNumListener {
        void showNotificationNum(int adsNum, int forumNum);
    }

    /**
     * May be null; then counts are dropped.
     */
    private final NotificationNumListener numListener;

    public ChatMsgPresenter(NotificationNumListener numListener) {
        this.numListener = numListener;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getChatListNew(page, ""), response -> {
            // The page is gone; the response is dropped.
            if (view == null) {
                return;
            }
            // Any failure shows the error state and no rows.
            if (response == null || !response.isOk() || response.getData() == null) {
                view.showError();
                return;
            }
            ChatMsgListBean data = response.getData();
            // Counts come only from page one, so later pages never overwrite them.
            if (page == 1 && numListener != null) {
                numListener.showNotificationNum(data.ads_num, data.forum_num);
            }
            List<Object> rows = new ArrayList<>();
            if (data.messages != null) {
                for (ChatMsgListBean.MessagesBean bean : data.messages) {
                    // The avatar base comes once per page; rows that lack their own get it.
                    if (bean.relation_user != null && bean.relation_user.photo_url == null) {
                        // Changes the bean in place before it reaches the adapter.
                        bean.relation_user.photo_url = data.photo_url;
                    }
                    rows.add(bean);
                }
            }
            // Still called with an empty list when messages is null, so the page state moves on.
            view.showList(rows, page);
        });
    }
}
