/*
 * Second step of a region filter: a province's id, name, optional preset location, list of
 * RegionBeans and a mode type arrive as routed extras. initData shows the preset text and feeds
 * the beans to showList, which turns them into letter-grouped rows for the base class's adapter.
 * setClick wires row selection and the confirm button. Confirm returns ids and names as this
 * screen's result, or, when type is 1, first opens MapSelectLocationUI with request code 112,
 * whose result onActivityResult passes back up. The row lists, adapter and confirmTv come from
 * CarRegionFilterBaseUI.
 */
package com.evmerex.home.ui.car.filter.region;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.entity.region.RegionBean;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.map.MapSelectLocationUI;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ToastUtils;

@Route(path = "/home/RegionFilter2")
public class CarRegionPage2FilterUI extends CarRegionFilterBaseUI {

    @Autowired(name = "id")
    int provinceID;

    @Autowired(name = "name")
    String provincename;//province 名字
    @Autowired(name = "location")
    String location;
    @Autowired(name = "data")
    ArrayList<RegionBean> regionBeans;
    @Autowired(name = "type")
    int type;

    @Override
    protected void initData() {
        // The summary text prefers the preset location, falls back to the province name, and is
        // hidden when both are empty.
        if (TextUtils.isEmpty(location) && TextUtils.isEmpty(provincename)) {
            mBinding.selectedRegionText.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(location)) {
            mBinding.selectedRegionText.setText(location);
        } else {
            mBinding.selectedRegionText.setText(provincename);
        }

        // With no "data" extra nothing is listed and the confirm button keeps its base-class
        // state.
        if (regionBeans != null) {
            setPage(2);
            showList(regionBeans, 1);
            confirmTv.setText("Confirm");
            confirmTv.setTextColor(getResources().getColor(R.color.color_1ccf9e));
            confirmTv.setVisibility(View.VISIBLE);
        }

        if (type == 2) {
            gone(confirmTv);//filter region 2 时，点击cell直接跳转
        }
    }



    /**
     * 展示list 列表
     */
    @Override
    public void showList(List data, int VIEW_TYPE) {
        // Builds rows from sorted beans. Example: type 0, province "Ohio", titles Akron, Albany,
        // Boston with VIEW_TYPE 1 give rows "Whole Ohio", "A", Akron, Albany, "B", Boston and
        // letters A, B. VIEW_TYPE below 2 appends to the main lists; 2 or more rebuilds the search
        // lists.
        LogUtils.e("----------showList--- " + data.size());
        // Headers are made by comparing each title only with its neighbour, so the sort must keep
        // titles with the same first letter together or a letter gets more than one header.
        Collections.sort(data);//排序
        if (type != 1 && type != 2) {//type=1为map 搜索列表，不需要展示'whole'
            RegionData one = new RegionData();
            one.setTitle(String.format("Whole %s", provincename));
            // The "Whole" row carries the province id, so picking it returns the province itself.
            one.setId(provinceID);
            tempRegionDataList.add(one);
        }

        if (data.size() > 0) {
            RegionData dd = new RegionData();
            // The first element gets its header unconditionally because the loop below starts at
            // index 1; an empty title would throw on charAt(0).
            dd.setTitle("" + ((RegionBean) data.get(0)).getTitle().charAt(0));
            dd.isTitle = true;

            RegionData ch = new RegionData();
            ch.setTitle(((RegionBean) data.get(0)).getTitle());
            ch.setId(((RegionBean) data.get(0)).getId());
            ch.geo_pos =((RegionBean) data.get(0)).geo_pos;
            if (VIEW_TYPE < 2) {
                letterList.add(String.valueOf(((RegionBean) data.get(0)).getTitle().charAt(0)));
                tempRegionDataList.add(dd);
                tempRegionDataList.add(ch);
            } else {//搜索时
                searchLetterList.clear();
                searchRegionDataList.clear();
                searchLetterList.add(String.valueOf(((RegionData) data.get(0)).getTitle().charAt(0)));
                searchRegionDataList.add(dd);
                searchRegionDataList.add(ch);
            }
            findViewById(R.id.rl_empty).setVisibility(View.GONE);
        } else {
            // An empty search clears earlier search rows so stale matches don't stay visible.
            if (VIEW_TYPE >= 2) {
                searchLetterList.clear();
                searchRegionDataList.clear();
            }
            findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);//数据没有，就让它可点击
            findViewById(R.id.rl_empty).setOnClickListener(null);
        }

