/*
 * Shows a screen where the user writes a reply to one post, which arrives with its list position
 * through the "postData" and "position" extras. On start it sets up the emoji keyboard and opens
 * the soft keyboard on its text field. The send button passes the text to the presenter created in
 * getLoader. When the presenter reports success through replyCallback, the screen sets a result
 * Intent and then closes. A tap on the root layout also closes it.
 */
package com.evmerex.school.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.utils.KeyboardUtils;
import com.evmerex.base.utils.SoftInputUtils;
import com.evmerex.school.R;
import com.evmerex.school.databinding.SchoolAdDetail22Binding;

import sj.keyboard.widget.FuncLayout;

import unnamed.SchoolAdContract;
import unnamed.SchoolAdPresenter;
import unnamed.ToastUtils;

/**
 * 回复帖子的页面
 */
@Route(path = "/school/Reply")
public class ReplyUI extends BaseListUIWithoutBinding implements FuncLayout.OnFuncKeyBoardListener, SchoolAdContract.View2 {

    private SchoolAdDetail22Binding mBinding;

    /**
     * Set only by getLoader; the send button calls replyComment on it, so the loader must be
     * created before the user can send.
     */
    private SchoolAdPresenter likeOrUnLikeAndReplyP;
    @Autowired(name = "postData")
    SchoolAdDetailBean.UCommunityDetail communityDetail;
    @Autowired(name = "position")
    int position;

    @Override
    protected int getLayoutId() {
        return R.layout.school_ad_detail22;
    }

    @Override
    public void OnFuncPop(int h) {

    }

    @Override
    public void OnFuncClose() {

    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view2) {
        likeOrUnLikeAndReplyP = new SchoolAdPresenter<>();
        return likeOrUnLikeAndReplyP;
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        // Returns false; hiding the keyboard on outside touches is handled in dispatchTouchEvent
        // below.
        return false;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_ad_detail22);
    }

    @Override
    protected void initView() {
        super.initView();
        initEmoticonsKeyBoardBar();
        // A tap on the root layout closes the screen and hides the keyboard.
        mBinding.rootLayout.setOnClickListener(v -> {
            finish();
            hideSoftKeyBoard();
        });
        // Opens the soft keyboard on the chat field as soon as the view is set up, so the user can
        // type right away.
        KeyboardUtils.openKeyBoard(mBinding.emoticonsKeyBoard.getEtChat());
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected void initData() {
    }


    /**
     * This screen has no list of its own, so both the adapter and the layout manager are null.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * 初始化表情键盘
     */
    private void initEmoticonsKeyBoardBar() {
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.emoticonsKeyBoard.getEtChat());
        mBinding.emoticonsKeyBoard.setAdapter( this);
        if (communityDetail != null) {
            // The hint names the post author, for example "Reply Ann :".
            mBinding.emoticonsKeyBoard.getEtChat().setHint(String.format("Reply %s :", communityDetail.first_name));
        }
        mBinding.emoticonsKeyBoard.addOnFuncKeyBoardListener(this);
        mBinding.emoticonsKeyBoard.getBtnSend().setOnClickListener((v) -> {
            String commentStr = mBinding.emoticonsKeyBoard.getEtChat().getText().toString();
            if (communityDetail != null) {
                // The text is sent against the post id. The field is cleared right after the call,
                // before the presenter reports any result.
                likeOrUnLikeAndReplyP.replyComment(communityDetail.id, 0L, commentStr, 0, 0L, null);
            }
            mBinding.emoticonsKeyBoard.getEtChat().setText("");
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // When SoftInputUtils judges the touch to be outside the keyboard bar, an open emoji panel
        // is collapsed first; otherwise the soft input is hidden. The event is still dispatched
        // normally afterwards.
        if (SoftInputUtils.isNeedHideInput(event, mBinding.emoticonsKeyBoard)) {
            if (mBinding.emoticonsKeyBoard.isEmojiShowed()) {
                mBinding.emoticonsKeyBoard.reset();
            } else {
                SoftInputUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void setResultAction(String commentStr) {
        // A result is set only when both the post and the logged-in user are present. "code"
        // carries the comment count plus one, for example 4 becomes 5, while the like count and
        // like state are passed back unchanged.
        if (communityDetail != null && UserInfo.getInstance().getUser() != null) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("code", communityDetail.comment_num + 1);
            intent.putExtra("like_num", communityDetail.like_num);
            intent.putExtra("link", communityDetail.like);
            SchoolAdDetailBean.UDetailCommentMsg addData = new SchoolAdDetailBean.UDetailCommentMsg();
            addData.first_name = UserInfo.getInstance().getUser().getFirst_name();
            addData.last_name = UserInfo.getInstance().getUser().getLast_name();
            addData.content = commentStr;
            addData.post_id = communityDetail.id;
            addData.avatar = UserInfo.getInstance().getUser().getAvatar();

            // This reuses the "postData" key of the incoming extra, but here it carries the newly
            // built comment message rather than the post.
            intent.putExtra("postData", addData);
            setResult(Activity.RESULT_OK, intent);

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void likeCallback(int add, boolean type, int likeCount, int commentId) {
    }

    @Override
    public void replyCallback(int code, SchoolAdDetailBean.UDetailCommentMsg commentMsg) {
        // The result must be set before finish so the calling screen receives it.
        setResultAction(commentMsg.content);
        ToastUtils.showShort("Reply Success");
        finish();
    }
}
