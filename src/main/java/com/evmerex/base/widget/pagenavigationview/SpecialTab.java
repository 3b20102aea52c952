/*
 * The constructor builds a vertical block of a 24dp icon above an 11sp title that fills the item,
 * plus an 8dp red dot near the top, hidden at first. mChecked holds the state, and setChecked,
 * initialize and both colour setters derive the icon and title colour from it, so they may be
 * called in any order. Both text colours start as the same grey, so the title keeps its colour on
 * check until setTextCheckedColor gives a different one.
 */
package com.evmerex.base.widget.pagenavigationview;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmerex.base.widget.pagenavigationview.item.BaseTabItem;

/**
 * Navigation item with an icon above its title; icon and text colour change when it is checked,
 * and a red dot marks unread messages.
 */
public class SpecialTab extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final ImageView mDot;
    private int mDefaultDrawable;
    private int mCheckedDrawable;
    private int mDefaultTextColor = 0xFF666D80;
    /**
     * Same as the default, so checking changes no text colour unless a checked colour is set.
     */
    private int mCheckedTextColor = 0xFF666D80;
    /**
     * Kept so initialize and the colour setters can reapply the current state.
     */
    private boolean mChecked;

    public SpecialTab(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        mIcon = new ImageView(context);
        // 24dp in pixels: 48 px at density 2.0; half of it later offsets the dot.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        content.addView(mIcon, new LinearLayout.LayoutParams(size, size));
        mTitle = new TextView(context);
        mTitle.setTextSize(11);
        content.addView(mTitle);
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mDot = new ImageView(context);
        android.graphics.drawable.GradientDrawable dot = new android.graphics.drawable.GradientDrawable();
        dot.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        dot.setColor(0xFFFF4D4F);
        mDot.setImageDrawable(dot);
        int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
        // The dot is centred horizontally and pushed right by half the icon size and down by half
        // its own size: 24 px and 8 px at density 2.0.
        LayoutParams dotParams = new LayoutParams(dotSize, dotSize, Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        dotParams.leftMargin = size / 2;
        dotParams.topMargin = dotSize / 2;
        addView(mDot, dotParams);
        mDot.setVisibility(GONE);
    }

    public void initialize(int drawableRes, int checkedDrawableRes, String title) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        mTitle.setText(title);
        // Reapplies the current state, so an item checked before initialize shows its checked icon
        // and colour.
        setChecked(mChecked);
    }

    public void setTextDefaultColor(int color) {
        mDefaultTextColor = color;
        // The title is recoloured at once according to the current state.
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }

    public void setTextCheckedColor(int color) {
        mCheckedTextColor = color;
        mTitle.setTextColor(mChecked ? mCheckedTextColor : mDefaultTextColor);
    }

    public String getTitle() {
        return mTitle.getText().toString();
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Uses whichever icon ids initialize stored.
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
        mTitle.setTextColor(checked ? mCheckedTextColor : mDefaultTextColor);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        // Shows the dot for unread messages and removes it otherwise.
        mDot.setVisibility(hasMessage ? VISIBLE : GONE);
    }
}
