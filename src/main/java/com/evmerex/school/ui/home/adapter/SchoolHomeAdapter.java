/*
 * Builds the school home feed as one RecyclerView with eight view types, each mapped in the
 * constructor to its own layout. The header sections (university, categories and student tip,
 * banner, news, forum) read their data from the public fields, which callers fill before binding.
 * The goods rows (type 7) and community post rows (type 8) read their data from the list item
 * itself. Each bind goes through convert into convertHomeItem, which switches on the holder's view
 * type. Taps on some child views are registered with the adapter's child click and long-click
 * listeners, so the owning screen handles them; other taps navigate or post RxBus events directly.
 */
package com.evmerex.school.ui.home.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.base.AppManager;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.SchoolBannerData;
import com.evmerex.base.entity.school.campus.CampusNewsBean;
import com.evmerex.base.entity.school.campus.CampusNewsData;
import com.evmerex.base.entity.school.home.Forum;
import com.evmerex.base.entity.school.home.SchoolAdDetailBean;
import com.evmerex.base.entity.school.home.SchoolGoods;
import com.evmerex.base.entity.school.home.SchoolPeople;
import com.evmerex.base.entity.school.home.SchoolStudents;
import com.evmerex.base.entity.school.home.SchoolTypeBeans;
import com.evmerex.base.entity.school.university.University;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.utils.DateFormatUtils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.CircleImageView;
import com.evmerex.base.widget.ExpandableTextView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.emoji.EmojiKeyboardUtil;
import com.evmerex.base.widget.emoji.PrisePlateView;
import com.evmerex.base.widget.schoolimgs.SchoolImgs;
import com.evmerex.school.R;
import com.evmerex.school.ui.popupwindow.CopyPop;
import com.evmerex.school.ui.schoolforum.fragment.SchoolForumCommentsAdapter;
import com.evmerex.school.ui.schoolnews.adapter.SchoolNewsAdapter;
import com.evmerex.school.view.Bubble;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;
import unnamed.GlideImageLoader;

