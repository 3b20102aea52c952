/*
 * Shows the job category screen: a collapsing header with a top banner image, a banner carousel,
 * shortcut entries and a search box, above a tab strip where each tab hosts a JobListFT for the
 * category or one of its sub-categories. initData attaches a JobListPresenter and fires requests
 * whose answers come back through the View2 callbacks, which fill the banners, add tabs and store
 * values that later clicks read. Each AppBarLayout offset change runs onAppBarScrolled, which
 * fades the title bar and shrinks the search box using sizes computed once in initTopView, so
 * those sizes must be set before the first scroll. Tabs are matched and edited by title, and the
 * first "for you" tab is never removed.
 */
package com.evmerex.home.ui.job.job_list;

import android.content.Intent;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseUI;
import com.evmerex.base.FTPagerAdapter;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.server_static.Resource;
import com.evmerex.base.entity.server_static.ResourceValues;
import com.evmerex.base.entity.server_static.ServerStaticResource;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.Utils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityJobMainListBinding;
import com.evmerex.home.ui.job.job_list_ft.JobListFT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.GlideImageLoader;

/**
 * 招聘信息列表页
 */
@Route(path = "/home/ListJob")
public class JobListUI extends BaseUI implements View.OnClickListener, JobListContract.View2 {
    /**
     * Filled from the "cat_id" intent extra by the generated injector and may be null; it is
     * parsed as a number in tracking calls and passed as the category to every JobListFT.
     */
    @Autowired(name = "cat_id")
    String catId;// 分类id
    /**
     * Decided once per category in handlePostBtn; while false, the RxBus handler and
     * dispatchTouchEvent leave the floating post button hidden.
     */
    protected boolean isShowPostButton = true;
    private HomeActivityJobMainListBinding mBinding;
    private FTPagerAdapter adapter;
    /**
     * Scroll distance in pixels over which the title bar goes from clear to opaque; set in
     * initTopView and passed to setTitleStatus on every offset change.
     */
    private int height;
    private BannerBean topBannerBean;
    /**
     * Measured width of firstLinearLayout, read in a posted task after layout; it stays 0 until
     * that task runs, so earlier scroll callbacks slide nothing.
     */
    private int hireWidth;
    /**
     * Null until showServerStaticValue arrives; the full-time and part-time taps do nothing while
     * it is null.
     */
    private ServerStaticResource serverResource;
    /**
     * Sub-categories currently shown as tabs; replaced by showCustomSub, refilled after the
     * sub-category result, and handed to the sub-category picker.
     */
    private List<TypeBean> mTypeBeans = new ArrayList<>();

    /** 搜索框未滑动时的上边距 **/
    private int searchMaxTop;
    /** 搜索框滑到顶时的上边距 **/
    private int searchMinTop;
    /** 滑动距离 **/
    private int searchTopDelta;
    /**
     * Last title background alpha, 0 to 255, kept so onResume can put the same fade back.
     */
    private int alpha;

