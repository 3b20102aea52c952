/*
 * Binds each reply in the comment list to one row layout. The row shows the author's name, avatar,
 * date and emoji text, plus a like icon and count. Avatar and like-area taps are registered as
 * child clicks for the hosting screen to handle. A tap on the text is forwarded to the whole row.
 * An optional selector drawable replaces the like icon once setPriseResouce has been called.
 */
package com.evmerex.home.ui.otraining.comment;

import android.view.View;
import android.widget.ImageView;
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
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class OtrainingCommentAdapter extends BaseQuickAdapter<CommentMess, BaseViewHolder> {
    /**
     * Compared with each item's user_id to decide whether the tag view is shown on that row.
     */
    private long currentUserId;
    /**
     * Stays 0 until setPriseResouce sets it, and 0 leaves the layout's own like icon in place.
     */
    private int priseResource = 0;

    @Override
    protected void convert(BaseViewHolder helper, CommentMess item) {
        bindComment(helper, item);
    }

    public OtrainingCommentAdapter(@Nullable List<CommentMess> data, long currentUserId) {
        super(R.layout.tribe_recycle_item_comment, data);
        this.currentUserId = currentUserId;
    }

    protected void bindComment(BaseViewHolder helper, CommentMess item) {
        ConstraintLayout rootViewCL = helper.getView(R.id.rootViewCL);
        // Sets 14dp padding on the top and sides with none at the bottom, so stacked rows meet
        // without a bottom gap.
        rootViewCL.setPadding(DensityUtils.dp2px(14), DensityUtils.dp2px(14), DensityUtils.dp2px(14), 0);
        TextView tvName = helper.getView(R.id.tv_name);
        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        helper.addOnClickListener(R.id.iv_avatar);
        TextView tvDate = helper.getView(R.id.tv_date);
        EmojiTextViewWithoutLink likeCL = helper.getView(R.id.tv_content);
        likeCL.setText(item.getContent());
        // Forwards taps on the emoji text to the row, so tapping the text acts like tapping the
        // rest of the item.
        likeCL.setOnClickListener(view -> helper.itemView.performClick());
        helper.getView(R.id.tv_tag).setVisibility(currentUserId == item.getUser_id() ? View.VISIBLE : View.GONE);
        ImageView ivNumLike = helper.getView(R.id.iv_num_like);
        // Rows bound before setPriseResouce is called keep the old icon until they are bound
        // again.
        if (priseResource > 0) {
            int dp3 = DensityUtils.dp2px(3);
            ivNumLike.setPadding(dp3, dp3, dp3, dp3);
            ivNumLike.setImageResource(priseResource);
        }
        // The selected state drives the like icon, so a selector drawable shows the liked or
        // unliked image from this flag.
        ivNumLike.setSelected(item.isLike());
        // A count of 0 or less shows the literal "like", while a positive count such as 1200 goes
        // through CommonUtils.formatNum.
        helper.setText(R.id.tv_num_like, item.getLike_num() > 0 ? CommonUtils.formatNum(item.getLike_num()) : "like");
        tvName.setText(item.getFirst_name());
        GlideImageLoader.loadImageInUser(item.getAvatar(), ivAvatar);
        tvDate.setText(item.getCreated_at());
        helper.addOnClickListener(R.id.ll_num_like);
    }

    public void setPriseResouce() {
        priseResource = R.drawable.like_prise_selector;
    }
}
