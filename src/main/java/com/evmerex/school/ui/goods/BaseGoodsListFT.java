/*
 * A base list fragment that sits under a drop-down filter bar and rewrites the shared request
 * params when a filter is chosen. It starts with one placeholder header. showFilterItems then
 * rebuilds the headers from the server's filter data, and initViewData builds one panel per
 * header. mHeads and mTypes are parallel lists read by the same index, and each panel's listeners
 * capture that index so they can update their own tab. Every final selection ends in
 * closeMenuAndRefresh, which closes the menu and reloads the list from the top with the new
 * params.
 */
package com.evmerex.school.ui.goods;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListFTWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.entity.search_item.BrandBean;
import com.evmerex.base.entity.search_item.BrandValueBean;
import com.evmerex.base.entity.search_item.GenderBean;
import com.evmerex.base.entity.search_item.PriceBean;
import com.evmerex.base.entity.search_item.SearchItemBean;
import com.evmerex.base.http.BaseObserver;
import com.evmerex.base.http.BaseResponse;
import com.evmerex.base.http.ResponseThrowable;
import com.evmerex.base.http.RetrofitClient;
import com.evmerex.base.http.IoMainTransformer;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.widget.dropdownmenu.DropDownMenu;
import com.evmerex.school.R;
import com.evmerex.school.ui.goods.adapter.BrandDropDownAdapter;
import com.evmerex.school.ui.goods.adapter.CityDropDownAdapter;
import com.evmerex.school.ui.goods.adapter.GenderDropDownAdapter;
import com.evmerex.school.ui.goods.adapter.PriceDropDownAdapter;
import com.evmerex.school.ui.goods.adapter.SubCityDropDownAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiService;

public class BaseGoodsListFT<Loader extends BasePresenter, Adapter extends BaseQuickAdapter> extends BaseListFTWithoutBinding {
    /**
     * These fields are read from the fragment arguments in onCreate. They keep their defaults (0,
     * null, false) when no arguments were set, and isShowSearchMoreAdvice comes from the "type"
     * key.
     */
    protected int argId;
    protected String title;
    protected DropDownMenu dropDownMenu;
    /**
     * Header texts and their menu type codes are kept in step, so entry n of one list matches
     * entry n of the other. City and brand get code 4, price and gender get 5, and empty padding
     * headers get 6.
     */
    protected List<String> mHeads = new ArrayList<>();
    protected List<Integer> mTypes = new ArrayList<>();
    /**
     * The top-level city list. Index 0 is the nationwide entry that showFilterItems puts first.
     */
    protected List<RegionData> mCity = new ArrayList<>();
    protected List<RegionBean> mSecondCityList = new ArrayList<>();// 二级分类的城市列表
    protected List<BrandValueBean> mSecondBrandList = new ArrayList<>();// 二级的品牌列表
    protected List<PriceBean> mPrice = new ArrayList<>();// 价格
    protected List<GenderBean> mGender = new ArrayList<>();// 性别列表
    /**
     * The brand filter data from the last showFilterItems call. getBrandView reads it without a
     * null check, so it is only reached once a brand header exists, and that header is added only
     * when this bean has values.
     */
    protected BrandBean mBrand;
    /**
     * The content view is inflated once in initView and passed to every setDropDownMenu call.
     */
    protected View contentView;
    protected boolean isShowSchoolData;
    protected boolean isShowSearchMoreAdvice;


