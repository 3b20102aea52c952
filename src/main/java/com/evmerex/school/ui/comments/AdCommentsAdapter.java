/*
 * Binds each comment row of a detail comment list: author name, school line, avatar, time, like
 * count, reaction plate and text, with a long-press popup that copies the text. Row buttons are
 * registered as child click targets. The adapter's child click and long-click listeners therefore
 * handle the reply, report, seller-jump and like actions. convert only delegates to
 * bindCommentItem, which holds all binding work.
 */
package com.evmerex.school.ui.comments;

import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean.UDetailCommentMsg;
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

public class AdCommentsAdapter extends BaseQuickAdapter<UDetailCommentMsg,BaseViewHolder> {


    public AdCommentsAdapter(@Nullable List<UDetailCommentMsg> data) {
        super(R.layout.school_detail_comments_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UDetailCommentMsg item) {
        bindCommentItem(helper,item);
    }
    protected void bindCommentItem(BaseViewHolder helper,UDetailCommentMsg item){//单独列出顶部头像， 用户名，用户专业
        final TextView userName=helper.getView(R.id.detail_commentitem_user_name);
        final TextView userInfo=helper.getView(R.id.detail_commentitem_user_school);
        final EmojiTextView adContent=helper.getView(R.id.detail_commentitem_ad_content);
        final CircleImageView userFace=helper.getView(R.id.detail_commentitem_user_avatar);
        TextView commentTime=helper.getView(R.id.tv_detail_comment_time);
        TextView tvCommentLike=helper.getView(R.id.tv_detail_comment_like);
        // A positive count is rendered by setLikeStatusDefault999 with a 10dp top margin. Zero or
        // below shows a grey Like label with a 12dp margin and no compound drawables, so a
        // recycled row never keeps the previous icon.
        if(item.like > 0){
            EmojiKeyboardUtil.setLikeStatusDefault999(tvCommentLike,item.like);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)tvCommentLike.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(10f);
            tvCommentLike.setLayoutParams(params);
        }else {
            tvCommentLike.setText("Like");
            tvCommentLike.setTextColor(0xFF999999);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)tvCommentLike.getLayoutParams();
            params.topMargin = DensityUtils.dp2px(12f);
            tvCommentLike.setLayoutParams(params);
            tvCommentLike.setCompoundDrawables(null,null,null,null);
        }
        PrisePlateView prisePlateView =helper.getView(R.id.comment_priseview);
        userName.setText(item.first_name);
        userInfo.setText(CommonUtils.getSchoolUserInfo(item.major_name,item.graduation_time));
        //如果显示三级回复则更换html样式
        if(item.is_third_reply){
            // The reply target's name is wrapped in a blue font tag and parsed by Html.fromHtml.
            // For example, name Ann and content hi show Reply Ann : hi with Ann in blue.
            String userText="Reply "+String.format("<font color='#0E83C9'>%s</font>",item.reply_user_name)+" : "+item.content;
            adContent.setText(Html.fromHtml(userText));
        }else {
            adContent.setText(item.content);
        }
        adContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Selecting the text and blocking parent touch interception keep it highlighted
                // while the popup is open; both steps are undone on copy and on dismiss.
                view.setSelected(true);
                view.getParent().requestDisallowInterceptTouchEvent(true);
                // The popup copies item.content only, never the Reply prefix shown for third-level
                // replies.
                CopyPop copyPop = new CopyPop(view.getContext(), item.content, new CopyPop.OnCopyListener() {
                    @Override
                    public void onCopyClick(String text) {
                        view.setSelected(false);
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        ViewHelper.copyToClipboard(text);
                        ToastUtils.showShort("Copy Completed!");
                    }
                });
                copyPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override public void onDismiss() {
                        view.setSelected(false);
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                });
                copyPop.showPopupWindow(view);
                // Returning true consumes the long press so no click fires after it.
                return true;
            }
        });

        adContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the text are forwarded to the whole row, because the text view's own
                // click listener would otherwise swallow them.
                helper.itemView.performClick();
            }
        });

        if (!CommonUtils.isNormalImgUrl(item.avatar)){
            // Relative avatar paths get the user avatar base URL prepended, and the result is
            // written back into item.avatar, changing the stored item.
            item.avatar=new StringBuffer(UserInfo.getInstance().getAvatarBaseUrl()).append(item.avatar).toString();
        }
        GlideImageLoader.loadImageInUser(item.avatar,userFace);
        commentTime.setText(DateFormatUtils.getTime(item.created_at_timestamp));
        prisePlateView.setData(item.logo_types,item.like_num);
        helper.addOnClickListener(R.id.tv_detail_comment_reply);
        helper.addOnClickListener(R.id.detail_commentitem_detail_report);
        helper.addOnClickListener(R.id.jump_sellerui);
        helper.addOnClickListener(R.id.tv_detail_comment_like);
        helper.addOnLongClickListener(R.id.tv_detail_comment_like);
        helper.getView(R.id.tv_detail_comment_like).setOnTouchListener((View v, MotionEvent motionEvent)->{
            if(motionEvent.getAction()==MotionEvent.ACTION_DOWN){
                // On ACTION_DOWN the parent is told not to intercept, so a scrolling container
                // cannot take the gesture from the like button.
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            // The event still goes to the view's own handling, so the registered click and
            // long-click on the like button keep working.
            return v.onTouchEvent(motionEvent);
        });
        // The divider visibility is set on both branches, so a recycled row never keeps a stale
        // state.
        if(helper.getAdapterPosition()==mData.size()){//最后一个没有分割线
            helper.getView(R.id.reply_viewline).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.reply_viewline).setVisibility(View.VISIBLE);
        }
    }

}
