/*
 * Shows one listing's detail screen. The presenter loads the detail, or offline pages opened from
 * saved ads rebuild it from AdCacheManager, and the rows render in a two-column grid. showDetail
 * stores the ad and seller, which gate every click handler and decide which bottom-bar layout
 * configBottom shows: resume actions, owner management or buyer contact. A tab strip and the list
 * scroll position drive each other, guarded by two flags so neither loops back into the other.
 * Recommended items seen between onResume and onPause are collected and reported as impressions,
 * and page one triggers native ad and resource requests that are merged into rows of types 21 and
 * 24.
 */
package com.evmerex.home.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.NetworkStatus;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.OffsetGridLayoutManager;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.adapter.DetailAdapter;
import com.evmerex.home.adapter.DetailBaseAdapter;
import com.evmerex.home.databinding.HomeActivityDetailNewBinding;
import com.evmerex.home.popupwindow.InterestPop;
import com.evmerex.home.popupwindow.MakeAnOfferPop;
import com.evmerex.home.ui.car.popup.CarRejectPop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

/**
 * The Autowired fields below are filled from the launching Intent's extras under the names given
 * in each annotation, through the companion ARouter injector.
 */
@Route(path = "/home/AdDetail")
public class DetailUI extends BaseListUIWithoutBinding<AdDetailPresenter, DetailAdapter> implements View.OnClickListener, AdDetailContract.AdDetailView {
    /**
     * Assigned in setContentView; every view access through mBinding depends on that having run.
     */
    private HomeActivityDetailNewBinding mBinding;

    /**
     * Item id from the "id" extra. initView replaces it with itemId when that extra is non-empty,
     * and the result is sent as both id and item_id in requests.
     */
    @Autowired(name = "id")
    String adId;

    @Autowired(name = "item_id")
    String itemId;

    @Autowired(name = "rinfo")
    String rinfo;

    @Autowired(name = "cat_id")
    String catId;

    @Autowired(name = "trace_id")
    String trace_id;

    /**
     * True when the page shows a saved ad: offline rendering comes from the cache, initView skips
     * the network detail load, the save icon is hidden and editing is refused.
     */
    @Autowired(name = "cache_ads")
    boolean isCache;

    //  缓存广告
    private ImageView ivCache;
    /**
     * Latched on the first accepted save tap, so onClickCache writes this ad to the cache at most
     * once per screen instance.
     */
    private boolean clickCache;
    /**
     * Pixel height of the screen, used by onScrolled to turn the accumulated scroll distance into
     * a count of screens scrolled.
     */
    private int mScreenHeight;

    /**
     * Latest payload from showDetail; it must be non-null before saving to the cache and is passed
     * to the edit screen as JSON.
     */
    private AdDetailData adDetailData;
    /**
     * Set together with detailSeller in showDetail; click handlers return early while either is
     * null, so no action runs before the detail has loaded.
     */
    private AdDetailBean adDetailBean;
    private UserBean detailSeller;

    /**
     * Header background alpha in the range 0 to 255, derived in onScrolled from the scroll offset
     * over offsetHeight.
     */
    private int alpha;
    /**
     * Computed in initView as the status bar height plus 94dp. It also serves as the full range of
     * the header fade.
     */
    private int offsetHeight;//头部不透明动画滑动距离
    private DetailAdapter adapter;
    /**
     * Built lazily by the first showMakeAnOfferPopup and reused afterwards, so its submit and
     * dismiss callbacks are registered only once.
     */
    private MakeAnOfferPop makeAnOfferPop;

    /**
     * A positive value together with category 14 switches the bottom bar to the resume-status
     * actions; it is also sent with changeResumeStatus.
     */
    @Autowired(name = "apply_id")
    long apply_id;
    /**
     * onClick sets it to 2, 4 or 3 before sending the change, and updateResumeStatus maps 0 and 1,
     * 2, 3 and 4 to the views it shows.
     */
    @Autowired(name = "apply_status")
    int apply_status;
    /**
     * Copied from the detail payload and forwarded to the post screen when editing.
     */
    private int minPhotos;

    /**
     * userId 是当前登录用户的ID
     * adDetailBean.getUser_id()是广告的发布用户ID
     */
    private long userId;
    /**
     * True while the interest popup is open, so the delayed retries in showInterestedPop cannot
     * stack a second popup.
     */
    private boolean isShowPop;

    /**
     * Checked after every showList; showMakeAnOfferPopup clears it, so each request opens the
     * popup once.
     */
    private boolean shouldShowMakeAnOffer;
    /**
     * Set when the owner opens the renew page; onResume then reloads page one once and clears it.
     */
    private boolean isToVipRetail;

    /**
     * addData collects impressions in the temp sets while the page is visible. onPause copies them
     * into these sets before reporting, and onResume clears the temp sets, so each visit reports
     * its own impressions.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();
    /**
     * Last position range scanned by addData; onResume rescans it so rows still on screen count
     * again after a pause.
     */
    private int start = 0;
    private int end = 0;
    /**
     * Tracking scene chosen in initView from the school-state preference and sent with
     * impressions, the page view and previousPage.
     */
    private String scene = "";

    /**
     * List positions that anchor the four tabs. With these values the tab order product, detail,
     * contact, recommend maps to positions 0, 1, 2, 3, and the two convert methods translate
     * between them.
     */
    private int pin_index_product = 0;
    private int pin_index_contact = 2;
    private int pin_index_detail = 1;
    private int pin_index_recommend = 3;

    /**
     * is_trigger_dragging stays true from a user drag or photo pull-down until the list is idle,
     * and stops tab selections from scrolling the list. is_auto_scrolling stays true from a
     * tab-driven scroll until idle, and stops scroll positions from reselecting tabs.
     */
    private boolean is_trigger_dragging = false;
    private boolean is_auto_scrolling = false;
    /**
     * Derived from the promote level in showDetail. It chooses resource key 120 over 118 and feeds
     * the operation-ad check.
     */
    private boolean isPremium;
    /**
     * The same presenter that getLoader returns; this class calls its load and action methods
     * directly, and the field is null until getLoader has run.
     */
    private AdDetailPresenter mDetailP;

    @Override
    protected void setContentView() {
        // Inflates through data binding so mBinding holds the typed views; getLayoutId returns the
        // same layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_detail_new);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_detail_new;
    }

    @Override
    public AdDetailPresenter getLoader(ViewContract.View2 view) {
        // The presenter is kept in mDetailP as well as returned, because this class calls its
        // methods directly.
        mDetailP = new AdDetailPresenter(this);
        return mDetailP;
    }

