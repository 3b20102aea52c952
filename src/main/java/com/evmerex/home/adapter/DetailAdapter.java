/*
 * Binds the rows of an ad detail screen in a multi-type RecyclerView list. The constructor
 * registers six row layouts, sizes the header gallery from the screen width and picks the tracking
 * scene. Each bind goes through convert into bindAd, which runs the inherited binding first and
 * then fills the row by its view type: header gallery and summary, seller card, attributes and
 * photos, post-ad prompt, and recommended-ad grid cells. Clicks either act in place, are passed to
 * a listener set through setPhoneCallBack, or are registered as child clicks for the host to
 * handle. Analytics events are sent along the way.
 */
package com.evmerex.home.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.ads.nativetemplates.TemplateView;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.user.UserBean;
import com.evmerex.base.global.TrackingEvents;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.CertificationLevelView;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.convenientbanner.listener.OnPageChangeListener;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtils;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.GlideImageLoader;
import unnamed.PrefsCache;

public class DetailAdapter extends DetailBaseAdapter {

    /**
     * Set through setPhoneCallBack. The header's phone-row click handler calls it without a null
     * check, so it must be set before that row can be tapped.
     */
    private View.OnClickListener phoneClickListener;

    /**
     * Every row goes through bindAd, so all per-type binding lives there.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, final AdBean o) {
        bindAd(baseViewHolder, (AdBean) o);
    }

    /**
     * context, screenWidth, itemHeight, scene and pageSource are not declared here, so they are
     * inherited fields that this constructor fills in.
     */
    public DetailAdapter(Context context, List<AdBean> datas, String pageSource) {
        super(datas);

        this.context = context;
        // Width comes from the activity currently on top. The gallery height keeps a 375:281 ratio
        // and is truncated to int. For example, a 1080 px screen gives 1080 × 281 / 375 = 809.28,
        // which becomes 809 px.
        screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
        //根据图片实际大小计算高度，宽375×高281
        itemHeight = (int) (screenWidth * 281 / 375.0f);

        // bindAd has cases for types 21, 22, 24, 25 and 26. Type 27 falls to the empty default, so
        // it gets only the inherited binding.
        addItemType(21, R.layout.home_recycle_item_new_detail_header);
        addItemType(22, R.layout.home_recycle_item_new_detail_seller);//卖主信息
        addItemType(24, R.layout.home_recycle_item_new_detail_product_detail);//详细信息
        addItemType(25, R.layout.home_recycle_item_new_detail_tip);//发布广告
        addItemType(26, R.layout.home_recycle_item_new_detail_item);//猜你喜欢
        addItemType(27, R.layout.home_recycle_item_new_detail_footer);//脚注信息

        // The stored flag defaults to false when absent, so the normal detail scene is used unless
        // the school state was saved as true.
        if ((Boolean) PrefsCache.getInstance().getValue("KEY_IS_SCHOOL_STATE", false)) {
            scene = TrackingConstants.schoolPageDetail;
        } else {
            scene = TrackingConstants.pageDetail;
        }
        // pageSource is read later to decide whether the post-ad prompt is shown, and it is passed
        // with banner analytics.
        this.pageSource = pageSource;
    }

