/*
 * Screen that shows a single comment in a header with its replies listed below, plus an emoji
 * keyboard for posting replies. initData asks the presenter for page 1, and showDetailCommentMsg
 * builds the header and the list from the response. Sending calls postComment, and the presenter's
 * addReply callback then inserts a local row at the top. Likes on the header or on a row are
 * changed in memory at once while the request is sent. On finish, header like state and the first
 * reply into an empty list are returned when isChange is set.
 */
package com.evmerex.home.ui.otraining.comment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.evmerex.base.communal.CommentTop;
import com.evmerex.base.entity.ad.CommentBean;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityOtrainingCommentBinding;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/OtrainingComment")
public class OtrainingCommentUI extends BaseListUIWithoutBinding implements CommentContract.CommentView {
    /**
     * Package-visible so the intent injector can assign it, and it identifies both the comment
     * loaded and the comment replied to.
     */
    @Autowired(name = "comment_id")
    long commentId;
    @Autowired(name = "item_id")
    long itemId;
    /**
     * Set to 0 when no user is signed in, and refreshed after a successful return from login.
     */
    private long userId;
    @Autowired(name = "position")
    int position;
    /**
     * Set by sending a reply or by liking the header, but not by row likes, and it controls
     * whether finish sets a result.
     */
    private boolean isChange = false;
    private CommentTop headerView;
    private OtrainingCommentAdapter adapter;
    private OtrainingCommentPresenter otrainingDetailP;
    private HomeActivityOtrainingCommentBinding mBinding;
    private CommentBean mCommentBean;
    private View emptyView;
    /**
     * Holds the last sent text, because addReply runs later from the network callback and builds
     * its local row from this value.
     */
    private String content;
    /**
     * The reply inserted while the list was empty, returned to the caller as "postData".
     */
    private CommentMess firstCommentMess;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
    }

    @Override
    protected void initView() {
        super.initView();
        if (tvErrorRetry != null)
            tvErrorRetry.setOnClickListener(view -> {
                gone(llError, rlEmpty);
                visible(llLoading);
                otrainingDetailP.getCommentDetail(commentId, mPage = 1);
            });
        if (llError != null)
            llError.setOnClickListener(view -> {
                gone(llError, rlEmpty);
                visible(llLoading);
                otrainingDetailP.getCommentDetail(commentId, mPage = 1);
            });
        initEmoticonsKeyBoardBar();
        initToolBar(true, getString(R.string.tribe_comments_responese));
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
    }

    private void initEmoticonsKeyBoardBar() {
        //表情
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.keyboard.getEtChat());
        mBinding.keyboard.setAdapter(this);
        //发送按钮
        mBinding.keyboard.getBtnSend().setOnClickListener(view -> {
            // A signed-out user is sent to login with request code 101, and onActivityResult
            // reloads when that returns OK.
            if (UserInfo.getInstance().getUser() == null) {
                ARouter.getInstance().build("/sign/Login").navigation(getActivity(), 101);
                return;
            }
            isChange = true;
            // The text is saved before the field is cleared, since addReply reads content only
            // after the server answers.
            content = mBinding.keyboard.getEtChat().getText().toString();
            otrainingDetailP.postComment(itemId, commentId, content);
            mBinding.keyboard.getEtChat().setText("");
            mBinding.keyboard.getEtChat().setHint(getString(R.string.tribe_comment_hint));
            mBinding.keyboard.reset();
        });
        mBinding.keyboard.getEtChat().setHint(getString(R.string.tribe_comment_hint));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_otraining_comment;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // Keeps the presenter so that initData, the retry listeners and the click handlers can
        // call it.
        otrainingDetailP = new OtrainingCommentPresenter();
        return otrainingDetailP;
    }

    @Override
    protected void initData() {
        otrainingDetailP.getCommentDetail(commentId, mPage = 1);
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        // Returns false so the keyboard is not hidden automatically, leaving dispatchTouchEvent to
        // decide when to hide it.
        return false;
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) mBinding.unbind();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        adapter = new OtrainingCommentAdapter(null, 1);
        // Calls setPriseResouce before returning the adapter, so rows use the selector icon from
        // their first bind.
        adapter.setPriseResouce();
        return adapter;
    }

    @Override
    public void showDetailCommentMsg(CommentBean commentBean) {
        hideLoading();
        // Header and list content are built only for page 1.
        if (mPage == 1) {
            mCommentBean = commentBean;
            // The header is created once and reused on later reloads, so it is never added to the
            // adapter twice.
            if (headerView == null) {
                headerView = new CommentTop(this);
                adapter.addHeaderView(headerView);
            }
            headerView.setPriseResouce();
            headerView.setData(mCommentBean.info.comment, 1);
            headerView.setBackgroundColor(getResources().getColor(R.color.white));
            headerView.setPadding(DensityUtils.dp2px(0), DensityUtils.dp2px(15), DensityUtils.dp2px(0), 0);
            headerView.updateSize(mCommentBean.info.total);
            headerView.setHeaderViewClick(v -> {
                if (R.id.ll_num_like == v.getId()) {
                    isChange = true;
                    // Sends the state before the flip, then adjusts the count locally; for example
                    // like=true with like_num 5 becomes like=false with 4.
                    otrainingDetailP.setLike(mCommentBean.info.comment.id, mCommentBean.info.comment.like);
                    mCommentBean.info.comment.like_num += mCommentBean.info.comment.like ? -1 : 1;
                    mCommentBean.info.comment.like = !mCommentBean.info.comment.like;
                    headerView.updateLike(mCommentBean.info.comment);
                }
            });
            // No replies, or an empty first page, adds a no-data footer, which addReply removes
            // when the first reply arrives.
            if (commentBean.info.reply == null || (commentBean.info.reply.size() == 0 && mPage == 1)) {
                emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.tribe_recycler_item_detail_nodata, null);
                adapter.addFooterView(emptyView);
            } else {
                if (mPage == 1) adapter.setNewData(commentBean.info.reply);
                else adapter.addData(commentBean.info.reply);
            }
        }
        // Treats a page with a size that is not a multiple of 20 as the last one. For example, 7
        // replies give 7 % 20 = 7 and loading stops, while 20 or 0 replies leave load-more on.
        if (commentBean.info.reply != null && commentBean.info.reply.size() % 20 != 0) {
            adapter.loadMoreEnd(true);
            adapter.loadMoreEnd();
        }
        // Installed again on every response and replaces the previous listener.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.ll_num_like) {
                // Uses the same toggle as the header for the tapped row, then rebinds every row so
                // the icon and count refresh.
                otrainingDetailP.setLike(this.adapter.getItem(position).id, this.adapter.getItem(position).like);
                this.adapter.getItem(position).like_num += this.adapter.getItem(position).like ? -1 : 1;
                this.adapter.getItem(position).like = !this.adapter.getItem(position).like;
                this.adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void addReply(long reply_id) {
        // Does nothing when content is empty, so no local row appears.
        if (!TextUtils.isEmpty(content)) {
            CommentMess commentMess = new CommentMess();
            // The first reply into an empty list removes the no-data footer and is remembered for
            // the result.
            if (adapter.getData().size() == 0 && emptyView != null) {
                adapter.removeFooterView(emptyView);
                firstCommentMess = commentMess;
            }
            commentMess.content = content;
            commentMess.id = reply_id;
            // Reads the signed-in user, and the send button has already required one before
            // postComment runs.
            commentMess.avatar = UserInfo.getInstance().getUser().getAvatar();
            commentMess.first_name = UserInfo.getInstance().getUser().getFirst_name();
            commentMess.last_name = UserInfo.getInstance().getUser().getLast_name();
            commentMess.created_at = TimeHintUtils.getCurrentDate();
            // Increments the stored total before showing it, so the header count rises by one for
            // each reply.
            if (headerView != null && mCommentBean != null)
                headerView.updateSize(++mCommentBean.info.total);
            // The new reply goes at index 0, so it shows first, above the loaded replies.
            adapter.add(0, commentMess);
            adapter.notifyDataSetChanged();
            adapter.loadMoreEnd(true);
        }
    }

    @Override
    public void finish() {
        // The result is set only when something changed, otherwise the caller gets the default
        // result.
        if (isChange) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            // The like state is sent only once the first detail response has set mCommentBean.
            if (mCommentBean != null) {
                intent.putExtra("like_num", mCommentBean.info.comment.like_num);
                intent.putExtra("is_like", mCommentBean.info.comment.like);
            }
            // The cast selects putExtra's Parcelable overload, and the value is null when no reply
            // went into an empty list.
            intent.putExtra("postData", (android.os.Parcelable) firstCommentMess);
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("------onActivityResult--" + requestCode + " resultCode:" + resultCode);
        // Only an OK return from the login request (101) refreshes userId and reloads page 1.
        if (resultCode == Activity.RESULT_OK && requestCode == 101) {
            userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
            otrainingDetailP.getCommentDetail(commentId, mPage = 1);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the keyboard closes the emoji panel or the soft keyboard, and the event
        // is still dispatched normally.
        if (KeyboardUtils2.isNeedHideInput(ev, mBinding.keyboard)) {
            if (mBinding.keyboard.isEmojiShowed()) {
                //显示则直接隐藏
                mBinding.keyboard.reset();
            } else {
                //隐藏软键盘
                KeyboardUtils2.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
