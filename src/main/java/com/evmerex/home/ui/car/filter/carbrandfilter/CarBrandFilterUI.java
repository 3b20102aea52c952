/*
 * Lets the user pick a car brand and then one of its models, and returns the choice as an Activity
 * result. initData requests the brand list with request type 0. setMainUiData builds the
 * letter-grouped list, the letter side bar and the header grid of popular brands. Choosing a brand
 * requests its models with type 1. setBrandInfo shows those models in an animated overlay, and
 * picking one calls setBundle, which finishes the screen. brandId, brandName and model are shared
 * between the two stages and carry the previous selection in.
 */
package com.evmerex.home.ui.car.filter.carbrandfilter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.BaseUI;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.utils.AnimUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.base.widget.SlideBar;
import com.evmerex.home.R;
import com.evmerex.home.databinding.HomeActivityCarfilterBrandBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 车辆品牌筛选界面
 */
@Route(path = "/home/CarFilterBrand")
public class CarBrandFilterUI extends BaseUI implements CarBrandFilterContract.FieldValuesView {

    @Autowired(name = "brand")
    String brandId = "";
    /**
     * Filled only when a brand is chosen on this screen, and returned as "brandName".
     */
    String brandName = "";
    @Autowired(name = "model")
    String model = "";
    private CarBrandFilterPresenter carBrandFilterP;
    private CarBrandFilterAdapter brandFilterAdapter;
    private HomeActivityCarfilterBrandBinding mBinding;
    protected View llError;

    /**
     * Index in the grouped list of the first preselected row, or -1 when none matches.
     */
    private int tempPos = -1;