    /**
     * The inherited binding runs first, and this method then overrides views for the specific row
     * type. Type 27 and any unknown type get nothing beyond the inherited binding.
     */
    @Override
    protected void bindAd(BaseViewHolder baseViewHolder, final AdBean bean) {
        super.bindAd(baseViewHolder, bean);
        int itemViewType = baseViewHolder.getItemViewType();

        switch (itemViewType) {
            case 21: {
                final BaseViewHolder holder = baseViewHolder;
                // The gallery is forced to the size computed in the constructor, so every image
                // page has the same screen-wide, fixed-ratio box.
                final ConvenientBanner banner = baseViewHolder.getView(R.id.banner);
                ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
                layoutParams.width = screenWidth;
                layoutParams.height = itemHeight;
                banner.setLayoutParams(layoutParams);
                final List<BannerBean> bannerList = bean.getDetailBannerList();
                // With no images, one empty BannerBean is added to the ad's own list. The gallery
                // then has exactly one page, shows "1/1" and does not loop.
                if (bannerList.isEmpty()) {
                    banner.setVisibility(View.INVISIBLE);
                    BannerBean bannerBean = new BannerBean();
                    bannerList.add(bannerBean);
                }
                banner.setVisibility(View.VISIBLE);
                // Captured as final, so the page-change counter keeps the size from bind time.
                final int bannerCount = bannerList.size();
                // The counter always starts at the first page and is updated by onPageSelected
                // below.
                baseViewHolder.setText(R.id.tv_num, 1 + "/" + bannerCount);

                final DetailAdapter detailAdapter = this;

                // A tap on a gallery page sends the banner-click event to both analytics channels.
                // It then opens the full-screen picture route with the whole list and the tapped
                // index, and finally logs a photo_click UI event carrying the inherited photoTag
                // and photoExtra.
                banner.setPages(new BannerHolderCreator(), bannerList)
                        .setOnItemClickListener(position -> {
                            Bundle bundle = new Bundle();
                            bundle.putString(TrackingEvents.clickBanner, "1");
                            EventAnalytics.setEventAnalytic(TrackingEvents.clickHomeBanner, bundle);

                            Map<String, Object> map = new HashMap<>();
                            map.put(TrackingEvents.clickBanner, "1");
                            EventAnalytics.setAFEvent(TrackingEvents.clickHomeBanner, map);

                            //  点击banner进入大图
                            ARouter.getInstance().build("/home/PicDetail")
                                    .withParcelableArrayList("images", (ArrayList<BannerBean>) bannerList)
                                    .withInt("position", position)
                                    .withString("cat_id", bean.getCat_id() + "")
                                    .withTransition(com.luck.picture.lib.R.anim.picture_anim_fade_in, 0)
                                    .navigation();


                            // Raw Map, filled only with the action key. The tag, extra and ad
                            // detail are passed as separate arguments.
                            Map clickMap = new HashMap<>();
                            clickMap.put("action", "photo_click");
                            EventAnalytics.setDetailUIClickEvent(clickMap
                                    , detailAdapter.photoTag
                                    , detailAdapter.photoExtra
                                    , bean.adDetail);
                        });

                // Only page selection matters here; the two scroll callbacks are intentionally
                // empty.
                banner.setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Positions are zero-based, so selecting index 2 of 5 shows "3/5".
                        holder.setText(R.id.tv_num, (position + 1) + "/" + bannerCount);
                        BannerBean bannerBean = bannerList.get(position);
                        // An ad page reports its impression only once. The isNativeAdShow flag
                        // lives on the BannerBean itself, so swiping back or rebinding with the
                        // same list does not report it again.
                        if (bannerBean != null) {
                            if (bannerBean.isAd) {
                                if (!bannerBean.isNativeAdShow) {
                                    bannerBean.setNativeAdShow(true);
                                    EventAnalytics.setAdsShow(bannerBean.getNativeAdParam());
                                }
                            }
                        }
                    }
                });


                // A single page, which includes the placeholder case, has looping turned off. Two
                // or more pages loop.
                if (bannerCount == 1) {
                    // only one image, no looping
                    banner.setCanLoop(false);
                } else {
                    banner.setCanLoop(true);
                }
                //  標題
                baseViewHolder.setText(R.id.tv_title, bean.getTitle());
                // Price and title are taken from the ad's preformatted strings as they are.
                baseViewHolder.setText(R.id.tv_salary, bean.getPriceStr());
                //  位置
                final TextView locationView = baseViewHolder.getView(R.id.tv_location);

                // The location is measured at 14 dp against the screen width minus 49 dp. Only
                // text wider than that gets the expand arrow and the tap-to-toggle behaviour.
                TextPaint paint = new TextPaint();
                paint.setTextSize(DensityUtils.dp2px(14));
                boolean isOverMaxWidth = paint.measureText(bean.getLocationStr()) >
                        (ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(49));

                final ImageView expandIcon = baseViewHolder.getView(R.id.iv_location_expand);

