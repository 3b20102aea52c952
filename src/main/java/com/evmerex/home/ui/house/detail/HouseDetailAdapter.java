/*
 * Binds a house-listing detail screen in a multi-type RecyclerView, where each AdBean row gets one
 * of six layouts by view type: the listing header with banner, attribute strip and summary table
 * (0), property details with an exterior/interior switch and charge flags (1), seller, map and
 * company block (2), a list heading (3), similar-listing cards (4) and a footer (5). The
 * constructor registers those layouts and bindAd switches on the holder's view type. Type 0 fills
 * the shared fieldValues list through addValue and then sorts it into the summary table. The host
 * pushes extra state in from outside: setAdDetailData feeds the header banner, and setCompanyInfo
 * feeds the publisher block of type 2 and asks for position 2 to be rebound. The MapView bound in
 * type 2 is kept in a field so the host's onResume, onPause and onDestroy can be forwarded to it.
 */
package com.evmerex.home.ui.house.detail;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.detail.AdAttrBean;
import com.evmerex.base.entity.detail.AdDetailBean;
import com.evmerex.base.entity.detail.AdDetailData;
import com.evmerex.base.entity.house.HouseCompany;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.TimeHintUtils;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.AutoLineFeedLayoutManager;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.MultiImageView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.home.R;
import com.evmerex.home.adapter.DetailBaseAdapter;
import com.evmerex.home.adapter.HorizonAdAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.GlideImageLoader;

/**
 * 房屋详情的Adapter
 */
public class HouseDetailAdapter extends DetailBaseAdapter {

    /**
     * Used for resources, layout managers, map setup and banner navigation; the static
     * handleConvertClick also reads it through the adapter instance.
     */
    private Context context;
    /**
     * Passed to the header banner in type 0 rows. It stays null until setAdDetailData is called,
     * so what the banner receives depends on whether that call came before the bind.
     */
    private AdDetailData adDetailData;

    /**
     * The English locale keeps month abbreviations the same whatever the device language. This
     * pattern (day, then short month) is used when the listing's update year matches the year of
     * the app's start timestamp.
     */
    private SimpleDateFormat shortDateFormat = new SimpleDateFormat("d MMM", Locale.ENGLISH);
    /**
     * Same as the short pattern with the year appended after a comma; used when the two years
     * differ.
     */
    private SimpleDateFormat yearDateFormat = new SimpleDateFormat("d MMM,y", Locale.ENGLISH);


    /**
     * Rows of the basic-info table built while binding type 0. The list lives on the adapter, so
     * it persists across rebinds, and addedIds keeps any key from entering it twice.
     */
    List<FieldValueBean> fieldValues = new ArrayList<>();
    /**
     * Keys already placed in fieldValues. The first value added under a key wins, and later binds
     * cannot replace it.
     */
    List<String> addedIds = new ArrayList<>();
    /**
     * Entry source, passed to the post-button filter and to banner analytics.
     */
    private String sourceTag;

