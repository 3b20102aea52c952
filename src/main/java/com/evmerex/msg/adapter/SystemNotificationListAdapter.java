/*
 * Binds system notification rows, each showing the item's title and a relative time. For actions
 * 40 to 45, a literal "[here]" in the title becomes a blue span that opens item.link through
 * PageNavigator.skipBannerPage, via the inner BannerLinkSpan.
 */
package com.evmerex.msg.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.notification_message.NotificationMessageBean;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.msg.R;

import java.util.List;

public class SystemNotificationListAdapter extends BaseQuickAdapter<NotificationMessageBean, BaseViewHolder> {
    public SystemNotificationListAdapter(@Nullable List<NotificationMessageBean> data) {
        super(R.layout.msg_item_system_notification_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationMessageBean item) {
        bindNotification(helper, item);
    }

    protected void bindNotification(BaseViewHolder helper, NotificationMessageBean item) {
        TextView title = helper.getView(R.id.title);
        if(item.action == 43 || item.action == 44 || item.action == 45 || item.action == 40 || item.action == 41 || item.action == 42){
            // Turn the "[here]" marker into a blue clickable link
            int indexHere = item.title.indexOf("[here]");
            if(indexHere != -1){
                SpannableString spanStr = new SpannableString(item.title);
                BannerLinkSpan bannerSpan = new BannerLinkSpan(mContext, item.link);
                // indexHere + 6 ends the span after the six characters of "[here]"; for example,
                // "Tap [here]" has index 4, so the span covers 4 to 10. Only the first occurrence
                // is marked.
                spanStr.setSpan(bannerSpan, indexHere, indexHere + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), indexHere, indexHere + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Without LinkMovementMethod the TextView does not pass touches to the
                // ClickableSpan, so onClick would never run.
                title.setMovementMethod(LinkMovementMethod.getInstance());
                title.setText(spanStr);
            } else {
                title.setText(item.title);
            }
        } else {
            title.setText(item.title);
        }

        // created_at is in seconds and is scaled by 1000L to milliseconds before it is formatted.
        helper.setText(R.id.time, TimeHintUtils.getTimeHint(item.created_at * 1000L));
    }

    /**
     * Holds the adapter's context and the item's link. Drawing keeps the text blue but removes the
     * default link underline, and a tap hands the link to skipBannerPage.
     */
    class BannerLinkSpan extends ClickableSpan {
        private Context context;
        private String link;
        public BannerLinkSpan(Context context, String link){
            this.context = context;
            this.link = link;
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View widget) {
            PageNavigator.skipBannerPage(context, link);
        }
    }
}
