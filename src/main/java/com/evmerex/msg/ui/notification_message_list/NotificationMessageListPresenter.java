/*
 * loadList fetches one page for the fixed type and keeps the page's picture base for the screen to
 * read. It copies each row's is_read into custom_show_have_seen and hands the rows to the view.
 * After page 1 it posts the type to the server to clear its unread tag. The reply to that post is
 * ignored.
 */
package com.evmerex.msg.ui.notification_message_list;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.notification_message.NotificationMessageBean;
import com.evmerex.base.entity.notification_message.NotificationMessageData;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Loads one kind of notification a page at a time (1 oTribe, 2 ads, 3 system); opening the list
 * marks that kind read on the server.
 */
public class NotificationMessageListPresenter extends BasePresenter<ViewContract.View2> {
    private final int notificationType;
    /**
     * Null until the first successful page. Every later page overwrites it with that page's value.
     */
    private String photoUrl;

    public NotificationMessageListPresenter(int notificationType) {
        this.notificationType = notificationType;
    }

    /** The base that the notifications' relative picture paths are joined to. */
    public String getPhotoUrl() {
        return photoUrl;
    }

    @Override
    public void loadList(RequestParams params, int page) {
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getNotificationMessageList(page, notificationType), response -> {
            // A null view means the screen is gone, so the reply is dropped without touching it.
            if (view == null) {
                return;
            }
            if (response == null || !response.isOk() || response.getData() == null) {
                view.showError();
                return;
            }
            NotificationMessageData data = response.getData();
            photoUrl = data.photo_url;
            List<Object> list = new ArrayList<>();
            if (data.lists != null) {
                for (NotificationMessageBean item : data.lists) {
                    // An is_read of 1 shows the row as seen. Any other value, such as 0, shows it
                    // as unseen.
                    item.custom_show_have_seen = item.is_read == 1;
                    list.add(item);
                }
            }
            view.showList(list, page);
            // Only the first page clears the tag, and only after the rows are shown, so paging
            // further does not repeat the request.
            if (page == 1) {
                closeUnreadTag();
            }
        });
    }

    private void closeUnreadTag() {
        Map<String, Object> map = new HashMap<>();
        map.put("notification_type", notificationType);
        // For the ads list the body is the JSON object {"notification_type": 2}. A failed post
        // leaves the tag set, since the reply handler does nothing.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(map));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().closeUnreadNotificationTag(body), response -> {
        });
    }
}
