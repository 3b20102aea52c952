/*
 * Loads a filtered house list through HouseListPresenter, shows it with HouseListAdapter, and
 * records analytics for clicks, filters and item exposure. The select bar opens a popup that is
 * built on first use; its five pager pages (area, type, rooms, price, sort) get their data from
 * the presenter's show* callbacks. Tapping apply copies their selections into the filter fields
 * and calls loadHouseList, which builds the request map and restarts at page 1. On scroll idle and
 * in onResume, addData collects the visible rows into the temp* sets; onPause copies them into the
 * reporting sets and sends one "show" event. Subclasses change pagePath, scene, eventSource and
 * the post button through the protected members.
 */
package com.evmerex.home.ui.house.house_list;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.FTPagerAdapter;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.Utils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.widget.NoScrollViewPager;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.view.CarListTitleView;
import com.evmerex.home.ui.house.popup.HouseListAreaFT;
import com.evmerex.home.ui.house.popup.HouseListPriceFT;
import com.evmerex.home.ui.house.popup.HouseListRoomsFT;
import com.evmerex.home.ui.house.popup.HouseListSortFT;
import com.evmerex.home.ui.house.popup.HouseListTypeFT;
import com.evmerex.home.ui.house.view.HouseSelectView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

public class HouseBaseListUI extends BaseListUIWithoutBinding<HouseListPresenter, HouseListAdapter> implements View.OnClickListener, HouseListContract.HouseListView {
    protected AppBarLayout appbar;
    protected CarListTitleView titleView;
    protected ImageView topBg;
    protected HouseSelectView selectView;
    protected HouseListAdapter adapter;
    protected HouseListPresenter mListP;
    protected String mKeyword, mPrice, mSubCatId, mCatId;
    private View iv_post_ad;
    private LinearLayout popLayout;

    /**
     * Gates every show or hide of the post button in the scroll listener and dispatchTouchEvent;
     * handlePostBtn overwrites it from PostButtonFilter for the current mCatId.
     */
    protected boolean isShowPostButton = true;

    protected boolean isAdListPage;

    /**
     * Sent with the post-button click: when it equals "category" the event carries mCatId and no
     * sub-category, otherwise mSubCatId and no category.
     */
    protected String eventSource = "list";

    @Override
    public HouseListPresenter getLoader(ViewContract.View2 viewCallback) {
        mListP = new HouseListPresenter();
        // The presenter's params carry the signed-in user's id, or 0 when no user is signed in;
        // the value is set only once, when the loader is created.
        mParams.setUser_id(UserInfo.getInstance().getUser() != null ? UserInfo.getInstance().getUser().getId() : 0);
        return mListP;
    }

    @Override
    public HouseListAdapter getAdapter() {
        adapter = new HouseListAdapter(this, null);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AdBean item = (AdBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Type 4 rows send a "click" event with a 1-based position (adapter position 3 is
            // reported as pos 4). The result is isSelected, which is 1 when the last load had an
            // active filter according to adjustSelected. The row then opens the ad detail page and
            // isSelected is cleared, so later clicks report 0 until the next load.
            if (item.getItemType() == 4) {
                Map<String, Object> map = new HashMap<>();
                map.put("page_path", pagePath);
                map.put("scene", scene);
                map.put("result", isSelected ? 1 : 0);
                map.put("item_id", item.getItem_id());
                if (!TextUtils.isEmpty(item.getRinfo())) {
                    map.put("rinfo", item.getRinfo());
                }
                if (!TextUtils.isEmpty(item.getTrace_id())) {
                    map.put("trace_id", item.getTrace_id());
                }
                map.put("pos", position + 1);
                EventAnalytics.setOlistEventAnalytic(map, "click");
                PageNavigator.skipToAdDetailPage(item.getTitle(), item.getItem_id(), item.getCat_id(), item.getRinfo(), item.getTrace_id());
                isSelected = false;
            } else if (item.getItemType() == 2) {
                BannerBean bannerBean = item.getTopPic();
                if (bannerBean == null) {
                    return;
                }
                EventAnalytics.setImgClick(bannerBean, pagePath, scene, mCatId, mSubCatId, TrackingConstants.areaBanner, 1);
                PageNavigator.skipBannerPage(this, bannerBean.getLink());
            } else if (item.getItemType() == 200) {
                // Type 200 rows use the app-wide BaseApplication.banner instead of any data on the
                // row.
                PageNavigator.skipBannerPage(this, BaseApplication.banner.getLink());
                EventAnalytics.setImgClick(BaseApplication.banner, pagePath, scene, mCatId, mSubCatId + "", TrackingConstants.areaOp, 1);
            }
        });
        return adapter;
    }

