/*
 * Loads one page of campaign notifications and passes them to the attached view, turning a failed
 * or missing response into showError; nothing is delivered once the view is gone.
 */
package com.evmerex.msg.ui.activity_notification_list;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.activity_notification.ActivityNotificationBean;
import com.evmerex.base.entity.activity_notification.ActivityNotificationData;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;

import java.util.ArrayList;
import java.util.List;

public class ActivityNotificationListPresenter extends BasePresenter<ViewContract.View2> {
    @Override
    public void loadList(RequestParams params, int page) {
       HttpManager.getInstance().setNetWork(HttpManager.getApiService()
               .getActivityNotificationList(page), (BaseResponse<ActivityNotificationData> response) -> {
           if (view != null) {
               if (response != null && response.isOk()) {
                   List<Object> list = new ArrayList<>();
                   // Items are added only when the payload is valid, has a message list and a
                   // non-empty photo URL prefix; otherwise an empty list is still shown for that
                   // page.
                   if (response.isDataValid() && response.getData().mess!=null
                           && !TextUtils.isEmpty(response.getData().photo_url))
                        for (ActivityNotificationBean item : response.getData().mess) {
                            // Each image path gets photo_url as a prefix, so a base of "/img/" and
                            // an image of "a.png" give "/img/a.png"; the response bean is changed
                            // in place.
                            item.image = response.getData().photo_url + item.image;
                            list.add(item);
                        }
                   view.showList((ArrayList<Object>) list, page);
               } else  {
                   view.showError();
               }
           }
        });
    }

}