    /**
     * Each addItemType call maps one view-type number to one layout, and these numbers must match
     * the case labels in bindAd. userId is read once here, so a sign-in or sign-out after
     * construction is not seen by the chat-button check.
     */
    public HouseDetailAdapter(Context context, List<AdBean> data, String sourceTag) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.home_item_detail_house_basic);
        addItemType(1, R.layout.home_item_detail_house_property);
        addItemType(2, R.layout.home_item_detail_house_location);
        addItemType(3, R.layout.home_activity_house_list_title);
        addItemType(4, R.layout.home_activity_house_list_item);
        addItemType(5, R.layout.home_recycle_item_new_detail_footer);
        // Falls back to 0 when nobody is signed in. Field initializers run before the constructor
        // body, so this assignment replaces the field's own 0 even though the field is declared
        // further down.
        userId = UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0;
        this.sourceTag = sourceTag;
    }

    /**
     * Builds one summary row: key is the label, value the shown text (kept in valueId), resId the
     * icon, and ordinal stored as the bean's value string. For example, addValue("Type", "Flat",
     * icon, 1) stores "1" as the value and "Flat" as valueId. A key already in addedIds is
     * ignored, so the earliest call for a key sticks.
     */
    private void addValue(String key, String value, int resId, int ordinal) {
        FieldValueBean fieldValue = new FieldValueBean();
        fieldValue.setValue(ordinal + "");
        fieldValue.resId = resId;
        fieldValue.valueId = value;
        fieldValue.setIdStr(key);
        if (!addedIds.contains(key)) {
            addedIds.add(key);
            fieldValues.add(fieldValue);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        // item is already an AdBean, so the cast changes nothing; all binding goes through bindAd.
        bindAd(helper, (AdBean) item);
    }

    /**
     * Viewer's id. Type 2 rows compare it with the listing's user_id to hide the chat area on the
     * viewer's own listing.
     */
    private long userId = 0;

    @Override
    protected void bindAd(BaseViewHolder holder, AdBean item) {
        super.bindAd(holder, item);
        // Types 0, 1 and 2 read listing data from this detail bean; types 3 to 5 do not use it.
        AdDetailBean detailBean = item.adDetail;
        switch (holder.getItemViewType()) {
            case 0:
                // The header banner gets the item's detail image list together with whatever
                // adDetailData was last set.
                HouseTopView houseTopView = holder.getView(R.id.houseTopview);
                houseTopView.setBannerData(item.getDetailBannerList(), adDetailData, "trace_id", "");
                // Walks every attribute once. Each recognized name shows a strip view, adds a
                // summary row, or both; unmatched names are ignored.
                List<AdAttrBean> attrsList = detailBean.getAttrsList();
                for (int i = 0; i < attrsList.size(); i++) {
                    // An attribute without a value shows nothing.
                    if (attrsList.get(i).getValue() == null) continue;
                    // The plural suffix comes from a string comparison with "1". "1" compares
                    // equal and stays singular, "2" and "10" compare greater and get "s", and "0"
                    // compares less and stays singular, so 3 is shown as "3 Bedrooms".
                    if ("bedrooms".equals(attrsList.get(i).getName())) {
                        holder.setVisible(R.id.house_detail_bedroom, true);
                        holder.setVisible(R.id.view_line1_ver, true);
                        holder.setVisible(R.id.house_detail_baseinfo_bg, true);
                        holder.setTag(R.id.house_detail_bedroom, "set");
                        holder.setText(R.id.house_detail_bedroom, String.format("%s Bedroom%s", attrsList.get(i).getValue(),
                                attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""));
                        // The summary key carries the same suffix, so "Bedroom" and "Bedrooms"
                        // count as different keys in addValue's duplicate check.
                        addValue(String.format("Bedroom%s", attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""), String.valueOf(attrsList.get(i).getValue()), R.drawable.house_detail_bedroom_icon, 3);
                        holder.setTag(R.id.house_detail_bedroom, "set");
                    } else if ("bathrooms".equals(attrsList.get(i).getName())) {
                        holder.setVisible(R.id.house_detail_bath, true);
                        holder.setVisible(R.id.view_line2_ver, true);
                        holder.setVisible(R.id.house_detail_baseinfo_bg, true);
                        holder.setText(R.id.house_detail_bath, String.format("%s Bathroom%s", attrsList.get(i).getValue().toString(),
                                attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""));
                        LogUtils.e("-------Bathroom---- " + String.format("%s Bathroom%s", attrsList.get(i).getValue().toString(),
                                attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""));
                        // Same suffix rule as bedrooms; the key is "Bathroom" or "Bathrooms", with
                        // ordinal 4.
                        addValue(String.format("Bathroom%s", attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""), String.valueOf(attrsList.get(i).getValue()), R.drawable.house_detail_bath_icon, 4);
                    } else if ("property_type".equals(attrsList.get(i).getName()) || "type".equals(attrsList.get(i).getName())) {
                        // Both attribute names feed the same "Type" key, so whichever comes first
                        // in the list wins, because addValue drops duplicates.
                        addValue("Type", String.valueOf(attrsList.get(i).getValue()), R.drawable.house_item_ft_icon, 1);
                    } else if ("card_slot".equals(attrsList.get(i).getName())) {
                        // This attribute fills the toilet view and a "Toilet" or "Toilets" summary
                        // row with ordinal 5, using the same plural rule as bedrooms.
                        holder.setVisible(R.id.houseDetailToilet0, true);
                        holder.setVisible(R.id.view_line3_ver, true);
                        holder.setVisible(R.id.house_detail_baseinfo_bg, true);
                        holder.setText(R.id.houseDetailToilet0, String.format("%s Toilet%s", attrsList.get(i).getValue(),
                                attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""));
                        addValue(String.format("Toilet%s", attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""), String.valueOf(attrsList.get(i).getValue()), R.drawable.house_detail_toilet_icon, 5);
                    } else if ("square_meters".equals(attrsList.get(i).getName())) {
                        holder.setVisible(R.id.houseDetailFt, true);
                        holder.setVisible(R.id.house_detail_baseinfo_bg, true);
                        // A Double such as 85.7 is truncated by the int cast to 85 and shown as
                        // "85 m²". Any other value type is shown through toString unchanged.
                        String value = attrsList.get(i).getValue().toString();
                        if (attrsList.get(i).getValue() instanceof Double) {
                            double valueDouble = Double.parseDouble(attrsList.get(i).getValue().toString());
                            int valueInt = (int) valueDouble;
                            value = String.valueOf(valueInt);
                        }
                        holder.setText(R.id.houseDetailFt, String.format("%s m²", value));
                    } else if ("storage_type".equals(attrsList.get(i).getName())) {
                        addValue("Suitable For", String.valueOf(attrsList.get(i).getValue()), R.drawable.home_house_suit_crowds, 7);
                    } else if ("furnishing".equals(attrsList.get(i).getName())) {
                        addValue("Furniture", String.valueOf(attrsList.get(i).getValue()), R.drawable.home_detail_furniture_icon, 2);
                    } else if ("parking_spaces".equals(attrsList.get(i).getName())) {
                        addValue(String.format("Parking Space%s", attrsList.get(i).getValue().toString().compareTo("1") > 0 ? "s" : ""), String.valueOf(attrsList.get(i).getValue()), R.drawable.home_house_parking_spaces, 6);
                    } else if ("display_type".equals(attrsList.get(i).getName())) {
                        TextView sayIdentity = holder.getView(R.id.tvSayIdentity);
                        sayIdentity.setText(attrsList.get(i).getValue().toString().replace("I'm ", "") + " Says");
                        sayIdentity.setVisibility(View.VISIBLE);
                        int icon = R.drawable.house_detail_agent;
                        // The keywords are checked in this order on the lower-cased value, so a
                        // value containing both "surveyor" and "agent" gets the surveyor icon.
                        // With no keyword the label is hidden, though the agent drawable is still
                        // attached below.
                        if (attrsList.get(i).getValue().toString().toLowerCase().contains("surveyor")) {
                            icon = R.drawable.house_detail_surveyor;
                        } else if (attrsList.get(i).getValue().toString().toLowerCase().contains("landlord")) {
                            icon = R.drawable.house_detail_landlord;
                        } else if (attrsList.get(i).getValue().toString().toLowerCase().contains("photographer")) {
                            icon = R.drawable.house_detail_photographer;
                        } else if (attrsList.get(i).getValue().toString().toLowerCase().contains("agent")) {
                            icon = R.drawable.house_detail_agent;
                        } else {
                            sayIdentity.setVisibility(View.GONE);
                        }
                        // Bounds are set by hand because setCompoundDrawables draws nothing
                        // without them, unlike the intrinsic-bounds variant.
                        Drawable drawable = context.getResources().getDrawable(icon);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sayIdentity.setCompoundDrawables(drawable, null, null, null);
                    } else if ("multi_style".equals(attrsList.get(i).getName()) && attrsList.get(i).getValue() instanceof List) {
                        List<String> valueList = (List<String>) attrsList.get(i).getValue();
                        if (valueList.size() > 0) {
                            RecyclerView tagRV = holder.getView(R.id.tvSayTagRV);
                            tagRV.setVisibility(View.VISIBLE);
                            tagRV.setLayoutManager(new AutoLineFeedLayoutManager());
                            tagRV.setAdapter(new HouseDetailTagsAdapter(valueList));
                        }
                    }
                }
                if (detailBean != null) {

                    TextView tvHouseName = holder.getView(R.id.house_detail_name);
                    tvHouseName.setText(detailBean.getTitle());
                    // The title's layout params are edited in place inside the tags loop below.
                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tvHouseName.getLayoutParams();
                    // A positive price is formatted; zero or a negative price shows the
                    // contact-for-price text.
                    if (detailBean.getPrice() > 0) {
                        holder.setText(R.id.house_detail_price, CommonUtils.num2StrWithDotPrice(detailBean.getPrice()));
                    } else {
                        holder.setText(R.id.house_detail_price, context.getString(R.string.home_contact_for_price));
                    }
                    if (!TextUtils.isEmpty(detailBean.getCity_name())) {
                        // Joined with a comma and no space: state A and city B give "A,B". Without
                        // a city, only the state is shown.
                        holder.setText(R.id.house_detail_location, String.format("%s,%s", detailBean.getState_name(), detailBean.getCity_name()));
                    } else {
                        holder.setText(R.id.house_detail_location, detailBean.getState_name());
                    }
                    holder.setText(R.id.house_detail_id, String.format("AD ID: %s", detailBean.getItem_code()));
                    // The content is prefixed with an opening quote mark and a line break before
                    // CommonUtils formats it.
                    holder.setText(R.id.tvSayCotent, CommonUtils.getAdDetailDes(String.format("“\n%s",
                            detailBean.getContent())));
                    // update_time is in seconds and is multiplied by the long 1000L, so the
                    // product is computed as a long and cannot overflow int. The short pattern is
                    // chosen when the update year equals the year of
                    // BaseApplication.startTimestamp; otherwise the year is appended.
                    addValue("Date",
                            DateFormatUtils.getCalendar(BaseApplication.startTimestamp).get(Calendar.YEAR)
                                    == DateFormatUtils.getCalendar(detailBean.getUpdate_time() * 1000L).get(Calendar.YEAR) ?
                                    shortDateFormat.format(new Date(detailBean.getUpdate_time() * 1000L)) :
                                    yearDateFormat.format(new Date(detailBean.getUpdate_time() * 1000L)),
                            R.drawable.home_detail_date_icon, 8);
                    // Each tag is matched by substring, so a tag containing both "Furnished" and
                    // "New" fills only the first view. The title's top margin is set to 30dp on
                    // every pass: any non-empty tag list moves the title down, and an empty list
                    // leaves the margin from the layout.
                    for (int i = 0; i < item.tags.size(); i++) {
                        if (item.tags.get(i).contains("Furnished")) {
                            holder.setVisible(R.id.itemTvTag1, true);
                            holder.setText(R.id.itemTvTag1, item.tags.get(i));
                        } else if (item.tags.get(i).contains("New")) {
                            holder.setVisible(R.id.itemTvTag2, true);
                            holder.setText(R.id.itemTvTag2, item.tags.get(i));
                        } else if (item.tags.get(i).contains("Hours")) {
                            holder.setVisible(R.id.itemTvTag3, true);
                            holder.setText(R.id.itemTvTag3, item.tags.get(i));
                        }
                        params.topMargin = (int) DensityUtils.dp2px(30);
                        tvHouseName.setLayoutParams(params);
                    }
                }

                RecyclerView basicRV = holder.getView(R.id.basicRv);
                basicRV.setLayoutManager(new LinearLayoutManager(context));
                // Sorting uses FieldValueBean's own ordering. addValue stored each row's ordinal
                // as its value string: Type 1, Furniture 2, bedrooms 3, bathrooms 4, toilets 5,
                // parking 6, Suitable For 7, Date 8. A new DetailBasicInfoAdapter is built on
                // every bind over this same shared list.
                Collections.sort(fieldValues);
                DetailBasicInfoAdapter basicInfoAdapter = new DetailBasicInfoAdapter(fieldValues);
                basicRV.setAdapter(basicInfoAdapter);
                // In this holder library, setGone(id, true) shows the view and false hides it, so
                // true here reveals the also-viewed section.
                if (item.getItems() != null && !item.getItems().isEmpty()) {
                    holder.setGone(R.id.ll_people_also_viewd, true);
                    RecyclerView rvPeopleAlsoViewed = (RecyclerView) holder.getView(R.id.rv_also_viewed);
                    holder.setGone(R.id.rv_also_viewed, true);
                    horizonAdapter = new HorizonAdAdapter(item.getItems());
                    rvPeopleAlsoViewed.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                    rvPeopleAlsoViewed.setAdapter(horizonAdapter);
                    // Records the range in the inherited visible-position fields right after the
                    // adapter is attached, and again each time scrolling settles.
                    recordShown(horizonAdapter, firstVisible, lastVisible);

                    // A listener is attached here each time this row binds. It acts only when the
                    // horizontal list's layout manager is linear.
                    rvPeopleAlsoViewed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Positions are read only once scrolling stops, so a fling reports
                            // only the range where it comes to rest.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE
                                    && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                firstVisible = layoutManager.findFirstVisibleItemPosition();
                                lastVisible = layoutManager.findLastVisibleItemPosition();
                                recordShown(horizonAdapter, firstVisible, lastVisible);
                            }
                        }
                    });
                } else {
                    holder.setGone(R.id.ll_people_also_viewd, false);
                }

                holder.addOnClickListener(R.id.rejected_view);
                // Each status value picks one label resource for the status banner. Values 1, 2
                // and 4 share the moderation text; 8, 64 and any unlisted value hide the banner.
                switch (detailBean.getStatus()) {
                    case 4:
                        holder.setGone(R.id.rejected_view, true);
                        holder.setText(R.id.rejected_view, R.string.home_car_on_moderation);
                        break;
                    case 1:
                    case 2:
                        holder.setGone(R.id.rejected_view, true);
                        holder.setText(R.id.rejected_view, R.string.home_car_on_moderation);
                        break;
                    case 16:
                        holder.setGone(R.id.rejected_view, true);
                        holder.setText(R.id.rejected_view, R.string.home_car_rejected);
                        break;
                    case 32:
                        holder.setGone(R.id.rejected_view, true);
                        holder.setText(R.id.rejected_view, R.string.home_car_closed);
                        break;
                    case 8:
                        holder.setGone(R.id.rejected_view, false);
                        break;
                    case 64:
                        holder.setGone(R.id.rejected_view, false);
                        break;
                    case 128:
                        holder.setGone(R.id.rejected_view, true);
                        holder.setText(R.id.rejected_view, R.string.mine_pending);
                        break;
                    case 256:
                        holder.setGone(R.id.rejected_view, true);
                        holder.setText(R.id.rejected_view, R.string.mine_wait_launch);
                        break;
                    default:
                        holder.setGone(R.id.rejected_view, false);
                        break;
                }
                // A native ad on the item fills the template view; without one the ad block is
                // hidden.
                if (item.getNativeAd() != null) {
                    holder.setGone(R.id.ll_ad_banner, true);
                    TemplateView tvAdImg = holder.getView(R.id.ad_template_banner);
                    tvAdImg.setNativeAd(item.getNativeAd());
                } else {
                    holder.setGone(R.id.ll_ad_banner, false);
                }

                // One banner is picked at random from the resource list, so different binds may
                // show different entries. A null or empty resource list leaves the block as the
                // layout or the last bind left it; only a null banner bean hides it.
                if (item.getOpeBannerBeanList() != null) {
                    List<BannerBean> bannerList = null;
                    if (item.getOpeBannerBeanList().resource != null) {
                        bannerList = item.getOpeBannerBeanList().resource;
                    }
                    if (bannerList != null && bannerList.size() > 0) {
                        holder.setGone(R.id.ll_ad_ope, true);
                        List<BannerBean> finalBannerList = new ArrayList<>();
                        finalBannerList.add(bannerList.get(new Random().nextInt(bannerList.size())));
                        ConvenientBanner<BannerBean> convenientBanner = holder.getView(R.id.cb_ad_ope);
                        convenientBanner
                                .setPages(new BannerHolderCreator(), finalBannerList)
                                .setOnItemClickListener(position -> {
                                    // Analytics positions are 1-based, hence position + 1. With a
                                    // single page this is always 1.
                                    EventAnalytics.setImgClick(finalBannerList.get(position), "detail_item", TrackingConstants.pageDetail, sourceTag, "", TrackingConstants.areaBanner, position + 1);
                                    PageNavigator.skipBannerPage(context, finalBannerList.get(position).getLink());
                                });
                        // Looping is turned off because the banner holds exactly one page.
                        convenientBanner.setCanLoop(false);
                        // A show event is logged on every bind of this row, for the one banner
                        // that was picked.
                        EventAnalytics.setBannerShow(finalBannerList, finalBannerList.get(0), "detail_item", TrackingConstants.pageDetail, sourceTag, "", TrackingConstants.areaBanner);
                    }
                } else {
                    holder.setGone(R.id.ll_ad_ope, false);
                }

                break;
            case 1:
                TextView tvPropertyValue = holder.getView(R.id.tvPropertyValue);
                TextView tvSeeMore = holder.getView(R.id.tvSeeMore);
                LogUtils.e("--------propertySize-----" + item.propertySize);
                // More than 5 properties shows See More unless the view's tag holds a non-empty
                // value, which the click handler sets so the button stays hidden after expanding.
                // Exactly 0 also hides the value text and the type heading.
                if (item.propertySize > 5) {
                    if (tvSeeMore.getTag() == null || TextUtils.isEmpty(tvSeeMore.getTag().toString())) {
                        tvSeeMore.setVisibility(View.VISIBLE);
                    } else {
                        tvSeeMore.setVisibility(View.GONE);
                    }
                } else {
                    if (item.propertySize == 0) {
                        tvPropertyValue.setVisibility(View.GONE);
                        holder.setGone(R.id.tvType, false);
                        holder.setGone(R.id.tvTypeViewline, false);
                    }
                    tvSeeMore.setVisibility(View.GONE);
                }
                // Expanding raises the line limit to 30, sets the text again and marks the button
                // with a tag, so later binds keep it hidden.
                holder.setOnClickListener(R.id.tvSeeMore, v -> {
                    tvPropertyValue.setMaxLines(30);
                    tvPropertyValue.setText(item.propertyDetails);
                    tvSeeMore.setVisibility(View.GONE);
                    tvSeeMore.setTag("GONE");
                });
                tvPropertyValue.setText(item.propertyDetails);

                RecyclerView exteriorRecyclerV = holder.getView(R.id.exteriorAndInteriorRV);
                exteriorRecyclerV.setLayoutManager(new LinearLayoutManager(context));
                // The values list starts on the exterior values; the tab listeners swap its data.
                ExteriorAndInteriorAdapter exteriorAndInteriorAdapter = new ExteriorAndInteriorAdapter(item.exteriorFieldValueBeanList);
                exteriorRecyclerV.setAdapter(exteriorAndInteriorAdapter);
                View currentTag = holder.getView(R.id.currentTag);
                ConstraintLayout.LayoutParams currentTagLP = (ConstraintLayout.LayoutParams) currentTag.getLayoutParams();
                // Any exterior value makes the values list, the tabs container, the separator and
                // the service heading visible.
                if (item.exteriorFieldValueBeanList.size() > 0) {
                    exteriorRecyclerV.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.houseDetailExterior, true);
                    holder.setVisible(R.id.houseDetailExteriorAndInterior, true);
                    holder.setVisible(R.id.houseDetailInteriorCL, true);
                    holder.setVisible(R.id.seeMoreViewline, true);
                    holder.setVisible(R.id.tvService, true);
                } else {
                    holder.setGone(R.id.houseDetailExterior, true);
                }
                // Interior values reveal the same shared views as the exterior branch, plus the
                // interior tab.
                if (item.interiorFieldValueBeanList.size() > 0) {
                    exteriorRecyclerV.setVisibility(View.VISIBLE);
                    holder.setVisible(R.id.houseDetailInterior, true);
                    holder.setVisible(R.id.houseDetailExteriorAndInterior, true);
                    holder.setVisible(R.id.seeMoreViewline, true);
                    holder.setVisible(R.id.houseDetailInteriorCL, true);
                    holder.setVisible(R.id.tvService, true);
                } else {
                    holder.setVisible(R.id.houseDetailInterior, false);
                }


                // Both tabs get a listener built from the same indicator, its layout params, the
                // values adapter, the item and the holder, so either tap works on shared state.
                holder.setOnClickListener(R.id.houseDetailExterior, new HouseDetailClickListener(this, currentTagLP, currentTag, exteriorAndInteriorAdapter, item, holder));
                holder.setOnClickListener(R.id.houseDetailInterior, new HouseDetailClickListener(this, currentTagLP, currentTag, exteriorAndInteriorAdapter, item, holder));
                // Charge flags are matched by label, not by name, and only the literal values
                // "Yes" and "No" are shown; any other value leaves the flag hidden.
                List<AdAttrBean> adAttrsList = detailBean.getAttrsList();
                for (int i = 0; i < adAttrsList.size(); i++) {
                    if ("Agency Fee".equals(adAttrsList.get(i).getLabel())) {
                        TextView goverAgencyFeeTV = holder.getView(R.id.tvChargeAgencyFee);
                        if ("Yes".equals(adAttrsList.get(i).getValue().toString()) || "No".equals(adAttrsList.get(i).getValue().toString())) {
                            // The selected state carries the answer: selected for "Yes",
                            // unselected for "No".
                            goverAgencyFeeTV.setSelected("Yes".equals(adAttrsList.get(i).getValue().toString()));
                            goverAgencyFeeTV.setVisibility(View.VISIBLE);
                            holder.setVisible(R.id.tvCharges, true);
                            holder.setVisible(R.id.tvChargesviewline, true);
                        }
                    } else if (("Legal Fee".equals(adAttrsList.get(i).getLabel()))) {
                        TextView legalFeeTV = holder.getView(R.id.tvChargeLegalFee);
                        if ("Yes".equals(adAttrsList.get(i).getValue().toString()) || "No".equals(adAttrsList.get(i).getValue().toString())) {
                            legalFeeTV.setSelected("Yes".equals(adAttrsList.get(i).getValue().toString()));
                            legalFeeTV.setVisibility(View.VISIBLE);
                            holder.setVisible(R.id.tvCharges, true);
                            holder.setVisible(R.id.tvChargesviewline, true);
                        }
                    } else if ("service charge".equals(adAttrsList.get(i).getLabel().toLowerCase())) {
                        if ("Yes".equals(adAttrsList.get(i).getValue().toString()) || "No".equals(adAttrsList.get(i).getValue().toString())) {
                            holder.setVisible(R.id.tvServiceCharge, true);
                            TextView tvServiceChargeYes = holder.getView(R.id.tvServiceChargeYes);
                            TextView tvServiceChargeNo = holder.getView(R.id.tvServiceChargeNo);
                            if ("true".equals(adAttrsList.get(i).getValue().toString()) || "Yes".equals(adAttrsList.get(i).getValue().toString())) {
                                tvServiceChargeYes.setSelected(true);
                                tvServiceChargeNo.setSelected(false);
                            } else {
                                tvServiceChargeNo.setSelected(true);
                                tvServiceChargeYes.setSelected(false);
                            }
                            tvServiceChargeYes.setVisibility(View.VISIBLE);
                            tvServiceChargeNo.setVisibility(View.VISIBLE);
                            holder.setVisible(R.id.tvService, true);
                            holder.setVisible(R.id.tvServiceBottomViewline, true);
                            holder.setVisible(R.id.houseDetailInteriorCL, true);
                            holder.setVisible(R.id.seeMoreViewline, true);
                        }
                    }
                }
                break;
            case 2:
                ImageView sellerAvatar = holder.getView(R.id.sellerImg);
                if (detailBean != null) {
                    // The chat area is hidden when the viewer posted this listing. With nobody
                    // signed in, userId is 0.
                    if (userId == detailBean.getUser_id()) {
                        holder.setGone(R.id.chatLL, false);
                    } else {
                        holder.setGone(R.id.chatLL, true);
                    }
                    GlideImageLoader.loadImageInUser(item.getDetailSeller() != null ? UserInfo.getInstance().getAvatarUrl(item.getDetailSeller().getAvatar()) : "", sellerAvatar);
                    holder.addOnClickListener(R.id.sellerImg);
                    // The premium ring and icon show only when the seller has at least one VIP
                    // product.
                    boolean isPremium = (item.getDetailSeller() != null && item.getDetailSeller().getHas_vip_product() > 0);
                    holder.setVisible(R.id.avatar_premium_circle, isPremium);
                    holder.setVisible(R.id.avatar_premium_icon, isPremium);
                    holder.setText(R.id.sellerName, detailBean.getUser_name());
                    if (item.getDetailSeller() != null) {
                        holder.setText(R.id.sellerRegistedTime, TimeHintUtils.getYMD(item.getDetailSeller().getCreated_at()));
                    }
                    try {
                        mapView = (MapView) holder.getView(R.id.map);
                        // A MapView inside a list does not follow the activity lifecycle by
                        // itself, so onCreate (with no saved state), onStart and onResume are
                        // called here by hand. The field keeps this view so onPause, onResume and
                        // onDestroy can be forwarded to it.
                        mapView.onCreate(null);
                        // The geo position must look like "lat,lng". With fewer than two comma
                        // parts the map is hidden and the text location is shown instead. For
                        // example, "6.5,3.3" gives latitude 6.5 and longitude 3.3.
                        if (!TextUtils.isEmpty(detailBean.getGeo_pos()) && detailBean.getGeo_pos().split(",").length > 1) {
                            String[] latLngs = detailBean.getGeo_pos().split(",");
                            mapView.onStart();
                            mapView.onResume();
                            mapView.getMapAsync(googleMap -> {
                                // Runs once the map is ready. The marker uses a bundled icon, and
                                // the camera moves to zoom 11 without animation.
                                MapsInitializer.initialize(context);
                                // The empty view over the map is shown and registered for child
                                // clicks each time the map becomes ready.
                                holder.setVisible(R.id.mapEmptyView, true);
                                holder.addOnClickListener(R.id.mapEmptyView);
                                if (googleMap != null) {
                                    LatLng latlng = new LatLng(Double.parseDouble(latLngs[0]), Double.parseDouble(latLngs[1]));
                                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), com.evmerex.base.R.drawable.detail_location_inmap_icon);
                                    googleMap.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, 11f));
                                }
                            });
                            mapView.setVisibility(View.VISIBLE);
                            holder.setVisible(R.id.maploLocationCL, true);
                            if (!TextUtils.isEmpty(detailBean.getCity_name())) {
                                holder.setText(R.id.maploLocation, String.format("%s,%s", detailBean.getState_name(), detailBean.getCity_name()));
                            } else {
                                holder.setText(R.id.maploLocation, detailBean.getState_name());
                            }
                        } else {
                            mapView.setVisibility(View.GONE);
                            holder.setGone(R.id.maploLocationCL, false);
                            if (!TextUtils.isEmpty(detailBean.getCity_name())) {
                                holder.setText(R.id.detailoLocation, String.format("%s,%s", detailBean.getState_name(), detailBean.getCity_name()));
                            } else {
                                holder.setText(R.id.detailoLocation, detailBean.getState_name());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        LogUtils.e("----------Exception--- " + e.getMessage());
                    }
                }
                // company is null until setCompanyInfo runs. That call asks for position 2 to be
                // rebound, so this block fills in afterwards.
                if (company != null) {
                    ImageView companyIcon = holder.getView(R.id.imgCompanyUrl);
                    // The logo URL is the base URL and the logo path joined directly, with no
                    // separator added.
                    GlideImageLoader.loadImageInBanner(String.format("%s%s", imageBaseUrl, company.getCompany_logo()), companyIcon);
                    holder.setGone(R.id.imgCompanyUrl, !TextUtils.isEmpty(company.getCompany_logo()));
                    holder.setText(R.id.imgCompanyName, company.getPublishing_company());
                    holder.setGone(R.id.imgCompanyName, !TextUtils.isEmpty(company.getPublishing_company()));
                    // The separator shows when either a logo or a company name is present.
                    holder.setGone(R.id.companyNameviewline, !TextUtils.isEmpty(company.getCompany_logo()) || !TextUtils.isEmpty(company.getPublishing_company()));
                    if (company != null && !TextUtils.isEmpty(company.getHead_portrait())) {
                        // A company portrait replaces the seller avatar loaded above.
                        GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(company.getHead_portrait()), sellerAvatar);
                    }
                    // The business-card view is made visible when a card exists; this branch does
                    // not hide it.
                    if (!TextUtils.isEmpty(company.getBusiness_card())) {
                        holder.setVisible(R.id.sellerBunissCard, true);
                    }
                }
                // Registered as child clicks, to be handled by whichever child-click listener the
                // host sets on the adapter.
                holder.addOnClickListener(R.id.llChat);
                holder.addOnClickListener(R.id.tvPhone);
                holder.addOnClickListener(R.id.tvReport);
                holder.addOnClickListener(R.id.sellerBunissCard);
                // Expanding the disclaimer loads the full text, allows 20 lines and hides both
                // pull-down controls.
                holder.setOnClickListener(R.id.tvPulldown, v -> {
                    TextView tvDisclaimerContent = holder.getView(R.id.tvDisclaimerContent);
                    tvDisclaimerContent.setText(context.getResources().getString(R.string.home_house_disclaimer_content));
                    tvDisclaimerContent.setMaxLines(20);
                    holder.setGone(R.id.tvPulldown, false);
                    holder.setGone(R.id.tvPulldown1, false);
                });
                break;
            case 3:
                // Whether the post button shows depends on the entry source passed to the filter.
                if (PostButtonFilter.getInstance().isShowPostBtn(sourceTag)) {
                    holder.setGone(R.id.tv_post_ad, true);
                    holder.addOnClickListener(R.id.tv_post_ad);
                } else {
                    holder.setGone(R.id.tv_post_ad, false);
                }
                break;
            case 4:
                setLikeItem(holder, item);
                holder.addOnClickListener(R.id.houseItem);
                // A hyphen joins state and city here, unlike the comma used in the header and map
                // rows.
                if (!TextUtils.isEmpty(item.getCity_name())) {
                    holder.setText(R.id.itemCity, String.format("%s-%s", item.getState_name(), item.getCity_name()));
                } else {
                    holder.setText(R.id.itemCity, item.getState_name());
                }
                break;
            // The footer layout has nothing bound.
            case 5:

                break;

            default:
                break;
        }
    }

    /**
     * Only stores the data. Rows already bound keep the old value until they are rebound.
     */
    public void setAdDetailData(AdDetailData adDetailData) {
        this.adDetailData = adDetailData;
    }

    /**
     * Prefix for the company logo path, set together with the company.
     */
    private String imageBaseUrl;

    /**
     * Publisher shown in the type 2 block, set only through setCompanyInfo.
     */
    private HouseCompany company;

    /**
     * Fills a similar-listing card: title, price, image and premium tag, then the tag labels and
     * the attribute strip from the brief_attrs JSON. A null map returns right after the premium
     * tag, before any tag or attribute view is touched.
     */
    private void setLikeItem(BaseViewHolder holder, AdBean adBean) {
        TextView itemName = holder.getView(R.id.itemName);
        itemName.setText(adBean.getTitle());
        // Only exactly zero shows the contact-for-price text; any other value is formatted.
        if (adBean.getPrice() != 0) {
            holder.setText(R.id.itemPrice, CommonUtils.num2StrWithDotPrice(adBean.getPrice()));
        } else {
            holder.setText(R.id.itemPrice, R.string.home_contact_for_price);
        }

        MultiImageView itemHouseImg = holder.getView(R.id.itemHouseImg);
        GlideImageLoader.loadImage(adBean.getPic(), itemHouseImg, false);
        holder.setGone(R.id.tv_premium_tag,  ViewHelper.isPremiumAd(adBean.getPromote_level()));
        Map<String, Object> map = JsonUtils.getResultMap(adBean.getBrief_attrs());

        if (map == null) {
            return;
        }
        // 判断是否展示 new label
        boolean isNewProperty = map.containsKey("house_newproperty") ?
                (boolean) map.get("house_newproperty") : false;
        // Each label's visibility is kept so that the title's line count can depend on it.
        boolean isShowNewLabel = isTagShow(holder, isNewProperty, R.id.itemTvTag2);

        // 判断是否展示24h用电服务
        boolean isPropertySpan = false;
        if (map.containsKey("house_propertyspan")) {
            // The cast takes the parsed value to be an ArrayList of strings. The 24-hour label
            // shows when it contains the localized string resource.
            ArrayList<String> list = (ArrayList<String>) map.get("house_propertyspan");
            if (list != null) {
                isPropertySpan = list.contains(CommonUtils.getString(R.string.home_house_24_hours_elect));
            }
        }

        boolean isShowPropertyLabel = isTagShow(holder, isPropertySpan, R.id.itemTvTag3);

        // 判断是否Furnished显示了
        boolean isFurnished = false;
        if (map.containsKey("house_furniture")) {
            String result = (String) map.get("house_furniture");
            // Furnished only when the value equals the localized string exactly.
            isFurnished = CommonUtils.getString(R.string.home_house_furnished).equals(result);

        }

        boolean isShowTagLabel = isTagShow(holder, isFurnished, R.id.itemTvTag1);

        // The title gets 2 lines when any label is showing and 3 otherwise.
        if (isShowNewLabel || isShowPropertyLabel || isShowTagLabel) {
            itemName.setMaxLines(2);
        } else {
            itemName.setMaxLines(3);
        }


        // 判断 ft 是否展示
        boolean isFt = setTagText(holder, map, "house_squaremeters", R.id.itemFt,
                R.string.home_house_m2);

        // 判断 baths 是否展示
        boolean isBaths = setTagText(holder, map, "house_bathrooms", R.id.itemBaths
                , R.plurals.home_house_bath);
        // 判断 bedrooms 是否展示
        boolean isBedrooms = setTagText(holder, map, "house_bedrooms", R.id.itemBedrooms
                , R.plurals.home_house_bedroom);
        // 判断 toilet 是否展示
        boolean isToliet = setTagText(holder, map, "house_toilets"
                , R.id.itemToliet, R.plurals.home_house_toilet);
        // The attribute background hides only when all four values are hidden.
        if (!isFt && !isBaths && !isBedrooms && !isToliet) {
            holder.getView(R.id.view_bg).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.view_bg).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the view for true and removes it from layout for false, returning the same flag so
     * callers can combine results.
     */
    private boolean isTagShow(BaseViewHolder baseViewHolder, boolean state, int resId) {
        if (state) {
            baseViewHolder.getView(resId).setVisibility(View.VISIBLE);
            return true;
        }
        baseViewHolder.getView(resId).setVisibility(View.GONE);
        return false;
    }

    /**
     * Turns one brief attribute into a strip label and returns whether it was shown. A missing
     * key, a null value, an unsupported type or empty text hides the view. Doubles are truncated,
     * so 3.0 becomes "3".
     */
    private boolean setTagText(BaseViewHolder baseViewHolder, Map<String, Object> map, String key,
                               int resId, int stringId) {
        String value = null;
        if (!map.containsKey(key)) {
            baseViewHolder.getView(resId).setVisibility(View.GONE);
            return false;
        }

        Object obj = map.get(key);
        if (obj == null) {
            baseViewHolder.getView(resId).setVisibility(View.GONE);
            return false;
        }
        if (obj instanceof Double) {
            int intValue = (int) ((double) obj);
            value = intValue + "";
        } else if (obj instanceof Integer) {
            value = obj + "";
        } else if (obj instanceof String) {
            value = obj.toString();
        }

        // value stays null for types other than Double, Integer and String, so those take this
        // hide branch.
        if (CommonUtils.isEmpty(value)) {
            baseViewHolder.getView(resId).setVisibility(View.GONE);
            return false;
        }
        String text;

        // Area uses a plain string resource with the formatted number; the other keys use plural
        // resources chosen from the value.
        if ("house_squaremeters".equals(key)) {
            // 字符串变成数字
            if ("0".equals(value)) {
                // An area of "0" is hidden rather than shown as zero.
                baseViewHolder.getView(resId).setVisibility(View.GONE);
                return false;
            }
            // Values of 1000 and up get a trailing line break after their num2StrWithDot form; for
            // example, 1250.0 is truncated to 1250 and followed by "\n".
            long length = Long.valueOf(value);
            if (length >= 1000) {
                text = CommonUtils.getString(stringId, CommonUtils.num2StrWithDot(length) + "\n");
            } else {
                text = CommonUtils.getString(stringId, CommonUtils.num2StrWithDot(length));
            }
        } else {
            // "10+" also gets a trailing line break; other counts are passed through as given.
            if ("10+".equals(value)) {
                text = CommonUtils.getQuantityString(stringId, value, value + "\n");
            } else {
                text = CommonUtils.getQuantityString(stringId, value, value);
            }
        }
        baseViewHolder.getView(resId).setVisibility(View.VISIBLE);
        baseViewHolder.setText(resId, text);
        return true;
    }


    /**
     * 设置公司信息
     *
     * @param companyInfo 公司信息
     * @param imageUrl    根地址
     */
    public void setCompanyInfo(HouseCompany companyInfo, String imageUrl) {
        company = companyInfo;
        imageBaseUrl = imageUrl;
        // Position 2 is rebound through bindAd, and its type 2 branch reads company and
        // imageBaseUrl when that row sits at position 2.
        notifyItemChanged(2);

    }

    /**
     * The map view from the most recent type 2 bind; it is null before then, so the lifecycle
     * methods below do nothing until it is set.
     */
    private MapView mapView;

    /**
     * The host must forward its own lifecycle to these methods for the map to pause, resume and
     * release its resources.
     */
    public void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
    }

    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    public void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    /**
     * The exterior / interior switch of the property row: moves the indicator under the tapped tab
     * and shows that tab's values.
     */
    static void handleConvertClick(HouseDetailAdapter adapter, ConstraintLayout.LayoutParams indicatorParams, View indicator,
                                   ExteriorAndInteriorAdapter valuesAdapter, AdBean item, BaseViewHolder holder, View tab) {
        // Any tab other than the exterior one is treated as interior.
        boolean exterior = tab.getId() == R.id.houseDetailExterior;
        // Constraining both sides to the tab centers the indicator under it. Both tab listeners
        // receive the same params object.
        indicatorParams.leftToLeft = tab.getId();
        indicatorParams.rightToRight = tab.getId();
        indicator.setLayoutParams(indicatorParams);
        // setNewData replaces the list the values adapter shows with that tab's values.
        valuesAdapter.setNewData(exterior ? item.exteriorFieldValueBeanList : item.interiorFieldValueBeanList);
        // The active tab's text uses color_4856c0 and the other tab's text is black.
        holder.setTextColor(R.id.houseDetailExterior, adapter.context.getResources().getColor(exterior ? R.color.color_4856c0 : R.color.black));
        holder.setTextColor(R.id.houseDetailInterior, adapter.context.getResources().getColor(exterior ? R.color.black : R.color.color_4856c0));
    }
}
