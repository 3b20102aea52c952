/*
 * Implements the school_ad_detail2 binding. Its root is the Xhs keyboard, and it embeds a title
 * binding taken from the base module. mapBindings fills four slots: 0 is the root keyboard, 1 is
 * the comments LinearLayout holding the include, 2 is the included
 * ActivityTitleIncludebackBinding, and 3 is the emoji keyboard found by id comments_keyboard.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included binding, which this class keeps private.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.R;
import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;
import com.evmerex.base.widget.emoji.EmojiKeyboard1;

import sj.keyboard.XhsEmoticonsKeyBoard;

/**
 * Concrete binding mixing layouts from two modules: the included title comes from com.evmerex.base.
 */
public class SchoolAdDetail2BindingImpl extends SchoolAdDetail2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // setIncludes(1, ...) places the include inside the view in slot 1 and stores its binding in
    // slot 2. The included layout id is taken from the base module's R.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"activity_title_includeback"},
        new int[] {2},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    sViewsWithIds = new SparseIntArray();
    // The school module's R is written out in full because the unqualified R imported in this file
    // is the base module's.
    sViewsWithIds.put(com.evmerex.school.R.id.comments_keyboard, 3);
  }

  private long mDirtyFlags = -1L;

  @Nullable
  private final ActivityTitleIncludebackBinding titleInclude;

  public SchoolAdDetail2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SchoolAdDetail2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0, so unlike the post screen no observed field slot is declared for
    // the include. onFieldChange always returns false.
    super(bindingComponent, root, 0, (EmojiKeyboard1) bindings[3], (XhsEmoticonsKeyBoard) bindings[0]
        , (LinearLayout) bindings[1]);
    this.xhsKeyboard.setTag(null);
    this.titleInclude = (ActivityTitleIncludebackBinding) bindings[2];
    // Links the title binding to this one so that its rebinds go through this binding.
    setContainedBinding(this.titleInclude);
    this.commentsLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    titleInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (titleInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Running this binding's pass also runs the included title's pending bindings. The copied
    // flags are not used.
    executeBindingsOn(titleInclude);
  }
}
