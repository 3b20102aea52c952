/*
 * A TextView whose background is a GradientDrawable built from RoundTextView attributes: fill
 * color, corner radius and an optional border. The same attributes can give the compound drawables
 * one fixed size instead of their intrinsic one. Every setter casts getBackground() to
 * GradientDrawable and changes it in place, so they depend on the background set in the
 * constructor not being replaced with another drawable type.
 */
package com.evmerex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.evmerex.base.R;

/**
 * 直接添加圆角、描边效果
 */
public class OlistRoundTextView extends AppCompatTextView {

    private Drawable drawableLeft = null;
    private Drawable drawableTop = null;
    private Drawable drawableRight = null;
    private Drawable drawableBottom = null;
    private int drawableWidth;
    private int drawableHeight;

    public OlistRoundTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes are resolved through the theme with defStyleAttr, so a style can supply
        // defaults that the XML then overrides.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView, defStyleAttr, 0);
        if (null != a) {
            int borderWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_rtvBorderWidth, 0);
            // With no border color given the stroke uses the transparent color resource, and with
            // no fill color the background is opaque white.
            int borderColor = a.getColor(R.styleable.RoundTextView_rtvBorderColor, getContext().getResources().getColor(R.color.transparent));
            float radius = a.getDimension(R.styleable.RoundTextView_rtvRadius, 0f);
            int bgColor = a.getColor(R.styleable.RoundTextView_rtvBgColor, 0xffffffff);

            int numOfAttr = a.getIndexCount();
            // getIndexCount covers only attributes actually present, so drawables that are absent
            // stay null.
            for (int i = 0; i < numOfAttr; i++) {
                int attr = a.getIndex(i);
                if (attr == R.styleable.RoundTextView_drawableRight) {
                    drawableRight = a.getDrawable(attr);
                } else if (attr == R.styleable.RoundTextView_drawableLeft) {
                    drawableLeft = a.getDrawable(attr);
                } else if (attr == R.styleable.RoundTextView_drawableTop) {
                    drawableTop = a.getDrawable(attr);
                } else if (attr == R.styleable.RoundTextView_drawableBottom) {
                    drawableBottom = a.getDrawable(attr);
                }
            }
            drawableWidth = a.getDimensionPixelSize(R.styleable.RoundTextView_drawableWidth, 0);
            drawableHeight = a.getDimensionPixelSize(R.styleable.RoundTextView_drawableHeight, 0);
            // Each side uses the fixed size when it is positive and the drawable's minimum size
            // otherwise; with width 24px set and height unset, the bounds become 24 by
            // getMinimumHeight.
            if (drawableLeft != null) {
                drawableLeft.setBounds(0, 0, drawableWidth > 0 ? drawableWidth : drawableLeft.getMinimumWidth(), drawableHeight > 0 ? drawableHeight : drawableLeft.getMinimumHeight());
            }
            if (drawableRight != null) {
                drawableRight.setBounds(0, 0, drawableWidth > 0 ? drawableWidth : drawableRight.getMinimumWidth(), drawableHeight > 0 ? drawableHeight : drawableRight.getMinimumHeight());
            }
            if (drawableTop != null) {
                drawableTop.setBounds(0, 0, drawableWidth > 0 ? drawableWidth : drawableTop.getMinimumWidth(), drawableHeight > 0 ? drawableHeight : drawableTop.getMinimumHeight());
            }
            if (drawableBottom != null) {
                drawableBottom.setBounds(0, 0, drawableWidth > 0 ? drawableWidth : drawableBottom.getMinimumWidth(), drawableHeight > 0 ? drawableHeight : drawableBottom.getMinimumHeight());
            }
            // setCompoundDrawables draws with the bounds set above, which is why every non-null
            // drawable gets them first.
            setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
            // Recycled after the last read; the colors and radius used below were already copied
            // into locals.
            a.recycle();
            GradientDrawable gd = new GradientDrawable();
            gd.setColor(bgColor);
            gd.setCornerRadius(radius);
            // A stroke is added only for a positive width, so the default of 0 gives an unbordered
            // shape.
            if (borderWidth > 0) {
                gd.setStroke(borderWidth, borderColor);
            }
            setBackground(gd);
        }
    }

    public OlistRoundTextView(Context context) {
        this(context, null);
    }

    public OlistRoundTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setBackgroungColor(@ColorInt int bgColor) {
        GradientDrawable background = (GradientDrawable) this.getBackground();
        background.setColor(bgColor);
    }

    public void setBackgroungColorWithRadius(@ColorInt int bgColor, int radius) {
        GradientDrawable background = (GradientDrawable) this.getBackground();
        background.setCornerRadius(radius);
        background.setColor(bgColor);
    }

    /**
     * The radius is always applied, but the border changes only when borderWidth is positive;
     * passing 0 leaves any existing stroke in place.
     */
    public void setCorner(int cornerRadius, @ColorInt int borderColor, int borderWidth) {
        GradientDrawable background = (GradientDrawable) this.getBackground();
        background.setCornerRadius(cornerRadius);
        if (borderWidth > 0) {
            background.setStroke(borderWidth, borderColor);
        }
    }

    public void setCornerRadius(int cornerRadius) {
        GradientDrawable background = (GradientDrawable) this.getBackground();
        background.setCornerRadius(cornerRadius);
    }

    public void setRadius(int cornerRadius) {
        GradientDrawable background = (GradientDrawable) this.getBackground();
        background.setCornerRadius(cornerRadius);
    }

    /**
     * A width of 0 or less changes nothing, so this cannot remove a stroke that is already set.
     */
    public void setBorderColorAndBorderWidth(@ColorInt int borderColor, int borderWidth) {
        GradientDrawable background = (GradientDrawable) this.getBackground();
        if (borderWidth > 0) {
            background.setStroke(borderWidth, borderColor);
        }
    }
}
