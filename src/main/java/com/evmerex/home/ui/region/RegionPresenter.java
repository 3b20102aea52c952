/*
 * Supplies the region list to a View2, first trying a JSON copy kept in PrefsCache under
 * "RegionKey". It calls the regions API only when that copy is missing, older than a day, or
 * parses to nothing. A network result with data overwrites the cached JSON and its timestamp. On
 * both paths, unless regionType is 2, a synthetic entry with id 0 is inserted at index 0 before
 * the list goes to view.showList.
 */
package com.evmerex.home.ui.region;

import android.text.TextUtils;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.base.ViewContract;
import com.evmerex.base.entity.region.RegionData;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.utils.JsonUtils;
import com.evmerex.base.utils.CommonUtils;
import com.evmerex.home.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsCache;

public class RegionPresenter extends BasePresenter<ViewContract.View2> {
    /**
     * Only the value 2 is checked; the no-arg constructor leaves it 0, so that presenter always
     * prepends the id 0 entry.
     */
    private int regionType;

    public RegionPresenter() {
    }

    public RegionPresenter(int regionType) {
        this.regionType = regionType;
    }

    @Override
    public void loadList(RequestParams params, int pageType) {
        final String regionString = (String) PrefsCache.getInstance().getValue("RegionKey", "");
        // A cache age under 24*60*60*1000 = 86,400,000 ms counts as fresh; e.g. a stamp saved 25
        // hours ago fails the test and the API is called.
        final long timeStamp = Long.parseLong(PrefsCache.getInstance().getValue("RegionKeyTimeStamp", 0L).toString());
        // 缓存一天内有效
        if (!TextUtils.isEmpty(regionString) && (System.currentTimeMillis()-timeStamp)<24*60*60*1000) {
            List<RegionData> regionBeans = new ArrayList<>();
            regionBeans.addAll(JsonUtils.parsJsonArrayList(regionString, RegionData.class));
            // An empty parsed list falls through to the network request instead of showing only
            // the synthetic entry.
            if (regionBeans.size()>0){
                RegionData allNigeria = new RegionData();
                if(regionType != 2) {
                    allNigeria.setTitle(CommonUtils.getString(R.string.home_all_state));
                    allNigeria.setName(CommonUtils.getString(R.string.home_nigeria));
                    allNigeria.setId(0);
                    regionBeans.add(0, allNigeria);
                }
                view.showList((ArrayList) regionBeans, pageType);
                return;
            }

        }
        HttpManager.getInstance().setNetWork(HttpManager.getApiService().getRegions(), response -> {
            // Results are delivered only for pageType 1; a null response or a null view drops
            // them.
            if (view != null && response != null && pageType == 1) {
                List<RegionData> regionBeans = response.getData();
                if (regionBeans == null) {
                    regionBeans = new ArrayList<>();
                }else {
                    String regionJson = JsonUtils.toJson(response.getData());
                    PrefsCache.getInstance().saveValue("RegionKey", regionJson);
                    PrefsCache.getInstance().saveValue("RegionKeyTimeStamp", System.currentTimeMillis());
                }
                RegionData allNigeria = new RegionData();
                if(regionType != 2){
                    allNigeria.setTitle(CommonUtils.getString(R.string.home_all_state));
                    allNigeria.setName(CommonUtils.getString(R.string.home_nigeria));
                    allNigeria.setId(0);
                    regionBeans.add(0, allNigeria);
                }
                view.showList((ArrayList) regionBeans, pageType);
            }
        });

    }
}
