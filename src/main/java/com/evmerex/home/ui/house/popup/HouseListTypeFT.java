/*
 * Runs a two-pane filter fragment: the left list holds sub-categories (TypeBean) and the right
 * list holds the values (FieldValueBean) of whichever sub-category is selected. Selection state
 * lives in each bean's isSelected flag, and the beans are the same objects held in typeMaps and
 * typeBeans, so clicks on either adapter change what getResultMap, getSubCatId and getSelectName
 * read back. The owner supplies data through initData, and the views are built through
 * setContentView and then initView. An "any" entry (id "0" for sub-categories, id 0 for values)
 * stands for no filter in both panes.
 */
package com.evmerex.home.ui.house.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.BaseFT;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomePopHouseTypeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TaggedValue;

@Route(path = "/home/home/ListHouse/FTType")
public class HouseListTypeFT extends BaseFT {
    private HouseListTypePopSubCatAdapter subCatAdapter;
    private HouseListTypePopAdapter typeAdapter;
    /**
     * Value lists keyed by sub-category id; the lists are changed in place: an "any" item is
     * inserted at index 0 and selection flags are rewritten.
     */
    private Map<String, List<FieldValueBean>> typeMaps = new HashMap<>();
    /**
     * Maps a sub-category id to the key under which getResultMap reports that sub-category's
     * selection.
     */
    private Map<String, String> typeNameMaps = new HashMap<>();
    private List<TypeBean> typeBeans = new ArrayList<>();
    /**
     * Sub-category to preselect; empty means the "any" entry starts selected.
     */
    private String subCatId;

    private HomePopHouseTypeBinding mBinding;

    private void initRecyclerView(Context mContext) {
        LinearLayoutManager managerSubCat = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager managerType = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mBinding.recyclerView.setLayoutManager(managerSubCat);
        mBinding.recyclerViewChild.setLayoutManager(managerType);

        subCatAdapter = new HouseListTypePopSubCatAdapter(mContext, null);
        typeAdapter = new HouseListTypePopAdapter(mContext, null);

        mBinding.recyclerView.setAdapter(subCatAdapter);
        mBinding.recyclerViewChild.setAdapter(typeAdapter);
    }

    /**
     * Stores the caller's references rather than copies; if the adapter already exists the new
     * sub-category list is shown at once, otherwise initView shows it later.
     */
    public void initData(Map<String, List<FieldValueBean>> typeMaps, Map<String, String> typeNameMaps,
                         List<TypeBean> typeBeans, String subCatId) {
        this.typeMaps = typeMaps;
        this.typeNameMaps = typeNameMaps;
        this.typeBeans = typeBeans;
        this.subCatId = subCatId;

        initShowData();
    }

    /**
     * Does nothing before the view exists, since the adapters are still null then; afterwards only
     * the "any" rows stay selected in both panes and the right pane is emptied.
     */
    public void resetAll() {
        if (mBinding == null) {
            return;
        }

        for (String key : typeMaps.keySet()) {
            List<FieldValueBean> typeList = typeMaps.get(key);
            if (typeList == null) {
                continue;
            }

            for (FieldValueBean bean : typeList) {
                bean.isSelected = bean.getId() == 0;
            }
        }

        for (TypeBean bean : typeBeans) {
            bean.isSelected = "0".equals(bean.getId());
        }

        subCatAdapter.notifyDataSetChanged();
        typeAdapter.setNewData(new ArrayList<FieldValueBean>());
    }

    /**
     * Returns null before the views exist, or when the selected sub-category has no value list, as
     * with the "any" entry unless typeMaps holds key "0". Otherwise the selected non-zero ids are
     * joined with a trailing underscore, e.g. ids 3 and 7 give "3_7_" stored under the name from
     * typeNameMaps.
     */
    public Map<String, Object> getResultMap() {
        Map<String, Object> result = new HashMap<>();

        if (subCatAdapter == null) {
            return null;
        }
        if (typeAdapter == null) {
            return null;
        }

        //多个子分类时，每个子分类都要扫描，被选中的那个产生结果
        for (TypeBean bean : subCatAdapter.getData()) {
            if (bean.isSelected) {
                List<FieldValueBean> typeList = typeMaps.get(bean.getId());
                if (typeList == null || typeList.isEmpty()) {
                    return null;
                }

                StringBuilder typeResult = new StringBuilder();
                for (FieldValueBean fieldValueBean : typeList) {
                    //全部不选中时，返回空
                    if (fieldValueBean.isSelected && fieldValueBean.getId() != 0) {
                        typeResult.append(fieldValueBean.getId()).append("_");
                    }
                }
                String name = typeNameMaps.get(bean.getId());
                if (!CommonUtils.isEmpty(typeResult.toString()) && !CommonUtils.isEmpty(name)) {
                    result.put(name, typeResult.toString());
                }
                // Only the first selected sub-category is read.
                break;
            }
        }

        return result;
    }

    /**
     * Gives the selected row's id, else the stored subCatId, else "0".
     */
    public String getSubCatId() {
        if (subCatAdapter == null) {
            return CommonUtils.isEmpty(subCatId) ? "0" : subCatId;
        }

        for (TypeBean bean : subCatAdapter.getData()) {
            if (bean.isSelected) {
                return bean.getId();
            }
        }
        return CommonUtils.isEmpty(subCatId) ? "0" : subCatId;
    }

