/*
 * Builds the header of a comment-detail screen: it inflates its own layout, then setData fills in
 * a summary of the post (first photo, one marker per photo, and title or content), the commenter's
 * name and avatar, the comment text, its time and its like state. resetData later sets the reply
 * count line and the empty-replies placeholder. Taps on the name, avatar, like, reply and report
 * views all go through onClick, which passes the tapped view id to the HeaderClickListener. A long
 * press on the like view goes to the same listener's onViewLongClick. setHeaderViewClick must
 * therefore run before the user can tap, and setData needs both beans to be non-null.
 */
package com.evmerex.school.ui.comments;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.emoji.EmojiKeyboardUtil;
import com.evmerex.base.widget.emoji.EmojiTextView;
import com.evmerex.base.widget.emoji.PrisePlateView;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.CopyPop;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GlideImageLoader;
import unnamed.ToastUtils;

/**
 * @Description 功能描述：评论详情头布局
 */

public class CommentsTop extends ConstraintLayout implements View.OnClickListener,View.OnLongClickListener{


    private CircleImageView avatarView;
    private TextView nameView;
    private TextView schoolView;
    private TextView adCommentView;
    private ImageView adImage;
    private EmojiTextView adContent;
    private HeaderClickListener headerListener;
    private PrisePlateView prisePlate;
    private TextView timeView;
    private TextView likeView;
    private TextView replyView;
    /**
     * Holds the context passed to initView; the views themselves are inflated from it.
     */
    private Context context;
    private TextView allRepliesView;
    private TextView noReplyView;


    /**
     * Each of the three constructors calls initView, so the header is fully inflated and wired
     * however it is created.
     */
    public CommentsTop(Context context) {
        super(context);
        initView(context);
    }

    public CommentsTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommentsTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @Override
    public void onClick(View v) {
        // headerListener is read without a null check, so setHeaderViewClick must have been called
        // before the first tap on any wired view.
        headerListener.onViewClick(v.getId());
    }

    /**
     * 初始化布局
     */
    private void initView(Context context) {
        this.context = context;
        // With attachToRoot set to true, the layout is added under this ConstraintLayout, and the
        // returned view is this header itself, so the lookups below search its own children.
        View view = LayoutInflater.from(context).inflate(R.layout.school_ad_detail_comments_top, this, true);
        avatarView = view.findViewById(R.id.detail_commentitem_user_avatar);
        nameView = view.findViewById(R.id.detail_commentitem_user_name);
        schoolView = view.findViewById(R.id.detail_commentitem_user_school);
        adCommentView = view.findViewById(R.id.detail_commentitem_ad_comment);
        adImage = view.findViewById(R.id.ad_img);
        adContent = view.findViewById(R.id.ad_content);
        prisePlate = view.findViewById(R.id.comments_top_priseview);
        timeView = view.findViewById(R.id.tv_detail_comment_top_time);
        likeView = view.findViewById(R.id.tv_detail_comment_top_like);
        replyView = view.findViewById(R.id.tv_detail_comment_top_reply);
        allRepliesView = view.findViewById(R.id.tv_allreplies);
        noReplyView = view.findViewById(R.id.tv_noreply);

        likeView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        likeView.setOnLongClickListener(this);
        replyView.setOnClickListener(this);
        // On ACTION_DOWN the parent is told not to intercept, so a scrolling container cannot take
        // over a press on the like view; passing the event on to v.onTouchEvent keeps normal click
        // and long-click handling.
        likeView.setOnTouchListener((v, event) -> {
            //拦截触摸消息，不让外面的View去处理，避免RecyclerView的Item去响应相关触摸事件
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            }
            return v.onTouchEvent(event);
        });

