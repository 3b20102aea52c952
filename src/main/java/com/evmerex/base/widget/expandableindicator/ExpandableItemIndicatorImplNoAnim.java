/*
 * Draws the same indicator without transitions: onInit inflates the shared layout into the parent,
 * and each state change then sets a static arrow drawable on the image view.
 */
package com.evmerex.base.widget.expandableindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.evmerex.base.R;

class ExpandableItemIndicatorImplNoAnim extends ExpandableItemIndicator.Impl {

  private AppCompatImageView mImageView;

  @Override
  public void onInit(Context context, AttributeSet attrs, int defStyleAttr,
      ExpandableItemIndicator parent) {
    View inflated = LayoutInflater.from(context)
        .inflate(R.layout.widget_expandable_item_indicator, parent, true);
    mImageView = (AppCompatImageView) inflated.findViewById(R.id.image_view);
  }

  @Override
  public void setExpandedState(boolean expanded, boolean animation) {
    // The animation flag is ignored, so expanded always shows vc_expand_less and collapsed shows
    // vc_expand_more, the same images the animated variant uses when animation is off.
    @DrawableRes int imageResId = expanded ? R.drawable.vc_expand_less
        : R.drawable.vc_expand_more;
    mImageView.setImageResource(imageResId);
  }

}
