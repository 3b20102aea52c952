/*
 * Static UI helpers: touch handling that lets an EditText scroll inside a scrolling parent, a
 * clipboard copy, TabLayout tab sizing through reflection, a one-button submit-success dialog, and
 * small visibility and type checks. The class keeps no state of its own; each call changes the
 * views passed in or installs listeners on them.
 */
package com.evmerex.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.evmerex.base.BaseUI;
import com.evmerex.base.R;
import com.evmerex.base.base.BaseApplication;

import java.lang.reflect.Field;

/**
 * @description: 界面辅助工具类
 */
public class ViewHelper {
    public static void setEditTextScrollableInScrollView(EditText editText) {
        // Returning false leaves every event to the EditText's own handling, so it still scrolls
        // and moves its cursor; the listener only switches whether the parent may intercept.
        editText.setOnTouchListener((view, motionEvent) -> {
            ViewParent parent = view.getParent();
            if (parent == null) {
                return false;
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Disallow the touch request for parent scroll on touch of child view
                parent.requestDisallowInterceptTouchEvent(true);
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                // Disallow the touch request for parent scroll on touch of child view
                parent.requestDisallowInterceptTouchEvent(true);
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Allow the touch request for parent scroll for other than touch event action
                parent.requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * Uses the same touch logic as the method above, but only while the field has focus: the focus
     * listener installs it on gain and removes it on loss, so an unfocused field lets the parent
     * scroll as usual.
     */
    public static void setEditTextScrollableInScrollView2(EditText editText) {
        View.OnTouchListener mListen = new View.OnTouchListener() {

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ViewParent parent = view.getParent();
                if (parent == null) {
                    return false;
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Disallow the touch request for parent scroll on touch of child view
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    // Disallow the touch request for parent scroll on touch of child view
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Allow the touch request for parent scroll for other than touch event action
                    parent.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        };

        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    editText.setOnTouchListener(mListen);
                } else {
                    editText.setOnTouchListener(null);
                }
            }
        });
    }

    /**
     * @description: 复制内容ID到剪切板
     * @param: itemId 内容
     */
    public static void copyToClipboard(String itemId) {
        // Null or empty text returns without touching the clipboard; the clip label is fixed.
        if (TextUtils.isEmpty(itemId)) return;
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", itemId);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * @description: TabLayout居中自定义
     */
    public static void setTabWidth(final TabLayout layout, final int tabMargin,
                                   final int padding, Typeface tf) {

        if (layout == null)
            return;
        // Posted to the view's queue so it runs after the tabs have been attached and, usually,
        // laid out.
        layout.post(() -> {
            try {
                //拿到tabLayout的mTabStrip属性
                LinearLayout mTabStrip = (LinearLayout) layout.getChildAt(0);
                for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                    View tabView = mTabStrip.getChildAt(i);
                    // Reads each tab view's private mTextView field by reflection. If the field is
                    // missing, NoSuchFieldException ends the loop, so later tabs keep their old
                    // size.
                    Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                    mTextViewField.setAccessible(true);
                    TextView mTextView = (TextView) mTextViewField.get(tabView);
                    // A bottom padding of -20 px pulls the tab content downward.
                    tabView.setPadding(0, 0, 0, -20);
                    // padding serves both as the text size in sp and as the extra width in pixels
                    // added below.
                    mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, padding);
                    mTextView.setTypeface(tf);
                    int width = mTextView.getWidth();
                    if (width == 0) {
                        // A text view that has not been laid out reports width 0; measure(0, 0)
                        // passes UNSPECIFIED specs, so getMeasuredWidth gives its natural width.
                        mTextView.measure(0, 0);
                        width = mTextView.getMeasuredWidth();
                    }
                    //设置tab宽度和左右间距
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    // For example, padding 16 and a text width of 80 px give a 96 px tab, with
                    // dp2px(tabMargin) on each side.
                    params.width = width + padding;
                    params.leftMargin = DimenUtils.dp2px(tabMargin);
                    params.rightMargin = DimenUtils.dp2px(tabMargin);
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * @description: TabLayout居中自定义
     */
    public static void setTabWidth(final TabLayout layout, final int tabMargin,
                                   final int padding, int style) {

        // style is a Typeface style constant such as Typeface.BOLD; this builds the default
        // typeface in that style and delegates.
        Typeface tf = Typeface.defaultFromStyle(style);
        setTabWidth(layout, tabMargin, padding, tf);
    }

    /**
     * @description: 显示用户信息认证提交成功提示框
     */
    public static void showCarsSubmitSuccessDialog(BaseUI ui) {
        // Returns without a dialog while the screen reports itself paused; otherwise shows the
        // dialog with no extra click action.
        if (ui.isPause()) return;
        showSubmitSuccessDialog(ui, null);
    }

    /**
     * @description: 显示用户信息认证提交成功提示框
     */
    public static void showSubmitSuccessDialog(FragmentActivity ui, View.OnClickListener rightClickListener) {
        // The single button is set up through the "left" setters. A click runs the caller's
        // listener first, if any, and then dismisses the dialog.
        OlistDialog.Builder builder = new OlistDialog.Builder(ui);
        builder.isOnebtn(true)
                .setTitleColor(R.color.color_home_121d36)
                //内容
                .setContent(ui.getResources().getString(R.string.home_submit_success))
                .setContentColor(R.color.color_home_4a4a4a)
                .setContextTextGravity(Gravity.LEFT)
                //左边按钮
                .setLeft(ui.getString(R.string.dialog_ok))
                .setCancelable(false)
                .setLeftBGRes(R.drawable.bg_round_dp5_bg1ccf9e)
                .setLeftCancleTextColor(R.color.white)
                .setLeftClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != rightClickListener) {
                            rightClickListener.onClick(v);
                        }
                        if (null != builder) {
                            builder.dismiss();
                        }
                    }
                });
        builder.show();

    }

    public static void setCarVerifyIcon(ImageView iv, int type) {
        // The icon is shown only when CommonUtils.isOfficialSelfEmployed accepts the type;
        // otherwise it is GONE, so it takes no space in the layout.
        iv.setVisibility(CommonUtils.isOfficialSelfEmployed(type) ? View.VISIBLE : View.GONE);
    }

    /**
     * 是否是高级广告
     */
    public static boolean isPremiumAd(int type) {
        // Only types 1 and 2 count as premium.
        return type == 1 || type == 2;
    }

}
