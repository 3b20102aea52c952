/*
 * Binds each activity notification row: a status prefix and enabled state taken from finish_flag,
 * a rounded image, the title, the subtitle, a relative time and a row click that opens the item's
 * client link. BaseQuickAdapter calls convert for each visible row, and convert delegates to
 * bindActivityNotification.
 */
package com.evmerex.msg.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.activity_notification.ActivityNotificationBean;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.msg.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class ActivityNotificationListAdapter extends BaseQuickAdapter<ActivityNotificationBean, BaseViewHolder> {
    public ActivityNotificationListAdapter(@Nullable List<ActivityNotificationBean> data) {
        super(R.layout.msg_item_activity_notification_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActivityNotificationBean item) {
        bindActivityNotification(helper, item);
    }

    protected void bindActivityNotification(BaseViewHolder helper, ActivityNotificationBean item) {
        EmojiTextViewWithoutLink title = helper.getView(R.id.tv_title);
        TextView desc = helper.getView(R.id.tv_desc);
        String finishFlag = "";
        // finish_flag picks the prefix placed before the title (1, 2 or 3); any other value leaves
        // the prefix empty and does not set the enabled state of title and desc.
        switch (item.finish_flag) {
            case 1:
                finishFlag = "[ActivityComeSoon] ";
                title.setEnabled(true);
                desc.setEnabled(true);
                break;
            case 2:
                finishFlag = "[ActivityOngoing] ";
                title.setEnabled(true);
                desc.setEnabled(true);
                break;
            case 3:
                finishFlag = "[ActivityClosed] ";
                // Only flag 3 disables both text views, while flags 1 and 2 enable them again,
                // which matters because row views are reused.
                title.setEnabled(false);
                desc.setEnabled(false);
                break;
        }

        ImageView icon = helper.getView(R.id.iv_icon);
        GlideImageLoader.loadRoundImage(item.image, icon);

        title.setText(finishFlag + item.title);

        desc.setText(item.subtitle);

        // created_at is in seconds; multiplying by 1000L gives milliseconds as a long, so
        // 1700000000 becomes 1700000000000 without int overflow.
        helper.setText(R.id.tv_time, TimeHintUtils.getTimeHint(item.created_at * 1000L));

        // Closed activities (finish_flag 3) are not clickable
        helper.getView(R.id.cl_root).setOnClickListener(v -> {
            if (item.finish_flag != 3) {
                PageNavigator.skipBannerPage(mContext, item.client_link);
            }
        });
    }
}
