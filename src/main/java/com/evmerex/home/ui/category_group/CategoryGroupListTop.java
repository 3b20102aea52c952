/*
 * Shows a horizontally scrolling row of category entries by inflating a layout that holds a
 * RecyclerView and wiring it to a CategoryGroupListTopAdapter. setData swaps the row's contents,
 * while the adapter handles per-item binding and taps.
 */
package com.evmerex.home.ui.category_group;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.entity.category.TypeBean;
import com.evmerex.home.R;

import java.util.List;

public class CategoryGroupListTop extends FrameLayout {
    private CategoryGroupListTopAdapter adapter;
    private RecyclerView recyclerView;
    private Context context;
    public CategoryGroupListTop(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        // The adapter starts with no data, so the row stays empty until setData is called.
        this.adapter = new CategoryGroupListTopAdapter(null);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.home_category_group_list_top, this, true);
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
    }
    public CategoryGroupListTop(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CategoryGroupListTop(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Replaces the whole list through setNewData rather than appending to it.
     */
    public void setData(List<TypeBean> types) {

        adapter.setNewData(types);
    }
}