                locationView.setText(bean.getLocationStr());
                if (!isOverMaxWidth) {
                    expandIcon.setVisibility(View.GONE);
                } else {
                    expandIcon.setVisibility(View.VISIBLE);
                    expandIcon.setImageResource(R.drawable.icon_arrow_down);
                }
                // Both the text and the arrow toggle the same state. The expanded flag is stored
                // on the bean, and the text switches between one line and unlimited lines while
                // the arrow icon follows.
                if (isOverMaxWidth) {
                    locationView.setOnClickListener(v -> {
                        if (!bean.isLocationExpand()) {
                            expandIcon.setImageResource(R.drawable.icon_arrow_up);
                            bean.setLocationExpand(true);
                            locationView.setMaxLines(Integer.MAX_VALUE);
                        } else {
                            expandIcon.setImageResource(R.drawable.icon_arrow_down);
                            bean.setLocationExpand(false);
                            locationView.setMaxLines(1);
                        }
                    });
                    expandIcon.setOnClickListener(v -> {
                        if (!bean.isLocationExpand()) {
                            expandIcon.setImageResource(R.drawable.icon_arrow_up);
                            bean.setLocationExpand(true);
                            locationView.setMaxLines(Integer.MAX_VALUE);
                        } else {
                            expandIcon.setImageResource(R.drawable.icon_arrow_down);
                            bean.setLocationExpand(false);
                            locationView.setMaxLines(1);
                        }
                    });
                }

                // Own ads show the time text; for other users' ads it is hidden just below.
                baseViewHolder.setText(R.id.tv_time, bean.getTimeStr());

                //  拨打电话
                if (bean.isSelf()) {
                    // Own ads hide the phone row. For other ads the row starts with the contact
                    // placeholder text.
                    baseViewHolder.getView(R.id.ll_phone).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.ll_phone).setVisibility(View.VISIBLE);

                    final TextView phoneView = baseViewHolder.getView(R.id.tv_phone);

