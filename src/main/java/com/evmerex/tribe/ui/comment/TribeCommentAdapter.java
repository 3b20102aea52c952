/*
 * Recycler adapter that binds each CommentMess into a tribe_recycle_item_comment row: name,
 * avatar, date, content, like state and an owner tag. Taps on the avatar and on the like container
 * are registered as child clicks, which the hosting screen handles. Taps on the content text are
 * forwarded to the whole row.
 */
package com.evmerex.tribe.ui.comment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.tribe.R;

import java.util.List;

import unnamed.GlideImageLoader;

/**
 * DESCRIPTION: 评论列表adapter
 */
public class TribeCommentAdapter extends BaseQuickAdapter<CommentMess, BaseViewHolder> {


    /**
     * Compared with each comment's user id to decide whether tv_tag is shown.
     */
    private long currentUserId;

    public TribeCommentAdapter(@Nullable List<CommentMess> data, long currentUserId) {
        super(R.layout.tribe_recycle_item_comment, data);
        this.currentUserId = currentUserId;
    }


    @Override
    protected void convert(BaseViewHolder helper, CommentMess dataBean) {
        bindComment(helper, dataBean);
    }


    protected void bindComment(BaseViewHolder helper, CommentMess commentMessBean) {
        ConstraintLayout constraintLayout = helper.getView(R.id.rootViewCL);
        // Sets 14dp padding on the top and sides and none at the bottom. It is applied on every
        // bind because rows are recycled.
        constraintLayout.setPadding(DensityUtils.dp2px(14.0F), DensityUtils.dp2px(14.0F),
                DensityUtils.dp2px(14.0F), 0);

        TextView tvName = helper.getView(R.id.tv_name);
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        helper.addOnClickListener(R.id.iv_avatar);
        TextView tvDate = helper.getView(R.id.tv_date);
        EmojiTextViewWithoutLink tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(commentMessBean.getContent());
        // The content view consumes its own clicks, so it fires a click on the row to keep the
        // row's click behaviour.
        tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.itemView.performClick();
            }
        });

        helper.getView(R.id.tv_tag).setVisibility(currentUserId == commentMessBean.getUser_id() ? View.VISIBLE : View.GONE);

        helper.getView(R.id.iv_num_like).setSelected(commentMessBean.isLike());
        // A count of zero or less shows the word "like" instead of a number; a positive count is
        // formatted by CommonUtils.formatNum.
        helper.setText(R.id.tv_num_like, commentMessBean.getLike_num() > 0 ? CommonUtils.formatNum(commentMessBean.getLike_num()) : "like");
        helper.addOnClickListener(R.id.ll_num_like);

        tvName.setText(commentMessBean.getFirst_name());
        GlideImageLoader.loadImageInUser(CommonUtils.getAvatarUrl(commentMessBean.getPhoto_url(), commentMessBean.getAvatar()), ivAvatar);
        tvDate.setText(commentMessBean.getCreated_at());
    }

}
