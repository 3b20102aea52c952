/*
 * Shows the post list for one topic, or for the user's faculty when no topic id is routed in, with
 * a header view above the list and a floating post menu. getLoader builds the loader in topic or
 * faculty mode and fills the shared request params, and getAdapter builds the adapter with its
 * header. initView relies on both having run; it then wires the clicks and, in faculty mode, loads
 * the banner. Like and reply results come back through likeCallback and onActivityResult, which
 * edit the post in place and refresh its row. Because the header takes row 0, post index p is
 * refreshed at row p + 1.
 */
package com.evmerex.school.ui.topic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.banner.SchoolBannerData;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.AnimationUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.LikeEmojiPop;
import com.evmerex.school.ui.schoolforum.fragment.SchoolForumAdapter;
import com.evmerex.school.view.TopicPageTop;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.widget.FuncLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingConstants;

@Route(path = "/school/Topic")
public class SchoolTopicUI extends BaseListUIWithoutBinding implements View.OnClickListener, SchoolTopicContract.SchoolTopicView, FuncLayout.OnFuncKeyBoardListener {
    //发布帖子相关
    private TopicPageTop topicPageTop;
    /**
     * Floating button that opens or closes the post menu.
     */
    private ImageView ivPost;
    private ImageView ivPostSchool;
    private ImageView ivPostNormal;
    /**
     * Backdrop behind the post menu; tapping it closes the menu.
     */
    private ViewGroup layoutBg;
    private ViewGroup layoutPost;
    /**
     * Records whether the post menu is open, so the button can toggle it; hidePostMenu resets it.
     */
    private boolean mPostMenuOpened = false;
    /**
     * Assigned only in getAdapter; setClickView, the callbacks and onActivityResult all use it.
     */
    private SchoolForumAdapter adapter;
    /**
     * Injected by the router from the topic_id extra. The value 0 selects faculty mode and any
     * other value selects topic mode.
     */
    @Autowired(name = "topic_id")
    int topic_id;
    /**
     * Assigned only in getLoader, so initView and the click handlers need that call to have run
     * first.
     */
    private SchoolTopicLoader schoolTopicP;