        for (int i = 1; i < data.size(); i++) {
            //跟前一个数据对比，如果这个数据是国家的第一个字母，则首字母为true
            int top = i - 1;
            if (top >= 0) {
                if (((RegionBean) data.get(top)).getTitle().charAt(0) != ((RegionBean) data.get(i)).getTitle().charAt(0)) {
                    RegionData a = new RegionData();
                    a.setTitle(((RegionBean) data.get(i)).getTitle().charAt(0) + "");
                    a.isTitle = true;
                    if (VIEW_TYPE < 2) {
                        letterList.add(String.valueOf(((RegionBean) data.get(i)).getTitle().charAt(0)));
                        tempRegionDataList.add(a);
                    } else {
                        searchRegionDataList.add(a);//搜索时 先添加一个title
                        searchLetterList.add(String.valueOf(((RegionBean) data.get(i)).getTitle().charAt(0)));
                    }
                }

                RegionData b = new RegionData();
                b.setTitle(((RegionBean) data.get(i)).getTitle());
                b.setId(((RegionBean) data.get(i)).getId());
                b.getSub().add((RegionBean) data.get(i));
                b.geo_pos =((RegionBean) data.get(i)).geo_pos;
                if (VIEW_TYPE < 2) {
                    tempRegionDataList.add(b);
                } else {
                    searchRegionDataList.add(b);
                }
            }

        }
        LogUtils.e("------tempRegionDataList---" + tempRegionDataList.size() + "  " + letterList.size());
        // setNewData is passed VIEW_TYPE to choose between the main and the search lists.
        setNewData(VIEW_TYPE);
        // Highlights the preset: the "Whole" row when the location equals the province name,
        // otherwise the row matching the location. Skipped in type 2.
        if (type != 2 && !TextUtils.isEmpty(location) && !TextUtils.isEmpty(provincename)) {
            if (location.equals(provincename)) {
                carRegionFilterAdapter.setCurrentCity(String.format("Whole %s", provincename));
            } else {
                carRegionFilterAdapter.setCurrentCity(location);
            }
        }

    }



    @Override
    protected void setClick(List<RegionData> data) {

        // Sets the summary to "Province,Row", or to the province alone for the "Whole" row.
        carRegionFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegionData regionData = carRegionFilterAdapter.getItem(position);
            // Header rows never get an id, so clicks on rows whose id is not above 0 are ignored.
            if (regionData.getId() > 0) {//为0时，表示title，不做处理
                carRegionFilterAdapter.resetStatus(position);
                if (!regionData.getTitle().contains("Whole")) {
                    mBinding.selectedRegionText.setText(String.format("%s,%s", provincename, regionData.getTitle()));
                } else {
                    mBinding.selectedRegionText.setText(provincename);
                }
                if (type == 2) {
                    confirmTv.performClick();//filter region 2 时，点击cell直接跳转
                }
            }
        });

        confirmTv.setOnClickListener(v -> {
            int provinceCode = provinceID;
            // With a preset location the id is the province id when location equals the province
            // name, otherwise that of the first positive-id row whose title is contained in
            // location. Without a preset, a selection is required.
            if (!TextUtils.isEmpty(location) && !TextUtils.isEmpty(provincename)) {
                for (int i = 0; i < carRegionFilterAdapter.getData().size(); i++) {
                    // This check sits inside the loop, so the province id is kept even when the
                    // adapter has no rows.
                    if (location.equals(provincename)) {
                        provinceCode = provinceID;
                        break;
                    }
                    if (location.contains(carRegionFilterAdapter.getData().get(i).getTitle())
                            && carRegionFilterAdapter.getData().get(i).getId() > 0) {
                        provinceCode = carRegionFilterAdapter.getData().get(i).getId();
                        break;
                    }
                }
            } else {
                // Without a preset, confirming with nothing picked shows a toast and leaves the
                // screen open.
                if (carRegionFilterAdapter.getSelectedRegionData() == null) {
                    ToastUtils.showShort("Please select a city");
                    return;
                }
            }

            Intent intent = new Intent();
            // An explicit selection always overrides the id derived from the preset.
            if ( carRegionFilterAdapter.getSelectedRegionData() != null)
            provinceCode =carRegionFilterAdapter.getSelectedRegionData().getId();
            intent.putExtra("id", provinceCode);
            intent.putExtra("name",mBinding.selectedRegionText.getText().toString());
            intent.putExtra("type", type);
            // "id" and "city_id" carry the same value; "state_id" and "state_name" are always the
            // province.
            intent.putExtra("city_id", provinceCode);
            intent.putExtra("state_id", provinceID);
            intent.putExtra("state_name", provincename);
            intent.putExtra("city_name",  carRegionFilterAdapter.getSelectedRegionData() != null ?  carRegionFilterAdapter.getSelectedRegionData().getTitle() : "");
            if (type == 1) {
                // geo_pos is a comma-separated pair: "1.5,2.5" yields latitude 1.5 and longitude
                // 2.5. Non-numeric parts make parseDouble throw.
                if ( carRegionFilterAdapter.getSelectedRegionData() != null &&  carRegionFilterAdapter.getSelectedRegionData().geo_pos != null && carRegionFilterAdapter.getSelectedRegionData().geo_pos.split(",").length>1) {
                    LogUtils.e("---------carRegionFilterAdapter-----" +  carRegionFilterAdapter.getSelectedRegionData().geo_pos + "  " + carRegionFilterAdapter.getSelectedRegionData().geo_pos.split(",")[0] + " "+  carRegionFilterAdapter.getSelectedRegionData().geo_pos.split(",")[1]);
                    intent.putExtra("latitude", Double.parseDouble( carRegionFilterAdapter.getSelectedRegionData().geo_pos.split(",")[0]));
                    intent.putExtra("longitude", Double.parseDouble( carRegionFilterAdapter.getSelectedRegionData().geo_pos.split(",")[1]));
                }

                // The same extras go to the map screen, and its reply comes back as request 112.
                intent.setClass(getActivity(), MapSelectLocationUI.class);
                startActivityForResult(intent, 112);
            } else {
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Only an OK map result with data is forwarded; otherwise this screen stays open.
            if (requestCode == 112) {//返回的是 mapUi 页面
                if (data != null) {
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        }
    }
}
