/*
 * Declares the typed view holder for the second post form layout. Public final fields expose its
 * views plus one included title-bar binding, each set once by the protected constructor. The
 * static inflate and bind overloads all resolve R.layout.home_fragment_second_post through
 * DataBindingUtil. They return the registered concrete class cast to this type. Callers reach the
 * included layout's own views through titleBinding rather than through a view field.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBinding;
import com.evmerex.home.R;

public abstract class HomeFragmentSecondPostBinding extends ViewDataBinding {
  @NonNull
  public final TextView homeAddress;

  @NonNull
  public final TextView homeAddressCity;

  @NonNull
  public final EditText homeAddressEt;

  @NonNull
  public final View homeAddressEtTop;

  @NonNull
  public final LinearLayout homeAddressLl;

  @NonNull
  public final TextView homeAddressProvince;

  @NonNull
  public final TextView homeName;

  @NonNull
  public final EditText homeNameEt;

  @NonNull
  public final View homeNameTop;

  @NonNull
  public final TextView homePhoto;

  @NonNull
  public final RecyclerView homePhotoRl;

  @NonNull
  public final TextView homeProfile;

  @NonNull
  public final EditText homeProfileTt;

  @NonNull
  public final TextView homeSecond;

  @NonNull
  public final TextView homeSecondBtn;

  @NonNull
  public final ConstraintLayout postRoot;

  /**
   * This is a binding object, not a view. Its views are reached through its own fields.
   */
  @NonNull
  public final ActivityTitleIncludebackNoviewlineBinding titleBinding;

  /**
   * The concrete class's super call passes arguments in exactly this order, so reordering
   * parameters means changing both sides.
   */
  protected HomeFragmentSecondPostBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView homeAddress, TextView homeAddressCity, EditText homeAddressEt,
      View homeAddressEtTop, LinearLayout homeAddressLl, TextView homeAddressProvince,
      TextView homeName, EditText homeNameEt, View homeNameTop, TextView homePhoto,
      RecyclerView homePhotoRl, TextView homeProfile, EditText homeProfileTt, TextView homeSecond,
      TextView homeSecondBtn, ConstraintLayout postRoot,
      ActivityTitleIncludebackNoviewlineBinding titleBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeAddress = homeAddress;
    this.homeAddressCity = homeAddressCity;
    this.homeAddressEt = homeAddressEt;
    this.homeAddressEtTop = homeAddressEtTop;
    this.homeAddressLl = homeAddressLl;
    this.homeAddressProvince = homeAddressProvince;
    this.homeName = homeName;
    this.homeNameEt = homeNameEt;
    this.homeNameTop = homeNameTop;
    this.homePhoto = homePhoto;
    this.homePhotoRl = homePhotoRl;
    this.homeProfile = homeProfile;
    this.homeProfileTt = homeProfileTt;
    this.homeSecond = homeSecond;
    this.homeSecondBtn = homeSecondBtn;
    this.postRoot = postRoot;
    this.titleBinding = titleBinding;
    // Registers the included title binding as contained, so its rebind requests are routed through
    // this binding. It must run after titleBinding is assigned because it reads that field.
    setContainedBinding(this.titleBinding);
  }

  @NonNull
  public static HomeFragmentSecondPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentSecondPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the new view is
    // also added to it.
    return (HomeFragmentSecondPostBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_second_post, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentSecondPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentSecondPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No container is given, so the root gets no parent layout parameters and the caller must
    // attach it.
    return (HomeFragmentSecondPostBinding) DataBindingUtil.inflate(inflater, R.layout.home_fragment_second_post, null, false, component);
  }

  public static HomeFragmentSecondPostBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentSecondPostBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout, including its included title bar, without inflating
    // again.
    return (HomeFragmentSecondPostBinding)bind(component, view, R.layout.home_fragment_second_post);
  }
}