                    // The external listener runs first, so on the first tap it gets a view with no
                    // phone tag. Only while the placeholder text is still shown is it replaced by
                    // the seller's number, and that number is put in the view's tag for later
                    // taps.
                    baseViewHolder.getView(R.id.ll_phone).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            phoneClickListener.onClick(v);
                            if (context.getString(R.string.phone_contact).equals(phoneView.getText().toString())) {
                                holder.setText(R.id.tv_phone, bean.getUser_phone());
                                v.setTag(bean.getUser_phone());
                            }
                        }
                    });
                }


                //  付费标识
                baseViewHolder.setVisible(R.id.premium_icon, ViewHelper.isPremiumAd(bean.adDetail.getPromote_level()));
                // 发布时间
                baseViewHolder.setGone(R.id.tv_time, !bean.isSelf());
                // 图片下面的审核状态
                baseViewHolder.addOnClickListener(R.id.rejected_view);
                // Status values are single flags. In this holder, setGone with true makes the view
                // visible and with false hides it. Statuses 1, 2 and 4 show the moderation text,
                // 16 shows rejected, 32 closed, 128 pending and 256 waiting for launch. Statuses
                // 8, 64 and any other value hide the label. The label's taps go to the adapter's
                // child-click listener.
                switch (bean.getStatus()) {
                    case 1: // 后台人工审核
                    case 2: // 后台审核发布中
                        baseViewHolder.setGone(R.id.rejected_view, true);
                        baseViewHolder.setText(R.id.rejected_view, R.string.home_car_on_moderation);
                        break;
                    case 4: // 待审核
                        baseViewHolder.setGone(R.id.rejected_view, true);
                        baseViewHolder.setText(R.id.rejected_view, R.string.home_car_on_moderation);
                        break;
                    case 8: // 已发布
                        baseViewHolder.setGone(R.id.rejected_view, false);
                        break;
                    case 16: // 已拒绝
                        baseViewHolder.setGone(R.id.rejected_view, true);
                        baseViewHolder.setText(R.id.rejected_view, R.string.home_car_rejected);
                        break;
                    case 32: // 已过期
                        baseViewHolder.setGone(R.id.rejected_view, true);
                        baseViewHolder.setText(R.id.rejected_view, R.string.home_car_closed);
                        break;
                    case 64: // 待售
                        baseViewHolder.setGone(R.id.rejected_view, false);
                        break;
                    case 128: // pending
                        baseViewHolder.setGone(R.id.rejected_view, true);
                        baseViewHolder.setText(R.id.rejected_view, R.string.mine_pending);
                        break;
                    case 256: // waitingForSale 等待销售
                        baseViewHolder.setGone(R.id.rejected_view, true);
                        baseViewHolder.setText(R.id.rejected_view, R.string.mine_wait_launch);
                        break;
                    default:
                        baseViewHolder.setGone(R.id.rejected_view, false);
                        break;
                }

                // also viewed
                if (bean.getItems() != null && !bean.getItems().isEmpty()) {
                    // A fresh horizontal adapter is built on every bind and stored in an inherited
                    // field. Impressions are recorded straight away with the last known visible
                    // range.
                    baseViewHolder.setGone(R.id.ll_people_also_viewd, true);
                    RecyclerView rvAlsoViewed = baseViewHolder.getView(R.id.rv_also_viewed);
                    baseViewHolder.setGone(R.id.rv_also_viewed, true);
                    horizonAdapter = new HorizonAdAdapter(bean.getItems());
                    rvAlsoViewed.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    rvAlsoViewed.setAdapter(horizonAdapter);

                    recordShown(horizonAdapter, firstVisible, lastVisible);

                    // After scrolling stops, the first and last visible positions are read again
                    // and that range is recorded, so impressions follow what the user actually
                    // scrolled to.
                    rvAlsoViewed.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                                    LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    firstVisible = manager.findFirstVisibleItemPosition();
                                    lastVisible = manager.findLastVisibleItemPosition();
                                    recordShown(horizonAdapter, firstVisible, lastVisible);
                                }
                            }
                        }
                    });
                } else {
                    // An absent or empty list hides the whole "also viewed" block.
                    baseViewHolder.setGone(R.id.ll_people_also_viewd, false);
                }

                // The native ad template is shown only when the ad carries a loaded native ad;
                // otherwise its container is hidden.
                if (bean.getNativeAd() != null) {
                    baseViewHolder.setGone(R.id.ll_ad_banner, true);
                    TemplateView templateView = baseViewHolder.getView(R.id.ad_template_banner);
                    //  detail的广告
                    templateView.setNativeAd(bean.getNativeAd());
                } else {
                    baseViewHolder.setGone(R.id.ll_ad_banner, false);
                }

                // The operation banner shows a single entry picked at random from the resource
                // list on each bind. Looping is turned off, and a show event is logged on every
                // bind.
                if (bean.getOpeBannerBeanList() != null) {
                    List<BannerBean> tempBannerBeanList = null;
                    if (bean.getOpeBannerBeanList().resource != null) {
                        tempBannerBeanList = bean.getOpeBannerBeanList().resource;
                    }

                    if (tempBannerBeanList != null && tempBannerBeanList.size() > 0) {
                        baseViewHolder.setGone(R.id.ll_ad_ope, true);

                        final List<BannerBean> randomBannerList = new ArrayList<>();
                        BannerBean bannerBean = tempBannerBeanList.get(new Random().nextInt(tempBannerBeanList.size()));
                        randomBannerList.add(bannerBean);

                        ConvenientBanner cbAdOpe = baseViewHolder.getView(R.id.cb_ad_ope);
                        // The index is always 0 because the banner has one page. It is reported as
                        // 1-based, then the page opens the banner's link.
                        cbAdOpe.setPages(new BannerHolderCreator(), randomBannerList).setOnItemClickListener(index -> {
                            EventAnalytics.setImgClick(randomBannerList.get(index),
                                    "detail_item", detailAdapter.scene, detailAdapter.pageSource, "", TrackingConstants.areaBanner, index + 1);
                            PageNavigator.skipBannerPage(detailAdapter.context, randomBannerList.get(index).getLink());
                        });
                        cbAdOpe.setCanLoop(false);
                        EventAnalytics.setBannerShow(randomBannerList, randomBannerList.get(0), "detail_item", scene, pageSource, "", TrackingConstants.areaBanner);
                    }
                } else {
                    // Only a null operation list hides the container here.
                    baseViewHolder.setGone(R.id.ll_ad_ope, false);
                }

            }
            break;
            case 22: {
                // The seller's avatar, registration date and VIP count come from this user object,
                // while the displayed name comes from the ad itself.
                UserBean userBean = bean.getDetailSeller();
                TextView tvName = baseViewHolder.getView(R.id.tv_name);
                CircleImageView ivAvatar = baseViewHolder.getView(R.id.avatar);
                tvName.setText(bean.getUser_name());
                GlideImageLoader.loadImageInUser(userBean.getAvatar(), ivAvatar);
                baseViewHolder.addOnClickListener(R.id.avatar);
                // Own ads hide chat, the divider and report. For other ads, chat and report taps
                // are registered as child clicks for the host to handle, as the avatar is for
                // every ad.
                if (bean.isSelf()) {
                    baseViewHolder.getView(R.id.iv_chat).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.line).setVisibility(View.GONE);
                    baseViewHolder.getView(R.id.tv_report).setVisibility(View.GONE);
                } else {
                    baseViewHolder.getView(R.id.iv_chat).setVisibility(View.VISIBLE);
                    baseViewHolder.addOnClickListener(R.id.iv_chat);
                    baseViewHolder.getView(R.id.line).setVisibility(View.VISIBLE);
                    baseViewHolder.getView(R.id.tv_report).setVisibility(View.VISIBLE);
                    baseViewHolder.addOnClickListener(R.id.tv_report);
                }

                // The item id is inserted into a localized "ID" format string.
                baseViewHolder.setText(R.id.tv_id, context.getString(R.string.home_id, "" + bean.getItem_id()));

                CertificationLevelView tvCertification = baseViewHolder.getView(R.id.tv_certification);
                TextView tvHigher = baseViewHolder.getView(R.id.tv_higher);
                tvHigher.setVisibility(View.VISIBLE);
                // With credit data, the level badge is shown and parsed from its numeric string.
                // The text shows the defeat rate with a percent sign, or 0% when no level is
                // present.
                if (bean.getUserCreditLevel() != null) {
                    tvCertification.setVisibility(View.VISIBLE);
                    if (bean.getUserCreditLevel().credit_level != null) {
                        tvCertification.initData(Integer.parseInt(bean.getUserCreditLevel().credit_level));
                    }
                    String words;
                    if (bean.getUserCreditLevel().credit_level != null) {
                        words = String.format(context.getResources().getString(R.string.mine_credit_rate), bean.getUserCreditLevel().defeat_rate + "%");
                    } else {
                        words = String.format(context.getResources().getString(R.string.mine_credit_rate), 0 + "%");
                    }
                    // The text is colored in three parts: characters 0 to 7 in the description
                    // color, from 7 up to and including the first '%' in green, and the rest in
                    // the description color again.
                    SpannableString tempSpan = new SpannableString(words);
                    tempSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_recruit_detail_des)), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tempSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_1ccf9e)), 7, words.indexOf("%") + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tempSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_recruit_detail_des)), words.indexOf("%") + 1, words.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    tvHigher.setText(tempSpan);
                    baseViewHolder.addOnClickListener(R.id.cl_credit);
                } else {
                    // Without credit data, the badge is hidden and the registration date is shown
                    // instead. Values longer than twelve characters are cut to their first ten;
                    // shorter ones are shown whole.
                    tvCertification.setVisibility(View.GONE);
                    String txt = userBean.getCreated_at();
                    if (!StringUtils.isEmpty(txt) && txt.length() > 12) {
                        txt = txt.substring(0, 10);
                    }
                    tvHigher.setText("Register: " + txt);
                }

                // Both premium avatar decorations appear only when the seller has at least one VIP
                // product.
                baseViewHolder.setVisible(R.id.avatar_premium_circle,userBean.getHas_vip_product()>0);
                baseViewHolder.setVisible(R.id.avatar_premium_icon,userBean.getHas_vip_product()>0);
            }
            break;
            case 24: {
                final RecyclerView rvDetailAttrs = baseViewHolder.getView(R.id.rv_attr);
                final RecyclerView rvDetailPhotos = baseViewHolder.getView(R.id.rv_photos);

                // These are the expand controls for the attribute list and the photo list.
                final View pullDownAttrs = baseViewHolder.getView(R.id.rl_pull_down_attrs);
                final View pullDownPhotos = baseViewHolder.getView(R.id.rl_pull_down_photos);

                //属性
                if (bean.getDetailAttrs() == null) {
                    // Without attributes, only the expand control is hidden; the list is left as
                    // it was.
                    pullDownAttrs.setVisibility(View.GONE);
                } else {
                    rvDetailAttrs.setLayoutManager(new LinearLayoutManager(context));

                    AttrAdapter attrAdapter = null;
                    // Five or fewer attributes are shown in full with no expand control. More than
                    // five start with the first five. For example, 8 attributes show 5, and one
                    // tap swaps in all 8 and hides the control.
                    if (bean.getDetailAttrs().size() <= 5) {
                        pullDownAttrs.setVisibility(View.GONE);
                        attrAdapter = new AttrAdapter(bean.getDetailAttrs());
                    } else {
                        //  展开收起
                        pullDownAttrs.setVisibility(View.VISIBLE);
                        final List list = new ArrayList<>();
                        for (int i = 0; i < 5; i++) {
                            list.add(bean.getDetailAttrs().get(i));
                            attrAdapter = new AttrAdapter(list);
                        }
                    }
                    rvDetailAttrs.setAdapter(attrAdapter);
                    final AttrAdapter pullDownAdapter = attrAdapter;
                    // Expanding first notifies the inherited photo listener, if any, then replaces
                    // the adapter's data with the full attribute list.
                    pullDownAttrs.setOnClickListener(v -> {
                        if (bean != null) {
                            if (photoClickListener != null) {
                                photoClickListener.onPhotoPullDown();
                            }
                            pullDownAdapter.setNewData(bean.getDetailAttrs());
                            pullDownAttrs.setVisibility(View.GONE);
                        }
                    });
                }

                // The description goes through a shared formatting helper before display.
                baseViewHolder.setText(R.id.tv_des, CommonUtils.getAdDetailDes(bean.getContent()));
                //  详细图片的显示
                bindBannerList(bean, 2, rvDetailPhotos, pullDownPhotos);

            }
            break;
            case 25: {
                // The post-ad button appears only where the filter allows it for this page source.
                // Its taps go to the adapter's child-click listener.
                if(PostButtonFilter.getInstance().isShowPostBtn(pageSource)) {
                    baseViewHolder.setGone(R.id.tv_post_ad, true);
                    baseViewHolder.addOnClickListener(R.id.tv_post_ad);
                } else {
                    baseViewHolder.setGone(R.id.tv_post_ad, false);
                }

            }
            break;
            case 26: {
                final View rootView = baseViewHolder.getView(R.id.home_root);
                // The adapter position decides the grid column padding: odd positions get 15 dp on
                // the left and 8 dp on the right, even positions the reverse, so the two columns
                // mirror each other.
                final int position = baseViewHolder.getAdapterPosition();
                if (position % 2 == 1) {
                    rootView.setPadding(DensityUtils.dp2px(15), 0, DensityUtils.dp2px(8), 16);
                } else {
                    rootView.setPadding(DensityUtils.dp2px(8), 0, DensityUtils.dp2px(15), 16);
                }
                //  显示premiuAd
                baseViewHolder.setGone(R.id.tv_premium_tag, ViewHelper.isPremiumAd(bean.getPromote_level()));

                ImageView ivProduct = baseViewHolder.getView(R.id.iv_icon);
                // The last argument is true only when the category id is 10.
                GlideImageLoader.loadImage(bean.getPic(), ivProduct,
                        bean.getCat_id() == 10 ? true : false);
                baseViewHolder.setText(R.id.tv_title, bean.getTitle());
                // A zero price shows the contact-for-price text instead of a number.
                if (bean.getPrice() != 0) {
                    baseViewHolder.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(bean.getPrice()));
                } else {
                    baseViewHolder.setText(R.id.tv_price, R.string.home_contact_for_price);
                }
                final DetailAdapter detailAdapter = this;


                // A tap opens the tapped ad's detail page, then logs a list click. The event
                // carries page path, scene, item id, the position from bind time minus four, and
                // rinfo and trace id when they are not empty.
                baseViewHolder.setOnClickListener(R.id.home_root, v -> {
                    if (bean != null) {
                        PageNavigator.skipToAdDetailPage(bean.getTitle(),  bean.getItem_id(), bean.getCat_id(), bean.getRinfo(), bean.getTrace_id());
                        Map<String, Object> nvrCustomParams = new HashMap<>();
                        nvrCustomParams.put("page_path", pagePath);
                        nvrCustomParams.put("scene", detailAdapter.scene);
                        if (!TextUtils.isEmpty(bean.getRinfo())) {
                            nvrCustomParams.put("rinfo", bean.getRinfo());
                        }

                        if (!TextUtils.isEmpty(bean.getTrace_id())) {
                            nvrCustomParams.put("trace_id", bean.getTrace_id());
                        }
                        nvrCustomParams.put("item_id", bean.getItem_id());
                        nvrCustomParams.put("pos", position-4);
                        EventAnalytics.setOlistEventAnalytic(nvrCustomParams, "click");
                    }
                });
            }
            break;
            default:
        }
    }


    /**
     * Stores the listener called at the start of every phone-row tap in the header.
     */
    public void setPhoneCallBack(View.OnClickListener onPhoneCallBack) {
        this.phoneClickListener = onPhoneCallBack;
    }
}
