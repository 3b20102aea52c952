/*
 * Drives the profile tab. It binds the layout, attaches a MinePresenter to itself, and redraws the
 * user card whenever the login state changes. setUserInfo is the central step: for a logged-in
 * user it starts several presenter requests, and their results come back through the PostView
 * callbacks to fill the banner, VIP block, credit level and community counters, and to rebuild the
 * welfare pager. The fields those callbacks store (banner beans, VIP summary, hotline data,
 * isVipUser) decide where later taps navigate. Every step reads mBinding, so it relies on
 * setContentView having bound the layout first.
 */
package com.evmerex.mine.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.evmerex.base.BaseFT;
import com.evmerex.base.ViewPagerAdapter;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.banner.SchoolProfileBanner;
import com.evmerex.base.entity.credit.UserCredit;
import com.evmerex.base.entity.tribe.FollowNumResp;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.entity.vip.VipHotLine;
import com.evmerex.base.entity.vip.VipTotalMess;
import com.evmerex.base.entity.vip.VipTotalSingleMess;
import com.evmerex.base.global.ApiUrls;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.ZXingResultHandler;
import com.evmerex.mine.R;
import com.evmerex.mine.databinding.MineFragmentBinding;
import com.evmerex.mine.popupwindow.SchoolEnterPop;

import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.PrefsCache;
import unnamed.GlideImageLoader;

/**
 * Description : 个人中心
 */
@Route(path = "/mine/Mine")
public class MineFT extends BaseFT implements View.OnClickListener, MineContract.PostView {

    /**
     * Set in setContentView and released in unbindBinding. Every view lookup in the class goes
     * through it.
     */
    private MineFragmentBinding mBinding;

    /**
     * Fallback banner parsed from the cached JSON in showOldBanner. handleBannerClick uses its
     * link only when no campus banner bean is set.
     */
    private BannerBean mBannerBean;
    /**
     * Latest campus banner payload from showSchoolBanner. handleBanner takes profile_top or
     * profile_top1 from it, depending on the saved school-state flag.
     */
    private SchoolProfileBanner.SchoolBanner mSchoolBanner;
    /**
     * First entry of the chosen campus banner list. While it is non-null it wins over mBannerBean
     * on banner taps, and onActivityResult clears it before refetching.
     */
    private SchoolProfileBanner.SchoolBannerBean mSchoolBannerBean;
    /**
     * First item of resource list 74, taken from showResource. Tapping tv_welfare opens its link,
     * and the tap does nothing while it is null.
     */
    private BannerBean welfareBean;

    /**
     * Set only by non-null replies in showVIPHotline. showHotlinePop does nothing while it is
     * null.
     */
    private VipHotLine vipHotLine;
    /**
     * Reset to false by each setUserInfo and set from showVIPInfo. Tapping vip_per_layout opens
     * the permissions page when it is true and the purchase page when it is false.
     */
    private boolean isVipUser;
    private MinePresenter mineP;
    /**
     * Last VIP summary, stored even when it is null or carries the logout code. clickLeads reads
     * it to build the leads link.
     */
    private VipTotalMess totalMess;

