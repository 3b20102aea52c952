/*
 * Screen that lets the user pick a location, a subcategory and the server's filter values, then
 * returns the choice as a FixedFilters map. The presenter loads the fields. showList puts a
 * location row (type 1) first and, when a title was passed, a subcategory row (type 3). It then
 * marks values found in the selectedFilter map from the data extra and requests second-level
 * fields for selected values that have children. Results from the region and value-selection
 * screens come back through onActivityResult, and showHotSceondFilterBean inserts or replaces the
 * second-level fields. Apply builds the map from the adapter's rows, sets it as the activity
 * result, posts it on RxBus as UPDATE_FILTER and finishes; reset clears every selection in place.
 */
package com.evmerex.home.ui.common.filter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseListUIWithoutBinding;
import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.common.filter.Filter;
import com.evmerex.base.entity.common.filter.FilterBean;
import com.evmerex.base.entity.common.filter.FixedFilters;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.home.HomeNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCommonFilterBinding;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.PrefsCache;
import unnamed.TaggedValue;

/**
 * 通用筛选
 */
@Route(path = "/home/CommonFilter")
public class CommonFilterUI extends BaseListUIWithoutBinding implements View.OnClickListener, FilterContract.FilterView {
    /**
     * Rows shown by the adapter: the fixed rows added in showList followed by server fields.
     * showHotSceondFilterBean inserts or replaces second-level rows here.
     */
    private List<FilterBean> datas = new ArrayList<>();
    private CommonFilterAdapter commonFilterAdapter;
    /**
     * Previous selection from the data extra, keyed by field name, with selected ids joined by
     * underscore; when it is null, nothing is pre-marked.
     */
    private Map<String, Object> selectedFilter;
    /**
     * 0 means no city chosen yet; showList then falls back to the cached city id.
     */
    int cityId = 0;
    /**
     * An empty value makes showList fall back to the cached city name.
     */
    String location = "";
    @Autowired(name = "subcat_id")
    String subCatId;
    @Autowired(name = "title")
    String subCatTitle;
    private HomeActivityCommonFilterBinding mBinding;
    private CommonFilterPresenter commonFilterP;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_common_filter;
    }

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_common_filter);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {

            mBinding.unbind();
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return null;
    }

    @Override
    public BasePresenter getLoader(ViewContract.View2 contractView) {
        // Kept in a field so the adapter callback and the result handlers can request second-level
        // fields directly.
        commonFilterP = new CommonFilterPresenter();
        return commonFilterP;
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // Runs when a value is toggled inline. Only a newly selected value of a field with child
        // fields starts one request per child, each tagged with the row position and the value's
        // id.
        commonFilterAdapter = new CommonFilterAdapter(null, (position, filterBean, filter) -> {
            if (commonFilterP != null && filterBean.getChildFilterBeans() != null && filterBean.getChildFilterBeans().size() > 0
                    && filter.isSelected()) {
                showDialog();
                for (FilterBean beanChild : filterBean.getChildFilterBeans()) {
                    commonFilterP.getHotSecondFilterBean(position, beanChild, filter.getId());
                }
            }
        });
        commonFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            FilterBean bean = commonFilterAdapter.getItem(position);
            if (bean == null) {
                return;
            }
            // Location row: opens the region picker with request code 112, handled in
            // onActivityResult.
            if (bean.getItemType() == 1) {
                ARouter.getInstance().build("/home/RegionFilter").withString("location", location)
                        .withInt("type", 0).navigation(CommonFilterUI.this, 112);
            } else if (bean.getItemType() == 3) {
                if (bean.getSelectedTypeBean() != null) {
                    // The subcategory picker receives only the current subcategory, wrapped as a
                    // one-item SubCategoryBean.
                    SubCategoryBean bean1 = new SubCategoryBean();
                    List<TypeBean> beanList = new ArrayList<>();

                    TypeBean typeBean = new TypeBean();
                    typeBean.setId(subCatId);
                    typeBean.setTitle(subCatTitle);
                    beanList.add(typeBean);

                    bean1.setData(beanList);

                    HomeNavigator.skip2JobSubCategorySelectUI(CommonFilterUI.this, false, bean1);
                } else {
                    // Long lists are passed as JSON with their row position and come back under
                    // request code 120.
                    ARouter.getInstance().build("/home/CommonFilterIndexSelect").withString("data", JsonUtils.toJson(bean))
                            .withInt("position", position).navigation(CommonFilterUI.this, 120);
                }
            }
        });
        return commonFilterAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTop(R.id.v_top);
        initToolBar(true, getString(R.string.home_filter));
        mBinding.filterTextLeft.setOnClickListener(this);
        mBinding.filterTextRight.setOnClickListener(this);

        mParams.setSubcat_id(subCatId);

        // Restores the previous selection. city_id and city_name are read out separately because
        // they drive the location row rather than a filter value.
        FixedFilters fixedFilters = (FixedFilters) getIntent().getSerializableExtra("data");
        if (fixedFilters != null && fixedFilters.getSelectedFilter() != null) {
            selectedFilter = fixedFilters.getSelectedFilter();
            if (selectedFilter != null) {
                if (selectedFilter.containsKey("city_id")) {
                    // The cast relies on city_id being stored as an Integer, as onClick stores it.
                    cityId = (int) selectedFilter.get("city_id");
                }
                if (selectedFilter.containsKey("city_name")) {
                    location = (String) selectedFilter.get("city_name");
                }
            }
        }
    }

    /**
     * Three parallel lists filled by markSelectedFilter. For each pre-selected value that has
     * children, they record the row position, its field and the value id; showList walks them by
     * index once the data is set.
     */
    List<Integer> secondSelectedPosition = new ArrayList<>();
    List<FilterBean> secondSelectedFilter = new ArrayList<>();
    List<Integer> secondSelectedId = new ArrayList<>();

    /**
     * Marks each value of filterBean as selected when its id appears in the underscore-separated
     * entry for the field's name in selectedFilter; the inline Price field matches its price_range
     * instead. Returns the same bean. Example: an entry 12_15 selects the values with ids 12 and
     * 15. Fields with an empty name or no entry are left untouched.
     */
    private FilterBean markSelectedFilter(FilterBean filterBean, int position) {
        if (filterBean != null && !TextUtils.isEmpty(filterBean.getName())) {
            if (selectedFilter != null && selectedFilter.containsKey(filterBean.getName())) {
                String value = "" + selectedFilter.get(filterBean.getName());
                String[] values = value.split("_");

                // Only the inline Price field matches by price range instead of by id.
                boolean booleanCheck = filterBean.getItemType() == 2 && "Price".equals(filterBean.getLabel());
                boolean priceChecked = false;
                for (Filter filter : filterBean.getValues()) {
                    boolean isCheck = false;
                    if (booleanCheck) {
                        isCheck = Arrays.asList(values).contains(filter.getPrice_range());
                        if (isCheck) {
                            priceChecked = true;
                        }
                    } else {
                        isCheck = Arrays.asList(values).contains(filter.getId() + "");
                        // Selected values with children are queued so their second-level fields
                        // can be requested once the list is set.
                        if (isCheck && filter.getHas_child() == 1) {
                            secondSelectedPosition.add(position);
                            secondSelectedFilter.add(filterBean);
                            secondSelectedId.add(filter.getId());
                        }
                    }
                    filter.setSelected(isCheck);

                }
                // When no preset range matched, the first value is read as a custom range.
                // Example: 500-2000 sets min 500 and max 2000. With -2000, the split gives an
                // empty min and a max of 2000. With 500-, split drops the trailing empty piece, so
                // only min is set.
                if (booleanCheck && !priceChecked && values.length > 0) {
                    String[] items = values[0].split("-");
                    if (items.length > 0) {
                        filterBean.setPrice_min(items[0]);
                    }
                    if (items.length > 1) {
                        filterBean.setPrice_max(items[1]);
                    }
                }
            }
        }
        return filterBean;
    }

    /**
     * Builds the row list: location row first, then the optional subcategory row, then the server
     * fields. The server fields therefore start at index 1 or 2.
     */
    @Override
    public void showList(List data, int page) {
        finishRefresh();
        hideLoading();
        gone(llError, llLoading, rlEmpty);
        mBinding.filterLayoutLeft.setVisibility(View.VISIBLE);

        FilterBean filterBean = new FilterBean();
        // Falls back to the cached city name, or to the default country string when nothing is
        // cached.
        if (TextUtils.isEmpty(location)) {
            location = (String) PrefsCache.getInstance().getValue("key_whole_key_city_name", getString(R.string.home_nigeria));
        }
        filterBean.setLabel(location);
        // Same fallback for the id, using 0 when nothing is cached.
        if (cityId == 0) {
            cityId = (int) PrefsCache.getInstance().getValue("key_city_id", 0);
        }
        // The location row is named city_id but carries no values of its own.
        filterBean.setName("city_id");
        filterBean.setItemType(1);
        datas.add(filterBean);

        // The subcategory row appears only when a title was passed in. It has no name, so
        // markSelectedFilter leaves it alone.
        if (!TextUtils.isEmpty(subCatTitle)) {
            TypeBean typeBean = new TypeBean();
            typeBean.setId(subCatId);
            typeBean.setTitle(subCatTitle);
            FilterBean filter = new FilterBean();
            filter.setItemType(3);
            filter.setSelectedTypeBean(typeBean);
            datas.add(filter);
        }
        if (data.size() > 0) {
            datas.addAll(data);
        }
        List<FilterBean> beans = datas;
        for (int i = 0; i < beans.size(); i++) {
            // Marking uses the row index, so the positions queued for second-level loading match
            // adapter rows.
            markSelectedFilter(beans.get(i), i);
        }
        commonFilterAdapter.setNewData(beans);
        // A loading dialog is shown for each queued parent that has children. Each child request
        // is tagged with the parent's row and its selected value id.
        if (secondSelectedPosition.size() > 0) {
            for (int i = 0; i < secondSelectedPosition.size(); i++) {
                FilterBean bean = secondSelectedFilter.get(i);
                if (bean != null && bean.getChildFilterBeans() != null) {
                    showDialog();
                    for (FilterBean bean1 : bean.getChildFilterBeans()) {
                        commonFilterP.getHotSecondFilterBean(secondSelectedPosition.get(i), bean1, secondSelectedId.get(i));
                    }
                }
            }
        }
    }

    @Override
    protected boolean isCanLoadMore() {
        return false;
    }

    public CommonFilterUI() {
    }

    @Override
    protected boolean isAutoHideKeyboard() {
        return false;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_apply) {
            // Builds one entry per row that has values: the field name maps to the selected ids
            // joined by underscore. Example: ids 3 and 7 give 3_7, the format markSelectedFilter
            // parses on the next visit.
            if (commonFilterAdapter != null) {
                Map<String, Object> filterMap = new HashMap<>();
                // Display text for the price choice, sent as price_name. Among selected presets
                // the last one wins, and a custom range overrides it.
                String value = "";
                // names of the top-level filters, joined by "_"
                StringBuilder parentId = new StringBuilder();
                for (FilterBean filterBean : commonFilterAdapter.getData()) {
                    boolean booleanCheck = filterBean.getItemType() == 2 && "Price".equals(filterBean.getLabel());
                    if (filterBean.getValues() != null) {
                        StringBuilder sb = new StringBuilder();
                        for (Filter filter : filterBean.getValues()) {
                            if (filter.isSelected()) {
                                if (sb.length() > 0) {
                                    sb.append("_");
                                }
                                if (booleanCheck) {
                                    sb.append(filter.getPrice_range());
                                    value = filter.getValue();
                                } else {
                                    sb.append(filter.getId());
                                }
                            }
                        }
                        // A custom Price range is written low to high when both ends are given.
                        // Example: min 900 and max 200 append 200-900.
                        if (booleanCheck && (!TextUtils.isEmpty(filterBean.getPrice_min()) || !TextUtils.isEmpty(filterBean.getPrice_max()))) {
                            if (!TextUtils.isEmpty(filterBean.getPrice_min()) && !TextUtils.isEmpty(filterBean.getPrice_max())) {
                                BigDecimal min = new BigDecimal(filterBean.getPrice_min());
                                BigDecimal max = new BigDecimal(filterBean.getPrice_max());
                                // compareTo returns -1 only when min is smaller; equal ends take
                                // the else branch, which gives the same text.
                                if (min.compareTo(max) == -1) {
                                    sb.append(filterBean.getPrice_min() + "-" + filterBean.getPrice_max());
                                } else {
                                    sb.append(filterBean.getPrice_max() + "-" + filterBean.getPrice_min());
                                }
                            } else {
                                sb.append(filterBean.getPrice_min() + "-" + filterBean.getPrice_max());
                            }
                            // Display text: for example, Above 300 when only a minimum is given
                            // and Below 900 when only a maximum is given.
                            if (!TextUtils.isEmpty(filterBean.getPrice_min()) && !TextUtils.isEmpty(filterBean.getPrice_max())) {
                                value = filterBean.getPrice_min() + "-" + filterBean.getPrice_max();
                            } else if (!TextUtils.isEmpty(filterBean.getPrice_min()) && TextUtils.isEmpty(filterBean.getPrice_max())) {
                                value = "Above " + filterBean.getPrice_min();
                            } else if (TextUtils.isEmpty(filterBean.getPrice_min()) && !TextUtils.isEmpty(filterBean.getPrice_max())) {
                                value = "Below " + filterBean.getPrice_max();
                            }
                        }
                        if (parentId.length() > 0) {
                            parentId.append("_");
                        }
                        if (filterBean.getParent_id() == 0) {
                            parentId.append(filterBean.getName());
                        }
                        // Every row with values gets an entry, holding an empty string when
                        // nothing in it is selected.
                        filterMap.put(filterBean.getName() + "", sb.toString());
                    }
                }
                filterMap.put("city_id", cityId);
                filterMap.put("city_name", location);
                filterMap.put("name", parentId.toString());

                // Empty or null values become empty strings, so these three keys never hold null.
                filterMap.put("price_name", TextUtils.isEmpty(value) ? "" : value);
                filterMap.put("subcat_id", TextUtils.isEmpty(subCatId) ? "" : subCatId);
                filterMap.put("subcate_name", TextUtils.isEmpty(subCatTitle) ? "" : subCatTitle);
                FixedFilters fixedFilters = new FixedFilters();
                fixedFilters.setSelectedFilter(filterMap);
                setBundle(fixedFilters);

            }
        } else if (id == R.id.tv_reset) {
            // Reset edits the rows in place instead of reloading. It clears selections and custom
            // prices, and restores the location row to the cached or default city name with city
            // id 0.
            if (commonFilterAdapter != null) {
                cityId = 0;
                location = (String) PrefsCache.getInstance().getValue("key_whole_key_city_name", getString(R.string.home_nigeria));
                for (FilterBean filterBean : commonFilterAdapter.getData()) {
                    for (Filter filter : filterBean.getValues()) {
                        filter.setSelected(false);
                    }
                    filterBean.setPrice_min("");
                    filterBean.setPrice_max("");
                    if (filterBean.getItemType() == 1) {
                        filterBean.setName("city_id");
                        filterBean.setLabel(location);
                    }
                }
                commonFilterAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Delivers the result two ways: as the activity result for the caller that started this
     * screen, and as an UPDATE_FILTER event on RxBus for other listeners. Then it closes the
     * screen.
     */
    private void setBundle(FixedFilters fixedFilters) {
        Intent bundle = new Intent();
        bundle.putExtra("data", fixedFilters);
        setResult(Activity.RESULT_OK, bundle);
        RxBus.getDefault().post(new TaggedValue("UPDATE_FILTER", fixedFilters));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Region picker result: the all-states choice is shown as the default country name,
            // and the id defaults to 0 when absent.
            if (data != null && requestCode == 112) {
                if (getString(R.string.home_all_state).equals(data.getStringExtra("name"))) {
                    location = getString(R.string.home_nigeria);
                } else {
                    location = data.getStringExtra("name");
                }
                cityId = data.getIntExtra("id", 0);
                if (commonFilterAdapter != null) {
                    // Only row 0 is updated, and only while it is still the location row.
                    FilterBean filterBean = commonFilterAdapter.getItem(0);
                    if (filterBean == null || filterBean.getItemType() != 1) {
                        return;
                    }
                    filterBean.setLabel(location);
                    commonFilterAdapter.notifyDataSetChanged();
                }
            } else if (data != null && requestCode == 120) {
                // Value-selection result for a long list: the returned values replace those of the
                // row at position. Position 0 (the location row), -1 and out-of-range positions
                // are not applied.
                int position = data.getIntExtra("position", -1);
                boolean isMulti = data.getBooleanExtra("is_multi", true);
                FilterBean filterBean = (FilterBean) data.getSerializableExtra("data");

                if (commonFilterAdapter != null && position > 0 && position < commonFilterAdapter.getData().size() && filterBean != null) {
                    FilterBean item = commonFilterAdapter.getData().get(position);
                    item.setValues(filterBean.getValues());
                    commonFilterAdapter.notifyDataSetChanged();
                }
                // Single-choice fields with children load second-level fields for the selected
                // value. If several values are selected, the last one's id is used; an id of 0 or
                // below loads nothing. A missing is_multi extra counts as multi-choice, so nothing
                // loads.
                if (!isMulti && filterBean != null && filterBean.getChildFilterBeans() != null && filterBean.getChildFilterBeans().size() > 0) {
                    int filterId = -1;
                    for (Filter filter : filterBean.getValues()) {
                        if (filter.isSelected()) {
                            filterId = filter.getId();
                        }
                    }
                    if (filterId > 0) {
                        showDialog();
                        for (FilterBean bean : filterBean.getChildFilterBeans()) {
                            commonFilterP.getHotSecondFilterBean(position, bean, filterId);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void showHotSceondFilterBean(int position, FilterBean filterBean) {
        hideLoading();
        if (commonFilterAdapter != null && filterBean != null) {
            boolean flag = false;
            // Reapplies the passed-in selection to the fresh values and switches lists with more
            // than nine values to type 3.
            filterBean = markSelectedFilter(filterBean, position);
            if (filterBean.getValues().size() > 9) {
                filterBean.setItemType(3);
            }
            for (int i = 0; i < datas.size(); i++) {
                FilterBean bean = datas.get(i);
                if (bean != null && bean.getLabel().equals(filterBean.getLabel())) {
                    datas.remove(bean);
                    datas.add(i, filterBean);
                    flag = true;
                }
            }
            if (!flag) {
                datas.add(position + 1, filterBean);
            }
            commonFilterAdapter.notifyDataSetChanged();
        }
    }
}