public class SchoolHomeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Header data read by the section bindings. A null field leaves that section's data unbound;
     * for the student tip and the banner it also means the section is hidden or left as inflated.
     */
    public University university;
    public ArrayList<SchoolTypeBeans> categories;
    public SchoolStudents students;
    public SchoolBannerData banner;
    public CampusNewsData campusNews;
    public Forum forum;
    public SchoolPeople people;
    /**
     * date format
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMM.dd", Locale.ENGLISH);
    /**
     * Computed once, when the adapter is constructed, from the activity that is current at that
     * moment.
     */
    private int screenWidth = ScreenUtils.getScreenWidth(AppManager.getAppManager().currentActivity());
    /**
     * Banner box: screen width minus the 20 dp of side margins, with height at 30% of that width.
     * For example, a 1080 px screen where dp2px(20) returns 60 gives 1020 x 306 px.
     */
    private int bannerWidth = screenWidth - DensityUtils.dp2px(20);
    private int bannerHeight = (int) (bannerWidth * 0.3f);

    /**
     * Each item's item type must be one of the ids 1 to 8 registered here; the base adapter uses
     * it to pick the layout.
     */
    public SchoolHomeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.school_home_university);
        addItemType(2, R.layout.school_home_item_category);
        addItemType(3, R.layout.school_home_banner);
        addItemType(4, R.layout.school_home_news);
        addItemType(5, R.layout.school_home_forum);
        addItemType(6, R.layout.school_home_like);
        addItemType(7, R.layout.school_commodity_item);
        addItemType(8, R.layout.school_community_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        convertHomeItem(holder, item);
    }

    /**
     * Dispatches on the holder's view type rather than on the item's class; types 7 and 8 also
     * check the item's class before casting it.
     */
    protected void convertHomeItem(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case 1:
                // The name and logo are set only when university data has loaded. The logo URL is
                // photo_url joined to img_url, and the logo is hidden when img_url is empty.
                if (university != null && university.data != null) {
                    TextView textView = holder.getView(R.id.school_sign);
                    textView.setText(university.data.name);

                    CircleImageView logo = holder.getView(R.id.school_logo);
                    if (!TextUtils.isEmpty(university.data.img_url)) {
                        logo.setVisibility(View.VISIBLE);
                        GlideImageLoader.loadCircleImage(university.photo_url + university.data.img_url, logo);
                    } else {
                        logo.setVisibility(View.GONE);
                    }

                }
                // Registered on every bind, even without data, so the search and scan taps always
                // reach the adapter's child click listener.
                holder.addOnClickListener(R.id.school_ll_search);
                holder.addOnClickListener(R.id.school_scan);

                break;
            case 2:
                if (categories != null) {
                    RecyclerView recyclerView = holder.getView(R.id.school_rv_category);
                    // Four columns with vertical scrolling turned off, so the nested grid doesn't
                    // scroll on its own inside the outer list. A new adapter is built on every
                    // bind.
                    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    SchoolCategoryAdapter adapter = new SchoolCategoryAdapter(categories);
                    recyclerView.setAdapter(adapter);
                }
                if (students != null) {
                    holder.getView(R.id.school_tip).setVisibility(View.VISIBLE);
                    TextView textView = holder.getView(R.id.school_students);
                    SpannableString span = new SpannableString(String.format(mContext.getResources().getString(R.string.school_tips_students_amount), students.total_num));
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.school_color_home_tips));
                    // Colors the first N characters, where N is the number of digits in total_num.
                    // For example, 1234 colors characters 0 to 4. The number is highlighted only
                    // if the formatted string begins with it.
                    span.setSpan(colorSpan, 0, String.valueOf(students.total_num).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(span);
                    Bubble bubble = holder.getView(R.id.bubble);
                    bubble.play();

                    // Unlike a category tap, this posts school_switch_goods_tab with no value
                    // attached.
                    textView.setOnClickListener(v -> {
                        TaggedValue taggedValue = new TaggedValue("school_switch_goods_tab");
                        RxBus.getDefault().post(taggedValue);//RxBus通信
                    });
                    holder.getView(R.id.school_join).setOnClickListener(v -> PageNavigator.skip2PostFirstCategory(false));

                    // A count of zero hides the tip again, even though it was made visible above.
                    if (students.total_num == 0) {
                        holder.getView(R.id.school_tip).setVisibility(View.GONE);
                    }
                } else {
                    holder.getView(R.id.school_tip).setVisibility(View.GONE);
                }
                break;
            case 3:
                if (banner != null) {
                    ConvenientBanner schoolBanner = holder.getView(R.id.school_banner);
                    // With no banner resources the banner view is hidden. Otherwise it is given
                    // explicit size and margins from the fields computed at construction.
                    if (banner.resource == null || banner.resource.size() == 0) {
                        schoolBanner.setVisibility(View.GONE);
                    } else {
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(bannerWidth, bannerHeight);
                        layoutParams.bottomMargin = DensityUtils.dp2px(10);
                        layoutParams.topMargin = DensityUtils.dp2px(10);
                        layoutParams.leftMargin = DensityUtils.dp2px(10);
                        layoutParams.rightMargin = DensityUtils.dp2px(10);
                        schoolBanner.setLayoutParams(layoutParams);
                        schoolBanner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
                        schoolBanner.setVisibility(View.VISIBLE);
                        schoolBanner.setPages(new BannerHolderCreator().setDefaultBannerPic(true), banner.resource)
                                .setOnItemClickListener(position -> {
                                    BannerBean bannerBean = banner.resource.get(position);
                                    EventAnalytics.setImgClick(bannerBean, TrackingConstants.schoolIndex, TrackingConstants.schoolIndex, "", "", TrackingConstants.areaBanner, position);
                                    PageNavigator.skipBannerPage(mContext, bannerBean.redirect_link);
                                });
                        // A single banner neither loops nor auto-turns and gets no page indicator.
                        // Two or more loop and show the indicator.
                        if (banner.resource.size() == 1) {

                            schoolBanner.setCanLoop(false);
                        } else {
                            // startTurning(3000) is called only when getAutoTurningTime() reports
                            // a negative value.
                            if (schoolBanner.getAutoTurningTime() < 0) {
                                schoolBanner.startTurning(3000);
                            }
                            schoolBanner.setCanLoop(true);
                            schoolBanner.setPageIndicator(new int[]{R.drawable.shape_round_page_indicator, R.drawable.shape_round_page_indicator_selected});
                        }
                    }
                }
                break;
            case 4:
                // Needs both the data and its news list; otherwise nothing in this row is touched.
                if (null != campusNews && campusNews.getNews() != null) {
                    holder.getView(R.id.school_news_more).setOnClickListener(view -> ARouter.getInstance().build("/school/CampusNewsBean").navigation());
                    RecyclerView schoolNews = holder.getView(R.id.school_news_rcl);
                    schoolNews.setLayoutManager(new LinearLayoutManager(mContext));
                    List<CampusNewsBean> newsBeans = new ArrayList<>();

                    CampusNewsBean.setBaseURL(campusNews.getPhoto_url());
                    // At most two news items are shown, and the static base URL must be set before
                    // the beans build image URLs.
                    for (int i = 0; i < campusNews.getNews().size() && i < 2; i++) {
                        // Each news entry is cast to CampusNewsBean before being handed to
                        // SchoolNewsAdapter.
                        newsBeans.add((CampusNewsBean) campusNews.getNews().get(i));
                    }
                    // 去掉最后一条的分割线
                    if (!newsBeans.isEmpty()) {
                        newsBeans.get(newsBeans.size() - 1).setLine(false);
                    }
                    SchoolNewsAdapter schoolNewsAdapter = new SchoolNewsAdapter(newsBeans);
                    schoolNews.setAdapter(schoolNewsAdapter);
                }
                break;
            case 5:
                // Needs at least three followed topics; indexes 0, 1 and 2 are read unchecked
                // below.
                if (forum != null && forum.follow_topics != null && forum.follow_topics.size() >= 3) {
                    // Each of the three lines formats a topic's news_num into the same string
                    // resource and colors characters 7 to 7 plus the digit count. For example,
                    // news_num 125 colors characters 7 to 10.
                    SpannableString span = new SpannableString(String.format(mContext.getResources().getString(R.string.school_forum_sell), forum.follow_topics.get(0).news_num));
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.school_color_home_form));
                    span.setSpan(colorSpan, 7, 7 + String.valueOf(forum.follow_topics.get(0).news_num).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.school_forum_sell)).setText(span);
                    // Topic index 0 opens topic id 3, index 1 opens topic id 1, and index 2 opens
                    // topic id 5.
                    holder.getView(R.id.layout_sell_and_buy).setOnClickListener(view -> ARouter.getInstance().build("/school/Topic").withInt("topic_id", 3).navigation());
                    SpannableString span1 = new SpannableString(String.format(mContext.getResources().getString(R.string.school_forum_sell), forum.follow_topics.get(1).news_num));
                    span1.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.school_color_home_form)), 7, 7 + String.valueOf(forum.follow_topics.get(1).news_num).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.school_forum_workplace)).setText(span1);
                    holder.getView(R.id.layout_making_friends).setOnClickListener(view -> ARouter.getInstance().build("/school/Topic").withInt("topic_id", 1).navigation());
                    SpannableString span2 = new SpannableString(String.format(mContext.getResources().getString(R.string.school_forum_sell), forum.follow_topics.get(2).news_num));
                    span2.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.school_color_home_form)), 7, 7 + String.valueOf(forum.follow_topics.get(2).news_num).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ((TextView) holder.getView(R.id.school_forum_activity)).setText(span2);
                    holder.getView(R.id.layout_club_activity).setOnClickListener(view -> ARouter.getInstance().build("/school/Topic").withInt("topic_id", 5).navigation());
                    // Asks a subscriber, through RxBus, to switch to the forum tab.
                    holder.getView(R.id.school_forum_more).setOnClickListener(view -> RxBus.getDefault().post(new TaggedValue("SCHOOL_SWITCH_FORUM_TAB")));
                }
                break;
            case 6:

                break;
            case 7:
                // A goods row whose item has no ItemBean stops binding, leaving the row's views as
                // they are.
                if (item instanceof SchoolGoods.ItemsBean) {
                    SchoolGoods.ItemsBean itemsBean = (SchoolGoods.ItemsBean) item;

                    SchoolGoods.ItemsBean.ItemBean itemBean = itemsBean.item;
                    if (itemBean == null) {
                        break;
                    }

                    //商品图片
                    ImageView image = holder.getView(R.id.iv_image);
                    if (null == itemBean.photos || itemBean.photos.isEmpty()) {
                        // The cat_id == 10 flag is passed to the image loader. With no photos, an
                        // empty URL is passed; otherwise the first photo is prefixed with the
                        // SchoolGoods base URL.
                        GlideImageLoader.loadImage("", image, itemBean.cat_id == 10);
                    } else {
                        GlideImageLoader.loadImage(SchoolGoods.getBaseURL() + itemBean.photos.get(0), image, itemBean.cat_id == 10);
                    }

                    //商品名称
                    holder.setText(R.id.tv_title, itemBean.getTitle());

                    //城市名
                    holder.setText(R.id.tv_university, itemBean.getCity_name());

                    //时间
                    holder.setText(R.id.tv_date, dateFormat.format(new Date(itemBean.getUpdate_time() * 1000L)));

                    //价格
                    if (itemBean.getCat_id() == 10 || itemBean.getCat_id() == 14)//工作的单独逻辑
                        holder.setText(R.id.tv_price, itemBean.getSalary());
                    else {
                        // Categories 10 and 14 show the salary text. Other categories show a
                        // formatted price, or the contact-for-price string when the price is 0.
                        if (itemBean.getPrice() != 0)
                            holder.setText(R.id.tv_price, CommonUtils.num2StrWithDotPrice(itemBean.getPrice()));
                        else
                            holder.setText(R.id.tv_price, R.string.school_contact_for_price);
                    }

                    SchoolGoods.ItemsBean.SellersBean sellersBean = itemsBean.seller;
                    ImageView user_avatart = (ImageView) holder.getView(R.id.iv_detail_comment_avatar);

                    // Without a seller, the avatar, name and info are cleared, so a recycled row
                    // doesn't keep the previous seller's details.
                    if (null != sellersBean) {
                        //头像
                        String avatarUrl = UserInfo.getInstance().getAvatarUrl(sellersBean.getAvatar());
                        GlideImageLoader.loadImageInUser(avatarUrl, user_avatart);

                        //用户名
                        holder.setText(R.id.tv_name, TextUtils.isEmpty(sellersBean.getFullName()) ? "" : sellersBean.getFullName());

                        //用户信息
                        String info = CommonUtils.getSchoolUserInfo(sellersBean.major_name, sellersBean.graduation_time);
                        holder.setText(R.id.tv_info, info);
                    } else {
                        //头像
                        GlideImageLoader.loadImageInUser("", user_avatart);

                        //用户名
                        holder.setText(R.id.tv_name, "");
                        //用户信息
                        holder.setText(R.id.tv_info, "");
                    }
                    // Goods rows on this screen hide the divider and show the spacer view instead.
                    holder.getView(R.id.view_line).setVisibility(View.GONE);
                    holder.getView(R.id.emptyview1).setVisibility(View.VISIBLE);
                }
                break;
            case 8:
                if (item instanceof SchoolGoods.PostsBean) {
                    SchoolGoods.PostsBean postsBean = (SchoolGoods.PostsBean) item;
                    SchoolAdDetailBean.UCommunityDetail detail = postsBean.detail;
                    // A post with no detail stops binding, leaving the row's views as they are.
                    if (detail == null) {
                        break;
                    }
                    SchoolImgs imgs = (SchoolImgs) holder.getView(R.id.vs_images);
                    List<String> list = new ArrayList<>();
                    if (detail.photos != null) {
                        for (String url : detail.photos) {
                            // Photo URLs that CommonUtils does not treat as normal image URLs are
                            // prefixed with the SchoolGoods base URL; the others are used as they
                            // are. The image grid is shown only when at least one photo remains.
                            if (!CommonUtils.isNormalImgUrl(url)) {
                                list.add(SchoolGoods.getBaseURL() + url);
                            } else {
                                list.add(url);
                            }
                        }
                    }
                    if (!list.isEmpty()) {
                        imgs.setVisibility(View.VISIBLE);
                        imgs.setData(list);
                    } else {
                        imgs.setVisibility(View.GONE);
                    }
                    ((PrisePlateView) holder.getView(R.id.priseview)).setData(detail.logo_types, detail.like_num);
                    // Avatars load only while a user is signed in: the poster's avatar for the
                    // post header, and the signed-in user's avatar for the comment box.
                    if (UserInfo.getInstance().getUser() != null) {
                        // 详情页的头像
                        String imageUrl = UserInfo.getInstance().getAvatarUrl(detail.avatar);
                        GlideImageLoader.loadImageInUser(imageUrl, ((ImageView) holder.getView(R.id.iv_avatar)));
                        // 底部评论框的头像
                        String detail_comment_img = UserInfo.getInstance().getUser().getAvatar();
                        GlideImageLoader.loadImageInUser(detail_comment_img, ((ImageView) holder.getView(R.id.emoji_user_avatar)));
                    }

                    holder.setText(R.id.tv_name, detail.first_name.trim());
                    holder.setText(R.id.tv_date, DateFormatUtils.getTime(detail.created_at_timestamp));
                    String info = CommonUtils.getSchoolUserInfo(detail.major_name, detail.graduation_time);
                    holder.setText(R.id.tv_info, info);
                    holder.setText(R.id.tv_title, detail.title);
                    // This comment count is overwritten further down, where a count of zero is
                    // replaced by a label.
                    holder.setText(R.id.tv_comment, String.valueOf(detail.comment_num));
                    //  设置喜欢与不喜欢
                    TextView tv_detail_like = holder.getView(R.id.tv_detail_like);
                    EmojiKeyboardUtil.setLikeStatus(tv_detail_like, detail.like);
                    String info1 = CommonUtils.getSchoolUserInfo(detail.major_name, detail.graduation_time);
                    holder.setText(R.id.tv_info, info1);

                    // An empty title hides its view, so the row collapses around it.
                    if (TextUtils.isEmpty(detail.title)) {
                        holder.getView(R.id.tv_title).setVisibility(View.GONE);
                    } else {
                        holder.getView(R.id.tv_title).setVisibility(View.VISIBLE);
                        holder.setText(R.id.tv_title, detail.title);
                    }

                    // A long press on the title highlights it and stops the parent list from
                    // intercepting the gesture while the copy popup is shown. Both the copy action
                    // and dismissing the popup clear the highlight and let the parent intercept
                    // again.
                    holder.getView(R.id.tv_title).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            v.setSelected(true);
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            CopyPop copyPop = new CopyPop(v.getContext(), detail.title, new CopyPop.OnCopyListener() {
                                @Override
                                public void onCopyClick(String content) {
                                    v.setSelected(false);
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                    ViewHelper.copyToClipboard(content);
                                    ToastUtils.showShort("Copy Completed!");
                                }
                            });
                            copyPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    v.setSelected(false);
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            });
                            copyPop.showPopupWindow(v);
                            return true;
                        }
                    });
                    // Once the title has its own listeners, taps on it are forwarded to the row's
                    // own click handling.
                    holder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.itemView.performClick();
                        }
                    });

                    ExpandableTextView expandableTextView = (ExpandableTextView) holder.getView(R.id.tv_content);
                    // Same copy-on-long-press handling as the title, but for the post body text.
                    // Taps on the body text are likewise forwarded to the row.
                    holder.getView(R.id.id_source_textview).setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            v.setSelected(true);
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            CopyPop copyPop = new CopyPop(v.getContext(), detail.content, new CopyPop.OnCopyListener() {
                                @Override
                                public void onCopyClick(String content) {
                                    v.setSelected(false);
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                    ViewHelper.copyToClipboard(content);
                                    ToastUtils.showShort("Copy Completed!");
                                }
                            });
                            copyPop.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    v.setSelected(false);
                                    v.getParent().requestDisallowInterceptTouchEvent(false);
                                }
                            });
                            copyPop.showPopupWindow(v);
                            return true;
                        }
                    });
                    holder.getView(R.id.id_source_textview).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.itemView.performClick();
                        }
                    });

                    // The expanded or collapsed state is stored on the bean through the listener,
                    // so a recycled row restores it; setText receives the expanded state, which is
                    // the inverse of isCollapsed.
                    if (TextUtils.isEmpty(detail.content)) {
                        expandableTextView.setVisibility(View.GONE);
                    } else {
                        expandableTextView.setVisibility(View.VISIBLE);
                        expandableTextView.setText(detail.content, !detail.isCollapsed);
                    }
                    expandableTextView.setListener(isCollapsed -> detail.isCollapsed = isCollapsed);

                    // A count of zero shows the comment label instead of "0".
                    String num = detail.comment_num == 0 ? mContext.getString(R.string.school_forum_comment) : ("" + detail.comment_num);
                    holder.setText(R.id.tv_comment, num);

                    TextView[] tvLables = new TextView[]{
                            holder.getView(R.id.label_1),
                            holder.getView(R.id.label_2),
                            holder.getView(R.id.label_3)};


                    // Reset before filling. The first label becomes INVISIBLE so it keeps its
                    // space, and the other two become GONE.
                    tvLables[0].setText("");
                    tvLables[0].setVisibility(View.INVISIBLE);
                    tvLables[1].setVisibility(View.GONE);
                    tvLables[2].setVisibility(View.GONE);

                    // Up to three topic names are shown, taken in the order of the map's values.
                    // For example, a map with five entries fills all three labels, and one with a
                    // single entry fills only the first label.
                    if (detail.topic_ids != null) {
                        Map<String, String> map = detail.topic_ids;
                        int len = tvLables.length;
                        for (int i = 0; i < len; i++) {
                            if (map.size() > i) {
                                tvLables[i].setVisibility(View.VISIBLE);
                                tvLables[i].setText((String) map.values().toArray()[i]);
                            }
                        }
                    }


                    // These taps go to the adapter's child click listener, while taps on the name
                    // or avatar open the poster's seller page directly.
                    holder.addOnClickListener(R.id.tv_detail_like);
                    holder.addOnClickListener(R.id.tv_comment);
                    holder.addOnClickListener(R.id.tv_detail_share);
                    holder.addOnClickListener(R.id.comment_layout);
                    holder.setOnClickListener(R.id.tv_name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PageNavigator.skipToSellerDetailPage(detail.user_id);
                        }
                    });
                    holder.setOnClickListener(R.id.iv_avatar, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            PageNavigator.skipToSellerDetailPage(detail.user_id);
                        }
                    });

                    RecyclerView rv = (RecyclerView) holder.getView(R.id.rv_comment);
                    // The comments are copied into a new list for a fresh
                    // SchoolForumCommentsAdapter, which also receives this row's adapter position.
                    if (null == postsBean.comments || postsBean.comments.isEmpty()) {
                        rv.setVisibility(View.GONE);
                    } else {
                        rv.setVisibility(View.VISIBLE);
                        rv.setLayoutManager(new LinearLayoutManager(mContext));
                        List<SchoolAdDetailBean.UDetailCommentMsg> comments = new ArrayList<>();
                        comments.addAll(postsBean.comments);
                        SchoolForumCommentsAdapter schoolForumCommentsAdapter = new SchoolForumCommentsAdapter(comments, holder.getAdapterPosition());
                        rv.setAdapter(schoolForumCommentsAdapter);
                    }

                    // 添加长按事件
                    holder.addOnLongClickListener(R.id.tv_detail_like);
                    // On ACTION_DOWN the parent is told not to intercept, so the like button keeps
                    // the gesture long enough for the registered long click. Returning the view's
                    // own onTouchEvent keeps its normal click and long-click handling.
                    holder.getView(R.id.tv_detail_like).setOnTouchListener((v, event) -> {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        return v.onTouchEvent(event);
                    });
                }
                break;
        }
    }
}
