/*
 * Maps this package's seventy layout resource ids and view tag strings to their binding classes,
 * so a data binding runtime can turn an inflated view into its typed ViewDataBinding. A layout
 * resource id first goes through INTERNAL_LAYOUT_ID_LOOKUP, which turns it into a dense internal
 * number from 1 to 70. getDataBinder switches on that number, checks the root view's tag against
 * the one string expected for that layout, and constructs the matching binding. getLayoutId runs
 * the same tag strings the other way through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The constants, both tables and the switch must be kept in step: a layout added to
 * only some of them is either silently unknown (null or 0) or fails with an exception.
 * collectDependencies returns the mappers of three other packages for the caller to consult
 * alongside this one.
 */
package com.evmerex.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.home.databinding.ActivityPicHouseBindingImpl;
import com.evmerex.home.databinding.HomeActivityAdListBindingImpl;
import com.evmerex.home.databinding.HomeActivityAdlistContentBindingImpl;
import com.evmerex.home.databinding.HomeActivityAdsSecondListBindingImpl;
import com.evmerex.home.databinding.HomeActivityAllCategory1BindingImpl;
import com.evmerex.home.databinding.HomeActivityAllCategoryBindingImpl;
import com.evmerex.home.databinding.HomeActivityBuycarDreamBindingImpl;
import com.evmerex.home.databinding.HomeActivityCarfilterBrandBindingImpl;
import com.evmerex.home.databinding.HomeActivityCarsDetailBindingImpl;
import com.evmerex.home.databinding.HomeActivityCarsListBindingImpl;
import com.evmerex.home.databinding.HomeActivityCarsListJapanBindingImpl;
import com.evmerex.home.databinding.HomeActivityCarsListSearchBindingImpl;
import com.evmerex.home.databinding.HomeActivityCarsListUberBindingImpl;
import com.evmerex.home.databinding.HomeActivityCategoryGroupListBindingImpl;
import com.evmerex.home.databinding.HomeActivityCategoryHotKeywordBindingImpl;
import com.evmerex.home.databinding.HomeActivityColorYearFilterBindingImpl;
import com.evmerex.home.databinding.HomeActivityCommonAdCategoryBindingImpl;
import com.evmerex.home.databinding.HomeActivityCommonAdListFtBindingImpl;
import com.evmerex.home.databinding.HomeActivityCommonCategorySearchBindingImpl;
import com.evmerex.home.databinding.HomeActivityCommonFilterBindingImpl;
import com.evmerex.home.databinding.HomeActivityDetailNewBindingImpl;
import com.evmerex.home.databinding.HomeActivityDetailReportBindingImpl;
import com.evmerex.home.databinding.HomeActivityFirstCategoryBindingImpl;
import com.evmerex.home.databinding.HomeActivityHouseDetailBindingImpl;
import com.evmerex.home.databinding.HomeActivityHouseListSearchBindingImpl;
import com.evmerex.home.databinding.HomeActivityHouseMainListBindingImpl;
import com.evmerex.home.databinding.HomeActivityIndexSelectBindingImpl;
import com.evmerex.home.databinding.HomeActivityJobIndexSelectBindingImpl;
import com.evmerex.home.databinding.HomeActivityJobListSearchBindingImpl;
import com.evmerex.home.databinding.HomeActivityJobMainListBindingImpl;
import com.evmerex.home.databinding.HomeActivityLoanMoneyBindingImpl;
import com.evmerex.home.databinding.HomeActivityOtrainingCommentBindingImpl;
import com.evmerex.home.databinding.HomeActivityOtrainingDetailBindingImpl;
import com.evmerex.home.databinding.HomeActivityOtrainingListBindingImpl;
import com.evmerex.home.databinding.HomeActivityOtrainingMypublishListEmptyBindingImpl;
import com.evmerex.home.databinding.HomeActivityOtrainingPostSuccessBindingImpl;
import com.evmerex.home.databinding.HomeActivityOtrainingPublishFtBindingImpl;
import com.evmerex.home.databinding.HomeActivityOtrainingVideopublishBindingImpl;
import com.evmerex.home.databinding.HomeActivityPostBindingImpl;
import com.evmerex.home.databinding.HomeActivityPostCarsFirstStepBindingImpl;
import com.evmerex.home.databinding.HomeActivityPostFirstStepBindingImpl;
import com.evmerex.home.databinding.HomeActivityPostHouseBindingImpl;
import com.evmerex.home.databinding.HomeActivityPostHouseSuccessBindingImpl;
import com.evmerex.home.databinding.HomeActivityPostSecondStepBindingImpl;
import com.evmerex.home.databinding.HomeActivityPostSuccessBindingImpl;
import com.evmerex.home.databinding.HomeActivityRecruitDetailBindingImpl;
import com.evmerex.home.databinding.HomeActivityRegionBindingImpl;
import com.evmerex.home.databinding.HomeActivityRegionFilterBindingImpl;
import com.evmerex.home.databinding.HomeActivitySearchBindingImpl;
import com.evmerex.home.databinding.HomeActivitySearchResultBindingImpl;
import com.evmerex.home.databinding.HomeActivitySecondCategoryListBindingImpl;
import com.evmerex.home.databinding.HomeActivitySellerBindingImpl;
import com.evmerex.home.databinding.HomeActivitySubCatSelectBindingImpl;
import com.evmerex.home.databinding.HomeActivityUploadTrainVideoBindingImpl;
import com.evmerex.home.databinding.HomeFragmentFirstPostBindingImpl;
import com.evmerex.home.databinding.HomeFragmentHomeBindingImpl;
import com.evmerex.home.databinding.HomeFragmentJobListBindingImpl;
import com.evmerex.home.databinding.HomeFragmentSecondPostBindingImpl;
import com.evmerex.home.databinding.HomeFragmentThirdPostBindingImpl;
import com.evmerex.home.databinding.HomeItemCategoryHotKeywordBindingImpl;
import com.evmerex.home.databinding.HomePopAdsListBrandBindingImpl;
import com.evmerex.home.databinding.HomePopCarRejectReasonBindingImpl;
import com.evmerex.home.databinding.HomePopHaveAccountBindingImpl;
import com.evmerex.home.databinding.HomePopHousePriceBindingImpl;
import com.evmerex.home.databinding.HomePopHouseRoomsBindingImpl;
import com.evmerex.home.databinding.HomePopHouseSortBindingImpl;
import com.evmerex.home.databinding.HomePopHouseTypeBindingImpl;
import com.evmerex.home.databinding.HomePopLeaveMessageBindingImpl;
import com.evmerex.home.databinding.HomePopMakeAnOfferBindingImpl;
import com.evmerex.home.databinding.HomePopRewardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup here is static and only read after class initialization; the class keeps no
 * per-instance state, so all instances answer alike. A null or 0 result means "not one of these
 * layouts", which lets a caller try another mapper instead of failing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers run from 1 to 70 without gaps, one per layout, in the alphabetical order of
   * the layout names. 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYPICHOUSE = 1;

  /**
   * A constant's value only has to be unique and greater than zero. It is stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and matched by a case label, so renumbering does no harm as long as
   * both places use the constant and not a literal.
   */
  private static final int LAYOUT_HOMEACTIVITYADLIST = 2;

  private static final int LAYOUT_HOMEACTIVITYADLISTCONTENT = 3;

  private static final int LAYOUT_HOMEACTIVITYADSSECONDLIST = 4;

  /**
   * LAYOUT_HOMEACTIVITYALLCATEGORY and LAYOUT_HOMEACTIVITYALLCATEGORY1 stand for two separate
   * layouts, home_activity_all_category and home_activity_all_category_1. Each has its own tag and
   * binding class; the trailing 1 is part of the layout name.
   */
  private static final int LAYOUT_HOMEACTIVITYALLCATEGORY = 5;

  private static final int LAYOUT_HOMEACTIVITYALLCATEGORY1 = 6;

  private static final int LAYOUT_HOMEACTIVITYBUYCARDREAM = 7;

  private static final int LAYOUT_HOMEACTIVITYCARFILTERBRAND = 8;

  private static final int LAYOUT_HOMEACTIVITYCARSDETAIL = 9;

  private static final int LAYOUT_HOMEACTIVITYCARSLIST = 10;

  private static final int LAYOUT_HOMEACTIVITYCARSLISTJAPAN = 11;

  private static final int LAYOUT_HOMEACTIVITYCARSLISTSEARCH = 12;

  private static final int LAYOUT_HOMEACTIVITYCARSLISTUBER = 13;

  private static final int LAYOUT_HOMEACTIVITYCATEGORYGROUPLIST = 14;

  private static final int LAYOUT_HOMEACTIVITYCATEGORYHOTKEYWORD = 15;

  private static final int LAYOUT_HOMEACTIVITYCOLORYEARFILTER = 16;

  private static final int LAYOUT_HOMEACTIVITYCOMMONADCATEGORY = 17;

  private static final int LAYOUT_HOMEACTIVITYCOMMONADLISTFT = 18;

  private static final int LAYOUT_HOMEACTIVITYCOMMONCATEGORYSEARCH = 19;

  private static final int LAYOUT_HOMEACTIVITYCOMMONFILTER = 20;

  private static final int LAYOUT_HOMEACTIVITYDETAILNEW = 21;

  private static final int LAYOUT_HOMEACTIVITYDETAILREPORT = 22;

  private static final int LAYOUT_HOMEACTIVITYFIRSTCATEGORY = 23;

  private static final int LAYOUT_HOMEACTIVITYHOUSEDETAIL = 24;

  private static final int LAYOUT_HOMEACTIVITYHOUSELISTSEARCH = 25;

  private static final int LAYOUT_HOMEACTIVITYHOUSEMAINLIST = 26;

  private static final int LAYOUT_HOMEACTIVITYINDEXSELECT = 27;

  private static final int LAYOUT_HOMEACTIVITYJOBINDEXSELECT = 28;

  private static final int LAYOUT_HOMEACTIVITYJOBLISTSEARCH = 29;

  private static final int LAYOUT_HOMEACTIVITYJOBMAINLIST = 30;

  private static final int LAYOUT_HOMEACTIVITYLOANMONEY = 31;

  private static final int LAYOUT_HOMEACTIVITYOTRAININGCOMMENT = 32;

  private static final int LAYOUT_HOMEACTIVITYOTRAININGDETAIL = 33;

  private static final int LAYOUT_HOMEACTIVITYOTRAININGLIST = 34;

  private static final int LAYOUT_HOMEACTIVITYOTRAININGMYPUBLISHLISTEMPTY = 35;

  private static final int LAYOUT_HOMEACTIVITYOTRAININGPOSTSUCCESS = 36;

  private static final int LAYOUT_HOMEACTIVITYOTRAININGPUBLISHFT = 37;

  private static final int LAYOUT_HOMEACTIVITYOTRAININGVIDEOPUBLISH = 38;

  private static final int LAYOUT_HOMEACTIVITYPOST = 39;

  private static final int LAYOUT_HOMEACTIVITYPOSTCARSFIRSTSTEP = 40;

  private static final int LAYOUT_HOMEACTIVITYPOSTFIRSTSTEP = 41;

  private static final int LAYOUT_HOMEACTIVITYPOSTHOUSE = 42;

  private static final int LAYOUT_HOMEACTIVITYPOSTHOUSESUCCESS = 43;

  private static final int LAYOUT_HOMEACTIVITYPOSTSECONDSTEP = 44;

  private static final int LAYOUT_HOMEACTIVITYPOSTSUCCESS = 45;

  private static final int LAYOUT_HOMEACTIVITYRECRUITDETAIL = 46;

  private static final int LAYOUT_HOMEACTIVITYREGION = 47;

  private static final int LAYOUT_HOMEACTIVITYREGIONFILTER = 48;

  private static final int LAYOUT_HOMEACTIVITYSEARCH = 49;

  private static final int LAYOUT_HOMEACTIVITYSEARCHRESULT = 50;

  private static final int LAYOUT_HOMEACTIVITYSECONDCATEGORYLIST = 51;

  private static final int LAYOUT_HOMEACTIVITYSELLER = 52;

  private static final int LAYOUT_HOMEACTIVITYSUBCATSELECT = 53;

  private static final int LAYOUT_HOMEACTIVITYUPLOADTRAINVIDEO = 54;

  /**
   * Numbers 55 to 59 go to the layouts whose names begin with home_fragment_. Their bindings are
   * looked up, tag-checked and built exactly like the activity layouts above.
   */
  private static final int LAYOUT_HOMEFRAGMENTFIRSTPOST = 55;

  private static final int LAYOUT_HOMEFRAGMENTHOME = 56;

  private static final int LAYOUT_HOMEFRAGMENTJOBLIST = 57;

  private static final int LAYOUT_HOMEFRAGMENTSECONDPOST = 58;

  private static final int LAYOUT_HOMEFRAGMENTTHIRDPOST = 59;

  /**
   * 60 is the single layout named with home_item_, and 61 to 70 are the layouts named with
   * home_pop_.
   */
  private static final int LAYOUT_HOMEITEMCATEGORYHOTKEYWORD = 60;

  private static final int LAYOUT_HOMEPOPADSLISTBRAND = 61;

  private static final int LAYOUT_HOMEPOPCARREJECTREASON = 62;

  private static final int LAYOUT_HOMEPOPHAVEACCOUNT = 63;

  private static final int LAYOUT_HOMEPOPHOUSEPRICE = 64;

  private static final int LAYOUT_HOMEPOPHOUSEROOMS = 65;

  private static final int LAYOUT_HOMEPOPHOUSESORT = 66;

  private static final int LAYOUT_HOMEPOPHOUSETYPE = 67;

  private static final int LAYOUT_HOMEPOPLEAVEMESSAGE = 68;

  private static final int LAYOUT_HOMEPOPMAKEANOFFER = 69;

  /**
   * 70 is the highest internal number and equals the count of layouts, matching the starting
   * capacity of 70 given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A 71st layout
   * would still work, but those containers would then grow past their starting size.
   */
  private static final int LAYOUT_HOMEPOPREWARD = 70;

  /**
   * Keys are R.layout resource ids and values the internal numbers above. SparseIntArray keeps its
   * keys sorted and finds them by binary search, so with 70 entries a lookup needs at most 7
   * comparisons, and a missing key yields 0. The starting capacity of 70 holds every entry without
   * reallocating.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // The table is filled once during class initialization, before any method of the class can
    // run, so getDataBinder never sees a partly built table. Every layout that has a case in the
    // switch must also be put here; if one is left out, getDataBinder returns null for it even
    // though its case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_house, LAYOUT_ACTIVITYPICHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_ad_list, LAYOUT_HOMEACTIVITYADLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_adlist_content, LAYOUT_HOMEACTIVITYADLISTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_ads_second_list, LAYOUT_HOMEACTIVITYADSSECONDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_all_category, LAYOUT_HOMEACTIVITYALLCATEGORY);
    // home_activity_all_category_1 maps to 6, while home_activity_all_category on the line before
    // maps to 5. The two are different resources with different ids, so neither put overwrites the
    // other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_all_category_1, LAYOUT_HOMEACTIVITYALLCATEGORY1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_buycar_dream, LAYOUT_HOMEACTIVITYBUYCARDREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_carfilter_brand, LAYOUT_HOMEACTIVITYCARFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cars_detail, LAYOUT_HOMEACTIVITYCARSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cars_list, LAYOUT_HOMEACTIVITYCARSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cars_list_japan, LAYOUT_HOMEACTIVITYCARSLISTJAPAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cars_list_search, LAYOUT_HOMEACTIVITYCARSLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_cars_list_uber, LAYOUT_HOMEACTIVITYCARSLISTUBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_category_group_list, LAYOUT_HOMEACTIVITYCATEGORYGROUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_category_hot_keyword, LAYOUT_HOMEACTIVITYCATEGORYHOTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_color_year_filter, LAYOUT_HOMEACTIVITYCOLORYEARFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_common_ad_category, LAYOUT_HOMEACTIVITYCOMMONADCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_common_ad_list_ft, LAYOUT_HOMEACTIVITYCOMMONADLISTFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_common_category_search, LAYOUT_HOMEACTIVITYCOMMONCATEGORYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_common_filter, LAYOUT_HOMEACTIVITYCOMMONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_detail_new, LAYOUT_HOMEACTIVITYDETAILNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_detail_report, LAYOUT_HOMEACTIVITYDETAILREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_first_category, LAYOUT_HOMEACTIVITYFIRSTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_house_detail, LAYOUT_HOMEACTIVITYHOUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_house_list_search, LAYOUT_HOMEACTIVITYHOUSELISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_house_main_list, LAYOUT_HOMEACTIVITYHOUSEMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_index_select, LAYOUT_HOMEACTIVITYINDEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_job_index_select, LAYOUT_HOMEACTIVITYJOBINDEXSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_job_list_search, LAYOUT_HOMEACTIVITYJOBLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_job_main_list, LAYOUT_HOMEACTIVITYJOBMAINLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_loan_money, LAYOUT_HOMEACTIVITYLOANMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_otraining_comment, LAYOUT_HOMEACTIVITYOTRAININGCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_otraining_detail, LAYOUT_HOMEACTIVITYOTRAININGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_otraining_list, LAYOUT_HOMEACTIVITYOTRAININGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_otraining_mypublish_list_empty, LAYOUT_HOMEACTIVITYOTRAININGMYPUBLISHLISTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_otraining_post_success, LAYOUT_HOMEACTIVITYOTRAININGPOSTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_otraining_publish_ft, LAYOUT_HOMEACTIVITYOTRAININGPUBLISHFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_otraining_videopublish, LAYOUT_HOMEACTIVITYOTRAININGVIDEOPUBLISH);
    // Example: R.layout.home_activity_post is stored under internal number 39, so
    // getDataBinder(component, view, R.layout.home_activity_post) reaches case
    // LAYOUT_HOMEACTIVITYPOST.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_post, LAYOUT_HOMEACTIVITYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_post_cars_first_step, LAYOUT_HOMEACTIVITYPOSTCARSFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_post_first_step, LAYOUT_HOMEACTIVITYPOSTFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_post_house, LAYOUT_HOMEACTIVITYPOSTHOUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_post_house_success, LAYOUT_HOMEACTIVITYPOSTHOUSESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_post_second_step, LAYOUT_HOMEACTIVITYPOSTSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_post_success, LAYOUT_HOMEACTIVITYPOSTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_recruit_detail, LAYOUT_HOMEACTIVITYRECRUITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_region, LAYOUT_HOMEACTIVITYREGION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_region_filter, LAYOUT_HOMEACTIVITYREGIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search, LAYOUT_HOMEACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_search_result, LAYOUT_HOMEACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_second_category_list, LAYOUT_HOMEACTIVITYSECONDCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_seller, LAYOUT_HOMEACTIVITYSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_sub_cat_select, LAYOUT_HOMEACTIVITYSUBCATSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_activity_upload_train_video, LAYOUT_HOMEACTIVITYUPLOADTRAINVIDEO);
    // Fragment, item and popup layouts share this one table with the activity layouts; the table
    // keeps no notion of layout kind, only resource id to number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_first_post, LAYOUT_HOMEFRAGMENTFIRSTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_home, LAYOUT_HOMEFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_job_list, LAYOUT_HOMEFRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_second_post, LAYOUT_HOMEFRAGMENTSECONDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment_third_post, LAYOUT_HOMEFRAGMENTTHIRDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_category_hot_keyword, LAYOUT_HOMEITEMCATEGORYHOTKEYWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_ads_list_brand, LAYOUT_HOMEPOPADSLISTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_car_reject_reason, LAYOUT_HOMEPOPCARREJECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_have_account, LAYOUT_HOMEPOPHAVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_house_price, LAYOUT_HOMEPOPHOUSEPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_house_rooms, LAYOUT_HOMEPOPHOUSEROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_house_sort, LAYOUT_HOMEPOPHOUSESORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_house_type, LAYOUT_HOMEPOPHOUSETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_leave_message, LAYOUT_HOMEPOPLEAVEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_make_an_offer, LAYOUT_HOMEPOPMAKEANOFFER);
    // This is the last of the 70 entries. Put order does not matter to a SparseIntArray, which
    // sorts by resource id, so a new layout's entry can go anywhere in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_pop_reward, LAYOUT_HOMEPOPREWARD);
  }

  /**
   * Builds the binding for a single-root layout. It resolves the resource id to an internal
   * number, requires a tag on the view, then lets the switch compare that tag with the one string
   * that layout's view must carry. Each successful call runs a new constructor and nothing is
   * cached, so two calls on one view create two binding objects. The method returns null only for
   * a layout id missing from the table; a known id with a missing or different tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For any int never put into the table, such as a layout id not listed above, get returns 0
    // and the whole switch is skipped, ending in the null return at the bottom.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test works only because every internal number is at least 1. A constant set to 0
    // would make its layout look unknown, and this method would always return null for it.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in and must already be set on it; nothing in this
      // class sets or changes tags.
      final Object tag = view.getTag();
      // A known layout with no tag raises a RuntimeException instead of returning null. Because of
      // this, a caller can never take such a view for an unknown layout and move on to another
      // mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with one fixed string and, on a match,
      // constructs that layout's binding from the same component and view; otherwise it throws. No
      // case falls through, because each branch ends in a return or a throw.
      switch(localizedLayoutId) {
        // Example: with layoutId R.layout.activity_pic_house and a view tagged
        // "layout/activity_pic_house_0", the lookup gives 1, this case matches, and a new
        // ActivityPicHouseBindingImpl is returned.
        case  LAYOUT_ACTIVITYPICHOUSE: {
          // The string literal is the receiver of equals, so a tag that is not a String, such as
          // an Integer, just compares false and reaches the throw, with no ClassCastException.
          // Each expected tag is "layout/" plus the layout name plus "_0", the same text used as a
          // key in InnerLayoutIdLookup.
          if ("layout/activity_pic_house_0".equals(tag)) {
            return new ActivityPicHouseBindingImpl(component, view);
          }
          // The message appends the tag by string concatenation, which calls its toString, so the
          // received value is shown even when it is not a String.
          throw new IllegalArgumentException("The tag for activity_pic_house is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYADLIST: {
          if ("layout/home_activity_ad_list_0".equals(tag)) {
            return new HomeActivityAdListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_ad_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYADLISTCONTENT: {
          if ("layout/home_activity_adlist_content_0".equals(tag)) {
            return new HomeActivityAdlistContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_adlist_content is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYADSSECONDLIST: {
          if ("layout/home_activity_ads_second_list_0".equals(tag)) {
            return new HomeActivityAdsSecondListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_ads_second_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYALLCATEGORY: {
          if ("layout/home_activity_all_category_0".equals(tag)) {
            return new HomeActivityAllCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_all_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYALLCATEGORY1: {
          // Only exact equality passes here. The tag "layout/home_activity_all_category_0" belongs
          // to case 5 and fails this test, which wants "layout/home_activity_all_category_1_0". So
          // passing R.layout.home_activity_all_category_1 with the other layout's view throws.
          if ("layout/home_activity_all_category_1_0".equals(tag)) {
            return new HomeActivityAllCategory1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_all_category_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYBUYCARDREAM: {
          if ("layout/home_activity_buycar_dream_0".equals(tag)) {
            return new HomeActivityBuycarDreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_buycar_dream is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCARFILTERBRAND: {
          if ("layout/home_activity_carfilter_brand_0".equals(tag)) {
            return new HomeActivityCarfilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_carfilter_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCARSDETAIL: {
          if ("layout/home_activity_cars_detail_0".equals(tag)) {
            return new HomeActivityCarsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cars_detail is invalid. Received: " + tag);
        }
        // Four layouts share the home_activity_cars_list prefix, cases 10 to 13. Since the test is
        // equals and not startsWith, a view tagged "layout/home_activity_cars_list_japan_0" passed
        // with R.layout.home_activity_cars_list lands here and throws instead of getting the wrong
        // binding.
        case  LAYOUT_HOMEACTIVITYCARSLIST: {
          if ("layout/home_activity_cars_list_0".equals(tag)) {
            return new HomeActivityCarsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cars_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCARSLISTJAPAN: {
          if ("layout/home_activity_cars_list_japan_0".equals(tag)) {
            return new HomeActivityCarsListJapanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cars_list_japan is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCARSLISTSEARCH: {
          if ("layout/home_activity_cars_list_search_0".equals(tag)) {
            return new HomeActivityCarsListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cars_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCARSLISTUBER: {
          if ("layout/home_activity_cars_list_uber_0".equals(tag)) {
            return new HomeActivityCarsListUberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_cars_list_uber is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCATEGORYGROUPLIST: {
          if ("layout/home_activity_category_group_list_0".equals(tag)) {
            return new HomeActivityCategoryGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_category_group_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCATEGORYHOTKEYWORD: {
          if ("layout/home_activity_category_hot_keyword_0".equals(tag)) {
            return new HomeActivityCategoryHotKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_category_hot_keyword is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOLORYEARFILTER: {
          if ("layout/home_activity_color_year_filter_0".equals(tag)) {
            return new HomeActivityColorYearFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_color_year_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMONADCATEGORY: {
          if ("layout/home_activity_common_ad_category_0".equals(tag)) {
            return new HomeActivityCommonAdCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_common_ad_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMONADLISTFT: {
          if ("layout/home_activity_common_ad_list_ft_0".equals(tag)) {
            return new HomeActivityCommonAdListFtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_common_ad_list_ft is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMONCATEGORYSEARCH: {
          if ("layout/home_activity_common_category_search_0".equals(tag)) {
            return new HomeActivityCommonCategorySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_common_category_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYCOMMONFILTER: {
          if ("layout/home_activity_common_filter_0".equals(tag)) {
            return new HomeActivityCommonFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_common_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYDETAILNEW: {
          if ("layout/home_activity_detail_new_0".equals(tag)) {
            return new HomeActivityDetailNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_detail_new is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYDETAILREPORT: {
          if ("layout/home_activity_detail_report_0".equals(tag)) {
            return new HomeActivityDetailReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_detail_report is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYFIRSTCATEGORY: {
          if ("layout/home_activity_first_category_0".equals(tag)) {
            return new HomeActivityFirstCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_first_category is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOUSEDETAIL: {
          if ("layout/home_activity_house_detail_0".equals(tag)) {
            return new HomeActivityHouseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_house_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOUSELISTSEARCH: {
          if ("layout/home_activity_house_list_search_0".equals(tag)) {
            return new HomeActivityHouseListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_house_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYHOUSEMAINLIST: {
          if ("layout/home_activity_house_main_list_0".equals(tag)) {
            return new HomeActivityHouseMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_house_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYINDEXSELECT: {
          if ("layout/home_activity_index_select_0".equals(tag)) {
            return new HomeActivityIndexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_index_select is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYJOBINDEXSELECT: {
          if ("layout/home_activity_job_index_select_0".equals(tag)) {
            return new HomeActivityJobIndexSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_job_index_select is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYJOBLISTSEARCH: {
          if ("layout/home_activity_job_list_search_0".equals(tag)) {
            return new HomeActivityJobListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_job_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYJOBMAINLIST: {
          if ("layout/home_activity_job_main_list_0".equals(tag)) {
            return new HomeActivityJobMainListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_job_main_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYLOANMONEY: {
          if ("layout/home_activity_loan_money_0".equals(tag)) {
            return new HomeActivityLoanMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_loan_money is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOTRAININGCOMMENT: {
          if ("layout/home_activity_otraining_comment_0".equals(tag)) {
            return new HomeActivityOtrainingCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_otraining_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOTRAININGDETAIL: {
          if ("layout/home_activity_otraining_detail_0".equals(tag)) {
            return new HomeActivityOtrainingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_otraining_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOTRAININGLIST: {
          if ("layout/home_activity_otraining_list_0".equals(tag)) {
            return new HomeActivityOtrainingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_otraining_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOTRAININGMYPUBLISHLISTEMPTY: {
          if ("layout/home_activity_otraining_mypublish_list_empty_0".equals(tag)) {
            return new HomeActivityOtrainingMypublishListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_otraining_mypublish_list_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOTRAININGPOSTSUCCESS: {
          if ("layout/home_activity_otraining_post_success_0".equals(tag)) {
            return new HomeActivityOtrainingPostSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_otraining_post_success is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOTRAININGPUBLISHFT: {
          if ("layout/home_activity_otraining_publish_ft_0".equals(tag)) {
            return new HomeActivityOtrainingPublishFtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_otraining_publish_ft is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYOTRAININGVIDEOPUBLISH: {
          if ("layout/home_activity_otraining_videopublish_0".equals(tag)) {
            return new HomeActivityOtrainingVideopublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_otraining_videopublish is invalid. Received: " + tag);
        }
        // Example of a mismatch: layoutId R.layout.home_activity_post resolves to 39, but a view
        // tagged "layout/home_activity_post_house_0" fails this comparison. The caller gets an
        // IllegalArgumentException naming home_activity_post, so the layout id and the view must
        // come from the same layout.
        case  LAYOUT_HOMEACTIVITYPOST: {
          if ("layout/home_activity_post_0".equals(tag)) {
            return new HomeActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_post is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPOSTCARSFIRSTSTEP: {
          if ("layout/home_activity_post_cars_first_step_0".equals(tag)) {
            return new HomeActivityPostCarsFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_post_cars_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPOSTFIRSTSTEP: {
          if ("layout/home_activity_post_first_step_0".equals(tag)) {
            return new HomeActivityPostFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_post_first_step is invalid. Received: " + tag);
        }
        // Cases 42 and 43 differ only by the "_success" suffix. The same exact-match rule keeps a
        // home_activity_post_house_success view from being bound as home_activity_post_house.
        case  LAYOUT_HOMEACTIVITYPOSTHOUSE: {
          if ("layout/home_activity_post_house_0".equals(tag)) {
            return new HomeActivityPostHouseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_post_house is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPOSTHOUSESUCCESS: {
          if ("layout/home_activity_post_house_success_0".equals(tag)) {
            return new HomeActivityPostHouseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_post_house_success is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPOSTSECONDSTEP: {
          if ("layout/home_activity_post_second_step_0".equals(tag)) {
            return new HomeActivityPostSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_post_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYPOSTSUCCESS: {
          if ("layout/home_activity_post_success_0".equals(tag)) {
            return new HomeActivityPostSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_post_success is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYRECRUITDETAIL: {
          if ("layout/home_activity_recruit_detail_0".equals(tag)) {
            return new HomeActivityRecruitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_recruit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYREGION: {
          if ("layout/home_activity_region_0".equals(tag)) {
            return new HomeActivityRegionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_region is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYREGIONFILTER: {
          if ("layout/home_activity_region_filter_0".equals(tag)) {
            return new HomeActivityRegionFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_region_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCH: {
          if ("layout/home_activity_search_0".equals(tag)) {
            return new HomeActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSEARCHRESULT: {
          if ("layout/home_activity_search_result_0".equals(tag)) {
            return new HomeActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSECONDCATEGORYLIST: {
          if ("layout/home_activity_second_category_list_0".equals(tag)) {
            return new HomeActivitySecondCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_second_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSELLER: {
          if ("layout/home_activity_seller_0".equals(tag)) {
            return new HomeActivitySellerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYSUBCATSELECT: {
          if ("layout/home_activity_sub_cat_select_0".equals(tag)) {
            return new HomeActivitySubCatSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_sub_cat_select is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEACTIVITYUPLOADTRAINVIDEO: {
          if ("layout/home_activity_upload_train_video_0".equals(tag)) {
            return new HomeActivityUploadTrainVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_activity_upload_train_video is invalid. Received: " + tag);
        }
        // Cases 55 to 59 follow the same rule as the activity layouts: only the layout id and the
        // view's tag decide the result.
        case  LAYOUT_HOMEFRAGMENTFIRSTPOST: {
          if ("layout/home_fragment_first_post_0".equals(tag)) {
            return new HomeFragmentFirstPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_first_post is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTHOME: {
          if ("layout/home_fragment_home_0".equals(tag)) {
            return new HomeFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTJOBLIST: {
          if ("layout/home_fragment_job_list_0".equals(tag)) {
            return new HomeFragmentJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTSECONDPOST: {
          if ("layout/home_fragment_second_post_0".equals(tag)) {
            return new HomeFragmentSecondPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_second_post is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENTTHIRDPOST: {
          if ("layout/home_fragment_third_post_0".equals(tag)) {
            return new HomeFragmentThirdPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment_third_post is invalid. Received: " + tag);
        }
        // Case 60 builds a fresh HomeItemCategoryHotKeywordBindingImpl on every matching call;
        // nothing here reuses a binding already made for the same view.
        case  LAYOUT_HOMEITEMCATEGORYHOTKEYWORD: {
          if ("layout/home_item_category_hot_keyword_0".equals(tag)) {
            return new HomeItemCategoryHotKeywordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_category_hot_keyword is invalid. Received: " + tag);
        }
        // Cases 61 to 70 cover the layouts named with home_pop_, and each needs the
        // "layout/<name>_0" tag on the view it is given.
        case  LAYOUT_HOMEPOPADSLISTBRAND: {
          if ("layout/home_pop_ads_list_brand_0".equals(tag)) {
            return new HomePopAdsListBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_ads_list_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPCARREJECTREASON: {
          if ("layout/home_pop_car_reject_reason_0".equals(tag)) {
            return new HomePopCarRejectReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_car_reject_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPHAVEACCOUNT: {
          if ("layout/home_pop_have_account_0".equals(tag)) {
            return new HomePopHaveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_have_account is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPHOUSEPRICE: {
          if ("layout/home_pop_house_price_0".equals(tag)) {
            return new HomePopHousePriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_house_price is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPHOUSEROOMS: {
          if ("layout/home_pop_house_rooms_0".equals(tag)) {
            return new HomePopHouseRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_house_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPHOUSESORT: {
          if ("layout/home_pop_house_sort_0".equals(tag)) {
            return new HomePopHouseSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_house_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPHOUSETYPE: {
          if ("layout/home_pop_house_type_0".equals(tag)) {
            return new HomePopHouseTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_house_type is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPLEAVEMESSAGE: {
          if ("layout/home_pop_leave_message_0".equals(tag)) {
            return new HomePopLeaveMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_leave_message is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPOPMAKEANOFFER: {
          if ("layout/home_pop_make_an_offer_0".equals(tag)) {
            return new HomePopMakeAnOfferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_make_an_offer is invalid. Received: " + tag);
        }
        // This is the last case. A number put into INTERNAL_LAYOUT_ID_LOOKUP without a matching
        // case would match nothing, leave the switch and return null, just like an unknown layout.
        case  LAYOUT_HOMEPOPREWARD: {
          if ("layout/home_pop_reward_0".equals(tag)) {
            return new HomePopRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_pop_reward is invalid. Received: " + tag);
        }
      }
    }
    // null means the layout id is not handled here. This line is reached when the lookup returned
    // 0, or when an internal number has no case.
    return null;
  }

  /**
   * Overload for layouts whose binding spans several root views. It returns null for a null or
   * empty array and for an unknown layout id. For a known layout id it checks the first view's
   * tag, throwing if the tag is missing, and then also returns null, because no case here
   * constructs a binding from an array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checking for null or empty before views[0] is read keeps an empty array from raising
    // ArrayIndexOutOfBoundsException; both cases answer null.
    if(views == null || views.length == 0) {
      return null;
    }
    // This reads the same table as the single-view overload, so a layout id counts as known here
    // exactly when that overload can build its binding.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only element 0 is inspected; the tags of any later views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path past the tag check also ends here, so a non-null binding comes only from the
    // single-view overload.
    return null;
  }

  /**
   * Converts a tag string back to its layout resource id, the reverse of the comparisons in
   * getDataBinder. Example: "layout/home_pop_reward_0" gives R.layout.home_pop_reward.
   * "layout/home_pop_reward" without the "_0" suffix gives 0, as does any tag not listed in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // Answering 0 here also skips any access to InnerLayoutIdLookup, whose table is built only on
    // its first use.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static block. Its 70
    // puts therefore run once, on the first non-null call, and not when DataBinderMapperImpl
    // itself is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a missing entry would throw NullPointerException. 0
    // is the same "not handled here" value that getDataBinder gets from its own table.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Only id 0 is present,
   * answering "_all". SparseArray.get returns null for every other id, and that null is passed
   * straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, so a caller may change it without affecting later calls. It
   * holds three freshly constructed mappers, in the order of the add calls: the base adapters
   * library's and those of two other packages.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Mapper shipped with the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of the package named base; its layouts are not in INTERNAL_LAYOUT_ID_LOOKUP, so this
    // class alone returns null for them.
    result.add(new com.evmerex.base.DataBinderMapperImpl());
    // Mapper of the package named video, which this class also returns alongside its own so its
    // layouts can be resolved as well.
    result.add(new com.opera.olist.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for binding-variable names. As a nested static class, its table is built the first time
   * convertBrIdToString reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Created with room for 2 entries, though the block below puts only 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all"; any other id read through convertBrIdToString yields null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout table read only by getLayoutId. It must list the same 70 tag
   * strings that the switch in getDataBinder compares against, or a tag accepted there would map
   * back to 0 here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(70) rounds its table up to 128 buckets, and with the default load factor of 0.75 it
     * resizes only past 96 entries, so the 70 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Keys are the tag strings ("layout/" plus name plus "_0") and values the R.layout resource
      // ids. The ids are written fully qualified but are the same ones the unqualified R refers to
      // elsewhere in this class.
      sKeys.put("layout/activity_pic_house_0", com.evmerex.home.R.layout.activity_pic_house);
      sKeys.put("layout/home_activity_ad_list_0", com.evmerex.home.R.layout.home_activity_ad_list);
      sKeys.put("layout/home_activity_adlist_content_0", com.evmerex.home.R.layout.home_activity_adlist_content);
      sKeys.put("layout/home_activity_ads_second_list_0", com.evmerex.home.R.layout.home_activity_ads_second_list);
      sKeys.put("layout/home_activity_all_category_0", com.evmerex.home.R.layout.home_activity_all_category);
      // This key ends in "_1_0": the layout name's own "_1" followed by the "_0" every key
      // carries, which keeps it apart from the home_activity_all_category key.
      sKeys.put("layout/home_activity_all_category_1_0", com.evmerex.home.R.layout.home_activity_all_category_1);
      sKeys.put("layout/home_activity_buycar_dream_0", com.evmerex.home.R.layout.home_activity_buycar_dream);
      sKeys.put("layout/home_activity_carfilter_brand_0", com.evmerex.home.R.layout.home_activity_carfilter_brand);
      sKeys.put("layout/home_activity_cars_detail_0", com.evmerex.home.R.layout.home_activity_cars_detail);
      sKeys.put("layout/home_activity_cars_list_0", com.evmerex.home.R.layout.home_activity_cars_list);
      sKeys.put("layout/home_activity_cars_list_japan_0", com.evmerex.home.R.layout.home_activity_cars_list_japan);
      sKeys.put("layout/home_activity_cars_list_search_0", com.evmerex.home.R.layout.home_activity_cars_list_search);
      sKeys.put("layout/home_activity_cars_list_uber_0", com.evmerex.home.R.layout.home_activity_cars_list_uber);
      sKeys.put("layout/home_activity_category_group_list_0", com.evmerex.home.R.layout.home_activity_category_group_list);
      sKeys.put("layout/home_activity_category_hot_keyword_0", com.evmerex.home.R.layout.home_activity_category_hot_keyword);
      sKeys.put("layout/home_activity_color_year_filter_0", com.evmerex.home.R.layout.home_activity_color_year_filter);
      sKeys.put("layout/home_activity_common_ad_category_0", com.evmerex.home.R.layout.home_activity_common_ad_category);
      sKeys.put("layout/home_activity_common_ad_list_ft_0", com.evmerex.home.R.layout.home_activity_common_ad_list_ft);
      sKeys.put("layout/home_activity_common_category_search_0", com.evmerex.home.R.layout.home_activity_common_category_search);
      sKeys.put("layout/home_activity_common_filter_0", com.evmerex.home.R.layout.home_activity_common_filter);
      sKeys.put("layout/home_activity_detail_new_0", com.evmerex.home.R.layout.home_activity_detail_new);
      sKeys.put("layout/home_activity_detail_report_0", com.evmerex.home.R.layout.home_activity_detail_report);
      sKeys.put("layout/home_activity_first_category_0", com.evmerex.home.R.layout.home_activity_first_category);
      sKeys.put("layout/home_activity_house_detail_0", com.evmerex.home.R.layout.home_activity_house_detail);
      sKeys.put("layout/home_activity_house_list_search_0", com.evmerex.home.R.layout.home_activity_house_list_search);
      sKeys.put("layout/home_activity_house_main_list_0", com.evmerex.home.R.layout.home_activity_house_main_list);
      sKeys.put("layout/home_activity_index_select_0", com.evmerex.home.R.layout.home_activity_index_select);
      sKeys.put("layout/home_activity_job_index_select_0", com.evmerex.home.R.layout.home_activity_job_index_select);
      sKeys.put("layout/home_activity_job_list_search_0", com.evmerex.home.R.layout.home_activity_job_list_search);
      sKeys.put("layout/home_activity_job_main_list_0", com.evmerex.home.R.layout.home_activity_job_main_list);
      sKeys.put("layout/home_activity_loan_money_0", com.evmerex.home.R.layout.home_activity_loan_money);
      sKeys.put("layout/home_activity_otraining_comment_0", com.evmerex.home.R.layout.home_activity_otraining_comment);
      sKeys.put("layout/home_activity_otraining_detail_0", com.evmerex.home.R.layout.home_activity_otraining_detail);
      sKeys.put("layout/home_activity_otraining_list_0", com.evmerex.home.R.layout.home_activity_otraining_list);
      sKeys.put("layout/home_activity_otraining_mypublish_list_empty_0", com.evmerex.home.R.layout.home_activity_otraining_mypublish_list_empty);
      sKeys.put("layout/home_activity_otraining_post_success_0", com.evmerex.home.R.layout.home_activity_otraining_post_success);
      sKeys.put("layout/home_activity_otraining_publish_ft_0", com.evmerex.home.R.layout.home_activity_otraining_publish_ft);
      sKeys.put("layout/home_activity_otraining_videopublish_0", com.evmerex.home.R.layout.home_activity_otraining_videopublish);
      sKeys.put("layout/home_activity_post_0", com.evmerex.home.R.layout.home_activity_post);
      sKeys.put("layout/home_activity_post_cars_first_step_0", com.evmerex.home.R.layout.home_activity_post_cars_first_step);
      sKeys.put("layout/home_activity_post_first_step_0", com.evmerex.home.R.layout.home_activity_post_first_step);
      sKeys.put("layout/home_activity_post_house_0", com.evmerex.home.R.layout.home_activity_post_house);
      sKeys.put("layout/home_activity_post_house_success_0", com.evmerex.home.R.layout.home_activity_post_house_success);
      sKeys.put("layout/home_activity_post_second_step_0", com.evmerex.home.R.layout.home_activity_post_second_step);
      sKeys.put("layout/home_activity_post_success_0", com.evmerex.home.R.layout.home_activity_post_success);
      sKeys.put("layout/home_activity_recruit_detail_0", com.evmerex.home.R.layout.home_activity_recruit_detail);
      sKeys.put("layout/home_activity_region_0", com.evmerex.home.R.layout.home_activity_region);
      sKeys.put("layout/home_activity_region_filter_0", com.evmerex.home.R.layout.home_activity_region_filter);
      sKeys.put("layout/home_activity_search_0", com.evmerex.home.R.layout.home_activity_search);
      sKeys.put("layout/home_activity_search_result_0", com.evmerex.home.R.layout.home_activity_search_result);
      sKeys.put("layout/home_activity_second_category_list_0", com.evmerex.home.R.layout.home_activity_second_category_list);
      sKeys.put("layout/home_activity_seller_0", com.evmerex.home.R.layout.home_activity_seller);
      sKeys.put("layout/home_activity_sub_cat_select_0", com.evmerex.home.R.layout.home_activity_sub_cat_select);
      sKeys.put("layout/home_activity_upload_train_video_0", com.evmerex.home.R.layout.home_activity_upload_train_video);
      sKeys.put("layout/home_fragment_first_post_0", com.evmerex.home.R.layout.home_fragment_first_post);
      sKeys.put("layout/home_fragment_home_0", com.evmerex.home.R.layout.home_fragment_home);
      sKeys.put("layout/home_fragment_job_list_0", com.evmerex.home.R.layout.home_fragment_job_list);
      sKeys.put("layout/home_fragment_second_post_0", com.evmerex.home.R.layout.home_fragment_second_post);
      sKeys.put("layout/home_fragment_third_post_0", com.evmerex.home.R.layout.home_fragment_third_post);
      sKeys.put("layout/home_item_category_hot_keyword_0", com.evmerex.home.R.layout.home_item_category_hot_keyword);
      sKeys.put("layout/home_pop_ads_list_brand_0", com.evmerex.home.R.layout.home_pop_ads_list_brand);
      sKeys.put("layout/home_pop_car_reject_reason_0", com.evmerex.home.R.layout.home_pop_car_reject_reason);
      sKeys.put("layout/home_pop_have_account_0", com.evmerex.home.R.layout.home_pop_have_account);
      sKeys.put("layout/home_pop_house_price_0", com.evmerex.home.R.layout.home_pop_house_price);
      sKeys.put("layout/home_pop_house_rooms_0", com.evmerex.home.R.layout.home_pop_house_rooms);
      sKeys.put("layout/home_pop_house_sort_0", com.evmerex.home.R.layout.home_pop_house_sort);
      sKeys.put("layout/home_pop_house_type_0", com.evmerex.home.R.layout.home_pop_house_type);
      sKeys.put("layout/home_pop_leave_message_0", com.evmerex.home.R.layout.home_pop_leave_message);
      sKeys.put("layout/home_pop_make_an_offer_0", com.evmerex.home.R.layout.home_pop_make_an_offer);
      // This is the last of 70 entries. A repeated key would silently overwrite an earlier value
      // in a HashMap, so each tag string must appear only once.
      sKeys.put("layout/home_pop_reward_0", com.evmerex.home.R.layout.home_pop_reward);
    }
  }
}
