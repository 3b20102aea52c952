/*
 * Sends the chat-message switch setting to the server as a JSON body and reports the outcome to
 * the attached view.
 */
package com.evmerex.mine.ui.switch_message;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageSwitcherPresenter extends BasePresenter<MessageSwitcherContract.MessageSwitcherView> {

    @Override
    public void loadList(RequestParams requestParams, int page) {

        // The body holds the switch value from requestParams and a fixed type. For example, when
        // the switch is turned on it carries switch_message 1 and type switchMessage.
        Map<String, Object> data = new HashMap<>();
        data.put("switch_message", requestParams.getSwitch_message());
        data.put("type", "switchMessage");

        String json = JsonUtils.toJson(data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);


        HttpManager.getInstance().setNetWork(HttpManager.getApiService().setMessageSwitcherState(body), response -> {
            if (view != null) {
                // A null response is reported as code -1 with an empty message. The view treats
                // this as a failure, because only code 0 counts as success.
                if (response != null)
                    view.setData(response.getCode(), response.getMessage());
                else
                    view.setData(-1, "");
            }
        });
    }
}
