/*
 * Base fragment for a paged list shown in a SwipeRecyclerView, without data binding. It inflates a
 * layout, finds the loading, error, empty, refresh and back-to-top views by id, and gets a
 * presenter and adapter from subclass factories. Pull-to-refresh and load-more call the
 * presenter's loadList, and the presenter reports back through showList or showError, which toggle
 * the overlays, replace or append adapter data and end load-more on a short page. It requests no
 * ads, and it needs the recycler, retry, back-to-top and error views to exist in the layout.
 */
package com.evmerex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

import unnamed.ListViewContract;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseSwipRecycleViewFtWithoutBinding<Loader extends BasePresenter, Adapter extends BaseQuickAdapter> extends BaseFT implements ListViewContract {
    protected static final String PARAMS = "params";
    /**
     * Page length the presenter is expected to return; anything shorter counts as the last page.
     */
    public static final int PAGE_SIZE = 20;
    protected View root;

    protected View ivTop;
    protected View tvErrorRetry;
    protected View llLoading;
    protected View llError;
    protected View rlEmpty;
    protected SmartRefreshLayout refreshLayout;
    protected SwipeRecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected BaseQuickAdapter mAdapter;
    protected Loader mLoader;
    /**
     * Last requested page; loadPageOne resets it to 1 and load-more pre-increments it.
     */
    protected int mPage = 1;


    @Override
    protected View setContentView() {
        // Inflated without a parent; all the views looked up in initView live under this root.
        root = LayoutInflater.from(activity).inflate(getLayoutId(), null);
        return root;
    }

    protected abstract int getLayoutId();

    @Override
    protected void unbindBinding() {

    }

    @Override
    protected void initData() {
        initRefresh();
    }

    @Override
    protected void initView() {
        // The recycler, retry, back-to-top and error views are used below without null checks, so
        // the layout from getLayoutId must contain them.
        ivTop = root.findViewById(R.id.iv_top);
        tvErrorRetry = root.findViewById(R.id.tv_error_retry);
        llLoading = root.findViewById(R.id.ll_loading);
        llError = root.findViewById(R.id.ll_error);
        rlEmpty = root.findViewById(R.id.rl_empty);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        //为RecyclerView添加滚动监听
        recyclerView.addOnScrollListener(new ScrollListener());
        //创建presenter
        initP();
        // Follows initP because initAdapter skips attaching the adapter while mLoader is null.
        initAdapter();
        // Retry shows the loading view, hides the error and empty views, and reloads page one plus
        // whatever loadOthers adds.
        tvErrorRetry.setOnClickListener(v -> {
            visible(llLoading);
            gone(llError, rlEmpty);
            loadPageOne();
            loadOthers();
        });
        ivTop.setOnClickListener(v -> {
            ivTop.setVisibility(View.GONE);
            recyclerView.smoothScrollToPosition(0);
        });
        // A tap anywhere on the error layout retries the same way as the retry text.
        llError.setOnClickListener(v -> {
            visible(llLoading);
            gone(llError, rlEmpty);
            loadPageOne();
            loadOthers();
        });
    }

    protected void setEmptyStr(String str) {
        if (rlEmpty != null) {
            TextView empty_msg = rlEmpty.findViewById(R.id.tvEmptyHint);
            // Requires the empty layout to contain a view with id tvEmptyHint.
            empty_msg.setText(str);
        }
    }

    protected void finishRefresh() {
        if (refreshLayout != null) {
            // Stops the refresh animation and clears the no-more-data state so load-more works
            // again.
            refreshLayout.finishRefresh();
            refreshLayout.resetNoMoreData();
        }
    }

    //是否加载第一页数据
    protected boolean isLoadPageOne() {
        return true;
    }

    //是否可以刷新
    protected boolean isCanRefresh() {
        return true;
    }

    //是否可以加载更多
    protected boolean isCanLoadMore() {
        return true;
    }

    //加载完成后是否隐藏加载更多布局
    protected boolean isGoneLoadMoreView() {
        return true;
    }

    //是否显示返回顶部按钮
    protected boolean isOpenHideShowBackTopView() {
        return true;
    }


    //是否可以隐藏显示底部的布局
    protected boolean isOpenHideShowBottomLayout() {
        return false;
    }

    private void initRefresh() {
        // Page one loads even without a refresh layout; the return below only skips the refresh
        // setup.
        if (isLoadPageOne()) {
            loadPageOne();
        }
        if (refreshLayout == null) return;
        if (isCanRefresh()) {
            refreshLayout.setEnableRefresh(true);//启用刷新
            refreshLayout.setOnRefreshListener(this);
        } else {
            refreshLayout.setEnableRefresh(false);//禁止刷新
        }

    }

    private void initAdapter() {
        //获取布局管理器对象
        layoutManager = getLayoutManager();
        // A null from getLayoutManager falls back to a vertical linear list.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        }
        //为RecyclerView设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //获取适配器
        mAdapter = getAdapter();
        // Without both an adapter and a presenter, nothing is attached and no load-more listener
        // is set.
        if (mAdapter == null || mLoader == null) return;
        //为RecyclerView设置适配器
        recyclerView.setAdapter(mAdapter);
        //加载更多数据监听
        if (isCanLoadMore())
            mAdapter.setOnLoadMoreListener(() -> {
                //判断是否有网络
                if (!NetworkUtils.isConnected()) {
                    // Offline, the footer shows failure and a toast appears; otherwise mPage
                    // advances before the request, e.g. from 1 to 2.
                    mAdapter.loadMoreFail();
                    ToastUtils.showShort(R.string.base_net_error);
                    return;
                }
                DebugLog.d("onLoadMoreRequested-->");
                mLoader.loadList(mParams, ++mPage);
            }, recyclerView);
    }

    private void initP() {
        // The fragment is passed to the presenter as its view and attached; onDestroy detaches it.
        mLoader = getLoader(this);
        if (mLoader == null) return;
        mLoader.attachView(this);
    }

    @Override
    public void showList(List<Object> list, int page) {
        DebugLog.d("showList");
        finishRefresh();
        //隐藏正在加载及加载失败
        gone(llError, llLoading, rlEmpty);
        if (page == 1) {
            //第一页
            // 判空
            if (list.size() == 0 && mAdapter.getHeaderLayoutCount() == 0) {
                visible(rlEmpty);
            } else {
                gone(rlEmpty);
            }
            // Page one replaces all data; a page under 20 items ends load-more, with the footer
            // hidden or shown as finished according to isGoneLoadMoreView.
            mAdapter.setNewData(list);
            //判断是否加载完成
            if (list.size() < PAGE_SIZE) {
                if (isGoneLoadMoreView()) {
                    // 加载完不显示完成
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }
            //一页以上

        } else {
            // Later pages are appended; only a full page of 20 keeps load-more active, while 12
            // items, for example, end it.
            if (list.size() < PAGE_SIZE) {
                if (isGoneLoadMoreView()) {
                    // 加载完不显示完成
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.addData(list);
        }
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void showError() {
        // Empties the list before showing the error view, and stops any running refresh.
        if (mAdapter != null) mAdapter.setNewData(null);
        DebugLog.d("showError");
        finishRefresh();
        visible(llError);
        //隐藏正在加载及为空
        gone(llLoading, rlEmpty);
    }

    @Override
    public void hideLoading() {

    }

    public void closeLoading() {
        // Hides the loading and empty views and leaves the data as it is.
        gone(llLoading, rlEmpty);
    }

    public abstract Loader getLoader(ViewContract.View2 view);

    public abstract BaseQuickAdapter getAdapter();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoader != null)
            mLoader.detachView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        DebugLog.d("onRefresh");
        // Offline, the refresh ends at once with a toast; this path needs mAdapter to have been
        // set by initAdapter.
        if (!NetworkUtils.isConnected()) {
            mAdapter.loadMoreFail();
            ToastUtils.showShort(R.string.base_net_error);
            finishRefresh();
            return;
        }
        loadPageOne();
    }

    protected void loadPageOne() {
        if (mLoader != null) {
            DebugLog.d("loadPageOne-->");
            // Resets mPage to 1 and requests that page.
            mLoader.loadList(mParams, mPage = 1);
        }
    }

    /**
     * Hook run on retry for requests besides the list; it is empty here.
     */
    protected void loadOthers() {
    }

    private class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (isOpenHideShowBottomLayout()) {
                // Scrolls of 8 pixels or less post nothing; dy above 8 posts false and dy below -8
                // posts true on tag_show_hide_bottomlayout.
                if (dy > 8) {
                    //向上滑动
                    RxBus.getDefault().post(false, "tag_show_hide_bottomlayout");
                } else if (dy < (-8)) {
                    //向下滑动
                    RxBus.getDefault().post(true, "tag_show_hide_bottomlayout");
                }
            }
        }

        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // ivTop is used here without a check, since initView already requires it.
            if (isOpenHideShowBackTopView()) {
                if (layoutManager instanceof LinearLayoutManager) {
                    handleBackToTop((LinearLayoutManager) layoutManager, newState);
                } else if (layoutManager instanceof GridLayoutManager) {
                    handleBackToTop((GridLayoutManager) layoutManager, newState);
                }
            }
        }

        private void handleBackToTop(LinearLayoutManager layoutManager, int newState) {
            // Evaluated only when scrolling settles: a first visible position above 20 (5 * 4),
            // such as 21, shows the button, and 20 or less hides it.
            if (newState == SwipeRecyclerView.SCROLL_STATE_IDLE) {
                //滚动状态停止
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 5 * 4) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            }
        }

        private void handleBackToTop(GridLayoutManager layoutManager, int newState) {
            if (newState == SwipeRecyclerView.SCROLL_STATE_IDLE) {
                //滚动状态停止
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 5 * 4) {
                    ivTop.setVisibility(View.VISIBLE);
                } else {
                    ivTop.setVisibility(View.GONE);
                }
            }
        }
    }
}
