package com.evmerex.msg.ui.notification_message_list;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.msg.R;
import com.evmerex.msg.adapter.SystemNotificationListAdapter;

/**
 * The system notifications (type 3), such as the state of a VIP purchase; their "[here]" links
 * open the page they name.
 */
@Route(path = "/msg/system_notification_list")
public class SystemNotificationListUI extends NotificationMessageListUI {
    @Override
    protected void initView() {
        super.initView();
        // Replaces the title that super.initView set from getType.
        initToolBar(true, R.string.msg_system_notification);
    }

    @Override
    protected int getType() {
        // Always 3, whatever the intent's "type" holds.
        return 3;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Not stored in the adapter field.
        return new SystemNotificationListAdapter(null);
    }
}
