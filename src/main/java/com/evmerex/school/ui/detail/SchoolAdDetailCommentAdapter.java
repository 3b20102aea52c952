/*
 * Binds each top-level comment under a post into a row showing its author, major and graduation
 * line, text, time, like state and praise plate. The reply, report, avatar, name and like view ids
 * are registered as child clicks, and the like view also as a child long click, for listeners set
 * on the adapter. Each row also gets a nested reply list backed by a new
 * SchoolAdDetailCommentReplyAdapter. setDetail only affects reply adapters created at later binds,
 * so it should be called before the rows are bound.
 */
package com.evmerex.school.ui.detail;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.emoji.EmojiKeyboardUtil;
import com.evmerex.base.widget.emoji.EmojiTextView;
import com.evmerex.base.widget.emoji.PrisePlateView;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.CopyPop;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GlideImageLoader;
import unnamed.ToastUtils;

/**
 * @Description 功能描述：广告互动评论区的适配器
 */

public class SchoolAdDetailCommentAdapter extends BaseQuickAdapter<SchoolAdDetailBean.UDetailCommentMsg, BaseViewHolder> {

    /**
     * The post bean that is handed to every nested reply adapter this adapter creates.
     */
    private SchoolAdDetailBean detail;

    public SchoolAdDetailCommentAdapter(@Nullable List<SchoolAdDetailBean.UDetailCommentMsg> data) {
        super(R.layout.school_detail_comment_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SchoolAdDetailBean.UDetailCommentMsg item) {
        bindComment(helper, item);
    }

    /**
     * 自己用View绑定对象来绑定数据
     */
    protected void bindComment(BaseViewHolder helper, SchoolAdDetailBean.UDetailCommentMsg msg) {
        TextView avatar = helper.getView(R.id.detail_commentitem_user_name);
        TextView avatarMsg = helper.getView(R.id.detail_commentitem_user_school);
        EmojiTextView content = helper.getView(R.id.detail_commentitem_ad_content);
        CircleImageView avatarImg = helper.getView(R.id.detail_commentitem_user_avatar);
        TextView date = helper.getView(R.id.tv_detail_comment_time);
        TextView like = helper.getView(R.id.tv_detail_comment_like);
        PrisePlateView praise = helper.getView(R.id.comment_priseview);

        avatar.setText(msg.first_name);
        avatarMsg.setText(CommonUtils.getSchoolUserInfo(msg.major_name, msg.graduation_time));

        content.setText(msg.content);
        // The long press selects the text and stops the parent from intercepting touches while the
        // copy popup is open. Both the copy action and the dismiss listener undo that, and
        // returning true consumes the press.
        content.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                v.setSelected(true);
                v.getParent().requestDisallowInterceptTouchEvent(true);
                CopyPop popupWindow = new CopyPop(v.getContext(), msg.content, (String text) -> {
                    v.setSelected(false);
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    ViewHelper.copyToClipboard(text);
                    ToastUtils.showShort("Copy Completed!");
                });
                popupWindow.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        v.setSelected(false);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                });
                popupWindow.showPopupWindow(v);
                return true;
            }
        });
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text view has its own listeners, so a tap on it is forwarded to the row's
                // root view; this makes a tap on the text act like a tap anywhere else on the row.
                helper.itemView.performClick();
            }
        });

        if (!CommonUtils.isNormalImgUrl(msg.avatar)) {
            // The prefixed URL is written back into the item, so later binds of the same item read
            // the full URL.
            msg.avatar = new StringBuffer(UserInfo.getInstance().getAvatarBaseUrl()).append(msg.avatar).toString();
        }
        GlideImageLoader.loadImageInUser(msg.avatar, avatarImg);

        date.setText(DateFormatUtils.getTime(msg.created_at_timestamp));

        //点赞
        if (msg.like > 0) {
            // Any positive like value gets the liked styling with an 8dp top margin; otherwise a
            // gray "Like" with a 10dp margin and no drawables is shown.
            EmojiKeyboardUtil.setLikeStatus(like, msg.like);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) like.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(8);
            like.setLayoutParams(layoutParams);
        } else { //取消
            like.setText("Like");
            like.setTextColor(0xFF999999);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) like.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(10);
            like.setLayoutParams(layoutParams);
            like.setCompoundDrawables(null, null, null, null);
        }

        praise.setData(msg.logo_types, msg.like_num);

        // These ids are reported to the adapter's item-child click listener rather than handled
        // here.
        helper.addOnClickListener(R.id.tv_detail_comment_reply);
        helper.addOnClickListener(R.id.detail_commentitem_detail_report);
        helper.addOnClickListener(R.id.detail_commentitem_user_avatar);
        helper.addOnClickListener(R.id.detail_commentitem_user_name);

        helper.addOnClickListener(R.id.tv_detail_comment_like);
        helper.addOnLongClickListener(R.id.tv_detail_comment_like);
        helper.getView(R.id.tv_detail_comment_like).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //拦截触摸消息，不让外面的View去处理，避免RecyclerView的Item去响应相关触摸事件
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // On ACTION_DOWN the parent is told not to intercept, so the RecyclerView row
                    // does not take the press; returning v.onTouchEvent keeps the like view's own
                    // click and long-click handling.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return v.onTouchEvent(event);
            }
        });

        // The divider is hidden only for the holder whose adapter position equals the data size.
        // For example, with 3 comments, position 3 hides it and positions below 3 show it.
        if (helper.getAdapterPosition() == mData.size())
            helper.getView(R.id.viewline).setVisibility(View.INVISIBLE);
        else
            helper.getView(R.id.viewline).setVisibility(View.VISIBLE);


        RecyclerView repliesRv = helper.getView(R.id.rv_reply);
        // A new layout manager and a new reply adapter are created on every bind, so a recycled
        // row always shows the replies of its current item.
        repliesRv.setLayoutManager(new LinearLayoutManager(mContext));
        SchoolAdDetailCommentReplyAdapter replyAdapter;
        if (msg.comments != null && msg.comments.size() > 0) {
            repliesRv.setVisibility(View.VISIBLE);
            // On the post page, a comment with more than one reply shows only its first reply plus
            // a view-more entry; for example, 4 replies give subList(0, 1), which is a view backed
            // by the same list.
            if(msg.isPostPageOrgin==true&&msg.comments.size()>1){
                replyAdapter= new SchoolAdDetailCommentReplyAdapter(msg.comments.subList(0, 1), msg.id, helper.getAdapterPosition());
                replyAdapter.isViewMore(true);
            }else{
                replyAdapter = new SchoolAdDetailCommentReplyAdapter(msg.comments, msg.id, helper.getAdapterPosition());
                replyAdapter.isViewMore(false);
            }
            //建立关联
            replyAdapter.setDetail(detail);
            repliesRv.setAdapter(replyAdapter);
        } else {
            // Comments without replies hide the nested list, and no adapter is created for them.
            repliesRv.setVisibility(View.GONE);
        }
    }

    /**
     * This stores the bean for reply adapters created at later binds; rows already on screen keep
     * their previous value until they are bound again.
     */
    public void setDetail(SchoolAdDetailBean detail) {
        this.detail = detail;
    }
}
