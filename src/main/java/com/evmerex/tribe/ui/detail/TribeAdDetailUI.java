/*
 * Shows one tribe post with its comments and a list of recommended posts, and handles like,
 * follow, reply and share on them. `DetailPresenter` loads data and reports back through
 * `showDetail`, `showGuessYouLikeList` and the like, follow and reply callbacks. Those callbacks
 * edit the shared `headerList` rows or the `mTribeDetailResp` model and then refresh the adapter.
 * Actions that need a signed-in user go to the login page with a request code and are replayed in
 * `onActivityResult`. Rows seen while scrolling are gathered into sets and reported as one show
 * event in `onPause`.
 */
package com.evmerex.tribe.ui.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.CommentMess;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeDetailResp;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.keyboard.EmoticonsKeyboardHelper;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.widget.feedgridview.FeedGridView;
import com.evmerex.tribe.R;
import com.evmerex.tribe.databinding.TribeActivityDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import sj.keyboard.widget.FuncLayout;

import unnamed.EventAnalytics;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * desc: tribe detail
 */
@Route(path = "/tribe/TribeDetail")
public class TribeAdDetailUI extends BaseListUIWithoutBinding
        implements View.OnClickListener, TribeDetailContract.DetailView, FuncLayout.OnFuncKeyBoardListener {

    private TribeActivityDetailBinding mBinding;

    @Autowired(name = "title")
    String title;
    @Autowired(name = "post_id")
    long postId;
    @Autowired(name = "position")
    int position;

    @Autowired(name = "category_id")
    int category_id;
    @Autowired(name = "rinfo")
    String rinfo;
    @Autowired(name = "trace_id")
    String trace_id;

    /**
     * Parent id sent with each reply. It is set back to 0 after every send.
     */
    private long parentId = 0;
    private TribeAdDetailTop detailTop;
    private DetailPresenter tribeAdDetailP;
    private TribeDetailResp mTribeDetailResp;
    private TribeAdDetailCommentAdapter tribeAdDetailCommentAdapter;
    TextView toolbarTitle;
    /**
     * Adapter rows built by `showDetail`. They are, in order: a type 2 header with the reply
     * count, comments, then a type 3 "more replies" footer or a type 4 empty placeholder, then
     * recommended posts. Reply paging and `replyCallback` index this list directly, so the header
     * has to stay at index 0.
     */
    List<DetailCommentMsg> headerList = new ArrayList<>();
    /**
     * A reply page holding exactly this many comments, when the total is larger, gets a type 3
     * footer. A shorter page is treated as the last one.
     */
    private int replyPageSize = 5;
    private int replyPage = 1;
    /**
     * Index of the type 3 footer last clicked. The next reply page is inserted at this index.
     */
    private int insertPosition = -1;

    /**
     * A follow request saved while the user signs in (request 203). The value -1 means nothing is
     * pending, and the header post stores 1.
     */
    private int tempPosition = -1;
    private long tempItemId, tempUserId;
    private boolean tempIsFollowed;
    /**
     * Recommendations that arrive before the first detail page are parked in `tempGuessLikeList`.
     * `showDetail` appends them once page 1 is built.
     */
    private boolean hasDetailLoaded = false;
    private List<DetailCommentMsg> tempGuessLikeList = null;
    private boolean isGuessYouLikeLoadFail = false;
    private boolean tempIsTop;
    private String tempTriceId;
    private String tempRinfo;

    /**
     * The temp sets collect the recommended posts seen during the current visit. `upLoadItem`
     * copies them into the other sets, reports them, and clears the temp sets. The String sets
     * hold values with a "_____index" suffix, so equal values at different rows stay distinct.
     */
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();

    /**
     * Last visible row range recorded by `addData`. `onResume` replays it so rows already on
     * screen count for the new visit.
     */
    private int start = 0;
    private int end = 0;
    private String mTopicName = "";
    private int mTopicId = 0;

    private long author_user_id;

    @Override
    public BasePresenter getLoader(ViewContract.View2 view) {
        // The presenter is kept in a field because the click handlers and `initData` call it
        // directly.
        tribeAdDetailP = new DetailPresenter();
        return tribeAdDetailP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; `showDetail` supplies the rows through `setNewData`.
        tribeAdDetailCommentAdapter = new TribeAdDetailCommentAdapter(null);
        tribeAdDetailCommentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DetailCommentMsg msg = tribeAdDetailCommentAdapter.getData().get(position);
                // Type 3 is the footer. For example, with a total of 12 the footer sits at 6 after
                // page 1, so `insertPosition` becomes 6 and page 2 is requested. `showDetail` then
                // inserts the 5 new comments there, moving the footer to 11.
                if (msg.getItemType() == 3) {
                    insertPosition = position;
                    tribeAdDetailP.loadDetail(mParams, ++replyPage);
                } else if (msg.getItemType() == 1) {
                    if (tribeAdDetailCommentAdapter.getData().size() > position) {
                        // Opens the comment page with request 115. Its result updates this row in
                        // `onActivityResult`.
                        ARouter.getInstance()
                                .build("/tribe/TribeComment")
                                .withLong("comment_id", msg.getId())
                                .withLong("user_id", msg.getAuthor_user_id())
                                .withInt("position", position)
                                .withInt("topic_id", mTopicId)
                                .navigation(TribeAdDetailUI.this, 115);
                    }
                } else if (msg.getItemType() == 0) {
                    if (tribeAdDetailCommentAdapter.getData().size() > position) {
                        TribeDetail tribeDetail = msg.getTribeDetail();
                        if (tribeDetail != null) {
                            // Opens another instance of this page for the recommended post, also
                            // with request 115. That page's `setResultAction` sends back the
                            // position and like state, which case 115 applies.
                            ARouter.getInstance()
                                    .build("/tribe/TribeDetail")
                                    .withLong("post_id", tribeDetail.getId())
                                    .withString("title", tribeDetail.getTopic_title())
                                    .withString("trace_id", tribeDetail.getTrace_id())
                                    .withString("rinfo", tribeDetail.getRinfo())
                                    .withInt("position", position)
                                    .navigation(TribeAdDetailUI.this, 115);

                            RequestParams requestParams = new RequestParams();
                            requestParams.setPost_id(tribeDetail.getId());
                            requestParams.setTrace_id(tribeDetail.getTrace_id());
                            requestParams.setRinfo(tribeDetail.getRinfo());
                            postClickEvent(requestParams);
                        }
                    }
                }
            }
        });

        // The lambda parameter hides the `tempPosition` field, which is why `this.tempPosition` is
        // used further down. Positions outside the adapter data are ignored.
        tribeAdDetailCommentAdapter.setOnItemChildClickListener((adapter, view, tempPosition) -> {
            if (tempPosition >= tribeAdDetailCommentAdapter.getData().size()
                    || tempPosition < 0) {
                return;
            }
            int viewId = view.getId();
            DetailCommentMsg msg = tribeAdDetailCommentAdapter.getData().get(tempPosition);
            if (msg == null) {
                return;
            }

            if (viewId == R.id.ll_num_like) {
                if (msg.getItemType() == 1) {
                    // Likes are only ever added: an already liked row does nothing, and there is
                    // no unlike call.
                    if (!msg.isLike()) {
                        tribeAdDetailP.like(msg.getId(), tempPosition, false, false, null);
                    }
                } else if (msg.getItemType() == 0) {
                    final TribeDetail tribeDetail = msg.getTribeDetail();
                    if (tribeDetail != null && !tribeDetail.isLike()) {
                        RequestParams requestParams = new RequestParams();
                        requestParams.setPage_path(TrackingConstants.otribeDetail);
                        requestParams.setScene(TrackingConstants.otribeDetailPage);
                        requestParams.setTrace_id(tribeDetail.getTrace_id());
                        requestParams.setRinfo(tribeDetail.getRinfo());
                        // The `isTopView` argument is false, so `likeCallback` updates this list
                        // row, not the header post.
                        tribeAdDetailP.like(msg.getTribeDetail().getId(), tempPosition, true, false, requestParams);
                    }
                }
            } else if (viewId == R.id.iv_avatar) {
                if (msg.getItemType() == 1) {
                    ARouter.getInstance().build("/home/SellerDetail")
                            .withLong("user_id", msg.getUser_id())
                            .navigation();
                } else if (msg.getItemType() == 0) {
                    if (msg.getTribeDetail() != null) {
                        ARouter.getInstance().build("/home/SellerDetail")
                                .withLong("user_id", msg.getTribeDetail().getUser_id())
                                .navigation();
                    }
                }
            } else if (viewId == R.id.tv_follow) {
                if (msg.getItemType() == 0) {
                    TribeDetail tribeDetail = msg.getTribeDetail();
                    if (tribeDetail != null) {
                        // When no user is signed in, `isLogin` opens login with 203 and returns
                        // false. The follow is then saved and replayed in `onActivityResult`.
                        if (isLogin(203)) {
                            if (!msg.getTribeDetail().isFollow()) {
                                RequestParams requestParams = new RequestParams();
                                requestParams.setPage_path(TrackingConstants.otribeDetail);
                                requestParams.setScene(TrackingConstants.otribeDetailPage);
                                requestParams.setItem_id("" + tribeDetail.getId());
                                requestParams.setTrace_id(tribeDetail.getTrace_id());
                                requestParams.setRinfo(tribeDetail.getRinfo());
                                tribeAdDetailP.follow(tribeDetail.getUser_id(), tempPosition, tribeDetail.isFollow(), false, requestParams);
                            }
                        } else {
                            // remember the follow request so it can be repeated after login
                            tempUserId = tribeDetail.getUser_id();
                            tempItemId = tribeDetail.getId();
                            // Stores the clicked row index in the field, so case 203 can tell the
                            // follow is pending (positive index) and target the right row.
                            this.tempPosition = tempPosition;
                            tempIsFollowed = tribeDetail.isFollow();
                            tempIsTop = false;
                            tempTriceId = tribeDetail.getTrace_id();
                            tempRinfo = tribeDetail.getRinfo();
                        }
                    }
                }
            } else if (viewId == R.id.tv_topic) {
                if (msg.getItemType() == 0) {
                    if (msg.getTribeDetail() != null) {
                        PageNavigator.skip2TribeTopicPage(msg.getTribeDetail().getTopic_id(),
                                msg.getTribeDetail().getTopic_title(),
                                msg.getTribeDetail().getTopic_name());
                    }
                }
            }
        });

        // Photo taps inside a recommended post's grid are reported as image-click events.
        tribeAdDetailCommentAdapter.setGridPhotoListenser(new FeedGridView.GridPhotoListenser() {
            @Override
            public void onGridPhotoClick(RequestParams requestParams) {
                postImgClickEvent(requestParams);
            }
        });

        return tribeAdDetailCommentAdapter;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.tribe_activity_detail);
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);

        toolbarTitle = (TextView) findViewById(R.id.tv_toolbar_title);
        if (toolbarTitle != null) {
            // Shows the title from the Intent until `showDetail` replaces it with the post's topic
            // title.
            toolbarTitle.setText(title);
        }
        View ll_back = findViewById(R.id.ll_back);
        if (ll_back != null) {
            setOnClickListener(ll_back, this);
        }
        gone(findViewById(R.id.v_toolbar_line));
        // Needs `mBinding`, so it must run after `setContentView` has inflated the layout.
        initEmoticonsKeyBoardBar();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // Collapses the emoji or keyboard panel each time scrolling stops.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        mBinding.emoticonsKeyBoard.reset();
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Creates `detailTop`, which `showDetail` adds as the header and which the like and follow
        // callbacks refresh.
        setClickEvent();
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // When offline, the load-more is marked failed and a toast shown, and no request
                // is sent.
                if (!NetworkUtils.isConnected()) {
                    mAdapter.loadMoreFail();
                    ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
                    return;
                }

                // The flag is set by `showGuessYouLikeList` when a load-more came back empty. In
                // that case `mPage` is lowered by one before `loadMore` runs.
                if (isGuessYouLikeLoadFail) {
                    mPage--;
                }

                loadMore();
            }
        }, recyclerView);


        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

                // At the start of each drag, the rows currently visible are recorded as
                // impressions through `addData`.
                if (newState == recyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        //获取第一个可见view的位置
                        int firstItemPosition = layoutManager.findFirstVisibleItemPosition();

                        //获取最后一个可见view的位置
                        int lastItemPosition = layoutManager.findLastVisibleItemPosition();
                        addData(firstItemPosition, lastItemPosition);
                    }
                }
            }
        });
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {
        // These params are shared with `loadDetail` and with later reply pages requested from the
        // footer click. `replyPage` is 1 for the first load.
        mParams.setItem_id("" + postId);
        mParams.setPost_id(postId);
        mParams.setRecommend_topic(category_id);
        tribeAdDetailP.loadDetail(mParams, replyPage);
        super.initData();
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showDetail(TribeDetailResp detailResp, int page) {
        gone(llError, llLoading, rlEmpty);
        if (detailResp != null && detailResp.getDetail() != null) {
            mTribeDetailResp = detailResp;
            author_user_id = detailResp.getDetail().getUser_id();
            // Page 1 builds the header and the rows from scratch. Later pages only splice comments
            // into `headerList`.
            if (page == 1) {
                // Tracking needs a real post id, so a post id of 0 skips the list and visit
                // events.
                if (postId > 0) {
                    mTopicName = detailResp.getDetail().getTopic_name();
                    mTopicId = detailResp.getDetail().getTopic_id();
                    //post_id
                    String page_param = CommonUtils.formatPageParam(CommonUtils.getPageParam(TrackingConstants.topicName, mTopicName)
                            , CommonUtils.getPageParam(TrackingConstants.postId, postId + ""));
                    setOlistEvent(TrackingConstants.otribeDetail, TrackingConstants.otribeDetailPage, page_param);
                    postVisitEvent(postId);
                }

                // Removing the header before adding it again keeps repeated page 1 loads from
                // stacking two headers.
                tribeAdDetailCommentAdapter.removeAllHeaderView();
                tribeAdDetailCommentAdapter.addHeaderView(detailTop);

                // The visit count is raised by one locally so it includes this visit.
                // `setResultAction` returns the same number to the caller.
                mTribeDetailResp.getDetail().setVisit_num(mTribeDetailResp.getDetail().getVisit_num() + 1);
                mTribeDetailResp.getDetail().setPhoto_url(mTribeDetailResp.getPhoto_url());
                mTribeDetailResp.getDetail().setPc_photoUrl(mTribeDetailResp.getPc_photoUrl());
                // The trace id and rinfo from the Intent replace whatever the response carried.
                // Later like and follow requests read them from this model.
                mTribeDetailResp.getDetail().setTrace_id(trace_id);
                mTribeDetailResp.getDetail().setRinfo(rinfo);

                detailTop.setData(mTribeDetailResp.getDetail());
                if (toolbarTitle != null) {
                    toolbarTitle.setText(mTribeDetailResp.getDetail().getTopic_title());
                }
            }

            DetailCommentMsg header = new DetailCommentMsg();
            header.setType(2);
            if (detailResp.getComments() != null && detailResp.getComments().size() > 0) {
                if (page == 1) {
                    header.setReply_num(detailResp.getTotal());
                    headerList.add(header);

                    headerList.addAll(detailResp.getComments());
                    // The footer is only added when the page is full and more replies exist. For
                    // example, 5 comments with a total of 12 adds the footer; 5 comments with a
                    // total of 5 does not.
                    if (detailResp.getComments().size() == replyPageSize
                            && detailResp.getTotal() > replyPageSize) {
                        DetailCommentMsg footer = new DetailCommentMsg();
                        footer.setType(3);
                        headerList.add(footer);
                    }
                } else {
                    // A short page is the last one. The footer at `insertPosition` is removed and
                    // the comments take its place. A full page is inserted before the footer,
                    // pushing it down.
                    if (detailResp.getComments().size() < replyPageSize) {
                        headerList.remove(insertPosition);
                        headerList.addAll(insertPosition, detailResp.getComments());
                    } else {
                        headerList.addAll(insertPosition, detailResp.getComments());
                    }
                }
            } else {
                if (page == 1) {
                    header.setReply_num(0);
                    headerList.add(header);

                    DetailCommentMsg empty = new DetailCommentMsg();
                    empty.setType(4);
                    headerList.add(empty);
                } else {
                    // An empty later page only removes the footer.
                    headerList.remove(insertPosition);
                }
            }

            finishRefresh();
            hideLoading();
            gone(llError, llLoading, rlEmpty);

            // Stashed recommendations go after the comments before the list is handed to the
            // adapter. From then on, new recommendations are added directly.
            if (page == 1) {
                if (tempGuessLikeList != null) {
                    headerList.addAll(tempGuessLikeList);
                }
                mAdapter.setNewData(headerList);
                hasDetailLoaded = true;
            } else {
                mAdapter.notifyDataSetChanged();
            }

            mAdapter.loadMoreComplete();

        } else if (detailResp != null
                && detailResp.getTotal() == -404) {
            // A total of -404 shows the post-missing layout and hides the reply bar. Any other
            // failure shows the error view.
            mBinding.emoticonsKeyBoard.getReplyPanel().setVisibility(View.GONE);
            tribeAdDetailCommentAdapter.setEmptyView(R.layout.tribe_layout_detail_empty);
        } else {
            mBinding.emoticonsKeyBoard.getReplyPanel().setVisibility(View.GONE);
            llError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showGuessYouLikeList(List<TribeDetail> datas, int page, boolean isLoad) {
        List<DetailCommentMsg> list = new ArrayList<>();
        // The type 5 section header is added only on the first page and only when there are posts.
        if (page == 1 && datas.size() > 0) {
            DetailCommentMsg header = new DetailCommentMsg();
            header.setType(5);
            list.add(header);
        }

        for (TribeDetail tribeDetail : datas) {
            DetailCommentMsg content = new DetailCommentMsg();
            content.setTribeDetail(tribeDetail);
            content.setType(0);
            list.add(content);
        }

        if (datas.size() > 0) {
            // Before the detail rows exist, the built rows are stashed rather than added. Adding
            // them now would put them before the comments.
            if (!hasDetailLoaded) {
                tempGuessLikeList = list;
            } else {
                mAdapter.addData(list);
                // A page shorter than PAGE_SIZE ends load-more.
                if (datas.size() < PAGE_SIZE) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
            isGuessYouLikeLoadFail = false;
        } else {
            // An empty load-more result fails the load and sets the flag used by
            // `onLoadMoreRequested`. An empty first load just completes.
            if (isLoad) {
                mAdapter.loadMoreFail();
                isGuessYouLikeLoadFail = true;
            } else {
                mAdapter.loadMoreComplete();
                isGuessYouLikeLoadFail = false;
            }
        }
    }

    private void setClickEvent() {
        // The `position` passed to `onViewClick` is the id of the tapped view in the header, not a
        // row index.
        detailTop = new TribeAdDetailTop(this);
        detailTop.setHeaderViewClick(new TribeAdDetailTop.HeaderClickListener() {
            @Override
            public void onViewClick(int position) {

                if (position == R.id.ll_share) {
                    String sharContent = mTribeDetailResp.getDetail().getContent();
                    String content = "";
                    // Shares at most the first 50 characters. For example, a 120-character post
                    // shares characters 0 to 49, and a 30-character post shares all of it.
                    if (sharContent.length() > 50) {
                        content = sharContent.substring(0, 50);
                    } else {
                        content = sharContent;
                    }
                    String shareText = getResources().getString(R.string.tribe_share_url,
                            content,
                            ApiUrls.BASE_URL,
                            "otribe",
                            mTribeDetailResp.getDetail().getTopic_name(),
                            "topic",
                            mTribeDetailResp.getDetail().getId(),
                            CommonUtils.replaceAll(content, "-"));
                    ShareUtils.shareContentAppUsedSystem(com.evmerex.tribe.ui.detail.TribeAdDetailUI.this, shareText);
                } else if (position == R.id.ll_num_like) {
                    if (!mTribeDetailResp.getDetail().isLike()) {
                        RequestParams requestParams = new RequestParams();
                        requestParams.setPage_path(TrackingConstants.otribeDetail);
                        requestParams.setScene(TrackingConstants.otribeDetailPage);
                        requestParams.setTrace_id(trace_id);
                        requestParams.setRinfo(rinfo);
                        // Passes the page's own `position` with `isTopView` true, so
                        // `likeCallback` updates the header model and `detailTop`.
                        tribeAdDetailP.like(mTribeDetailResp.getDetail().getId(), TribeAdDetailUI.this.position, true, true, requestParams);
                    }
                } else if (position == R.id.tv_follow) {
                    if (isLogin(203)) {
                        if (!mTribeDetailResp.getDetail().isFollow()) {
                            RequestParams requestParams = new RequestParams();
                            requestParams.setPage_path(TrackingConstants.otribeDetail);
                            requestParams.setScene(TrackingConstants.otribeDetailPage);
                            requestParams.setItem_id("" + mTribeDetailResp.getDetail().getId());
                            requestParams.setTrace_id(trace_id);
                            requestParams.setRinfo(rinfo);
                            tribeAdDetailP.follow(mTribeDetailResp.getDetail().getUser_id(), TribeAdDetailUI.this.position, mTribeDetailResp.getDetail().isFollow(), true, requestParams);
                        }
                    } else {
                        tempUserId = mTribeDetailResp.getDetail().getUser_id();
                        tempItemId = mTribeDetailResp.getDetail().getId();
                        // Storing 1 lets case 203's "greater than 0" check replay the follow.
                        // `tempIsTop` sends the result to the header.
                        tempPosition = 1;
                        tempIsFollowed = mTribeDetailResp.getDetail().isFollow();
                        tempIsTop = true;
                    }
                } else if (position == R.id.cl_read_more) {
                    PageNavigator.skip2TribeTopicPage(mTribeDetailResp.getDetail().getTopic_id(),
                            mTribeDetailResp.getDetail().getTopic_title(),
                            mTribeDetailResp.getDetail().getTopic_name());
                } else if (position == R.id.iv_avatar || position == R.id.tv_name) {
                    ARouter.getInstance().build("/home/SellerDetail")
                            .withLong("user_id", mTribeDetailResp.getDetail().getUser_id())
                            .withBoolean("is_follow", mTribeDetailResp.getDetail().isFollow())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void replyCallback(int position, DetailCommentMsg commentMsg) {
        ToastUtils.showShort("Reply Success");
        commentMsg.setAuthor_user_id(author_user_id);
        // Index 0 is the header and index 1 exists because page 1 always adds both. Calling this
        // before page 1 has loaded would find no rows at those indexes.
        DetailCommentMsg header = headerList.get(0);
        if (header != null && header.getItemType() == 2) {
            header.setReply_num(header.getReply_num() + 1);
        }

        DetailCommentMsg empty = headerList.get(1);
        if (empty != null && empty.getItemType() == 4) {
            headerList.remove(1);
        }

        headerList.add(1, commentMsg);

        tribeAdDetailCommentAdapter.notifyDataSetChanged();
        // The post's comment count is raised too, so `setResultAction` returns it to the caller.
        mTribeDetailResp.getDetail().setComment_num(mTribeDetailResp.getDetail().getComment_num() + 1);
    }

    @Override
    public void likeCallback(int position, boolean isTopView) {
        if (isTopView) {
            mTribeDetailResp.getDetail().setLike(true);
            mTribeDetailResp.getDetail().setLike_num(mTribeDetailResp.getDetail().getLike_num() + 1);
            detailTop.setData(mTribeDetailResp.getDetail());
        } else {
            // Rows are looked up by adapter position. Positions outside the adapter data are
            // ignored.
            if (tribeAdDetailCommentAdapter.getData().size() > position) {
                DetailCommentMsg msg = tribeAdDetailCommentAdapter.getData().get(position);
                if (msg == null) {
                    return;
                }
                if (msg.getItemType() == 1) {
                    msg.setLike_num(msg.getLike_num() + 1);
                    msg.setLike(true);
                } else {
                    msg.getTribeDetail().setLike_num(msg.getTribeDetail().getLike_num() + 1);
                    msg.getTribeDetail().setLike(true);
                }
                tribeAdDetailCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void followCallback(int position, boolean isFollow, boolean isTopView) {
        // The header post uses the model and `detailTop`. List rows use the `TribeDetail` of the
        // row at `position`.
        if (isTopView) {
            mTribeDetailResp.getDetail().setFollow(isFollow);
            detailTop.setData(mTribeDetailResp.getDetail());
        } else {
            if (tribeAdDetailCommentAdapter.getData().size() > position) {
                DetailCommentMsg msg = tribeAdDetailCommentAdapter.getItem(position);
                if (msg == null) {
                    return;
                }
                msg.getTribeDetail().setFollow(isFollow);
                tribeAdDetailCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected boolean back() {
        // The result is set before the base back handling finishes the page, so the caller
        // receives it.
        setResultAction();
        return super.back();
    }

    /**
     * Returns the post's final state under the keys that case 115 reads (position, is_like,
     * like_num). Nothing is set when the detail never loaded.
     */
    private void setResultAction() {
        if (mTribeDetailResp != null && mTribeDetailResp.getDetail() != null) {
            Intent intent = new Intent();
            intent.putExtra("position", position);
            intent.putExtra("is_like", mTribeDetailResp.getDetail().isLike());
            intent.putExtra("is_follow", mTribeDetailResp.getDetail().isFollow());
            intent.putExtra("like_num", mTribeDetailResp.getDetail().getLike_num());
            intent.putExtra("comment_num", mTribeDetailResp.getDetail().getComment_num());
            intent.putExtra("visit_num", mTribeDetailResp.getDetail().getVisit_num());
            setResult(RESULT_OK, intent);
        }
    }

    private void initEmoticonsKeyBoardBar() {
        EmoticonsKeyboardHelper.initEmoticonsEditText(mBinding.emoticonsKeyBoard.getEtChat());
        mBinding.emoticonsKeyBoard.addOnFuncKeyBoardListener(TribeAdDetailUI.this);
        mBinding.emoticonsKeyBoard.setAdapter(TribeAdDetailUI.this);
        // Signed-out users are sent to login with 201. The text stays in the box, and case 201
        // sends it after login.
        mBinding.emoticonsKeyBoard.getBtnSend().setOnClickListener((view) -> {
            if (isLogin(201)) {
                String content = mBinding.emoticonsKeyBoard.getEtChat().getText().toString();
                if (checkTextLength(content)) {
                    // The panel is reset and the text cleared even when the detail is missing and
                    // nothing is sent.
                    mBinding.emoticonsKeyBoard.reset();
                    if (mTribeDetailResp != null && mTribeDetailResp.getDetail() != null) {
                        RequestParams requestParams = new RequestParams();
                        requestParams.setTrace_id(trace_id);
                        requestParams.setRinfo(rinfo);
                        tribeAdDetailP.replyComment(mTribeDetailResp.getDetail().getId(), parentId, content, 0, "", requestParams);
                    }
                    parentId = 0;
                    mBinding.emoticonsKeyBoard.getEtChat().setText("");
                    mBinding.emoticonsKeyBoard.getEtChat().setHint(getResources().getString(R.string.tribe_comment_hint));
                }
            }
        });
        mBinding.emoticonsKeyBoard.getEtChat().setHint(getResources().getString(R.string.tribe_comment_hint));
    }

    @Override
    public void OnFuncPop(int i) {

    }

    @Override
    public void OnFuncClose() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. A cancelled login leaves any pending follow saved.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Applies the like state returned by a comment or post page to the row at the
                // returned position. A returned comment is attached only when the row has none
                // yet.
                case 115:
                    if (data == null) return;
                    int pos = data.getIntExtra("position", 0);
                    boolean isLike = data.getBooleanExtra("is_like", false);
                    int likeNum = data.getIntExtra("like_num", 0);
                    CommentMess commentMess = data.getParcelableExtra("comment");
                    DetailCommentMsg detailCommentMsg = tribeAdDetailCommentAdapter.getItem(pos);
                    if (detailCommentMsg == null) {
                        return;
                    }
                    detailCommentMsg.setLike(isLike);
                    detailCommentMsg.setLike_num(likeNum);

                    if (commentMess != null && (detailCommentMsg.getComments() == null || detailCommentMsg.getComments().size() == 0)) {
                        List<CommentMess> comments = new ArrayList<>();
                        comments.add(commentMess);
                        detailCommentMsg.setComments(comments);
                    }
                    tribeAdDetailCommentAdapter.notifyDataSetChanged();
                    break;
                // Replays the saved follow once. Setting `tempPosition` back to -1 stops a later
                // 203 result from sending it again.
                case 203:
                    if (tempPosition > 0) {
                        RequestParams requestParams = new RequestParams();
                        requestParams.setPage_path(TrackingConstants.otribeDetail);
                        requestParams.setScene(TrackingConstants.otribeDetailPage);
                        requestParams.setItem_id("" + tempItemId);
                        requestParams.setTrace_id(tempTriceId);
                        requestParams.setRinfo(tempRinfo);
                        tribeAdDetailP.follow(tempUserId, tempPosition, tempIsFollowed, tempIsTop, requestParams);
                        tempPosition = -1;
                    }
                    break;
                // Replays a send that was blocked by login, using the text still in the box.
                case 201:
                    String content = mBinding.emoticonsKeyBoard.getEtChat().getText().toString();
                    if (checkTextLength(content)) {
                        mBinding.emoticonsKeyBoard.reset();
                        if (mTribeDetailResp != null && mTribeDetailResp.getDetail() != null) {
                            RequestParams requestParams = new RequestParams();
                            requestParams.setTrace_id(tempTriceId);
                            requestParams.setRinfo(tempRinfo);
                            tribeAdDetailP.replyComment(mTribeDetailResp.getDetail().getId(), parentId, content, 0, "", requestParams);
                        }
                        parentId = 0;
                        mBinding.emoticonsKeyBoard.getEtChat().setText("");
                        mBinding.emoticonsKeyBoard.getEtChat().setHint(getResources().getString(R.string.tribe_comment_hint));
                    }
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            setResultAction();
            finish();
        }
    }

    /**
     * Returns true when a user is signed in. Otherwise it opens the login page for the given
     * request code and returns false.
     */
    private boolean isLogin(int requestCode) {
        if (UserInfo.getInstance().getUser() == null) {
            PageNavigator.skip2Login(getActivity(), requestCode);
            return false;
        }

        return true;
    }

    /**
     * Accepts 2 to 999 characters with some non-blank text. For example, "a" and "   " are
     * rejected, "ok" passes, and a 1000-character text is rejected.
     */
    private boolean checkTextLength(String text) {
        if (TextUtils.isEmpty(text.trim())) {
            ToastUtils.showShort("Please write more");
            return false;
        }
        if (text.length() < 2) {
            ToastUtils.showShort("Please write more");
            return false;
        }
        if (text.length() >= 1000) {
            ToastUtils.showShort("Don't write too much, quality is more important than quantity");
            return false;
        }
        return true;
    }

    @Override
    protected void loadOthers() {
        super.loadOthers();
        // Reloads the detail with the same params.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a new visit: the temp sets are cleared and the last recorded visible
        // range is counted again.
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        tempTraceIdsSet.clear();
        addData(start, end);
        // The topic name is set by `showDetail`, so the first resume skips this and `showDetail`
        // sends the events. Later resumes resend them.
        if (postId > 0 && !TextUtils.isEmpty(mTopicName)) {
            String page_param = CommonUtils.formatPageParam(CommonUtils.getPageParam(TrackingConstants.topicName, mTopicName)
                    , CommonUtils.getPageParam(TrackingConstants.postId, postId + ""));
            setOlistEvent(TrackingConstants.otribeDetail, TrackingConstants.otribeDetailPage, page_param);

            postVisitEvent(postId);
        }
    }

    /**
     * Records each recommended post in the range that has a positive id and was not yet seen this
     * visit. Bounds checks let callers pass any range, such as -1 to -1 from an empty layout.
     */
    private void addData(int firstItemPosition, int lastItemPosition) {
        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
            if (tribeAdDetailCommentAdapter != null
                    && i >= 0 && i < tribeAdDetailCommentAdapter.getData().size()
                    && tribeAdDetailCommentAdapter.getItem(i) != null
                    && tribeAdDetailCommentAdapter.getItem(i) instanceof DetailCommentMsg) {
                // The range is remembered only when it holds at least one row inside the adapter
                // data.
                start = firstItemPosition;
                end = lastItemPosition;

                DetailCommentMsg detailCommentMsg = (DetailCommentMsg) tribeAdDetailCommentAdapter.getItem(i);
                if (detailCommentMsg.getItemType() == 0) {
                    TribeDetail tribeDetail = detailCommentMsg.getTribeDetail();
                    if (tribeDetail != null
                            && tribeDetail.getId() > 0
                            && !tempItemIdsSet.contains(tribeDetail.getId())) {
                        tempItemIdsSet.add(tribeDetail.getId());

                        // The row index suffix keeps equal rinfo or trace values from different
                        // rows as separate set entries. `upLoadItem` strips it.
                        tempRinfosSet.add(tribeDetail.getRinfo() + "_____" + i);
                        tempTraceIdsSet.add(tribeDetail.getTrace_id() + "_____" + i);
                    }
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Leaving the page collapses the input panel and reports this visit's impressions.
        mBinding.emoticonsKeyBoard.reset();
        upLoadItem();
        if (mTribeDetailResp != null) {
            // For example, topic 7 and post 42 give the scene name followed by "_7_0_42".
            previousPage = String.format("%s_%d_%d_%d", TrackingConstants.otribeDetailPage,
                    mTribeDetailResp.getDetail().getTopic_id(), 0, mTribeDetailResp.getDetail().getId());
        }
    }

    /**
     * Copies the visit's impressions into the report sets and strips the "_____index" suffix. It
     * then sends one show event with each non-empty array and clears the temp sets for the next
     * visit.
     */
    private void upLoadItem() {
        if (itemIdsSet == null) {
            return;
        }

        Map<String, Object> map = new HashMap();
        map.put("page_path", TrackingConstants.otribeDetail);
        map.put("scene", TrackingConstants.otribeDetailPage);
        // Uses the title from the Intent as the topic name, not the loaded topic.
        map.put("page_param", CommonUtils.formatPageParam(CommonUtils.getPageParam(TrackingConstants.topicName, title)
                , CommonUtils.getPageParam(TrackingConstants.postId, postId + "")));
        itemIdsSet.clear();
        itemIdsSet.addAll(tempItemIdsSet);

        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);

        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);

        JsonArray ids = new JsonArray();
        JsonArray rinfos = new JsonArray();
        JsonArray traceIds = new JsonArray();
        for (long postId : itemIdsSet) {
            if (postId > 0) {
                ids.add(postId + "");
            }
        }
        for (String rinfo : rinfosSet) {
            if (!TextUtils.isEmpty(rinfo)) {
                rinfos.add(rinfo.split("_____")[0]);
            }
        }
        for (String traceId : traceIdsSet) {
            if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(traceId.split("_____")[0])) {
                traceIds.add(traceId.split("_____")[0]);
            }
        }
        if (ids.size() > 0) {
            map.put("image_ids", ids);
        }
        if (rinfos.size() > 0) {
            map.put(TrackingConstants.rinfos, rinfos);
        }

        if (traceIds.size() > 0) {
            map.put(TrackingConstants.traceIds, traceIds);
        }

        // No show event is sent when no post ids were collected, even if other arrays are present.
        if (itemIdsSet.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(map, "otribe_show");
        }

        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        tempTraceIdsSet.clear();
    }

    /**
     * Reports a tap on a recommended post. Posts with id 0 are skipped, and the rinfo and trace id
     * are added only when present.
     */
    private void postClickEvent(RequestParams requestParams) {
        long postId = requestParams.getPost_id();
        String traceId = requestParams.getTrace_id();
        String rinfo = requestParams.getRinfo();
        if (postId == 0) {
            return;
        }

        Map<String, Object> map = new HashMap();
        map.put("page_path", TrackingConstants.otribeDetail);
        map.put("scene", TrackingConstants.otribeDetailPage);
        map.put("image_id", postId + "");

        if (!TextUtils.isEmpty(rinfo)) {
            map.put("rinfo", rinfo);
        }

        if (!TextUtils.isEmpty(traceId)) {
            map.put("trace_id", traceId);
        }
        EventAnalytics.setOlistEventAnalytic(map, "otribe_click");
    }


    /**
     * Reports a visit to this post, using the rinfo and trace id from the page's Intent fields.
     */
    private void postVisitEvent(long postId) {
        if (postId == 0) {
            return;
        }

        Map<String, Object> map = new HashMap();
        map.put("page_path", TrackingConstants.otribeDetail);
        map.put("scene", TrackingConstants.otribeDetailPage);
        map.put("image_id", postId + "");

        if (!TextUtils.isEmpty(rinfo)) {
            map.put("rinfo", rinfo);
        }

        if (!TextUtils.isEmpty(trace_id)) {
            map.put("trace_id", trace_id);
        }
        EventAnalytics.setOlistEventAnalytic(map, "otribe_visit");
    }

    /**
     * Same fields as `postClickEvent`, sent under a separate event name for photo taps.
     */
    private void postImgClickEvent(RequestParams requestParams) {
        long postId = requestParams.getPost_id();
        String traceId = requestParams.getTrace_id();
        String rinfo = requestParams.getRinfo();
        if (postId == 0) {
            return;
        }

        Map<String, Object> map = new HashMap();
        map.put("page_path", TrackingConstants.otribeDetail);
        map.put("scene", TrackingConstants.otribeDetailPage);
        map.put("image_id", postId + "");

        if (!TextUtils.isEmpty(rinfo)) {
            map.put("rinfo", rinfo);
        }

        if (!TextUtils.isEmpty(traceId)) {
            map.put("trace_id", traceId);
        }
        EventAnalytics.setOlistEventAnalytic(map, "otribe_img_click");
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A touch outside the input panel closes the emoji panel if it is open, or else hides the
        // soft keyboard. The touch is still passed on.
        if (KeyboardUtils2.isNeedHideInput(ev, mBinding.emoticonsKeyBoard)) {
            if (mBinding.emoticonsKeyBoard.isEmojiShowed()) {
                mBinding.emoticonsKeyBoard.reset();
            } else {
                KeyboardUtils2.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
