/*
 * Clips the image's drawing to a rounded rectangle the size of the view, rebuilding the path on
 * every draw so that it follows size changes.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view for ad, banner and list pictures, drawn with slightly rounded corners.
 */
public class MultiImageView extends AppCompatImageView {
    /**
     * Reused across draws and reset before each rebuild.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A 4dp radius turned into pixels, e.g. 12 px at density 3.
        float radius = 4 * getResources().getDisplayMetrics().density;
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // The clip is saved and restored around the parent's drawing, so it applies only to the
        // image and not to anything drawn on this canvas afterwards.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
