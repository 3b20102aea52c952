/*
 * Shows a car ad's detail screen, opened by router path with ids and tracking values taken from
 * intent extras. initView fills the request params, tabs and listeners; the list base class then
 * loads through CarDetailPresenter, or isLoadPageOne rebuilds the page from AdCacheManager when
 * offline with a cached ad. Presenter callbacks such as showDetail fill the collapsing header and
 * start native ad requests whose callbacks splice ads into the banner, keyword and middle-image
 * lists. Scroll listeners keep four tabs in step with the grid and gather visible ids into temp
 * sets that onPause reports as show events and onResume clears.
 */
package com.evmerex.home.ui.car.car_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.ads.NativeAdListener;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.detail.LoanMoneyMonthBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.NetworkChecker;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DebugLog;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.convenientbanner.listener.OnPageChangeListener;
import com.evmerex.home.R;
import com.evmerex.home.adapter.DetailBaseAdapter;
import com.evmerex.home.adapter.HorizonAdAdapter;
import com.evmerex.home.databinding.HomeActivityCarsDetailBinding;
import com.evmerex.home.popupwindow.InterestPop;
import com.evmerex.home.ui.car.popup.CarInterestPop;
import com.evmerex.home.ui.car.popup.CarRejectPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdCacheManager;
import unnamed.EventAnalytics;
import unnamed.PageEvents;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

