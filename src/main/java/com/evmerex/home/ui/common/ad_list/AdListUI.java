/*
 * Shows a paged list of ads for one subcategory, with a drop-down filter menu, a search box, a
 * batch save mode, a result-count banner and impression tracking. On startup, initView fills the
 * shared request parameters mParams from the intent extras and asks the presenter for the filter
 * options. The presenter answers in showSearchItems, which rebuilds the menu headers, their types
 * and their panels. Every filter pick or search writes into mParams and then reloads page one, and
 * showList answers each load. The scroll listener and showList gather the shown ads into temporary
 * sets, onPause reports them as a "show" event, and onResume rebuilds those sets from the last
 * visible range.
 */
package com.evmerex.home.ui.common.ad_list;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.ad.AdBean;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.entity.search_item.BrandBean;
import com.evmerex.base.entity.search_item.BrandValueBean;
import com.evmerex.base.entity.search_item.PriceBean;
import com.evmerex.base.entity.search_item.SearchItemBean;
import com.evmerex.base.entity.user.UserInfo;
import com.evmerex.base.global.DisplayConfig;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.utils.ThreadPoolManager;
import com.evmerex.home.R;
import com.evmerex.school.ui.goods.adapter.BrandDropDownAdapter;
import com.evmerex.school.ui.goods.adapter.CityDropDownAdapter;
import com.evmerex.home.adapter.HomeAdapter;
import com.evmerex.school.ui.goods.adapter.PriceDropDownAdapter;
import com.evmerex.school.ui.goods.adapter.SubCityDropDownAdapter;
import com.evmerex.home.databinding.HomeActivityAdListBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import io.reactivex.disposables.Disposable;
import unnamed.ApiService;
import unnamed.EventAnalytics;
import unnamed.PageEvents;
import unnamed.TrackingConstants;

/**
 * 搜索界面的实现类
 */
