/*
 * Base fragment for a paged list screen without data binding. It inflates a layout and finds the
 * standard loading, error, empty, refresh and back-to-top views by id, then gets a presenter from
 * getLoader and an adapter from getAdapter. Pull-to-refresh and load-more call the presenter's
 * loadList, and the presenter answers through showList or showError, which switch the overlays,
 * replace or append adapter data and end load-more on a short page. After each page, native ads
 * described by adParamss are requested and inserted at positions relative to that page. Subclasses
 * tune the behaviour through the boolean hooks.
 */
package com.evmerex.base;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.ads.NativeAdListener;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.NetworkUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.ListViewContract;
import unnamed.ToastUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public abstract class BaseListFTWithoutBinding<Loader extends BasePresenter, Adapter extends BaseQuickAdapter> extends BaseFT implements ListViewContract {
    /**
     * Page length the presenter is expected to return; any page shorter than this counts as the
     * last page and ends load-more.
     */
    public static final int PAGE_SIZE = 20;
    protected View root;

    protected View ivTop;
    protected View tvErrorRetry;
    protected View llLoading;
    protected View llError;
    protected View rlEmpty;
    protected SmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected RecyclerView.LayoutManager layoutManager;
    protected BaseQuickAdapter mAdapter;
    protected Loader mLoader;
    /**
     * Number of the last page requested; loadPageOne resets it to 1 and loadMore pre-increments
     * it, so the first load-more asks for page 2.
     */
    protected int mPage = 1;
    /**
     * Ad slots for the list, filled by a subclass in initListAdsConfig; while it is empty,
     * getListAds returns at once and no ads are requested.
     */
    protected List<AdParams> adParamss = new ArrayList<>();
    /**
     * Copied onto each AdParams in getListAds just before its request.
     */
    protected String adScene, adCatId, adSubCatId;
    // 列表广告是否按网格类型展示
    protected boolean adTypeGrid = false;

    @Override
    protected View setContentView() {
        // Inflated with a null parent, so the XML root's layout params are not resolved against a
        // container; initView finds all the standard views under this root.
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
        // Any of these lookups returns null when the layout lacks that id, which is why most uses
        // below check the view first.
        ivTop = root.findViewById(R.id.iv_top);
        tvErrorRetry = root.findViewById(R.id.tv_error_retry);
        llLoading = root.findViewById(R.id.ll_loading);
        llError = root.findViewById(R.id.ll_error);
        rlEmpty = root.findViewById(R.id.rl_empty);
        refreshLayout = root.findViewById(R.id.refreshLayout);
        recyclerView = root.findViewById(R.id.recyclerView);
        //为RecyclerView添加滚动监听
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new ScrollListener());
        }
        //创建presenter
        initP();
        // Runs after initP because initAdapter returns before attaching the adapter while mLoader
        // is still null.
        initAdapter();
        //重试
        if (tvErrorRetry != null) {
            // Retry hides the error and empty views, shows the loading view and reloads page one
            // plus whatever loadOthers adds; showList or showError hide the loading view again
            // later.
            tvErrorRetry.setOnClickListener(v -> {
                gone(llError, rlEmpty);
                visible(llLoading);
                loadPageOne();
                loadOthers();
            });
        }
        if (ivTop != null) {
            //返回顶部
            ivTop.setOnClickListener(v -> {
                ivTop.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
            });
        }
        //防止穿透点击
        if (llLoading != null)
            llLoading.setOnClickListener(null);
        // setOnClickListener makes a view clickable even with a null listener, so the overlay
        // consumes taps instead of passing them to the list beneath; the error and empty views get
        // this only when the hook returns true.
        if (isCanClickErrorAndEmptyLayout()) {
            if (llError != null)
                llError.setOnClickListener(null);
            if (rlEmpty != null)
                rlEmpty.setOnClickListener(null);
        }
        // Hook where a subclass fills adParamss and the ad scene and category fields that
        // getListAds reads after each page.
        initListAdsConfig();
    }

    /**
     * 对列表需要插广告的参数初始化
     */
    protected void initListAdsConfig() {

    }

    /**
     * 空布局提示资源
     */
    protected void setEmptyImg(int src) {
        if (rlEmpty != null) {
            // Requires the empty layout to contain a view with id imgEmptyHint.
            ImageView empty_img = rlEmpty.findViewById(R.id.imgEmptyHint);
            empty_img.setImageResource(src);
        }
    }

    /**
     * 空布局提示文字
     */
    protected void setEmptyStr(String str) {
        if (rlEmpty != null) {
            TextView empty_msg = rlEmpty.findViewById(R.id.tvEmptyHint);
            empty_msg.setText(str);
        }
    }

    protected void finishRefresh() {
        if (refreshLayout != null) {
            // Stops the pull-to-refresh animation and clears the no-more-data state so load-more
            // can run again after a refresh.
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

    /**
     * 是否可以点击错误空提示布局
     *
     * @return true 点击生效 ， false 点击屏蔽
     */
    protected boolean isCanClickErrorAndEmptyLayout() {
        return true;
    }


    private void initRefresh() {
        // Page one is requested even when there is no refresh layout; the return below only skips
        // the refresh setup.
        if (isLoadPageOne()) {
            loadPageOne();
        }
        if (refreshLayout == null) return;
        if (isCanRefresh()) {
            refreshLayout.setEnableRefresh(true);//启用刷新
            // This fragment is the listener, so a pull calls onRefresh.
            refreshLayout.setOnRefreshListener(this);
        } else {
            refreshLayout.setEnableRefresh(false);//禁止刷新
        }

    }

    private void initAdapter() {
        if (recyclerView == null) return;
        //获取布局管理器对象
        layoutManager = getLayoutManager();
        // A null from the subclass falls back to a vertical linear list.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        }
        //为RecyclerView设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //获取适配器
        mAdapter = getAdapter();
        // Without both an adapter and a presenter, the list gets no adapter and no load-more
        // listener.
        if (mAdapter == null || mLoader == null) return;
        //为RecyclerView设置适配器
        recyclerView.setAdapter(mAdapter);
        //加载更多数据监听
        if (isCanLoadMore()) {
            // Offline, the footer is marked failed and a toast shown instead of a request;
            // otherwise loadMore asks for the next page.
            mAdapter.setOnLoadMoreListener(() -> {
                //判断是否有网络
                if (!NetworkUtils.isConnected()) {
                    mAdapter.loadMoreFail();
                    ToastUtils.showShort(R.string.base_net_error);
                    return;
                }
                DebugLog.d("onLoadMoreRequested-->");
                loadMore();
            }, recyclerView);
        }
    }

    private void initP() {
        // The presenter is built with this fragment as its view and then attached; onDestroy
        // detaches it.
        mLoader = getLoader(this);
        if (mLoader == null) return;
        mLoader.attachView(this);
    }

    /**
     * 获取列表广告信息，加载成功后插入列表
     */
    private void getListAds(int listSize) {
        // listSize is the size of the page just passed to showList; without configured slots or an
        // adapter, nothing is requested.
        if (adParamss.isEmpty() || mAdapter == null) return;
        // 分类下广告和主页有差异
        boolean isSpecialCat = TextUtils.equals(adCatId, "15")
                || TextUtils.equals(adCatId, "16")
                || TextUtils.equals(adCatId, "17")
                || TextUtils.equals(adCatId, "18")
                || TextUtils.equals(adCatId, "19")
                || TextUtils.equals(adCatId, "10");
        // Only enabled slots in state 0 are requested. Setting state 1 first keeps a second
        // showList from requesting the same slot twice, and every callback sets it back to 0 so
        // the next page can request it again. dataSize is the adapter size when the request
        // starts, and a successful ad is positioned against it.
        for (AdParams adParam : adParamss) {
            // 广告状态 0：空闲，1：加载中
            if (!adParam.isAdEnable() || adParam.getAdStatus() != 0) continue;
            int dataSize = mAdapter.getData().size();
            int adPosition = adParam.getPosition();
            String adSize = adParam.getSize();
            adParam.setAdStatus(1);
            adParam.setScene(adScene);
            adParam.setCatId(adCatId);
            adParam.setSubCatId(adSubCatId);
            AdsProvider.getInstance().getNativeAd(adParam, new NativeAdListener() {
                @Override
                public void onAdFailed(int errorCode, AdParams adParams) {
                    adParam.setAdStatus(0);
                }

                @Override
                public void onAdSuccess(UnifiedNativeAd nativeAd, AdParams adParams) {
                    // An ad that arrives for an empty list is dropped, as is one that arrives
                    // after the data shrank below the size recorded at request time.
                    if (dataSize <= 0) {
                        adParam.setAdStatus(0);
                        return;
                    }
                    if (mAdapter.getData().size() < dataSize) {
                        // 列表已被替换为更短的数据，丢弃本次广告
                        adParam.setAdStatus(0);
                        return;
                    }
                    // 根据分类和广告尺寸选择广告条目类型
                    AdBean ad = new AdBean();
                    // Special categories get type 102 for size 345*90 and 103 for any other size,
                    // other categories get 101, and grid mode overrides all of these with 105.
                    int startType = isSpecialCat ? (CommonUtils.equalsIgnoreCase(adSize, "345*90") ? 102
                            : 103) : 101;
                    ad.setItemType(adTypeGrid ? 105 : startType);
                    ad.setNativeAd(nativeAd);
                    ad.setNativeAdParam(adParam);
                    // Example: with listSize 20 and slot position 5, after page 2 made the list 40
                    // items long, the ad is inserted at 40 - (20 - 5) = 25, the sixth item of the
                    // latest page; a slot position of 20 or more appends the ad at the end
                    // instead.
                    if (listSize <= adPosition) {
                        // 一次加载的数量不大于广告插入位置，就追加在最后面
                        mAdapter.addData(ad);
                    } else {
                        // position在一次加载广告的位置，可能后面的已经加载了数据，就倒退添加
                        int addPositon = dataSize - (listSize - adPosition);
                        mAdapter.addData(addPositon, ad);
                    }
                    adParam.setAdStatus(0);
                }

                @Override
                public void onAdClicked(AdParams adParams) {

                }
            });
        }
    }

    @Override
    public void showList(List<Object> list, int page) {
        DebugLog.d("showList");
        // Every response first stops the refresh and hides all three overlays; the empty view
        // comes back only for an empty first page in an adapter with no header.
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
            // Page one replaces the adapter data, so a refresh discards earlier pages; a short
            // page ends load-more, with the footer hidden when isGoneLoadMoreView is true and
            // shown as finished otherwise.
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
            // Later pages are appended; only a full page keeps load-more going, so 20 items re-arm
            // it while 7 items end it.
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
        // Runs after the page is in the adapter, so the dataSize read in getListAds already
        // includes this page.
        getListAds(list.size());
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void showError() {
        // Clearing the data leaves only the error view showing, and finishRefresh stops any
        // pull-to-refresh that led here.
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
        // Hides the loading and empty views without touching the list data.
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
            // The assignment resets mPage to 1 and passes 1 to the presenter.
            mLoader.loadList(mParams, mPage = 1);
            isLoadData = true;
        }
    }

    protected void loadMore() {
        // With no presenter, or with load-more disabled, the footer is ended and hidden instead of
        // sending a request; otherwise mPage advances, for example from 1 to 2, before the call.
        if (mLoader == null || !isCanLoadMore()) {
            getAdapter().loadMoreComplete();
            getAdapter().loadMoreEnd(true);
            return;
        }
        mLoader.loadList(mParams, ++mPage);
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
                // Scrolls of 8 pixels or less in either direction post nothing; dy above 8 posts
                // false and dy below -8 posts true on tag_show_hide_bottomlayout.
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
            if (isOpenHideShowBackTopView() && ivTop != null) {
                if (layoutManager instanceof LinearLayoutManager) {
                    handleBackToTop((LinearLayoutManager) layoutManager, newState);
                } else if (layoutManager instanceof GridLayoutManager) {
                    handleBackToTop((GridLayoutManager) layoutManager, newState);
                }
            }
        }

        private void handleBackToTop(LinearLayoutManager layoutManager, int newState) {
            // Checked only when scrolling comes to rest: the button appears when the first visible
            // position is above 20 (5 * 4), e.g. 21, and hides at 20 or less, including -1 for an
            // empty list.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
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
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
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
