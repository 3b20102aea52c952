/*
 * Shows a paged list of item ads for either a category or a search keyword, with a tag selector
 * row, a filter button with a count badge, an optional hot-keyword row in the first page, and
 * analytics for clicks, impressions and filter changes. initView reads the arguments written by
 * newInstance and picks the page path and scene. initData fills the request parameters and asks
 * the presenter for tags, and the presenter answers through showTags, showList, showHotKeyword and
 * showTotal. Impressions gathered by addData when scrolling stops or the page resumes are sent as
 * one "show" event by onPauseShow. Tag taps and setFilters both change mParams, recompute
 * isSelected, set type and reload page one, so showTotal can report that action once.
 */
package com.evmerex.home.ui.common.common_list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.luck.picture.lib.decoration.SpacesItemDecoration;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.banner.BannerBean;
import com.evmerex.base.entity.category.HotKeywordBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.common.ItemTags;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.utils.Utils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.ShareUtils;
import com.evmerex.base.utils.DensityUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.home.R;
import com.evmerex.home.ui.common.second_list.AdsSecondListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.TaggedValue;
import unnamed.EventAnalytics;
import unnamed.TrackingConstants;

public class CommonCategoryFT extends BaseListFTWithoutBinding implements CommonListContract.CommonListView {

    /**
     * Set true once the hot-keyword row impression has been reported, so addData sends it only
     * once; onResume clears it so it can be sent again after each resume.
     */
    private boolean isUpload = false;//是否上传后推荐的数据
    /**
     * Created in getLoader; also used directly for the tag and hot-keyword requests.
     */
    private CommonListPresenter adListP;
    private AdsSecondListAdapter adapter;
    private String catId;
    private String subCatId;
    private String catName;

    private String pagePath;
    private String scene;
    /**
     * Label of the last tag or filter action. showTotal reports it and resets it to null, so each
     * action gives one event and plain page loads give none.
     */
    private String type;//筛选类

    private String keyword;//搜索关键字
    private String title;//首页title
    private String uiName;

    private RoundMessageView messageView;
    private View filterRL;
    private FixedFilters filters;

    /**
     * The temp sets gather impressions in addData; onPauseShow copies them into the matching
     * non-temp sets before building the event. CopyOnWriteArraySet keeps insertion order and
     * allows iteration while scroll callbacks add entries.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();
    /**
     * rinfo and trace id entries are stored as "value_____position", so equal values at two
     * positions stay separate; onPauseShow strips the suffix again.
     */
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();
    /**
     * Last visible adapter range, inclusive at both ends. onResume reuses it to record impressions
     * again after the temp sets are cleared.
     */
    private int start = 0, end = 1;
    /**
     * True when a tag or a non-default filter is active; sent as "result" on item clicks in
     * category mode and cleared by each click.
     */
    private boolean isSelected = false;
    private SelectView selectView;

    /**
     * Built in showHotKeyword. Once set, later first-page loads reinsert it instead of requesting
     * hot keywords again.
     */
    private AdBean hotkeywordAdBean;//推荐关键字
    private final String hotwordKey = "app_tag_in_list";

    /**
     * Starts at 430dp in pixels rather than zero, so the screen count includes that offset.
     * Example: at density 3 this is 1290 px, and with a 2000 px screen the count reaches 1 after
     * 710 px of scrolling.
     */
    private int totalDy = DensityUtils.dp2px(430f);
    /**
     * Read in initView before any scroll event; onScrolled divides by it.
     */
    private int mScreenHeight;



