/*
 * Drives a two-tab home feed: a recommended grid of listings and a one-column topic feed. Both
 * tabs share one adapter, one header view and one request object, and each tab keeps its own page
 * number and loaded list. The presenter calls back into the view methods with categories,
 * resources, list pages, hot keywords, topic cards and like results. Items visible while the list
 * is idle are collected into temporary id sets, then reported as show events every minute from a
 * timer thread and on pause. Click handlers report clicks and open detail pages through the
 * router.
 */
package com.evmerex.home.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.gson.JsonArray;
import com.luck.picture.lib.tools.DoubleUtils;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.BaseUI;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.ads.NativeAdListener;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.category.HotKeywordBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.resources.ResourceData;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.tribe.TribeTopicListResp;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.webview.BridgeWebViewUI;
import com.evmerex.base.widget.FloatingLayout;
import com.evmerex.base.widget.feedgridview.FeedGridView;
import com.evmerex.home.R;
import com.evmerex.home.ui.common.second_list.AdsSecondListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventAnalytics;
import unnamed.PrefsCache;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.TrackingConstants;

@Route(path = "/home/Home")
public class HomeFT extends BaseListFTWithoutBinding<HomePresenter, AdsSecondListAdapter> implements HomeContract.HomeView {

    /**
     * Item ids of recommended listings in the last report. The matching temp set gathers ids seen
     * since then, and upLoadItem copies temp into this set before building the event. The timer
     * thread reads these sets while the main thread adds to them, and copy-on-write sets let a
     * loop over a set run while the other thread adds.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet();
    private Set<Long> tempIdsSet = new CopyOnWriteArraySet();
    private Set<String> rinfosSet = new CopyOnWriteArraySet();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet();
    /**
     * Same pair of sets as above for topic posts (item type 17), reported under a separate scene
     * and event name.
     */
    private Set<Long> otribeItemIdsSet = new CopyOnWriteArraySet();
    private Set<Long> otribeTempIdsSet = new CopyOnWriteArraySet();
    private Set<String> otribeRinfosSet = new CopyOnWriteArraySet();
    private Set<String> otribeTempRinfosSet = new CopyOnWriteArraySet();
    private Set<String> otribeTraceIdsSet = new CopyOnWriteArraySet();
    private Set<String> otribeTempTraceIdsSet = new CopyOnWriteArraySet();
    /**
     * Last visible range passed to addData. onResume replays it so items still on screen are
     * counted again after the temp sets are cleared.
     */
    private int start = 0, end = 0;
    private FloatingLayout floatLayout50m;
    private ImageView ivFloat50m;
    private TextView tv_location;
    /**
     * Set from onHiddenChanged. While true, upLoadItem returns without reporting.
     */
    private boolean isHide = false;
    /**
     * Fires upLoadItem once a minute; cancelled in onDestroy.
     */
    private Timer mTimer;
    /**
     * Holds the recommend tab's page while the topic tab owns mPage, and the reverse for
     * page_topic.
     */
    private int page_recommend = 1; //详见 mPage 属性
    private int page_topic = 1;
    private List<AdBean> data_recommend = new ArrayList<>();
    private List<AdBean> data_topic = new ArrayList<>();
    /**
     * Set when the topic tab is opened with no data. showList then clears it and rebuilds the list
     * in one-column layout.
     */
    private boolean isLoadingTopic = false;
    private AdsSecondListAdapter adapter;
    private HomeFTTop homeFTTop;
    private HomePresenter homeP;
    /**
     * True while the one-column topic list is shown. Only resetRecyclerView writes it.
     */
    private boolean isShowTopic = false;
    /**
     * HOME_SUCCESS is posted only once both this flag and isLoadResourceOk are true. Whichever of
     * showList or showGuideIndex runs after both are set does the posting.
     */
    private boolean isLoadListOk = false; //初次请求是否完成
    private boolean isLoadResourceOk = false; //初次请求是否完成
    /**
     * Makes sure only the first native banner ad that loads is placed in the header and reported.
     */
    private boolean isLoadBannerAd = false; //加载广告是否完成
    /**
     * Set once resources arrive. Until then, loadOthers and onRefresh request categories and
     * resources again.
     */
    private boolean isLoadedCategoryAndResources; //加载分类和轮播等资源数据的标志
    private AdBean hotkeywordAdBean; //搜索框提示词组
    private final String hotwordKey = "in_list"; //提示词key
    private final int hotwordGroupId = 8888; //搜索提示词 组id，
    /**
     * Kept from showGuideIndex so showList can post it with HOME_SUCCESS if the list finishes
     * last.
     */
    private int moreIndex;
    /**
     * List ad slots for the recommend tab. updateAdParams copies them into adParamss only while
     * the recommend tab is active.
     */
    private List<AdParams> recommendAdParamss = new ArrayList<>(); //推荐列表广告位配置
    private int  oneMinute = 60 * 1000; //一分钟的毫秒

