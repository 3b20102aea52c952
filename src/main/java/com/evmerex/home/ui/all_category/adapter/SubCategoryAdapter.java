/*
 * Lays out a list of cards, each holding a nested two-column grid whose adapter is chosen by the
 * card's item type. Types 0 and 3 show category tiles from typeList, type 1 shows job rows from
 * typeList and type 2 shows car brand tiles from carBrandList; type 3 also writes the group name
 * into tv_group. The isFlagged value is handed to each nested adapter it creates.
 */
package com.evmerex.home.ui.all_category.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmerex.base.entity.home.SubCategoryBean;
import com.evmerex.home.R;

import java.util.List;

public class SubCategoryAdapter extends BaseMultiItemQuickAdapter<SubCategoryBean, BaseViewHolder> {
    private String catId;
    private boolean isFlagged;

    public String getCatId() {
        return catId;
    }

    public void setCatId(String catId) {
        this.catId = catId;
        notifyDataSetChanged();
    }

    public SubCategoryAdapter(List<SubCategoryBean> data,boolean isFlagged) {
        super(data);
        // Every type maps to the same card layout; only bindItem tells the types apart.
        addItemType(0, R.layout.home_subcategory_card);
        addItemType(1, R.layout.home_subcategory_card);
        addItemType(2, R.layout.home_subcategory_card);
        addItemType(2, R.layout.home_subcategory_card);
        addItemType(3, R.layout.home_subcategory_card);
        this.isFlagged=isFlagged;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubCategoryBean item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, SubCategoryBean item) {
        RecyclerView recyclerView;
        // Each bind builds a fresh layout manager and adapter for the nested grid, so a recycled
        // card never keeps the previous card's items.
        switch (helper.getItemViewType()) {
            case 0:
                recyclerView = helper.getView(R.id.rv_category);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(new CategoryAdapter(item.typeList, isFlagged));
                break;
            case 1:
                recyclerView = helper.getView(R.id.rv_category);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(new JobCategoryAdapter(item.typeList, isFlagged));
                break;
            case 2:
                recyclerView = helper.getView(R.id.rv_category);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                // The brand adapter gets a null catId, so its more tile passes null to the
                // all-category list.
                recyclerView.setAdapter(new CarBrandAdapter(item.carBrandList,null, isFlagged));
                break;
            case 3:
                helper.setText(R.id.tv_group, item.name);
                helper.setGone(R.id.tv_group, true);
                recyclerView = helper.getView(R.id.rv_category);
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(new CategoryAdapter(item.typeList, isFlagged));
                break;
        }
    }
}
