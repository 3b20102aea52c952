/*
 * Exposes the five text views of the mine_fragment_pager_item layout as public final fields, set
 * once by the protected constructor. It also offers static factories that inflate that layout or
 * bind a view already inflated from it. Each short overload fills in DataBindingUtil's default
 * component and forwards to the full one. The full one hands the layout id to DataBindingUtil and
 * returns the result cast to this type.
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.R;

public abstract class MineFragmentPagerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * A subclass passes the views by position. All five are TextView, so a swapped pair still
   * compiles and shows its text in the wrong view.
   */
  protected MineFragmentPagerItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @NonNull
  public static MineFragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // or null if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the inflated view is added to root, but the object returned is still
    // this binding.
    return DataBindingUtil.<MineFragmentPagerItemBinding>inflate(inflater, R.layout.mine_fragment_pager_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MineFragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MineFragmentPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflater ignores the layout root's layout_ attributes.
    return DataBindingUtil.<MineFragmentPagerItemBinding>inflate(inflater, R.layout.mine_fragment_pager_item, null, false, bindingComponent);
  }

  public static MineFragmentPagerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MineFragmentPagerItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects the binding class DataBindingUtil builds for the view, which is why
    // the cast holds.
    return (MineFragmentPagerItemBinding)bind(bindingComponent, view, R.layout.mine_fragment_pager_item);
  }
}
