/*
 * Shows the detail page of one property listing. The page loads the listing through
 * AdDetailPresenter, or, when there is no network and it was opened from the local cache, rebuilds
 * it from AdCacheManager. It renders the listing through HouseDetailAdapter and answers the
 * presenter's show* callbacks by filling the top bar, owner actions, company info and ad slots.
 * The fields that showDetail sets (adDetailData, adDetailBean, detailSeller) are shared by every
 * click handler, and each handler checks them first, so taps that come before the detail arrives
 * do nothing. Scrolling fades the toolbar, moves the highlighted tab and collects visible item ids
 * into the temp* sets; onPause copies those sets into the reported ones and sends a "show" event.
 * A page-one result starts the ad requests and a resource request, whose reply arrives in
 * showResource.
 */
package com.evmerex.home.ui.house.detail;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.JsonArray;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.ads.NativeAdListener;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerBeanList;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.house.HouseCompanyBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.HttpUtils;
import com.evmerex.base.map.MapSelectLocationUI;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityHouseDetailBinding;
import com.evmerex.home.popupwindow.InterestPop;
import com.evmerex.home.ui.car.popup.CarRejectPop;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdCacheManager;
import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.PageEvents;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * @description: 详情页面
 */

@Route(path = "/home/DetailHouse")
public class HouseDetailUI extends BaseListUIWithoutBinding<AdDetailPresenter, HouseDetailAdapter>
        implements View.OnClickListener, HouseDetailContract.HouseDetailView {

    /**
     * Route extra injected by ARouter under this name. catId also picks the ad placement names and
     * is parsed with Integer.valueOf in getOpeResource.
     */
    @Autowired(name = "cat_id")
    String catId;
    /**
     * Id used for every request. initView replaces it with itemId whenever item_id was supplied,
     * and onResume parses it with Long.parseLong.
     */
    @Autowired(name = "id")
    String detailId;
    @Autowired(name = "item_id")
    String itemId;
    /**
     * True when the page was opened for a locally saved listing. Such a page hides view h, blocks
     * editing in doEditAction and lets isLoadPageOne show the saved copy when there is no network.
     */
    @Autowired(name = "cache_ads")
    boolean isCache;
    @Autowired(name = "rinfo")
    String rinfo;//后台给的tag

    @Autowired(name = "trace_id")
    String trace_id;//后台给的tag

    /**
     * Created in setContentView. Every view used below comes from it, so setContentView has to run
     * before initView.
     */
    private HomeActivityHouseDetailBinding mBinding;
    /**
     * Value passed to showDetail. Zero switches the scroll and tab listeners to the mapping that
     * showDetail sets up when it drops the second tab title.
     */
    private int propertySize;
    /**
     * Kept so that view callbacks and click handlers can call the presenter directly, outside the
     * base class's loader.
     */
    private AdDetailPresenter mDetailP;
    private AdDetailBean adDetailBean;
    private AdDetailData adDetailData;
    /**
     * Minimum photo count of the listing. It is passed to the post editor when the owner edits the
     * ad.
     */
    private int minPhotos;
    /**
     * Null until showDetail has run. getAdapter's listener and onClick return early while it is
     * null.
     */
    private UserBean detailSeller;
    private HouseDetailAdapter adapter;
    /**
     * Set on the first save, so repeated taps on the save button do not save the listing again
     * while this page lives.
     */
    private boolean clickCache;
    /**
     * Zero when no user is logged in. showDetail asks for the unread count only when it is
     * non-zero, and showActionButton compares it with the seller id to set isSelf.
     */
    private long userId;
    /**
     * True while the interest popup is on screen. Its dismiss listener clears it, and
     * showInterestedPop postpones itself while it is set.
     */
    private boolean isShowPop;

    /**
     * The snapshot sets that onPause reports, refilled from the temp sets. CopyOnWriteArraySet
     * lets the scroll callbacks add entries while onPause iterates, and it keeps insertion order
     * for the JSON arrays.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    /**
     * Collects what has been seen during the current visit. onResume clears it and reseeds it from
     * the last visible range.
     */
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();
    /**
     * Last visible adapter range recorded by addData. onResume walks start..end again, so items
     * still on screen when the user returns count for the new visit.
     */
    private int start = 0;
    private int end = 0;
    /**
     * Chosen in initView from the stored student-mode flag. It is used by analytics,
     * initEventParms and previousPage.
     */
    private String scene = "";
    /**
     * Last toolbar background alpha (0–255) computed in onScrolled. onResume applies it again to
     * the mutated backgrounds.
     */
    private int alpha = 0;
    /**
     * Set in initView to minus three quarters of the screen width; a 1080 px wide screen gives
     * -810.
     */
    private int offSet = 0;

    /**
     * Filled by showCompanyDetail. The company-logo click and jumpBusinessCard navigate only after
     * it is set.
     */
    private HouseCompanyBean mHouseComPany;


    @Override
    protected void setContentView() {
        // Inflates the layout and keeps the binding. getLayoutId returns the same layout, so the
        // two methods must stay in step.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_house_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_house_detail;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public AdDetailPresenter getLoader(ViewContract.View2 view2) {
        // Keeps the presenter in mDetailP as well as returning it, so the other methods can call
        // closeAd, favorite, leaveMessage and the rest on it.
        mDetailP = new AdDetailPresenter();
        return mDetailP;
    }

    @Override
    protected boolean isLoadPageOne() {
        // With network available it returns true, and the base class goes on with its normal
        // page-one load.
        if (HttpUtils.isNetworkAvailable(this)) {
            return true;
        }
        // Offline, a cached page is rebuilt from the copy that AdCacheManager saved, field by
        // field, and rendered without any request.
        if (isCache) {
            AdDetailData data = new AdDetailData();
            AdDetailData adById = AdCacheManager.getManager().getAdById(Long.valueOf(detailId));
            data.setInfo(adById.getInfo());
            data.setSeller(adById.getSeller());
            data.setMin_photos(adById.getMin_photos());
            data.setTotal(adById.getTotal());
            data.setMobile_photoUrl(adById.getMobile_photoUrl());
            data.setPhoto_url(adById.getPhoto_url());
            // The saved info holds its attrs unparsed. They are turned into AdAttrBean objects and
            // put on the info before rendering, so the adapter sees the same attrsList as after a
            // live load.
            List<AdAttrBean> adAttrBeans = JsonUtils.parsJsonArrayList(adById.getInfo().getAttrs(), AdAttrBean.class);
            data.getInfo().setAttrsList(adAttrBeans);
            // A propertySize of 1 keeps the full tab title list and the four-tab scroll mapping
            // for the cached copy.
            showDetail(data, 1);
            // fillDetailData turns the detail into adapter rows. showList then also starts the
            // page-one ad requests.
            List listData = mDetailP.fillDetailData(data);
            ArrayList tmpList = (ArrayList) listData;
            showList(tmpList, mPage);
        }
        // Returns false after showing a cached copy, so the base class does not try to load page
        // one. Offline without a cache, it returns true.
        return !isCache;
    }

    @Override
    public HouseDetailAdapter getAdapter() {
        // The adapter is created here and also stored in the field, because scroll, ad and
        // lifecycle code all work on it directly.
        adapter = new HouseDetailAdapter(this, null, catId);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks are ignored until showDetail has filled both the listing and the
            // seller, so every branch below may use them without null checks.
            if (adDetailBean == null || detailSeller == null) return;
            if (view.getId() == R.id.tvPhone) {
                // Content-area phone button. It starts the call, logs the call event with source
                // "1" (the bottom bar uses "2") and sends a detail click event that carries the
                // phone number.
                ShareUtils.detailPagePhoneCall(this, adDetailBean.getUser_phone(), userId);
                setEvent(TrackingEvents.EVENT_CALL, TrackingEvents.PARAM_CALL_FROM, "1");
                Map<String, Object> map = new HashMap<>();
                map.put("atype", TrackingEvents.ATYPE_DETAIL_CONTENT);
                map.put("action", "phone_click");
                map.put(TrackingConstants.KEY_USER_PHONE, adDetailBean.getUser_phone());
                EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
            } else if (view.getId() == R.id.sellerImg) {
                PageNavigator.skipToSellerDetailPage(detailSeller.getId());
            } else if (view.getId() == R.id.tvReport) {
                PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
            } else if (view.getId() == R.id.llChat) {
                Map<String, Object> map = new HashMap<>();
                map.put("atype", TrackingEvents.ATYPE_DETAIL_CONTENT);
                map.put("action", "chat_click");
                EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
                PageNavigator.handleChat(getActivity(), detailSeller.getId(), detailSeller.uuid, adDetailBean, rinfo, trace_id);
            } else if (view.getId() == R.id.mapEmptyView) {
                // Geo_pos is read as "lat,lng"; for "13.75,100.5" the map opens with latitude
                // 13.75 and longitude 100.5. A value with fewer than two parts skips the map and
                // the event.
                if (!TextUtils.isEmpty(adDetailBean.getGeo_pos()) && adDetailBean.getGeo_pos().split(",").length > 1) {
                    String[] po = adDetailBean.getGeo_pos().split(",");
                    Intent intent = new Intent(getActivity(), MapSelectLocationUI.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("latitude", Double.parseDouble(po[0]));
                    intent.putExtra("longitude", Double.parseDouble(po[1]));
                    startActivity(intent);
                    Map<String, Object> map = new HashMap<>();
                    map.put("action", "map_click");
                    EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
                }
            } else if (view.getId() == R.id.sellerBunissCard) {
                jumpBusinessCard(TrackingEvents.ATYPE_DETAIL_CONTENT);
            } else if (view.getId() == R.id.imgCompanyUrl) {
                // The logo opens only after showCompanyDetail has stored company info. The URL is
                // the photo base URL joined directly with the logo path.
                if (mHouseComPany != null && mHouseComPany.getCompany() != null) {
                    ARouter.getInstance().build("/home/PicDetail")
                            .withString("url", String.format("%s%s", mHouseComPany.getPhoto_url(), mHouseComPany.getCompany().getCompany_logo()))
                            .withString("title", "Company logo")
                            .navigation();
                }
            } else if (view.getId() == R.id.houseItem) {
                // this.adapter is needed because the lambda's own adapter parameter hides the
                // field.
                AdBean adBean = this.adapter.getItem(position);
                if (adBean != null) {
                    PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id(), false);
                    Map<String, Object> map = new HashMap<>();
                    map.put("page_path", "detail_item");
                    map.put("scene", scene);
                    if (!TextUtils.isEmpty(adBean.getRinfo())) {
                        map.put("rinfo", adBean.getRinfo());
                    }
                    if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                        map.put("trace_id", adBean.getTrace_id());
                    }
                    map.put("item_id", adBean.getItem_id());
                    // The reported position is the adapter position minus 3, so adapter position 5
                    // is logged as pos 2.
                    map.put("pos", position - 3);
                    EventAnalytics.setOlistEventAnalytic(map, "click");
                }
            } else if (view.getId() == R.id.tv_post_ad) {
                postNewOne();
            } else if (view.getId() == R.id.rejected_view) {
                showRejectReasonPop();
            }
        });
        return adapter;
    }

    private int mScreenHeight;
    private int offsetHeight;

    @Override
    protected void initView() {
        super.initView();
        // Screen height is the divisor in onScrolled that counts how many screens the user has
        // scrolled.
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        setTop(mBinding.r);
        // View h is shown only for a logged-in user on a page that was not opened from the cache.
        boolean isLogin = UserInfo.getInstance().getUser() != null && !isCache;
        offSet = -(int) ((double) ScreenUtils.getScreenWidth(getActivity()) * 0.75);
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // Scroll distance over which the toolbar goes from transparent to opaque: status bar
        // height plus 94 dp.
        offsetHeight = statusBarHeight + DensityUtils.dp2px(94);
        mBinding.h.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // With no logged-in user, userId becomes 0. The same id goes into mParams for the detail
        // request.
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
        // item_id wins over id when both are given. This must happen before mParams is filled and
        // before initEventParms reads detailId.
        if (!TextUtils.isEmpty(itemId)) {
            detailId = itemId;
        }
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setUser_id(userId);
        mParams.setId(detailId);
        mParams.setItem_id(detailId);

        boolean isStudentOpen = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
        if (isStudentOpen) {
            scene = TrackingConstants.SCENE_SCHOOL;
        } else {
            scene = TrackingConstants.SCENE_NORMAL;
        }
        // Another detail page can post CLOSE_OLD_DETAILUI on the bus to close this one. The
        // subscription is keyed on this activity.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("CLOSE_OLD_DETAILUI".equals(taggedValue.tag)) {
                    finish();
                }
            }
        });
        // Both of these need the binding and the recycler view that super.initView prepared.
        initAppBars();
        initTabs();

        mBinding.f.setOnClickListener(view -> {
            finish();
        });
        setOnClickListener(mBinding.h, this);
        setOnClickListener(mBinding.i, this);
        setOnClickListener(mBinding.p, this);
        setOnClickListener(mBinding.d, this);
        setOnClickListener(mBinding.g, this);
        setOnClickListener(mBinding.s, this);
        setOnClickListener(mBinding.w, this);
        setOnClickListener(mBinding.t, this);
        setOnClickListener(mBinding.j, this);

        // Runs last because it needs the scene chosen above and the final detailId.
        initEventParms();
    }

    private void initAppBars() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Tab sync and visibility tracking run only when the user starts dragging.
                // Programmatic scrolls from a tab tap therefore do not record visible items here.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        int firstVisItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                        int lastVisItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                        // With a property section, the highlighted tab follows the last visible
                        // row and stops at 3. Without it, rows 3 and above map to tab 2, row 2 to
                        // tab 1 and anything else to tab 0, which matches the three titles left
                        // after showDetail removes one.
                        if (propertySize != 0) {
                            mBinding.m.resetTabPosition(lastVisItem < 3 ? lastVisItem : 3);
                        } else {
                            if (lastVisItem >= 3) {
                                mBinding.m.resetTabPosition(2);
                            } else if (lastVisItem == 2) {
                                mBinding.m.resetTabPosition(1);
                            } else {
                                mBinding.m.resetTabPosition(0);
                            }
                        }
                        // Saves the visible range and records the ids it contains for the show
                        // event.
                        addData(firstVisItem, lastVisItem);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (HouseDetailUI.this.layoutManager instanceof LinearLayoutManager) {
                    // Alpha follows the vertical offset. With offsetHeight 300 and an offset of
                    // 150 the ratio is 0.5 and alpha becomes 127; at 300 or more it stays at 255,
                    // and only then is view m shown and the list moved below tab_layout1.
                    float disX = recyclerView.computeVerticalScrollOffset();
                    float percentage = disX / offsetHeight;
                    if (percentage < 0) {
                        percentage = 0;
                    } else if (percentage >= 1f) {
                        percentage = 1f;
                        ((ConstraintLayout.LayoutParams) mBinding.l.getLayoutParams()).topToBottom = R.id.tab_layout1;
                    } else {
                        ((ConstraintLayout.LayoutParams) mBinding.l.getLayoutParams()).topToBottom = R.id.parent;
                    }
                    alpha = (int) (255 * percentage);
                    mBinding.r.getBackground().mutate().setAlpha(alpha);
                    mBinding.o.getBackground().mutate().setAlpha(alpha);
                    mBinding.m.setVisibility(percentage == 1f ? View.VISIBLE : View.GONE);
                    // Same mapping as in onScrollStateChanged, but based on the first visible row.
                    // This is the highlight rule while the list moves.
                    int firstVisItem = ((LinearLayoutManager) HouseDetailUI.this.layoutManager).findFirstVisibleItemPosition();
                    if (propertySize != 0) {
                        mBinding.m.resetTabPosition(firstVisItem >= 3 ? 3 : firstVisItem);
                    } else {
                        if (firstVisItem != 0 && firstVisItem != 1) {
                            if (firstVisItem == 2) {
                                mBinding.m.resetTabPosition(1);
                            } else {
                                mBinding.m.resetTabPosition(2);
                            }
                        } else {
                            mBinding.m.resetTabPosition(0);
                        }
                    }
                }
                // Adds up the total scroll. With 2000 px scrolled on a 1920 px screen the index is
                // 1; mScreenNum only ever grows, so it keeps the deepest screen reached.
                totalDy += dy;
                int currentScreenIndex = totalDy / mScreenHeight;
                if (currentScreenIndex > mScreenNum) {
                    mScreenNum = currentScreenIndex;
                }
            }
        });
    }

    private List<String> titleList;

    private void initTabs() {
        // Tab mode 0 with four titles visible at once. The titles come from a string array so that
        // showDetail can rebuild the list later.
        mBinding.m.setTabMode(0);
        mBinding.m.setxTabDisplayNum(4);
        String[] titles = getResources().getStringArray(R.array.home_house_detail_titles);
        titleList = Arrays.asList(titles);
        mBinding.m.setupWithList(titleList, 0);
        mBinding.m.setOnTabSelectedListener(tab -> {
            // With a property section, a tab's position is also the list row it scrolls to.
            // Without one, the row is picked from the tab text: "Like" goes to row 3, "Location"
            // to row 2 and anything else to row 0.
            if (propertySize != 0) {
                ((LinearLayoutManager) mBinding.l.getLayoutManager()).scrollToPositionWithOffset(tab.getPosition(), 0);
            } else {
                if (tab.getText().toString().contains("Like")) {
                    ((LinearLayoutManager) mBinding.l.getLayoutManager()).scrollToPositionWithOffset(3, 0);
                } else if (tab.getText().toString().contains("Location")) {
                    ((LinearLayoutManager) mBinding.l.getLayoutManager()).scrollToPositionWithOffset(2, 0);
                } else {
                    ((LinearLayoutManager) mBinding.l.getLayoutManager()).scrollToPositionWithOffset(0, 0);
                }
            }
            // After the jump the highlight is reset. Tab 0 puts the list back under the parent
            // top, and any other tab puts it under tab_layout1.
            mBinding.m.resetTabPosition(tab.getPosition());
            if (tab.getPosition() == 0) {
                ((ConstraintLayout.LayoutParams) mBinding.l.getLayoutParams()).topToBottom = R.id.parent;
            } else {
                ((ConstraintLayout.LayoutParams) mBinding.l.getLayoutParams()).topToBottom = R.id.tab_layout1;
            }
        });
    }

    /**
     * 创建缓存
     */
    private void onClickCache() {
        // Nothing is saved before showDetail has stored the data.
        if (adDetailData == null) return;
        if (clickCache) return;
        clickCache = true;
        // The icon is changed before saving, and the cache event carries the item id of the saved
        // listing.
        mBinding.h.setImageResource(R.drawable.home_save_successful);
        AdCacheManager.getManager().saveAd(adDetailData);
        PageEvents.setCacheEvent(adDetailData.getItem_id());
    }

    private void showTopContent(AdDetailData data) {
        // A detail without info is skipped. Otherwise the favorite icon and the owner or visitor
        // buttons are set.
        AdDetailBean adBean = data.getInfo();
        if (adBean == null) return;
        showLove(adBean);
        showActionButton(adBean, true);
    }

    private void showActionButton(AdDetailBean adBean, boolean isDetail) {
        // The viewer is the owner when the logged-in id equals the seller id. A logged-out viewer
        // (id 0) is never the owner unless the seller id is also 0.
        isSelf = detailSeller != null && userId == detailSeller.getId();
        if (isSelf) {
            // Owners see view k with status-driven actions instead of the visitor views. Type 0
            // opens the VIP retail page (with cat 3 and item 42 the path ends
            // "vip/retail?cat_id=3&item_id=42"), type 1 closes the ad and type 2 edits it.
            gone(mBinding.h, mBinding.v, mBinding.g, mBinding.d, mBinding.a, mBinding.b);
            visible(mBinding.k);
            mBinding.k.setAdStatus(adBean, (view, position, params, type) -> {
                switch (type) {
                    case 0:
                        // Marks the trip to the VIP retail page so that onResume reloads page one
                        // when the user comes back.
                        isToVipRetail = true;
                        PageNavigator.skipBannerPage(getContext(), String.format(ApiUrls.BASE_URL + "vip/retail?cat_id=%d&item_id=%d", adBean.getCat_id(), adBean.getItem_id()));
                        break;
                    case 1:
                        mDetailP.closeAd(mParams);
                        break;
                    case 2:
                        doEditAction(adBean);
                        break;
                }
            });
        } else {
            gone(mBinding.k);

            // Visitors see view w only when the listing has a WhatsApp number.
            if (!TextUtils.isEmpty(adBean.whatsapp_number)) {
                visible(mBinding.w);
            }

        }
        // Status decides which actions stay active. 32 is the value showCloseAd assigns after a
        // successful close; each case sets only the views it lists and leaves the others as they
        // were.
        switch (adBean.getStatus()) {
            case 8:
                if (isSelf) {
                    visible(mBinding.j);
                    break;
                } else {
                    visible(mBinding.j, mBinding.i);
                    break;
                }
            case 128:
            case 256:
                gone(mBinding.i, mBinding.j);
                break;
            case 32:
                gone(mBinding.i, mBinding.j);
                mBinding.s.setClickable(true);
                mBinding.s.setBackground(ContextCompat.getDrawable(HouseDetailUI.this, R.drawable.home_detail_callback_bg));
                mBinding.t.setClickable(false);
                mBinding.t.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;
            case 64:
                mBinding.s.setClickable(false);
                mBinding.s.setBackground(ContextCompat.getDrawable(HouseDetailUI.this, R.drawable.home_button_bg_gray));
                mBinding.t.setClickable(false);
                mBinding.t.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;
            case 1:
            case 2:
            case 4:
                mBinding.s.setClickable(false);
                mBinding.s.setBackground(ContextCompat.getDrawable(HouseDetailUI.this, R.drawable.home_button_bg_gray));
                break;

        }
        // showCloseAd passes false because the favorite icon does not change after closing.
        if (!isDetail) return;
        showLove(adBean);
    }

    private boolean isToVipRetail;

    private void doEditAction(AdDetailBean detailBean) {
        // A cached copy cannot be edited, so only a toast is shown.
        if (isCache) {
            ToastUtils.showShort(R.string.home_cache_edit);
            return;
        }
        EventAnalytics.setEditClickEvent(true, adItemId);
        // When the full detail is loaded it is handed to the post editor as JSON. Otherwise the
        // presenter's editAd request is used.
        if (adDetailData != null) {
            PageNavigator.skip2PostUI(detailBean.getTitle(), "" + detailBean.getCat_id(), "" + detailBean.getSubcat_id(), minPhotos, JsonUtils.toJson(adDetailData));
        } else {
            mDetailP.editAd(mParams);
        }
    }


    /**
     * @description 显示发布被拒绝的原因弹框
     */
    public void showRejectReasonPop() {
        if (adDetailBean == null) return;
        // The popup appears only for status 16 with a non-empty audit result. Any other status, or
        // an empty reason, does nothing.
        if (adDetailBean.getStatus() != 16) return;
        String reason = adDetailBean.getAudit_result();
        if (CommonUtils.isEmpty(reason)) return;
        CarRejectPop rejectPop = new CarRejectPop(this);
        rejectPop.initPop(reason);
        rejectPop.showPopupWindow();
    }

    private void showLove(AdDetailBean data) {
        // Any value above 0 counts as favorited. onClick flips the flag between 0 and 1 and calls
        // this method again.
        if (data.getIs_favorite() > 0) {
            mBinding.i.setImageResource(R.drawable.base_toolbar_favorited_circle);
        } else {
            mBinding.i.setImageResource(R.drawable.base_toolbar_favorite_black_circle);
        }
    }

    @Override
    public void showCompanyDetail(HouseCompanyBean houseCompanyBean) {
        // Without company info, the seller's own avatar is loaded into view g, as long as the
        // detail is already there.
        if (houseCompanyBean == null) {
            if (adDetailData != null && adDetailData.getSeller() != null) {
                GlideImageLoader.loadImageInUser(adDetailData.getSeller().getAvatar(), mBinding.g);
            }
            return;
        }
        // The adapter gets the company and its photo base URL before the avatar is chosen.
        adapter.setCompanyInfo(houseCompanyBean.getCompany(), houseCompanyBean.getPhoto_url());
        if (houseCompanyBean.getCompany() != null) {
            // A non-empty company head portrait, turned into a full URL by UserInfo, is preferred
            // over the seller avatar.
            if (!TextUtils.isEmpty(houseCompanyBean.getCompany().getHead_portrait())) {
                LogUtils.e("--------mBinding.headImg showCompanyDetail " + houseCompanyBean.getCompany().getHead_portrait());
                GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(houseCompanyBean.getCompany().getHead_portrait()), mBinding.g);
            } else {
                if (adDetailData != null && adDetailData.getSeller() != null) {
                    GlideImageLoader.loadImageInUser(adDetailData.getSeller().getAvatar(), mBinding.g);
                }
            }
            // View d appears only for visitors and only when the company has a business card.
            // isSelf is already set, because showDetail runs showTopContent before it requests
            // company info.
            if (!TextUtils.isEmpty(houseCompanyBean.getCompany().getBusiness_card()) && !isSelf) {
                mBinding.d.setVisibility(View.VISIBLE);
            }
        }
        mHouseComPany = houseCompanyBean;

    }

    @Override
    public void showUnReadMessage(int count) {
        // A count of 0 or less leaves view u as it was. 42 is shown as "42", and anything over 99,
        // such as 150, as "99+".
        if (count > 0) {
            mBinding.u.setVisibility(View.VISIBLE);
            if (count <= 99) {
                mBinding.u.setText(String.valueOf(count));
            } else {
                mBinding.u.setText("99+");
            }
        }
    }

    @Override
    public void showLeaveMessage(BaseResponse resp) {
        // Closes the dialog that the interest popup opened. The chat analytics are sent whether or
        // not the request succeeded.
        dismissDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("seller_id", mParams.getSeller_id());
        // The item id is parsed back from the string in mParams.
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
        if (resp != null && resp.isOk()) {
            ToastUtils.showShort(resp.getMessage());
        }
    }

    @Override
    public void showCloseAd(BaseResponse resp) {
        // Tells other lists to refresh, then marks the listing locally with status 32.
        RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
        ToastUtils.showShort(resp.getMessage());
        adDetailBean.setStatus(32);
        //刷新刊登状态
        AdBean item = adapter.getItem(0);
        // Row 0 carries the listing's own status, so it is updated and redrawn too.
        if (item != null) {
            item.setStatus(32);
            adapter.notifyItemChanged(0);
        }
        // Applies the button states again for status 32 without touching the favorite icon.
        showActionButton(adDetailBean, false);
    }


    /**
     * 404界面
     */
    @Override
    public void showDetail404Error() {
        // The listing was not found, so the page shows a toast and closes.
        ToastUtils.showShort(R.string.home_cant_find);
        finish();
    }

    /**
     * 显示基本信息
     */
    @Override
    public void showDetail(AdDetailData data, int propertySize) {
        // Stored first so that the scroll and tab listeners use the right mapping from the next
        // event on.
        this.propertySize = propertySize;
        ((ConstraintLayout.LayoutParams) mBinding.l.getLayoutParams()).topToBottom = R.id.parent;
        if (userId != 0) {
            // The unread count is requested only for a logged-in viewer.
            mDetailP.getUnReadMsg();
        }
        // titleList is null until initTabs has run. After that, a listing without a property
        // section gets a fresh list with its second title removed.
        if (propertySize == 0 && titleList != null) {
            titleList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.home_house_detail_titles)));
            // showDetail can be called again on a reload; the list is rebuilt from the full titles
            // each time, so only one title is removed.
            titleList.remove(1);
            mBinding.m.setupWithList(titleList, 0);
        }
        // A null detail still applies the tab setup above but leaves the existing content
        // unchanged.
        if (data == null) {
            return;
        }
        this.adDetailData = data;
        this.minPhotos = adDetailData.getMin_photos();
        this.adDetailBean = adDetailData.getInfo();
        this.detailSeller = adDetailData.getSeller();
        // The adapter gets the full detail before the top content is drawn, and showTopContent
        // sets isSelf, which the premium check below relies on.
        adapter.setAdDetailData(this.adDetailData);
        showTopContent(adDetailData);
        if (adDetailData.getSeller() != null) {
            // The seller name shown in view v is the info's user_name, and it is set only when a
            // seller exists.
            mBinding.v.setText(adDetailData.getInfo().getUser_name());
        }
        // Company info is requested only when the seller is known.
        if (detailSeller != null) {
            mDetailP.getCompanyDetailInfo(detailSeller.getId());
        }
        // Schedules the interest popup 15 seconds after the detail arrives; showInterestedPop
        // reschedules itself while it cannot show.
        mBinding.v.postDelayed(() -> showInterestedPop(), 15000L);
        // A seller with any VIP product counts as premium. That choice also picks the resource
        // placement in showResource and gates the request in getOpeResource.
        isPremium = detailSeller != null && detailSeller.getHas_vip_product() > 0;
        boolean isShowNoisePop = isPremium && !isSelf;
        if (isShowNoisePop) {
            visible(mBinding.a, mBinding.b);
        } else {
            gone(mBinding.a, mBinding.b);
        }
    }

    private boolean isSelf = false;
    private List<BannerBean> detailBannerList = new ArrayList<>();

    /**
     * 列表条目
     */
    @Override
    public void showList(List<Object> list, int page) {
        // The base class adds the rows first; ads are requested only for page one.
        super.showList(list, page);
        if (page == 1) {
            if (adapter != null && adapter.getItemCount() > 0) {
                for (AdBean adBean : adapter.getData()) {
                    // Rows of item type 0 are the detail rows that hold the ad and resource slots,
                    // so each such row starts these requests. The recommendation ad is requested
                    // only when the row already has related items.
                    if (adBean.getItemType() == 0) {
                        getHeaderAd();
                        if (adBean.getItems() != null && !adBean.getItems().isEmpty()) {
                            getHRecommendAd();
                        }
                        getBannerAd();
                        getOpeResource();
                    }
                }
            }
        }
    }

    @Override
    public void showFavorite(BaseResponse resp) {
        // Code 0 means the favorite change was accepted, and the other lists are told to refresh
        // their favorites.
        if (resp != null && resp.getCode() == 0) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_FAVORITEADS"));
        }
    }

    private boolean isPremium;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // After any successful result the user id is read again, because the user may just
            // have logged in.
            userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
            // Request 101 is the login started by the favorite button. The page reloads page one
            // with the new user id, and mPage is reset to 1 at the same time.
            if (requestCode == 101) {
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
                mDetailP.loadList(mParams,mPage=1);
            } else if (requestCode == 1001) {
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
                mDetailP.loadList(mParams,mPage=1);
                PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
            }
        }
    }

    /**
     * 显示咨询弹框，加载详情15秒后显示，不能显示时15秒后重试
     */
    private void showInterestedPop() {
        // Owners never see the interest popup.
        if (isSelf) return;
        // While the page is paused, another popup is open or popups are locked, it tries again 15
        // seconds later. This repeats for as long as the condition holds.
        if (isPause || isShowPop || ShareUtils.isPopupLocked) {
            mBinding.v.postDelayed(() -> showInterestedPop(), 15000L);
            return;
        }
        isShowPop = true;
        InterestPop popuwindows = new InterestPop(this);
        // On submit, the seller, customer name, phone and push fields are copied into mParams. The
        // dialog shown here is closed by showLeaveMessage.
        popuwindows.initData(detailSeller.getId(), (view, position, params, type) -> {
            if (params == null) return;
            mParams.setSeller_id(params.getSeller_id());
            mParams.setCustomer_name(params.getCustomer_name());
            mParams.setCustomer_phone(params.getCustomer_phone());
            mParams.setPush_id(params.getPush_id());
            mParams.setPush_channel(params.getPush_channel());
            mDetailP.leaveMessage(mParams);
            showDialog();
        });
        popuwindows.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                isShowPop = false;
            }
        });
        popuwindows.showPopupWindow();
    }

    @Override
    public void onClick(View view) {
        // Like the adapter listener, top and bottom bar clicks wait until the listing and the
        // seller are loaded.
        if (adDetailBean == null || detailSeller == null) return;
        if (view.getId() == R.id.tvBottomChat) {
            Map<String, Object> map = new HashMap<>();
            map.put("atype", TrackingEvents.ATYPE_BOTTOM_BAR);
            map.put("action", "chat_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
            PageNavigator.handleChat(getActivity(), detailSeller.getId(), detailSeller.uuid, adDetailBean, rinfo, trace_id);
        } else if (view.getId() == R.id.tvBottomPhone) {
            ShareUtils.detailPagePhoneCall(this, adDetailBean.getUser_phone(), userId);
            setEvent(TrackingEvents.EVENT_CALL, TrackingEvents.PARAM_CALL_FROM, "2");
            Map<String, Object> map = new HashMap<>();
            map.put("atype", TrackingEvents.ATYPE_BOTTOM_BAR);
            map.put("action", "phone_click");
            map.put(TrackingConstants.KEY_USER_PHONE, adDetailBean.getUser_phone());
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
        } else if (view.getId() == R.id.iv_cache) {
            onClickCache();
        } else if (view.getId() == R.id.iv_love) {
            // A logged-out user goes to login with request 101, and onActivityResult reloads the
            // page afterwards.
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login(this, 101);
            } else {
                Map<String, Object> map = new HashMap<>();
                // The action is logged from the old state. The request asks for the opposite
                // state, and the local flag and icon are flipped at once, without waiting for
                // showFavorite.
                if (adDetailBean.getIs_favorite() == 0) {
                    map.put("action", TrackingEvents.ACTION_FAVORITE);
                } else {
                    map.put("action", TrackingEvents.ACTION_UNFAVORITE);
                }
                EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
                mParams.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
                mDetailP.favorite(mParams);
                adDetailBean.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
                showLove(adDetailBean);
                setEvent(TrackingEvents.EVENT_FAVORITE, TrackingEvents.PARAM_FAVORITE, (adDetailBean.getIs_favorite() > 0 ? 0 : 1) + "");
            }
        } else if (view.getId() == R.id.iv_share) {
            String urlTitle = CommonUtils.replaceChars(adDetailBean.getTitle());
            // The share text ends in BASE_URL + "house/" + cleaned title + "-" + item id +
            // ".html"; for item 42 that ends "-42.html".
            ShareUtils.shareContentAppUsedSystem(this, String.format("Wow,love this! Check it out: %shouse/%s-%d.html", ApiUrls.BASE_URL, urlTitle, adDetailBean.getItem_id()));
            EventAnalytics.setShareClick(String.format("%s/%s-%d.html", adDetailBean.getSubcat_alias(), urlTitle, adDetailBean.getItem_id()));
        } else if (view.getId() == R.id.cardImg) {
            jumpBusinessCard(TrackingEvents.ATYPE_BOTTOM_BAR);
        } else if (view.getId() == R.id.head_img) {
            PageNavigator.skipToSellerDetailPage(detailSeller.getId());
        } else if (view.getId() == R.id.topChatFL) {
            Map<String, Object> map = new HashMap<>();
            map.put("atype", TrackingEvents.ATYPE_TOP_BAR);
            map.put("action", "chat_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
            // Top-bar chat opens the message list for a logged-in user and the login page
            // otherwise.
            if (UserInfo.getInstance().getUser() != null) {
                PageNavigator.skip2MessageListUI();
            } else {
                PageNavigator.skip2Login();
            }
        } else if (view.getId() == R.id.tvWhatsApp) {
            ShareUtils.chatInWhatsApp(this.getActivity(), adDetailBean.whatsapp_number);
        }
    }

    private void jumpBusinessCard(String f) {
        // It navigates only after company info is loaded, but the card_click event is sent in
        // either case. Parameter f names the area the tap came from.
        if (mHouseComPany != null && mHouseComPany.getCompany() != null) {
            ARouter.getInstance().build("/home/PicDetail")
                    .withString("url", String.format("%s%s", mHouseComPany.getPhoto_url(), mHouseComPany.getCompany().getBusiness_card()))
                    .withString("title", "Business Card")
                    .navigation();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("atype", f);
        map.put("action", "card_click");
        EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
    }


    private void setEvent(String key, String type, String value) {
        Bundle bundle = new Bundle();
        HashMap<String, String> mapBundle = new HashMap<>();
        HashMap<String, Object> mapBms = new HashMap<>();
        // Without a loaded listing, the Bundle and the map go out empty. With one, the item value
        // is cat_name joined with item_id, so "House" and 42 give "House42".
        if (adDetailBean != null) {
            bundle.putString(TrackingEvents.PARAM_ITEM, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            bundle.putString(type, value);
            mapBms.put(TrackingEvents.PARAM_ITEM, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            mapBms.put(type, value);
        }
        EventAnalytics.setEventAnalytic(key, bundle);
        EventAnalytics.setAFEvent(key, mapBms);
    }


    @Override
    protected void onPause() {
        if (adapter != null) {
            // Saves the adapter's VIP ids before the base pause logic runs.
            vipItemIdsSetTop = adapter.getVipItemIdsSet();
        }
        super.onPause();
        Map<String, Object> map = new HashMap<>();
        if (adapter != null && adapter.getItemCount() > 0) {
            if (adDetailBean != null) {
                // Show reporting runs only when the adapter has rows and the listing is loaded.
                adapter.onPause();
                map.put("page_path", "detail_item");
                map.put("scene", scene);

                JsonArray itemIdsJsonArray = new JsonArray();
                // The snapshot sets are replaced by this visit's temp sets, and only the snapshots
                // are reported.
                itemIdsSet.clear();
                itemIdsSet.addAll(tempItemIdsSet);
                for (Long itemId : itemIdsSet) {
                    itemIdsJsonArray.add(itemId);
                }
                map.put("item_ids", itemIdsJsonArray);
                rinfosSet.clear();
                rinfosSet.addAll(tempRinfosSet);

                traceIdsSet.clear();
                traceIdsSet.addAll(tempTraceIdsSet);
                JsonArray rinfosJsonArray = new JsonArray();
                JsonArray traceIdsJsonArray = new JsonArray();
                // Entries are stored as "value_____index", so [0] gets the value back. A
                // placeholder such as "_____4" gives "", and it is still added, because only the
                // whole string is checked.
                for (String rinfo : rinfosSet) {
                    if (!TextUtils.isEmpty(rinfo)) {
                        rinfosJsonArray.add(rinfo.split("_____")[0]);
                    }
                }
                for (String traceId : traceIdsSet) {
                    // For trace ids, entries whose value part is empty are dropped.
                    if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(traceId.split("_____")[0])) {
                        traceIdsJsonArray.add(traceId.split("_____")[0]);
                    }
                }
                if (rinfosJsonArray.size() > 0) {
                    map.put(TrackingConstants.KEY_RINFOS, rinfosJsonArray);
                }
                if (traceIdsJsonArray.size() > 0) {
                    map.put(TrackingConstants.KEY_TRACE_IDS, traceIdsJsonArray);
                }
                map.put("scene", scene);
                // The show event is sent only when at least one real item id was seen.
                if (itemIdsSet.size() > 0) {
                    EventAnalytics.setOlistEventAnalytic(map, "show");
                }
                if (adapter != null)
                    adapter.addShow();
                if (adDetailBean != null) {
                    // Builds "scene_cat_subcat_item"; cat 3, subcat 12 and item 42 give
                    // "<scene>_3_12_42".
                    previousPage = String.format("%s_%d_%d_%d",
                            scene,
                            adDetailBean.getCat_id(),
                            adDetailBean.getSubcat_id(),
                            adDetailBean.getItem_id()
                    );
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A page view is logged on every resume, using the parsed detail id.
        setOlistDetailPageViewEvent("detail_item", scene, Long.parseLong(detailId));
        // The backgrounds are mutated drawables, so the alpha saved from scrolling is applied
        // again.
        mBinding.r.getBackground().mutate().setAlpha(alpha);
        mBinding.o.getBackground().mutate().setAlpha(alpha);
        // A new visit starts. The temp sets are cleared, and everything still visible in
        // start..end is added back under the same "value_____index" format that addData uses.
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        for (int i = this.start; i <= end; i++) {
            // Indexes outside the adapter data, null rows and rows that are not AdBean are
            // skipped. Only rows with a positive item id count.
            if (i >= 0 && i < adapter.getData().size() && adapter.getItem(i) != null && adapter.getItem(i) instanceof AdBean) {
                if (((AdBean) adapter.getItem(i)).getItem_id() > 0) {
                    tempItemIdsSet.add(((AdBean) adapter.getItem(i)).getItem_id());
                    if (!TextUtils.isEmpty(((AdBean) adapter.getItem(i)).getRinfo())) {
                        tempRinfosSet.add(((AdBean) adapter.getItem(i)).getRinfo() + "_____" + i);
                    } else {
                        tempRinfosSet.add("" + "_____" + i);
                    }
                    if (!TextUtils.isEmpty(((AdBean) adapter.getItem(i)).getTrace_id())) {
                        tempTraceIdsSet.add(((AdBean) adapter.getItem(i)).getTrace_id() + "_____" + i);
                    }
                }
            }
        }


        if (adapter != null) {
            adapter.onResume();
        }

        // 从vip专属页面返回后刷新数据
        if (isToVipRetail) {
            mDetailP.loadList(mParams, 1);
            isToVipRetail = false;
        }
    }

    private void addData(int firstVisItem, int lastVisItem) {
        // Saves the range for onResume before recording the items.
        this.start = firstVisItem;
        this.end = lastVisItem;
        for (int i = firstVisItem; i <= lastVisItem; i++) {
            AdBean adBean = adapter.getItem(i);
            if (i >= 0 && i < adapter.getData().size() && adBean != null) {
                // Rows with a positive item id are listings. The index suffix keeps the same rinfo
                // at two positions as two set entries; "abc" at rows 4 and 7 gives "abc_____4" and
                // "abc_____7".
                if (adBean.getItem_id() > 0) {
                    tempItemIdsSet.add(adBean.getItem_id());
                    if (!TextUtils.isEmpty(adBean.getRinfo())) {
                        tempRinfosSet.add(adBean.getRinfo() + "_____" + i);
                    } else {
                        tempRinfosSet.add("" + "_____" + i);
                    }
                    if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                        tempTraceIdsSet.add(adBean.getTrace_id() + "_____" + i);
                    }

                    // Premium listings are also added once to vipItemIdsSetBottom.
                    if (ViewHelper.isPremiumAd(adapter.getItem(i).getPromote_level()) && !vipItemIdsSetBottom.contains(adBean.getItem_id())) {
                        vipItemIdsSetBottom.add(adBean.getItem_id());
                    }
                } else {
                    // Rows without an item id that hold a native ad log the ad show only once.
                    // isNativeAdShow stays true after the first report.
                    if (adBean.isAdType()) {
                        if (adBean.getNativeAd() != null && !adBean.isNativeAdShow) {
                            adBean.setNativeAdShow(true);
                            EventAnalytics.setAdsShow(adBean.getNativeAdParam());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        if (adapter != null) {
            // The adapter is told before the activity's own teardown runs.
            adapter.onDestroy();
        }
        super.onDestroy();
    }

    void initEventParms() {
        // Page fields used for analytics. They need the scene and the final detailId, so this runs
        // at the end of initView.
        mPagePath = "detail_item";
        mPageScene = scene;
        mPageItemId = CommonUtils.getLong(detailId);
    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();
        // List ads always use the normal scene, whatever scene the page itself uses. The
        // recommend-list placement name is the category's ad page name plus
        // "_detail_recommend_list".
        adScene = TrackingConstants.SCENE_NORMAL;
        adCatId = catId;
        adItemId = detailId;
        adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(adCatId) + "_detail_recommend_list");
    }

    void getHeaderAd() {
        // The top-image ad is loaded only when a placement exists for this category's
        // "_detail_topImage" name.
        AdParams params = AdsProvider.getAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_detail_topImage");
        if (params != null) {
            params.setScene(adScene);
            params.setCatId(adCatId);
            params.setItemId(adItemId);
            AdsProvider.getInstance().getNativeAd(params, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd nativeAd, AdParams adParams) {
                    // On success, a BannerBean marked as an ad is added to the detail banner list
                    // of every type-0 row, and the list is redrawn. Failures and clicks are
                    // ignored.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        for (AdBean adBean : adapter.getData()) {
                            if (adBean.getItemType() == 0) {
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.setNativeAd(nativeAd);
                                bannerBean.setAd(true);
                                bannerBean.setNativeAdParam(adParams);
                                adBean.getDetailBannerList().add(bannerBean);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onAdFailed(int errorCode, AdParams adParams) {

                }

                @Override
                public void onAdClicked(AdParams adParams) {

                }
            });
        }
    }

    void getHRecommendAd() {
        // One request is made for each placement in the category's "people also viewed" list.
        List<AdParams> paramss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_detail_people_also_viewed_list");
        for (AdParams params : paramss) {
            if (params != null) {
                params.setScene(adScene);
                params.setCatId(adCatId);
                params.setItemId(adItemId);
                AdsProvider.getInstance().getNativeAd(params, new NativeAdListener() {
                    @Override
                    public void onAdSuccess(UnifiedNativeAd nativeAd, AdParams adParams) {
                        if (adapter != null && adapter.getItemCount() > 0) {
                            for (AdBean adBean : adapter.getData()) {
                                if (adBean.getItemType() == 0) {
                                    AdBean mNativeAdBean = new AdBean();
                                    mNativeAdBean.setItemType(104);
                                    mNativeAdBean.setNativeAd(nativeAd);
                                    mNativeAdBean.setNativeAdParam(adParams);
                                    // The ad goes in at its configured position when the row's
                                    // items are longer than that position; otherwise it is
                                    // appended. With 5 items, position 2 puts it third and
                                    // position 7 puts it last.
                                    int index = adParams.getPosition();
                                    if (adBean.getItems() != null && adBean.getItems().size() > index) {
                                        adBean.getItems().add(index, mNativeAdBean);
                                    } else {
                                        adBean.getItems().add(mNativeAdBean);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdFailed(int errorCode, AdParams adParams) {

                    }

                    @Override
                    public void onAdClicked(AdParams adParams) {

                    }
                });
            }
        }

    }

    void getBannerAd() {
        // Banner placement for this category. On success the native ad is attached to each type-0
        // row and its show is logged straight away.
        AdParams params = AdsProvider.getAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_detail_banner");
        if (params != null) {
            params.setScene(adScene);
            params.setCatId(adCatId);
            params.setItemId(adItemId);
            AdsProvider.getInstance().getNativeAd(params, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd nativeAd, AdParams adParams) {
                    if (adapter != null && adapter.getItemCount() > 0) {
                        for (AdBean adBean : adapter.getData()) {
                            if (adBean.getItemType() == 0) {
                                adBean.setNativeAd(nativeAd);
                                adapter.notifyDataSetChanged();
                                EventAnalytics.setAdsShow(adParams);
                            }
                        }
                    }
                }

                @Override
                public void onAdFailed(int errorCode, AdParams adParams) {

                }

                @Override
                public void onAdClicked(AdParams adParams) {

                }
            });
        }
    }

    private void getOpeResource() {
        // Runs only when enabled for this category and premium state. It asks for both placements,
        // and showResource keeps the one matching isPremium.
        if (AdsProvider.isDetailOpeAdEnable((Integer.valueOf(catId)), isPremium)) {
            mDetailP.getResource(new String[]{"118", "120"});

        }

    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> data) {
        // Opens the post popup with the categories returned for postNewOne's request.
        PageNavigator.skip2PostPop(this, data, false);
    }

    @Override
    public void showResource(BannerData bannerData) {

        if (bannerData != null && bannerData.resource != null) {
            // Premium sellers get placement "120" and others "118". The result goes to every
            // type-0 row, and only a non-empty list is applied.
            String placementCode = isPremium ? "120" : "118";
            BannerBeanList code119BeanList = bannerData.resource.get(placementCode);
            if (code119BeanList != null && code119BeanList.resource != null && !code119BeanList.resource.isEmpty()) {
                if (adapter != null && adapter.getItemCount() > 0) {
                    for (AdBean adBean : adapter.getData()) {
                        if (adBean.getItemType() == 0) {
                            adBean.setOpeBannerBeanList(code119BeanList);
                            adapter.notifyDataSetChanged();

                        }
                    }
                }
            }
        }

    }

    private void postNewOne() {
        // Without a connection only the network toast is shown. Otherwise the click is logged and
        // categories are requested, and showPublishCategory handles the reply.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent("detail", null, null, adItemId);
        mDetailP.getPublishCategory(mParams);
    }

    @Override
    protected boolean isCanLoadMore() {
        // The page loads a single page: the base class neither loads more on scroll nor offers
        // pull-to-refresh.
        return false;
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }
}
