/*
 * Generic list fragment on top of BaseFT that shows a RecyclerView with loading, empty and
 * network-error overlays from the ft_base_list binding. initView gets a presenter from getLoader
 * and attaches it, then sets up the layout manager, adapter and load-more. Paging uses mPage:
 * loadPageOne resets it to 1, each load-more request increments it, and the presenter replies
 * through showList with the page index, which replaces or appends items and ends load-more on a
 * short page. showError clears the list and shows the error overlay, whose retry button reloads
 * page one and calls loadOthers. Nothing here requests the first page by itself, and onDestroy
 * detaches the presenter.
 */
package com.evmerex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.databinding.FtBaseListBinding;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.NetworkUtils;

import java.util.List;

import unnamed.ToastUtils;

public abstract class BaseListFT<Loader extends BasePresenter, Adapter extends BaseQuickAdapter> extends BaseFT {

    protected FtBaseListBinding mBinding;
    protected Adapter mAdapter;
    protected Loader mLoader;
    public static final int PAGE_SIZE = 20;
    protected int mPage = 1;
    protected static final String PARAMS = "params";


    @Override

    protected View setContentView() {
        View view = LayoutInflater.from(activity).inflate(R.layout.ft_base_list, null);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void initView() {
        // The presenter must exist before initAdapter, which stops early when mLoader is null.
        initP();
        initAdapter();
        mBinding.networkError.retryButton.setOnClickListener(v -> {
            visible(mBinding.loading.getRoot());
            gone(mBinding.networkError.getRoot(), mBinding.empty.getRoot());
            loadPageOne();
            loadOthers();
        });
        // Passing null still makes the view clickable, so taps on the overlay are consumed and do
        // not reach the views beneath it.
        mBinding.loading.getRoot().setOnClickListener(null);
        if (isCanClickErrorAndEmptyLayout()) {
            mBinding.empty.getRoot().setOnClickListener(null);
            mBinding.networkError.getRoot().setOnClickListener(null);
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * init or reset adapter
     */
    private void initAdapter() {
        RecyclerView.LayoutManager manager = getLayoutManager();
        // A null layout manager from the subclass falls back to a vertical LinearLayoutManager.
        if (manager == null) {
            manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        }
        mBinding.recyclerView.setLayoutManager(manager);
        mAdapter = getAdapter();
        // Without both an adapter and a loader, the RecyclerView gets no adapter and load-more is
        // never set up.
        if (mAdapter == null || mLoader == null) {
            return;
        }
        mBinding.recyclerView.setAdapter(mAdapter);
        if (isCanLoadMore()) {
            mAdapter.setOnLoadMoreListener(() -> {
                // When offline, the adapter shows a load-more failure and mPage stays unchanged.
                if (!NetworkUtils.isConnected()) {
                    mAdapter.loadMoreFail();
                    ToastUtils.showShort(R.string.base_net_error);
                    return;
                }
                LogUtils.d("onLoadMoreRequested-->");
                // Pre-increment: after page 1 this requests page 2, and mPage holds the new page
                // before any result arrives.
                mLoader.loadList(mParams, ++mPage);
            }, mBinding.recyclerView);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    private void initP() {
        mLoader = getLoader(this);
        if (mLoader != null) {
            mLoader.attachView(this);
        }
    }

    @Override
    public void showList(List<Object> items, int pageIndex) {
        LogUtils.d("showList");
        gone(mBinding.networkError.getRoot(), mBinding.loading.getRoot(), mBinding.empty.getRoot());
        // Page 1 replaces all items; for example, 12 items are fewer than 20 and end load-more,
        // while exactly 20 keep it active.
        if (pageIndex == 1) {
            if (items.size() == 0) {
                visible(mBinding.empty.getRoot());
            } else {
                gone(mBinding.empty.getRoot());
            }
            mAdapter.setNewData(items);

            if (items.size() < PAGE_SIZE) {
                if (isGoneLoadMoreView()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreEnd();
                }
            }

        } else {
            // Later pages update the load-more state before appending; for example, 7 items on
            // page 3 end it, while 20 complete it and wait for the next scroll.
            if (items.size() < PAGE_SIZE) {
                if (isGoneLoadMoreView()) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreComplete();
            }
            mAdapter.addData(items);
        }
    }

    @Override
    public void showError() {
        if (mAdapter != null) {
            // Clears the adapter's items so that only the error overlay shows.
            mAdapter.setNewData(null);
        }
        LogUtils.d("showError");
        visible(mBinding.networkError.getRoot());
        gone(mBinding.loading.getRoot(), mBinding.empty.getRoot());
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLoader != null) {
            mLoader.detachView();
        }
    }

    protected void loadPageOne() {
        if (mLoader != null) {
            LogUtils.d("loadPageOne-->");
            // The assignment resets mPage to 1 and passes 1 in the same step.
            mLoader.loadList(mParams, mPage = 1);
        }
    }

    protected boolean isCanRefresh() {
        return true;
    }

    protected boolean isCanLoadMore() {
        return true;
    }

    protected boolean isCanClickErrorAndEmptyLayout() {
        return true;
    }

    protected boolean isLoadPageOne() {
        return true;
    }

    protected void loadOthers() {

    }

    protected boolean isGoneLoadMoreView() {
        return true;
    }

    protected void setEmptyStr(String emptyStr) {
        // The empty layout must contain a tvEmptyHint TextView.
        if (mBinding.empty.getRoot() != null) {
            TextView tvEmptyHint = mBinding.empty.getRoot().findViewById(R.id.tvEmptyHint);
            tvEmptyHint.setText(emptyStr);
        }

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    /**
     * Receives this fragment as the view; a null result skips attaching and turns off list loading
     * and load-more.
     */
    public abstract Loader getLoader(ViewContract.View2 view);

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract Adapter getAdapter();

}
