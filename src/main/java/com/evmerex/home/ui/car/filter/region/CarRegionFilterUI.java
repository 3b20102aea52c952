/*
 * Screen reached at route "/home/RegionFilter" that loads regions through RegionPresenter, groups
 * them alphabetically under one-letter header rows and returns the chosen region to its caller.
 * showList sorts the loaded list, adds fixed top entries from resources on page 1, and builds
 * either the full list or the search list before handing off to the base class's setNewData.
 * Clicking a row with a positive id opens "/home/RegionFilter2" with that row's sub-regions under
 * request code 112. Any other row returns its id and name at once. A successful result from the
 * second screen is passed straight back to this screen's caller.
 */
package com.evmerex.home.ui.car.filter.region;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.utils.LogUtils;
import com.evmerex.home.R;
import com.evmerex.home.ui.region.RegionPresenter;

import java.util.Collections;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/home/RegionFilter")
public class CarRegionFilterUI extends CarRegionFilterBaseUI implements ViewContract.View2 {

    /**
     * location and type are filled from the intent by the generated ARouter injector before
     * initData runs.
     */
    @Autowired(name = "location")
    String location;

    @Autowired(name = "type")
    int type;

    @Override
    protected void initData() {
        setPage(1);
        if(TextUtils.isEmpty(location)){
            mBinding.locationTitle.setVisibility(View.GONE);
        }else{
            mBinding.locationTitle.setText(location);
        }
        // type goes to the presenter and also decides which top entries showList adds.
        regionP = new RegionPresenter(type);
        regionP.attachView(this);
        // The progress dialog stays up until setClick runs after the first list is shown.
        showDialog();
        regionP.loadList(mParams, 1);
    }

    @Override
    public void showList(List list, int page) {
        // Sorting uses the elements' natural ordering, so titles that share a first character end
        // up next to each other, which the header grouping below depends on.
        Collections.sort(list);
        if(page <2){
            String[] topLocationTitle = getResources().getStringArray(R.array.home_top_location_title);
            int[] topLocationid = getResources().getIntArray(R.array.home_top_location_id);
            // Titles and ids are paired by index, so the id array needs at least as many entries
            // as the title array.
            for (int i = 0; i < topLocationTitle.length; i++) {
                // For types 1 and 2 the first top entry is skipped
                if(!((type == 2 || type == 1) && i == 0)){
                    RegionData regionData = new RegionData();
                    regionData.setTitle(topLocationTitle[i]);
                    regionData.setId(topLocationid[i]);
                    topRegionDataList.add(regionData);
                }
            }
        }
        // The first element always opens a header group because the loop below only compares
        // neighbours from index 1 onward. Page 2 clears the search lists here so each search
        // starts fresh, while page 1 appends.
        if (list.size() > 0) {
            RegionData regionDataTitle = new RegionData();
            RegionData regionData = new RegionData();
            if (list.get(0) instanceof RegionData) {
                // The header title is the first character of the first element; for example,
                // "Abuja" gives the header "A".
                regionDataTitle.setTitle("" + ((RegionData) list.get(0)).getTitle().charAt(0));
                regionData = (RegionData) list.get(0);
                if(page <2){
                    letterList.add(String.valueOf(((RegionData) list.get(0)).getTitle().charAt(0)));
                }else{
                    searchLetterList.clear();
                    searchLetterList.add(String.valueOf(((RegionData) list.get(0)).getTitle().charAt(0)));
                }
            }
            regionDataTitle.isTitle = true;
            if(page <2){
                tempRegionDataList.add(regionDataTitle);
                tempRegionDataList.add(regionData);
            }else{
                searchRegionDataList.clear();
                searchRegionDataList.add(regionDataTitle);
                searchRegionDataList.add(regionData);
            }
            findViewById(R.id.rl_empty).setVisibility(View.GONE);
        } else {
            // An empty search result clears the search lists; an empty page-1 load leaves the full
            // list untouched. In both cases the empty-state view is shown.
            if(page >= 2){
                searchRegionDataList.clear();
                searchLetterList.clear();
            }
            findViewById(R.id.rl_empty).setVisibility(View.VISIBLE);
            findViewById(R.id.rl_empty).setOnClickListener(v -> {
            });
        }
        for (int i = 0; i < list.size(); i++){
            // From index 1 onward, a first character that differs from the previous element's
            // inserts a new header first. Example: "Abia", "Abuja", "Bauchi" becomes A, Abia,
            // Abuja, B, Bauchi.
            if (i - 1 >= 0 && (list.get(i - 1) instanceof RegionData)) {
                if (((RegionData) list.get(i - 1)).getTitle().charAt(0) != ((RegionData) list.get(i)).getTitle().charAt(0)) {
                    RegionData regionDataTitle = new RegionData();
                    regionDataTitle.setTitle("" + ((RegionData) list.get(i)).getTitle().charAt(0));
                    regionDataTitle.isTitle = true;
                    if(page <2){
                        tempRegionDataList.add(regionDataTitle);
                        letterList.add(String.valueOf(((RegionData) list.get(i)).getTitle().charAt(0)));
                    }else{
                        searchRegionDataList.add(regionDataTitle);
                        searchLetterList.add(String.valueOf(((RegionData) list.get(i)).getTitle().charAt(0)));
                    }

                }
                if(page <2){
                    tempRegionDataList.add((RegionData) list.get(i));
                }else{
                    searchRegionDataList.add((RegionData) list.get(i));
                }
            }

            // Copies the sub-regions of a loaded region onto the top entry with the same id.
            for(int j = 0; j <topRegionDataList.size();j++){
                if(topRegionDataList.get(j).getId() == ((RegionData) list.get(i)).getId()){
                    topRegionDataList.get(j).setSub(((RegionData) list.get(i)).getSub());
                    break;
                }
            }
        }

        // Top entries go before the first header on page 1 only, so search results never include
        // them.
        if(page <2){
            tempRegionDataList.addAll(0, topRegionDataList);
        }

        setNewData(page);
        // A location equal to the country-name string is replaced by the all-state string before
        // it becomes the adapter's current city.
        if(getString(R.string.home_nigeria).equals(location)){
            location = getString(R.string.home_all_state);
        }
        carRegionFilterAdapter.setCurrentCity(location);
    }

