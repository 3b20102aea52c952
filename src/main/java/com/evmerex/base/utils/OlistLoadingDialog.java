/*
 * Shows a loading layout as a no-title dialog styled by R.style.Mdialog, and keeps a flag that is
 * true from a successful show until a dismiss or view teardown. Two show overloads differ only in
 * the fragment tag; isShowing reads the flag.
 */
package com.evmerex.base.utils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evmerex.base.R;

/**
 * 共用loading框
 */

public class OlistLoadingDialog extends DialogFragment {
   /**
    * True once a show call returns without throwing, even though the fragment transaction may not
    * have run yet.
    */
   private boolean showing = false;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_layout_loading, null);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before DialogFragment builds its Dialog, which is when the style takes
        // effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Mdialog);
    }

    public void show(FragmentActivity activity) {
        try {
            // Default tag; the other overload lets callers choose one.
            show(activity.getSupportFragmentManager(), "olistdialog");
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void show(FragmentActivity activity, String tag) {
        try {
            show(activity.getSupportFragmentManager(), tag);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void dismiss() {
        // Cleared first, so isShowing is false even if super.dismiss throws and the exception is
        // swallowed.
        showing = false;
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // Also clears the flag when the view goes away without dismiss, such as when the host
        // activity is destroyed.
        showing = false;
        super.onDestroyView();
    }

    public boolean isShowing() {
        return showing;
    }
}
