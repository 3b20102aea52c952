/*
 * Binds each UserCommentMsg to a row showing the comment's author, avatar, date and text, with an
 * optional preview of the commented post below it. The avatar and the preview are registered as
 * child click targets, while taps on the comment text are forwarded to the whole row. Photo URLs
 * are built from the photo_url values that the loader copies onto each comment and post.
 */
package com.evmerex.tribe.ui.mycomment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.UserCommentMsg;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.tribe.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class TribeMyCommentsAdapter extends BaseQuickAdapter<UserCommentMsg, BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder holder, UserCommentMsg item) {
        // Delegates to the protected bindItem, so a subclass can change the binding.
        bindItem(holder, item);
    }

    public TribeMyCommentsAdapter(@Nullable List<UserCommentMsg> data) {
        super(R.layout.tribe_recycler_item_my_comment, data);
    }

    protected void bindItem(BaseViewHolder holder, UserCommentMsg item) {
        TribeDetail post = item.getPost();
        DetailCommentMsg comment = item.getComment();
        // A row missing its comment is left unbound, so a recycled holder keeps the previous row's
        // contents.
        if (comment == null) {
            return;
        }
        TextView tv_name = holder.getView(R.id.tv_name);
        tv_name.setText(comment.getFirst_name());
        // The avatar URL comes from CommonUtils.getAvatarUrl, using the comment's photo_url base
        // and its avatar value.
        GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(comment.getPhoto_url(), comment.getAvatar()),(ImageView) holder.getView(R.id.iv_avatar));
        holder.addOnClickListener(R.id.iv_avatar);
        holder.setText(R.id.tv_date, comment.getCreated_at());
        EmojiTextViewWithoutLink holderView = holder.getView(R.id.tv_content);
        holderView.setText(comment.getContent());
        // Forwards a tap on the text to the row, so it reaches the item click listener just like a
        // tap elsewhere on the row.
        holderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holder.itemView.performClick();
            }
        });
        // A row missing its post shows the comment only, with the post preview hidden.
        if (post == null) {
            holder.getView(R.id.ll_post).setVisibility(View.GONE);
            return;
        }
        // Visibility is set back to VISIBLE here because a recycled holder may have had the
        // preview hidden.
        holder.getView(R.id.ll_post).setVisibility(View.VISIBLE);
        holder.addOnClickListener(R.id.ll_post);
        holder.setText(R.id.tv_post_content, post.getContent());
        holder.setText(R.id.tv_post_topic, post.getTopic_title());
        // The first photo path is appended to the post's photo_url base; for example, a base of
        // img/ and a path of a.jpg give img/a.jpg. With no photos, the image view is hidden.
        if (post.getPhotos() != null && post.getPhotos().size() > 0) {
            holder.getView(R.id.iv_post_img).setVisibility(View.VISIBLE);
            GlideImageLoader.loadRoundImage(post.getPhoto_url() + post.getPhotos().get(0), (ImageView) holder.getView(R.id.iv_post_img));
        } else {
            holder.getView(R.id.iv_post_img).setVisibility(View.GONE);
        }

    }
}
