/*
 * Stand-in for androidx.databinding.ViewStubProxy (databinding-runtime, not served): holds a
 * ViewStub of a binding layout and, once the stub is inflated, the binding of what it inflated.
 */
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
  private ViewDataBinding mContainingBinding;
  private ViewDataBinding mViewDataBinding;

  public ViewStubProxy(ViewStub viewStub) {
    // Unlike the library, this stub forwards to no OnInflateListener.
    viewStub.setOnInflateListener((stub, inflated) -> {
      DataBindingComponent component =
          mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
      mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
      if (mContainingBinding != null) {
        mContainingBinding.requestRebind();
      }
    });
  }

  public void setContainingBinding(ViewDataBinding containingBinding) {
    mContainingBinding = containingBinding;
  }

  /** The inflated layout's binding; null before inflation or when it is not a binding layout. */
  public ViewDataBinding getBinding() {
    return mViewDataBinding;
  }
}
