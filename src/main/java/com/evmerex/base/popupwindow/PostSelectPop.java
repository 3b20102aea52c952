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
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Bottom sheet listing field values for single choice; picking one closes it and reports the
 * position and item, or, to an OnViewClickListener, the picked values and the index of the form
 * view that opened it.
 */
public class PostSelectPop extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private TextView titleText;
    private View closeView;
    private RecyclerView recyclerView;
    private PostSelectPopAdapter adapter;
    private int checkedIndex = -1;
    private ArrayList<FieldValueBean> items;
    private OnFieldClickListener callback;
    private List<FieldValueBean> selectedValues = new ArrayList<>();
    private int showViewIndex;
    private boolean enable;
    private List<Integer> enableIndex = new ArrayList<>();
    private OnViewClickListener viewClickListener;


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
        // items is still null here; the adapter receives the data later through initData.
        adapter = new PostSelectPopAdapter(items);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With enable set, only the rows listed by setEnable_index can be picked.
                if (enable && !enableIndex.contains(position)) {
                    return;
                }
                dismiss();
                // The popup is dismissed before marking the choice, so the highlight is only seen
                // if the popup is shown again.
                PostSelectPop.this.adapter.setCheckItem(position);
                if (callback != null) {
                    // items.get relies on initData having run with a non-empty list; that is the
                    // only place items is set.
                    callback.onViewClick(null, position, items.get(position), 0, null);
                }
                if (viewClickListener != null) {
                    selectedValues.clear();
                    selectedValues.add(items.get(position));
                    viewClickListener.onViewClick(view, position, selectedValues, showViewIndex);
                }
            }
        });
    }

    public void initData(String title, int type, int checked, ArrayList<FieldValueBean> items, OnFieldClickListener callback) {
        // Empty or null data leaves the previous title, listener and list untouched.
        if (items == null || items.isEmpty()) {
            return;
        }
        titleText.setText(title);
        this.callback = callback;
        this.items = items;
        // checked is a list position; -1 marks nothing.
        adapter.setCheckItem(checked);
        adapter.setType(type);
        adapter.setNewData(this.items);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedValues(List<FieldValueBean> selectedValues) {
        this.selectedValues = selectedValues;
    }

    public void setShowViewIndex(int showViewIndex) {
        this.showViewIndex = showViewIndex;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setEnable_index(List<Integer> enableIndex) {
        this.enableIndex = enableIndex;
    }

    /**
     * Marks the value equal to the given one (by id) as selected and clears the others.
     */
    public void eachItemSetSelected(List<FieldValueBean> values, FieldValueBean selected) {
        if (values == null) {
            return;
        }
        for (FieldValueBean value : values) {
            value.isSelected = selected != null && value.getId() == selected.getId();
        }
    }

    /**
     * Lists the values (none until they are loaded), highlighting the one marked selected.
     */
    public void setData(List<FieldValueBean> values) {
        items = values == null ? new ArrayList<>() : new ArrayList<>(values);
        int checked = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isSelected) {
                checked = i;
            }
        }
        adapter.setCheckItem(checked);
        adapter.setNewData(items);
    }

    public void setOnViewClickListener(OnViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position, List<FieldValueBean> values, int showViewIndex);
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
