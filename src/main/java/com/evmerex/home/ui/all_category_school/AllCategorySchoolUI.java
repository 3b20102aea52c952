/*
 * Shows a two-pane category screen: a left list of top categories and a right list built from the
 * selected category's children. initView wires both RecyclerViews, attaches the presenter, starts
 * the load and shows a loading dialog. The presenter's callback, showAllCategory, dismisses the
 * dialog, fills the left list and picks a first selection. A left-row tap and that first selection
 * both rebuild the right pane through setSubCategoryAdapter and rightSubList.
 */
package com.evmerex.home.ui.all_category_school;

import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityAllCategoryBinding;
import com.evmerex.home.ui.all_category.adapter.AllCategoryAdapter;
import com.evmerex.home.ui.all_category.adapter.SubCategoryAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/home/AllCategorySchool")
public class AllCategorySchoolUI extends BaseUI implements AllCategoryContract.AllCategoryView {

    private HomeActivityAllCategoryBinding mBinding;

    private AllCategoryPresenter allCategoryP;
    private AllCategoryAdapter allCategoryAdapter;
    private SubCategoryAdapter subCategoryAdapter;

    @Autowired(name = "title")
    String title;


    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_all_category);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.home_all_categories);
        setTop(R.id.v_top);
        allCategoryP = new AllCategoryPresenter();
        allCategoryP.attachView(this);
        allCategoryAdapter = new AllCategoryAdapter(null);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(allCategoryAdapter);
        allCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The right list is cleared first because setSubCategoryAdapter inserts into
            // rightSubList rather than replacing it.
            rightSubList.clear();
            allCategoryAdapter.setSelectPosition(position);
            setSubCategoryAdapter((TypeBean) allCategoryAdapter.getItem(position));
        });

        subCategoryAdapter = new SubCategoryAdapter(null, true);
        mBinding.recyclerViewCategory.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerViewCategory.setAdapter(subCategoryAdapter);
        // The request is started before the dialog is shown; showAllCategory dismisses it, but the
        // presenter skips that callback on a failed or empty response.
        allCategoryP.getAllCategory(mParams);
        showDialog();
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

    /**
     * Shows the categories and selects the one matching the title, or the first one when no title is given.
     */
    @Override
    public void showAllCategory(List<TypeBean> mList) {
        dismissDialog();
        if (mList != null) {
            allCategoryAdapter.setNewData(mList);
            if (!TextUtils.isEmpty(title)) {
                for (int i = 0, len = mList.size(); i < len; i++) {
                    if (mList.get(i).getTitle().equals(title)) {
                        allCategoryAdapter.setSelectPosition(i);
                        setSubCategoryAdapter((TypeBean) allCategoryAdapter.getItem(i));
                        allCategoryAdapter.setNewData(mList);
                        break;
                    }
                }
                // Returning here means a title that matches no category leaves nothing selected
                // and the right pane empty, with no fallback to the first entry.
                return;
            }
            // With no title the first category is selected; an empty list selects nothing.
            if (!mList.isEmpty()) {
                allCategoryAdapter.setSelectPosition(0);
                setSubCategoryAdapter((TypeBean) allCategoryAdapter.getItem(0));
            }

        }
    }


    /**
     * Backing list for the right pane, emptied by the left-row click handler and filled by
     * setSubCategoryAdapter.
     */
    private List<SubCategoryBean> rightSubList = new ArrayList<>();

    private void setSubCategoryAdapter(TypeBean typeBean) {
        SubCategoryBean mBean = new SubCategoryBean();
        // Category id "10" gets item type 1; every other id gets 0.
        mBean.setItemType("10".equals(typeBean.getId()) ? 1 : 0);
        mBean.typeList = typeBean.getSub();
        // Inserted at index 0, so right after the click handler's clear the list holds just this
        // entry.
        rightSubList.add(0, mBean);
        subCategoryAdapter.setNewData(rightSubList);
        subCategoryAdapter.setCatId(typeBean.getId());
    }


}
