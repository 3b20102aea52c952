package com.evmerex.base.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The soft keyboard: open it on a field, hide it, tell whether it shows, and whether a touch is
 * outside the input area (so that the screen hides it).
 */
public class KeyboardUtils2 {

    public static void openKeyBoard(EditText editText) {
        // requestFocus fails on a view that cannot take focus, and showSoftInput needs the focused
        // view, so both flags are set first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, which still closes the
        // keyboard of that window.
        hideSoftInput(view != null ? view : activity.getWindow().getDecorView());
    }

    public static void hideSoftInput(View view) {
        // A null view leaves the keyboard as it is.
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Whether the keyboard takes the bottom of the window: the visible part is shorter than the
     * window by more than a fifth.
     */
    public static boolean isSoftInputVisible(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decor.getWindowVisibleDisplayFrame(visible);
        // The same fifth-of-the-window test as KeyboardHelper: a 2000 px window with the visible
        // bottom at 1200 leaves 800 > 400, so it counts as visible.
        return decor.getHeight() - visible.bottom > decor.getHeight() / 5;
    }

    /**
     * Whether the touch falls outside the input view, so the keyboard should hide.
     */
    public static boolean isNeedHideInput(MotionEvent event, View input) {
        // Without an input view the keyboard is never hidden from here.
        if (input == null) {
            return false;
        }
        int[] location = new int[2];
        // Window coordinates, so the event should be in window coordinates too, as in an
        // activity's dispatchTouchEvent.
        input.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // The edges count as inside: a touch exactly on the border keeps the keyboard.
        return x < location[0] || x > location[0] + input.getWidth()
                || y < location[1] || y > location[1] + input.getHeight();
    }
}
