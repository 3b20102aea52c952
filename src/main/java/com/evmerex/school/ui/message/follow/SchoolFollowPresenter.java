/*
 * Fetches the chat list for a request type and user id, and turns the nested JSON reply into a
 * flat, sorted list of MsgsBean for the view. The reply's data holds a photoUrl string and a lists
 * object keyed by type. Each type maps entry keys to message-content objects, and every entry
 * becomes one MsgsBean tagged with its type. The sorted result goes to showList with the same
 * reqType that was requested.
 */
package com.evmerex.school.ui.message.follow;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.chat.MsgContentBean;
import com.evmerex.base.entity.message.MsgsBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 说明 ：消息关注框架
 */
public class SchoolFollowPresenter extends BasePresenter<ViewContract.View2> {

    @Override
    public void loadList(RequestParams requestParams, int reqType) {
        // This is the id of the logged-in user, or 0 when there is none. Messages sent by this
        // user never count as unread.
        long currentId = UserInfo.getInstance().getUser() == null ? 0 : UserInfo.getInstance().getUser().getId();
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getChatList(reqType, requestParams.getUser_id()), chatChannelListBaseResponse -> {
            ArrayList<MsgsBean> result = new ArrayList<>();
            // If the reply, its data or a lists object is absent, parsing is skipped, and an empty
            // list is still sorted and handed to the view.
            if (chatChannelListBaseResponse != null && chatChannelListBaseResponse.getData() != null && ((JsonObject) chatChannelListBaseResponse.getData()).get("lists") instanceof JsonObject) {
                String photoUrl = ((JsonObject) chatChannelListBaseResponse.getData()).get("photoUrl").getAsString();
                JsonObject jsonObject = ((JsonObject) chatChannelListBaseResponse.getData()).getAsJsonObject("lists");
                Iterator<String> iterator1 = jsonObject.keySet().iterator();
                int i = 0;
                while (iterator1 != null && iterator1.hasNext()) {
                    String type = iterator1.next();
                    JsonObject item = jsonObject.getAsJsonObject(type);

                    Iterator<String> iterator2 = item.keySet().iterator();
                    // One bean is appended for each entry before its content is parsed, so i
                    // always indexes the bean added in this pass. Beans whose content is missing
                    // or does not parse keep their default fields.
                    while (iterator2 != null && iterator2.hasNext()) {
                        MsgsBean task = new MsgsBean();
                        task.item_id = type;
                        result.add(task);
                        String article = iterator2.next();
                        JsonObject msgContent = item.getAsJsonObject(article);
                        if (msgContent != null) {
                            MsgContentBean msgsBean = new Gson().fromJson(msgContent.toString(), MsgContentBean.class);
                            if (msgsBean != null) {
                                // Values starting with "http" are kept unchanged. Any other value
                                // is prefixed with photoUrl, so "a.png" becomes photoUrl followed
                                // by "a.png".
                                if (!TextUtils.isEmpty(msgsBean.getRelation_user_avatar()) && msgsBean.getRelation_user_avatar().startsWith("http")) {
                                    msgsBean.setRelation_user_avatar(msgsBean.getRelation_user_avatar());
                                } else {
                                    msgsBean.setRelation_user_avatar(photoUrl + msgsBean.getRelation_user_avatar());
                                }
                                int unreadMsg = 0;
                                if (msgsBean.getMessage() != null && msgsBean.getMessage().size() > 0) {
                                    for (int k = 0; k < msgsBean.getMessage().size(); k++) {
                                        // This counts messages with is_read 0 sent by anyone other
                                        // than the current user. Example: of three messages, two
                                        // are unread but one of those was sent by the user, so the
                                        // count is 1.
                                        if (msgsBean.getMessage().get(k).getIs_read() == 0 && msgsBean.getMessage().get(k).getSender_id() != currentId) {
                                            unreadMsg++;
                                        }
                                    }
                                }
                                result.get(i).unReadMsg = unreadMsg;
                                result.get(i).msgContentBean.add(msgsBean);
                                result.get(i).time = msgsBean.getMessage_send_time();
                                // The title is read from the raw JSON object rather than from the
                                // parsed bean.
                                result.get(i).title = msgContent.get("title").getAsString();
                            }

                        }

                        i++;
                    }
                }
            }
            // The order comes from MsgsBean's own comparison.
            Collections.sort(result);
            if (view != null) {
                view.showList((List) result, reqType);
            }
        });
    }
}
