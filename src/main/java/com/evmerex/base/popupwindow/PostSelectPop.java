/*
 * Shows a bottom sheet listing FieldValueBean options in a RecyclerView and reports the one the
 * user taps. The constructor sets up the list and its item click handling with no data. initData
 * then supplies the title, checked row, display type, items and callback. A tap dismisses the
 * sheet, marks that row as checked in the adapter and passes its position and item to the
 * callback; the close view only dismisses.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evmerex.base.R;
import com.evmerex.base.base.OnFieldClickListener;
import com.evmerex.base.entity.post.FieldValueBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class PostSelectPop extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private TextView titleText;
    private View closeView;
    private RecyclerView recyclerView;
    private PostSelectPopAdapter adapter;
    private int checkedIndex = -1;
    private ArrayList<FieldValueBean> items;
    private OnFieldClickListener callback;


    public PostSelectPop(Context context) {
        super(context);
        this.context = context;
        setPopupWindowFullScreen(true).setPopupGravity(Gravity.BOTTOM)
                .setBlurBackgroundEnable(false)
                .setClipChildren(true)
                .setAdjustInputMethod(true)
                .setOutSideTouchable(false)
                .setBackPressEnable(true)
                .setOutSideDismiss(true)
                .setAutoLocatePopup(true);
        titleText = findViewById(R.id.title);
        closeView = findViewById(R.id.close);
        closeView.setOnClickListener(this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // items is still null here, so the adapter starts empty until initData supplies the list.
        adapter = new PostSelectPopAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                dismiss();
                PostSelectPop.this.adapter.setCheckItem(position);
                if (callback != null) {
                    // position indexes the list stored by initData, which is the same list handed
                    // to the adapter, so the reported item is the one shown in that row.
                    callback.onViewClick(null, position, items.get(position), 0, null);
                }
            }
        });
    }

    public void initData(String title, int type, int checked, ArrayList<FieldValueBean> items, OnFieldClickListener callback) {
        // A null or empty list returns before anything changes, leaving the previous title, items
        // and callback in place.
        if (items == null || items.isEmpty()) {
            return;
        }
        titleText.setText(title);
        this.callback = callback;
        this.items = items;
        // checked is a row index, with -1 for none; the adapter highlights the row whose position
        // equals it.
        adapter.setCheckItem(checked);
        adapter.setType(type);
        adapter.setNewData(this.items);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 450);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 450);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.layout_post_select_pop);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
