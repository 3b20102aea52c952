/*
 * Inflates the comment header layout into itself and keeps references to its views. setData fills
 * them from a CommentMess. updateLike and updateSize refresh only the like state and the reply
 * count, and setPriseResouce switches the like icon. Both tap targets report to one listener with
 * the tapped view, so the receiver tells them apart by view id.
 */
package com.evmerex.base.communal;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.R;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;

import unnamed.GlideImageLoader;

/**
 * Header of a comment's reply list (the same view as the community's comment header): the
 * comment, its likes and the number of replies. Taps on the avatar and on the like button go to
 * the header click listener.
 */
public class CommentTop extends ConstraintLayout implements View.OnClickListener {

    public interface OnViewClickListener {
        void onViewClick(View view);
    }

    private final TextView tvName;
    private final CircleImageView ivAvatar;
    private final TextView tvDate;
    private final EmojiTextViewWithoutLink tvContent;
    private final TextView tvNumLike;
    private final ImageView ivNumLike;
    private final TextView tvReplies;
    private final View rlReplyEmpty;
    private final View tvTag;
    /**
     * Null until setHeaderViewClick is called; taps before that are dropped.
     */
    private OnViewClickListener headerViewClickListener;

    public CommentTop(Context context) {
        super(context);
        // Inflated with attachToRoot true, so the layout's views become children of this view, and
        // the returned view is this view.
        View layout = LayoutInflater.from(context).inflate(R.layout.tribe_layout_comment_top, this, true);
        tvName = layout.findViewById(R.id.tv_name);
        ivAvatar = layout.findViewById(R.id.iv_avatar);
        tvDate = layout.findViewById(R.id.tv_date);
        tvContent = layout.findViewById(R.id.tv_content);
        tvNumLike = layout.findViewById(R.id.tv_num_like);
        ivNumLike = layout.findViewById(R.id.iv_num_like);
        tvReplies = layout.findViewById(R.id.tv_replies);
        rlReplyEmpty = layout.findViewById(R.id.rl_reply_empty);
        tvTag = layout.findViewById(R.id.tv_tag);
        // The like listener sits on the ll_num_like container rather than the icon. A tap on
        // either the count or the icon therefore reports the container view.
        layout.findViewById(R.id.ll_num_like).setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
    }

    /**
     * Uses the like selector (grey, red when liked) for the like button.
     */
    public void setPriseResouce() {
        // Three dp of padding on each side shrinks the selector drawn inside the icon's bounds.
        int dp3 = DensityUtils.dp2px(3);
        ivNumLike.setPadding(dp3, dp3, dp3, dp3);
        ivNumLike.setImageResource(R.drawable.like_prise_selector);
    }

    public void setData(CommentMess comment, long currentUserId) {
        // A null comment leaves whatever the views already showed.
        if (comment == null) {
            return;
        }
        tvName.setText(comment.getFirst_name());
        GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(comment.getPhoto_url(), comment.getAvatar()), ivAvatar);
        tvDate.setText(comment.getCreated_at());
        tvContent.setText(comment.getContent());
        updateLike(comment);
        // The tag appears only when the comment's user id equals currentUserId.
        tvTag.setVisibility(comment.getUser_id() == currentUserId ? VISIBLE : GONE);
    }

    /**
     * Shows the comment's like count ("like" while there is none) and whether the user liked it.
     */
    public void updateLike(CommentMess comment) {
        // Counts above zero go through CommonUtils.formatNum. Zero or a negative count shows the
        // word "like" instead.
        tvNumLike.setText(comment.getLike_num() > 0 ? CommonUtils.formatNum(comment.getLike_num()) : "like");
        ivNumLike.setSelected(comment.isLike());
    }

    public void updateSize(long size) {
        // size fills the tribe_replies format. The empty-reply view shows for 0 and hides for any
        // positive size.
        tvReplies.setText(getResources().getString(R.string.tribe_replies, size));
        rlReplyEmpty.setVisibility(size > 0 ? GONE : VISIBLE);
    }

    public void setHeaderViewClick(OnViewClickListener listener) {
        this.headerViewClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (headerViewClickListener != null) {
            headerViewClickListener.onViewClick(v);
        }
    }
}
