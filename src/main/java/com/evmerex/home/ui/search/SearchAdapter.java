/*
 * Binds each search result into a home_item_search row: a thumbnail, verification and premium
 * badges, location, title, update date and a price or salary line. The thumbnail is a video frame
 * when the video field has more than three comma-separated parts, and the listed picture
 * otherwise. Tapping a row opens the ad detail page and sends a "click" analytics event carrying
 * the row's 1-based position, item id, rinfo and trace id. One date formatter is created per
 * adapter and reused for every row.
 */
package com.evmerex.home.ui.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.DoubleUtils;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.TrackingConstants;

public class SearchAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    /**
     * Built once in the constructor with an English locale, so dates always read like "Mar 5"
     * whatever the device language.
     */
    private SimpleDateFormat dateFormat;

    public SearchAdapter(@Nullable List<AdBean> data) {
        super(R.layout.home_item_search, data);
        dateFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        // All binding lives in bindItem, which is protected and so can be overridden or called
        // from elsewhere with any holder.
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder holder, AdBean data) {
        ImageView searchImg = holder.getView(R.id.searchImg);
        // The video field is read as a comma-separated list. Only when it has more than three
        // parts is its first part used to name the frame image: "abc,1,2,3" gives videoBaseUrl +
        // "img/abc_03.jpg".
        if (!TextUtils.isEmpty(data.video) && data.video.split(",").length > 3) {
            String img = String.format("%simg/%s_03.jpg", DisplayConfig.videoBaseUrl, data.video.split(",")[0]);
            // The last argument is true only for category 10, on both branches.
            GlideImageLoader.loadImage(img, searchImg, data.getCat_id() == 10);
            holder.setVisible(R.id.videoPlayIcon, true);
        } else {
            holder.setVisible(R.id.videoPlayIcon, false);
            GlideImageLoader.loadImage(data.getPic(), searchImg, data.getCat_id() == 10);
        }
        ImageView verifyImg = holder.getView(R.id.verify_iv);
        // Premium ads take this branch whatever their category, so a premium category-17 ad never
        // gets the car verify icon.
        if (ViewHelper.isPremiumAd(data.getPromote_level())) {
            verifyImg.setVisibility(View.GONE);
            holder.setGone(R.id.tv_premium_tag, true);
        } else if (data.getCat_id() == Integer.valueOf("17")) {
            ViewHelper.setCarVerifyIcon(verifyImg, data.getFlags());
            holder.setGone(R.id.tv_premium_tag, false);
        } else {
            verifyImg.setVisibility(View.GONE);
            holder.setGone(R.id.tv_premium_tag, false);
        }
        holder.setText(R.id.tv_location, data.getCity_name());
        holder.setText(R.id.tv_name, data.getTitle());
        // The update time is in seconds and is scaled to milliseconds for Date; the 1000L literal
        // forces long arithmetic.
        holder.setText(R.id.tv_create_time, dateFormat.format(new Date(data.getUpdate_time() * 1000L)));
        // Categories 10 and 14 show the salary text as given. Every other category shows a
        // formatted price, or the "contact for price" string when the price is exactly 0.
        if (data.getCat_id() == 10 || data.getCat_id() == 14) {
            holder.setText(R.id.tv_price, data.getSalary());
        } else {
            if (data.getPrice() != 0) {
                holder.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(data.getPrice()));
            } else {
                holder.setText(R.id.tv_price, R.string.home_contact_for_price);
            }
        }
        holder.itemView.setOnClickListener(v -> {
            // Rapid repeat taps are dropped, so the detail page is not opened twice and the click
            // event is not logged twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            PageNavigator.skipToAdDetailPage(data.getTitle(), data.getItem_id(), data.getCat_id(), data.getRinfo(), data.getTrace_id());
            // 点击数据埋点。
            Map<String, Object> properties_4 = new HashMap<>();
            properties_4.put("page_path", TrackingConstants.searchPage);
            properties_4.put("scene", TrackingConstants.pageSearch);
            properties_4.put("item_id", data.getItem_id());
            if (!TextUtils.isEmpty(data.getRinfo())) {
                properties_4.put("rinfo", data.getRinfo());
            }
            if (!TextUtils.isEmpty(data.getTrace_id())) {
                properties_4.put("trace_id", data.getTrace_id());
            }
            // The position is read at click time, not at bind time, so it reflects later inserts
            // or removals. Adding 1 makes the first row pos 1.
            properties_4.put("pos", holder.getAdapterPosition() + 1);
            EventAnalytics.setOlistEventAnalytic(properties_4, "click");
        });
    }
}
