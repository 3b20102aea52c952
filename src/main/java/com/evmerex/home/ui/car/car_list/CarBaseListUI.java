/*
 * Runs a car listing screen: it builds the list adapter, wires a title bar with search and a
 * filter strip (sort, price, brand and a separate filter screen), and keeps the current filters in
 * fields. Any filter change goes through loadCarsList, which copies those fields into the shared
 * mParams and asks the presenter for page one. Results from the filter and brand screens return
 * through onActivityResult with request codes 112 and 113. While the user scrolls, addData
 * collects the visible item ids, rinfo and trace ids into temp sets; these are cleared on resume
 * and sent as one "show" event on pause.
 */
package com.evmerex.home.ui.car.car_list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonArray;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.banner.BannerData;
import com.evmerex.base.entity.publish_category.PublishCategoryBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.NetworkUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.PostButtonFilter;
import com.evmerex.base.utils.Utils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.home.R;
import com.evmerex.home.ui.car.popup.CarListPricePop;
import com.evmerex.home.ui.car.popup.CarListSortPop;
import com.evmerex.home.ui.car.view.CarListTitleView;
import com.evmerex.home.ui.car.view.CarSelectView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventAnalytics;
import unnamed.GlideImageLoader;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.TaggedValue;
import unnamed.ToastUtils;
import unnamed.TrackingConstants;

public class CarBaseListUI extends BaseListUIWithoutBinding<CarListPresenter, CarListAdapter> implements View.OnClickListener, CarListContract.CarListView {

    /**
     * Created in getLoader, and later used by loadMsg, loadCarsList and postNewOne to reach the
     * presenter.
     */
    protected CarListPresenter mListP;
    protected String eventSource = "list";
    protected boolean isShowPostButton = true;
    /**
     * Only appears in tracking calls, turned into a string with baseSubCatId + "".
     */
    protected int baseSubCatId = 0;
    /**
     * -1 means no position. It is sent to the filter screen and read back from its result.
     */
    private int position = -1;
    /**
     * adjustSelected counts any city other than DisplayConfig.bannerIndex as an active filter, and
     * resetFilter restores this default.
     */
    protected int cityId = DisplayConfig.bannerIndex;
    /**
     * -1 means unset. loadCarsList sends the value only when it is 0 or more, so 0 is a real
     * choice.
     */
    protected int transmission = -1;
    protected String colour;
    /**
     * 0 means unset. loadCarsList sends the value only when it is above 0.
     */
    protected int condition;
    private String location;
    protected String releaseYear;
    protected String mBrand;
    protected String mModel;
    protected String mPrice;
    protected int sortType;
    /**
     * onAppBarScrolled moves loadingView only while this value is nonzero.
     */
    private int topMargin = 0;
    protected CarListTitleView titleView;

    /**
     * Each pair works the same way: addData fills the temp set while items are on screen, and
     * onPause copies it into the matching set for reporting. A set drops duplicates, so an item
     * seen in several scrolls is counted once.
     */
    protected Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    protected Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    protected Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    protected Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    protected Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    protected Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();


    protected CarListAdapter adapter;
    protected ImageView topBg;
    protected AppBarLayout appbar;
    private BannerBean dreamBannerBean;
    private BannerBean topBannerBean;
    protected String mKeyword;
    protected CarSelectView selectView;
    /**
     * Set again by adjustSelected on each reload, and sent as "result" 1 or 0 in the item click
     * event.
     */
    private boolean isSelected;
    /**
     * Names the last filter action, such as "Price" or "Filter". showTotal reports it once and
     * then clears it.
     */
    private String atype;
    /**
     * Unread message count, kept so it can be passed on to the search screen.
     */
    protected int msgNum;
    private View iv_post_ad;

