/*
 * Shows a paged list of ads for one category and subcategory, with a search box, up to four filter
 * tabs, filter popups and a post button. A single shared requestMap holds every query condition.
 * Search, clear, tab popups and the full filter screen each change it and then call loadAds, which
 * always requests page 1. The presenter answers through showSearchItems, showList, showTotal,
 * showFieldValues, showMsg and showPublishCategory. Rows that become visible are gathered into
 * temp sets from showList, scroll-idle and onResume. onPause copies them into report sets and
 * sends them as a "show" analytics event.
 */
package com.evmerex.home.ui.common.second_list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.ads.AdsConfigHelper;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.base.OnRequestClickListener;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.Utils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityAdsSecondListBinding;
import com.evmerex.home.ui.common.popup.AdsListBrandPop;
import com.evmerex.home.ui.common.popup.AdsListPricePop;
import com.evmerex.home.ui.common.popup.AdsListSelectPop;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import razerdp.basepopup.BasePopupWindow;

import unnamed.EventAnalytics;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

/**
 * 通用 二级界面
 */
@Route(path = "/home/CommonAdsSecondList")
public class AdsSecondListUI
        extends BaseListUIWithoutBinding<SecondListPresenter, AdsSecondListAdapter>
        implements View.OnClickListener, SecondListContract.SecondListView {
    /**
     * These fields are filled from Intent extras with the names given. They are package-visible so
     * the generated injector can assign them directly.
     */
    @Autowired(name = "brand")
    String brand;
    @Autowired(name = "title")
    String title;
    @Autowired(name = "name")
    String name;
    @Autowired(name = "subcat_id")
    String subCatID;
    @Autowired(name = "cat_id")
    String catID;
    @Autowired(name = "item_id")
    String item_id;
    @Autowired(name = "keyword")
    String keyword;

    /**
     * Holds the four filter-tab labels in tab order. Index i pairs with the i-th FilterBean and
     * the i-th container in setSearchFilterItem.
     */
    private TextView[] tvs;
    /**
     * pagePath ("list_" plus name) and scene are set in initTitleViews. atype holds the label of
     * the last filter action and is consumed once by showTotal.
     */
    private String pagePath, scene, atype;

    /**
     * Decided by handlePostBtn from catID. The scroll listener hides and shows the post icon only
     * while this is true.
     */
    protected boolean isShowPostButton = true;
    private SecondListPresenter mAdListP;
    private FixedFilters fixedFilter;
    /**
     * Kept across openings so the brand popup keeps its loaded options and state. A new search
     * sets it back to null, and showFieldValues forwards values only while it exists.
     */
    private AdsListBrandPop brandPopupWindow;
    /**
     * Set by adjustSelected on every load. The next item click reports it as result 1 or 0 and
     * then clears it.
     */
    private boolean hasSelectedFilter;

    private int mScreenHeight;

    private AdsSecondListAdapter listAdapter;

    /**
     * The temp sets gather item ids, rinfos and trace ids seen during one visible session. onPause
     * copies them into the non-temp sets to build the "show" event, and onResume clears the temp
     * sets.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();

    /**
     * The last visible row range given to addData, inclusive at both ends. onResume replays it so
     * rows still on screen are counted again.
     */
    private int start = 0, end = 0;

    /**
     * Becomes true once a tab labelled "Filter" is built. While it is false, setFilterNumText
     * keeps the count badge hidden.
     */
    private boolean hasFilter;

    /**
     * Filter name tokens split on "_", used by setFilterNumText to match map keys. They come from
     * the filter screen's "name" value, or are built from the tab names on the first popup
     * selection.
     */
    private String[] names;

    /**
     * The single query map shared by search, clear, tab popups and the filter screen result.
     * loadAds adds the category ids to it and hands it to mParams.
     */
    private Map<String, Object> requestMap = new HashMap<>();

    private HomeActivityAdsSecondListBinding mBinding;

    @Override
    protected void setContentView() {
        // Every view access in this class goes through mBinding, which stays null until this runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_ads_second_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_ads_second_list;
    }

    @Override
    public SecondListPresenter getLoader(ViewContract.View2 view2) {
        // The presenter is kept in mAdListP so other methods can call it directly.
        mAdListP = new SecondListPresenter();
        return mAdListP;
    }

    @Override
    public AdsSecondListAdapter getAdapter() {
        // The adapter starts with no data. The reference is kept in listAdapter for the item
        // lookups done by the tracking code.
        listAdapter = new AdsSecondListAdapter(null);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rapid repeat taps are ignored, so one tap gives one click event and one navigation.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            AdBean adBean = (AdBean) adapter.getItem(position);
            if (adBean == null) return;
            Map<String, Object> maps = new HashMap<>();
            maps.put("page_path", pagePath);
            maps.put("scene", scene);
            maps.put("item_id", adBean.getItem_id());
            maps.put("cat_id", adBean.getCat_id());
            maps.put("subcat_id", adBean.getSubcat_id());
            // The position is reported 1-based, so the first row is sent as 1.
            maps.put("pos", position + 1);
            maps.put("result", hasSelectedFilter ? 1 : 0);
            // Cleared here so only the first click after a filtered load reports result 1.
            hasSelectedFilter = false;
            if (!TextUtils.isEmpty(adBean.getRinfo())) maps.put("rinfo", adBean.getRinfo());
            if (!TextUtils.isEmpty(adBean.getTrace_id()))
                maps.put("trace_id", adBean.getTrace_id());
            EventAnalytics.setOlistEventAnalytic(maps, "click");
            PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id(),
                    adBean.getRinfo(), adBean.getTrace_id());
        });

        listAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            AdBean adBean = (AdBean) adapter.getItem(position);
            if (adBean == null) return;
            if (id == R.id.iv_call) {
                ShareUtils.phoneCall(this, adBean.getUser_phone());
            } else if (id == R.id.iv_banner) {
                // Item type 200 takes its link and event data from BaseApplication.banner, and 201
                // from secondBanner. Taps on iv_banner in rows of any other type do nothing.
                if (adBean.getItemType() == 200) {
                    PageNavigator.skipBannerPage(this, BaseApplication.banner.getLink());
                    EventAnalytics.setImgClick(BaseApplication.banner, pagePath, scene, catID, subCatID, TrackingConstants.areaOp, 1);
                } else if (adBean.getItemType() == 201) {
                    PageNavigator.skipBannerPage(this, BaseApplication.secondBanner.getLink());
                    EventAnalytics.setImgClick(BaseApplication.secondBanner, pagePath, scene, catID, subCatID, TrackingConstants.areaOp, 1);
                }
            }
        });

        return listAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // The condition is true when catID is neither "15" nor "16". Those other categories get a
        // two-column staggered grid with 5dp dividers and 10dp side padding. For 15 and 16 this
        // returns null and the base class chooses.
        boolean isBookOrFind = !TextUtils.equals(catID, "15") && !TextUtils.equals(catID, "16");
        if (isBookOrFind) {
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);//参数1为列数
            recyclerView.addItemDecoration(new RecycleViewDivider(DensityUtils.dp2px(5), DensityUtils.dp2px(5)));
            recyclerView.setPadding(DensityUtils.dp2px(10), 0, DensityUtils.dp2px(10), 0);
            return manager;
        }
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        handlePostBtn();
        // The screen height is the divisor onScrolled uses to count how many screens the list has
        // been scrolled.
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());

        setTop(R.id.top_status);
        initTitleViews();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the post icon returns and the visible range is
                        // recorded. StaggeredGridLayoutManager is not a LinearLayoutManager, so in
                        // the grid layout no range is recorded here.
                        if (isShowPostButton) visible(mBinding.iconView);
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager linearManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstPosition = linearManager.findFirstVisibleItemPosition();
                            int lastPosition = linearManager.findLastVisibleItemPosition();
                            addData(firstPosition, lastPosition);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (isShowPostButton) gone(mBinding.iconView);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The scroll distance adds up, and integer division gives the screen index. With
                // totalDy 2500 and a screen height of 1000 the index is 2. mScreenNum keeps the
                // highest index reached, and onPause resets both values.
                totalDy += dy;
                int currentScreenNum = totalDy / mScreenHeight;
                if (currentScreenNum > mScreenNum) {
                    mScreenNum = currentScreenNum;
                }
            }
        });

        // The order must match the filter_1 to filter_4 handling in onClick and the container
        // order in setSearchFilterItem.
        tvs = new TextView[]{mBinding.firstText, mBinding.secondText, mBinding.thirdText, mBinding.fourthText};
        setEmptyImg(R.drawable.home_ads_list_no_data);
        setEmptyStr(getString(R.string.home_ads_list_no_data));

        // This uses the injected name, catID and subCatID, so those must already be set.
        initEventParms();
    }

    @Override
    protected void initData() {
        super.initData();
        // A FixedFilters passed in the "data" extra seeds requestMap with its selected values
        // before the first load.
        FixedFilters filter = (FixedFilters) getIntent().getSerializableExtra("data");
        if (filter != null && filter.getSelectedFilter() != null) {
            Map<String, Object> selectFilterMap = filter.getSelectedFilter();
            requestMap.putAll(selectFilterMap);
        }

        // The filter definitions are requested before the list loads. The result arrives in
        // showSearchItems and builds the tabs.
        mParams.setSubcat_id(subCatID);
        // 尽早预取过滤条件
        mAdListP.loadSearchItems(mParams);
        // 来自于搜索界面
        if (!TextUtils.isEmpty(mBinding.carTitleView.getSearchView().getQuery().toString().trim())) {
            // If the search view already holds text, for example the injected keyword placed there
            // by initTitleViews, that text is sent as the first query's keyword.
            getSearchMap(requestMap, "keyword", mBinding.carTitleView.getSearchView().getQuery().toString().trim());
        }
        // adjustSelected treats this default city value as no filter, so it does not mark the load
        // as filtered.
        getSearchMap(requestMap, "city_id", DisplayConfig.bannerIndex);
        loadAds(requestMap);

        // The unread count is fetched only for a logged-in user. The answer comes back through
        // showMsg.
        if (UserInfo.getInstance().getUser() != null) {
            mAdListP.getUnreadMsg(mParams);
        }

        // Unread counts posted on the bus with tag UPDATE_MESSAGE_UNREAD update the message dot.
        // Any count above 0 shows it.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("UPDATE_MESSAGE_UNREAD".equals(taggedValue.tag)) {
                    int num = CommonUtils.getInteger(taggedValue.value.toString());
                    mBinding.carTitleView.getMsgDot().setHasMessage(num > 0);
                }
            }
        });
    }

    private void initTitleViews() {
        mBinding.carTitleView.getBackIv().setOnClickListener(v -> onBackPressed());
        mBinding.carTitleView.getSearchView().setQueryHint(getString(R.string.home_search_in_category, title));

        // The keyword is placed in the box here, before the submit listener below is attached.
        if (!TextUtils.isEmpty(keyword))
            mBinding.carTitleView.getSearchView().setQuery(keyword, true);

        scene = TrackingConstants.pageList;
        // String concatenation turns a null name into "list_null".
        pagePath = "list_" + name;
        mBinding.carTitleView.setListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                EventAnalytics.setSearchAction(pagePath, scene, query, subCatID);
                searchAction(query);
                // Returning false lets SearchView also run its own default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
        // The clear button drops every condition, including ones from the filter screen. The empty
        // map hides the badge, the list reloads with only the category ids, and every tab returns
        // to its default option.
        mBinding.carTitleView.setClearListener(view -> {
            requestMap.clear();
            mBinding.carTitleView.getSearchView().setIconified(true);
            setFilterNumText(requestMap, new String[]{}, true);
            loadAds(requestMap);
            resetFilter(mBinding.firstText);
            resetFilter(mBinding.secondText);
            resetFilter(mBinding.thirdText);
            resetFilter(mBinding.fourthText);
        });
        mBinding.carTitleView.setMinimumHeight(getStatusHeight());

        mBinding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset becomes more negative as the app bar collapses. If 44dp is 132px, the
            // title hides once the offset is -122 or lower.
            if (verticalOffset + DensityUtils.dp2px(44) <= 10) {
                mBinding.carTitleView.setVisibility(View.INVISIBLE);
            } else {
                mBinding.carTitleView.setVisibility(View.VISIBLE);
            }
        });

        setOnClickListener(mBinding.carTitleView.getMsgLayout(), this);
    }

    private void searchAction(String key) {
        // A new search discards all filters. The brand popup is dropped too, so the next brand tab
        // opening rebuilds it.
        requestMap.clear();
        getSearchMap(requestMap, "keyword", key);
        loadAds(requestMap);
        setFilterNumText(requestMap, new String[]{}, true);
        brandPopupWindow = null;
        resetFilter(mBinding.firstText);
        resetFilter(mBinding.secondText);
        resetFilter(mBinding.thirdText);
        resetFilter(mBinding.fourthText);
        KeyboardUtils2.hideSoftInput(mBinding.carTitleView.getSearchView());
    }

    private void loadAds(Map<String, Object> requestMap) {
        // The category ids are added on every load, so clearing requestMap never loses the
        // category. user_id is 0 when logged out.
        getSearchMap(requestMap, "subcat_id", subCatID);
        getSearchMap(requestMap, "cat_id", catID);
        mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
        mParams.setResultMap(requestMap);
        recyclerView.scrollToPosition(0);
        // The list scrolls to the top and mPage resets to 1, because any change of conditions
        // restarts paging.
        mAdListP.loadList(mParams, mPage = 1);
        adjustSelected(requestMap);
        visible(llLoading);
    }

    /**
     * Decides whether the map holds a real user choice. Category ids, keyword, name, page, user
     * and city name keys are ignored. city_id counts only if it differs from the default,
     * sort_type only if it is not "0", and any other key only if its value is non-empty. For
     * example {cat_id:11, sort_type:0} gives false, and adding price:100 gives true.
     */
    private void adjustSelected(Map<String, Object> requestMap) {
        boolean hasFilter;
        Iterator<String> iterator = requestMap.keySet().iterator();
        // Each key either continues the loop or breaks with true. Only running out of keys reaches
        // the else branch, which sets false.
        while (true) {
            if (iterator.hasNext()) {
                String key = iterator.next();
                if ("user_id".equals(key) || "subcat_id".equals(key) ||
                        "cat_id".equals(key) || "keyword".equals(key) ||
                        "city_name".equals(key) || "name".equals(key) ||
                        "page".equals(key)) {
                    continue;
                }
                if ("city_id".equals(key)) {
                    Object obj = requestMap.get(key);
                    // 非默认的城市
                    if (obj == null || obj.toString().equals(DisplayConfig.bannerIndex + "")) {
                        continue;
                    } else {
                        hasFilter = true;
                        break;
                    }
                }
                if ("sort_type".equals(key)) {
                    Object obj1 = requestMap.get(key);
                    if (obj1 == null || "0".equals(obj1.toString())) {
                        continue;
                    } else {
                        hasFilter = true;
                        break;
                    }
                } else {
                    Object obj2 = requestMap.get(key);
                    if (obj2 == null || CommonUtils.isEmpty(obj2.toString())) {
                        continue;
                    } else {
                        hasFilter = true;
                        break;
                    }
                }
            } else {
                hasFilter = false;
            }
            break;
        }
        hasSelectedFilter = hasFilter;
    }

    /**
     * 将必要的参数作为查询条件
     */
    private void getSearchMap(Map<String, Object> requestMap, String selectedKey, Object selectedValue) {
        // A null value is skipped, so any existing entry stays unchanged. Empty strings are
        // stored.
        if (selectedValue == null) return;
        requestMap.put(selectedKey, selectedValue);
    }

    /**
     * 显示过滤条件 <br>
     * Show type information in second commonList ui
     */
    @Override
    public void showSearchItems(FixedFilters fixedFilter) {
        if (fixedFilter == null) {
            return;
        }
        // Kept so showFilterPop can build names from the tab names later.
        this.fixedFilter = fixedFilter;
        List<FilterBean> list = fixedFilter.getData();
        if (list == null || list.isEmpty())
            return;
        setSearchFilterItem(list);
    }

    private void setSearchFilterItem(List<FilterBean> list) {
        mBinding.linearContainer.setVisibility(View.VISIBLE);
        RelativeLayout[] relativeLayouts = new RelativeLayout[]{mBinding.relativeTop, mBinding.relativeUpper,
                mBinding.relativeLower, mBinding.relativeBottom};
        // At most four tabs are filled. Filter definitions beyond the fourth are not shown.
        int length = Math.min(tvs.length, list.size());
        for (int i = 0; i < length; i++) {
            FilterBean bean = list.get(i);
            final TextView view = tvs[i];
            view.setVisibility(View.VISIBLE);
            view.setText(bean.getLabel());
            view.setTag(bean);
            // The label check here is case-sensitive, while showFilterPop compares it ignoring
            // case. A matching tab gets the filter icon and turns on the count badge.
            if (CommonUtils.equals(bean.getLabel(), "Filter")) {
                hasFilter = true;
                Drawable right = getResources().getDrawable(R.drawable.home_cars_filter);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                view.setCompoundDrawables(null, null, right, null);
            }
            relativeLayouts[i].setVisibility(View.VISIBLE);
            // Clicks go to onClick, which dispatches by view id.
            setOnClickListener(relativeLayouts[i], this);
        }
    }

    /**
     * 选中操作恢复成默认未操作状态
     */
    private void resetFilter(TextView textview) {
        // A tab with no bean, because filters are not loaded yet, is left as it is. Otherwise the
        // option with id -1 becomes the only selected option.
        final FilterBean bean = (FilterBean) textview.getTag();
        if (bean == null) return;
        textview.setText(bean.getLabel());
        for (Filter field : bean.getValues()) {
            field.setSelected(field.getId() == -1);
        }
    }

    /**
     * 显示筛选结果总数
     */
    @Override
    public void showTotal(int total) {
        // The total is reported only after a filter action set atype. Resetting atype gives
        // exactly one report per action.
        if (CommonUtils.isEmpty(atype)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("scene", TrackingConstants.filterClick);
        map.put("cat_id", CommonUtils.getInteger(catID));
        map.put("subcat_id", CommonUtils.getInteger(subCatID));
        map.put("result", total);
        map.put("atype", atype);
        EventAnalytics.setOlistEventAnalytic(map, "generic_click");
        atype = null;
    }

    @Override
    public void showMsg(int result) {
        mBinding.carTitleView.getMsgDot().setHasMessage(result > 0);
    }

    @Override
    public void showList(List<Object> t2, int total) {
        super.showList(t2, total);
        mBinding.carTitleView.getSearchView().clearFocus();
        if (t2 != null && !t2.isEmpty()) {
            // The first rows, at most five, are recorded as seen. With three items in the adapter,
            // showPos is 3 and end becomes 2, so onResume replays rows 0 to 2.
            int showPos = 5;
            if (listAdapter.getItemCount() < 5) {
                showPos = listAdapter.getItemCount();
            }
            start = 0;
            for (int i = 0; i < showPos; i++) {
                end = showPos - 1;
                if (listAdapter.getItem(i) != null && !(tempItemIdsSet.contains(((AdBean) listAdapter.getItem(i)).getItem_id()))) {
                    tempItemIdsSet.add(((AdBean) listAdapter.getItem(i)).getItem_id());
                    // rinfo and trace id are stored with "_____" and the row index appended, so
                    // equal values from different rows stay separate entries in the set. onPause
                    // splits the suffix off.
                    tempRinfosSet.add(((AdBean) listAdapter.getItem(i)).getRinfo() + "_____" + i);
                    tempTraceIdsSet.add(((AdBean) listAdapter.getItem(i)).getTrace_id() + "_____" + i);
                }
            }
        }
        // Passes the total and the page context to Utils.addCommonAd together with the base
        // adapter mAdapter.
        Utils.addCommonAd(total, catID, mAdapter, pagePath, scene, subCatID, false);
    }

    /**
     * 显示过滤条件中具体的项目
     */
    @Override
    public void showFieldValues(RequestParams requestParams, List<Filter> list) {
        // Field values are meant only for the brand popup and are dropped when it does not exist.
        if (brandPopupWindow == null) return;
        brandPopupWindow.initFieldValues(requestParams, list);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // With catID "11" and subCatID "35", this gives the pageList constant followed by
        // "_11_35_0".
        previousPage = String.format("%s_%d_%d_%d", TrackingConstants.pageList,
                CommonUtils.getInteger(catID), CommonUtils.getInteger(subCatID), 0);
        totalDy = 0;
        mScreenNum = 0;
        Map<String, Object> maps = new HashMap<>();
        maps.put("page_path", pagePath);
        maps.put("scene", scene);
        JsonArray array = new JsonArray();
        if (listAdapter != null && listAdapter.getItemCount() > 0) {
            // The temp sets are copied into the report sets, which are then turned into JSON
            // arrays for the "show" event.
            itemIdsSet.clear();
            itemIdsSet.addAll(tempItemIdsSet);
            Iterator<Long> iterator = itemIdsSet.iterator();
            while (iterator.hasNext()) {
                Long attId = iterator.next();
                array.add(attId);
            }
            maps.put("item_ids", array);

            rinfosSet.clear();
            rinfosSet.addAll(tempRinfosSet);
            traceIdsSet.clear();
            traceIdsSet.addAll(tempTraceIdsSet);
            JsonArray rinfoArray = new JsonArray();
            JsonArray traceIdArray = new JsonArray();
            Iterator<String> riterator = rinfosSet.iterator();
            while (riterator.hasNext()) {
                String itemstr = riterator.next();
                if (!TextUtils.isEmpty(itemstr)) {
                    // Only the part before the suffix is kept, so "abc_____3" becomes "abc".
                    String[] rinfoitems = itemstr.split("_____");
                    rinfoArray.add(rinfoitems[0]);
                }
            }
            Iterator<String> titerator = traceIdsSet.iterator();
            while (titerator.hasNext()) {
                String itemstr = titerator.next();
                // A trace entry whose part before the suffix is empty, such as "_____2", is left
                // out.
                if (!TextUtils.isEmpty(itemstr) && !TextUtils.isEmpty(itemstr.split("_____")[0])) {
                    String[] trainitems = itemstr.split("_____");
                    traceIdArray.add(trainitems[0]);
                }
            }
            // Each array is attached only if it has entries. The event itself is sent only when at
            // least one item id was seen.
            if (rinfoArray.size() > 0) maps.put(TrackingConstants.rinfos, rinfoArray);
            if (traceIdArray.size() > 0) maps.put(TrackingConstants.traceIds, traceIdArray);
            if (itemIdsSet.size() > 0)
                EventAnalytics.setOlistEventAnalytic(maps, "show");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The search box gets a 13dp right margin when logged out and 44dp when the message icon
        // is shown. Its top margin is the status bar height plus 7dp.
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) mBinding.carTitleView.getSearchLayout().getLayoutParams();
        if (UserInfo.getInstance().getUser() == null) {
            gone(mBinding.carTitleView.getMsgLayout());
            layoutparams.rightMargin = DensityUtils.dp2px(13);
        } else {
            visible(mBinding.carTitleView.getMsgLayout());
            layoutparams.rightMargin = DensityUtils.dp2px(44);
        }
        layoutparams.topMargin = getStatusHeight() + DensityUtils.dp2px(7);
        mBinding.carTitleView.getSearchLayout().setLayoutParams(layoutparams);
        setOlistEvent("list_" + name, TrackingConstants.pageList, catID, subCatID);
        // The temp sets are cleared on each resume so every visible session reports afresh.
        // Replaying the last range counts the rows already on screen.
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        addData(start, end);
    }

    /**
     * Walks rows start to end, both inclusive. It records new regular items, adds premium ones to
     * vipItemIdsSetBottom, and fires a native ad's show event once per bean using its
     * isNativeAdShow flag. Positions outside the data, such as -1 from an empty layout, are
     * skipped.
     */
    private void addData(int start, int end) {
        this.start = start;
        this.end = end;
        for (int i = start; i <= end; i++) {
            AdBean adBean = (AdBean) listAdapter.getItem(i);
            if (i < 0 || i >= listAdapter.getData().size() || adBean == null) continue;
            // A positive item id marks a regular ad row. Rows without one are checked as native
            // ads instead.
            if (adBean.getItem_id() > 0) {
                if (!(tempItemIdsSet.contains(((AdBean) listAdapter.getItem(i)).getItem_id()))) {
                    tempItemIdsSet.add(((AdBean) listAdapter.getItem(i)).getItem_id());
                    tempRinfosSet.add(((AdBean) listAdapter.getItem(i)).getRinfo() + "_____" + i);
                    tempTraceIdsSet.add(((AdBean) listAdapter.getItem(i)).getTrace_id() + "_____" + i);
                }
                if (ViewHelper.isPremiumAd(((AdBean) listAdapter.getItem(i)).getPromote_level()) && !(vipItemIdsSetBottom.contains(((AdBean) listAdapter.getItem(i)).getItem_id())))
                    vipItemIdsSetBottom.add(((AdBean) listAdapter.getItem(i)).getItem_id());
            } else if (adBean.isAdType() && adBean.getNativeAd() != null && !adBean.isNativeAdShow) {
                //原生广告show事件
                adBean.setNativeAdShow(true);
                EventAnalytics.setAdsShow(adBean.getNativeAdParam());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request 121 with RESULT_OK brings a FixedFilters back in the "data" extra.
            if (requestCode == 121) {
                if (data == null) {
                    return;
                }
                FixedFilters filters = (FixedFilters) data.getSerializableExtra("data");
                if (filters == null) return;
                Map<String, Object> map = filters.getSelectedFilter();
                // The "_"-joined "name" value supplies the badge names. It is removed before
                // merging so it never becomes a query key.
                String str = (String) map.get("name");
                if (!CommonUtils.isEmpty(str)) {
                    names = str.split("_");
                    setFilterNumText(map, names, true);
                }
                map.remove("name");
                requestMap.putAll(map);
                // Setting atype to "Filter" makes the next showTotal report this filter action.
                atype = "Filter";
                loadAds(requestMap);
            }
        }
    }

    /**
     * Counts the keys that name a chosen filter. A key is split on "_" and counted when its parts
     * match a run of consecutive names starting where its first part matches. With names [price,
     * min, brand], "price_min" and "brand" count and "price_max" does not. When conditon is true,
     * tab texts are refreshed for every key.
     */
    private void setFilterNumText(Map<String, Object> map, String[] names, boolean conditon) {
        if (!hasFilter || map.isEmpty()) {
            mBinding.messageView.setVisibility(View.GONE);
            return;
        }
        int num = 0;
        Set<String> keySet = map.keySet();
        for (String key : keySet) {
            Object object = map.get(key);
            boolean result = false;//用来判断此键是否选中
            if (conditon) {
                // This runs before the skips below, so empty or ignored keys still refresh any tab
                // named after them.
                setFixedFilterState(key, object, map);
            }
            if (object == null || CommonUtils.isEmpty(object.toString())) {
                continue;
            }
            if (CommonUtils.equals(key, "city_id")) continue;
            if (CommonUtils.equals(key, "city_name")) continue;
            if (CommonUtils.equals(key, "sort_type")) continue;
            if (CommonUtils.equals(key, "subcat_id")) continue;
            if (CommonUtils.equals(key, "cat_id")) continue;
            if (CommonUtils.equals(key, "page")) continue;
            if (CommonUtils.equals(key, "user_id")) continue;
            if (CommonUtils.equals(key, "keyword")) continue;
            int length = names.length;
            String[] keyS = key.split("_");
            for (int i = 0; i < length; i++) {
                boolean temp = false;//用来判断此键是否选中
                if (CommonUtils.equals(keyS[0], names[i])) {
                    boolean unequal = false;
                    int keylength = keyS.length;
                    for (int k = 0; k < keylength; k++) {
                        // Running past the end of names means the key cannot match from this
                        // start.
                        if (k + i >= length) {
                            unequal = true;
                            break;
                        }
                        if (!CommonUtils.equals(keyS[k], names[k + i])) {
                            unequal = true;
                            break;
                        }
                    }
                    if (!unequal) {
                        temp = true;//程序执行到这里的话，说明这里的数组完全相等,即选中了
                    }
                }
                if (temp) {
                    result = true;
                    break;
                }
            }
            if (result) {
                num++;
            }
        }

        mBinding.messageView.setVisibility(View.VISIBLE);
        mBinding.messageView.setMessageNumber(num);
    }

    /**
     * 根据筛选结果调整目前选择tab的状态
     * antv_postertype    1
     * cat_id    11
     */
    private void setFixedFilterState(String key, Object object, Map<String, Object> map) {
        // For each tab named key: an empty value restores the label, and the Price tab shows
        // price_name if present. Any other tab shows the option whose id, as text, equals the
        // value, so "3" selects id 3. With no matching option the text is unchanged.
        for (TextView tv : tvs) {
            FilterBean filterBean = (FilterBean) tv.getTag();
            if (filterBean == null) continue;
            if (filterBean.getName().equals(key)) {
                if (CommonUtils.isEmpty(object.toString())) {
                    tv.setText(filterBean.getLabel());
                } else if ("Price".equals(filterBean.getLabel())) {
                    Object preName = map.get("price_name");// 为了弄显示价钱的字眼
                    if (preName != null) {
                        tv.setText(preName.toString());
                    } else {
                        tv.setText(filterBean.getLabel());
                    }
                } else {
                    for (Filter field : filterBean.getValues()) {
                        if (CommonUtils.equals((field.getId() + ""), object.toString())) {
                            tv.setText(field.getValue());
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.msg_layout) {
            PageNavigator.skip2MessageListUI();
        } else if (id == R.id.filter_1) {
            showFilterPop(mBinding.firstText);
        } else if (id == R.id.filter_2) {
            showFilterPop(mBinding.secondText);
        } else if (id == R.id.filter_3) {
            showFilterPop(mBinding.thirdText);
        } else if (id == R.id.filter_4) {
            showFilterPop(mBinding.fourthText);
        } else if (id == R.id.iv_post_ad) {
            postNewOne();
        }
    }

    private void showFilterPop(TextView tv) {
        final FilterBean filter = (FilterBean) tv.getTag();
        if (filter == null) return;

        // The "Filter" tab opens the full filter screen with the current requestMap. Its answer
        // returns through onActivityResult.
        if (CommonUtils.equalsIgnoreCase(filter.getLabel(), "Filter")) {
            FixedFilters fixFilters = new FixedFilters();
            fixFilters.setSelectedFilter(requestMap);
            PageNavigator.skip2CommonFilterUI(this, subCatID, fixFilters);
            return;
        }
        //点击后尖尖进行变化
        atype = filter.getLabel();
        setFilterBlackState(tv, R.drawable.home_green_arrow_up, R.color.color_1ccf9e);
        // A dofilter of -1 asks the presenter for option values, which return through
        // showFieldValues. Otherwise the choice is merged and reloaded. On first use names is
        // built from the tab names: "price" and "brand" give "price_brand_", which splits into
        // [price, brand].
        OnRequestClickListener listener = (canceled, position, requestParams, dofilter) -> {
            // -1 表示需要请求具体的过滤项目
            if (dofilter == -1) {
                mAdListP.getFiledValues(requestParams);
                return;
            }
            requestMap.putAll(requestParams.getResultMap());
            loadAds(requestMap);
            if (names == null) {
                String values = "";
                for (FilterBean bean : fixedFilter.getData()) {
                    values += bean.getName() + "_";
                }
                names = values.split("_");
            }
            tv.setText(requestParams.getContent());
            setFilterNumText(requestMap, names, false);
            setFilterBlackState(tv, R.drawable.home_cars_arrow_down, R.color.color_home_121d36);
        };

        BasePopupWindow window;
        // The price and select popups are created fresh each time. A tab with a non-zero child_id
        // reuses the cached brand popup.
        if (CommonUtils.equalsIgnoreCase(filter.getLabel(), "Price")) {
            AdsListPricePop pop = new AdsListPricePop(this);
            window = pop;
            pop.initData(requestMap, filter, listener);
        } else if (filter.getChild_id() != 0) {
            if (brandPopupWindow == null) {
                brandPopupWindow = new AdsListBrandPop(this);
                brandPopupWindow.initData(filter, listener);
            }
            // The cached popup's selection is refreshed from requestMap on every opening.
            brandPopupWindow.setSelectResult(requestMap);
            window = brandPopupWindow;
        } else {
            AdsListSelectPop pop = new AdsListSelectPop(this);
            window = pop;
            pop.initData(requestMap, filter, listener);
        }
        window.showPopupWindow((View) tv.getParent());
        // Dismissing the popup always restores the down arrow and the default colour, whether or
        // not a choice was made.
        window.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setFilterBlackState(tv, R.drawable.home_cars_arrow_down, R.color.color_home_121d36);
            }
        });
        mBinding.carTitleView.getSearchView().clearFocus();
    }

    private void setFilterBlackState(TextView tv, int icon, int font_color) {
        // The drawable needs explicit bounds, or setCompoundDrawables would not draw it.
        Drawable down = getResources().getDrawable(icon);
        down.setBounds(0, 0, down.getMinimumWidth(), down.getMinimumHeight());
        tv.setCompoundDrawables(null, null, down, null);
        tv.setTextColor(getResources().getColor(font_color));
    }

    /**
     * Fills the inherited page tracking fields from the injected name and ids.
     */
    void initEventParms() {
        mPagePath = "list_" + name;
        mPageScene = TrackingConstants.pageList;
        mPageCatId = CommonUtils.getInteger(catID);
        mPageSubCatId = CommonUtils.getInteger(subCatID);
    }

    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();
        adCatId = catID;
        adSubCatId = subCatID;
        adScene = TrackingConstants.pageList;

        // The ad position id is the page name for catID followed by "_subcategory_list".
        String adPageName = AdsConfigHelper.getAdPageNameByCatId(catID);
        String imageAdPosId = adPageName + "_subcategory_list";
        adParamss = AdsConfigHelper.getListAdsParam(imageAdPosId);
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> list) {
        // The category list from getPublishCategory opens the post popup.
        PageNavigator.skip2PostPop(this, list, false);
    }

    private void postNewOne() {
        // When offline, only a toast is shown and no request is made.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent("list", null, subCatID, null);
        mAdListP.getPublishCategory(mParams);
    }

    private void handlePostBtn() {
        // The icon is visible and clickable only when PostButtonFilter allows it for catID. Its
        // clicks reach onClick as iv_post_ad.
        isShowPostButton = PostButtonFilter.getInstance().isShowPostBtn(catID);

        if (isShowPostButton) {
            visible(mBinding.iconView);
            mBinding.iconView.setOnClickListener(this);
        } else {
            gone(mBinding.iconView);
        }
    }

    @Override
    protected boolean isLoadPageOne() {
        return false;
    }

}
