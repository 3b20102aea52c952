/*
 * Multi-type list adapter built on GoogleAdsAdapter. The constructor maps each item type number to
 * a layout, and convert picks one bind method by the holder's type after the base class has run
 * its own convert. Taps the host must handle, such as banners, the call button, avatars and likes,
 * are only registered with addOnClickListener and reach the host's child-click handling; keyword
 * tags navigate here, and photo grids use a listener the host supplies. homePage, bannerCallback
 * and gridPhotoListenser are read at bind time, so they apply only to items bound after they are
 * set.
 */
package com.evmerex.home.ui.common.second_list;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.tribe.TopicDetail;
import com.evmerex.base.entity.tribe.TribeDetail;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.emoji.EmojiTextViewWithoutLink;
import com.evmerex.base.widget.feedgridview.FeedGridView;
import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.home.R;
import com.evmerex.home.adapter.GoogleAdsAdapter;
import com.evmerex.home.ui.home.HomeOtribeTopicTagView;

import java.util.ArrayList;
import java.util.List;

import unnamed.GlideImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The ad list of the home feed and of the category pages: ad cards (0) or rows (4), the hot keyword
 * card (1, 5), oTribe posts (17), the oTribe topics card (18), the two global banners (200, 201)
 * and the native ad slots of GoogleAdsAdapter.
 */
public class AdsSecondListAdapter extends GoogleAdsAdapter {
    private final String catId;
    /**
     * Defaults to false, which shows the favorite heart on normal ad cards; true hides it.
     */
    private boolean homePage;
    private View.OnClickListener bannerCallback;
    private FeedGridView.GridPhotoListenser gridPhotoListenser;

    public AdsSecondListAdapter(List<AdBean> data) {
        this(data, null);
    }

    public AdsSecondListAdapter(List<AdBean> data, String catId) {
        super(data);
        this.catId = catId;
        addItemType(0, R.layout.home_item_normal);
        addItemType(4, R.layout.home_item_normal_linear);
        addItemType(1, R.layout.home_item_category_hot_keyword);
        addItemType(5, R.layout.home_item_category_hot_keyword);
        addItemType(17, R.layout.home_recycle_item_post);
        addItemType(18, R.layout.home_item_topic_card);
        addItemType(200, R.layout.home_item_item_banner2);
        addItemType(201, R.layout.home_item_item_banner2);
    }

    public void setHomePage(boolean homePage) {
        this.homePage = homePage;
    }

    public void setBannerCallback(View.OnClickListener bannerCallback) {
        this.bannerCallback = bannerCallback;
    }

    public void setGridPhotoListenser(FeedGridView.GridPhotoListenser gridPhotoListenser) {
        this.gridPhotoListenser = gridPhotoListenser;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdBean item) {
        // Types not listed in the switch below, such as the native ad slots, get only this base
        // call.
        super.convert(helper, item);
        switch (helper.getItemViewType()) {
            case 0:
            case 4:
                bindAdItem(helper, item);
                break;
            case 1:
            case 5:
                bindKeywords(helper, item);
                break;
            case 17:
                bindPost(helper, item.getTribeDetail());
                break;
            case 18:
                bindTopics(helper, item);
                break;
            case 200:
            case 201:
                // Types 200 and 201 share one layout and differ only in which global banner they
                // read; the click is registered even when no banner has been loaded.
                BannerBean banner = helper.getItemViewType() == 200 ? BaseApplication.banner : BaseApplication.secondBanner;
                if (banner != null) {
                    GlideImageLoader.loadImageInBanner(banner.getUrl(), helper.getView(R.id.iv_banner));
                }
                helper.addOnClickListener(R.id.iv_banner);
                break;
        }
    }

