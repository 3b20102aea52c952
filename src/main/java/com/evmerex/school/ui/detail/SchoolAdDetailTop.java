/*
 * Header view for an ad's detail page that inflates its own layout and shows the author, title,
 * body, time, images, topic tags, reactions and comment count. setData fills every part from the
 * bean's detail. updateSize and setLikeStatu later refresh just the comment count or the like
 * state. Clicks on the action views go through this view's onClick, which passes only the view id
 * to the HeaderViewClickListener, and long-pressing the like button passes the view itself.
 * Long-pressing the title or body opens a copy popup handled here.
 */
package com.evmerex.school.ui.detail;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.emoji.EmojiKeyboardUtil;
import com.evmerex.base.widget.emoji.EmojiTextView;
import com.evmerex.base.widget.emoji.PrisePlateView;
import com.evmerex.base.widget.schoolimgs.SchoolImgs;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.CopyPop;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtils;
import unnamed.GlideImageLoader;

public class SchoolAdDetailTop extends ConstraintLayout implements View.OnClickListener, View.OnLongClickListener {

    private ImageView deleteView;
    private CircleImageView avatarView;
    private TextView nameView;
    private TextView schoolView;
    private EmojiTextView titleView;
    private EmojiTextView contentView;
    private TextView timeView;
    private SchoolImgs imagesView;
    private RecyclerView tagsView;
    private PrisePlateView priseView;
    private TextView likeView;
    private TextView commentView;
    private TextView shareView;
    private TextView allCommentsView;
    private TextView noCommentsView;
    /**
     * Receives forwarded clicks. While it is null, taps and long presses on the action views are
     * ignored.
     */
    private HeaderViewClickListener headerClickListener;
    /**
     * Kept from the constructor for string lookups and for the tag list's layout manager.
     */
    private Context context;

    public SchoolAdDetailTop(Context context) {
        super(context);
        initView(context);
    }

