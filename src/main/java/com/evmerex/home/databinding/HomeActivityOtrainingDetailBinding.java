/*
 * Declares the typed view handles for the home_activity_otraining_detail layout and the factories
 * that create or attach them. The views cover a video area with a cover image, a player and two
 * frames, plus title, price, user name and time texts. They also include a RecyclerView, an
 * emoticon keyboard bar, status and reject reason rows, and edit and delete option rows. The
 * constructor only stores them. inflate builds a new tree through DataBindingUtil and bind wraps
 * an existing one, and both cast the library's result to this type.
 */
package com.evmerex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evmerex.base.keyboard.SimpleUserdefEmoticonsKeyBoard;
import com.evmerex.base.widget.OlistRoundTextView;
import com.evmerex.home.R;
import com.opera.olist.video.OneBarVideoPlayerView;

public abstract class HomeActivityOtrainingDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverImage;

  /**
   * The SimpleUserdefEmoticonsKeyBoard type, while the comment screen's binding uses
   * SimpleUserdefEmoticonsKeyBoard2.
   */
  @NonNull
  public final SimpleUserdefEmoticonsKeyBoard keyboardBar;

  @NonNull
  public final OneBarVideoPlayerView videoPlayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * videoLayout and videoContainer are separate FrameLayouts, held alongside coverImage and
   * videoPlayer.
   */
  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final OlistRoundTextView tvMakecommentTriManager;

  @NonNull
  public final LinearLayout deleteOptionLayout;

  @NonNull
  public final LinearLayout editOptionLayout;

  @NonNull
  public final LinearLayout rejectReasonLayout;

  @NonNull
  public final TextView rejectReasonText;

  @NonNull
  public final LinearLayout settingBar;

  @NonNull
  public final LinearLayout settingLayout;

  @NonNull
  public final TextView statusText;

  /**
   * Parameters are positional, and a subclass must pass the views in exactly this order. Several
   * share a type (LinearLayout, TextView, FrameLayout), so a misordered call still compiles but
   * stores the wrong view.
   */
  protected HomeActivityOtrainingDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView coverImage,
      SimpleUserdefEmoticonsKeyBoard keyboardBar, OneBarVideoPlayerView videoPlayer,
      RecyclerView recyclerView, LinearLayout headLayout, TextView titleText,
      LinearLayout bottomLayout, FrameLayout videoLayout, FrameLayout videoContainer, View lineView,
      TextView priceText, TextView userNameText, TextView timeText,
      OlistRoundTextView tvMakecommentTriManager, LinearLayout deleteOptionLayout,
      LinearLayout editOptionLayout, LinearLayout rejectReasonLayout, TextView rejectReasonText,
      LinearLayout settingBar, LinearLayout settingLayout, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.keyboardBar = keyboardBar;
    this.videoPlayer = videoPlayer;
    this.recyclerView = recyclerView;
    this.headLayout = headLayout;
    this.titleText = titleText;
    this.bottomLayout = bottomLayout;
    this.videoLayout = videoLayout;
    this.videoContainer = videoContainer;
    this.lineView = lineView;
    this.priceText = priceText;
    this.userNameText = userNameText;
    this.timeText = timeText;
    this.tvMakecommentTriManager = tvMakecommentTriManager;
    this.deleteOptionLayout = deleteOptionLayout;
    this.editOptionLayout = editOptionLayout;
    this.rejectReasonLayout = rejectReasonLayout;
    this.rejectReasonText = rejectReasonText;
    this.settingBar = settingBar;
    this.settingLayout = settingLayout;
    this.statusText = statusText;
  }

  @NonNull
  public static HomeActivityOtrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id decides which binding DataBindingUtil creates, and the result is cast to this
    // type.
    return (HomeActivityOtrainingDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_otraining_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HomeActivityOtrainingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeActivityOtrainingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return (HomeActivityOtrainingDetailBinding)DataBindingUtil.inflate(inflater, R.layout.home_activity_otraining_detail, null, false, component);
  }

  public static HomeActivityOtrainingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeActivityOtrainingDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the layout id so the library can build or return the binding for a view inflated from
    // home_activity_otraining_detail.
    return (HomeActivityOtrainingDetailBinding)bind(component, view, R.layout.home_activity_otraining_detail);
  }
}