    @Override
    protected View setContentView() {
        // Inflates without a parent and binds that same view, so the returned root and mBinding
        // are one tree.
        View   view     = LayoutInflater.from(activity).inflate(R.layout.mine_fragment, null);
        mBinding = DataBindingUtil.bind(view);
        return view;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {

        // 初始化状态栏
        initTitleView();

        // The presenter is attached before any request below, so every result has a view to return
        // to.
        mineP = new MinePresenter();
        mineP.attachView(this);

        // Starts with the single-page pager, which puts the cache button on the main card.
        // showResource rebuilds the pager once resource data arrives.
        initPagerViews(false);

        initClick();

        // The hotline is fetched even for guests, which matches isLogin letting help_image through
        // without a user.
        mineP.getVIPHotline(mParams);

        // Login and contact/home updates redraw the card. Message updates refresh the follow
        // counts and VIP data, but only for a logged-in user. MINE_USER_INFO either forces a
        // logout or fills the four community counters.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue msg) {
                if ("LOGIN_UPDATE_MSG".equals(msg.tag) || "UPDATE_CONTACTS_SHOWN".equals(msg.tag)) {
                    setUserInfo();
                } else if ("UPDATE_HOME_STATUS".equals(msg.tag)) {
                    setUserInfo();
                } else if ("UPDATE_MESSAGE_BYMINE".equals(msg.tag)) {
                    if (UserInfo.getInstance().getUser() != null) {
                        mineP.getUserTribeFollowsNum(UserInfo.getInstance().getUser().getId());
                        mineP.getVIPInfo(mParams);
                    }
                } else if ("UPDATE_JOB_UNREAD".equals(msg.tag)) {
                    mineP.getUnreadJobNum();
                } else if ("MINE_USER_INFO".equals(msg.tag)) {
                    // A code equal to DisplayConfig.pageSizeDefault drops the stored user and
                    // redraws the card as a guest, the same rule showVIPInfo applies.
                    if (msg.code == DisplayConfig.pageSizeDefault) {
                        UserInfo.getInstance().clearUserInfo();
                        setUserInfo();
                    } else {
                        // The value is cast to FollowNumResp without a type check, so any sender
                        // must post that type under this tag.
                        FollowNumResp followNumResp = (FollowNumResp) msg.value;
                        mBinding.followingText.setText(CommonUtils.formatNum(followNumResp.getFollowing_num()));
                        mBinding.followsText.setText(CommonUtils.formatNum(followNumResp.getFollowers_num()));
                        // Posts and comments go through the kilo formatter, while following and
                        // followers use formatNum.
                        mBinding.postsText.setText(CommonUtils.formatKiloNum(followNumResp.getPosts_num()));
                        mBinding.commentsText.setText(CommonUtils.formatKiloNum(followNumResp.getComments_num()));
                    }
                }
            }
        });
        // Draws the card once for the current login state. For a logged-in user this also starts
        // the first batch of requests.
        setUserInfo();
    }

    /**
     * 初始化状态栏
     */
    private void initTitleView() {
        setTop(mBinding.getRoot().findViewById(R.id.v_top));
        initToolBar(false, R.string.mine_my_profile);
        // The toolbar's settings slot gets the profile settings drawable. Both scan and settings
        // are routed to onClick.
        ImageView toolbar_setting = mBinding.getRoot().findViewById(R.id.toolbar_setting);
        toolbar_setting.setImageResource(R.drawable.mine_profile_settings);
        setOnClickListener(mBinding.getRoot().findViewById(R.id.toolbar_scan), this);

        setOnClickListener(toolbar_setting, this);
    }

    /**
     * 初始化轮播图
     */
    private void initPagerViews(boolean isCache) {
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        View             card    = View.inflate(getActivity(), R.layout.mine_fragment_pager_item, null);
        adapter.add(card);
        if (isCache) {
            View cache_card = View.inflate(getActivity(), R.layout.mine_fragment_pager_item_cache, null);
            adapter.add(cache_card);
            mBinding.cursorLayout.setVisibility(View.VISIBLE);
            card.findViewById(R.id.tv_welfare).setVisibility(View.VISIBLE);
            card.findViewById(R.id.tv_cache).setVisibility(View.GONE);
            setOnClickListener(cache_card.findViewById(R.id.tv_cache), this);

        } else {
            card.findViewById(R.id.tv_welfare).setVisibility(View.GONE);
            card.findViewById(R.id.tv_cache).setVisibility(View.VISIBLE);
            setOnClickListener(card.findViewById(R.id.tv_cache), this);
        }
        mBinding.adsPager.setAdapter(adapter);
        // A listener is added on every rebuild. Each one only recolours the two dots by position,
        // so several of them produce the same result.
        mBinding.adsPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 highlights cursor1 and any other page highlights cursor2. The adapter
                // never holds more than two pages.
                if (position == 0) {
                    mBinding.cursor1.setBackgroundResource(R.drawable.bg_round_dp1_bg1ccf9e);
                    mBinding.cursor2.setBackgroundResource(R.drawable.bg_round_dp1_bgebebeb);
                } else {
                    mBinding.cursor1.setBackgroundResource(R.drawable.bg_round_dp1_bgebebeb);
                    mBinding.cursor2.setBackgroundResource(R.drawable.bg_round_dp1_bg1ccf9e);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // These card buttons are wired on every call because the card is newly inflated each time.
        setOnClickListener(card.findViewById(R.id.tvProfileAds), this);
        setOnClickListener(card.findViewById(R.id.tvFavorite), this);

        setOnClickListener(card.findViewById(R.id.mine_certification), this);
        setOnClickListener(card.findViewById(R.id.tv_welfare), this);
    }

    /**
     * 更新个人信息
     */
    private void setUserInfo() {

        // Cleared first, so a guest card starts on the purchase path. showVIPInfo sets it again
        // when VIP data arrives.
        isVipUser = false;
        UserBean user = UserInfo.getInstance().getUser();
        if (user == null) {

            // Guest layout: hides the VIP, credit, counter, banner and permission views, shows the
            // login prompts, and loads an empty avatar URL.
            gone(mBinding.vipIcon, mBinding.certificationLevel, mBinding.followingLayout, mBinding.followsLayout, mBinding.postsLayout, mBinding.commentsLayout, mBinding.bannerImage, mBinding.vipPermissionLayout);
            visible(mBinding.loginHintText, mBinding.loginText, mBinding.premiumText);
            mBinding.userNameText.setText(R.string.mine_welcome_to_olist);

            GlideImageLoader.loadImageInUser("", mBinding.userImage);
            initVipViews(R.drawable.mine_vip_gry, R.string.mine_purchase_premium, R.string.mine_buy);

        } else {
            //User info card display
            visible(mBinding.vipIcon, mBinding.certificationLevel, mBinding.followingLayout, mBinding.followsLayout, mBinding.postsLayout, mBinding.commentsLayout, mBinding.bannerImage, mBinding.vipPermissionLayout);
            gone(mBinding.loginHintText, mBinding.loginText, mBinding.premiumText);
            mBinding.userNameText.setText(user.getFullName());
            GlideImageLoader.loadImageInUser(user.getAvatar(), mBinding.userImage);

            // A university value of 1 shows the campus banner. Its drawable follows the
            // school-state flag: the enter image when the flag is false, the exit image when it is
            // true. handleBanner may later replace it with a loaded image.
            if (user.getUniversity() == 1) {
                //校园版广告位
                mBinding.bannerImage.setVisibility(View.VISIBLE);
                boolean isSchoolState = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
                if (!isSchoolState) {
                    mBinding.bannerImage.setImageResource(R.drawable.mine_school_enter);
                } else {
                    mBinding.bannerImage.setImageResource(R.drawable.mine_school_exit);
                }
            } else {
                //普通版广告位
                mBinding.bannerImage.setVisibility(View.GONE);
            }

            // seller_id is set before the credit and VIP requests, which both send mParams.
            mParams.setSeller_id(user.getId());
            // Called with false here. onActivityResult calls it with true after the contact page
            // returns OK.
            mineP.getSchoolBanner(false);
            //1.获取我的社区页面的资源
            mineP.getUserTribeFollowsNum(UserInfo.getInstance().getUser().getId());
            // Key 74 has to match the key that showResource reads back.
            mineP.getResource(new String[]{"74"});
            mineP.getUserCredit(mParams);
            mineP.getVIPInfo(mParams);
            mineP.getUnreadJobNum();
        }
    }

    /**
     * Takes the first bean from profile_top when school state is off, or from profile_top1 when it
     * is on. A null payload, a null or empty list, or a null first item falls back to
     * showOldBanner. The enter popup can open only when a campus image is shown and isShowAdd is
     * true.
     */
    private void handleBanner(boolean isShowAdd) {
        if (mSchoolBanner != null) {
            boolean isSchoolState = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
            if (!isSchoolState) {
                if (mSchoolBanner.profile_top == null || mSchoolBanner.profile_top.size() == 0) {
                    showOldBanner();
                    return;
                }
                mSchoolBannerBean = mSchoolBanner.profile_top.get(0);
            } else {
                if (mSchoolBanner.profile_top1 == null || mSchoolBanner.profile_top1.size() == 0) {
                    showOldBanner();
                    return;
                }
                mSchoolBannerBean = mSchoolBanner.profile_top1.get(0);
            }

            if (mSchoolBannerBean == null) {
                showOldBanner();
                return;
            }
            visible(mBinding.bannerImage);
            GlideImageLoader.loadImageInBanner(mSchoolBannerBean.img_url, mBinding.bannerImage);
            if(isShowAdd){
                showEnterPop();
            }

        } else {
            showOldBanner();
        }
    }

    /**
     * 显示旧版广告位
     */
    private void showOldBanner() {
        // Reads a JSON string stored under key_banner. If the string is empty, or the parsed bean
        // is null or has no URL, the banner view is left unchanged.
        String bannerCache = (String) PrefsCache.getInstance().getValue("key_banner",null);
        if(!TextUtils.isEmpty(bannerCache)) {
            //如果有缓存，则优先从缓存取广告位
            mBannerBean = JsonUtils.toObj(bannerCache,BannerBean.class);
            if(mBannerBean != null && !TextUtils.isEmpty(mBannerBean.getUrl())) {
                visible(mBinding.bannerImage);
                GlideImageLoader.loadImageInBanner(mBannerBean.getUrl(),mBinding.bannerImage);
                setOnClickListener(mBinding.bannerImage,this);
                //收集广告图的展示属性
                EventAnalytics.setBannerShow(null,mBannerBean, TrackingConstants.usercenter,"","","",TrackingConstants.areaBanner);
            }
        }
    }

    /**
     * 初始化点击事件
     */
    private void initClick() {
        // Each listener points at onClick, which runs isLogin first. Any id not exempted there
        // sends a guest to login instead.
        setOnClickListener(mBinding.userInfoView, this);
        setOnClickListener(mBinding.loginText, this);
        setOnClickListener(mBinding.premiumText, this);
        setOnClickListener(mBinding.vipPermissionLayout, this);
        setOnClickListener(mBinding.certificationLevel, this);
        setOnClickListener(mBinding.vipIcon, this);
        setOnClickListener(mBinding.bannerImage, this);
        setOnClickListener(mBinding.positionText, this);
        setOnClickListener(mBinding.jobApplicationText, this);
        setOnClickListener(mBinding.myRecordText, this);
        setOnClickListener(mBinding.leadsText, this);
        setOnClickListener(mBinding.mineJob, this);
        setOnClickListener(mBinding.myResumeText, this);
        setOnClickListener(mBinding.mineJobPosition, this);
        setOnClickListener(mBinding.followingLayout, this);
        setOnClickListener(mBinding.followsLayout, this);
        setOnClickListener(mBinding.postsLayout, this);
        setOnClickListener(mBinding.commentsLayout, this);
        setOnClickListener(mBinding.checkText, this);
        setOnClickListener(mBinding.qrText, this);
        setOnClickListener(mBinding.tvChat, this);
        setOnClickListener(mBinding.helpImage, this);
        setOnClickListener(mBinding.helpShadow, this);
        setOnClickListener(mBinding.postVideoText, this);
        setOnClickListener(mBinding.myVideosText, this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (!isLogin(id)) {
            return;
        }
        if (id == R.id.user_info_view) {
            // Request code 111 is matched in onActivityResult, which refetches the campus banner
            // with the popup flag when this page returns OK.
            ARouter.getInstance().build("/mine/ContactDetails").navigation(getActivity(), 111);

        } else if (id == R.id.tv_chat) {
            //去聊天室
            RxBus.getDefault().post(new TaggedValue("switch_main_tab", 3));

        } else if (id == R.id.tvFavorite) {
            ARouter.getInstance().build("/FAVORATE/Favorite").navigation();

        } else if (id == R.id.tvProfileAds) {// 我刊登的广告
            PageNavigator.skip2MyAdsList();

        } else if (id == R.id.toolbar_setting) {
            ARouter.getInstance().build("/mine/Settings").navigation();

        } else if (id == R.id.iv_banner) {
            handleBannerClick();

        } else if (id == R.id.tv_cache) {
            //广告缓存
            ARouter.getInstance().build("/mine/cacheAds").navigation();

        } else if (id == R.id.tv_my_resume) {
            ARouter.getInstance().build("/mine/myResume").withInt("type", 1).navigation();

        } else if (id == R.id.tv_my_record) {// 我的招聘
            ARouter.getInstance().build("/mine/Record").navigation();

        } else if (id == R.id.mine_job) {// 我的工作
            // mine_job and mine_job_position only swap the seeker and resume panels; neither one
            // navigates.
            mBinding.seekerLayout.setVisibility(View.GONE);
            mBinding.resumeLayout.setVisibility(View.VISIBLE);

        } else if (id == R.id.tv_position) {// 职位
            PageNavigator.skip2MyPosition();

        } else if (id == R.id.tv_job_application) {// 已申请的工作
            ARouter.getInstance().build("/mine/Resume").navigation();

        } else if (id == R.id.mine_job_position) {// 我的招聘
            mBinding.seekerLayout.setVisibility(View.VISIBLE);
            mBinding.resumeLayout.setVisibility(View.GONE);

        } else if (id == R.id.ll_following) {
            ARouter.getInstance().build("/tribe/TribeFollows").withInt("type", 1).navigation();

        } else if (id == R.id.ll_follows) {
            ARouter.getInstance().build("/tribe/TribeFollows").withInt("type", 2).navigation();

        } else if (id == R.id.ll_posts) {
            ARouter.getInstance().build("/tribe/TribeMyPosts").navigation();

        } else if (id == R.id.ll_comments) {
            ARouter.getInstance().build("/tribe/TribeMyComments").navigation();

        } else if (id == R.id.mine_certification) {//实名认证
            ARouter.getInstance().build("/mine/Certification").navigation();

        } else if (id == R.id.tv_qr) {
            ARouter.getInstance().build("/mine/QR").navigation();

        } else if (id == R.id.tv_check) {
            ARouter.getInstance().build("/mine/CheckList").navigation();

        } else if (id == R.id.toolbar_scan) {
            ShareUtils.initZxing(getActivity());

        } else if (id == R.id.tv_welfare) {//0.广告轮播图
            // welfareBean is set only by showResource, so before that the tap does nothing.
            if (welfareBean != null) {
                PageNavigator.skipBannerPage(getActivity(), welfareBean.getLink());
            }

        } else if (id == R.id.vip_per_layout) {//1.vip入口页
            // isVipUser reflects the last showVIPInfo result, or false since the last setUserInfo.
            if (isVipUser){
                PageNavigator.skipBannerPage(getContext(),ApiUrls.baseUrl + "vip/vip-permissions");
            }else {
                PageNavigator.skipBannerPage(getContext(),ApiUrls.baseUrl + "vip");
            }

        } else if (id == R.id.tv_premium) {
            PageNavigator.skipBannerPage(getContext(),ApiUrls.baseUrl + "vip");

        } else if (id == R.id.tv_leads) {
            clickLeads();

        } else if (id == R.id.help_image) {//2.vip热线
            showHotlinePop();

        } else if (id == R.id.help_shadow) {
            mBinding.helpShadow.setVisibility(View.GONE);

        } else if (id == R.id.certification_level) {
            // certification_level is not exempt in isLogin, so a user exists when this line runs.
            PageNavigator.skip2CreditCenter(UserInfo.getInstance().getUser().getId());
        } else if (id == R.id.vip_icon){
            // the VIP icon has no action of its own

        } else if (id == R.id.postVideoTv) {// 发布视频
            ARouter.getInstance()
                    .build("/home/SecondCategory")
                    .withString("title", "VidOCam")
                    .withString("id", "20")
                    .navigation();
        } else if (id == R.id.myVideosTv) {// 我的视频
            ARouter.getInstance()
                    .build("/home/VideoPublishList")
                    .navigation();
        }
    }

    /**
     * Opens set-leads for the first VIP entry that has no leads filter, otherwise the leads list
     * of the first entry. leadsType is vip_category minus one, so category 2 gives leadsType=1.
     * With no VIP entries it opens the purchase page.
     */
    private void clickLeads() {
        if (totalMess != null && totalMess.getMess() != null && !totalMess.getMess().isEmpty()){
            for (VipTotalSingleMess single : totalMess.getMess()){
                if (!single.isHas_leads_filter()){
                    PageNavigator.skipBannerPage(getContext(),ApiUrls.baseUrl + "vip/set-leads?leadsType=" + (single.getVip_category() - 1));
                    return;
                }
            }
            VipTotalSingleMess single = totalMess.getMess().get(0);
            PageNavigator.skipBannerPage(getContext(),ApiUrls.baseUrl + "vip/leads-list?leadsType=" + (single.getVip_category() - 1));
        }else {
            PageNavigator.skipBannerPage(getContext(),ApiUrls.baseUrl + "vip");
        }
    }

    /**
     * Works as a toggle. If the shadow is showing, the tap only hides it; otherwise it shows the
     * shadow and fills the list with a new adapter. Nothing happens while the fragment is hidden
     * or before any hotline data has arrived.
     */
    private void showHotlinePop() {
        if (!isVisible())
            return;

        if (vipHotLine == null)
            return;

        if (mBinding.helpShadow.getVisibility() == View.VISIBLE) {
            mBinding.helpShadow.setVisibility(View.GONE);
            return;
        }

        mBinding.helpShadow.setVisibility(View.VISIBLE);
        VipHotlineAdapter adapter = new VipHotlineAdapter(vipHotLine.getConsumer_hotline());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Stacking from the end anchors the few hotline rows to the bottom of the list view.
        manager.setStackFromEnd(true);
        mBinding.hotRecycler.setLayoutManager(manager);
        mBinding.hotRecycler.setAdapter(adapter);

        // A tap hides the panel before dialing, and a null item is ignored.
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            mBinding.helpShadow.setVisibility(View.GONE);

            VipHotLine.HotLine bean = (VipHotLine.HotLine) quickAdapter.getItem(position);
            if (bean == null)
                return;
            ShareUtils.phoneCall(getActivity(), bean.getPhone());
        });
    }

    /**
     * 处理点击事件
     */
    private void handleBannerClick() {
        // Order of precedence: the campus banner link first, then the cached banner link after a
        // click event is recorded. With neither, it opens the main page when the school-state flag
        // is true and the school main page when it is false.
        if (mSchoolBannerBean != null) {
            PageNavigator.skipBannerPage(activity, mSchoolBannerBean.redirect_link);

        } else if (mBannerBean != null && !TextUtils.isEmpty(mBannerBean.getLink())) {
            EventAnalytics.setImgClick(mBannerBean, TrackingConstants.usercenter,"","","",TrackingConstants.areaBanner,1);
            PageNavigator.skipBannerPage(mContext, mBannerBean.getLink());
        } else {

            boolean isSchoolState = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
            if (isSchoolState) {
                PageNavigator.skipToMainPage();
            } else {
                PageNavigator.skipToSchoolMainPage();
            }
        }
    }

    private boolean isLogin(int id) {
        // Guests may still reach the VIP pages, the hotline and its shadow, and the scanner. Every
        // other id needs a user, and the login page is opened with request code 101.
        if (id != R.id.vip_per_layout && id != R.id.tv_premium && id != R.id.help_image && id != R.id.help_shadow && id != R.id.toolbar_scan) {
            //未登录，跳转到登录界面
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login(getActivity(), 101);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A hidden fragment ignores every result, scan results included.
        if (!isVisible()) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 111) {
                // The bean is cleared so a banner tap falls back if the refetch finds nothing.
                // This call passes true, unlike the one in setUserInfo.
                mSchoolBannerBean = null;
                mineP.getSchoolBanner(true);
            } else if (requestCode == 113) {
                if (data == null) {
                    return;
                }
                // A scan result arrives under codedContent and goes to the scan handler. A missing
                // intent is ignored.
                String rawResult = data.getStringExtra("codedContent");
                ZXingResultHandler.handleZXingScanResult(rawResult, getActivity());
            }
        }
    }

    private void showEnterPop() {
        if(!isVisible()) {
            return;
        }
        // Passes the banner's height and its on-screen top to the popup for its shadow. Before
        // layout the height is zero.
        SchoolEnterPop pop = new SchoolEnterPop(activity);
        int[] location = new int[2];
        mBinding.bannerImage.getLocationOnScreen(location);
        pop.setShadowHeight(mBinding.bannerImage.getHeight(),location[1]);
        pop.showPopupWindow();
    }

    @Override
    protected void unbindBinding() {
        if (null != mBinding) {
            mBinding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mineP is null if initView never ran, so it is checked before detaching.
        if (mineP != null) {
            mineP.detachView();
        }
    }

    @Override
    public void showSchoolBanner(SchoolProfileBanner.SchoolBanner profileBanner, boolean isShowPop, String errorMsg) {
        // Any non-empty error message discards the result and keeps the current banner.
        if (!CommonUtils.isEmpty(errorMsg)) {
            return;
        }

        boolean isSchoolState = (boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false);
        // In school state, a payload with neither banner list sends the user to the main page
        // instead of drawing a banner.
        if ((profileBanner == null || (profileBanner.profile_top == null && profileBanner.profile_top1 == null))
                && isSchoolState) {
            PageNavigator.skipToMainPage();
            return;
        }

        mSchoolBanner = profileBanner;
        handleBanner(isShowPop);
    }

    @Override
    public void showJobNum(int num) {
        mBinding.jobApplicationUnread.setMessageNumber(num);
    }

    @Override
    public void showVIPInfo(VipTotalMess mess,int error_code) {

        // Stored before the error check, so clickLeads sees this reply even when it signals
        // logout.
        totalMess = mess;

        // Same pageSizeDefault code as the bus handler: clears the user and redraws the card as a
        // guest.
        if (error_code == DisplayConfig.pageSizeDefault) {
            UserInfo.getInstance().clearUserInfo();
            setUserInfo();
            return;
        }

        boolean isShowVipPer = false;
        if (mess == null){
            isVipUser = false;
            initVipViews(R.drawable.mine_vip_gry, R.string.mine_purchase_premium, R.string.mine_buy);
        }else {
            if (mess.getMess() != null && !mess.getMess().isEmpty()){
                isVipUser = true;
                initVipViews(R.drawable.mine_vip_light,R.string.mine_permission_opened,R.string.mine_enter);
            }else {
                isVipUser = false;
                initVipViews(R.drawable.mine_vip_gry, R.string.mine_purchase_premium, R.string.mine_buy);
            }
            // A non-empty invalid_mess also keeps the permission row visible, even though
            // isVipUser stays false.
            isShowVipPer = isVipUser || (mess.getInvalid_mess() != null && !mess.getInvalid_mess().isEmpty());
        }

        if (!isShowVipPer) {
            gone(mBinding.vipPermissionLayout);
        } else {
            visible(mBinding.vipPermissionLayout);
        }
    }

    /**
     * Icon, left label and button text always change together. The grey set with purchase/buy
     * marks a non-VIP user, and the light set with opened/enter marks a VIP user.
     */
    private void initVipViews(int icon, int left, int right) {
        mBinding.vipIcon.setImageResource(icon);
        mBinding.vipPermissionText.setText(left);
        mBinding.vipBuyText.setText(right);
    }

    @Override
    public void showVIPHotline(VipHotLine vipHotLine) {
        // A null reply keeps any earlier hotline data.
        if (vipHotLine == null)
            return;
        this.vipHotLine = vipHotLine;
    }

    @Override
    public void showResource(BannerData bannerData) {
        // Reads only list 74 and uses only its first bean. When that bean is missing, the pager is
        // rebuilt as a single page, but an earlier welfareBean is kept.
        if (bannerData != null && bannerData.resource != null) {
            List<BannerBean> resource = null;
            if (bannerData.resource.get("74") != null) {
                resource = bannerData.resource.get("74").resource;
            }
            boolean isUsed = false;
            if (resource != null && !resource.isEmpty()) {
                welfareBean = resource.get(0);
                isUsed = welfareBean != null;
            }
            initPagerViews(isUsed);
        }
    }

    @Override
    public void showUserCredit(UserCredit credit) {
        if (credit != null) {
            mBinding.certificationLevel.setVisibility(View.VISIBLE);
            // The level view is cleared before the new level is drawn, so the previous state is
            // reset first.
            mBinding.certificationLevel.clearLevelInfo();
            mBinding.certificationLevel.initData(credit.credit_level);
        } else {
            mBinding.certificationLevel.setVisibility(View.GONE);
        }

    }
}
