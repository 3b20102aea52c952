/*
 * Binds a list of AdBean rows into a RecyclerView. Each row's layout is chosen by the item type
 * numbers registered in the constructor, and bindAdData fills that layout. The rows cover grid and
 * linear listing cards, category and sub-category grids, a top picture, and the sections of an ad
 * detail page: photo banner, title and attributes, seller block and seller header. The sourceType
 * given at construction decides which analytics maps and events a card click sends and, for grid
 * cards, where the click navigates. Linear cards also have a selection mode: setSelectCache shows
 * check images, each tap adds or removes an item id in cacheIds (ten at most), and the listener is
 * told after each change. The public fields creditLevelInfo and user are read when the seller row
 * binds, so callers set them before that row is shown.
 */
package com.evmerex.home.adapter;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.CertificationLevelView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.home.R;
import com.evmerex.home.ui.all_category.adapter.CarBrandAdapter;
import com.evmerex.home.ui.all_category.adapter.HouseCategoryAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.PrefsCache;
import unnamed.StringUtils;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * @explain description：首页数据适配器
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter {
    private final int defaultValue = 3000;
    /**
     * Formats the update time on linear cards as the English short month and day. For example, a
     * time in the fifth of March prints as "Mar 5".
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    private boolean newDataFlag = false;
    private boolean paused = false;
    /**
     * Holds the banner view from the latest bind of a type 6 row. Each such bind replaces it.
     */
    private ConvenientBanner banner;
    /**
     * The analytics scene sent when a linear card is clicked with sourceType 3. It is chosen once
     * in the constructor from the school-state preference, so later changes to that preference do
     * not affect this adapter.
     */
    private String scene = "";
    /**
     * Pixel width of the screen of the activity that was current at construction. The banner and
     * top picture are sized from it.
     */
    private int screenWidth;
    /**
     * A quarter of the screen width, truncated to int. For example, a width of 1080 gives 270.
     */
    private int topPicHeight;
    /**
     * A 16:9 height for the given width, truncated to int. For example, 1080 * 9 / 16f is 607.5,
     * which is stored as 607.
     */
    private int bannerHeight;
    /**
     * Set by the caller. When non-null, the seller row shows a certification level and a rate
     * text. When null, it falls back to the registration date from user.
     */
    public UserCreditLevel creditLevelInfo;
    /**
     * Read only by the seller row, and only when creditLevelInfo is null. In that case it must be
     * set, because its created-at value is read directly.
     */
    public UserBean user;
    /**
     * Chosen by the caller and compared in the click handlers. Grid cards check 0, 1 and 2, and
     * linear cards check 3, 4, 5 and 6. Any other value only navigates, or for linear cards only
     * logs and navigates.
     */
    private int sourceType;
    /**
     * Id of the logged-in user, or 0 when nobody is logged in. It is refreshed each time a type 8
     * or type 10 row binds, so the is-this-my-ad checks there use the current login, not the one
     * at construction.
     */
    private long userId;
    /**
     * When true, linear cards show their check image so ads can be picked. It changes only through
     * setSelectCache, which also redraws the list.
     */
    private boolean selectCache;
    /**
     * Item ids of the selected ads, stored as decimal strings. It grows only through check taps,
     * which refuse a new id once ten are held. The same list object is handed to the listener and
     * returned by getCacheIds.
     */
    private List<String> cacheIds = new ArrayList<>();
    private OnSelectedChangedListener selectedListener;

    /**
     * Captures the user id, screen size, row layouts and analytics scene once. A list that lives
     * across a login change therefore keeps its old userId until a detail row rebinds it.
     */
    public HomeAdapter(List<AdBean> data, int sourceType) {
        super(data);
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L;
        this.sourceType = sourceType;
        // Requires an activity to be current when the adapter is created, because the screen width
        // is measured from it.
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        bannerHeight = (int) (screenWidth * 9 / 16f);
        topPicHeight = (int) (screenWidth / 4f);

        // Maps each item type number to its layout. Types 5 and 14 share one layout but get
        // different inner adapters in bindAdData.
        addItemType(0, R.layout.home_item_normal);
        addItemType(1, R.layout.home_item_category);
        addItemType(3, R.layout.home_item_title);
        addItemType(4, R.layout.home_item_normal_linear);
        addItemType(5, R.layout.home_item_sub_category);
        addItemType(14, R.layout.home_item_sub_category);
        addItemType(15, R.layout.home_item_sub_category_house);
        addItemType(6, R.layout.home_item_detail_banner);
        addItemType(8, R.layout.home_item_detail_attr);
        addItemType(10, R.layout.home_item_detail_seller);
        addItemType(12, R.layout.home_item_seller_header);
        addItemType(13, R.layout.home_item_home_top);

        // The stored value is cast to boolean. A missing key yields the false default, which
        // selects the regular page scene.
        boolean isSchool = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
        if (isSchool) {
            scene = TrackingConstants.schoolPageDetail;
        } else {
            scene = TrackingConstants.pageDetail;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each item must be an AdBean, or this cast throws ClassCastException.
        AdBean adBean = (AdBean) item;
        bindAdData(helper, adBean);
    }

    protected void bindAdData(BaseViewHolder helper, AdBean adBean) {
        // The position is read once at bind time. The click handlers later report it as a
        // one-based slot, for example adapter position 0 is sent as "1".
        final int position = helper.getAdapterPosition();
        int itemViewType = helper.getItemViewType();
        // Branches on the row's registered item type. There is no case for type 3, so the title
        // layout is shown as inflated and nothing in it is filled.
        switch (itemViewType) {
            case 0:
                View rootView = helper.getView(R.id.home_ft_top_root);
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) rootView
                        .getLayoutParams();
                // Alternates margins by position parity so that two side-by-side cards have 16dp
                // outer edges and 8dp between them. Position 3 gets a 4dp left and 16dp right
                // margin, and position 4 gets the reverse. The cast requires the card's parent to
                // be laid out by a GridLayoutManager.
                if (position % 2 == 1) {
                    params.leftMargin = DensityUtils.dp2px(4f);
                    params.rightMargin = DensityUtils.dp2px(16f);
                    rootView.setLayoutParams(params);
                } else {
                    params.leftMargin = DensityUtils.dp2px(16f);
                    params.rightMargin = DensityUtils.dp2px(4f);
                    rootView.setLayoutParams(params);
                }
                ImageView iIcon = helper.getView(R.id.iv_icon);
                ImageView iLove = helper.getView(R.id.iv_love);
                // Any favorite value other than 0 shows the filled heart.
                if (adBean.getIs_favorite() == 0) {
                    iLove.setImageResource(R.drawable.home_btn_heart);
                } else {
                    iLove.setImageResource(R.drawable.home_btn_heart_selected);
                }
                ImageView verifyIv = helper.getView(R.id.verify_iv);
                // Premium ads hide the verify icon and show the premium tag. Category 17 shows a
                // car verify icon derived from the ad's flags. Every other ad hides both. Both
                // views are set in every branch, so a recycled view never keeps a previous ad's
                // state.
                if (ViewHelper.isPremiumAd(adBean.getPromote_level())) {
                    verifyIv.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_premium_tag, true);
                } else if (adBean.getCat_id() == Integer.valueOf("17")) {
                    ViewHelper.setCarVerifyIcon(verifyIv, adBean.getFlags());
                    helper.setGone(R.id.tv_premium_tag, false);
                } else {
                    verifyIv.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_premium_tag, false);
                }
                // The third argument is true only for category 10.
                GlideImageLoader.loadImage(adBean.getPic(), iIcon, adBean.getCat_id() == 10);
                helper.setText(R.id.tv_name, adBean.getTitle());
                helper.setText(R.id.tv_location, adBean.getCity_name());
                // Categories 10 and 14 show the salary text instead of a price. Otherwise a zero
                // price shows the contact-for-price string, and any other price is formatted by
                // num2StrWithDotPrice.
                if (adBean.getCat_id() == 10 || adBean.getCat_id() == 14) {
                    helper.setText(R.id.tv_price, adBean.getSalary());
                } else {
                    if (adBean.getPrice() != 0) {
                        helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(adBean.getPrice()));
                    } else {
                        helper.setText(R.id.tv_price, R.string.home_contact_for_price);
                    }
                }
                // A new listener is set on every bind, replacing the one from the view's previous
                // item. The lambda therefore always refers to the bean and position bound here.
                helper.itemView.setOnClickListener((v) -> {
                    // For sourceType 0, sends the classic click event and the list-click map.
                    // rinfo and trace_id are added to the map only when they are non-empty. The
                    // click then opens, in order of preference, the sub-category list when
                    // subcat_id is non-zero, the category list when cat_id is non-zero, or else
                    // the ad detail page.
                    if (sourceType == 0) {
                        setEventClick("Homepage", "" + (position + 1), TrackingEvents.clickHpAds);
                        Map<String, Object> classNameMap = new HashMap<>();
                        classNameMap.put("page_path", TrackingConstants.homepage);
                        classNameMap.put("scene", TrackingConstants.pageHome);
                        classNameMap.put("item_id", adBean.getItem_id());
                        if (!TextUtils.isEmpty(adBean.getRinfo())) {
                            classNameMap.put("rinfo", adBean.getRinfo());
                        }
                        if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                            classNameMap.put("trace_id", adBean.getTrace_id());
                        }
                        EventAnalytics.setOlistEventAnalytic(classNameMap, "click");

                        if (adBean.getSubcat_id() != 0) {
                            // A null sub-category name is passed as an empty string. The null
                            // arguments fill parameters this call does not use.
                            PageNavigator.skipToAdListPage(false, false,
                                    TextUtils.isEmpty(adBean.getSubcat_name()) ? "" : adBean.getSubcat_name(),
                                    adBean.getSubcat_alias(), String.valueOf(adBean.getSubcat_id())
                                    , String.valueOf(adBean.getCat_id()), null, String.valueOf(adBean.getItem_id()), null, null);
                        } else if (adBean.getCat_id() != 0) {
                            PageNavigator.skip2SecondCategoryList(
                                    TextUtils.isEmpty(adBean.getCat_name()) ? "" : adBean.getCat_name(),
                                    null, String.valueOf(adBean.getCat_id()));
                        } else {
                            PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(),
                                    adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());
                        }

                    } else if (sourceType == 2) {
                        // For sourceType 2, the page path is "list_" followed by the category
                        // alias, the scene is the category page, and the click always opens the ad
                        // detail page.
                        Map<String, Object> classNameMap = new HashMap<>();
                        classNameMap.put("page_path", "list_" + adBean.getCat_alias());
                        classNameMap.put("scene", TrackingConstants.pageCategory);
                        classNameMap.put("item_id", adBean.getItem_id());
                        if (!TextUtils.isEmpty(adBean.getRinfo())) {
                            classNameMap.put("rinfo", adBean.getRinfo());
                        }
                        if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                            classNameMap.put("trace_id", adBean.getTrace_id());
                        }
                        EventAnalytics.setOlistEventAnalytic(classNameMap, "click");
                        setEventClick(adBean.getCat_name(), "" + (position + 1), TrackingEvents.clickCategoryAds);
                        PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(),
                                adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());
                    } else if (sourceType == 1) {
                        // For sourceType 1, only the classic click event is sent before the detail
                        // page opens. No list-click map is sent.
                        setEventClick(adBean.getCat_name(), "" + (position + 1), TrackingEvents.clickCategoryAds);
                        PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(),
                                adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());
                    } else {
                        PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(),
                                adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());
                    }
                });
                break;
            case 1: {
                // The "all" link is hidden only for sourceType 1. Nothing here shows it again, so
                // a recycled row keeps whatever state the layout or an earlier bind left.
                RecyclerView rlCategory = helper.getView(R.id.rv_category);
                if (sourceType == 1) {
                    helper.getView(R.id.tv_all).setVisibility(View.GONE);
                }
                // A four-column grid that refuses vertical scrolling. The nested list therefore
                // lays out all its cells, and scrolling stays with the outer list.
                rlCategory.setLayoutManager(new GridLayoutManager(mContext, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                // A fresh CategoryAdapter is built on every bind from the row's list and the same
                // sourceType.
                CategoryAdapter categoryAdapter = new CategoryAdapter(adBean.getList(), sourceType);
                rlCategory.setAdapter(categoryAdapter);
                // Taps on the "all" link reach the caller through this adapter's child-click
                // listener, not a handler here.
                helper.addOnClickListener(R.id.tv_all);
                // A null or empty category list collapses the row root to 0 by 0 so it takes no
                // space. Otherwise width is set to match parent (-1) and height to wrap content
                // (-2). Both branches replace the params because a recycled row may carry the
                // other state.
                if (adBean.getList() == null || adBean.getList().isEmpty()) {
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(0, 0);
                    helper.getView(R.id.home_ft_top_root).setLayoutParams(layoutParams);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(-1, -2);
                    helper.getView(R.id.home_ft_top_root).setLayoutParams(layoutParams);
                }
            }
            break;
            case 4:
                // Binds a full-width listing card. The verify, image and price rules match the
                // grid card, and this card adds a date and a selection check.
                ImageView ivIcon = helper.getView(R.id.iv_icon);
                ImageView linearVerifyIv = helper.getView(R.id.verify_iv);
                if (ViewHelper.isPremiumAd(adBean.getPromote_level())) {
                    linearVerifyIv.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_premium_tag, true);
                } else if (adBean.getCat_id() == Integer.valueOf("17")) {
                    ViewHelper.setCarVerifyIcon(linearVerifyIv, adBean.getFlags());
                    helper.setGone(R.id.tv_premium_tag, false);
                } else {
                    linearVerifyIv.setVisibility(View.GONE);
                    helper.setGone(R.id.tv_premium_tag, false);
                }
                GlideImageLoader.loadImage(adBean.getPic(), ivIcon, adBean.getCat_id() == 10);
                helper.setText(R.id.tv_location, adBean.getCity_name());
                helper.setText(R.id.tv_name, adBean.getTitle());
                // Treats update_time as seconds. Multiplying by the long literal 1000L turns it
                // into epoch milliseconds using long arithmetic.
                helper.setText(R.id.tv_create_time, dateFormat.format(new Date(adBean.getUpdate_time() * 1000L)));
                if (adBean.getCat_id() == 10 || adBean.getCat_id() == 14) {
                    helper.setText(R.id.tv_price, adBean.getSalary());
                } else {
                    if (adBean.getPrice() != 0) {
                        helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(adBean.getPrice()));
                    } else {
                        helper.setText(R.id.tv_price, R.string.home_contact_for_price);
                    }
                }
                // The check shows only in selection mode. Its image follows the bean's own
                // selected flag, so the right state survives view recycling.
                ImageView checkImage = helper.getView(R.id.check_image);
                checkImage.setVisibility(selectCache ? View.VISIBLE : View.GONE);
                checkImage.setImageResource(adBean.isSelected() ? R.drawable.home_checked : R.drawable.home_check);
                checkImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selecting stops at ten ids with a toast, and nothing changes. For
                        // example, with ten ids held, a tap on an unselected card only shows the
                        // hint. Deselecting removes the id by string equality, so an id that
                        // appears twice loses only one copy.
                        if (!adBean.isSelected()) {
                            if (cacheIds.size() >= 10) {
                                ToastUtils.showShort(R.string.home_cache_hint);
                                return;
                            }
                            cacheIds.add(adBean.getItem_id() + "");
                            adBean.setSelected(true);
                            checkImage.setImageResource(R.drawable.home_checked);
                        } else {
                            cacheIds.remove(adBean.getItem_id() + "");
                            adBean.setSelected(false);
                            checkImage.setImageResource(R.drawable.home_check);
                        }
                        // The listener receives the live cacheIds list after every accepted
                        // change, not a snapshot.
                        if (selectedListener != null) {
                            selectedListener.onSelectedChanged(cacheIds);
                        }
                    }
                });
                // The detail page opens first, then analytics is sent according to sourceType.
                // sourceType 3 sends only the list-click map with the scene chosen in the
                // constructor, and sourceType 6 sends only the classic click event.
                helper.itemView.setOnClickListener((v) -> {
                    LogUtils.e("--------TYPE_NORMAL_LINEAR----" + sourceType);
                    PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id(),
                            adBean.getRinfo(), adBean.getTrace_id());
                    // For sourceType 5, the page path is built from the sub-category alias, and
                    // the classic event's page name is the category name followed by "list".
                    if (sourceType == 5) {
                        Map<String, Object> classNameMap = new HashMap<>();
                        classNameMap.put("page_path", "list_" + adBean.getSubcat_alias());
                        classNameMap.put("scene", TrackingConstants.pageList);
                        classNameMap.put("item_id", adBean.getItem_id());
                        if (!TextUtils.isEmpty(adBean.getRinfo())) {
                            classNameMap.put("rinfo", adBean.getRinfo());
                        }
                        if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                            classNameMap.put("trace_id", adBean.getTrace_id());
                        }
                        EventAnalytics.setOlistEventAnalytic(classNameMap, "click");
                        setEventClick(adBean.getCat_name() + "list", "" + (position + 1), TrackingEvents.clickListPage);
                    } else if (sourceType == 6) {
                        setEventClick(TrackingEvents.sellerPage, "" + (position + 1), TrackingEvents.clickSellerPageAds);
                    } else if (sourceType == 4) {
                        // For sourceType 4, the list-click map uses the search page and search
                        // scene.
                        Map<String, Object> classNameMap = new HashMap<>();
                        classNameMap.put("page_path", TrackingConstants.searchPage);
                        classNameMap.put("scene", TrackingConstants.pageSearch);
                        classNameMap.put("item_id", adBean.getItem_id());
                        if (!TextUtils.isEmpty(adBean.getRinfo())) {
                            classNameMap.put("rinfo", adBean.getRinfo());
                        }
                        if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                            classNameMap.put("trace_id", adBean.getTrace_id());
                        }
                        EventAnalytics.setOlistEventAnalytic(classNameMap, "click");
                        setEventClick(TrackingEvents.sellerPage, "" + (position + 1),
                                TrackingEvents.clickSellerPageAds);
                    } else if (sourceType == 3) {
                        Map<String, Object> classNameMap = new HashMap<>();
                        classNameMap.put("page_path", "PageDetail");
                        classNameMap.put("scene", scene);
                        if (!TextUtils.isEmpty(adBean.getRinfo())) {
                            classNameMap.put("rinfo", adBean.getRinfo());
                        }
                        if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                            classNameMap.put("trace_id", adBean.getTrace_id());
                        }
                        classNameMap.put("item_id", adBean.getItem_id());
                        EventAnalytics.setOlistEventAnalytic(classNameMap, "click");
                    }
                });
                break;
            case 5: {
                // A non-scrolling four-column grid of sub-categories, built from the row title and
                // its sub-list.
                RecyclerView subCategory = helper.getView(R.id.rv_sub_category);
                subCategory.setLayoutManager(new GridLayoutManager(mContext, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(adBean.getTitle(), adBean.getSubList());
                subCategory.setAdapter(subCategoryAdapter);
            }
            break;
            case 14: {
                // Uses the same layout and grid as type 5 but fills it with car brands. The third
                // argument to CarBrandAdapter is always false here.
                RecyclerView subCategory = helper.getView(R.id.rv_sub_category);
                subCategory.setLayoutManager(new GridLayoutManager(mContext, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                CarBrandAdapter carBrandAdapter = new CarBrandAdapter(adBean.getCarBrandList(),
                        adBean.getTitle(), false);
                subCategory.setAdapter(carBrandAdapter);
            }
            break;
            case 15: {
                // House sub-categories are stacked in a vertical list rather than a grid.
                RecyclerView subCategory = helper.getView(R.id.rv_sub_category);
                subCategory.setLayoutManager(new LinearLayoutManager(mContext));
                HouseCategoryAdapter houseCategoryAdapter = new HouseCategoryAdapter(adBean.getSubList());
                subCategory.setAdapter(houseCategoryAdapter);
            }
            break;
            case 6:
                // Sizes the banner and its placeholder image to the full screen width and the 16:9
                // height computed in the constructor.
                banner = helper.getView(R.id.banner);
                ImageView iDefault = helper.getView(R.id.iv_default);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = bannerHeight;
                banner.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParamsImg = iDefault.getLayoutParams();
                layoutParamsImg.width = screenWidth;
                layoutParamsImg.height = bannerHeight;
                iDefault.setLayoutParams(layoutParamsImg);

                // With at least one photo, the banner is shown and the placeholder hidden. Without
                // photos, the banner becomes INVISIBLE, which keeps its space, and the placeholder
                // shows in its place.
                if (adBean.getDetailBannerList() != null && !adBean.getDetailBannerList().isEmpty()) {
                    banner.setVisibility(View.VISIBLE);
                    banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                    iDefault.setVisibility(View.GONE);
                    if (adBean.getDetailBannerList() != null && adBean.getDetailBannerList().size() > 0) {
                        // A tap on a banner page sends the detail UI event, then classic and
                        // secondary events carrying the one-based page index. It then opens the
                        // picture viewer route with every photo and the tapped index. The list is
                        // cast to ArrayList, so it must be one at runtime.
                        banner.setPages(new BannerHolderCreator(), adBean.getDetailBannerList())
                                .setOnItemClickListener(position1 -> {
                                    HashMap eventMap = new HashMap<>();
                                    eventMap.put("action", "photo_click");
                                    EventAnalytics.setDetailUIClickEvent(eventMap, adBean.getRinfo(), adBean.getTrace_id(), adBean.adDetail);
                                    Bundle bundle = new Bundle();
                                    bundle.putString(TrackingEvents.clickBanner, "" + (position1 + 1));
                                    EventAnalytics.setEventAnalytic(TrackingEvents.clickHomeBanner, bundle);
                                    HashMap<String, Object> eventValues = new HashMap<>();
                                    eventValues.put(TrackingEvents.clickBanner, "" + (position1 + 1));
                                    EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, eventValues);
                                    ARouter.getInstance().build("/home/PicDetail")
                                            .withParcelableArrayList("images", (ArrayList) adBean.getDetailBannerList())
                                            .withInt("position", position1)
                                            .withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0)
                                            .navigation();
                                });
                        // A single photo neither loops nor gets page indicator dots. Two or more
                        // photos loop and show round indicator dots.
                        if (adBean.getDetailBannerList().size() == 1) {
                            banner.setCanLoop(false);
                        } else {
                            banner.setCanLoop(true);
                            banner.setPageIndicator(new int[]{R.drawable.shape_round_page_indicator, R.drawable.shape_round_page_indicator_selected});
                        }
                    }
                } else {
                    banner.setVisibility(View.INVISIBLE);
                    iDefault.setVisibility(View.VISIBLE);
                }

                ImageView iFavorite = helper.getView(R.id.iv_love);
                // Any favorite value above 0 shows the filled icon.
                if (adBean.getIs_favorite() > 0) {
                    iFavorite.setImageResource(R.drawable.home_detail_se_favorite);
                } else {
                    iFavorite.setImageResource(R.drawable.home_detail_favorite);
                }
                // The back, favorite, QR and share buttons report through the adapter's
                // child-click listener.
                helper.addOnClickListener(R.id.fl_back);
                helper.addOnClickListener(R.id.iv_love);
                helper.addOnClickListener(R.id.iv_qr);
                helper.addOnClickListener(R.id.iv_share);
                break;
            case 8:
                // Refreshes the logged-in id so the ownership check below reflects the current
                // login.
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L;
                // The title block fills the name and the price label. The location block fills the
                // place and the time label. Each block is skipped when it is null.
                if (adBean.getDetailTitle() != null) {
                    helper.setText(R.id.tv_title, adBean.getDetailTitle().getName());
                    helper.setText(R.id.tv_price, adBean.getDetailTitle().getLabel());
                }

                if (adBean.getDetailLocation() != null) {
                    helper.setText(R.id.tv_location, adBean.getDetailLocation().getName());
                    helper.setText(R.id.tv_time, adBean.getDetailLocation().getLabel());
                }

                // The ad's owner sees the my-ad controls. Edit starts disabled and gray, and close
                // starts enabled, before the status rules below adjust them. Statuses 1, 2 and 4
                // keep edit off. Statuses 8, 16 and 32 turn edit on, and 32 also turns close off.
                // Status 64 turns both off. Any other status keeps the defaults.
                if (adBean.getDetailSeller() != null && userId == adBean.getDetailSeller().getId()) {
                    helper.getView(R.id.cl_my_ad).setVisibility(View.VISIBLE);
                    helper.getView(R.id.cl_other_ad).setVisibility(View.GONE);
                    TextView tvEdit = helper.getView(R.id.tv_edit);
                    TextView tvClose = helper.getView(R.id.tv_close);
                    // The phone number and its tap target are wired only when the ad has a phone.
                    if (!TextUtils.isEmpty(adBean.getUser_phone())) {
                        helper.setText(R.id.tv_phone_2, adBean.getUser_phone());
                        helper.addOnClickListener(R.id.view_phone_2);
                    }
                    helper.addOnClickListener(R.id.tv_close);
                    helper.addOnClickListener(R.id.tv_edit);
                    tvEdit.setClickable(false);
                    tvEdit.setBackground(ContextCompat.getDrawable(mContext,
                            R.drawable.home_button_bg_gray));
                    tvClose.setClickable(true);
                    tvClose.setBackground(ContextCompat.getDrawable(mContext,
                            R.drawable.home_detail_callback_bg));
                    switch (adBean.getStatus()) {
                        case 1:
                        case 2:
                            tvEdit.setClickable(false);
                            tvEdit.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.home_button_bg_gray));
                            break;
                        case 4:
                            tvEdit.setClickable(false);
                            tvEdit.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.home_button_bg_gray));
                            break;
                        case 8:
                        case 16:
                            tvEdit.setClickable(true);
                            tvEdit.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.bg_round_dp5_inffffff_outbbbbbb));
                            break;
                        case 32: // 已关闭
                            LogUtils.d("----getStatus=已关闭");
                            tvEdit.setClickable(true);
                            tvEdit.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.bg_round_dp5_inffffff_outbbbbbb));
                            tvClose.setClickable(false);
                            tvClose.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.home_button_bg_gray));
                            break;
                        case 64:
                            tvEdit.setClickable(false);
                            tvEdit.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.home_button_bg_gray));
                            tvClose.setClickable(false);
                            tvClose.setBackground(ContextCompat.getDrawable(mContext,
                                    R.drawable.home_button_bg_gray));
                            break;
                    }

                } else {
                    helper.getView(R.id.cl_my_ad).setVisibility(View.GONE);
                    // A viewer who is not the owner never sees the my-ad block. The other-ad block
                    // is hidden for category 14 and shown for every other category.
                    if (adBean.getCat_id() == 14) {
                        helper.getView(R.id.cl_other_ad).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.cl_other_ad).setVisibility(View.VISIBLE);
                    }
                    helper.addOnClickListener(R.id.view_want);
                    if (!TextUtils.isEmpty(adBean.getUser_phone())) {
                        helper.setText(R.id.tv_phone, adBean.getUser_phone());
                        helper.addOnClickListener(R.id.view_phone);
                    }
                    helper.addOnClickListener(R.id.tv_offer);

                }

                // The attribute section is filled only when both the attribute list and the
                // description are present.
                if (adBean.getDetailAttrs() != null && adBean.getDetailDescription() != null) {
                    helper.setText(R.id.tv_description, adBean.getDetailDescription().getName());
                    RecyclerView rlAttr = helper.getView(R.id.rv_attr);
                    rlAttr.setLayoutManager(new LinearLayoutManager(mContext));
                    AttrAdapter attrAdapter = null;
                    // Collapses when the bean is not marked opened and holds more than two
                    // attributes. In that case only the first three are shown, the description is
                    // hidden and the expand button appears. For example, five attributes show
                    // three until expanded.
                    if (!adBean.isOpened() && adBean.getDetailAttrs().size() > 2) {//隐藏
                        helper.getView(R.id.ll_desc).setVisibility(View.GONE);
                        helper.getView(R.id.fl_expand).setVisibility(View.VISIBLE);
                        List attrsList = new ArrayList<>();
                        for (int i = 0; i < 3; i++) {
                            attrsList.add(adBean.getDetailAttrs().get(i));
                            attrAdapter = new AttrAdapter(attrsList);
                        }
                    } else {//展开
                        helper.getView(R.id.ll_desc).setVisibility(View.VISIBLE);
                        helper.getView(R.id.fl_expand).setVisibility(View.GONE);
                        attrAdapter = new AttrAdapter(adBean.getDetailAttrs());
                    }
                    rlAttr.setAdapter(attrAdapter);

                    // A copy of attrAdapter that the click lambda can capture.
                    AttrAdapter expandAdapter = attrAdapter;
                    // Expanding loads the full list into the same adapter, swaps the button for
                    // the description and sets opened on the bean, so later rebinds skip the
                    // collapsed branch. It then sends classic and secondary events with the value
                    // "1".
                    helper.getView(R.id.fl_expand).setOnClickListener(v -> {
                        if (adBean != null) {
                            expandAdapter.setNewData(adBean.getDetailAttrs());
                            helper.getView(R.id.fl_expand).setVisibility(View.GONE);
                            helper.getView(R.id.ll_desc).setVisibility(View.VISIBLE);
                            adBean.setOpened(true);
                            Bundle bundle = new Bundle();
                            bundle.putString(TrackingEvents.clickDownArrow, "1");
                            EventAnalytics.setEventAnalytic(TrackingEvents.clickDetailPageArrow, bundle);

                            HashMap<String, Object> eventValues = new HashMap<>();
                            eventValues.put(TrackingEvents.clickDownArrow, "1");
                            EventAnalytics.setAFEvent(TrackingEvents.clickDetailPageArrow, eventValues);
                        }

                    });
                }
                break;
            case 10:
                // Refreshes the logged-in id for the ownership check in the seller block.
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0L;
                if (!TextUtils.isEmpty(adBean.getUser_phone())) {
                    helper.setText(R.id.tv_phone, adBean.getUser_phone());
                    helper.addOnClickListener(R.id.ll_phone);
                }

                // The owner sees neither the phone and chat controls nor the callback. For
                // category 14, other viewers get chat without callback, and chat is relabelled
                // with the recruit string.
                if (adBean.getDetailSeller() != null) {
                    if (userId == adBean.getDetailSeller().getId()) {
                        helper.getView(R.id.layout_phonechat).setVisibility(View.GONE);
                        helper.getView(R.id.ll_callback).setVisibility(View.GONE);
                    } else {
                        helper.getView(R.id.layout_phonechat).setVisibility(View.VISIBLE);
                        if (adBean.getCat_id() == 14) {
                            helper.getView(R.id.ll_callback).setVisibility(View.GONE);
                            helper.setText(R.id.tv_chat, R.string.recruit_chat);
                        } else {
                            helper.getView(R.id.ll_callback).setVisibility(View.VISIBLE);
                        }
                    }
                    ImageView ivAvatar = helper.getView(R.id.iv_icon);
                    GlideImageLoader.loadImageInUser(adBean.getDetailSeller().getAvatar(), ivAvatar);
                    // The ad's own user name is preferred. The seller's full name is used when
                    // that name is empty.
                    if (!TextUtils.isEmpty(adBean.getUser_name())) {
                        helper.setText(R.id.tv_name, adBean.getUser_name());
                    } else {
                        helper.setText(R.id.tv_name, adBean.getDetailSeller().getFullName());
                    }

                    // The callback, chat and avatar are wired whenever seller data exists. The
                    // callback and phone-and-chat blocks are shown or hidden above only by
                    // visibility.
                    helper.addOnClickListener(R.id.ll_callback);
                    helper.addOnClickListener(R.id.ll_chat);
                    helper.addOnClickListener(R.id.iv_icon);
                }

                if (adBean.getDetailReport() != null) {
                    helper.setText(R.id.tv_report_id, adBean.getDetailReport().getName());
                    helper.addOnClickListener(R.id.ll_report);
                }

                // The rate line is always visible. Its content depends on whether credit info was
                // set.
                CertificationLevelView certificationLevelView = helper.getView(R.id.tv_certification);
                TextView tvHigher = helper.getView(R.id.tv_higher);
                tvHigher.setVisibility(View.VISIBLE);
                if (creditLevelInfo != null) {
                    helper.getView(R.id.tv_goto).setVisibility(View.VISIBLE);
                    certificationLevelView.setVisibility(View.VISIBLE);
                    if (creditLevelInfo.credit_level != null) {
                        // The credit level string is parsed as an int, so a non-numeric value
                        // throws NumberFormatException.
                        certificationLevelView.initData(Integer.parseInt(creditLevelInfo.credit_level));
                    }
                    // Fills the rate string resource with the defeat rate followed by "%", or with
                    // "0%" when no credit level is known.
                    String creditString = creditLevelInfo.credit_level != null ? String.format(mContext.getResources().getString(R.string.mine_credit_rate), creditLevelInfo.defeat_rate + "%") : String.format(mContext.getResources().getString(R.string.mine_credit_rate), "0%");
                    SpannableString creditSpan = new SpannableString(creditString);
                    // Characters 0 to 6 get the description color. Characters from 7 up to and
                    // including the first "%" get the accent color, and the rest get the
                    // description color again. setSpan throws if the text is shorter than 7 or its
                    // first "%" comes before index 6.
                    creditSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_recruit_detail_des)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    creditSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_1ccf9e)), 7, creditString.indexOf("%") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    creditSpan.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_recruit_detail_des)), creditString.indexOf("%") + 1, creditString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvHigher.setText(creditSpan);
                    helper.addOnClickListener(R.id.rl_credit);
                } else {
                    certificationLevelView.setVisibility(View.GONE);
                    helper.getView(R.id.tv_goto).setVisibility(View.GONE);
                    // Without credit info, shows the registration date from user. A value longer
                    // than 12 characters keeps only its first 10, so a 19-character timestamp is
                    // cut to its leading 10 characters.
                    String createdAt = user.getCreated_at();
                    createdAt = !StringUtils.isEmpty(createdAt) && createdAt.length() > 12 ? createdAt.substring(0, 10) : createdAt;
                    tvHigher.setText("Register: " + createdAt);
                }
                break;
            case 12:
                // The seller header is filled only when seller data exists. The date and last-seen
                // texts are shown exactly as supplied.
                if (adBean.getDetailSeller() != null) {
                    ImageView ivAvatarHead = helper.getView(R.id.iv_icon);
                    GlideImageLoader.loadImageInUser(adBean.getDetailSeller().getAvatar(), ivAvatarHead);
                    helper.setText(R.id.tv_name, adBean.getDetailSeller().getFullName());
                    helper.setText(R.id.tv_registe_time, adBean.getDetailSeller().getCreated_at());
                    helper.setText(R.id.tv_last_seen_time, adBean.getDetailSeller().getLast_seen_at());

                }
                break;
            case 13:
                // With a top picture, the image takes the full width and a quarter-width height
                // and loads the URL. Without one, it shrinks to 1 pixel high and shows the normal
                // background drawable. Both branches cast the params to FrameLayout.LayoutParams,
                // so the image's parent must be a FrameLayout.
                ImageView image = helper.getView(R.id.image41);
                if (adBean.getTopPic() != null) {
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) image.getLayoutParams();
                    layoutParams1.width = screenWidth;
                    layoutParams1.height = topPicHeight;
                    image.setLayoutParams(layoutParams1);
                    GlideImageLoader.loadImageInBanner(adBean.getTopPic().getUrl(), image);
                } else {
                    FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) image.getLayoutParams();
                    layoutParams1.width = screenWidth;
                    layoutParams1.height = 1;
                    image.setLayoutParams(layoutParams1);
                    image.setImageResource(R.drawable.item_normal_bg);
                }
        }
    }

    /**
     * Sends a classic analytics event named by actionEvent, with the page name and position in a
     * Bundle. It also sends the same two values as a map through the secondary events call.
     */
    private void setEventClick(String categoryName, String position, String actionEvent) {
        Bundle bundle = new Bundle();
        bundle.putString(TrackingEvents.clickPage, categoryName);
        bundle.putString(TrackingEvents.clickPosition, position);
        EventAnalytics.setEventAnalytic(actionEvent, bundle);

        HashMap<String, Object> eventValues = new HashMap<>();
        eventValues.put(TrackingEvents.clickPage, categoryName);
        eventValues.put(TrackingEvents.clickPosition, position);
        EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, eventValues);
    }

    @Override
    public void setNewData(@Nullable List data) {
        super.setNewData(data);
        if (newDataFlag) {
            newDataFlag = true;
        }
    }

    public void setOnPause(boolean paused) {
        this.paused = paused;
    }

    /**
     * Empties the selected ids, clears the selected flag on every bean in the data, then leaves
     * selection mode. Leaving selection mode redraws the list through setSelectCache. The
     * selection listener is not called here.
     */
    public void clearCacheIds() {
        if (cacheIds != null) {
            cacheIds.clear();
        }
        List<AdBean> list = getData();
        for (AdBean adBean : list) {
            adBean.setSelected(false);
        }
        setSelectCache(false);
    }

    /**
     * Returns the adapter's own list, so a caller that changes it also changes what later check
     * taps see.
     */
    public List<String> getCacheIds() {
        return cacheIds;
    }

    public boolean isSelectCache() {
        return selectCache;
    }

    /**
     * Redraws the whole list so every bound linear card shows or hides its check image at once.
     */
    public void setSelectCache(boolean selectCache) {
        this.selectCache = selectCache;
        notifyDataSetChanged();
    }

    public void setSelectedListener(OnSelectedChangedListener selectedListener) {
        this.selectedListener = selectedListener;
    }

    /**
     * Called after each accepted check tap with the adapter's live id list.
     */
    public interface OnSelectedChangedListener {
        void onSelectedChanged(List<String> cacheIds);
    }
}
