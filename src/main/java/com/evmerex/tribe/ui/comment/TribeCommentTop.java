/*
 * Header view that shows the parent comment above its replies: author, avatar, date, content, like
 * count and state, an owner tag, the reply count and an empty-reply placeholder. It inflates its
 * layout into itself when constructed. setData fills the comment fields and updateSize fills the
 * reply count; the two are called separately. Clicks on the like container and the avatar are
 * reported by view id to one listener set through setHeaderViewClick.
 */
package com.evmerex.tribe.ui.comment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.tribe.R;

import unnamed.GlideImageLoader;

public class TribeCommentTop extends ConstraintLayout implements View.OnClickListener {

    private Context context;
    private TextView tvName;
    private CircleImageView ivAvatar;
    private TextView tvDate;
    private EmojiTextViewWithoutLink tvContent;
    private TextView tvNumLike;
    private View llNumLike;
    private ImageView ivNumLike;
    private TextView tvReplies;
    private View rlReplyEmpty;
    private View tvTag;

    /**
     * Every constructor goes through initView, so the view works whether it is created in code or
     * inflated from XML.
     */
    public TribeCommentTop(Context context) {
        super(context);
        initView(context);
    }

    public TribeCommentTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TribeCommentTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true the layout becomes this view's children, and the returned view is
        // this view itself, so the lookups below search its subtree.
        View layout = inflater.inflate(R.layout.tribe_layout_comment_top, this, true);

        tvName = layout.findViewById(R.id.tv_name);
        ivAvatar = layout.findViewById(R.id.iv_avatar);
        tvDate = layout.findViewById(R.id.tv_date);
        tvContent = layout.findViewById(R.id.tv_content);
        tvNumLike = layout.findViewById(R.id.tv_num_like);
        llNumLike = layout.findViewById(R.id.ll_num_like);
        ivNumLike = layout.findViewById(R.id.iv_num_like);
        tvReplies = layout.findViewById(R.id.tv_replies);
        rlReplyEmpty = layout.findViewById(R.id.rl_reply_empty);
        tvTag = layout.findViewById(R.id.tv_tag);
        // Only these two children report clicks, and the listener decides what happens.
        llNumLike.setOnClickListener(this);
        ivAvatar.setOnClickListener(this);
    }

    public void setData(CommentMess topCommentMessBean, long currentUserId) {
        // A null comment leaves whatever was shown before.
        if (topCommentMessBean == null) {
            return;
        }
        tvName.setText(topCommentMessBean.getFirst_name());

        // The avatar URL is built from the shared photo URL plus the comment's avatar field, as in
        // the list rows.
        GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(topCommentMessBean.getPhoto_url(), topCommentMessBean.getAvatar()), ivAvatar);
        tvDate.setText(topCommentMessBean.getCreated_at());
        tvContent.setText(topCommentMessBean.getContent());

        // A like count of zero or less shows the word "like" instead of a number.
        tvNumLike.setText(topCommentMessBean.getLike_num() > 0 ? CommonUtils.formatNum(topCommentMessBean.getLike_num()) : "like");
        ivNumLike.setSelected(topCommentMessBean.isLike());

        // tv_tag is visible only when the comment's user id equals the given id.
        tvTag.setVisibility(topCommentMessBean.getUser_id() == currentUserId ? VISIBLE : GONE);
    }

    public void updateSize(long size) {
        // The size is passed as the format argument of the tribe_replies string.
        tvReplies.setText(getResources().getString(R.string.tribe_replies, size));
        // For example, updateSize(3) hides the placeholder and updateSize(0) shows it.
        rlReplyEmpty.setVisibility(size > 0 ? GONE : VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Clicks made before a listener is set are ignored.
        if (headerViewClickListener != null)
            headerViewClickListener.onViewClick(v.getId());
    }

    /**
     * Holds a single listener; each call to setHeaderViewClick replaces the previous one.
     */
    private OnViewClickListener headerViewClickListener;

    public interface OnViewClickListener {

        void onViewClick(int viewId);
    }

    public void setHeaderViewClick(OnViewClickListener headerViewClick) {
        this.headerViewClickListener = headerViewClick;
    }
}
