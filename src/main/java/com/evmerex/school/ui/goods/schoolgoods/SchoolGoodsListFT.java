/*
 * Shows a paged list of ads for one subcategory, together with sellers and an optional end-of-list
 * row. getLoader builds a SchoolGoodsPresenter from the inherited isShowSchoolData flag. It fills
 * the shared request parameters with user id (0 when logged out), subcategory and city, and starts
 * the filter-field request. The presenter then calls back into showSearchItems, showSellers,
 * showList and showNoMore, in that order for each page. showNoMore appends one extra row of item
 * type 16 when the reported total equals the rows shown and the inherited isShowSearchMoreAdvice
 * flag is set.
 */
package com.evmerex.school.ui.goods.schoolgoods;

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
import com.evmerex.school.ui.goods.adapter.GoodsListAdapter;
import com.evmerex.school.ui.goods.adapter.JobHouseListAdapter;

import java.util.List;

//校内专区商品
public class SchoolGoodsListFT extends BaseGoodsListFT<SchoolGoodsPresenter, JobHouseListAdapter> implements GoodsContract.GoodsView {

    private SchoolGoodsPresenter mGoodsP;
    private GoodsListAdapter mGoodsAdapter;

    /**
     * Besides id and title, the bundle stores isShowSchoolData under "SHOW_SCHOOL_DATA" and
     * isOnlyAdTitle under the key "type".
     */
    public static SchoolGoodsListFT newInstance(int id, String title, boolean isShowSchoolData, boolean isOnlyAdTitle) {
        SchoolGoodsListFT ft = new SchoolGoodsListFT();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("title", title);
        args.putBoolean("SHOW_SCHOOL_DATA", isShowSchoolData);
        args.putBoolean("type", isOnlyAdTitle);
        ft.setArguments(args);
        return ft;
    }

    @Override
    public SchoolGoodsPresenter getLoader(ViewContract.View2 viewCallback) {
        // The flag is fixed for this presenter and switches arguments in both its list and filter
        // requests.
        mGoodsP = new SchoolGoodsPresenter(isShowSchoolData);
        mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L);
        mParams.setSubcat_id("" + argId);
        mParams.setCity_id(DisplayConfig.bannerIndex);
        //加载筛选字段
        mGoodsP.loadSearchItems(mParams);
        return mGoodsP;
    }

    @Override
    public GoodsListAdapter getAdapter() {
        mGoodsAdapter = new GoodsListAdapter(null);
        mGoodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A null item is ignored rather than opened.
            AdBean adBean = (AdBean) adapter.getItem(position);
            if (adBean != null) {
                PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id());
            }
        });
        return mGoodsAdapter;
    }

    @Override
    public void showSearchItems(SearchItemBean searchItemBean) {
        showFilterItems(searchItemBean);
    }

    @Override
    public void showSellers(List<Seller> sellers, int page) {
        // Sellers that arrive before the adapter exists are dropped.
        if (mGoodsAdapter != null) {
            mGoodsAdapter.addSellers(sellers, page);
        }
    }

    @Override
    public void showNoMore(int total) {
        // Example: a total of 20 with 20 rows already in the adapter appends the extra row, while
        // 15 rows appends nothing.
        if (total == mGoodsAdapter.getItemCount() && isShowSearchMoreAdvice) {
            AdBean adBean = new AdBean();
            adBean.setTitle(title);
            adBean.setItemType(16);
            // The extra row uses the list title as both title and content, and this subcategory as
            // its category.
            adBean.setCat_id(argId);
            adBean.setContent(title);
            mGoodsAdapter.addData(adBean);
        }
    }

    @Override
    protected boolean isOpenHideShowBackTopView() {
        return false;
    }
}
