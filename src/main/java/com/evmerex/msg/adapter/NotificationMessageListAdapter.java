/*
 * Binds each notification message row and picks a layout variant from the item's action code.
 * Actions 8, 10, 11, 12 and 38 show a listing (name, price or salary, first photo) that opens the
 * listing's detail page. Actions 26, 27, 35, 36 and 37 show a post or comment excerpt that opens
 * the post or its comment list. Every other action takes the third branch, where 28 to 32 show a
 * school post or comment excerpt. Each branch sets the visibility of the title, call-back,
 * forum-content, name and price views itself, because rows are reused. Photo paths are joined to
 * photoUrl, so setPhoto_url must be called before rows bind.
 */
package com.evmerex.msg.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.notification_message.NotificationMessageBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.msg.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class NotificationMessageListAdapter extends BaseQuickAdapter<NotificationMessageBean, BaseViewHolder> {
    public NotificationMessageListAdapter(@Nullable List<NotificationMessageBean> data) {
        super(R.layout.msg_item_notification_message_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotificationMessageBean item) {
        bindMessage(helper, item);
    }

    /**
     * In BaseViewHolder, setGone(id, true) makes a view visible and setGone(id, false) hides it as
     * GONE; every branch below relies on that meaning.
     */
    protected void bindMessage(BaseViewHolder helper, NotificationMessageBean item) {
        // The listing image starts hidden and is shown only where a first photo exists, so a
        // reused row never keeps the picture of a previous row.
        helper.setGone(R.id.adImg, false);
        // created_at is in seconds and is scaled by 1000L to milliseconds as a long before it is
        // formatted.
        helper.setText(R.id.time, TimeHintUtils.getTimeHint(item.created_at * 1000L));
        if (item.custom_show_have_seen) {
            helper.setGone(R.id.haveSeen, true);
        } else {
            helper.setGone(R.id.haveSeen, false);
        }
        ImageView userImg = helper.getView(R.id.userImg);
        // Without an operate_user, the row falls back to the default header drawable and an empty
        // name, which clears what a reused row showed.
        if (item.operate_user != null) {
            GlideImageLoader.loadImageInUser(item.operate_user.getAvatar(), userImg);
            helper.setText(R.id.userName, item.operate_user.getFirst_name());
        } else {
            userImg.setImageResource(R.drawable.default_userheader);
            helper.setText(R.id.userName, "");
        }
        // In the listing branch the name and price views are shown and the forum excerpt is
        // hidden.
        if (item.action == 8 || item.action == 10 || item.action == 11 || item.action == 12 || item.action == 38) {
            helper.setGone(R.id.adName, true);
            helper.setGone(R.id.adPrice, true);
            helper.setGone(R.id.forumContent, false);
            TextView title = helper.getView(R.id.title);
            // Title lines are unlimited here; the other branches do not set maxLines.
            title.setMaxLines(Integer.MAX_VALUE);
            // For action 38, the title text moves into adCallBack and the title view is hidden.
            // Tapping adCallBack starts a phone call with that text, which needs mContext to be a
            // FragmentActivity, or the cast throws ClassCastException.
            if (item.action == 38) {
                helper.setGone(R.id.adCallBack, true);
                title.setVisibility(View.GONE);
                helper.setText(R.id.adCallBack, item.title);
                helper.getView(R.id.adCallBack).setOnClickListener(
                        v -> ShareUtils.phoneCall(
                                (FragmentActivity) mContext, item.title));
                helper.setText(R.id.action, mContext.getString(R.string.msg_wants_to_buy_this));
            } else {
                // Other listing actions hide adCallBack and show the title with the notified-you
                // caption.
                helper.setGone(R.id.adCallBack, false);
                title.setText(item.title);
                title.setVisibility(View.VISIBLE);
                helper.setText(R.id.action, mContext.getString(R.string.msg_notified_you));
            }
            // Without item_mess, no row click, photo, name or price is set.
            if (item.item_mess != null) {
                helper.getView(R.id.clRoot).setOnClickListener(v ->
                        PageNavigator.skipToAdDetailPage(item.item_mess.getTitle(), item.item_mess.getItem_id(), item.item_mess.getCat_id())
                );
                if (item.item_mess.getPhotos() != null && item.item_mess.getPhotos().size() > 0) {
                    helper.setGone(R.id.adImg, true);
                    // Only the first photo is used, joined to photoUrl.
                    GlideImageLoader.loadImage(photoUrl + item.item_mess.getPhotos().get(0), helper.getView(R.id.adImg));
                }
                helper.setText(R.id.adName, item.item_mess.getTitle());
                helper.setGone(R.id.adPrice, true);
                // Categories 10 and 14 show a salary instead of a price
                if (item.item_mess.getCat_id() == 10
                        || item.item_mess.getCat_id() == 14
                ) {
                    helper.setText(R.id.adPrice, item.item_mess.getSalary());
                } else if (item.item_mess.getPrice() != 0L) {
                    helper.setText(R.id.adPrice, CommonUtils.num2StrWithDotPrice(item.item_mess.getPrice()));
                } else {
                    // When the price is zero, category 20 hides the price view and every other
                    // category shows the contact-for-price text; for example, cat_id 5 with price
                    // 0 shows that text. The cat_id is compared as a string, so 20 matches "20".
                    if ("20".equals("" + item.item_mess.getCat_id())) {
                        helper.setGone(R.id.adPrice, false);
                    } else {
                        helper.setText(R.id.adPrice, mContext.getString(R.string.msg_contact_for_price));
                    }
                }
            }
        } else if (item.action == 26 || item.action == 27 || item.action == 35 || item.action == 36 || item.action == 37){
            helper.setGone(R.id.title, true);
            helper.setGone(R.id.adCallBack, false);
            helper.setGone(R.id.forumContent, true);
            helper.setGone(R.id.adName, false);
            helper.setGone(R.id.adPrice, false);
            helper.setText(R.id.action, mContext.getString(R.string.msg_reply_you));
            EmojiTextViewWithoutLink msg = helper.getView(R.id.forumContent);
            // Cases 26 and 35 read post_mess and open the post detail, while 27, 36 and 37 read
            // comment_mess and open its comment list. Each case also fills the title, either from
            // the reply comment or with the emoji-like string.
            switch (item.action){
                case 26:
                    if(item.post_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                PageNavigator.skip2TribePostDetail(item.post_mess.getId(), item.post_mess.getTopic_title(), item.post_mess.getTopic_id()
                                ));
                        // The colour range covers the author prefix: a first name of Ann gives
                        // "Ann: " with length 5, so characters 0 to 5 get color_121d36.
                        msg.setSomeTextUseCustomColor(
                                0, (item.post_mess.getFirst_name() + ": ").length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, item.post_mess.getFirst_name() + ": " + item.post_mess.getContent());
                        if (item.post_mess.getPhotos() != null && item.post_mess.getPhotos().size() > 0) {
                            helper.setGone(R.id.adImg, true);
                            GlideImageLoader.loadImage(photoUrl + item.post_mess.getPhotos().get(0), helper.getView(R.id.adImg));
                        }
                    }
                    // The title is filled from reply_comment_mess only when that object exists.
                    if(item.reply_comment_mess != null){
                        helper.setText(R.id.title, item.reply_comment_mess.content);
                    }
                    // This caption replaces the reply-you default set before the switch.
                    helper.setText(R.id.action, mContext.getString(R.string.msg_comment_to_you));
                    break;
                case 35:
                    if(item.post_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                PageNavigator.skip2TribePostDetail(item.post_mess.getId(), item.post_mess.getTopic_title(), item.post_mess.getTopic_id()
                                ));
                        msg.setSomeTextUseCustomColor(
                                0, (item.post_mess.getFirst_name() + ": ").length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, item.post_mess.getFirst_name() + ": " + item.post_mess.getContent());
                        if (item.post_mess.getPhotos() != null && item.post_mess.getPhotos().size() > 0) {
                            helper.setGone(R.id.adImg, true);
                            GlideImageLoader.loadImage(photoUrl + item.post_mess.getPhotos().get(0), helper.getView(R.id.adImg));
                        }
                    }
                    // Action 35 puts the emoji-like string in the title instead of any reply
                    // content.
                    helper.setText(R.id.title, mContext.getString(R.string.msg_emoji_like));
                    break;
                case 27:
                    if(item.comment_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                            PageNavigator.skip2TribePostCommentList(item.comment_mess.getId())
                        );
                        // The coloured range is the length of the msg_my_comment string, which is
                        // put before the comment content, so only that label is coloured.
                        msg.setSomeTextUseCustomColor(0, mContext.getString(R.string.msg_my_comment).length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, mContext.getString(R.string.msg_my_comment)
                                + item.comment_mess.getContent());
                    }
                    if(item.reply_comment_mess != null){
                        helper.setText(R.id.title, item.reply_comment_mess.content);
                    }
                    break;
                case 36:
                    if(item.comment_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                PageNavigator.skip2TribePostCommentList(item.comment_mess.getId())
                        );
                        msg.setSomeTextUseCustomColor(
                                0, mContext.getString(R.string.msg_my_comment).length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, mContext.getString(R.string.msg_my_comment)
                                + item.comment_mess.getContent());
                    }
                    helper.setText(R.id.title, mContext.getString(R.string.msg_emoji_like));
                    break;
                case 37:
                    if(item.comment_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                PageNavigator.skip2TribePostCommentList(item.comment_mess.getId())
                        );
                        // Action 37 uses the msg_my_reply label instead of msg_my_comment, with
                        // the same colouring rule.
                        msg.setSomeTextUseCustomColor(
                                0, mContext.getString(R.string.msg_my_reply).length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, mContext.getString(R.string.msg_my_reply)
                                + item.comment_mess.getContent());
                    }
                    helper.setText(R.id.title, mContext.getString(R.string.msg_emoji_like));
                    break;
            }
        }  else {
            // Every remaining action lands here with the same visibility setup as the post branch.
            // Only 28 to 32 fill content, so any other code gets just the visibility and the
            // reply-you caption.
            helper.setGone(R.id.title, true);
            helper.setGone(R.id.adCallBack, false);
            helper.setGone(R.id.forumContent, true);
            helper.setGone(R.id.adName, false);
            helper.setGone(R.id.adPrice, false);
            helper.setText(R.id.action, mContext.getString(R.string.msg_reply_you));
            EmojiTextViewWithoutLink msg = helper.getView(R.id.forumContent);
            switch (item.action){
                case 29:
                    if(item.u_post_mess != null){

                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                PageNavigator.jump2SchoolAdDetail(item.u_post_mess.id)
                                );
                        msg.setSomeTextUseCustomColor(
                                0, (item.u_post_mess.first_name + ": ").length(), R.color.color_121d36);
                        // The excerpt prefers the school post's title and falls back to its
                        // content when the title is null or empty; for example, an empty title
                        // with content "Hi" shows "Ann: Hi".
                        helper.setText(R.id.forumContent, item.u_post_mess.first_name + ": " + (TextUtils.isEmpty(item.u_post_mess.title) ? item.u_post_mess.content : item.u_post_mess.title));
                        if(item.u_post_mess.photos != null && item.u_post_mess.photos.size() > 0){
                            helper.setGone(R.id.adImg, true);
                            GlideImageLoader.loadImage(photoUrl + item.u_post_mess.photos.get(0), helper.getView(R.id.adImg));
                        }
                    }
                    // Action 29 mirrors 35: it shows a school post excerpt with the emoji-like
                    // title.
                    helper.setText(R.id.title, mContext.getString(R.string.msg_emoji_like));
                    break;
                case 30:
                    if(item.u_post_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                PageNavigator.jump2SchoolAdDetail(item.u_post_mess.id)
                        );
                        msg.setSomeTextUseCustomColor(
                                0, (item.u_post_mess.first_name + ": ").length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, item.u_post_mess.first_name + ": " + (TextUtils.isEmpty(item.u_post_mess.title) ? item.u_post_mess.content : item.u_post_mess.title));
                        if(item.u_post_mess.photos != null && item.u_post_mess.photos.size() > 0){
                            helper.setGone(R.id.adImg, true);
                            GlideImageLoader.loadImage(photoUrl+ item.u_post_mess.photos.get(0), helper.getView(R.id.adImg));
                        }
                    }
                    // Action 30 takes its title from reply_u_comment_mess and switches the caption
                    // to comment-to-you.
                    if(item.reply_u_comment_mess != null){
                        helper.setText(R.id.title, item.reply_u_comment_mess.content);
                    }
                    helper.setText(R.id.action, mContext.getString(R.string.msg_comment_to_you));
                    break;
                case 31:
                    if(item.u_comment_mess != null){
                        // The no-op listener still replaces any listener an earlier binding left
                        // on clRoot, so tapping these comment rows does nothing.
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                {}
                        );
                        msg.setSomeTextUseCustomColor(
                                0, mContext.getString(R.string.msg_my_comment).length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, mContext.getString(R.string.msg_my_comment)
                                + item.u_comment_mess.content);
                    }
                    if(item.reply_u_comment_mess != null){
                        helper.setText(R.id.title, item.reply_u_comment_mess.content);
                    };
                    break;
                case 28:
                    if(item.u_comment_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                {}
                        );
                        msg.setSomeTextUseCustomColor(
                                0, mContext.getString(R.string.msg_my_comment).length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, mContext.getString(R.string.msg_my_comment)
                                + item.u_comment_mess.content);
                    }
                    helper.setText(R.id.title, mContext.getString(R.string.msg_emoji_like));
                    break;
                case 32:
                    if(item.u_comment_mess != null){
                        helper.getView(R.id.clRoot).setOnClickListener(v ->
                                {}
                        );
                        // Action 32 labels the excerpt with msg_my_reply, while 28 and 31 use
                        // msg_my_comment.
                        msg.setSomeTextUseCustomColor(
                                0, mContext.getString(R.string.msg_my_reply).length(), R.color.color_121d36);
                        helper.setText(R.id.forumContent, mContext.getString(R.string.msg_my_reply)
                                + item.u_comment_mess.content);
                    }
                    helper.setText(R.id.title, mContext.getString(R.string.msg_emoji_like));
                    break;
            };
        }
    }

    /**
     * Sets the base prefix joined before every photo path in this adapter. It is read at bind
     * time, so rows bound before this call keep their old URLs until they are bound again.
     */
    public void setPhoto_url(String photo_url) {
        this.photoUrl = photo_url;
    }

    /**
     * Null until setPhoto_url runs.
     */
    private String photoUrl;

}
