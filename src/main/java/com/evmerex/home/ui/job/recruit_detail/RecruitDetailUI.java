/*
 * Shows one job posting as a scrolling list under a collapsing banner header, with three section
 * tabs and either an owner or a visitor action bar. The presenter loads the detail and calls
 * showDetail, which fills the header view and builds the adapter rows. While it builds them it
 * records where the company and similar-job sections start, so tab taps and scrolling stay in
 * sync. The same row positions feed impression tracking: addData collects visible similar-job ids
 * while the screen is resumed, and onPause reports them. Click handlers send favorite, apply,
 * edit, close and chat actions through the presenter or page navigation, and onActivityResult
 * resumes them after login or the resume screen.
 */
package com.evmerex.home.ui.job.recruit_detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.detail.AdItemAttrBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.NetStateUtils;
import com.evmerex.base.popupwindow.CommonDialogPop;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.SmoothWithOffsetScroller;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityRecruitDetailBinding;
import com.evmerex.home.ui.car.popup.CarRejectPop;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AdCacheManager;
import unnamed.EventAnalytics;
import unnamed.PageEvents;
import unnamed.PrefsCache;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

@Route(path = "/home/RecruitDetail")
public class RecruitDetailUI extends BaseListUIWithoutBinding<RecruitDetailPresenter, RecruitDetailAdapter> implements View.OnClickListener, RecruitDetailContract.RecruitDetailView {
    /**
     * Route extra "id". initView replaces it with itemId when that is non-empty. onResume, the
     * report row and the cache lookup all parse it as a long, so it must hold a numeric id.
     */
    @Autowired(name = "id")
    String recruitId;
    @Autowired(name = "item_id")
    String itemId;
    @Autowired(name = "cat_id")
    String catId;
    @Autowired(name = "subcat_id")
    String subcat_id;
    @Autowired(name = "rinfo")
    String rinfo;
    @Autowired(name = "trace_id")
    String trace_id;
    /**
     * True when the screen was opened for an offline-saved copy. It hides the save button, blocks
     * editing, and lets isLoadPageOne show the cached detail when there is no network.
     */
    @Autowired(name = "cache_ads")
    boolean isCache;

    private AdBean mHeaderBean;
    /**
     * Set on the first save tap, so the same detail is written to the offline cache only once per
     * screen instance.
     */
    private boolean clickCache;
    private RecruitDetailAdapter adapter;
    private RecruitDetailPresenter mDetailP;
    private AdDetailBean adDetailBean;
    private AdDetailData adDetailData;
    private RxPermissions permissions;
    private boolean isPremiumAd;
    /**
     * for event Analytics
     */
    private String company_name = "";
    /**
     * Adapter positions where each tab's section starts. The job detail section is always row 0,
     * and the other two come from the row list length while showDetail builds it. When there are
     * no similar jobs, pin_index_similar_job keeps its old value, initially 0.
     */
    private int pin_index_job_detail = 0;
    private int pin_index_company_info;
    private int pin_index_similar_job;
    /**
     * These two flags break the loop between tab selection and scrolling. While the user drags,
     * tab changes made from onScrolled must not start a smooth scroll, and while a tab-started
     * scroll runs, passing section starts must not reselect tabs. Both drop back to false when
     * scrolling goes idle.
     */
    private boolean is_trigger_dragging = false;
    private boolean is_auto_scrolling = false;
    /**
     * Impression sets for similar-job rows. The temp sets collect what addData sees while the
     * screen is resumed, and onPause copies them into the reporting sets.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();
    /**
     * Last visible range passed to addData, kept so onResume can count again the rows already on
     * screen after the temp sets are cleared.
     */
    private int start = 0;
    private int end = 0;
    /**
     * Tracking scene; initView switches it to the school variant when the KEY_IS_SCHOOL_STATE
     * preference is true.
     */
    private String scene = TrackingConstants.pageDetail;
    // end for event Analytics

    //申请考试相关
    private boolean is_reply;
    /**
     * relatedId, audit_id and minPhotos come from the loaded detail. audit_id is replaced by the
     * resume screen's result for request 1002, and it is sent as item_id when an applicant reopens
     * their application record.
     */
    private int relatedId;
    private int audit_id;
    private int minPhotos;

    private UserBean detailSeller;
    /**
     * Id of the logged-in user, or 0 when nobody is logged in. It is compared with the seller id
     * to decide isSelf and who may edit.
     */
    private long userId;
    private List<AdBean> detailKeywordList;
    private HomeActivityRecruitDetailBinding mBinding;

    /**
     * Banner height derived from screen width in initBar; together with the top bar height it sets
     * the scroll distance over which the top bar fades in.
     */
    private int bannerHeightDetail;
    private int screenWidth;
    private int mScreenHeight;
    /**
     * Current top bar background alpha, 0 to 255, kept so onResume can restore it on the mutated
     * drawable.
     */
    private int alpha;


    @Override
    protected void setContentView() {
        // Inflates through data binding so mBinding is ready for every later setup step;
        // getLayoutId returns the same layout.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_recruit_detail);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_recruit_detail;
    }

    @Override
    public RecruitDetailPresenter getLoader(ViewContract.View2 view2) {
        // Keeps a typed reference to the presenter so screen code can call detail requests such as
        // favorite, closeAd and getUnReadMsg.
        mDetailP = new RecruitDetailPresenter(this);
        return mDetailP;
    }

    @Override
    public RecruitDetailAdapter getAdapter() {
        // The adapter starts empty; rows arrive later through showList. It is kept in a field so
        // addData, onPause and showCredit can read it.
        adapter = new RecruitDetailAdapter(null);
        adapter.setOnItemChildClickListener((adapter, view, i) -> {
            // Row buttons are ignored until showDetail has stored both the detail and the seller,
            // because the branches below read one or both of them.
            if (adDetailBean == null || detailSeller == null) return;
            if (view.getId() == R.id.ll_call) {
                handleCall();
                //埋点
                HashMap<String, Object> map = new HashMap<>();
                map.put("atype", TrackingConstants.middle);
                map.put(TrackingConstants.userPhone, adDetailBean.getUser_phone());
                map.put("action", "phone_click");
                EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
            } else if (view.getId() == R.id.ll_chat) {
                //埋点
                HashMap<String, Object> map = new HashMap<>();
                map.put("atype", TrackingConstants.middle);
                map.put("action", "chat_click");
                EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);

                PageNavigator.handleChat(getActivity(), detailSeller.getId()
                        , detailSeller.uuid, adDetailBean, rinfo, trace_id);
            } else if (view.getId() == R.id.tv_report) {
                PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
            } else if (view.getId() == R.id.avatar) {
                handleSellerDetail();
            } else if (view.getId() == R.id.tv_certification) {
                // 信用等级点击
                if (adDetailBean != null) {
                    Map<String, Object> eventMap = new HashMap<>();
                    eventMap.put("scene", "credit_enter_b");
                    eventMap.put("item_id", adDetailBean.getItem_id());
                    EventAnalytics.setOlistEventAnalytic(eventMap, "generic_click");
                    PageNavigator.skip2CreditCenter(detailSeller.getId());
                }
            } else if (view.getId() == R.id.tv_post_ad) {
                postNewOne();
            }
        });
        return adapter;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs a page view on every resume. Long.parseLong throws if recruitId is null or not
        // numeric.
        setOlistDetailPageViewEvent("detail_item", scene, Long.parseLong(recruitId));

