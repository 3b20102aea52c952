/*
 * Builds the home feed's header: a five-column category grid, an auto-turning image banner inside
 * a card, a marquee of topic links with an arrow that opens the current entry, up to two hot-post
 * previews, a native ad slot and a two-tab strip. Construction inflates the layout and binds the
 * child views in initView. Callers then fill the header piece by piece through
 * setHomeFTTopTopAndBannerData, setHomeFTTopCategory and setBannerAd. Tab clicks go through
 * setTabSelected, which moves the cursor and forwards the new index to the listener set with
 * setHeaderViewClick. Marquee entries are kept in bannerList so marquee item clicks and the arrow
 * can turn a position into a link.
 */
package com.evmerex.home.ui.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.resources.ResourceData;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.widget.BannerHolderCreator;
import com.evmerex.base.widget.card.CardView;
import com.evmerex.base.widget.convenientbanner.ConvenientBanner;
import com.evmerex.base.widget.marqueeview.MarqueeView;
import com.evmerex.home.R;
import com.evmerex.home.adapter.CategoryAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

public class HomeFTTop extends ConstraintLayout implements View.OnClickListener {
    private RecyclerView categoryRecycler;
    private ConvenientBanner banner;
    private CardView bannerCard;
    private Context context;
    private int screenWidth;
    private int halfScreenWidth;
    private View hotPostsContainer;
    private MarqueeView marqueeView;
    private HomeHotPostView hotPostView1, hotPostView2;
    private ImageView arrowIcon;
    private TextView recommendTab;
    private TextView hotTopicTab;
    private ImageView recommendCursor;
    private ImageView hotTopicCursor;
    private ImageView[] tabCursors;
    private View adBackground;
    private TemplateView adTemplate;
    private HomeFTTop.OnHeaderTabSelectedListener headerTabListener;

    private boolean paused = false; // have paused
    private final int bannerIntervalMs = 3 * 1000;
    private ArrayList<HomeHotPostView> hotPostViews = new ArrayList<>();

    public HomeFTTop(Context context) {
        super(context);
        initView(context);
    }

