/*
 * Data-binding mapper that owns no layouts of its own: both getDataBinder overloads return null,
 * and getLayoutId resolves nothing because its tag table is empty. Its working part is
 * collectDependencies, which returns the mappers of the binding library and the other feature
 * modules so that binding lookups reach them. Binding-id names come from a holder class that
 * contains only the "_all" entry.
 */
package com.evmerex.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Empty, so get returns 0 for every layout id and the tag checks below never throw.
     */
    private final static SparseIntArray layoutTagFlags = new SparseIntArray(0);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutTagFlags.get(layoutId) > 0 && view.getTag() == null)
            throw new RuntimeException("view must have a tag");
        else
            return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0)
            return null;
        if (layoutTagFlags.get(layoutId) > 0 && views[0].getTag() == null)
            throw new RuntimeException("view must have a tag");
        else
            return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The table is empty, so any non-null tag also ends as 0, the value meaning no layout.
        final Integer tmpVal = LayoutIdHolder.layoutIds.get(tag);
        if (tmpVal == null) {
            return 0;
        }
        return tmpVal;
    }


    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than 0.
        return BrIdHolder.brIdNames.get(localId);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 10 matches the ten mappers added below.
        final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.evmerex.base.DataBinderMapperImpl());
        result.add(new com.evmerex.home.DataBinderMapperImpl());
        result.add(new com.evmerex.main.DataBinderMapperImpl());
        result.add(new com.evmerex.mine.DataBinderMapperImpl());
        result.add(new com.evmerex.msg.DataBinderMapperImpl());
        result.add(new com.evmerex.school.DataBinderMapperImpl());
        result.add(new com.evmerex.sign.DataBinderMapperImpl());
        result.add(new com.evmerex.tribe.DataBinderMapperImpl());
        result.add(new com.opera.olist.video.DataBinderMapperImpl());
        return result;
    }

    /**
     * A static nested holder is initialized only on first access, so this table is built only when
     * a name is first requested.
     */
    private static class BrIdHolder {
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);
        static {
            // Id 0 maps to "_all", the only entry.
            brIdNames.put(0, "_all");
        }
    }

    private static class LayoutIdHolder {
        static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
    }


}
