/*
 * Shows one comment with its replies, and sends new replies and likes for them. initData and
 * loadMore ask the presenter for page replyPage of commentID's replies, and the presenter answers
 * through showDetail. showDetail fills the header and list, advances replyPage, and wires the
 * keyboard bar and click listeners. Reply clicks set commentID, replyPosition, replyCommentId and
 * replyName; the send button consumes and resets them. replyCallback and likeCallback patch the
 * rows and header locally, and back() returns the header comment's changed state as the activity
 * result.
 */
package com.evmerex.school.ui.comments;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.school.R;
import com.evmerex.school.databinding.SchoolAdDetailBinding;
import com.evmerex.school.ui.detail.SchoolAdDetailContract;
import com.evmerex.school.ui.detail.SchoolAdDetailPresenter;
import com.evmerex.school.ui.popupwindow.LikeEmojiPop;

import java.util.ArrayList;

import sj.keyboard.widget.FuncLayout;

/**
 * 帖子详情之评论列表
 */
@Route(path = "/school/Comments")
public class AdCommentsUI extends BaseListUIWithoutBinding implements SchoolAdDetailContract.SchoolAdDetailView, FuncLayout.OnFuncKeyBoardListener {

    /**
     * Created in getLoader; initData, loadMore and every click handler call it without a null
     * check, so getLoader must run before them.
     */
    SchoolAdDetailPresenter schoolAdDetailP;

    /**
     * -1 makes the send button reply to the header comment itself; 0 or more is the adapter row
     * being answered. It is set by a reply click and reset to -1 after every send.
     */
    int replyPosition = -1;
    @Autowired(name = "addetail_content")
    SchoolAdDetailBean schoolAdDetailBean;
    /**
     * Passed to both loadReplyList and replyComment; a header reply click and every send overwrite
     * it with the header comment's id.
     */
    @Autowired(name = "comment_id")
    long commentID;
    /**
     * The latest page returned to showDetail; its info is the header comment whose like state and
     * counts are edited here and returned by setResultAction.
     */
    SchoolAdDetailBean topSchoolAdDetailBean;
    private AdCommentsAdapter schoolAdDetailCommentAdapter;
    SchoolAdDetailBinding mBinding;
    private CommentsTop detailTop;

