/*
 * Shows one paged feed of tribe posts, configured by the arguments newInstance stores and applied
 * to mParams in initView. Item and child clicks open detail, profile or topic pages, or send like
 * and follow requests through TribeListPresenter, whose likeCallback and followCallback patch the
 * clicked TribeDetail in place. showTribeList treats category 4 specially: once a page returns
 * fewer than 20 items it switches mParams to category 5 and keeps appending, inserting type 2 and
 * 3 marker rows on that list's first page. Visible posts are collected by addData on drag start,
 * on resume and after page one, then sent as one "otribe_show" event when onPauseShow calls
 * upLoadItem.
 */
package com.evmerex.tribe.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.WrapContentLinearLayoutManager;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.tribe.DetailCommentMsg;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.feedgridview.FeedGridView;
import com.evmerex.tribe.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventAnalytics;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TrackingConstants;

public class TribeHomeChildFT extends BaseListFTWithoutBinding<TribeListPresenter, TribeHomeAdapter>
        implements View.OnClickListener, TribeListContract.TribeListView {

    private static final String TAG = "TribeHomeChildFT";

    /**
     * Changes at runtime: showTribeList moves it from 4 to 5, and onRefresh moves it back to 4 on
     * a following page.
     */
    private int mCategoryId;
    /**
     * These defaults apply only when no arguments exist; with arguments, onCreate overwrites them,
     * and getString yields null for a missing key.
     */
    boolean mIs_topic_page;
    String mTopic_name = "";
    boolean mIs_following_page;
    private String mOrderBy = "score";


    /**
     * Snapshot of a follow tap made while logged out. onActivityResult replays it for request code
     * 203, and tempPosition -1 means no follow is pending.
     */
    private long tempItemId;
    private long tempUserId;
    private int tempPosition = -1;
    private boolean tempIsFollowed;
    private String tempTriceId;
    private String tempRinfo;

    private TribeHomeAdapter tribeHomeAdapter;
    /**
     * The temp sets collect exposures since the last resume or upload; upLoadItem copies them into
     * the plain sets and then clears them. Rinfo and trace entries carry a "_____" plus row index
     * suffix, so equal values from different rows stay separate entries.
     */
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();
    private TribeListPresenter tribeHomeFtP;
    /**
     * Last visible range recorded by addData and replayed on resume and after page one; the
     * initial 0..1 covers the first two rows.
     */
    private int start = 0;
    private int end = 1;

    String page_path = "";
    String page_scene = "";

    /**
     * The four keys written here are read back in onCreate.
     */
    public static TribeHomeChildFT newInstance(int categoryId, String orderBy, boolean is_topic_page, String topic_name) {
        TribeHomeChildFT fragment = new TribeHomeChildFT();
        Bundle args = new Bundle();
        args.putInt("category_id", categoryId);
        args.putString("order_by", orderBy);
        args.putBoolean("is_topic_page", is_topic_page);
        args.putString("topic_name", topic_name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mCategoryId = bundle.getInt("category_id");
            mOrderBy = bundle.getString("order_by");
            mIs_topic_page = bundle.getBoolean("is_topic_page");
            mTopic_name = bundle.getString("topic_name");
        }
    }

    @Override
    protected void initView() {
        // The request parameters and the tracking page_path and page_scene are filled before
        // super.initView runs.
        mParams.setOrder_by(mOrderBy);
        mParams.setCategory_id(mCategoryId);
        mParams.setTopic(mIs_topic_page);

        // Category 4 marks a following page; this flag is set before the adapter flags and
        // onRefresh read it.
        if (mCategoryId == 4) {
            mIs_following_page = true;
        }
        // Computed once from the starting category, so a later switch from 4 to 5 keeps the
        // following-page path and scene.
        page_path = getPagePath();
        page_scene = getScene();
        super.initView();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The range is recorded only when a drag starts, so a fling that settles elsewhere
                // is counted at the next drag. Positions of -1 on an empty list are skipped by
                // addData's bounds check.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager)recyclerView.getLayoutManager();
                    //获取第一个可见view的位置
                    int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    //获取最后一个可见view的位置
                    int lastItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    addData(firstItemPosition, lastItemPosition);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tribe_fragment_home;
    }


    @Override
    public TribeListPresenter getLoader(ViewContract.View2 view2) {
        // Kept so the click listeners and onActivityResult can call like and follow directly.
        tribeHomeFtP = new TribeListPresenter();
        return tribeHomeFtP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Starts with no data; rows arrive through setNewData and addData in showTribeList or the
        // base list.
        tribeHomeAdapter = new TribeHomeAdapter(null, mIs_topic_page, mIs_following_page);
        tribeHomeAdapter.setOnItemClickListener((adapter, view, position) -> {
            TribeDetail tribeDetail = (TribeDetail) tribeHomeAdapter.getItem(position);
            // Only rows whose item type is 0 open the detail page; other rows ignore the tap.
            if (tribeDetail == null || tribeDetail.getItemType() != 0) {
                return;
            }
            // Started for result with request code 115, and the row position travels along so
            // onActivityResult can patch the same row.
            ARouter.getInstance().build("/tribe/TribeDetail")
                    .withLong("post_id", tribeDetail.getId())
                    .withString("title", tribeDetail.getTopic_title())
                    .withInt("category_id", tribeDetail.getCategory_id())
                    .withInt("position", position)
                    .withString("trace_id", tribeDetail.getTrace_id())
                    .withString("rinfo", tribeDetail.getRinfo())
                    .navigation(activity, 115);
            // The click event is sent after navigation starts and is built from the same post id,
            // trace id and rinfo.
            RequestParams params = new RequestParams();
            params.setPost_id(tribeDetail.getId());
            params.setTrace_id(tribeDetail.getTrace_id());
            params.setRinfo(tribeDetail.getRinfo());
            postClickEvent(params);
        });
        tribeHomeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            TribeDetail tribeDetail = (TribeDetail) tribeHomeAdapter.getItem(position);
            if (tribeDetail == null) {
                return;
            }
            if (view.getId() == R.id.ll_num_like) {
                // Only an unliked post sends a request; tapping a liked post does nothing, since
                // there is no unlike path here.
                if (!tribeDetail.isLike()) {
                    RequestParams params = new RequestParams();
                    params.setPage_path(page_path);
                    params.setScene(page_scene);
                    params.setTrace_id(tribeDetail.getTrace_id());
                    params.setRinfo(tribeDetail.getRinfo());
                    tribeHomeFtP.like(tribeDetail.getId(), position, true, false,
                            params);
                }
            } else if (view.getId() == R.id.tv_follow) {
                // When no user is logged in, isLogin opens login for result 203 and the else
                // branch stores the target for replay.
                if (isLogin(203)) {
                    // Inside this check isFollow() is false, so the follow call below always
                    // passes false as the current state.
                    if (!tribeDetail.isFollow()) {
                        RequestParams params = new RequestParams();
                        params.setPage_path(page_path);
                        params.setScene(page_scene);
                        params.setItem_id(tribeDetail.getId() + "");
                        params.setTrace_id(tribeDetail.getTrace_id());
                        params.setRinfo(tribeDetail.getRinfo());
                        tribeHomeFtP.follow(tribeDetail.getUser_id(), position,
                                tribeDetail.isFollow(), false,
                                params);
                    }
                } else {
                    tempItemId = tribeDetail.getId();
                    tempUserId = tribeDetail.getUser_id();
                    tempPosition = position;
                    tempIsFollowed = tribeDetail.isFollow();
                    tempTriceId = tribeDetail.getTrace_id();
                    tempRinfo = tribeDetail.getRinfo();
                }
            } else if (view.getId() == R.id.iv_avatar) {
                // Opened without a result, so nothing here updates the row from that page.
                ARouter.getInstance().build("/home/SellerDetail")
                        .withLong("user_id", tribeDetail.getUser_id())
                        .withBoolean("is_follow", tribeDetail.isFollow()).navigation();
            } else if (view.getId() == R.id.tv_topic) {
                PageNavigator.skip2TribeTopicPage(tribeDetail.getTopic_id(),
                        tribeDetail.getTopic_title(), tribeDetail.getTopic_name());
            }
        });
        tribeHomeAdapter.setGridPhotoListenser(new FeedGridView.GridPhotoListenser() {
            @Override
            public void onGridPhotoClick(RequestParams params) {
                postImgClickEvent(params);
            }
        });
        return tribeHomeAdapter;
    }


    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new WrapContentLinearLayoutManager(activity, RecyclerView.VERTICAL, false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request 115 copies the detail page's counters back; a missing position extra defaults to
        // 0 and would patch the first row.
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 115) {
                if (intent == null) return;
                int position = intent.getIntExtra("position", 0);
                boolean isLike = intent.getBooleanExtra("is_like", false);
                boolean isFollow = intent.getBooleanExtra("is_follow", false);
                int likeNum = intent.getIntExtra("like_num", 0);
                int commentNum = intent.getIntExtra("comment_num", 0);
                int visitNum = intent.getIntExtra("visit_num", 0);
                TribeDetail tribeDetail = (TribeDetail) tribeHomeAdapter.getItem(position);
                if (tribeDetail == null) {
                    return;
                }
                tribeDetail.setLike(isLike);
                tribeDetail.setLike_num(likeNum);
                tribeDetail.setComment_num(commentNum);
                tribeDetail.setVisit_num(visitNum);
                tribeDetail.setFollow(isFollow);
                // Rebinds every row rather than only the changed position.
                tribeHomeAdapter.notifyDataSetChanged();
            } else if (requestCode == 203 && tempPosition >= 0) {
                RequestParams params = new RequestParams();
                params.setPage_path(page_path);
                params.setScene(page_scene);
                params.setItem_id(tempItemId + "");
                params.setTrace_id(tempTriceId);
                params.setRinfo(tempRinfo);
                tribeHomeFtP.follow(tempUserId, tempPosition, tempIsFollowed, false,
                        params);
                tempPosition = -1;
            }
        }
    }


    @Override
    public void likeCallback(int position, boolean isUp) {
        TribeDetail tribeDetail = (TribeDetail) tribeHomeAdapter.getItem(position);
        if (tribeDetail == null) {
            return;
        }
        tribeDetail.setLike_num(tribeDetail.getLike_num() + 1);
        tribeDetail.setLike(true);
        tribeHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void followCallback(int position, boolean isFollow, boolean isUp) {
        TribeDetail tribeDetail = (TribeDetail) tribeHomeAdapter.getItem(position);
        if (tribeDetail == null) {
            return;
        }
        tribeDetail.setFollow(isFollow);
        tribeHomeAdapter.notifyDataSetChanged();
    }

    @Override
    public void replyCallback(int position, DetailCommentMsg commentMsg) {

    }

    @Override
    public void showTribeList(List<Object> list, int page) {
        // Following list: a short page means it is exhausted, so later requests switch to category
        // 5. An empty page one clears the adapter and reloads page one as category 5; otherwise
        // mPage is set to 0 for the category 5 requests that follow.
        if (mCategoryId == 4) {
            if (list.size() < 20) {
                mCategoryId = 5;
                mParams.setCategory_id(5);
                if (page == 1 && list.size() == 0) {
                    mAdapter.getData().clear();
                    loadPageOne();
                    return;
                } else {
                    mPage = 0;
                }
            }
            // Following rows are shown as usual: page one replaces the data, later pages append.
            gone(llError, llLoading, rlEmpty);
            mAdapter.loadMoreComplete();
            if (page == 1) {
                mAdapter.setNewData(list);
            } else {
                mAdapter.addData(list);
            }

        } else if (mCategoryId == 5) {
            // On page one of category 5, an empty adapter gets a type 2 and a type 3 marker row;
            // an adapter already holding following rows gets only the type 3 row. For example,
            // after 12 following rows, one type 3 row goes before the new items, appended after
            // those 12.
            if (page == 1 && list.size() > 0) {
                TribeDetail tribeDetail2 = new TribeDetail();
                tribeDetail2.setType(2);
                TribeDetail tribeDetail3 = new TribeDetail();
                tribeDetail3.setType(3);
                if (mAdapter.getData().size() == 0) {
                    list.add(0, tribeDetail2);
                    list.add(1, tribeDetail3);
                } else {
                    list.add(0, tribeDetail3);
                }
            }
            // The empty view shows only when page one is empty and no following rows exist either.
            if (page == 1 && list.size() == 0 && mAdapter.getData().size() == 0) {
                visible(rlEmpty);
            } else {
                gone(rlEmpty);
            }

            // rlEmpty was set above, so only the error and loading views are hidden here.
            gone(llError, llLoading);

            // A page shorter than 20 items ends load-more; otherwise another page can load.
            if (list.size() < 20) {
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.loadMoreComplete();
            }
            // Category 5 always appends, even for page one, so following rows loaded earlier stay
            // at the top. For any other category neither branch adds rows here.
            mAdapter.addData(list);
        }
        finishRefresh();
        // After page one, the last recorded range is collected again so rows already visible are
        // counted without waiting for a drag.
        if (mPage == 1) {
            addData(start, end);
        }
    }

    @Override
    public void showList(List<Object> data, int totalPage) {
        super.showList(data, totalPage);
        // Same page-one exposure collection for lists delivered through the base showList path.
        if (mPage == 1) {
            addData(start, end);
        }
    }

    /**
     * Returns false after starting login for result with the given request code when no user is
     * stored.
     */
    private boolean isLogin(int requestCode) {
        if (UserInfo.getInstance().getUser() == null) {
            PageNavigator.skip2Login(getActivity(), requestCode);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A following page restarts from category 4 on pull-to-refresh, undoing the switch to 5
        // made in showTribeList.
        if (mIs_following_page) {
            mCategoryId = 4;
            mParams.setCategory_id(mCategoryId);
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts a fresh exposure batch and immediately counts the last visible range.
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        tempTraceIdsSet.clear();
        addData(start, end);
    }

    /**
     * Stores the range, then for each index inside the data bounds holding a TribeDetail with a
     * positive id not yet seen, records its id and its rinfo and trace id with a "_____" plus
     * index suffix. For rows 3..5 with ids 10, 11, 10, ids become {10, 11} and only rows 3 and 4
     * add rinfo and trace entries.
     */
    private void addData(int firstItemPosition, int lastItemPosition) {
        this.start = firstItemPosition;
        this.end = lastItemPosition;

        for (int i = firstItemPosition; i <= lastItemPosition; i++) {
            if (tribeHomeAdapter != null && i >= 0 && i < tribeHomeAdapter.getData().size() &&
                    tribeHomeAdapter.getItem(i) != null && tribeHomeAdapter.getItem(i) instanceof TribeDetail) {

                if (((TribeDetail) tribeHomeAdapter.getItem(i)).getId() > 0 &&
                        !tempItemIdsSet.contains(((TribeDetail) tribeHomeAdapter.getItem(i)).getId())) {
                    tempItemIdsSet.add(((TribeDetail) tribeHomeAdapter.getItem(i)).getId());
                    tempRinfosSet.add(((TribeDetail) tribeHomeAdapter.getItem(i)).getRinfo() + "_____" + i);
                    tempTraceIdsSet.add(((TribeDetail) tribeHomeAdapter.getItem(i)).getTrace_id() + "_____" + i);
                }
            }
        }
    }

    /**
     * Not an onPause override: it runs the base onPause itself and then sends the exposure batch.
     */
    public void onPauseShow() {
        super.onPause();
        upLoadItem();
    }

    private void upLoadItem() {
        if (itemIdsSet == null) {
            return;
        }

        Map<String, Object> stringObjectMap = new HashMap<>();

        stringObjectMap.put("page_path", page_path);
        stringObjectMap.put("scene", page_scene);
        // page_param is added for every category except 4 and 7, judged on the current value, so a
        // following page that has switched to 5 includes it.
        if (mCategoryId != 4 && mCategoryId != 7) {
            stringObjectMap.put("page_param", CommonUtils.getPageParam(TrackingConstants.topicName, mTopic_name));
        }

        // Snapshots the temp sets so the arrays below are built from a fixed copy.
        itemIdsSet.clear();
        itemIdsSet.addAll(tempItemIdsSet);
        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);
        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);


        JsonArray jsonArray = new JsonArray();
        JsonArray rinfosJarray = new JsonArray();
        JsonArray traceIdsJarray = new JsonArray();
        for (long id : itemIdsSet) {
            if (id > 0) {
                jsonArray.add(id + "");
            }
        }

        for (String rinfo : rinfosSet) {
            if (!TextUtils.isEmpty(rinfo)) {
                // Splitting on "_____" drops the row suffix, e.g. "abc_____3" becomes "abc"; ids
                // are sent as strings under "image_ids".
                rinfosJarray.add(rinfo.split("_____")[0]);
            }
        }
        for (String traceId : traceIdsSet) {
            if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(traceId.split("_____")[0])) {
                traceIdsJarray.add(traceId.split("_____")[0]);
            }
        }

        if (jsonArray.size() > 0) {
            stringObjectMap.put("image_ids", jsonArray);
        }
        if (rinfosJarray.size() > 0) {
            stringObjectMap.put(TrackingConstants.rinfos, rinfosJarray);
        }
        if (traceIdsJarray.size() > 0) {
            stringObjectMap.put(TrackingConstants.traceIds, traceIdsJarray);
        }

        // The event is sent only when at least one id was collected; the temp sets are cleared
        // below either way.
        if (itemIdsSet.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(stringObjectMap, "otribe_show");
        }
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        tempTraceIdsSet.clear();
    }

    /**
     * 帖子点击事件
     */
    private void postClickEvent(RequestParams params) {
        // A post id of 0 sends nothing; rinfo and trace_id are added only when non-empty.
        long image_id = params.getPost_id();
        String traceid = params.getTrace_id();
        String rinfo = params.getRinfo();
        if (image_id == 0) {
            return;
        }

        Map<String, Object> stringObjectMap = new HashMap<>();

        stringObjectMap.put("page_path", page_path);
        stringObjectMap.put("scene", page_scene);
        stringObjectMap.put("image_id", image_id + "");
        if (!TextUtils.isEmpty(rinfo)) {
            stringObjectMap.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(traceid)) {
            stringObjectMap.put("trace_id", traceid);
        }

        EventAnalytics.setOlistEventAnalytic(stringObjectMap, "otribe_click");
    }

    /**
     * 帖子图片点击事件
     */
    private void postImgClickEvent(RequestParams params) {
        // Same shape as postClickEvent but sent as "otribe_img_click"; the params come from the
        // adapter's grid photo listener.
        long image_id = params.getPost_id();
        String traceid = params.getTrace_id();
        String rinfo = params.getRinfo();
        if (image_id == 0) {
            return;
        }

        Map<String, Object> stringObjectMap = new HashMap<>();

        stringObjectMap.put("page_path", page_path);
        stringObjectMap.put("scene", page_scene);
        stringObjectMap.put("image_id", image_id + "");
        if (!TextUtils.isEmpty(rinfo)) {
            stringObjectMap.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(traceid)) {
            stringObjectMap.put("trace_id", traceid);
        }

        EventAnalytics.setOlistEventAnalytic(stringObjectMap, "otribe_img_click");
    }

    /**
     * Category 4 maps to the following page, 7 to trending, and every other value to the topic
     * page; getScene uses the same mapping.
     */
    private String getPagePath() {
        String page_path;
        if (mCategoryId == 4) {
            page_path = TrackingConstants.otribeFollowingPage;
        } else if (mCategoryId == 7) {
            page_path = TrackingConstants.otribeTrendingPage;
        } else {
            page_path = TrackingConstants.otribeTopic;
        }
        return page_path;
    }

    private String getScene() {
        String scene;
        if (mCategoryId == 4) {
            scene = TrackingConstants.otribeFollowing;
        } else if (mCategoryId == 7) {
            scene = TrackingConstants.otribeTrending;
        } else {
            scene = TrackingConstants.otribeTopicList;
        }
        return scene;
    }

}
