/*
 * Gives typed access to the school_ad_detail2 layout, which holds two keyboard views from
 * different libraries and a comments LinearLayout. Every static inflate and bind overload passes
 * R.layout.school_ad_detail2, casts the result to this type, and falls back to the default
 * DataBindingComponent. The generated implementation assigns the three final fields once. The
 * title binding it also creates is not exposed through this type.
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

import sj.keyboard.XhsEmoticonsKeyBoard;

public abstract class SchoolAdDetail2Binding extends ViewDataBinding {
  @NonNull
  public final EmojiKeyboard1 emojiKeyboard;

  @NonNull
  public final XhsEmoticonsKeyBoard xhsKeyboard;

  @NonNull
  public final LinearLayout commentsLayout;

  /**
   * The arguments are the emoji keyboard, the Xhs keyboard and the comments layout. The
   * implementation passes slots 3, 0 and 1 in that order, so the Xhs keyboard is the root view.
   */
  protected SchoolAdDetail2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EmojiKeyboard1 emojiKeyboard, XhsEmoticonsKeyBoard xhsKeyboard,
      LinearLayout commentsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emojiKeyboard = emojiKeyboard;
    this.xhsKeyboard = xhsKeyboard;
    this.commentsLayout = commentsLayout;
  }

  @NonNull
  public static SchoolAdDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The other overloads lead to this one or to its null-parent variant below.
    return (SchoolAdDetail2Binding)DataBindingUtil.inflate(inflater, R.layout.school_ad_detail2, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolAdDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SchoolAdDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SchoolAdDetail2Binding)DataBindingUtil.inflate(inflater, R.layout.school_ad_detail2, null, false, component);
  }

  /**
   * Wraps views already inflated from this layout instead of inflating new ones.
   */
  public static SchoolAdDetail2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolAdDetail2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SchoolAdDetail2Binding)bind(component, view, R.layout.school_ad_detail2);
  }
}