@Route(path = "/home/AdCarsDetail")
public class CarDetailUI extends BaseListUIWithoutBinding<CarDetailPresenter, CarDetailAdapter>
        implements View.OnClickListener, CarDetailContract.View2 {
    /**
     * Assigned in setContentView; initView and every later handler read their views through it.
     */
    private HomeActivityCarsDetailBinding mBinding;
    /**
     * True when the logged-in user's id equals the seller's id; recomputed in each showDetail call
     * and used to choose between owner controls and buyer contact buttons.
     */
    boolean isSelf;
    /**
     * Created in getAdapter; the same instance backs addData's row lookups and the middle-image ad
     * insertion.
     */
    private CarDetailAdapter adapter;
    /**
     * Routed fields are filled from intent extras by the ARouter injector; initView replaces id
     * with itemId whenever itemId is non-empty.
     */
    @Autowired(name = "title")
    String title;
    @Autowired(name = "id")
    String id;
    @Autowired(name = "cat_id")
    String catId;
    @Autowired(name = "item_id")
    String itemId;
    @Autowired(name = "rinfo")
    String rinfo;
    @Autowired(name = "trace_id")
    String trace_id;
    /**
     * True when opened from saved ads: offline it makes isLoadPageOne render the cached copy, and
     * it also hides the save button and blocks editing.
     */
    @Autowired(name = "cache_ads")
    boolean isCache;

    /**
     * Divisor in onScrolled for counting how many screen heights the list has moved.
     */
    private int mScreenHeight;
    private int screenWidth;
    /**
     * Banner height, 281/375 of the screen width, set in initAppBars and applied to the banner and
     * its placeholder.
     */
    private int bannerHeightDetail;
    /**
     * Last toolbar background alpha, 0 to 255, derived from the app bar offset; onResume reapplies
     * it.
     */
    private int alpha;
    private long userId;
    private long sellerId;
    /**
     * Each temp set gathers what was seen since the last onResume; onPause copies it into its
     * non-temp partner and reports that copy, so ids are counted at most once per visit.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet();
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet();
    /**
     * Rinfo and trace entries are stored as value + "_____" + position, so equal values at
     * different rows stay distinct; the reports strip the suffix again.
     */
    private Set<String> rinfosSet = new CopyOnWriteArraySet();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet();
    /**
     * Last visible range handed to addData; onResume replays it so rows still on screen are
     * counted again after the temp sets are cleared.
     */
    private int start = 0;
    private int end = 0;
    /**
     * Tracking scene, set in initView from a saved preference flag.
     */
    private String scene = "";
    /**
     * Index into tabs; starting at 0 means onTabSelected(0, …) does nothing until another tab has
     * been chosen.
     */
    private int selectedTab = 0;
    private TextView[] tabs;
    private AdDetailBean adDetailBean;
    /**
     * Photo banners rebuilt by showDetail, with native ads appended by getHeaderAd; the header
     * banner and the photo viewer both read it.
     */
    private List<BannerBean> detailBannerList = new ArrayList<>();
    /**
     * Null until showDetail sees keyword items; once set it is never cleared, so later
     * showTopContent calls keep drawing the keyword row.
     */
    private List<AdBean> detailKeywordList;
    /**
     * Guard shared by both lead-form popups so only one can be open; reset by each popup's dismiss
     * listener.
     */
    private boolean isShowPop;
    private boolean isPremiumAd;
    private UserBean detailSeller;
    private CarDetailPresenter mDetailP;

    private AdDetailData adDetailData;
    /**
     * Set when the owner opens the promotion page; onResume then reloads page 1 once and clears
     * it.
     */
    private boolean isToVipRetail;
    /**
     * Makes saving to the offline cache happen at most once per screen instance.
     */
    private boolean clickCache;
    /**
     * Taken from the detail response and passed to the post screen by doEditAction.
     */
    private int minPhotos;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_cars_detail);
    }

    @Override
    protected int getLayoutId() {
        // Names the same layout that setContentView inflates through data binding.
        return R.layout.home_activity_cars_detail;
    }

    @Override
    public CarDetailPresenter getLoader(ViewContract.View2 contractView) {
        // Kept in mDetailP so handlers can call CarDetailPresenter's own methods without casting
        // the inherited presenter.
        mDetailP = new CarDetailPresenter();
        return mDetailP;
    }

    /**
     * Decides whether the base list should request page 1. Online it returns true. Offline with
     * isCache it copies the cached entry for id into a fresh AdDetailData, renders the header and
     * rows directly and returns false so no request is made; offline without a cached ad it
     * returns true and the normal load runs.
     */
    @Override
    protected boolean isLoadPageOne() {
        if (NetworkChecker.isNetworkAvailable(this)) {
            return true;
        } else {
            if (isCache) {
                AdDetailData cacheData = new AdDetailData();
                // id must be a numeric string here, or Long.valueOf throws.
                AdDetailData first = AdCacheManager.getManager().getAdById(Long.valueOf(id));
                cacheData.setInfo(first.getInfo());
                cacheData.setSeller(first.getSeller());
                cacheData.setMin_photos(first.getMin_photos());
                cacheData.setTotal(first.getTotal());
                cacheData.setMobile_photoUrl(first.getMobile_photoUrl());
                cacheData.setPhoto_url(first.getPhoto_url());
                // The attrs JSON is parsed into AdAttrBean objects because the get_more click
                // handler reads attrsList rather than the raw attrs.
                List<AdAttrBean> attrsList = JsonUtils.parsJsonArrayList(first.getInfo().getAttrs(), AdAttrBean.class);
                cacheData.getInfo().setAttrsList(attrsList);
                showDetail(cacheData);
                // fillDetailData turns the detail into adapter rows, which showList receives as
                // the current page.
                showList((ArrayList) mDetailP.fillDetailData(cacheData), mPage);
            }
            return !isCache;
        }
    }

    /**
     * Builds the two-column adapter and routes clicks on child views inside detail rows; every
     * child click is ignored until showDetail has set both adDetailBean and detailSeller.
     */
    @Override
    public CarDetailAdapter getAdapter() {
        adapter = new CarDetailAdapter(this, null, catId);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (adDetailBean == null || detailSeller == null) return;
            int i = view.getId();
            if (i == R.id.ll_phone) {
                handleCall(TrackingConstants.ATYPE_CONTENT);
            } else if (i == R.id.report_view) {
                PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
            } else if (i == R.id.ll_chat) {
                // Logs an order_click for the content area, then opens the lead form rather than a
                // chat.
                HashMap<String, Object> map4 = new HashMap<>();
                map4.put("seller_id", detailSeller.getId());
                map4.put("atype", TrackingConstants.ATYPE_CONTENT);
                map4.put("action", "order_click");
                EventAnalytics.setDetailUIClickEvent(map4, rinfo, trace_id,adDetailBean);
                this.showInterestedPop();
            } else if (i == R.id.iv_icon) {
                handleSellerDetail();
            } else if (i == R.id.get_more) {
                // Uses the first attribute named make: its value_id arrives as a Double and is
                // cast to int for the id string, e.g. 12.0 becomes "12", and its value becomes the
                // make name. With no make attribute the search still opens with make "0" and a
                // null name; with a null or empty attribute list nothing happens.
                String mk_id = null;
                double mMakeId = 0;
                List<AdAttrBean> adAttrBeans = adDetailBean.getAttrsList();
                if (adAttrBeans != null && !adAttrBeans.isEmpty()) {
                    for (AdAttrBean bean : adAttrBeans) {
                        if (TextUtils.equals(bean.getName(), "make")) {
                            mMakeId = (Double) bean.getValue_id();
                            mk_id = (String) bean.getValue();
                            break;
                        }
                    }
                    PageNavigator.skip2CarSearchListUI(this, "" + (int) mMakeId, null, "" + adDetailBean.getSubcat_id(), null, null, 0, 0, mk_id);
                }
            } else if (i == R.id.rl_car) {
                // Logs a credit_enter_b click before opening the seller's credit center.
                Map<String, Object> map = new HashMap<>();
                map.put("scene", "credit_enter_b");
                map.put("item_id", adDetailBean.getItem_id());
                EventAnalytics.setOlistEventAnalytic(map, "generic_click");
                PageNavigator.skip2CreditCenter(detailSeller.getId());
            } else if (view.getId() == R.id.tv_post_ad) {
                postNewOne();
            }
        });
        adapter.setPhotoClickListener(new DetailBaseAdapter.PhotoClickListener() {
            @Override
            public void onPhotoClick(int position, List<BannerBean> mBannerList) {
                onShowPhotos(detailBannerList, position);
            }

            @Override
            public void onPhotoPullDown() {
            }
        });
        // With two columns, view types 0 and 101 take one span and so sit two per row; every other
        // type spans the full width.
        adapter.setSpanSizeLookup((gridLayoutManager, i) -> {
            if (adapter.getItemViewType(i) == 0 || adapter.getItemViewType(i) == 101) {
                return 1;
            } else {
                return 2;
            }
        });
        return adapter;
    }

    /**
     * Logs a credit_enter_a click and opens the seller page; does nothing before the detail has
     * loaded.
     */
    private void handleSellerDetail() {
        if (adDetailBean != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("scene", "credit_enter_a");
            map.put("item_id", adDetailBean.getItem_id());
            EventAnalytics.setOlistEventAnalytic(map, "generic_click");
            PageNavigator.skipToSellerDetailPage(adDetailBean.getUser_id());
        }
    }

    /**
     * atype records which button started the call: content, bottom or top. The dial is skipped
     * when no detail is loaded, but the phone_click event is always built and sent.
     */
    private void handleCall(String atype) {
        if (adDetailBean != null) {
            ShareUtils.detailPagePhoneCall(this, adDetailBean.getUser_phone(), userId);
        }
        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("seller_id", detailSeller.getId());
        map4.put("atype", atype);
        map4.put("action", "phone_click");
        map4.put(TrackingConstants.KEY_USER_PHONE, adDetailBean.getUser_phone());
        EventAnalytics.setDetailUIClickEvent(map4, rinfo, trace_id,adDetailBean);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, matching the span sizes in getAdapter; the casts to LinearLayoutManager
        // elsewhere hold because GridLayoutManager extends it.
        return new GridLayoutManager(getActivity(), 2);
    }

    /**
     * Sets up header, request params, tabs and tracking before any data arrives; the detail
     * content itself is filled later by showDetail.
     */
    @Override
    protected void initView() {
        super.initView();
        setTop(mBinding.T);
        // The save button shows only for a logged-in user viewing an ad that was not opened from
        // the cache.
        boolean palyShow = UserInfo.getInstance().getUser() != null && !isCache;
        mBinding.r.setVisibility(palyShow ? View.VISIBLE : View.GONE);
        mBinding.r.setImageResource(R.drawable.home_save);
        visible(mBinding.H);
        // A userId of 0 stands for no logged-in user throughout this class.
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
        // item_id takes priority over id, so every later request and event uses it.
        if (!TextUtils.isEmpty(itemId)) {
            id = itemId;
        }
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setUser_id(userId);
        mParams.setId(id);
        mParams.setItem_id(id);
        mParams.setKeyword(title);
        // The preference flag switches the tracking scene between the school and normal detail
        // scenes.
        if ((boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false)) {
            scene = TrackingConstants.SCENE_SCHOOL_DETAIL;
        } else {
            scene = TrackingConstants.SCENE_DETAIL;
        }
        // onClick maps the car_detail, car_photo, car_seller and car_recommend ids to indexes 0 to
        // 3 of this array, and onTabSelected and onCursorMove index into it.
        tabs = new TextView[]{mBinding.e, mBinding.g, mBinding.i, mBinding.h};
        // Any post tagged CLOSE_OLD_DETAILUI finishes every detail screen subscribed at that
        // moment, including this one.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("CLOSE_OLD_DETAILUI".equals(taggedValue.tag)) {
                    finish();
                }
            }
        });
        initAppBars();
        mBinding.p.setOnClickListener(v -> finish());
        setOnClickListener(mBinding.r, this);
        setOnClickListener(mBinding.e, this);
        setOnClickListener(mBinding.g, this);
        setOnClickListener(mBinding.i, this);
        setOnClickListener(mBinding.h, this);
        setOnClickListener(mBinding.t, this);
        setOnClickListener(mBinding.u, this);
        setOnClickListener(mBinding.Q, this);
        setOnClickListener(mBinding.J, this);
        setOnClickListener(mBinding.C, this);
        setOnClickListener(mBinding.U, this);
        setOnClickListener(mBinding.X, this);
        setOnClickListener(mBinding.V, this);
        setOnClickListener(mBinding.ab, this);
        // Runs last so the tracking scene it copies has already been chosen above.
        initEventParms();
    }

    /**
     * Measures the screen, sizes the top bar to 44dp plus the status bar, fades the bar background
     * as the app bar collapses, and hooks list scrolling to tab selection and show tracking.
     */
    private void initAppBars() {
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        // Scales the banner to the screen width, e.g. 1080 px wide gives 1080 * 281 / 375 = 809 px
        // high.
        bannerHeightDetail = (int) (screenWidth * 281 / 375.0f);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.S.getLayoutParams();
        // The collapsed minimum height of the collapsing area matches this bar height, so the bar
        // stays uncovered when fully collapsed.
        layoutParams.height = DensityUtils.dp2px(44f) + ScreenUtils.getStatusBarHeight(this);
        mBinding.S.setLayoutParams(layoutParams);
        mBinding.O.setMinimumHeight(layoutParams.height);
        // Distance over which the fade runs: banner height minus bar height.
        final int stateBarHeight = bannerHeightDetail - layoutParams.height;
        mBinding.b.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when expanded and grows negative while collapsing, so the ratio
            // climbs from 0 to 1; e.g. with stateBarHeight 650 and offset -325, alphaPercent = 1 -
            // 325/650 = 0.5 and alpha becomes 127. The clamp keeps it in range if the offset
            // overshoots.
            float alphaPercent = 1 - (float) (verticalOffset + stateBarHeight) / stateBarHeight;
            if (alphaPercent < 0) {
                alphaPercent = 0;
            } else if (alphaPercent > 1) {
                alphaPercent = 1;
            }
            alpha = (int) (alphaPercent * 255);
            // mutate() gives this view its own drawable state, so the alpha does not change other
            // views that share the same background resource.
            mBinding.S.getBackground().mutate().setAlpha(alpha);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a drag starts, the tab follows the first visible row and the visible range
                // is recorded for show tracking.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstPos = layoutManager.findFirstVisibleItemPosition();
                    int endPos = layoutManager.findLastVisibleItemPosition();
                    // Row index doubles as tab index and onTabSelected caps it at the last tab,
                    // e.g. row 6 selects tab 3.
                    onTabSelected(firstPos, false);
                    addData(firstPos, endPos);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // totalDy accumulates every scroll; the screen count only ever rises, e.g. 4500 px
                // over a 2000 px screen records 2.
                totalDy += dy;
                int screenNum = (int) (totalDy / mScreenHeight);
                if (screenNum > mScreenNum) {
                    mScreenNum = screenNum;
                }
                // Scrolls not driven by a finger drag, such as the jump from a tab click, leave
                // the tab selection alone.
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    return;
                }
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    onTabSelected(firstVisibleItemPosition, false);
                }
            }
        });
        // Posted so the first tab has been laid out and has a width before the cursor is
        // positioned.
        mBinding.e.post(() -> onCursorMove(0));
    }

    /**
     * Saves the loaded detail to the offline cache, swaps the save icon and logs the event; does
     * nothing before showDetail or after the first save.
     */
    private void onClickCache() {
        if (adDetailData == null || clickCache) {
            return;
        }
        clickCache = true;
        mBinding.r.setImageResource(R.drawable.home_save_successful);
        AdCacheManager.getManager().saveAd(adDetailData);
        PageEvents.setCacheEvent(adDetailData.getItem_id());
    }

    /**
     * Renders the header from data; ad callbacks call it again after changing detailBannerList or
     * detailKeywordList, so it re-applies every view state and rebuilds the banner pages and
     * keyword adapter each time.
     */
    private void showTopContent(AdDetailData data) {
        AdDetailBean bean = data.getInfo();
        if (bean == null) {
            return;
        }
        // The banner and its placeholder get the same size, so switching between them does not
        // move the layout below.
        ViewGroup.LayoutParams vbLayoutParams = mBinding.c.getLayoutParams();
        vbLayoutParams.width = screenWidth;
        vbLayoutParams.height = bannerHeightDetail;
        mBinding.c.setLayoutParams(vbLayoutParams);
        ViewGroup.LayoutParams vgLayoutParams = mBinding.s.getLayoutParams();
        vgLayoutParams.width = screenWidth;
        vgLayoutParams.height = bannerHeightDetail;
        mBinding.s.setLayoutParams(vgLayoutParams);
        // With no photos the banner is made INVISIBLE rather than GONE, keeping its space, and the
        // placeholder is shown.
        if (detailBannerList.isEmpty()) {
            mBinding.c.setVisibility(View.INVISIBLE);
            mBinding.s.setVisibility(View.VISIBLE);
        } else {
            mBinding.c.setVisibility(View.VISIBLE);
            mBinding.s.setVisibility(View.GONE);
            if (detailBannerList.size() > 0) {
                int size = detailBannerList.size();
                mBinding.F.setText("1/" + size);
                mBinding.c.setPages(new BannerHolderCreator(), detailBannerList)
                        .setOnItemClickListener(position -> onShowPhotos(detailBannerList, position));
                mBinding.c.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int index) {
                        // index is zero-based, so page 0 of 3 reads "1/3".
                        mBinding.F.setText(index + 1 + "/" + size);
                        BannerBean bannerBean = detailBannerList.get(index);
                        // A native ad banner is reported as shown only on its first selection,
                        // tracked by isNativeAdShow.
                        if (bannerBean != null && bannerBean.isAd && !bannerBean.isNativeAdShow) {
                            bannerBean.setNativeAdShow(true);
                            EventAnalytics.setAdsShow(bannerBean.getNativeAdParam());
                        }
                    }

                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }
                });
                // Looping is enabled only with more than one page.
                if (size == 1) {
                    mBinding.c.setCanLoop(false);
                } else {
                    mBinding.c.setCanLoop(true);
                }
            }
        }
        // Non-owners get the contact button; the WhatsApp button appears only when the ad has a
        // number.
        if (!isSelf) {
            visible(mBinding.V);
            if (!TextUtils.isEmpty(bean.whatsapp_number)) {
                visible(mBinding.ab);
            }
        }
        ViewHelper.setCarVerifyIcon(mBinding.ac, bean.getFlags());
        showLove(bean);
        setOnClickListener(mBinding.A, this);
        String price = "";
        // A price of 0 shows "Contact for price" instead of a formatted amount.
        if (bean.getPrice() != 0) {
            price = CommonUtils.num2StrWithDotPrice(bean.getPrice());
        } else {
            price = "Contact for price";
        }
        mBinding.aa.setText(bean.getTitle());
        mBinding.Z.setText(price);

        // A zero down payment hides the loan row; otherwise the first month_pay entry is shown, so
        // a non-zero down payment expects at least one entry.
        if (bean.getDown_pay() == 0) {
            mBinding.C.setVisibility(View.GONE);
        } else {
            mBinding.n.setText(CommonUtils.num2StrWithDotPrice(bean.getDown_pay()));
            mBinding.D.setText(CommonUtils.num2StrWithDotPrice(((LoanMoneyMonthBean) bean.getMonth_pay().get(0)).getMonth_pay()));
        }

        showActionButton(bean, true);

        if (detailKeywordList != null) {
            mBinding.z.setVisibility(View.VISIBLE);
            // A new adapter is made on each call; start2 and end2 keep the last reported window,
            // starting at 0 to 3.
            horizonAdAdapter = new HorizonAdAdapter(detailKeywordList);
            mBinding.K.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mBinding.K.setAdapter(horizonAdAdapter);
            addData(horizonAdAdapter, start2, end2);
            mBinding.K.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // The keyword row is tracked only once scrolling settles, using the
                        // visible range at that moment.
                        start2 = layoutManager.findFirstVisibleItemPosition();
                        end2 = layoutManager.findLastVisibleItemPosition();
                        addData(horizonAdAdapter, start2, end2);
                    }
                }
            });
        } else {
            mBinding.z.setVisibility(View.GONE);
        }

        if (ViewHelper.isPremiumAd(data.getInfo().getPromote_level())) {
            visible(mBinding.G);
        } else {
            gone(mBinding.G);
        }
        // The isCar45 flag overrides the premium view above: it is hidden and mBinding.d is shown
        // instead.
        if (CommonUtils.isCar45(bean.getFlags())) {
            gone(mBinding.G);
            visible(mBinding.d);
        }
    }

    /**
     * Sets owner controls and status-dependent views; isTop false, used after closing an ad, skips
     * the favorite icon and badge refresh.
     */
    private void showActionButton(AdDetailBean bean, boolean isTop) {
        // 是自己的广告
        if (isSelf) {
            gone(mBinding.X, mBinding.U);
            visible(mBinding.w);
            mBinding.w.setAdStatus(bean, (position, v, userInfo, type) -> {
                switch (type) {
                    case 0: // 推荐到首页加顶
                        isToVipRetail = true;
                        // Sets isToVipRetail so onResume reloads the detail on return; the URL
                        // embeds the ad's cat and item ids.
                        PageNavigator.skipBannerPage(getContext(), String.format(ApiUrls.baseUrl + "vip/retail?cat_id=%d&item_id=%d", bean.getCat_id(), bean.getItem_id()));
                        break;
                    case 1: // 关闭广告
                        // The result arrives in showCloseAd, which sets status 32 and reruns this
                        // method with isTop false.
                        mDetailP.closeAd(mParams);
                        break;
                    case 2: // 编辑处理
                        doEditAction(bean);
                        break;
                }
            });
        } else {
            gone(mBinding.w);
        }
        // Each status case sets only its own views; a status not listed leaves everything as it
        // was. The on-moderation label covers statuses 1, 2 and 4.
        switch (bean.getStatus()) {
            case 1:
            case 2:
            case 4:
                gone(mBinding.ac);
                visible(mBinding.J);
                mBinding.J.setText(R.string.home_car_on_moderation);
                mBinding.U.setClickable(false);
                mBinding.U.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;
            case 8:
                gone(mBinding.J);
                if (isSelf) {
                    visible(mBinding.u);
                } else {
                    visible(mBinding.u, mBinding.t);
                }
                break;
            case 128:
                visible(mBinding.J);
                mBinding.J.setText(R.string.mine_pending);
                gone(mBinding.t, mBinding.u);
                break;
            case 256:
                visible(mBinding.J);
                mBinding.J.setText(R.string.mine_wait_launch);
                gone(mBinding.t, mBinding.u);
                break;
            case 64:
                mBinding.U.setClickable(false);
                mBinding.U.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                mBinding.X.setClickable(false);
                mBinding.X.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;
            case 32:
                visible(mBinding.J);
                mBinding.J.setText(R.string.home_car_closed);
                gone(mBinding.t, mBinding.u);
                mBinding.U.setClickable(true);
                mBinding.U.setBackground(ContextCompat.getDrawable(this, R.drawable.home_detail_callback_bg));
                mBinding.X.setClickable(false);
                mBinding.X.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;
            case 16:
                visible(mBinding.J);
                mBinding.J.setText(R.string.home_car_rejected);
                break;
        }

        if (!isTop) {
            return;
        }
        showLove(bean);
        // The badge shows only on other sellers' ads that carry the official self-employed flag
        // and are not premium.
        if (!isSelf && CommonUtils.isOfficialSelfEmployed(bean.getFlags()) && !ViewHelper.isPremiumAd(bean.getPromote_level())) {
            visible(mBinding.ac);
        } else {
            gone(mBinding.ac);
        }
    }

    /**
     * Cached ads cannot be edited. With the full detail already loaded, the post screen opens at
     * once with it serialized to JSON; otherwise the presenter fetches it first.
     */
    private void doEditAction(AdDetailBean bean) {
        if (isCache) {
            ToastUtils.showShort(R.string.home_cache_edit);
            return;
        }
        EventAnalytics.setEditClickEvent(true, adItemId);
        if (adDetailData != null && bean != null) {
            PageNavigator.skip2PostUI(bean.getTitle(), bean.getCat_id() + "",
                    bean.getSubcat_id() + "", minPhotos, JsonUtils.toJson(adDetailData));
            DebugLog.d("去发帖子页");
        } else {
            mDetailP.editAd(mParams);
            DebugLog.d("请求完去发帖子页");
        }
    }

    /**
     * Opens the audit reason popup only for status 16, the case labeled rejected in
     * showActionButton, and only when audit_result is non-empty.
     */
    public void showRejectReasonPop() {
        if (adDetailBean == null) {
            return;
        }
        if (adDetailBean.getStatus() != 16) {
            return;
        }
        String audit_result = adDetailBean.getAudit_result();
        if (CommonUtils.isEmpty(audit_result)) {
            return;
        }
        CarRejectPop carRejectPop = new CarRejectPop(this);
        carRejectPop.initPop(audit_result);
        carRejectPop.showPopupWindow();
    }

    /**
     * Logs the tap with a 1-based index to both analytics calls, then opens the picture viewer at
     * the zero-based position; e.g. the third photo logs "3" and opens position 2.
     */
    private void onShowPhotos(List<BannerBean> photoList, int index) {
        Bundle params = new Bundle();
        params.putString(TrackingEvents.clickBanner, (index + 1) + "");
        EventAnalytics.setEventAnalytic(TrackingEvents.clickHomeBanner, params);
        HashMap<String, Object> afParams = new HashMap<>();
        afParams.put(TrackingEvents.clickBanner, (index + 1) + "");
        EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, afParams);

        // detailBannerList is created as an ArrayList, so the cast holds; it may also hold native
        // ad entries appended by getHeaderAd.
        ARouter.getInstance().build("/home/PicDetail")
                .withParcelableArrayList("images", (ArrayList) photoList)
                .withInt("position", index)
                .withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0)
                .withString("cat_id", "17")
                .navigation();

        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("action", "photo_click");
        EventAnalytics.setDetailUIClickEvent(map4, rinfo, trace_id,adDetailBean);
    }

    /**
     * Lead form variant that prefills the user's registered phone, falling back to the mobile
     * number, and sends interested for position 1 and appointment for any other.
     */
    private void showInterestedPop(int type) {
        // Skipped while paused, while another popup is open or while an ad is showing.
        if (isPause || isShowPop || ShareUtils.isAdShowing) {
            return;
        }
        isShowPop = true;
        CarInterestPop carInterestPop = new CarInterestPop(this);
        String phone = "";
        if (UserInfo.getInstance().getUser() != null) {
            if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getRegister_phone())) {
                phone = UserInfo.getInstance().getUser().getRegister_phone();
            } else if (!TextUtils.isEmpty(UserInfo.getInstance().getUser().getMobile())) {
                phone = UserInfo.getInstance().getUser().getMobile();
            }
        }
        carInterestPop.initData(type, phone, (v, position, requestParams, isPhoneModified) -> {
            if (position == 1) { // 留电号码
                requestParams.setTab(adDetailBean.getItem_id());
                requestParams.setType(1);
                mDetailP.interested(requestParams);
            } else { // 预约
                requestParams.setTab(adDetailBean.getItem_id());
                requestParams.setType(1);
                mDetailP.appointment(requestParams);
            }
        });
        carInterestPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowPop = false;
            }
        });
        carInterestPop.showPopupWindow();
    }

    /**
     * Picks the filled icon for any positive is_favorite, else the outline icon.
     */
    private void showLove(AdDetailBean bean) {
        if (bean.getIs_favorite() > 0) {
            mBinding.t.setImageResource(R.drawable.base_toolbar_favorited_circle);
        } else {
            mBinding.t.setImageResource(R.drawable.base_toolbar_favorite_black_circle);
        }
    }

    /**
     * Dismisses the progress dialog opened by the lead form, then logs a chat event; item_id is
     * parsed from mParams, so it must be numeric.
     */
    @Override
    public void showInterested(BaseResponse response) {
        dismissDialog();
        if (response != null && response.isOk()) {
            Map<String, Object> map = new HashMap<>();
            map.put("seller_id", detailSeller.getId());
            map.put("item_id", Long.parseLong(mParams.getItem_id()));
            if (!TextUtils.isEmpty(rinfo)) {
                map.put("rinfo", rinfo);
            }
            if (!TextUtils.isEmpty(trace_id)) {
                map.put("trace_id", trace_id);
            }
            map.put("chat_from", 1);
            map.put("chat_type", 3);
            EventAnalytics.setOlistEventAnalytic(map, "chat");
            ViewHelper.showCarsSubmitSuccessDialog(this);
        }

    }

    @Override
    public void showAppointment(BaseResponse response) {
        if (response != null && response.isOk()) {
            ViewHelper.showCarsSubmitSuccessDialog(this);
        }
    }

    @Override
    public void showCredit(UserCreditLevel m) {
        ((CarDetailAdapter) mAdapter).userCreditLevel = m;
    }

    /**
     * Counts above 99 show as "99+", e.g. 150 reads "99+"; a count of 0 leaves the badge
     * unchanged.
     */
    @Override
    public void showUnReadMessage(int unReadMessageCount) {
        if (unReadMessageCount > 0) {
            mBinding.W.setVisibility(View.VISIBLE);
            if (unReadMessageCount <= 99) {
                mBinding.W.setText(String.valueOf(unReadMessageCount));
            } else {
                mBinding.W.setText("99+");
            }
        }
    }

    /**
     * On success it tells ad lists to refresh, sets the status to 32 and redraws the status views
     * without the isTop extras.
     */
    @Override
    public void showCloseAd(BaseResponse response) {
        if (response != null && response.isOk()) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
            ToastUtils.showShort(response.getMessage());
            adDetailBean.setStatus(32);
            showActionButton(adDetailBean, false);
        }
    }

    @Override
    public void showDetail404Error() {
        // Leaves the screen when the ad is not found.
        ToastUtils.showShort(R.string.home_cant_find);
        finish();
    }

    /**
     * Runs for both network and cached loads. Sets ownership, builds the banner and keyword lists,
     * then starts ad loads. detailBannerList is rebuilt from the photos on each call.
     */
    @Override
    public void showDetail(AdDetailData data1) {
        // Null data is ignored.
        if (data1 != null) {
            userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
            // Unread messages are fetched only for a logged-in user.
            if (userId != 0) {
                mDetailP.getUnReadMsg();
            }
            this.adDetailData = data1;
            this.minPhotos = data1.getMin_photos();
            adDetailBean = data1.getInfo();
            detailSeller = data1.getSeller();
            adapter.userBean = detailSeller;
            isSelf = detailSeller != null && userId == detailSeller.getId();
            if (detailSeller != null) {
                sellerId = detailSeller.getId();
            }
            boolean showBanner = false;
            // Clearing first keeps a second call, e.g. after a reload from onActivityResult, from
            // duplicating photos; header ads added earlier are dropped too.
            detailBannerList.clear();
            List<String> photos = adDetailBean.getPhotos();
            if (adDetailBean.getPhotos() != null && !adDetailBean.getPhotos().isEmpty()) {
                showBanner = true;
                int size = photos.size();
                String photoUrl = adDetailData.getPhoto_url();
                for (int i = 0; i < size; i++) {
                    // Each banner URL is the photo_url prefix joined with the photo's relative
                    // path.
                    detailBannerList.add(new BannerBean(photoUrl + photos.get(i), null));
                }
            }
            boolean showKeywordAD = false;
            if (adDetailData.getKeyword_items() != null && !adDetailData.getKeyword_items().isEmpty()) {
                showKeywordAD = true;
                // Each keyword ad gets pic as the pc_photoUrl prefix plus its first photo, item
                // type 23, the prefix itself and the response trace id, for the keyword row
                // adapter.
                detailKeywordList = new ArrayList<AdBean>();
                for (AdBean bean : adDetailData.getKeyword_items()) {
                    if (bean.getPhotos() != null && bean.getPhotos().size() > 0) {
                        bean.setPic(adDetailData.getPc_photoUrl() + bean.getPhotos().get(0));
                    }
                    bean.setItemType(23);
                    bean.setPc_photoUrl(adDetailData.getPc_photoUrl());
                    bean.setTrace_id(adDetailData.getTrace_id());
                    detailKeywordList.add(bean);
                }
            }
            // The header is drawn before ads are requested, so ad callbacks find adDetailData
            // already set when they redraw it.
            showTopContent(adDetailData);
            getBannerAd();
            getMiddleImageAd();
            // The header ad is requested only when there are photos to append it to.
            if (showBanner) {
                getHeaderAd();
            }
            if (showKeywordAD) {
                getHRecommendAd();
            }

            // Computed before getOpeResource, which passes it on and whose result showResource
            // reads it again.
            isPremiumAd = ViewHelper.isPremiumAd(adDetailData.getInfo().getPromote_level());

            getOpeResource();
            if (!isSelf) {
                // this::showInterestedPop refers to the no-argument overload; non-owners see the
                // lead form 15 s later if the guard in that method allows it then.
                mBinding.F.postDelayed(this::showInterestedPop, 15000L);
            }
        }
    }

    /**
     * Only code 0 tells other screens to refresh favorites; the icon was already flipped in
     * onClick.
     */
    @Override
    public void showFavorite(BaseResponse response) {
        if (response != null) {
            if (response.getCode() == 0) {
                RxBus.getDefault().post(new TaggedValue("UPDATE_FAVORITEADS"));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 101 returns from the login opened by the favorite button; the new user id
            // goes into the params and page 1 reloads.
            if (requestCode == 101) {
                //更新userId
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
                // mPage = 1 both resets the page counter and passes 1.
                mDetailP.loadList(mParams, mPage = 1);
            } else if (requestCode == 1001) {
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
                mDetailP.loadList(mParams, mPage = 1);
                PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Every click is ignored until the detail has loaded.
        if (adDetailBean == null) return;
        if (view.getId() == R.id.car_detail) {
            onTabSelected(0, true);
        } else if (view.getId() == R.id.car_photo) {
            onTabSelected(1, true);
        } else if (view.getId() == R.id.car_seller) {
            onTabSelected(2, true);
        } else if (view.getId() == R.id.car_recommend) {
            // 点击第四个tab
            onTabSelected(3, true);
            // Rows 2 to 7 are counted as seen at once, since the jump to this tab does not come
            // from a drag.
            start = 2;
            end = 7;
            addData(start, end);
        } else if (view.getId() == R.id.tvChatBottom) {
            PageNavigator.handleChat(getActivity(), detailSeller.getId(), detailSeller.uuid, adDetailBean, rinfo, trace_id);
            HashMap<String, Object> map = new HashMap<>();
            map.put("atype", TrackingConstants.ATYPE_BOTTOM);
            map.put("action", "chat_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id,adDetailBean);
        } else if (view.getId() == R.id.tvWhatsApp) {
            ShareUtils.chatInWhatsApp(getActivity(), adDetailBean.whatsapp_number);
        } else if (view.getId() == R.id.tv_call) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("atype", TrackingConstants.ATYPE_BOTTOM);
            map.put("action", "order_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id,adDetailBean);
            // This button opens the lead form, not the dialer.
            this.showInterestedPop();
        } else if (view.getId() == R.id.tv_phone) {
            handleCall(TrackingConstants.ATYPE_BOTTOM);
        } else if (view.getId() == R.id.iv_cache) {
            onClickCache();
        } else if (view.getId() == R.id.iv_love) {
            // Favoriting needs login; the 101 result reloads with the new user id.
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login(this, 101);
            } else {
                HashMap<String, Object> map = new HashMap<>();
                if (adDetailBean.getIs_favorite() == 0) {
                    map.put("action", TrackingConstants.ACTION_FAVORITE);
                } else {
                    map.put("action", TrackingConstants.ACTION_UNFAVORITE);
                }
                EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id,adDetailBean);
                // The request sends the flipped value, then the local bean flips to match; e.g.
                // is_favorite 1 sends 0, sets the bean to 0 and shows the outline icon.
                mParams.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
                mDetailP.favorite(mParams);
                adDetailBean.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
                showLove(adDetailBean);

                // The event value is the inverse of the new is_favorite: "0" when now favorited,
                // "1" when not.
                setEvent(TrackingEvents.clickDetailPageFavorite, TrackingEvents.clickFavorite, adDetailBean.getIs_favorite() > 0 ? 0 + "" : 1 + "");
            }
        } else if (view.getId() == R.id.iv_share) {
            String title = CommonUtils.replaceChars(adDetailBean.getTitle());
            // The shared link is the base URL + "cars/" + the cleaned title + "-" + item id +
            // ".html", e.g. item 42 ends in "-42.html".
            String mUrl = String.format("Wow,love this! Check it out: %scars/%s-%d.html", ApiUrls.baseUrl, title, adDetailBean.getItem_id());
            ShareUtils.shareContentAppUsedSystem(this, mUrl);
            EventAnalytics.setShareClick(String.format("cars/%s-%d.html", title, adDetailBean.getItem_id()));
        } else if (view.getId() == R.id.rejected_view) {
            showRejectReasonPop();
        } else if (view.getId() == R.id.loan_layout) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("action", "loan_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id,adDetailBean);
            ARouter.getInstance().build("/home/LoanMoney")
                    .withLong("price", adDetailBean.getPrice())
                    .withString("name", adDetailBean.getTitle())
                    .withString("item_id", adDetailBean.getItem_id() + "")
                    .navigation();
        } else if (view.getId() == R.id.ll_phone_call) {
            // The first tap swaps the placeholder text for the phone number; later taps, with the
            // number shown, place the call.
            String string = getString(R.string.phone_contact);
            String contactText = mBinding.Y.getText().toString();
            if (string.equals(contactText)) {
                Map<String, Object> map = new HashMap<>();
                map.put("action", "contact_show");
                EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id,adDetailBean);
                mBinding.Y.setText(adDetailBean.getUser_phone());
            } else {
                handleCall(TrackingConstants.ATYPE_TOP);
            }
        } else if (view.getId() == R.id.topChatFL) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("atype", TrackingConstants.ATYPE_TOP);
            map.put("action", "chat_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id,adDetailBean);
            // Logged-in users go to the message list, others to login.
            if (UserInfo.getInstance().getUser() != null) {
                PageNavigator.skip2MessageListUI();
            } else {
                PageNavigator.skip2Login();
            }
        }
    }

    /**
     * Highlights one tab and, when isMoveLoc, collapses the app bar and jumps the list. The cap
     * comes after the equality check, so e.g. row 5 while tab 3 is selected restyles tab 3 again.
     */
    private void onTabSelected(int position, boolean isMoveLoc) {
        if (position == selectedTab) {
            return;
        }
        if (position >= tabs.length) {
            position = tabs.length - 1;
        }
        selectedTab = position;
        for (int i = 0; i < tabs.length; i++) {
            boolean isSelected = i == position;
            tabs[i].setTextSize(TypedValue.COMPLEX_UNIT_DIP, isSelected ? 18 : 14);
            tabs[i].setTextColor(ContextCompat.getColor(BaseApplication.getInstance(), isSelected ? R.color.color_cars_121d36 : R.color.color_666666));
            if (isSelected) {
                final int tabPosition = position;
                tabs[i].post(() -> onCursorMove(tabPosition));
            }
        }
        if (isMoveLoc) {
            // A non-touch nested pre-scroll of the app bar height minus its collapsed minimum
            // collapses the header fully before the list jumps; the tab index is used as the row
            // index.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBinding.b.getLayoutParams();
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior != null) {
                CoordinatorLayout parent = mBinding.l;
                behavior.onNestedPreScroll(parent, mBinding.b, mBinding.O, 0, mBinding.b.getHeight() - mBinding.O.getMinimumHeight(), new int[]{0, 0}, ViewCompat.TYPE_NON_TOUCH);
            }
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        }
    }

    /**
     * Centers a 24dp cursor under the tab: leftMargin = tab x + (tab width - cursor width) / 2;
     * e.g. x 200, width 120 and a 72 px cursor give 200 + 24 = 224.
     */
    private void onCursorMove(int selectedTab) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.m.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(24f);
        int width = tabs[selectedTab].getWidth();
        float textLeft = tabs[selectedTab].getX();
        layoutParams.leftMargin = (int) ((width - layoutParams.width) / 2f + textLeft);
        mBinding.m.setLayoutParams(layoutParams);
    }

    /**
     * Sends the event to both analytics calls; with no detail loaded the params stay empty.
     */
    private void setEvent(String event, String eventKey, String eventValue) {
        Bundle params = new Bundle();
        HashMap<String, Object> afParams = new HashMap<>();
        if (adDetailBean != null) {
            params.putString(TrackingEvents.clickPage, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            params.putString(eventKey, eventValue);
            afParams.put(TrackingEvents.clickPage, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            afParams.put(eventKey, eventValue);
        }
        EventAnalytics.setEventAnalytic(event, params);
        EventAnalytics.setAFEvent(event, afParams);
    }

    /**
     * Reports rows seen since onResume as one show event, then the keyword row through addShow,
     * then records previousPage; the early return skips all three when the list is empty or no
     * detail is loaded.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Map<String, Object> map = new HashMap<>();
        if (adapter == null || adapter.getItemCount() <= 0 || adDetailBean == null) return;
        map.put("page_path", "detail_item");
        map.put("scene", scene);
        JsonArray item_ids = new JsonArray();
        // The temp sets are copied first so the report works on a snapshot while scroll callbacks
        // may keep adding.
        itemIdsSet.clear();
        itemIdsSet.addAll(tempItemIdsSet);
        for (Long itemid : itemIdsSet) {
            item_ids.add(itemid);
        }
        map.put("item_ids", item_ids);
        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);
        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);
        JsonArray arrRinfo = new JsonArray();
        JsonArray traceArr = new JsonArray();
        for (String rin : rinfosSet) {
            if (!TextUtils.isEmpty(rin)) {
                // Only the part before the separator is sent, e.g. "abc_____4" becomes "abc".
                arrRinfo.add(rin.split("_____")[0]);
            }
        }

        for (String trace : traceIdsSet) {
            // Trace ids whose part before the separator is empty are left out.
            if (!TextUtils.isEmpty(trace) && !TextUtils.isEmpty(trace.split("_____")[0])) {
                traceArr.add(trace.split("_____")[0]);
            }
        }
        if (arrRinfo.size() > 0) {
            map.put(TrackingConstants.KEY_RINFOS, arrRinfo);
        }
        if (traceArr.size() > 0) {
            map.put(TrackingConstants.KEY_TRACE_IDS, traceArr);
        }
        map.put("scene", scene);
        // No show event is sent when no item ids were seen.
        if (itemIdsSet.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(map, "show");
        }
        addShow();
        if (adDetailBean != null) {
            // previousPage reads scene_cat_subcat_item, e.g. cat 3, subcat 5, item 99 gives
            // "<scene>_3_5_99"; itemId is read with 0 as the default.
            previousPage = String.format("%s_%d_%d_%d", scene, adDetailBean.getCat_id(), adDetailBean.getSubcat_id(), CommonUtils.getLong(itemId, 0));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // id must be numeric here, or Long.parseLong throws.
        setOlistDetailPageViewEvent("detail_item", scene, Long.parseLong(id));
        mBinding.S.getBackground().mutate().setAlpha(alpha);
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        // Temp sets are cleared and the last range replayed, so rows still on screen count for
        // this new visit.
        addData(start, end);
        if (isToVipRetail) {
            mDetailP.loadList(mParams, 1);
            isToVipRetail = false;
        }
    }

    /**
     * Records the range, then for each real row counts its item id once per visit, with rinfo and
     * trace tagged by position, and adds premium ids to vipItemIdsSetBottom; native ad rows
     * without an item id are reported as shown once, through isNativeAdShow.
     */
    private void addData(int start, int end) {
        this.start = start;
        this.end = end;
        for (int i = start; i <= end; i++) {
            AdBean adBean = (AdBean) adapter.getItem(i);
            // Indexes outside the data and null rows are skipped, so a range running past the end
            // is harmless.
            if (i < 0 || i >= adapter.getData().size() || adBean == null) continue;

            if (adBean.getItem_id() > 0) {
                if (!tempItemIdsSet.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                    tempItemIdsSet.add(((AdBean) adapter.getItem(i)).getItem_id());
                    tempRinfosSet.add(((AdBean) adapter.getItem(i)).getRinfo() + "_____" + i);
                    tempTraceIdsSet.add(((AdBean) adapter.getItem(i)).getTrace_id() + "_____" + i);

                }
                if (ViewHelper.isPremiumAd(((AdBean) adapter.getItem(i)).getPromote_level())) {
                    if (!vipItemIdsSetBottom.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                        vipItemIdsSetBottom.add(((AdBean) adapter.getItem(i)).getItem_id());
                    }
                }
            } else if (adBean.isAdType() && adBean.getNativeAd() != null && !adBean.isNativeAdShow) {
                adBean.setNativeAdShow(true);
                EventAnalytics.setAdsShow(adBean.getNativeAdParam());
            }
        }
    }

    void initEventParms() {
        //这里添加埋点事件的参数
        mPagePath = "detail_item";
        // Uses the scene chosen in initView, so this runs after it is set.
        mPageScene = scene;
        mPageItemId = CommonUtils.getLong(id);
    }

    /**
     * show数据上报
     */
    public void addShow() {
        Map<String, Object> map = new HashMap<>();
        if (horizonAdAdapter == null || horizonAdAdapter.getItemCount() <= 0) return;
        map.put("page_path", "detail_item");
        map.put("scene", "page_detail_keyword");
        JsonArray item_ids = new JsonArray();
        itemIdsSet2.clear();
        itemIdsSet2.addAll(tempItemIdsSet2);
        for (Long itemid : itemIdsSet2) {
            item_ids.add(itemid);
        }
        map.put("item_ids", item_ids);
        rinfosSet2.clear();
        rinfosSet2.addAll(tempRinfosSet2);
        traceIdsSet2.clear();
        traceIdsSet2.addAll(tempTraceIdsSet2);
        JsonArray arrRinfo = new JsonArray();
        JsonArray traceArr = new JsonArray();
        for (String rin : rinfosSet2) {
            if (!TextUtils.isEmpty(rin)) {
                arrRinfo.add(rin.split("_____")[0]);
            }
        }

        for (String trace : traceIdsSet2) {
            if (!TextUtils.isEmpty(trace) && !TextUtils.isEmpty(trace.split("_____")[0])) {
                traceArr.add(trace.split("_____")[0]);
            }
        }
        if (arrRinfo.size() > 0) {
            map.put(TrackingConstants.KEY_RINFOS, arrRinfo);
        }
        if (traceArr.size() > 0) {
            map.put(TrackingConstants.KEY_TRACE_IDS, traceArr);
        }
        if (itemIdsSet2.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(map, "show");
        }
    }

    /**
     * First keyword row window, rows 0 to 3, reported when the row is built.
     */
    protected int start2 = 0;
    protected int end2 = 3;
    /**
     * Keyword row counterparts of the list's seen sets, filled by addData(HorizonAdAdapter, …) and
     * reported by addShow.
     */
    private Set<Long> itemIdsSet2 = new CopyOnWriteArraySet();
    private Set<Long> tempItemIdsSet2 = new CopyOnWriteArraySet();
    private Set<String> rinfosSet2 = new CopyOnWriteArraySet();
    private Set<String> tempRinfosSet2 = new CopyOnWriteArraySet();
    private Set<String> traceIdsSet2 = new CopyOnWriteArraySet();
    private Set<String> tempTraceIdsSet2 = new CopyOnWriteArraySet();

    private HorizonAdAdapter horizonAdAdapter;

    /**
     * show上报
     */
    protected void addData(HorizonAdAdapter adapter, int start, int end) {
        if (adapter == null) return;
        for (int i = start; i <= end; i++) {
            AdBean adBean = (AdBean) adapter.getItem(i);
            if (i < 0 || i >= adapter.getData().size() || adBean == null) continue;

            if (adBean.getItem_id() > 0) {
                if (!tempItemIdsSet2.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                    tempItemIdsSet2.add(((AdBean) adapter.getItem(i)).getItem_id());
                    tempRinfosSet2.add(((AdBean) adapter.getItem(i)).getRinfo() + "_____" + i);
                    tempTraceIdsSet2.add(((AdBean) adapter.getItem(i)).getTrace_id() + "_____" + i);

                }
                if (ViewHelper.isPremiumAd(((AdBean) adapter.getItem(i)).getPromote_level())) {
                    if (!vipItemIdsSetTop.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                        vipItemIdsSetTop.add(((AdBean) adapter.getItem(i)).getItem_id());
                    }
                }
            } else if (adBean.isAdType() && adBean.getNativeAd() != null && !adBean.isNativeAdShow) {
                adBean.setNativeAdShow(true);
                EventAnalytics.setAdsShow(adBean.getNativeAdParam());
            }
        }
    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();
        adScene = TrackingConstants.SCENE_DETAIL;
        adCatId = "17";
        // adItemId takes the raw item_id extra, which stays null when only id was passed.
        adItemId = itemId;
        adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(adCatId) + "_detail_recommend_list");
    }

    /**
     * The header ad is appended to the photo banners only when some exist, and the header is
     * redrawn to include it.
     */
    void getHeaderAd() {
        //详情页ADS图片
        String pageName = AdsProvider.getAdPageNameByCatId("17") + "_detail_topImage";
        AdParams adParams = AdsProvider.getAdsParam(pageName);
        if (adParams != null) {
            adParams.setScene(adScene);
            adParams.setCatId(adCatId);
            adParams.setItemId(adItemId);
            AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd unifiedNativeAd, AdParams adParams) {
                    BannerBean bannerBean = new BannerBean();
                    bannerBean.setNativeAd(unifiedNativeAd);
                    bannerBean.setAd(true);
                    bannerBean.setNativeAdParam(adParams);
                    if (detailBannerList.size() > 0) {
                        detailBannerList.add(bannerBean);
                        showTopContent(adDetailData);
                    }
                }

                @Override
                public void onAdClicked(AdParams adParams) {
                }

                @Override
                public void onAdFailed(int i, AdParams adParams) {
                }
            });
        }
    }

    /**
     * Each keyword ad is inserted at its configured position when that index is inside the list,
     * else appended; e.g. size 5 with position 2 inserts at 2, position 9 appends. Each success
     * redraws the header and keyword adapter.
     */
    void getHRecommendAd() {
        String pageName = AdsProvider.getAdPageNameByCatId("17") + "_detail_people_also_viewed_list";
        List<AdParams> adParams3 = AdsProvider.getListAdsParam(pageName);
        for (AdParams adParams : adParams3) {
            if (adParams != null) {
                adParams.setScene(adScene);
                adParams.setCatId(adCatId);
                adParams.setItemId(adItemId);
                AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                    @Override
                    public void onAdSuccess(UnifiedNativeAd unifiedNativeAd, AdParams adParams) {
                        if (detailKeywordList != null && detailKeywordList.size() > 0) {
                            AdBean adBean = new AdBean();
                            adBean.setItemType(104);
                            adBean.setNativeAd(unifiedNativeAd);
                            adBean.setNativeAdParam(adParams);
                            int position = adParams.getPosition();
                            if (detailKeywordList.size() > position) {
                                detailKeywordList.add(position, adBean);
                            } else {
                                detailKeywordList.add(adBean);
                            }
                            showTopContent(adDetailData);
                        }
                    }

                    @Override
                    public void onAdClicked(AdParams adParams) {
                    }

                    @Override
                    public void onAdFailed(int i, AdParams adParams) {
                    }
                });
            }
        }
    }

    /**
     * On success the banner ad container is shown and its impression logged at once.
     */
    void getBannerAd() {
        String pageName = AdsProvider.getAdPageNameByCatId("17") + "_detail_banner";
        AdParams adParams = AdsProvider.getAdsParam(pageName);
        if (adParams != null) {
            adParams.setScene(adScene);
            adParams.setCatId(adCatId);
            adParams.setItemId(adItemId);
            AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd unifiedNativeAd, AdParams adParams) {
                    mBinding.x.setVisibility(View.VISIBLE);
                    mBinding.a.setNativeAd(unifiedNativeAd);
                    EventAnalytics.setAdsShow(adParams);
                }

                @Override
                public void onAdClicked(AdParams adParams) {
                }

                @Override
                public void onAdFailed(int i, AdParams adParams) {
                }
            });
        }
    }

    /**
     * The page name uses catId from the extras, unlike the other ad requests. Each loaded ad goes
     * into the banner list of every row of type 6, at its position or at the end, and each
     * insertion refreshes the whole adapter and logs an impression.
     */
    void getMiddleImageAd() {
        String pageName = AdsProvider.getAdPageNameByCatId(catId) + "_detail_middleImage_list";
        List<AdParams> middleImageAds = AdsProvider.getListAdsParam(pageName);
        for (AdParams adParams : middleImageAds) {
            if (adParams != null) {
                adParams.setScene(adScene);
                adParams.setCatId(adCatId);
                adParams.setItemId(adItemId);
                AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                    @Override
                    public void onAdSuccess(UnifiedNativeAd unifiedNativeAd, AdParams adParams) {
                        if (adapter == null || adapter.getItemCount() <= 0) {
                            return;
                        }
                        for (AdBean item : adapter.getData()) {
                            if (item.getItemType() == 6) {
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.setNativeAd(unifiedNativeAd);
                                bannerBean.setAd(true);
                                bannerBean.setNativeAdParam(adParams);
                                int position = adParams.getPosition();
                                if (item.getDetailBannerList().size() > position) {
                                    item.getDetailBannerList().add(position, bannerBean);
                                } else {
                                    item.getDetailBannerList().add(bannerBean);
                                }
                                adapter.notifyDataSetChanged();
                                EventAnalytics.setAdsShow(adParams);
                            }
                        }
                    }

                    @Override
                    public void onAdClicked(AdParams adParams) {
                    }

                    @Override
                    public void onAdFailed(int i, AdParams adParams) {
                    }
                });
            }
        }
    }

    /**
     * catId must be numeric for Integer.valueOf; both resource keys are requested and showResource
     * picks one by isPremiumAd.
     */
    private void getOpeResource() {
        if (AdsProvider.isDetailOpeAdEnable(Integer.valueOf(catId), isPremiumAd)) {
            mDetailP.getResource(new String[]{"118", "120"});
        }
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> publishCategoryList) {
        PageNavigator.skip2PostPop(this, publishCategoryList, false);
    }

    @Override
    public void showResource(BannerData data) {
        if (data == null || data.resource == null) {
            return;
        }
        String key;
        // Premium ads read key 120, others key 118.
        if (isPremiumAd) {
            key = "120";
        } else {
            key = "118";
        }
        List<BannerBean> banners = data.resource.get(key) != null ? data.resource.get(key).resource : null;
        if (banners != null && banners.size() > 0) {
            mBinding.y.setVisibility(View.VISIBLE);
            List<BannerBean> bannerBeans = new ArrayList<BannerBean>();
            Random random = new Random();
            // One banner is picked at random, e.g. with 4 banners any index 0 to 3, and looping is
            // turned off since only one page exists.
            int pos = random.nextInt(banners.size());
            bannerBeans.add(banners.get(pos));
            mBinding.j.setPages(new BannerHolderCreator(), bannerBeans)
                    .setOnItemClickListener(position -> {
                        EventAnalytics.setImgClick(bannerBeans.get(position), "detail_item", scene, catId, "", TrackingConstants.RESOURCE_DETAIL, (position + 1));
                        PageNavigator.skipBannerPage(getActivity(), bannerBeans.get(position).getLink());
                    });
            mBinding.j.setCanLoop(false);
            EventAnalytics.setBannerShow(bannerBeans, bannerBeans.get(0), "detail_item", scene, catId, "", TrackingConstants.RESOURCE_DETAIL);
        }
    }

    /**
     * Checks the connection before logging the post click and loading categories;
     * showPublishCategory then opens the post popup.
     */
    private void postNewOne() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent("detail", null, null, adItemId);
        mDetailP.getPublishCategory(mParams);
    }

    /**
     * Lead form sent through leaveMessage and interested; the progress dialog shown here is
     * dismissed in showInterested.
     */
    private void showInterestedPop() {
        if (isPause || isShowPop || ShareUtils.isAdShowing) {
            return;
        }
        isShowPop = true;
        InterestPop interestPop = new InterestPop(this);
        interestPop.initData(detailSeller.getId(), (v, position, bean, isPhoneModified) -> {
            if (bean != null) {
                mDetailP.leaveMessage(itemId, detailSeller.getId(), bean.getCustomer_name(), bean.getCustomer_phone());
                RequestParams requestParams = new RequestParams();
                requestParams.setTab(adDetailBean.getItem_id());
                requestParams.setType(1);
                requestParams.setCustomer_phone(bean.getCustomer_phone());
                mDetailP.interested(requestParams);
                showDialog();
            }
        });
        interestPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowPop = false;
            }
        });
        interestPop.showPopupWindow();
    }

    /**
     * The detail is a single page: no load-more and no pull-to-refresh.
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
