/*
 * Binds one comment row for each item of the video detail list. Each item is cast to
 * CommentsAndReplyBean, and its author, avatar, time, text, like count and first reply are written
 * into the home_otraining_detail_item layout. Clicks on the reply-more, like-count and reply views
 * are registered as child clicks, so the hosting screen handles them through the adapter's
 * child-click listener.
 */
package com.evmerex.home.ui.otraining.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.CommentsAndReplyBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.home.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class OtrainingVideoDetailAdapter extends BaseQuickAdapter {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd,y", Locale.ENGLISH);

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        // The cast assumes the list holds only CommentsAndReplyBean items; any other item type
        // throws ClassCastException here.
        bindComment(holder, (CommentsAndReplyBean) o);
    }

    public OtrainingVideoDetailAdapter(List data) {
        super(R.layout.home_otraining_detail_item, data);
    }

    protected void bindComment(BaseViewHolder holder, CommentsAndReplyBean data) {
        holder.setText(R.id.detailUserName, data.comment.first_name);
        ImageView imageView = holder.getView(R.id.detailUserHeader);
        GlideImageLoader.loadImageInUser(data.comment.avatar, imageView);
        // created_at is shown exactly as received, with no date formatting applied.
        holder.setText(R.id.detailPublishTime, data.comment.created_at);
        EmojiTextViewWithoutLink infoTV = holder.getView(R.id.detailCommentTV);
        infoTV.setText(data.comment.content);

        TextView taLove = holder.getView(R.id.detailVideoPriseNum);
        // A positive count is shortened by CommonUtils.formatNum; a count of zero or less shows
        // the word "like" instead of a number.
        taLove.setText(data.comment.like_num > 0 ? CommonUtils.formatNum(data.comment.like_num) : "like");
        // The selected state is set in both branches because rows are reused, and a reused row
        // would otherwise keep the previous comment's like state.
        if (data.comment.like) taLove.setSelected(true);
        else taLove.setSelected(false);

        // Only the first reply is previewed. With BaseViewHolder.setGone, true makes a view
        // visible, so replyLL is shown and detailReplyTV hidden when replies exist, and the
        // reverse when there are none.
        if (data.reply != null && data.reply.size() != 0) {
            holder.setGone(R.id.replyLL, true);
            holder.setGone(R.id.detailReplyTV, false);
            holder.setText(R.id.detailReplyName, data.reply.get(0).first_name);
            EmojiTextViewWithoutLink replyContentTV = holder.getView(R.id.detailReplyContent);
            replyContentTV.setText(data.reply.get(0).content);

        } else {
            holder.setGone(R.id.replyLL, false);
            holder.setGone(R.id.detailReplyTV, true);
        }
        holder.addOnClickListener(R.id.detailReplyMore);
        holder.addOnClickListener(R.id.detailVideoPriseNum);
        holder.addOnClickListener(R.id.detailReplyTV);
    }
}
