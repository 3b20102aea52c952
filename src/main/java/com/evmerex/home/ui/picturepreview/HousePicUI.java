/*
 * Shows a listing's pictures in a swipeable pager under a "Photos" / "Floor Plan" tab bar, with
 * chat and call actions for the seller. Route extras fill the @Autowired fields before initView
 * runs. initView makes sure the image list exists, strips ad entries from it, asks for a native
 * ad, then builds the pager. When the ad arrives it is appended to the same list and
 * initViewPageAdapterData runs again. The pager listener and the tab listener share floorPlan,
 * picSize and tempPos to map tabs to pages.
 */
package com.evmerex.home.ui.picturepreview;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.evmerex.base.BaseUI;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.ads.NativeAdListener;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.widget.xtablayout.XTabLayout;
import com.evmerex.home.R;
import com.evmerex.home.databinding.ActivityPicHouseBinding;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

@Route(path = "/home/HOUSE_PicDetail")
public class HousePicUI extends BaseUI implements View.OnClickListener, SimpleFragmentAdapter.ActivityBackListener {

    /**
     * Backs the pager directly. After initView it is never null, and a loaded native ad bean is
     * appended to it in place.
     */
    @Autowired(name = "images")
    ArrayList<BannerBean> bannerBeanList;
    /**
     * The page to open first. It is also compared with floorPlan to choose the starting tab.
     */
    @Autowired(name = "position")
    int position;
    @Autowired(name = "item_id")
    String itemId;
    /**
     * Compared with the signed-in user's id to hide the chat/call bar on the seller's own listing.
     */
    @Autowired(name = "user_id")
    long sellerId;
    @Autowired(name = "user_name")
    String sellerName;
    @Autowired(name = "UUID")
    long uuid;
    @Autowired(name = "title")
    String titleStr;
    @Autowired(name = "phone")
    String phoneId;
    @Autowired(name = "rinfo")
    String rinfo;
    @Autowired(name = "trace_id")
    String trace_id;
    @Autowired(name = "cat_id")
    String catId;
    private ActivityPicHouseBinding mBinding;
    private SimpleFragmentAdapter adapter;
    private List<String> titleList = new ArrayList<>();
    /**
     * Index of the last bean flagged isLargeImg. It stays 0 when no bean is a large image.
     */
    private int floorPlan = 0;
    /**
     * Count shown in the Photos counter: the list size, minus one when a floor plan was found.
     * Appended ad beans are still counted.
     */
    private int picSize = 0;
    /**
     * The last photo page selected, so the Photos tab can return to it.
     */
    private int tempPos = 0;

    @Override
    protected void setContentView() {
        mBinding =
                DataBindingUtil.setContentView(this,R.layout.activity_pic_house);
    }

