/*
 * Maps the nine msg layouts to their data binding classes. getDataBinder turns a layout resource
 * id into a local number from 1 to 9 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the
 * root view's tag names the expected layout and builds the matching binding. getLayoutId goes the
 * other way, from tag string to layout id, through InnerLayoutIdLookup, and convertBrIdToString
 * names binding ids through InnerBrLookup. collectDependencies lists two more mappers, for
 * bindings from other modules.
 */
package com.evmerex.msg;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evmerex.msg.databinding.MsgActivityNotificationListActivityBindingImpl;
import com.evmerex.msg.databinding.MsgChatAdstatusActivityBindingImpl;
import com.evmerex.msg.databinding.MsgChatContentActivityBindingImpl;
import com.evmerex.msg.databinding.MsgChatUserlistActivityBindingImpl;
import com.evmerex.msg.databinding.MsgChatmsgFtBindingImpl;
import com.evmerex.msg.databinding.MsgFragmentMsgBindingImpl;
import com.evmerex.msg.databinding.MsgListActivityBindingImpl;
import com.evmerex.msg.databinding.MsgNotificationMessageListActivityBindingImpl;
import com.evmerex.msg.databinding.MsgNotificationMessageListEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * "not one of these nine layouts".
   */
  private static final int LAYOUT_MSGACTIVITYNOTIFICATIONLISTACTIVITY = 1;

  private static final int LAYOUT_MSGCHATADSTATUSACTIVITY = 2;

  private static final int LAYOUT_MSGCHATCONTENTACTIVITY = 3;

  private static final int LAYOUT_MSGCHATUSERLISTACTIVITY = 4;

  private static final int LAYOUT_MSGCHATMSGFT = 5;

  private static final int LAYOUT_MSGFRAGMENTMSG = 6;

  private static final int LAYOUT_MSGLISTACTIVITY = 7;

  private static final int LAYOUT_MSGNOTIFICATIONMESSAGELISTACTIVITY = 8;

  private static final int LAYOUT_MSGNOTIFICATIONMESSAGELISTEMPTY = 9;

  /**
   * Sized for exactly the nine entries put in the static block below.
   */
  private static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(9);

  static {
    // These ids come from com.evmerex.mine.R, so the msg layouts have to be merged into that
    // resource class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_activity_notification_list_activity, LAYOUT_MSGACTIVITYNOTIFICATIONLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_chat_adstatus_activity, LAYOUT_MSGCHATADSTATUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_chat_content_activity, LAYOUT_MSGCHATCONTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_chat_userlist_activity, LAYOUT_MSGCHATUSERLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_chatmsg_ft, LAYOUT_MSGCHATMSGFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_fragment_msg, LAYOUT_MSGFRAGMENTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_list_activity, LAYOUT_MSGLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_notification_message_list_activity, LAYOUT_MSGNOTIFICATIONMESSAGELISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evmerex.mine.R.layout.msg_notification_message_list_empty, LAYOUT_MSGNOTIFICATIONMESSAGELISTEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id not in the table gives 0, which skips every case and ends at return null, so
    // this mapper yields nothing for layouts it does not own.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; a view without a tag is
      // rejected outright.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MSGACTIVITYNOTIFICATIONLISTACTIVITY: {
          // Only the "_0" tag is accepted, so a view from another layout throws
          // IllegalArgumentException instead of getting a mismatched binding.
          if ("layout/msg_activity_notification_list_activity_0".equals(tag)) {
            return new MsgActivityNotificationListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_activity_notification_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGCHATADSTATUSACTIVITY: {
          if ("layout/msg_chat_adstatus_activity_0".equals(tag)) {
            return new MsgChatAdstatusActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_chat_adstatus_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGCHATCONTENTACTIVITY: {
          if ("layout/msg_chat_content_activity_0".equals(tag)) {
            return new MsgChatContentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_chat_content_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGCHATUSERLISTACTIVITY: {
          if ("layout/msg_chat_userlist_activity_0".equals(tag)) {
            return new MsgChatUserlistActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_chat_userlist_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGCHATMSGFT: {
          if ("layout/msg_chatmsg_ft_0".equals(tag)) {
            return new MsgChatmsgFtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_chatmsg_ft is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGFRAGMENTMSG: {
          if ("layout/msg_fragment_msg_0".equals(tag)) {
            return new MsgFragmentMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_fragment_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGLISTACTIVITY: {
          if ("layout/msg_list_activity_0".equals(tag)) {
            return new MsgListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGNOTIFICATIONMESSAGELISTACTIVITY: {
          if ("layout/msg_notification_message_list_activity_0".equals(tag)) {
            return new MsgNotificationMessageListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_notification_message_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MSGNOTIFICATIONMESSAGELISTEMPTY: {
          if ("layout/msg_notification_message_list_empty_0".equals(tag)) {
            return new MsgNotificationMessageListEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for msg_notification_message_list_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from the lookup, since every known case either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null in every case; for one of the nine layouts it only checks that
    // the first view has a tag, and throws if it does not.
    if(views == null || views.length == 0) {
      return null;
    }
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example "layout/msg_fragment_msg_0" gives com.evmerex.mine.R.layout.msg_fragment_msg;
    // the null check makes the unboxing safe for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity matches the two mappers added: the androidx base adapters mapper and the one in
    // com.evmerex.base.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evmerex.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built on the first call to convertBrIdToString, not
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is named "_all", the same id as MsgBr.all.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag; its keys must equal the tags getDataBinder
   * checks, or getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/msg_activity_notification_list_activity_0", com.evmerex.mine.R.layout.msg_activity_notification_list_activity);
      sKeys.put("layout/msg_chat_adstatus_activity_0", com.evmerex.mine.R.layout.msg_chat_adstatus_activity);
      sKeys.put("layout/msg_chat_content_activity_0", com.evmerex.mine.R.layout.msg_chat_content_activity);
      sKeys.put("layout/msg_chat_userlist_activity_0", com.evmerex.mine.R.layout.msg_chat_userlist_activity);
      sKeys.put("layout/msg_chatmsg_ft_0", com.evmerex.mine.R.layout.msg_chatmsg_ft);
      sKeys.put("layout/msg_fragment_msg_0", com.evmerex.mine.R.layout.msg_fragment_msg);
      sKeys.put("layout/msg_list_activity_0", com.evmerex.mine.R.layout.msg_list_activity);
      sKeys.put("layout/msg_notification_message_list_activity_0", com.evmerex.mine.R.layout.msg_notification_message_list_activity);
      sKeys.put("layout/msg_notification_message_list_empty_0", com.evmerex.mine.R.layout.msg_notification_message_list_empty);
    }
  }
}
