/*
 * Binds a mixed list of community entries to two row layouts: view type 0 becomes a full post card
 * and view type 1 a strip of topic shortcuts. Every bind goes through convert into
 * bindCommunityDetail, which switches on the holder's view type. For a post it fills the images,
 * reaction plate, avatars, title, expandable body, topic labels and a nested comment list. It also
 * registers child-click and child-long-click ids that the hosting fragment handles. Pin marks
 * depend on pagePos, so setPagePos has to run before rows are bound.
 */
package com.evmerex.school.ui.schoolforum.fragment;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.ExpandableTextView;
import com.evmerex.base.widget.emoji.EmojiKeyboardUtil;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.base.widget.emoji.PrisePlateView;
import com.evmerex.base.widget.schoolimgs.SchoolImgs;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.CopyPop;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GlideImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;

public class SchoolForumAdapter extends BaseMultiItemQuickAdapter<SchoolAdDetailBean.UCommunityDetail, BaseViewHolder> {
    /**
     * Tab index that decides which pin flag counts: 1 checks is_top and 0 checks hot_top. The
     * default -1 matches neither, so no row is pinned until setPagePos is called.
     */
    private int pagePos = -1;

    /**
     * Maps item type 0 to the post card layout and type 1 to the topic strip layout.
     * BaseMultiItemQuickAdapter picks between them using the type each item reports.
     */
    public SchoolForumAdapter(@Nullable List<SchoolAdDetailBean.UCommunityDetail> data) {
        super(data);
        addItemType(SchoolForumAdapter.ITEM_COMMENT, R.layout.school_community_item);
        addItemType(SchoolForumAdapter.ITEM_TOPIC, R.layout.school_recommend_topic_item);
    }

    /**
     * These values must match the types the items report, because bindCommunityDetail switches on
     * the same values.
     */
    private static final int ITEM_TOPIC = 1;
    private static final int ITEM_COMMENT = 0;

    @Override
    protected void convert(BaseViewHolder helper, SchoolAdDetailBean.UCommunityDetail data) {
        bindCommunityDetail(helper, data);
    }