    /**
     * Online it returns true so the base class fetches page one. Offline with isCache, it rebuilds
     * the detail from the cached copy, renders it through showDetail and showList, and returns
     * false so no network load is attempted. Offline without isCache it still returns true.
     */
    @Override
    protected boolean isLoadPageOne() {
        if (NetworkStatus.isNetworkAvailable(this)) {
            return true;
        } else {
            if (isCache) {
                AdDetailData detailData = new AdDetailData();
                AdDetailData adByIdCache = AdCacheManager.getManager().getAdById(Long.valueOf(adId));
                detailData.setInfo(adByIdCache.getInfo());
                detailData.setSeller(adByIdCache.getSeller());
                detailData.setMin_photos(adByIdCache.getMin_photos());
                detailData.setTotal(adByIdCache.getTotal());
                detailData.setMobile_photoUrl(adByIdCache.getMobile_photoUrl());
                detailData.setPhoto_url(adByIdCache.getPhoto_url());
                // Attributes are cached as a JSON array and are parsed into AdAttrBean objects and
                // set on the info before fillDetailData builds the rows.
                List<AdAttrBean> attrBeans = JsonUtils.parsJsonArrayList(adByIdCache.getInfo().getAttrs(), AdAttrBean.class);
                detailData.getInfo().setAttrsList(attrBeans);
                showDetail(detailData);
                // mPage is passed as the page number; showList runs its ad requests only when that
                // number is 1.
                showList((ArrayList) mDetailP.fillDetailData(detailData), mPage);
            }
            return !isCache;
        }
    }

