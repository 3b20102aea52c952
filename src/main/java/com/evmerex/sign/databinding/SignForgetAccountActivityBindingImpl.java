/*
 * Concrete binding for sign_forget_account_activity that maps the root, the title include and
 * three ids into five slots, then exposes the views through the parent's fields. The static tables
 * are shared by every instance and read by mapBindings in the public constructor. With no
 * expressions in the layout, executeBindings only forwards to the included title binding, and the
 * dirty flag marks that a pass is due.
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

public class SignForgetAccountActivityBindingImpl extends SignForgetAccountActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: 0 for the root, 1 for the include, and 2 to 4 for tv_number, create_account and
    // change.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_includeback"},
        new int[] {1},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_number, 2);
    sViewsWithIds.put(R.id.create_account, 3);
    sViewsWithIds.put(R.id.change, 4);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final ActivityTitleIncludebackBinding titleInclude;

  public SignForgetAccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SignForgetAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 4 becomes changeButton, 3 createAccountButton and 2 numberText.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.titleInclude = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
    // Registers the title include as a child binding before the first invalidate.
    setContainedBinding(this.titleInclude);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The root tag now points at this binding, so later lookups on the root find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 stands for the whole layout; the field starts as all ones until this call.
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
    // Pending work in the include keeps this binding reporting pending too.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on to the include so both follow the same lifecycle.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared under the lock before the include runs, so a change arriving during
      // the pass schedules another one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so no change is ever reported.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports success for any variable id while keeping nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
