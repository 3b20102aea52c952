/*
 * Abstract binding for home_activity_otraining_post_success, exposing two text views, myVideosView
 * and videoUploadView. Callers get an instance through inflate or bind. The overloads without a
 * component use DataBindingUtil's default one, and the others resolve the concrete binding from
 * the layout resource.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.evmerex.home.R;

public abstract class HomeActivityOtrainingPostSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView myVideosView;

  @NonNull
  public final TextView videoUploadView;

  /**
   * The subclass passes both views after finding them in the inflated tree. The fields are final,
   * so this is the only place they are set.
   */
  protected HomeActivityOtrainingPostSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView myVideosView, TextView videoUploadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myVideosView = myVideosView;
    this.videoUploadView = videoUploadView;
  }

  @NonNull
  public static HomeActivityOtrainingPostSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingPostSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root is used only for layout parameters and the view is not
    // added to it.
    return DataBindingUtil.<HomeActivityOtrainingPostSuccessBinding>inflate(inflater, R.layout.home_activity_otraining_post_success, root, attachToRoot, component);
  }

  public static HomeActivityOtrainingPostSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityOtrainingPostSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup goes by layout ID, so this cast needs a view inflated from
    // home_activity_otraining_post_success.
    return (HomeActivityOtrainingPostSuccessBinding)bind(component, view, R.layout.home_activity_otraining_post_success);
  }
}
