/*
 * Feeds the car ad detail list. The constructor maps six numeric view types to layouts. bindAd
 * first lets DetailBaseAdapter bind the shared parts, then fills the row by type: photo strip (6),
 * details with an attribute grid (8), seller card (10), recommendations title (3), recommended car
 * cards (0) and the closing "Get more" row (5). The seller card reads userCreditLevel and
 * userBean, which must be set from outside before binding. Several child taps are only registered
 * here, so the adapter's child-click listener decides what they do; recommended cards navigate and
 * log analytics themselves.
 */
package com.evmerex.home.ui.car.car_detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.credit.UserCreditLevel;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.CertificationLevelView;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.home.R;
import com.evmerex.home.adapter.DetailBaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.PrefsCache;
import unnamed.StringUtils;
import unnamed.TrackingConstants;

public class CarDetailAdapter extends DetailBaseAdapter {
    /**
     * When non-null, the seller card shows the credit badge, the defeat rate and a tappable credit
     * area; when null, the card falls back to userBean's registration date.
     */
    public UserCreditLevel userCreditLevel;
    /**
     * Read only when userCreditLevel is null, and then dereferenced without a check, so it must be
     * set before the seller card binds in that case.
     */
    public UserBean userBean;

    public CarDetailAdapter(Context context, List<AdBean> dataLists, String pageSource) {
        super(dataLists);
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        // Keeps a 347:197 width-to-height ratio after 28dp of horizontal padding: on a 1080px
        // screen where 28dp is 84px, (1080 − 84) × 197 / 347 ≈ 565.4, truncated to 565.
        itemHeight = (int) ((screenWidth - DensityUtils.dp2px(28.0F)) * 197 / 347.0F);

        // These numbers must match the item types the AdBean rows carry, and bindAd switches on
        // the same numbers.
        addItemType(8, R.layout.home_item_detail_car_detail);
        addItemType(6, R.layout.home_item_detail_car_photo);
        addItemType(10, R.layout.home_item_detail_car_seller);
        addItemType(0, R.layout.home_item_detail_car_recomend_item);
        addItemType(3, R.layout.home_item_detail_car_recommend_title);
        addItemType(5, R.layout.home_item_detail_car_recommend_end);

        //区分是否校园环境
        if ((boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false)) {
            // scene is chosen once here and sent with every recommended-card click event.
            scene = TrackingConstants.schoolPageDetail;
        } else {
            scene = TrackingConstants.pageDetail;
        }
        this.pageSource = pageSource;
    }

    @Override
    protected void convert(BaseViewHolder holder, AdBean item) {
        bindAd(holder, (AdBean) item);
    }

