/*
 * Category landing screen for house listings. The cat_id route parameter picks its header: "19"
 * shows the sale grid of square tiles, and "18" shows the let grid of one large tile and several
 * small ones. initView sizes the header from the screen width and stores the search-box limits and
 * the fade height. As the app bar collapses, onAppBarScrolled uses these values to shrink and move
 * the search box and to fade in the title bar. Subcategory results fill the grid tiles, whose
 * clicks go to skip2SearchUI with the tile's type id, and each shown list triggers a banner
 * resource request that ends in showBannerRes.
 */
package com.evmerex.home.ui.house.house_list;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityHouseMainListBinding;

import java.util.List;

import unnamed.TrackingConstants;

@Route(path = "/home/ListHouse")
public class HouseListUI extends HouseBaseListUI {

    private HomeActivityHouseMainListBinding mBinding;
    /**
     * Bound to the cat_id route parameter; "19" and "18" select the two header grids, and any
     * other value shows neither grid.
     */
    @Autowired(name = "cat_id")
    String catId;

    @Autowired(name = "name")
    String catName;

    /**
     * Last title-bar background alpha, 0 to 255, kept so onResume can apply it again.
     */
    private int alpha;

    /**
     * Resource key for the category's top banner, chosen in showList and read back in
     * showResource; it stays null for categories other than "19" and "18".
     */
    private String topBanner;
    /**
     * Scroll distance over which the title bar fades from transparent to opaque.
     */
    private int height;
    /**
     * Search box top margin when the app bar is fully expanded.
     */
    private int searchMaxTop;
    /**
     * Smallest top margin the search box may reach, just below the status bar.
     */
    private int searchMinTop;
    /**
     * Gap between the two margins, used to scale the search box's size and margin changes against
     * the scroll offset.
     */
    private int searchTopDelta;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_house_main_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_house_main_list;
    }

    @Override
    protected void initView() {
        super.initView();

        // stats
        eventSource = "category";
        isAdListPage = false;
        mCatId = catId;
        mCityId = "" + DisplayConfig.bannerIndex;
        pagePath = "category_" + catName;

        initTopView();
        initTopShow();
        handlePostBtn();
    }

    @Override
    protected void loadPageOne() {
        loadHouseList(true);
        loadMsg();
        mListP.getSecondTypeList(catId, true);
        mListP.getRegionList();
    }

    private void initTopShow() {
    }

    private void initTopView() {

        setTop(mBinding.titleLayout.getTopView());
        mBinding.titleLayout.getTitleTv().setText(getString(R.string.home_house_list_title));

        // Every header size is a ratio of the screen width over 375, so a width of 1080px gives a
        // top background 489px high (1080*170/375).
        final int maxHeight = ScreenUtils.getScreenWidth(this);
        int barHeight = DensityUtils.dp2px(44) + getStatusHeight();

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.topBg.getLayoutParams();
        params.height = (int) (maxHeight * 170 / 375f);
        mBinding.topBg.setLayoutParams(params);

        // The fade distance is the header height at ratio 185/375 minus the title bar, which is
        // 44dp plus the status bar height.
        height = (int) (maxHeight * 185 / 375f - barHeight);

        // 搜索框渐变
        searchMaxTop = params.height - DensityUtils.dp2px(25);
        // The search box starts 25dp above the bottom of the top background and may rise to 7dp
        // below the status bar; a full scroll covers the gap between the two.
        searchMinTop = getStatusHeight() + DensityUtils.dp2px(7);
        searchTopDelta = searchMaxTop - searchMinTop;

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) mBinding.titleLayout.getSearchLayout().getLayoutParams();
        relativeParams.topMargin = searchMaxTop;
        relativeParams.leftMargin = DensityUtils.dp2px(14);
        relativeParams.rightMargin = DensityUtils.dp2px(14);
        relativeParams.height = DensityUtils.dp2px(45);

        mBinding.titleLayout.getSearchLayout().setLayoutParams(relativeParams);


        mBinding.titleLayout.getBackIv().setOnClickListener(view -> finish());

        initGridLayout(maxHeight, barHeight - DensityUtils.dp2px(15));
    }

    /**
     * Shows the grid for the current category and sizes its children from the screen width; other
     * categories leave both grids as they are. For example, when the width minus 44dp is 990px,
     * sale tiles are 330px squares. The let grid's unit is 300px (990/3.3): its first tile is
     * 390px wide and 480px plus 8dp high, and the others are 300 by 240px, so two small tiles plus
     * 8dp match the first tile's height.
     */
    private void initGridLayout(int maxHeight, int top) {
        // panel
        if ("19".equals(catId)) {
            // sale
            mBinding.saleGrid.setVisibility(View.VISIBLE);
            mBinding.saleGrid.setMinimumHeight(top);
            mBinding.letGrid.setVisibility(View.GONE);

            int count = mBinding.saleGrid.getChildCount();

            // 正方形
            int itemWidth = (int) ((maxHeight - DensityUtils.dp2px(44)) / 3f);

            for (int i = 0; i < count; i++) {
                View view = mBinding.saleGrid.getChildAt(i);
                if (null != view) {

                    GridLayout.LayoutParams params = (GridLayout.LayoutParams) view.getLayoutParams();

                    params.width = itemWidth;
                    params.height = itemWidth;
                    view.setLayoutParams(params);
                }
            }

        } else if ("18".equals(catId)) {
            // 纵横图
            mBinding.letGrid.setVisibility(View.VISIBLE);
            mBinding.letGrid.setMinimumHeight(top);
            mBinding.saleGrid.setVisibility(View.GONE);

            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mBinding.saleGrid.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            mBinding.saleGrid.setLayoutParams(params);

            int count = mBinding.letGrid.getChildCount();

            int itemWidth = (int) ((maxHeight - DensityUtils.dp2px(44)) / 3.3f);

            for (int i = 0; i < count; i++) {
                View view = mBinding.letGrid.getChildAt(i);

                if (null != view) {
                    GridLayout.LayoutParams param = (GridLayout.LayoutParams) view.getLayoutParams();


                    // 第一个正方形  加2个小正方形
                    if (i == 0) {
                        param.height = (int) (itemWidth * 1.6f + DensityUtils.dp2px(8));
                        param.width = (int) (itemWidth * 1.3f);
                    } else {
                        param.width = itemWidth;
                        param.height = (int) (itemWidth * 0.8f);
                    }

                    view.setLayoutParams(param);
                }
            }
        }
    }

    @Override
    protected void onAppBarScrolled(int verticalOffset) {

        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses, which both helpers rely on.
        setSearchStatus(searchMaxTop, searchMinTop, searchTopDelta, verticalOffset);
        setTitleStatus(height, verticalOffset);
        super.onAppBarScrolled(verticalOffset);
    }


    /**
     * Moves and resizes the search box as the page scrolls. Its top margin follows the offset but
     * never drops below minTop. Its height shrinks from 45dp by 15dp over deltaTopDist of scroll,
     * with a floor of 30dp, and its side margins grow from 14dp by 39dp over the same span, capped
     * at 53dp. For example, at offset -deltaTopDist/2 the box is 37.5dp high with 33.5dp margins.
     */
    private void setSearchStatus(int maxTop, int minTop, int deltaTopDist, int verticalOffset) {

        int top = maxTop + verticalOffset;

        if (top < minTop) {
            top = minTop;
        }

        int changeHeight = (int) ((DensityUtils.dp2px(45) + (verticalOffset * 1f * 1 / deltaTopDist) * DensityUtils.dp2px(15)));

        if (changeHeight < DensityUtils.dp2px(30)) {
            changeHeight = DensityUtils.dp2px(30);
        }

        // leftMargin
        int rightMargin = (int) (DensityUtils.dp2px(14) + (verticalOffset * 1f) / deltaTopDist * DensityUtils.dp2px(-39));

        if (rightMargin > DensityUtils.dp2px(53)) {
            rightMargin = DensityUtils.dp2px(53);
        }

        RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) mBinding.titleLayout.getSearchLayout().getLayoutParams();

        relativeParams.topMargin = top;
        relativeParams.height = changeHeight;
        relativeParams.leftMargin = rightMargin;
        relativeParams.rightMargin = rightMargin;

        mBinding.titleLayout.getSearchLayout().setLayoutParams(relativeParams);
    }


    /**
     * Fades the title bar background in over deltaHeight pixels of scroll. alphaFloat works out to
     * -verticalOffset/deltaHeight clamped to 0..1, so an offset of -150 with deltaHeight 300 gives
     * 0.5 and an alpha of 127. While the bar is below full opacity the white back, message and
     * search artwork is used; at full opacity the dark versions replace it.
     */
    private void setTitleStatus(int deltaHeight, int verticalOffset) {

        float alphaFloat = 1 - (verticalOffset + deltaHeight) * 1.0f / deltaHeight;

        if (alphaFloat < 0) {
            alphaFloat = 0;
        } else if (alphaFloat > 1) {
            alphaFloat = 1;
        }

        if (alphaFloat < 1) {
            mBinding.titleLayout.getBackIv().setImageResource(R.drawable.base_toolbar_back_white_rect);
            mBinding.titleLayout.getMsgIv().setImageResource(R.drawable.home_cars_msg);
            mBinding.titleLayout.getSearchView().setBackgroundResource(R.drawable.home_round_white_dp55);
        } else {
            mBinding.titleLayout.getBackIv().setImageResource(R.drawable.base_toolbar_back_black_rect);
            mBinding.titleLayout.getMsgIv().setImageResource(R.drawable.home_cars_msg_black);
            mBinding.titleLayout.getSearchView().setBackgroundResource(R.drawable.home_round_dp55_bgf8f9fb);
        }

        alpha = (int) (alphaFloat * 255);

        // mutate() keeps this alpha change on this view's own drawable state instead of state
        // shared with other users of the same drawable.
        mBinding.titleLayout.getTopTitleLayout().getBackground().mutate().setAlpha(alpha);

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The alpha stored by the last scroll is applied again when the screen returns to the
        // foreground.
        mBinding.titleLayout.getTopTitleLayout().getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Taps on the top background stop here after the parent's handling. Grid tiles reach the
        // cast below through the TypeBean tag set in showSecondTypeList, and a view with no tag is
        // ignored.
        if (v.getId() == R.id.top_bg) {
            return;
        }
        Object object = v.getTag();
        if (null == object) {
            return;
        }

        TypeBean bean = (TypeBean) object;
        skip2SearchUI(bean.getId(), null);


    }

    @Override
    public void showList(List<Object> data, int total) {
        super.showList(data, total);

        // The top banner key follows the category, and each list result repeats the resource
        // request for it and for the shared videoKeyC resource.
        if (TextUtils.equals(catId, "19")) {
            topBanner = DisplayConfig.videoKeyA;
        } else if (TextUtils.equals(catId, "18")) {
            topBanner = DisplayConfig.videoKeyB;
        }

        mListP.getResource(new String[]{topBanner, DisplayConfig.videoKeyC});
    }

    @Override
    public void showResource(BannerData data) {

        if (null == data) {
            return;
        }

        if (null == data.resource) {
            return;
        }

        List<BannerBean> badgeResList = null;
        List<BannerBean> topList = null;

        // The first entry under topBanner goes into the first banner argument and the first entry
        // under videoKeyC into the second; a missing key or an empty list leaves that slot null.
        if (!TextUtils.isEmpty(topBanner)) {
            if (null != data.resource.get(topBanner)) {
                badgeResList = data.resource.get(topBanner).resource;
            }
        }

        if (null != data.resource.get(DisplayConfig.videoKeyC)) {
            topList = data.resource.get(DisplayConfig.videoKeyC).resource;
        }

        BannerBean topBean = null;

        BannerBean badgeBean = null;

        if (null != badgeResList && !badgeResList.isEmpty()) {
            topBean = badgeResList.get(0);
        }

        if (null != topList && !topList.isEmpty()) {
            badgeBean = topList.get(0);
        }
        showBannerRes(data.url, topBean, badgeBean);
    }

    @Override
    public void showSecondTypeList(List<TypeBean> data) {
        super.showSecondTypeList(data);


        GridLayout grid = null;
        if ("19".equals(catId)) {
            // sale
            grid = mBinding.saleGrid;
        } else if ("18".equals(catId)) {
            // 纵横图
            grid = mBinding.letGrid;
        }

        if (null == grid) {
            return;
        }

        // data must not be null. Tile i gets type i, and getChildAt returns null past the last
        // child, so types beyond the grid's child count are skipped.
        int length = data.size();

        LinearLayout linearLayout;
        TypeBean bean;
        TextView tvTitle;
        for (int i = 0; i < length; i++) {
            bean = data.get(i);
            linearLayout = (LinearLayout) grid.getChildAt(i);

            if (null != linearLayout) {
                // bg
                linearLayout.setBackgroundResource(CommonUtils.getResourceId("drawable", "home_house_for_" + bean.getId()));

                // click
                linearLayout.setTag(bean);
                linearLayout.setOnClickListener(this);


                // text
                tvTitle = (TextView) linearLayout.getChildAt(0);
                if (null != tvTitle) {
                    tvTitle.setText(bean.getTitle());
                }
            }
        }
    }


    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();

        adCatId = catId;
        adScene = TrackingConstants.pageCategory;

        String tabId = AdsProvider.getAdPageNameByCatId(catId);
        adParamss = AdsProvider.getListAdsParam(tabId + "_category_list");
    }
}
