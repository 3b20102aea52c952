/*
 * Holds a saved listing as one raw JSON string and reads fields out of it on demand. Each accessor
 * reparses the string through getJSONData, so nothing is cached and the next call sees any later
 * setData. Empty or unparseable text makes every getter return null, except getMinPhotos, which
 * falls back to 1.
 */
package com.evmerex.base.entity.house;

import com.evmerex.base.utils.CommonUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存房源实体
 */

public class HouseSaved implements Serializable {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    private JSONObject getJSONData(){
        // Empty text returns null before any parse is tried; a parse failure is printed and also
        // ends in null.
        if (CommonUtils.isEmpty(data)) return null;
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public JSONObject getFormJsonData() {
        JSONObject jsonObject = getJSONData();
        if (jsonObject == null) return null;
        return jsonObject.optJSONObject("formData");
    }

    public JSONObject getShowJsonData() {
        JSONObject jsonObject1 = getJSONData();
        if (jsonObject1 == null) return null;
        return jsonObject1.optJSONObject("showData");
    }

    /**获取子分类ID*/
    public String getSubCateId(){
        JSONObject jsonObject = getJSONData();
        if (jsonObject == null) return null;
        // optString gives a default string rather than null for a missing key, so a null result
        // means only that data itself could not be parsed.
        return jsonObject.optString("subcat_id");
    }

    /**获取子分类名*/
    public String getSubCateName(){
        JSONObject jsonObject = getJSONData();
        if (jsonObject == null) return null;
        return jsonObject.optString("subcate_name");
    }

    /**获取最少张数*/
    public int getMinPhotos(){
        JSONObject jsonObject = getJSONData();
        if (jsonObject == null) return 1;
        // A missing key gives 0 from optInt, unlike the fallback of 1 used when the data cannot be
        // parsed at all.
        return jsonObject.optInt("min_photos");
    }

}
