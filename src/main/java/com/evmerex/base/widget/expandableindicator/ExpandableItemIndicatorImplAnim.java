/*
 * Shows the expand or collapse arrow for an ExpandableItemIndicator by inflating a layout into the
 * parent and swapping the image on its image view. onInit must run before setExpandedState,
 * because it sets the image view that every later state change draws into.
 */
package com.evmerex.base.widget.expandableindicator;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

import com.evmerex.base.R;

class ExpandableItemIndicatorImplAnim extends ExpandableItemIndicator.Impl {
  private AppCompatImageView mImageView;

  @Override
  public void onInit(Context context, AttributeSet attrs, int defStyleAttr,
      ExpandableItemIndicator parent) {
    // With attachToRoot true, inflate returns the parent itself, so the image view is looked up
    // through the parent.
    View inflated = LayoutInflater.from(context)
        .inflate(R.layout.widget_expandable_item_indicator, parent, true);
    mImageView = (AppCompatImageView) inflated.findViewById(R.id.image_view);
  }

  @Override
  public void setExpandedState(boolean expanded, boolean animation) {
    if (animation) {
      // The chosen drawable must implement Animatable, because it is cast and started right after
      // being set.
      @DrawableRes int animationResId = expanded ? R.drawable.vc_expand_more_to_expand_less
          : R.drawable.vc_expand_less_to_expand_more;
      mImageView.setImageResource(animationResId);
      ((Animatable) mImageView.getDrawable()).start();
    } else {
      @DrawableRes int imageResId = expanded ? R.drawable.vc_expand_less
          : R.drawable.vc_expand_more;
      mImageView.setImageResource(imageResId);
    }
  }

}
