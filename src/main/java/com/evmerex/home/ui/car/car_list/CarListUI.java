/*
 * Shows a car category list under a collapsing header with a brand grid, four price shortcuts,
 * three promo entries and four model shortcuts, each of which starts a search through the
 * inherited skip2Search helpers. initView sets the list params from the injected catId, and
 * initTopView computes the header sizes once. On every app bar scroll, setSearchStatus and
 * setTitleStatus use those sizes to shrink the search box and fade in the title bar. After each
 * list page arrives, showList requests three banner resources, showResource fills the promo
 * entries from them or from built-in defaults, and onClick reads the beans stored there.
 */
package com.evmerex.home.ui.car.car_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.global.LinkSkipConstant;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCarsListBinding;
import com.evmerex.home.ui.car.popup.CarListPricePop;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.TrackingConstants;

@Route(path = "/home/AdCarsList")
public class CarListUI extends CarBaseListUI {

    /**
     * Filled from the "cat_id" intent extra by the injector, and null when that extra is absent.
     * It is used as the subcategory filter in initView and passed as the category to every
     * skip2SearchUI call.
     */
    @Autowired(name = "cat_id")
    String catId;

    private HomeActivityCarsListBinding mBinding;

    /**
     * Targets of the three promo entries, set by handleThreeCarCategoryEnter either to server
     * banners or to built-in links. onClick does nothing for an entry while its bean is null or
     * its link is empty.
     */
    private BannerBean japanCarBannerBean;
    private BannerBean uberCarBannerBean;
    private BannerBean loanCarBannerBean;

