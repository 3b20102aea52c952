/*
 * Exposes two views of the school_home_fragment layout: an EmojiKeyboard1 and the LinearLayout
 * contentLayout, which holds an included title layout. The constructor stores the views the
 * concrete binding resolved. The static inflate overloads create the layout through
 * DataBindingUtil, optionally attaching it to a parent, and the bind overloads wrap a view already
 * inflated from the layout. Overloads that lack a DataBindingComponent fill in DataBindingUtil's
 * default.
 */
package com.evmerex.school.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.widget.emoji.EmojiKeyboard1;
import com.evmerex.school.R;

public abstract class SchoolHomeFragmentBinding extends ViewDataBinding {

  /**
   * Resolved by the concrete binding from the view with id R.id.keyboard.
   */
  @NonNull
  public final EmojiKeyboard1 keyboard;

  /**
   * Holds the included title layout; its binding is kept privately by the concrete subclass rather
   * than here.
   */
  @NonNull
  public final LinearLayout contentLayout;

  /**
   * contentLayout is not in the id table; the subclass takes it from slot 2, the slot declared as
   * holding the include.
   */
  protected SchoolHomeFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmojiKeyboard1 keyboard, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboard = keyboard;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static SchoolHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false and a non-null root, root only supplies layout parameters.
    return DataBindingUtil.<SchoolHomeFragmentBinding>inflate(inflater, R.layout.school_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SchoolHomeFragmentBinding>inflate(inflater, R.layout.school_home_fragment, null, false, component);
  }

  public static SchoolHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolHomeFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a school_home_fragment layout, as the cast assumes.
    return (SchoolHomeFragmentBinding)bind(component, view, R.layout.school_home_fragment);
  }
}
