/*
 * Full-screen picture viewer: a pager over a list of banner beans with a "current of total" title,
 * dot indicators and previous/next arrows. The pages come from the "images" extra, or from a
 * single bean built from the url when both the url and title extras are non-empty. Each page
 * selection updates position, then redraws the title, dots and arrows from position and size. A
 * native ad, once loaded, is appended to the list and the pager is rebuilt.
 */
package com.evmerex.home.ui.picturepreview;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.evmerex.base.BaseUI;
import com.evmerex.base.R;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.ads.NativeAdListener;
import com.evmerex.base.databinding.ActivityPicBinding;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.http.AdParams;
import com.evmerex.base.utils.DensityUtils;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.EventAnalytics;

/**
 * 图片预览界面
 */

@Route(path = "/home/PicDetail")
public class PicUI extends BaseUI implements View.OnClickListener,SimpleFragmentAdapter.ActivityBackListener{

    /**
     * The current page. Every page selection updates it, and the arrows, dots and title read it.
     */
    @Autowired(name = "position")
    int position;

    @Autowired(name = "images")
    ArrayList<BannerBean> images;
    @Autowired(name = "url")
    String imgUrl;
    @Autowired(name = "title")
    String name;//产品名称
    @Autowired(name = "cat_id")
    String catId;
    private TextView tvTitle;
    private ActivityPicBinding mBinding;

    private SimpleFragmentAdapter adapter;
    private ArrayList<ImageView> mPointViews = new ArrayList<ImageView>();
    /**
     * Page count taken from images each time the adapter is built; the dots and arrows use it.
     */
    private int size;

    @Override
    protected void setContentView() {
        mBinding =
                DataBindingUtil.setContentView(this,R.layout.activity_pic);
    }

    @Override
    protected void initView() {
        setTop(R.id.v_top);
        tvTitle=(TextView)findViewById(R.id.tv_toolbar_title);
        View llBack=findViewById(R.id.ll_back);
        // findViewById returns null when the layout has no such view, hence the check.
        if(llBack!=null){
            setOnClickListener(llBack,this);
        }
        // Must come before deletePreAds, which iterates the list.
        if (images==null){
            images=new ArrayList<>();
        }

        deletePreAds();
        initViewPageAdapterData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {
        if (mBinding!=null){
            mBinding.unbind();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The arrows move one page from position; onPageSelected then updates position and the
        // controls.
        if (id == R.id.iv_previous) {
            mBinding.previewPager.setCurrentItem(position - 1);
        } else if (id == R.id.iv_next) {
            mBinding.previewPager.setCurrentItem(position + 1);
        } else if (id == R.id.ll_back) {
            // Closes without the fade-out transition that closeActivity applies.
            finish();
        }
    }

    @Override
    public void onActivityBackPressed() {
        closeActivity();
    }

    protected void closeActivity() {
        finish();
        overridePendingTransition(0, com.luck.picture.lib.R.anim.picture_anim_fade_out);
    }


    private void initViewPageAdapterData()
    {
        // A url with a title overrides the list: images becomes a new one-element list.
        if(!TextUtils.isEmpty(imgUrl) && !TextUtils.isEmpty(name)){
             images= new ArrayList<>();
            BannerBean bannerBean = new BannerBean(imgUrl, "");
            images.add(bannerBean);
        }
        size = images.size();
        // The title shows a one-based index. Example: position 2 of 5 pages formats with 3 and 5.
        tvTitle.setText(getResources().getString(R.string.main_page_pic_title,position + 1,size));
        adapter = new SimpleFragmentAdapter(images,this);
        mBinding.previewPager.setAdapter(adapter);
        mBinding.previewPager.setCurrentItem(position);

        // Each rebuild attaches one more listener to the same pager.
        mBinding.previewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int x) {
                position = x;
                tvTitle.setText(getResources().getString(R.string.main_page_pic_title,position + 1,size));
                initIndicator();
                initPreNext();
                // Each ad bean logs its impression once, guarded by isNativeAdShow.
                BannerBean bannerBean=images.get(x);
                if (bannerBean != null && bannerBean.isAd && !bannerBean.isNativeAdShow) {
                    bannerBean.setNativeAdShow(true);
                    EventAnalytics.setAdsShow(bannerBean.getNativeAdParam());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        initIndicator();
        initPreNext();

    }

    /**
     * Rebuilds the dots from scratch. With fewer than two pages the row stays empty.
     */
    private void initIndicator() {
        mBinding.llIndicator.removeAllViews();
        mPointViews.clear();
        if(size < 2){
            return;
        }
        for (int i = 0; i < size; i++){
            ImageView imageView =new ImageView(getContext());
            // The dots are 10dp square, but setMargins takes raw pixels, so the gaps are not
            // scaled by density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(10),DensityUtils.dp2px(10));
            layoutParams.setMargins(10,0,10,0);
            imageView.setLayoutParams(layoutParams);
            if (position == i){
                imageView.setImageResource(R.drawable.pic_page_indicator_selected);
            }else{
                imageView.setImageResource(R.drawable.pic_page_indicator_unselected);
            }
            mPointViews.add(imageView);
            mBinding.llIndicator.addView(imageView);
        }
    }
    /**
     * With no pages the arrows are left as they were.
     */
    private void initPreNext() {
        if(size == 0){
            return;
        }
        mBinding.ivPrevious.setOnClickListener(this);
        mBinding.ivNext.setOnClickListener(this);
        // Hides the previous arrow on the first page and the next arrow on the last. With one page
        // both are hidden.
        mBinding.ivPrevious.setVisibility(position == 0?View.GONE:View.VISIBLE);
        mBinding.ivNext.setVisibility(position == size - 1?View.GONE:View.VISIBLE);
    }

    /**
     * Removes every isAd bean from images in place, then asks for a fresh ad.
     */
    void deletePreAds(){
        Iterator<BannerBean> iterator = images.iterator();
        while (iterator.hasNext()){
            if (iterator.next().isAd){
                iterator.remove();
            }
        }
        initAdsConfig();
    }

    void initAdsConfig(){
        if (TextUtils.isEmpty(catId))
            return;
        // No ad is requested without a category id, or when no slot config exists for the
        // category's page name plus "_detail_bigImage".
        AdParams adParam= AdsProvider.getAdsParam(AdsProvider.getAdPageNameByCatId(catId)+ "_detail_bigImage");
        if (adParam!=null){
            adParam.setCatId(catId);
            AdsProvider.getInstance().getNativeAd(adParam, new NativeAdListener() {
                @Override
                public void onAdSuccess(UnifiedNativeAd unifiedNativeAd, AdParams adParams) {
                    // The ad becomes the last page, and initViewPageAdapterData rebuilds the pager
                    // around the longer list.
                    BannerBean bannerBean=new BannerBean();
                    bannerBean.setNativeAd(unifiedNativeAd);
                    bannerBean.setAd(true);
                    bannerBean.setNativeAdParam(adParams);
                    images.add(bannerBean);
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
