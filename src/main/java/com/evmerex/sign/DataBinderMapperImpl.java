/*
 * Maps the layout resource ids and root-view tags of ten sign screens to their binding classes. A
 * layout id is first turned into a local code from 1 to 10 through INTERNAL_LAYOUT_ID_LOOKUP. The
 * switch in getDataBinder then picks the binding class for that code, but only after the root
 * view's tag matches the expected "layout/<name>_0" string. getLayoutId goes the other way, from
 * tag to layout id, through InnerLayoutIdLookup. collectDependencies names the mappers of other
 * modules, so ids this one does not know can be resolved there.
 */
package com.evmerex.sign;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run from 1 to 10 and never use 0, because SparseIntArray.get returns 0 for a
   * missing key, and 0 therefore means the id is not one of these layouts.
   */
  private static final int LAYOUT_SIGNACCOUNTACTIVITY = 1;

  private static final int LAYOUT_SIGNACTIVITYLOGIN = 2;

  private static final int LAYOUT_SIGNFORGETACCOUNTACTIVITY = 3;

  private static final int LAYOUT_SIGNFORGETPASSWORDACTIVITY = 4;

  private static final int LAYOUT_SIGNPASSWORDACTIVITY = 5;

  private static final int LAYOUT_SIGNRESETPASSWORDACTIVITY = 6;

  private static final int LAYOUT_SIGNUPVERIFYACTIVITY = 7;

  private static final int LAYOUT_SIGNUSERINFOACTIVITY = 8;

  private static final int LAYOUT_SIGNVERIFYACTIVITY = 9;

  private static final int LAYOUT_SIGNVERIFYFREQUENTLYACTIVITY = 10;

  /**
   * Table from resource id to local code, sized for ten entries and filled once in the static
   * block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_account_activity, LAYOUT_SIGNACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_activity_login, LAYOUT_SIGNACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_forget_account_activity, LAYOUT_SIGNFORGETACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_forget_password_activity, LAYOUT_SIGNFORGETPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_password_activity, LAYOUT_SIGNPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_reset_password_activity, LAYOUT_SIGNRESETPASSWORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_up_verify_activity, LAYOUT_SIGNUPVERIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_user_info_activity, LAYOUT_SIGNUSERINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_verify_activity, LAYOUT_SIGNVERIFYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.sign.R.layout.sign_verify_frequently_activity, LAYOUT_SIGNVERIFYFREQUENTLYACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, skips the whole block and returns null, so another mapper can try it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag means the view was not inflated through data binding, and that is reported by
      // throwing rather than by returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SIGNACCOUNTACTIVITY: {
          // The literal is on the left, so a tag that is not a String just fails equals. For
          // example, the id of sign_account_activity gives code 1; the tag
          // "layout/sign_account_activity_0" builds SignAccountActivityBindingImpl, and any other
          // tag throws IllegalArgumentException naming the received tag.
          if ("layout/sign_account_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNACTIVITYLOGIN: {
          if ("layout/sign_activity_login_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFORGETACCOUNTACTIVITY: {
          if ("layout/sign_forget_account_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignForgetAccountActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_forget_account_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNFORGETPASSWORDACTIVITY: {
          if ("layout/sign_forget_password_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignForgetPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_forget_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNPASSWORDACTIVITY: {
          if ("layout/sign_password_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNRESETPASSWORDACTIVITY: {
          if ("layout/sign_reset_password_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignResetPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_reset_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUPVERIFYACTIVITY: {
          if ("layout/sign_up_verify_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignUpVerifyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_up_verify_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNUSERINFOACTIVITY: {
          if ("layout/sign_user_info_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignUserInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_user_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNVERIFYACTIVITY: {
          if ("layout/sign_verify_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignVerifyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_verify_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNVERIFYFREQUENTLYACTIVITY: {
          if ("layout/sign_verify_frequently_activity_0".equals(tag)) {
            return new com.evmerex.sign.databinding.SignVerifyFrequentlyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sign_verify_frequently_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since only codes 1 to 10 are stored and each
    // of those ten cases returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known id only the first view's tag is checked; this method builds no binding from a
    // view array, so it throws on a missing tag and otherwise returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id, or gives 0 when the tag is not one of the ten keys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives "_all" for id 0 and null for any other id, since that is the only entry stored.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new base-adapters mapper and a new base-module mapper are built on each call; the base
    // module owns the title include layout used by these screens.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evmerex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the table is built only when convertBrIdToString first touches the class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Its keys are the same ten tag strings getDataBinder checks, so a tag read back through
   * getLayoutId leads to the same binding class.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/sign_account_activity_0", com.evmerex.sign.R.layout.sign_account_activity);
      sKeys.put("layout/sign_activity_login_0", com.evmerex.sign.R.layout.sign_activity_login);
      sKeys.put("layout/sign_forget_account_activity_0", com.evmerex.sign.R.layout.sign_forget_account_activity);
      sKeys.put("layout/sign_forget_password_activity_0", com.evmerex.sign.R.layout.sign_forget_password_activity);
      sKeys.put("layout/sign_password_activity_0", com.evmerex.sign.R.layout.sign_password_activity);
      sKeys.put("layout/sign_reset_password_activity_0", com.evmerex.sign.R.layout.sign_reset_password_activity);
      sKeys.put("layout/sign_up_verify_activity_0", com.evmerex.sign.R.layout.sign_up_verify_activity);
      sKeys.put("layout/sign_user_info_activity_0", com.evmerex.sign.R.layout.sign_user_info_activity);
      sKeys.put("layout/sign_verify_activity_0", com.evmerex.sign.R.layout.sign_verify_activity);
      sKeys.put("layout/sign_verify_frequently_activity_0", com.evmerex.sign.R.layout.sign_verify_frequently_activity);
    }
  }
}
