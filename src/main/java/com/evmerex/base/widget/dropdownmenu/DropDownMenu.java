/*
 * Builds itself as a vertical stack: a 44dp white tab row, a divider line that is hidden by
 * default, and a frame holding the caller's content with a grey mask and a panel layer above it.
 * setDropDownMenu creates the tabs; it adds one tab and one panel per title at the same index, and
 * switchMenu relies on that to show a panel and highlight its tab together. currentTabPosition, -1
 * when closed, is the only open state: switchMenu sets it, while closeMenu, a mask tap and
 * toggleMenuView clear it and restore the tab style.
 */
package com.evmerex.base.widget.dropdownmenu;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmerex.base.R;

import java.util.HashMap;
import java.util.List;

/**
 * Filter bar over a list: a row of tabs, each opening its panel over the content below it. A tap
 * on the open tab or on the dimmed content closes the panel. Each tab is described by a map:
 * "type_key" (6 = placeholder tab that opens nothing) and "type_value" (its panel view).
 */
public class DropDownMenu extends LinearLayout {
    private static final int TYPE_PLACEHOLDER = 6;

    private final LinearLayout tabMenuView;
    private final View underLine;
    private final FrameLayout containerView;
    private final FrameLayout popupMenuViews;
    private final View maskView;
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        tabMenuView = new LinearLayout(context);
        tabMenuView.setOrientation(HORIZONTAL);
        tabMenuView.setBackgroundColor(0xFFFFFFFF);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (44 * density)));
        underLine = new View(context);
        underLine.setBackgroundColor(0xFFE5E5E5);
        underLine.setVisibility(GONE);
        // At least 1 px high, so the line stays visible at densities below 1.
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));
        containerView = new FrameLayout(context);
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The mask and the panel layer are created here but placed only by setDropDownMenu, above
        // the content.
        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    /**
     * Builds the tabs and panels; contentView becomes the view under the bar (it may be the same
     * view on every call).
     */
    public void setDropDownMenu(List<String> tabTexts, List<HashMap<String, Object>> viewDatas, View contentView) {
        tabMenuView.removeAllViews();
        popupMenuViews.removeAllViews();
        currentTabPosition = -1;
        for (int i = 0; i < tabTexts.size(); i++) {
            // A title with no map gets an empty one, so it becomes a normal tab with an empty
            // panel.
            HashMap<String, Object> data = i < viewDatas.size() ? viewDatas.get(i) : new HashMap<>();
            Object type = data.get("type_key");
            // Placeholder only when type_key holds the Integer 6; any other value or type gives a
            // normal tab.
            boolean placeholder = type instanceof Integer && (Integer) type == TYPE_PLACEHOLDER;
            addTab(tabTexts.get(i), i, placeholder);
            View panel = data.get("type_value") instanceof View ? (View) data.get("type_value") : new View(getContext());
            // A view can have only one parent, so a panel still inside another group is taken out
            // first; otherwise addView would throw.
            if (panel.getParent() != null) {
                ((ViewGroup) panel.getParent()).removeView(panel);
            }
            panel.setVisibility(GONE);
            popupMenuViews.addView(panel, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // Emptied first because the mask and the panel layer are already children after an earlier
        // call.
        containerView.removeAllViews();
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // The order of adding sets the drawing order: content at the bottom, the mask over it and
        // the panels on top, so the mask dims the content but not the open panel.
        containerView.addView(contentView, 0, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        containerView.addView(maskView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        containerView.addView(popupMenuViews, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        maskView.setVisibility(GONE);
        popupMenuViews.setVisibility(GONE);
        tabMenuView.setVisibility(VISIBLE);
    }

    private void addTab(String text, int position, boolean placeholder) {
        TextView tab = new TextView(getContext());
        tab.setGravity(Gravity.CENTER);
        tab.setSingleLine(true);
        tab.setTextSize(14);
        tab.setTextColor(0xFF121D36);
        tab.setText(placeholder ? "" : text);
        // Disabled, so a placeholder tab ignores taps and never opens its empty panel.
        tab.setEnabled(!placeholder);
        tab.setOnClickListener(v -> switchMenu(position));
        tabMenuView.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    /**
     * Tapping the open tab closes it. Otherwise the loop walks panels and tabs by the same index,
     * showing only the chosen panel and styling only its tab in the color_1ccf9e colour and bold;
     * every other tab returns to the default dark, plain style.
     */
    private void switchMenu(int position) {
        if (position == currentTabPosition) {
            closeMenu();
            return;
        }
        for (int i = 0; i < popupMenuViews.getChildCount(); i++) {
            popupMenuViews.getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
            TextView tab = (TextView) tabMenuView.getChildAt(i);
            tab.setTextColor(i == position ? getResources().getColor(R.color.color_1ccf9e) : 0xFF121D36);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        currentTabPosition = position;
        popupMenuViews.setVisibility(VISIBLE);
        maskView.setVisibility(VISIBLE);
    }

    public void setTabText(int position, String text) {
        // Positions outside the tab row are ignored.
        if (position >= 0 && position < tabMenuView.getChildCount()) {
            ((TextView) tabMenuView.getChildAt(position)).setText(text);
        }
    }

    public boolean isShowing() {
        return currentTabPosition != -1;
    }

    public void closeMenu() {
        // Does nothing when no panel is open. Only the open tab needs restyling, because
        // switchMenu leaves every other tab in the default style.
        if (currentTabPosition == -1) return;
        TextView tab = (TextView) tabMenuView.getChildAt(currentTabPosition);
        if (tab != null) {
            tab.setTextColor(0xFF121D36);
            tab.setTypeface(Typeface.DEFAULT);
        }
        popupMenuViews.setVisibility(GONE);
        maskView.setVisibility(GONE);
        currentTabPosition = -1;
    }

    public void showUnderLine(boolean show) {
        underLine.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * Hides the tab bar (true) when there is nothing to filter by, or shows it again.
     */
    public void toggleMenuView(boolean hide) {
        // Closes any open panel first, so it is not left over the content once the bar is hidden.
        closeMenu();
        tabMenuView.setVisibility(hide ? GONE : VISIBLE);
    }
}