    private void bindAdItem(BaseViewHolder helper, AdBean adBean) {
        ImageView verifyIv = helper.getView(R.id.verify_iv);
        // Three cases: a premium ad shows the premium tag and hides the verify icon; category 17
        // sets the verify icon from its flags; all others hide both. BaseViewHolder.setGone shows
        // the view when passed true.
        if (ViewHelper.isPremiumAd(adBean.getPromote_level())) {
            verifyIv.setVisibility(View.GONE);
            helper.setGone(R.id.tv_premium_tag, true);
        } else if (adBean.getCat_id() == 17) {
            ViewHelper.setCarVerifyIcon(verifyIv, adBean.getFlags());
            helper.setGone(R.id.tv_premium_tag, false);
        } else {
            verifyIv.setVisibility(View.GONE);
            helper.setGone(R.id.tv_premium_tag, false);
        }
        // The third argument is true only for category 10 items.
        GlideImageLoader.loadImage(adBean.getPic(), helper.getView(R.id.iv_icon), adBean.getCat_id() == 10);
        helper.setText(R.id.tv_name, adBean.getTitle());
        helper.setText(R.id.tv_location, adBean.getCity_name());
        // Categories 10 and 14 show their salary text; other items show the formatted price, and a
        // price of 0 shows the contact-for-price string.
        if (adBean.getCat_id() == 10 || adBean.getCat_id() == 14) {
            helper.setText(R.id.tv_price, adBean.getSalary());
        } else if (adBean.getPrice() != 0) {
            helper.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(adBean.getPrice()));
        } else {
            helper.setText(R.id.tv_price, R.string.home_contact_for_price);
        }
        if (helper.getItemViewType() == 4) {
            // The call icon shows only when the ad has a phone number, but its click is registered
            // either way.
            helper.setGone(R.id.iv_call, !TextUtils.isEmpty(adBean.getUser_phone()));
            helper.addOnClickListener(R.id.iv_call);
        } else {
            helper.setGone(R.id.iv_love, !homePage);
            ImageView love = helper.getView(R.id.iv_love);
            // An is_favorite of 0 shows the empty heart; any other value shows the filled one.
            love.setImageResource(adBean.getIs_favorite() == 0 ? R.drawable.home_btn_heart : R.drawable.home_btn_heart_selected);
        }
    }

    private void bindKeywords(BaseViewHolder helper, AdBean adBean) {
        helper.setText(R.id.tvName, R.string.home_hot_keywords);
        helper.setGone(R.id.tvMore, false);
        TagFlowLayout tagFlow = helper.getView(R.id.tagFlow);
        // Tags are cleared first because a recycled holder still holds the previous item's tags;
        // they are added directly as children, so TagFlowLayout's adapter selection logic is not
        // involved.
        tagFlow.removeAllViews();
        // A null keyword list leaves the card with no tags.
        List<TypeBean> words = adBean.getList() == null ? new ArrayList<>() : adBean.getList();
        for (int i = 0; i < words.size(); i++) {
            TypeBean word = words.get(i);
            // Each word records its index and is set as its view's tag, so bannerCallback can read
            // both from the clicked view.
            word.pos = i;
            View view = LayoutInflater.from(mContext).inflate(R.layout.home_item_category_hot_keyword_tag, tagFlow, false);
            TextView tv = view.findViewById(R.id.tv);
            tv.setText(word.key_word);
            view.setTag(word);
            // bannerCallback runs first; then a word with a target_url opens it through
            // skipBannerPage, and one without opens the search route carrying the keyword.
            view.setOnClickListener(v -> {
                if (bannerCallback != null) {
                    bannerCallback.onClick(v);
                }
                if (!TextUtils.isEmpty(word.target_url)) {
                    PageNavigator.skipBannerPage(mContext, word.target_url);
                } else {
                    ARouter.getInstance().build("/home/Search").withString("keyword", word.key_word).navigation();
                }
            });
            tagFlow.addView(view);
        }
    }

    private void bindPost(BaseViewHolder holder, TribeDetail bean) {
        // A type 17 item without tribe details leaves the holder as it was last bound.
        if (bean == null) return;
        holder.setText(R.id.tv_name, bean.getFirst_name());
        GlideImageLoader.loadImageInUser(UserInfo.getInstance().getAvatarUrl(bean.getAvatar()), holder.getView(R.id.iv_avatar));
        holder.addOnClickListener(R.id.iv_avatar);
        holder.setText(R.id.tv_date, bean.getCreated_at());
        EmojiTextViewWithoutLink textView = holder.getView(R.id.tv_content);
        textView.setText(bean.getContent());
        holder.setText(R.id.tv_num_watch, mContext.getString(R.string.home_browsing, CommonUtils.formatNum(bean.getVisit_num())));
        holder.setText(R.id.tv_num_comment, CommonUtils.formatNum(bean.getComment_num()));
        // Zero or negative like counts show the literal text like instead of a number.
        holder.setText(R.id.tv_num_like, bean.getLike_num() > 0 ? CommonUtils.formatNum(bean.getLike_num()) : "like");
        holder.addOnClickListener(R.id.ll_num_like);
        holder.getView(R.id.iv_num_like).setSelected(bean.isLike());
        FeedGridView gridView = holder.getView(R.id.fg_photos);
        if (bean.getPhotos() == null || bean.getPhotos().isEmpty()) {
            gridView.setVisibility(View.GONE);
        } else {
            gridView.setVisibility(View.VISIBLE);
            List<String> fullUrls = new ArrayList<>();
            List<String> thUrls = new ArrayList<>();
            for (String photo : bean.getPhotos()) {
                // Each photo name is joined to two prefixes, pc_photoUrl for the full image and
                // photo_url for the thumbnail, so index i of both lists is the same photo.
                fullUrls.add(bean.getPc_photoUrl() + photo);
                thUrls.add(bean.getPhoto_url() + photo);
            }
            gridView.setPhotoAdapter(fullUrls, thUrls);
            gridView.setGridPhotoListenser(gridPhotoListenser);
        }
    }

    private void bindTopics(BaseViewHolder holder, AdBean adBean) {
        LinearLayout topics = holder.getView(R.id.ll_topics);
        topics.removeAllViews();
        // The views are cleared before this check, so a card without topics is shown empty rather
        // than with a recycled holder's topics.
        if (adBean.getPostTopics() == null || adBean.getPostTopics().getTopics() == null) return;
        for (TopicDetail topic : adBean.getPostTopics().getTopics()) {
            HomeOtribeTopicTagView tagView = new HomeOtribeTopicTagView(mContext);
            tagView.setData(topic);
            topics.addView(tagView);
        }
    }
}
