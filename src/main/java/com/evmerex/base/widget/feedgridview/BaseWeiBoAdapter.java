/*
 * Holds the caller's list itself rather than a copy, so changes made through getDatas or the
 * original list show in getCount and getItem once the adapter is notified. A null list becomes an
 * empty one, giving a count of zero.
 */
package com.evmerex.base.widget.feedgridview;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over a list of items of one type; subclasses build the item views.
 */
public abstract class BaseWeiBoAdapter<T> extends BaseAdapter {
    protected Context mContext;
    private final List<T> mDatas;

    public BaseWeiBoAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so an item's id changes when items before it are added or
        // removed.
        return position;
    }
}
