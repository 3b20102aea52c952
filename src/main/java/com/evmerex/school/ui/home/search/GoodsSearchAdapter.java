/*
 * Renders search results as either a listing row (item type 4) or a closing "view all results" row
 * (item type 16), chosen per item by its item type. The screen passes in seller profiles page by
 * page through addSellers. Each listing row looks up its seller in that list by the ad's user id,
 * so the sellers for a page have to arrive before its rows are bound. The closing row sends the
 * current keyword to the general search route.
 */
package com.evmerex.school.ui.home.search;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.ad.Seller;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.school.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.GlideImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;

public class GoodsSearchAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Sellers collected across the loaded pages; listing rows scan it to find the profile of each
     * ad's poster.
     */
    private List<Seller> sellers = new ArrayList<>();
    /**
     * Highest page whose sellers have been merged, used to ignore repeated or out-of-order pages.
     */
    private int loadedPage = 1;
    /**
     * Formats dates like "Mar 5", always in English month names whatever the device locale.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d", Locale.ENGLISH);

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item is cast to AdBean, so the data list may hold only AdBean instances.
        this.bindAdItem(helper, (AdBean) item);
    }

    public GoodsSearchAdapter(List data) {
        super(data);

        // Each item type is mapped to its layout; an item whose type has no mapping here is not
        // handled by bindAdItem.
        addItemType(4, R.layout.school_commodity_item);
        addItemType(16, R.layout.school_commodity_end);
    }


    /**
     * Page 1 replaces the seller list, a page not above loadedPage is dropped, and any later page
     * is appended. For example, with loadedPage 2, a repeated page 2 is ignored and page 3 is
     * appended, setting loadedPage to 3.
     */
    public void addSellers(List<Seller> sellers, int page){
        if (page==1){
            this.sellers.clear();
        } else if (page <= loadedPage){
            return;
        }

        loadedPage = page;
        this.sellers.addAll(sellers);
    }

    protected void bindAdItem(BaseViewHolder helper, AdBean adBean) {
        switch (adBean.getItemType()) {
            case 4:
                ImageView ivImage = helper.getView(R.id.iv_image);

                // The third argument is true only for category 10 ads, which changes how the
                // loader treats the image.
                GlideImageLoader.loadImage(adBean.getPic(), ivImage, adBean.getCat_id() == 10);

                helper.setText(R.id.tv_title, adBean.getTitle());
                helper.setText(R.id.tv_university, adBean.getCity_name());

                // update_time is in seconds and is multiplied by 1000 to get the milliseconds Date
                // expects.
                helper.setText(R.id.tv_date, dateFormat.format(new Date(adBean.getUpdate_time() * 1000L)));

                // Categories 10 and 14 show the salary text. Other ads show a formatted price, or
                // the "contact for price" string when the price is 0.
                if (adBean.getCat_id() == 10 || adBean.getCat_id() == 14) {
                    helper.setText(R.id.tv_price, adBean.getSalary());
                } else if (adBean.getPrice() != 0) {
                    helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(adBean.getPrice()));
                } else {
                    helper.setText(R.id.tv_price, R.string.school_contact_for_price);
                }

                if (sellers != null){
                    Seller seller = null;
                    // Linear scan that takes the first seller whose id equals the ad's user_id.
                    for (Seller item : sellers) {
                        LogUtils.e("----------------- " + helper.getAdapterPosition());
                        if (item.getId() == adBean.getUser_id()) {
                            seller = item;
                            break;
                        }
                    }

                    ImageView ivSellerAvatar = helper.getView(R.id.iv_detail_comment_avatar);
                    // Fields are cleared when no seller matches, so a reused row view does not
                    // keep the previous ad's avatar, name or info.
                    if (seller == null) {
                        GlideImageLoader.loadImageInUser("", ivSellerAvatar);

                        helper.setText(R.id.tv_name, "");

                        helper.setText(R.id.tv_info, "");
                    } else {
                        GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(seller.getAvatar()), ivSellerAvatar);

                        helper.setText(R.id.tv_name, TextUtils.isEmpty(seller.getFullName()) ? "" : seller.getFullName());

                        // Builds the graduation time and major separated by a space, for example
                        // "2020" and "Physics" give "2020 Physics". A major alone gives "
                        // Physics".
                        StringBuilder info = new StringBuilder();
                        if (!CommonUtils.isEmpty(seller.getGraduation_time())){
                            info.append(seller.getGraduation_time());
                        }
                        if (!CommonUtils.isEmpty(seller.getMajor_name())){
                            info.append(" ");
                            info.append(seller.getMajor_name());
                        }

                        String infoStr = info.toString();
                        // Text that is only whitespace is shown as empty.
                        helper.setText(R.id.tv_info, TextUtils.isEmpty(infoStr.trim()) ? "" : infoStr);
                    }
                }
                break;
            case 16:
                TextView tvViewAllResults = helper.getView(R.id.tv_view_all_results);
                SpannableString ss = SpannableString.valueOf(mContext.getString(R.string.school_view_all_results, adBean.getContent()));
                // The colour span covers the last keyword-length characters, so the formatted
                // string must end with the keyword for the highlight to land on it.
                ss.setSpan(new ForegroundColorSpan(0xFF0E83C9), ss.length() - adBean.getContent().length(), ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvViewAllResults.setText(ss);
                helper.getView(R.id.btn_view_all_results).setOnClickListener(v ->
                        ARouter.getInstance().build("/home/Search")
                                .withCharSequence("keyword", adBean.getContent()).navigation()
                );
                break;
            default:
                break;

        }
    }
}