        // Reapplies the stored fade alpha, because the offset listener only fires when the app bar
        // moves.
        mBinding.topLayout.getBackground().mutate().setAlpha(alpha);
        //埋点
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        addData(start, end);
    }

    @Override
    protected void onPause() {
        // Makes vipItemIdsSetBottom the header view's own set, so premium ids that addData records
        // from then on go into the set the header reports with addShow.
        vipItemIdsSetBottom = mBinding.recruitHeader.vipItemIdsSet;
        super.onPause();
        // for event analytics
        Map<String, Object> eventMap = new HashMap<>();
        // Nothing is reported before a detail has loaded or when the list is empty; in that case
        // addShow and previousPage are skipped as well.
        if (adapter == null || adapter.getItemCount() <= 0 || adDetailBean == null) {
            return;
        }
        eventMap.put("page_path", "detail_item");
        eventMap.put("scene", scene);
        JsonArray jsonArray = new JsonArray();
        // The reporting sets are rebuilt from this resume's temp sets each time, so ids seen
        // during earlier visits are not reported again.
        itemIdsSet.clear();
        itemIdsSet.addAll(tempItemIdsSet);
        for (Long id : itemIdsSet) {
            jsonArray.add(id);
        }
        eventMap.put("item_ids", jsonArray);

        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);
        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);

        JsonArray rinfoArray = new JsonArray();
        JsonArray traceIdsArray = new JsonArray();

        // Stored entries carry a "_____" plus row position suffix, and splitting drops it, so
        // "abc_____7" is reported as "abc". The loop variable hides the rinfo field inside this
        // loop.
        for (String rinfo : rinfosSet) {
            if (!TextUtils.isEmpty(rinfo)) {
                rinfoArray.add(rinfo.split("_____")[0]);
            }
        }

        for (String trace_id : traceIdsSet) {
            // Skips entries whose part before the suffix is empty. For example, an empty trace id
            // stored at row 4 becomes "_____4", splits to "" and is left out.
            if (!TextUtils.isEmpty(trace_id)
                    && !TextUtils.isEmpty(trace_id.split("_____")[0])) {
                traceIdsArray.add(trace_id.split("_____")[0]);
            }
        }

        if (rinfoArray.size() > 0) {
            eventMap.put(TrackingConstants.rinfos, rinfoArray);
        }

        if (traceIdsArray.size() > 0) {
            eventMap.put(TrackingConstants.traceIds, traceIdsArray);
        }

        // The show event is sent only when at least one similar-job id was seen; the rinfo and
        // trace arrays are attached only when they are non-empty.
        if (itemIdsSet.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(eventMap, "show");
        }

        //for vip tracking
        mBinding.recruitHeader.addShow();
        if (adDetailBean != null) {
            // Records this page for the next screen. For example, scene "s" with category 10,
            // subcategory 3 and item 42 gives "s_10_3_42".
            previousPage = String.format("%s_%d_%d_%d", scene, adDetailBean.getCat_id(), adDetailBean.getSubcat_id(), adDetailBean.getItem_id());
        }
    }

    /**
     * Walks adapter positions from start through end, both included, and records each newly seen
     * similar-job row (item type 6 with a positive id) into the temp sets. Positions outside the
     * data are skipped, such as the -1 that RecyclerView returns when nothing is visible. Premium
     * similar jobs also go into vipItemIdsSetBottom. Native ad rows are reported once, then
     * flagged as shown.
     */
    private void addData(int start, int end) {
        this.start = start;
        this.end = end;
        for (int i = start; i <= end; i++) {
            if (i < 0 || i >= adapter.getData().size() || adapter.getItem(i) == null)
                continue;
            AdBean adBean = (AdBean) adapter.getItem(i);
            if (adBean.getItemType() == 6 && adBean.getItem_id() > 0) {
                if (!tempItemIdsSet.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                    tempItemIdsSet.add(((AdBean) adapter.getItem(i)).getItem_id());
                    // The row position suffix keeps equal rinfo or trace values from different
                    // rows as separate set entries, and onPause strips it. A null value becomes
                    // the text "null" here.
                    tempRinfosSet.add(((AdBean) adapter.getItem(i)).getRinfo() + "_____" + i);
                    tempTraceIdsSet.add(((AdBean) adapter.getItem(i)).getTrace_id() + "_____" + i);
                }
                /************* for vip tracking start **************/
                if (ViewHelper.isPremiumAd(((AdBean) adapter.getItem(i)).getPromote_level())
                        && !vipItemIdsSetBottom.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                    vipItemIdsSetBottom.add(((AdBean) adapter.getItem(i)).getItem_id());
                }
                /************* for vip tracking end **************/
            } else if (adBean.isAdType() && adBean.getNativeAd() != null && !adBean.isNativeAdShow) {
                // for native ads
                adBean.setNativeAdShow(true);
                EventAnalytics.setAdsShow(adBean.getNativeAdParam());
            }
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Screen height is the unit for counting scrolled screens in onScrolled.
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        setTop(mBinding.topView);

        permissions = new RxPermissions(this);

        //收藏按钮
        boolean shouldShowFavoriteButton = UserInfo.getInstance().getUser() != null && !isCache;
        // The save-for-offline button appears only for a logged-in user viewing a live copy, not
        // one opened from the cache.
        mBinding.ivCache.setVisibility(shouldShowFavoriteButton ? View.VISIBLE : View.GONE);

        mBinding.ivCache.setImageResource(R.drawable.home_save);
        setOnClickListener(mBinding.ivCache, this);
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
        // item_id wins over id when both extras are present. This must happen before mParams and
        // the tracking fields below read recruitId.
        if (!TextUtils.isEmpty(itemId)) {
            recruitId = itemId;
        }

        Boolean isSchoolRecruitDetail = (Boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
        if (isSchoolRecruitDetail) {
            scene = TrackingConstants.schoolPageDetail;
        } else {
            scene = TrackingConstants.pageDetail;
        }

        // Request parameters for the detail load. The same object is reused later for the
        // favorite, close, edit and category requests.
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setUser_id(userId);
        mParams.setId(recruitId);
        mParams.setItem_id(recruitId);
        mParams.setSubcat_id(subcat_id);

        initBar();
        registEvent();

        mBinding.ivBack.setOnClickListener(v -> finish());

        // Runs after scene is chosen, so the page tracking fields use the final scene.
        initEventParms();
    }

    private void initBar() {
        // Tab order 0, 1, 2 must match converTabIndex2ScrollIndex and converScrollIndex2TabIndex.
        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.recruit_title_job_detail));
        titleList.add(getString(R.string.recruit_title_company_infomation));
        titleList.add(getString(R.string.recruit_title_similar_job));
        mBinding.tabLayout.setupWithList(titleList, new XTabLayout.OnTabChangedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Only user tab taps scroll the list; a selection made from onScrolled while
                // dragging is not turned back into a scroll.
                if (!is_trigger_dragging)
                    setScrollTo(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        // Banner height keeps a 254 to 375 ratio to screen width. For example, 1080 px wide gives
        // 1080 * 254 / 375 = 731 px after truncation.
        bannerHeightDetail = (int) (screenWidth * 254 / 375f);
        ConstraintLayout.LayoutParams barParams = (ConstraintLayout.LayoutParams) mBinding.topLayout.getLayoutParams();
        // The top bar spans the status bar plus 44dp, so the fade distance is the banner height
        // minus that.
        barParams.height = ScreenUtils.getStatusBarHeight(this) + DensityUtils.dp2px(44f);
        mBinding.topLayout.setLayoutParams(barParams);
        int distance = bannerHeightDetail - barParams.height;

        // toolbar background fades in as the app bar collapses
        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
            // AppBarLayout reports 0 when expanded and a negative offset while collapsing, so the
            // factor reduces to -i / distance. With distance 500 and offset -250 it is 0.5, and
            // alpha becomes 127. Clamping keeps alpha within 0..255 past either end.
            float factor = 1 - (distance + i) / (float) distance;
            if (factor < 0) {
                factor = 0;
            } else if (factor > 1) {
                factor = 1;
            }
            alpha = (int) (factor * 255);
            // mutate() gives this view its own drawable state, so the alpha change does not reach
            // other users of the same drawable.
            mBinding.topLayout.getBackground().mutate().setAlpha(alpha);
        });
    }

    @Override
    public void showCloseAd(BaseResponse response) {
        // Only a successful close changes anything. Lists elsewhere are told to refresh, and the
        // local status is set to 32 so showActionButton shows the closed state without a reload.
        if (response == null || !response.isOk()) {
            return;
        }
        RxBus.getDefault().post(new TaggedValue("UPDATE_ADLIST"));
        ToastUtils.showShort(response.getMessage());
        adDetailBean.setStatus(32);
        showActionButton(adDetailBean);
    }

    @Override
    public void showDetail(AdDetailData data) {
        // Click listeners are bound here, after data arrives, and onClick still returns early
        // while adDetailBean is null.
        hideLoading();
        mBinding.recruitHeader.setVisibility(View.VISIBLE);
        mBinding.tabLayout.setVisibility(View.VISIBLE);
        String content = "";
        String reference = "";
        String location = "";
        String state = "";
        String certificate = "";
        List<BannerBean> bannerlist = new ArrayList<>();
        setOnClickListener(mBinding.ivLove, this);
        setOnClickListener(mBinding.ivShare, this);
        setOnClickListener(mBinding.topChatFL, this);
        setOnClickListener(mBinding.rejectReason, this);
        setOnClickListener(mBinding.tvStatus, this);
        setOnClickListener(mBinding.tvChat, this);
        setOnClickListener(mBinding.tvWhatsApp, this);
        setOnClickListener(mBinding.tvApply, this);
        setOnClickListener(mBinding.tvEdit, this);
        setOnClickListener(mBinding.tvClose, this);
        mHeaderBean = new AdBean();
        // The header bean (type 7) feeds the recruitHeader view, not the list. List rows are
        // collected in datas, and their order fixes the tab pins.
        mHeaderBean.setItemType(7);

        List<Object> datas = new ArrayList<>();

        if (data != null) {
            // Stores the response trace id over the one passed in the route, so later clicks and
            // similar rows use it.
            trace_id = data.getTrace_id();
            this.userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
            if (userId != 0)
                mDetailP.getUnReadMsg();
            this.adDetailData = data;
            this.adDetailBean = adDetailData.getInfo();
            detailSeller = data.getSeller();
            minPhotos = data.getMin_photos();
            // Must run before the seller and report rows are built, because it sets the isSelf
            // flag they copy.
            showActionButton(this.adDetailBean);
            isPremiumAd = ViewHelper.isPremiumAd(adDetailData.getInfo().getPromote_level());
            getOpeResource();
            if (!ViewHelper.isPremiumAd(adDetailData.getInfo().getPromote_level())) {
                getOpeResource();
            }
            int hide_phone = 0;
            if (this.adDetailBean != null) {
                hide_phone = this.adDetailBean.getHide_phone();
                content = this.adDetailBean.getContent();
                String salary = this.adDetailBean.getSalary();
                relatedId = this.adDetailBean.getRelated_id();
                if (!TextUtils.isEmpty(this.adDetailBean.getState_name())) {
                    state = this.adDetailBean.getState_name();
                }
                if (!TextUtils.isEmpty(this.adDetailBean.getCity_name())) {
                    location = this.adDetailBean.getCity_name();
                }

                updateApplyStatus(this.adDetailBean.isIs_apply());

                audit_id = this.adDetailBean.getAudit_id();
                showLove(this.adDetailBean);

                getCompanyName(this.adDetailBean.getAttrs());
                // Each photo path is joined to the response photo base URL, giving the banner list
                // that the company info row shows.
                if (this.adDetailBean.getPhotos() != null && !this.adDetailBean.getPhotos().isEmpty()) {
                    int currentSize = this.adDetailBean.getPhotos().size();
                    String url = adDetailData.getPhoto_url();
                    for (int i = 0; i < currentSize; i++) {
                        bannerlist.add(new BannerBean(url + this.adDetailBean.getPhotos().get(i), null));
                    }
                }

                List<AdAttrBean> attrsList = new ArrayList<>();

                if (this.adDetailBean.getAttrsList() != null) {
                    for (AdAttrBean attr : this.adDetailBean.getAttrsList()) {
                        // Turns each raw attribute value into display text. Lists lose their
                        // brackets, so [A, B] becomes "A, B"; booleans become Yes or No; doubles
                        // are truncated, so 3.7 shows as 3; other non-null values use toString. An
                        // empty list or a null value leaves the text unset.
                        if (attr.getValue() instanceof List) {
                            List list = (List) attr.getValue();
                            if (list != null && !list.isEmpty()) {
                                attr.setValueStr(list.toString().substring(1, list.toString().length() - 1));
                            }
                        } else if (attr.getValue() instanceof Boolean) {
                            attr.setValueStr(((Boolean) attr.getValue()) ? "Yes" : "No");
                        } else if (attr.getValue() instanceof Integer) {
                            attr.setValueStr(((Integer) attr.getValue()) + "");
                        } else if (attr.getValue() instanceof Long) {
                            attr.setValueStr(((Long) attr.getValue()) + "");
                        } else if (attr.getValue() instanceof Double) {
                            attr.setValueStr(((Double) attr.getValue()).longValue() + "");
                        } else if (attr.getValue() != null) {
                            attr.setValueStr(attr.getValue().toString());
                        }
                        attrsList.add(attr);
                    }
                }

                // Maps known attribute names onto header fields and local strings; unknown names
                // are ignored.
                for (AdAttrBean attr : attrsList) {
                    if (attr.getName().equals("job_type")) {
                        mHeaderBean.setJob_type(attr.getValueStr());
                    } else if (attr.getName().equals("quantity")) {
                        mHeaderBean.setPeople(attr.getValueStr());
                    } else if (attr.getName().equals("minimum_experience")) {
                        mHeaderBean.setYears(attr.getValueStr());
                    } else if (attr.getName().equals("level")) {
                        mHeaderBean.setEducation(attr.getValueStr());
                    } else if (attr.getName().equals("certifications")) {
                        if (!TextUtils.isEmpty(attr.getValueStr())) {
                            certificate = attr.getValueStr();
                        }
                    } else if (attr.getName().equals("company_name")) {
                        mHeaderBean.setCompany_name(attr.getValueStr());
                    } else if (attr.getName().equals("title")) {
                        mHeaderBean.setTitle(attr.getValueStr());
                    } else if (attr.getName().equals("content")) {
                        mHeaderBean.setDescription(attr.getValueStr());
                    } else if (attr.getName().equals("reference")) {
                        reference = attr.getValueStr();
                    } else if (attr.getName().equals("requirements_and_skills")) {
                        // A value that is not a list fails the cast, is logged, and produces no
                        // skills row; a null value fails at size() the same way. An empty list
                        // also adds no row.
                        try {
                            List<String> skills = (List<String>) attr.getValue();
                            if (skills.size() > 0) {
                                AdBean adBean = new AdBean();
                                adBean.setItemType(0);
                                adBean.setSkills(skills);
                                datas.add(adBean);
                            }
                        } catch (Exception e) {
                            Log.e("", "e = " + e.getLocalizedMessage());
                        }
                    }
                }

                // The bean's title overrides any title attribute read above.
                mHeaderBean.setTitle(this.adDetailBean.getTitle());
                String locationAndState = CommonUtils.getAddress(location, state);
                // A certification goes in front of the address, for example "CPA, " followed by
                // the city and state text.
                if (!TextUtils.isEmpty(certificate)) {
                    locationAndState = certificate + ", " + locationAndState;
                }
                mHeaderBean.setCompany_location(locationAndState);
                mHeaderBean.setFavorite(this.adDetailBean.getIs_favorite() != 0);
                mHeaderBean.setSlalary(salary);
            }

            // Keyword items go to the header's horizontal recommendation strip as type 23 beans.
            // Each gets the shared photo base, its first photo as picture, and this page's trace
            // id.
            detailKeywordList = new ArrayList<>();
            if (this.adDetailData.getKeyword_items() != null && this.adDetailData.getKeyword_items().size() > 0) {
                for (AdBean adBean : this.adDetailData.getKeyword_items()) {
                    if (adBean.getPhotos() != null && adBean.getPhotos().size() > 0)
                        adBean.setPic(this.adDetailData.getPc_photoUrl() + adBean.getPhotos().get(0));
                    adBean.setPc_photoUrl(this.adDetailData.getPc_photoUrl());
                    adBean.setTrace_id(trace_id);
                    adBean.setItemType(23);
                    detailKeywordList.add(adBean);
                }
            }
            mBinding.recruitHeader.setData(mHeaderBean);
            mBinding.recruitHeader.setHRecommendDatas(detailKeywordList);
            // Row order from here is description (1), seller (2), company info (3), report (4),
            // then the similar-job header (5) and its items (6), and finally a type 27 row. Skill
            // rows, when present, were added before all of these.
            if (!TextUtils.isEmpty(content)) {
                AdBean bean = new AdBean();
                bean.setItemType(1);
                bean.setDescription(content);
                datas.add(bean);
            }
            if (detailSeller != null) {
                AdBean adseller = new AdBean();
                adseller.setItemType(2);
                adseller.setSeller_id(detailSeller.getId());
                adseller.setSeller_avatar(detailSeller.getAvatar());
                adseller.setSeller_name(adDetailBean.getUser_name());
                adseller.setSeller_mobile(detailSeller.getMobile());
                adseller.setDetailSeller(detailSeller);
                adseller.setHide_phone(hide_phone);
                adseller.setSelf(isSelf);
                datas.add(adseller);
            }

            // The company info tab targets the index this row is about to take. For example, it is
            // 3 when skills, description and seller rows come before it.
            pin_index_company_info = datas.size();
            AdBean bean = new AdBean();
            bean.setItemType(3);
            bean.setCompany_info(TextUtils.isEmpty(reference) ? "" : reference);
            bean.setDetailBannerList(bannerlist);
            datas.add(bean);

            AdBean report = new AdBean();
            report.setItemType(4);
            // Long.valueOf throws NumberFormatException on a null or non-numeric recruitId.
            report.setItem_id(Long.valueOf(recruitId));
            report.setSelf(isSelf);
            datas.add(report);

            if (this.adDetailData.getItems() != null && this.adDetailData.getItems().size() > 0) {
                // The similar-job tab targets the header row's index, set only when similar items
                // exist.
                pin_index_similar_job = datas.size();
                AdBean headerBean = new AdBean();
                headerBean.setItemType(5);
                datas.add(headerBean);
                for (AdBean bad : this.adDetailData.getItems()) {
                    // Each similar job is copied into a fresh type 6 bean; addData counts only
                    // type 6 rows with a positive item id for impressions.
                    AdBean bad_v_similar = new AdBean();
                    bad_v_similar.setItemType(6);
                    //赋值
                    bad_v_similar.setTitle(bad.getTitle());
                    bad_v_similar.setState_name(bad.getState_name());
                    bad_v_similar.setCity_name(bad.getCity_name());
                    bad_v_similar.setItem_id(bad.getItem_id());
                    bad_v_similar.setSub_id(String.valueOf(bad.getSubcat_id()));
                    bad_v_similar.setRinfo(bad.getRinfo());
                    bad_v_similar.setSlalary(bad.getSalary());
                    bad_v_similar.setUpdate_time(bad.getUpdate_time());
                    bad_v_similar.setAudit_id(bad.getAudit_id());
                    bad_v_similar.setBrief_attrs(bad.getBrief_attrs());
                    bad_v_similar.setCompany_name(bad.getCompany_name());
                    bad_v_similar.setTriceid(adDetailData.getTrace_id());
                    // People, experience and education come from the brief_attrs JSON; when it
                    // does not parse into an object, those fields stay unset.
                    AdItemAttrBean itemAttrBean = JsonUtils.toObj(bad.getBrief_attrs(), AdItemAttrBean.class);
                    if (itemAttrBean != null) {
                        bad_v_similar.setPeople("" + itemAttrBean.getJob_people());
                        bad_v_similar.setYears(itemAttrBean.getJob_experience());
                        bad_v_similar.setEducation(itemAttrBean.getJob_education());
                    }
                    datas.add(bad_v_similar);
                }
            }

            AdBean adBean = new AdBean();
            adBean.setItemType(27);
            datas.add(adBean);

            // Always shown as page 1, since refresh and load-more are both turned off for this
            // screen.
            showList(datas, 1);
        }
    }

    @Override
    public void showDetail404Error() {
        ToastUtils.showShort(R.string.home_cant_find);
        finish();
    }

    @Override
    public void showFavorite(BaseResponse res) {
        if (res == null || res.getCode() != 0) {
            return;
        }
        RxBus.getDefault().post(new TaggedValue("UPDATE_FAVORITEADS"));
    }

    @Override
    public void showCredit(UserCreditLevel userCreditLevel) {
        // Stored on the adapter for rows that show the seller's credit level; no redraw is
        // requested here.
        adapter.userCreditLevel = userCreditLevel;
    }

    @Override
    public void showUnReadMessage(int count) {
        // A count of 0 or less leaves the badge as it was. Counts above 99 show as "99+".
        if (count > 0) {
            mBinding.tvUnread.setVisibility(View.VISIBLE);
            if (count <= 99) {
                mBinding.tvUnread.setText(String.valueOf(count));
            } else {
                mBinding.tvUnread.setText("99+");
            }
        }
    }

    @Override
    protected boolean isLoadPageOne() {
        // Returns false only when offline and opened from the cache. In that case the cached
        // detail is copied into a new data object, its attrs JSON is parsed into the attribute
        // list that showDetail reads, and it is shown directly. Offline without a cache, or
        // online, it returns true.
        if (!NetStateUtils.isNetworkAvailable(this)) {
            if (isCache) {
                AdDetailData data = new AdDetailData();
                AdDetailData adDetailBean1 = AdCacheManager.getManager().getAdById(Long.valueOf(recruitId));
                data.setInfo(adDetailBean1.getInfo());
                data.setSeller(adDetailBean1.getSeller());
                data.setMin_photos(adDetailBean1.getMin_photos());
                data.setTotal(adDetailBean1.getTotal());
                data.setMobile_photoUrl(adDetailBean1.getMobile_photoUrl());
                data.setPhoto_url(adDetailBean1.getPhoto_url());
                List<AdAttrBean> parsJsonArrayList = JsonUtils.parsJsonArrayList(adDetailBean1.getInfo().getAttrs(), AdAttrBean.class);
                data.getInfo().setAttrsList(parsJsonArrayList);
                showDetail(data);
            }
            return !isCache;
        }
        return true;
    }


    @Override
    public void showList(List<Object> list, int page) {
        super.showList(list, page);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes pair with launches from this screen. 101 is login from the favorite
        // button: the new user id goes into mParams and page 1 reloads. 200 is login from apply
        // and reloads with page 0 without updating the user id. 1001 resends the report after
        // login. 1002 is the resume screen opened by apply().
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
                mDetailP.loadList(mParams, mPage = 1);
            } else if (requestCode == 1001) {
                mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
                PageNavigator.reportClick(getActivity(), adDetailBean, rinfo, trace_id);
            } else if (requestCode == 200) {
                mDetailP.loadList(mParams, 0);
            } else if (requestCode == 1002) {
                // The resume screen returns the new audit id, which a later apply tap uses to open
                // the application record.
                audit_id = data.getIntExtra("audit_id", 0);
                updateApplyStatus(true);
            }
        }
    }


    private void registEvent() {
        // Bus tags: CLOSE_OLD_DETAILUI closes this screen, RETURN_TEXT_DETAIL reloads the detail,
        // and RETURN_DETAIL_STATUS marks the job applied without a reload.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue tag) {
                if ("CLOSE_OLD_DETAILUI".equals(tag.tag)) {
                    finish();
                } else if ("RETURN_TEXT_DETAIL".equals(tag.tag)) {
                    mDetailP.loadList(mParams, 1);
                } else if ("RETURN_DETAIL_STATUS".equals(tag.tag)) {
                    updateApplyStatus(true);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // When scrolling stops, both sync flags reset and the visible range is counted
                    // for impressions.
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        is_trigger_dragging = false;
                        is_auto_scrolling = false;
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int first = layoutManager.findFirstVisibleItemPosition();
                            int last = layoutManager.findLastVisibleItemPosition();
                            addData(first, last);
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING: {
                        is_trigger_dragging = true;
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        is_trigger_dragging = false;
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int index = layoutManager.findFirstVisibleItemPosition();
                    // Only rows that start a section change the tab, and only when the scroll was
                    // not started by a tab tap.
                    if (index == pin_index_job_detail || index == pin_index_company_info || index == pin_index_similar_job) {
                        if (!is_auto_scrolling) {
                            setTabSelected(converScrollIndex2TabIndex(index));
                        }
                    }
                }
                // Counts how many whole screens the user has scrolled and keeps the maximum. With
                // a 2000 px screen and 4500 px scrolled, mScreenNum reaches 2. Scrolling back
                // lowers totalDy but not mScreenNum.
                totalDy += dy;
                int show = totalDy / mScreenHeight;
                if (show > mScreenNum) {
                    mScreenNum = show;
                }
            }
        });
    }

    /**
     * Sends the same event to two analytics paths, as a Bundle and as a map. With no detail
     * loaded, both go out with the event name only.
     */
    private void setEvent(String event, String key, String value) {
        Bundle eventBundle = new Bundle();
        Map<String, Object> eventMap = new HashMap<>();
        if (adDetailBean != null) {
            eventBundle.putString(TrackingEvents.clickPage, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            eventBundle.putString(key, value);
            eventMap.put(TrackingEvents.clickPage, adDetailBean.getCat_name() + adDetailBean.getItem_id());
            eventMap.put(key, value);
        }
        EventAnalytics.setEventAnalytic(event, eventBundle);
        EventAnalytics.setAFEvent(event, eventMap);
    }

    /**
     * Reads adDetailBean without a null check; its callers in onClick run only after the null
     * check there. The page path looks like "detail_alias_42", and rinfo and trace id are added
     * only when non-empty.
     */
    private void setEvent(String event) {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("page_path", "detail_" + adDetailBean.getSubcat_alias() + "_" + adDetailBean.getItem_id());
        if (!TextUtils.isEmpty(rinfo)) {
            eventMap.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(trace_id)) {
            eventMap.put("trace_id", trace_id);
        }
        eventMap.put("item_id", adDetailBean.getItem_id());
        EventAnalytics.setOlistEventAnalytic(eventMap, event);
    }

    private void setTabSelected(int tabIndex) {
        // Ignores the tab already selected and negative indices.
        if (mBinding.tabLayout.getSelectedTabPosition() == tabIndex || tabIndex < 0) return;
        XTabLayout.Tab selectedTab = mBinding.tabLayout.getTabAt(tabIndex);
        if (selectedTab != null) {
            selectedTab.select();
        }
    }

    private void setScrollTo(int tabIndex) {
        // Marks the scroll as tab-driven, so onScrolled will not reselect tabs until the scroll
        // goes idle.
        is_auto_scrolling = true;
        int pin = converTabIndex2ScrollIndex(tabIndex);
        SmoothWithOffsetScroller smoothWithOffsetScroller = new SmoothWithOffsetScroller(this, 0);
        smoothWithOffsetScroller.setTargetPosition(pin);
        layoutManager.startSmoothScroll(smoothWithOffsetScroller);
    }

    /**
     * Maps tab 0, 1 or 2 to its section's row; any other index goes to row 0.
     */
    private int converTabIndex2ScrollIndex(int tabIndex) {
        int pin;
        if (tabIndex == 0) {
            pin = pin_index_job_detail;
        } else if (tabIndex == 1) {
            pin = pin_index_company_info;
        } else if (tabIndex == 2) {
            pin = pin_index_similar_job;
        } else {
            pin = 0;
        }
        return pin;
    }

    /**
     * Inverse of converTabIndex2ScrollIndex. The checks run in tab order, so when pins coincide
     * (for example both 0) the lower tab wins. An unmatched index gives tab 0.
     */
    private int converScrollIndex2TabIndex(int scrollIndex) {
        int tabIndex = 0;
        if (scrollIndex == pin_index_job_detail) {
            tabIndex = 0;
        } else if (scrollIndex == pin_index_company_info) {
            tabIndex = 1;
        } else if (scrollIndex == pin_index_similar_job) {
            tabIndex = 2;
        }
        return tabIndex;
    }

    /**
     * True when the logged-in user owns this ad. showActionButton sets it, and the seller and
     * report rows copy it.
     */
    private boolean isSelf = false;

    @Override
    public void onClick(View view) {
        // Every action here needs the loaded detail, so taps before showDetail are dropped.
        if (adDetailBean == null) {
            return;
        }
        if (view.getId() == R.id.iv_love) {//点击收藏 +埋点
            // Logged-out users go to login with request 101, and onActivityResult then reloads
            // with the new user id.
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login(this, 101);
                return;
            }
            HashMap<String, Object> map = new HashMap<>();
            if (adDetailBean.getIs_favorite() == 0) {
                map.put("action", TrackingConstants.favorite);
            } else {
                map.put("action", TrackingConstants.unfavorite);
            }
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
            // Favorite is toggled optimistically: the request carries the opposite of the current
            // flag, then the local flag and icon flip without waiting for the response. After the
            // flip, an item no longer favorited sends "1" in the tracking event and a favorited
            // one sends "0".
            mParams.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
            mDetailP.favorite(mParams);
            adDetailBean.setIs_favorite(adDetailBean.getIs_favorite() > 0 ? 0 : 1);
            showLove(adDetailBean);
            setEvent(TrackingEvents.clickDetailPageFavorite, TrackingEvents.clickFavorite, adDetailBean.getIs_favorite() <= 0 ? 1 + "" : 0 + "");
        } else if (view.getId() == R.id.iv_share) {//分享 +埋点
            String title = CommonUtils.replaceChars(adDetailBean.getTitle());
            // The shared link is the base URL, subcategory alias, cleaned title and item id. For
            // example, alias "sales", title "Driver" and id 42 give base + "sales/Driver-42.html".
            // Tracking gets the same path without the base.
            ShareUtils.shareContentAppUsedSystem(this, String.format("Wow,love this! Check it out: %s%s/%s-%d.html"
                    , ApiUrls.baseUrl, adDetailBean.getSubcat_alias(),
                    title,
                    adDetailBean.getItem_id()));
            EventAnalytics.setShareClick(String.format("%s/%s-%d.html"
                    , adDetailBean.getSubcat_alias(),
                    title,
                    adDetailBean.getItem_id()));
        } else if (view.getId() == R.id.iv_cache) {
            // 收藏操作
            if (adDetailData == null)
                return;

            // Saves the full detail for offline viewing once per screen, and the icon switches to
            // the saved state at once.
            if (clickCache) return;

            clickCache = true;
            mBinding.ivCache.setImageResource(R.drawable.home_save_successful);
            AdCacheManager.getManager().saveAd(adDetailData);

            PageEvents.setCacheEvent(adDetailData.getItem_id());

        } else if (view.getId() == R.id.reject_reason) {
            // 点击reject reason 弹出弹窗
            showRejectReasonPop();
        } else if (view.getId() == R.id.tvWhatsApp) {

            ShareUtils.chatInWhatsApp(getActivity(), adDetailBean.whatsapp_number);

        } else if (view.getId() == R.id.tv_chat) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("atype", TrackingConstants.bottom);
            map.put("action", "chat_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);

            PageNavigator.handleChat(getActivity(), detailSeller.getId()
                    , detailSeller.uuid, adDetailBean, rinfo, trace_id);
        } else if (view.getId() == R.id.tv_apply) {
            // is_reply means the user has already applied. Then a job without an exam opens the
            // application record by audit_id, and one with an exam opens the exam web page. A user
            // who has not applied must log in (request 200) before apply() opens the resume
            // screen.
            if (is_reply) {
                setEvent(TrackingEvents.applicationClick);
                if (!adDetailBean.isCan_exam()) {
                    ARouter.getInstance().build("/mine/myRecordDetail")
                            .withString("title", adDetailBean.getTitle())
                            .withString("name", company_name)
                            .withLong("item_id", audit_id)
                            .withLong("job_item_id", Long.valueOf(recruitId))
                            .withInt("cat_id", 10)
                            .navigation();
                } else {
                    BridgeWebViewUI.startAct1(this, ApiUrls.needTestUrl + recruitId, "", -11);
                }
            } else {
                setEvent(TrackingEvents.applyClick);
                if (UserInfo.getInstance().getUser() != null) {
                    apply();
                } else {
                    PageNavigator.skip2Login(this, 200);
                }
            }
        } else if (view.getId() == R.id.tv_edit) {
            if (detailSeller == null) {
                return;
            }
            // Only the ad's owner can edit, and not from a cached copy. With the detail loaded,
            // the editor receives it as JSON; otherwise editAd is requested.
            if (userId == detailSeller.getId()) {
                if (isCache) {
                    ToastUtils.showShort(R.string.home_cache_edit);
                    return;
                }
                EventAnalytics.setEditClickEvent(true, adItemId);
                if (adDetailData != null && adDetailBean != null) {
                    ARouter.getInstance().build("/home/Position/First")
                            .withString("title", adDetailBean.getTitle())
                            .withString("cat_id", adDetailBean.getCat_id() + "")
                            .withString("subcat_id", adDetailBean.getSubcat_id() + "")
                            .withInt("min", minPhotos)
                            .withString("data", JsonUtils.toJson(adDetailData))
                            .navigation();
                } else {
                    mDetailP.editAd(mParams);
                }
            }
        } else if (view.getId() == R.id.tv_close) {
            // Closing asks for confirmation first; the presenter's result comes back through
            // showCloseAd.
            new CommonDialogPop(getContext())
                    .showTwoButtonPop(CommonUtils.getString(R.string.mine_close_ad_notice_title),
                            CommonUtils.getString(R.string.mine_close_ad_notice_content),
                            CommonUtils.getString(R.string.dialog_btn_confirm),
                            null,
                            new CommonDialogPop.CommonDialogListener() {
                                @Override
                                public void onPositiveClick() {
                                    mDetailP.closeAd(mParams);
                                }

                                @Override
                                public void onNegativeClick() {
                                }
                            });
        } else if (view.getId() == R.id.topChatFL) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("atype", TrackingEvents.top);
            map.put("action", "chat_click");
            EventAnalytics.setDetailUIClickEvent(map, rinfo, trace_id, adDetailBean);
            // The top chat icon opens the message list, or the login screen when nobody is logged
            // in.
            if (UserInfo.getInstance().getUser() != null) {
                PageNavigator.skip2MessageListUI();
            } else {
                PageNavigator.skip2Login();
            }
        }
    }

    /**
     * Shows the audit result in a popup; an empty result shows nothing.
     */
    public void showRejectReasonPop() {
        if (adDetailBean != null) {
            String rejectReason = adDetailBean.getAudit_result();
            if (CommonUtils.isEmpty(rejectReason)) {
                return;
            }
            CarRejectPop pop = new CarRejectPop(this);
            pop.initPop(rejectReason);
            pop.showPopupWindow();
        }
    }


    private void showLove(AdDetailBean detailBean) {
        if (detailBean.getIs_favorite() > 0) {
            mBinding.ivLove.setImageResource(R.drawable.base_toolbar_favorited_circle);
        } else {
            mBinding.ivLove.setImageResource(R.drawable.base_toolbar_favorite_black_circle);
        }
    }

    private void apply() {
        // Opens the resume screen for this job with request 1002, passing the exam flag and
        // related id; its result marks the job applied.
        ARouter.getInstance().build("/mine/myResume")
                .withInt("type", 2)
                .withString("item_id", recruitId)
                .withInt("min", minPhotos)
                .withBoolean("can_exam", adDetailBean.isCan_exam())
                .withInt("relatedId", relatedId)
                .navigation(this, 1002);
    }

    private void handleCall() {
        if (adDetailBean != null) {
            ShareUtils.phoneCall(this, adDetailBean.getUser_phone());
        }
    }

    private void handleSellerDetail() {
        // Logs the credit entry click, then opens the seller page by the ad's user id.
        if (adDetailBean != null) {
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("scene", "credit_enter_a");
            eventMap.put("item_id", adDetailBean.getItem_id());
            EventAnalytics.setOlistEventAnalytic(eventMap, "generic_click");

            PageNavigator.skipToSellerDetailPage(adDetailBean.getUser_id());
        }
    }

    private void showActionButton(AdDetailBean detailBean) {
        if (detailBean == null) return;
        // Ownership needs a loaded seller whose id equals the logged-in user's id. userId is 0
        // when logged out, and the extra user check covers that case.
        isSelf = detailSeller != null && userId == detailSeller.getId() && UserInfo.getInstance().getUser() != null;
        if (isSelf) {
            visible(mBinding.selfBottomLayout);
        } else {
            visible(mBinding.bottomLayout);
            if (!TextUtils.isEmpty(detailBean.whatsapp_number)) {
                visible(mBinding.tvWhatsApp);
            }
        }
        // Status adjusts buttons on top of the bar chosen above. 16 shows the rejected label and
        // opens the reject reason popup. 32, which showCloseAd sets, shows the closed label, makes
        // edit clickable and close not. 64 disables both. 128 and 256 show their status text to
        // every viewer, not just the owner.
        switch (detailBean.getStatus()) {
            case 1:
            case 2:
            case 4:
                if (isSelf)
                    visible(mBinding.tvStatus);
                gone(mBinding.ivLove, mBinding.ivShare);

                mBinding.tvEdit.setClickable(false);
                mBinding.tvEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;
            case 16:
                gone(mBinding.ivLove, mBinding.ivShare);
                if (isSelf) {
                    mBinding.tvStatus.setText(R.string.home_car_rejected);
                    visible(mBinding.rejectReason, mBinding.tvStatus);
                    // Posted so the popup opens after the current layout work rather than in the
                    // middle of showDetail.
                    mBinding.rejectReason.post(() -> showRejectReasonPop());
                }
                break;
            case 8:
                if (isSelf)
                    gone(mBinding.ivLove);
                break;
            case 32:
                gone(mBinding.ivLove, mBinding.ivShare);
                if (isSelf) {
                    mBinding.tvStatus.setText(R.string.home_car_closed);
                    visible(mBinding.tvStatus);
                }

                mBinding.tvEdit.setClickable(true);
                mBinding.tvEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.home_detail_callback_bg));

                mBinding.tvClose.setClickable(false);
                mBinding.tvClose.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));

                break;
            case 64:
                gone(mBinding.ivLove, mBinding.ivShare);
                mBinding.tvEdit.setClickable(false);
                mBinding.tvEdit.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));

                mBinding.tvClose.setClickable(false);
                mBinding.tvClose.setBackground(ContextCompat.getDrawable(this, R.drawable.home_button_bg_gray));
                break;
            case 128:
                visible(mBinding.tvStatus);
                mBinding.tvStatus.setText(R.string.mine_pending);
                gone(mBinding.ivLove, mBinding.ivShare);
                break;
            case 256:
                visible(mBinding.tvStatus);
                mBinding.tvStatus.setText(R.string.mine_wait_launch);
                gone(mBinding.ivLove, mBinding.ivShare);
                break;
        }
    }

    private void updateApplyStatus(boolean is_apply) {
        // Keeps the flag and the apply button text in step; both the resume result and the
        // RETURN_DETAIL_STATUS event call it with true.
        is_reply = is_apply;
        mBinding.tvApply.setText(is_reply ? getResources().getString(R.string.recruit_has_apply) :
                getResources().getString(R.string.recruit_apply));
    }

    //获取公司名情况
    private void getCompanyName(String attrs) {
        // Parses the attrs JSON text separately from getAttrsList and applies the same value
        // conversion. If several company_name attributes exist, the last one wins. company_name is
        // sent to the application record screen.
        List<AdAttrBean> attrsList = new ArrayList<>();
        List<AdAttrBean> parsJsonArrayList = JsonUtils.parsJsonArrayList(attrs, AdAttrBean.class);
        attrsList.addAll(parsJsonArrayList);
        if (attrsList.size() > 0) {
            for (AdAttrBean attr : attrsList) {
                if (attr.getValue() instanceof List) {
                    List list = (List) attr.getValue();
                    if (list != null && !list.isEmpty()) {
                        attr.setValueStr(list.toString().substring(1, list.toString().length() - 1));
                    }
                } else if (attr.getValue() instanceof Boolean) {
                    attr.setValueStr(((Boolean) attr.getValue()) ? "Yes" : "No");
                } else if (attr.getValue() instanceof Integer) {
                    attr.setValueStr(((Integer) attr.getValue()) + "");
                } else if (attr.getValue() instanceof Long) {
                    attr.setValueStr(((Long) attr.getValue()) + "");
                } else if (attr.getValue() instanceof Double) {
                    attr.setValueStr(((Double) attr.getValue()).longValue() + "");
                } else if (attr.getValue() != null) {
                    attr.setValueStr(attr.getValue().toString());
                }
            }
            for (AdAttrBean attr : attrsList) {
                if (attr.getName().equals("company_name")) {
                    company_name = attr.getValueStr();
                }
            }
        }
    }

    // 初始化数据
    void initEventParms() {
        // Page tracking fields, taken after scene and recruitId are final in initView.
        mPagePath = "detail_item";
        mPageScene = scene;
        mPageItemId = CommonUtils.getLong(recruitId);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> categoryBeans) {
        // Receives the categories requested by postNewOne and opens the post picker with them.
        PageNavigator.skip2PostPop(this, categoryBeans, false);
    }

    @Override
    public void showResource(BannerData bannerData) {
        // Reads resource position "118" only. One of its banners is chosen at random, shown
        // without looping, and logged as shown. With no banners, the banner layout keeps its
        // existing visibility.
        if (bannerData == null || bannerData.resource == null)
            return;

        List<BannerBean> result = null;

        if (bannerData.resource.get("118") != null) {
            result = bannerData.resource.get("118").resource;
        }

        if (result != null && result.size() > 0) {
            mBinding.bannerLayout.setVisibility(View.VISIBLE);// 如果有广告那么就要显示该空间
            List<BannerBean> list = new ArrayList<>();
            // nextInt(size) gives an index from 0 to size - 1, so size must be positive, which the
            // check above ensures.
            list.add(result.get(new Random().nextInt(result.size())));
            mBinding.banner.setPages(new BannerHolderCreator(), list).setOnItemClickListener(position -> {
                // position + 1 makes the reported slot 1-based.
                EventAnalytics.setImgClick(list.get(position), "detail_item", scene, catId, "", TrackingConstants.areaBanner, position + 1);
                PageNavigator.skipBannerPage(getActivity(), list.get(position).getLink());
            });
            mBinding.banner.setCanLoop(false);

            EventAnalytics.setBannerShow(list, list.get(0), "detail_item", scene, catId, "", TrackingConstants.areaBanner);
        }
    }

    private void postNewOne() {
        // Checks connectivity before requesting categories; the answer arrives in
        // showPublishCategory.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent("detail", null, null, adItemId);
        mDetailP.getPublishCategory(mParams);
    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();
        // The ad scene stays the plain detail scene even in school mode. The ad parameter name is
        // the category's page name plus "_detail_recommend_list".
        adScene = TrackingConstants.pageDetail;
        adCatId = catId;
        adItemId = recruitId;
        adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(adCatId) + "_detail_recommend_list");
    }

    @Override
    protected boolean isCanRefresh() {
        // Refresh and load-more are both off, so showDetail builds the list once.
        return false;
    }

    private void getOpeResource() {
        // Integer.valueOf throws NumberFormatException when catId is null or not numeric. This
        // requests resources "118" and "120", but showResource only reads "118".
        if (AdsProvider.isDetailOpeAdEnable(Integer.valueOf(catId), isPremiumAd)) {
            mDetailP.getResource(new String[]{"118", "120"});
        }
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }
}