    @Override
    public CarListPresenter getLoader(ViewContract.View2 view) {
        mListP = new CarListPresenter();
        // A user who is not logged in is sent as user id 0.
        mParams.setUser_id(UserInfo.getInstance().getUser() == null ? 0 : UserInfo.getInstance().getUser().getId());
        return mListP;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public CarListAdapter getAdapter() {
        adapter = new CarListAdapter(this, null);
        // The action depends on the item type. Type 4 logs a click event and opens the detail
        // page, type 2 opens the dream page, and type 200 opens the link of
        // BaseApplication.banner.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AdBean adBean = ((CarListAdapter) adapter).getItem(position);
            if (adBean == null) return;
            if (adBean.getItemType() == 4) {
                Map<String, Object> map = new HashMap<>();
                map.put("page_path", pagePath);
                map.put("scene", scene);
                map.put("item_id", adBean.getItem_id());
                if (!TextUtils.isEmpty(adBean.getRinfo())) {
                    map.put("rinfo", adBean.getRinfo());
                }
                if (!TextUtils.isEmpty(adBean.getTrace_id())) {
                    map.put("trace_id", adBean.getTrace_id());
                }
                // isSelected is cleared right after this, so a second click before the next reload
                // reports 0.
                map.put("result", isSelected ? 1 : 0);
                // The position is reported 1-based, so the first row (adapter position 0) is sent
                // as pos 1.
                map.put("pos", position + 1);
                EventAnalytics.setOlistEventAnalytic(map, "click");
                isSelected = false;

                PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());
            } else if (adBean.getItemType() == 2) {
                skip2CarDream();
                EventAnalytics.setImgClick(dreamBannerBean, pagePath, scene, "17", (baseSubCatId + ""), TrackingConstants.areaBanner, 1);
            } else if (adBean.getItemType() == 200) {
                PageNavigator.skipBannerPage(CarBaseListUI.this, BaseApplication.banner.getLink());
                EventAnalytics.setImgClick(BaseApplication.banner, pagePath, scene, "17", (baseSubCatId + ""), TrackingConstants.areaOp, 1);
            }
        });

        return adapter;
    }

    @Override
    public void showList(List<Object> list, int vertical) {
        super.showList(list, vertical);
        // Runs after the base class has shown the rows, so the common ads are added on top of the
        // new list.
        Utils.addCommonAd(vertical, "17", adapter, pagePath, scene, "", false);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    protected void skip2SearchUI(String hasPic, String sort_CatID, String priceIds, String modelIds, String keyword) {
        // Same as the overload below, but with an empty release year.
        PageNavigator.skip2CarSearchListUI(this, sort_CatID, priceIds, hasPic, keyword, modelIds, sortType, msgNum, "");
    }

    protected void skip2SearchUI(String hasPic, String sort_CatID, String priceIds, String modelIds, String keyword, String releaseYear) {
        PageNavigator.skip2CarSearchListUI(this, sort_CatID, priceIds, hasPic, keyword, modelIds, sortType, msgNum, releaseYear);
    }

    @Override
    protected void initView() {
        // Looks up the post button and sets whether it shows, before the base view setup runs.
        handlePostBtn();
        super.initView();
        // Chooses the tracking page path from the subclass's simple name. Only the last branch
        // changes scene as well, so the other pages keep the default list scene.
        if (this.getClass().getSimpleName().contains("CarJapan")) {
            pagePath = "list_cars_japanese";
        } else if (this.getClass().getSimpleName().contains("CarUber")) {
            pagePath = "list_cars_uber";
        } else if (this.getClass().getSimpleName().contains("CarSearch")) {
            pagePath = "list_cars";
        } else {
            scene = TrackingConstants.pageCategory;
            pagePath = "category_cars";
        }

        initTopView();
        showMsgDot(msgNum);

        // On an event tagged UPDATE_MESSAGE_UNREAD, the value is parsed to an int and shown on the
        // message dot.
        RxBus.getDefault().subscribe(this, new RxBus.Callback<TaggedValue>() {
            @Override
            public void onEvent(TaggedValue taggedValue) {
                if ("UPDATE_MESSAGE_UNREAD".equals(taggedValue.tag)) {
                    int total = CommonUtils.getInteger(taggedValue.value.toString());
                    showMsgDot(total);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The post button hides while the list drags or settles and comes back when it
                // stops. When it stops, the visible range is also recorded for exposure tracking.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        if (isShowPostButton && iv_post_ad != null) visible(iv_post_ad);
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            int first = linearLayoutManager.findFirstVisibleItemPosition();
                            int end = linearLayoutManager.findLastVisibleItemPosition();
                            // For example, if rows 3 to 7 are visible, start becomes 3 and end
                            // becomes 7, and addData records positions 3 through 7 inclusive.
                            start = first;
                            CarBaseListUI.this.end = end;
                            addData();
                        }
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if (isShowPostButton && iv_post_ad != null) gone(iv_post_ad);
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                // Integer division gives the number of whole screens scrolled. With totalDy 2500
                // and a screen height of 1000, this is 2. mScreenNum keeps the largest value
                // reached.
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
        setOnClickListener(titleView.getMsgLayout(), this);
        if (topBg != null) {
            setOnClickListener(topBg, this);
        }
        titleView.getBackIv().setOnClickListener(v -> {
            onBackPressed();
        });
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleView.getSearchLayout().getLayoutParams();
        // Pushes the search box down by the status bar height plus 7dp so that it sits below the
        // status bar.
        layoutParams.topMargin = getStatusHeight() + DensityUtils.dp2px(7);
        titleView.getSearchLayout().setLayoutParams(layoutParams);

        titleView.setListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                EventAnalytics.setSearchAction(pagePath, scene, query, "17");
                searchAction(query);

                // Returning false lets SearchView run its own submit handling after the search
                // screen is opened.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        selectView.setOnSelectClickListener(new CarSelectView.OnSelectClickListener() {
            @Override
            public void onFilterClick(View view, int type) {
                // Every filter action first collapses the app bar and takes focus off the search
                // box. Types 1 to 3 set atype here, while type 4 sets it later in onActivityResult
                // when the filter screen returns.
                scrollToTop();
                titleView.getSearchView().clearFocus();
                switch (type) {
                    case 3:
                        atype = "Price";
                        showPricePop(view);
                        break;
                    case 4:
                        skip2Filter();
                        break;
                    case 2:
                        atype = "Brand";
                        skip2Brand();
                        break;
                    case 1:
                        atype = "Sort";
                        showSortPop(view);
                        break;
                }
            }

            @Override
            public void onTagClick(int position, String brand, boolean isAll, String atype) {
                // A tag click starts from a clean state: all filters, the search text and the
                // brand label are reset before the new load.
                CarBaseListUI.this.atype = atype;
                scrollToTop();
                resetAllFilters();
                resetSearch();
                reSetBrandShow(getString(R.string.home_Brand));
                if (isAll) {
                    loadCarsByDefault();
                } else {
                    // -2 marks a brand tag
                    if (position != -2) {
                        // With isInitSort false, the next sort popup shows index 0 selected
                        // instead of the tag's sort.
                        isInitSort = false;
                        mBrand = "";
                        loadCarsBySort(position);
                    } else {
                        loadCarsByBrand(brand);
                    }
                }


            }
        });

        if (appbar != null) {
            // Forwards each app bar offset to onAppBarScrolled, which keeps the loading view in
            // step with the collapse.
            appbar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarScrolled(verticalOffset));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.top_bg) {
            // Nothing happens until showBannerRes has stored a top banner.
            if (topBannerBean == null) return;
            EventAnalytics.setImgClick(topBannerBean, pagePath, scene, "17", (baseSubCatId + ""), TrackingConstants.areaTopBanner, 1);
            PageNavigator.skipBannerPage(CarBaseListUI.this, topBannerBean.getLink());
        } else if (id == R.id.msg_layout) {
            // A user who is not logged in goes to login instead of the message list.
            if (UserInfo.getInstance().getUser() == null) {
                PageNavigator.skip2Login();
            } else {
                PageNavigator.skip2MessageListUI();
            }
        } else if (id == R.id.iv_post_ad) {
            postNewOne();
        }
    }

    /**
     * When true, the sort popup highlights the current sortType. When false (after a sort tag
     * click), it highlights index 0.
     */
    private boolean isInitSort = true;

    private void showSortPop(View view) {
        CarListSortPop carListSortPop = new CarListSortPop(this);
        int showSort = isInitSort ? sortType : 0;
        carListSortPop.initData(showSort, (onChildViewClickListener, pos, params, selectPos) -> {
            // resetSortTags sets sortType to 0 and clears the tag strip, then loadCarsBySort sets
            // sortType to the chosen index.
            resetSortTags();
            isInitSort = true;
            loadCarsBySort(selectPos);
        });
        carListSortPop.showPopupWindow(view);
    }

    private void skip2Filter() {
        // Passes every current filter value as an extra and starts the screen for request code
        // 112. onActivityResult then reads the same keys back.
        ARouter.getInstance()
                .build("/home/CarFilterColorYear")
                .withInt("city_id", cityId)
                .withString("colour", colour)
                .withInt("transmission", transmission)
                .withInt("conditions", condition)
                .withInt("position", position)
                .withString("location", location)
                .withString("release_year", releaseYear)
                .navigation(this, 112);
    }

    private void showPricePop(View view) {
        CarListPricePop carListPricePop = new CarListPricePop(this);
        // The current mPrice is passed as the current selection. Choosing a price clears the
        // search text and reloads with the chosen price.
        carListPricePop.initData(mPrice, (onChildViewClickListener, pos, params, selectPos) -> {
            resetSearch();
            loadCarsByPrice(params.getPrice());
        });
        carListPricePop.showPopupWindow(view);
    }

    protected void skip2Brand() {
        // Starts the brand screen for request code 113 with the current brand and model.
        ARouter.getInstance()
                .build("/home/CarFilterBrand")
                .withString("brand", mBrand)
                .withString("model", mModel)
                .navigation(this, 113);
    }

    protected void skip2CarDream() {
        PageNavigator.skip2BuyCarDreamUI(this);
    }


    protected void searchAction(String keyword) {
        LogUtils.e("--------searchAction--- " + keyword);
        // A submitted keyword opens the search list screen with the current price and model. This
        // screen's own list is not reloaded.
        skip2SearchUI("17", "", mPrice, mModel, keyword);
    }

    /**
     * Latest offset reported by the AppBarLayout listener.
     */
    private int vOffset; //appBar 的偏移量
    private int deltaOffset;
    private View loadingView;

    /**
     * 当前appBarLayout偏移量的监听
     */
    protected void onAppBarScrolled(int i) {
        vOffset = i;
        if (loadingView == null || topMargin == 0) return;
        // The top margin follows the app bar offset, and the bottom margin is its negative so the
        // view keeps its height. With topMargin 300, deltaOffset 0 and an offset of -120, the top
        // margin is 180 and the bottom margin is -180.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) loadingView.getLayoutParams();
        layoutParams.topMargin = topMargin - deltaOffset + vOffset;
        layoutParams.bottomMargin = -layoutParams.topMargin;
        loadingView.setLayoutParams(layoutParams);
    }

    protected void scrollToTop() {
        if (appbar == null) return;
        CoordinatorLayout coordinator = findViewById(R.id.coordinator);
        // Collapses the app bar by sending a nested pre-scroll of dy straight to its behavior. If
        // a placeholder exists, dy stops at the placeholder's minimum height: an app bar of 600
        // with a placeholder minimum of 150 scrolls by 450.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) appbar.getLayoutParams()).getBehavior();
        View v = findViewById(R.id.placeholder_layout);
        int dy;
        if (v == null) {
            v = appbar;
            dy = appbar.getHeight();
        } else {
            dy = appbar.getHeight() - v.getMinimumHeight();
        }
        if (behavior != null) {
            // The last argument 1 is a non-touch scroll type. The consumed array is never read.
            behavior.onNestedPreScroll(coordinator, appbar, v, 0, dy, new int[]{0, 0}, 1);
        }
    }

    protected void loadMsg() {
        // The unread count is requested only for a logged-in user.
        if (UserInfo.getInstance().getUser() != null) {
            mListP.getUnreadMsg(mParams);
        }
    }

    protected void loadCarsList() {
        // mParams is shared, so every field is written here, including nulls that clear
        // transmission and condition. Without this, values from an earlier load would stay in the
        // request.
        mParams.setSort_type(sortType);
        mParams.setKeyword(mKeyword);
        mParams.setPrice(mPrice);
        mParams.setMake(mBrand);
        mParams.setModel(mModel);
        mParams.setCity_id(cityId);
        mParams.setColour(colour);
        if (transmission >= 0) {
            mParams.setTransmission(transmission + "");
        } else {
            mParams.setTransmission(null);
        }
        if (condition > 0) {
            mParams.setCondition(condition + "");
        } else {
            mParams.setCondition(null);
        }
        mParams.setRelease_year(releaseYear);
        adjustSelected(mParams);
        // A filter change always restarts at page 1, and the loading view shows until the
        // presenter responds.
        mListP.loadList(mParams, mPage = 1);
        visible(llLoading);
    }

    private void adjustSelected(RequestParams params) {
        // The first active filter found sets the flag and stops the checks. A price of "-" and a
        // model of "0" count as not selected. For example, the brand result with modelId 0 sends
        // model "0", which only counts as selected through the make check.
        isSelected = false;
        if (params.getSort_type() > 0) {
            isSelected = true;
            return;
        }
        if (params.getCity_id() != DisplayConfig.bannerIndex) {
            isSelected = true;
            return;
        }
        if (!CommonUtils.isEmpty(params.getPrice()) && !"-".equals(params.getPrice())) {
            isSelected = true;
            return;
        }

        if (!CommonUtils.isEmpty(params.getModel()) && !"0".equals(params.getModel())) {
            isSelected = true;
            return;
        }
        if (!CommonUtils.isEmpty(params.getMake())) {
            isSelected = true;
            return;
        }
        if (!CommonUtils.isEmpty(params.getColour())) {
            isSelected = true;
            return;
        }
        if (!CommonUtils.isEmpty(params.getTransmission())) {
            isSelected = true;
            return;
        }

        if (!CommonUtils.isEmpty(params.getCondition())) {
            isSelected = true;
            return;
        }
        if (!CommonUtils.isEmpty(params.getRelease_year())) {
            isSelected = true;
            return;
        }
    }

    private void loadCarsByBrand(String brand) {
        // The model is null, so loadCarsList sends no model and the request covers the whole
        // brand.
        loadCarsByBrandAndModel(brand, null);
    }

    private void loadCarsBySort(int i) {
        sortType = i;
        loadCarsList();
    }

    private void loadCarsByPrice(String price) {
        mPrice = price;
        loadCarsList();
    }


    private void loadCarsByDefault() {
        // Empties the adapter before loading, so the old rows are gone while the new page loads.
        // loadCarsList then sets city id again from cityId, which onTagClick has already reset to
        // the same default.
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setSubcat_id("17");
        mParams.setUser_id(UserInfo.getInstance().getUser() == null ? 0 : UserInfo.getInstance().getUser().getId());
        clearCarList();
        loadCarsList();
    }

    private void loadCarsByBrandAndModel(String brand, String model) {
        mBrand = brand;
        mModel = model;
        loadCarsList();
    }

    protected void resetAllFilters() {
        // The search keyword is not reset here. Callers call resetSearch separately.
        resetFilter();
        mBrand = "";
        mModel = "";
        mPrice = "";
        sortType = 0;
    }

    private void resetFilter() {
        cityId = DisplayConfig.bannerIndex;
        colour = "";
        transmission = -1;
        condition = 0;
        position = -1;
        location = "";
        releaseYear = "";
    }

    protected void resetAllTags() {
        // Resets both the stored sort and brand values and their tag views in selectView.
        resetSortTags();
        resetBrandTags();
    }

    private void resetSortTags() {
        sortType = 0;
        selectView.resetSortTags();
    }

    private void resetBrandTags() {
        mBrand = "";
        selectView.resetBrandTags();
    }

    private void resetSearch() {
        mKeyword = "";
        // Submit is false, so clearing the text does not fire onQueryTextSubmit.
        titleView.getSearchView().setQuery("", false);
        titleView.getSearchView().clearFocus();
    }

    @Override
    public void showMsg(int message_total) {
        showMsgDot(message_total);
    }

    @Override
    public void showResource(BannerData data) {
    }

    @Override
    public void showTotal(int total) {
        // Only a load caused by a filter action is reported. atype is cleared afterwards, so later
        // loads such as paging send nothing.
        if (CommonUtils.isEmpty(atype)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("scene", TrackingConstants.filterClick);
        map.put("cat_id", CommonUtils.getInteger("17"));
        map.put("result", total);
        map.put("atype", atype);
        EventAnalytics.setOlistEventAnalytic(map, "generic_click");
        atype = null;
    }

    private void showMsgDot(int msgNum) {
        // The count is stored as well as shown because the search screen receives it as msgNum.
        this.msgNum = msgNum;
        titleView.getMsgDot().setHasMessage(msgNum > 0);
    }

    protected void showBannerRes(String hominurl, BannerBean topModBean, BannerBean dreamBean) {
        // The image URL is hominurl followed by the bean's url. The bean is kept so that clicks on
        // top_bg can open its link.
        if (topModBean != null) {
            GlideImageLoader.loadImageBig(hominurl + topModBean.getUrl(), topBg);
            topBannerBean = topModBean;
            EventAnalytics.setBannerShow(null, topBannerBean, pagePath, scene, "17", (baseSubCatId + ""), TrackingConstants.areaTopBanner);
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled. A cancelled filter or brand screen leaves the
        // current list as it is.
        if (resultCode == RESULT_OK) {
            if (112 == requestCode) {
                if (data == null) return;
                // Replaces every filter field with the returned extras, using the same defaults as
                // unset (-1 for position and transmission, 0 for condition), then reloads with
                // atype "Filter" so the result count is reported.
                location = data.getStringExtra("location");
                position = data.getIntExtra("position", -1);
                cityId = data.getIntExtra("city_id", 0);
                colour = data.getStringExtra("colour");
                transmission = data.getIntExtra("transmission", -1);
                condition = data.getIntExtra("conditions", 0);
                releaseYear = data.getStringExtra("release_year");
                atype = "Filter";
                loadCarsList();
            } else if (requestCode == 113) {
                if (data == null) return;
                // The extras are read as named: "brand" gives the make sent to the server, "make"
                // gives a model label, and "model" gives the model id.
                String make = data.getStringExtra("brand");
                String brandName = data.getStringExtra("brandName");
                String model = data.getStringExtra("make");
                int modelId = data.getIntExtra("model", 0);
                resetAllTags();
                resetSearch();
                loadCarsByBrandAndModel(make, modelId + "");
                // The label shows the model name when there is one, and the brand name otherwise.
                if (TextUtils.isEmpty(model)) {
                    reSetBrandShow(brandName);
                } else {
                    reSetBrandShow(model);
                }
            } else if (requestCode == 102) {
                // After returning from request 102, the search text is cleared and the keyboard is
                // hidden.
                resetSearch();
                KeyboardUtils2.hideSoftInput(titleView.getSearchView());
            }
        }
    }


    @Override
    protected boolean isCanClickErrorAndEmptyLayout() {
        return false;
    }

    private void clearCarList() {
        // Clears the adapter's backing list directly and then redraws the whole list.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    /**
     * Visible range from the last idle scroll. An end of 0 means no range has been recorded.
     */
    protected int start = 0;
    protected int end = 0;
    protected String pagePath = "car_list";
    protected String scene = TrackingConstants.pageList;

    @Override
    protected void onPause() {
        super.onPause();
        titleView.getSearchView().clearFocus();
        // With no range recorded, a default range is chosen from the class name: 0 to 1 for the
        // CarJapan and CarUber pages and 0 to 4 for CarSearch. Other classes keep end 0, and
        // addData then does nothing.
        if (end == 0) {
            if (this.getClass().getSimpleName().contains("CarJapan") ||
                    this.getClass().getSimpleName().contains("CarUber")) {
                start = 0;
                end = 1;
            } else if (this.getClass().getSimpleName().contains("CarSearch")) {
                start = 0;
                end = 4;
            }
            addData();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("page_path", pagePath);
        map.put("scene", scene);
        JsonArray jsonArray = new JsonArray();
        // An empty list sends no event and skips the previousPage update below.
        if (adapter == null || adapter.getItemCount() <= 0) return;
        itemIdsSet.clear();
        itemIdsSet.addAll(tempItemIdsSet);
        for (Long l : itemIdsSet) {
            jsonArray.add(l);
        }

        map.put("item_ids", jsonArray);

        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);
        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);

        JsonArray jsonRinfosArray = new JsonArray();
        JsonArray jsonTracesArray = new JsonArray();

        for (String rinfo : rinfosSet) {
            if (!TextUtils.isEmpty(rinfo)) {
                // The "_____index" suffix added by addData is removed here. An entry with no
                // rinfo, such as "_____3", splits to an empty string that is still added.
                jsonRinfosArray.add(rinfo.split("_____")[0]);
            }
        }

        for (String traceId : traceIdsSet) {
            if (!TextUtils.isEmpty(traceId)) {
                // Unlike rinfos, a trace id whose part before the suffix is empty is skipped.
                if (!TextUtils.isEmpty(traceId.split("_____")[0])) {
                    jsonTracesArray.add(traceId.split("_____")[0]);
                }
            }
        }

        if (jsonRinfosArray.size() > 0)
            map.put(TrackingConstants.rinfos, jsonRinfosArray);
        if (jsonTracesArray.size() > 0)
            map.put(TrackingConstants.traceIds, jsonTracesArray);

        // The show event goes out only when at least one real item id was seen.
        if (itemIdsSet.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(map, "show");
        }

        // For example, a scene containing the page list value gives "<scene>_17_17_0", and any
        // other scene gives "<scene>_17_0_0".
        if (scene.contains(TrackingConstants.pageList)) {
            previousPage = String.format("%s_17_17_0", scene);
        } else {
            previousPage = String.format("%s_17_0_0", scene);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        setOlistEvent(pagePath, scene, "17", "17");
        // Clearing the temp sets on each resume makes every pause report only what was seen since
        // the last resume. The call to addData then records the range that is already on screen.
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        addData();
    }

    protected void addData() {
        if (end > 0) {
            // The range start..end is inclusive. Items with a positive item id supply ids, and ad
            // items supply native ad exposure.
            for (int i = start; i <= end; i++) {
                AdBean adbean = adapter.getItem(i);
                if (i >= 0 && i < adapter.getData().size() && adbean != null) {
                    if (adbean.getItem_id() > 0) {
                        tempItemIdsSet.add(adapter.getItem(i).getItem_id());
                        if (!TextUtils.isEmpty(adapter.getItem(i).getRinfo())) {
                            // The position is appended so that equal rinfo values at different
                            // rows stay separate set entries. A missing rinfo still adds "_____i".
                            tempRinfosSet.add(adapter.getItem(i).getRinfo() + "_____" + i);
                        } else {
                            tempRinfosSet.add("_____" + i);
                        }
                        if (!TextUtils.isEmpty(adapter.getItem(i).getTrace_id())) {
                            tempTraceIdsSet.add(adapter.getItem(i).getTrace_id() + "_____" + i);
                        }

                        if (ViewHelper.isPremiumAd(adapter.getItem(i).getPromote_level())) {
                            // A premium item's id is added to vipItemIdsSetBottom once.
                            if (!vipItemIdsSetBottom.contains(adapter.getItem(i).getItem_id())) {
                                vipItemIdsSetBottom.add(adapter.getItem(i).getItem_id());
                            }
                        }
                    } else if (adbean.isAdType()) {
                        // isNativeAdShow ensures each native ad sends its show event only once.
                        if (adbean.getNativeAd() != null && !adbean.isNativeAdShow) {
                            adbean.setNativeAdShow(true);
                            EventAnalytics.setAdsShow(adbean.getNativeAdParam());
                        }
                    }
                }

            }
        }
    }


    protected void reSetBrandShow(String make) {
        // Writes the brand or model name into the car_brand text view of the filter strip.
        TextView searchText = findViewById(R.id.car_brand);
        searchText.setText(make);
    }

    @Override
    public void showPublishCategory(List<PublishCategoryBean> list) {
        // Presenter callback after postNewOne has requested the publish categories. It opens the
        // post popup with them.
        PageNavigator.skip2PostPop(this, list, false);
    }


    private void postNewOne() {
        // With no network connection, a toast is shown and neither the event nor the request is
        // sent.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(com.evmerex.base.R.string.base_net_error);
            return;
        }
        // For the "category" source, "17" goes in the second argument. For any other source, it
        // goes in the third.
        EventAnalytics.setPostButtonClickEvent(eventSource, "category".equals(eventSource) ? "17" : null, "category".equals(eventSource) ? null : "17", null);
        mListP.getPublishCategory(mParams);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any move gesture hides the post button, and lifting or cancelling the touch shows it
        // again. The event still reaches the normal dispatch.
        if (isShowPostButton) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                gone(iv_post_ad);
            } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                visible(iv_post_ad);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private void handlePostBtn() {
        // Whether to show the button comes from PostButtonFilter for "17". A layout without
        // iv_post_ad stops here.
        isShowPostButton = PostButtonFilter.getInstance().isShowPostBtn("17");
        iv_post_ad = findViewById(R.id.iv_post_ad);
        if (iv_post_ad == null) return;
        if (isShowPostButton) {
            visible(iv_post_ad);
            setOnClickListener(iv_post_ad, this);
        } else {
            gone(iv_post_ad);
        }
    }
}
