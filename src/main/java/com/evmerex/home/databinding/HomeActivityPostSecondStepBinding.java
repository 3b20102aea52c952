/*
 * Declares typed handles for every view of the home_activity_post_second_step layout, along with
 * the static inflate and bind entry points that create it. The layout is a form made largely of
 * the base post input widgets, a flow layout, a recycler view, a checkbox and a screen-specific
 * top view. Each entry point supplies the default DataBindingComponent when none is passed. It
 * then delegates to DataBindingUtil or ViewDataBinding with this layout's id. The concrete
 * subclass finds the views and hands them to the protected constructor, which stores each one in a
 * final field. The handles therefore never change after creation.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.widget.flowlayout.TagFlowLayout;
import com.evmerex.base.widget.post.PostInputMultipleViewHorizonal;
import com.evmerex.base.widget.post.PostInputSingleView;
import com.evmerex.base.widget.post.PostPriceView;
import com.evmerex.base.widget.post.PostSelectView;
import com.evmerex.home.R;
import com.evmerex.home.ui.post_new.second_step.PostSecondTopView;

public abstract class HomeActivityPostSecondStepBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final FrameLayout flDescription;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final RelativeLayout layoutOptional;

  @NonNull
  public final FrameLayout layoutPost;

  @NonNull
  public final LinearLayout layoutRegion;

  @NonNull
  public final LinearLayout layoutRequired;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final View lineDescription;

  @NonNull
  public final LinearLayout llOptional;

  @NonNull
  public final LinearLayout llRequired;

  @NonNull
  public final LinearLayout photoLayout;

  /**
   * The subclass fills this from the view whose id is post.
   */
  @NonNull
  public final TextView tvPost;

  /**
   * The subclass fills this from the view whose id is recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox setPremiumCb;

  @NonNull
  public final View topLine;

  /**
   * A view type from the post_new second_step package rather than one of the base widgets.
   */
  @NonNull
  public final PostSecondTopView topView;

  @NonNull
  public final TextView tvMinCount;

  /**
   * Typed as a plain View, so callers need a cast before using any subclass methods.
   */
  @NonNull
  public final View tvOptionalNotice;

  @NonNull
  public final PostInputMultipleViewHorizonal vAddress;

  @NonNull
  public final PostInputSingleView vEmail;

  @NonNull
  public final PostInputSingleView vName;

  /**
   * A TextView, unlike every other v-prefixed field, which each use one of the custom post
   * widgets.
   */
  @NonNull
  public final TextView vOption;

  @NonNull
  public final PostInputSingleView vPhone;

  @NonNull
  public final PostPriceView vPrice;

  @NonNull
  public final PostSelectView vRegion;

  @NonNull
  public final PostInputMultipleViewHorizonal vWhatsapp;

  /**
   * Takes 28 views in a fixed order that the subclass must match argument by argument. Swapping
   * two arguments of the same type, such as vEmail and vName, still compiles but stores the wrong
   * view in each field.
   */
  protected HomeActivityPostSecondStepBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout tagFlowLayout, EditText etDescription,
      FrameLayout flDescription, LinearLayout layoutDescription, RelativeLayout layoutOptional,
      FrameLayout layoutPost, LinearLayout layoutRegion, LinearLayout layoutRequired,
      LinearLayout layoutUser, View lineDescription, LinearLayout llOptional,
      LinearLayout llRequired, LinearLayout photoLayout, TextView tvPost, RecyclerView recyclerView,
      CheckBox setPremiumCb, View topLine, PostSecondTopView topView, TextView tvMinCount,
      View tvOptionalNotice, PostInputMultipleViewHorizonal vAddress, PostInputSingleView vEmail,
      PostInputSingleView vName, TextView vOption, PostInputSingleView vPhone,
      PostPriceView vPrice, PostSelectView vRegion, PostInputMultipleViewHorizonal vWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagFlowLayout = tagFlowLayout;
    this.etDescription = etDescription;
    this.flDescription = flDescription;
    this.layoutDescription = layoutDescription;
    this.layoutOptional = layoutOptional;
    this.layoutPost = layoutPost;
    this.layoutRegion = layoutRegion;
    this.layoutRequired = layoutRequired;
    this.layoutUser = layoutUser;
    this.lineDescription = lineDescription;
    this.llOptional = llOptional;
    this.llRequired = llRequired;
    this.photoLayout = photoLayout;
    this.tvPost = tvPost;
    this.recyclerView = recyclerView;
    this.setPremiumCb = setPremiumCb;
    this.topLine = topLine;
    this.topView = topView;
    this.tvMinCount = tvMinCount;
    this.tvOptionalNotice = tvOptionalNotice;
    this.vAddress = vAddress;
    this.vEmail = vEmail;
    this.vName = vName;
    this.vOption = vOption;
    this.vPhone = vPhone;
    this.vPrice = vPrice;
    this.vRegion = vRegion;
    this.vWhatsapp = vWhatsapp;
  }

  @NonNull
  public static HomeActivityPostSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout params and the new root view stays
    // detached.
    return DataBindingUtil.<HomeActivityPostSecondStepBinding>inflate(inflater, R.layout.home_activity_post_second_step, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityPostSecondStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityPostSecondStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must add the returned root view to a hierarchy itself.
    return DataBindingUtil.<HomeActivityPostSecondStepBinding>inflate(inflater, R.layout.home_activity_post_second_step, null, false, component);
  }

  public static HomeActivityPostSecondStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityPostSecondStepBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Builds the binding over an existing view tree for this layout id and casts it to this type.
    return (HomeActivityPostSecondStepBinding)bind(component, view, R.layout.home_activity_post_second_step);
  }
}
