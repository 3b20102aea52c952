/*
 * Holds the view handles of the home_guide2 layout: a GuideView root, a close image, a next text
 * button, three images and a title. The static inflate overloads build the tree through
 * DataBindingUtil, and bind attaches to a tree already inflated. Each path identifies the binding
 * by R.layout.home_guide2, and the views are then read through the public final fields.
 */
package com.evmerex.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.R;
import com.evmerex.base.widget.GuideView;

public abstract class HomeGuide2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView title;

  protected HomeGuide2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, TextView nextButton, GuideView guideView, ImageView imageTop, ImageView imageMiddle,
      ImageView imageBottom, TextView title) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.guideView = guideView;
    this.imageTop = imageTop;
    this.imageMiddle = imageMiddle;
    this.imageBottom = imageBottom;
    this.title = title;
  }

  @NonNull
  public static HomeGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the returned root is detached, and its XML layout
    // params wait until the caller adds it to a container.
    return DataBindingUtil.<HomeGuide2Binding>inflate(inflater, R.layout.home_guide2, null, false, component);
  }

  @NonNull
  public static HomeGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload so all inflate paths share one DataBindingUtil call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HomeGuide2Binding>inflate(inflater, R.layout.home_guide2, root, attachToRoot, component);
  }

  public static HomeGuide2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeGuide2Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must come from home_guide2; the cast assumes the mapper returns this binding type
    // for that layout id.
    return (HomeGuide2Binding)bind(component, view, R.layout.home_guide2);
  }
}
