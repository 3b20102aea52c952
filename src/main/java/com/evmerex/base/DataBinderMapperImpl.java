/*
 * Maps Android layout resource ids and root-view tags to binding objects for the data binding
 * library. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local number
 * from 1 to 38. That number selects a switch case, which checks the root view's tag against the
 * one string the layout expects and then builds the matching binding class. The reverse direction,
 * from tag to layout id, goes through TagLayoutIdTable, and binding-variable ids are named through
 * BrNameTable. The three tables and the switch cases are separate lists that must be kept in step
 * by hand, and collectDependencies names one further mapper from the library's base adapters
 * package.
 */
package com.evmerex.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.base.databinding.ActivityBaseNorefreshListBindingImpl;
import com.evmerex.base.databinding.ActivityBridgeWebviewBindingImpl;
import com.evmerex.base.databinding.ActivityMapSelectlocationFilterBindingImpl;
import com.evmerex.base.databinding.ActivityPicBindingImpl;
import com.evmerex.base.databinding.ActivityTitleIncludebackBindingImpl;
import com.evmerex.base.databinding.ActivityTitleIncludebackIncludecloseBindingImpl;
import com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineBindingImpl;
import com.evmerex.base.databinding.ActivityTitleIncludebackNoviewlineRighticonBindingImpl;
import com.evmerex.base.databinding.ActivityTitleLeftScanBindingImpl;
import com.evmerex.base.databinding.ActivityTitleNobackBindingImpl;
import com.evmerex.base.databinding.ActivityZxingscanResultBindingImpl;
import com.evmerex.base.databinding.CustomDatePickerBindingImpl;
import com.evmerex.base.databinding.DialogLayoutLoadingBindingImpl;
import com.evmerex.base.databinding.FtBaseListBindingImpl;
import com.evmerex.base.databinding.HomeGuide1BindingImpl;
import com.evmerex.base.databinding.HomeGuide2BindingImpl;
import com.evmerex.base.databinding.HomeGuide3BindingImpl;
import com.evmerex.base.databinding.HomeGuide4BindingImpl;
import com.evmerex.base.databinding.HomeGuide5BindingImpl;
import com.evmerex.base.databinding.HomePopCodeNoticeBindingImpl;
import com.evmerex.base.databinding.IncludeLayoutLoadingBindingImpl;
import com.evmerex.base.databinding.ItemRadiobuttonBindingImpl;
import com.evmerex.base.databinding.LayoutDialogBottomWithcloseBindingImpl;
import com.evmerex.base.databinding.LayoutEmptyBindingImpl;
import com.evmerex.base.databinding.LayoutLoadingBindingImpl;
import com.evmerex.base.databinding.LayoutNetworkErrorBindingImpl;
import com.evmerex.base.databinding.LayoutPostSelectPopBindingImpl;
import com.evmerex.base.databinding.LayoutSelectPopBindingImpl;
import com.evmerex.base.databinding.LayoutSelectWithTitleClosePopBindingImpl;
import com.evmerex.base.databinding.LayoutToolbarNormalBindingImpl;
import com.evmerex.base.databinding.LayoutToolbarNormalPostBindingImpl;
import com.evmerex.base.databinding.PopCommonDialogBindingImpl;
import com.evmerex.base.databinding.PopFirstcategoryPostBindingImpl;
import com.evmerex.base.databinding.PopHomeRefreshBindingImpl;
import com.evmerex.base.databinding.PopLeavePageDialogBindingImpl;
import com.evmerex.base.databinding.PopPremiumBindingImpl;
import com.evmerex.base.databinding.PopPremiumSettingBindingImpl;
import com.evmerex.base.databinding.PopUpdateNoticeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every lookup reads static tables, so any instance behaves like any
 * other, and the tables are filled at most once per class load.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Translates an R.layout id to the local number used by the switch cases. SparseIntArray.get
   * returns 0 for an absent key, which is why local numbers start at 1: 0 means "not one of these
   * layouts". The capacity 38 equals the number of entries put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Each local number must equal the case label that builds the same layout's binding in both
    // getDataBinder overloads. For example, activity_pic maps to 4, and case 4 checks for the tag
    // "layout/activity_pic_0". Reusing a number would send a layout to another layout's case,
    // which would then throw because the tag does not match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_norefresh_list, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bridge_webview, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_selectlocation_filter, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic, 4);
    // Local numbers 5 through 9 belong to layouts whose binding constructors are called with a
    // View array; the array overload of getDataBinder has cases only for these and for 30 and 31.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_includeback, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_includeback_includeclose, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_includeback_noviewline, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_includeback_noviewline_righticon, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_left_scan, 9);
    // Number 10 sits between the array-built groups but is built from a single view, so it has no
    // case in the array overload.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_title_noback, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zxingscan_result, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_date_picker, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_loading, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ft_base_list, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_guide1, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_guide2, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_guide3, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_guide4, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_guide5, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_code_notice, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_layout_loading, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radiobutton, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_bottom_withclose, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_network_error, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_post_select_pop, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_pop, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_with_title_close_pop, 29);
    // Numbers 30 and 31 are the other two array-built layouts, with cases in both overloads.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_normal, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_normal_post, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_common_dialog, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_firstcategory_post, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_home_refresh, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_leave_page_dialog, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_premium, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_premium_setting, 37);
    // The highest local number, 38, is also the last switch case. A new layout would take 39 and
    // would need a matching case and a TagLayoutIdTable entry; SparseIntArray grows past its
    // initial capacity, so the 38 is only a sizing hint.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_update_notice, 38);
  }

  /**
   * Builds the binding for one root view. For a layout that is not in the lookup, the method
   * returns null without reading the view. For a known layout, the view's tag must equal exactly
   * "layout/<name>_0", or an exception is thrown. Cases 5 to 9, 30 and 31 wrap the view in a
   * one-element array before construction.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.pop_premium yields 36 and reaches case 36, while a layout id this table
    // does not hold yields 0 and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The view is dereferenced only after the layout is known, so a null view with a known
      // layout id fails here with NullPointerException.
      final Object tag = view.getTag();
      // The null check comes before the switch. A missing tag therefore throws RuntimeException
      // for any known layout, while a wrong non-null tag throws IllegalArgumentException from its
      // own case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare by calling equals on the literal, so a non-String
      // tag simply fails the comparison; then either construct the binding or throw. There is no
      // default branch, so a local number without a case would fall through to return null.
      switch(localizedLayoutId) {
        case  1: {
          // This string must match the key used for the same layout in TagLayoutIdTable, so that
          // getLayoutId and this method agree about which tag belongs to which layout.
          if ("layout/activity_base_norefresh_list_0".equals(tag)) {
            return new ActivityBaseNorefreshListBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation, so a non-String tag appears through its toString.
          throw new IllegalArgumentException("The tag for activity_base_norefresh_list is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_bridge_webview_0".equals(tag)) {
            return new ActivityBridgeWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bridge_webview is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_map_selectlocation_filter_0".equals(tag)) {
            return new ActivityMapSelectlocationFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_selectlocation_filter is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_pic_0".equals(tag)) {
            return new ActivityPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_title_includeback_0".equals(tag)) {
            // The single view becomes a one-element array. The array overload builds the same
            // class from the caller's array, so both paths call the constructor with the same
            // parameter shape.
            return new ActivityTitleIncludebackBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_title_includeback_includeclose_0".equals(tag)) {
            return new ActivityTitleIncludebackIncludecloseBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback_includeclose is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_title_includeback_noviewline_0".equals(tag)) {
            return new ActivityTitleIncludebackNoviewlineBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback_noviewline is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_title_includeback_noviewline_righticon_0".equals(tag)) {
            return new ActivityTitleIncludebackNoviewlineRighticonBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback_noviewline_righticon is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_title_left_scan_0".equals(tag)) {
            return new ActivityTitleLeftScanBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for activity_title_left_scan is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_title_noback_0".equals(tag)) {
            // Unlike its neighbours 5 to 9, activity_title_noback is constructed from the view
            // itself, not from an array.
            return new ActivityTitleNobackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_title_noback is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_zxingscan_result_0".equals(tag)) {
            return new ActivityZxingscanResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_zxingscan_result is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/custom_date_picker_0".equals(tag)) {
            return new CustomDatePickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_date_picker is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/dialog_layout_loading_0".equals(tag)) {
            return new DialogLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_loading is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/ft_base_list_0".equals(tag)) {
            return new FtBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ft_base_list is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/home_guide1_0".equals(tag)) {
            return new HomeGuide1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_guide1 is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/home_guide2_0".equals(tag)) {
            return new HomeGuide2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_guide2 is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/home_guide3_0".equals(tag)) {
            return new HomeGuide3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_guide3 is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/home_guide4_0".equals(tag)) {
            return new HomeGuide4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_guide4 is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/home_guide5_0".equals(tag)) {
            return new HomeGuide5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_guide5 is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/home_pop_code_notice_0".equals(tag)) {
            return new HomePopCodeNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_code_notice is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/include_layout_loading_0".equals(tag)) {
            return new IncludeLayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_layout_loading is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/item_radiobutton_0".equals(tag)) {
            return new ItemRadiobuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radiobutton is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/layout_dialog_bottom_withclose_0".equals(tag)) {
            return new LayoutDialogBottomWithcloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dialog_bottom_withclose is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new LayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/layout_loading_0".equals(tag)) {
            return new LayoutLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/layout_network_error_0".equals(tag)) {
            return new LayoutNetworkErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_network_error is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/layout_post_select_pop_0".equals(tag)) {
            return new LayoutPostSelectPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_post_select_pop is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/layout_select_pop_0".equals(tag)) {
            return new LayoutSelectPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_pop is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/layout_select_with_title_close_pop_0".equals(tag)) {
            return new LayoutSelectWithTitleClosePopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_with_title_close_pop is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/layout_toolbar_normal_0".equals(tag)) {
            // Wrapped into an array in the same way as cases 5 to 9; the same holds for case 31
            // below.
            return new LayoutToolbarNormalBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_normal is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_toolbar_normal_post_0".equals(tag)) {
            return new LayoutToolbarNormalPostBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_normal_post is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/pop_common_dialog_0".equals(tag)) {
            return new PopCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_common_dialog is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/pop_firstcategory_post_0".equals(tag)) {
            return new PopFirstcategoryPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_firstcategory_post is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/pop_home_refresh_0".equals(tag)) {
            return new PopHomeRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_home_refresh is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/pop_leave_page_dialog_0".equals(tag)) {
            return new PopLeavePageDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_leave_page_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/pop_premium_0".equals(tag)) {
            return new PopPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_premium is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/pop_premium_setting_0".equals(tag)) {
            return new PopPremiumSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_premium_setting is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/pop_update_notice_0".equals(tag)) {
            return new PopUpdateNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_update_notice is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case above
    // either returns a binding or throws.
    return null;
  }

  /**
   * Builds a binding from several root views, checking only the first view's tag. Only the seven
   * array-built layouts have cases here. A known single-view layout such as activity_pic (4) with
   * a non-null tag passes the null check, matches no case and returns null, so such layouts are
   * served only by the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the later views are not checked here. A null first
      // element with a known layout id throws NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.layout_toolbar_normal gives 30. With views[0] tagged
      // "layout/layout_toolbar_normal_0", the whole array is passed unchanged to
      // LayoutToolbarNormalBindingImpl.
      switch(localizedLayoutId) {
        case  5: {
          if ("layout/activity_title_includeback_0".equals(tag)) {
            return new ActivityTitleIncludebackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_title_includeback_includeclose_0".equals(tag)) {
            return new ActivityTitleIncludebackIncludecloseBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback_includeclose is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_title_includeback_noviewline_0".equals(tag)) {
            return new ActivityTitleIncludebackNoviewlineBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback_noviewline is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_title_includeback_noviewline_righticon_0".equals(tag)) {
            return new ActivityTitleIncludebackNoviewlineRighticonBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_title_includeback_noviewline_righticon is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_title_left_scan_0".equals(tag)) {
            return new ActivityTitleLeftScanBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for activity_title_left_scan is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/layout_toolbar_normal_0".equals(tag)) {
            return new LayoutToolbarNormalBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_normal is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/layout_toolbar_normal_post_0".equals(tag)) {
            return new LayoutToolbarNormalPostBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_normal_post is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known layouts that have no array case.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag and a tag not in the table both
   * give 0, the same value that marks "unknown" in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use here triggers TagLayoutIdTable's static initializer, so the map is built on
    // the first call to this method, not when the outer class loads.
    Integer tmpVal = TagLayoutIdTable.tagToLayoutId.get(tag);
    // The null check must come before unboxing: returning tmpVal directly when it is null would
    // throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable id. Only id 0 has an entry, which gives "_all".
   * SparseArray.get returns null for every other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrNameTable.brNames.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. Each call makes a new list and a new
   * mapper instance, and the list's initial capacity of 1 matches its single element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested class, its static map is initialized on first access from getLayoutId, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class TagLayoutIdTable {
    /**
     * Keys are the exact tag strings the switch cases compare against, and values are R.layout
     * ids. The capacity 38 is the entry count.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(38);

    static {
      // Every key has the form "layout/<layout name>_0", the same string the matching case
      // expects. If a key differed from its case, getLayoutId would succeed while getDataBinder
      // throws IllegalArgumentException for the same view.
      tagToLayoutId.put("layout/activity_base_norefresh_list_0", R.layout.activity_base_norefresh_list);
      tagToLayoutId.put("layout/activity_bridge_webview_0", R.layout.activity_bridge_webview);
      tagToLayoutId.put("layout/activity_map_selectlocation_filter_0", R.layout.activity_map_selectlocation_filter);
      tagToLayoutId.put("layout/activity_pic_0", R.layout.activity_pic);
      tagToLayoutId.put("layout/activity_title_includeback_0", R.layout.activity_title_includeback);
      tagToLayoutId.put("layout/activity_title_includeback_includeclose_0", R.layout.activity_title_includeback_includeclose);
      tagToLayoutId.put("layout/activity_title_includeback_noviewline_0", R.layout.activity_title_includeback_noviewline);
      tagToLayoutId.put("layout/activity_title_includeback_noviewline_righticon_0", R.layout.activity_title_includeback_noviewline_righticon);
      tagToLayoutId.put("layout/activity_title_left_scan_0", R.layout.activity_title_left_scan);
      tagToLayoutId.put("layout/activity_title_noback_0", R.layout.activity_title_noback);
      tagToLayoutId.put("layout/activity_zxingscan_result_0", R.layout.activity_zxingscan_result);
      tagToLayoutId.put("layout/custom_date_picker_0", R.layout.custom_date_picker);
      tagToLayoutId.put("layout/dialog_layout_loading_0", R.layout.dialog_layout_loading);
      tagToLayoutId.put("layout/ft_base_list_0", R.layout.ft_base_list);
      tagToLayoutId.put("layout/home_guide1_0", R.layout.home_guide1);
      tagToLayoutId.put("layout/home_guide2_0", R.layout.home_guide2);
      tagToLayoutId.put("layout/home_guide3_0", R.layout.home_guide3);
      tagToLayoutId.put("layout/home_guide4_0", R.layout.home_guide4);
      tagToLayoutId.put("layout/home_guide5_0", R.layout.home_guide5);
      tagToLayoutId.put("layout/home_pop_code_notice_0", R.layout.home_pop_code_notice);
      tagToLayoutId.put("layout/include_layout_loading_0", R.layout.include_layout_loading);
      tagToLayoutId.put("layout/item_radiobutton_0", R.layout.item_radiobutton);
      tagToLayoutId.put("layout/layout_dialog_bottom_withclose_0", R.layout.layout_dialog_bottom_withclose);
      tagToLayoutId.put("layout/layout_empty_0", R.layout.layout_empty);
      tagToLayoutId.put("layout/layout_loading_0", R.layout.layout_loading);
      tagToLayoutId.put("layout/layout_network_error_0", R.layout.layout_network_error);
      tagToLayoutId.put("layout/layout_post_select_pop_0", R.layout.layout_post_select_pop);
      tagToLayoutId.put("layout/layout_select_pop_0", R.layout.layout_select_pop);
      tagToLayoutId.put("layout/layout_select_with_title_close_pop_0", R.layout.layout_select_with_title_close_pop);
      tagToLayoutId.put("layout/layout_toolbar_normal_0", R.layout.layout_toolbar_normal);
      tagToLayoutId.put("layout/layout_toolbar_normal_post_0", R.layout.layout_toolbar_normal_post);
      tagToLayoutId.put("layout/pop_common_dialog_0", R.layout.pop_common_dialog);
      tagToLayoutId.put("layout/pop_firstcategory_post_0", R.layout.pop_firstcategory_post);
      tagToLayoutId.put("layout/pop_home_refresh_0", R.layout.pop_home_refresh);
      tagToLayoutId.put("layout/pop_leave_page_dialog_0", R.layout.pop_leave_page_dialog);
      tagToLayoutId.put("layout/pop_premium_0", R.layout.pop_premium);
      tagToLayoutId.put("layout/pop_premium_setting_0", R.layout.pop_premium_setting);
      // Final entry. This map, INTERNAL_LAYOUT_ID_LOOKUP and the single-view switch each hold 38
      // layouts, and the same names appear in all three.
      tagToLayoutId.put("layout/pop_update_notice_0", R.layout.pop_update_notice);
    }
  }

  /**
   * Names binding variable ids for convertBrIdToString. Like TagLayoutIdTable, its static array is
   * filled on first access.
   */
  private static class BrNameTable {
    /**
     * The capacity is 2 but only one entry is put; SparseArray grows if more names are added.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", and it is the only id this table names, so every other id gets null
      // from convertBrIdToString.
      brNames.put(0, "_all");
    }
  }
}
