/*
 * The constructor builds a 28dp icon centred in the item and an 8dp red oval dot, hidden at first.
 * initialize stores the unchecked and checked icon ids and shows the unchecked one; setChecked
 * swaps between the two, and setHasMessage shows or hides the dot.
 */
package com.evmerex.base.widget.pagenavigationview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;

import com.evmerex.base.widget.pagenavigationview.item.BaseTabItem;

/**
 * Navigation item with only an icon, swapped for its checked icon when selected, and a red dot
 * for unread messages.
 */
public class OnlyIconTab extends BaseTabItem {
    protected final ImageView mIcon;
    private final ImageView mDot;
    private int mDefaultDrawable;
    private int mCheckedDrawable;

    public OnlyIconTab(Context context) {
        super(context);
        mIcon = new ImageView(context);
        // 28dp in pixels: 56 px at density 2.0.
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        addView(mIcon, new LayoutParams(size, size, Gravity.CENTER));
        mDot = new ImageView(context);
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFFF4D4F);
        mDot.setImageDrawable(dot);
        int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams dotParams = new LayoutParams(dotSize, dotSize, Gravity.CENTER);
        // With centre gravity the margins move the dot right and up by half the icon size, 28 px
        // at density 2.0, putting the dot's centre on the icon's top-right corner.
        dotParams.leftMargin = size / 2;
        dotParams.bottomMargin = size / 2;
        addView(mDot, dotParams);
        mDot.setVisibility(GONE);
    }

    public void initialize(int drawableRes, int checkedDrawableRes) {
        mDefaultDrawable = drawableRes;
        mCheckedDrawable = checkedDrawableRes;
        // Shows the unchecked icon; an item checked before this call shows unchecked until
        // setChecked runs again.
        mIcon.setImageResource(drawableRes);
    }

    @Override
    public void setChecked(boolean checked) {
        // Uses whichever ids initialize stored.
        mIcon.setImageResource(checked ? mCheckedDrawable : mDefaultDrawable);
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
        // GONE rather than INVISIBLE, though the dot's space does not matter in this layout.
        mDot.setVisibility(hasMessage ? VISIBLE : GONE);
    }
}
