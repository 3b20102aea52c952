/*
 * Binds each ad as a listing card that shows image, title, city, update date and price, using the
 * same rules as the card rows in GoodsListAdapter. It has a single view type and no seller data,
 * and it hides the avatar, name and info views on every row.
 */
package com.evmerex.school.ui.goods.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.school.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class JobHouseListAdapter extends BaseQuickAdapter<AdBean, BaseViewHolder> {

    public JobHouseListAdapter(List data) {
        super(R.layout.school_commodity_item, data);
    }

    /**
     * Formats a date as the English month abbreviation, a dot, then the two-digit day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM.dd", Locale.ENGLISH);

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, AdBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);
        GlideImageLoader.loadImage(item.getPic(), imageView, item.getCat_id() == 10);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_university, item.getCity_name());
        // update_time is in seconds. Multiplying by 1000L yields milliseconds in long arithmetic,
        // so large second counts such as 1,700,000,000 do not overflow int.
        helper.setText(R.id.tv_date, dateFormat.format(new Date(item.getUpdate_time() * 1000L)));
        // Categories 10 and 14 show salary text. Other categories show the formatted price, or the
        // contact-for-price string when the price is 0.
        if (item.getCat_id() == 10 || item.getCat_id() == 14) {
            helper.setText(R.id.tv_price, item.getSalary());
        } else {
            if (item.getPrice() != 0L) {
                helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(item.getPrice()));
            } else {
                helper.setText(R.id.tv_price, R.string.school_contact_for_price);
            }
        }
        ImageView userImageView = helper.getView(R.id.iv_detail_comment_avatar);
        // The seller block is hidden on every bind because this adapter has no seller data to
        // show.
        userImageView.setVisibility(View.GONE);
        helper.getView(R.id.tv_name).setVisibility(View.GONE);
        helper.getView(R.id.tv_info).setVisibility(View.GONE);
    }
}