@Route(path = "/home/AdList")
public class AdListUI
        extends BaseListUIWithoutBinding<AdListPresenter, HomeAdapter>
        implements AdListContract.View2 {
    /**
     * These fields are filled from the intent extras named in each annotation; an extra that is
     * absent leaves its field null.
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
    /**
     * item_id and keyword are copied into mParams only when they are non-empty; the first search
     * or filter choice clears item_id again.
     */
    @Autowired(name = "item_id")
    String item_id;
    @Autowired(name = "keyword")
    String keyword;

    /**
     * Inflated once in initView and passed again each time the drop-down menu is rebuilt, so the
     * list, the top button, the save icon and tv_pop keep the same views.
     */
    private View contentView;// 下拉菜单的内容部分
    private ImageView ivTop;
    private ImageView ivCache;
    /**
     * Assigned in setContentView; the search box and drop-down menu are reached through it.
     */
    HomeActivityAdListBinding mBinding;

    /**
     * Kept so the view can call the presenter directly; it is assigned in getLoader, which returns
     * this same instance.
     */
    private AdListPresenter mAdListP;
    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_ad_list);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_ad_list;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public AdListPresenter getLoader(ViewContract.View2 view2) {
        mAdListP = new AdListPresenter();
        return mAdListP;
    }

    /**
     * Brand options from the last search-item response; getBrandView reads its value list, so it
     * must be set before a Brand header is built.
     */
    private BrandBean mBrand;
    /**
     * Backs the first-level city panel: an entry titled with R.string.home_nigeria comes first,
     * followed by the cities from the response.
     */
    private List<RegionData> mCity = new ArrayList<>();
    /**
     * Backs the price panels, with an "All" entry ahead of the price ranges from the response.
     */
    private List<PriceBean> mPrice = new ArrayList<>();

    private HomeAdapter mHomeAdapter;

    @Override
    public HomeAdapter getAdapter() {
        mHomeAdapter = new HomeAdapter(null,5);
        // The listener receives the currently selected ids, and the save icon shows the filled
        // drawable while at least one is selected.
        mHomeAdapter.setSelectedListener(integers -> {
            if (integers.isEmpty()) {
                ivCache.setImageResource(R.drawable.home_save);
            } else {
                ivCache.setImageResource(R.drawable.home_save_start);
            }
        });
        return mHomeAdapter;
    }

    /**
     * Banner inside contentView that shows the total result count when page one loads.
     */
    private TextView tv_pop;

    @Override
    protected void initView() {
        // A single placeholder header of type 6 lets the menu be set up before the filter options
        // arrive; showSearchItems replaces it.
        mHeads.add(getString(R.string.home_Empty));
        mTypes.add(6);
        contentView = getLayoutInflater().inflate(R.layout.home_activity_adlist_content, null);
        tv_pop = contentView.findViewById(R.id.tv_pop);
        mBinding.dropDownMenu.setDropDownMenu(mHeads, initViewData(), contentView);
        super.initView();
        initToolBar(true, title);
        setTop(R.id.v_top);
        ivTop = contentView.findViewById(R.id.iv_top);
        ivTop.setImageResource(R.drawable.home_top);
        ivCache = contentView.findViewById(R.id.iv_cache);
        // The save icon is hidden while no user is logged in, so batch save is reachable only for
        // a logged-in user.
        ivCache.setVisibility(UserInfo.getInstance().getUser() == null ? View.GONE : View.VISIBLE);
        ivCache.setImageResource(R.drawable.home_save);
        // 一键收藏功能
        setOnClickListener(ivCache, v -> {
            clickCache();
        });
        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box holds text.
                if (TextUtils.isEmpty(s)) {
                    gone(mBinding.searchStateIcon);
                } else {
                    visible(mBinding.searchStateIcon);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            // The search replaces the keyword and drops item_id, then scrolls to the top and calls
            // autoRefresh so the list reloads from page one.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String input = mBinding.searchEdit.getText().toString().trim();
                mParams.setKeyword(input);
                mParams.setItem_id(null);
                recyclerView.smoothScrollToPosition(0);
                refreshLayout.autoRefresh();
                KeyboardUtils2.hideSoftInput(mBinding.searchEdit);
                Map<String, Object> customAttributes = new HashMap<>();
                customAttributes.put("page_path", "list_" + name);
                customAttributes.put("scene", TrackingConstants.pageList);
                customAttributes.put("page_param", input);
                // subCatID must be a numeric string here, because Integer.parseInt throws on null
                // or non-digit text.
                customAttributes.put("subcat_id",Integer.parseInt(subCatID));
                customAttributes.put("city_id",DisplayConfig.bannerIndex);
                EventAnalytics.setOlistEventAnalytic(customAttributes, "search");
            }
            return false;
        });
        // Clearing the box also removes the keyword from mParams and reloads, so the list no
        // longer filters by the old text.
        mBinding.searchStateIcon.setOnClickListener(v -> {
            mBinding.searchEdit.setText("");
            mParams.setKeyword(null);
            recyclerView.smoothScrollToPosition(0);
            refreshLayout.autoRefresh();
        });

        if (!TextUtils.isEmpty(keyword)) {
            //如果有关键词，则展示在头部，并且种入keyword参数
            mBinding.searchEdit.setText(keyword);
            mParams.setKeyword(keyword);
        }

        if (!TextUtils.isEmpty(item_id)) {
            mParams.setItem_id(item_id);
        }
        //如果有品牌，则种入该品牌
        if (!TextUtils.isEmpty(brand)) {
            mParams.setBrand(brand);
            mParams.setMake(brand);
        }

        //需要种入city和user_id，用作拉取search_item的参数
        mParams.setCity_id(DisplayConfig.bannerIndex);
        mParams.setUser_id(
                UserInfo.getInstance().getUser() == null ? 0 : UserInfo.getInstance().getUser().getId());
        mParams.setSubcat_id(subCatID);
        //第一步，拉取search_item列表
        mAdListP.loadSearchItems(mParams);

        // When scrolling stops, the visible range is saved in start and end, and the item id,
        // rinfo and trace id of each visible AdBean are added to the temporary sets that onPause
        // reports. start and end change only when at least one visible row is an AdBean.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager layoutManager = ((LinearLayoutManager) (recyclerView.getLayoutManager()));
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
                            // The find*VisibleItemPosition calls can return -1, and rows past the
                            // data size or of other types are skipped by this bounds and type
                            // check.
                            if(i >= 0 && i < mHomeAdapter.getData().size()
                                    && mHomeAdapter.getItem(i) != null && mHomeAdapter.getItem(i) instanceof AdBean){
                                start = firstVisibleItem;
                                end = lastVisibleItem;
                                if (!tempTraceIdsSet.contains(((AdBean) mHomeAdapter.getItem(i)).getItem_id())) {
                                    tempItemIdsSet.add(((AdBean) mHomeAdapter.getItem(i)).getItem_id());
                                    // rinfo and trace id carry "_____" plus the position, so equal
                                    // values at different rows stay separate entries; onPause
                                    // strips the suffix again.
                                    tempRinfosSet.add(((AdBean) mHomeAdapter.getItem(i)).getRinfo() + "_____" + i);
                                    tempTraceIdsSet.add(((AdBean) mHomeAdapter.getItem(i)).getTrace_id() + "_____" + i);
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void loadPageOne() {
        // Each reload of page one leaves save-selection mode and resets the save icon to empty.
        super.loadPageOne();
        mHomeAdapter.setSelectCache(false);
        ivCache.setImageResource(R.drawable.home_save);
    }

    /**
     * The first tap turns on selection mode. A later tap with nothing selected just clears the ids
     * and stays in that mode. A tap with selections queues one save request per id, then clears
     * the selection and the icon.
     */
    private void clickCache() {
        if (mHomeAdapter.isSelectCache()) {
            List<String> ids = mHomeAdapter.getCacheIds();
            if (ids.isEmpty()) {
                mHomeAdapter.clearCacheIds();
            } else {
                // Each task captures its own id string, so clearing the adapter's ids right after
                // the loop does not change what the queued tasks send.
                for (String id : ids) {
                    // Every task writes the id into the shared mParams before loading, holding its
                    // lock so tasks running at the same moment do not overwrite each other's id.
                    ThreadPoolManager.getThreadPool().execute(() -> {
                        // 一键收藏接口请求
                        synchronized (mParams) {
                            mParams.setId(id);
                            mAdListP.loadDetailCache(mParams);
                        }
                        // Long.parseLong requires each cached id to be a decimal number, or the
                        // task throws before the event is sent.
                        PageEvents.setCacheEvent(Long.parseLong(id));
                    });
                }
                mHomeAdapter.clearCacheIds();
                ivCache.setImageResource(R.drawable.home_save);
            }
        } else {
            mHomeAdapter.setSelectCache(true);
        }
    }

    /**
     * The two lists run in parallel, so heads.get(i) has type types.get(i): City and Brand use 4,
     * Price uses 5 and the Empty placeholder uses 6.
     */
    private List<String> mHeads = new ArrayList<>();
    private List<Integer> mTypes = new ArrayList<>();

    @Override
    public void showSearchItems(SearchItemBean bean) {
        // A null bean leaves both header lists empty without rebuilding the menu, which lets
        // loadOthers request the filter options again.
        if (bean != null) {
            //清空顶部下拉菜单标题和类型集合
            mHeads.clear();
            mTypes.clear();
            //如果city集合不为空
            if (bean.getCity() != null && !bean.getCity().isEmpty()) {
                mHeads.add(getString(R.string.home_City));
                mTypes.add(4);
                mCity.clear();
                mCity.add(new RegionData(getString(R.string.home_nigeria)));
                mCity.addAll(bean.getCity());
            }
            this.mBrand = bean.getBrand();
            //如果brand不为空
            if (mBrand != null && !mBrand.getBrand_value().isEmpty()) {
                //种入field_id
                mParams.setField_id(String.valueOf(mBrand.getModel_id()));
                mHeads.add(getString(R.string.home_Brand));
                mTypes.add(4);
                if (mBrand.getBrand_value() != null && !mBrand.getBrand_value().isEmpty()) {
                    // The "All" row is inserted into the response's own list at index 0, which
                    // getBrandView relies on when it treats row 0 as clearing the brand.
                    mBrand.getBrand_value().add(0, new BrandValueBean(getString(R.string.home_All)));
                }
            }
            //如果price不为空
            if (bean.getPrice() != null && !bean.getPrice().isEmpty()) {
                mHeads.add(getString(R.string.home_Price));
                mTypes.add(5);
                // Row 0 of mPrice is the "All" entry, which getPriceView maps to a null price.
                mPrice.add(new PriceBean(getString(R.string.home_All)));
                mPrice.addAll(bean.getPrice());
            }
            // 补足不可选择的显示类型
            if (mHeads.size() == 1) {
                mHeads.add(getString(R.string.home_Empty));
                mTypes.add(6);
                mHeads.add(getString(R.string.home_Empty));
                mTypes.add(6);
            } else if (mHeads.size() == 2) {
                mHeads.add(getString(R.string.home_Empty));
                mTypes.add(6);
            }
            mBinding.dropDownMenu.showUnderLine(true);
            //重新设置下拉菜单
            mBinding.dropDownMenu.setDropDownMenu(mHeads, initViewData(), contentView);
        } else {
            //清空顶部下拉菜单标题和类型集合
            mHeads.clear();
            mTypes.clear();
        }
    }

    private int mTotal;
    @Override
    public void showTotal(int total) {
        mTotal = total;
    }

    @Override
    protected void loadOthers() {
        if (mHeads.isEmpty()) {
            mAdListP.loadSearchItems(mParams);
        }
    }

    /**
     * Builds one map per header, holding the header type under "type_key" and the panel view under
     * "type_value". The panel is chosen by comparing the header text with the string resources.
     */
    private List<HashMap<String, Object>> initViewData() {
        List<HashMap<String, Object>> viewDatas = new ArrayList<>();
        for (int i = 0; i < mHeads.size(); i++) {
            HashMap<String, Object> typeMap = new HashMap<>();
            typeMap.put("type_key", mTypes.get(i));
            if (getString(R.string.home_City).equals(mHeads.get(i))) {
                typeMap.put("type_value", getCityView(i));
            } else if (getString(R.string.home_Brand).equals(mHeads.get(i))) {
                typeMap.put("type_value", getBrandView(i));
            } else if (getString(R.string.home_Price).equals(mHeads.get(i))) {
                typeMap.put("type_value", getPriceView(i));
            } else if (getString(R.string.home_Empty).equals(mHeads.get(i))) {
                // Empty headers also get a price panel, backed by the same mPrice list.
                typeMap.put("type_value", getPriceView(i));
            }
            viewDatas.add(typeMap);
        }
        return viewDatas;
    }

    /**
     * Reused list handed to the second-level city adapter, and cleared on each parent pick.
     */
    List<RegionBean> mSecondCityList = new ArrayList<>();
    /**
     * position is the tab index of this panel; the click handlers use it to relabel that tab.
     */
    private View getCityView(int position) {
        View cityView = getLayoutInflater().inflate(R.layout.home_dropdownmenu_custom, null);
        View smallContainer = cityView.findViewById(R.id.ll_small);
        TextView tvSmall = cityView.findViewById(R.id.back);
        RecyclerView rv = cityView.findViewById(R.id.big);
        rv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView srv = cityView.findViewById(R.id.small);
        srv.setLayoutManager(new LinearLayoutManager(this));
        CityDropDownAdapter adapter = new CityDropDownAdapter(mCity);
        SubCityDropDownAdapter sAdapter = new SubCityDropDownAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        srv.setAdapter(sAdapter);

        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            RegionData data = adapter.getItem(position1);
            if (data == null) {
                return;
            }
            // Row 0 is the country-wide entry, so it applies its id at once with no second level.
            if (position1 == 0) {
                mParams.setCity_id(data.getId());
                adapter.setCheckItem(position1);
                closeMenuAndRefresh(position, data.getTitle());
            } else {
                //如果单击的item和上次不是同一个
                if (adapter.getCheckItemPosition() != position1) {
                    //把所有的子item的勾选都取消了
                    sAdapter.setCheckItem(-1);
                }
                //一级item勾选
                adapter.setCheckItem(position1);
                //加入All
                mSecondCityList.clear();
                // The parent itself becomes row 0 (the "All" row) ahead of its sub-regions, so a
                // parent with 3 subs gives 4 rows.
                mSecondCityList.add(data);
                mSecondCityList.addAll(data.getSub());

                // The tab shows the parent title before a sub-region is picked, but no reload
                // happens until a second-level row is chosen.
                mBinding.dropDownMenu.setTabText(position, data.getTitle());
                sAdapter.setNewData(mSecondCityList);
                // The same panel swaps from the first-level list to the second-level container.
                rv.setVisibility(View.GONE);
                smallContainer.setVisibility(View.VISIBLE);
            }
        });

        sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int subPosition) {
                if (subPosition == 0) {
                    //如果点击All，则种入父item的地区id
                    mParams.setCity_id(adapter.getItem(adapter.getCheckItemPosition()).getId());
                } else {
                    //如果非All，就种入地区id
                    mParams.setCity_id(sAdapter.getItem(subPosition).getId());
                }
                //如果点击All，则父item和子item都要勾选
                sAdapter.setCheckItem(subPosition);
                //更新上部筛选条件的title和请求列表更新数据
                closeMenuAndRefresh(position, sAdapter.getItem(subPosition).getTitle());
            }
        });
        // Going back only swaps the panels again and leaves mParams unchanged.
        tvSmall.setOnClickListener(view -> {
            rv.setVisibility(View.VISIBLE);
            smallContainer.setVisibility(View.GONE);
        });
        return cityView;
    }

    /**
     * Reused list for the second-level brand adapter, filled only after a successful sub-brand
     * request.
     */
    List<BrandValueBean> mSecondBrandList = new ArrayList<>();

    private View getBrandView(int position) {
        View brandView = getLayoutInflater().inflate(R.layout.home_dropdownmenu_custom, null);
        View smallContainer = brandView.findViewById(R.id.ll_small);
        TextView tvSmall = brandView.findViewById(R.id.back);
        RecyclerView rv = brandView.findViewById(R.id.big);
        rv.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView srv = brandView.findViewById(R.id.small);
        srv.setLayoutManager(new LinearLayoutManager(this));
        // mBrand is non-null here, because a Brand header is added only after that check in
        // showSearchItems.
        BrandDropDownAdapter adapter = new BrandDropDownAdapter(mBrand.getBrand_value());
        BrandDropDownAdapter sAdapter = new BrandDropDownAdapter(new ArrayList<>());
        rv.setAdapter(adapter);
        srv.setAdapter(sAdapter);

        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            adapter.setCheckItem(position1);
            BrandValueBean data = adapter.getItem(position1);
            // Row 0 is the "All" row: brand, make and model are cleared together.
            if (position1 == 0) {
                //清空三个参数
                mParams.setBrand(null);
                mParams.setMake(null);
                mParams.setModel(null);
                //列表刷新
                closeMenuAndRefresh(position, data.getValue());
            } else {
                //种入品牌ID
                mParams.setBrand(String.valueOf(data.getId()));
                mParams.setMake(String.valueOf(data.getId()));
                mParams.setParent_id(String.valueOf(data.getId()));
                // A brand with has_child equal to 0 applies at once with no model.
                if (data.getHas_child() == 0) {
                    // 如果没有子级，就置空model
                    mParams.setModel(null);
                    // 刷新数据
                    closeMenuAndRefresh(position, data.getValue());
                } else {
                    //拉取二级品牌列表
                    RetrofitClient.getInstance().create(ApiService.class).getSecondBrandList(mParams.getField_id(), mParams.getParent_id())
                            .compose(IoMainTransformer.io2main())
                            .subscribe(new BaseObserver<BaseResponse<List<BrandValueBean>>>() {
                                @Override
                                public void onSubscribe(Disposable disposable) {
                                    // The subscription is passed to addDisposable instead of being
                                    // dropped.
                                    addDisposable(disposable);
                                }

                                @Override
                                public void onNext(BaseResponse<List<BrandValueBean>> listBaseResponse) {
                                    // A null response leaves the first level open and does not
                                    // reload.
                                    if (listBaseResponse != null) {
                                        mSecondBrandList.clear();
                                        mSecondBrandList.add(data);
                                        mSecondBrandList.addAll(listBaseResponse.getData());
                                        sAdapter.setNewData(mSecondBrandList);
                                        mBinding.dropDownMenu.setTabText(position, data.getValue());
                                        rv.setVisibility(View.GONE);
                                        smallContainer.setVisibility(View.VISIBLE);
                                    }
                                }

                                @Override
                                public void onError(ResponseThrowable e) {
                                    closeMenuAndRefresh(position, data.getValue());
                                }

                                @Override
                                public void onComplete() {
                                }
                            });
                }
            }
        });
        sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int subPosition) {
                // Sub row 0 is the parent brand, so choosing it clears only model and keeps the
                // brand set.
                sAdapter.setCheckItem(subPosition);
                BrandValueBean item = sAdapter.getItem(subPosition);
                if (subPosition == 0) {
                    mParams.setModel(null);
                } else {
                    mParams.setModel(String.valueOf(item.getId()));
                }
                closeMenuAndRefresh(position, item.getValue());
            }
        });
        // Going back shows the first level again without touching mParams.
        tvSmall.setOnClickListener(view -> {
            rv.setVisibility(View.VISIBLE);
            smallContainer.setVisibility(View.GONE);
        });
        return brandView;
    }

    /**
     * Both Price and Empty tabs build this single-level panel over mPrice.
     */
    private View getPriceView(int position) {
        View priceView = getLayoutInflater().inflate(R.layout.home_dropdownmenu_custom, null);
        RecyclerView rv = priceView.findViewById(R.id.big);
        rv.setLayoutManager(new LinearLayoutManager(this));
        PriceDropDownAdapter adapter = new PriceDropDownAdapter(mPrice);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position1) -> {
            // Row 0 is "All" and removes the price filter; other rows send their price_range.
            if (position1 == 0) {
                mParams.setPrice(null);
            } else {
                mParams.setPrice(((PriceBean) adapter.getItem(position1)).getPrice_range());
            }
            adapter.setCheckItem(position1);
            closeMenuAndRefresh(position, ((PriceBean) adapter.getItem(position1)).getPrice_title());
        });
        return priceView;
    }

    /**
     * Every filter choice ends here. It drops item_id, labels the tab at position, closes the
     * menu, scrolls to the top and calls autoRefresh so the list reloads from page one.
     */
    final void closeMenuAndRefresh(int position, String title) {
        //清空item_id
        mParams.setItem_id(null);
        LogUtils.d("\ngetCity_id=" + mParams.getCity_id()
                + " \nmParams.getBrand()=" + mParams.getBrand()
                + " \nmParams.getModel()=" + mParams.getModel()
                + " \nmParams.getPrice()=" + mParams.getPrice());
        //设置下拉菜单上position的文本
        mBinding.dropDownMenu.setTabText(position, title);
        //下拉菜单关闭
        mBinding.dropDownMenu.closeMenu();
        //滑动到列表顶部
        recyclerView.smoothScrollToPosition(0);
        //刷新列表
        refreshLayout.autoRefresh();
    }

    /**
     * Only the first page-one display waits 2000 ms before showing the banner; later ones show it
     * at once.
     */
    private boolean isFirstShowList = true;
    /**
     * Each temp set gathers impressions after onResume clears them, and its partner set is a
     * snapshot taken in onPause for reporting.
     */
    private Set<Long> itemIdsSet = new CopyOnWriteArraySet<>();// 可能触发多次的去重
    private Set<Long> tempItemIdsSet = new CopyOnWriteArraySet<>();// 可能触发多次的去重
    private Set<String> rinfosSet = new CopyOnWriteArraySet<>();// 可能触发多次的去重
    private Set<String> tempRinfosSet = new CopyOnWriteArraySet<>();// 可能触发多次的去重
    private Set<String> traceIdsSet = new CopyOnWriteArraySet<>();// 可能触发多次的去重
    private Set<String> tempTraceIdsSet = new CopyOnWriteArraySet<>();// 可能触发多次的去重
    /**
     * The last visible range that was recorded, replayed by onResume to seed the temp sets again.
     */
    private int start = 0;
    private int end = 0;

    /**
     * Records up to the first five adapter rows as shown, then on page one sets the banner text
     * from mTotal and shows the banner.
     */
    @Override
    public void showList(List<Object> items, int count) {
        super.showList(items, count);

        if (items == null || items.isEmpty()) {
            return;
        }

        int max = 5;
        // max is capped by the row count: with 3 rows, max is 3 and end is 2.
        if (mHomeAdapter.getItemCount() < max) {
            max = mHomeAdapter.getItemCount();
        }

        start = 0;
        for (int i = 0; i < max; i++) {
            end = max - 1;
            if (mHomeAdapter.getItem(i) != null && !tempItemIdsSet.contains(((AdBean) mHomeAdapter.getItem(i)).getItem_id())) {
                tempItemIdsSet.add(((AdBean) mHomeAdapter.getItem(i)).getItem_id());
                tempRinfosSet.add(((AdBean) mHomeAdapter.getItem(i)).getRinfo() + "_____" + i);
                tempTraceIdsSet.add(((AdBean) mHomeAdapter.getItem(i)).getTrace_id() + "_____" + i);
            }
        }
        // The banner appears only for page one, so loading more pages does not show it again.
        if (mPage == 1) {
            tv_pop.setText(String.format(getString(R.string.home_selected_pop), mTotal));
            if (isFirstShowList) {
                isFirstShowList = false;
                tv_pop.postDelayed(() -> {
                    runOnUiThread(() -> {
                        handlePop();
                    });
                }, 2000);
            } else {
                handlePop();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /**
     * Shows the banner and, only if that animation actually started, hides it 3000 ms later.
     */
    private void handlePop() {
        boolean flag = showOrHideAnimation(true);
        if (flag) {
            tv_pop.postDelayed(() -> {
                runOnUiThread(() -> showOrHideAnimation(false));
            }, 3000);
        }
    }

    /**
     * mShowCount goes up on each show call and down on each hide call that runs; onResume checks
     * it. isPoping is true while an animation runs.
     */
    private int mShowCount;
    private boolean isPoping;
    /**
     * Returns false and changes nothing while the screen is paused or another animation is
     * running. Otherwise it moves tv_pop over 500 ms: with true from 0 to one own height down,
     * with false from one height down back to 0, and it hides tv_pop at the end.
     */
    public boolean showOrHideAnimation(boolean hideOrShow) {
        if (isPause) {
            return false;
        }
        if (isPoping) {
            return false;
        }
        if (hideOrShow) {
            mShowCount++;
        } else {
            mShowCount--;
        }
        visible(tv_pop);
        isPoping = true;
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, hideOrShow == true ? 0 : 1,
                Animation.RELATIVE_TO_SELF, hideOrShow == true ? 1 : 0);
        animation.setDuration(500);
        //会保持在最终状态。，
        animation.setFillAfter(true);
        tv_pop.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                LogUtils.d("stone---");
                // Clearing the flag allows the next call to run; the banner is hidden after either
                // direction.
                isPoping = false;
                gone(tv_pop);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        LogUtils.d("stone---");
        return true;
    }

    /**
     * Reports a "show" event for the ads gathered since the last resume, but only when the adapter
     * has rows and at least one item id was collected.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Map<String, Object> customAttributes = new HashMap<>();
        customAttributes.put("page_path", "list_" + name);
        customAttributes.put("scene", TrackingConstants.pageList);
        JsonArray itemIds = new JsonArray();
        if (mHomeAdapter != null && mHomeAdapter.getItemCount() > 0) {
            // The temp sets are copied into the report sets, so onResume can clear the temp sets
            // without touching this report.
            itemIdsSet.clear();
            itemIdsSet.addAll(tempItemIdsSet);
            for (Long itemId : itemIdsSet) {
                itemIds.add(itemId);
            }
            customAttributes.put("item_ids", itemIds);

            rinfosSet.clear();
            rinfosSet.addAll(tempRinfosSet);

            traceIdsSet.clear();
            traceIdsSet.addAll(tempTraceIdsSet);

            JsonArray rinfoS_ids = new JsonArray();
            JsonArray traceiDS_ids = new JsonArray();

            for (String rinfoS_id : rinfosSet) {
                if (!TextUtils.isEmpty(rinfoS_id)) {
                    // Only the part before "_____" is sent: "abc_____3" becomes "abc", and empty
                    // entries are skipped.
                    rinfoS_ids.add(rinfoS_id.split("_____")[0]);
                }
            }
            for (String traceiDS_id : traceIdsSet) {
                // A trace entry is sent only when the part before the suffix is non-empty.
                if (!TextUtils.isEmpty(traceiDS_id) && !TextUtils.isEmpty(traceiDS_id.split("_____")[0])) {
                    traceiDS_ids.add(traceiDS_id.split("_____")[0]);
                }
            }
            if (rinfoS_ids.size() > 0) {
                customAttributes.put(TrackingConstants.rinfos, rinfoS_ids);
            }
            if (traceiDS_ids.size() > 0) {
                customAttributes.put(TrackingConstants.traceIds, traceiDS_ids);
            }
            if (itemIdsSet.size() > 0) {
                EventAnalytics.setOlistEventAnalytic(customAttributes, "show");
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        setOlistEvent("list_" + name, TrackingConstants.pageList, catID, subCatID);
        // Any pending show count is reset to 1 and a hide animation is run, which brings the count
        // to 0 if it starts.
        if (mShowCount > 0) {
            mShowCount = 1;
            showOrHideAnimation(false);
        }
        // The temp sets are cleared first, so each pause reports only rows counted since this
        // resume.
        tempTraceIdsSet.clear();
        tempItemIdsSet.clear();
        tempRinfosSet.clear();
        for (int i = start; i <= end; i++) {
            // Only AdBeans with a positive item id within the data bounds are recorded: for
            // example, start 0 and end 4 add up to five rows.
            if(i >= 0 && i < mHomeAdapter.getData().size()
                    && mHomeAdapter.getItem(i) != null && mHomeAdapter.getItem(i) instanceof AdBean
                    && ((AdBean) mHomeAdapter.getItem(i)).getItem_id() > 0 && !tempItemIdsSet.contains(((AdBean) mHomeAdapter.getItem(i)).getItem_id())){
                tempItemIdsSet.add(((AdBean) mHomeAdapter.getItem(i)).getItem_id());
                tempRinfosSet.add(((AdBean) mHomeAdapter.getItem(i)).getRinfo() + "_____" + i);
                tempTraceIdsSet.add(((AdBean) mHomeAdapter.getItem(i)).getTrace_id() + "_____" + i);
            }
        }
    }

    @Override
    protected boolean back() {
        // While the menu is open, back closes it and returns false instead of calling
        // super.back().
        if (mBinding.dropDownMenu != null && mBinding.dropDownMenu.isShowing()) {
            mBinding.dropDownMenu.closeMenu();
            return false;
        }
        return super.back();
    }
}
