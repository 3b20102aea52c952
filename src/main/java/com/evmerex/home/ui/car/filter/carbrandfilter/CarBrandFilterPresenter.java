/*
 * Loads brand or model values for a parent id, with a local SQLite table as a one-day cache in
 * front of the network API. A timestamp kept in PrefsCache decides freshness. A fresh cache is
 * queried by parent_id, and a stale one is emptied and re-stamped. When the cache gives no rows,
 * the values are fetched over HTTP, written into the table and then passed to the view. The
 * database helper is closed after whichever path delivers the list.
 */
package com.evmerex.home.ui.car.filter.carbrandfilter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.evmerex.base.base.BasePresenter;
import com.evmerex.base.entity.post.FieldValueBean;
import com.evmerex.base.http.HttpManager;
import com.evmerex.base.http.RequestParams;
import com.evmerex.base.utils.BrandDbHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.PrefsCache;

public class CarBrandFilterPresenter extends BasePresenter<CarBrandFilterContract.FieldValuesView> {

    @Override
    public void loadList(RequestParams mParams, int requestType) {
        // The helper opened here stays open until a list is delivered, either just below or inside
        // the network callback.
        BrandDbHelper dbHelper = new BrandDbHelper(view.getContext(), BrandDbHelper.tableName);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        if (view != null)
            view.showLoading();

        // A missing timestamp reads as 0, so the first load always counts as stale and clears the
        // table.
        long currentMill = (long) PrefsCache.getInstance().getValue("BrandKeyTimeStamp", 0l);
        List<FieldValueBean> brandList = new ArrayList<>();
        // 24 * 60 * 60 * 1000 = 86,400,000 ms, so rows written within the last day are reused.
        if (System.currentTimeMillis() - currentMill < 24 * 60 * 60 * 1000) { // 时间在1天内
            String[] projection = {
                    "id", "parent_id", "value", "name"
            };
            String selection = "parent_id = ?";
            String[] selectionArgs = {mParams.getParent_id()};
            Cursor cursorContent = db.query(
                    BrandDbHelper.tableName,
                    projection,
                    selection,
                    selectionArgs,
                    null, // don't group the rows
                    null, // don't filter by row groups
                    null // The sort order
            );
            while (cursorContent.moveToNext()) {
                // Only id and value are read into each bean, even though the projection also asks
                // for parent_id and name.
                int itemId = cursorContent.getInt(cursorContent.getColumnIndexOrThrow("id"));
                String value = cursorContent.getString(cursorContent.getColumnIndexOrThrow("value"));
                FieldValueBean brandBean = new FieldValueBean();
                brandBean.setId(itemId);
                brandBean.setValue(value);
                brandList.add(brandBean);
            }
            cursorContent.close();
        } else {
            // Every parent's rows are dropped at once, and the new timestamp starts another
            // one-day window before any fresh rows are inserted.
            db.delete(BrandDbHelper.tableName, null, null); // 删除所有
            // 记录时间戳
            PrefsCache.getInstance().saveValue("BrandKeyTimeStamp", System.currentTimeMillis());
        }

        // An empty cache result, whether stale or never filled for this parent, falls through to
        // the network request.
        if (brandList.size() > 0) {
            ((CarBrandFilterContract.FieldValuesView) view).showFiledValues(brandList, requestType);
            dbHelper.close();
        } else {
            if (mParams != null) {
                HttpManager.getInstance().setNetWork(HttpManager.getApiService().getFieldValuesForCar(mParams.getField_id(), mParams.getParent_id()), value -> {
                    if (view != null && value != null) {
                        for (int i = 0; value.getData() != null && i < value.getData().size(); i++) {
                            FieldValueBean content = value.getData().get(i);
                            ContentValues values = new ContentValues();
                            values.put("id", content.getId());
                            // parent_id is stored as an int parsed from the request's string, so
                            // cached queries only match when the parent id is numeric text.
                            values.put("parent_id", Integer.parseInt(mParams.getParent_id()));
                            values.put("value", content.getValue());
                            db.insert(BrandDbHelper.tableName, null, values);
                        }
                        // The rows are inserted before the view is notified, so the next load
                        // within the day for this parent is served from the table.
                        if (dbHelper != null)
                            dbHelper.close();
                        ((CarBrandFilterContract.FieldValuesView) view).showFiledValues(value.getData() != null ? value.getData() : null, requestType);
                    }
                });
            }
        }
    }
}
