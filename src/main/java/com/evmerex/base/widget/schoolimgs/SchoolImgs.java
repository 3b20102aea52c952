/*
 * Shows a row of image URLs in a RecyclerView that is rebuilt on every setData call, and opens a
 * picture-detail route when an item is tapped. setData(List) hides the view for null or empty
 * input. Otherwise it picks a grid or a horizontal layout by image count and hands the URLs to
 * SchoolImgsAdapter, which sizes the items. The two-argument setData runs that version first, then
 * stores the flag in mIntercept. When the flag is false it attaches the click listener again.
 */
package com.evmerex.base.widget.schoolimgs;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.entity.banner.BannerBean;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

public class SchoolImgs extends FrameLayout {

    RecyclerView recyclerView;
    SchoolImgsAdapter schoolImgsAdapter;

    private Context mContext;

    private boolean mIntercept = true;

    public SchoolImgs(Context context) {
        super(context);
        mContext = context;
    }

    public SchoolImgs(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public SchoolImgs(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public void setData(List<String> images, boolean isFollow) {
        // Runs first so that schoolImgsAdapter below is the adapter built for these images; for
        // null or empty input it returns early and the field keeps any earlier adapter.
        setData(images);
        this.mIntercept = isFollow;

        // 如果默认需要子view的点击事件
        if (!isFollow && images != null && schoolImgsAdapter != null) {
            List<BannerBean> lists = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setUrl(images.get(i));
                lists.add(bannerBean);
            }

            schoolImgsAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                    .build("/home/PicDetail")
                    .withParcelableArrayList("images", (ArrayList<? extends Parcelable>) lists)
                    .withInt("position", position).navigation());
        }
    }

    public void setData(List<String> images) {
        // Null or empty input collapses the widget with GONE and leaves earlier child views in
        // place.
        if (null == images || images.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);

        // This BannerBean copy feeds only the click route; the adapter gets the raw URL strings.
        List<BannerBean> lists = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setUrl(images.get(i));
            lists.add(bannerBean);
        }

        // Dropping the earlier RecyclerView keeps repeated calls from stacking rows.
        removeAllViews();

        recyclerView = new RecyclerView(mContext);
        // One image gives one column and two images give two equal columns; three or more scroll
        // horizontally.
        if (images.size() <= 2) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, images.size());
            recyclerView.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
            recyclerView.setLayoutManager(layoutManager);
        }
        schoolImgsAdapter = new SchoolImgsAdapter(images, mContext);
        recyclerView.setAdapter(schoolImgsAdapter);
        addView(recyclerView);

        // Sends the whole list under "images" and the tapped index under "position" to
        // /home/PicDetail.
        schoolImgsAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                .build("/home/PicDetail")
                .withParcelableArrayList("images", (ArrayList<? extends Parcelable>) lists)
                .withInt("position", position).navigation());
    }

    // 事件分发
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    public void setInterceptTouchEvent(boolean intercept) {
        this.mIntercept = intercept;
    }
}
