/*
 * Shows a bottom-anchored list of colleges, capped at half the screen height. Tapping a name
 * highlights it and reports it; tapping the trailing edit entry asks the caller to show manual
 * entry. initData must be called before showing: it refills the popup's own list, sets the
 * highlight, and can append an entry with id -1 that the adapter renders as an edit field. Every
 * child tap dismisses the popup after the callbacks run.
 */
package com.evmerex.base.popupwindow;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.base.OnFieldClickListener;
import com.evmerex.base.entity.college.CollegeBean;

import java.util.ArrayList;

import razerdp.basepopup.BasePopupWindow;

public class SelectCollegePop extends BasePopupWindow {
    private int checkedPosition = -1;
    private Context context;
    private RecyclerView recyclerView;
    /**
     * This one list is owned by the popup and never replaced. initData clears and refills it in
     * place, and the adapter is given this same object both here and in initData.
     */
    private ArrayList<CollegeBean> colleges = new ArrayList<>();
    private SelectCollegeAdapter adapter;
    private OnFieldClickListener listener;
    private OnEditShowListener editShowListener;

    public SelectCollegePop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // Shifting right by one halves the screen height, e.g. 1920 px gives a 960 px maximum.
        setMaxHeight(ScreenUtils.getScreenHeight(context) >> 1);
        setOutSideTouchable(false);
        setBackPressEnable(true);
        setOutSideDismiss(true);
        setAutoLocatePopup(true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        adapter = new SelectCollegeAdapter(colleges);
        recyclerView.setAdapter(adapter);
        // The adapter registers only tv_content and edit_view as click children, so these are the
        // two branches handled.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int viewId = view.getId();
            if (viewId == R.id.tv_content) {
                adapter.setCheckItem(position);
                if (listener != null) {
                    // The whole list is passed with a null bean, so the receiver picks the college
                    // by position.
                    listener.onViewClick(null, position, null, 0, colleges);
                }
            } else if (viewId == R.id.edit_view) {
                if (editShowListener != null) {
                    editShowListener.onEditShow();
                }
            }
            // The popup closes for either child, and also when no listener is set.
            dismiss();
        });
    }

    public void initData(int checkedPosition, ArrayList<CollegeBean> colleges, boolean isEditShow, int editResId, OnFieldClickListener listener) {
        this.listener = listener;
        // Clearing instead of reassigning keeps the list bound to the adapter, drops entries from
        // an earlier call, and leaves the list empty when the argument is null.
        this.colleges.clear();
        if (colleges != null) {
            this.colleges.addAll(colleges);
        }
        adapter.setCheckItem(checkedPosition);
        adapter.setNewData(this.colleges);
        adapter.notifyDataSetChanged();
        // This runs after the data is set, so the edit entry lands after all real colleges.
        setIsEditVisibility(isEditShow, editResId);
    }

    private void setIsEditVisibility(boolean isEditShow, int editResId) {
        if (isEditShow) {
            if (colleges == null) {
                return;
            }
            if (adapter == null) {
                return;
            }
            CollegeBean collegeBean = new CollegeBean();
            collegeBean.setId(-1);
            // With editResId 0 no name is set on the entry.
            if (editResId != 0) {
                collegeBean.setName(context.getString(editResId));
            }
            // The entry is appended to the list given to the adapter in initData, so its position
            // is the old size. For example, with 3 colleges it appears at position 3.
            colleges.add(collegeBean);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides vertically from offset 1.0 to 0.0 over 450 ms; dismissal runs the reverse.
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

    public interface OnEditShowListener {
        void onEditShow();
    }

    public void setEditShowListener(OnEditShowListener listener) {
        this.editShowListener = listener;
    }

    public void setScrollPosition(int position) {
        // Lets callers bring a row, such as the checked one, into view.
        recyclerView.scrollToPosition(position);
    }
}
