/*
 * Shows a bottom sheet with a title, a close icon and a caller-supplied list adapter, optionally
 * with a confirm button that lets rows be toggled before confirming. getInstance stores the
 * adapter, title, confirm flag and confirm listener in static fields that onCreateView reads, so
 * the latest call decides what any instance built afterwards shows. setCloseVisibe can run before
 * or after the view exists. Once resumed the dialog is not cancellable, leaving the close icon and
 * the confirm button as its own ways to close.
 */
package com.evmerex.base.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.R;
import com.evmerex.base.entity.post.FieldValueBean;

/**
 * 选择框
 */

public class OlistBottomDialogWithClose extends DialogFragment {
    /**
     * Static and owned by the caller, so row state such as FieldValueBean.isSelected persists
     * between shows that reuse the same adapter.
     */
    private static BaseQuickAdapter adapter;
    private static String title;
    /**
     * 1 turns on the confirm button and row toggling; any other value leaves both off.
     */
    private static int showConfirm;
    private static View.OnClickListener confirmListener;

    private RecyclerView recyclerView;
    /**
     * Kept so that a setCloseVisibe call made before onCreateView is applied once closeView
     * exists.
     */
    private boolean closeVisible = true;
    private View closeView;

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setAnimation();
        View view = inflater.inflate(R.layout.layout_dialog_bottom_withclose, null);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        closeView = view.findViewById(R.id.imgClose);
        if (!closeVisible) {
            closeView.setVisibility(View.INVISIBLE);
        }
        closeView.setOnClickListener(view1 -> dismiss());
        ((TextView) view.findViewById(R.id.tvTitle)).setText(title);
        if (1 == showConfirm) {
            view.findViewById(R.id.tvConfirm).setVisibility(View.VISIBLE);
            // Dismisses before calling the listener; the listener then reads the toggled rows from
            // the adapter it supplied.
            view.findViewById(R.id.tvConfirm).setOnClickListener(view12 -> {
                dismiss();
                if (confirmListener != null) {
                    confirmListener.onClick(view12);
                }
            });


            // Replaces any item click listener already set on the shared adapter. A FieldValueBean
            // row flips isSelected, so tapping a selected row twice leaves it selected; other row
            // types only trigger a redraw.
            adapter.setOnItemClickListener((adapter, view13, position) -> {
                if (adapter.getData().get(position) instanceof FieldValueBean) {
                    ((FieldValueBean) adapter.getData().get(position)).isSelected = !((FieldValueBean) adapter.getData().get(position)).isSelected;
                }
                adapter.notifyDataSetChanged();
            });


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
        // Full width and half the screen height. setCancelable(false) runs here, after
        // setAnimation allowed outside taps, so from the first resume neither back nor an outside
        // tap closes the sheet.
        getDialog().getWindow().setLayout(-1, ScreenUtils.getScreenHeight(getActivity()) / 2);
        setCancelable(false);
    }

    public static OlistBottomDialogWithClose getInstance(BaseQuickAdapter adp, String titleStr, View.OnClickListener listener, int show) {
        title = titleStr;
        adapter = adp;
        showConfirm = show;
        confirmListener = listener;
        return new OlistBottomDialogWithClose();
    }

    /**
     * Hides the icon at once when the view exists; passing true only stores the flag and does not
     * re-show an icon already hidden.
     */
    public void setCloseVisibe(boolean visible) {
        closeVisible = visible;
        if (!closeVisible && closeView != null) {
            closeView.setVisibility(View.INVISIBLE);
        }
    }
}
