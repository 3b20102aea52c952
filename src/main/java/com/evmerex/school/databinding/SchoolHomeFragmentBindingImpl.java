/*
 * Builds the school_home_fragment binding and ties it to a nested binding for the included
 * school_home_title layout. mapBindings fills five slots: the root LinearLayout, a RelativeLayout,
 * contentLayout as the include container, the title binding and the keyboard. The nested binding
 * is registered as contained. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to it, so refreshing or checking this binding also covers the
 * title.
 */
package com.evmerex.school.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evmerex.base.widget.emoji.EmojiKeyboard1;
import com.evmerex.school.R;

public class SchoolHomeFragmentBindingImpl extends SchoolHomeFragmentBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the five binding slots; setIncludes says the view in slot 2 includes
    // school_home_title, whose binding goes into slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
            new String[]{"school_home_title"},
            new int[]{3},
            new int[]{R.layout.school_home_title});
    sViewsWithIds = new SparseIntArray();
    // Only the keyboard is located by id, at slot 4; slots 1 and 2 do not appear in this table.
    sViewsWithIds.put(R.id.keyboard, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RelativeLayout mboundView1;
  // included title layout
  @Nullable
  private final SchoolHomeTitleBinding mboundView3;

  public SchoolHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SchoolHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EmojiKeyboard1) bindings[4]
        , (LinearLayout) bindings[2]
        );
    // Clears the tag of each located view; the included title's views are cleared by the title
    // binding's own constructor.
    this.contentLayout.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RelativeLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (SchoolHomeTitleBinding) bindings[3];
    // Records this binding as the title binding's container; the overrides below still pass
    // invalidation, lifecycle and execution to it explicitly.
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Invalidates the title binding too, so a full refresh reaches the included views.
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the title binding counts as pending here even when this binding's own flag
    // is clear.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so both bindings follow one lifecycle.
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Accepts every variableId without storing anything.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the title binding's pending work in the same pass, after this binding's own flag has
    // been cleared.
    executeBindingsOn(mboundView3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
