/*
 * Header view for the house detail page that inflates a banner, a page counter, a photos/floor
 * plan switch and a premium icon. After construction, setBannerData binds everything. It reveals
 * the switch only when a floor plan image exists, and opens the picture detail route on a tap
 * while logging the click. It also keeps the counter, the switch and ad impression logging in step
 * with the shown page. The page listener and the switch listener share the syncingType flag.
 */
package com.evmerex.home.ui.house.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.convenientbanner.listener.OnPageChangeListener;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.EventAnalytics;
import com.alibaba.android.arouter.launcher.ARouter;

public class HouseTopView extends ConstraintLayout {
    private ConvenientBanner banner;
    private TextView numText;
    private RadioGroup typeGroup;
    private ImageView premiumIcon;
    private RadioButton photosButton;
    private RadioButton floorPlanButton;
    /**
     * True only while onPageSelected checks the radio buttons. It stops the group listener from
     * treating those checks as a user choice and jumping the banner.
     */
    private boolean syncingType;

    public HouseTopView(Context context) {
        super(context);
        initView();
    }

    public HouseTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HouseTopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View convertView = LayoutInflater.from(getContext()).inflate(R.layout.home_activity_house_detail_top, this);
        banner = convertView.findViewById(R.id.house_top_banner);
        numText = convertView.findViewById(R.id.num_tv);
        typeGroup = convertView.findViewById(R.id.rgType);

        floorPlanButton = convertView.findViewById(R.id.rbFloorPlan);
        photosButton = convertView.findViewById(R.id.rbPhotos);
        premiumIcon = convertView.findViewById(R.id.premium_icon);
    }

    public void setBannerData(List<BannerBean> data, AdDetailData detailData, String traceId, String rinfo) {
        // Returns without binding anything when either argument is null.
        if (data == null || detailData == null) return;
        // Show the photo / floor plan switch only if a floor plan image exists
        for (int i = data.size() - 1; i >= 0; i--) {
            BannerBean bean = data.get(i);

            if (bean.isLargeImg) {
                typeGroup.setVisibility(View.VISIBLE);
                break;
            }
        }
        final List<BannerBean> banners = data;
        final int count = banners.size();
        // The counter is one-based: with 5 banners it starts at 1/5, and page index 2 shows 3/5.
        numText.setText(String.format("%s/%s", 1, count));


        // A tap passes the whole list and the tapped position to the picture detail route, with
        // item and category ids converted to strings.
        banner.setPages(new BannerHolderCreator(), banners).setOnItemClickListener((it) -> {
            ARouter.getInstance().build("/home/HOUSE_PicDetail")
                    .withParcelableArrayList("images", (ArrayList) data)
                    .withInt("position", it)
                    .withLong("user_id", detailData.getSeller().getId())
                    .withString("user_name", detailData.getSeller().getFullName())
                    .withLong("UUID", detailData.getSeller().uuid)
                    .withString("phone", detailData.getInfo().getUser_phone())
                    .withString("item_id", detailData.getInfo().getItem_id() + "")
                    .withString("title", detailData.getInfo().getTitle())
                    .withString("trace_id", traceId)
                    .withString("rinfo", rinfo)
                    .withString("cat_id", detailData.getInfo().getCat_id() + "")
                    .withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0)
                    .navigation();

            HashMap<String, String> map = new HashMap<>();
            // The logged action follows the tapped image: floorplan_click for a large image,
            // photo_click otherwise.
            if (data.get(it).isLargeImg) {
                map.put("action", "floorplan_click");
            } else {
                map.put("action", "photo_click");
            }
            EventAnalytics.setDetailUIClickEvent(map, rinfo, traceId, detailData.getInfo());

        });

        banner.setCanLoop(false);

        banner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                numText.setText(String.format("%s/%s", position + 1, count));
                // The flag brackets these programmatic checks so the group listener ignores them.
                syncingType = true;
                photosButton.setChecked(!banners.get(position).isLargeImg);
                floorPlanButton.setChecked(banners.get(position).isLargeImg);
                syncingType = false;

                BannerBean bean = banners.get(position);
                // An ad page is reported once. isNativeAdShow is set before logging, so later
                // visits to the same page skip the impression.
                if (bean != null && bean.isAd && !bean.isNativeAdShow) {
                    bean.setNativeAdShow(true);
                    EventAnalytics.setAdsShow(bean.getNativeAdParam());
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
        typeGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (syncingType) return;
            // Both buttons are cleared before the chosen one is checked again, so only one stays
            // checked.
            photosButton.setChecked(false);
            floorPlanButton.setChecked(false);
            if (checkedId == R.id.rbPhotos) {
                photosButton.setChecked(true);

                numText.setText(String.format("%s/%s", 1, count));
                // Photos returns to the first page without animation and resets the counter to
                // 1/count.
                banner.setCurrentItem(0, false);
            } else if (checkedId == R.id.rbFloorPlan) {
                floorPlanButton.setChecked(true);
                // Floor plan jumps to the first large image. For example, with photo, photo, plan,
                // plan it moves to index 2 and shows 3/4. If no large image exists, the banner
                // does not move.
                for (int i = 0; i < count; i++) {
                    if (banners.get(i).isLargeImg) {
                        numText.setText(String.format("%s/%s", i + 1, count));
                        banner.setCurrentItem(i, false);
                        break;
                    }
                }
            }

        });
        // The premium icon shows only when ViewHelper.isPremiumAd accepts the ad's promote level.
        // Otherwise it is removed from the layout.
        premiumIcon.setVisibility(ViewHelper.isPremiumAd(detailData.getInfo().getPromote_level()) ? VISIBLE : GONE);
    }
}
