/*
 * Binds chat messages into a list with four row layouts: plain messages from the other party,
 * plain messages from the current user, and ad cards sent by either side. For each row,
 * `bindMessage` first decides whether to show a time header by comparing the message's timestamp
 * with the row above. It then fills in the avatar, text or ad card for that row type. The time
 * header text comes from `setTime`. Ad photo paths that are not full URLs are prefixed with the
 * value passed to `setBaseUrl`, so that setter has to run before ad rows bind.
 */
package com.evmerex.msg.ui.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.chat.MsgContentAdBean;
import com.evmerex.base.entity.message.ChatMsgMultiBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.widget.MultiImageView;
import com.evmerex.msg.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class ChatContentAdapter extends BaseMultiItemQuickAdapter<ChatMsgMultiBean, BaseViewHolder> {
    private String userAvatar;
    private String baseUrl;
    /**
     * The English locale keeps month names and digits the same whatever the device language is.
     */
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("MMM dd,HH:mm", Locale.ENGLISH);
    private SimpleDateFormat fullDateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm", Locale.ENGLISH);
    private SimpleDateFormat hourMinute = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
    /**
     * The widest a message bubble or job card may be, fixed once in the constructor.
     */
    private int maxContentWidth;

    public ChatContentAdapter(@Nullable List<ChatMsgMultiBean> data) {
        super(data);
        userAvatar = "";
        // Measured from whichever activity is current at construction time, leaving 130dp for the
        // avatars and margins. For example, a 1080px screen at 3x density gives 1080 - 390 =
        // 690px.
        maxContentWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity()) - DimenUtils.dp2px(130);
        // The view-type numbers must match the `type` values the presenter assigns: 0 and 1 are
        // plain messages, 2 and 3 are ad cards.
        addItemType(0, R.layout.msg_chat_userlist_item_left);//receiver
        addItemType(1, R.layout.msg_chat_userlist_item_right);//sender
        addItemType(2, R.layout.msg_chat_userlist_item_right_adcontent);//sender_ad
        addItemType(3, R.layout.msg_chat_userlist_item_left_adcontent);//receiver_ad
        // The current user's avatar is read only here, so a later change to it won't show in this
        // adapter's rows.
        if (UserInfo.getInstance().getUser() != null) {
            userAvatar = UserInfo.getInstance().getUser().getAvatar();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, ChatMsgMultiBean item) {
        bindMessage(holder, item);
    }

    /**
     * bind message
     */
    protected void bindMessage(final BaseViewHolder helper, final ChatMsgMultiBean bean) {
        TextView timeTextView = (TextView) helper.getView(R.id.tvChatTime);
        long time = bean.messageBean.created_timestamp;
        long lastTime = 0L;
        if (helper.getAdapterPosition() - 1 >= 0) {
            lastTime = getData().get(helper.getAdapterPosition() - 1).messageBean.created_timestamp;
        }
        timeTextView.setVisibility(View.GONE);
        // show the time only when at least five minutes passed since the previous message
        if (!bean.isTimeShow && time - lastTime >= 5 * 60) {
            timeTextView.setVisibility(View.VISIBLE);
            setTime(timeTextView, bean.messageBean.created_timestamp * 1000);
        } else {
            // A hidden header copies the previous row's timestamp into this message, so the next
            // row measures its gap from the start of the run. For example, with 10:00, 10:03 and
            // 10:06, the 10:06 row compares against 10:00, sees 6 minutes, and shows its time.
            if (helper.getAdapterPosition() - 1 >= 0) {
                bean.messageBean.created_timestamp = getData().get(helper.getAdapterPosition() - 1).messageBean.created_timestamp;
            }
        }
        switch (helper.getItemViewType()) {
            case 0:
                ImageView leftImageView = (ImageView) helper.getView(R.id.ivIconLeft);
                GlideImageLoader.loadImageInUser(bean.messageBean.getAvatar(), leftImageView);

                TextView contentTextView = (TextView) helper.getView(R.id.tvChatContent);
                contentTextView.setMaxWidth(maxContentWidth);
                contentTextView.setText(bean.messageBean.getMessage());

                helper.addOnClickListener(R.id.ivIconLeft);
                break;
            case 1:
                ImageView rightImageView = (ImageView) helper.getView(R.id.ivIconRight);
                // Outgoing rows always show the logged-in user's avatar rather than one from the
                // message.
                GlideImageLoader.loadImageInUser(userAvatar, rightImageView);

                TextView rightContentTextView = (TextView) helper.getView(R.id.tvChatContentRight);
                rightContentTextView.setMaxWidth(maxContentWidth);
                rightContentTextView.setText(bean.messageBean.getMessage());
                break;
            case 2:
            case 3:
                MultiImageView adImg = (MultiImageView) helper.getView(R.id.adImg);
                TextView tvAdName = helper.getView(R.id.tvAdName);
                // When `adBean` is null, the title and price below fall back to whatever is
                // already stored on the message.
                MsgContentAdBean adBean = bean.messageBean.adBean;
                if (adBean != null) {
                    bean.messageBean.setAdTitle(adBean.title);
                    bean.messageBean.setItem_id(adBean.item_id);
                    if (adBean.photos != null && adBean.photos.size() > 0) {
                        // Photo paths that are not full URLs are treated as relative and joined to
                        // `baseUrl`.
                        if (CommonUtils.isNormalImgUrl(adBean.photos.get(0))) {
                            bean.messageBean.setAdPhone(adBean.photos.get(0));
                        } else {
                            bean.messageBean.setAdPhone(String.format("%s%s", baseUrl, adBean.photos.get(0)));
                        }
                    }
                    // Category 10 items show as a one-line, full-width card with salary and
                    // company name and no image. Every other category shows a 165dp card with an
                    // image, a two-line title and a price.
                    if ("10".equals("" + adBean.cat_id)) {
                        helper.getView(R.id.adContentLL).getLayoutParams().width = maxContentWidth;
                        tvAdName.setMaxLines(1);
                        bean.messageBean.setAdPrice(adBean.salary);
                        helper.setVisible(R.id.viewline, true);
                        adImg.setVisibility(View.GONE);
                        helper.setVisible(R.id.tvChatCompanyName, true);
                        helper.setText(R.id.tvChatCompanyName, adBean.company_name);
                    } else {
                        adImg.setVisibility(View.VISIBLE);
                        helper.getView(R.id.adContentLL).getLayoutParams().width = DimenUtils.dp2px(165);
                        tvAdName.setMaxLines(2);
                        GlideImageLoader.loadMultiImageView(bean.messageBean.getAdPhone(), adImg);
                        helper.setGone(R.id.viewline, false);
                        helper.setGone(R.id.tvChatCompanyName, false);
                        // A price of zero or less shows the "contact for price" string instead of
                        // a number.
                        bean.messageBean.setAdPrice(adBean.price > 0l ? CommonUtils.num2StrWithDotPrice(adBean.price) : mContext.getString(com.evmerex.base.R.string.home_contact_for_price));
                    }
                }
                tvAdName.setText(bean.messageBean.getAdTitle());
                helper.setText(R.id.tvAdPrice, bean.messageBean.getAdPrice());
                ImageView buyerAvatarImg = (ImageView) helper.getView(R.id.buyerAvatarImg);
                ImageView sellerAvatarImg = (ImageView) helper.getView(R.id.sellerAvatarImg);
                // Type 3 is a received card, so it shows the sender's avatar. Type 2 shows the
                // current user's avatar.
                if (helper.getItemViewType() == 3) {
                    GlideImageLoader.loadImageInUser(bean.messageBean.getAvatar(), sellerAvatarImg);
                } else {
                    GlideImageLoader.loadImageInUser(userAvatar, buyerAvatarImg);
                }
                // Clicks on the card and on the seller avatar are reported through the adapter's
                // child-click listener.
                helper.addOnClickListener(R.id.adContentLL);
                helper.addOnClickListener(R.id.sellerAvatarImg);
                break;
            default:
                break;
        }
    }

    public void setTime(TextView tvTime, long time) {
        // `getDayDifference` is called again in each branch. Any result other than 0, 1 or 2
        // leaves the text view unchanged.
        if (TimeHintUtils.getDayDifference(time) == 0) //same day,show HH:mm
        {
            tvTime.setText(hourMinute.format(new Date(time)));
        } else if (TimeHintUtils.getDayDifference(time) == 1) //yesterday,show Yesterday HH:mm
        {
            tvTime.setText(String.format("Yesterday %s", hourMinute.format(new Date(time))));
        } else if (TimeHintUtils.getDayDifference(time) == 2)// earlier: MMM dd,HH:mm in the same year, otherwise with the year
        {
            // Results in the same calendar year drop the year, for example "Mar 05,14:20".
            // Otherwise the year is kept, as in "Mar 05,2022 14:20".
            if (TimeHintUtils.isSameYear(new Date(System.currentTimeMillis()), new Date(time))) {
                tvTime.setText(shortDateFormat.format(new Date(time)));
            } else {
                tvTime.setText(fullDateFormat.format(new Date(time)));
            }
        }
    }


    /**
     * Must be called before ad rows bind, or relative photo paths are joined to null.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