    @Override
    protected void setContentView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.home_activity_carfilter_brand);
    }

    @Override
    protected void initView() {
        initToolBar(true, R.string.home_buycar_brand_filter);
        llError = findViewById(com.evmerex.base.R.id.ll_error);
        // Tapping the model overlay hides it on finger-up. Returning true consumes the touch.
        mBinding.frameLayout.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP)
                AnimUtils.setAnimation(mBinding.frameLayout, View.GONE);
            return true;
        });
    }

    @Override
    protected void initData() {
        carBrandFilterP = new CarBrandFilterPresenter();
        carBrandFilterP.attachView(this);
        // Field 1470 with parent 0 asks for the top-level brand list, delivered as request type 0.
        loadData("1470", "0", 0);
    }

    @Override
    protected void unbindBinding() {
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void showFiledValues(List<FieldValueBean> data, int requestType) {
        dismissDialog();
        // The presenter passes null when a response had no data, and the screen then keeps what it
        // already shows.
        if (data == null) {
            return;
        }
        gone(llError);

        if (requestType == 0) {
            setMainUiData(data);
        } else {
            setBrandInfo(data);
        }
    }

    /**
     * The sorted brands are grouped by first character. The result starts with an "all" title row
     * and a "choose all" row, and each change of first character inserts a title row. For example,
     * Audi, BMW, Benz becomes [title all, choose all, title A, Audi, title B, BMW, Benz], and the
     * side bar gets the letters A and B.
     */
    private void setMainUiData(List<FieldValueBean> data) {
        Collections.sort(data);
        List<FieldValueBean> newData = new ArrayList<>();
        List<String> tmp = new ArrayList<>(); // 字母列表
        FieldValueBean countryTitle = new FieldValueBean();
        countryTitle.isTitle = true;
        countryTitle.setValue(getString(R.string.home_car_filter_brand_all));
        newData.add(countryTitle);

        FieldValueBean countryModel = new FieldValueBean();
        countryModel.setValue(getString(R.string.home_car_filter_brand_choose_all));
        LogUtils.e("----------model--setMainUiData-- " + model);
        // "Choose all" starts selected only when the caller passed model "0" and no brand.
        if ("0".equals(model) && TextUtils.isEmpty(brandId)) { // 满足未选择任何车型的情况
            countryModel.isSelected = true;
        }
        newData.add(countryModel);

        if (data.size() > 0) {
            FieldValueBean title = new FieldValueBean();
            String word = data.get(0).getValue();
            // An empty first name stops the build here, so no adapter, side bar or header is set
            // up for that data.
            if (!CommonUtils.isEmpty(word)) {
                String firstLetter = String.valueOf(word.charAt(0));
                title.setValue(firstLetter + "");
                tmp.add(String.valueOf(word.charAt(0)));
                title.isTitle = true;
                newData.add(title);
                if (String.valueOf(data.get(0).getId()).equals(brandId))
                    data.get(0).isSelected = true;
                newData.add(data.get(0));
            } else
                return;
        }
        for (int i = 1; i < data.size(); i++) {
            // Each name is compared by its first character, so every brand value must be non-empty
            // from here on.
            if (i - 1 >= 0 && data.get(i - 1).getValue().charAt(0) != data.get(i).getValue().charAt(0)) {
                FieldValueBean title = new FieldValueBean();
                title.setValue(data.get(i).getValue().charAt(0) + "");
                tmp.add(String.valueOf(data.get(i).getValue().charAt(0)));
                title.isTitle = true;
                newData.add(title);
            }
            // The brand whose id text matches the incoming brandId is preselected.
            if (String.valueOf(data.get(i).getId()).equals(brandId))
                data.get(i).isSelected = true;
            newData.add(data.get(i));
        }

        brandFilterAdapter = new CarBrandFilterAdapter(newData);

        for (int i = 0; i < newData.size(); i++) {
            if (newData.get(i).isSelected) {
                tempPos = i;
                break;
            }
        }
        brandFilterAdapter.resetSelectPos(tempPos);
        // Index 0 is always the "all" title row, so any preselected row gives tempPos above 0. Its
        // models are reloaded only when its id is positive, which reopens the model overlay for
        // the previous choice.
        if (tempPos > 0) {
            brandId = brandFilterAdapter.getItem(tempPos).getId() + "";
            brandName = brandFilterAdapter.getItem(tempPos).getValue();
            brandFilterAdapter.resetSelectPos(tempPos);
            // 品牌 id >0
            if (brandFilterAdapter.getItem(tempPos).getId() > 0) {
                loadData("1471", brandId, 1);
                mBinding.titleText.setText(brandFilterAdapter.getItem(tempPos).getValue());
            }
        }

        mBinding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.secondRecyclerView.setAdapter(brandFilterAdapter);
        brandFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!brandFilterAdapter.getItem(position).isTitle) {
                // Picking a different real brand clears model, so the old model is not preselected
                // in the new brand's list.
                if (!String.valueOf(brandFilterAdapter.getItem(position).getId()).equals(brandId) && brandFilterAdapter.getItem(position).getId() > 0)
                    model = "";
                brandId = brandFilterAdapter.getItem(position).getId() + "";
                brandName = brandFilterAdapter.getItem(position).getValue();
                brandFilterAdapter.resetSelectPos(position);
                if (brandFilterAdapter.getItem(position).getId() > 0) {
                    loadData("1471", brandId, 1);
                    mBinding.titleText.setText(brandFilterAdapter.getItem(position).getValue());
                } else if (getString(R.string.home_car_filter_brand_choose_all).equals(brandFilterAdapter.getItem(position).getValue())) {
                    brandId = "";
                    brandName = "All";
                    setBundle(0, "");
                }
            }
        });

        String slideBarLetters[] = new String[tmp.size()];
        tmp.toArray(slideBarLetters);
        mBinding.slideBar.setLetters(slideBarLetters);
        mBinding.slideBar.setDropView(mBinding.slideBarDrop);
        mBinding.slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s) {
                // If no row starts with the touched letter, position stays 0 and the list scrolls
                // to the header grid.
                int position = 0;
                for (int i = 0; i < newData.size(); i++) {
                    if (String.valueOf(newData.get(i).getValue().charAt(0)).equals(s)) {
                        // The header view added below occupies adapter position 0, so list index i
                        // is shown at adapter position i + 1.
                        position = i + 1;
                        break;
                    }
                }
                // 直接跳到指定位置
                ((LinearLayoutManager) mBinding.secondRecyclerView.getLayoutManager()).scrollToPositionWithOffset(position, 0);
            }
        });

        View topView = LayoutInflater.from(this).inflate(R.layout.home_activity_brand_filter_top, null);
        RecyclerView topRecycler = topView.findViewById(R.id.top_brand);
        topRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Names and ids are paired by index, so the id array must be at least as long as the name
        // array.
        String[] brandLists = getResources().getStringArray(R.array.home_brand_filter);
        int[] brandIds = getResources().getIntArray(R.array.home_brandid_filter);
        List<FieldValueBean> brandListData = new ArrayList<>();
        for (int i = 0; i < brandLists.length; i++) {
            FieldValueBean brandListBean = new FieldValueBean();
            brandListBean.setValue(brandLists[i]);
            brandListBean.setId(brandIds[i]);
            // Logos are looked up by name as brand_logo_0, brand_logo_1 and so on, in array order.
            // A missing drawable gives 0.
            int resId = getResources().getIdentifier("brand_logo_" + i, "drawable", getPackageName());
            brandListBean.resId = resId;
            brandListData.add(brandListBean);
        }

        CarBrandFilterTopAdapter topAdapter = new CarBrandFilterTopAdapter(brandListData);
        topRecycler.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (!String.valueOf(topAdapter.getItem(position).getId()).equals(brandId) && topAdapter.getItem(position).getId() > 0)
                model = "";
            if (topAdapter.getItem(position).getId() > 0) {
                // Choosing from the grid removes any highlight in the letter list, because that
                // row is no longer the chosen brand.
                brandFilterAdapter.resetSelectPos(-1);
                brandId = topAdapter.getItem(position).getId() + "";
                brandName = topAdapter.getItem(position).getValue();
                loadData("1471", brandId, 1);
                mBinding.titleText.setText(topAdapter.getItem(position).getValue());
            }
        });
        brandFilterAdapter.addHeaderView(topView);
    }

    /**
     * A local "all" row is put first, and it is removed again when the server's list already holds
     * an entry with the same text, so only one such row remains. The row whose id text equals
     * model is preselected.
     */
    private void setBrandInfo(List<FieldValueBean> subBrands) {

        FieldValueBean defaultBean = new FieldValueBean();
        defaultBean.setValue(getString(R.string.home_car_filter_brand_all));
        subBrands.add(0, defaultBean);
        AnimUtils.setAnimation(mBinding.frameLayout, View.VISIBLE);

        int all = 0;
        for (int i = 0; i < subBrands.size(); i++) {
            if (String.valueOf(subBrands.get(i).getId()).equals(model))
                subBrands.get(i).isSelected = true;
            if (String.valueOf(subBrands.get(i).getValue()).equals(getString(R.string.home_car_filter_brand_all)))
                all++;
        }
        // When the server supplied its own "all" entry, that entry moves to position 0 and still
        // maps to model 0 on click.
        if (all > 1)
            subBrands.remove(0);

        CarBrandFilterAdapter countryAdapter = new CarBrandFilterAdapter(subBrands);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(countryAdapter);
        countryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Position 0 is the "all" row and returns model 0 with an empty name. Other rows
            // return their own id and value.
            if (position > 0)
                setBundle(countryAdapter.getItem(position).getId(), countryAdapter.getItem(position).getValue());
            else
                setBundle(0, "");
        });
    }

    /**
     * Returns the chosen brand and model under the keys brand, brandName, model and make with
     * RESULT_OK, then closes the screen.
     */
    private void setBundle(int modelId, String countryName) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("brand", brandId);
        bundle.putString("brandName", brandName);
        bundle.putInt("model", modelId);
        bundle.putString("make", countryName);
        LogUtils.e("----------setBundle--- " + modelId + " brandId:" + brandId + " brandName:" + brandName + " " + countryName);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The same inherited mParams object is reused for every request, and the presenter reads its
     * parent id again when a network response arrives.
     */
    private void loadData(String fields, String parentField, int requestType) {
        mParams.setField_id(fields);
        mParams.setParent_id(parentField);
        carBrandFilterP.loadList(mParams, requestType);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open model overlay, and only leaves the screen when no overlay is
        // shown.
        if (mBinding.frameLayout.getVisibility() == View.VISIBLE) {
            AnimUtils.setAnimation(mBinding.frameLayout, View.GONE);
            return;
        }
        finish();
    }

}
