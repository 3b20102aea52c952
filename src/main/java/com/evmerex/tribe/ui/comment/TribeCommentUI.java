/*
 * Comment detail screen at route /tribe/TribeComment: it shows one parent comment as a list
 * header, pages through its replies and has an emoticon keyboard for posting new replies. initData
 * asks the presenter for page 1, and each showDetail fills the header on the first page, hands
 * replies to the base list and advances replyPage. Results of replies and likes arrive through
 * replyCallback and likeCallback, which update local data and refresh the adapter. On back, the
 * parent's like state and any newly posted reply are returned to the caller as the activity
 * result.
 */
package com.evmerex.tribe.ui.comment;

import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.CommentListResp;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeActivityCommentBinding;

import java.util.List;

import sj.keyboard.widget.FuncLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

@Route(path = "/tribe/TribeComment")
public class TribeCommentUI extends BaseListUIWithoutBinding implements View.OnClickListener,
        CommentContract.CommentView,
        FuncLayout.OnFuncKeyBoardListener {

    /**
     * The parent comment whose replies are loaded. It is also the parent id used when posting a
     * reply.
     */
    @Autowired(name = "comment_id")
    long parentId;
    /**
     * Passed to the adapter and the header to decide where the owner tag shows.
     */
    @Autowired(name = "user_id")
    long author_user_id;
    /**
     * Sent back in the result and forwarded with header like requests.
     */
    @Autowired(name = "position")
    int position;
    @Autowired(name = "topic_id")
    int topic_id;

    long postId;
    private TribeActivityCommentBinding mBinding;

    private TribeCommentAdapter tribeCommentAdapter;
    private TribeCommentTop tribeCommentTop;
    private CommentMess topCommentMessBean;
    private TribeCommentPresenter tribeCommentP;
    private CommentListResp commentListResp;
    private int replyPosition = -1;
    private String replyName = "";
    /**
     * The next reply page to request. It is reset to 1 on first load and on retry, and incremented
     * after each showDetail.
     */
    private int replyPage = 1;
    /**
     * The latest reply posted on this screen, returned in setResultAction; it stays null if no
     * reply was posted.
     */
    private CommentMess commentMessNew = null;

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // tribeCommentP is assigned only here, so every presenter call in this class depends on
        // this method having run.
        tribeCommentP = new TribeCommentPresenter();
        return tribeCommentP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter starts with no data; rows arrive through showList in showDetail.
        tribeCommentAdapter = new TribeCommentAdapter(null, author_user_id);
        tribeCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int i = view.getId();
            CommentMess commentMess = tribeCommentAdapter.getData().get(position);
            if (commentMess == null) {
                return;
            }
            if (i == R.id.ll_num_like) {
                // Only an unliked comment sends a like; tapping an already liked comment does
                // nothing.
                if (!commentMess.isLike()) {
                    tribeCommentP.like(commentMess.getId(), position, false, false, null);
                }
            } else if (i == R.id.iv_avatar) {
                ARouter.getInstance().build("/home/SellerDetail").withLong("user_id", commentMess.getUser_id()).navigation();
            }


        });
        return tribeCommentAdapter;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        // The retry text and the whole error area both hide the error and empty views, show
        // loading and reload from page 1.
        if (tvErrorRetry != null)
            tvErrorRetry.setOnClickListener(view -> {
                gone(llError, rlEmpty);
                visible(llLoading);
                tribeCommentP.loadDetail(parentId, replyPage = 1);
            });
        if (llError != null)
            llError.setOnClickListener(view -> {
                gone(llError, rlEmpty);
                visible(llLoading);
                tribeCommentP.loadDetail(parentId, replyPage = 1);
            });

        setTop(R.id.v_top);
        // 标题
        TextView tvTitle = findViewById(R.id.tv_toolbar_title);

        if (tvTitle != null) {
            tvTitle.setText(getResources().getString(R.string.tribe_comments_responese));
        }
        View backView = findViewById(R.id.ll_back);
        if (backView != null) {
            setOnClickListener(backView, this);
        }
        gone(findViewById(R.id.v_toolbar_line));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The emoticon keyboard is reset each time scrolling comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mBinding.emoticonsKeyBoard.reset();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @Override
    protected void setContentView() {
        // Content comes from data binding, and every keyboard access in this class goes through
        // mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.tribe_activity_comment);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void initData() {
        tribeCommentP.loadDetail(parentId, replyPage = 1);
    }

    @Override
    protected void loadMore() {
        // Once the header comment has loaded, further pages come from the presenter at replyPage;
        // before that the base class handles load-more.
        if (topCommentMessBean != null) {
            tribeCommentP.loadDetail(this.parentId, replyPage);
        } else {
            super.loadMore();
        }
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        return false;
    }

    @Override
    public void showDetail(CommentListResp commentResp) {

        if (commentResp == null) {
            return;
        }
        // A total of -404 hides the error, loading and empty views, sets the detail-empty layout
        // as the adapter's empty view and hides the reply panel, without storing any data.
        if (commentResp.getTotal() == -404) {
            gone(llError, llLoading, rlEmpty);
            tribeCommentAdapter.setEmptyView(R.layout.tribe_layout_detail_empty);
            mBinding.emoticonsKeyBoard.getReplyPanel().setVisibility(View.INVISIBLE);
            return;
        }

        //数据
        this.commentListResp = commentResp;
        //top布局
        if (tribeCommentTop == null) {
            tribeCommentTop = new TribeCommentTop(this);
        }
        // The response must carry info here, because its post id is read at once and is needed
        // when replying.
        topCommentMessBean = commentResp.getInfo();
        postId = topCommentMessBean.getPost_id();

        //空布局
        if (commentResp.getChilds().size() > 0) {
            showList((List) commentResp.getChilds(), replyPage);
        } else {
            gone(llError, llLoading, rlEmpty);
        }

        // The header is filled and counted only for the first page. It is added to the adapter
        // once, while mPage is 1 and the header has no parent yet.
        if (replyPage == 1) {
            tribeCommentTop.setData(topCommentMessBean, author_user_id);
            tribeCommentTop.updateSize(commentResp.getTotal());
            if (mPage == 1 && tribeCommentTop.getParent() == null) {
                tribeCommentAdapter.addHeaderView(tribeCommentTop);
            }
        }
        // For example, the first load requests page 1, so replyPage becomes 2 and the next
        // loadMore asks for page 2.
        replyPage++;
        // The keyboard setup and header click listeners are applied again after every loaded page.
        initEmoticonsKeyBoardBar();
        setClickEvent();
    }

    @Override
    public void replyCallback(int position, DetailCommentMsg postListRespChild) {
        ToastUtils.showShort("Reply Success");

        // The posted reply is rebuilt locally and flagged as new; photo_url is not set on it.
        CommentMess commentMess = new CommentMess();
        commentMess.setReplyNew(true);
        commentMess.setId(postListRespChild.getId());
        commentMess.setPost_id(postListRespChild.getPost_id());
        commentMess.setContent(postListRespChild.getContent());
        commentMess.setFirst_name(postListRespChild.getFirst_name());
        commentMess.setAvatar(postListRespChild.getAvatar());
        commentMess.setLike(postListRespChild.isLike());
        commentMess.setLike_num(postListRespChild.getLike_num());
        commentMess.setCreated_at(postListRespChild.getCreated_at());
        commentMess.setUser_id(postListRespChild.getUser_id());
        // The total is bumped locally instead of reloaded: 5 becomes 6 and the header shows 6.
        commentListResp.setTotal(commentListResp.getTotal() + 1);

        commentMessNew = commentMess;

        // New replies go to the top of the list; an empty list simply receives its first item.
        if (tribeCommentAdapter.getData().size() == 0) {
            tribeCommentAdapter.getData().add(commentMess);
        } else {
            tribeCommentAdapter.getData().add(0, commentMess);
        }
        tribeCommentTop.updateSize(commentListResp.getTotal());
        tribeCommentAdapter.notifyDataSetChanged();
        // Load-more is marked as finished, with its end view hidden.
        tribeCommentAdapter.loadMoreEnd(true);
    }


    @Override
    public void likeCallback(int position, boolean commentsLevel2Adapters) {
        // True means the like was for the header comment; otherwise position indexes the adapter's
        // data.
        if (commentsLevel2Adapters) {
            topCommentMessBean.setLike(true);
            topCommentMessBean.setLike_num(topCommentMessBean.getLike_num() + 1);
            tribeCommentTop.setData(topCommentMessBean, author_user_id);
        } else {
            // Positions outside the data are ignored.
            if (tribeCommentAdapter.getData().size() > position) {
                CommentMess commentMess = tribeCommentAdapter.getData().get(position);
                if (commentMess == null) {
                    return;
                }
                commentMess.setLike_num(commentMess.getLike_num() + 1);
                commentMess.setLike(true);
                tribeCommentAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void followCallback(int position, boolean isFollow, boolean userInfo) {
    }

    @Override
    protected boolean back() {
        // The result is set before the base back handling so that the caller receives it.
        setResultAction();
        return super.back();
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.emoticonsKeyBoard.reset();
        // Records a tracking tag of the form event_topic_0_parent. For example, topic 3 and parent
        // 42 give "<event>_3_0_42".
        previousPage = String.format("%s_%d_%d_%d", TrackingConstants.otribeCommentEvent, topic_id, 0, parentId);
    }

    /**
     * 键盘block
     */
    private void initEmoticonsKeyBoardBar() {
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.emoticonsKeyBoard.getEtChat());
        mBinding.emoticonsKeyBoard.addOnFuncKeyBoardListener(this);
        mBinding.emoticonsKeyBoard.setAdapter(this);
        // Sending needs a logged-in user and text that passes checkTextLength. The reply is posted
        // only after the header comment has loaded, and the input is cleared and its hint restored
        // either way.
        mBinding.emoticonsKeyBoard.getBtnSend().setOnClickListener(v -> {

            if (!isLoginReply()) {
                return;
            }
            if (checkTextLength(mBinding.emoticonsKeyBoard.getEtChat().getText().toString())) {
                mBinding.emoticonsKeyBoard.reset();
                if (topCommentMessBean != null) {
                    String content = mBinding.emoticonsKeyBoard.getEtChat().getText().toString();
                    replyName = "";
                    tribeCommentP.replyComment(postId, parentId, content, replyPosition, replyName, null);
                    replyName = "";
                    // After a send, parentId points at the header comment's id, so later replies
                    // target it.
                    parentId = topCommentMessBean.getId();
                }
                replyPosition = -1;
                mBinding.emoticonsKeyBoard.getEtChat().setHint(getResources().getString(R.string.tribe_comment_hint));
                mBinding.emoticonsKeyBoard.getEtChat().setText("");
            }

        });
        mBinding.emoticonsKeyBoard.getEtChat().setHint(getResources().getString(R.string.tribe_comment_hint));
    }

    @Override
    public void OnFuncPop(int height) {

    }

    @Override
    public void OnFuncClose() {

    }

    private void setClickEvent() {

        tribeCommentTop.setHeaderViewClick(new TribeCommentTop.OnViewClickListener() {
            @Override
            public void onViewClick(int viewId) {
                if (viewId == R.id.ll_num_like) {
                    if (!topCommentMessBean.isLike()) {
                        // Header likes pass true as the fourth argument, where row likes pass
                        // false.
                        tribeCommentP.like(topCommentMessBean.getId(), position, false, true, null);
                    }
                } else if (viewId == R.id.iv_avatar) {
                    ARouter.getInstance()
                            .build("/home/SellerDetail")
                            .withLong("user_id", topCommentMessBean.getUser_id())
                            .navigation();
                }
            }
        });
    }

    private void setResultAction() {

        // No result is set until the header comment has loaded.
        if (topCommentMessBean != null) {
            Intent i = new Intent();
            i.putExtra("position", position);
            i.putExtra("is_like", topCommentMessBean.isLike());
            i.putExtra("like_num", topCommentMessBean.getLike_num());
            // commentMessNew is null unless a reply was posted on this screen.
            i.putExtra("comment", (Parcelable) commentMessNew);
            setResult(RESULT_OK, i);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // Request 201 is the login launched by isLoginReply. After a successful login,
                    // the pending text is sent the same way the send button would send it.
                    case 201:
                        if (checkTextLength(mBinding.emoticonsKeyBoard.getEtChat().getText().toString())) {
                            mBinding.emoticonsKeyBoard.reset();
                            if (topCommentMessBean != null) {
                                String content = mBinding.emoticonsKeyBoard.getEtChat().getText().toString();
                                replyName = "";
                                tribeCommentP.replyComment(postId, parentId, content, replyPosition, replyName, null);
                                replyName = "";
                                parentId = topCommentMessBean.getId();
                            }
                            replyPosition = -1;
                            mBinding.emoticonsKeyBoard.getEtChat().setHint(getResources().getString(R.string.tribe_comment_hint));
                            mBinding.emoticonsKeyBoard.getEtChat().setText("");
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_back) {
            setResultAction();
            finish();
        }
    }

    private boolean isLoginReply() {
        if (UserInfo.getInstance().getUser() == null) {
            // Opens login with request code 201 so that onActivityResult can complete the send.
            PageNavigator.skip2Login(getActivity(), 201);
            return false;
        }
        return true;
    }

    /**
     * The blank check trims the text but the length checks do not. For example, "a" fails at
     * length 1, "   " fails as blank, " a " passes at length 3, 999 characters pass and 1000 fail.
     */
    private boolean checkTextLength(String text) {
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showShort("Please write more");
            return false;
        } else if (text.length() < 2) {
            ToastUtils.showShort("Please write more");
            return false;
        } else if (text.length() >= 1000) {
            ToastUtils.showShort("Don't write too much, quality is more important than quantity");
            return false;
        }
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the keyboard closes the emoji panel if it is shown and otherwise hides
        // the soft keyboard; the event is dispatched in both cases.
        if (KeyboardUtils2.isNeedHideInput(ev, mBinding.emoticonsKeyBoard)) {
            if (mBinding.emoticonsKeyBoard.isEmojiShowed()) {
                mBinding.emoticonsKeyBoard.reset();
            } else {
                KeyboardUtils2.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the page view with the parent comment id as a page parameter.
        setOlistEvent(TrackingConstants.otribeComment, TrackingConstants.otribeCommentEvent,
                CommonUtils.getPageParam(TrackingConstants.commentId, parentId + ""));
    }
}