    @Override
    protected void initView() {
        super.initView();
        setTop(root.findViewById(R.id.v_top));
        tv_location = root.findViewById(R.id.tv_location);
        root.findViewById(R.id.ll_searcch).setOnClickListener(v -> {
            ARouter.getInstance().build("/home/Search").navigation();
        });
        tv_location.setOnClickListener(v -> {
            //跳转选择城市
            ARouter.getInstance().build("/home/Region").navigation(getActivity(), 100);
        });
        floatLayout50m = root.findViewById(R.id.float_layout_50m);
        ivFloat50m=root.findViewById(R.id.img_floating_50m);

        // The saved city id (0 if none is stored) is written to DisplayConfig.bannerIndex and to
        // the request in a single assignment chain.
        int city_id = DisplayConfig.bannerIndex = (int) PrefsCache.getInstance().getValue("key_city_id", 0);
        mParams.setCity_id(city_id);

        String city = (String) PrefsCache.getInstance().getValue("key_city_name", getString(R.string.home_nigeria));
        tv_location.setText(city);
        mParams.setType(2);
        mParams.setTopic(false);
        mParams.setUser_id(UserInfo.getInstance().getUser()!=null? UserInfo.getInstance().getUser().getId():0);
        // Resource position codes sent with the category request, passed as given.
        mParams.setPositions(new String[]{"64", "56", "54","55", "28", "23", "53", "76", "115", "121", "122"});
        // First request for categories, banners and other resources. The answers come back through
        // showFirstCategory and showResources.
        homeP.loadFirstCategory(mParams);//请求分类和轮播等资源
        setRxBusEvent(); //注册一堆事件
        // Reports only after scrolling stops, so items flung past quickly are not counted. The
        // visible range comes only from a LinearLayoutManager.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
                        int lastVisibleItemPosition = manager.findLastVisibleItemPosition();
                        addData(firstVisibleItemPosition, lastVisibleItemPosition);
                    }
                }
            }
        });
        // Starts the one-minute show report.
        setTimeTask(); //定时上报展现
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_home;
    }

    @Override
    public HomePresenter getLoader(ViewContract.View2 view) {
        // Keeps the presenter in homeP as well as returning it, so the view code can call its
        // methods directly.
        homeP= new HomePresenter();
        return homeP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        adapter = new AdsSecondListAdapter(null);
        adapter.setHomePage(true);
        // Double taps and null items are ignored. Type 17 items open the post detail page, and
        // other items with a positive item_id open the listing detail.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            AdBean bean = (AdBean) adapter1.getItem(position);
            if (DoubleUtils.isFastDoubleClick() || null == bean) {
                return;
            }

            if (bean.getItemType() == 17) {
                TribeDetail tribeDetail = bean.getTribeDetail();
                if (null == tribeDetail) {
                    return;
                }

                // Request code 115 and the position extra come back in onActivityResult, which
                // uses them to refresh this row's counts.
                ARouter.getInstance().build("/tribe/TribeDetail")
                        .withLong("post_id", tribeDetail.getId())
                        .withString("title", tribeDetail.getTopic_title())
                        .withInt("category_id", tribeDetail.getCategory_id())
                        .withInt("position", position)
                        .navigation(activity, 115);

                // Only the post id, trace id and rinfo are set here. postClickEvent drops the
                // event if the post id is 0.
                RequestParams params = new RequestParams();
                params.setPost_id(tribeDetail.getId());
                params.setTrace_id(tribeDetail.getTrace_id());
                params.setRinfo(tribeDetail.getRinfo());
                postClickEvent(params);

            } else if (bean.getItem_id() > 0) {
                EventAnalytics.setOlistItemClickEvent(TrackingConstants.pageHome, TrackingConstants.areaHome, bean.getRinfo(),
                        bean.getTrace_id(), bean.getItem_id(), position);
                PageNavigator.skipToAdDetailPage(bean.getTitle(), bean.getItem_id(), bean.getCat_id(), bean.getRinfo(), bean.getTrace_id());
            }
        });
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            AdBean adBean = (AdBean) adapter1.getItem(position);
            if (null == adBean) {
                return;
            }

            int id = view.getId();
            // A like is sent only when the post is not yet liked. There is no unlike path here,
            // and likeCallback then adds one to the count.
            if (id == R.id.ll_num_like) {
                if (adBean.getTribeDetail() != null && !adBean.getTribeDetail().isLike()) {
                    RequestParams params = new RequestParams();
                    params.setPage_path(TrackingConstants.pageHome);
                    params.setScene("otribe_olist_home");
                    params.setTrace_id(adBean.getTribeDetail().getTrace_id());
                    params.setRinfo(adBean.getTribeDetail().getRinfo());
                    homeP.like(adBean.getTribeDetail().getId(), position, true, false, params);
                }
            } else if (id == R.id.iv_avatar) {
                if (adBean.getTribeDetail() != null) {
                    ARouter.getInstance().build("/home/SellerDetail")
                            .withLong("user_id", adBean.getTribeDetail().getUser_id())
                            .withBoolean("is_follow", adBean.getTribeDetail().isFollow())
                            .navigation();
                }
            }
        });
        // The tag on the banner view carries the TypeBean. Its pos is zero-based and is reported
        // one-based, so the first banner (pos 0) is sent as 1.
        adapter.setBannerCallback(view -> {
            TypeBean bean = (TypeBean) view.getTag();
            BannerBean bannerBean = new BannerBean();
            bannerBean.pos = bean.pos + 1;
            bannerBean.setResource_name(bean.key_word);
            EventAnalytics.setImgClick(bannerBean, TrackingConstants.pageHome, TrackingConstants.areaHome, "", "", TrackingConstants.areaRecommend, bannerBean.pos);
        });
        adapter.setGridPhotoListenser(new FeedGridView.GridPhotoListenser() {
            @Override
            public void onGridPhotoClick(RequestParams params) {
                postImgClickEvent(params);
            }
        });
        homeFTTop = new HomeFTTop(getActivity());
        // Switching tabs swaps mPage with the stored page of the other tab. For example, leaving
        // recommend on page 3 stores 3 in page_recommend and restores page_topic, which is 1 on
        // the first visit.
        homeFTTop.setHeaderViewClick(new HomeFTTop.OnHeaderTabSelectedListener() {
            @Override
            public void onHeaderTabSelected(int position) {
                // The topic flag must be set before the list request so the presenter loads the
                // right feed.
                mParams.setTopic(position == 1);
                if (position == 0) {
                    page_topic = mPage;
                    mPage = page_recommend;
                    if (data_recommend.size() != 0) {
                        resetRecyclerView(data_recommend, true);
                    }
                } else {
                    // With no cached topic data, the list is loaded and isLoadingTopic makes
                    // showList rebuild it in topic layout once the data arrives.
                    page_recommend = mPage;
                    mPage = page_topic;
                    if (data_topic.size() != 0) {
                        resetRecyclerView(data_topic, false);
                    } else {
                        isLoadingTopic = true;
                        showDialog();
                        homeP.loadList(mParams, mPage);
                    }

                }
            }
        });
        adapter.addHeaderView(homeFTTop);
        return adapter;
    }

    //1. 话题模块数据加载完成后需重置列表
    private void resetRecyclerView(List<AdBean> data, boolean isRecommend) {
        // A new layout manager is needed because the column count changes: 2 for recommend, 1 for
        // topics.
        isShowTopic = !isRecommend;
        mAdapter.setNewData(data);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(isRecommend ? 2 : 1, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Scrolls to position 1, just past the header, 60dp from the top, so the tab bar stays in
        // view after the switch.
        layoutManager.scrollToPositionWithOffset(1, DensityUtils.dp2px(60.0F));
        // Swaps the list ad slots to match the tab just shown.
        updateAdParams();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the post detail page opened with request code 115 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 115) {
            if (data == null) {
                return;
            }

            // The detail page sends back the row position and the new like, follow, comment and
            // visit values. Missing extras fall back to 0 or false.
            int position = data.getIntExtra("position", 0);
            boolean isLike = data.getBooleanExtra("is_like", false);
            boolean isFollow = data.getBooleanExtra("is_follow", false);
            int likeNum = data.getIntExtra("like_num", 0);
            int commentNum = data.getIntExtra("comment_num", 0);
            int visitNum = data.getIntExtra("visit_num", 0);
            // The row may have changed or may not be a post, so a missing bean or post detail ends
            // here.
            AdBean bean = (AdBean) mAdapter.getItem(position);
            if (null == bean || null == bean.getTribeDetail()) {
                return;
            }

            bean.getTribeDetail().setLike(isLike);
            bean.getTribeDetail().setLike_num(likeNum);
            bean.getTribeDetail().setComment_num(commentNum);
            bean.getTribeDetail().setVisit_num(visitNum);
            bean.getTribeDetail().setFollow(isFollow);
            mAdapter.notifyDataSetChanged();
        }
    }

    //注册一下监听事件
    private void setRxBusEvent() {
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                // After a region change, the new city id goes into the request, the label is
                // reread from the saved city name, the list scrolls to the top and a full refresh
                // starts.
                if ("UPDATE_REGIN".equals(taggedValue.tag)) {
                    RegionBean bean = (RegionBean) taggedValue.value;
                    if (bean != null) {
                        mParams.setCity_id(bean.getId());
                        String city = (String) PrefsCache.getInstance().getValue("key_city_name", getString(R.string.home_nigeria));
                        tv_location.setText(city);
                        // Scrolling is done per layout manager type because the manager is
                        // replaced when tabs change.
                        RecyclerView.LayoutManager left = recyclerView.getLayoutManager();
                        if (left instanceof StaggeredGridLayoutManager) {
                            ((StaggeredGridLayoutManager) left).scrollToPositionWithOffset(0, 0);
                        } else if (left instanceof LinearLayoutManager) {
                            ((LinearLayoutManager) left).scrollToPositionWithOffset(0, 0);
                        }
                        refreshLayout.autoRefresh();
                    }
                } else if (TextUtils.equals("UPDATE_SCHOOL_ENTER", taggedValue.tag)) {
                    // Reloads categories and resources with the current request.
                    homeP.loadFirstCategory(mParams);
                }
            }
        });
    }

    @Override
    public void showGuideIndex(int moreIndex) {
        this.moreIndex=moreIndex;
        // Runs only when both the list and the resources are done. Otherwise showList posts the
        // event later using the stored index.
        if (isLoadListOk && isLoadResourceOk) {
            RxBus.getDefault().post(new TaggedValue("HOME_SUCCESS",moreIndex));
        }
    }

    @Override
    public void showFirstCategory(List<TypeBean> data) {
        if (data != null) {
            homeFTTop.setHomeFTTopCategory(data);
            adapter.notifyDataSetChanged();
            // Ad configuration is read once categories are shown, then list ad slots are set for
            // the current tab.
            initListAdsConfig();
        }
    }

    //展示资源数据
    @Override
    public void showResources(ResourceData data) {
        if (null == data) {
            return;
        }

        isLoadResourceOk = true;
        isLoadedCategoryAndResources = true;
        // Banners with priority 1 take precedence. If any exist, up to two of them are shown.
        // Otherwise up to two other banners are shown and a native banner ad is requested. For
        // example, priorities 0,1,0,1,1 keep the second and fourth banners.
        boolean isOpAd = false;
        List<BannerBean> leftData = new ArrayList<>();
        List<BannerBean> rightData = new ArrayList<>();
        if (null != data.banners && !data.banners.isEmpty()) {
            for (BannerBean bannerBean : data.banners) {
                if (bannerBean.getPriority() == 1) {
                    isOpAd = true;
                    if (leftData.size() < 2) {
                        leftData.add(bannerBean);
                    }
                } else {
                    if (rightData.size() < 2) {
                        rightData.add(bannerBean);
                    }
                }
            }
        }

        // The native banner ad is requested only when no priority-1 banner was found.
        if (!isOpAd) {
            data.banners = rightData;
            getBannerAd();
        } else {
            data.banners = leftData;
        }

        homeFTTop.setHomeFTTopTopAndBannerData(data);

        if (data.floatWebActivityHome != null) {
            // The floating entry stays hidden until its image has loaded. Returning false lets
            // Glide still place the drawable into the image view.
            Glide.with(this).load(data.floatWebActivityHome.getUrl()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    floatLayout50m.setVisibility(View.VISIBLE);
                    return false;
                }
            }).into(ivFloat50m);
            // Tapping the floating entry opens its link in the web view screen.
            setOnClickListener(floatLayout50m, v -> {
                BridgeWebViewUI.startAct(activity, data.floatWebActivityHome.getLink(), "");
            });
        }
    }

    @Override
    public void likeCallback(int position, boolean isLike) {
        AdBean act = (AdBean) mAdapter.getItem(position);
        if (null == act || null == act.getTribeDetail()) {
            return;
        }

        // Adds one to the like count and marks the post as liked whatever isLike holds. The like
        // button only sends a like for posts not yet liked.
        act.getTribeDetail().setLike_num(act.getTribeDetail().getLike_num() + 1);
        act.getTribeDetail().setLike(true);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showHotKeyword(HotKeywordBean data) {
        // Keyword cards belong only in the recommend list.
        if (mParams.isTopic()) {
            return;
        }

        if (data == null || data.list == null || data.list.get(hotwordKey) == null) {
            return;
        }

        // At least four keywords are needed. Lists of three or fewer are ignored and no card is
        // added.
        List<TypeBean> list = data.list.get(hotwordKey).list;
        if (list == null || list.size() <= 3) {
            return;
        }

        hotkeywordAdBean = new AdBean();
        hotkeywordAdBean.setList(list);
        addKeyWord();
    }

    @Override
    public void showOtribeTopics(TribeTopicListResp resp) {
        if (mParams.isTopic()) {
            return;
        }

        // The topic card is inserted at index 5, and only when there are more than 5 items.
        if (adapter.getData().size() > 5) {
            AdBean adBean = new AdBean();
            adBean.setPostTopics(resp);
            adBean.setItemType(18);
            adapter.addData(5, adBean);
        }
    }

    private void addKeyWord() {
        // Item type 1 marks the keyword card. It is inserted at index 9, and only when there are
        // more than 9 items.
        hotkeywordAdBean.setItemType(1);
        if (adapter.getData().size() > 9) {
            adapter.addData(9, hotkeywordAdBean);
        }
    }

    @Override
    protected void loadOthers() {
        // Categories and resources are reloaded only if they never arrived.
        if (!isLoadedCategoryAndResources) {
            homeP.loadFirstCategory(mParams);
        }
    }

    @Override
    public void onDestroy() {
        // Stops the one-minute report before the fragment is destroyed.
        if (null != mTimer) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends what has been seen so far before the page leaves the screen.
        upLoadItem();
        homeFTTop.setOnPause(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        homeFTTop.setOnPause(false);
        // Earlier items were either reported or are now stale, so the temp sets are cleared and
        // then refilled from the last visible range.
        tempIdsSet.clear();
        tempTraceIdsSet.clear();
        tempRinfosSet.clear();
        otribeTempIdsSet.clear();
        otribeTempTraceIdsSet.clear();
        otribeTempRinfosSet.clear();
        addData(start, end);
    }

    //计算出得展示数据
    private void addData(int startPosition, int endPosition) {
        // start and end are updated inside the loop, so an empty range (end below start) leaves
        // them unchanged.
        for (int i = startPosition; i <= endPosition; i++) {
            start = startPosition;
            end = endPosition;
            AdBean bean = (AdBean) adapter.getItem(i);
            // Positions below 1, positions past the data and null items are skipped.
            if (i < 1 || i >= adapter.getData().size() || bean == null) {
                continue;
            }

            // Type 0 listings with a positive id are counted once per report. Their rinfo and
            // trace id get "_____" plus the position added, so equal values at two positions stay
            // separate in the set. upLoadItem cuts that suffix off again.
            if (bean.getItemType() == 0 && bean.getItem_id() > 0) {
                if (!tempIdsSet.contains(bean.getItem_id())) {
                    tempIdsSet.add(bean.getItem_id());
                    tempRinfosSet.add(bean.getRinfo() + "_____" + i);
                    tempTraceIdsSet.add(bean.getTrace_id() + "_____" + i);
                }
                //记录已展示的 VIP 广告，去重
                if (ViewHelper.isPremiumAd(((AdBean) adapter.getItem(i)).getPromote_level())) {
                    if (!vipItemIdsSetBottom.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                        vipItemIdsSetBottom.add(((AdBean) adapter.getItem(i)).getItem_id());
                        if (getActivity() != null) {
                            BaseUI activity = (BaseUI) getActivity();
                            activity.vipItemIdsSetBottom = vipItemIdsSetBottom;
                        }
                    }
                }
            } else if ((bean.getItemType() == 17) &&
                    bean.getTribeDetail() != null && bean.getTribeDetail().getId() > 0) {
                if (!otribeTempIdsSet.contains(bean.getTribeDetail().getId())) {
                    otribeTempIdsSet.add(bean.getTribeDetail().getId());
                    otribeTempRinfosSet.add(bean.getTribeDetail().getRinfo() + "_____" + i);
                    otribeTempTraceIdsSet.add(bean.getTribeDetail().getTrace_id() + "_____" + i);
                }
            } else if (bean.isAdType() && bean.getNativeAd() != null && !bean.isNativeAdShow) {
                bean.setNativeAdShow(true);
                EventAnalytics.setAdsShow(bean.getNativeAdParam());
            }
        }
    }

    //定时任务 开启  上报展现
    private void setTimeTask() {
        mTimer = new Timer();//实例化Timer类
        // First run after one minute, then once a minute, on the Timer's own thread.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                upLoadItem();
            }
        }, oneMinute, oneMinute);
    }

    //上报展现
    private void upLoadItem() {
        // Nothing is reported while the fragment is hidden. The temp sets are not cleared then and
        // keep growing.
        if (isHide) {
            return;
        }

        // The topic tab reports post ids as strings under image_ids with event otribe_show, and
        // the recommend tab reports numeric item_ids with event show.
        if (mParams.isTopic()) {
            Map<String, Object> otribeData = new HashMap<>();
            otribeData.put("page_path", TrackingConstants.pageHome);
            otribeData.put("scene", "otribe_olist_home");
            // Copies the temp set so the report uses a snapshot, while the main thread may keep
            // adding to the temp set.
            otribeItemIdsSet.clear();
            otribeItemIdsSet.addAll(otribeTempIdsSet);
            if (otribeItemIdsSet.size() > 0) {
                JsonArray jsonArray = new JsonArray();
                for (Long id : otribeItemIdsSet) {
                    if (id > 0) {
                        jsonArray.add("" + id);
                    }
                }
                otribeData.put("image_ids", jsonArray);

                otribeRinfosSet.clear();
                otribeRinfosSet.addAll(otribeTempRinfosSet);
                otribeTraceIdsSet.clear();
                otribeTraceIdsSet.addAll(otribeTempTraceIdsSet);

                JsonArray rinfos = new JsonArray();
                JsonArray traceIds = new JsonArray();
                for (String rinfo : otribeRinfosSet) {
                    // The part before "_____" is the original value. For example "r9_____4" is
                    // sent as "r9", and an entry with an empty original value is skipped.
                    if (!TextUtils.isEmpty(rinfo) && !TextUtils.isEmpty(rinfo.split("_____")[0])) {
                        rinfos.add(rinfo.split("_____")[0]);
                    }
                }
                for (String traceId : otribeTraceIdsSet) {
                    if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(traceId.split("_____")[0])) {
                        traceIds.add(traceId.split("_____")[0]);
                    }
                }

                if (rinfos.size() > 0) {
                    otribeData.put(TrackingConstants.rinfos, rinfos);
                }
                if (traceIds.size() > 0) {
                    otribeData.put(TrackingConstants.traceIds, traceIds);
                }
                EventAnalytics.setOlistEventAnalytic(otribeData, "otribe_show");
            }
            // Temp sets are cleared even when nothing was sent, so each report covers only the
            // items seen since the last one.
            otribeTempTraceIdsSet.clear();
            otribeTempIdsSet.clear();
            otribeTempRinfosSet.clear();
        } else {
            Map<String, Object> data = new HashMap<>();
            data.put("page_path", TrackingConstants.pageHome);
            data.put("scene", TrackingConstants.areaHome);
            // Same snapshot, strip and send steps as the topic branch, for recommended listings.
            itemIdsSet.clear();
            itemIdsSet.addAll(tempIdsSet);
            if (itemIdsSet.size() > 0) {
                JsonArray jsonArray = new JsonArray();
                for (Long id : itemIdsSet) {
                    if (id > 0) {
                        jsonArray.add(id);
                    }
                }
                data.put("item_ids", jsonArray);

                rinfosSet.clear();
                rinfosSet.addAll(tempRinfosSet);
                traceIdsSet.clear();
                traceIdsSet.addAll(tempTraceIdsSet);

                JsonArray rinfos = new JsonArray();
                JsonArray traceIds = new JsonArray();
                for (String rinfo : rinfosSet) {
                    if (!TextUtils.isEmpty(rinfo) && !TextUtils.isEmpty(rinfo.split("_____")[0])) {
                        rinfos.add(rinfo.split("_____")[0]);
                    }
                }
                for (String traceId : traceIdsSet) {
                    if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(traceId.split("_____")[0])) {
                        traceIds.add(traceId.split("_____")[0]);
                    }
                }

                if (rinfos.size() > 0) {
                    data.put(TrackingConstants.rinfos, rinfos);
                }
                if (traceIds.size() > 0) {
                    data.put(TrackingConstants.traceIds, traceIds);
                }
                EventAnalytics.setOlistEventAnalytic(data, mParams.isTopic() ? "otribe_show" : "show");
            }
            // Starts the next report window for recommended listings.
            tempTraceIdsSet.clear();
            tempIdsSet.clear();
            tempRinfosSet.clear();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Categories are retried only if the first load failed. The base refresh then reloads the
        // list.
        if (!isLoadedCategoryAndResources) {
            homeP.loadFirstCategory(mParams);
        }
        super.onRefresh(refreshLayout);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden state is read by upLoadItem on the timer thread.
        isHide = hidden;
    }

    @Override
    public void showList(List<Object> data, int type) {
        // Sets the list ad slots for the current tab before the base class handles the new items.
        updateAdParams();
        super.showList(data, type);
        // For type 1 results, the list is marked done and the hot keywords and topic cards are
        // requested for the recommend tab. Keywords are requested only once, until a keyword card
        // is built.
        if (type == 1) {
            isLoadListOk = true;
            if (isLoadListOk && isLoadResourceOk) {
                RxBus.getDefault().post(new TaggedValue("HOME_SUCCESS",moreIndex));
            }
            if (hotkeywordAdBean == null && !mParams.isTopic()) {
                homeP.getHotKeyWords(hotwordGroupId, new String[]{hotwordKey});
            }

            if (!mParams.isTopic()) {
                homeP.getOtribeTopics();
            }
        }
        // Saves the adapter's current list for the active tab so a later tab switch can show it
        // without a request.
        if (mParams.isTopic()) { //3.在分类切换及上拉加载时，记录各个模块的list条目
            data_topic = (List<AdBean>) mAdapter.getData();
        } else {
            data_recommend = (List<AdBean>) mAdapter.getData();
        }
        dismissDialog();//显示一次数据后 消 dialog
        // Rebuilds the list in topic layout once the first topic page has loaded after a tab
        // switch.
        if (isLoadingTopic) { //2.话题标签加载后重置列表
            isLoadingTopic = false;
            resetRecyclerView(data_topic, false);
        }
    }

    //上报点击事件
    private void postClickEvent(RequestParams params) {
        long image_id = params.getPost_id();
        String trace_id = params.getTrace_id();
        String rinfo = params.getRinfo();
        // A post id of 0 means no post, and nothing is sent.
        if (image_id == 0) {
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("page_path", TrackingConstants.pageHome);
        data.put("scene", "otribe_olist_home");
        // The id is sent as a string. Empty rinfo and trace id fields are left out of the event.
        data.put("image_id", "" + image_id);
        if (!TextUtils.isEmpty(rinfo)) {
            data.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(trace_id)) {
            data.put("trace_id", trace_id);
        }
        EventAnalytics.setOlistEventAnalytic(data, "otribe_click");
    }

    //上报图片点击事件
    private void postImgClickEvent(RequestParams params) {
        long image_id = params.getPost_id();
        String trace_id = params.getTrace_id();
        String rinfo = params.getRinfo();
        if (image_id == 0) {
            return;
        }

        Map<String, Object> data = new HashMap<>();
        data.put("page_path", TrackingConstants.pageHome);
        data.put("scene", "otribe_olist_home");
        data.put("image_id", "" + image_id);
        if (!TextUtils.isEmpty(rinfo)) {
            data.put("rinfo", rinfo);
        }
        if (!TextUtils.isEmpty(trace_id)) {
            data.put("trace_id", trace_id);
        }
        // Same fields as postClickEvent, sent under the image click event name.
        EventAnalytics.setOlistEventAnalytic(data, "otribe_img_click");
    }

    @Override
    protected boolean isOpenHideShowBottomLayout() {
        return true;
    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();
        // The home list uses grid ads with the home ad scene.
        this.adTypeGrid = true;
        this.adScene = "page_home";
        recommendAdParamss = AdsProvider.getListAdsParam("home_recommend_list");
        updateAdParams();
    }

    private void updateAdParams() {
        adParamss.clear();
        // The topic tab gets no list ad slots, and a null recommend config leaves the list empty.
        if (!mParams.isTopic()) {
            if(null!=recommendAdParamss) adParamss.addAll(recommendAdParamss);
        }
    }

    private void getBannerAd(){
        AdParams adParams= AdsProvider.getAdsParam("home_banner");
        // With no home_banner config, no ad is requested and the header keeps the banners already
        // set.
        if(adParams!=null) {
            adParams.setScene(adScene);

            AdsProvider.getInstance().getNativeAd(adParams, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd unifiedNativeAd, AdParams adParams) {
                    // The callback may run after the header is gone or after an ad was already
                    // placed, and it does nothing in either case.
                    if (HomeFT.this.homeFTTop != null && !HomeFT.this.isLoadBannerAd) {
                        homeFTTop.setBannerAd(unifiedNativeAd);
                        EventAnalytics.setAdsShow(adParams);
                        HomeFT.this.isLoadBannerAd = true;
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