    @Override
    protected void initView() {
        initToolBar(true,"Photos");
        initImmersionBar(false, 1f);
        toolbar.setBackgroundColor(0x00000000);
        findViewById(R.id.v_top).setBackgroundColor(0x00000000);
        titleTV.setTextColor(getResources().getColor(R.color.white));
        reSetBackIcon(getResources().getDrawable(R.drawable.back_white_arrow_icon));
        titleList.add("Photos");

        // A signed-out user maps to id 0, so a sellerId of 0 also hides the bottom bar.
        long userIdOfCurrentAccount=(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
        if(userIdOfCurrentAccount==sellerId){
            mBinding.bottomLayout.setVisibility(View.INVISIBLE);
        }

        // The chat hand-off carries a small AdDetailBean: item id, title, seller name, and the
        // first bean's image URL as its only photo.
        mBinding.chatLayout.setOnClickListener(v -> {
            AdDetailBean adDetailBean = new AdDetailBean();
            adDetailBean.setItem_id(CommonUtils.getLong(itemId));
            adDetailBean.setTitle(titleStr);
            adDetailBean.setUser_name(sellerName);
            RealmList<String> photos = new RealmList<>();
            photos.add(bannerBeanList.get(0).img_url);
            adDetailBean.setPhotos(photos);

            PageNavigator.handleChat(getActivity(), sellerId, uuid, adDetailBean, rinfo, trace_id);
            HashMap<String, Object> customized = new HashMap<>();
            customized.put("page_path", "detail_item");
            customized.put("atype", "photo");
            if (!TextUtils.isEmpty(rinfo)) {
                customized.put("rinfo", rinfo);
            }
            if (!TextUtils.isEmpty(trace_id)) {
                customized.put("trace_id", trace_id);
            }
            customized.put("item_id", itemId);
            EventAnalytics.setOlistEventAnalytic(customized, "chat_click");
        });
        mBinding.callText.setOnClickListener(v -> {
            ShareUtils.phoneCall(this, phoneId);
            HashMap<String, Object> customized = new HashMap<>();
            customized.put("page_path", "detail_item");
            customized.put(TrackingConstants.uphn, phoneId);
            customized.put("atype", "photo");
            if (!TextUtils.isEmpty(rinfo)) {
                customized.put("rinfo", rinfo);
            }
            if (!TextUtils.isEmpty(trace_id)) {
                customized.put("trace_id", trace_id);
            }
            // This event sends the item id as a long parsed from itemId, while the chat event
            // sends the string as is.
            customized.put("item_id", Long.parseLong(itemId));
            EventAnalytics.setOlistEventAnalytic(customized, "phone_click");
        });

        // Must come before deletePreAds, which iterates this list.
        if (bannerBeanList==null){
            bannerBeanList=new ArrayList<>();
        }

        // Leaves only non-ad beans in the list before a new ad is requested.
        deletePreAds();
        initViewPageAdapterData();

    }

    @Override
    protected void initData() {

    }


    /**
     * Rebuilds the adapter and listeners from the current list; it runs again when an ad loads, so
     * another page listener is added each time.
     */
    private void initViewPageAdapterData()
    {
        if(bannerBeanList!=null){
            picSize=bannerBeanList.size();
            // Scans from the end and stops at the first large image, so with several large images
            // the last one becomes floorPlan. Example: 5 beans with index 4 large gives floorPlan
            // 4, picSize 4 and titles [Photos, Floor Plan].
            for (int i = bannerBeanList.size() - 1; i >= 0; i--) {
                if (bannerBeanList.get(i).isLargeImg) {
                    // The contains check keeps the tab from being added twice when this method
                    // runs again after an ad loads.
                    if (!titleList.contains("Floor Plan")) {
                        titleList.add("Floor Plan");
                    }
                    floorPlan = i;
                    picSize-=1;
                    break;
                }
            }
        }
        adapter = new SimpleFragmentAdapter(bannerBeanList, titleList,this);
        // Keeps one offscreen page per tab title, so 1 or 2.
        mBinding.viewPagerContainer.setOffscreenPageLimit(titleList.size());
        mBinding.viewPagerContainer.setAdapter(adapter);
        mBinding.categoryTabLayout.setxTabDisplayNum(3);
        // Opening on the floor-plan page selects tab 1; any other page selects tab 0.
        if (position == floorPlan) {
            mBinding.categoryTabLayout.setupWithList(titleList, 1);
        } else {
            mBinding.categoryTabLayout.setupWithList(titleList, 0);
        }
        mBinding.categoryTabLayout.setTabGravity(XTabLayout.GRAVITY_CENTER);
        mBinding.categoryTabLayout.updateTabtext(0,String.format(" Photos (1/%s)", picSize));
        mBinding.viewPagerContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index doubles as a list index because the adapter was built on this
                // same list.
                if (bannerBeanList.get(position).isLargeImg) {
                    mBinding.categoryTabLayout.resetTabPosition(1);
                    initToolBar(true,"Floor Plan");
                } else {
                    // Only photo pages update tempPos, so it holds the last photo viewed.
                    tempPos = position;
                    mBinding.categoryTabLayout.updateTabtext(0,String.format(" Photos (%s/%s)", position + 1, picSize));
                    mBinding.categoryTabLayout.resetTabPosition(0);
                    initToolBar(true,"Photos");
                }
                BannerBean bannerBean=bannerBeanList.get(position);
                // The isNativeAdShow flag makes each ad bean report one impression, even when the
                // page is reselected or several listeners fire.
                if (bannerBean != null && bannerBean.isAd && !bannerBean.isNativeAdShow) {
                    bannerBean.setNativeAdShow(true);
                    EventAnalytics.setAdsShow(bannerBean.getNativeAdParam());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // When floorPlan is 0 (no large image, or the first bean is large), this forces the Photos
        // tab and the counter to position + 1. Example: position 2 with 6 photos shows (3/6).
        if(floorPlan==0){
            mBinding.categoryTabLayout.updateTabtext(0, String.format(" Photos (%s/%s)", position + 1, picSize));
            mBinding.categoryTabLayout.resetTabPosition(0);
        }

        mBinding.viewPagerContainer.setCurrentItem(position);

        mBinding.categoryTabLayout.setOnTabSelectedListener(tab -> {
            if (tab.getPosition() == 0) {
                // If the remembered page is the floor plan, fall back to the first page.
                if (tempPos == floorPlan) {
                    tempPos = 0;
                }
                mBinding.viewPagerContainer.setCurrentItem(tempPos,false);
            } else if (tab.getPosition() == 1) {
                // Jumps to the floor-plan page without animation.
                mBinding.viewPagerContainer.setCurrentItem(floorPlan,false);
            }
        });
    }

    @Override
    protected void unbindBinding() {
        if (mBinding!=null){
            mBinding.unbind();
        }
    }



    @Override
    public void onClick(View v) {

    }


    /**
     * Called by the adapter when a picture is tapped.
     */
    @Override
    public void onActivityBackPressed() {
        closeActivity();
    }

    /**
     * Finishes first, then sets the exit transition: no enter animation, and a fade-out for this
     * screen.
     */
    protected void closeActivity() {
        finish();
        overridePendingTransition(0, com.luck.picture.lib.R.anim.picture_anim_fade_out);//不要删除或注释掉
    }


    /**
     * Removes every isAd bean from bannerBeanList in place through the iterator, then requests a
     * fresh ad.
     */
    void deletePreAds(){
        Iterator<BannerBean> iterator = bannerBeanList.iterator();
        while (iterator.hasNext()){
            if (iterator.next().isAd){
                iterator.remove();
            }
        }
        initAdsConfig();
    }

    void initAdsConfig(){
        // Without a category id no ad slot can be looked up, so no ad is requested.
        if (TextUtils.isEmpty(catId))
            return;
        // The slot key is the category's page name plus "_detail_bigImage". A null result means
        // nothing is requested.
        AdParams adParam= AdsProvider.getAdsParam(AdsProvider.getAdPageNameByCatId(catId)+ "_detail_bigImage");
        if (adParam!=null){
            adParam.setCatId(catId);
            AdsProvider.getInstance().getNativeAd(adParam, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd unifiedNativeAd, AdParams adParams) {
                    // Wraps the ad as a bean flagged isAd, so the adapter renders it as an ad page
                    // and deletePreAds can strip it. Appending and rebuilding makes it the last
                    // page.
                    BannerBean bannerBean=new BannerBean();
                    bannerBean.setNativeAd(unifiedNativeAd);
                    bannerBean.setAd(true);
                    bannerBean.setNativeAdParam(adParams);
                    bannerBeanList.add(bannerBean);
                    initViewPageAdapterData();
                }

                @Override
                public void onAdFailed(int i, AdParams adParams) {

                }

                @Override
                public void onAdClicked(AdParams adParams) {

                }
            });
        }
    }
}
