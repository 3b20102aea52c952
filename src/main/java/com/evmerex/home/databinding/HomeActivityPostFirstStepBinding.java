/*
 * Abstract binding for the first post step that exposes four views of its layout as final fields,
 * set once by the constructor that the concrete subclass calls. Static inflate and bind methods
 * pass R.layout.home_activity_post_first_step to DataBindingUtil, which builds that subclass.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.evmerex.home.R;

public abstract class HomeActivityPostFirstStepBinding extends ViewDataBinding {
  @NonNull
  public final EditText adTitleEdit;

  @NonNull
  public final TextView minCountText;

  /**
   * The subclass fills this TextView from the view with id next.
   */
  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Stores the four views as given; the subclass supplies them in this parameter order from its
   * mapped slot array.
   */
  protected HomeActivityPostFirstStepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText adTitleEdit, TextView minCountText, TextView nextButton, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adTitleEdit = adTitleEdit;
    this.minCountText = minCountText;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeActivityPostFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostFirstStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The type argument on DataBindingUtil.inflate performs the cast to this binding type.
    return DataBindingUtil.<HomeActivityPostFirstStepBinding>inflate(inflater, R.layout.home_activity_post_first_step, root, attachToRoot, component);
  }

  public static HomeActivityPostFirstStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree of this layout rather than inflating one.
   */
  public static HomeActivityPostFirstStepBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (HomeActivityPostFirstStepBinding)bind(component, view, R.layout.home_activity_post_first_step);
  }
}
