/*
 * Shows a bottom popup of regions, capped at half the screen height. Tapping a row highlights it,
 * passes the position and the whole region list to the listener, then closes. initData must run
 * before showing; a null or empty list is ignored and leaves the earlier listener, list and
 * highlight in place. The adapter starts with a null list, gets the regions through setNewData,
 * and the click handler reads the regions field at tap time.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.base.OnFieldClickListener;
import com.evmerex.base.entity.region.RegionDataPost;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelectRegionPop extends BasePopupWindow {
    private int checkedPosition = -1;
    private Context context;
    private RecyclerView recyclerView;
    private ArrayList<RegionDataPost> regions;
    private SelectRegionAdapter adapter;
    private OnFieldClickListener listener;

    public SelectRegionPop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // For example, a 2400 px tall screen allows at most 1200 px.
        setMaxHeight(ScreenUtils.getScreenHeight(context) >> 1);
        setOutSideTouchable(false);
        setBackPressEnable(true);
        setOutSideDismiss(true);
        setAutoLocatePopup(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new SelectRegionAdapter(regions);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                adapter.setCheckItem(position);
                if (listener != null) {
                    // With a null bean and the full list, the receiver resolves the region by
                    // position.
                    listener.onViewClick(null, position, null, 0, regions);
                }
                dismiss();
            }
        });

    }

    public void initData(int checkedPosition, ArrayList<RegionDataPost> regions, OnFieldClickListener listener) {
        if (regions == null || regions.isEmpty()) {
            return;
        }
        this.listener = listener;
        this.regions = regions;
        // The checked position indexes the new list; -1 highlights nothing.
        adapter.setCheckItem(checkedPosition);
        adapter.setNewData(SelectRegionPop.this.regions);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides vertically from offset 1.0 to 0.0 over 450 ms, and the dismiss animation reverses
        // it.
        return getTranslateVerticalAnimation(1.0F, 0.0F, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0F, 1.0F, 450);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_select_pop);
    }


}
