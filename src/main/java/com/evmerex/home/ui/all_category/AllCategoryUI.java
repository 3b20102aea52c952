/*
 * Shows a two-pane category browser: top-level categories on the left, and on the right the
 * selected category's sub-categories or car brands. initView sets up both adapters, attaches the
 * presenter and then requests the top-level list. That reply picks a starting row, and
 * setSubCategoryAdapter clears the right panel and requests its content. Each reply carries its
 * requested id and is drawn only if that id still equals current_cat_id, so a slow reply for a row
 * the user has left is dropped.
 */
package com.evmerex.home.ui.all_category;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.base.entity.category.SecondTypeResponse;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.base.utils.PageNavigator;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityAllCategoryBinding;
import com.evmerex.home.ui.all_category.adapter.AllCategoryAdapter;
import com.evmerex.home.ui.all_category.adapter.SubCategoryAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/home/AllCategory")
public class AllCategoryUI extends BaseUI implements AllCategoryContract.AllCategoryView {
    /**
     * Set from the "cat_id" extra by the generated injector; initView replaces a null or empty
     * value with "15".
     */
    @Autowired(name = "cat_id")
    String cat_id;

    private HomeActivityAllCategoryBinding mBinding;
    private AllCategoryAdapter allCategoryAdapter;
    private SubCategoryAdapter subCategoryAdapter;
    private AllCategoryPresenter allCategoryP;
    private List<SubCategoryBean> rightSubList = new ArrayList<>();
    /**
     * Id of the row whose right panel is wanted; replies for any other id are ignored.
     */
    private String current_cat_id;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_all_category);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.home_all_categories);
        setTop(R.id.v_top);
        if (TextUtils.isEmpty(cat_id)) {
            cat_id = "15";
        }
        allCategoryP = new AllCategoryPresenter();
        // Attached before any request, because each presenter callback skips its work while view
        // is null.
        allCategoryP.attachView(this);

        allCategoryAdapter = new AllCategoryAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(allCategoryAdapter);

        allCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping the selected row again does nothing, and the "17" branch leaves the
            // selection and current_cat_id unchanged.
            if (allCategoryAdapter.getSelectPosition() != position) {
                // Cars open their own list page instead of the sub category panel
                if (allCategoryAdapter.getItem(position).getId().equals("17")) {
                    PageNavigator.skip2SecondCategoryList("Cars", "cars", "17");
                } else {
                    allCategoryAdapter.setSelectPosition(position);
                    // Set before the request so that the reply's id check matches this row.
                    current_cat_id = allCategoryAdapter.getItem(position).getId();
                    setSubCategoryAdapter(allCategoryAdapter.getItem(position));
                }
            }
        });

        subCategoryAdapter = new SubCategoryAdapter(null, false);
        mBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCategory.setAdapter(subCategoryAdapter);

        // Called last because it can call showAllCategory synchronously from PrefsCache, which
        // needs both adapters already in place.
        allCategoryP.getAllCategory(mParams);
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
    public void showAllCategory(List<TypeBean> list) {
        if (list != null) {
            allCategoryAdapter.setNewData(list);
            int size = list.size();
            // Picks the row whose id equals cat_id, else the row with id "15", else none, and then
            // no right panel is requested; e.g. cat_id "99" absent with "15" at index 2 selects
            // index 2.
            int selectPosition = -1;
            for (int i = 0; i < size; i++) {
                if (TextUtils.equals(cat_id, list.get(i).getId())) {
                    selectPosition = i;
                    break;
                }
            }
            if (selectPosition < 0) {
                // requested category not in the list: fall back to the default one
                for (int i = 0; i < size; i++) {
                    if ("15".equals(list.get(i).getId())) {
                        selectPosition = i;
                        break;
                    }
                }
            }
            if (selectPosition >= 0) {
                allCategoryAdapter.setSelectPosition(selectPosition);
                allCategoryAdapter.setNewData(list);
                // Set before setSubCategoryAdapter so that the coming reply passes the id check.
                current_cat_id = allCategoryAdapter.getItem(selectPosition).getId();
                setSubCategoryAdapter(allCategoryAdapter.getItem(selectPosition));
            }
        }
    }

    @Override
    public void showSecondCategory(SecondTypeResponse secondTypeResponse, String cat_id) {
        // Accepts only a non-empty sub list for the current id; a null error reply or a stale one
        // leaves the panel as setSubCategoryAdapter left it.
        if (!TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(current_cat_id) && cat_id.equals(current_cat_id) && secondTypeResponse != null && secondTypeResponse.getSub() != null && !secondTypeResponse.getSub().isEmpty()) {
            // The first item's group_id decides the layout of the whole list, and 0 gives one flat
            // section.
            if (secondTypeResponse.getSub().get(0).getGroup_id() == 0) {
                rightSubList.clear();
                SubCategoryBean subCategoryBean = new SubCategoryBean();
                // The flat section gets item type 1 when the response id is "10" and 0 otherwise.
                subCategoryBean.setItemType("10".equals(secondTypeResponse.getId()) ? 1 : 0);
                subCategoryBean.typeList = secondTypeResponse.getSub();
                rightSubList.add(0, subCategoryBean);
                subCategoryAdapter.setNewData(rightSubList);
            } else {
                List<TypeBean> list = secondTypeResponse.getSub();
                int size = list.size();
                // Groups items by group_order and keeps input order inside each group; e.g. orders
                // 2, 1, 2 give key 1 with one item and key 2 with two.
                Map<Integer, List<TypeBean>> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    TypeBean typeBean = list.get(i);
                    if (map.containsKey(typeBean.getGroup_order())) {
                        List<TypeBean> beans = map.get(typeBean.getGroup_order());
                        beans.add(typeBean);
                    } else {
                        List<TypeBean> beans = new ArrayList<>();
                        map.put(typeBean.getGroup_order(), beans);
                        beans.add(typeBean);
                    }
                }
                rightSubList.clear();
                for (Map.Entry<Integer, List<TypeBean>> entry : map.entrySet()) {
                    SubCategoryBean subCategoryBean = new SubCategoryBean();
                    subCategoryBean.setItemType(3);
                    subCategoryBean.typeList = entry.getValue();
                    // Each section takes its title from its first item and uses its group_order as
                    // id.
                    subCategoryBean.name = entry.getValue().get(0).getGroup_title();
                    subCategoryBean.id = entry.getKey();
                    rightSubList.add(subCategoryBean);
                }
                // HashMap iteration order is unspecified, so the sections are put in order here by
                // SubCategoryBean's own comparison.
                Collections.sort(rightSubList);
                subCategoryAdapter.setNewData(rightSubList);
            }
        }
    }

    @Override
    public void showCarBrand(List<CarBrandBean> carBrandList, String cat_id) {
        if (!TextUtils.isEmpty(cat_id) && !TextUtils.isEmpty(current_cat_id) &&cat_id.equals(current_cat_id) && carBrandList != null) {
            rightSubList.clear();
            SubCategoryBean subCategoryBean = new SubCategoryBean();
            subCategoryBean.setItemType(2);//品牌
            subCategoryBean.carBrandList = carBrandList;
            rightSubList.add(0, subCategoryBean);
            subCategoryAdapter.setNewData(rightSubList);
        }
    }

    private void setSubCategoryAdapter(TypeBean typeBean) {
        // Clearing first stops the previous category's content from showing while the new request
        // is pending; a cached answer refills the panel at once.
        subCategoryAdapter.setNewData(null);
        subCategoryAdapter.notifyDataSetChanged();
        // Id "17" loads the shared car brand list; every other id loads its own sub-category
        // reply.
        if ("17".equals(typeBean.getId())) {
            //Cars品牌
            allCategoryP.getCarBrand(typeBean.getId());
        } else {
            allCategoryP.getSecondCategory(typeBean.getId());
        }
    }
}
