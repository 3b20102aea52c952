/*
 * Shows ads from the local ad cache as one unpaged list and lets the user open, favorite, remove
 * or wipe them. The presenter fills the list through showDetail. Row clicks open the ad detail
 * page. Child clicks either send a favorite request through the presenter or delete the ad from
 * the cache and the list at once. A favorite change is written to the row and to the cache only
 * after showFavorite confirms it. Every change to mCacheList is followed by an adapter notify, and
 * additions or removals also update the empty view.
 */
package com.evmerex.mine.ui.cacheads;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.mine.R;
import com.evmerex.mine.adapter.CacheAdsListAdapter;
import com.evmerex.mine.databinding.MineActivityAdlistContentBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCacheManager;

@Route(path = "/mine/cacheAds")
public class CacheAdsListUI extends BaseListUIWithoutBinding<CacheAdsPresenter, CacheAdsListAdapter> implements CacheAdsContract.View2 {

    private MineActivityAdlistContentBinding mBinding;

    private CacheAdsPresenter mAdsListP;
    private CacheAdsListAdapter mAdapter;
    /**
     * Handed to the adapter in getAdapter and only ever mutated in place, never reassigned; starts
     * empty until showDetail fills it.
     */
    private List<AdDetailData> mCacheList = new ArrayList<>();

    @Override
    protected void setContentView() {
        // Inflates through data binding and keeps the binding so unbindBinding can release it
        // later.
        mBinding = DataBindingUtil.setContentView(this, R.layout.mine_activity_adlist_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_activity_adlist_content;
    }

    @Override
    public CacheAdsPresenter getLoader(ViewContract.View2 v) {
        mAdsListP = new CacheAdsPresenter();
        return mAdsListP;
    }

    @Override
    public CacheAdsListAdapter getAdapter() {
        mAdapter = new CacheAdsListAdapter(mCacheList);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item at the tapped position is ignored, so no detail page is opened for it.
            AdDetailData data = (AdDetailData) mAdapter.getItem(position);
            if (data != null) {
                PageNavigator.skipToAdDetailPage(data);
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AdDetailData data = (AdDetailData) mAdapter.getItem(position);
            if (data == null) {
                return;
            }

            if (view.getId() == R.id.ads_fav) {
                // Requests the opposite of the current state: 0 or any negative value becomes 1,
                // any positive value becomes 0. The row is not changed here; showFavorite applies
                // the result once the server accepts it.
                mParams.setIs_favorite(data.getInfo().getIs_favorite() <= 0 ? 1 : 0);
                mParams.setItem_id(data.getItem_id() + "");
                mParams.setSubcat_id(data.getSeller().getId() + "");
                mAdsListP.favorite(mParams, position);
            } else if (view.getId() == R.id.ads_remove) {
                // Deletes from the persistent cache by item id before touching the in-memory list,
                // so the row does not come back on the next load.
                AdCacheManager.getManager().deleteAdById(data.getItem_id());
                mCacheList.remove(data);
                mAdapter.notifyDataSetChanged();
                // Removing the last row switches to the empty view.
                if (mCacheList.isEmpty()) {
                    visible(rlEmpty);
                } else {
                    gone(rlEmpty);
                }
            }
        });

        return mAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar(true, R.string.mine_cache_ads);
        setTop(R.id.v_top);

        // Drops any click handler on the empty view, so tapping it triggers nothing on this
        // screen.
        rlEmpty.setOnClickListener(null);
        setEmptyStr(getString(R.string.mine_cache_empty));

        TextView tvRight = findViewById(R.id.rightTV);
        tvRight.setVisibility(View.VISIBLE);
        Drawable drawable = getResources().getDrawable(R.drawable.mine_delete);
        // setCompoundDrawables draws nothing without bounds, so they are sized to the drawable's
        // minimum size; the icon goes in the bottom slot.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvRight.setCompoundDrawables(null, null, null, drawable);
        tvRight.setOnClickListener(v -> {
            showClearDialog();
        });

        // The user id goes into the shared params that favorite sends; it is 0 when nobody is
        // logged in.
        mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
    }

    /**
     * Asks for confirmation before wiping the cache; only the right-hand yes button calls
     * deleteAll and then dismisses the dialog.
     */
    private void showClearDialog() {
        OlistDialog.Builder builder = new OlistDialog.Builder(this);
        builder.setContent(getString(R.string.mine_cache_clear))
                .setLeft(getString(R.string.dialog_cancel))
                .setRight(getString(R.string.dialog_yes));
        builder.setRightClick(view -> {
            deleteAll();
            builder.dismiss();
        });
        builder.show();
    }

    /**
     * Clears the stored cache and the visible list together and shows the empty view
     * unconditionally, since nothing is left.
     */
    private void deleteAll() {
        AdCacheManager.getManager().deleteAllAds();
        mCacheList.clear();
        mAdapter.notifyDataSetChanged();
        visible(rlEmpty);
    }

    @Override
    protected void unbindBinding() {
        // The null check covers the case where setContentView never ran and no binding exists.
        super.unbindBinding();
        if (mBinding != null)
            mBinding.unbind();
    }

    @Override
    public void showDetail(List<AdDetailData> list) {
        hideLoading();
        // Appends rather than replaces, so the list matches what was loaded only if it was empty
        // beforehand.
        mCacheList.addAll(list);
        mAdapter.notifyDataSetChanged();

        if (mCacheList.isEmpty()) {
            visible(rlEmpty);
        } else {
            gone(rlEmpty);
        }
    }

    @Override
    public void showFavorite(int position, int is_favorite) {
        // A position at or past the end is skipped, e.g. when removals shrank the list while the
        // request was pending: a reply for position 3 with two rows left is dropped.
        if (position >= mCacheList.size()) return;
        mCacheList.get(position).getInfo().setIs_favorite(is_favorite);
        mAdapter.notifyItemChanged(position);

        // Writes the new flag back to the cache so a later load shows the same state.
        AdCacheManager.getManager().updateAdFave(mCacheList.get(position).getItem_id(), is_favorite);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * The presenter returns every cached ad at once and ignores the page, so load-more and
     * pull-to-refresh are off.
     */
    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }
}