    /**
     * Scroll distance in pixels over which the title bar fades in: 200/375 of the screen width
     * minus the collapsed bar height.
     */
    private int height;
    /**
     * Search box top margin when expanded and when collapsed, and their difference, which
     * setSearchStatus uses as the scroll range for its size interpolation.
     */
    private int searchMaxTop;
    private int searchMinTop;
    private int searchTopDelta;
    /**
     * Last title background alpha, kept so onResume can reapply it.
     */
    private int alpha;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_cars_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_cars_list;
    }


    @Override
    protected void initView() {
        super.initView();
        eventSource = "category";

        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setSubcat_id(catId);

        initTopView();
        initTopShow();

        loadMsg();

        // verticalOffset is negative while collapsing, so its absolute value is converted to dp.
        // The inherited end field is recomputed only between 50 and 320dp, using integer division.
        // 50dp gives (-10)/140 + 1 = 1, 200dp gives 140/140 + 1 = 2 and 320dp gives 260/140 + 1 =
        // 2. So end is set to 1 or 2, and outside that range it keeps its last value.
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int absVerticalOffset = Math.abs(verticalOffset);
            int p = DensityUtils.px2dp(absVerticalOffset);
            if (p >= 50 && p <= 320) {
                end = (p - 60) / 140 + 1;
            }
        });

    }


    private void initTopView() {
        setTop(mBinding.titleLayout.getTopView());

        // The top background gets a 190:375 aspect of the screen width. This local height shadows
        // the field, and it is the one the search box position is based on.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.topBgLayout.getLayoutParams();
        int height = layoutParams.height = (int) (ScreenUtils.getScreenWidth(this) * 190 / 375f);
        mBinding.topBgLayout.setLayoutParams(layoutParams);

        // Height of the collapsed title bar: a 44dp toolbar plus the status bar.
        int realH = DensityUtils.dp2px(44) + getStatusHeight();

        // Example: a 1080px screen with a 204px collapsed bar gives 1080*200/375 - 204 = 372px of
        // fade distance.
        this.height = (int) ((ScreenUtils.getScreenWidth(this) * 200 / 375f) - realH);

        // 顶部搜索框
        searchMaxTop = height - DensityUtils.dp2px(35);
        // Expanded top sits 35dp above the background's bottom edge, and collapsed top sits 5dp
        // below the status bar. Example: a 547px background, 35dp as 105px, and a 72px status bar
        // plus 15px give max 442, min 87 and delta 355.
        searchMinTop = getStatusHeight() + DensityUtils.dp2px(5);
        searchTopDelta = searchMaxTop - searchMinTop;

        // Initial placement equals what setSearchStatus produces at offset 0: 45dp tall with 14dp
        // side margins.
        RelativeLayout.LayoutParams search_layoutParams = (RelativeLayout.LayoutParams) mBinding.titleLayout.getSearchLayout().getLayoutParams();
        search_layoutParams.topMargin = searchMaxTop;
        search_layoutParams.leftMargin = DensityUtils.dp2px(14);
        search_layoutParams.rightMargin = DensityUtils.dp2px(14);
        search_layoutParams.height = DensityUtils.dp2px(45);
        mBinding.titleLayout.getSearchLayout().setLayoutParams(search_layoutParams);

        mBinding.collapsingLayout.setMinimumHeight(realH - DensityUtils.dp2px(15));

        mBinding.titleLayout.getBackIv().setOnClickListener(v -> finish());

        // All these views are handled by this activity's onClick, which dispatches by view id.
        setOnClickListener(mBinding.price1, this);
        setOnClickListener(mBinding.price2, this);
        setOnClickListener(mBinding.price3, this);
        setOnClickListener(mBinding.price4, this);
        setOnClickListener(mBinding.japanCar, this);
        setOnClickListener(mBinding.uberCar, this);
        setOnClickListener(mBinding.loanCar, this);
        setOnClickListener(mBinding.corollaView, this);
        setOnClickListener(mBinding.camryView, this);
        setOnClickListener(mBinding.accordView, this);
        setOnClickListener(mBinding.rxView, this);
    }

    @Override
    protected void onAppBarScrolled(int verticalOffset) {
        // Both header updates rely on values computed once in initTopView, so that method must run
        // before the first scroll event.
        setSearchStatus(searchMaxTop, searchMinTop, searchTopDelta, verticalOffset);
        setTitleStatus(height, verticalOffset);
        super.onAppBarScrolled(verticalOffset);
    }

    private void setSearchStatus(int searchMaxTop, int searchMinTop, int searchTopDelta, int verticalOffset) {
        // The offset is 0 when expanded and negative while collapsing, so adding it moves the box
        // up until it is clamped at searchMinTop.
        int top = searchMaxTop + verticalOffset;
        if (top < searchMinTop) {
            top = searchMinTop;
        }
        // Height shrinks linearly over searchTopDelta. At offset -delta it is 45 - 15 = 30dp, and
        // at half that offset it is 37.5dp. The clamp holds 30dp if the offset runs past the
        // delta.
        int searchTextH = (int) (DensityUtils.dp2px(45) + DensityUtils.dp2px(15) * verticalOffset / ((float) searchTopDelta));
        if (searchTextH < DensityUtils.dp2px(30)) {
            searchTextH = DensityUtils.dp2px(30);
        }
        // A negative dp2px(-39) times a negative offset makes the margins grow. They go from 14dp
        // at offset 0 to 33.5dp at half the delta and 53dp at the full delta, where the clamp
        // holds them.
        int left = (int) (DensityUtils.dp2px(14) + (DensityUtils.dp2px(-39) * verticalOffset / ((float) searchTopDelta)));
        if (left > DensityUtils.dp2px(53)) {
            left = DensityUtils.dp2px(53);
        }

        // Left and right margins get the same value, so the box stays horizontally symmetric as it
        // narrows.
        RelativeLayout.LayoutParams search_layoutParams = (RelativeLayout.LayoutParams) mBinding.titleLayout.getSearchLayout().getLayoutParams();
        search_layoutParams.topMargin = top;
        search_layoutParams.height = searchTextH;
        search_layoutParams.leftMargin = left;
        search_layoutParams.rightMargin = left;
        mBinding.titleLayout.getSearchLayout().setLayoutParams(search_layoutParams);
    }

    private void setTitleStatus(int height, int verticalOffset) {
        // This equals -verticalOffset / height, the collapsed fraction. Offset 0 gives 0, offset
        // -186 with height 372 gives 0.5 and alpha 127, and offset -372 or beyond is clamped to 1.
        float v = 1 - (float) (verticalOffset + height) / height;
        if (v < 0) {
            v = 0;
        } else if (v > 1) {
            v = 1;
        }
        // White icons and the white search background stay at any fraction below 1; the dark set
        // appears only once the bar is fully collapsed.
        if (v < 1) {
            mBinding.titleLayout.getBackIv().setImageResource(R.drawable.base_toolbar_back_white_rect);
            mBinding.titleLayout.getMsgIv().setImageResource(R.drawable.home_cars_msg);
            mBinding.titleLayout.getSearchView().setBackgroundResource(R.drawable.home_round_white_dp55);
        } else {
            mBinding.titleLayout.getBackIv().setImageResource(R.drawable.base_toolbar_back_black_rect);
            mBinding.titleLayout.getMsgIv().setImageResource(R.drawable.home_cars_msg_black);
            mBinding.titleLayout.getSearchView().setBackgroundResource(R.drawable.home_round_dp55_bgf8f9fb);
        }
        alpha = (int) (255 * v);
        // mutate gives this background drawable its own state, so the alpha change does not carry
        // over to other views sharing the same resource.
        mBinding.titleLayout.getTopTitleLayout().getBackground().mutate().setAlpha(alpha);
    }


    private void initTopShow() {
        // 品牌
        int spanCount = 7;
        // Seven columns, so the brand list wraps into rows of seven.
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        mBinding.brandRecyclerView.setLayoutManager(layoutManager);

        CarListBrandAdapter mCarListBrandAdapter = new CarListBrandAdapter(this, getBrandList());
        mBinding.brandRecyclerView.setAdapter(mCarListBrandAdapter);

        // 价钱
        mBinding.price1.setText(CarListPricePop.priceTexts[0]);
        mBinding.price2.setText(CarListPricePop.priceTexts[1]);
        mBinding.price3.setText(CarListPricePop.priceTexts[2]);
        mBinding.price4.setText(CarListPricePop.priceTexts[3]);

        // A null item is ignored. Brand id 0 goes to skip2Brand and scrolls back to the top
        // instead of searching, and any other id starts a search by that brand while keeping the
        // selected price.
        mCarListBrandAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarBrandBean carBrandBean = (CarBrandBean) adapter.getItem(position);
            if (carBrandBean == null) {
                return;
            }
            if (carBrandBean.brand_id == 0) {
                skip2Brand();
                scrollToTop();
            } else {
                skip2SearchByBrand(carBrandBean.brand_id + "", carBrandBean.title);
            }
        });

    }

    private List<CarBrandBean> getBrandList() {
        String[] carBrandUrl = getResources().getStringArray(R.array.home_car_brand_url);
        String[] carBrandName = getResources().getStringArray(R.array.home_car_brand_name);
        int[] carBrandId = getResources().getIntArray(R.array.home_car_brand_id);

        List<CarBrandBean> carBrandList = new ArrayList<>();

        // Entries are paired by index across the three arrays. The count is the shorter of the URL
        // and ID arrays, so the name array must be at least that long.
        int min = Math.min(carBrandUrl.length, carBrandId.length);

        for (int i = 0; i < min; i++) {
            CarBrandBean carBrandBean = new CarBrandBean();
            carBrandBean.img_url = carBrandUrl[i];
            carBrandBean.title = carBrandName[i];
            // Every entry gets the same drawable and type 1; only URL, title and id differ.
            carBrandBean.res_id = R.drawable.home_cars_category_more;
            carBrandBean.brand_id = carBrandId[i];
            carBrandBean.type = 1;
            carBrandList.add(carBrandBean);
        }
        return carBrandList;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the alpha last computed by setTitleStatus to the title bar background.
        mBinding.titleLayout.getTopTitleLayout().getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void onClick(View v) {
        // super.onClick runs first for every click. The id chain below adds this screen's buttons,
        // and ids it does not list fall through with no further action.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.price_1) {
            // Each price button uses the same index into priceValues as into the priceTexts set on
            // it in initTopShow.
            skip2SearchByPrice(CarListPricePop.priceValues[0]);
        } else if (id == R.id.price_2) {
            skip2SearchByPrice(CarListPricePop.priceValues[1]);
        } else if (id == R.id.price_3) {
            skip2SearchByPrice(CarListPricePop.priceValues[2]);
        } else if (id == R.id.price_4) {
            skip2SearchByPrice(CarListPricePop.priceValues[3]);
        } else if (id == R.id.japan_car) {
            // Promo entries navigate only with a non-null bean and a non-empty link. Of the three,
            // only the loan entry also records a click event.
            if (japanCarBannerBean != null && !TextUtils.isEmpty(japanCarBannerBean.getLink())) {
                PageNavigator.skipBannerPage(this, japanCarBannerBean.getLink(), null, msgNum);
            }
        } else if (id == R.id.uber_car) {
            if (uberCarBannerBean != null && !TextUtils.isEmpty(uberCarBannerBean.getLink())) {
                PageNavigator.skipBannerPage(this, uberCarBannerBean.getLink(), null, msgNum);
            }
        } else if (id == R.id.loan_car) {
            if (loanCarBannerBean != null && !TextUtils.isEmpty(loanCarBannerBean.getLink())) {
                EventAnalytics.setImgClick(loanCarBannerBean, pagePath, scene, "17", baseSubCatId + "", TrackingConstants.areaOp, 3);
                PageNavigator.skipBannerPage(this, loanCarBannerBean.getLink(), null, msgNum);
            }
        } else if (id == R.id.corolla_view) {
            // Model shortcuts search inside catId with a fixed brand and model taken from string
            // resources and no price.
            skip2SearchUI(catId, getString(R.string.home_car_brand_toyota), null, getString(R.string.home_car_corolla_model), null, getString(R.string.home_car_brand_toyota_corolla));
        } else if (id == R.id.camry_view) {
            skip2SearchUI(catId, getString(R.string.home_car_brand_toyota), null, getString(R.string.home_car_camry_model), null, getString(R.string.home_car_brand_toyota_camry));
        } else if (id == R.id.accord_view) {
            skip2SearchUI(catId, getString(R.string.home_car_brand_honda), null, getString(R.string.home_car_accord_model), null, getString(R.string.home_car_brand_honda_accord));
        } else if (id == R.id.rx_view) {
            skip2SearchUI(catId, getString(R.string.home_car_brand_lexus), null, getString(R.string.home_car_rx_model), null, getString(R.string.home_car_brand_lexus_rx));
        }
    }

    private void skip2SearchByPrice(String p) {
        // Keeps the currently selected mBrand and replaces only the price.
        skip2SearchUI(catId, mBrand, p, null, null);
    }


    private void skip2SearchByBrand(String b, String brandName) {
        // Keeps the current mPrice and replaces the brand, also passing its display name.
        skip2SearchUI(catId, b, mPrice, null, null, brandName);
    }


    @Override
    public void showList(List<Object> list, int page) {
        super.showList(list, page);
        // After every page, requests the same three resource keys that showResource reads.
        mListP.getResource(new String[]{"50", "61", "66"});
    }

    @Override
    public void showResource(BannerData bannerData) {
        if (bannerData != null && bannerData.resource != null) {
            // Each key is read null-safely, so a missing key yields a null list rather than an
            // exception.
            List<BannerBean> hot_brand_car = bannerData.resource.get("50") == null ? null : bannerData.resource.get("50").resource;
            List<BannerBean> hot_brand_review = bannerData.resource.get("61") == null ? null : bannerData.resource.get("61").resource;
            List<BannerBean> hot_brand_carList = bannerData.resource.get("66") == null ? null : bannerData.resource.get("66").resource;

            BannerBean bannerBeanTopBrandCar = null;
            // Only the first banner of keys "50" and "61" is shown, while the whole "66" list goes
            // to the three promo entries.
            if (hot_brand_car != null && !hot_brand_car.isEmpty()) {
                bannerBeanTopBrandCar = hot_brand_car.get(0);
            }
            BannerBean bannerBeanTopBrandReview = null;
            if (hot_brand_review != null && !hot_brand_review.isEmpty()) {
                bannerBeanTopBrandReview = hot_brand_review.get(0);
            }
            showBannerRes(bannerData.url, bannerBeanTopBrandCar, bannerBeanTopBrandReview);

            handleThreeCarCategoryEnter(bannerData.url, hot_brand_carList);

        } else {
            // Without resource data, the promo entries still get their built-in links and images.
            handleThreeCarCategoryEnter(null, null);
        }
    }

    private void handleThreeCarCategoryEnter(String baseUrl, List<BannerBean> hot_brand_carList) {
        // Falls back to defaults unless a base URL and at least three banners exist. With five
        // banners, only the first three are used.
        if (TextUtils.isEmpty(baseUrl) || hot_brand_carList == null || hot_brand_carList.size() < 3) {
            japanCarBannerBean = new BannerBean();
            japanCarBannerBean.setLink(LinkSkipConstant.TYPE.JAPANESE_CARS.getTypeName());
            uberCarBannerBean = new BannerBean();
            uberCarBannerBean.setLink(LinkSkipConstant.TYPE.UBER_CARS.getTypeName());
            loanCarBannerBean = new BannerBean();
            loanCarBannerBean.setLink(ApiUrls.carsLoanCollectUrl);
            mBinding.japanCar.setImageResource(R.drawable.home_icon_carlist_japan);
            mBinding.uberCar.setImageResource(R.drawable.home_icon_carlist_uber);
            mBinding.loanCar.setImageResource(R.drawable.home_icon_carlist_loan);
            // A show event for the loan entry is logged on both paths, whether it holds the
            // default bean or a server banner.
            EventAnalytics.setBannerShow(null, loanCarBannerBean, pagePath, scene, "17", baseSubCatId + "", TrackingConstants.areaOp);
        } else {
            // Images load from the base URL plus each bean's relative URL. The beans are then
            // stored so onClick follows the same banners that are displayed.
            GlideImageLoader.loadImage(baseUrl + hot_brand_carList.get(0).getUrl(), mBinding.japanCar, false);
            GlideImageLoader.loadImage(baseUrl + hot_brand_carList.get(1).getUrl(), mBinding.uberCar, false);
            GlideImageLoader.loadImage(baseUrl + hot_brand_carList.get(2).getUrl(), mBinding.loanCar, false);
            japanCarBannerBean = hot_brand_carList.get(0);
            uberCarBannerBean = hot_brand_carList.get(1);
            loanCarBannerBean = hot_brand_carList.get(2);
            EventAnalytics.setBannerShow(null, loanCarBannerBean, pagePath, scene, "17", baseSubCatId + "", TrackingConstants.areaOp);
        }

    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();

        // Overrides the values set by super.initListAdsConfig. The ad page name is built from
        // adCatId with the "_category_list" suffix.
        adCatId = "17";
        adScene = TrackingConstants.pageCategory;
        adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(adCatId) + "_category_list");
    }
}