    @Override
    protected int getLayoutId() {
        return R.layout.school_topic_activity;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // topicMode is true for any non-zero topic id.
        schoolTopicP = new SchoolTopicLoader(topic_id != 0);
        int placeId;
        // Without a logged-in user the place id falls back to 1.
        if (UserInfo.getInstance().getUser()!=null){
            placeId = UserInfo.getInstance().getUser().getCollege();
        }else {
            placeId = 1;
        }
        mParams.setPlaceId(placeId);
        // In topic mode the loader reads the action as the topic id; in faculty mode it reads the
        // place id instead.
        mParams.setAction(topic_id);
        return schoolTopicP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {

        adapter = new SchoolForumAdapter(null);
        topicPageTop = new TopicPageTop(getActivity());
        // The header takes adapter row 0, which is why posts are refreshed and scrolled to at
        // position + 1.
        adapter.addHeaderView(topicPageTop);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void showVisitCount(int visitCount) {
        // The whole adapter is refreshed so that the header redraws with the new count.
        topicPageTop.setData(topic_id, null, String.valueOf(visitCount));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showBanner(SchoolBannerData data) {
        // A null banner, or one without a resource, leaves the header as it was.
        if (data != null && data.resource != null) {
            topicPageTop.setData(data);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        // The banner is requested only in faculty mode.
        if (topic_id == 0) {
            initToolBar(true, R.string.school_my_faculty);
            schoolTopicP.loadBanner(mParams);
            setOlistSchoolEvent(TrackingConstants.schoolFaculty, "");
        } else {
            initToolBar(true, R.string.school_topics);
            setOlistSchoolEvent(TrackingConstants.schoolTopic, "");
        }
        setTop(findViewById(R.id.v_top));
        // Needs adapter and schoolTopicP, which are set in getAdapter and getLoader.
        setClickView();

        layoutBg = findViewById(R.id.layout_bg);
        layoutPost = findViewById(R.id.layout_post);
        ivPost = findViewById(R.id.iv_post);
        ivPostSchool = findViewById(R.id.iv_post_school);
        ivPostNormal = findViewById(R.id.iv_post_normal);
        ivPost.setOnClickListener(this);
        ivPostSchool.setOnClickListener(this);
        ivPostNormal.setOnClickListener(this);
        layoutBg.setOnClickListener(this);

    }

    /**
     * 按钮监听
     */
    private void setClickView() {
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Items are looked up by data index; when no item is found the click is ignored.
            SchoolAdDetailBean.UCommunityDetail data = (SchoolAdDetailBean.UCommunityDetail) this.adapter.getItem(position);
            if (data == null) return;
            int viewId = view.getId();
            if (viewId == R.id.tv_detail_like) {
                // The position and the post id are kept in the shared params alongside the like
                // request.
                mParams.setPosition(position);
                mParams.setTab(data.id);
                // A like value above 0 is sent with true; otherwise the value 1 is sent with
                // false. The outcome returns through likeCallback.
                if (data.like > 0) {
                    schoolTopicP.like(data.id, 0, data.like, true, position);
                } else {
                    schoolTopicP.like(data.id, 0, 1, false, position);
                }
            } else if (viewId == R.id.tv_detail_share) {
                // The share text is the author's first name, a fixed phrase, then the title
                // followed by three spaces when it is not empty, then the content.
                StringBuilder schoolName = new StringBuilder(data.first_name).append(" from Unilag posted on Campusly：");
                if (!TextUtils.isEmpty(data.title)) {
                    schoolName.append(data.title).append("   ");
                }
                schoolName.append(data.content);
                ShareUtils.shareSchoolContentAppUsedSystem(this, schoolName.toString());
            } else if (viewId == R.id.comment_layout || viewId == R.id.tv_comment) {
                // The comment area scrolls to the post's row and opens the reply screen with
                // request code 115, whose result onActivityResult applies. The comment text opens
                // the detail screen with its last flag true, while a plain item tap passes false.
                if (view.getId() == R.id.comment_layout){
                    this.recyclerView.smoothScrollToPosition(position+1);
                    ARouter.getInstance().build("/school/Reply")
                            .withParcelable("postData", data)
                            .withSerializable("position", position)
                            .navigation(SchoolTopicUI.this, 115);
                }else {
                    PageNavigator.jump2SchoolAdDetail(getActivity(), data.id, data.title, position, true);
                }
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            SchoolAdDetailBean.UCommunityDetail data = (SchoolAdDetailBean.UCommunityDetail) this.adapter.getItem(position);
            if (data == null) return;
            PageNavigator.jump2SchoolAdDetail(getActivity(), data.id, data.title, position, false);
        });

        adapter.setOnItemChildLongClickListener((baseQuickAdapter, view, position) -> {
            // Long-pressing any child view opens the emoji picker, anchored to that view.
            LikeEmojiPop likeEmojiPop = new LikeEmojiPop(view.getContext());
            likeEmojiPop.setListener((name, resId) -> {
                // The item is read again when an emoji is picked, using the position captured at
                // the long press.
                SchoolAdDetailBean.UCommunityDetail data1 = (SchoolAdDetailBean.UCommunityDetail) baseQuickAdapter.getItem(position);
                if (data1 == null) return;
                // Sends the chosen emoji resource id and the post's current like value; the
                // outcome comes back through likeCallback.
                schoolTopicP.exchangeLike(data1.id, 0, resId, data1.like, false, position);
            });
            likeEmojiPop.showPopupWindow(view);
            // The long press is consumed, so releasing it does not also toggle the like.
            return true;
        });


    }

    @Override
    protected boolean isOpenHideShowBackTopView() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 115 from the reply screen is handled; any other result
        // is ignored.
        switch (resultCode) {
            case RESULT_OK:
                if (data == null) return;
                switch (requestCode) {
                    case 115:
                        // Extras are read under the keys the reply screen sets: link holds the
                        // like value and code holds the comment count. A missing key gives 0, so a
                        // missing position updates the first post.
                        int position = data.getIntExtra("position", 0);
                        int like = data.getIntExtra("link", 0);
                        int commentNum = data.getIntExtra("code", 0);
                        int likeNum = data.getIntExtra("like_num", 0);

                        SchoolAdDetailBean.UDetailCommentMsg comment = data.getParcelableExtra("postData");
                        List<SchoolAdDetailBean.UDetailCommentMsg> comments = data.getParcelableArrayListExtra("data");
                        ArrayList<Integer> list = data.getIntegerArrayListExtra("list");

                        SchoolAdDetailBean.UCommunityDetail postData = (SchoolAdDetailBean.UCommunityDetail) adapter.getItem(position);
                        if (postData == null) return;
                        postData.comment_num = commentNum;
                        postData.like = like;
                        postData.like_num = likeNum;
                        // A single new comment and a list of comments may both be present, and
                        // both are appended.
                        if (comment != null) {
                            postData.comments.add(comment);
                        }
                        if (comments!=null && comments.size()>0){
                            postData.comments.addAll(comments);
                        }
                        if (list != null) {
                            if (postData.logo_types != null) {
                                // removeAll with the list itself empties it, so the list is
                                // replaced by the returned values rather than merged with them.
                                postData.logo_types.removeAll(postData.logo_types);
                                postData.logo_types.addAll(list);
                            } else {
                                postData.logo_types = new ArrayList<>();
                                postData.logo_types.addAll(list);
                            }
                        }
                        // The row is position + 1 because of the header, and the post is passed as
                        // the change payload.
                        adapter.notifyItemChanged(position + 1, postData);
                        break;

                }
                break;
            default:
                break;
        }

    }

    @Override
    public void likeCallback(int position, boolean isAdd, int type, int before) {
        // Positions outside the current data list are ignored.
        if (position < 0 || adapter == null || position >= adapter.getData().size())
            return;
        SchoolAdDetailBean.UCommunityDetail data = (SchoolAdDetailBean.UCommunityDetail)this.adapter.getItem(position);
        if (data == null) return;
        // like holds the chosen type after an add and -1 after a removal.
        if (isAdd) {
            data.like = type;
        } else {
            data.like = -1;
        }
        // When before is below 1, the count changes by one. Otherwise the reaction type is
        // switched and the count stays the same.
        if (before < 1) {
            // 点赞
            if (data.logo_types != null) {
                // At most 3 distinct types are kept. Example: like_num 2 and types [1, 3]; adding
                // type 2 gives [1, 3, 2] and like_num 3. A fourth distinct type would only raise
                // the count.
                if (isAdd && data.logo_types.size() < 3 && !data.logo_types.contains(type) && isAdd) {
                    data.logo_types.add(Integer.valueOf(type));
                } else if (!isAdd && data.logo_types.size() > 0 && data.logo_types.size() == data.like_num) {
                    // Integer.valueOf makes this remove the element equal to type, not the element
                    // at index type.
                    data.logo_types.remove(Integer.valueOf(type));
                }
            }
            data.like_num = data.like_num + (isAdd ? 1 : -1);
        } else {
            // emoji切换
            if (isAdd && data.logo_types != null) {
                // Example: like_num 1 and types [2]; switching from 2 to 5 gives [5].
                if (data.logo_types.size() > 0 && data.logo_types.size() == data.like_num) {
                    data.logo_types.remove(Integer.valueOf(before));
                    if (!data.logo_types.contains(type))
                        data.logo_types.add(Integer.valueOf(type));
                } else if (data.logo_types.size() == 1 && data.like_num > 1 && !data.logo_types.contains(type)) {
                    data.logo_types.add(Integer.valueOf(type));
                }
            }
        }
        this.adapter.notifyItemChanged(position + 1, data);
    }

    @Override
    public void replyCallback(int position, SchoolAdDetailBean.UDetailCommentMsg data) {
    }

    /**
     * The normal and school buttons close the menu and open their post flow. The main button
     * toggles the menu. The backdrop hides itself at once and then closes the menu if it is open.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_post_normal) {
            hidePostMenu();
            PageNavigator.skip2PostFirstCategory(false);
        } else if (viewId == R.id.iv_post_school) {
            hidePostMenu();
            ARouter.getInstance().build("/school/Post").navigation();
        } else if (viewId == R.id.iv_post) {
            if (mPostMenuOpened) {
                hidePostMenu();
            } else {
                AnimationUtils2.startAnimationIN(layoutBg, layoutPost, 200, 0);
                AnimationUtils2.startAnimationIN2(ivPost, 200, 0);
                mPostMenuOpened = true;
            }
        } else if (viewId == R.id.layout_bg) {
            layoutBg.setVisibility(View.GONE);
            if (mPostMenuOpened) {
                hidePostMenu();
            }
        }
    }

    /**
     * Plays the closing animations and clears the open flag, so the next tap on the main button
     * opens the menu again.
     */
    private void hidePostMenu() {
        AnimationUtils2.startAnimationOUT(layoutBg, layoutPost, 200, 100);
        AnimationUtils2.startAnimationOUT2(ivPost, 200, 0);
        mPostMenuOpened = false;
    }

    /**
     * Keyboard panel callbacks required by the implemented listener; both do nothing.
     */
    @Override
    public void OnFuncPop(int height) {

    }

    @Override
    public void OnFuncClose() {

    }

}