    //回复的评论的评论id
    private long replyCommentId;
    private String replyName = "";//被评论的人的名字
    /**
     * Starts at 1 and is advanced after each page shown, so header setup in showDetail runs only
     * for the first page.
     */
    private int replyPage = 1;
    /**
     * Collects every reply posted during this visit; it is returned under "data" in the activity
     * result.
     */
    private ArrayList<SchoolAdDetailBean.UDetailCommentMsg> replyList=new ArrayList<>();
    /**
     * Set by a header like, or by a reply callback that runs while replyPosition is -1; back()
     * returns a result only when this is true.
     */
    private boolean isTopChange=false;
    @Autowired(name = "position")
    int position;


    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        schoolAdDetailP = new SchoolAdDetailPresenter();
        return schoolAdDetailP;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * The layout is inflated in setContentView through DataBindingUtil, which also keeps the
     * binding that the keyboard bar code needs.
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }


    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no rows; showList and replyCallback fill it.
        schoolAdDetailCommentAdapter = new AdCommentsAdapter(null);
        return schoolAdDetailCommentAdapter;
    }


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_ad_detail);
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        // Hiding is handled in dispatchTouchEvent below, which closes an open emoji panel before
        // hiding the soft keyboard.
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        initToolBar(true, getString(R.string.school_addetail_comments));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Each time scrolling stops, the emoticon bar is reset, closing any open panel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.ekBar.reset();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void initData() {
        // With a detail bean from the intent, page replyPage of commentID's replies is requested;
        // without one, the base class loads.
        if (schoolAdDetailBean != null) {
            schoolAdDetailP.loadReplyList(commentID, replyPage);
        } else {
            super.initData();
        }
    }

    @Override
    protected void loadMore() {
        if (schoolAdDetailBean != null) {
            // Uses the same request as initData; since showDetail advances replyPage, repeating
            // the call fetches the next page.
            schoolAdDetailP.loadReplyList(commentID, replyPage);
        } else {
            super.loadMore();
        }
    }

    @Override
    protected void unbindBinding() {
        // mBinding is set only once setContentView has run.
        if (mBinding != null) mBinding.unbind();
    }


    @Override
    public void showDeleteDetail(BaseResponse baseResponse) {

    }


    //获取回复评论的list
    @Override
    public void showDetail(SchoolAdDetailBean sadBean) {
        if (sadBean == null) return;

        // A total of -404 hides the error, loading and empty views, installs the empty layout and
        // makes the reply panel invisible; the rest of the method is skipped.
        if (sadBean != null && sadBean.total == -404) {
            gone(llError, llLoading, rlEmpty);
            schoolAdDetailCommentAdapter.setEmptyView(R.layout.school_ad_detail_empty);
            mBinding.ekBar.getReplyPanel().setVisibility(View.INVISIBLE);
            return;
        }
       // The header is built once, and it is only attached when replyPage and mPage are both 1.
       // Later pages reuse this same instance.
       if (detailTop == null) detailTop = new CommentsTop(AdCommentsUI.this);

        // Stored before any listener is wired, so the header click handlers and the send button
        // read the latest page.
        this.topSchoolAdDetailBean = sadBean;
        if (replyPage == 1) {
            // Copies the header comment into the intent bean so the header can be drawn from both.
            schoolAdDetailBean.info = sadBean.info;
            detailTop.setData(schoolAdDetailBean, sadBean);
            if(mPage==1) schoolAdDetailCommentAdapter.addHeaderView(detailTop);
        }
        // An empty page only hides the state views; replyPage is still advanced below.
        if (sadBean.childs.size() > 0) {
            showList(sadBean.childs, replyPage);
        } else {
            gone(llError, llLoading, rlEmpty);
        }
        replyPage++;
        // Runs on every page, replacing the send button's click handler each time.
        initEmoticonsKeyBoardBar();

        setClickEvent(sadBean);
        // Passes mAdapter's current row count, for example 20 after two full pages of 10 rows.
        detailTop.resetData(mAdapter.getData().size());
    }

    //初始化键盘view
    private void initEmoticonsKeyBoardBar() {
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.ekBar.getEtChat());
        mBinding.ekBar.addOnFuncKeyBoardListener(this);
        mBinding.ekBar.setAdapter(this);
        mBinding.ekBar.getBtnSend().setOnClickListener(v -> {
            // Closes any open panel before the text is read and sent.
            mBinding.ekBar.reset();
            if (schoolAdDetailBean != null && schoolAdDetailBean.detail != null) {
                String str = "";
                // With replyPosition -1 the reply goes to commentID itself with no name. Otherwise
                // replyCommentId and replyName still hold the row chosen by the reply click; for a
                // click on row 3 they are that row's id and first name.
                if (replyPosition == -1) {//表示自己回复自己
                    str = mBinding.ekBar.getEtChat().getText().toString();
                    replyCommentId = commentID;
                    replyName = "";
                } else {
                    str = mBinding.ekBar.getEtChat().getText().toString();
                }
                schoolAdDetailP.replyComment(schoolAdDetailBean.detail.id, commentID, str, replyPosition, replyCommentId, replyName);
                // The target fields are cleared right after the request, so the next send defaults
                // to the header comment.
                replyCommentId = 0;
                replyName = "";
            }
            // Runs even when no request was sent, and needs showDetail to have stored a page with
            // non-null info.
            commentID = topSchoolAdDetailBean.info.id;//重置状态
            replyPosition = -1;

            mBinding.ekBar.getEtChat().setHint("Write a comment...");
            mBinding.ekBar.getEtChat().setText("");
        });
        initKeybord();
    }

    private void initKeybord() {
        mBinding.ekBar.getEtChat().setHint("Write a comment...");
    }

    //点击事件
    private void setClickEvent(SchoolAdDetailBean sadBean) {
        detailTop.setHeaderViewClick(new CommentsTop.HeaderClickListener() {
            @Override
            public void onViewClick(int viewId) {
                // Ignores header clicks until a page with header info has been shown.
                if (topSchoolAdDetailBean == null || topSchoolAdDetailBean.info == null) return;
                if (viewId == R.id.tv_detail_comment_top_like) {
                        // A positive like value means the user has already liked with that type,
                        // so it is cancelled with the same value. Otherwise it likes with type 1.
                        // For example, like 2 gives (0, id, 2, true, -1), and like -1 gives (0,
                        // id, 1, false, -1); index -1 makes likeCallback update the header.
                        if (topSchoolAdDetailBean.info.like > 0)
                            likeOrUnLike(0, topSchoolAdDetailBean.info.id, topSchoolAdDetailBean.info.like, true, -1);
                        else
                            likeOrUnLike(0, topSchoolAdDetailBean.info.id, 1, false, -1);
                } else if (viewId == R.id.tv_detail_comment_top_reply) {//点击回复主评论的回复按钮
                        mBinding.ekBar.getEtChat().setHint(String.format("Reply %s : ", topSchoolAdDetailBean.info.first_name));
                        mBinding.ekBar.openSoftKeyboard();
                        // Points the next send at the header comment, replacing any row chosen
                        // earlier.
                        commentID = topSchoolAdDetailBean.info.id;
                        replyPosition = -1;//-1表示回复自己
                } else if (viewId == R.id.detail_commentitem_user_avatar //点击头像
                        || viewId == R.id.detail_commentitem_user_name) {//点击名字
                        PageNavigator.skipToSellerDetailPage(topSchoolAdDetailBean.info.user_id);
                }

            }

            @Override
            public void onViewLongClick(View view) {
                // Uses the sadBean captured when this listener was set; it is set again on every
                // page, so it holds the latest page.
                if (sadBean == null || sadBean.info == null) return;
                if (view.getId() == R.id.tv_detail_comment_top_like) {
                    LikeEmojiPop pop = new LikeEmojiPop(view.getContext());
                    pop.showPopupWindow(view);
                    // The emoji picked from the popup becomes likeId; the current header like
                    // value is sent as the type to replace, with index -1 for the header.
                    pop.setListener((likeText, likeId) -> schoolAdDetailP.exchangeLike(
                                0, sadBean.info.id, likeId, topSchoolAdDetailBean.info.like, false, -1
                            )
                    );
                }
            }
        });

        schoolAdDetailCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (schoolAdDetailCommentAdapter.getData() == null) return;
            final int vId = view.getId();
            // replyPosition is set only by a reply click, so a later send keeps that row as its
            // target.
            if (schoolAdDetailCommentAdapter.getData().size() > position) {//回复二级评论
                SchoolAdDetailBean.UDetailCommentMsg bean = schoolAdDetailCommentAdapter.getData().get(position);
                if (vId == R.id.tv_detail_comment_like) {
                        // Same toggle rule as the header like, but the row index is passed so
                        // likeCallback updates that row.
                        if (bean.like > 0)
                            likeOrUnLike(0, bean.id, bean.like, true, position);
                        else
                            likeOrUnLike(0, bean.id, 1, false, position);
                } else if (vId == R.id.tv_detail_comment_reply) {//点击评论的回复按钮
                        mBinding.ekBar.getEtChat().setHint(String.format("Reply %s :", bean.first_name));
                        replyName = bean.first_name;
                        replyCommentId = bean.id;
                        replyPosition = position;
                        mBinding.ekBar.openSoftKeyboard();
                } else if (vId == R.id.jump_sellerui) {
                        PageNavigator.skipToSellerDetailPage(bean.user_id);
                }
            }
        });

        schoolAdDetailCommentAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            // Only a long press on the like view opens the emoji popup; the chosen type is sent
            // with the row's current like value and index.
            if (view.getId() == R.id.tv_detail_comment_like) {
                if (schoolAdDetailCommentAdapter.getData() == null) return false;
                if (schoolAdDetailCommentAdapter.getData().size() > position) {
                    final SchoolAdDetailBean.UDetailCommentMsg bean = schoolAdDetailCommentAdapter.getData().get(position);
                    LikeEmojiPop pop = new LikeEmojiPop(view.getContext());
                    pop.showPopupWindow(view);
                    pop.setListener((likeText, likeId) -> {
                        schoolAdDetailP.exchangeLike(0, bean.id, likeId, bean.like, false, position);
                    });
                }
            }
            // The long press is consumed, so releasing it does not also toggle the like.
            return true;
        });
    }

    /**
     * @param commentId    评论的ID
     * @param likeValue    当前点赞的状态
     * @param isCancelLike 表示是否是取消赞
     */
    final void likeOrUnLike(long group_id, long commentId, int likeValue, boolean isCancelLike, int position) {
        // Passes its arguments straight to the presenter; the result comes back through
        // likeCallback.
        schoolAdDetailP.like(group_id, commentId, likeValue, isCancelLike, position);
    }

    //回复一级或二级评论后
    @Override
    public void replyCallback(int posi, SchoolAdDetailBean.UDetailCommentMsg msg) {
        // Checks the field as it is when the callback runs, not when the send was pressed.
        if (replyPosition == -1) {//回复主贴（回复一级评论）
            isTopChange=true;
        }
        // New replies go in at row 0, so they appear above the loaded pages; loadMoreEnd(true)
        // then ends the adapter's load-more for this list.
        schoolAdDetailCommentAdapter.getData().add(0, msg);
        schoolAdDetailCommentAdapter.notifyDataSetChanged();
        schoolAdDetailCommentAdapter.loadMoreEnd(true);
        //重新评论数量显示赋值
        replyList.add(msg);
        // The header count follows the row count, now one higher.
        detailTop.resetData(mAdapter.getData().size());

    }

    /**
     * @param index  表示点赞的是哪一级的评论 -1表示主评论 0-n 一级评论 二级评论
     * @param isLike true 点赞  false 取消赞
     * @param type   表示当前点赞的类型
     */
    @Override
    public void likeCallback(int index, boolean isLike, int type, int curLikeType) {
        LogUtils.e("--------likeCallback--ADCommentsUI--- " + index + " " + isLike + " " + type + "  " + curLikeType);
        // Index -1 updates the header comment and needs non-null logo_types there. If logo_types
        // is null, index -1 also fails the row branch's index >= 0 check, so nothing changes.
        if (index == -1 && topSchoolAdDetailBean.info.logo_types != null) {
            topSchoolAdDetailBean.info.like = isLike ? type : -1;
            // A curLikeType below 1 means there was no like before. A like adds 1 to like_num and
            // adds type to the emoji list if the list has fewer than 3 entries and lacks it; for
            // example [1] with like_num 1 becomes [1,4] with like_num 2. A cancel subtracts 1, and
            // removes type only when the list size equals like_num.
            if (curLikeType < 1) {//还处于取消状态
                if (topSchoolAdDetailBean.info.logo_types != null) {
                    if (isLike && topSchoolAdDetailBean.info.logo_types.size() < 3) {
                        if (!topSchoolAdDetailBean.info.logo_types.contains(type)) {//不在里面
                            topSchoolAdDetailBean.info.logo_types.add(type);
                        }
                    } else if (!isLike && topSchoolAdDetailBean.info.logo_types.size() > 0) {
                        if (topSchoolAdDetailBean.info.logo_types.size() == topSchoolAdDetailBean.info.like_num) {
                            topSchoolAdDetailBean.info.logo_types.remove((Integer) type);
                        }
                    }
                }
                topSchoolAdDetailBean.info.like_num += (isLike ? 1 : -1);
            } else {
                // Switching from curLikeType to type keeps like_num. When every like has its own
                // type, the old type is swapped for the new one, so [1,2] with like_num 2, moving
                // from 1 to 3, becomes [2,3]. When the list holds one type but like_num is above
                // 1, the new type is added.
                if (isLike) {
                    if (topSchoolAdDetailBean.info.logo_types.contains(type)) {//已经存在了

                    } else {
                        if (topSchoolAdDetailBean.info.logo_types.size() > 0 && topSchoolAdDetailBean.info.logo_types.size() == topSchoolAdDetailBean.info.like_num) {
                            topSchoolAdDetailBean.info.logo_types.remove((Integer) curLikeType);//移除某一个emoji
                            topSchoolAdDetailBean.info.logo_types.add(type);//增加某一个emoji
                        } else if (topSchoolAdDetailBean.info.logo_types.size() == 1 && topSchoolAdDetailBean.info.like_num > 1) {
                            topSchoolAdDetailBean.info.logo_types.add(type);
                        }
                    }
                }
            }
            isTopChange=true;
            // Passes type while liked and -1 after a cancel, matching the stored like value.
            detailTop.setLikeStatu(isLike ? type : -1, topSchoolAdDetailBean.info.logo_types, topSchoolAdDetailBean.info.like_num);
        } else if (schoolAdDetailCommentAdapter.getData() != null && schoolAdDetailCommentAdapter.getData().size() > index && index >= 0) {
            SchoolAdDetailBean.UDetailCommentMsg reply = schoolAdDetailCommentAdapter.getData().get(index);
            // A null emoji list is replaced with an empty one so the same rules apply to rows as
            // to the header.
            if (reply.logo_types == null){
                reply.logo_types = new ArrayList<>();
            }
            reply.like = isLike ? type : -1;
            if (curLikeType < 1) {//还处于取消状态
                if (isLike && reply.logo_types.size() < 3) {
                    if (!reply.logo_types.contains(type)) {//不在里面
                        reply.logo_types.add(type);
                    }
                } else if (!isLike && reply.logo_types.size() > 0) {
                    if (reply.logo_types.size() == reply.like_num) {
                        reply.logo_types.remove((Integer) type);
                    }
                }
                reply.like_num += (isLike ? 1 : -1);
            } else {
                if (isLike) {
                    // Unlike the header branch, the new type is added only if it is absent, even
                    // after the old one is removed.
                    if (reply.logo_types.size() > 0 && reply.logo_types.size() == reply.like_num) {
                        reply.logo_types.remove((Integer) curLikeType);//移除某一个emoji
                        if (!reply.logo_types.contains(type))//添加某一个emoji
                            reply.logo_types.add(type);

                    } else if (reply.logo_types.size() == 1 && reply.like_num > 1) {
                        if (!reply.logo_types.contains(type))//添加某一个emoji
                            reply.logo_types.add(type);

                    }
                }
            }
            // Redraws every row, since the index refers to the adapter's current data.
            schoolAdDetailCommentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void OnFuncPop(int height) {
    }

    @Override
    public void OnFuncClose() {
    }

    private void setResultAction() {
        // Returns a result only when the header comment changed. Its like value goes under "link",
        // its like count and emoji list under their own keys, comment_num under "code", and the
        // posted replies under "data".
        if(topSchoolAdDetailBean!=null&&topSchoolAdDetailBean.info!=null&&isTopChange){
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("link", topSchoolAdDetailBean.info.like);
            intent.putExtra("like_num", topSchoolAdDetailBean.info.like_num);
            intent.putExtra("list", topSchoolAdDetailBean.info.logo_types);
            intent.putExtra("code", topSchoolAdDetailBean.info.comment_num);
            intent.putParcelableArrayListExtra("data",replyList);
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @Override
    protected boolean back() {
        // The result must be set before super.back() finishes the screen.
        setResultAction();
        return super.back();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // For a touch that needs the input hidden, an open emoji panel is closed first; otherwise
        // the soft keyboard is hidden. The event is still dispatched either way.
        if (KeyboardUtils2.isNeedHideInput(event, mBinding.ekBar)) {//隐藏键盘和表情
            if (mBinding.ekBar.isEmojiShowed()) mBinding.ekBar.reset();
            else KeyboardUtils2.hideSoftInput(this);
        }
        return super.dispatchTouchEvent(event);
    }

}
