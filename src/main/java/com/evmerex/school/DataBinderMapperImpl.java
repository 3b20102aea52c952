/*
 * Maps this module's layout resource ids to small local numbers, then checks the root's tag
 * against the one accepted string before building the matching binding class. The single-view
 * getDataBinder handles thirteen layouts and the View[] overload handles the two title bars. Each
 * overload returns null for anything it does not cover. getLayoutId does the reverse lookup from
 * tag to resource id, convertBrIdToString names binding ids, and collectDependencies lists the
 * mappers of the base-adapters library and the base module.
 */
package com.evmerex.school;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.school.databinding.LayoutSelectTagPopBindingImpl;
import com.evmerex.school.databinding.SchoolActivityPostBindingImpl;
import com.evmerex.school.databinding.SchoolActivityTitleIncludebackBindingImpl;
import com.evmerex.school.databinding.SchoolAdDetailBindingImpl;
import com.evmerex.school.databinding.SchoolAdDetail2BindingImpl;
import com.evmerex.school.databinding.SchoolAdDetail22BindingImpl;
import com.evmerex.school.databinding.SchoolAdlistActivityBindingImpl;
import com.evmerex.school.databinding.SchoolForumActivityBindingImpl;
import com.evmerex.school.databinding.SchoolGoodsFragmentMainBindingImpl;
import com.evmerex.school.databinding.SchoolGoodsListFtBindingImpl;
import com.evmerex.school.databinding.SchoolHomeActivitySearchBindingImpl;
import com.evmerex.school.databinding.SchoolHomeFragmentBindingImpl;
import com.evmerex.school.databinding.SchoolHomeTitleBindingImpl;
import com.evmerex.school.databinding.SchoolMainActivityMainBindingImpl;
import com.evmerex.school.databinding.SchoolMessageTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the campus module's binding layouts to their binding classes; the title bars are merge
 * layouts with several roots and bind through the View[] form.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 always
   * means a layout of another module.
   */
  private static final int LAYOUT_LAYOUTSELECTTAGPOP = 1;

  private static final int LAYOUT_SCHOOLACTIVITYPOST = 2;

  private static final int LAYOUT_SCHOOLACTIVITYTITLEINCLUDEBACK = 3;

  private static final int LAYOUT_SCHOOLADDETAIL = 4;

  private static final int LAYOUT_SCHOOLADDETAIL2 = 5;

  private static final int LAYOUT_SCHOOLADDETAIL22 = 6;

  private static final int LAYOUT_SCHOOLADLISTACTIVITY = 7;

  private static final int LAYOUT_SCHOOLFORUMACTIVITY = 8;

  private static final int LAYOUT_SCHOOLGOODSFRAGMENTMAIN = 9;

  private static final int LAYOUT_SCHOOLGOODSLISTFT = 10;

  private static final int LAYOUT_SCHOOLHOMEACTIVITYSEARCH = 11;

  private static final int LAYOUT_SCHOOLHOMEFRAGMENT = 12;

  private static final int LAYOUT_SCHOOLHOMETITLE = 13;

  private static final int LAYOUT_SCHOOLMAINACTIVITYMAIN = 14;

  private static final int LAYOUT_SCHOOLMESSAGETAB = 15;

  /**
   * Sized for the fifteen entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_tag_pop, LAYOUT_LAYOUTSELECTTAGPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_activity_post, LAYOUT_SCHOOLACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_activity_title_includeback, LAYOUT_SCHOOLACTIVITYTITLEINCLUDEBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_ad_detail, LAYOUT_SCHOOLADDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_ad_detail2, LAYOUT_SCHOOLADDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_ad_detail22, LAYOUT_SCHOOLADDETAIL22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_adlist_activity, LAYOUT_SCHOOLADLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_forum_activity, LAYOUT_SCHOOLFORUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_goods_fragment_main, LAYOUT_SCHOOLGOODSFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_goods_list_ft, LAYOUT_SCHOOLGOODSLISTFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_home_activity_search, LAYOUT_SCHOOLHOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_home_fragment, LAYOUT_SCHOOLHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_home_title, LAYOUT_SCHOOLHOMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_main_activity_main, LAYOUT_SCHOOLMAINACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.school_message_tab, LAYOUT_SCHOOLMESSAGETAB);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.school_message_tab maps to 15, while a resource id not in the table
    // gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a layout, so this throws rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case for 3 or 13, the title bars. Those skip every branch and return
      // null here, because the View[] overload builds them.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTSELECTTAGPOP: {
          // Only the exact "_0" tag is accepted. Any other tag for this layout throws
          // IllegalArgumentException instead of returning null.
          if("layout/layout_select_tag_pop_0".equals(tag)) {
            return new LayoutSelectTagPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_select_tag_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLACTIVITYPOST: {
          if("layout/school_activity_post_0".equals(tag)) {
            return new SchoolActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLADDETAIL: {
          if("layout/school_ad_detail_0".equals(tag)) {
            return new SchoolAdDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_ad_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLADDETAIL2: {
          if("layout/school_ad_detail2_0".equals(tag)) {
            return new SchoolAdDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_ad_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLADDETAIL22: {
          if("layout/school_ad_detail22_0".equals(tag)) {
            return new SchoolAdDetail22BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_ad_detail22 is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLADLISTACTIVITY: {
          if("layout/school_adlist_activity_0".equals(tag)) {
            return new SchoolAdlistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_adlist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLFORUMACTIVITY: {
          if("layout/school_forum_activity_0".equals(tag)) {
            return new SchoolForumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_forum_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLGOODSFRAGMENTMAIN: {
          if("layout/school_goods_fragment_main_0".equals(tag)) {
            return new SchoolGoodsFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_goods_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLGOODSLISTFT: {
          if("layout/school_goods_list_ft_0".equals(tag)) {
            return new SchoolGoodsListFtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_goods_list_ft is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLHOMEACTIVITYSEARCH: {
          if("layout/school_home_activity_search_0".equals(tag)) {
            return new SchoolHomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLHOMEFRAGMENT: {
          if("layout/school_home_fragment_0".equals(tag)) {
            return new SchoolHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLMAINACTIVITYMAIN: {
          if("layout/school_main_activity_main_0".equals(tag)) {
            return new SchoolMainActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_main_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLMESSAGETAB: {
          if("layout/school_message_tab_0".equals(tag)) {
            return new SchoolMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for school_message_tab is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before the lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the other roots are passed to the binding untouched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only local numbers 3 and 13 are handled. Every other layout of this module returns null
      // here.
      switch(localizedLayoutId) {
        case  LAYOUT_SCHOOLACTIVITYTITLEINCLUDEBACK: {
          if("layout/school_activity_title_includeback_0".equals(tag)) {
            return new SchoolActivityTitleIncludebackBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for school_activity_title_includeback is invalid. Received: " + tag);
        }
        case  LAYOUT_SCHOOLHOMETITLE: {
          if("layout/school_home_title_0".equals(tag)) {
            return new SchoolHomeTitleBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for school_home_title is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag maps to 0. For example, "layout/school_home_title_0" gives
    // R.layout.school_home_title.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an unregistered id. Only 0 ("_all") is registered, so every
    // other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // These two mappers are returned as this module's dependencies, so layouts not listed here can
    // be resolved through them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evmerex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As nested classes, the two tables are built only when first used, by convertBrIdToString or
   * getLayoutId, not when the mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(BindingIds._all, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tags getDataBinder accepts, so both directions agree on the fifteen
     * layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/layout_select_tag_pop_0", R.layout.layout_select_tag_pop);
      sKeys.put("layout/school_activity_post_0", R.layout.school_activity_post);
      sKeys.put("layout/school_activity_title_includeback_0", R.layout.school_activity_title_includeback);
      sKeys.put("layout/school_ad_detail_0", R.layout.school_ad_detail);
      sKeys.put("layout/school_ad_detail2_0", R.layout.school_ad_detail2);
      sKeys.put("layout/school_ad_detail22_0", R.layout.school_ad_detail22);
      sKeys.put("layout/school_adlist_activity_0", R.layout.school_adlist_activity);
      sKeys.put("layout/school_forum_activity_0", R.layout.school_forum_activity);
      sKeys.put("layout/school_goods_fragment_main_0", R.layout.school_goods_fragment_main);
      sKeys.put("layout/school_goods_list_ft_0", R.layout.school_goods_list_ft);
      sKeys.put("layout/school_home_activity_search_0", R.layout.school_home_activity_search);
      sKeys.put("layout/school_home_fragment_0", R.layout.school_home_fragment);
      sKeys.put("layout/school_home_title_0", R.layout.school_home_title);
      sKeys.put("layout/school_main_activity_main_0", R.layout.school_main_activity_main);
      sKeys.put("layout/school_message_tab_0", R.layout.school_message_tab);
    }
  }
}
