/*
 * Builds ViewPager pages from a list of BannerBean. A bean without a native ad becomes a zoomable
 * photo page, plus a large-image view when it is flagged isLargeImg. A bean with a native ad
 * becomes an ad template page. The adapter keeps the caller's list reference rather than a copy,
 * and getCount reads its current size. Tapping a photo reports back to the hosting screen through
 * ActivityBackListener, which both viewer screens use to close themselves.
 */
package com.evmerex.home.ui.picturepreview;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.ads.nativetemplates.TemplateView;
import com.luck.picture.lib.photoview.PhotoView;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.largeimage.LargeImageView;
import com.evmerex.home.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class SimpleFragmentAdapter extends PagerAdapter {


    private List<BannerBean> beans;
    /**
     * Optional tab titles; only the first one is ever returned as a page title.
     */
    private List<String> titles;//相册 平面图 的集合
    private ActivityBackListener listener;

    public SimpleFragmentAdapter(List<BannerBean> beans,ActivityBackListener listener) {
        this.beans = beans;
        this.listener=listener;
    }

    public SimpleFragmentAdapter(List<BannerBean> beans,List<String> titles, ActivityBackListener listener){
        this.beans = beans;
        this.listener=listener;
        this.titles=titles;
    }


    @Override
    public int getCount() {
        // A null list gives an empty pager.
        return beans!=null ? beans.size():0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every position gets titles.get(0), or an empty string when there are no titles.
        if(titles!=null && titles.size()>0)
            return titles.get(0);
        else
            return "";
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Whether the bean holds a native ad decides the page type: the ad template or a picture.
        BannerBean bannerBean = beans.get(position);
        View view= LayoutInflater.from(container.getContext()).inflate(R.layout.home_picture_preview,container,false);
        TemplateView adView =  view.findViewById(com.evmerex.base.R.id.ad_template);
        PhotoView photoView = view.findViewById(R.id.preview_image);

        //大图大小控件
        ViewStub viewStub = view.findViewById(R.id.largeimg_viewstub);
        if(bannerBean.getNativeAd()==null) {
            adView.setVisibility(View.GONE);
            photoView.setVisibility(View.VISIBLE);
            LargeImageView largeImageView=null;
            if (bannerBean.isLargeImg) {
                viewStub.setVisibility(View.VISIBLE);
                // A ViewStub leaves its parent once inflated, so the parent check prevents a
                // second inflate of the same stub.
                if (viewStub.getParent() != null) viewStub.inflate();
                largeImageView = view.findViewById(R.id.largeImg);
            }
            if (!bannerBean.isLargeImg) {
                if (largeImageView != null) {
                    largeImageView.setVisibility(View.GONE);
                }
                // URLs that are not full image URLs are prefixed with SchoolAdDetailBean.photoUrl,
                // or with the user's avatar base URL when that is empty.
                if (!CommonUtils.isNormalImgUrl(bannerBean.getUrl())) {
                    GlideImageLoader.loadImageBig(new StringBuffer(TextUtils.isEmpty(SchoolAdDetailBean.photoUrl)?
                            UserInfo.getInstance().getAvatarBaseUrl():SchoolAdDetailBean.photoUrl)
                            .append(bannerBean.getUrl()).toString(), photoView);
                } else {
                    GlideImageLoader.loadImageBig(bannerBean.getUrl(), photoView);
                }
            }
            else {
                if (largeImageView != null) {
                    largeImageView.setVisibility(View.VISIBLE);
                }
                // Same URL rule as the photo branch, but the image goes into the large-image view.
                if (!CommonUtils.isNormalImgUrl(bannerBean.getUrl())) {
                    GlideImageLoader.loadLargeImg(new StringBuffer(TextUtils.isEmpty(SchoolAdDetailBean.photoUrl)?
                            UserInfo.getInstance().getAvatarBaseUrl():SchoolAdDetailBean.photoUrl)
                            .append(bannerBean.getUrl()).toString(), largeImageView);
                } else {
                    GlideImageLoader.loadLargeImg(bannerBean.getUrl(), largeImageView);
                }

            }
            // Tapping the photo asks the host screen to close through the listener, if one was
            // given.
            photoView.setOnViewTapListener((v,x,y)->{
                if (listener!=null){
                    listener.onActivityBackPressed();
                }
            });
        } else {
            adView.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.GONE);
            viewStub.setVisibility(View.GONE);
            adView.setNativeAd(bannerBean.getNativeAd());
        }
        // Index 0 inserts the page at the front of the container's children.
        container.addView(view,0);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page object is the view itself, as returned by instantiateItem.
        return view==object;
    }

    /**
     * The two viewer screens implement this by calling their closeActivity.
     */
    public interface ActivityBackListener{
        void onActivityBackPressed();
    }


}
