package com.evmerex.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The credit centre's name for the certification level view: the same icons and "LV n" label.
 */
public class CreditLevelView extends CertificationLevelView {

    public CreditLevelView(Context context) {
        super(context);
    }

    public CreditLevelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CreditLevelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
