/*
 * Concrete binding for sign_activity_login that finds its five option views and the title include
 * in one pass over the view tree. The static tables place the root at slot 0,
 * activity_title_includeback at slot 1, and five ids at slots 2 to 6. The constructor hands those
 * slots to the parent. Rebinding holds no expressions of its own and only runs the included title
 * binding.
 */
package com.evmerex.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.sign.R;
import com.evmerex.base.databinding.ActivityTitleIncludebackBinding;

public class SignActivityLoginBindingImpl extends SignActivityLoginBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: root, include, and five view ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_includeback"},
        new int[] {1},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_email, 2);
    sViewsWithIds.put(R.id.ll_phone, 3);
    sViewsWithIds.put(R.id.forget_password, 4);
    sViewsWithIds.put(R.id.ll_face, 5);
    sViewsWithIds.put(R.id.ll_google, 6);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final ActivityTitleIncludebackBinding titleInclude;

  public SignActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SignActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 is the forget-password link, 2 email, 5 face, 6 Google and 3 phone, following the id
    // table above rather than field order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.titleInclude = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
    // Makes the title include a child binding, so it takes part in this binding's rebinds.
    setContainedBinding(this.titleInclude);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Links this binding to the root view after its plain tag is cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single flag bit means "rebind everything"; the all-ones start value is replaced here
        // during construction.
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
    // Also true while only the included title bar has work pending.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the include on the same lifecycle owner as this binding.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Swapping the flags under the lock keeps a concurrent invalidate from being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is tracked, so every change is ignored.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted without being stored.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
