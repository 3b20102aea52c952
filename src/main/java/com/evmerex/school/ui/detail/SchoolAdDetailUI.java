/*
 * Shows one campus post with its paged comment list, using a presenter for loading, liking,
 * replying and deleting. initData puts the post id into the list request. showDetail receives each
 * page, rebuilds the header view on page one and passes the comments to the base list logic.
 * Clicks on the header and on comment rows become presenter calls. likeCallback and replyCallback
 * then patch mSchoolAdDetailBean and the adapter rows in place, so nothing is reloaded. On back,
 * setResultAction returns like, icon and count state to the caller; onActivityResult merges the
 * same kind of state from the comments screen opened with request code 111.
 */
package com.evmerex.school.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.school.R;
import com.evmerex.school.databinding.SchoolAdDetailBinding;
import com.evmerex.school.ui.popupwindow.LikeEmojiPop;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.widget.FuncLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

@Route(path = "/school/CampusDetail")
public class SchoolAdDetailUI extends BaseListUIWithoutBinding implements SchoolAdDetailContract.SchoolAdDetailView, FuncLayout.OnFuncKeyBoardListener {
    /**
     * Created in getLoader; every network action on this screen goes through it.
     */
    SchoolAdDetailPresenter schoolAdDetailP;
    SchoolAdDetailBinding mBinding;
    private SchoolAdDetailCommentAdapter schoolAdDetailCommentAdapter;
    private SchoolAdDetailTop detailTop;
    /**
     * Last successfully loaded post. It stays null until showDetail accepts a bean with a detail,
     * and the click handlers return early while it is null.
     */
    SchoolAdDetailBean mSchoolAdDetailBean;
    /**
     * Injected from "post_id"; it is sent as the list request's item id and used for the delete
     * request.
     */
    @Autowired(name = "post_id")
    long postId;
    /**
     * Makes the keyboard open automatically only on the first accepted page when the screen was
     * opened with "msg" set.
     */
    private boolean isFirst = true;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "msg")
    boolean isEditComment;
    @Autowired(name = "position")
    int position;
    /**
     * Target of the next reply: 0 means a top-level comment on the post, otherwise the id of the
     * comment being answered. replyPosition is the matching adapter row, or -1 for the post.
     */
    long parentId = 0;
    int replyPosition = -1;
    /**
     * Returned to the caller under "data" in setResultAction.
     */
    private ArrayList<SchoolAdDetailBean.UDetailCommentMsg> replyList = new ArrayList<>();

    @Override
    public BasePresenter getLoader(ViewContract.View2 view2) {
        // A reference is kept because the click handlers call the presenter directly.
        schoolAdDetailP = new SchoolAdDetailPresenter();
        return schoolAdDetailP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows arrive later through showList in showDetail.
        schoolAdDetailCommentAdapter = new SchoolAdDetailCommentAdapter(null);
        return schoolAdDetailCommentAdapter;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.school_ad_detail);
    }

    @Override
    protected void initView() {
        // The base setup runs first. setClickEvent runs last because it builds detailTop and
        // registers listeners on the adapter that getAdapter has already created.
        super.initView();
        setTop(R.id.v_top);
        initToolBar(true, "Post");
        initEmoticonsKeyBoardBar();
        // When a scroll comes to rest, the keyboard bar is reset, so an open input panel does not
        // stay over the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    mBinding.keyboardBar.reset();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        setClickEvent();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        return false;
    }


    @Override
    protected void initData() {
        // The post id must be in the request params before the base initData runs, so that call
        // sees it; a postId of 42 is sent as the string "42".
        mParams.setItem_id(postId + "");
        super.initData();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showDetail(SchoolAdDetailBean schoolAdDetailBean) {
        // Loading, error and empty views are hidden before deciding what to show, so a later
        // branch can turn on exactly one of them.
        gone(llError, llLoading, rlEmpty);
        // Only a bean with a non-null detail counts as success; a null bean, or one without a
        // detail, takes the else branch.
        if (schoolAdDetailBean != null && schoolAdDetailBean.detail != null) {
            mSchoolAdDetailBean = schoolAdDetailBean;
            schoolAdDetailCommentAdapter.setDetail(mSchoolAdDetailBean);
            // The header is removed and added again only on page one, so a reload never stacks two
            // headers, and the tracking event is not logged again when later pages load.
            if (mPage == 1) {
                setOlistSchoolEvent(TrackingConstants.schoolForumDetail,String.format("post_id=%s",mSchoolAdDetailBean.detail.id));
                schoolAdDetailCommentAdapter.removeAllHeaderView();
                schoolAdDetailCommentAdapter.addHeaderView(detailTop);
                detailTop.setData(mSchoolAdDetailBean);
            }

            if (mSchoolAdDetailBean.comments != null) {
                // The comments go in with the current page number so the base list logic can place
                // them as page one or as a following page.
                super.showList(mSchoolAdDetailBean.comments, mPage);
            }
            if (isEditComment && isFirst) {
                mBinding.keyboardBar.openSoftKeyboard();
                isFirst = false;
            }
        } else {
            // A total of -404 marks a post that no longer exists
            if (schoolAdDetailBean != null && schoolAdDetailBean.total == -404) {
                // The reply panel is hidden and the deleted-post layout becomes the list's empty
                // view. Any other failure shows the generic error view.
                mBinding.keyboardBar.getReplyPanel().setVisibility(View.GONE);
                schoolAdDetailCommentAdapter.setEmptyView(R.layout.school_ad_detail_empty);
            } else {
                llError.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void showDeleteDetail(BaseResponse detail) {
        // Any non-null response counts as a successful delete, and the screen closes at once.
        if (detail != null) {
            ToastUtils.showShort("Delete completed");
            finish();
        } else {
            ToastUtils.showShort("Delete failed");
        }
    }

    private void setClickEvent() {
        // Built here rather than in showDetail so that one header instance is reused across every
        // page load.
        detailTop = new SchoolAdDetailTop(this);
        detailTop.setHeaderViewClick(new SchoolAdDetailTop.HeaderViewClickListener() {
            @Override
            public void onViewClick(int id) {
                // Header clicks are ignored until a detail has loaded, because every branch reads
                // mSchoolAdDetailBean.
                if (mSchoolAdDetailBean == null) {
                    return;
                }
                if (id == R.id.detail_commentitem_detail_delete) {
                    // The delete request runs only after the user confirms with the right button;
                    // the dialog is dismissed after the request starts.
                    OlistDialog.Builder dialog = new OlistDialog.Builder(SchoolAdDetailUI.this);
                    dialog.setContent(getString(R.string.school_delete_item_detail_notice))
                            .setLeft(getString(R.string.dialog_cancel))
                            .setRight(getString(R.string.dialog_yes));
                    dialog.setRightClick(v -> {
                        schoolAdDetailP.loadDeleteDetail(postId);
                        showDialog();
                        dialog.dismiss();
                    });
                    dialog.show();
                } else if (id == R.id.tv_detail_like) {
                    // A like above 0 is the emoji id the user already reacted with, and it is sent
                    // with the flag true. Otherwise reaction 1 is sent with the flag false.
                    // Comment id 0 and position -1 mean the post itself, for example like(postId,
                    // 0, 3, true, -1) when like is 3.
                    if (mSchoolAdDetailBean.detail.like > 0)
                        likeOrUnLike(mSchoolAdDetailBean.detail.id, 0, mSchoolAdDetailBean.detail.like, true,-1);
                    else
                        likeOrUnLike(mSchoolAdDetailBean.detail.id, 0, 1, false,-1);
                } else if (id == R.id.tv_detail_share) {
                    // The share text is built as: first name, the fixed campus phrase, then the
                    // title followed by three spaces if the title is not empty, then the body.
                    StringBuilder shareBuilder = new StringBuilder(mSchoolAdDetailBean.detail.first_name);
                    shareBuilder.append(" from Unilag posted on Campusboard：");
                    if (!TextUtils.isEmpty(mSchoolAdDetailBean.detail.title)) {
                        shareBuilder.append(mSchoolAdDetailBean.detail.title);
                        shareBuilder.append("   ");
                    }
                    shareBuilder.append(mSchoolAdDetailBean.detail.content);

                    ShareUtils.shareSchoolContentAppUsedSystem(SchoolAdDetailUI.this,shareBuilder.toString());
                } else if (id == R.id.tv_detail_comment) {
                    // Clears any comment reply target so that the next send becomes a top-level
                    // comment on the post.
                    parentId = 0;
                    replyPosition = -1;
                    mBinding.keyboardBar.getReplyPanel().setVisibility(View.VISIBLE);
                    mBinding.keyboardBar.getEtChat().setHint("Wirte a comment...");
                    mBinding.keyboardBar.openSoftKeyboard();
                } else if (id == R.id.detail_commentitem_user_name || id == R.id.detail_commentitem_user_avatar) {
                    PageNavigator.skipToSellerDetailPage(mSchoolAdDetailBean.detail.user_id);
                }
            }

            @Override
            public void onViewLongClick(View v) {
                // A long press on the post's like button opens an emoji picker. The chosen emoji
                // id is sent together with the current like value as the previous reaction, with
                // position -1 for the post.
                if (v.getId() == R.id.tv_detail_like) {
                    if (mSchoolAdDetailBean == null || mSchoolAdDetailBean.detail == null)
                        return;
                    LikeEmojiPop pop = new LikeEmojiPop(v.getContext());
                    pop.showPopupWindow(v);
                    pop.setListener((emojiName, emojiId) -> {
                        schoolAdDetailP.exchangeLike(mSchoolAdDetailBean.detail.id, 0, emojiId, mSchoolAdDetailBean.detail.like, false,-1);
                    });
                }
            }
        });
        schoolAdDetailCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The position is checked against the current data because the row may have changed
            // since the click was dispatched.
            if (schoolAdDetailCommentAdapter.getData() == null || position >= schoolAdDetailCommentAdapter.getData().size() || position < 0)
                return;
            int id = view.getId();
            SchoolAdDetailBean.UDetailCommentMsg dataBean = schoolAdDetailCommentAdapter.getData().get(position);
            if (dataBean == null)
                return;
            if (id == R.id.detail_commentitem_detail_report) {
                // Reporting a comment is not handled here
            } else if (id == R.id.tv_detail_comment_like) {
                // Same toggle rule as the post's like button, but with post id 0, the comment's id
                // and the row position, so likeCallback updates that row.
                if (dataBean.like > 0)
                    likeOrUnLike(0, dataBean.id, dataBean.like, true,position);
                else
                    likeOrUnLike(0, dataBean.id, 1, false,position);
            } else if (id == R.id.tv_detail_comment_reply) {
                // Stores the comment and its row so the send button posts a nested reply, and puts
                // the author's name in the input hint.
                parentId = dataBean.id;
                replyPosition = position;
                mBinding.keyboardBar.getReplyPanel().setVisibility(View.VISIBLE);
                mBinding.keyboardBar.getEtChat().setHint(String.format("Reply %s :", dataBean.first_name));
                mBinding.keyboardBar.openSoftKeyboard();
            } else if (id == R.id.detail_commentitem_user_name || id == R.id.detail_commentitem_user_avatar) {
                PageNavigator.skipToSellerDetailPage(dataBean.user_id);
            }
        });
        schoolAdDetailCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (schoolAdDetailCommentAdapter.getData() == null)
                    return;
                // Opens the comments screen with request code 111, passing the whole post, the
                // clicked comment's id and its row; onActivityResult merges what comes back.
                if (schoolAdDetailCommentAdapter.getData().size() > position)
                    ARouter.getInstance()
                            .build("/school/Comments")
                            .withParcelable("addetail_content", mSchoolAdDetailBean)
                            .withLong("comment_id", schoolAdDetailCommentAdapter.getData().get(position).id)
                            .withInt("position", position)
                            .navigation(SchoolAdDetailUI.this, 111);
            }
        });
        schoolAdDetailCommentAdapter.setOnItemChildLongClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_detail_comment_like) {
                if (schoolAdDetailCommentAdapter.getData() == null || schoolAdDetailCommentAdapter.getData().size() <= position) {
                    return false;
                }
                LikeEmojiPop pop = new LikeEmojiPop(view.getContext());
                pop.showPopupWindow(view);
                pop.setListener((emojiName, emojiId) -> {
                    // The row is read when an emoji is picked, not when the press began, and its
                    // current like is passed as the previous reaction.
                    SchoolAdDetailBean.UDetailCommentMsg dataBean = schoolAdDetailCommentAdapter.getData().get(position);
                    schoolAdDetailP.exchangeLike(0, dataBean.id, emojiId, dataBean.like, false,position);
                });
            }
            // The long press is consumed, so releasing it does not also toggle the like.
            return true;
        });
    }


    /**
     * Thin forward to the presenter; did is the post id, cid the comment id, link the reaction id,
     * and position selects the post (-1) or a comment row.
     */
    final void likeOrUnLike(long did, long cid, int link, boolean isT,int position) {
        schoolAdDetailP.like(did, cid, link, isT,position);
    }

    @Override
    public void replyCallback(int position, SchoolAdDetailBean.UDetailCommentMsg sd) {
        ToastUtils.showShort("Reply Success");
        // Each successful reply adds one to the post's comment count, whether it is top-level or
        // nested. For example 4 becomes 5, and updateSize at the end shows it in the header.
        mSchoolAdDetailBean.detail.comment_num = mSchoolAdDetailBean.detail.comment_num + 1;
        // Position -1 marks a top-level comment, which is put first in the list. Any other
        // position puts the reply first inside that row's nested comments, after creating the list
        // if it is null.
        if (position == -1) {
            if (schoolAdDetailCommentAdapter.getData().size() == 0) {
                schoolAdDetailCommentAdapter.getData().add(sd);
            } else {
                schoolAdDetailCommentAdapter.getData().add(0, sd);
            }

            LogUtils.e("--------replyCallback--position1---0-- " + position + "  size"
                    + schoolAdDetailCommentAdapter.getData().size());
            schoolAdDetailCommentAdapter.getHeaderLayout();

            schoolAdDetailCommentAdapter.notifyDataSetChanged();
        } else {
            LogUtils.e("--------replyCallback--position1---1--" + position);
            if (position >= 0 && schoolAdDetailCommentAdapter.getData() != null && schoolAdDetailCommentAdapter.getData().size() > position) {
                if (schoolAdDetailCommentAdapter.getData().get(position).comments == null) {
                    schoolAdDetailCommentAdapter.getData().get(position).comments = new ArrayList<>();
                }
                // Cleared on the row whenever a nested reply is added to it here.
                schoolAdDetailCommentAdapter.getData().get(position).isPostPageOrgin = false;
                schoolAdDetailCommentAdapter.getData().get(position).comments.add(0, sd);
                schoolAdDetailCommentAdapter.notifyDataSetChanged();
            }
        }
        detailTop.updateSize(mSchoolAdDetailBean.detail.comment_num);
    }

    @Override
    public void likeCallback(int position, boolean t, int link, int ori) {
        LogUtils.e("-----------likeCallback---000-- " + position + " " + t
                + " " + link + " orginEmojiId: " + ori);
        if (position == -1 && mSchoolAdDetailBean != null && mSchoolAdDetailBean.detail != null) {
            mSchoolAdDetailBean.detail.like = t ? link : -1;
            // With ori below 1 the reaction is added or removed, and like_num moves by exactly
            // one. logo_types holds at most 3 distinct icons. An icon is removed on unlike only
            // while the icon count equals like_num. Example: like_num 2, icons [1,4], unlike with
            // link 4 gives [1] and like_num 1.
            if (ori < 1) {
                if (mSchoolAdDetailBean.detail.logo_types != null) {
                    if (t && mSchoolAdDetailBean.detail.logo_types.size() < 3 && !mSchoolAdDetailBean.detail.logo_types.contains(link))
                        mSchoolAdDetailBean.detail.logo_types.add(link);
                    else if (!t && mSchoolAdDetailBean.detail.logo_types.size() > 0 && mSchoolAdDetailBean.detail.logo_types.size() == mSchoolAdDetailBean.detail.like_num)
                        mSchoolAdDetailBean.detail.logo_types.remove(Integer.valueOf(link));
                }
                mSchoolAdDetailBean.detail.like_num = mSchoolAdDetailBean.detail.like_num + (t ? 1 : -1);
            } else {
                // With a previous reaction the count stays the same and only the icons change.
                // Example: icons [1], like_num 1, ori 1, link 5 gives [5]. If the icon count
                // differs from like_num, the new icon is added only when a single icon exists, the
                // new id is above 1 and it is absent.
                if (t && mSchoolAdDetailBean.detail.logo_types != null) {
                    if (mSchoolAdDetailBean.detail.logo_types.size() > 0
                            && mSchoolAdDetailBean.detail.logo_types.size() == mSchoolAdDetailBean.detail.like_num
                            && ori != -1) {
                        mSchoolAdDetailBean.detail.logo_types.remove(Integer.valueOf(ori));
                        if (!mSchoolAdDetailBean.detail.logo_types.contains(link))
                            mSchoolAdDetailBean.detail.logo_types.add(link);
                    } else {
                        if (mSchoolAdDetailBean.detail.logo_types.size() == 1
                                && mSchoolAdDetailBean.detail.like > 1 && !mSchoolAdDetailBean.detail.logo_types.contains(link)) {
                            mSchoolAdDetailBean.detail.logo_types.add(link);
                        }
                    }
                }
            }
            // The header is redrawn from the patched detail, since the post's like state lives in
            // detailTop and not in an adapter row.
            detailTop.setLikeStatu(mSchoolAdDetailBean.detail);
        } else {
            if (schoolAdDetailCommentAdapter != null
                    && schoolAdDetailCommentAdapter.getData() != null
                    && position >= 0 && position < schoolAdDetailCommentAdapter.getData().size()) {
                SchoolAdDetailBean.UDetailCommentMsg forum = schoolAdDetailCommentAdapter.getData().get(position);
                // Comment rows may arrive without logo_types, so an empty list is made before it
                // is changed. The post branch instead skips icon changes when the list is
                // null.
                if (forum.logo_types == null)
                    forum.logo_types = new ArrayList<>();
                // The same rules as for the post; here they act on the comment row, and the whole
                // adapter is redrawn after.
                forum.like = t ? link : -1;
                if (ori < 1) {
                    if (t && forum.logo_types.size() < 3 && !forum.logo_types.contains(link))
                        forum.logo_types.add(link);
                    else if (!t && forum.logo_types.size() > 0 && forum.logo_types.size() == forum.like_num)
                        forum.logo_types.remove(Integer.valueOf(link));
                    forum.like_num += (t ? 1 : -1);
                } else {
                    if (t) {
                        if (forum.logo_types.size() > 0 && forum.logo_types.size() == forum.like_num && ori != -1) {
                            forum.logo_types.remove(Integer.valueOf(ori));
                            if (!forum.logo_types.contains(link))
                                forum.logo_types.add(link);
                        } else {
                            if (forum.logo_types.size() == 1
                                    && forum.like > 1 && !forum.logo_types.contains(link)) {
                                forum.logo_types.add(link);
                            }
                        }
                    }
                }
                schoolAdDetailCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean back() {
        // The result must be set before the base back handling runs, so that it reaches the caller
        // when the screen closes.
        setResultAction();
        return super.back();
    }

    private void setResultAction() {
        // If no detail has loaded, no result is set and the caller gets no extras.
        if (mSchoolAdDetailBean == null || mSchoolAdDetailBean.detail == null)
            return;
        Intent resultIntent = new Intent();

        LogUtils.e("---------setResultAction--" + replyList.size());
        // Returns the position this screen was opened with, so the caller can find the item to
        // patch. The keys match the ones this screen reads back in onActivityResult: link,
        // like_num, list, code and data.
        resultIntent.putExtra("position", position);

        resultIntent.putExtra("link", mSchoolAdDetailBean.detail.like);
        resultIntent.putExtra("like_num", mSchoolAdDetailBean.detail.like_num);
        resultIntent.putExtra("list", mSchoolAdDetailBean.detail.logo_types);
        resultIntent.putExtra("code", mSchoolAdDetailBean.detail.comment_num);
        resultIntent.putParcelableArrayListExtra("data", replyList);
        setResult(Activity.RESULT_OK, resultIntent);
    }

    private void initEmoticonsKeyBoardBar() {
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.keyboardBar.getEtChat());
        mBinding.keyboardBar.addOnFuncKeyBoardListener(this);
        mBinding.keyboardBar.setAdapter(this);
        // The text is read and the reply sent before the field is cleared. Then the target always
        // goes back to a top-level comment, even when no detail has loaded and nothing was sent.
        mBinding.keyboardBar.getBtnSend().setOnClickListener(v -> {
            mBinding.keyboardBar.reset();
            if (mSchoolAdDetailBean != null && mSchoolAdDetailBean.detail != null) {
                // parentId is passed twice; together with replyPosition it decides whether
                // replyCallback inserts a top-level comment (-1) or a nested reply.
                schoolAdDetailP.replyComment(mSchoolAdDetailBean.detail.id, parentId,
                        mBinding.keyboardBar.getEtChat().getText().toString(), replyPosition, parentId, null);
            }
            parentId = 0;
            replyPosition = -1;
            mBinding.keyboardBar.getEtChat().setText("");
            mBinding.keyboardBar.getEtChat().setHint("Write a comment...");
        });
        mBinding.keyboardBar.getEtChat().setHint("Write a comment...");
    }

    @Override
    public void OnFuncPop(int i) {

    }

    @Override
    public void OnFuncClose() {

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the comments screen opened with code 111 are merged. Missing int
        // extras default to 0, so a result without "position" patches row 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 111 && data != null) {
            int position = data.getIntExtra("position", 0);
            int link = data.getIntExtra("link", 0);
            int code = data.getIntExtra("code", 0);
            int like_num = data.getIntExtra("like_num", 0);
            List<SchoolAdDetailBean.UDetailCommentMsg> list = data.getParcelableArrayListExtra("data");
            List<Integer> list2 = data.getIntegerArrayListExtra("list");
            if (position >= 0 && position < schoolAdDetailCommentAdapter.getData().size()) {
                SchoolAdDetailBean.UDetailCommentMsg forum = schoolAdDetailCommentAdapter.getData().get(position);
                forum.like = link;
                forum.like_num = like_num;
                // Returned replies are added after the row's existing nested comments; a missing
                // "data" extra leaves them unchanged.
                if (list != null) {
                    if (forum.comments == null)
                        forum.comments = new ArrayList();
                    forum.comments.addAll(list);
                }
                if (list2 != null) {
                    if (forum.logo_types == null)
                        forum.logo_types = new ArrayList();
                    // removeAll on the list itself empties it, so the row's icons are replaced by
                    // the returned list rather than merged with it.
                    forum.logo_types.removeAll(forum.logo_types);
                    forum.logo_types.addAll(list2);
                }
                forum.comment_num = code;
                schoolAdDetailCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 触摸位置如果在一个EditText的区域外面，则隐藏软键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // When the emoji panel is open, the bar is reset instead of only hiding the soft keyboard.
        // The event is always passed on, so normal touch handling still runs.
        View v = mBinding.keyboardBar;
        if (KeyboardUtils2.isNeedHideInput(ev, v)) {
            if (mBinding.keyboardBar.isEmojiShowed()) {
                mBinding.keyboardBar.reset();
            } else {
                KeyboardUtils2.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