    /**
     * Holders are recycled between items, so views are set on both branches and listeners are
     * registered again on each bind. Otherwise a reused row would keep the previous post's state.
     */
    protected void bindCommunityDetail(BaseViewHolder helper, SchoolAdDetailBean.UCommunityDetail data) {
        switch (helper.getItemViewType()) {
            case ITEM_COMMENT:
                SchoolImgs images = helper.getView(R.id.vs_images);
                // The image grid shows only when photos is non-null and non-empty. In any other
                // case it is GONE, so a recycled row does not show old pictures.
                if (data.photos != null && !data.photos.isEmpty()) {
                    images.setVisibility(View.VISIBLE);
                    images.setData(data.photos);
                } else {
                    images.setVisibility(View.GONE);
                }
                boolean isPinned = false;
                PrisePlateView view = helper.getView(R.id.priseview);
                view.setData(data.logo_types, data.like_num);
                GlideImageLoader.loadImageInUser(UserInfo.getInstance().
                        getAvatarUrl(data.avatar), (ImageView) helper.getView(R.id.iv_avatar));
                // The current user's avatar loads only when UserInfo holds a user object. Without
                // one, the view keeps whatever it showed last.
                if (UserInfo.getInstance().getUser() != null) {
                    GlideImageLoader.loadImageInUser(UserInfo.getInstance().
                            getUser().getAvatar(), (ImageView) helper.getView(R.id.emoji_user_avatar));
                }
                helper.setText(R.id.tv_name, data.first_name);
                helper.setText(R.id.tv_date, DateFormatUtils.getTime(data.created_at_timestamp));
                helper.setText(R.id.tv_info, CommonUtils.getSchoolUserInfo(data.major_name, data.graduation_time));
                EmojiTextViewWithoutLink tvtt = helper.getView(R.id.tv_title);
                boolean hasTitle = !TextUtils.isEmpty(data.title);
                // Example: a post with is_top 1 is pinned on tab 1. The same post on tab 0 is
                // pinned only if its hot_top is also 1.
                if ((data.is_top == 1 && pagePos == 1) || (data.hot_top == 1 && pagePos == 0)) {
                    isPinned = true;
                }
                // The title shows the pinned mark of a pinned post.
                tvtt.setNeedPinned(isPinned);
                // Without a title, the title view is GONE and takes no space. The body below then
                // carries the pin mark, as set further down.
                if (hasTitle) {
                    tvtt.setVisibility(View.VISIBLE);
                    tvtt.setText(data.title);
                } else {
                    tvtt.setVisibility(View.GONE);
                }
                // A long press selects the title and tells the parent not to intercept touches
                // while the copy popup is open. Both the copy callback and the dismiss listener
                // clear the selection and release the parent. Returning true consumes the long
                // press.
                helper.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        v.setSelected(true);
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        String text = data.title;
                        CopyPop pop = new CopyPop(v.getContext(), text, content -> {
                            v.setSelected(false);
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            ViewHelper.copyToClipboard(content);
                            ToastUtils.showShort("Copy Completed!");
                        });
                        pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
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
                // A plain tap on the title is forwarded to the row, so it reaches the adapter's
                // item click listener.
                helper.getView(R.id.tv_title).setOnClickListener(v -> helper.itemView.performClick());
                // Tapping the name or the avatar opens the poster's page using data.user_id.
                helper.setOnClickListener(R.id.tv_name, v -> PageNavigator.skipToSellerDetailPage(data.user_id));
                helper.setOnClickListener(R.id.iv_avatar, v -> PageNavigator.skipToSellerDetailPage(data.user_id));
                ExpandableTextView textView = helper.getView(R.id.tv_content);
                // This follows the same copy-popup pattern as the title, applied to the body's
                // source text view with data.content.
                helper.getView(R.id.id_source_textview).setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        v.setSelected(true);
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        String text = data.content;
                        CopyPop pop = new CopyPop(v.getContext(), text, new CopyPop.OnCopyListener() {
                            @Override
                            public void onCopyClick(String text) {
                                v.setSelected(false);
                                v.getParent().requestDisallowInterceptTouchEvent(false);
                                ViewHelper.copyToClipboard(text);
                                ToastUtils.showShort("Copy Completed!");
                            }
                        });
                        pop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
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
                helper.getView(R.id.id_source_textview).setOnClickListener(v -> helper.itemView.performClick());
                // The body shows the pin mark only when the post is pinned and has no title to
                // carry it. This keeps the mark from being drawn twice.
                textView.setNeedPinned(isPinned && !hasTitle);
                if (TextUtils.isEmpty(data.content)) {
                    textView.setVisibility(View.GONE);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(data.content, true);
                }
                // The view's reported state is stored, inverted, in the item's isCollapsed field.
                textView.setListener(t -> {
                    data.isCollapsed = !t;
                });
                // A count of 0 shows the comment label string instead of the digit. For example, 0
                // shows the label and 12 shows "12".
                String comment = ("" + data.comment_num).equals("0") ? mContext.getString(R.string.school_forum_comment) : "" + data.comment_num;
                helper.setText(R.id.tv_comment, comment);
                EmojiKeyboardUtil.setLikeStatus(helper.getView(R.id.tv_detail_like), data.like);
                TextView[] lables = new TextView[]{helper.getView(R.id.label_1), helper.getView(R.id.label_2),
                        helper.getView(R.id.label_3)};
                // All three labels are reset first. The first one stays INVISIBLE so it keeps its
                // space, and the other two collapse.
                lables[0].setText("");
                lables[0].setVisibility(View.INVISIBLE);
                lables[1].setVisibility(View.GONE);
                lables[2].setVisibility(View.GONE);
                Map<String, String> topic_ids = data.topic_ids;
                // Up to three topic names fill the slots in the map's value order. For example,
                // two topics fill slots 0 and 1, and slot 2 stays GONE. A null map leaves all of
                // them reset.
                if (null != topic_ids) {
                    for (int i = 0; i < lables.length; i++) {
                        if (topic_ids.size() > i) {
                            lables[i].setVisibility(View.VISIBLE);
                            lables[i].setText((String) topic_ids.values().toArray()[i]);
                        }
                    }
                }
                // These ids trigger the adapter's child-click callback, and the fragment routes
                // that callback by view id.
                helper.addOnClickListener(R.id.tv_detail_like);
                helper.addOnClickListener(R.id.tv_comment);
                helper.addOnClickListener(R.id.tv_detail_share);
                helper.addOnClickListener(R.id.comment_layout);
                // Comments go into a new nested adapter built on a copy of the list. It is given
                // this row's adapter position so a reply tap can refer to its parent post.
                RecyclerView rvList = helper.getView(R.id.rv_comment);
                List<SchoolAdDetailBean.UDetailCommentMsg> tmpList = data.comments;
                if (null != tmpList && !tmpList.isEmpty()) {
                    rvList.setVisibility(View.VISIBLE);
                    rvList.setLayoutManager(new LinearLayoutManager(mContext));
                    List<SchoolAdDetailBean.UDetailCommentMsg> msgs = new ArrayList<>();
                    msgs.addAll(data.comments);
                    rvList.setAdapter(new SchoolForumCommentsAdapter(msgs, helper.getAdapterPosition()));
                } else {
                    rvList.setVisibility(View.GONE);
                }

                // A long press on the like view triggers the child-long-click callback, which the
                // fragment uses for the emoji picker.
                helper.addOnLongClickListener(R.id.tv_detail_like);
                // On touch down, the parent is told not to intercept, so scrolling does not take
                // the press before the long press fires. The event still goes to the view's own
                // handling.
                helper.getView(R.id.tv_detail_like).setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return v.onTouchEvent(event);
                });
                break;
            case ITEM_TOPIC:
                // For the topic strip, the root's click listener is cleared. Each icon opens the
                // same topic route with its own fixed topic_id.
                View itemView = helper.getView(R.id.ll_root);
                itemView.setOnClickListener(null);
                helper.getView(R.id.iv_friend).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 1).navigation();
                });
                helper.getView(R.id.iv_buy).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 3).navigation();
                });
                helper.getView(R.id.iv_house).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 4).navigation();
                });
                helper.getView(R.id.iv_activities).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 5).navigation();
                });
                helper.getView(R.id.iv_computer).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 6).navigation();
                });
                helper.getView(R.id.iv_workplace).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 2).navigation();
                });
                helper.getView(R.id.iv_academic).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 7).navigation();
                });
                helper.getView(R.id.iv_experience).setOnClickListener(v -> {
                    ARouter.getInstance().build("/school/Topic").withInt("topic_id", 8).navigation();
                });
                break;
        }

    }

    /**
     * This affects only rows bound after the call. Rows already on screen keep their pin marks
     * until they are rebound.
     */
    public void setPagePos(int pagePos) {
        this.pagePos = pagePos;
    }
}
