/*
 * Declares the public view fields of the home_guide5 layout and the static factories that inflate
 * or bind it. Every inflate overload ends in DataBindingUtil.inflate with R.layout.home_guide5,
 * and both bind overloads end in ViewDataBinding.bind with the same id. The overloads without a
 * component fill in DataBindingUtil's default component. The result is cast to this abstract type,
 * and a subclass supplies the views through the protected constructor.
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

public abstract class HomeGuide5Binding extends ViewDataBinding {
  @NonNull
  public final GuideView guideView;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView baseGuide5Close;

  @NonNull
  public final ImageView imageMiddle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final TextView baseGuide5Next;

  /**
   * Passes _localFieldCount unchanged to ViewDataBinding, then stores each view. A subclass must
   * pass the views in exactly this parameter order.
   */
  protected HomeGuide5Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, GuideView guideView, ImageView imageTop, ImageView baseGuide5Close, ImageView imageMiddle, TextView title, ImageView imageBottom, TextView baseGuide5Next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideView = guideView;
    this.imageTop = imageTop;
    this.baseGuide5Close = baseGuide5Close;
    this.imageMiddle = imageMiddle;
    this.title = title;
    this.imageBottom = imageBottom;
    this.baseGuide5Next = baseGuide5Next;
  }

  @NonNull
  public static HomeGuide5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGuide5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (HomeGuide5Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_guide5, root, attachToRoot, component);
  }

  @NonNull
  public static HomeGuide5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeGuide5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached and its root
    // layout parameters are not resolved against any parent.
    return (HomeGuide5Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.home_guide5, null, false, component);
  }

  public static HomeGuide5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeGuide5Binding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (HomeGuide5Binding)bind(component, view, R.layout.home_guide5);
  }
}
