/*
 * Shows a paged job search list, with a horizontal strip of tag chips and a filter button above
 * it. Arguments read in onCreate feed initPresenter, which builds resultMap and hands it to
 * mParams; the presenter's loadList sends that map. Tag taps and setFilters change resultMap,
 * recompute isSelected and reload page one. Visible listings are collected into temp sets when
 * scrolling goes idle and on resume, and onPauseShow flushes them as one "show" event. The action
 * text kept in type is reported once, together with the total, when the presenter calls showTotal
 * for page 1.
 */
package com.evmerex.home.ui.job.job_list_ft;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.google.gson.JsonArray;
import com.luck.picture.lib.decoration.RecycleViewDivider;
import com.luck.picture.lib.tools.DoubleUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.ads.AdsProvider;
import com.evmerex.base.base.BaseApplication;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.common.ItemTags;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.utils.Utils;
import com.evmerex.base.utils.ViewHelper;
import com.evmerex.base.utils.DimenUtils;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.widget.RoundMessageView;
import com.evmerex.home.HomeNavigator;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.EventAnalytics;
import unnamed.TaggedValue;
import unnamed.TrackingConstants;

/**
 * 职位列表
 */
public class JobListFT extends BaseListFTWithoutBinding<JobListPresenter, JobListAdapter> implements View.OnClickListener, JobListContract.JobListView {
    /**
     * Page type from the arguments; only 0 makes initListAdsConfig set the category-page ad scene
     * and ad params.
     */
    private int jobPageType;
    private FixedFilters filters;
    private String cat_id;
    private String subCat_id;
    private String title;
    private String subCatTitle;
    private ItemTagsAdapter tagsAdapter;
    private RoundMessageView filterNumTv;
    /**
     * Search parameters handed to mParams; tag taps add or remove tag_id here, and setFilters
     * merges filter selections in before page one is reloaded.
     */
    private Map<String, Object> resultMap = new HashMap<>();
    /**
     * Presenter created in getLoader and kept so initData and setFilters can request tag chips
     * directly.
     */
    private JobListPresenter listP;
    /**
     * Tracking values sent with click and show events; onCreate gives them defaults when the
     * arguments leave them empty.
     */
    private String pagePath;
    private String scene;

