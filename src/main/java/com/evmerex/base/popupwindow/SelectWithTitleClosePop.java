/*
 * Builds a bottom popup spanning the full screen width, with a title, a close icon and a list of
 * BeanInterface items. The rows are drawn by SelectWithTitleClosePopAdapter. The setters return
 * the popup, so callers can chain setTitle, initData and setOnPopSelectCallback before showing it.
 * Tapping a row highlights it, reports the position and bean to the callback, and closes; the
 * close icon only closes.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.entity.base.BeanInterface;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectWithTitleClosePop extends BasePopupWindow {
    private Context context;
    private RecyclerView recyclerView;
    private List<BeanInterface> items;
    private SelectWithTitleClosePopAdapter adapter;
    /**
     * The callback is held as a raw type, so its type parameter is not checked here.
     */
    private OnPopSelectCallback callback;

    public SelectWithTitleClosePop setOnPopSelectCallback(OnPopSelectCallback callback) {
        this.callback = callback;
        return this;
    }

    public SelectWithTitleClosePop initData(int checkedPosition, List<? extends BeanInterface> items) {
        if (items == null || items.isEmpty()) {
            return this;
        }
        // The cast lets a list of any BeanInterface subtype be stored; this popup only reads from
        // it.
        this.items = (List<BeanInterface>) items;
        adapter.setCheckItem(checkedPosition);
        adapter.setNewData(SelectWithTitleClosePop.this.items);
        adapter.notifyDataSetChanged();
        return this;
    }

    public SelectWithTitleClosePop setTitle(String title) {
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        return this;
    }

    public SelectWithTitleClosePop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        setMaxHeight(ScreenUtils.getScreenHeight(context) >> 1);
        setOutSideTouchable(true);
        setBackPressEnable(true);
        setOutSideDismiss(true);
        setWidth(ScreenUtils.getScreenWidth(context));
        setAutoLocatePopup(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        // items is null at this point; initData supplies the list later.
        adapter = new SelectWithTitleClosePopAdapter(items);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_close).setOnClickListener(view -> this.dismiss());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            adapter.setCheckItem(position);
            if (callback != null) {
                // items is read when the tap happens, so the bean comes from the latest non-empty
                // initData list.
                callback.onViewClick(null, position, items.get(position), 0, null);
            }
            dismiss();
        });
        // This later call overrides the true set earlier, so the final outside-touchable setting
        // is false.
        this.setOutSideTouchable(false);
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
        return createPopupById(R.layout.layout_select_with_title_close_pop);
    }

    /**
     * Arguments are the target view, position, selected bean, a resource id and a list. This popup
     * passes null, the position, the bean, 0 and null.
     */
    public interface OnPopSelectCallback<T> {

        void onViewClick(View target, int position, T bean, int newsResId, ArrayList array);
    }

}
