/*
 * Maps this module's layout resources to the binding classes that wrap their inflated views, so
 * the data binding library can build the right binding for a given layout id. A static
 * SparseIntArray turns each R.layout id into a small local constant. getDataBinder switches on
 * that constant, checks the root view's tag string and constructs the matching BindingImpl.
 * getLayoutId runs the reverse path, from a tag string back to an R.layout id, through a map in a
 * holder class that is built on first use, and convertBrIdToString resolves variable ids to names.
 * collectDependencies hands the library two further mappers, so layouts from other modules are
 * resolved by them.
 */
package com.evmerex.tribe;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.tribe.databinding.TribeActivityCommentBindingImpl;
import com.evmerex.tribe.databinding.TribeActivityDetailBindingImpl;
import com.evmerex.tribe.databinding.TribeActivityFollowsBindingImpl;
import com.evmerex.tribe.databinding.TribeActivityMainBindingImpl;
import com.evmerex.tribe.databinding.TribeActivityMyCommentsBindingImpl;
import com.evmerex.tribe.databinding.TribeActivityMyPostsBindingImpl;
import com.evmerex.tribe.databinding.TribeActivityPostBindingImpl;
import com.evmerex.tribe.databinding.TribeFragmentMainBindingImpl;
import com.evmerex.tribe.databinding.TribeLayoutEmptyBindingImpl;
import com.evmerex.tribe.databinding.TribeRecyclerItemDetailMoreBindingImpl;
import com.evmerex.tribe.databinding.TribeRecyclerItemDetailTipBindingImpl;
import com.evmerex.tribe.databinding.TribeRecyclerItemPostNodataBindingImpl;
import com.evmerex.tribe.databinding.TribeRecyclerItemPostTipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 13 with no gaps. They must stay above zero because SparseIntArray.get
   * returns 0 for an unknown key, and getDataBinder reads 0 as a layout that is not handled here.
   */
  private static final int LAYOUT_TRIBEACTIVITYCOMMENT = 1;

  private static final int LAYOUT_TRIBEACTIVITYDETAIL = 2;

  private static final int LAYOUT_TRIBEACTIVITYFOLLOWS = 3;

  private static final int LAYOUT_TRIBEACTIVITYMAIN = 4;

  private static final int LAYOUT_TRIBEACTIVITYMYCOMMENTS = 5;

  private static final int LAYOUT_TRIBEACTIVITYMYPOSTS = 6;

  private static final int LAYOUT_TRIBEACTIVITYPOST = 7;

  private static final int LAYOUT_TRIBEFRAGMENTMAIN = 8;

  private static final int LAYOUT_TRIBELAYOUTEMPTY = 9;

  private static final int LAYOUT_TRIBERECYCLERITEMDETAILMORE = 10;

  private static final int LAYOUT_TRIBERECYCLERITEMDETAILTIP = 11;

  private static final int LAYOUT_TRIBERECYCLERITEMPOSTNODATA = 12;

  private static final int LAYOUT_TRIBERECYCLERITEMPOSTTIP = 13;

  /**
   * The keys are resource ids, which are large and not contiguous, so a sparse map is used rather
   * than an array. The capacity of 13 matches the thirteen puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each layout is registered once. Adding a layout needs a constant above, a put here, a case
    // in getDataBinder and a tag entry in InnerLayoutIdLookup; without all four, lookups end in
    // null or 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_activity_comment, LAYOUT_TRIBEACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_activity_detail, LAYOUT_TRIBEACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_activity_follows, LAYOUT_TRIBEACTIVITYFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_activity_main, LAYOUT_TRIBEACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_activity_my_comments, LAYOUT_TRIBEACTIVITYMYCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_activity_my_posts, LAYOUT_TRIBEACTIVITYMYPOSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_activity_post, LAYOUT_TRIBEACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_fragment_main, LAYOUT_TRIBEFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_layout_empty, LAYOUT_TRIBELAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_recycler_item_detail_more, LAYOUT_TRIBERECYCLERITEMDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_recycler_item_detail_tip, LAYOUT_TRIBERECYCLERITEMDETAILTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_recycler_item_post_nodata, LAYOUT_TRIBERECYCLERITEMPOSTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tribe_recycler_item_post_tip, LAYOUT_TRIBERECYCLERITEMPOSTTIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.tribe_activity_detail maps to 2 and selects the detail case. An id from
    // another module maps to 0 and drops straight to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRIBEACTIVITYCOMMENT: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the IllegalArgumentException instead of throwing a
          // ClassCastException.
          if("layout/tribe_activity_comment_0".equals(tag)) {
            return new TribeActivityCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEACTIVITYDETAIL: {
          if("layout/tribe_activity_detail_0".equals(tag)) {
            return new TribeActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEACTIVITYFOLLOWS: {
          if("layout/tribe_activity_follows_0".equals(tag)) {
            return new TribeActivityFollowsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_activity_follows is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEACTIVITYMAIN: {
          if("layout/tribe_activity_main_0".equals(tag)) {
            return new TribeActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEACTIVITYMYCOMMENTS: {
          if("layout/tribe_activity_my_comments_0".equals(tag)) {
            return new TribeActivityMyCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_activity_my_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEACTIVITYMYPOSTS: {
          if("layout/tribe_activity_my_posts_0".equals(tag)) {
            return new TribeActivityMyPostsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_activity_my_posts is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEACTIVITYPOST: {
          if("layout/tribe_activity_post_0".equals(tag)) {
            return new TribeActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBEFRAGMENTMAIN: {
          if("layout/tribe_fragment_main_0".equals(tag)) {
            return new TribeFragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBELAYOUTEMPTY: {
          if("layout/tribe_layout_empty_0".equals(tag)) {
            return new TribeLayoutEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBERECYCLERITEMDETAILMORE: {
          if("layout/tribe_recycler_item_detail_more_0".equals(tag)) {
            return new TribeRecyclerItemDetailMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_recycler_item_detail_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBERECYCLERITEMDETAILTIP: {
          if("layout/tribe_recycler_item_detail_tip_0".equals(tag)) {
            return new TribeRecyclerItemDetailTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_recycler_item_detail_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBERECYCLERITEMPOSTNODATA: {
          if("layout/tribe_recycler_item_post_nodata_0".equals(tag)) {
            return new TribeRecyclerItemPostNodataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_recycler_item_post_nodata is invalid. Received: " + tag);
        }
        case  LAYOUT_TRIBERECYCLERITEMPOSTTIP: {
          if("layout/tribe_recycler_item_post_tip_0".equals(tag)) {
            return new TribeRecyclerItemPostTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tribe_recycler_item_post_tip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The empty-array check comes before views[0] is read, so a null or empty input returns null
    // rather than failing on the index.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. The list order puts the baseAdapters mapper
    // first and the base module's mapper second, and every call creates fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evmerex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class whose static table is built the first time convertBrIdToString touches
   * it, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder class, so the tag map is built on the first getLayoutId call. Its keys must match the
   * literals checked in getDataBinder character for character, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Under the default load factor of 0.75, a capacity of 13 becomes a 16-slot table with a
     * resize threshold of 12, so the thirteenth put below triggers one resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/tribe_activity_comment_0", R.layout.tribe_activity_comment);
      sKeys.put("layout/tribe_activity_detail_0", R.layout.tribe_activity_detail);
      sKeys.put("layout/tribe_activity_follows_0", R.layout.tribe_activity_follows);
      sKeys.put("layout/tribe_activity_main_0", R.layout.tribe_activity_main);
      sKeys.put("layout/tribe_activity_my_comments_0", R.layout.tribe_activity_my_comments);
      sKeys.put("layout/tribe_activity_my_posts_0", R.layout.tribe_activity_my_posts);
      sKeys.put("layout/tribe_activity_post_0", R.layout.tribe_activity_post);
      sKeys.put("layout/tribe_fragment_main_0", R.layout.tribe_fragment_main);
      sKeys.put("layout/tribe_layout_empty_0", R.layout.tribe_layout_empty);
      sKeys.put("layout/tribe_recycler_item_detail_more_0", R.layout.tribe_recycler_item_detail_more);
      sKeys.put("layout/tribe_recycler_item_detail_tip_0", R.layout.tribe_recycler_item_detail_tip);
      sKeys.put("layout/tribe_recycler_item_post_nodata_0", R.layout.tribe_recycler_item_post_nodata);
      sKeys.put("layout/tribe_recycler_item_post_tip_0", R.layout.tribe_recycler_item_post_tip);
    }
  }
}