    public String getSelectName() {
        if (subCatAdapter == null) {
            return null;
        }

        for (TypeBean bean : subCatAdapter.getData()) {
            if (bean.isSelected) {
                return bean.getTitle();
            }
        }

        return null;
    }


    @Override
    protected void initData() {

    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    protected View setContentView() {
        // Inflated with no parent and then bound, so mBinding exists before initView runs.
        View contentView = LayoutInflater.from(activity).inflate(R.layout.home_pop_house_type, null);
        mBinding = DataBindingUtil.bind(contentView);
        return contentView;
    }

    @Override
    protected void initView() {
        initRecyclerView(getContext());
        // addAnyItem runs before initShowData so the list given to the adapter already has "any"
        // at index 0 and any preselection applied.
        addAnyItem();
        initShowData();

        // Single choice: only the clicked row stays selected; "any" empties the right pane, and
        // any other row loads and resets its values through setTypeData.
        subCatAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<TypeBean> typeBeans = adapter.getData();
            for (int i = 0, size = typeBeans.size(); i < size; i++) {
                TypeBean typeBean = typeBeans.get(i);
                typeBean.isSelected = i == position;
                if (typeBean.isSelected) {
                    if ("0".equals(typeBean.getId())) {
                        typeAdapter.setNewData(new ArrayList<FieldValueBean>());
                    } else {
                        setTypeData(typeBean);
                    }
                }
            }
            adapter.notifyDataSetChanged();
        });

        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            FieldValueBean item = (FieldValueBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Clicking "any" clears every row and then toggles "any" on, so it ends selected
            // alone; clicking another value clears only "any" and toggles that value, allowing
            // several values at once.
            setSelectState(adapter, item.getId() == 0);
            item.isSelected = !item.isSelected;
            adapter.notifyDataSetChanged();
            // Clears stale picks under other sub-categories so only the current one can
            // contribute.
            resetAnotherSub();
        });

    }

    /**
     * No-op until initRecyclerView has created the adapter.
     */
    private void initShowData() {
        if (subCatAdapter == null) {
            return;
        }
        subCatAdapter.setNewData(typeBeans);
    }

    /**
     * A missing or empty list leaves the right pane unchanged and posts nothing; otherwise the
     * sub-category id is posted on RxBus first.
     */
    private void setTypeData(TypeBean typeBean) {
        List<FieldValueBean> typeList = typeMaps.get(typeBean.getId());

        if (typeList == null || typeList.isEmpty()) {
            return;
        }

        RxBus.getDefault().post(new TaggedValue("HOUSE_TYPE_SELECTED_CHANGE", typeBean.getId()));

        // The first call on a list inserts a selected "any" item into the shared list; later calls
        // find id 0 at index 0 and reset the list so that only "any" is selected.
        if (typeList.get(0).getId() != 0) {
            FieldValueBean fieldValueBean = new FieldValueBean();
            fieldValueBean.setValue(getString(R.string.home_house_any));
            fieldValueBean.isSelected = true;
            fieldValueBean.setId(0);
            typeList.add(0, fieldValueBean);
        } else {
            for (FieldValueBean fieldValueBean : typeList) {
                fieldValueBean.isSelected = fieldValueBean.getId() == 0;
            }
        }

        typeAdapter.setNewData(typeList);
    }

    /**
     * A matching subCatId selects that sub-category and loads its values, leaving "any"
     * unselected; an unmatched subCatId selects nothing; an empty one selects "any".
     */
    private void addAnyItem() {
        TypeBean any = new TypeBean();
        any.setId("0");
        any.setTitle(getString(R.string.home_house_any));

        if (!CommonUtils.isEmpty(subCatId)) {
            for (TypeBean bean : typeBeans) {
                if (CommonUtils.equals(bean.getId(), subCatId)) {
                    bean.isSelected = true;

                    setTypeData(bean);           //设置好数据

                    break;
                }
            }
        } else {
            any.isSelected = true;
        }
        // Inserted into the caller's list itself, so the entry is also visible to whoever passed
        // typeBeans.
        typeBeans.add(0, any);
    }

    /**
     * With clickAny, every selected value is cleared; otherwise only the "any" value (id 0) is
     * cleared and the scan stops there.
     */
    private void setSelectState(BaseQuickAdapter adapter, boolean clickAny) {
        List<FieldValueBean> typeBeans = adapter.getData();
        for (FieldValueBean bean : typeBeans) {
            if (!bean.isSelected) {
                continue;
            }
            if (clickAny) {
                bean.isSelected = false;
            } else {
                if (bean.getId() == 0) {
                    bean.isSelected = false;
                    break;
                }
            }
        }
    }

    /**
     * Unselected sub-categories lose all their value selections; the right pane is then redrawn.
     */
    private void resetAnotherSub() {
        for (TypeBean bean : subCatAdapter.getData()) {
            if (bean.isSelected) {
                continue;
            }

            List<FieldValueBean> typeList = typeMaps.get(bean.getId());
            if (typeList == null || typeList.isEmpty()) {
                continue;
            }

            for (FieldValueBean valueBean : typeList) {
                valueBean.isSelected = false;
            }
        }

        typeAdapter.notifyDataSetChanged();
    }

}
