/*
 * Binds each AdDetailBean of the user's ad list into a row: cover image, title, salary or price,
 * city, update date, closed-state overlays, view count for premium ads and a validity label. It
 * then picks which action buttons appear from the ad's status and whether its category still has
 * premium quota, and pulses the premium and refresh buttons with endless scale animations where
 * they apply. showPremiumHint adds a popup shown at most once per adapter instance, only for
 * status 8 ads.
 */
package com.evmerex.mine.ui.myads;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.mine.R;

import java.util.List;

import unnamed.GlideImageLoader;
import unnamed.PrefsCache;

public class MyAdsAdapter extends BaseQuickAdapter<AdDetailBean, BaseViewHolder> {

    /**
     * Set when the first hint is shown and never cleared, so later showPremiumHint calls on this
     * adapter show nothing.
     */
    private boolean premiumHintShown = false;

    public MyAdsAdapter(@Nullable List<AdDetailBean> data) {
        super(R.layout.mine_myads_recycler_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdDetailBean item) {
        convertAd(helper, item);
    }

    protected void convertAd(BaseViewHolder helper, AdDetailBean item) {
        // BRVAH's setGone(id, true) makes the view visible and false makes it GONE; this holds for
        // every setGone below.
        helper.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(item.getPromote_level()));
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        // Image URL is photo_url plus the first photo name, e.g. "base/" + "p1.jpg" gives
        // "base/p1.jpg"; with a null or empty photo list an empty string is passed. The last
        // argument is true only for category 10.
        GlideImageLoader.loadImage(item.getPhotos() != null && item.getPhotos().size() > 0 ? (item.getPhoto_url() + item.getPhotos().get(0)) : "", iv_icon, item.getCat_id() == 10);

        TextView title = helper.getView(R.id.tv_title);
        TextView price = helper.getView(R.id.tv_price);
        TextView location = helper.getView(R.id.tv_location);
        TextView updateTime = helper.getView(R.id.tv_time);

        title.setText(item.getTitle());
        // Categories 10 and 14 show the salary text as given; others show the price formatted
        // through mine_unit, or mine_contact_for_price when the price is exactly 0.
        if (item.getCat_id() == 10 || item.getCat_id() == 14) {
            price.setText(item.getSalary());
        } else {
            if (item.getPrice() != 0) {
                price.setText(mContext.getString(R.string.mine_unit, CommonUtils.num2StrWithDot(item.getPrice())));
            } else {
                price.setText(mContext.getString(R.string.mine_contact_for_price));
            }
        }

        location.setText(item.getCity_name());
        // update_time is in seconds; the 1000L factor turns it into milliseconds in long
        // arithmetic, so values above 2,147,483 do not overflow int.
        updateTime.setText(TimeHintUtils.getTimeMMMDD(item.getUpdate_time() * 1000L));

        // 设置封面和价格显示效果
        boolean showCoverFirst = false;
        // Only status 32 shows both cover views and switches the price to color_80FE6700 instead
        // of color_FE6700.
        if (item.getStatus() == 32) {
            showCoverFirst = true;
        } else {
            showCoverFirst = false;
        }
        helper.setGone(R.id.iv_cover, showCoverFirst);
        helper.setGone(R.id.iv_cover_bottom, showCoverFirst);
        price.setTextColor(ContextCompat.getColor(price.getContext(), showCoverFirst ? R.color.color_80FE6700 : R.color.color_FE6700));

        helper.setGone(R.id.tv_viewed, ViewHelper.isPremiumAd(item.getPromote_level()));
        // The count text is set on every row but only shown for premium ads.
        helper.setText(R.id.tv_viewed, CommonUtils.formatKiloNum(item.getShow_num()) + " viewed");

        // showTag is true when retail_validity_time is non-empty; it also decides below whether
        // the refresh button is shown and pulsed.
        boolean showTag = !CommonUtils.isEmpty(item.getRetail_validity_time());
        helper.setText(R.id.tv_fast_status, showTag ? "Valid until " + TimeHintUtils.getTimeMMMDD(TimeHintUtils.getTimeStamp(item.getRetail_validity_time())) : "");

        // All eight ids are registered on every bind, including buttons that end up hidden.
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_resubmit);
        helper.addOnClickListener(R.id.tv_launch);
        helper.addOnClickListener(R.id.tv_set_premium);
        helper.addOnClickListener(R.id.tv_cancel_premium);
        helper.addOnClickListener(R.id.tv_refresh);
        helper.addOnClickListener(R.id.iv_operate);
        helper.addOnClickListener(R.id.tv_fast);
        // 按分类判断剩余premium次数
        boolean hasPremium = false;
        // Quota depends on category: 16 and 17 read the car count, 18 and 19 the oplace count, and
        // every other category the other count. For example, category 18 with no oplace quota
        // gives false even if car quota remains.
        switch (item.getCat_id()) {
            case 16:
            case 17:
                hasPremium = item.getPremium_remaining_car() > 0;
                break;
            case 18:
            case 19:
                hasPremium = item.getPremium_remaining_oplace() > 0;
                break;
            default:
                hasPremium = item.getPremium_remaining_other() > 0;
                break;
        }

