/*
 * Keeps the tag data and a set of preselected positions; every change to the selection ends in
 * notifyDataChanged, which calls the one listener set through the package-private
 * setOnDataChangedListener, if any. onSelected, unSelected and setSelected do nothing by default
 * and are left for subclasses to override.
 */
package com.evmerex.base.widget.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Supplies the tag views of a TagFlowLayout and the positions that start selected.
 */
public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        // The list is kept by reference and may be null; getCount reports 0 for null.
        mTagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        // The array is copied into a new list, so later writes to the array do not show here.
        mTagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public void setSelectedList(Set<Integer> set) {
        // Replaces rather than merges: the old selection is cleared first, and a null set leaves
        // nothing selected.
        mCheckedPosList.clear();
        if (set != null) {
            mCheckedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    public void setSelectedList(int... poses) {
        // Duplicates collapse in the set, so setSelectedList(2, 2, 5) selects 2 and 5; positions
        // are not checked against getCount.
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    /**
     * Selects only the tag at index.
     */
    public void setSelectedIndex(int index) {
        setSelectedList(index);
    }

    Set<Integer> getPreCheckedList() {
        // Returns the live set, not a copy.
        return mCheckedPosList;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public void notifyDataChanged() {
        // Without a listener, a change is only stored.
        if (mOnDataChangedListener != null) {
            mOnDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void unSelected(int position, View view) {
    }

    public boolean setSelected(int position, T t) {
        return false;
    }
}
