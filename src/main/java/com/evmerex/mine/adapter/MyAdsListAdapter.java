/*
 * Binds the user's own ads into list rows with status-dependent controls. bindMyAd fills image,
 * title, price, city and update time from an AdBean. It then resets the status-related views to
 * defaults and turns parts back on according to the numeric status. Edit, close and refresh
 * buttons are registered as child-click targets for the adapter's listener.
 */
package com.evmerex.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.mine.R;

import java.util.List;

import unnamed.GlideImageLoader;

public class MyAdsListAdapter extends BaseQuickAdapter {
    public MyAdsListAdapter(@Nullable List data) {
        super(R.layout.mine_myadslist_fg_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindMyAd(helper, (AdBean) item);
    }

    protected void bindMyAd(BaseViewHolder helper, AdBean item) {
        helper.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(item.getPromote_level()));
        //图片
        ImageView ivPic = (ImageView) helper.getView(R.id.adsImg);
        // The last argument is true only for category 10; the image URL is passed without any
        // prefix.
        GlideImageLoader.loadImage(
                item.getPic(), ivPic, item.getCat_id() == 10);

        TextView tvTitle = (TextView) helper.getView(R.id.adsName);
        TextView tvPrice = (TextView) helper.getView(R.id.adsPrice);
        TextView tvAddress = (TextView) helper.getView(R.id.adsAddress);
        TextView tvPublishTime = (TextView) helper.getView(R.id.adsPublishTime);

        tvTitle.setText(item.getTitle());
        // Categories 10 and 14 show the salary text; other categories show the formatted price, or
        // the contact-for-price text when price is 0.
        if (item.getCat_id() == 10
                || item.getCat_id() == 14) {
            tvPrice.setText(item.getSalary());
        } else {
            if (item.getPrice() != 0) {
                tvPrice.setText(mContext.getString(R.string.mine_unit,
                        CommonUtils.num2StrWithDot(item.getPrice())));
            } else {
                tvPrice.setText(mContext.getString(R.string.mine_contact_for_price));
            }
        }
        tvAddress.setText(item.getCity_name());
        tvPublishTime.setText(TimeHintUtils.timeStampe2DateFormatStr(item.getUpdate_time()));

        TextView adsEdit = helper.getView(R.id.adsEdit);
        TextView adsClose = helper.getView(R.id.adsClose);

        TextView tvOffShelf = helper.getView(R.id.tvOffShelf);
        View notActivity = helper.getView(R.id.notActivity);
        // Rows are recycled, so every status view is reset here before the switch below turns some
        // back on: close visible, edit gone, and the label and inactive overlay invisible.
        tvOffShelf.setVisibility(View.INVISIBLE);
        notActivity.setVisibility(View.INVISIBLE);
        adsClose.setVisibility(View.VISIBLE);
        adsEdit.setVisibility(View.GONE);

        // Statuses 32 and 64 hide the close button, using INVISIBLE so the row keeps its layout
        // space.
        if (item.getStatus() == 32 || item.getStatus() == 64) {
            adsClose.setVisibility(View.INVISIBLE);
        }

        // Example: status 16 shows edit plus the rejected label; 1, 2 or 4 show only the inactive
        // overlay; values outside the cases keep the defaults.
        switch (item.getStatus()) {
            case 1:
            case 2:
            case 4:
                notActivity.setVisibility(View.VISIBLE);
                break;
            case 8:
                adsEdit.setVisibility(View.VISIBLE);
                break;
            case 16:
                adsEdit.setVisibility(View.VISIBLE);
                tvOffShelf.setVisibility(View.VISIBLE);
                tvOffShelf.setText(mContext.getString(R.string.mine_rejected));
                break;
            case 32:
                adsEdit.setVisibility(View.VISIBLE);
                tvOffShelf.setVisibility(View.VISIBLE);
                tvOffShelf.setText(mContext.getString(R.string.mine_closed));
                break;
            case 64:
                tvOffShelf.setText(mContext.getString(R.string.mine_off_shelf));
                tvOffShelf.setVisibility(View.VISIBLE);
                break;
        }
        helper.addOnClickListener(R.id.adsEdit);
        helper.addOnClickListener(R.id.adsClose);
        helper.addOnClickListener(R.id.adsRefresh);
    }
}
