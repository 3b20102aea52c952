/*
 * Gives typed access to the mine_exam_success layout: a ConstraintLayout, an ImageView and four
 * TextViews, held in public final fields that the constructor sets once. The static inflate
 * overloads build the binding by inflating that layout through DataBindingUtil. The bind overloads
 * attach the binding to a view already inflated from that layout. Overloads without a
 * DataBindingComponent supply DataBindingUtil.getDefaultComponent() and delegate to the full
 * version, so each path ends in one DataBindingUtil call.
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

public abstract class MineExamSuccessBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final android.widget.ImageView successImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView successTip;

  @NonNull
  public final android.widget.TextView successTitle;

  /**
   * A subclass must pass the views in exactly this order. Four of them share the TextView type, so
   * a swapped argument would still compile but point a field at the wrong view.
   */
  protected MineExamSuccessBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      android.widget.ImageView successImage,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView successTip,
      android.widget.TextView successTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.successImage = successImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.successTip = successTip;
    this.successTitle = successTitle;
  }

  /**
   * Uses the default component with the given parent.
   */
  @NonNull
  public static MineExamSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the layout id deciding which binding DataBindingUtil returns. When root is
   * null, attachToRoot is ignored.
   */
  @NonNull
  public static MineExamSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MineExamSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.mine_exam_success, root, attachToRoot, component);
  }

  /**
   * Short form for callers with no parent and no custom component.
   */
  @NonNull
  public static MineExamSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and false, so the returned root is detached and gets no layout params
   * from a container.
   */
  @NonNull
  public static MineExamSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (MineExamSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.mine_exam_success, null, false, component);
  }

  /**
   * Delegates with the default component.
   */
  public static MineExamSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from mine_exam_success; the cast depends on that.
   */
  public static MineExamSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MineExamSuccessBinding)bind(component, view, R.layout.mine_exam_success);
  }
}
