/*
 * Declares typed, non-null handles to the views of the home_activity_loan_money layout, plus the
 * static factories that produce them. inflate creates a new view tree through DataBindingUtil,
 * optionally under a parent, while bind wraps a view already inflated from that layout. Each
 * factory casts the library's result to this type. The constructor only stores the views it
 * receives, so callers reach the loan amount texts, car info, down payment rows, contact edit
 * fields and submit view through these fields once the binding exists.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.home.R;

public abstract class HomeActivityLoanMoneyBinding extends ViewDataBinding {
  @NonNull
  public final View carInfoBg;

  @NonNull
  public final View contactBg;

  @NonNull
  public final TextView contactHint;

  @NonNull
  public final View downPaymentBg;

  @NonNull
  public final TextView downPaymentMoney;

  @NonNull
  public final TextView downPaymentMoneyNum;

  @NonNull
  public final TextView downPaymentTitle;

  /**
   * Filled from the view with id edt_contact_email. Field names here do not always follow the ids:
   * contactNameEdit and contactPhoneEdit come from edt_contact_name and edt_contact_phone.
   */
  @NonNull
  public final EditText contactEmailEdit;

  @NonNull
  public final EditText contactNameEdit;

  @NonNull
  public final EditText contactPhoneEdit;

  /**
   * Filled from the view with id imgShare.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final View loanMoneyActivityBg;

  @NonNull
  public final TextView loanMoneyMuch;

  @NonNull
  public final TextView loanMoneyPercent;

  @NonNull
  public final TextView loanMoneyServer;

  @NonNull
  public final TextView loanMoneyTime;

  @NonNull
  public final NestedScrollView loanNestedScrollView;

  @NonNull
  public final TextView loanmoneyHint1;

  @NonNull
  public final TextView loanmoneyHint2;

  @NonNull
  public final ImageView loanMoneyTopImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitInfo;

  @NonNull
  public final FrameLayout topFrameLayout;

  /**
   * Filled from the view with id tvBack.
   */
  @NonNull
  public final TextView backText;

  /**
   * Filled from tv_car_name, and carPriceText from tv_car_price.
   */
  @NonNull
  public final TextView carNameText;

  @NonNull
  public final TextView carPriceText;

  @NonNull
  public final TextView tvContactEmailHint;

  @NonNull
  public final TextView tvContactNameHint;

  @NonNull
  public final TextView tvContactPhoneHint;

  /**
   * Filled from v_top, which the subclass passes as the last constructor argument.
   */
  @NonNull
  public final View vTop;

  /**
   * Parameters are positional, and the subclass passes each cast slot by position. Many share a
   * type (View, TextView, EditText), so swapping two would still compile but store the wrong view
   * in a field. _localFieldCount is the number of observable fields the base class tracks.
   */
  protected HomeActivityLoanMoneyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View carInfoBg, View contactBg, TextView contactHint, View downPaymentBg,
      TextView downPaymentMoney, TextView downPaymentMoneyNum, TextView downPaymentTitle,
      EditText contactEmailEdit, EditText contactNameEdit, EditText contactPhoneEdit,
      ImageView shareImage, View loanMoneyActivityBg, TextView loanMoneyMuch,
      TextView loanMoneyPercent, TextView loanMoneyServer, TextView loanMoneyTime,
      NestedScrollView loanNestedScrollView, TextView loanmoneyHint1, TextView loanmoneyHint2,
      ImageView loanMoneyTopImg, RecyclerView recyclerView, TextView submitInfo,
      FrameLayout topFrameLayout, TextView backText, TextView carNameText, TextView carPriceText,
      TextView tvContactEmailHint, TextView tvContactNameHint, TextView tvContactPhoneHint,
      View vTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carInfoBg = carInfoBg;
    this.contactBg = contactBg;
    this.contactHint = contactHint;
    this.downPaymentBg = downPaymentBg;
    this.downPaymentMoney = downPaymentMoney;
    this.downPaymentMoneyNum = downPaymentMoneyNum;
    this.downPaymentTitle = downPaymentTitle;
    this.contactEmailEdit = contactEmailEdit;
    this.contactNameEdit = contactNameEdit;
    this.contactPhoneEdit = contactPhoneEdit;
    this.shareImage = shareImage;
    this.loanMoneyActivityBg = loanMoneyActivityBg;
    this.loanMoneyMuch = loanMoneyMuch;
    this.loanMoneyPercent = loanMoneyPercent;
    this.loanMoneyServer = loanMoneyServer;
    this.loanMoneyTime = loanMoneyTime;
    this.loanNestedScrollView = loanNestedScrollView;
    this.loanmoneyHint1 = loanmoneyHint1;
    this.loanmoneyHint2 = loanmoneyHint2;
    this.loanMoneyTopImg = loanMoneyTopImg;
    this.recyclerView = recyclerView;
    this.submitInfo = submitInfo;
    this.topFrameLayout = topFrameLayout;
    this.backText = backText;
    this.carNameText = carNameText;
    this.carPriceText = carPriceText;
    this.tvContactEmailHint = tvContactEmailHint;
    this.tvContactNameHint = tvContactNameHint;
    this.tvContactPhoneHint = tvContactPhoneHint;
    this.vTop = vTop;
  }

  @NonNull
  public static HomeActivityLoanMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout params and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityLoanMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding DataBindingUtil creates, and the result is cast to this
    // type.
    return (HomeActivityLoanMoneyBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_loan_money, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityLoanMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityLoanMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must place the root view in a
    // hierarchy itself.
    return (HomeActivityLoanMoneyBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_loan_money, null, false, component);
  }

  public static HomeActivityLoanMoneyBinding bind(@NonNull View view) {
    // Uses the default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityLoanMoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the layout id along with the view so the library can build or return the binding for
    // a view inflated from home_activity_loan_money.
    return (HomeActivityLoanMoneyBinding)bind(component, view, R.layout.home_activity_loan_money);
  }
}