    @Override
    protected void bindAd(BaseViewHolder holder, AdBean item) {
        super.bindAd(holder, item);

        switch (holder.getItemViewType()) {
            case 0:
                View rootView = holder.getView(R.id.home_car_root);

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootView.getLayoutParams();
                // Odd adapter positions get 8dp left and 14dp right, even positions the mirror
                // image, so neighbouring cards have 16dp between them and 14dp at the screen
                // edges. Both branches write the margins because recycled views keep the previous
                // values.
                if (holder.getAdapterPosition() % 2 == 1) {
                    layoutParams.leftMargin = DensityUtils.dp2px(8.0F);
                    layoutParams.rightMargin = DensityUtils.dp2px(14.0F);
                    rootView.setLayoutParams(layoutParams);
                } else {
                    layoutParams.leftMargin = DensityUtils.dp2px(14.0F);
                    layoutParams.rightMargin = DensityUtils.dp2px(8.0F);
                    rootView.setLayoutParams(layoutParams);
                }

                ImageView imageView = holder.getView(R.id.iv_icon);

                GlideImageLoader.loadImage(item.getPic(), imageView, item.getCat_id() == 10);

                ImageView ivVerify = holder.getView(R.id.verify_iv);
                // Premium ads show the premium tag instead of the verify icon; with this helper,
                // setGone(id, true) makes a view visible and false hides it.
                if (ViewHelper.isPremiumAd(item.getPromote_level())) {
                    ivVerify.setVisibility(View.GONE);
                    holder.setGone(R.id.tv_premium_tag, true);
                } else {
                    holder.setGone(R.id.tv_premium_tag, false);
                    ViewHelper.setCarVerifyIcon(ivVerify, item.getFlags());
                }
                holder.setText(R.id.tv_title, item.getTitle());
                if (item.getPrice() != 0) {
                    //如果价格不为0则显示价格
                    holder.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(item.getPrice()));
                } else {
                    // A zero price shows the contact-for-price text instead of a formatted 0.
                    holder.setText(R.id.tv_price, R.string.home_contact_for_price);
                }
                holder.setOnClickListener(R.id.home_car_root, v -> {
                    if (item != null) {
                        // Navigation runs before logging; rinfo and trace_id go into the event
                        // only when non-empty.
                        PageNavigator.skipToAdDetailPage(item.getTitle(), item.getItem_id(), item.getCat_id(), item.getRinfo(), item.getTrace_id());
                        // 点击ad事件统计
                        Map<String, Object> map = new HashMap<>();
                        map.put("page_path", pagePath);
                        map.put("scene", scene);
                        if (!TextUtils.isEmpty(item.getRinfo())) {
                            map.put("rinfo", item.getRinfo());
                        }
                        if (!TextUtils.isEmpty(item.getTrace_id())) {
                            map.put("trace_id", item.getTrace_id());
                        }
                        map.put("item_id", item.getItem_id());
                        // Position is read at tap time and shifted down by 3, so a card at adapter
                        // position 3 is reported as pos 0 and one at position 7 as pos 4.
                        map.put("pos", holder.getAdapterPosition() - 3);
                        EventAnalytics.setOlistEventAnalytic(map, "click");
                    }
                });
                break;
            case 3:
                // The post button appears only when PostButtonFilter allows it for this
                // pageSource, and only then is its tap registered.
                if (PostButtonFilter.getInstance().isShowPostBtn(pageSource)) {
                    holder.setGone(R.id.tv_post_ad, true);
                    holder.addOnClickListener(R.id.tv_post_ad);
                } else {
                    holder.setGone(R.id.tv_post_ad, false);
                }
                break;
            case 5:
                TextView getMoreTv = holder.getView(R.id.get_more);
                getMoreTv.setText("Get more");
                holder.addOnClickListener(R.id.get_more);
                break;
            case 10:
                // uid stays 0 when no user is logged in, so the contact buttons remain visible
                // unless the seller id is also 0.
                long uid = 0;
                if (UserInfo.getInstance().getUser() != null) {
                    uid = UserInfo.getInstance().getUser().getId();
                }
                View lLayout = holder.getView(R.id.layout_phonechat);
                // On the viewer's own ad the phone and chat buttons are hidden; anyone else sees
                // them.
                if (item.getDetailSeller() != null && uid == item.getDetailSeller().getId()) {
                    lLayout.setVisibility(View.GONE);
                } else {
                    lLayout.setVisibility(View.VISIBLE);
                }
                //设置头像
                CircleImageView circleAvatar = holder.getView(R.id.iv_icon);
                GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(item.getDetailSeller().getAvatar()), circleAvatar);
                holder.setText(R.id.tv_name, item.getUser_name());
                // Without a location the address is set to empty, so a recycled row does not keep
                // an old address.
                if (item.getDetailLocation() != null) {
                    holder.setText(R.id.seller_addr, item.getDetailLocation().getName());
                } else {
                    holder.setText(R.id.seller_addr, "");
                }
                //设置认证等级以及信誉值
                CertificationLevelView creditLevelView = holder.getView(R.id.tv_certification);
                TextView higherTxt = holder.getView(R.id.tv_higher);
                higherTxt.setVisibility(View.VISIBLE);
                if (userCreditLevel != null) {
                    holder.getView(R.id.tv_goto).setVisibility(View.VISIBLE);
                    creditLevelView.setVisibility(View.VISIBLE);
                    if (userCreditLevel.credit_level != null) {
                        // credit_level is a string that must parse as an integer; any other value
                        // makes Integer.parseInt throw.
                        creditLevelView.initData(Integer.parseInt(userCreditLevel.credit_level));
                    }
                    String text;
                    // With no credit level the rate text still renders, showing 0%.
                    if (userCreditLevel.credit_level != null) {
                        text = String.format(context.getResources().getString(R.string.mine_credit_rate), userCreditLevel.defeat_rate + "%");
                    } else {
                        text = String.format(context.getResources().getString(R.string.mine_credit_rate), 0 + "%");
                    }
                    SpannableString spannable = new SpannableString(text);
                    // Three colour runs: the first 7 characters, then index 7 through the first
                    // '%', then the rest. If '%' sits at index 9, characters 7 to 9 take
                    // color_1ccf9e. The split at 7 depends on the mine_credit_rate text, and a '%'
                    // is always found because the format argument ends with one.
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_recruit_detail_des)), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1ccf9e)), 7, text.indexOf("%") + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_recruit_detail_des)), text.indexOf("%") + 1, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    higherTxt.setText(spannable);
                    holder.addOnClickListener(R.id.rl_car);
                } else {
                    creditLevelView.setVisibility(View.GONE);
                    holder.getView(R.id.tv_goto).setVisibility(View.GONE);
                    // Strings longer than 12 characters are cut to their first 10, so a
                    // 19-character timestamp keeps only its leading 10; strings of 12 or fewer are
                    // shown whole.
                    String date = userBean.getCreated_at();
                    higherTxt.setText("Register: " + (!StringUtils.isEmpty(date) && date.length() > 12 ? date.substring(0, 10) : date));
                }

                // 判断高级或专业卖家并显示标签
                boolean isShow = false;
                // A seller with at least one VIP product gets the premium ring and icon; a missing
                // seller or a count of 0 hides both.
                if (item.getDetailSeller() != null && item.getDetailSeller().getHas_vip_product() > 0) {
                    isShow = true;
                }
                holder.setGone(R.id.avatar_premium_circle, isShow);
                holder.setGone(R.id.avatar_premium_icon, isShow);

                holder.addOnClickListener(R.id.iv_icon);
                holder.addOnClickListener(R.id.ll_chat);
                holder.addOnClickListener(R.id.ll_phone);
                break;

            case 6:
                // DetailBaseAdapter's bindBannerList binds the photos into rv_photos with its
                // pull-down container; the report view tap goes to the child-click listener.
                bindBannerList(item, 5, (RecyclerView) holder.getView(R.id.rv_photos), holder.getView(R.id.rl_pull_down_photos));
                holder.addOnClickListener(R.id.report_view);
                break;
            case 8:
                // The label stays "Description: " alone unless both the attribute list and the
                // description object exist.
                String minCategory = "Description: ";
                if (item.getDetailAttrs() != null && item.getDetailDescription() != null) {
                    minCategory += item.getDetailDescription().getName();

                }
                holder.setText(R.id.tv_description, CommonUtils.getAdDetailDes(minCategory));
                // Attributes are routed by name. make, model, release_year, mileage, colour,
                // property_type and exchange_possible go to the grid in the order they arrive.
                // conditions, transmission and type fill their own text views and show them.
                // registered_car picks an icon, and any other name is dropped.
                List<AdAttrBean> list = item.getDetailAttrs();
                List<AdAttrBean> attrBeanLists = new ArrayList<>();
                for (AdAttrBean attrBean : list) {
                    if (TextUtils.equals(attrBean.getName(), "make")) {
                        attrBeanLists.add(attrBean);
                    } else if (TextUtils.equals(attrBean.getName(), "model")) {
                        attrBeanLists.add(attrBean);
                    } else if (TextUtils.equals(attrBean.getName(), "release_year")) {
                        attrBeanLists.add(attrBean);
                    } else if (TextUtils.equals(attrBean.getName(), "conditions")) {
                        holder.setText(R.id.tv_nigera, attrBean.getValueStr());
                        holder.setGone(R.id.tv_nigera, true);
                    } else if (TextUtils.equals(attrBean.getName(), "transmission")) {
                        holder.setText(R.id.tv_auto, attrBean.getValueStr());
                        holder.setGone(R.id.tv_auto, true);
                    } else if (TextUtils.equals(attrBean.getName(), "mileage")) {
                        attrBeanLists.add(attrBean);
                    } else if (TextUtils.equals(attrBean.getName(), "registered_car")) {
                        Drawable drawable;
                        // Only the exact value "No" selects the no icon; any other value,
                        // including empty, shows the yes icon.
                        if (TextUtils.equals(attrBean.getValueStr(), "No")) {
                            drawable = context.getResources().getDrawable(R.drawable.home_cars_no);

                        } else {
                            drawable = context.getResources().getDrawable(R.drawable.home_cars_yes);
                        }
                        // setCompoundDrawables draws with the drawable's own bounds, which start
                        // at zero size, so this 44dp square is what makes the icon show.
                        drawable.setBounds(0, 0, DensityUtils.dp2px(44.0F), DensityUtils.dp2px(44.0F));
                        TextView textView = holder.getView(R.id.tv_yes);
                        textView.setCompoundDrawables(null, drawable, null, null);
                    } else if (TextUtils.equals(attrBean.getName(), "type")) {
                        holder.setText(R.id.tv_petrol, attrBean.getValueStr());
                        holder.setGone(R.id.tv_petrol, true);
                    } else if (TextUtils.equals(attrBean.getName(), "colour")) {
                        attrBeanLists.add(attrBean);
                    } else if (TextUtils.equals(attrBean.getName(), "property_type")) {
                        attrBeanLists.add(attrBean);
                    } else if (TextUtils.equals(attrBean.getName(), "exchange_possible")) {
                        attrBeanLists.add(attrBean);
                    }
                }
                RecyclerView car_attr = holder.getView(R.id.attr_layout);
                // Asks the parent list not to intercept touches on the grid, and returns false so
                // the grid still handles the event itself.
                car_attr.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        return false;
                    }
                });
                // Attributes fill two columns, and a new CarAttrsAdapter is built on each bind
                // from the freshly filtered list.
                car_attr.setLayoutManager(new GridLayoutManager(context, 2));
                CarAttrsAdapter carAttrsAdapter = new CarAttrsAdapter(attrBeanLists);
                car_attr.setAdapter(carAttrsAdapter);
                break;
        }
    }
}
