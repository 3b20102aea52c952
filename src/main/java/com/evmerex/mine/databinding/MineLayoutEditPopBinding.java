/*
 * Wraps the mine_layout_edit_pop layout and exposes its EditText as a public final field that the
 * constructor sets once. The inflate overloads inflate that layout through DataBindingUtil. The
 * bind overloads attach to a view already inflated from it. Overloads lacking a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evmerex.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.mine.R;

public abstract class MineLayoutEditPopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editView;

  /**
   * The subclass passes the EditText it mapped. _localFieldCount is the number of observable
   * fields the base class tracks.
   */
  protected MineLayoutEditPopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.EditText editView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editView = editView;
  }

  /**
   * Uses the default component with the given parent.
   */
  @NonNull
  public static MineLayoutEditPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If root is null, attachToRoot is ignored; otherwise true adds the inflated root under root.
   */
  @NonNull
  public static MineLayoutEditPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineLayoutEditPopBinding)DataBindingUtil.inflate(inflater, R.layout.mine_layout_edit_pop, root, attachToRoot, component);
  }

  /**
   * Short form with no parent and the default component.
   */
  @NonNull
  public static MineLayoutEditPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and false: the root is returned unattached and without parent layout params.
   */
  @NonNull
  public static MineLayoutEditPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineLayoutEditPopBinding)DataBindingUtil.inflate(inflater, R.layout.mine_layout_edit_pop, null, false, component);
  }

  public static MineLayoutEditPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from mine_layout_edit_pop.
   */
  public static MineLayoutEditPopBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineLayoutEditPopBinding)bind(component, view, R.layout.mine_layout_edit_pop);
  }
}
