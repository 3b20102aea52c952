/*
 * Search and subcategory results screen for house listings, driven by the cat_id, subcat_id,
 * keyword and sort_type route parameters. initView copies these into the base list state before
 * the base setup runs. Searches and refreshes reload the list, and each shown list requests the
 * videoKeyC banner resource as its single key.
 */
package com.evmerex.home.ui.house.house_list;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityHouseListSearchBinding;

import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.TrackingConstants;
import unnamed.ToastUtils;

@Route(path = "/home/ListSearchHouse")
public class HouseSearchListUI extends HouseBaseListUI {

    @Autowired(name = "cat_id")
    String catId;

    @Autowired(name = "subcat_id")
    String subCatId;

    @Autowired(name = "keyword")
    String keyword;

    @Autowired(name = "sort_type")
    int num;

    private HomeActivityHouseListSearchBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_house_list_search);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_house_list_search;
    }



    @Override
    protected void initView() {

        // An empty or null keyword marks the page as an ad list page and a keyword clears the
        // flag, matching the pageList and pageSearch ad scenes chosen in initListAdsConfig.
        if (TextUtils.isEmpty(keyword)) {
            isAdListPage = true;
        } else {
            isAdListPage = false;
        }

        // These are assigned before super.initView(), so any base setup that reads them sees this
        // screen's values.
        msgNum = num;
        mCatId = catId;
        mSubCatId = subCatId;
        mKeyword = keyword;
        super.initView();
        setTop(mBinding.titleLayout.getTopView());
        ((ImageView) mBinding.layoutBaseStatus.findViewById(R.id.iv_top)).setImageResource(R.drawable.home_cars_2_top);

        // A signed-out user gives user id 0 in the request params.
        mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);

        initTopView();
        handlePostBtn();
    }

    @Override
    protected void loadPageOne() {
        loadHouseList(false);
        mListP.getSecondTypeList(catId, false);
        mListP.getRegionList();
        // Messages are loaded only when the sort_type value held in msgNum is 0.
        if (msgNum == 0) {
            loadMsg();
        }
    }

    @Override
    protected void loadMore() {

        // mPage is advanced before the request, so page 1 is followed by page 2; with no loader
        // the page number stays unchanged.
        mParams.setDefaultList(true);
        if (null != mLoader) {
            mLoader.loadList(mParams, ++mPage);
        }
    }

    @Override
    public void onRefresh(final RefreshLayout refreshlayout) {
        // When offline, the refresh ends at once with a network error toast and a failed load-more
        // state, and no request is made.
        if (!NetworkUtils.isConnected()) {
            mAdapter.loadMoreFail();
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            finishRefresh();
        } else {
            loadHouseList(true);
        }
    }


    private void initTopView() {

        mBinding.titleLayout.getSearchView().setQuery(keyword, false);
    }

    @Override
    protected void searchAction(String searchText) {

        // The keyword is stored before reloading, so loadHouseList sees the new text.
        mKeyword = searchText;
        loadHouseList(false);
    }

    @Override
    public void showList(List<Object> data, int total) {
        super.showList(data, total);
        // Focus leaves the search field once results arrive.
        mBinding.titleLayout.getSearchView().clearFocus();
        mListP.getResource(new String[]{DisplayConfig.videoKeyC});
    }

    @Override
    public void showResource(BannerData data) {

        if (null == data) {
            return;
        }

        if (null == data.resource) {
            return;
        }

        List<BannerBean> topList = null;

        if (null != data.resource.get(DisplayConfig.videoKeyC)) {
            topList = data.resource.get(DisplayConfig.videoKeyC).resource;
        }

        BannerBean topBean = null;

        if (null != topList && !topList.isEmpty()) {
            topBean = topList.get(0);
        }

        // The first banner slot is always null here; the first videoKeyC entry fills the second
        // slot, which is null when that key is missing or its list is empty.
        showBannerRes(data.url, null, topBean);
    }

    @Override
    protected boolean back() {

        // 软键盘可见时不处理返回
        if (KeyboardUtils2.isSoftInputVisible(this)) {
            return false;
        }
        return super.back();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set before the activity finishes, so the caller receives it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();

        adCatId = catId;
        adSubCatId = subCatId;

        // pageList is used when there is no keyword and pageSearch when there is one; the ad
        // params use the "_subcategory_list" key.
        adScene = TextUtils.isEmpty(keyword) ? TrackingConstants.pageList : TrackingConstants.pageSearch;

        String tabId = AdsProvider.getAdPageNameByCatId(catId);
        adParamss = AdsProvider.getListAdsParam(tabId + "_subcategory_list");
    }

    @Override
    protected boolean needAdjustLoading() {
        return false;
    }
}
