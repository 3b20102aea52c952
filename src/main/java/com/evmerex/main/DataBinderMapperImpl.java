/*
 * Maps this module's data-binding layouts to their binding classes. Layout resource ids are turned
 * into small local codes, and getDataBinder checks the root view's tag against the expected tag
 * string before building the matching binding; a missing tag throws, and a wrong tag throws
 * IllegalArgumentException. getLayoutId goes the other way, from a tag string to a layout id.
 * collectDependencies lists the mappers of the base data-binding adapters and the base module, so
 * layouts outside this module are looked up there.
 */
package com.evmerex.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.main.databinding.MainActivityMainBindingImpl;
import com.evmerex.main.databinding.MainActivitySplashBindingImpl;
import com.evmerex.main.databinding.MainActivityWelcomeBindingImpl;
import com.evmerex.main.databinding.MainFragmentWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because a lookup miss in the sparse array returns 0, which
   * getDataBinder reads as "not ours".
   */
  private static final int LAYOUT_MAINACTIVITYMAIN = 1;
  private static final int LAYOUT_MAINACTIVITYSPLASH = 2;
  private static final int LAYOUT_MAINACTIVITYWELCOME = 3;
  private static final int LAYOUT_MAINFRAGMENTWELCOME = 4;

  private static final SparseIntArray layoutIdsBySparse;
  static {
    layoutIdsBySparse = new SparseIntArray(4);
  }
    /**
     * Kept in a nested class so the tag-to-layout map is filled only when getLayoutId first reads
     * it.
     */
    private static class LayoutIdMap {
      static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(4);

      static {
        layoutIds.put("layout/main_activity_main_0", R.layout.main_activity_main);
        layoutIds.put("layout/main_activity_splash_0", R.layout.main_activity_splash);
        layoutIds.put("layout/main_activity_welcome_0", R.layout.main_activity_welcome);
        layoutIds.put("layout/main_fragment_welcome_0", R.layout.main_fragment_welcome);
      }
    }
    /**
     * Holds only id 0 mapped to "_all"; any other id returns null from convertBrIdToString.
     */
    private static class BrIdMap {
      static final SparseArray<String> brIds = new SparseArray<String>(2);

      static {
        brIds.put(0, "_all");
      }
    }
  static {
    // Each layout resource id maps to its local code; ids not added here return 0 from get.
    layoutIdsBySparse.put(R.layout.main_activity_main, LAYOUT_MAINACTIVITYMAIN);
    layoutIdsBySparse.put(R.layout.main_activity_splash, LAYOUT_MAINACTIVITYSPLASH);
    layoutIdsBySparse.put(R.layout.main_activity_welcome, LAYOUT_MAINACTIVITYWELCOME);
    layoutIdsBySparse.put(R.layout.main_fragment_welcome, LAYOUT_MAINFRAGMENTWELCOME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdsBySparse.get(layoutId);
    // Example: main_activity_splash maps to 2, which passes this test and selects the splash case;
    // a layout from another module maps to 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITYMAIN: {
          // The tag must match exactly, including the _0 suffix; any other value throws and names
          // the tag that was received.
          if ("layout/main_activity_main_0".equals(tag)) {
            return new MainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYSPLASH: {
          if ("layout/main_activity_splash_0".equals(tag)) {
            return new MainActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITYWELCOME: {
          if ("layout/main_activity_welcome_0".equals(tag)) {
            return new MainActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENTWELCOME: {
          if ("layout/main_fragment_welcome_0".equals(tag)) {
            return new MainFragmentWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment_welcome is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the layout, so another mapper can be
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsBySparse.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; a missing tag throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag or an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIds.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Order follows the adds below: the library's base adapters first, then the base module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evmerex.base.DataBinderMapperImpl());
    return result;
  }
}