    @Override
    public DetailAdapter getAdapter() {
        // The adapter is also stored in the adapter field, which the ad callbacks, impression
        // scanning and onPause iterate.
        adapter = new DetailAdapter(this, null, catId);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child views of the detail rows need both the ad and the seller, so taps are ignored
            // until showDetail has supplied them.
            if (adDetailBean == null || detailSeller == null) return;


                if (view.getId() == R.id.iv_call) {
                    // The call goes through handleCall, and the tap is then logged with the
                    // content area as its source, together with the phone number.
                    handleCall();
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("atype", TrackingConstants.ATYPE_CONTENT);
                    String phoneNum = adDetailBean.getUser_phone();
                    extra.put(TrackingConstants.KEY_PHONE, phoneNum);
                    extra.put("action", "phone_click");
                    EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);
                } else if (view.getId() == R.id.iv_chat) {
                    PageNavigator.handleChat(getActivity(), detailSeller.getId(), detailSeller.uuid, adDetailBean, rinfo, trace_id);
                    HashMap<String, Object> extra = new HashMap<>();
                    extra.put("atype", TrackingConstants.ATYPE_CONTENT);
                    extra.put("action", "chat_click");
                    EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);
                } else if (view.getId() == R.id.tv_report) {
                    PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
                } else if (view.getId() == R.id.avatar) {
                    PageNavigator.skipToSellerDetailPage(adDetailBean.getUser_id());
                } else if (view.getId() == R.id.cl_credit) {
                    // Taps on the credit area log a generic_click with the scene and item id, then
                    // open the seller's credit page.
                    if (adDetailBean != null) {
                        Map<String, Object> m = new HashMap<>();
                        m.put("scene", "credit_enter_b");
                        m.put("item_id", adDetailBean.getItem_id());
                        EventAnalytics.setOlistEventAnalytic(m, "generic_click");
                        PageNavigator.skip2CreditCenter(detailSeller.getId());
                    }
                } else if (view.getId() == R.id.tv_post_ad) {
                    postNewOne();
                } else if (view.getId() == R.id.rejected_view) {
                    showRejectReasonPop();
                }

        });
        // A view with a non-empty tag counts as a real call tap and dials; an empty or missing tag
        // logs only a contact_show event.
        adapter.setPhoneCallBack(view -> {
            if (view.getTag() != null && !TextUtils.isEmpty(view.getTag().toString())) {
                LogUtils.e("--------setPhoneCallBack: " + view.getTag().toString());
                handleCall();
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("atype", TrackingConstants.ATYPE_CONTENT);
                String phoneNum = adDetailBean.getUser_phone();
                extra.put(TrackingConstants.KEY_PHONE, phoneNum);
                extra.put("action", "phone_click");
                EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);
            } else {
                HashMap<String, Object> extra = new HashMap<>();
                extra.put("action", "contact_show");
                EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);
            }
        });
        // Two-column grid: view types 26 and 101 take one column each, so they sit in pairs, and
        // every other row spans both columns.
        adapter.setSpanSizeLookup((gridLayoutManager, position) -> {
            if (adapter.getItemViewType(position) == 26 || adapter.getItemViewType(position) == 101) {
                return 1;
            }
            return 2;
        });
        adapter.setPhotoClickListener(new DetailBaseAdapter.PhotoClickListener() {
            @Override
            public void onPhotoPullDown() {
                // Pull-down sets both flags, so the scroll it causes neither changes the tab nor
                // lets a tab selection scroll the list until the list goes idle.
                is_auto_scrolling = true;
                is_trigger_dragging = true;
            }

            @Override
            public void onPhotoClick(int pos, List<BannerBean> models) {
                // Logs a banner click to both analytics channels, opens the picture viewer at the
                // tapped index with the whole image list and category, and then logs photo_click.
                Bundle bundle = new Bundle();
                bundle.putString(TrackingEvents.clickBanner, "1");

                EventAnalytics.setEventAnalytic(TrackingEvents.clickHomeBanner, bundle);
                HashMap<String, Object> levent = new HashMap<>();
                levent.put(TrackingEvents.clickBanner, "1");
                EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, levent);

                // The model list is cast to an ArrayList of Parcelable because the route's
                // withParcelableArrayList requires that type.
                ARouter.getInstance().build("/home/PicDetail").
                        withParcelableArrayList("images", (ArrayList<? extends Parcelable>) models).
                        withInt("position", pos).
                        withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0).
                        withString("cat_id", catId).
                        navigation();

                HashMap<String, Object> extra = new HashMap<>();
                extra.put("action", "photo_click");
                EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);

            }
        }, trace_id, rinfo);
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns to match the span lookup; offsetHeight is passed to the layout manager as
        // well.
        return new OffsetGridLayoutManager(getActivity(), 2, offsetHeight);
    }

    /**
     * Computes the header fade distance before the base initView runs, then sets up the save icon,
     * request params, the first detail load, scroll tracking, the close-event subscription, the
     * tab bar and the page tracking fields.
     */
    @Override
    protected void initView() {
        // 获取屏幕高度
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        // deviceWidth holds the status bar height; adding 94dp in pixels gives the scroll distance
        // over which the header becomes opaque.
        int deviceWidth = ScreenUtils.getStatusBarHeight(this);
        offsetHeight = deviceWidth + DimenUtils.dp2px(94.0F);
        super.initView();
        setTop(R.id.v_top);
        // The header background starts at the current alpha, 0 on a fresh screen. mutate gives
        // this view its own drawable state, so the alpha change is not shared with other views
        // using the same drawable.
        mBinding.l.getBackground().mutate().setAlpha(alpha);

        ivCache = (ImageView)findViewById(R.id.iv_cache);
        // Saving is offered only to a logged-in user, and never on a page opened from the cache.
        boolean showCache = UserInfo.getInstance().getUser() != null && !isCache;
        ivCache.setVisibility(showCache ? View.VISIBLE : View.GONE);
        ivCache.setImageResource(R.drawable.home_save);

        setOnClickListener(ivCache, view -> onClickCache());
        mBinding.a.setOnClickListener(view -> finish());
        // userId is 0 when no one is logged in, and configBottom then skips the unread-message
        // request.
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;

        // item_id takes precedence over id, so both entry routes leave the same value in adId for
        // requests and tracking.
        if (!TextUtils.isEmpty(itemId)) {
            adId = itemId;
        }
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setUser_id(userId);
        mParams.setId(adId);

        mParams.setItem_id(adId);

        // Saved pages never request the detail from the network here; offline rendering for them
        // happens in isLoadPageOne.
        if (!isCache) {
            mDetailP.loadDetail(mParams);
        }

        if ((boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false)) {
            scene = TrackingConstants.SCENE_SCHOOL_DETAIL;
        } else {
            scene = TrackingConstants.SCENE_DETAIL;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int lastVisibleItemPosition;
                switch (newState) {
                    // At the start of a drag, the last visible position selects its tab when it is
                    // a pin position and no tab-driven scroll is running. Rows 0 through that
                    // position are then counted as seen.
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        is_trigger_dragging = true;
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                            if ((lastVisibleItemPosition == pin_index_product || lastVisibleItemPosition == pin_index_detail || lastVisibleItemPosition == pin_index_contact || lastVisibleItemPosition == pin_index_recommend) && !is_auto_scrolling) {
                                setTabSelected(lastVisibleItemPosition);
                            }
                            // The scan always starts at 0, so start becomes 0 and end becomes the
                            // deepest position visible when the drag begins.
                            addData(0, lastVisibleItemPosition);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:

                        break;
                    // Idle ends both the user drag and any tab-driven scroll, which re-enables
                    // syncing in both directions.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        is_trigger_dragging = false;
                        is_auto_scrolling = false;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (layoutManager instanceof LinearLayoutManager) {

                    // p is the fraction of offsetHeight scrolled, clamped to 0..1. For example,
                    // with offsetHeight 300 an offset of 150 gives p 0.5 and alpha 127, and an
                    // offset of 450 or more gives alpha 255.
                    float p = (float) recyclerView.computeVerticalScrollOffset() / (float) offsetHeight;
                    if (p < 0.0F) {
                        p = 0.0F;
                    } else if (p > 1.0F) {
                        p = 1.0F;
                    }

                    alpha = (int) (255 * p);
                    mBinding.l.getBackground().mutate().setAlpha(alpha);
                    // View h is visible only when p is exactly 1, that is once the header is fully
                    // opaque.
                    mBinding.h.setVisibility(p == 1f ? View.VISIBLE:View.GONE);
                    int lastVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    if ((lastVisibleItemPosition == pin_index_product || lastVisibleItemPosition == pin_index_detail || lastVisibleItemPosition == pin_index_contact || lastVisibleItemPosition == pin_index_recommend) && !is_auto_scrolling) {
                        setTabSelected(lastVisibleItemPosition);
                    }
                }
                // totalDy also adds upward (negative) scrolls, while mScreenNum keeps the furthest
                // screen index reached; for example, 4500px scrolled on a 2000px screen gives 2.
                totalDy += dy;
                int position = totalDy / mScreenHeight;
                if (position > mScreenNum) {
                    mScreenNum = position;
                }
            }
        });

        // A CLOSE_OLD_DETAILUI event posted on the bus closes this screen.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("CLOSE_OLD_DETAILUI".equals(taggedValue.tag)) {
                    finish();
                }
            }
        });
        initBar();
        // initEventParms reads scene, so it must run after the scene branch above.
        initEventParms();
    }

    /**
     * Sizes view l to the status bar height plus 44dp and fills the tab strip in product, detail,
     * contact, recommend order, which is the order the index conversions assume. It then selects
     * the first tab.
     */
    private void initBar(){
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.l.getLayoutParams();
        params.height = statusBarHeight + DimenUtils.dp2px(44.0F);
        mBinding.l.setLayoutParams(params);

        List<String> tabs = new ArrayList<>();
        tabs.add(getString(R.string.home_detail_product));
        tabs.add(getString(R.string.home_detail_detail));
        tabs.add(getString(R.string.home_detail_contact));
        tabs.add(getString(R.string.home_detail_recommend));

        mBinding.h.setupWithList(tabs, new XTabLayout.OnTabChangedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Selections made by scroll syncing happen while is_trigger_dragging is set and
                // are ignored here, so only selections made outside a drag scroll the list.
                if (!is_trigger_dragging) {
                    setScrollTo(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // If the strip already reports tab 0 as selected, setTabSelected returns without
        // selecting, so startup triggers no scroll.
        setTabSelected(0);
    }

    /**
     * Does nothing before the detail loads or after an earlier save. Otherwise it switches to the
     * saved icon, stores the whole payload in the cache and logs a cache event with the item id.
     */
    private void onClickCache() {
        if (adDetailData == null) return;
        if (clickCache) return;
        clickCache = true;

        ivCache.setImageResource(R.drawable.home_save_successful);
        AdCacheManager.getManager().saveAd(adDetailData);  // 写入缓冲区
        PageEvents.setCacheEvent(adDetailData.getItem_id());
    }

    @Override
    public void showMakeAnOffer(BaseResponse userBean) {
        // Only a successful response shows its message; failures are silent here.
        if (userBean != null && userBean.isOk()) {
            ToastUtils.showShort(userBean.getMessage());
        }
    }

    @Override
    public void showCloseAd(BaseResponse userBean) {
        // After a successful close, other screens are told to refresh their ad lists. Status 32 is
        // written both to the detail bean and to the first row, so configTopBar and configBottom
        // redraw the controls for that status.
        if (userBean != null && userBean.isOk()) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
            ToastUtils.showShort(userBean.getMessage());
            adDetailBean.setStatus(32);
            // Position 0 is cast to AdBean as the main ad row; if it is missing, only the bean
            // status changes.
            AdBean oldAd = (AdBean) adapter.getItem(0);
            if (oldAd != null) {
                oldAd.setStatus(32);
                adapter.notifyItemChanged(0);
            }
            configTopBar();
            configBottom();
        }
    }

    @Override
    public void showDetail404Error() {
        ToastUtils.showShort(R.string.home_cant_find);
        finish();
    }

    @Override
    public void showDetail(AdDetailData detailData) {
        // A null payload leaves all stored fields unchanged and skips the bottom-bar setup.
        if (detailData != null) {
            adDetailData = detailData;

            minPhotos = detailData.getMin_photos();
            adDetailBean = detailData.getInfo();
            detailSeller = detailData.getSeller();

            configBottom();
            isPremium = ViewHelper.isPremiumAd(adDetailBean.getPromote_level());
        }
    }

    /**
     * After the base class renders the rows, page one starts ad loading. Each row of type 21
     * requests the header, banner and operation ads, plus the recommendation ads when it has
     * nested items. Each row of type 24 requests the middle image ads, and requests repeat for
     * every matching row.
     */
    @Override
    public void showList(List<Object> newList, int page) {
        super.showList(newList, page);
        // Runs on every page delivery while the flag is set and a user is logged in; the popup
        // clears the flag.
        if (shouldShowMakeAnOffer && UserInfo.getInstance().getUser() != null) {
            showMakeAnOfferPopup();
        }
        if (page == 1 && adapter != null && adapter.getItemCount() > 0) {
            for (AdBean bean : adapter.getData()) {
                if (bean.getItemType() == 21) {
                    getHeaderAd();
                    if (bean.getItems() != null && !bean.getItems().isEmpty()) {
                        getHRecommendAd();
                    }
                    getBannerAd();
                    getOpeResource();
                } else if (bean.getItemType() == 24) {
                    getMiddleImageAd();
                }
            }
        }
    }

    @Override
    public void showFavorite(BaseResponse info) {
        // Code 0 is treated as success, and other screens refresh their favourite lists through
        // the bus event. The icon was already toggled in onClick before the request.
        if (info != null && info.getCode() == 0) {
            RxBus.getDefault().post(new TaggedValue("UPDATE_FAVORITEADS"));
        }
    }

    @Override
    public void showLeaveMessage(BaseResponse info) {
        // Dismisses the dialog opened when the interest form was submitted. The chat event is
        // logged whether or not the request succeeded; only success shows a toast.
        dismissDialog();
        Map<String, Object> extra = new HashMap<>();
        extra.put("seller_id", mParams.getSeller_id());
        extra.put("item_id", Long.parseLong(mParams.getItem_id()));
        if (!TextUtils.isEmpty(rinfo)) {
            extra.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(trace_id)) {
            extra.put("trace_id", trace_id);
        }
        extra.put("chat_from", 1);
        extra.put("chat_type", 3);
        EventAnalytics.setOlistEventAnalytic(extra, "chat");
        if (info != null && info.isOk()) {
            ToastUtils.showShort(info.getMessage());
        }
    }

    @Override
    public void showResumeStatus(BaseResponse response) {
        // The new apply_status was set before the request, so on success the views are redrawn
        // from it.
        if (response != null && response.isOk()) {
            updateResumeStatus();
        }
    }

    @Override
    public void showUnReadMessage(int num) {
        // Counts above 99 show as 99+. Zero or negative counts leave the badge as it is, so a
        // badge already shown is not hidden here.
        if (num > 0) {
            mBinding.r.setVisibility(View.VISIBLE);
            if (num <= 99) {
                mBinding.r.setText(String.valueOf(num));
            } else {
                mBinding.r.setText("99+");
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        long id;
        if (resultCode == Activity.RESULT_OK) {
            // Request 101 is the login started by the favourite tap. After it, and after 1001, the
            // user id is refreshed and page one reloaded so per-user state matches the account;
            // 1001 also reopens the report flow.
            if (requestCode == 101) {
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                id = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                mParams.setUser_id(id);
                mPage = 1;
                mDetailP.loadList(mParams, 1);
            } else if (requestCode == 1001) {
                userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                id = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
                mParams.setUser_id(id);
                mPage = 1;
                mDetailP.loadList(mParams, 1);
                PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
            }
        }
    }

    /**
     * Does nothing before the detail loads; the current userId is passed along with the seller's
     * phone number.
     */
    private void handleCall() {
        if (adDetailBean != null)
            ShareUtils.detailPagePhoneCall(this, adDetailBean.getUser_phone(), userId);
    }

    /**
     * The rejection popup appears only for status 16 with a non-empty audit result; any other
     * state returns without feedback.
     */
    public void showRejectReasonPop() {
        if (adDetailBean == null) return;
        if (adDetailBean.getStatus() != 16) return;
        String auditResult = adDetailBean.getAudit_result();
        if (CommonUtils.isEmpty(auditResult)) return;
        CarRejectPop rejectPop = new CarRejectPop(this);
        rejectPop.initPop(auditResult);
        rejectPop.showPopupWindow();
    }

    /**
     * Shows the interest form only when the screen is not paused, no such popup is open and popups
     * are not globally blocked. Otherwise it retries itself every 15 seconds until those
     * conditions hold.
     */
    private void showInterestedPop() {
        if (!isPause && !isShowPop && !ShareUtils.popupBlocked) {
            isShowPop = true;
            InterestPop interestPop = new InterestPop(this);
            // The lambda parameter mParams shadows the field, so DetailUI.this.mParams is the
            // shared request params that receive the contact fields before leaveMessage.
            interestPop.initData(detailSeller.getId(), (v, position, mParams, permission) -> {
                if (mParams != null) {
                    DetailUI.this.mParams.setSeller_id(mParams.getSeller_id());
                    DetailUI.this.mParams.setCustomer_name(mParams.getCustomer_name());
                    DetailUI.this.mParams.setCustomer_phone(mParams.getCustomer_phone());
                    DetailUI.this.mParams.setPush_id(mParams.getPush_id());
                    DetailUI.this.mParams.setPush_channel(mParams.getPush_channel());
                    mDetailP.leaveMessage(DetailUI.this.mParams);
                    // This dialog stays up until showLeaveMessage dismisses it.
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
        } else {
            mBinding.a.postDelayed(this::showInterestedPop, 15 * 1000);
        }
    }

    /**
     * Clears the request flag first, so repeated showList calls don't reopen the popup. It builds
     * the popup once, and on each show reapplies the display options with the keyboard opened for
     * the offer field.
     */
    private void showMakeAnOfferPopup() {
        shouldShowMakeAnOffer = false;
        if (makeAnOfferPop == null) {
            makeAnOfferPop = new MakeAnOfferPop(this);
            makeAnOfferPop.initData((v, position, mParams, permission) -> {
                        if (mParams != null) {
                            // The seller id comes from the loaded detail; only the message is
                            // taken from the popup's params.
                            DetailUI.this.mParams.setSeller_id(detailSeller.getId());
                            DetailUI.this.mParams.setMessage(mParams.getMessage());
                            mDetailP.makeAnOffer(DetailUI.this.mParams);

                            HashMap<String, Object> extra = new HashMap<>();
                            extra.put("seller_id", detailSeller.getId());
                            extra.put("chat_from", 1);
                            extra.put("chat_type", 2);
                            extra.put("action", "chat");

                            EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);
                        }
                    }
            );


            makeAnOfferPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Hides the keyboard that setAutoShowInputMethod opened.
                    KeyboardUtils2.hideSoftInput(DetailUI.this);
                }
            });
        }

        makeAnOfferPop
                .setBlurBackgroundEnable(false)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setAutoShowInputMethod((EditText) makeAnOfferPop.findViewById(R.id.et_offer), true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true)
                .showPopupWindow();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Nothing here acts until both the ad and the seller are loaded, including the favourite
        // and share buttons.
        if (adDetailBean == null || detailSeller == null) return;
        if (viewId == R.id.tv_want_it) {
            PageNavigator.handleChat(getActivity(), detailSeller.getId(), detailSeller.uuid, adDetailBean, rinfo, trace_id);
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("action", "wantit_click");
            EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);
        } else if (viewId == R.id.tv_phone || viewId == R.id.tv_call) {
            handleCall();
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("atype", TrackingConstants.ATYPE_BOTTOM_BAR);
            String phoneNum = adDetailBean.getUser_phone();
            extra.put(TrackingConstants.KEY_PHONE, phoneNum);
            extra.put("action", "phone_click");
            EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);
        } else if (viewId == R.id.tv_insterested || viewId == R.id.tv_hired || viewId == R.id.tv_notsuitable) {
            if (viewId == R.id.tv_insterested) {
                apply_status = 2;
            } else if (viewId == R.id.tv_hired) {
                apply_status = 4;
            } else {
                apply_status = 3;
            }
            changeResumeStatus();
        } else if (viewId == R.id.tv_edit) {
            doEditAction(adDetailBean);
        } else if (viewId == R.id.tv_close) {
            mDetailP.closeAd(mParams);
        } else if (viewId == R.id.iv_love) { // 收藏
            // Logged-out users go to login with request 101, which onActivityResult handles by
            // reloading page one.
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login(this, 101);
                return;
            }
            if (adDetailBean == null) return;


            HashMap<String, Object> extra = new HashMap<>();
            if (adDetailBean.getIs_favorite() == 0) {
                extra.put("action", TrackingConstants.ACTION_FAVORITE);
            } else {
                extra.put("action", TrackingConstants.ACTION_UNFAVORITE);
            }
            EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);

            // The request carries the flipped value, so any positive is_favorite becomes 0 and 0
            // becomes 1. The bean is flipped the same way and the icon redrawn before the server
            // answers.
            mParams.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
            mDetailP.favorite(mParams);
            adDetailBean.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
            updateLoveIcon(adDetailBean);
            setEvent(TrackingEvents.clickDetailPageFavorite, TrackingEvents.clickFavorite, (adDetailBean.getIs_favorite() > 0 ? 0 : 1) + "");
        } else if (viewId == R.id.iv_share) { // 分享
            // The shared link joins the base URL, subcategory alias, cleaned title and item id;
            // for example alias cars, title red-bike and id 42 end in cars/red-bike-42.html. The
            // same path without the base URL is logged.
            String title = CommonUtils.replaceChars(adDetailBean.getTitle());
            ShareUtils.shareContentAppUsedSystem(this,
                    String.format("Wow,love this! Check it out: %s%s/%s-%d.html",
                            ApiUrls.baseUrl, adDetailBean.getSubcat_alias(), title, adDetailBean.getItem_id()));
            EventAnalytics.setShareClick(String.format(
                    "%s/%s-%d.html", adDetailBean.getSubcat_alias(), title, adDetailBean.getItem_id()));
        } else if (viewId == R.id.topChatFL) {

            HashMap<String, Object> extra = new HashMap<>();
            extra.put("atype", TrackingConstants.ATYPE_TOP_BAR);
            extra.put("action", "chat_click");
            EventAnalytics.setDetailUIClickEvent(extra, rinfo, trace_id, adDetailBean);

            // The top-bar chat opens the message list for a logged-in user and the login screen
            // otherwise; the tap is logged either way.
            if (UserInfo.getInstance().getUser() != null) {
                PageNavigator.skip2MessageListUI();
            } else {
                PageNavigator.skip2Login();
            }
        } else if (viewId == R.id.tvWhatsApp) {
            ShareUtils.chatInWhatsApp(getActivity(), adDetailBean.whatsapp_number);
        }
    }

    /**
     * 0 and 1 show views s, p and q. 2 keeps s and p and hides q. 3 and 4 hide all three and show
     * e with the not-suitable or hired image. Any other value changes nothing.
     */
    private void updateResumeStatus() {
        switch (apply_status) {
            case 0:
            case 1:
                visible(mBinding.s, mBinding.p, mBinding.q);
                gone(mBinding.e);
                break;
            case 2:
                visible(mBinding.s, mBinding.p);
                gone(mBinding.q, mBinding.e);
                break;
            case 3:
                gone(mBinding.s, mBinding.p, mBinding.q);
                visible(mBinding.e);
                mBinding.e.setImageResource(R.drawable.mine_record_not_suitable);
                break;

            case 4:
                gone(mBinding.s, mBinding.p, mBinding.q);
                visible(mBinding.e);
                mBinding.e.setImageResource(R.drawable.mine_record_hired);
                break;
            default:
                break;
        }
    }

    /**
     * Sets views c, d, n and o by ad status. Only 32 makes o clickable with the callback
     * background, 64 greys both n and o, and 8 hides c only on the user's own ad. Unknown statuses
     * leave the views untouched.
     */
    private void configTopBar() {
        if (adDetailBean == null) return;
        int status = adDetailBean.getStatus();
        switch (status) {
            case 1:
            case 2:
            case 4:
                gone(mBinding.c, mBinding.d);
                mBinding.o.setClickable(false);
                mBinding.o.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;

            case 8:
                if (isSelf) {
                    gone(mBinding.c);
                }
                break;
            case 16:
            case 128:
            case 256:
                gone(mBinding.c, mBinding.d);
                break;

            case 32:
                gone(mBinding.c, mBinding.d);
                mBinding.o.setClickable(true);
                mBinding.o.setBackground(ContextCompat.getDrawable(this, R.drawable.home_detail_callback_bg));
                mBinding.n.setClickable(false);
                mBinding.n.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;

            case 64:
                gone(mBinding.c, mBinding.d);
                mBinding.o.setClickable(false);
                mBinding.o.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                mBinding.n.setClickable(false);
                mBinding.n.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;

            default:
                break;
        }
    }

    /**
     * Set in configBottom when a user is logged in and the seller id equals userId; it stays false
     * until then.
     */
    private boolean isSelf;

    /**
     * Picks one of three bottom layouts. Category 14 with a positive apply_id shows the resume
     * actions. Otherwise the user's own ad shows the management views, and anyone else gets the
     * contact views. Each branch hides the other layouts' views, because this runs again after
     * status changes.
     */
    private void configBottom() {
        if (adDetailBean == null) return;
        setOnClickListener(mBinding.c, this);
        setOnClickListener(mBinding.v, this);
        setOnClickListener(mBinding.d, this);
        setOnClickListener(mBinding.j, this);
        updateLoveIcon(adDetailBean);

        // isSelf is recomputed only with a logged-in user and a loaded seller; otherwise it keeps
        // its earlier value.
        if (UserInfo.getInstance().getUser() != null && detailSeller != null) {
            isSelf = userId == detailSeller.getId();
        }
        if (userId != 0) {
            mDetailP.getUnReadMsg();
        }
        // For non-owners, each call schedules the interest popup 15 seconds later.
        if (!isSelf) {
            mBinding.a.postDelayed(this::showInterestedPop, 15 * 1000);
        }
        visible(mBinding.g);
        if (adDetailBean.getCat_id() == 14 && apply_id > 0) {
            updateResumeStatus();
            visible(mBinding.m);
            if (!TextUtils.isEmpty(adDetailBean.whatsapp_number)) {
                visible(mBinding.v);
            }
            // 绑定事件
            setOnClickListener(mBinding.v, this);
            setOnClickListener(mBinding.s, this);
            setOnClickListener(mBinding.p, this);
            setOnClickListener(mBinding.q, this);
            setOnClickListener(mBinding.m, this);
            gone(mBinding.u, mBinding.t, mBinding.o, mBinding.n, mBinding.f);


        } else if (isSelf) {
            // For category 14 the owner gets views o and n with click handling instead of view f.
            if (adDetailBean.getCat_id() == 14) {
                gone(mBinding.f);
                visible(mBinding.o, mBinding.n);
                setOnClickListener(mBinding.o, this);
                setOnClickListener(mBinding.n, this);
            } else {
                visible(mBinding.f);
                gone(mBinding.o, mBinding.n);
            }
            mBinding.f.setAdStatus(adDetailBean, (v, position, mParams, permission) -> { // 续费 编辑 关闭
                // permission 0 opens the renew page for this category and item and sets
                // isToVipRetail, so onResume reloads the list; 1 closes the ad and 2 edits it.
                switch (permission) {
                    case 0:
                        isToVipRetail = true;
                        PageNavigator.skipBannerPage(getContext(),
                                String.format(ApiUrls.baseUrl + "vip/retail?cat_id=%d&item_id=%d",
                                        adDetailBean.getCat_id(),
                                        adDetailBean.getItem_id()));
                        break;
                    case 1:
                        mDetailP.closeAd(DetailUI.this.mParams);
                        break;
                    case 2:
                        doEditAction(adDetailBean);
                        break;
                    default:
                        break;
                }
            });

            gone(mBinding.u, mBinding.t, mBinding.s, mBinding.p, mBinding.q, mBinding.e, mBinding.m);
            configTopBar();
        } else {
            visible(mBinding.u, mBinding.t);
            if (!TextUtils.isEmpty(adDetailBean.whatsapp_number)) {
                visible(mBinding.v);

            }

            setOnClickListener(mBinding.u, this);
            setOnClickListener(mBinding.t, this);

            gone(mBinding.f, mBinding.o, mBinding.n, mBinding.s, mBinding.p, mBinding.q, mBinding.e, mBinding.m);
        }
    }

    /**
     * Editing a saved ad is refused with a toast. With the full detail loaded, the post screen
     * opens prefilled with the title, category ids, minPhotos and the whole payload as JSON;
     * otherwise editAd is called with the request params.
     */
    private void doEditAction(AdDetailBean adDetailBean) {
        if (isCache) {
            ToastUtils.showShort(R.string.home_cache_edit);
            return;
        }
        //道具点击统计
        EventAnalytics.setEditClickEvent(true, adItemId);
        if (adDetailData != null && adDetailBean != null)
            PageNavigator.skip2PostUI(adDetailBean.getTitle(), adDetailBean.getCat_id() + "", adDetailBean.getSubcat_id() + "", minPhotos, JsonUtils.toJson(adDetailData));
        else {
            mDetailP.editAd(mParams);
        }
    }

    /**
     * Any positive is_favorite shows the filled heart on view c.
     */
    private void updateLoveIcon(AdDetailBean adDetailBean) {
        if (adDetailBean == null) return;
        if (adDetailBean.getIs_favorite() > 0) {
            // 爱心
            mBinding.c.setImageResource(R.drawable.base_toolbar_favorited_circle);
        } else {
            mBinding.c.setImageResource(R.drawable.base_toolbar_favorite_black_circle);
        }
    }

    /**
     * Copies the pending status and application id into the shared params before the request.
     */
    private void changeResumeStatus() {
        mParams.setApply_status(apply_status);
        mParams.setApplyId(apply_id);
        mDetailP.changeResumeStatus(mParams);
    }

    /**
     * Sends one event to both analytics channels; without a loaded ad both payloads are empty. The
     * page key concatenates category name and item id, so Cars and 42 give Cars42.
     */
    private void setEvent(String event, String keyChild, String child) {
        Bundle bundle = new Bundle();
        HashMap<String, Object> d = new HashMap<>();
        HashMap<String, Object> levent = new HashMap<>();
        if (adDetailBean != null) {
            bundle.putString(TrackingEvents.clickPage, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            bundle.putString(keyChild, child);

            d.put(TrackingEvents.clickPage, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            d.put(keyChild, child);
        }

        EventAnalytics.setEventAnalytic(event, bundle);
        EventAnalytics.setAFEvent(event, d);
    }
    @Override
    protected void onPause() {
        // The adapter's premium ids are saved into vipItemIdsSetTop before the base pause runs;
        // the impressions from this visit are then reported.
        if (null != adapter) {
            vipItemIdsSetTop = adapter.getVipItemIdsSet();
        }
        super.onPause();
        Map<String, Object> extra = new HashMap<>();
        // Reporting needs rows and a loaded detail, and the show event is sent only when at least
        // one item id was collected.
        if (adapter != null && adapter.getItemCount() > 0 && adDetailBean != null) { // 详情有效曝光
            extra.put("page_path", "detail_item");
            extra.put("scene", scene);

            JsonArray item_ids = new JsonArray();
            //  去重
            itemIdsSet.clear();
            // Copying leaves the temp sets intact; onResume is what empties them, so rows seen
            // before a pause are counted again only if rescanned after resume.
            itemIdsSet.addAll(tempItemIdsSet);
            for (Long l : itemIdsSet) {
                item_ids.add(l);
            }
            extra.put("item_ids", item_ids);

            rinfosSet.clear();
            rinfosSet.addAll(tempRinfosSet);

            traceIdsSet.clear();
            traceIdsSet.addAll(tempTraceIdsSet);

            JsonArray rinfos = new JsonArray();
            JsonArray traceIds = new JsonArray();
            for (String rinfoItem : rinfosSet) {
                if (!TextUtils.isEmpty(rinfoItem)) {
                    // Entries were stored as value_____position so that equal values at different
                    // positions stay distinct; only the part before the separator is sent, so
                    // abc_____5 sends abc.
                    rinfos.add(rinfoItem.split("_____")[0]);
                }
            }

            for (String traceIdItem : traceIdsSet) {
                // Trace ids also skip entries whose part before the separator is empty.
                if (!TextUtils.isEmpty(traceIdItem) && !TextUtils.isEmpty(traceIdItem.split("_____")[0])) {
                    traceIds.add(traceIdItem.split("_____")[0]);
                }
            }
            if (rinfos.size() > 0) {
                extra.put(TrackingConstants.KEY_RINFOS, rinfos);
            }
            if (traceIds.size() > 0) {
                extra.put(TrackingConstants.KEY_TRACE_IDS, traceIds);
            }

            if (itemIdsSet.size() > 0) {
                EventAnalytics.setOlistEventAnalytic(extra, "show");
            }

            if (this.adapter != null) {
                this.adapter.addShow();
            }
            // previousPage joins scene, category, subcategory and item id with underscores; for
            // example category 3, subcategory 7 and item 42 give the scene followed by _3_7_42.
            if (adDetailBean != null)
                previousPage = String.format("%s_%d_%d_%d", scene, adDetailBean.getCat_id(), adDetailBean.getSubcat_id(), adDetailBean.getItem_id());
        }
    }

    @Override
    protected void onResume() {
        // Logs a page view and clears the temp impression sets, then rescans the last range so
        // rows still visible count for this visit. Returning from the renew page reloads page one
        // once.
        super.onResume();
        setOlistDetailPageViewEvent("detail_item", scene, CommonUtils.getLong(adId));
        tempTraceIdsSet.clear();

        tempItemIdsSet.clear();
        tempRinfosSet.clear();

        addData(start, end);
        if (isToVipRetail) {
            mDetailP.loadList(mParams,1);
            isToVipRetail = false;
        }
    }

    /**
     * Records the range, then walks positions start to end inclusive, skipping any outside the
     * data. A row of type 26 with a positive item id adds its id, rinfo and trace id the first
     * time the id appears, and a premium row also enters vipItemIdsSetBottom. An ad row with a
     * loaded native ad not yet shown is marked shown and logged once.
     */
    private void addData(int start, int end) {
        this.start = start;
        this.end = end;
        for (int i = start; i <= end; i++) {
            AdBean adBean = (AdBean) adapter.getItem(i);
            if (i >= 0 && i < adapter.getData().size() && adBean != null) {
                if (adBean.getItemType() == 26 && adBean.getItem_id() > 0) {
                    // rinfo and trace id are added only along with a new item id, so a repeated id
                    // keeps the position of its first sighting.
                    if (!tempItemIdsSet.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                        tempItemIdsSet.add(((AdBean) adapter.getItem(i)).getItem_id());
                        tempRinfosSet.add(((AdBean) adapter.getItem(i)).getRinfo() + "_____" + i);
                        tempTraceIdsSet.add(((AdBean) adapter.getItem(i)).getTrace_id() + "_____" + i);
                    }

                    if (ViewHelper.isPremiumAd(((AdBean) adapter.getItem(i)).getPromote_level()) &&
                            !vipItemIdsSetBottom.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                        vipItemIdsSetBottom.add(((AdBean) adapter.getItem(i)).getItem_id());
                    }
                } else if (adBean.isAdType() && adBean.getNativeAd() != null && !adBean.isNativeAdShow) {
                    adBean.setNativeAdShow(true);
                    EventAnalytics.setAdsShow(adBean.getNativeAdParam());
                }
            }
        }
    }

    /**
     * Maps a list position to a tab and selects it only when it differs from the current one, so
     * the same tab does not fire onTabSelected again.
     */
    private void setTabSelected(int curIndex) {
        int prevIndex = mBinding.h.getSelectedTabPosition();
        int targetIndex = converScrollIndex2TabIndex(curIndex);
        if (prevIndex == targetIndex) {
            return;
        }

        XTabLayout.Tab tab = mBinding.h.getTabAt(targetIndex);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Marks the scroll as tab-driven so scroll syncing won't reselect tabs while it runs, then
     * smooth-scrolls. For the recommend tab it counts positions 3 to 8 as seen at once, because a
     * smooth scroll is not a drag and does not reach the addData call in the scroll listener.
     */
    private void setScrollTo(int tabIndex) {
        is_auto_scrolling = true;
        int targetIndex = converTabIndex2ScrollIndex(tabIndex);
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        layoutManager.smoothScrollToPosition(recyclerView, null, targetIndex);
        if (targetIndex == pin_index_recommend) {
            start = 3;
            end = 8;
            addData(start, end);
        }
    }

    /**
     * Tab positions 0 to 3 map to the pin positions; any other index falls back to 0, the product
     * position.
     */
    private int converTabIndex2ScrollIndex(int tabIndex) {
        if (tabIndex == 0) {
            return pin_index_product;
        } else if (tabIndex == 1) {
            return pin_index_detail;
        } else if (tabIndex == 2) {
            return pin_index_contact;
        } else if (tabIndex == 3) {
            return pin_index_recommend;
        }
        return 0;
    }

    /**
     * The inverse mapping; a position that is not a pin maps to tab 0.
     */
    private int converScrollIndex2TabIndex(int index) {
        if (index == pin_index_product) {
            return 0;
        } else if (index == pin_index_detail) {
            return 1;
        } else if (index == pin_index_contact) {
            return 2;
        } else if (index == pin_index_recommend) {
            return 3;
        }
        return 0;
    }

    /**
     * Fills the base page-tracking fields; by now adId already holds itemId when that extra was
     * given.
     */
    void initEventParms() {
        mPagePath = "detail_item";
        mPageScene = scene;
        mPageItemId = CommonUtils.getLong(adId);
    }

    /**
     * Recommended-list ads use the detail scene and this page's category and item, and their slot
     * name is the category's page name plus _detail_recommend_list.
     */
    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();
        adScene = TrackingConstants.SCENE_DETAIL;
        adCatId = catId;
        adItemId = adId;
        adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(adCatId) + "_detail_recommend_list");
    }

    /**
     * Requests one native ad for the top-image slot when one is configured. On success it appends
     * an entry marked as an ad to the banner list of each row of type 21 and refreshes the whole
     * adapter; failures and clicks are ignored.
     */
    void getHeaderAd() {
        AdParams adParams = AdsProvider.getAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_detail_topImage");
        if (adParams != null) {
            adParams.setScene(adScene);
            adParams.setCatId(adCatId);
            adParams.setItemId(adItemId);
            AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd ad, AdParams adParams) {
                    if (adapter != null && adapter.getItemCount() > 0) {
                        for (AdBean bean : adapter.getData()) {
                            if (bean.getItemType() == 21) {
                                BannerBean bannerBean = new BannerBean();
                                bannerBean.setNativeAd(ad);
                                bannerBean.setAd(true);
                                bannerBean.setNativeAdParam(adParams);
                                bean.getDetailBannerList().add(bannerBean);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                }

                @Override
                public void onAdFailed(int code, AdParams adParams) {

                }

                @Override
                public void onAdClicked(AdParams adParams) {

                }
            });
        }
    }

    /**
     * Requests every configured ad for the people-also-viewed slot. Each success inserts a type
     * 104 row into the nested items of rows of type 21 at the ad's position, or appends it when
     * the list is not longer than that position; position 3 in a list of 2 goes to the end.
     */
    void getHRecommendAd() {
        List<AdParams> listAdsParam = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_detail_people_also_viewed_list");
        for (AdParams adParams : listAdsParam) {
            if (adParams != null) {
                adParams.setScene(adScene);
                adParams.setCatId(adCatId);
                adParams.setItemId(adItemId);
                AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                    @Override
                    public void onAdSuccess(UnifiedNativeAd ad, AdParams adParams) {
                        if (adapter != null && adapter.getItemCount() > 0) {
                            for (AdBean bean : adapter.getData()) {
                                if (bean.getItemType() == 21) {
                                    if (bean.getItems() != null && !bean.getItems().isEmpty()) {
                                        AdBean adBean = new AdBean();
                                        adBean.setItemType(104);
                                        adBean.setNativeAd(ad);
                                        adBean.setNativeAdParam(adParams);
                                        int position = adParams.getPosition();
                                        if (bean.getItems().size() > position) {
                                            bean.getItems().add(position, adBean);
                                        }else {
                                            bean.getItems().add(adBean);
                                        }

                                        ((DetailAdapter) mAdapter).notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdFailed(int code, AdParams adParams) {

                    }

                    @Override
                    public void onAdClicked(AdParams adParams) {

                    }
                });

            }
        }
    }

    /**
     * On success the native ad is set on each row of type 21, the adapter is refreshed and one ad
     * show is logged per row.
     */
    void getBannerAd() {
        AdParams adParams = AdsProvider.getAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_detail_banner");
        if (adParams != null) {
            adParams.setScene(adScene);
            adParams.setCatId(adCatId);
            adParams.setItemId(adItemId);
            AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd ad, AdParams adParams) {
                    if (adapter != null && adapter.getItemCount() > 0) {
                        for (AdBean bean : adapter.getData()) {
                            if (bean.getItemType() == 21) {
                                bean.setNativeAd(ad);
                                adapter.notifyDataSetChanged();
                                EventAnalytics.setAdsShow(adParams);
                            }
                        }
                    }
                }

                @Override
                public void onAdFailed(int code, AdParams adParams) {

                }

                @Override
                public void onAdClicked(AdParams adParams) {

                }
            });
        }
    }

    /**
     * Uses the same placement rule as the recommendation ads, but inserts into the banner list of
     * rows of type 24 and logs one show per row updated.
     */
    void getMiddleImageAd() {
        List<AdParams> listAdsParam = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_detail_middleImage_list");
        for (AdParams adParams : listAdsParam) {
            if (adParams != null) {
                adParams.setScene(adScene);
                adParams.setCatId(adCatId);
                adParams.setItemId(adItemId);
                AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                    @Override
                    public void onAdSuccess(UnifiedNativeAd ad, AdParams adParams) {
                        if (adapter != null && adapter.getItemCount() > 0) {
                            for (AdBean bean : adapter.getData()) {
                                if (bean.getItemType() == 24) {
                                    BannerBean bannerBean = new BannerBean();
                                    bannerBean.setNativeAd(ad);
                                    bannerBean.setAd(true);
                                    bannerBean.setNativeAdParam(adParams);
                                    int position = adParams.getPosition();
                                    if (bean.getDetailBannerList().size() > position) {
                                        bean.getDetailBannerList().add(position, bannerBean);
                                    }else {
                                        bean.getDetailBannerList().add(bannerBean);
                                    }
                                    adapter.notifyDataSetChanged();
                                    EventAnalytics.setAdsShow(adParams);
                                }
                            }
                        }
                    }

                    @Override
                    public void onAdFailed(int code, AdParams adParams) {

                    }

                    @Override
                    public void onAdClicked(AdParams adParams) {

                    }
                });

            }
        }
    }

    private void getOpeResource() {
        // Both resource keys are requested at once; showResource then uses the one that matches
        // isPremium.
        if (AdsProvider.isDetailOpeAdEnable(Integer.valueOf(catId), isPremium)) {
            // 118是非Premium 120是Premium
            mDetailP.getResource( new String[]{"118", "120"});
        }
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> list) {
        PageNavigator.skip2PostPop(this, list, false);
    }

    @Override
    public void showResource(BannerData bannerData) {
        // Empty responses are ignored; a non-empty list under the chosen key is attached to every
        // row of type 21.
        if (bannerData == null || bannerData.resource == null) return;
        String key = isPremium ? "120" : "118";
        BannerBeanList bannerBeanList = bannerData.resource.get(key);
        if (bannerBeanList != null && bannerBeanList.resource != null && !bannerBeanList.resource.isEmpty()){
            if (adapter != null && adapter.getItemCount() > 0) {
                for (AdBean bean : adapter.getData()) {
                    if (bean.getItemType() == 21) {
                        bean.setOpeBannerBeanList(bannerBeanList);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * When offline, a tap only shows the network error. Otherwise the post click is logged and
     * categories are requested, and showPublishCategory opens the picker with the result.
     */
    private void postNewOne() {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }

        //道具点击统计
        EventAnalytics.setPostButtonClickEvent("detail", null, null, adItemId);
        mDetailP.getPublishCategory(mParams);
    }

    /**
     * Paging and pull-to-refresh are both off; the list reloads only through explicit loadList
     * calls for page 1.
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
