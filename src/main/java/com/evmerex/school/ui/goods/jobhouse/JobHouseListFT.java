/*
 * Shows a paged list of ads for one subcategory. getLoader fills the shared request parameters
 * with the logged-in user id, the subcategory id and the current city, then starts the
 * filter-field request before returning the presenter. Results come back through the GoodsView
 * callbacks: filter fields go to the inherited filter display, while seller lists and the
 * end-of-list count are ignored. Tapping a row opens that ad's detail page.
 */
package com.evmerex.school.ui.goods.jobhouse;

import android.os.Bundle;

import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.Seller;
import com.evmerex.base.entity.search_item.SearchItemBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.school.ui.goods.BaseGoodsListFT;
import com.evmerex.school.ui.goods.GoodsContract;
import com.evmerex.school.ui.goods.adapter.JobHouseListAdapter;

import java.util.List;

//职位租房列表
public class JobHouseListFT extends BaseGoodsListFT<JobHouseListPresenter, JobHouseListAdapter> implements GoodsContract.GoodsView {
    private JobHouseListPresenter mJobHouseP;
    private JobHouseListAdapter jobHouseAdapter;

    /**
     * Stores id and title in an argument bundle, so they survive the system recreating the
     * fragment.
     */
    public static JobHouseListFT newInstance(int id, String title) {
        JobHouseListFT ft = new JobHouseListFT();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("title", title);
        ft.setArguments(args);
        return ft;
    }

    @Override
    public JobHouseListPresenter getLoader(ViewContract.View2 viewCallback) {
        mJobHouseP = new JobHouseListPresenter();
        // Falls back to user id 0 when nobody is logged in, so the request always carries a value.
        mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L);
        // The subcategory id is sent as a string, e.g. argId = 12 becomes "12".
        mParams.setSubcat_id("" + argId);
        mParams.setCity_id(DisplayConfig.bannerIndex);
        //加载筛选字段
        mJobHouseP.loadSearchItems(mParams);
        return mJobHouseP;
    }

    @Override
    public JobHouseListAdapter getAdapter() {
        // The adapter starts with a null data list.
        jobHouseAdapter = new JobHouseListAdapter(null);
        jobHouseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The cast to AdBean matches the rows the presenter builds; a null item is ignored
            // rather than opened.
            AdBean adBean = (AdBean) adapter.getItem(position);
            if (adBean != null) {
                PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id());
            }
        });
        return jobHouseAdapter;
    }

    @Override
    public void showSearchItems(SearchItemBean searchItemBean) {
        showFilterItems(searchItemBean);
    }

    @Override
    public void showSellers(List<Seller> sellers, int page) {
        //不需要展示
    }

    /**
     * Nothing is appended when the end of the list is reached.
     */
    @Override
    public void showNoMore(int total) {
    }

    @Override
    protected boolean isOpenHideShowBackTopView() {
        // Returning false turns this behaviour off for this list.
        return false;
    }
}
