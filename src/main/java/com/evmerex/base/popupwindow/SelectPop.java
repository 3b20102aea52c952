/*
 * Shows a bottom popup of FieldValueBean options, up to half the screen height. A tap highlights
 * the row, reports the chosen bean and its position, then closes. initData supplies the list, the
 * checked position and the display type used by SelectPopAdapter. It ignores null or empty lists
 * and keeps whatever was set before. The click handler reads the items field at tap time, so it
 * reports from the list of the latest accepted initData call.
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
import com.evmerex.base.entity.post.FieldValueBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelectPop extends BasePopupWindow {
    private int checkedPosition = -1;
    private Context context;
    private RecyclerView recyclerView;
    private ArrayList<FieldValueBean> items;
    private SelectPopAdapter adapter;
    private OnFieldClickListener listener;

    public SelectPop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        setMaxHeight(ScreenUtils.getScreenHeight(context) >> 1);
        setOutSideTouchable(false);
        setBackPressEnable(true);
        setOutSideDismiss(true);
        setAutoLocatePopup(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // items is still null here; the list arrives through setNewData in initData.
        adapter = new SelectPopAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // The highlight is updated before the callback, so the adapter's checked position
                // is current even though the popup closes right after.
                adapter.setCheckItem(position);
                if (listener != null) {
                    // Unlike the college and region popups, the tapped bean itself is passed and
                    // the list argument is null.
                    listener.onViewClick(null, position, items.get(position), 0, null);
                }
                dismiss();
            }
        });

    }

    public void initData(int type, int checkedPosition, ArrayList<FieldValueBean> items, OnFieldClickListener listener) {
        // Returning early leaves the listener, type and highlight unchanged from any earlier call.
        if (items == null || items.isEmpty()) {
            return;
        }
        this.listener = listener;
        this.items = items;
        adapter.setCheckItem(checkedPosition);
        // The type is stored before the data refresh, so rebound rows already use it.
        adapter.setType(type);
        adapter.setNewData(SelectPop.this.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Animation onCreateShowAnimation() {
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
