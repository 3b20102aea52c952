/*
 * Fetches and posts chat messages for the chat screen and hands the results to its view.
 * `loadList` turns the server's message page into typed rows for the adapter: plain rows, or
 * ad-card rows with their item attached. `loadCommonLanguageList` serves quick-reply phrases from
 * a per-type 24-hour cache before falling back to the network. `postMessage` sends text and
 * reports the new id back to the view. All callbacks check that the view is still attached before
 * calling it.
 */
package com.evmerex.msg.ui.chat;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.chat.AdsChatBean;
import com.evmerex.base.entity.chat.MsgContentBean;
import com.evmerex.base.entity.message.ChatMsgMultiBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ToastUtils;
import unnamed.PrefsCache;

public class ChatPresenter extends BasePresenter<ChatContract.View2> {
    /**
     * Stays 0 if no user was logged in when the presenter was created, so every message then
     * counts as from the other party.
     */
    private long userId;

    public ChatPresenter() {
        if (UserInfo.getInstance().getUser() != null) {
            userId = UserInfo.getInstance().getUser().getId();
        }
    }

    @Override
    public void loadList(RequestParams params, final int pager) {
        final List<ChatMsgMultiBean> newBeans = new ArrayList<>();
        Map<String, Object> values = new HashMap<>();
        // The first page is anchored on `field_id`, sent as `max_message_id`. Later pages send
        // `parent_id` as `limit_message_id`. A missing value becomes 0.
        if (pager == 1) {
            values.put("max_message_id", CommonUtils.getLong(params.getField_id(), 0));
        } else {
            values.put("limit_message_id", CommonUtils.getLong(params.getParent_id(), 0));
        }
        LogUtils.e("---------loadList--" + JsonUtils.toJson(values) + " getUser_id " + params.getUser_id());
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getChatContentWithSomeone1(params.getUser_id(), values), response -> {
            if (view != null) {
                if (response != null && response.getData() != null) {
                    AdsChatBean adsChatBean = response.getData();
                    // A size is never negative, so the else branch runs only when the message list
                    // itself is null.
                    if (adsChatBean.getMessages() != null && adsChatBean.getMessages().size() >= 0) {
                        List<MsgContentBean.MessageBean> msgBeans = adsChatBean.getMessages();
                        // Walks the server list backwards, so the rows handed to the view are in
                        // the reverse of the server's order.
                        for (int i = msgBeans.size() - 1; i >= 0; i--) {
                            MsgContentBean.MessageBean messageBean = msgBeans.get(i);
                            ChatMsgMultiBean chatMsgMultiBean = new ChatMsgMultiBean();
                            chatMsgMultiBean.messageBean = messageBean;
                            // Relative avatar paths get the response's `photoUrl` prepended, and
                            // the bean is changed in place.
                            if (!CommonUtils.isNormalImgUrl(messageBean.getAvatar())) {
                                messageBean.setAvatar(new StringBuffer().append(response.getData().photoUrl).append(messageBean.getAvatar()).toString());
                            }
                            // 0 and 1 match the adapter's plain layouts. An item message with no
                            // matching entry in `items` keeps this type.
                            chatMsgMultiBean.type = 0;//other
                            if (messageBean.getSender_id() == userId) {
                                chatMsgMultiBean.type = 1;//current_user
                            }
                            if (messageBean.is_item == 1) {
                                for (int j = 0; j < adsChatBean.items.size(); j++) {
                                    // The first item with the same `item_id` wins, thanks to the
                                    // break below.
                                    if (messageBean.getItem_id() == adsChatBean.items.get(j).item_id) {
                                        messageBean.adBean = adsChatBean.items.get(j);
                                        if ("10".equals("" + messageBean.adBean.cat_id)) {
                                            try {
                                                // For category 10, `attrs` is parsed as an array of
                                                // name/value objects, and the value named
                                                // "company_name" becomes the card's company name.
                                                JSONArray jsonArray = new JSONArray(messageBean.adBean.attrs);
                                                for (int index = 0; index < jsonArray.length(); index++) {
                                                    JSONObject object = new JSONObject(jsonArray.get(index).toString());
                                                    if ("company_name".equals(object.getString("name"))) {
                                                        messageBean.adBean.company_name = object.getString("value");
                                                    }
                                                }
                                            } catch (JSONException e) {
                                                // A malformed `attrs` only logs. Any company name
                                                // found before the bad entry is kept, and the row is
                                                // still typed as an ad card.
                                                e.printStackTrace();
                                            }

                                        }
                                        // 2 and 3 pick the sent and received ad-card layouts in
                                        // the adapter.
                                        if (messageBean.getSender_id() == userId) {
                                            chatMsgMultiBean.type = 2;//sender
                                        } else {
                                            chatMsgMultiBean.type = 3;//receiver
                                        }
                                        break;
                                    }
                                }
                            }
                            newBeans.add(chatMsgMultiBean);
                        }
                        ((ChatContract.View2) view).showList(newBeans, pager, adsChatBean.photoUrl, adsChatBean.cat_id, adsChatBean.seller_id);
                    } else {
                        ((ChatContract.View2) view).showList((List) newBeans, pager);
                    }
                } else {
                    // A null response or null data shows the error state instead of a list.
                    view.showError();
                }
            }
        });
    }

    public void loadCommonLanguageList(final int type) {
        // The phrases and their save time are cached under keys that end in `type`, so each type
        // keeps its own cache.
        final String content = (String) PrefsCache.getInstance().getValue("CommonLanguage" + type, "");
        long timestamp = Long.parseLong(PrefsCache.getInstance().getValue("CommonLanguageTimeStamp" + type, 0l).toString());
        // The cache counts as fresh for 24 hours after it was saved, measured in milliseconds.
        if (!TextUtils.isEmpty(content) && (System.currentTimeMillis() - timestamp) < 24 * 60 * 60 * 1000) {
            List<String> lists = (List<String>) JsonUtils.parsJsonArrayList(content, String.class);
            // An empty cached list, or a detached view, falls through to a network fetch.
            if (lists != null && lists.size() > 0&&view!=null) {
                ((ChatContract.View2) view).showCommonLanguageList(lists);
                return;
            }
        }
        // On success the list is shown first, then cached together with the current time, which
        // restarts the 24-hour window.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getCommonLanguageList(type), response -> {
            if (view != null && response != null && response.getData() != null) {
                ((ChatContract.View2) view).showCommonLanguageList(response.getData().getLists());
                String lists = JsonUtils.toJson(response.getData().getLists());
                PrefsCache.getInstance().saveValue("CommonLanguage" + type, lists);
                PrefsCache.getInstance().saveValue("CommonLanguageTimeStamp" + type, System.currentTimeMillis());
            }
        });
    }

    public void clearNewMeassagetag(RequestParams params) {
        // The result is ignored; the call only tells the server to reset the unread marker for
        // this seller and item.
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().clearNewMeassagetag("" + params.getSeller_id(), params.getItem_id()), response -> {
        });
    }

    public void postMessage(RequestParams params) {
        Map<String, Object> values = new HashMap<>();
        // The `user_id` field of the request params is sent as `seller_id`.
        values.put("seller_id", params.getUser_id());
        values.put("item_id", CommonUtils.getLong(params.getItem_id()));
        values.put("message", params.getMessage());
        // The type is sent only when it is positive; 0 or less leaves the field out.
        if (params.getType() > 0) {
            values.put("type", params.getType());
        }
        // The body is sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JsonUtils.toJson(values));
        LogUtils.e("---------postMessage--" + JsonUtils.toJson(values));
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().sendChatMsg(requestBody), baseResponse -> {
            if (baseResponse != null) {
                // A failed post shows the server's message as a toast. A successful one passes the
                // sent text and its new `insert_id` to the view.
                if (!baseResponse.isOk()) {
                    ToastUtils.showShort(baseResponse.getMessage());
                } else if (view != null) {
                    view.addNewMsg(params.getMessage(), "" + baseResponse.getData().insert_id);
                }
            }
        });
    }
}