    @Override
    public void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);

        Bundle bundle = getArguments();
        if (null != bundle) {
            argId = bundle.getInt("id");
            title = bundle.getString("title");
            isShowSchoolData = bundle.getBoolean("SHOW_SCHOOL_DATA");
            isShowSearchMoreAdvice = bundle.getBoolean("type");
        }


    }

    @Override
    protected int getLayoutId() {
        return R.layout.school_goods_list_ft;
    }

    @Override
    protected void initView() {
        // Until filter data arrives, the menu shows a single empty header of type 6. Its panel is
        // the price list, which is still empty at this point.
        mHeads.add(getString(R.string.school_empty));
        mTypes.add(6);
        contentView = getLayoutInflater().inflate(R.layout.layout_base_list, null);
        dropDownMenu = root.findViewById(R.id.dropDownMenu);
        dropDownMenu.setDropDownMenu(mHeads, initViewData(), contentView);
        super.initView();
    }


    /**
     * Builds one map per header, with its type code under type_key and its panel under type_value.
     * The panel is chosen by comparing the header text with string resources, so only an exact
     * match counts. A header that matches none of them gets a map with no type_value, and empty
     * headers reuse a price panel.
     */
    protected List<HashMap<String, Object>> initViewData() {
        List<HashMap<String, Object>> types = new ArrayList<>();
        int size = mHeads.size();
        for (int i = 0; i < size; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("type_key", mTypes.get(i));
            if (getString(R.string.school_city).equals(mHeads.get(i))) {
                map.put("type_value", getCityView(i));
            } else if (getString(R.string.school_brand).equals(mHeads.get(i))) {
                map.put("type_value", getBrandView(i));
            } else if (getString(R.string.school_price).equals(mHeads.get(i))) {
                map.put("type_value", getPriceView(i));
            } else if (getString(R.string.school_gender).equals(mHeads.get(i))) {
                map.put("type_value", getGenderView(i));
            }else if (getString(R.string.school_empty).equals(mHeads.get(i))) {
                map.put("type_value", getPriceView(i));
            }
            types.add(map);
        }
        return types;
    }


    /**
     * Builds a two-level city panel for tab i. The big list shows mCity, and the small list inside
     * ll_small shows the chosen city followed by its sub-regions.
     */
    private View getCityView(int i) {
        View view = getLayoutInflater().inflate(R.layout.school_dropdownmenu_custom, null);
        View small_root_view = view.findViewById(R.id.ll_small);
        TextView back = view.findViewById(R.id.back);
        RecyclerView big = view.findViewById(R.id.big);
        big.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView small = view.findViewById(R.id.small);
        small.setLayoutManager(new LinearLayoutManager(getContext()));
        CityDropDownAdapter cityDropDownAdapter = new CityDropDownAdapter(mCity);
        SubCityDropDownAdapter subCityDropDownAdapter = new SubCityDropDownAdapter(new ArrayList<>());
        big.setAdapter(cityDropDownAdapter);
        small.setAdapter(subCityDropDownAdapter);
        cityDropDownAdapter.setOnItemClickListener((adapter, view1, position) -> {
            RegionData city = cityDropDownAdapter.getItem(position);
            if (null == city) return;
            // Position 0 is the nationwide entry, so its id is applied at once. Any other city
            // opens its sub-list instead of filtering.
            if (position == 0) {
                mParams.setCity_id(city.getId());
                cityDropDownAdapter.setCheckItem(position);
                closeMenuAndRefresh(i, city.getTitle());
            } else {
                // Switching to a different city clears the old sub-list selection, while reopening
                // the same city keeps it.
                if (cityDropDownAdapter.getCheckItemPosition() != position) {
                    subCityDropDownAdapter.setCheckItem(-1);
                }
                cityDropDownAdapter.setCheckItem(position);
                // The sub-list begins with the city itself, so entry 0 means the whole city. For
                // example, a city with 3 sub-regions gives 4 entries.
                mSecondCityList.clear();
                mSecondCityList.add(city);
                mSecondCityList.addAll(city.getSub());
                // The tab shows the city name at once, even though no city filter has been applied
                // yet.
                dropDownMenu.setTabText(i, city.getTitle());
                subCityDropDownAdapter.setNewData(mSecondCityList);
                big.setVisibility(View.GONE);
                small_root_view.setVisibility(View.VISIBLE);
            }
        });

        subCityDropDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entry 0 is the parent city, so its id is taken from the item checked in the big
                // list.
                if (position == 0) {
                    mParams.setCity_id(cityDropDownAdapter.getItem(cityDropDownAdapter.getCheckItemPosition()).getId());
                } else {
                    mParams.setCity_id(subCityDropDownAdapter.getItem(position).getId());
                }
                subCityDropDownAdapter.setCheckItem(position);
                closeMenuAndRefresh(i, subCityDropDownAdapter.getItem(position).getTitle());
            }
        });
        // Back returns to the top-level list without changing any filter.
        back.setOnClickListener(v -> {
            big.setVisibility(View.VISIBLE);
            small_root_view.setVisibility(View.GONE);
        });
        return view;
    }

    /**
     * Builds the two-level brand panel from mBrand's values, whose entry 0 is the 'all' item added
     * in showFilterItems. A brand without children filters at once, while a brand with children
     * fetches its models before the sub-list opens.
     */
    private View getBrandView(int i) {
        View view = getLayoutInflater().inflate(R.layout.school_dropdownmenu_custom, null);
        View small_root_view = view.findViewById(R.id.ll_small);
        TextView back = view.findViewById(R.id.back);
        RecyclerView big = view.findViewById(R.id.big);
        big.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView small = view.findViewById(R.id.small);
        small.setLayoutManager(new LinearLayoutManager(getContext()));
        BrandDropDownAdapter brandDropDownAdapter = new BrandDropDownAdapter(mBrand.getBrand_value());
        BrandDropDownAdapter subBrandDropDownAdapter = new BrandDropDownAdapter(new ArrayList<>());
        big.setAdapter(brandDropDownAdapter);
        small.setAdapter(subBrandDropDownAdapter);
        brandDropDownAdapter.setOnItemClickListener((adapter, view1, position) -> {
            brandDropDownAdapter.setCheckItem(position);
            BrandValueBean brand = brandDropDownAdapter.getItem(position);
            // Choosing 'all' clears brand, make and model together.
            if (position == 0) {
                mParams.setBrand(null);
                mParams.setMake(null);
                mParams.setModel(null);
                closeMenuAndRefresh(i, brand.getValue());
            } else {

                // Brand and make both get the brand id. parent_id gets it as well, so the model
                // request below asks for this brand's children.
                mParams.setBrand(String.valueOf(brand.getId()));
                mParams.setMake(String.valueOf(brand.getId()));
                mParams.setParent_id(String.valueOf(brand.getId()));
                if (brand.getHas_child() == 0) {
                    mParams.setModel(null);
                    closeMenuAndRefresh(i, brand.getValue());
                } else {
                    //车型
                    Observable observable = RetrofitClient.getInstance().create(ApiService.class)
                            .getSecondBrandList(mParams.getField_id(), mParams.getParent_id())
                            .compose(IoMainTransformer.io2main());
                    observable.subscribe(new BaseObserver<BaseResponse<List<BrandValueBean>>>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            BaseGoodsListFT.this.addDisposable(d);
                        }

                        @Override
                        public void onError(ResponseThrowable e) {
                            // If the model request fails, only the brand is applied and the menu
                            // closes.
                            closeMenuAndRefresh(i, brand.getValue());
                        }

                        @Override
                        public void onNext(BaseResponse<List<BrandValueBean>> response) {
                            if (null != response) {
                                // As with cities, the sub-list starts with the brand itself, so
                                // entry 0 means every model of that brand.
                                mSecondBrandList.clear();
                                mSecondBrandList.add(brand);
                                mSecondBrandList.addAll(response.getData());
                                subBrandDropDownAdapter.setNewData(mSecondBrandList);
                                dropDownMenu.setTabText(i, brand.getValue());
                                big.setVisibility(View.GONE);
                                small_root_view.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
                }
            }
        });

        subBrandDropDownAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                subBrandDropDownAdapter.setCheckItem(position);
                BrandValueBean brand = subBrandDropDownAdapter.getItem(position);
                if (position == 0) {
                    // Entry 0 clears only the model and keeps the brand and make that were set
                    // when the brand was opened.
                    mParams.setModel(null);
                } else {
                    mParams.setModel(String.valueOf(brand.getId()));
                }
                closeMenuAndRefresh(i, brand.getValue());
            }
        });
        back.setOnClickListener(v -> {
            big.setVisibility(View.VISIBLE);
            small_root_view.setVisibility(View.GONE);
        });
        return view;
    }

    /**
     * Builds a single-level price panel. Entry 0 is the 'all' item and clears the price filter,
     * while any other entry sets its price range.
     */
    private View getPriceView(int i) {
        View view = getLayoutInflater().inflate(R.layout.school_dropdownmenu_custom, null);
        RecyclerView big = view.findViewById(R.id.big);
        big.setLayoutManager(new LinearLayoutManager(getContext()));
        PriceDropDownAdapter priceDropDownAdapter = new PriceDropDownAdapter(mPrice);
        big.setAdapter(priceDropDownAdapter);
        priceDropDownAdapter.setOnItemClickListener((baseAdapter, view1, position) -> {
            if (position == 0) {
                mParams.setPrice(null);
            } else {
                mParams.setPrice(priceDropDownAdapter.getItem(position).getPrice_range());
            }
            priceDropDownAdapter.setCheckItem(position);
            closeMenuAndRefresh(i, priceDropDownAdapter.getItem(position).getPrice_title());
        });
        return view;
    }

    /**
     * Builds a single-level gender panel. Entry 0 sends gender 0, and any other entry sends that
     * item's id.
     */
    private View getGenderView(int i) {
        View view = getLayoutInflater().inflate(R.layout.school_dropdownmenu_custom, null);
        RecyclerView big = view.findViewById(R.id.big);
        big.setLayoutManager(new LinearLayoutManager(getContext()));
        GenderDropDownAdapter genderDropDownAdapter = new GenderDropDownAdapter(mGender);
        big.setAdapter(genderDropDownAdapter);
        genderDropDownAdapter.setOnItemClickListener((baseAdapter, view1, position) -> {
            if (position == 0) {
                mParams.setGender(0);
            } else {
                mParams.setGender(genderDropDownAdapter.getItem(position).getId());
            }
            genderDropDownAdapter.setCheckItem(position);
            closeMenuAndRefresh(i, genderDropDownAdapter.getItem(position).getValue());
        });
        return view;
    }

    /**
     * Rebuilds the headers from the server's filter data. It adds city, brand, price and gender in
     * that order, one for each non-empty section, then pads to three headers. For example, data
     * with only price and gender gives two headers plus one empty one, and a single section gives
     * two empty ones. With no sections nothing is padded. Null data clears the headers and calls
     * toggleMenuView(true) instead of rebuilding.
     */
    protected void showFilterItems(SearchItemBean data) {
        if (null != data) {
            mHeads.clear();
            mTypes.clear();
            if (null != data.getCity() && !data.getCity().isEmpty()) {
                mHeads.add(getString(R.string.school_city));
                mTypes.add(4);
                mCity.clear();
                // The nationwide entry goes first, so position 0 in the city panel means no
                // particular city.
                mCity.add(new RegionData(getString(R.string.school_nigeria)));
                mCity.addAll(data.getCity());
            }
            mBrand = data.getBrand();
            if (null != mBrand&&null != mBrand.getBrand_value()&&!mBrand.getBrand_value().isEmpty()) {
                // The brand's model id becomes field_id, which the model request in getBrandView
                // depends on.
                mParams.setField_id(String.valueOf(mBrand.getModel_id()));
                mHeads.add(getString(R.string.school_brand));
                mTypes.add(4);
                if (null != mBrand.getBrand_value()&&!mBrand.getBrand_value().isEmpty()) {
                    // The 'all' entry is inserted at index 0 of the bean's own value list, so the
                    // brand panel sees it at position 0.
                    mBrand.getBrand_value().add(0, new BrandValueBean(getString(R.string.school_all)));
                }
            }
            if (null != data.getPrice() && !data.getPrice().isEmpty()) {
                mHeads.add(getString(R.string.school_price));
                mTypes.add(5);
                // An 'all' entry is added ahead of the server's prices, matching the price panel's
                // rule that position 0 means no price filter.
                mPrice.add(new PriceBean(getString(R.string.school_all)));
                mPrice.addAll(data.getPrice());
            }
            if (null != data.getGender() && !data.getGender().isEmpty()) {
                mHeads.add(getString(R.string.school_gender));
                mTypes.add(5);
                // The gender list gets an 'all' entry ahead of the server items in the same way,
                // for gender 0.
                mGender.add(new GenderBean(getString(R.string.school_all)));
                mGender.addAll(data.getGender());
            }

            if (mHeads.size() == 1) {
                mHeads.add(getString(R.string.school_empty));
                mTypes.add(6);
                mHeads.add(getString(R.string.school_empty));
                mTypes.add(6);
            }else if (mHeads.size() == 2) {
                mHeads.add(getString(R.string.school_empty));
                mTypes.add(6);
            }
            dropDownMenu.showUnderLine(true);
            dropDownMenu.setDropDownMenu(mHeads, initViewData(), contentView);
        } else {
            mHeads.clear();
            mTypes.clear();
            dropDownMenu.toggleMenuView(true);
        }
    }

    /**
     * This base class supplies no adapter, layout manager or loader, and returns null for each.
     */
    @Override
    public BaseQuickAdapter getAdapter() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 view2) {
        return null;
    }

    /**
     * This is the final step of every panel selection. It clears item_id, sets tab i to the chosen
     * title, closes the menu, scrolls the list to the top and starts a refresh, so the list
     * reloads with the updated params. The param values are logged just before this.
     */
    final void closeMenuAndRefresh(int i, String title) {
        mParams.setItem_id(null);
        LogUtils.d("\ngetCity_id=" + mParams.getCity_id() + " " +
                "\nmParams.getBrand()=" + mParams.getBrand() +
                " \nmParams.getModel()=" + mParams.getModel() +
                " \nmParams.getPrice()=" + mParams.getPrice());
        dropDownMenu.setTabText(i, title);
        dropDownMenu.closeMenu();
        recyclerView.smoothScrollToPosition(0);
        refreshLayout.autoRefresh();
    }
}
