/*
 * Binds a mixed list of ads. Type 4 rows show a listing card, and type 16 rows show a "view all
 * results" footer that opens the full ad list for that item's category. Seller profiles are kept
 * in sellers and joined to each card when it is bound, by matching seller id to the ad's user_id.
 * Cards without a match hide the seller block. Neither addSellers nor setSellers rebinds rows, so
 * new sellers appear only on cards bound afterwards.
 */
package com.evmerex.school.ui.goods.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.Seller;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.school.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;

public class GoodsListAdapter extends BaseMultiItemQuickAdapter<AdBean, BaseViewHolder> {
    /**
     * Seller profiles searched by id for each card. The list is created here and only cleared or
     * appended afterwards.
     */
    private List<Seller> sellers = new ArrayList<>();
    /**
     * The highest page index that addSellers has accepted so far. It starts at 1.
     */
    private int pageIndex = 1;

    public GoodsListAdapter(List data) {
        super(data);
        addItemType(4, R.layout.school_commodity_item);
        addItemType(16, R.layout.school_commodity_end);
    }

    /**
     * Formats a date as the English month abbreviation, a dot, then the two-digit day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM.dd", Locale.ENGLISH);

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        bindItem(helper, item);
    }

    /**
     * A null list is ignored. Page 1 replaces all sellers, and a later page is appended only if it
     * is above pageIndex, so repeated or out-of-order pages are dropped. For example, with
     * pageIndex 3, page 2 is ignored, while page 4 is appended and pageIndex becomes 4. An index
     * of 0 or below is always dropped.
     */
    public void addSellers(List<Seller> sellers, int indexPage) {
        if (sellers == null) {
            return;
        }
        if (indexPage == 1) {
            this.sellers.clear();
        } else if (indexPage <= pageIndex) {
            return;
        }
        pageIndex = indexPage;
        this.sellers.addAll(sellers);
    }

    /**
     * Appends without clearing, without a page check and without touching pageIndex. If a seller
     * ends up listed twice, the first copy wins in bindItem's search.
     */
    public void setSellers(List<Seller> sellers) {
        if (sellers == null) {
            return;
        }
        this.sellers.addAll(sellers);
    }

    protected void bindItem(BaseViewHolder helper, AdBean item) {
        switch (item.getItemType()) {
            case 4:
                ImageView imageView = helper.getView(R.id.iv_image);
                GlideImageLoader.loadImage(item.getPic(), imageView, item.getCat_id() == 10);
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_university, item.getCity_name());
                // update_time is in seconds. Multiplying by 1000L gives Date milliseconds in long
                // arithmetic, so values like 1,700,000,000 cannot overflow int.
                helper.setText(R.id.tv_date, dateFormat.format(new Date(item.getUpdate_time() * 1000L)));
                // Categories 10 and 14 show salary text. All others show the formatted price, or
                // the contact-for-price string when the price is 0.
                if (item.getCat_id() == 10 || item.getCat_id() == 14) {
                    helper.setText(R.id.tv_price, item.getSalary());
                } else {
                    if (item.getPrice() != 0L) {
                        helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(item.getPrice()));
                    } else {
                        helper.setText(R.id.tv_price, R.string.school_contact_for_price);
                    }
                }
                if (sellers == null) {
                    return;
                }
                Seller match = null;
                // Linear search in which the first seller with an equal id wins. The cost grows
                // with the number of sellers on every bind.
                for (Seller seller : sellers) {
                    if (seller.getId() == item.getUser_id()) {
                        match = seller;
                        break;
                    }
                }
                ImageView userImageView = helper.getView(R.id.iv_detail_comment_avatar);
                // Visibility is set in both branches because a recycled row that showed a seller
                // must hide that block for an ad without one.
                if (match != null) {
                    userImageView.setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_name).setVisibility(View.VISIBLE);
                    helper.getView(R.id.tv_info).setVisibility(View.VISIBLE);
                    // 加载头像
                    GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(match.getAvatar()), userImageView);
                    // An empty or missing full name is shown as an empty string.
                    helper.setText(R.id.tv_name, CommonUtils.isEmpty(match.getFullName()) ? "" : match.getFullName());
                    helper.setText(R.id.tv_info, CommonUtils.getSchoolUserInfo(match.getMajor_name(), match.getGraduation_time()));
                } else {
                    userImageView.setVisibility(View.GONE);
                    helper.getView(R.id.tv_name).setVisibility(View.GONE);
                    helper.getView(R.id.tv_info).setVisibility(View.GONE);
                }
                break;
            case 16:
                TextView viewAllTv = helper.getView(R.id.tv_view_all_results);
                SpannableString spannableString = SpannableString.valueOf(mContext.getString(R.string.school_view_all_results, item.getContent()));
                // Colours the last content.length() characters of the formatted text, on the
                // assumption that the content ends it. For example, with text of 20 characters and
                // content of 3 characters, characters 17 to 19 take the colour.
                spannableString.setSpan(new ForegroundColorSpan(0xFF0E83C9), spannableString.length() - item.getContent().length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewAllTv.setText(spannableString);
                // Each bind replaces the click listener with one that captures this item's title
                // and category id. The category id is passed as a string.
                helper.getView(R.id.btn_view_all_results).setOnClickListener(v -> {
                    PageNavigator.skipToAdListPage(true, false, item.getTitle(), null,
                            String.valueOf(item.getCat_id()), null, null, null, null, null);
                });
        }
    }
}
