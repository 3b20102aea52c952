/*
 * Concrete binding for sign_account_activity that finds its views once and holds the binding of
 * the included title bar. The static block tells mapBindings that slot 0, the root, includes
 * activity_title_includeback at slot 1, and it maps six view ids to slots 2 to 7. The constructor
 * casts those slots into the parent's fields. With no bound expressions, a rebind only forwards to
 * the included binding, and the dirty flag just records that a pass is pending.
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

public class SignAccountActivityBindingImpl extends SignAccountActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots: 0 for the root, 1 for the include, and 2 through 7 for the ids.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"activity_title_includeback"},
        new int[] {1},
        new int[] {com.evmerex.base.R.layout.activity_title_includeback});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.logo_view, 2);
    sViewsWithIds.put(R.id.logo2_view, 3);
    sViewsWithIds.put(R.id.et_name, 4);
    sViewsWithIds.put(R.id.iv_clear_name, 5);
    sViewsWithIds.put(R.id.next, 6);
    sViewsWithIds.put(R.id.tv_notice, 7);
  }
  // views
  @NonNull
  private final LinearLayout rootLayout;
  @Nullable
  private final ActivityTitleIncludebackBinding titleInclude;

  public SignAccountActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the view tree once and fills the Object array that the private constructor
    // unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SignAccountActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is not field order: slot 4 is the name field, 5 the clear icon, 3 and 2 the
    // logos, 6 the next button and 7 the notice.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        );
    this.titleInclude = (com.evmerex.base.databinding.ActivityTitleIncludebackBinding) bindings[1];
    // Registering the include links its rebinding and lifecycle to this binding.
    setContainedBinding(this.titleInclude);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // The root's plain tag is cleared once it has been used for mapping, and setRootTag then links
    // this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag and marks the whole layout for a rebind; the field starts as all
        // ones until this first call.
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
    // Pending work in the title include also counts, so a pending pass is not skipped while only
    // the include is dirty.
    if (titleInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included binding observes the same owner.
    titleInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock means a flag set after this point schedules a new pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(titleInclude);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id and stores nothing.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