    public SchoolAdDetailTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SchoolAdDetailTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here. The layout is attached to this view, so the ids are found
     * inside it. Every click listener set here is this view, which defers to headerClickListener.
     */
    private void initView(Context context){
        this.context = context;
        View mView = LayoutInflater.from(context).inflate(R.layout.school_ad_detail_top, this, true);
        avatarView = mView.findViewById(R.id.detail_commentitem_user_avatar);
        deleteView = mView.findViewById(R.id.detail_commentitem_detail_delete);
        nameView = mView.findViewById(R.id.detail_commentitem_user_name);
        schoolView = mView.findViewById(R.id.detail_commentitem_user_school);
        contentView = mView.findViewById(R.id.detail_commentitem_ad_content);
        titleView = mView.findViewById(R.id.tv_title);
        timeView = mView.findViewById(R.id.tv_publish_time);
        imagesView = mView.findViewById(R.id.ad_imgs);
        tagsView = mView.findViewById(R.id.detail_flowlayout_tag);
        priseView = mView.findViewById(R.id.priseview);
        likeView = mView.findViewById(R.id.tv_detail_like);
        commentView = mView.findViewById(R.id.tv_detail_comment);
        shareView = mView.findViewById(R.id.tv_detail_share);
        allCommentsView = mView.findViewById(R.id.tv_allcomment);
        noCommentsView = mView.findViewById(R.id.tv_nocomments);

        likeView.setOnClickListener(this);
        nameView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        likeView.setOnLongClickListener(this);
        // Returning the view's own onTouchEvent result keeps its normal click and long-press
        // handling working after the parent is blocked.
        likeView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN)
                view.getParent().requestDisallowInterceptTouchEvent(true);
            return view.onTouchEvent(motionEvent);
            });//按下时阻止父布局拦截触摸事件
        commentView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        deleteView.setOnClickListener(this);
        // The report button and the whole detail_top area also report through onClick, by their
        // ids.
        mView.findViewById(R.id.detail_commentitem_detail_report).setOnClickListener(this);
        mView.findViewById(R.id.detail_top).setOnClickListener(this);
    }

    /**
     * 填充数据
     * @param data
     */
    public void setData(final SchoolAdDetailBean data){
        // A missing detail leaves every view as it was last set. data itself must be non-null.
        final SchoolAdDetailBean.UCommunityDetail detail = data.detail;
        if (detail == null) return;

        // The delete icon is shown only when a user is logged in and their id equals the post's
        // user_id. Otherwise it is hidden, which also clears a state left by an earlier call.
        if (UserInfo.getInstance().getUser() != null && UserInfo.getInstance().getUser().getId() == detail.user_id){
            deleteView.setVisibility(View.VISIBLE);
        }else {
            deleteView.setVisibility(View.GONE);
        }

        nameView.setText(detail.first_name);

        // A relative avatar path is prefixed with the base URL and written back into the bean, so
        // later reads of detail.avatar see the full URL.
        if (!CommonUtils.isNormalImgUrl(detail.avatar)) {
            detail.avatar = new StringBuffer(UserInfo.getInstance().getAvatarBaseUrl()).append(detail.avatar).toString();
        }
        GlideImageLoader.loadImageInUser(detail.avatar, avatarView);
        schoolView.setText(CommonUtils.getSchoolUserInfo(detail.major_name,detail.graduation_time));

        // With no title the view is hidden and no copy handler is attached. Otherwise a long press
        // offers to copy the title.
        if (TextUtils.isEmpty(detail.title)){
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(detail.title);
            titleView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                    public boolean onLongClick(View v) {
                    // Selecting the view and blocking parent interception keeps the highlight and
                    // the press while the popup is shown. The copy callback and the dismiss
                    // listener both clear them.
                    v.setSelected(true);
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    CopyPop pop = new CopyPop(v.getContext(), detail.title, new CopyPop.OnCopyListener() {
                        @Override
                        public void onCopyClick(String value) {
                            v.setSelected(false);
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            ViewHelper.copyToClipboard(value);
                            ToastUtils.showShort("Copy Completed!");
                        }
                    });
                    pop.setOnDismissListener(new BasePopupWindow.OnDismissListener(){
                        @Override
                        public void onDismiss() {
                            v.setSelected(false);
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    });
                    pop.showPopupWindow(v);
                    return true;
                }
            });
        }

        contentView.setText(detail.content);
        contentView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                v.setSelected(true);
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Same copy flow as the title, using the post body.
                CopyPop pop = new CopyPop(v.getContext(), detail.content, new CopyPop.OnCopyListener() {
                    @Override
                    public void onCopyClick(String value) {
                        v.setSelected(false);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        ViewHelper.copyToClipboard(value);
                        ToastUtils.showShort("Copy Completed!");
                    }
                });
                pop.setOnDismissListener(new BasePopupWindow.OnDismissListener(){
                    @Override
                    public void onDismiss() {
                        v.setSelected(false);
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                });
                pop.showPopupWindow(v);
                return true;
            }
        });
        timeView.setText(DateFormatUtils.getTime(detail.created_at_timestamp));

        imagesView.setData(detail.photos, false);

        setLikeStatu(detail);

        // Topic tags become a list of their value strings, and a null list gives an empty tag row.
        // A new horizontal layout manager and adapter are set on each call.
        List<String> mList = new ArrayList<>();
        if (detail.topicIdsList != null){
            for (int i = 0; i < detail.topicIdsList.size(); i ++){
                mList.add(detail.topicIdsList.get(i).value);
            }
        }
        tagsView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        SchoolTagAdapter tagAdapter = new SchoolTagAdapter(mList);
        tagsView.setAdapter(tagAdapter);

        priseView.setData(detail.logo_types,detail.like_num);
        // The comment count drives both the section heading and the comment button.
        updateSize(detail.comment_num);
    }

    /**
     * 更新评论数量
     * @param count
     */
    public void updateSize(int count){
        // Zero shows the no-comments placeholder. For example, count 0 gives the heading "All
        // Comments · 0" and the button text from school_forum_comment, while count 5 hides the
        // placeholder and gives "All Comments · 5" and "5".
        if (count == 0){
            noCommentsView.setVisibility(View.VISIBLE);
            allCommentsView.setText("All Comments · 0");
        }else {
            noCommentsView.setVisibility(View.GONE);
            allCommentsView.setText(String.format("All Comments · %d",count));
        }

        String comment;
        if (count == 0){
            comment = context.getString(R.string.school_forum_comment);
        }else {
            comment = "" + count;
        }
        commentView.setText(comment);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    public void setHeaderViewClick(HeaderViewClickListener listener){
        this.headerClickListener = listener;
    }

    /**
     * Contract for the host. onViewClick gets the id of the tapped view (like, name, avatar,
     * comment, share, delete, report or detail_top), and onViewLongClick gets the like button.
     */
    public interface HeaderViewClickListener{
        void onViewClick(int id);
        void onViewLongClick(View v);
    }

    /**
     * 更新like数据
     * @param content
     */
    public void setLikeStatu(SchoolAdDetailBean.UCommunityDetail content){
        // Updates only the reaction plate and the like button's state from the given detail.
        // setData uses it, and the host can call it again after a like changes.
        priseView.setData(content.logo_types,content.like_num);
        EmojiKeyboardUtil.setLikeStatus(likeView, content.like);
    }

    @Override
    public void onClick(View v) {
        if (headerClickListener != null){
            headerClickListener.onViewClick(v.getId());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (headerClickListener != null){
            headerClickListener.onViewLongClick(v);
        }
        // Returning true consumes the long press, so no click is delivered when the finger is
        // lifted.
        return true;
    }
}
