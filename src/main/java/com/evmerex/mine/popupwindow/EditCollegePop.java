/*
 * Shows a bottom-anchored text input popup. The constructor sets placement, outside-tap and
 * back-press dismissal and keyboard behaviour, then listens for the IME Done action on its single
 * EditText. On Done, with a listener set, the trimmed text goes to the SendListener from
 * setListener, and the popup closes with the keyboard hidden; empty text shows a toast and keeps
 * it open.
 */
package com.evmerex.mine.popupwindow;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.luck.picture.lib.tools.ScreenUtils;
import com.evmerex.base.utils.KeyboardUtils2;
import com.evmerex.mine.R;

import razerdp.basepopup.BasePopupWindow;

import unnamed.ToastUtils;

public class EditCollegePop extends BasePopupWindow {

    private Context context;
    private EditText editView;
    private SendListener listener;

    public EditCollegePop(Context context) {
        super(context);
        this.context = context;
        setPopupGravity(Gravity.BOTTOM);
        // Caps the height at the full screen height, so the popup can grow but not past the
        // display.
        setMaxHeight(ScreenUtils.getScreenHeight(context));
        setOutSideTouchable(true);
        setBackPressEnable(true);
        setOutSideDismiss(true);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setAutoLocatePopup(true);
        editView = findViewById(R.id.edit_view);
        // Asks the library to bring up the soft keyboard for this field when the popup shows.
        setAutoShowInputMethod(editView, true);
        editView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (listener != null) {
                    String content = editView.getText().toString().trim();
                    // Whitespace-only input trims to empty and is rejected here. Returning before
                    // dismiss keeps the popup and keyboard up for another try.
                    if(TextUtils.isEmpty(content)){
                        ToastUtils.showShort(R.string.enter_content);
                        return false;
                    }
                    listener.onSend(content);
                }
                // Runs even with no listener set, so Done closes the popup unless the
                // empty-content check above returned first.
                dismiss();
                KeyboardUtils2.hideSoftInput(editView);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
    }

    public EditText getEditView() {
        return editView;
    }

    public void setListener(SendListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.mine_layout_edit_pop);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Slides in from one full height below its final position over 50 ms; the dismiss
        // animation is the reverse.
        return getTranslateVerticalAnimation(1.0F, 0.0F, 50);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0.0F, 1.0F, 50);
    }

    public interface SendListener {
        void onSend(String content);
    }
}
