/*
 * Shows car search results filtered by a subcategory, brand, price, model or keyword passed in the
 * intent. initView copies these into the inherited filter fields, fills the search box and loads
 * the list. A new query from the search box clears tags and filters and reloads with that query.
 * After each page, showList requests one banner resource for showResource, and leaving through
 * onBackPressed returns RESULT_OK to the caller.
 */
package com.evmerex.home.ui.car.car_list;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCarsListSearchBinding;

import java.util.List;

import unnamed.TrackingConstants;

@Route(path = "/home/AdCarsListSearch")
public class CarSearchListUI extends CarBaseListUI {

    @Autowired(name = "subcat_id")
    String subCatId;
    @Autowired(name = "brand")
    String brand;
    @Autowired(name = "keyword")
    String keyword;
    @Autowired(name = "price")
    String price;
    @Autowired(name = "model")
    String model;
    @Autowired(name = "sort_type")
    int sort;
    @Autowired(name = "msg")
    int num;

    @Autowired(name = "brandName")
    String brandName;

    private HomeActivityCarsListSearchBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_cars_list_search);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_cars_list_search;
    }

    @Override
    protected void initView() {
        // Assigned before super.initView runs. loadMsg below is called only when a brand is set
        // and this passed count is 0.
        msgNum = num;
        super.initView();

        baseSubCatId = CommonUtils.getInteger(subCatId);
        mParams.setSubcat_id(subCatId);

        setTop(mBinding.titleLayout.getTopView());

        ImageView view = mBinding.layoutBaseStatus.findViewById(R.id.iv_top);
        view.setImageResource(R.drawable.home_cars_2_top);

        initTopView();

        // Intent values become the inherited filters before the single loadCarsList call at the
        // end of this method.
        mPrice = price;

        mBrand = brand;
        mModel = model;
        mKeyword = keyword;

        if (!CommonUtils.isEmpty(mBrand) && msgNum == 0) {
            loadMsg();
        }

        if (!TextUtils.isEmpty(brandName)) {
            reSetBrandShow(brandName);
        }

        loadCarsList();
    }

    private void initTopView() {
        mBinding.titleLayout.getSearchView().setQuery(keyword, false);
    }

    @Override
    protected void searchAction(String query) {
        // A new query starts from a clean state: tags and filters are cleared, so only the keyword
        // narrows the reloaded results.
        resetAllTags();
        resetAllFilters();
        mKeyword = query;
        loadCarsList();
    }


    @Override
    public void showList(List<Object> list, int page) {
        super.showList(list, page);

        // Removes search box focus whenever a page arrives, then requests the one resource key
        // that showResource reads.
        mBinding.titleLayout.getSearchView().clearFocus();
        mListP.getResource(new String[]{"61"});
    }

    @Override
    public void showResource(BannerData bannerData) {
        if (bannerData != null && bannerData.resource != null) {
            List<BannerBean> car_search_list_banner = bannerData.resource.get("61") == null ? null : bannerData.resource.get("61").resource;
            BannerBean bannerBean = null;
            if (car_search_list_banner != null && !car_search_list_banner.isEmpty()) {
                bannerBean = car_search_list_banner.get(0);
            }
            BannerBean bannerBeanHot = null;
            // Only the second banner slot is filled here and the first is always null. Nothing is
            // shown when bannerData or its resource map is null.
            showBannerRes(bannerData.url, bannerBeanHot, bannerBean);
        }
    }

    @Override
    protected boolean back() {
        // While the soft keyboard is showing, returns false without reaching super.back.
        if (KeyboardUtils2.isSoftInputVisible(this)) {
            return false;
        }
        return super.back();
    }

    @Override
    public void onBackPressed() {
        // The result must be set before the activity finishes for the caller to receive RESULT_OK.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();

        adCatId = "17";
        adSubCatId = "17";
        // The scene is pageList when no keyword was passed and pageSearch otherwise. The page name
        // uses the "_subcategory_list" suffix.
        adScene = TextUtils.isEmpty(keyword) ? TrackingConstants.pageList : TrackingConstants.pageSearch;
        adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(adCatId) + "_subcategory_list");
    }

    @Override
    protected boolean isLoadPageOne() {
        return false;
    }
}
