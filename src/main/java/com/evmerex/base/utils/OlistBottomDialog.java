/*
 * Shows a bottom-anchored, half-screen list of CollegeBean rows with one row marked as checked,
 * and closes on any row tap. Callers first call getInstance, which loads the list and checked
 * index into static fields, then may register a click callback with setViewClick before showing
 * the dialog. onCreateView builds the adapter from those statics, and onResume sizes the window.
 * Because the data is static, every instance reads whatever the latest getInstance call stored.
 */
package com.evmerex.base.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.entity.college.CollegeBean;
import com.evmerex.base.popupwindow.SelectCollegeAdapter;

import java.util.ArrayList;

/**
 * 选择框
 */

public class OlistBottomDialog extends DialogFragment {
    /**
     * Shared by all instances; getInstance empties it and copies the caller's items in, so later
     * adds or removals on the caller's list are not seen here.
     */
    private static ArrayList<CollegeBean> collegeList = new ArrayList<>();
    private SelectCollegeAdapter adapter;
    private RecyclerView recyclerView;
    private View.OnClickListener viewClickListener;
    /**
     * Index into collegeList, where -1 means no row is checked; each getInstance call overwrites
     * it.
     */
    private static int checkedIndex = -1;
    private static Context context;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs first because it requests a no-title window feature, which has to happen before the
        // dialog's content view is set once onCreateView returns.
        setAnimation();
        View view = inflater.inflate(R.layout.layout_select_pop, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        adapter = new SelectCollegeAdapter(collegeList);
        recyclerView.setAdapter(adapter);

        // Any child click dismisses the dialog. Only a tv_content click marks the row and forwards
        // to viewClickListener, if setViewClick set one (a dialog the system recreated has none).
        adapter.setOnItemChildClickListener((adapter, view1, position) -> {
            if (view1.getId() == R.id.tv_content) {
                this.adapter.setCheckItem(position);
                if (viewClickListener != null) {
                    viewClickListener.onClick(view1);
                }
            }
            dismiss();
        });

        // Restores the row stored by getInstance; the block below sets it again and reloads the
        // same static list, so the view shows the latest getInstance data.
        if (checkedIndex >= 0) {
            this.adapter.setCheckItem(checkedIndex);
        }
        if (adapter != null) {
            adapter.setCheckItem(checkedIndex);
            adapter.setNewData(collegeList);
            adapter.notifyDataSetChanged();
        }
        return view;
    }

    private void setAnimation() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.bottomSheet_animation;
        getDialog().getWindow().setAttributes(params);
        getDialog().getWindow().requestFeature(STYLE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(true);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Full width (-1 is MATCH_PARENT) and half the screen height, e.g. a 1920 px screen gives
        // 960 px. It reads the fragment's own context, which a dialog the system recreated has too.
        getDialog().getWindow().setLayout(-1, ScreenUtils.getScreenHeight(getContext()) / 2);
    }

    public static OlistBottomDialog getInstance(Context con, ArrayList<CollegeBean> list, int selectItem) {
        // Clearing before copying means a null list leaves the dialog empty instead of showing the
        // previous caller's rows. E.g. selectItem 2 with three colleges checks the third row.
        collegeList.clear();
        checkedIndex = selectItem;
        context = con;
        if (list != null) {
            collegeList.addAll(list);
        }

        return new OlistBottomDialog();
    }

    public void setViewClick(View.OnClickListener onClickListener) {
        viewClickListener = onClickListener;
    }
}