        // The report button has no field; its view id reaches the listener through onClick like
        // the others.
        view.findViewById(R.id.detail_commentitem_detail_comments_report).setOnClickListener(this);
    }

    /**
     * 绑定数据
     */
    public void setData(SchoolAdDetailBean adBean, SchoolAdDetailBean userBean) {
        if (adBean.detail != null) {
            StringBuilder image = new StringBuilder();
            if (adBean.detail.photos != null && adBean.detail.photos.size() > 0) {
                // Photo paths that are not already full image URLs are prefixed with the user
                // avatar base URL before loading; only the first photo is shown.
                if (!CommonUtils.isNormalImgUrl(adBean.detail.photos.get(0))) {
                    GlideImageLoader.loadImageOldDefaultImg(new StringBuffer(UserInfo.getInstance().getAvatarBaseUrl()).append(adBean.detail.photos.get(0)).toString(), adImage);
                } else {
                    GlideImageLoader.loadImageOldDefaultImg(adBean.detail.photos.get(0), adImage);
                }
                // Adds one "[image] " marker per photo ahead of the text; for example, two photos,
                // an empty title, content "Hi" and first_name "Ann" give "Ann：[image] [image] Hi".
                for (int i = 0; i < adBean.detail.photos.size(); i++) {
                    image.append("[image] ");
                }
            } else {
                adImage.setVisibility(View.GONE);
            }
            // The title wins when it is non-empty; otherwise the post content is used.
            image.append(TextUtils.isEmpty(adBean.detail.title) ? adBean.detail.content : adBean.detail.title);
            adContent.setText(String.format("%s：%s", adBean.detail.first_name, image.toString()));
        }
        if (userBean.info != null) {
            nameView.setText(userBean.info.first_name);
            if (CommonUtils.isNormalImgUrl(userBean.info.avatar)) {
                GlideImageLoader.loadImageInUser(userBean.info.avatar, avatarView);
            } else {
                GlideImageLoader.loadImageInUser((new StringBuffer(UserInfo.getInstance().getAvatarBaseUrl()).append(userBean.info.avatar)).toString(), avatarView);
            }
        }
        if (adBean.info != null) {
            schoolView.setText(CommonUtils.getSchoolUserInfo(adBean.info.major_name, adBean.info.graduation_time));
            adCommentView.setText(adBean.info.content);
            // The long press marks the text selected and stops the parent from intercepting
            // touches while the copy popup is open. Both the copy callback and the dismiss
            // listener clear that state again, so it is undone however the popup closes. Returning
            // true consumes the press.
            adCommentView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    v.setSelected(true);
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    CopyPop popupWindow = new CopyPop(v.getContext(), adBean.info.content, (String content) -> {
                            v.setSelected(false);
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            ViewHelper.copyToClipboard(content);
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
            timeView.setText(DateFormatUtils.getTime(adBean.info.created_at_timestamp));
            // A null logo_types list is replaced by an empty list with a count of 0, so the praise
            // plate always receives a list.
            if (adBean.info.logo_types != null)
                setLikeStatu(adBean.info.like, adBean.info.logo_types, adBean.info.like_num);
            else
                setLikeStatu(adBean.info.like, new ArrayList<Integer>(), 0);
        }

    }

    /**
     * For size 0 the placeholder is shown and the line reads "All Replies · 0"; for any other
     * size, for example 3, the placeholder is hidden and the line reads "All Replies · 3".
     */
    public void resetData(int size) {
        if (size == 0) {
            noReplyView.setVisibility(View.VISIBLE);
            allRepliesView.setText("All Replies · 0");
        } else {
            noReplyView.setVisibility(View.GONE);
            allRepliesView.setText(String.format("All Replies · %d",size));
            LogUtils.e("------resetData--- "+size);
        }
    }

    /**
     * onViewClick receives the resource id of the tapped view, and onViewLongClick receives the
     * long-pressed view itself.
     */
    public interface HeaderClickListener {
        void onViewClick(int resID);

        void onViewLongClick(View v);
    }

    /**
     * 提供点击事件
     */
    public void setHeaderViewClick(HeaderClickListener listener) {
        this.headerListener = listener;
    }

    /**
     * 设置点赞状态
     */
    public void setLikeStatu(int like, List<Integer> logoTypes, int likeNum) {
        //点赞
        if (like > 0) {
            EmojiKeyboardUtil.setLikeStatusDefault999(likeView, like);
            LayoutParams layoutParams = (LayoutParams) likeView.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(10);
            likeView.setLayoutParams(layoutParams);
        } else { //取消
            likeView.setText("Like");
            likeView.setTextColor(0xFF999999);
            LayoutParams layoutParams = (LayoutParams) likeView.getLayoutParams();
            layoutParams.topMargin = DensityUtils.dp2px(12);
            likeView.setLayoutParams(layoutParams);
            likeView.setCompoundDrawables(null, null, null, null);
        }
        prisePlate.setData(logoTypes, likeNum);


    }

    /**
     * Returning true consumes the long click, so releasing the press does not also fire a click.
     */
    @Override
    public boolean onLongClick(View v) {
        // Unlike onClick, this method checks that a listener is set before using it.
        if (headerListener != null) {
            headerListener.onViewLongClick(v);
        }
        return true;
    }
}
