/*
 * Paged list of the user's favorited ads. The base class gets its presenter and adapter through
 * getLoader and getAdapter, with request state in the inherited mParams and mPage. Tapping a heart
 * asks for confirmation, then FavoritePresenter.favorite sends the toggle and showFavorite removes
 * the row. Login and favorite-change events set isUpdate, and the next onResume reloads from page
 * 1.
 */
package com.evmerex.mine.ui.favorite;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.OlistDialog;
import com.evmerex.mine.R;

import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * 收藏的广告列表
 */
@Route(path = "/FAVORATE/Favorite")
public class FavoriteAdsUI extends BaseListUIWithoutBinding<FavoritePresenter, FavorateAdsAdapter> implements FavoriteContract.FavoriteView {

    private FavoritePresenter favoritesP;
    private FavorateAdsAdapter adapter;
    private boolean isUpdate = false;//收到登录或收藏更新事件后置为true，onResume时刷新数据

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        initToolBar(true, R.string.mine_favorites);
        // Without a logged-in user the list is requested for user id 0.
        mParams.setUser_id((UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L));

        // Both tags only set isUpdate; no request is made until onResume.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {

            @Override
            public void onEvent(TaggedValue event) {
                if ("LOGIN_UPDATE_MSG".equals(event.tag)) {
                    isUpdate = true;
                } else if ("UPDATE_FAVORITEADS".equals(event.tag)) {
                    isUpdate = true;
                }
            }
        });
        setEmptyStr(getString(R.string.mine_empty_string));
        setOlistEvent(TrackingConstants.userFavorite, "", "", "");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.favorate_ft;
    }

    @Override
    public FavoritePresenter getLoader(ViewContract.View2 contractView) {
        favoritesP = new FavoritePresenter();
        return favoritesP;
    }

    @Override
    public FavorateAdsAdapter getAdapter() {
        // The adapter is also kept in a field because showFavorite removes rows from it.
        adapter = new FavorateAdsAdapter(null);

        final FavoriteAdsUI context = this;

        adapter.setOnItemChildClickListener((adapter1, view, i) -> {

            if (view.getId() == R.id.img_favorite) {
                //取消收藏，移除数据
                OlistDialog.Builder builder = new OlistDialog.Builder(context);
                builder.setContent(getString(R.string.mine_unfavorite_dialog))
                    .setLeft(getString(R.string.dialog_cancel))
                    .setRight(getString(R.string.dialog_yes));
                builder.setRightClick(v -> {
                    // The position is checked again on confirm, since the list may have changed
                    // while the dialog was open.
                    if (i >= 0 && i < adapter.getData().size()) {
                        AdBean item = (AdBean) adapter.getItem(i);
                        if (item != null) {
                            // Flips the item's current flag: a stored 1 sends 0, and 0 sends 1.
                            // These fields are written into the same mParams used for list
                            // loading, and loadList reads only user_id from it.
                            mParams.setIs_favorite(item.getIs_favorite() > 0 ? 0 : 1);
                            mParams.setItem_id(item.getItem_id() + "");
                            mParams.setSubcat_id(item.getUser_id() + "");
                            favoritesP.favorite(mParams, i);
                        }
                    }
                    builder.dismiss();
                });
                builder.show();
            }
        });
        return adapter;
    }

    @Override
    protected boolean isCanLoadMore() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads only if an event arrived since the last resume. mPage is reset to 1 so the list
        // starts over, and isUpdate is cleared so the next resume skips the reload.
        if (favoritesP != null && mParams != null && isUpdate) {
            mParams.setUser_id((UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L));
            RequestParams tempParams = mParams;
            mPage = 1;
            favoritesP.loadList(tempParams, mPage);
            isUpdate = false;
        }
    }

    @Override
    public void showFavorite(int position) {
        // The presenter passes -1 when the response is null, and this range check turns that into
        // a no-op with no toast.
        if (position >= 0 && position < adapter.getData().size()) {
            adapter.remove(position);
            adapter.notifyDataSetChanged();
            ToastUtils.showShort("Operation succeeded");
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }
}