    @Override
    protected void initView() {
        super.initView();

        // The runtime class name is checked so the HouseSearchListUI subclass gets search tracking
        // only when it has a keyword, and list tracking otherwise. Setting end = 3 widens the
        // range addData records to positions 0 through 3 until the first scroll idle replaces
        // start and end.
        if (getClass().getSimpleName().contains("HouseSearchListUI")) {
            if (TextUtils.isEmpty(mKeyword)) {
                pagePath = "list_house";
                scene = TrackingConstants.pageList;
            } else {
                pagePath = TrackingConstants.searchPage;
                scene = TrackingConstants.pageSearch;
            }
            end = 3;
        }

        initTopView();
        // Must follow initTopView, because showMsgDot writes to the title view's message dot.
        showMsgDot(msgNum);
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("UPDATE_MESSAGE_UNREAD".equals(taggedValue.tag)) {
                    // The bus value is parsed from its string form, and any count above 0 lights
                    // the message dot.
                    int mUnreadMsgNum = CommonUtils.getInteger(taggedValue.value.toString());
                    showMsgDot(mUnreadMsgNum);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    // The post button is hidden while the list is dragged or flung and comes back
                    // when scrolling stops.
                    case RecyclerView.SCROLL_STATE_DRAGGING: // 用户在动
                    case RecyclerView.SCROLL_STATE_SETTLING: // 惯性滑动，已经抬起
                        if (isShowPostButton && iv_post_ad != null) {
                            gone(iv_post_ad);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if (isShowPostButton && iv_post_ad != null) {
                            visible(iv_post_ad);
                        }
                        // On idle, the first and last rows that are at least partly visible become
                        // the start..end range that addData records; for example, rows 5 to 9 on
                        // screen give start 5 and end 9.
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int firstCompletelyVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                            int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                            start = firstCompletelyVisibleItemPosition;
                            end = lastCompletelyVisibleItemPosition;

                            addData();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // totalDy sums all vertical scrolling, so dividing it by the screen height gives
                // how many screens deep the list has gone. For example, 4500 px on a 2000 px
                // screen gives 2, and mScreenNum keeps only the largest value reached.
                totalDy = totalDy + dy;
                int screenNum = totalDy / ScreenUtils.getScreenHeight(getContext());
                if (screenNum > mScreenNum) {
                    mScreenNum = screenNum;
                }
            }
        });

    }

    private void initTopView() {
        selectView = findViewById(R.id.select_view);
        titleView = findViewById(R.id.title_layout);
        topBg = findViewById(R.id.top_bg);
        appbar = findViewById(R.id.appbar);
        if (topBg != null) {
            setOnClickListener(topBg, this);
        }
        setOnClickListener(titleView.getMsgLayout(), this);
        titleView.getBackIv().setOnClickListener(view -> {
            onBackPressed();
        });
        titleView.getSearchView().setQueryHint(getString(R.string.home_house_search_hint));
        titleView.setListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query goes to searchAction, which by default opens the search page.
                // Returning false leaves the SearchView's own submit handling in place.
                searchAction(query);
                EventAnalytics.setSearchAction(pagePath, scene, query, mSubCatId);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        selectView.setOnSelectClickListener((view, selCnt, name, pos) -> {
            // Each tab tap first collapses the app bar, then opens the popup page at pos. atype
            // names the tab for the filter-click event, which showTotalCount sends once after the
            // next result count and then clears.
            scrollToTop();
            showFilterPop(pos);
            if (pos == 0) {
                atype = "Location";
            } else if (pos == 1) {
                atype = "Type";
            } else if (pos == 2) {
                atype = "Rooms";
            } else if (pos == 3) {
                atype = "Price";
            } else if (pos == 4) {
                atype = "Sort";
            }
        });

        if (appbar != null) {
            // Forwards app bar offsets to onAppBarScrolled so the loading view can follow the
            // collapsing header.
            appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarScrolled(verticalOffset));
        }

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getSearchLayout().getLayoutParams();
        // Places the search box below the status bar height plus 7dp.
        params.topMargin = getStatusHeight() + DensityUtils.dp2px(7f);
        titleView.getSearchLayout().setLayoutParams(params);
    }

    /**
     * The pager and the five pages are created on the first showFilterPop call and stay null until
     * then. That is why the show* callbacks check them before refreshing.
     */
    private NoScrollViewPager viewPager;
    private HouseListAreaFT areaFT;
    private HouseListTypeFT typeFT;
    private HouseListRoomsFT roomsFT;
    private HouseListPriceFT priceFT;
    private HouseListSortFT sortFT;
    private String atype;

    private void showFilterPop(int pos) {
        // Built only once. The popup's top margin is the select bar height plus 44dp plus the
        // status bar height; for example, 120 + 132 + 72 = 324 px. The same value is kept in
        // topMargin for onAppBarScrolled.
        if (popLayout == null) {
            popLayout = findViewById(R.id.pop_layout);
            popLayout.setClickable(true);
            viewPager = findViewById(R.id.view_pager);
            viewPager.setNoScroll(true);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) popLayout.getLayoutParams();
            topMargin = selectView.getHeight() + DensityUtils.dp2px(44) + getStatusHeight();
            params.topMargin = topMargin;
            popLayout.setLayoutParams(params);
            initFilterPop();
        }
        // The list cannot scroll while the popup is open; apply, a tap on the shadow and back each
        // restore scrolling.
        setRecyclerViewScrollable(false);
        popLayout.setVisibility(View.VISIBLE);
        viewPager.setCurrentItem(pos);
    }

    private void initFilterPop() {
        areaFT = new HouseListAreaFT();
        typeFT = new HouseListTypeFT();
        roomsFT = new HouseListRoomsFT();
        priceFT = new HouseListPriceFT();
        sortFT = new HouseListSortFT();

        FTPagerAdapter adapter = new FTPagerAdapter(getSupportFragmentManager());
        // Pages are added in the order area, type, rooms, price, sort, so a pager index equals the
        // select bar pos 0..4 used for atype.
        adapter.add(areaFT);
        adapter.add(typeFT);
        adapter.add(roomsFT);
        adapter.add(priceFT);
        adapter.add(sortFT);
        viewPager.setAdapter(adapter);
        // An offscreen limit of 4 keeps all five pages alive, so switching tabs does not drop
        // selections that have not been applied yet.
        viewPager.setOffscreenPageLimit(4);

        // Each page receives the data that arrived before it existed; later show* callbacks call
        // initData again with the accumulated data.
        areaFT.initData(regionList);
        typeFT.initData(typeMaps, typeNameMaps, typeBeans, mSubCatId);
        roomsFT.initData(mCatId, mSubCatId, roomsMaps);
        priceFT.initData(mPrice, mCatId);
        sortFT.initData(sortType);

        setOnClickListener(findViewById(R.id.shadow_view), this);
        setOnClickListener(findViewById(R.id.tv_reset), this);
        setOnClickListener(findViewById(R.id.tv_apply), this);
    }

    private void setRecyclerViewScrollable(boolean scrollEnable) {
        // The scroll lock swaps in a fresh LinearLayoutManager whose canScrollVertically returns
        // the flag, so every call replaces the list's layout manager.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return scrollEnable;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.msg_layout) {
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login();
            } else {
                PageNavigator.skip2MessageListUI();
            }
        } else if (id == R.id.tv_reset) {
            // Reset clears the selections on all five pages but neither reloads the list nor
            // closes the popup; only apply changes the list.
            priceFT.resetAll();
            sortFT.resetAll();
            areaFT.resetAll();
            typeFT.resetAll();
            roomsFT.resetAll();
        } else if (id == R.id.tv_apply) {
            // Apply closes the popup, copies each page's selection into the fields loadHouseList
            // reads, relabels the tabs and reloads from page 1.
            popLayout.setVisibility(View.GONE);
            setRecyclerViewScrollable(true);
            mPrice = priceFT.getSelectPrice();
            sortType = sortFT.getSelectSort();
            mCityId = areaFT.getSelectCityId();
            typeMap = typeFT.getResultMap();
            // A sub-category id of "0" from the type page means none was chosen, so mSubCatId
            // becomes null and loadHouseList falls back to mCatId for subcat_id.
            if (!"0".equals(typeFT.getSubCatId())) {
                mSubCatId = typeFT.getSubCatId();
            } else {
                mSubCatId = null;
            }
            roomsMap = roomsFT.getResultMap();

            setFilterText();
            loadHouseList(false);
        } else if (id == R.id.shadow_view) {
            if (popLayout != null) {
                popLayout.setVisibility(View.GONE);
                setRecyclerViewScrollable(true);
            }
        } else if (id == R.id.iv_post_ad) {
            postNewOne();
        } else if (id == R.id.top_bg) {
            // The top banner is clickable only after showBannerRes has stored one.
            if (topBannerBean == null) {
                return;
            }
            EventAnalytics.setImgClick(topBannerBean, pagePath, scene, mCatId, mSubCatId, TrackingConstants.areaTopBanner, 1);
            PageNavigator.skipBannerPage(this, topBannerBean.getLink());
        }
    }

    /**
     * The area and type tabs show the chosen name. The rooms and price tabs keep their fixed label
     * and only switch to the highlighted arrow and colour when a value is set. Area counts as
     * unset only when mCityId is empty.
     */
    private void setFilterText() {
        TextView tvArea = findViewById(R.id.type_area);
        TextView tvType = findViewById(R.id.type_type);
        TextView tvBedRoom = findViewById(R.id.type_rooms);
        TextView tvPrice = findViewById(R.id.type_price);

        if (CommonUtils.isEmpty(mCityId)) {
            setFilterText(tvArea, getString(R.string.home_house_area), true, false);
        } else {
            setFilterText(tvArea, areaFT.getSelectCityName(), false, true);
        }

        if ("0".equals(typeFT.getSubCatId())) {
            setFilterText(tvType, getString(R.string.home_house_type), true, false);
        } else {
            setFilterText(tvType, typeFT.getSelectName(), false, true);
        }

        if (roomsMap == null || roomsMap.isEmpty()) {
            setFilterText(tvBedRoom, getString(R.string.home_house_rooms), true, false);
        } else {
            setFilterText(tvBedRoom, getString(R.string.home_house_rooms), false, false);
        }

        if (CommonUtils.isEmpty(mPrice)) {
            setFilterText(tvPrice, getString(R.string.home_Price), true, false);
        } else {
            setFilterText(tvPrice, getString(R.string.home_Price), false, false);
        }
    }

    private void setFilterText(TextView tv, String text, boolean isPlaceholder, boolean needCutText) {
        // Empty text leaves the tab unchanged. Placeholders get the grey arrow and dark text, and
        // selections get the green arrow and green text. With needCutText, text longer than 4
        // characters is cut to its first 3 plus "...": "Abcdefg" becomes "Abc..." while "Abcd"
        // stays whole.
        if (CommonUtils.isEmpty(text)) {
            return;
        }
        int resId = R.drawable.home_cars_arrow_down;
        int color = R.color.color_cars_121d36;
        if (!isPlaceholder) {
            resId = R.drawable.home_green_arrow_down;
            color = R.color.color_1ccf9e;
        }
        String showText = text;
        if (needCutText && text.length() > 4) {
            showText = text.substring(0, 3) + "...";
        }
        Drawable bottom = getResources().getDrawable(resId);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to
        // its minimum size first.
        bottom.setBounds(0, 0, bottom.getMinimumWidth(), bottom.getMinimumHeight());
        tv.setCompoundDrawables(null, null, bottom, null);
        tv.setCompoundDrawablePadding(DensityUtils.dp2px(7));
        tv.setText(showText);
        tv.setTextColor(getResources().getColor(color));
    }

    /**
     * topMargin is the popup offset set in showFilterPop; vOffset holds the last app bar offset
     * received.
     */
    private int deltaOffset, topMargin, vOffset;
    private View loadingView;

    protected boolean needAdjustLoading() {
        return true;
    }


    protected void onAppBarScrolled(int verticalOffset) {
        vOffset = verticalOffset;
        // The loading view moves only after showFilterPop has set topMargin. Its top margin
        // becomes topMargin minus deltaOffset plus the app bar offset (0 or negative): for
        // example, 324 - 20 + (-100) = 204, and the bottom margin is set to -204.
        if (loadingView != null && topMargin != 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) loadingView.getLayoutParams();
            params.topMargin = topMargin - deltaOffset + verticalOffset;
            params.bottomMargin = -params.topMargin;
            loadingView.setLayoutParams(params);
        }
    }

    protected void searchAction(String keyword) {
        skip2SearchUI(null, keyword);
    }


    /**
     * Collapses the app bar by giving its behavior one non-touch nested pre-scroll of dy pixels,
     * as if content were pushing it up. dy is the app bar height minus the placeholder's minimum
     * height, for example 600 - 150 = 450; without a placeholder the whole height is used.
     */
    protected void scrollToTop() {
        if (appbar == null) {
            return;
        }
        CoordinatorLayout scrollContent = findViewById(R.id.coordinator);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appbar.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        View target = findViewById(R.id.placeholder_layout);
        int dy;
        if (target == null) {
            target = appbar;
            dy = appbar.getHeight();
        } else {
            dy = appbar.getHeight() - target.getMinimumHeight();
        }
        if (behavior != null) {
            behavior.onNestedPreScroll(scrollContent, appbar, target, 0, dy, new int[]{0, 0}, 1);
        }
    }

    protected void loadMsg() {
        // The unread count is requested only for a signed-in user; the answer comes back through
        // showMsg.
        if (UserInfo.getInstance().getUser() != null) {
            mListP.getUnreadMsg(mParams);
        }
    }

    protected void loadHouseList(boolean isDefault) {
        // Only non-null filter fields become request keys, and subcat_id uses mSubCatId when it is
        // non-empty and mCatId otherwise. The type and rooms result maps are merged afterwards, so
        // any key they share with the base fields replaces it. Assigning mPage = 1 restarts
        // paging.
        Map<String, Object> map = new HashMap<>();
        getSearchMap(map, "city_id", mCityId);
        getSearchMap(map, "keyword", mKeyword);
        getSearchMap(map, "price", mPrice);
        getSearchMap(map, "sort_type", sortType);
        getSearchMap(map, "subcat_id", CommonUtils.isEmpty(mSubCatId) ? mCatId : mSubCatId);

        if (typeMap != null && !typeMap.isEmpty()) {
            map.putAll(typeMap);
        }
        if (roomsMap != null && !roomsMap.isEmpty()) {
            map.putAll(roomsMap);
        }
        mParams.setResultMap(map);
        mParams.setDefaultList(isDefault);

        adjustSelected(map, sortType, mCityId);
        mListP.loadList(mParams, mPage = 1);
        visible(llLoading);
    }


    /**
     * Decides whether a real filter is active and stores the answer in isSelected for the click
     * event. Sub-category, category and keyword keys never count. city_id counts only when it
     * differs from the default DisplayConfig.bannerIndex, sort_type only when it is not 0, and any
     * other key when its value is a non-empty string. For example, {city_id: default, sort_type:
     * 0, price: "100-200"} gives true because of price.
     */
    private void adjustSelected(Map<String, Object> map, int sortType, String mCityId) {
        boolean isSearch = false;
        for (String s : map.keySet()) {
            if ("subcat_id".equals(s) || "cat_id".equals(s) || "keyword".equals(s)) {
                continue;
            }
            if ("city_id".equals(s)) {
                Object o = map.get(s);
                if (o != null && !o.toString().equals(DisplayConfig.bannerIndex + "")) {
                    isSearch = true;
                    break;
                }
            } else if ("sort_type".equals(s)) {
                if (sortType != 0) {
                    isSearch = true;
                    break;
                }
            } else {
                Object o = map.get(s);
                if (o != null && !CommonUtils.isEmpty(o.toString())) {
                    isSearch = true;
                    break;
                }
            }
        }
        isSelected = isSearch;
    }


    private void getSearchMap(Map<String, Object> map, String mapKey, Object o) {
        // Null values are left out entirely, so the request map never holds a key with a null
        // value.
        if (o == null) {
            return;
        }
        map.put(mapKey, o);
    }


    private void resetSearch() {
        // Clears the keyword and the search box without submitting it (the false flag), then drops
        // focus; this runs after request 102 returns OK.
        mKeyword = "";
        titleView.getSearchView().setQuery("", false);
        titleView.getSearchView().clearFocus();
    }

    protected void skip2SearchUI(String searchType, String keyword) {
        PageNavigator.skip2HouseSearchListUI(this, mCatId, searchType, keyword, msgNum);
    }

    protected int msgNum;

    @Override
    public void showMsg(int msg) {
        showMsgDot(msg);
    }

    private List<TypeBean> typeBeans = new ArrayList<>();

    @Override
    public void showSecondTypeList(List<TypeBean> typeBeanList) {
        // Sub-categories are appended on every call, so the type page sees all that have arrived
        // so far. If one matches the current mSubCatId, its title replaces the type tab label (cut
        // to 3 characters plus "..." when longer than 4).
        typeBeans.addAll(typeBeanList);
        if (!CommonUtils.isEmpty(mSubCatId)) {
            for (TypeBean tb : typeBeanList) {
                if (mSubCatId.equals(tb.getId())) {
                    TextView typeType = findViewById(R.id.type_type);
                    setFilterText(typeType, tb.getTitle(), false, true);
                }
            }
        }
        if (typeFT != null) {
            typeFT.initData(typeMaps, typeNameMaps, typeBeans, mSubCatId);
        }
    }

    private List<RegionData> regionList = new ArrayList<>();

    private Map<String, List<FieldValueBean>> roomsMaps = new HashMap<>();
    private Map<String, Object> roomsMap;

    @Override
    public void showRoomsValues(String id, List<FieldValueBean> roomsList) {
        // Room values are grouped by id. An empty list is ignored, a new id stores the given list
        // as it is, and a known id has the new values appended (a null entry is first replaced by
        // a fresh list). The rooms page is refreshed only if it already exists.
        if (roomsList.isEmpty()) {
            return;
        }
        if (roomsMaps.containsKey(id)) {
            List<FieldValueBean> list = roomsMaps.get(id);
            if (list == null) {
                list = new ArrayList<>();
            }
            list.addAll(roomsList);
            roomsMaps.put(id, list);
        } else {
            roomsMaps.put(id, roomsList);
        }
        if (roomsFT != null) {
            roomsFT.initData(mCatId, mSubCatId, roomsMaps);
        }
    }


    private Map<String, List<FieldValueBean>> typeMaps = new HashMap<>();
    private Map<String, String> typeNameMaps = new HashMap<>();
    private Map<String, Object> typeMap;

    @Override
    public void showTypeValues(String typeName, String id, List<FieldValueBean> typeValueList) {
        if (typeValueList.isEmpty()) {
            return;
        }
        // Type values for an id replace any earlier list for that id rather than adding to it, and
        // the display name is stored under the same id.
        typeMaps.put(id, typeValueList);
        typeNameMaps.put(id, typeName);
        if (typeFT != null) {
            typeFT.initData(typeMaps, typeNameMaps, typeBeans, mSubCatId);
        }
    }

    @Override
    public void showRegionList(List<RegionData> regionList) {
        // Regions accumulate across calls, and an existing area page is refreshed with the full
        // list.
        this.regionList.addAll(regionList);
        if (areaFT != null) {
            areaFT.initData(this.regionList);
        }
    }

    private void showMsgDot(int msg) {
        // msgNum keeps the last count so skip2SearchUI can pass it to the search page.
        msgNum = msg;
        titleView.getMsgDot().setHasMessage(msg > 0);
    }

    /*房源总数*/
    @Override
    public void showTotalCount(int totalCount) {
        // Shows a custom centred toast with the pluralised result count; for a count of exactly
        // 1000, "1000" in the text is replaced by "1000+".
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);

        String strResult = CommonUtils.getQuantityString(R.plurals.home_house_property, totalCount, totalCount);

        TextView view = new TextView(this);
        view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        view.setTextColor(getResources().getColor(R.color.color_f8f9fb));
        int padding = DensityUtils.dp2px(16);
        view.setPadding(padding + 5, padding, padding + 5, padding);
        view.setBackgroundResource(R.drawable.bg_round_dp5_bge5000000);

        if (totalCount == 1000) {
            strResult = strResult.replace("1000", "1000+");
        }
        view.setText(strResult);
        toast.setView(view);
        toast.show();

        // The filter-click event is sent only when a tab was tapped since the last report. cat_id
        // is always included, and subcat_id only when it parses to a number above 0. atype is then
        // cleared, so one tap produces one report.
        if (CommonUtils.isEmpty(atype)) {
            return;
        }
        Map<String, Object> trackMap = new HashMap<>();
        trackMap.put("scene", TrackingConstants.filterClick);
        trackMap.put("cat_id", CommonUtils.getInteger(mCatId));
        if (CommonUtils.getInteger(mSubCatId) > 0) {
            trackMap.put("subcat_id", CommonUtils.getInteger(mSubCatId));
        }
        trackMap.put("result", totalCount);
        if (!CommonUtils.isEmpty(atype)) {
            trackMap.put("atype", atype);
        }
        EventAnalytics.setOlistEventAnalytic(trackMap, "generic_click");
        atype = null;
    }

    @Override
    public void showList(List<Object> list, int page) {
        // After the base class shows the page, common ads are mixed into the adapter for that page
        // through Utils.addCommonAd. The title bar is made visible on both success and error.
        super.showList(list, page);
        titleView.setVisibility(View.VISIBLE);
        Utils.addCommonAd(page, mCatId, adapter, pagePath, scene, mSubCatId, false);
    }

    @Override
    public void showError() {
        super.showError();
        titleView.setVisibility(View.VISIBLE);
    }


    private BannerBean topBannerBean;

    protected void showBannerRes(String host, BannerBean topBannerBean, BannerBean opBannerBean) {
        // The top banner is stored for top_bg clicks, loaded from host plus its url, and reported
        // as shown. The operation banner becomes a type 2 row at index 4: if row 4 already has
        // view type 2 it is replaced, otherwise it is inserted only when the list has at least 4
        // rows. For example, 3 rows skips it and 10 rows makes it the fifth row.
        if (topBannerBean != null) {
            this.topBannerBean = topBannerBean;
            GlideImageLoader.loadImageBig(host + topBannerBean.getUrl(), topBg);
            EventAnalytics.setBannerShow(null, this.topBannerBean, pagePath, scene, mCatId, mSubCatId, TrackingConstants.areaTopBanner);
        }
        if (opBannerBean != null) {
            String bottomBannerUrl = host + opBannerBean.getUrl();
            AdBean opAdBean = new AdBean();
            opAdBean.setTopPic(opBannerBean);
            opAdBean.setPic(bottomBannerUrl);
            opAdBean.setItemType(2);
            if (adapter.getItemViewType(4) == 2) {
                adapter.setData(4, opAdBean);
            } else {
                if (adapter.getData().isEmpty() || adapter.getData().size() < 4) {
                    return;
                }
                adapter.addData(4, opAdBean);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 102 clears the search box and hides the keyboard; other
        // results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 102:
                    resetSearch();
                    KeyboardUtils2.hideSoftInput(titleView.getSearchView());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showResource(BannerData bannerData) {
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected boolean isCanClickErrorAndEmptyLayout() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    /**
     * The default city is DisplayConfig.bannerIndex as a string, and adjustSelected treats this
     * value as "no city filter".
     */
    protected String mCityId = DisplayConfig.bannerIndex + "";
    protected int sortType;
    private boolean isSelected;

    @Override
    protected void onPause() {
        super.onPause();
        // Builds previousPage as scene_catId_subCatId_0, with missing or unparsable ids written as
        // 0; for example, scene "x", cat "12" and no sub-category give "x_12_0_0". addData then
        // records the rows still on screen before the report is built.
        previousPage = String.format("%s_%d_%d_%d",
                scene, CommonUtils.getInteger(mCatId, 0), CommonUtils.getInteger(mSubCatId, 0), 0);
        addData();

        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        JsonArray itemIds = new JsonArray();
        // With an empty adapter nothing is reported, and the reporting sets keep their earlier
        // contents.
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // The temp sets collected since onResume are copied into the reporting sets. rinfo and
        // trace id entries are cut back to the part before "_____". An item without rinfo was
        // stored as "_____" plus its index, so it adds an empty string, while a trace id is added
        // only when that part is non-empty. The event is sent only when at least one item id was
        // collected.
        itemIdsSet.clear();
        itemIdsSet.addAll(tempItemIdsSet);
        for (Long id : itemIdsSet) {
            itemIds.add(id);
        }
        map.put("item_ids", itemIds);
        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);
        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);
        JsonArray rinfoList = new JsonArray();
        JsonArray traceIdList = new JsonArray();
        for (String info : rinfosSet) {
            if (!TextUtils.isEmpty(info)) {
                rinfoList.add(info.split("_____")[0]);
            }
        }
        for (String traceId : traceIdsSet) {
            if (!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(traceId.split("_____")[0])) {
                traceIdList.add(traceId.split("_____")[0]);
            }
        }
        if (rinfoList.size() > 0) {
            map.put(TrackingConstants.rinfos, rinfoList);
        }
        if (traceIdList.size() > 0) {
            map.put(TrackingConstants.traceIds, traceIdList);
        }
        if (itemIdsSet.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(map, "show");
        }
    }

    /**
     * The temp sets gather exposures between onResume and onPause, and CopyOnWriteArraySet keeps
     * insertion order. Each rinfo and trace id entry carries "_____" plus the row index, so the
     * same value on two rows is kept once per row.
     */
    protected Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    protected Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    protected Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    protected Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    protected Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    protected Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();

    @Override
    protected void onResume() {
        super.onResume();
        setOlistEvent(pagePath, scene, mCatId, mSubCatId);
        // Clearing the temp sets makes each visit report only what was seen during that visit;
        // addData then records the current start..end range.
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();

        addData();
    }


    /**
     * start and end are the inclusive adapter positions addData scans, replaced on each scroll
     * idle; an end of 0 or less turns recording off.
     */
    protected int start = 0, end = 1;

    protected String pagePath = "category_house";
    protected String scene = TrackingConstants.pageCategory;

    /**
     * Positions outside the data are skipped. A row with an item id above 0 adds its id, its rinfo
     * and its trace id to the temp sets, and adds its id to vipItemIdsSetBottom once when its
     * promote level counts as premium. A native ad row fires its show event only the first time,
     * because isNativeAdShow is set on that pass.
     */
    private void addData() {
        if (end <= 0) {
            return;
        }
        for (int i = start; i <= end; i++) {
            AdBean adBean = adapter.getItem(i);
            if (i < 0 || i >= adapter.getData().size() || adBean == null) {
                continue;
            }
            if (adBean.getItem_id() > 0) {
                tempItemIdsSet.add(adapter.getItem(i).getItem_id());
                if (!TextUtils.isEmpty(adapter.getItem(i).getRinfo())) {
                    tempRinfosSet.add(adapter.getItem(i).getRinfo() + "_____" + i);
                } else {
                    tempRinfosSet.add("_____" + i);
                }

                if (!TextUtils.isEmpty(adapter.getItem(i).getTrace_id())) {
                    tempTraceIdsSet.add(adapter.getItem(i).getTrace_id() + "_____" + i);
                }

                if (ViewHelper.isPremiumAd(adapter.getItem(i).getPromote_level()) &&
                        !vipItemIdsSetBottom.contains(adapter.getItem(i).getItem_id())) {
                    vipItemIdsSetBottom.add(adapter.getItem(i).getItem_id());
                }
            } else if (adBean.isAdType()) {
                if (adBean.getNativeAd() == null || adBean.isNativeAdShow) {
                    continue;
                }
                adBean.setNativeAdShow(true);
                EventAnalytics.setAdsShow(adBean.getNativeAdParam());
            }
        }
    }


    @Override
    protected boolean back() {
        // While the popup is open, back closes it and restores scrolling instead of calling
        // super.back().
        if (popLayout != null && popLayout.getVisibility() == View.VISIBLE) {
            popLayout.setVisibility(View.GONE);
            setRecyclerViewScrollable(true);
            return false;
        } else {
            return super.back();
        }
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> data) {
        // The publish categories that postNewOne requests arrive here and open the post popup.
        PageNavigator.skip2PostPop(this, data, false);
    }

    private void postNewOne() {
        // Without a connection, only a toast is shown; neither the event nor the request is sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        EventAnalytics.setPostButtonClickEvent(eventSource, "category".equals(eventSource) ? mCatId : null, "category".equals(eventSource) ? null : mSubCatId, null);
        mListP.getPublishCategory(mParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger move hides the post button, and lifting or cancelling shows it again; the
        // scroll listener hides it again while a fling settles.
        if (isShowPostButton) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                gone(iv_post_ad);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                visible(iv_post_ad);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    protected void handlePostBtn() {
        // Until this runs, iv_post_ad is null and isShowPostButton keeps its default true, so the
        // scroll listener leaves the button alone; afterwards the button is shown and clickable
        // only when PostButtonFilter allows it for mCatId.
        isShowPostButton = PostButtonFilter.getInstance().isShowPostBtn(mCatId);
        iv_post_ad = findViewById(R.id.iv_post_ad);
        if (isShowPostButton && iv_post_ad != null) {
            visible(iv_post_ad);
            setOnClickListener(iv_post_ad, this);
        } else {
            gone(iv_post_ad);
        }
    }
}
