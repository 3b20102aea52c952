/*
 * A ScrollView with a single ImageView child created in the constructor; setImage hands the bitmap
 * to that child, whose height follows the bitmap's aspect ratio at the full width, so the scroll
 * range matches the picture.
 */
package com.evmerex.base.widget.largeimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ScrollView;

/**
 * Shows a tall picture (such as a long poster) at the full width of the screen, scrolled
 * vertically.
 */
public class LargeImageView extends ScrollView {
    private final ImageView imageView;

    public LargeImageView(Context context) {
        this(context, null);
    }

    public LargeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LargeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        // Width is fixed by the parent, so the height comes from the aspect ratio: a 1080 by 5400
        // bitmap on a 720 px wide view gives 3600 px, drawn from the top.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_START);
        // ScrollView accepts only one child, so this view can hold no others.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setImage(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
