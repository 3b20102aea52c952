package com.evmerex.base.widget.pagenavigationview;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

/**
 * Icon-only navigation item whose icon is drawn at its own size (the main bar's post button),
 * with the icon view exposed for animation.
 */
public class OnlyIconTabNoScaleType extends OnlyIconTab {

    public OnlyIconTabNoScaleType(Context context) {
        super(context);
        // CENTER draws the drawable unscaled, and wrap_content replaces the 28 dp box set by the
        // superclass, so the icon keeps its own size.
        mIcon.setScaleType(ImageView.ScaleType.CENTER);
        mIcon.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * This is the same view that setChecked swaps images on.
     */
    public ImageView getIconView() {
        return mIcon;
    }
}
