/*
 * Maps this module's layout resources to their binding classes for the data binding runtime. A
 * static table turns each layout resource id into a local index from 1 to 49. getDataBinder
 * switches on that index, checks the root view's tag against the expected tag string, and builds
 * the matching binding. getLayoutId goes the other way, from a tag string back to a resource id,
 * through a map that is loaded on first use. Binding variable ids are named through a one-entry
 * table, and collectDependencies returns the mappers this module relies on. Adding a layout means
 * changing four places that must agree: a constant, a layoutIndexes entry, a switch case and a tag
 * map entry.
 */
package com.evmerex.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.mine.databinding.FavorateFtBindingImpl;
import com.evmerex.mine.databinding.MineActivityAdlistContentBindingImpl;
import com.evmerex.mine.databinding.MineActivityCertificationBindingImpl;
import com.evmerex.mine.databinding.MineActivityCreditcenterBindingImpl;
import com.evmerex.mine.databinding.MineActivityDebugBindingImpl;
import com.evmerex.mine.databinding.MineActivityMyadsBindingImpl;
import com.evmerex.mine.databinding.MineActivityVerificationBindingImpl;
import com.evmerex.mine.databinding.MineBindOpayActivityBindingImpl;
import com.evmerex.mine.databinding.MineBindOpayComfirmPopBindingImpl;
import com.evmerex.mine.databinding.MineBindOpayResultPopBindingImpl;
import com.evmerex.mine.databinding.MineCachelistItemBindingImpl;
import com.evmerex.mine.databinding.MineChangePasswordActivityBindingImpl;
import com.evmerex.mine.databinding.MineCheckListItemBindingImpl;
import com.evmerex.mine.databinding.MineContactDetailsActivityBindingImpl;
import com.evmerex.mine.databinding.MineEnterCodeActivityBindingImpl;
import com.evmerex.mine.databinding.MineExamSuccessBindingImpl;
import com.evmerex.mine.databinding.MineExchangeCashActivityBindingImpl;
import com.evmerex.mine.databinding.MineFragmentBindingImpl;
import com.evmerex.mine.databinding.MineFragmentPagerItemBindingImpl;
import com.evmerex.mine.databinding.MineFragmentPagerItemCacheBindingImpl;
import com.evmerex.mine.databinding.MineLayoutEditPopBindingImpl;
import com.evmerex.mine.databinding.MineMessageSwitcherActivityBindingImpl;
import com.evmerex.mine.databinding.MineMobileSettingActivityBindingImpl;
import com.evmerex.mine.databinding.MineMyInvitationActivityBindingImpl;
import com.evmerex.mine.databinding.MineMyInvitationItemBindingImpl;
import com.evmerex.mine.databinding.MineMyResumeActivityBindingImpl;
import com.evmerex.mine.databinding.MineMyadslistActivityBindingImpl;
import com.evmerex.mine.databinding.MineMyadslistFgItemBindingImpl;
import com.evmerex.mine.databinding.MineNotificationActivityBindingImpl;
import com.evmerex.mine.databinding.MineNotificationsItemBindingImpl;
import com.evmerex.mine.databinding.MinePositionBindingImpl;
import com.evmerex.mine.databinding.MinePositionCategoryBindingImpl;
import com.evmerex.mine.databinding.MinePostSuccessBindingImpl;
import com.evmerex.mine.databinding.MinePrivacyInquiryActivityBindingImpl;
import com.evmerex.mine.databinding.MinePrizeActivityBindingImpl;
import com.evmerex.mine.databinding.MinePrizeInviteFriendBindingImpl;
import com.evmerex.mine.databinding.MineQrCheckActivityBindingImpl;
import com.evmerex.mine.databinding.MineQrCheckListActivityBindingImpl;
import com.evmerex.mine.databinding.MineQrCodeActivityBindingImpl;
import com.evmerex.mine.databinding.MineRecordBindingImpl;
import com.evmerex.mine.databinding.MineRecordCategoryBindingImpl;
import com.evmerex.mine.databinding.MineRecordDetailActivityBindingImpl;
import com.evmerex.mine.databinding.MineRequiredSkillsActivityBindingImpl;
import com.evmerex.mine.databinding.MineRequiredSkillsPopBindingImpl;
import com.evmerex.mine.databinding.MineResumeBindingImpl;
import com.evmerex.mine.databinding.MineSchoolEnterPopBindingImpl;
import com.evmerex.mine.databinding.MineSettingsActivityBindingImpl;
import com.evmerex.mine.databinding.MineShareInvitationActivityBindingImpl;
import com.evmerex.mine.databinding.MineWithdrawActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup table is static and only read after class initialization, so an instance holds no
 * state of its own and any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not one of this module's layouts", so a layout given index 0 could
   * never be reached.
   */
  private static final int LAYOUT_FAVORATEFT = 1;

  private static final int LAYOUT_MINEACTIVITYADLISTCONTENT = 2;

  private static final int LAYOUT_MINEACTIVITYCERTIFICATION = 3;

  private static final int LAYOUT_MINEACTIVITYCREDITCENTER = 4;

  private static final int LAYOUT_MINEACTIVITYDEBUG = 5;

  private static final int LAYOUT_MINEACTIVITYMYADS = 6;

  private static final int LAYOUT_MINEACTIVITYVERIFICATION = 7;

  private static final int LAYOUT_MINEBINDOPAYACTIVITY = 8;

  private static final int LAYOUT_MINEBINDOPAYCOMFIRMPOP = 9;

  private static final int LAYOUT_MINEBINDOPAYRESULTPOP = 10;

  private static final int LAYOUT_MINECACHELISTITEM = 11;

  private static final int LAYOUT_MINECHANGEPASSWORDACTIVITY = 12;

  private static final int LAYOUT_MINECHECKLISTITEM = 13;

  private static final int LAYOUT_MINECONTACTDETAILSACTIVITY = 14;

  private static final int LAYOUT_MINEENTERCODEACTIVITY = 15;

  private static final int LAYOUT_MINEEXAMSUCCESS = 16;

  private static final int LAYOUT_MINEEXCHANGECASHACTIVITY = 17;

  private static final int LAYOUT_MINEFRAGMENT = 18;

  private static final int LAYOUT_MINEFRAGMENTPAGERITEM = 19;

  private static final int LAYOUT_MINEFRAGMENTPAGERITEMCACHE = 20;

  private static final int LAYOUT_MINELAYOUTEDITPOP = 21;

  private static final int LAYOUT_MINEMESSAGESWITCHERACTIVITY = 22;

  private static final int LAYOUT_MINEMOBILESETTINGACTIVITY = 23;

  private static final int LAYOUT_MINEMYINVITATIONACTIVITY = 24;

  private static final int LAYOUT_MINEMYINVITATIONITEM = 25;

  private static final int LAYOUT_MINEMYRESUMEACTIVITY = 26;

  private static final int LAYOUT_MINEMYADSLISTACTIVITY = 27;

  private static final int LAYOUT_MINEMYADSLISTFGITEM = 28;

  private static final int LAYOUT_MINENOTIFICATIONACTIVITY = 29;

  private static final int LAYOUT_MINENOTIFICATIONSITEM = 30;

  private static final int LAYOUT_MINEPOSITION = 31;

  private static final int LAYOUT_MINEPOSITIONCATEGORY = 32;

  private static final int LAYOUT_MINEPOSTSUCCESS = 33;

  private static final int LAYOUT_MINEPRIVACYINQUIRYACTIVITY = 34;

  private static final int LAYOUT_MINEPRIZEACTIVITY = 35;

  private static final int LAYOUT_MINEPRIZEINVITEFRIEND = 36;

  private static final int LAYOUT_MINEQRCHECKACTIVITY = 37;

  private static final int LAYOUT_MINEQRCHECKLISTACTIVITY = 38;

  private static final int LAYOUT_MINEQRCODEACTIVITY = 39;

  private static final int LAYOUT_MINERECORD = 40;

  private static final int LAYOUT_MINERECORDCATEGORY = 41;

  private static final int LAYOUT_MINERECORDDETAILACTIVITY = 42;

  private static final int LAYOUT_MINEREQUIREDSKILLSACTIVITY = 43;

  private static final int LAYOUT_MINEREQUIREDSKILLSPOP = 44;

  private static final int LAYOUT_MINERESUME = 45;

  private static final int LAYOUT_MINESCHOOLENTERPOP = 46;

  private static final int LAYOUT_MINESETTINGSACTIVITY = 47;

  private static final int LAYOUT_MINESHAREINVITATIONACTIVITY = 48;

  /**
   * The last index, 49, equals the number of layouts handled here and the initial capacity of both
   * layoutIndexes and the tag map. The indexes only need to be distinct and positive, but keeping
   * them dense makes that count easy to check.
   */
  private static final int LAYOUT_MINEWITHDRAWACTIVITY = 49;

  /**
   * Keyed by layout resource id and valued by local index; filled once in the static block below
   * and only read afterwards.
   */
  private static final SparseIntArray layoutIndexes = new SparseIntArray(49);

  static {
    // Each put pairs a resource id with the constant of the same name. A layout missing here is
    // never reached by the switch even if it has a case there, because the lookup returns 0 first.
    layoutIndexes.put(R.layout.favorate_ft, LAYOUT_FAVORATEFT);
    layoutIndexes.put(R.layout.mine_activity_adlist_content, LAYOUT_MINEACTIVITYADLISTCONTENT);
    layoutIndexes.put(R.layout.mine_activity_certification, LAYOUT_MINEACTIVITYCERTIFICATION);
    layoutIndexes.put(R.layout.mine_activity_creditcenter, LAYOUT_MINEACTIVITYCREDITCENTER);
    layoutIndexes.put(R.layout.mine_activity_debug, LAYOUT_MINEACTIVITYDEBUG);
    layoutIndexes.put(R.layout.mine_activity_myads, LAYOUT_MINEACTIVITYMYADS);
    layoutIndexes.put(R.layout.mine_activity_verification, LAYOUT_MINEACTIVITYVERIFICATION);
    layoutIndexes.put(R.layout.mine_bind_opay_activity, LAYOUT_MINEBINDOPAYACTIVITY);
    layoutIndexes.put(R.layout.mine_bind_opay_comfirm_pop, LAYOUT_MINEBINDOPAYCOMFIRMPOP);
    layoutIndexes.put(R.layout.mine_bind_opay_result_pop, LAYOUT_MINEBINDOPAYRESULTPOP);
    layoutIndexes.put(R.layout.mine_cachelist_item, LAYOUT_MINECACHELISTITEM);
    layoutIndexes.put(R.layout.mine_change_password_activity, LAYOUT_MINECHANGEPASSWORDACTIVITY);
    layoutIndexes.put(R.layout.mine_check_list_item, LAYOUT_MINECHECKLISTITEM);
    layoutIndexes.put(R.layout.mine_contact_details_activity, LAYOUT_MINECONTACTDETAILSACTIVITY);
    layoutIndexes.put(R.layout.mine_enter_code_activity, LAYOUT_MINEENTERCODEACTIVITY);
    layoutIndexes.put(R.layout.mine_exam_success, LAYOUT_MINEEXAMSUCCESS);
    layoutIndexes.put(R.layout.mine_exchange_cash_activity, LAYOUT_MINEEXCHANGECASHACTIVITY);
    layoutIndexes.put(R.layout.mine_fragment, LAYOUT_MINEFRAGMENT);
    layoutIndexes.put(R.layout.mine_fragment_pager_item, LAYOUT_MINEFRAGMENTPAGERITEM);
    layoutIndexes.put(R.layout.mine_fragment_pager_item_cache, LAYOUT_MINEFRAGMENTPAGERITEMCACHE);
    layoutIndexes.put(R.layout.mine_layout_edit_pop, LAYOUT_MINELAYOUTEDITPOP);
    layoutIndexes.put(R.layout.mine_message_switcher_activity, LAYOUT_MINEMESSAGESWITCHERACTIVITY);
    layoutIndexes.put(R.layout.mine_mobile_setting_activity, LAYOUT_MINEMOBILESETTINGACTIVITY);
    layoutIndexes.put(R.layout.mine_my_invitation_activity, LAYOUT_MINEMYINVITATIONACTIVITY);
    layoutIndexes.put(R.layout.mine_my_invitation_item, LAYOUT_MINEMYINVITATIONITEM);
    layoutIndexes.put(R.layout.mine_my_resume_activity, LAYOUT_MINEMYRESUMEACTIVITY);
    layoutIndexes.put(R.layout.mine_myadslist_activity, LAYOUT_MINEMYADSLISTACTIVITY);
    layoutIndexes.put(R.layout.mine_myadslist_fg_item, LAYOUT_MINEMYADSLISTFGITEM);
    layoutIndexes.put(R.layout.mine_notification_activity, LAYOUT_MINENOTIFICATIONACTIVITY);
    layoutIndexes.put(R.layout.mine_notifications_item, LAYOUT_MINENOTIFICATIONSITEM);
    layoutIndexes.put(R.layout.mine_position, LAYOUT_MINEPOSITION);
    layoutIndexes.put(R.layout.mine_position_category, LAYOUT_MINEPOSITIONCATEGORY);
    layoutIndexes.put(R.layout.mine_post_success, LAYOUT_MINEPOSTSUCCESS);
    layoutIndexes.put(R.layout.mine_privacy_inquiry_activity, LAYOUT_MINEPRIVACYINQUIRYACTIVITY);
    layoutIndexes.put(R.layout.mine_prize_activity, LAYOUT_MINEPRIZEACTIVITY);
    layoutIndexes.put(R.layout.mine_prize_invite_friend, LAYOUT_MINEPRIZEINVITEFRIEND);
    layoutIndexes.put(R.layout.mine_qr_check_activity, LAYOUT_MINEQRCHECKACTIVITY);
    layoutIndexes.put(R.layout.mine_qr_check_list_activity, LAYOUT_MINEQRCHECKLISTACTIVITY);
    layoutIndexes.put(R.layout.mine_qr_code_activity, LAYOUT_MINEQRCODEACTIVITY);
    layoutIndexes.put(R.layout.mine_record, LAYOUT_MINERECORD);
    layoutIndexes.put(R.layout.mine_record_category, LAYOUT_MINERECORDCATEGORY);
    layoutIndexes.put(R.layout.mine_record_detail_activity, LAYOUT_MINERECORDDETAILACTIVITY);
    layoutIndexes.put(R.layout.mine_required_skills_activity, LAYOUT_MINEREQUIREDSKILLSACTIVITY);
    layoutIndexes.put(R.layout.mine_required_skills_pop, LAYOUT_MINEREQUIREDSKILLSPOP);
    layoutIndexes.put(R.layout.mine_resume, LAYOUT_MINERESUME);
    layoutIndexes.put(R.layout.mine_school_enter_pop, LAYOUT_MINESCHOOLENTERPOP);
    layoutIndexes.put(R.layout.mine_settings_activity, LAYOUT_MINESETTINGSACTIVITY);
    layoutIndexes.put(R.layout.mine_share_invitation_activity, LAYOUT_MINESHAREINVITATIONACTIVITY);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on lookups.
    layoutIndexes.put(R.layout.mine_withdraw_activity, LAYOUT_MINEWITHDRAWACTIVITY);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. An id not in layoutIndexes
   * returns null without reading the view at all. An id that is found requires the root's tag to
   * be exactly the tag string for that same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss yields 0, the SparseIntArray default, and the next test then skips straight to the
    // final return null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong to this module, so views from other
      // modules' layouts are never inspected here.
      final Object tag = view.getTag();
      // A null tag means the view carries no binding tag at all. It fails with a RuntimeException
      // rather than the IllegalArgumentException used for a wrong tag, so the two problems can be
      // told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal with the tag as argument, so a tag of a type
      // other than String fails equals and reaches the throw instead of causing a
      // ClassCastException.
      switch(localizedLayoutId) {
        case  LAYOUT_FAVORATEFT: {
          // Only the exact "_0" form of the tag is accepted. A tag naming another layout, or with
          // any other suffix, falls through to the throw below.
          if ("layout/favorate_ft_0".equals(tag)) {
            return new FavorateFtBindingImpl(component, view);
          }
          // The message includes the received tag, so a view inflated from a different layout than
          // the one requested shows up directly in the exception text.
          throw new IllegalArgumentException("The tag for favorate_ft is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYADLISTCONTENT: {
          if ("layout/mine_activity_adlist_content_0".equals(tag)) {
            return new MineActivityAdlistContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_adlist_content is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCERTIFICATION: {
          if ("layout/mine_activity_certification_0".equals(tag)) {
            return new MineActivityCertificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_certification is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYCREDITCENTER: {
          if ("layout/mine_activity_creditcenter_0".equals(tag)) {
            return new MineActivityCreditcenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_creditcenter is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYDEBUG: {
          if ("layout/mine_activity_debug_0".equals(tag)) {
            return new MineActivityDebugBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_debug is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYMYADS: {
          if ("layout/mine_activity_myads_0".equals(tag)) {
            return new MineActivityMyadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_myads is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEACTIVITYVERIFICATION: {
          if ("layout/mine_activity_verification_0".equals(tag)) {
            return new MineActivityVerificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_activity_verification is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEBINDOPAYACTIVITY: {
          if ("layout/mine_bind_opay_activity_0".equals(tag)) {
            return new MineBindOpayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_bind_opay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEBINDOPAYCOMFIRMPOP: {
          if ("layout/mine_bind_opay_comfirm_pop_0".equals(tag)) {
            return new MineBindOpayComfirmPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_bind_opay_comfirm_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEBINDOPAYRESULTPOP: {
          if ("layout/mine_bind_opay_result_pop_0".equals(tag)) {
            return new MineBindOpayResultPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_bind_opay_result_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECACHELISTITEM: {
          if ("layout/mine_cachelist_item_0".equals(tag)) {
            return new MineCachelistItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_cachelist_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECHANGEPASSWORDACTIVITY: {
          if ("layout/mine_change_password_activity_0".equals(tag)) {
            return new MineChangePasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_change_password_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECHECKLISTITEM: {
          if ("layout/mine_check_list_item_0".equals(tag)) {
            return new MineCheckListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_check_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINECONTACTDETAILSACTIVITY: {
          if ("layout/mine_contact_details_activity_0".equals(tag)) {
            return new MineContactDetailsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_contact_details_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEENTERCODEACTIVITY: {
          if ("layout/mine_enter_code_activity_0".equals(tag)) {
            return new MineEnterCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_enter_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEEXAMSUCCESS: {
          if ("layout/mine_exam_success_0".equals(tag)) {
            return new MineExamSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_exam_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEEXCHANGECASHACTIVITY: {
          if ("layout/mine_exchange_cash_activity_0".equals(tag)) {
            return new MineExchangeCashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_exchange_cash_activity is invalid. Received: " + tag);
        }
        // Example: for layoutId R.layout.mine_fragment the lookup above gives 18, which reaches
        // this case. With a root tag of "layout/mine_fragment_0" it returns a new
        // MineFragmentBindingImpl; any other non-null tag throws.
        case  LAYOUT_MINEFRAGMENT: {
          if ("layout/mine_fragment_0".equals(tag)) {
            return new MineFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEFRAGMENTPAGERITEM: {
          if ("layout/mine_fragment_pager_item_0".equals(tag)) {
            return new MineFragmentPagerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_pager_item is invalid. Received: " + tag);
        }
        // This layout's tag begins with the previous case's tag. equals compares whole strings, so
        // neither tag can be mistaken for the other.
        case  LAYOUT_MINEFRAGMENTPAGERITEMCACHE: {
          if ("layout/mine_fragment_pager_item_cache_0".equals(tag)) {
            return new MineFragmentPagerItemCacheBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_fragment_pager_item_cache is invalid. Received: " + tag);
        }
        case  LAYOUT_MINELAYOUTEDITPOP: {
          if ("layout/mine_layout_edit_pop_0".equals(tag)) {
            return new MineLayoutEditPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_layout_edit_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMESSAGESWITCHERACTIVITY: {
          if ("layout/mine_message_switcher_activity_0".equals(tag)) {
            return new MineMessageSwitcherActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_message_switcher_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMOBILESETTINGACTIVITY: {
          if ("layout/mine_mobile_setting_activity_0".equals(tag)) {
            return new MineMobileSettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_mobile_setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYINVITATIONACTIVITY: {
          if ("layout/mine_my_invitation_activity_0".equals(tag)) {
            return new MineMyInvitationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_invitation_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYINVITATIONITEM: {
          if ("layout/mine_my_invitation_item_0".equals(tag)) {
            return new MineMyInvitationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_invitation_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYRESUMEACTIVITY: {
          if ("layout/mine_my_resume_activity_0".equals(tag)) {
            return new MineMyResumeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_my_resume_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYADSLISTACTIVITY: {
          if ("layout/mine_myadslist_activity_0".equals(tag)) {
            return new MineMyadslistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_myadslist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEMYADSLISTFGITEM: {
          if ("layout/mine_myadslist_fg_item_0".equals(tag)) {
            return new MineMyadslistFgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_myadslist_fg_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENOTIFICATIONACTIVITY: {
          if ("layout/mine_notification_activity_0".equals(tag)) {
            return new MineNotificationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_notification_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINENOTIFICATIONSITEM: {
          if ("layout/mine_notifications_item_0".equals(tag)) {
            return new MineNotificationsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_notifications_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPOSITION: {
          if ("layout/mine_position_0".equals(tag)) {
            return new MinePositionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_position is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPOSITIONCATEGORY: {
          if ("layout/mine_position_category_0".equals(tag)) {
            return new MinePositionCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_position_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPOSTSUCCESS: {
          if ("layout/mine_post_success_0".equals(tag)) {
            return new MinePostSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_post_success is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPRIVACYINQUIRYACTIVITY: {
          if ("layout/mine_privacy_inquiry_activity_0".equals(tag)) {
            return new MinePrivacyInquiryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_privacy_inquiry_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPRIZEACTIVITY: {
          if ("layout/mine_prize_activity_0".equals(tag)) {
            return new MinePrizeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_prize_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEPRIZEINVITEFRIEND: {
          if ("layout/mine_prize_invite_friend_0".equals(tag)) {
            return new MinePrizeInviteFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_prize_invite_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEQRCHECKACTIVITY: {
          if ("layout/mine_qr_check_activity_0".equals(tag)) {
            return new MineQrCheckActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_qr_check_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEQRCHECKLISTACTIVITY: {
          if ("layout/mine_qr_check_list_activity_0".equals(tag)) {
            return new MineQrCheckListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_qr_check_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEQRCODEACTIVITY: {
          if ("layout/mine_qr_code_activity_0".equals(tag)) {
            return new MineQrCodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_qr_code_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECORD: {
          if ("layout/mine_record_0".equals(tag)) {
            return new MineRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_record is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECORDCATEGORY: {
          if ("layout/mine_record_category_0".equals(tag)) {
            return new MineRecordCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_record_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERECORDDETAILACTIVITY: {
          if ("layout/mine_record_detail_activity_0".equals(tag)) {
            return new MineRecordDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_record_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEREQUIREDSKILLSACTIVITY: {
          if ("layout/mine_required_skills_activity_0".equals(tag)) {
            return new MineRequiredSkillsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_required_skills_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEREQUIREDSKILLSPOP: {
          if ("layout/mine_required_skills_pop_0".equals(tag)) {
            return new MineRequiredSkillsPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_required_skills_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_MINERESUME: {
          if ("layout/mine_resume_0".equals(tag)) {
            return new MineResumeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_resume is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESCHOOLENTERPOP: {
          if ("layout/mine_school_enter_pop_0".equals(tag)) {
            return new MineSchoolEnterPopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_school_enter_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESETTINGSACTIVITY: {
          if ("layout/mine_settings_activity_0".equals(tag)) {
            return new MineSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MINESHAREINVITATIONACTIVITY: {
          if ("layout/mine_share_invitation_activity_0".equals(tag)) {
            return new MineShareInvitationActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_share_invitation_activity is invalid. Received: " + tag);
        }
        // This is the last case. A new layout needs its own case here whose literal matches its
        // key in InnerLayoutIdLookup, or getLayoutId and getDataBinder will disagree about the
        // same tag.
        case  LAYOUT_MINEWITHDRAWACTIVITY: {
          if ("layout/mine_withdraw_activity_0".equals(tag)) {
            return new MineWithdrawActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_withdraw_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIndexes has no entry for layoutId. Indexes 1 to 49 each have a case,
    // and every case either returns or throws.
    return null;
  }

  /**
   * Returns null for a null or empty array before any lookup, so no element is touched in that
   * case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view overload; a result of 0 skips the tag check and returns
    // null.
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No branch here constructs a binding. Every call that does not throw returns null, including
    // calls for this module's own layouts.
    return null;
  }

  /**
   * Reverses the switch in getDataBinder, turning a tag such as "layout/mine_record_0" into
   * R.layout.mine_record. Returns 0 when the tag is null or unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns without touching InnerLayoutIdLookup and
    // does not trigger its initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 49-entry map is
    // built on the first call that reaches this line rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test avoids unboxing a null Integer, which would throw NullPointerException for an
    // unknown tag. The method returns 0 instead, matching the null-tag case.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. Only id 0 has a name, so any other id gets
   * null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds a new list on every call, holding the mapper for the shared base adapters library
   * followed by the base module's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Covers the layouts of the com.evmerex.base module, which this module depends on.
    result.add(new com.evmerex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class, so the table is initialized when
   * convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding variable id; 0 is the only key put into it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 maps to "_all", the name data binding gives to the id that stands for every property
      // at once.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId. The JVM initializes this class on first
   * access, so a process that never reaches that lookup never builds the map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings that the switch in getDataBinder compares
     * against, and values are the resource ids put into layoutIndexes. The tables must list the
     * same 49 layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Example: getLayoutId("layout/favorate_ft_0") returns R.layout.favorate_ft. getDataBinder
      // with that id and a view carrying that tag then returns a FavorateFtBindingImpl, completing
      // the round trip.
      sKeys.put("layout/favorate_ft_0", R.layout.favorate_ft);
      sKeys.put("layout/mine_activity_adlist_content_0", R.layout.mine_activity_adlist_content);
      sKeys.put("layout/mine_activity_certification_0", R.layout.mine_activity_certification);
      sKeys.put("layout/mine_activity_creditcenter_0", R.layout.mine_activity_creditcenter);
      sKeys.put("layout/mine_activity_debug_0", R.layout.mine_activity_debug);
      sKeys.put("layout/mine_activity_myads_0", R.layout.mine_activity_myads);
      sKeys.put("layout/mine_activity_verification_0", R.layout.mine_activity_verification);
      sKeys.put("layout/mine_bind_opay_activity_0", R.layout.mine_bind_opay_activity);
      sKeys.put("layout/mine_bind_opay_comfirm_pop_0", R.layout.mine_bind_opay_comfirm_pop);
      sKeys.put("layout/mine_bind_opay_result_pop_0", R.layout.mine_bind_opay_result_pop);
      sKeys.put("layout/mine_cachelist_item_0", R.layout.mine_cachelist_item);
      sKeys.put("layout/mine_change_password_activity_0", R.layout.mine_change_password_activity);
      sKeys.put("layout/mine_check_list_item_0", R.layout.mine_check_list_item);
      sKeys.put("layout/mine_contact_details_activity_0", R.layout.mine_contact_details_activity);
      sKeys.put("layout/mine_enter_code_activity_0", R.layout.mine_enter_code_activity);
      sKeys.put("layout/mine_exam_success_0", R.layout.mine_exam_success);
      sKeys.put("layout/mine_exchange_cash_activity_0", R.layout.mine_exchange_cash_activity);
      sKeys.put("layout/mine_fragment_0", R.layout.mine_fragment);
      sKeys.put("layout/mine_fragment_pager_item_0", R.layout.mine_fragment_pager_item);
      sKeys.put("layout/mine_fragment_pager_item_cache_0", R.layout.mine_fragment_pager_item_cache);
      sKeys.put("layout/mine_layout_edit_pop_0", R.layout.mine_layout_edit_pop);
      sKeys.put("layout/mine_message_switcher_activity_0", R.layout.mine_message_switcher_activity);
      sKeys.put("layout/mine_mobile_setting_activity_0", R.layout.mine_mobile_setting_activity);
      sKeys.put("layout/mine_my_invitation_activity_0", R.layout.mine_my_invitation_activity);
      sKeys.put("layout/mine_my_invitation_item_0", R.layout.mine_my_invitation_item);
      sKeys.put("layout/mine_my_resume_activity_0", R.layout.mine_my_resume_activity);
      sKeys.put("layout/mine_myadslist_activity_0", R.layout.mine_myadslist_activity);
      sKeys.put("layout/mine_myadslist_fg_item_0", R.layout.mine_myadslist_fg_item);
      sKeys.put("layout/mine_notification_activity_0", R.layout.mine_notification_activity);
      sKeys.put("layout/mine_notifications_item_0", R.layout.mine_notifications_item);
      sKeys.put("layout/mine_position_0", R.layout.mine_position);
      sKeys.put("layout/mine_position_category_0", R.layout.mine_position_category);
      sKeys.put("layout/mine_post_success_0", R.layout.mine_post_success);
      sKeys.put("layout/mine_privacy_inquiry_activity_0", R.layout.mine_privacy_inquiry_activity);
      sKeys.put("layout/mine_prize_activity_0", R.layout.mine_prize_activity);
      sKeys.put("layout/mine_prize_invite_friend_0", R.layout.mine_prize_invite_friend);
      sKeys.put("layout/mine_qr_check_activity_0", R.layout.mine_qr_check_activity);
      sKeys.put("layout/mine_qr_check_list_activity_0", R.layout.mine_qr_check_list_activity);
      sKeys.put("layout/mine_qr_code_activity_0", R.layout.mine_qr_code_activity);
      sKeys.put("layout/mine_record_0", R.layout.mine_record);
      sKeys.put("layout/mine_record_category_0", R.layout.mine_record_category);
      sKeys.put("layout/mine_record_detail_activity_0", R.layout.mine_record_detail_activity);
      sKeys.put("layout/mine_required_skills_activity_0", R.layout.mine_required_skills_activity);
      sKeys.put("layout/mine_required_skills_pop_0", R.layout.mine_required_skills_pop);
      sKeys.put("layout/mine_resume_0", R.layout.mine_resume);
      sKeys.put("layout/mine_school_enter_pop_0", R.layout.mine_school_enter_pop);
      sKeys.put("layout/mine_settings_activity_0", R.layout.mine_settings_activity);
      sKeys.put("layout/mine_share_invitation_activity_0", R.layout.mine_share_invitation_activity);
      // This is the last entry. A duplicate key added after it would replace the earlier value
      // without any error, because HashMap.put overwrites.
      sKeys.put("layout/mine_withdraw_activity_0", R.layout.mine_withdraw_activity);
    }
  }
}
