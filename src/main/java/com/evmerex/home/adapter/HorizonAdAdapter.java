/*
 * Shows ad listings as horizontal cards of type 23 and binds native ad rows through the base
 * class. Each card shows image, title, price or salary and a premium tag. A tap opens the item's
 * detail page and logs a "click" analytics event.
 */
package com.evmerex.home.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;

public class HorizonAdAdapter extends GoogleAdsAdapter {

    /**
     * Fixed scene and page_path values sent with every click event from this adapter.
     */
    private String sceneName = "page_detail_keyword";
    private String pagePath = "detail_item";
    private int count = 0;

    public HorizonAdAdapter(@Nullable List<AdBean> data) {
        super(data);
        addItemType(23, R.layout.home_recycle_item_new_detail_horizon_item);
        if (data != null) {
            count = data.size();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        AdBean adBean = item;
        bindAd(helper, adBean);
    }

    @Override
    protected void bindAd(BaseViewHolder holder, AdBean adBean) {
        super.bindAd(holder, adBean);
        switch (holder.getItemViewType()) {
            case 23:
                LinearLayout home_root = holder.getView(R.id.home_root);
                // The first card gets 15dp left padding and the others 10dp. The last card also
                // gets 15dp right padding. A single-item list is both first and last, so the later
                // call wins: 10dp left and 15dp right.
                if (holder.getAdapterPosition() == 0) {
                    home_root.setPadding(DimenUtils.dp2px(15), 0, 0, 0);
                } else {
                    home_root.setPadding(DimenUtils.dp2px(10), 0, 0, 0);
                }
                if (getData().size() > 0 && holder.getAdapterPosition() == getData().size() - 1) {
                    home_root.setPadding(DimenUtils.dp2px(10), 0, DimenUtils.dp2px(15), 0);
                }
                ImageView iv_icon = holder.getView(R.id.iv_icon);
                GlideImageLoader.loadImage(adBean.getPic(), iv_icon, adBean.getCat_id() == 10 ? true : false);
                holder.setText(R.id.tv_title, adBean.getTitle());
                TextView tv_price = holder.getView(R.id.tv_price);
                // Categories 10 and 14 show the salary text. Otherwise a non-zero price is
                // formatted at 14dp, and a zero price shows the contact-for-price string at the
                // smaller 12dp.
                if (adBean.getCat_id() == 10 || adBean.getCat_id() == 14) {
                    tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                    tv_price.setText(adBean.getSalary());

                } else {
                    if (adBean.getPrice() != 0) {
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                        tv_price.setText(CommonUtils.num2StrWithDotPrice(adBean.getPrice()));
                    } else {
                        tv_price.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                        tv_price.setText(R.string.home_contact_for_price);
                    }

                }
                // The premium tag's visibility follows isPremiumAd for the item's promote level.
                holder.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(adBean.getPromote_level()));
                holder.setOnClickListener(R.id.home_root, v -> {
                    if (adBean != null) {
                        // Navigation happens before the event is logged. rinfo and trace_id are
                        // added to the event only when non-empty.
                        PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());
                        Map<String, Object> params = new HashMap<>();
                        params.put("page_path", pagePath);
                        params.put("scene", sceneName);
                        if (!TextUtils.isEmpty(adBean.getRinfo())) {
                            params.put("rinfo", adBean.getRinfo());
                        }
                        if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                            params.put("trace_id", adBean.getTrace_id());
                        }
                        // The event position is 1-based: the first card is sent as pos 1.
                        params.put("pos", holder.getPosition()+1);
                        params.put("item_id", adBean.getItem_id());
                        EventAnalytics.setOlistEventAnalytic(params, "click");
                    }

                });
                break;
            default:
                break;
        }
    }
}