    @Override
    protected void setClick(List<RegionData> list) {
        // Called each time a list is displayed, which is when loading has finished, so the dialog
        // is dismissed here.
        dismissDialog();
        // Replaces any earlier listener. Rows are read from the adapter, so one handler serves
        // both the full list and search results.
        carRegionFilterAdapter.setOnItemClickListener((adapter, view, position) -> {
            RegionData data = (RegionData) carRegionFilterAdapter.getItem(position);
            // One-character titles are header rows, and clicks on them are ignored.
            if (data.getTitle().length() <= 1) {
                return;
            }
            carRegionFilterAdapter.resetStatus(position);
            mBinding.locationTitle.setText(data.getTitle());
            // location is passed on only if it still contains the clicked title; otherwise it is
            // emptied.
            if(location == null || !location.contains(data.getTitle())){
                location = "";
            }
            // getSelectedRegionData below returns the row that resetStatus just marked, so its id
            // is the clicked row's id.
            if (data.getId() > 0) {
                ARouter.getInstance().build("/home/RegionFilter2")
                        .withInt("id", data.getId())
                        .withParcelableArrayList("data", data.getSub())
                        .withString("name", data.getTitle())
                        .withString("location", location)
                        .withInt("type", type)
                        .navigation(getActivity(), 112);
            } else {
                Intent intent = new Intent();
                intent.putExtra("id", carRegionFilterAdapter.getSelectedRegionData().getId());
                intent.putExtra("name", mBinding.locationTitle.getText().toString());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("-----onActivityResult---"+requestCode+" resultCode:"+resultCode);
        // Only a successful result for request 112 that carries data is forwarded; cancelling the
        // second screen leaves this one open.
        if(resultCode ==RESULT_OK && requestCode == 112 && data != null){
            setResult(RESULT_OK, data);
            finish();
        }
    }

}
