/*
 * Builds the binding object for an inflated layout from its resource id and root view, and answers
 * the reverse lookups that data binding asks of a mapper. A static table first maps each of 63
 * layout resource ids to a local id from 1 to 63. getDataBinder then reads the root view's tag,
 * picks one of two switch methods by splitting local ids into blocks of 50, and builds the binding
 * class only when the tag equals the layout's expected tag string. getLayoutId maps such a tag
 * back to its resource id, and convertBrIdToString maps a small binding-variable id to its name,
 * each through a nested table loaded on first use. None of the methods here write to any of these
 * static tables.
 */
package cn.sd.ld;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.sd.ld.databinding.ActivityAboutUsLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityAutoRepairToolsLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityBindingEmailLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityBusinessCooperationLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityCaptrueLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityChangeAccountLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityCouponListLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityDeviceOutHandlerLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityFeedbackLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityFeedbackTwoLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityFindPasswordBindingImpl;
import cn.sd.ld.databinding.ActivityJoinInvLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityMainMlLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityMainaBindingImpl;
import cn.sd.ld.databinding.ActivityMeOrderLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityMyCouponLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityNodesLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityNoticeLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityPayLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityPhoneImageLoadLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityPositionCardBindingImpl;
import cn.sd.ld.databinding.ActivityQuestLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityQuestionDesLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityRepairToolsLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityRewardLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityScanLoginLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityUpdatePwdLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityWebviewLayoutBindingImpl;
import cn.sd.ld.databinding.ActivityWelcomeLayoutBindingImpl;
import cn.sd.ld.databinding.DialogPhotoSelectLayoutBindingImpl;
import cn.sd.ld.databinding.FragemntMoneyVipLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentHomeLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentHomeWzLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentMessageDialogLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentMoneyCouponDialogLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentMoneyLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentMoneyWzLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentMyLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentMyWzLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentQwHomeLayoutBindingImpl;
import cn.sd.ld.databinding.FragmentSubDialogBindingImpl;
import cn.sd.ld.databinding.FragmentVipTypeLayoutBindingImpl;
import cn.sd.ld.databinding.ItemCouponListLayoutBindingImpl;
import cn.sd.ld.databinding.ItemFeedbackLayoutBindingImpl;
import cn.sd.ld.databinding.ItemLoadLastMoreLayoutBindingImpl;
import cn.sd.ld.databinding.ItemMeLayoutBindingImpl;
import cn.sd.ld.databinding.ItemMeWzLayoutBindingImpl;
import cn.sd.ld.databinding.ItemMoneyCouponLayoutBindingImpl;
import cn.sd.ld.databinding.ItemMyCouponLayoutBindingImpl;
import cn.sd.ld.databinding.ItemNodesLayoutBindingImpl;
import cn.sd.ld.databinding.ItemNodesQwLayoutBindingImpl;
import cn.sd.ld.databinding.ItemNoticeLayoutBindingImpl;
import cn.sd.ld.databinding.ItemPayOrderLayoutBindingImpl;
import cn.sd.ld.databinding.ItemPhoneImageBindingImpl;
import cn.sd.ld.databinding.ItemPromoteLayoutBindingImpl;
import cn.sd.ld.databinding.ItemQuestLayoutBindingImpl;
import cn.sd.ld.databinding.ItemRewardLayoutBindingImpl;
import cn.sd.ld.databinding.ItemVipLayoutBindingImpl;
import cn.sd.ld.databinding.ItemVipWzLayoutBindingImpl;
import cn.sd.ld.databinding.PhotoShowLayoutBindingImpl;
import cn.sd.ld.databinding.PopwindowFindPwdLayoutBindingImpl;
import cn.sd.ld.databinding.ViewTitleBar2LayoutBindingImpl;
import cn.sd.ld.databinding.ViewTitleBarLayoutBindingImpl;
import cn.sd.seven.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the abstract lookups of the data binding library's DataBinderMapper for the layouts
 * listed below. The class has no instance fields and every table is static, so all instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a resource id it doesn't
   * hold, and getDataBinder reads 0 as "not one of these layouts". The ids run from 1 to 63
   * without gaps, in the same order as the put calls below and the case labels of the two switch
   * methods.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYAUTOREPAIRTOOLSLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYBINDINGEMAILLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYBUSINESSCOOPERATIONLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYCAPTRUELAYOUT = 5;

  private static final int LAYOUT_ACTIVITYCHANGEACCOUNTLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYCOUPONLISTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYDEVICEOUTHANDLERLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYFEEDBACKLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACKTWOLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYJOININVLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYMAINMLLAYOUT = 13;

  /**
   * The resource name activity_maina is used exactly as spelled, both here and in the tag string
   * its switch case compares against.
   */
  private static final int LAYOUT_ACTIVITYMAINA = 14;

  private static final int LAYOUT_ACTIVITYMEORDERLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYMYCOUPONLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYNODESLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYNOTICELAYOUT = 18;

  private static final int LAYOUT_ACTIVITYPAYLAYOUT = 19;

  private static final int LAYOUT_ACTIVITYPHONEIMAGELOADLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYPOSITIONCARD = 21;

  private static final int LAYOUT_ACTIVITYQUESTLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYQUESTIONDESLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYREPAIRTOOLSLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYREWARDLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYSCANLOGINLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYUPDATEPWDLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYWEBVIEWLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYWELCOMELAYOUT = 29;

  private static final int LAYOUT_DIALOGPHOTOSELECTLAYOUT = 30;

  private static final int LAYOUT_FRAGEMNTMONEYVIPLAYOUT = 31;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 32;

  private static final int LAYOUT_FRAGMENTHOMEWZLAYOUT = 33;

  private static final int LAYOUT_FRAGMENTMESSAGEDIALOGLAYOUT = 34;

  private static final int LAYOUT_FRAGMENTMONEYCOUPONDIALOGLAYOUT = 35;

  private static final int LAYOUT_FRAGMENTMONEYLAYOUT = 36;

  private static final int LAYOUT_FRAGMENTMONEYWZLAYOUT = 37;

  private static final int LAYOUT_FRAGMENTMYLAYOUT = 38;

  private static final int LAYOUT_FRAGMENTMYWZLAYOUT = 39;

  private static final int LAYOUT_FRAGMENTQWHOMELAYOUT = 40;

  private static final int LAYOUT_FRAGMENTSUBDIALOG = 41;

  private static final int LAYOUT_FRAGMENTVIPTYPELAYOUT = 42;

  private static final int LAYOUT_ITEMCOUPONLISTLAYOUT = 43;

  private static final int LAYOUT_ITEMFEEDBACKLAYOUT = 44;

  private static final int LAYOUT_ITEMLOADLASTMORELAYOUT = 45;

  private static final int LAYOUT_ITEMMELAYOUT = 46;

  private static final int LAYOUT_ITEMMEWZLAYOUT = 47;

  private static final int LAYOUT_ITEMMONEYCOUPONLAYOUT = 48;

  private static final int LAYOUT_ITEMMYCOUPONLAYOUT = 49;

  /**
   * Local id 50 is the last one that (50 - 1) / 50 = 0 sends to getBindingInFirstGroup, so its
   * case must stay in that method.
   */
  private static final int LAYOUT_ITEMNODESLAYOUT = 50;

  /**
   * Local id 51 is the first that (51 - 1) / 50 = 1 routes to getBindingInSecondGroup, so this
   * constant and every later one belong to that method's switch.
   */
  private static final int LAYOUT_ITEMNODESQWLAYOUT = 51;

  private static final int LAYOUT_ITEMNOTICELAYOUT = 52;

  private static final int LAYOUT_ITEMPAYORDERLAYOUT = 53;

  private static final int LAYOUT_ITEMPHONEIMAGE = 54;

  private static final int LAYOUT_ITEMPROMOTELAYOUT = 55;

  private static final int LAYOUT_ITEMQUESTLAYOUT = 56;

  private static final int LAYOUT_ITEMREWARDLAYOUT = 57;

  private static final int LAYOUT_ITEMVIPLAYOUT = 58;

  private static final int LAYOUT_ITEMVIPWZLAYOUT = 59;

  private static final int LAYOUT_PHOTOSHOWLAYOUT = 60;

  private static final int LAYOUT_POPWINDOWFINDPWDLAYOUT = 61;

  private static final int LAYOUT_VIEWTITLEBAR2LAYOUT = 62;

  /**
   * This is the highest local id, and (63 - 1) / 50 = 1 keeps it in the second group. A layout
   * numbered 64 to 100 would also land in group 1, while 101 would give group 2, for which
   * getDataBinder has no branch and returns null.
   */
  private static final int LAYOUT_VIEWTITLEBARLAYOUT = 63;

  /**
   * Keyed by R.layout resource id, with the local id as the value. The 63 passed in is only an
   * initial capacity, and the static block below puts exactly 63 entries. The resource ids come
   * from the imported cn.sd.seven.R class, not from an R in this package.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Filled when the class is initialized, before any method here can run. If two resource ids
    // were equal, the later put would overwrite the earlier one and the first layout could no
    // longer be found. A layout left out of this table gets null from getDataBinder rather than an
    // exception.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_layout, LAYOUT_ACTIVITYABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_repair_tools_layout, LAYOUT_ACTIVITYAUTOREPAIRTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_binding_email_layout, LAYOUT_ACTIVITYBINDINGEMAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_cooperation_layout, LAYOUT_ACTIVITYBUSINESSCOOPERATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_captrue_layout, LAYOUT_ACTIVITYCAPTRUELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_account_layout, LAYOUT_ACTIVITYCHANGEACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list_layout, LAYOUT_ACTIVITYCOUPONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_out_handler_layout, LAYOUT_ACTIVITYDEVICEOUTHANDLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_layout, LAYOUT_ACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_two_layout, LAYOUT_ACTIVITYFEEDBACKTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_inv_layout, LAYOUT_ACTIVITYJOININVLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_ml_layout, LAYOUT_ACTIVITYMAINMLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maina, LAYOUT_ACTIVITYMAINA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_me_order_layout, LAYOUT_ACTIVITYMEORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_layout, LAYOUT_ACTIVITYMYCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nodes_layout, LAYOUT_ACTIVITYNODESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice_layout, LAYOUT_ACTIVITYNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_layout, LAYOUT_ACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_image_load_layout, LAYOUT_ACTIVITYPHONEIMAGELOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_position_card, LAYOUT_ACTIVITYPOSITIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quest_layout, LAYOUT_ACTIVITYQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_des_layout, LAYOUT_ACTIVITYQUESTIONDESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repair_tools_layout, LAYOUT_ACTIVITYREPAIRTOOLSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_layout, LAYOUT_ACTIVITYREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_login_layout, LAYOUT_ACTIVITYSCANLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_pwd_layout, LAYOUT_ACTIVITYUPDATEPWDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_layout, LAYOUT_ACTIVITYWEBVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_layout, LAYOUT_ACTIVITYWELCOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo_select_layout, LAYOUT_DIALOGPHOTOSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragemnt_money_vip_layout, LAYOUT_FRAGEMNTMONEYVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_wz_layout, LAYOUT_FRAGMENTHOMEWZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message_dialog_layout, LAYOUT_FRAGMENTMESSAGEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_coupon_dialog_layout, LAYOUT_FRAGMENTMONEYCOUPONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_layout, LAYOUT_FRAGMENTMONEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_money_wz_layout, LAYOUT_FRAGMENTMONEYWZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_layout, LAYOUT_FRAGMENTMYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wz_layout, LAYOUT_FRAGMENTMYWZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qw_home_layout, LAYOUT_FRAGMENTQWHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_dialog, LAYOUT_FRAGMENTSUBDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_type_layout, LAYOUT_FRAGMENTVIPTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list_layout, LAYOUT_ITEMCOUPONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_layout, LAYOUT_ITEMFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_load_last_more_layout, LAYOUT_ITEMLOADLASTMORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_layout, LAYOUT_ITEMMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_wz_layout, LAYOUT_ITEMMEWZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_money_coupon_layout, LAYOUT_ITEMMONEYCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_coupon_layout, LAYOUT_ITEMMYCOUPONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nodes_layout, LAYOUT_ITEMNODESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nodes_qw_layout, LAYOUT_ITEMNODESQWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_layout, LAYOUT_ITEMNOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_order_layout, LAYOUT_ITEMPAYORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_phone_image, LAYOUT_ITEMPHONEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promote_layout, LAYOUT_ITEMPROMOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quest_layout, LAYOUT_ITEMQUESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reward_layout, LAYOUT_ITEMREWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_layout, LAYOUT_ITEMVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_wz_layout, LAYOUT_ITEMVIPWZLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_show_layout, LAYOUT_PHOTOSHOWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_find_pwd_layout, LAYOUT_POPWINDOWFINDPWDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar2_layout, LAYOUT_VIEWTITLEBAR2LAYOUT);
    // After this last entry, every local id from 1 to 63 has exactly one resource id mapped to it,
    // so each case of the two switch methods can be reached through getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_title_bar_layout, LAYOUT_VIEWTITLEBARLAYOUT);
  }

  /**
   * Lists further mappers for the data binding runtime to consult alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The one dependency is the mapper of the data binding base adapters library. A new list is
    // built on each call, so a caller that changes the returned list doesn't affect later results.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with one root view. It turns the resource id into a local id,
   * requires a non-null tag on the view, then hands off to one of the group methods. It returns
   * null when the resource id isn't in the table, and throws RuntimeException when the tag is
   * missing; the group methods throw IllegalArgumentException when the tag doesn't match. For
   * example, R.layout.item_notice_layout gives local id 52 and group (52 - 1) / 50 = 1, so
   * getBindingInSecondGroup compares the tag to "layout/item_notice_layout_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, which the check below treats as an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views from other layouts don't need to carry
      // one and simply get null.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails here instead of reaching the switch. There, null would match no
        // expected string and the IllegalArgumentException would only report that it received
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50
      int group = (localizedLayoutId - 1) / 50;
      // Group 0 covers local ids 1 through 50.
      if(group == 0) {
        return getBindingInFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Group 1 covers local ids 51 through 63, the rest of the table.
      if(group == 1) {
        return getBindingInSecondGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown resource ids and for any group other than 0 or 1. With local ids capped
    // at 63, only the unknown-id case can occur.
    return null;
  }

  /**
   * Variant that takes several root views. It returns null for a null or empty array and, for a
   * known layout, checks only that the first view has a tag. Every path that doesn't throw ends in
   * null, so no layout in this table gets a binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null array or an empty one can't cause an exception
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags of the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Uses the same message as the single-view variant, so both failures look alike in logs.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view carries any non-null
    // tag.
    return null;
  }

  /**
   * Maps local ids 1 to 50 to their binding classes. Each case accepts exactly one tag: "layout/",
   * then the layout's resource name, then "_0". equals is called on the string literal, so a tag
   * of any other type or spelling fails the test. A match constructs the binding with the given
   * component and root view; a mismatch throws IllegalArgumentException naming the layout and the
   * tag received.
   */
  public final ViewDataBinding getBindingInFirstGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 1. This tag literal must stay identical to the key for the same layout in
      // InnerLayoutIdLookup, because getLayoutId uses that key to map the tag back to
      // R.layout.activity_about_us_layout.
      case  LAYOUT_ACTIVITYABOUTUSLAYOUT: {
        if ("layout/activity_about_us_layout_0".equals(tag)) {
          return new ActivityAboutUsLayoutBindingImpl(component, view);
        }
        // A known layout whose root carries a different tag ends here instead of returning null,
        // so the caller gets an exception that shows the tag received rather than a missing
        // binding.
        throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOREPAIRTOOLSLAYOUT: {
        if ("layout/activity_auto_repair_tools_layout_0".equals(tag)) {
          return new ActivityAutoRepairToolsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_repair_tools_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINGEMAILLAYOUT: {
        if ("layout/activity_binding_email_layout_0".equals(tag)) {
          return new ActivityBindingEmailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_binding_email_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSINESSCOOPERATIONLAYOUT: {
        if ("layout/activity_business_cooperation_layout_0".equals(tag)) {
          return new ActivityBusinessCooperationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_business_cooperation_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAPTRUELAYOUT: {
        if ("layout/activity_captrue_layout_0".equals(tag)) {
          return new ActivityCaptrueLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_captrue_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEACCOUNTLAYOUT: {
        if ("layout/activity_change_account_layout_0".equals(tag)) {
          return new ActivityChangeAccountLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_account_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONLISTLAYOUT: {
        if ("layout/activity_coupon_list_layout_0".equals(tag)) {
          return new ActivityCouponListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVICEOUTHANDLERLAYOUT: {
        if ("layout/activity_device_out_handler_layout_0".equals(tag)) {
          return new ActivityDeviceOutHandlerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_device_out_handler_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKLAYOUT: {
        if ("layout/activity_feedback_layout_0".equals(tag)) {
          return new ActivityFeedbackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACKTWOLAYOUT: {
        if ("layout/activity_feedback_two_layout_0".equals(tag)) {
          return new ActivityFeedbackTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_two_layout is invalid. Received: " + tag);
      }
      // A resource name without a trailing "layout" word follows the same rule. The tag is the
      // resource name exactly, here activity_find_password, with "layout/" before it and "_0"
      // after it.
      case  LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOININVLAYOUT: {
        if ("layout/activity_join_inv_layout_0".equals(tag)) {
          return new ActivityJoinInvLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_inv_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINMLLAYOUT: {
        if ("layout/activity_main_ml_layout_0".equals(tag)) {
          return new ActivityMainMlLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_ml_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINA: {
        if ("layout/activity_maina_0".equals(tag)) {
          return new ActivityMainaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maina is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEORDERLAYOUT: {
        if ("layout/activity_me_order_layout_0".equals(tag)) {
          return new ActivityMeOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_me_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCOUPONLAYOUT: {
        if ("layout/activity_my_coupon_layout_0".equals(tag)) {
          return new ActivityMyCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNODESLAYOUT: {
        if ("layout/activity_nodes_layout_0".equals(tag)) {
          return new ActivityNodesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nodes_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICELAYOUT: {
        if ("layout/activity_notice_layout_0".equals(tag)) {
          return new ActivityNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYLAYOUT: {
        if ("layout/activity_pay_layout_0".equals(tag)) {
          return new ActivityPayLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHONEIMAGELOADLAYOUT: {
        if ("layout/activity_phone_image_load_layout_0".equals(tag)) {
          return new ActivityPhoneImageLoadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_phone_image_load_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSITIONCARD: {
        if ("layout/activity_position_card_0".equals(tag)) {
          return new ActivityPositionCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_position_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTLAYOUT: {
        if ("layout/activity_quest_layout_0".equals(tag)) {
          return new ActivityQuestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONDESLAYOUT: {
        if ("layout/activity_question_des_layout_0".equals(tag)) {
          return new ActivityQuestionDesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_des_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPAIRTOOLSLAYOUT: {
        if ("layout/activity_repair_tools_layout_0".equals(tag)) {
          return new ActivityRepairToolsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_repair_tools_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDLAYOUT: {
        if ("layout/activity_reward_layout_0".equals(tag)) {
          return new ActivityRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANLOGINLAYOUT: {
        if ("layout/activity_scan_login_layout_0".equals(tag)) {
          return new ActivityScanLoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEPWDLAYOUT: {
        if ("layout/activity_update_pwd_layout_0".equals(tag)) {
          return new ActivityUpdatePwdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_pwd_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEWLAYOUT: {
        if ("layout/activity_webview_layout_0".equals(tag)) {
          return new ActivityWebviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOMELAYOUT: {
        if ("layout/activity_welcome_layout_0".equals(tag)) {
          return new ActivityWelcomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPHOTOSELECTLAYOUT: {
        if ("layout/dialog_photo_select_layout_0".equals(tag)) {
          return new DialogPhotoSelectLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_photo_select_layout is invalid. Received: " + tag);
      }
      // The tag string and the resource name share the same spelling. Changing one without the
      // other would make this case throw for every view of this layout.
      case  LAYOUT_FRAGEMNTMONEYVIPLAYOUT: {
        if ("layout/fragemnt_money_vip_layout_0".equals(tag)) {
          return new FragemntMoneyVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragemnt_money_vip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELAYOUT: {
        if ("layout/fragment_home_layout_0".equals(tag)) {
          return new FragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWZLAYOUT: {
        if ("layout/fragment_home_wz_layout_0".equals(tag)) {
          return new FragmentHomeWzLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_wz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMESSAGEDIALOGLAYOUT: {
        if ("layout/fragment_message_dialog_layout_0".equals(tag)) {
          return new FragmentMessageDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_message_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYCOUPONDIALOGLAYOUT: {
        if ("layout/fragment_money_coupon_dialog_layout_0".equals(tag)) {
          return new FragmentMoneyCouponDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_coupon_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYLAYOUT: {
        if ("layout/fragment_money_layout_0".equals(tag)) {
          return new FragmentMoneyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMONEYWZLAYOUT: {
        if ("layout/fragment_money_wz_layout_0".equals(tag)) {
          return new FragmentMoneyWzLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_money_wz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYLAYOUT: {
        if ("layout/fragment_my_layout_0".equals(tag)) {
          return new FragmentMyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYWZLAYOUT: {
        if ("layout/fragment_my_wz_layout_0".equals(tag)) {
          return new FragmentMyWzLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_wz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQWHOMELAYOUT: {
        if ("layout/fragment_qw_home_layout_0".equals(tag)) {
          return new FragmentQwHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qw_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBDIALOG: {
        if ("layout/fragment_sub_dialog_0".equals(tag)) {
          return new FragmentSubDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPTYPELAYOUT: {
        if ("layout/fragment_vip_type_layout_0".equals(tag)) {
          return new FragmentVipTypeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_type_layout is invalid. Received: " + tag);
      }
      // Local id 43. Routing depends only on the local id, not on whether a name starts with
      // activity, fragment, dialog or item.
      case  LAYOUT_ITEMCOUPONLISTLAYOUT: {
        if ("layout/item_coupon_list_layout_0".equals(tag)) {
          return new ItemCouponListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coupon_list_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDBACKLAYOUT: {
        if ("layout/item_feedback_layout_0".equals(tag)) {
          return new ItemFeedbackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOADLASTMORELAYOUT: {
        if ("layout/item_load_last_more_layout_0".equals(tag)) {
          return new ItemLoadLastMoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_load_last_more_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMELAYOUT: {
        if ("layout/item_me_layout_0".equals(tag)) {
          return new ItemMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEWZLAYOUT: {
        if ("layout/item_me_wz_layout_0".equals(tag)) {
          return new ItemMeWzLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_wz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMONEYCOUPONLAYOUT: {
        if ("layout/item_money_coupon_layout_0".equals(tag)) {
          return new ItemMoneyCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_money_coupon_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYCOUPONLAYOUT: {
        if ("layout/item_my_coupon_layout_0".equals(tag)) {
          return new ItemMyCouponLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_coupon_layout is invalid. Received: " + tag);
      }
      // Local id 50, the last value this method can receive from getDataBinder, which sends 51 and
      // above to getBindingInSecondGroup.
      case  LAYOUT_ITEMNODESLAYOUT: {
        if ("layout/item_nodes_layout_0".equals(tag)) {
          return new ItemNodesLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nodes_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when a local id outside 1 to 50 arrives, for instance 51 when this public
    // method is called directly. getDataBinder itself never passes such a value here.
    return null;
  }

  /**
   * Maps local ids 51 to 63 the same way getBindingInFirstGroup maps 1 to 50. An exact tag match
   * builds the binding, a wrong tag throws IllegalArgumentException, and an id outside the cases
   * returns null. The method is public and final and accepts any id, but getDataBinder only passes
   * values for which (id - 1) / 50 equals 1.
   */
  public final ViewDataBinding getBindingInSecondGroup(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first id whose group index is 1.
      case  LAYOUT_ITEMNODESQWLAYOUT: {
        if ("layout/item_nodes_qw_layout_0".equals(tag)) {
          return new ItemNodesQwLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nodes_qw_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICELAYOUT: {
        if ("layout/item_notice_layout_0".equals(tag)) {
          return new ItemNoticeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYORDERLAYOUT: {
        if ("layout/item_pay_order_layout_0".equals(tag)) {
          return new ItemPayOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_order_layout is invalid. Received: " + tag);
      }
      // Local id 54. As with activity_find_password, this resource name has no "layout" suffix,
      // and the tag copies it as it stands.
      case  LAYOUT_ITEMPHONEIMAGE: {
        if ("layout/item_phone_image_0".equals(tag)) {
          return new ItemPhoneImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_phone_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTELAYOUT: {
        if ("layout/item_promote_layout_0".equals(tag)) {
          return new ItemPromoteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promote_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTLAYOUT: {
        if ("layout/item_quest_layout_0".equals(tag)) {
          return new ItemQuestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_quest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARDLAYOUT: {
        if ("layout/item_reward_layout_0".equals(tag)) {
          return new ItemRewardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPLAYOUT: {
        if ("layout/item_vip_layout_0".equals(tag)) {
          return new ItemVipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPWZLAYOUT: {
        if ("layout/item_vip_wz_layout_0".equals(tag)) {
          return new ItemVipWzLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_wz_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_PHOTOSHOWLAYOUT: {
        if ("layout/photo_show_layout_0".equals(tag)) {
          return new PhotoShowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_show_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWFINDPWDLAYOUT: {
        if ("layout/popwindow_find_pwd_layout_0".equals(tag)) {
          return new PopwindowFindPwdLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popwindow_find_pwd_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTITLEBAR2LAYOUT: {
        if ("layout/view_title_bar2_layout_0".equals(tag)) {
          return new ViewTitleBar2LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_bar2_layout is invalid. Received: " + tag);
      }
      // Local id 63, the highest in the table. A layout added after it with an id of at most 100
      // would also need its case in this switch.
      case  LAYOUT_VIEWTITLEBARLAYOUT: {
        if ("layout/view_title_bar_layout_0".equals(tag)) {
          return new ViewTitleBarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_title_bar_layout is invalid. Received: " + tag);
      }
    }
    // Returns null for ids 1 to 50, or above 63, when this method is called directly.
    return null;
  }

  /**
   * Reverses the tag check: given a root tag string, returns the R.layout id it belongs to. A null
   * tag and an unknown tag both give 0, and the caller can't tell the two apart. For example,
   * "layout/item_vip_layout_0" returns R.layout.item_vip_layout, while "layout/item_vip_layout_1"
   * returns 0 because only tags ending in "_0" are stored.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also means a null tag never causes InnerLayoutIdLookup to be initialized.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static block, which builds
    // the whole map once; later calls reuse the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent key becomes 0 before
    // the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable for a small integer id, or null when the id has no
   * entry, since SparseArray.get gives null for absent keys. With entries 0 to 19, id 11 gives
   * "onClick" and id 20 gives null. Unlike getLayoutId, no default value replaces null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Reading InnerBrLookup.sKeys here is what first initializes that table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the id-to-name table for binding variables. As a nested class it is initialized on first
   * use of sKeys, not when DataBinderMapperImpl is loaded, so the table isn't built until
   * convertBrIdToString is called.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 20 equals the number of entries put below, ids 0 through 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 maps to "_all". The other names are in character-code order, which puts uppercase
      // before lowercase, so "DB" comes before "bean" and "onTopClick" before "oneIsSelect".
      sKeys.put(0, "_all");
      sKeys.put(1, "DB");
      sKeys.put(2, "bean");
      sKeys.put(3, "coop");
      sKeys.put(4, "hasPassword");
      sKeys.put(5, "hasSignin");
      sKeys.put(6, "isMassage");
      sKeys.put(7, "isShow");
      sKeys.put(8, "isShowPwd");
      sKeys.put(9, "nodeInfo");
      sKeys.put(10, "onBottomClick");
      sKeys.put(11, "onClick");
      sKeys.put(12, "onTopClick");
      sKeys.put(13, "oneIsSelect");
      sKeys.put(14, "position");
      sKeys.put(15, "tag");
      sKeys.put(16, "threeIsSelect");
      sKeys.put(17, "twoIsSelect");
      sKeys.put(18, "version");
      // This is the highest id, 19; any id above it, and any negative id, gets null from
      // convertBrIdToString.
      sKeys.put(19, "width");
    }
  }

  /**
   * Holds the tag-to-resource-id table used by getLayoutId and, like InnerBrLookup, is initialized
   * on first access to sKeys. Its keys are the same 63 strings the switch cases compare tags
   * against. Its values are the same resource ids that key INTERNAL_LAYOUT_ID_LOOKUP, so the two
   * tables together lead from a tag to a local id.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 63 is an initial capacity, not a limit. HashMap rounds it up to 64 buckets with a resize
     * threshold of 48 at the default 0.75 load factor, so the map grows once while these 63
     * entries go in.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Each key is "layout/", then a resource name, then "_0", matching the tag its switch case
      // requires. If a key drifted from its case literal, getLayoutId and getDataBinder would
      // disagree about the same view.
      sKeys.put("layout/activity_about_us_layout_0", R.layout.activity_about_us_layout);
      sKeys.put("layout/activity_auto_repair_tools_layout_0", R.layout.activity_auto_repair_tools_layout);
      sKeys.put("layout/activity_binding_email_layout_0", R.layout.activity_binding_email_layout);
      sKeys.put("layout/activity_business_cooperation_layout_0", R.layout.activity_business_cooperation_layout);
      sKeys.put("layout/activity_captrue_layout_0", R.layout.activity_captrue_layout);
      sKeys.put("layout/activity_change_account_layout_0", R.layout.activity_change_account_layout);
      sKeys.put("layout/activity_coupon_list_layout_0", R.layout.activity_coupon_list_layout);
      sKeys.put("layout/activity_device_out_handler_layout_0", R.layout.activity_device_out_handler_layout);
      sKeys.put("layout/activity_feedback_layout_0", R.layout.activity_feedback_layout);
      sKeys.put("layout/activity_feedback_two_layout_0", R.layout.activity_feedback_two_layout);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_join_inv_layout_0", R.layout.activity_join_inv_layout);
      sKeys.put("layout/activity_main_ml_layout_0", R.layout.activity_main_ml_layout);
      sKeys.put("layout/activity_maina_0", R.layout.activity_maina);
      sKeys.put("layout/activity_me_order_layout_0", R.layout.activity_me_order_layout);
      sKeys.put("layout/activity_my_coupon_layout_0", R.layout.activity_my_coupon_layout);
      sKeys.put("layout/activity_nodes_layout_0", R.layout.activity_nodes_layout);
      sKeys.put("layout/activity_notice_layout_0", R.layout.activity_notice_layout);
      sKeys.put("layout/activity_pay_layout_0", R.layout.activity_pay_layout);
      sKeys.put("layout/activity_phone_image_load_layout_0", R.layout.activity_phone_image_load_layout);
      sKeys.put("layout/activity_position_card_0", R.layout.activity_position_card);
      sKeys.put("layout/activity_quest_layout_0", R.layout.activity_quest_layout);
      sKeys.put("layout/activity_question_des_layout_0", R.layout.activity_question_des_layout);
      sKeys.put("layout/activity_repair_tools_layout_0", R.layout.activity_repair_tools_layout);
      sKeys.put("layout/activity_reward_layout_0", R.layout.activity_reward_layout);
      sKeys.put("layout/activity_scan_login_layout_0", R.layout.activity_scan_login_layout);
      sKeys.put("layout/activity_update_pwd_layout_0", R.layout.activity_update_pwd_layout);
      sKeys.put("layout/activity_webview_layout_0", R.layout.activity_webview_layout);
      sKeys.put("layout/activity_welcome_layout_0", R.layout.activity_welcome_layout);
      sKeys.put("layout/dialog_photo_select_layout_0", R.layout.dialog_photo_select_layout);
      sKeys.put("layout/fragemnt_money_vip_layout_0", R.layout.fragemnt_money_vip_layout);
      sKeys.put("layout/fragment_home_layout_0", R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_home_wz_layout_0", R.layout.fragment_home_wz_layout);
      sKeys.put("layout/fragment_message_dialog_layout_0", R.layout.fragment_message_dialog_layout);
      sKeys.put("layout/fragment_money_coupon_dialog_layout_0", R.layout.fragment_money_coupon_dialog_layout);
      sKeys.put("layout/fragment_money_layout_0", R.layout.fragment_money_layout);
      sKeys.put("layout/fragment_money_wz_layout_0", R.layout.fragment_money_wz_layout);
      sKeys.put("layout/fragment_my_layout_0", R.layout.fragment_my_layout);
      sKeys.put("layout/fragment_my_wz_layout_0", R.layout.fragment_my_wz_layout);
      sKeys.put("layout/fragment_qw_home_layout_0", R.layout.fragment_qw_home_layout);
      sKeys.put("layout/fragment_sub_dialog_0", R.layout.fragment_sub_dialog);
      sKeys.put("layout/fragment_vip_type_layout_0", R.layout.fragment_vip_type_layout);
      sKeys.put("layout/item_coupon_list_layout_0", R.layout.item_coupon_list_layout);
      sKeys.put("layout/item_feedback_layout_0", R.layout.item_feedback_layout);
      sKeys.put("layout/item_load_last_more_layout_0", R.layout.item_load_last_more_layout);
      sKeys.put("layout/item_me_layout_0", R.layout.item_me_layout);
      sKeys.put("layout/item_me_wz_layout_0", R.layout.item_me_wz_layout);
      sKeys.put("layout/item_money_coupon_layout_0", R.layout.item_money_coupon_layout);
      sKeys.put("layout/item_my_coupon_layout_0", R.layout.item_my_coupon_layout);
      sKeys.put("layout/item_nodes_layout_0", R.layout.item_nodes_layout);
      sKeys.put("layout/item_nodes_qw_layout_0", R.layout.item_nodes_qw_layout);
      sKeys.put("layout/item_notice_layout_0", R.layout.item_notice_layout);
      sKeys.put("layout/item_pay_order_layout_0", R.layout.item_pay_order_layout);
      sKeys.put("layout/item_phone_image_0", R.layout.item_phone_image);
      sKeys.put("layout/item_promote_layout_0", R.layout.item_promote_layout);
      sKeys.put("layout/item_quest_layout_0", R.layout.item_quest_layout);
      sKeys.put("layout/item_reward_layout_0", R.layout.item_reward_layout);
      sKeys.put("layout/item_vip_layout_0", R.layout.item_vip_layout);
      sKeys.put("layout/item_vip_wz_layout_0", R.layout.item_vip_wz_layout);
      sKeys.put("layout/photo_show_layout_0", R.layout.photo_show_layout);
      sKeys.put("layout/popwindow_find_pwd_layout_0", R.layout.popwindow_find_pwd_layout);
      sKeys.put("layout/view_title_bar2_layout_0", R.layout.view_title_bar2_layout);
      // This is the last of 63 entries. A layout added to INTERNAL_LAYOUT_ID_LOOKUP also needs a
      // key here, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_title_bar_layout_0", R.layout.view_title_bar_layout);
    }
  }
}
