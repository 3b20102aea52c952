/*
 * Sizes an image view so its height comes from the parent's height spec and its width follows the
 * drawable's intrinsic aspect ratio. With no drawable set, it measures like a normal image view.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 图片宽度根据高度和图片宽高比自适应
 */
public class AutoWidthImageView extends AppCompatImageView {

    public AutoWidthImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoWidthImageView(Context context) {
        super(context);
    }

    public AutoWidthImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final Drawable d = getDrawable();
        if (d != null) {
            //高度不变
            int height = View.MeasureSpec.getSize(heightMeasureSpec);

            //宽度根据图宽高比确定
            int width = (int) Math.ceil((float) height * (float) d.getIntrinsicWidth() / (float) d.getIntrinsicHeight());
            // Width is height times intrinsic width over intrinsic height, rounded up. For
            // example, a height of 300 with a 400 by 200 drawable gives 600. The width spec and
            // the height spec's mode are both ignored here.
            setMeasuredDimension(width, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
