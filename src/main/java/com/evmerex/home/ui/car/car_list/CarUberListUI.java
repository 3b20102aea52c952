/*
 * Shows the car list fixed to sub-category "17" and adds a four-column grid of models above it.
 * The grid is built from parallel resource arrays. Tapping a model opens the search page with the
 * brand and model strings at that index and the model's title. The base class runs the list; this
 * class supplies the layout, the top view and the fixed sub-category.
 */
package com.evmerex.home.ui.car.car_list;

import android.content.res.TypedArray;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.entity.car_brand.CarBrandBean;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCarsListUberBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Cars for ride-hailing (link type UBER_CARS): the usual models on top of the car list.
 */
@Route(path = "/home/AdCarsListUber")
public class CarUberListUI extends CarBaseListUI {
    private HomeActivityCarsListUberBinding mBinding;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_cars_list_uber);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_cars_list_uber;
    }

    @Override
    protected void initView() {
        msgNum = getIntent().getIntExtra("msg", 0);
        super.initView();
        setTop(mBinding.titleLayout.getTopView());
        // The same "17" is passed to skip2SearchUI, so the search page stays in this sub-category.
        mParams.setSubcat_id("17");
        // Both arrays are indexed by grid position. They must have at least as many entries as
        // home_car_uber_title, or tapping a later item throws ArrayIndexOutOfBoundsException.
        String[] brands = getResources().getStringArray(R.array.home_car_uber_brand);
        String[] models = getResources().getStringArray(R.array.home_car_uber_model);
        mBinding.topRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        CarListBrandAdapter topAdapter = new CarListBrandAdapter(this, getBrandList());
        mBinding.topRecycler.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            CarBrandBean item = (CarBrandBean) adapter.getItem(position);
            if (item == null) return;
            skip2SearchUI("17", brands[position], null, models[position], null, item.title);
        });
    }

    /**
     * Pairs each title with the logo at the same index of the typed array; a missing logo gives
     * resource id 0. Every bean gets type 3.
     */
    private List<CarBrandBean> getBrandList() {
        String[] titles = getResources().getStringArray(R.array.home_car_uber_title);
        TypedArray logos = getResources().obtainTypedArray(R.array.home_car_uber_logo);
        List<CarBrandBean> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            CarBrandBean bean = new CarBrandBean();
            bean.title = titles[i];
            bean.res_id = logos.getResourceId(i, 0);
            bean.type = 3;
            list.add(bean);
        }
        // The TypedArray is released here and must not be read after this line.
        logos.recycle();
        return list;
    }
}