    @Override
    protected void unbindBinding() {

    }


    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_common_ad_list_ft;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view2) {
        adListP = new CommonListPresenter();
        return adListP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Created with no data. This field is what addKeyWord, addData and onPauseShow read, so
        // they depend on getAdapter having run.
        adapter = new AdsSecondListAdapter(null, catId);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            AdBean adBean = (AdBean) adapter.getItem(position);
            // Taps that follow the previous one too quickly are dropped, so a double tap opens one
            // detail page.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            // Entries without an item id, such as the hot-keyword row, open nothing and send no
            // click event.
            if (adBean == null||adBean.getItem_id()==0) {
                return;
            }
            PageNavigator.skipToAdDetailPage(adBean.getTitle(), adBean.getItem_id(), adBean.getCat_id(), adBean.getRinfo(), adBean.getTrace_id());

            Map<String, Object> params = new HashMap<>();
            params.put("page_path", pagePath);
            params.put("scene", scene);
            // Only category mode (catName present) adds result and chat_from; chat_from is
            // subCatId read as a number.
            if(!TextUtils.isEmpty(catName)){
                params.put("result", isSelected ? 1 : 0);
                params.put("chat_from", CommonUtils.getInteger(subCatId, 0));
            }

            if (!TextUtils.isEmpty(adBean.getRinfo()))
                params.put("rinfo", adBean.getRinfo());
            if (!TextUtils.isEmpty(adBean.getTrace_id()))
                params.put("trace_id", adBean.getTrace_id());
            params.put("item_id", adBean.getItem_id());
            // Cleared after being read, so the next click reports 0 unless a tag or filter change
            // sets it again.
            isSelected = false;
            // Position is sent one-based: adapter position 0 goes out as 1.
            params.put("pos", position + 1);
            // For the fashion flag only, ab_result is 1 when useGenPhontoUrl is set and 2
            // otherwise.
            if(isFashionCategory){
                params.put("ab_result", useGenPhontoUrl ? 1 : 2);
            }
            EventAnalytics.setOlistEventAnalytic(params, "click");
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            AdBean adBean = (AdBean) adapter.getItem(position);
            if (adBean == null) {
                return;
            }
            if (id == R.id.iv_call) {
                ShareUtils.phoneCall(activity, adBean.getUser_phone());
            } else if (id == R.id.iv_banner) {
                // Type 200 opens the global banner and type 201 the global second banner; other
                // types do nothing here.
                if (adBean.getItemType() == 200) {
                    PageNavigator.skipBannerPage(activity, BaseApplication.banner.getLink());
                    EventAnalytics.setImgClick(BaseApplication.banner, pagePath, scene, catId, subCatId, TrackingConstants.areaOp, 1);
                } else if (adBean.getItemType() == 201) {
                    PageNavigator.skipBannerPage(activity, BaseApplication.secondBanner.getLink());
                    EventAnalytics.setImgClick(BaseApplication.secondBanner, pagePath, scene, catId, subCatId, TrackingConstants.areaOp, 1);
                }
            }
        });

        // The tapped keyword view carries its TypeBean as a tag; a BannerBean is built only to
        // feed the click event, with a one-based position, so tag pos 2 is reported as 3.
        adapter.setBannerCallback(view -> {
            TypeBean list = (TypeBean) view.getTag();
            BannerBean bannerBean = new BannerBean();
            bannerBean.pos = (list.pos + 1);
            bannerBean.setResource_name(list.key_word);
            EventAnalytics.setImgClick(bannerBean, pagePath, scene, catId, "", TrackingConstants.areaTag, bannerBean.pos);
        });
        return adapter;
    }

    @Override
    protected void initView() {
        // Taken first because onScrolled divides by it.
        mScreenHeight = ScreenUtils.getScreenHeight(getContext());
        catId = getArguments().getString("cat_id");
        catName = getArguments().getString("cat_name");
        uiName = getArguments().getString("name");
        // cat_name decides the mode: present gives a category page with path "category_<name>",
        // absent gives the search page.
        if (!TextUtils.isEmpty(catName)) {
            pagePath = String.format("category_%s", uiName);
            scene = TrackingConstants.pageCategory;
        } else {
            pagePath = TrackingConstants.searchPage;
            scene = TrackingConstants.pageSearch;
        }

        subCatId = getArguments().getString("subcat_id");
        keyword = getArguments().getString("keyword");

        title = getArguments().getString("title", "");//首页的筛选标题

        // All argument fields are set before the base setup runs; getAdapter and getLayoutManager
        // read catId.
        isFashionCategory = "6".equals(catId);
        useGenPhontoUrl = ShareUtils.isUseGenPhotoUrl(catId);

        super.initView();
        // These views are looked up in root only after the base setup.
        selectView = (SelectView) root.findViewById(R.id.selectView);
        filterRL = (View) root.findViewById(R.id.filterRL);
        messageView = (RoundMessageView) root.findViewById(R.id.filter_tv_num);
        // The filter button and row are hidden for the "For you" title or when subCatId reads as
        // 0.
        if (getActivity().getString(R.string.home_for_you).equals(title) || CommonUtils.getInteger(subCatId)== 0) {
            filterRL.setVisibility(View.GONE);
            root.findViewById(R.id.filterLL).setVisibility(View.GONE);
        }
        filterRL.setOnClickListener(v -> {
            // An empty FixedFilters is created only when none has been set yet; an existing one is
            // passed to the filter screen as it stands.
            if (filters == null) {
                filters = new FixedFilters();
            }
            LogUtils.e("-----filterRL--:  "+subCatId+" "+title);
            PageNavigator.skip2CommonFilterUI(this.activity, subCatId + "", filters);
        });

        setEmptyImg(R.drawable.home_ads_list_no_data);
        setEmptyStr(getString(R.string.home_ads_list_no_data));

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {//滚动监听
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle shows the post button and records the visible range; dragging and settling
                // hide it.
                switch (newState) {
                    // 滑动结束
                    case RecyclerView.SCROLL_STATE_IDLE:
                        RxBus.getDefault().post(new TaggedValue("COMMON_CATEGORY_SHOW_HIDE_POST_BTN", true));
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            start = layoutManager.findFirstVisibleItemPosition();
                            end = layoutManager.findLastVisibleItemPosition();
                            addData(start, end);
                        } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                            int firstVisibleItems;
                            int count = layoutManager.getChildCount();
                            // For the staggered grid the last visible position of each span is
                            // taken, and the largest becomes end. start is estimated as end + 1 -
                            // child count; for example, last positions [9, 10] with 6 children
                            // give end 10 and start 5.
                            int[] lastVisiblePositions = layoutManager.findLastVisibleItemPositions(new int[layoutManager.getSpanCount()]);
                            firstVisibleItems = CommonUtils.findMax(lastVisiblePositions) + 1 - count;
                            end = CommonUtils.findMax(lastVisiblePositions);
                            start = firstVisibleItems;
                            addData(start, end);
                        }

                        break;
                    // 拖动
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        RxBus.getDefault().post(new TaggedValue("COMMON_CATEGORY_SHOW_HIDE_POST_BTN", false));
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Scroll offset accumulates in both directions, but screenNum only ever grows.
                // Example: totalDy 4100 with a 2000 px screen gives num 2, and scrolling back to
                // num 1 keeps screenNum at 2.
                totalDy += dy;
                int num = totalDy / mScreenHeight;

                if (num > screenNum) {
                    screenNum = num;
                }
            }
        });
    }

    @Override
    protected void initData() {
        // Request parameters must be in place before super.initData; the tag request goes out here
        // alongside the list load.
        mParams.setCat_id(String.valueOf(catId));
        mParams.setSubcat_id(String.valueOf(subCatId));
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setKeyword(keyword);
        adListP.getItemTags(subCatId);
        super.initData();
    }


    /**
     * Category variant. group_id is written to the arguments, but initView here does not read it.
     */
    public static CommonCategoryFT newInstance(String cat_id, String cat_name, String subCatId, int category_type, String title, String name) {
        CommonCategoryFT fragment = new CommonCategoryFT();
        Bundle bundle = new Bundle();
        bundle.putString("cat_id", cat_id);
        bundle.putString("cat_name", cat_name);
        bundle.putInt("group_id", category_type);
        bundle.putString("subcat_id", subCatId);
        bundle.putString("title", title);
        bundle.putString("name", name);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Search variant: with no cat_name, initView picks the search path and scene.
     */
    public static CommonCategoryFT newInstance(String cat_id, String subCatId, String keyword) {
        CommonCategoryFT fragment = new CommonCategoryFT();
        Bundle bundle = new Bundle();
        bundle.putString("cat_id", cat_id);
        bundle.putString("subcat_id", subCatId);
        bundle.putString("keyword", keyword);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void showTags(List<ItemTags> tags) {
        // A null or empty tag list hides the selector and sets no listener.
        if (tags == null || tags.size()==0) {
            selectView.setVisibility(View.GONE);
            return;
        }
        selectView.setData(tags);

        selectView.setClickListener(v -> {
            ItemTags tag = (ItemTags) v.getTag();
            if (tag == null) {
                return;
            }
            // Tapping the active tag again clears tab to 0, resets the selector and labels the
            // event "Cancel <label>"; any other tag becomes the active one.
            if (tag.getTag_id() == mParams.getTab()) {
                mParams.setTab(0);
                selectView.reSetStatus();
                type = "Cancel " + tag.getLabel();
            } else {
                mParams.setTab(tag.getTag_id());
                type = tag.getLabel();
            }
            if (llLoading != null) {
                llLoading.setVisibility(View.VISIBLE);
            }
            // isSelected is recomputed with the new tab before the reload, so the next item click
            // reports the new state.
            adjustSelected(mParams.getResultMap(), mParams.getTab() != 0);
            loadPageOne();
        });
    }

    /**
     * Returns early as true when a tag is active. Otherwise it is true only if the filter map
     * holds a key, other than the skipped name-like keys, with a non-empty value. city_id counts
     * only when it differs from the default city index. Example: {city_id: default, price: ""}
     * gives false, and {price: "100"} gives true.
     */
    private void adjustSelected(Map<String, Object> filter, boolean isSelected) {
        if (isSelected) {
            this.isSelected = true;
            return;
        }
        if (filter == null) {
            this.isSelected = false;
            return;
        }

        this.isSelected = false;
        for (String key : filter.keySet()) {
            if ("city_name".equals(key) || "subcat_id".equals(key) || "price_name".equals(key) || "subcate_name".equals(key) || "name".equals(key)) {
                continue;
            }
            if ("city_id".equals(key)) {
                // The city id is compared as text with DisplayConfig.bannerIndex; the default city
                // counts as no selection.
                if (filter.get(key) == null || filter.get(key).toString().equals("" + DisplayConfig.bannerIndex)) {
                    continue;
                } else {
                    this.isSelected = true;
                    return;
                }
            }

            if (filter.get(key) == null || CommonUtils.isEmpty(filter.get(key).toString())) {
                continue;
            }

            this.isSelected = true;
            return;
        }
    }

    @Override
    public void showHotKeyword(HotKeywordBean hotKeywords) {
        if (hotKeywords != null) {
            // Only the "app_tag_in_list" group is used, and it needs more than 3 keywords: 3
            // entries build nothing, 4 build the row.
            if (hotKeywords.list != null && hotKeywords.list.get(hotwordKey) != null) {
                List<TypeBean> list = hotKeywords.list.get(hotwordKey).list;
                if (list != null && list.size() > 3) {
                    hotkeywordAdBean = new AdBean();
                    hotkeywordAdBean.setList(list);
                    addKeyWord();
                }
            }
        }
    }

    @Override
    public void showTotal(int total) {
        // Reports only after a tag or filter action set type; clearing type afterwards keeps later
        // loads from repeating the event.
        if(CommonUtils.isEmpty(type)){
            return;
        }
        // Empty ids are sent as 0, and setGenericEvent then leaves those keys out.
        setGenericEvent(!CommonUtils.isEmpty(catId) ?CommonUtils.getInteger( catId,0) : 0,
                !CommonUtils.isEmpty(subCatId)?CommonUtils.getInteger( subCatId,0) : 0, total, type);
        type = null;
    }

    @Override
    public void showList(List mItems, int page) {
        super.showList(mItems, page);
        // On a first page with no keyword row yet, the "For you" title requests hot keywords, and
        // the first positions are recorded as impressions: 0 to 5 in search mode, 0 to 2 in
        // category mode. A first page that reloads after the row exists reinserts it directly.
        if (page == 1 && hotkeywordAdBean == null) {
            if(getActivity().getString(R.string.home_for_you).equals(title)){
                adListP.getHotKeyWords(CommonUtils.getInteger(catId), new String[]{hotwordKey});
            }
            if (TextUtils.isEmpty(catName)) {
                start = 0;
                end = 5;
                addData(start, end);
            } else {
                start = 0;
                end = 2;
                addData(start, end);
            }
        } else if (page == 1 && hotkeywordAdBean != null) {
            addKeyWord();
        }

        // Runs for every page, after the list and keyword row are in place.
        Utils.addCommonAd(page, catId, adapter, pagePath, scene, subCatId, false);
    }

    private void addKeyWord() {
        // Categories "16" and "15" give the row item type 5, all others type 1; the same two ids
        // change the layout manager.
        if ("16".equals(String.valueOf(catId)) || "15".equals(String.valueOf(catId))) {
            hotkeywordAdBean.setItemType(5);
        } else {
            hotkeywordAdBean.setItemType(1);
        }
        // The keyword row goes in at index 5, and only when more than 5 items exist. It is added
        // through the adapter so that the list is notified.
        if (adapter.getData().size() > 5) {
            // showHotKeyword already requires more than 3 entries, so rows built there pass this
            // check.
            if (hotkeywordAdBean.getList().size() >= 3) {
                adapter.addData(5, hotkeywordAdBean);
            }
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Categories "16" and "15" get a white background and a null manager. All others get a
        // two-column vertical staggered grid with 5dp item spacing and 10dp side padding.
        if ("16".equals(String.valueOf(catId)) || "15".equals(String.valueOf(catId))) {
            root.findViewById(R.id.content_layout).setBackgroundColor(Color.WHITE);
            return null;
        } else {
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(5)));
            recyclerView.setPadding(DensityUtils.dp2px(10), DensityUtils.dp2px(0), DensityUtils.dp2px(10), 0);
            return layoutManager;
        }

    }

    public void setFilters(FixedFilters filters) {
        // When the request parameters exist, the selected filters are wrapped in a synchronized
        // map, isSelected is recomputed, type becomes "Filter" and page one reloads. The badge is
        // then updated from the "name" entry split on "_".
        this.filters = filters;
        if (mParams != null && this.filters != null) {
            Map<String, Object> parmaMap = Collections.synchronizedMap(this.filters.getSelectedFilter());
            mParams.setResultMap(parmaMap);
            adjustSelected(mParams.getResultMap(), mParams.getTab() != 0);
            type = "Filter";
            loadPageOne();
        }

        String name = (String) this.filters.getSelectedFilter().get("name");
        setFilterNumText(this.filters.getSelectedFilter(), name.split("_"));
    }

    //标签内容不为null或者为“” 数据不为城市id也不为城市名称 在列表页添加筛选标记
    private void setFilterNumText(Map<String, Object> map, String[] filter) {
        // Counts keys whose values are non-empty, skipping fixed keys, when the key's "_" parts
        // appear as a consecutive run in the name parts, starting where the first part matches.
        // Example: name "price_min_city" gives [price, min, city]; key "price_min" matches at
        // index 0 and counts, while key "min_max" fails at its second part. Each key counts at
        // most once.
        int num = 0;
        for (String key : map.keySet()) {
            if(map.get(key) == null || CommonUtils.isEmpty(map.get(key).toString()) || CommonUtils.equals(key, "city_id")
                    ||CommonUtils.equals(key, "city_name")|| CommonUtils.equals(key, "sort_type")
                    ||CommonUtils.equals(key, "subcat_id")|| CommonUtils.equals(key, "cat_id")
                    || CommonUtils.equals(key, "page")|| CommonUtils.equals(key, "user_id")
                    ||CommonUtils.equals(key, "keyword")){
                continue;
            }
            int fa = filter.length;
            String[] kk = key.split("_");
            for (int a = 0; a < fa; a++) {
                boolean isCount = false;
                if (CommonUtils.equals(kk[0], filter[a])) {
                    isCount = true;
                    for (int b = 0; b < kk.length; b++) {
                        // The bound check stops a key that has more parts than the name has left
                        // from index a.
                        if (b + a >= fa || !CommonUtils.equals(kk[b], filter[b + a])) {
                            isCount = false;
                            break;
                        }
                    }
                }
                if (isCount) {
                    num++;
                    break;
                }
            }
        }
        // The badge view is set in initView, so a call before that updates only the count logic.
        if(messageView!=null){
            messageView.setMessageNumber(num);
        }
    }

    /**
     * Reloads page one with the new keyword only when the request parameters already exist.
     */
    public void resetSearch(String keyword){
        if (mParams != null) {
            mParams.setKeyword(keyword);
            loadPageOne();
        }
    }

    @Override
    public void onResume() {
        // Temp impression sets and the upload flag are cleared and the last visible range is
        // recorded again, so the next onPauseShow reports what was visible since this resume. The
        // non-temp sets keep old values until then.
        super.onResume();
        isUpload = false;
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        addData(start, end);
    }

    public void onPauseShow(String subCatId) {
        // Calls the base onPause itself, and the early return for an empty adapter comes only
        // after that, so the base pause still happens.
        super.onPause();
        Map<String, Object> params = new HashMap<>();
        params.put("page_path", pagePath);
        params.put("scene", scene);
        JsonArray adsArray = new JsonArray();
        if (adapter == null || adapter.getItemCount() <= 0) {
            return;
        }
        // A snapshot of the temp sets is taken, so scroll callbacks that add entries later do not
        // change this event.
        itemIdsSet.clear();
        itemIdsSet.addAll(tempItemIdsSet);
        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);
        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);

        JsonArray rinfos = new JsonArray();
        JsonArray traceInfos = new JsonArray();
        for (Long id : itemIdsSet) {
            adsArray.add(id);
        }
        params.put("item_ids", adsArray);

        for (String rinfo : rinfosSet) {
            if (!TextUtils.isEmpty(rinfo)) {
                // Splitting on "_____" removes the position suffix added in addData: "abc_____4"
                // becomes "abc".
                rinfos.add(rinfo.split("_____")[0]);
            }
        }

        for (String id : traceIdsSet) {
            // Entries whose part before the suffix is empty are skipped.
            if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(id.split("_____")[0])) {
                traceInfos.add(id.split("_____")[0]);
            }
        }
        if (rinfos.size() > 0) {
            params.put(TrackingConstants.rinfos, rinfos);
        }
        if (traceInfos.size() > 0) {
            params.put(TrackingConstants.traceIds, traceInfos);
        }

        if(isFashionCategory){
            params.put("ab_result", useGenPhontoUrl ? 1 : 2);
        }

        // The show event is sent only when at least one item id was recorded.
        if (itemIdsSet.size() > 0) {
            EventAnalytics.setOlistEventAnalytic(params, "show");
        }
    }

    //埋点-----------------------------
    private void addData(int start, int end) {
        // Walks positions start to end inclusive. Items with an id are recorded once per id in the
        // temp sets, with the position as suffix, and premium ones go into vipItemIdsSetBottom.
        // Native ad items without an id are reported once through their own shown flag. When
        // subCatId reads as 0, the first item with a list triggers one impression event for all
        // hot keywords.
        for (int i = start; i <= end; i++) {
            AdBean adBean = (AdBean) adapter.getItem(i);
            // Positions outside the data, a missing adapter and null items are skipped.
            if (adapter == null || i < 0 || i >= adapter.getData().size() || adBean == null) {
                continue;
            }
            // A second sighting of the same id adds no new rinfo or trace entry, so the first
            // position seen is the one kept.
            if (adBean.getItem_id() > 0) {
                if (!tempItemIdsSet.contains(((AdBean) adapter.getItem(i)).getItem_id())) {
                    tempItemIdsSet.add(((AdBean) adapter.getItem(i)).getItem_id());
                    tempRinfosSet.add(((AdBean) adapter.getItem(i)).getRinfo() + "_____" + i);
                    tempTraceIdsSet.add(((AdBean) adapter.getItem(i)).getTrace_id() + "_____" + i);
                }
                if(ViewHelper.isPremiumAd(((AdBean) adapter.getItem(i)).getPromote_level()) &&
                        !vipItemIdsSetBottom.contains(((AdBean) adapter.getItem(i)).getItem_id())){
                    vipItemIdsSetBottom.add(((AdBean) adapter.getItem(i)).getItem_id());
                }
            } else {
                if (adBean.isAdType() && adBean.getNativeAd() != null && !adBean.isNativeAdShow) {
                    adBean.setNativeAdShow(true);
                    //广告拉取&展示统计
                    EventAnalytics.setAdsShow(adBean.getNativeAdParam());
                }
            }

            // Only when subCatId reads as 0, and once per isUpload cycle.
            if(CommonUtils.getInteger(subCatId, 0) == 0){//为0才有推荐的关键字
                if(adBean.getList() == null  || isUpload|| hotkeywordAdBean == null){
                    continue;
                }
                isUpload = true;
                List<BannerBean> banners = new ArrayList<>();
                if(hotkeywordAdBean.getList()!=null &&hotkeywordAdBean.getList().size()>0){
                    for(int a =0;a<hotkeywordAdBean.getList().size();a++){
                        BannerBean bean = new BannerBean();
                        bean.resource_name = ((TypeBean) hotkeywordAdBean.getList().get(a)).key_word;
                        banners.add(bean);
                    }
                }
                EventAnalytics.setBannerShow(banners,new BannerBean(), pagePath,TrackingConstants.pageCategory,catId,"",TrackingConstants.areaTag);
            }
        }
    }

    /**
     * Largest number of whole screens scrolled, counted from the 430dp starting offset.
     */
    public int getScreenNum() {
        return screenNum;
    }

    private int screenNum;//滚屏的次数

    /**
     * Zero ids, a zero result and an empty label are left out, but chat_from is always put, even
     * when it is 0.
     */
    private void setGenericEvent(int catId, int subCatId, int result, String atype) {
        Map<String, Object> params = new HashMap<>();
        params.put("scene", TrackingConstants.filterClick);
        if(catId != 0){
            params.put("cat_id",  catId);
        }

        if(subCatId!= 0){
            params.put("subcat_id",  subCatId);
        }
        params.put("chat_from", subCatId);
        if(result!= 0){
            params.put("result", result);
        }
        if(!CommonUtils.isEmpty(atype)){
            params.put("atype", atype);
        }
        EventAnalytics.setOlistEventAnalytic(params, "generic_click");
    }

    @Override
    protected boolean isCanRefresh() {
        return false;
    }

    @Override
    protected boolean isCanClickErrorAndEmptyLayout() {
        return false;
    }

    @Override
    protected void initListAdsConfig() {
        // The ad scene follows the keyword: search when one is set, category otherwise. The ad
        // parameter key is the page name for catId plus "_category_list" or "_subcategory_list".
        super.initListAdsConfig();

        this.adCatId = catId;
        this.adScene= TextUtils.isEmpty(keyword) ? TrackingConstants.pageCategory : TrackingConstants.pageSearch;
        this.adParamss= AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(catId) + "_" + (TextUtils.isEmpty(keyword) ? "category_list" : "subcategory_list"));

    }

    /**
     * Set in initView from ShareUtils for catId, and read for ab_result in the click and show
     * events.
     */
    boolean useGenPhontoUrl ;

    /**
     * True only when catId is "6"; it gates the ab_result field.
     */
    boolean isFashionCategory ;
}