    /**
     * Factory for titled pages; a non-empty title makes isLoadPageOne true, adds chat_from to
     * events and sends the filter button to the common filter screen.
     */
    public static JobListFT newInstance(String catId,String subCatId,String title,int jobPageType) {
        JobListFT fragment = new JobListFT();
        Bundle bundle = new Bundle();
        bundle.putString("cat_id", catId);
        bundle.putString("subcat_id", subCatId);
        bundle.putString("title", title);
        bundle.putInt("JOB_PAGE_TYPE", jobPageType);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Factory without a title; page_path and scene here override the tracking defaults, and the
     * filter button opens subcategory selection instead.
     */
    public static JobListFT newInstance(String catId,String subCatId,String page_path,String scene,int jobPageType) {
        JobListFT fragment = new JobListFT();
        Bundle bundle = new Bundle();
        bundle.putString("cat_id", catId);
        bundle.putString("subcat_id", subCatId);
        bundle.putString("page_path", page_path);
        bundle.putString("scene", scene);
        bundle.putInt("JOB_PAGE_TYPE", jobPageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Snapshot of tempItemIdsSet taken in onPauseShow and reported as item_ids.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();

    /**
     * Ids of listings seen since the last onResume; addData adds each id once, so an item scrolled
     * past repeatedly is counted a single time.
     */
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();

    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();

    /**
     * Entries are rinfo + "_____" + position, so the same rinfo at two positions makes two
     * entries; onPauseShow strips the suffix again.
     */
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();

    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();

    /**
     * Visible range last recorded on idle scroll and replayed in onResume; before any scroll,
     * positions 0..end are counted.
     */
    private int start=0;
    private int end=1;

    private JobListAdapter listAdapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments every field keeps its default, so pagePath and scene stay null.
        if(bundle == null) return;
        jobPageType = bundle.getInt("JOB_PAGE_TYPE");
        cat_id = bundle.getString("cat_id");
        subCat_id = bundle.getString("subcat_id");
        title = bundle.getString("title");
        // An empty or absent page_path falls back to "category_jobs", and an empty scene to the
        // category-page constant.
        pagePath = TextUtils.isEmpty(bundle.getString("page_path"))?"category_jobs":bundle.getString("page_path");
        scene = TextUtils.isEmpty(bundle.getString("scene"))? TrackingConstants.pageCategory:bundle.getString("scene");
        // end becomes 2 unless mPagePath equals "category_jobs", so the first impression pass
        // covers positions 0..2 instead of 0..1.
        if(!"category_jobs".equals(mPagePath)){
            end=2;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_job_list;
    }

    @Override
    public JobListPresenter getLoader(ViewContract.View2 view) {
        // The presenter is created before mParams is filled; filters are merged only if setFilters
        // already ran before this call.
        listP=new JobListPresenter();
        return initPresenter(view);
    }

    private JobListPresenter initPresenter(ViewContract.View2 view)
    {

        // Merges the selected filters and takes the subcategory from them only when the arguments
        // gave none.
        if(filters != null) {
            resultMap.putAll(filters.getSelectedFilter());
            if(TextUtils.isEmpty(subCat_id)
                    && filters.getSelectedFilter() != null
                    && filters.getSelectedFilter().containsKey("subcat_id")){
                subCat_id = (String) filters.getSelectedFilter().get("subcat_id");
            }
        }

        // City comes from DisplayConfig.bannerIndex; adjustSelected treats that same city as "no
        // filter".
        Utils.getSearchMap(resultMap,"city_id",DisplayConfig.bannerIndex);
        Utils.getSearchMap(resultMap,"subcat_id",subCat_id);
        Utils.getSearchMap(resultMap,"cat_id",cat_id);
        // A signed-out user is sent as user id 0.
        mParams.setUser_id(UserInfo.getInstance().getUser()!=null?UserInfo.getInstance().getUser().getId():0L);
        mParams.setResultMap(resultMap);
        return listP;
    }

    @Override
    protected boolean isLoadPageOne() {
        // True only when a title argument was given.
        return !TextUtils.isEmpty(title);
    }

    @Override
    protected void initView()
    {
        super.initView();
        RecyclerView rv = root.findViewById(R.id.hot_tag);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        tagsAdapter = new ItemTagsAdapter(null);
        // Single-select toggle: every tag is cleared, then the tapped one is selected unless it
        // already was. Example: with A selected and B not, tapping B leaves only B on, puts B's
        // tag_id in the map and sets type to B's label; tapping B again clears all tags, removes
        // tag_id and sets type to "Cancel " plus the label.
        tagsAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<ItemTags> list = adapter.getData();
            ItemTags itemTags = list.get(position);
            boolean isSelected = itemTags.isSelect();
            for (ItemTags tag : list){
                tag.setSelect(false);
            }
            if(isSelected){
                itemTags.setSelect(false);
                type = "Cancel " + itemTags.getLabel();
            }else{
                type = itemTags.getLabel();
                itemTags.setSelect(true);
            }

            if(itemTags.isSelect()){
                resultMap.put("tag_id",itemTags.getTag_id());
            }else{
                resultMap.remove("tag_id");
            }
            // tag_id is not among the keys adjustSelected ignores, so a selected tag alone makes
            // isSelected true; type is reported when the new total arrives in showTotal.
            adjustSelected(resultMap);
            loadPageOne();
            recyclerView.scrollToPosition(0);
            adapter.notifyDataSetChanged();
        });
        rv.setAdapter(tagsAdapter);

        View filterLayout = root.findViewById(R.id.filter_layout);
        View tagTextLayout = root.findViewById(R.id.tag_text_layout);
        // For-you pages hide both the filter bar and the tag text.
        if(CommonUtils.equals(title,getString(R.string.home_for_you))){
            gone(filterLayout,tagTextLayout);
        }
        setOnClickListener(filterLayout,this);

        //  设置空数据图标
        setEmptyImg(R.drawable.home_ads_list_no_data);
        // 设置空数据时的 提示内容
        setEmptyStr(getString(R.string.home_ads_list_no_data));

        filterNumTv = (RoundMessageView) root.findViewById(R.id.filter_tv_num);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Idle posts true on the show/hide bus event for the post button; dragging and
                // settling post false.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        RxBus.getDefault().post(new TaggedValue("COMMON_CATEGORY_SHOW_HIDE_POST_BTN",true));
                        // 获取屏幕上显示的第一条和最后一条数据
                        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            start = layoutManager.findFirstVisibleItemPosition();
                            end = layoutManager.findLastVisibleItemPosition();
                            addData(start,end);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        RxBus.getDefault().post(new TaggedValue("COMMON_CATEGORY_SHOW_HIDE_POST_BTN",false));

                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        RxBus.getDefault().post(new TaggedValue("COMMON_CATEGORY_SHOW_HIDE_POST_BTN",false));

                        break;
                    default:
                        break;
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // totalDy starts at 430dp, so screenNum counts screen heights including that
                // offset; if 430dp is 1290px on a 2000px-high screen, screen 1 is reached after
                // 710px of scrolling.
                totalDy += dy;
                int curScreenNum = totalDy/ScreenUtils.getScreenHeight(getContext());
                // screenNum keeps the deepest screen reached and does not drop when scrolling back
                // up.
                if(curScreenNum>screenNum){
                    screenNum=curScreenNum;
                }
            }
        });

    }

    @Override
    protected void initData()
    {
        super.initData();
        // For-you pages request tags by cat_id, others by the subcategory; getListTags does
        // nothing when the id is empty.
        if(CommonUtils.equals(title,CommonUtils.getString(R.string.home_for_you))){
            mParams.setSubcat_id(cat_id);
        }else {
            mParams.setSubcat_id(subCat_id);
        }
        listP.getListTags(mParams);
    }
    @Override
    public JobListAdapter getAdapter() {
        listAdapter=new JobListAdapter(getContext(),null);
        listAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores taps that come too fast after the previous one.
            if (DoubleUtils.isFastDoubleClick()) {
                return;
            }
            AdBean item = (AdBean) adapter.getItem(position);
            if(item == null) return;
            // Type 4 is what the presenter assigns to every search result; 200 is a banner row
            // that opens BaseApplication.banner's link.
            if(item.getItemType() == 4){
                PageNavigator.skipToAdDetailPage(item.getTitle(),item.getItem_id(), item.getCat_id(),item.getRinfo(),item.getTrace_id());
                Map<String,Object> map=new HashMap<>();
                map.put("page_path",pagePath);
                map.put("scene",scene);
                // result reports isSelected, which is then reset, so only the first listing click
                // after a filter change reports 1.
                map.put("result",isSelected?1:0);
                if(!TextUtils.isEmpty(title))
                    map.put("chat_from", CommonUtils.getInteger(subCat_id,0));
                if(!TextUtils.isEmpty((item.getRinfo())))
                    map.put("rinfo",item.getRinfo());
                if(!TextUtils.isEmpty(item.getTrace_id())) {
                    map.put("trace_id", item.getTrace_id());
                }
                map.put("item_id",item.getItem_id());
                // pos is 1-based: the first row reports 1.
                map.put("pos",position+1);
                EventAnalytics.setOlistEventAnalytic(map,"click");
                isSelected=false;
            }else if(item.getItemType() == 200){
                PageNavigator.skipBannerPage(activity, BaseApplication.banner.getLink());
                EventAnalytics.setImgClick(BaseApplication.banner,pagePath,scene,cat_id,""+subCat_id, TrackingConstants.areaOp,1);
            }
        });
        return listAdapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Adds a 5dp divider in color_f8f9fb between rows, then returns a vertical linear layout.
        recyclerView.addItemDecoration(new RecycleViewDivider(getActivity(),
                LinearLayoutManager.HORIZONTAL, DimenUtils.dp2px(5f),
                getResources().getColor(R.color.color_f8f9fb)));
        return new LinearLayoutManager(getContext());
    }

    /**
     * putAll only adds or replaces keys, so earlier keys absent from the new selection remain in
     * resultMap. Both filters and its selected-filter map must be non-null, or this throws.
     */
    public void setFilters(FixedFilters filters, boolean isFilter) {
        this.filters = filters;
        resultMap.putAll(this.filters.getSelectedFilter());
        if(isFilter) {
            type = "Filter";
        }
        // Before getLoader runs, mParams is null: only resultMap and the badge change here, and
        // initPresenter merges the filters again later.
        if(mParams != null ) {
            mParams.setResultMap(resultMap);
            adjustSelected(resultMap);
            loadPageOne();
            recyclerView.scrollToPosition(0);
        }
        setFilterNumText(this.filters.getSelectedFilter());
        // Tags are refreshed and the title kept only when the filters carry a non-null subcat_id.
        if(!this.filters.getSelectedFilter().containsKey("subcat_id")) return;
        Object object = this.filters.getSelectedFilter().get("subcat_id");
        if(object == null) return;
        subCat_id = object.toString();
        if(mParams != null) {
            mParams.setSubcat_id(subCat_id);
            listP.getListTags(mParams);
        }
        Object subCateName = this.filters.getSelectedFilter().get("subcate_name");
        if(subCateName != null) subCatTitle = subCateName.toString();
    }

    private boolean isSelected;
    /**
     * Sets isSelected when any key other than the bookkeeping ones has a non-empty value, or when
     * city_id differs from DisplayConfig.bannerIndex. Example: {cat_id:"1", city_id:"5", page:2}
     * with bannerIndex 5 gives false; adding tag_id 7 gives true.
     */
    private void adjustSelected(Map<String, Object> resultMap) {
        boolean bHas = false;

        //判断是否有过滤条件被选中
        Set<String> keys = resultMap.keySet();
        for (String key : keys)
        {
            if ("job_type".equals(key) || "user_id".equals(key))
            {
                continue;
            }
            if("subcat_id".equals(key)){
                continue;
            }
            if ("cat_id".equals(key))
            {
                continue;
            }
            if("from".equals(key)){
                continue;
            }
            if("title".equals(key)){
                continue;
            }
            if ("city_id".equals(key))
            {
                Object value = resultMap.get(key);
                // Compares string forms, so a city id of 5 and "5" count as equal.
                if ((value != null && !value.toString().equals(DisplayConfig.bannerIndex + "")))
                {
                    bHas = true;
                    break;
                }
            }
            else if ("subcate_name".equals(key))
            {
                continue;
            }
            else if("keyword".equals(key))
            {
                continue;
            }
            else if("city_name".equals(key))
            {
                continue;
            }
            else if("name".equals(key))
            {
                continue;
            }
            else if("page".equals(key)){
                continue;
            }
            else
            {
                Object value = resultMap.get(key);
                if (value != null)
                {
                    if (!CommonUtils.isEmpty(value.toString()))
                    {
                        bHas = true;
                        break;
                    }
                }
            }

        }
        isSelected = bHas;
    }

    /**
     * Counts filter keys whose "_"-split words appear as a consecutive run inside the "_"-split
     * name value, skipping empty values and the city, sort, category, page, user and keyword keys.
     * Example: with name "salary_range_job_type", key "job_type" matches at words 2..3 and counts
     * 1, while "salary_min" fails at "min" ≠ "range" and counts 0.
     */
    private void setFilterNumText(Map<String, Object> filters) {
        if (filterNumTv == null) return;

        // An empty map hides the badge.
        if (filters.isEmpty()) {
            filterNumTv.setVisibility(View.GONE);
        } else {
            int filterNum = 0;
            boolean bFound;
            String newSubCateName = (String) filters.get("name");
            String[] subCateArray = new String[0];
            if(!CommonUtils.isEmpty(newSubCateName) ){
                subCateArray = newSubCateName.split("_");
            }
            Set<String> filterKeySet = filters.keySet();
            for (String key : filterKeySet) {
                Object value = filters.get(key);
                if (null == value || CommonUtils.isEmpty(value.toString())) continue;
                if(CommonUtils.equals(key,"city_id") || CommonUtils.equals(key,"city_name")
                        || CommonUtils.equals(key,"sort_type") || CommonUtils.equals(key,"subcat_id") || CommonUtils.equals(key,"cat_id")
                        || CommonUtils.equals(key,"page") || CommonUtils.equals(key,"user_id") || CommonUtils.equals(key,"keyword") ) continue;

                bFound = false;
                int sublen=subCateArray.length;
                String[] array = key.split("_");
                for (int i = 0; i < sublen; i++) {
                    bFound = false;
                    if (CommonUtils.equals(array[0], subCateArray[i])) {
                        bFound = true;
                        int len = array.length;
                        for (int j = 0; j < len; j++) {
                            // A run that would pass the end of the name words is no match.
                            if (i + j >= sublen) {
                                bFound = false;
                                break;
                            }
                            if (!CommonUtils.equals(array[j], subCateArray[i + j])) {
                                bFound = false;
                                break;
                            }
                        }
                    }
                    if (bFound) {
                        filterNum++;
                        break;
                    }
                }
            }
            // The badge is shown whenever the map is non-empty, even when the count is 0.
            filterNumTv.setVisibility(View.VISIBLE);
            filterNumTv.setMessageNumber(filterNum);
        }
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.filter_layout){
            // Without a title, opens subcategory selection preselected with the current
            // subcategory; with a title, opens the common filter screen seeded with resultMap.
            if(CommonUtils.isEmpty(this.title)){
                SubCategoryBean picked = new SubCategoryBean();
                List<TypeBean> data = new ArrayList<>();
                TypeBean ft = new TypeBean();
                ft.setId(subCat_id);
                ft.setTitle(subCatTitle);
                data.add(ft);
                picked.setData(data);
                HomeNavigator.skip2JobSubCategorySelectUI(activity,false,picked);
            }else {
                FixedFilters fixedFilters = new FixedFilters();
                fixedFilters.setSelectedFilter(this.resultMap);
                PageNavigator.skip2CommonFilterUI(activity, subCat_id, fixedFilters);
            }
        }
    }

    @Override
    public void showListTags(List<ItemTags> list) {
        tagsAdapter.setNewData(list);
    }

    private String type;
    /**
     * Reports the pending action with the page-one total, then clears type so later reloads
     * without a new action send nothing. The presenter calls this only for page 1, and passes 0
     * when the request fails.
     */
    @Override
    public void showTotal(int total) {
        if(CommonUtils.isEmpty(this.type)) return;
        int catId = 0;
        if(!CommonUtils.isEmpty(cat_id)) {
            // A cat_id that can't be parsed becomes 0 and is then left out of the event.
            catId = CommonUtils.getInteger(cat_id, 0);
        }
        int subCatId = 0;
        if(!CommonUtils.isEmpty(subCat_id)) {
            subCatId = CommonUtils.getInteger(subCat_id, 0);
        }
        setGenericEvent(catId, subCatId,total, this.type);
        this.type = null;
    }

    private void setGenericEvent(int catId, int subCatId,int result, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("scene", TrackingConstants.filterClick);
        if(catId != 0){
            map.put("cat_id", catId);
        }
        if(subCatId != 0){
            map.put("subcat_id", subCatId);
        }
        // chat_from is added for titled pages even when subCatId is 0.
        if(!TextUtils.isEmpty(title)){
            map.put("chat_from", subCatId);
        }
        // A zero total sends no result key at all.
        if(result != 0){
            map.put("result", result);
        }
        if(!CommonUtils.isEmpty(type)){
            map.put("atype", type);
        }
        EventAnalytics.setOlistEventAnalytic(map,"generic_click");
    }
    /**
     * Clears pending impressions and re-adds the last recorded range, so each resume starts a new
     * impression window.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        addData(start, end);
    }
    /**
     * Sends the impressions collected since the last onResume as one "show" event; nothing is sent
     * for an empty list or when no item id was collected.
     */
    public void onPauseShow() {
        super.onPause();
        Map<String, Object> map=new HashMap<>();
        map.put("page_path",pagePath);
        map.put("scene",scene);
        JsonArray itemIds=new JsonArray();
        if(listAdapter==null||listAdapter.getItemCount()<=0){
            return;
        }
        itemIdsSet.clear();
        // Copies the temp sets into the snapshot sets before reading them.
        itemIdsSet.addAll(tempItemIdsSet);
        for(Long itemId:itemIdsSet){
            itemIds.add(itemId);
        }
        map.put("item_ids",itemIds);

        rinfosSet.clear();
        rinfosSet.addAll(tempRinfosSet);
        traceIdsSet.clear();
        traceIdsSet.addAll(tempTraceIdsSet);
        JsonArray rinfos=new JsonArray();
        JsonArray traceIds=new JsonArray();
        for(String rinfo: rinfosSet){
            if(!TextUtils.isEmpty(rinfo)){
                // Strips the "_____position" suffix, e.g. "r1_____3" becomes "r1"; the same rinfo
                // seen at two positions is reported twice.
                rinfos.add(rinfo.split("_____")[0]);
            }
        }
        for(String traceId : traceIdsSet){
            // Trace ids with an empty part before the suffix are skipped.
            if(!TextUtils.isEmpty(traceId) && !TextUtils.isEmpty(traceId.split("_____")[0])){
                traceIds.add(traceId.split("_____")[0]);
            }
        }
        if(rinfos.size()>0) {
            map.put(TrackingConstants.rinfos, rinfos);
        }
        if(traceIds.size()>0){
            map.put(TrackingConstants.traceIds, traceIds);
        }

        if(itemIdsSet.size()>0) {
            EventAnalytics.setOlistEventAnalytic(map,"show");
        }
    }

    /**
     * Walks positions start..end inclusive. Listings with item_id > 0 are recorded once each, with
     * rinfo and trace id tagged by position, and premium ones are also added to
     * vipItemIdsSetBottom. Native ad rows are logged once, with isNativeAdShow set to mark them as
     * logged.
     */
    private void addData(int start, int end) {
        AdBean lastData;
        for(int i=start;i<=end;i++){
            lastData=listAdapter.getItem(i);
            // Positions outside the data or without an item are skipped.
            if(i>=0&&i<listAdapter.getData().size()&&lastData!=null) {
                if (lastData.getItem_id() > 0) {
                    if (!tempItemIdsSet.contains(((AdBean) listAdapter.getItem(i)).getItem_id())) {
                        tempItemIdsSet.add(((AdBean) listAdapter.getItem(i)).getItem_id());
                        tempRinfosSet.add(((AdBean) listAdapter.getItem(i)).getRinfo() + "_____" + i);
                        tempTraceIdsSet.add(((AdBean) listAdapter.getItem(i)).getTrace_id() + "_____" + i);
                    }
                    if (ViewHelper.isPremiumAd(((AdBean) listAdapter.getItem(i)).getPromote_level())) {
                        if (!vipItemIdsSetBottom.contains(((AdBean) listAdapter.getItem(i)).getItem_id())) {
                            vipItemIdsSetBottom.add(((AdBean) listAdapter.getItem(i)).getItem_id());
                        }
                    }
                } else {
                    if (lastData.isAdType() && lastData.getNativeAd() != null && !lastData.isNativeAdShow) {
                        lastData.setNativeAdShow(true);
                        EventAnalytics.setAdsShow(lastData.getNativeAdParam());
                    }
                }
            }

        }
    }

    /**
     * Starting offset for screen counting, so the first screen is counted before any scroll.
     */
    private int totalDy=DimenUtils.dp2px(430);
    private int screenNum;

    public int getScreenNum(){
        return screenNum;
    }
    @Override
    protected void initListAdsConfig() {
        super.initListAdsConfig();
        // Ads use the same category and subcategory as the list.
        adCatId = cat_id;
        adSubCatId = subCat_id;
        if(jobPageType == 0){
            adScene = TrackingConstants.pageCategory;
            adParamss = AdsProvider.getListAdsParam(AdsProvider.getAdPageNameByCatId(cat_id)+"_category_list");
        }
    }

    @Override
    public void showList(List<Object> dt, int total) {
        super.showList(dt, total);
        // The second argument is the page number the presenter passes, and it is forwarded to
        // Utils.addCommonAd.
        Utils.addCommonAd(total,cat_id,mAdapter,pagePath,scene,subCat_id,false);
    }

    @Override
    protected boolean isCanClickErrorAndEmptyLayout() {
        return false;
    }
}