        // Only statuses 8, 1, 2, 4, 16, 32, 128 and 256 set button visibility; a row with any
        // other status keeps what the reused view last showed, so a new status needs its own case.
        switch (item.getStatus()) {
            case 8:
                // Status 8 with quota: tv_fast is hidden; at promote level 0 tv_set_premium is
                // shown and pulsed, at level 1 only tv_cancel_premium is shown, and at other
                // levels both are hidden.
                if (hasPremium) {
                    helper.setGone(R.id.tv_fast, false);

                    if (item.getPromote_level() == 0) {
                        // Both axes scale 1 to 0.9 to 1 over 2500 ms and repeat forever, played
                        // together so the button pulses evenly.
                        AnimatorSet mAnimatorSet = new AnimatorSet();
                        ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(helper.getView(R.id.tv_set_premium), "scaleX", 1f, 0.9f, 1f);
                        ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(helper.getView(R.id.tv_set_premium), "scaleY", 1f, 0.9f, 1f);
                        scaleAnimX.setRepeatCount(ObjectAnimator.INFINITE);
                        scaleAnimY.setRepeatCount(ObjectAnimator.INFINITE);
                        mAnimatorSet.setDuration(2500).play(scaleAnimX).with(scaleAnimY);
                        mAnimatorSet.start();
                        helper.setGone(R.id.tv_set_premium, hasPremium);
                        helper.setGone(R.id.tv_cancel_premium, false);
                    } else if (item.getPromote_level() == 1) {
                        helper.setGone(R.id.tv_set_premium, false);
                        helper.setGone(R.id.tv_cancel_premium, true);
                    } else {
                        helper.setGone(R.id.tv_set_premium, false);
                        helper.setGone(R.id.tv_cancel_premium, false);
                    }
                } else if (item.getPromote_level() == 0) {
                    if (item.getCat_id() == 10 || item.getCat_id() == 14) {
                        helper.setGone(R.id.tv_fast, false);
                    } else {
                        helper.setGone(R.id.tv_fast, true);
                    }
                    helper.setGone(R.id.tv_set_premium, false);
                    helper.setGone(R.id.tv_cancel_premium, false);
                } else if (item.getPromote_level() == 2) {
                    helper.setGone(R.id.tv_fast, false);
                } else {
                    helper.setGone(R.id.tv_fast, false);
                    helper.setGone(R.id.tv_set_premium, false);
                    helper.setGone(R.id.tv_cancel_premium, true);
                }

                // Refresh is shown and pulsed only when the ad has no validity label; edit is
                // always shown for status 8, while resubmit, launch and the status label are
                // hidden.
                if (!showTag) {
                    AnimatorSet mAnimatorSet = new AnimatorSet();
                    ObjectAnimator scaleAnimX = ObjectAnimator.ofFloat(helper.getView(R.id.tv_refresh), "scaleX", 1f, 0.9f, 1f);
                    ObjectAnimator scaleAnimY = ObjectAnimator.ofFloat(helper.getView(R.id.tv_refresh), "scaleY", 1f, 0.9f, 1f);
                    scaleAnimX.setRepeatCount(ObjectAnimator.INFINITE);
                    scaleAnimY.setRepeatCount(ObjectAnimator.INFINITE);
                    mAnimatorSet.setDuration(2500).play(scaleAnimX).with(scaleAnimY);
                    mAnimatorSet.start();
                }

                helper.setGone(R.id.tv_refresh, !showTag);
                helper.setGone(R.id.tv_edit, true);
                helper.setGone(R.id.tv_resubmit, false);
                helper.setGone(R.id.tv_launch, false);
                helper.setGone(R.id.tv_status, false);
                break;
            // Statuses 1, 2 and 4 hide every action button and show the mine_in_audit label.
            // tv_fast shows only with no quota, a level other than 2 and a category other than 10
            // or 14, e.g. category 12 at level 0 with no quota.
            case 1:
            case 2:
            case 4:
                helper.setGone(R.id.tv_edit, false);
                helper.setGone(R.id.tv_resubmit, false);
                helper.setGone(R.id.tv_launch, false);
                helper.setGone(R.id.tv_set_premium, false);
                helper.setGone(R.id.tv_cancel_premium, false);
                helper.setGone(R.id.tv_refresh, false);
                helper.setGone(R.id.tv_status, true);

                helper.setText(R.id.tv_status, mContext.getString(R.string.mine_in_audit));

                if (hasPremium) {
                    helper.setGone(R.id.tv_fast, false);
                } else if (item.getPromote_level() == 2) {
                    helper.setGone(R.id.tv_fast, false);
                } else if (item.getCat_id() == 10 || item.getCat_id() == 14) {
                    helper.setGone(R.id.tv_fast, false);
                } else {
                    helper.setGone(R.id.tv_fast, true);
                }
                break;
            // Status 16 shows only edit and the mine_rejected label.
            case 16:
                helper.setGone(R.id.tv_edit, true);
                helper.setGone(R.id.tv_resubmit, false);
                helper.setGone(R.id.tv_launch, false);
                helper.setGone(R.id.tv_set_premium, false);
                helper.setGone(R.id.tv_cancel_premium, false);
                helper.setGone(R.id.tv_fast, false);
                helper.setGone(R.id.tv_refresh, false);
                helper.setGone(R.id.tv_status, true);

                helper.setText(R.id.tv_status, mContext.getString(R.string.mine_rejected));
                break;
            // Status 32 shows only edit and the mine_closed label, alongside the cover overlays
            // set above.
            case 32:
                helper.setGone(R.id.tv_edit, true);
                helper.setGone(R.id.tv_resubmit, false);
                helper.setGone(R.id.tv_launch, false);
                helper.setGone(R.id.tv_set_premium, false);
                helper.setGone(R.id.tv_cancel_premium, false);
                helper.setGone(R.id.tv_fast, false);
                helper.setGone(R.id.tv_refresh, false);
                helper.setGone(R.id.tv_status, true);

                helper.setText(R.id.tv_status, mContext.getString(R.string.mine_closed));
                break;
            // Status 128 adds resubmit next to edit under the mine_pending label.
            case 128:
                helper.setGone(R.id.tv_edit, true);
                helper.setGone(R.id.tv_resubmit, true);
                helper.setGone(R.id.tv_launch, false);
                helper.setGone(R.id.tv_set_premium, false);
                helper.setGone(R.id.tv_cancel_premium, false);
                helper.setGone(R.id.tv_fast, false);
                helper.setGone(R.id.tv_refresh, false);
                helper.setGone(R.id.tv_status, true);

                helper.setText(R.id.tv_status, mContext.getString(R.string.mine_pending));
                break;
            // Status 256 adds launch next to edit under the mine_wait_launch label.
            case 256:
                helper.setGone(R.id.tv_edit, true);
                helper.setGone(R.id.tv_resubmit, false);
                helper.setGone(R.id.tv_launch, true);
                helper.setGone(R.id.tv_set_premium, false);
                helper.setGone(R.id.tv_cancel_premium, false);
                helper.setGone(R.id.tv_fast, false);
                helper.setGone(R.id.tv_refresh, false);
                helper.setGone(R.id.tv_status, true);

                helper.setText(R.id.tv_status, mContext.getString(R.string.mine_wait_launch));
                break;
        }
    }

    /**
     * 展示提示框（只展示一次，且仅限状态为8的广告）
     * type 1是premium
     */
    public void showPremiumHint(int location0, int location1, int type, AdDetailBean item) {
        // Marks the key "Premium" plus type, e.g. "Premium1" for type 1, as true in PrefsCache,
        // then shows the popup at the given screen coordinates.
        PremiumPop premiumPop = new PremiumPop(mContext, type);
        if (!premiumHintShown && item.getStatus() == 8) {
            PrefsCache.getInstance().saveValue("Premium" + type, true);
            premiumPop.showPopupWindow(location0, location1);
            premiumHintShown = true;
        }

    }
}
