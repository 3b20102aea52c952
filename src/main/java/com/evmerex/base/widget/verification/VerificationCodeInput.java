/*
 * Builds a row of box EditTexts, each held to one digit, and watches each of them. Filling a box
 * moves focus to the next one, and then checkAndCommit joins all the boxes, reporting the code
 * only when none is empty. Delete on an empty box clears the previous box and focuses it. setBox
 * and clearContent work on the same child views, which are all EditTexts created by initViews.
 */
package com.evmerex.base.widget.verification;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of one-digit boxes for a verification code. Typing a digit moves to the next box, delete
 * on an empty box goes back, and when every box holds a digit the whole code is reported.
 */
public class VerificationCodeInput extends LinearLayout {

    public interface Listener {
        void onComplete(String content);
    }

    /**
     * Number of boxes, 4 until setBox changes it.
     */
    private int box = 4;
    private Listener listener;

    public VerificationCodeInput(Context context) {
        this(context, null);
    }

    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        initViews();
    }

    /**
     * Rebuilds every box, so any digits already typed are lost.
     */
    public void setBox(int box) {
        this.box = box;
        initViews();
    }

    public void setOnCompleteListener(Listener listener) {
        this.listener = listener;
    }

    private void initViews() {
        removeAllViews();
        // 44 and 4 are dp values turned into pixels with the screen density: 132 and 12 px at
        // density 3.
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        int margin = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < box; i++) {
            EditText editText = new EditText(getContext());
            editText.setGravity(Gravity.CENTER);
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            // The length filter holds each box to at most one character, so the text of a box is
            // either empty or one digit.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            editText.setTextSize(20);
            final int index = i;
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clearing a box leaves its length at 0, so setText("") never moves focus or
                    // commits.
                    if (s.length() == 1) {
                        // The last box has no next box, so focus stays on it.
                        if (index + 1 < getChildCount()) {
                            getChildAt(index + 1).requestFocus();
                        }
                        checkAndCommit();
                    }
                }
            });
            editText.setOnKeyListener((v, keyCode, event) -> {
                // Acts only on the key-down of delete in an empty box that is not the first.
                // Returning true consumes the key.
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && editText.getText().length() == 0 && index > 0) {
                    EditText previous = (EditText) getChildAt(index - 1);
                    previous.setText("");
                    previous.requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(margin, 0, margin, 0);
            addView(editText, lp);
        }
    }

    /**
     * Stops at the first empty box. Boxes "1", "2", "", "4" report nothing, while "1", "2", "3",
     * "4" report "1234".
     */
    private void checkAndCommit() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            String digit = ((EditText) getChildAt(i)).getText().toString();
            if (digit.isEmpty()) {
                return;
            }
            code.append(digit);
        }
        if (listener != null) {
            listener.onComplete(code.toString());
        }
    }

    /**
     * Passes the enabled state on to every box, so the boxes also stop taking input.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    /**
     * Empties every box and then focuses the first one. With no boxes, nothing is focused.
     */
    public void clearContent() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            ((EditText) getChildAt(i)).setText("");
        }
        if (getChildCount() > 0) {
            getChildAt(0).requestFocus();
        }
    }
}
