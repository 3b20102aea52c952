// Stand-in for XhsEmoticonsKeyboard's sj.keyboard.widget.FuncLayout: the area below the input bar that
// holds the function panels by key and shows one at a time in place of the soft keyboard. Interface a
// is told of the shown key (OnFuncChangeListener); b (OnFuncKeyBoardListener) of the area opening and
// closing.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.KeyboardUtils;

public class FuncLayout extends LinearLayout {
    /** The key when no panel shows (only the soft keyboard, or nothing). */
    public static final int DEF_KEY = Integer.MIN_VALUE;

    private final SparseArray<View> funcViews = new SparseArray<>();
    private final List<b> keyBoardListeners = new ArrayList<>();
    private a onFuncChangeListener;
    private int currentFuncKey = DEF_KEY;
    private int height;

    public FuncLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setVisibility(GONE); // shown with a panel, or to keep the soft keyboard's place
    }

    public void addFuncView(int key, View view) {
        if (funcViews.get(key) != null) return;
        funcViews.put(key, view);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setVisibility(GONE);
    }

    /** Shows the panel with this key, or, when it already shows, goes back to the soft keyboard. */
    public void toggleFuncView(int key, boolean isSoftKeyboardPop, EditText editText) {
        if (currentFuncKey == key) {
            hideAllFuncView();
            KeyboardUtils.openSoftKeyboard(editText);
            return;
        }
        if (isSoftKeyboardPop) KeyboardUtils.closeSoftKeyboard(editText);
        for (int i = 0; i < funcViews.size(); i++) {
            funcViews.valueAt(i).setVisibility(funcViews.keyAt(i) == key ? VISIBLE : GONE);
        }
        setCurrentFuncKey(key);
        setVisibility(true);
    }

    public void hideAllFuncView() {
        for (int i = 0; i < funcViews.size(); i++) funcViews.valueAt(i).setVisibility(GONE);
        setCurrentFuncKey(DEF_KEY);
        setVisibility(false);
    }

    private void setCurrentFuncKey(int key) {
        if (currentFuncKey == key) return;
        currentFuncKey = key;
        if (onFuncChangeListener != null) onFuncChangeListener.onFuncChange(key);
    }

    public int getCurrentFuncKey() {
        return currentFuncKey;
    }

    public boolean isOnlyShowSoftKeyboard() {
        return currentFuncKey == DEF_KEY;
    }

    public void setVisibility(boolean visible) {
        boolean shown = getVisibility() == VISIBLE;
        setVisibility(visible ? VISIBLE : GONE);
        if (visible == shown) return;
        for (b listener : keyBoardListeners) {
            if (visible) {
                listener.OnFuncPop(height);
            } else {
                listener.OnFuncClose();
            }
        }
    }

    public void updateHeight(int height) {
        this.height = height;
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != height) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void addOnKeyBoardListener(b listener) {
        keyBoardListeners.add(listener);
    }

    public void setOnFuncChangeListener(a listener) {
        onFuncChangeListener = listener;
    }

    public interface a {
        void onFuncChange(int key);
    }

    public interface b {
        void OnFuncPop(int height);

        void OnFuncClose();
    }

    public interface OnFuncKeyBoardListener extends b {
    }
}