    public HomeFTTop(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HomeFTTop(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        screenWidth = ScreenUtils.getScreenWidth(this.context);
        halfScreenWidth = (int) (screenWidth * 0.5f);
        View rootView = LayoutInflater.from(context).inflate(R.layout.home_ft_top, this, true);
        categoryRecycler = (RecyclerView) rootView.findViewById(R.id.home_ft_top_rv);
        banner = (ConvenientBanner) rootView.findViewById(R.id.home_ft_top_banner);
        bannerCard = (CardView) rootView.findViewById(R.id.home_ft_top_cardview);

        // category recyclerView分五列
        final GridLayoutManager manager = new GridLayoutManager(context, 5);
        categoryRecycler.setLayoutManager(manager);

        // The card is the screen width less 32dp wide, and its height is 30% of that width; for
        // example, a 1080 px screen at density 3 gives 984 x 295 px.
        ViewGroup.LayoutParams layoutParams = bannerCard.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(context) - DensityUtils.dp2px(32);
        layoutParams.height = (int) (layoutParams.width * 0.3f);
        bannerCard.setLayoutParams(layoutParams);

        arrowIcon = (ImageView) rootView.findViewById(R.id.iv_arrow);
        arrowIcon.setOnClickListener(this);

        hotPostsContainer = rootView.findViewById(R.id.home_ft_top_hot_posts);
        marqueeView = rootView.findViewById(R.id.marqueeview);
        hotPostView1 = (HomeHotPostView) rootView.findViewById(R.id.hpv_1);
        hotPostView2 = (HomeHotPostView) rootView.findViewById(R.id.hpv_2);
        // The list keeps slot order, index 0 for hpv_1 and index 1 for hpv_2, and is matched by
        // index against cResourceBeans.
        hotPostViews.add(hotPostView1);
        hotPostViews.add(hotPostView2);

        adTemplate = (TemplateView) rootView.findViewById(R.id.ad_template);
        adBackground = rootView.findViewById(R.id.ad_bg);

        recommendTab = (TextView) rootView.findViewById(R.id.tab_recommend);
        hotTopicTab = (TextView) rootView.findViewById(R.id.tab_hot_topic);
        recommendCursor = (ImageView) rootView.findViewById(R.id.tab_cursor_recommend);
        hotTopicCursor = (ImageView) rootView.findViewById(R.id.tab_cursor_hot_topic);
        recommendTab.setOnClickListener(this);
        hotTopicTab.setOnClickListener(this);
        // The array order defines the tab indexes, 0 for recommend and 1 for hot topic, as used by
        // onClick and onCursorMove.
        tabCursors = new ImageView[]{recommendCursor, hotTopicCursor};
        // Posting puts the selection on the view's message queue, so it runs after construction;
        // setTabSelected ignores an index equal to selectedTab.
        hotTopicTab.post(new Runnable() {
            @Override
            public void run() {
                // 默认选中下标0的tab (recommend)
                setTabSelected(0);
            }
        });
    }

    /**
     * Changes the current tab; repeating the current index does nothing, so the listener hears
     * only real changes.
     */
    private void setTabSelected(int index) {
        if (selectedTab == index) {
            return;
        }
        selectedTab = index;
        onCursorMove(index);
        if (headerTabListener != null) {
            headerTabListener.onHeaderTabSelected(index);
        }
    }

    /**
     * Shows only the cursor under the given tab and removes the other one from layout; an index
     * outside 0..1 hides both.
     */
    private void onCursorMove(int index) {
        for (int i = 0; i < tabCursors.length; i++) {
            tabCursors[i].setVisibility(i == index ? VISIBLE : GONE);
        }
    }

    /**
     * Shows the card only when there are banners and logs the first banner as displayed, then
     * binds pages whose clicks log the position and open the banner's link.
     */
    private void setHomeFTTopBanner(final List<BannerBean> mDatas) {
        banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        if (mDatas.size() > 0) {
            bannerCard.setVisibility(View.VISIBLE);
            EventAnalytics.setBannerShow(mDatas, mDatas.get(0), TrackingConstants.homepage, TrackingConstants.pageHome, "", "", TrackingConstants.areaBanner);
        } else {
            bannerCard.setVisibility(View.GONE);
        }
        if (mDatas == null || mDatas.size() <= 0) {
            return;
        }
        banner.setPages(new BannerHolderCreator().setDefaultBannerPic(true), mDatas).setOnItemClickListener(
            position -> {
                // event
                BannerBean bean = mDatas.get(position);
                // The analytics position is 1-based while the pager position is 0-based.
                EventAnalytics.setImgClick(bean, TrackingConstants.homepage, TrackingConstants.pageHome, "", "", TrackingConstants.areaBanner, position + 1);
                PageNavigator.skipBannerPage(context, bean.getLink());
            }
        );

        int count = mDatas.size();
        //有1条数据的时候,不让循环,不滚动
        if (count == 1) {
            banner.setCanLoop(false);
        } else {
            // startTurning is called only while getAutoTurningTime() is negative; looping and the
            // round page indicator are switched on whenever there are two or more pages.
            if (banner.getAutoTurningTime() < 0) {
                banner.startTurning(bannerIntervalMs);
            }
            banner.setCanLoop(true);
            banner.setPageIndicator(new int[]{R.drawable.shape_round_page_indicator, R.drawable.shape_round_page_indicator_selected});
        }
    }

    /**
     * Every call builds fresh layout params anchored to the top of home_ft_top_img, with a 10dp
     * top margin and 25dp side margins, and replaces the adapter with a new CategoryAdapter over
     * the given list.
     */
    public void setHomeFTTopCategory(List<TypeBean> category) {
        categoryRecycler.setVisibility(VISIBLE);
        ConstraintLayout.LayoutParams rvLayoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        rvLayoutParams.topToTop = R.id.home_ft_top_img;
        rvLayoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        rvLayoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        rvLayoutParams.topMargin = DensityUtils.dp2px(10);
        rvLayoutParams.leftMargin = DensityUtils.dp2px(25);
        rvLayoutParams.rightMargin = DensityUtils.dp2px(25);
        CategoryAdapter adapter = new CategoryAdapter(category);
        categoryRecycler.setAdapter(adapter);
        categoryRecycler.setLayoutParams(rvLayoutParams);
    }

    public void setOnPause(boolean isPause) {
        paused = isPause;
    }

    @Override
    public void onClick(View v) {
        // The arrow opens whichever marquee entry is showing, through the same bounds-checked
        // jumpToTopic that item clicks use.
        if (v.getId() == R.id.iv_arrow) {
            if (marqueeView != null) {
                jumpToTopic(marqueeView.getCurrentPosition());
            }
        } else if (v.getId() == R.id.tab_recommend) {
            setTabSelected(0);
        } else if (v.getId() == R.id.tab_hot_topic) {
            setTabSelected(1);
        }
    }

    /**
     * Holds the marquee entries, not the banners, indexed the same way as the marquee text list
     * built from them.
     */
    public List<BannerBean> bannerList = new ArrayList<>();
    /**
     * Index of the selected tab, which setTabSelected compares against to skip repeats.
     */
    int selectedTab = 0;

    /**
     * Null data leaves the header untouched; an empty banner list leaves the banner as it was, and
     * an empty hot-post list hides the hot-post block.
     */
    public void setHomeFTTopTopAndBannerData(ResourceData data) {
        if (data == null) return;
        if (data.banners != null && !data.banners.isEmpty()) {
            setHomeFTTopBanner(data.banners);
        }

        if (data.cResourceBeans != null && !data.cResourceBeans.isEmpty()) {
            hotPostsContainer.setVisibility(View.VISIBLE);
            for (int i = 0; i < hotPostViews.size(); i++) {
                HomeHotPostView view = hotPostViews.get(i);
                // Each slot shows the bean at its own index or is hidden; for example, one bean
                // shows hpv_1 and removes hpv_2.
                if (i < data.cResourceBeans.size()) {
                    view.setVisibility(View.VISIBLE);
                    view.setData(data.cResourceBeans.get(i));
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } else {
            hotPostsContainer.setVisibility(View.GONE);
        }

        if (!data.marquee.isEmpty()) {
            // Stored before the text list is built, so marquee and arrow clicks map a position
            // back to the same entry's link.
            this.bannerList = data.marquee;
            List<CharSequence> info = new ArrayList<>();
            for (int i = 0; i < data.marquee.size(); i++) {
                info.add(bannerList.get(i).resource_name);
            }
            marqueeView.startWithList(info);
            marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    jumpToTopic(position);
                }
            });
        }
    }

    /**
     * Ignores positions at or past the end of bannerList, so a stale marquee position cannot read
     * beyond the list.
     */
    private void jumpToTopic(int position) {
        if (bannerList != null && position < bannerList.size()) {
            PageNavigator.skipBannerPage(context, bannerList.get(position).getLink());
        }
    }

    /**
     * Registers the single tab listener; a later call replaces it.
     */
    public void setHeaderViewClick(HomeFTTop.OnHeaderTabSelectedListener listener) {
        this.headerTabListener = listener;
    }

    /**
     * Reveals the ad background and template and hands the native ad to the template for
     * rendering.
     */
    public void setBannerAd(UnifiedNativeAd adData) {
        adBackground.setVisibility(View.VISIBLE);
        adTemplate.setVisibility(View.VISIBLE);
        adTemplate.setNativeAd(adData);
    }

    /**
     * Receives 0 for the recommend tab and 1 for the hot-topic tab.
     */
    public interface OnHeaderTabSelectedListener {
        void onHeaderTabSelected(int position);
    }
}