    private JobListPresenter mListP;
    /**
     * Page path sent with search, banner and page-view tracking events.
     */
    private String pagePath = "category_jobs";

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_job_main_list);
    }

    @Override
    protected void initView() {
        // Must run before the RxBus handler can fire, because that handler and dispatchTouchEvent
        // read isShowPostButton.
        handlePostBtn();
        initTopView();
        initViewPager();

        // Handles app-wide tagged events for as long as this subscription lives: unread counts
        // update the message dot, and show/hide requests for the post button apply only when this
        // category allows the button.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                String tag = taggedValue.tag;
                if ("UPDATE_MESSAGE_UNREAD".equals(tag)) {
                    int unread_msg_count = CommonUtils.getInteger(taggedValue.value.toString());
                    showMsgDot(unread_msg_count);
                } else if ("COMMON_CATEGORY_SHOW_HIDE_POST_BTN".equals(tag)) {
                    if (isShowPostButton) {
                        // For this tag the event value must be a Boolean, or the cast throws.
                        boolean isShow = (boolean) taggedValue.value;
                        mBinding.secondImageView.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        mListP = new JobListPresenter();
        // Logged-out users are sent as user id 0; the unread count is only asked for when someone
        // is logged in.
        mParams.setUser_id(UserInfo.getInstance().getUser() != null
                ? UserInfo.getInstance().getUser().getId() : 0);

        mListP.attachView(this);
        if (UserInfo.getInstance().getUser() != null) {
            mListP.getUnreadMsg(mParams);
        }
        // The two keys are the ones showResource reads back, "78" for the top banner image and
        // "80" for the carousel.
        mListP.getResource("78", "80");
        // The sub-category id is set on mParams before the next two requests so they are made for
        // this category.
        mParams.setSubcat_id(catId);
        mListP.getCustomMadeSubCat(mParams);
        mListP.getServerStaticValue(mParams);
    }

    private void initViewPager() {
        mBinding.viewPager.setNoScroll(true);

        adapter = new FTPagerAdapter(getSupportFragmentManager());
        // The first page is always the category itself with an empty sub-category id; sub-category
        // pages are appended later by addPagerViews.
        adapter.add(JobListFT.newInstance(catId, "", getString(R.string.home_for_you), 0));
        mBinding.viewPager.setAdapter(adapter);

        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
        mBinding.tabLayout.setTabMode(XTabLayout.MODE_SCROLLABLE);// 可滚动，可添加
        // Tab taps drive page changes through setCurrentItem and restyle the old and new tabs via
        // selectTab.
        mBinding.tabLayout.addOnTabChangedListener(new XTabLayout.OnTabChangedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                mBinding.viewPager.setCurrentItem(tab.getPosition());
                selectTab(tab, true);
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                selectTab(tab, false);
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

        // Replaces the default tabs made by setupWithViewPager with the custom layout and marks
        // page 0 as selected.
        setTabTitle(0);
    }

    /**
     * Gives every tab the custom layout with its page title, then styles and shows the tab at
     * position; a position past the tab count only refreshes titles.
     */
    private void setTabTitle(int position) {
        int itemCount = mBinding.tabLayout.getTabCount();
        for (int i = 0; i < itemCount; i++) {
            XTabLayout.Tab tab = mBinding.tabLayout.getTabAt(i);
            // A null tab or custom view ends the whole method, so later tabs keep their old views
            // and no tab gets selected.
            if (tab == null)
                return;
            tab.setCustomView(R.layout.home_jobs_list_tab);
            View tabView = tab.getCustomView();
            if (tabView == null)
                return;
            TextView textView = tabView.findViewById(R.id.tab_item_name);
            textView.setText(adapter.getPageTitle(i));
        }

        if (position >= itemCount)
            return;
        XTabLayout.Tab tab = mBinding.tabLayout.getTabAt(position);
        if (tab == null)
            return;
        selectTab(tab, true);
        mBinding.viewPager.setCurrentItem(position);
    }

    /**
     * Selected tabs use 16 dip text, the darker color and the medium typeface; unselected ones use
     * 14 dip, the lighter color and the default normal typeface.
     */
    private void selectTab(XTabLayout.Tab tab, boolean isSelect) {
        if (tab == null)
            return;
        View tabView = tab.getCustomView();
        if (tabView == null)
            return;
        TextView textView = tabView.findViewById(R.id.tab_item_name);
        if (textView == null)
            return;
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, isSelect ? 16 : 14);
        textView.setTextColor(ContextCompat.getColor(getActivity(), isSelect ? R.color.color_1f2940 : R.color.color_4a4a4a));
        Typeface typefaceMedium = Typeface.create(getString(R.string.text_font_medium), android.graphics.Typeface.NORMAL);
        Typeface typefaceNormal = Typeface.defaultFromStyle(android.graphics.Typeface.NORMAL);
        textView.setTypeface(isSelect ? typefaceMedium : typefaceNormal);
    }

    private void initTopView() {
        setTop(mBinding.listTitleView.getTopView());
        mBinding.listTitleView.getTitleTv().setText(getString(R.string.home_job_title));

        final int screenWidth = ScreenUtils.getScreenWidth(this);

        // Height of the collapsed title bar: 44 dp plus the status bar; used below as the minimum
        // height the header can collapse to.
        final int titleHeight = DensityUtils.dp2px(44) + getStatusHeight();

        setOnClickListener(mBinding.listTitleView.getMsgLayout(), this);

        mBinding.listTitleView.getBackIv().setOnClickListener((v) -> onBackPressed());
        mBinding.listTitleView.getSearchView().setQueryHint(getString(R.string.home_job_search_hint));
        mBinding.listTitleView.setListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                skip2SearchUI(null, null, s, null);
                HashMap<String, Object> map = new HashMap<>();
                map.put("page_path", pagePath);
                map.put("page_param", s);
                map.put("scene", TrackingConstants.pageCategory);
                map.put("subcat_id", CommonUtils.getInteger(catId));
                map.put("city_id", DisplayConfig.bannerIndex);
                EventAnalytics.setOlistEventAnalytic(map, "search");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });
        mBinding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarScrolled(verticalOffset));

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mBinding.fifthImageView.getLayoutParams();
        // The banner image keeps a 375:175 ratio of the screen width; on a 1080 px wide screen it
        // is 1080 * 175 / 375 = 504 px tall.
        layoutParams1.height = (int) (screenWidth * 175 / 375.0F);
        mBinding.fifthImageView.setLayoutParams(layoutParams1);
        // 滑动标题区域距离顶部的高度
        height = (int) (screenWidth * 185 / 375.0F - titleHeight);
        // The search box starts 25 dp above the bottom of the banner image and can rise to 7 dp
        // below the status bar; searchTopDelta is the distance between those two positions.
        searchMaxTop = layoutParams1.height - DensityUtils.dp2px(25);
        searchMinTop = getStatusHeight() + DensityUtils.dp2px(7);
        searchTopDelta = searchMaxTop - searchMinTop;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.listTitleView.getSearchLayout().getLayoutParams();
        layoutParams.topMargin = searchMaxTop;
        layoutParams.height = DensityUtils.dp2px(45);
        mBinding.listTitleView.getSearchLayout().setLayoutParams(layoutParams);

        ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) mBinding.firstLinearLayout.getLayoutParams();
        layoutParams2.topMargin = getStatusHeight();
        mBinding.firstLinearLayout.setLayoutParams(layoutParams2);

        // Widths are only known after layout, so the message entry is moved left of
        // firstLinearLayout in a posted task rather than here.
        mBinding.firstLinearLayout.post(() -> {
            hireWidth = mBinding.firstLinearLayout.getWidth();
            RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mBinding.listTitleView.getMsgLayout().getLayoutParams();
            layoutParams3.rightMargin = hireWidth;
            mBinding.listTitleView.getMsgLayout().setLayoutParams(layoutParams3);
        });
        mBinding.thirdLinearLayout.setMinimumHeight(titleHeight);

        setOnClickListener(mBinding.fifthImageView, this);

        setOnClickListener(mBinding.firstLinearLayout, this);
        setOnClickListener(mBinding.firstTextView, this);
        setOnClickListener(mBinding.fourthTextView, this);
        setOnClickListener(mBinding.fifthTextView, this);
        setOnClickListener(mBinding.thirdTextView, this);
        setOnClickListener(mBinding.postAdImageView, this);
    }

    /**
     * verticalOffset is 0 with the header fully open and grows more negative as it collapses.
     */
    private void onAppBarScrolled(int verticalOffset) {
        setTitleStatus(height, verticalOffset);
        setSearchStatus(searchMaxTop, searchMinTop, searchTopDelta, verticalOffset);
    }

    private void setSearchStatus(int searchMaxTop, int searchMinTop, int searchTopDelta, int verticalOffset) {
        // The box rises one pixel per pixel of scroll and stops at searchMinTop.
        int searchTop = searchMaxTop + verticalOffset;
        if (searchTop < searchMinTop) {
            searchTop = searchMinTop;
        }
        // Height falls from 45 dp toward 30 dp as the offset reaches minus searchTopDelta; halfway
        // through, the box is about 37.5 dp tall, and anything below 30 dp is clamped.
        int height = (int) (DensityUtils.dp2px(45) + (verticalOffset * DensityUtils.dp2px(15) / (float) searchTopDelta));
        if (height < DensityUtils.dp2px(30)) {
            height = DensityUtils.dp2px(30);
        }
        // The negative factor times the negative offset widens the side margins from 14 dp to 53
        // dp over the same range; halfway it is about 33.5 dp, and it is clamped at 53 dp.
        int margin = (int) (DensityUtils.dp2px(14) + (verticalOffset * DensityUtils.dp2px(-39) / (float) searchTopDelta));
        if (margin > DensityUtils.dp2px(53)) {
            margin = DensityUtils.dp2px(53);
        }

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.listTitleView.getSearchLayout().getLayoutParams();
        layoutParams.topMargin = searchTop;
        layoutParams.height = height;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        mBinding.listTitleView.getSearchLayout().setLayoutParams(layoutParams);
    }

    /**
     * The first parameter receives the fade range height, not the search box top.
     */
    private void setTitleStatus(int searchMinTop, int verticalOffset) {
        // Simplifies to -verticalOffset / searchMinTop, so offset 0 gives 0 and an offset equal to
        // minus the range gives 1; for example a range of 400 and offset -100 gives 0.25.
        float delta = 1 - ((float) (verticalOffset + searchMinTop) / (float) searchMinTop);
        if (delta < 0) {
            delta = 0;
        } else if (delta > 1) {
            delta = 1;
        }

        // White icons and background are kept until the bar is fully opaque, and the dark set is
        // only used at delta 1.
        if (delta < 1) {
            mBinding.listTitleView.getBackIv().setImageResource(R.drawable.base_toolbar_back_white_rect);
            mBinding.listTitleView.getMsgIv().setImageResource(R.drawable.home_cars_msg);
            mBinding.listTitleView.getSearchView().setBackgroundResource(R.drawable.home_round_white_dp55);
        } else {
            mBinding.listTitleView.getBackIv().setImageResource(R.drawable.base_toolbar_back_black_rect);
            mBinding.listTitleView.getMsgIv().setImageResource(R.drawable.home_cars_msg_black);
            mBinding.listTitleView.getSearchView().setBackgroundResource(R.drawable.home_round_dp55_bgf8f9fb);
        }

        // For delta 0.5 this is 127; mutate keeps the alpha change off any drawable shared with
        // other views.
        alpha = (int) (255 * delta);
        mBinding.listTitleView.getTopTitleLayout().getBackground().mutate().setAlpha(alpha);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) mBinding.secondTextView.getLayoutParams();
        // Slides secondTextView right by up to its container's width as the bar fades in, and the
        // message entry follows so its right margin goes from hireWidth down to 0.
        layoutParams2.rightMargin = (int) (-hireWidth * delta);
        mBinding.secondTextView.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) mBinding.listTitleView.getMsgLayout().getLayoutParams();
        layoutParams3.rightMargin = hireWidth + layoutParams2.rightMargin;
        mBinding.listTitleView.getMsgLayout().setLayoutParams(layoutParams3);
    }

    /**
     * 初始化滚动的广告栏
     */
    private void setScrollBanner(List<BannerBean> bannerBeans) {
        // showResource only passes non-empty lists, so index 0 exists; the title text is shown
        // only when that first entry is non-null.
        if (bannerBeans.get(0) != null) {
            visible(mBinding.titleTextView);
            mBinding.titleTextView.setText(bannerBeans.get(0).resource_name);
        }
        mBinding.convenientBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

        if (bannerBeans.size() > 0) {
            visible(mBinding.cardView);
            EventAnalytics.setBannerShow(bannerBeans, bannerBeans.get(0), pagePath,
                    TrackingConstants.pageCategory, catId, "",
                    TrackingConstants.areaBanner);
            mBinding.convenientBanner.setPages(new BannerHolderCreator().setDefaultBannerPic(true), bannerBeans)
                    .setOnItemClickListener((position) -> {
                        BannerBean bannerBean = bannerBeans.get((int) position);
                        EventAnalytics.setImgClick(bannerBeans.get((int) position), pagePath, TrackingConstants.pageCategory
                                , catId, "", TrackingConstants.areaBanner, (int) position + 1);

                        PageNavigator.skipBannerPage(this, bannerBean.getLink());
                    });
            // A single banner does not loop; with more, turning every 3000 ms is started only when
            // getAutoTurningTime() is negative, and page indicators are shown.
            if (bannerBeans.size() == 1) {
                mBinding.convenientBanner.setCanLoop(false);
            } else {
                if (mBinding.convenientBanner.getAutoTurningTime() < 0) {
                    mBinding.convenientBanner.startTurning(3000);
                }
                mBinding.convenientBanner.setCanLoop(true);
                mBinding.convenientBanner.setPageIndicator(new int[]{R.drawable.shape_round_page_indicator, R.drawable.shape_round_page_indicator_selected});
            }

        } else {
            gone(mBinding.cardView);
        }
    }

    @Override
    public void onClick(View v) {
        // Some ids here are reached through the binding names used in initTopView and
        // handlePostBtn; each branch either opens another page or does nothing.
        int id = v.getId();
        if (id == R.id.hire_layout) {// 招聘企业入口
            // Logged-out users go to login instead of the posting flow.
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login();
            } else {
                PageNavigator.skip2PostSecondCategory("Jobs", "10");
            }
        } else if (id == R.id.full_time) {
            // Full-time and part-time filters come from the server static values, so taps are
            // ignored until showServerStaticValue has stored them, and when either nested value is
            // missing.
            if (serverResource == null)
                return;
            Resource resource = serverResource.getResource();
            if (resource == null)
                return;
            ResourceValues fullTimeValues = resource.getJob_fulltime();
            if (fullTimeValues == null)
                return;
            skip2SearchUI(fullTimeValues.getName(), fullTimeValues.getValues(), null,
                    getString(R.string.home_job_full_time));
        } else if (id == R.id.part_time) {
            if (serverResource == null)
                return;
            Resource resource1 = serverResource.getResource();
            if (resource1 == null)
                return;
            ResourceValues partTimeValues = resource1.getJob_parttime();
            if (partTimeValues == null)
                return;
            skip2SearchUI(partTimeValues.getName(), partTimeValues.getValues(), null,
                    getString(R.string.home_job_part_time));
        } else if (id == R.id.vid_cam) {
            PageNavigator.skip2vidOCam(0);
        } else if (id == R.id.more_tv) {
            PageNavigator.skip2AllCategoryList("10");
        } else if (id == R.id.add_icon) {// 添加细分类
            // Sends the current sub-category tabs so the picker starts from what is shown; its
            // result comes back in onActivityResult.
            SubCategoryBean mBean = new SubCategoryBean();
            mBean.setData(mTypeBeans);
            PageNavigator.skip2JobSubCategorySelectUI(this, true, mBean);
        } else if (id == R.id.top_bg) {// 顶部banner
            if (topBannerBean == null)
                return;
            PageNavigator.skipBannerPage(this, topBannerBean.getLink());
        } else if (id == R.id.msg_layout) {// 消息入口
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login();
            } else {
                ARouter.getInstance().build("/msg/ChatListUi").navigation();
            }
        } else if (id == R.id.iv_post_ad) {// 发布帖子
            postNewOne();
        }
    }

    /**
     * @param filtersName 过滤字段
     * @param values      过滤值
     */
    private void skip2SearchUI(String filtersName, String values, String keyword, String title) {
        // Builds the filter map passed to the job search page; callers fill either a filter name
        // and value with a title (full-time, part-time) or just a keyword (search submit), and the
        // category id and "JobList" source are always added.
        FixedFilters searchFixFilters = new FixedFilters();
        HashMap<String, Object> selectedFilter = new HashMap<>();
        Utils.getSearchMap(selectedFilter, "keyword", keyword);
        Utils.getSearchMap(selectedFilter, filtersName, values);
        Utils.getSearchMap(selectedFilter, "cat_id", catId);
        Utils.getSearchMap(selectedFilter, "title", title);
        Utils.getSearchMap(selectedFilter, "from", "JobList");
        searchFixFilters.setSelectedFilter(selectedFilter);
        PageNavigator.skip2JobSearchListUI(this, searchFixFilters, true);
    }

    @Override
    public void showResource(BannerData bannerData) {
        if (bannerData == null || bannerData.resource == null)
            return;

        List<BannerBean> topBanners = null;
        List<BannerBean> scrollBanners = null;
        // Each banner slot is read separately, so a response with only one of the two keys still
        // shows that part.
        if (bannerData.resource.get("78") != null) {// 顶部banner广告入口
            topBanners = bannerData.resource.get("78").resource;
        }

        if (bannerData.resource.get("80") != null) {// 滚动banner
            scrollBanners = bannerData.resource.get("80").resource;
        }
        BannerBean topBanner = null;
        if (topBanners != null && !topBanners.isEmpty())
            topBanner = topBanners.get(0);
        if (topBanner != null) {
            topBannerBean = topBanner;
            // The image address is the response's base url joined to the banner's own url.
            GlideImageLoader.loadImageBig(bannerData.url + topBanner.getUrl(), mBinding.fifthImageView);
        }

        // With no carousel entries the card view is left as it was, not hidden.
        if (scrollBanners == null || scrollBanners.isEmpty())
            return;
        setScrollBanner(scrollBanners);
    }

    @Override
    public void showMsg(int count) {
        showMsgDot(count);
    }

    /**
     * 显示消息是否有新消息
     *
     * @param count 未读消息的数量
     */
    private void showMsgDot(int count) {
        // Any count above zero shows the dot; zero or negative hides it.
        mBinding.listTitleView.getMsgDot().setHasMessage(count > 0);
    }

    @Override
    public void showCustomSub(List<TypeBean> beans) {
        // Keeps the presenter's list as the tab list and adds a tab per sub-category whose title
        // is not already shown.
        mTypeBeans = beans;
        addPagerViews(mTypeBeans);
    }

    @Override
    public void showServerStaticValue(ServerStaticResource serverResource) {
        this.serverResource = serverResource;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, so a cancelled picker leaves tabs and filters
        // unchanged.
        if (resultCode != RESULT_OK)
            return;

        // On code 102 the search box is emptied, unfocused and its keyboard hidden.
        if (requestCode == 102) {
            mBinding.listTitleView.getSearchView().setQuery("", false);
            mBinding.listTitleView.getSearchView().clearFocus();
            KeyboardUtils2.hideSoftInput(mBinding.listTitleView.getSearchView());
        } else if (requestCode == 120) {// 添加细分类
            Map<String, Object> eventParams = new HashMap<>();
            eventParams.put("scene", "catogory_tab_add");
            // Integer.valueOf throws for a null or non-numeric catId, unlike the
            // CommonUtils.getInteger calls elsewhere.
            eventParams.put("cat_id", Integer.valueOf(catId));
            EventAnalytics.setOlistEventAnalytic(eventParams, "generic_click");

            if (data == null)
                return;
            SubCategoryBean extra = (SubCategoryBean) data.getSerializableExtra("data");
            if (extra == null)
                return;
            List<TypeBean> searchBeans = extra.getData();
            // The returned list becomes the new tab set: tabs not in it are removed first, then
            // missing ones are added by title.
            removePagers(searchBeans);
            mTypeBeans.clear();
            mTypeBeans.addAll(searchBeans);
            addPagerViews(mTypeBeans);
        } else if (requestCode == 121) {// 完成细分类筛选
            if (data == null)
                return;
            FixedFilters extra = (FixedFilters) data.getSerializableExtra("data");
            if (extra == null)
                return;

            // Filters from code 121 apply only to the page currently shown, which must be a
            // JobListFT for this cast.
            JobListFT ft = (JobListFT) adapter.getItem(mBinding.viewPager.getCurrentItem());
            ft.setFilters(extra, true);
        }
    }

    /**
     * 删除无用的TAB
     *
     * @param searchBeans 未删除的细分类
     */
    private void removePagers(List<TypeBean> searchBeans) {
        boolean isContains;
        // Walks from the last page down to index 1, so removals do not shift pages still to be
        // checked and the first "for you" page is never removed; with tabs [for you, A, B] and
        // list [B], A is removed and B kept.
        int count = adapter.getCount() - 1;
        for (int i = count; i > 0; i--) {
            isContains = false;
            String tabTitle = (String) adapter.getPageTitle(i);
            for (TypeBean searchBean : searchBeans) {
                if (CommonUtils.equals(tabTitle, searchBean.getTitle())) {
                    isContains = true;
                    break;
                }
            }

            if (!isContains) {
                adapter.remove(adapter.getItem(i));
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 添加TAB
     *
     * @param searchBeans 添加的细分类
     */
    private void addPagerViews(List<TypeBean> searchBeans) {
        if (searchBeans != null) {
            boolean isContains;
            for (TypeBean searchBean : searchBeans) {
                isContains = false;
                // The count is read again for each sub-category, so titles added earlier in this
                // loop also count as duplicates.
                int count = adapter.getCount();
                for (int i = 0; i < count; i++) {
                    if (CommonUtils.equals(adapter.getPageTitle(i), searchBean.getTitle())) {
                        isContains = true;
                        break;
                    }
                }
                if (!isContains) {
                    // New pages are appended in list order, each with its sub-category id and
                    // title.
                    adapter.add(JobListFT.newInstance(catId, searchBean.getId(), searchBean.getTitle(), 0));
                }
            }
        }

        adapter.notifyDataSetChanged();
        // Rebuilds the tab views with custom layouts and reselects the current page, since adding
        // pages can recreate the tabs.
        setTabTitle(mBinding.viewPager.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts back the fade from the last scroll so the title bar matches the header position on
        // return.
        mBinding.listTitleView.getTopTitleLayout().getBackground().mutate().setAlpha(alpha);
        setOlistEvent(pagePath, TrackingConstants.pageCategory, catId, "");
    }

    @Override
    protected void unbindBinding() {
        if (this.mBinding != null) {
            this.mBinding.unbind();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mListP != null)
            mListP.detachView();
    }

    @Override
    protected void onPause() {
        // Before pausing, the selected page is checked to be in range and a JobListFT, then told
        // it is pausing.
        if (this.mBinding != null && this.mBinding.listTitleView != null && adapter != null) {
            this.mBinding.listTitleView.getSearchView().clearFocus();
            if (this.mBinding.tabLayout.getSelectedTabPosition() >= 0
                    && this.mBinding.tabLayout.getSelectedTabPosition() < adapter.getCount()) {
                if (adapter.getItem(this.mBinding.tabLayout.getSelectedTabPosition()) != null
                        && adapter.getItem(this.mBinding.tabLayout.getSelectedTabPosition()) instanceof JobListFT) {
                    // Only a higher screen count replaces the stored one, and vipItemIdsSetBottom
                    // is taken from the same page, so the pair always comes from one fragment.
                    if (((JobListFT) adapter.getItem(this.mBinding.tabLayout.getSelectedTabPosition())).getScreenNum() > mScreenNum) {
                        mScreenNum = ((JobListFT) adapter.getItem(this.mBinding.tabLayout.getSelectedTabPosition())).getScreenNum();
                        vipItemIdsSetBottom = ((JobListFT) adapter.getItem(this.mBinding.tabLayout.getSelectedTabPosition())).vipItemIdsSetBottom;
                    }
                    ((JobListFT) adapter.getItem(this.mBinding.tabLayout.getSelectedTabPosition())).onPauseShow();
                }
            }
        }

        super.onPause();
        // Records this page for the next screen's tracking, e.g. catId "10" gives the page
        // category followed by "_10_0_0"; a null or non-numeric catId becomes 0.
        previousPage = String.format("%s_%d_%d_%d", TrackingConstants.pageCategory,
                CommonUtils.getInteger(catId, 0), 0, 0);
        this.mBinding.listTitleView.getSearchView().clearFocus();
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> beans) {
        // Receives the categories asked for by postNewOne and opens the posting popup with them.
        PageNavigator.skip2PostPop(this, beans, false);
    }

    /**
     * 发布帖子
     */
    private void postNewOne() {
        // Without a network connection only a toast is shown, and neither tracking nor the request
        // is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent("category",
                catId, null, null);

        mListP.getPublishCategory(mParams);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The floating post button hides while a finger moves and returns on lift or cancel; the
        // event is always passed on unchanged.
        if (isShowPostButton) {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                gone(mBinding.secondImageView);
            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                visible(mBinding.secondImageView);
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private void handlePostBtn() {
        // PostButtonFilter decides per category; when hidden, no click listener is set on the
        // button.
        isShowPostButton = PostButtonFilter.getInstance().isShowPostBtn(catId);
        if (isShowPostButton) {
            visible(mBinding.secondImageView);
            mBinding.secondImageView.setOnClickListener(this);// 悬浮的发布按钮
        } else {
            gone(mBinding.secondImageView);
        }
    }
}
