/*
 * Maps this app's layout resources to their data-binding classes, so the data binding library can
 * build the right binding object for an inflated view. A layout resource id is first turned into a
 * dense internal number from 1 to 65 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks
 * that the root view carries a tag and sends numbers in blocks of 50 to
 * internalGetViewDataBinding0 or internalGetViewDataBinding1. Each of those compares the tag with
 * the one string it expects before constructing the binding. The reverse direction, from a tag
 * string back to a layout id, goes through InnerLayoutIdLookup, and InnerBrLookup turns binding
 * variable ids into their names. All tables are static, filled once in static initializers and
 * only read afterwards, so adding or removing a layout means changing the constants, both tables
 * and the right switch together.
 */
package com.alrovik;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alrovik.databinding.ActivityMainBindingImpl;
import com.alrovik.databinding.ActivityWebviewBindingImpl;
import com.alrovik.databinding.BottomsheetSelectCardBindingImpl;
import com.alrovik.databinding.BottomsheetVerifyPhoneEmailBindingImpl;
import com.alrovik.databinding.DialogAddressBindingImpl;
import com.alrovik.databinding.DialogAddressDedicatedBindingImpl;
import com.alrovik.databinding.DialogRestaurantClosedBindingImpl;
import com.alrovik.databinding.DialogSelectTablesBindingImpl;
import com.alrovik.databinding.FragmentAboutBindingImpl;
import com.alrovik.databinding.FragmentAboutWebviewBindingImpl;
import com.alrovik.databinding.FragmentAddCardBindingImpl;
import com.alrovik.databinding.FragmentAddnewAddressBindingImpl;
import com.alrovik.databinding.FragmentAddressesBindingImpl;
import com.alrovik.databinding.FragmentAddresslistBindingImpl;
import com.alrovik.databinding.FragmentCartCheckoutBindingImpl;
import com.alrovik.databinding.FragmentChangePasswordBindingImpl;
import com.alrovik.databinding.FragmentChangeReservationDetailsBindingImpl;
import com.alrovik.databinding.FragmentCreditsBindingImpl;
import com.alrovik.databinding.FragmentDeeplinkProcessBindingImpl;
import com.alrovik.databinding.FragmentDineinCheckoutBindingImpl;
import com.alrovik.databinding.FragmentDineinHomeBindingImpl;
import com.alrovik.databinding.FragmentDineinOrderReceiptBindingImpl;
import com.alrovik.databinding.FragmentDineinScanBindingImpl;
import com.alrovik.databinding.FragmentEmailNotificationBindingImpl;
import com.alrovik.databinding.FragmentEnterPostcodeBindingImpl;
import com.alrovik.databinding.FragmentFeedbackBindingImpl;
import com.alrovik.databinding.FragmentFeedbackSubjectBindingImpl;
import com.alrovik.databinding.FragmentHelpMainBindingImpl;
import com.alrovik.databinding.FragmentHomeBindingImpl;
import com.alrovik.databinding.FragmentHomeMenuBindingImpl;
import com.alrovik.databinding.FragmentLoginBindingImpl;
import com.alrovik.databinding.FragmentMaintenanceBindingImpl;
import com.alrovik.databinding.FragmentMakeReservationBindingImpl;
import com.alrovik.databinding.FragmentMenuaddonIngrediantBottomfragmentBindingImpl;
import com.alrovik.databinding.FragmentMenuitemViewBindingImpl;
import com.alrovik.databinding.FragmentMultipleOffersBindingImpl;
import com.alrovik.databinding.FragmentNoInternetBindingImpl;
import com.alrovik.databinding.FragmentOrderHistoryBindingImpl;
import com.alrovik.databinding.FragmentOrderReceiptBindingImpl;
import com.alrovik.databinding.FragmentOrderTabsBindingImpl;
import com.alrovik.databinding.FragmentPaymentMethodBindingImpl;
import com.alrovik.databinding.FragmentProfileBindingImpl;
import com.alrovik.databinding.FragmentProfileEditBindingImpl;
import com.alrovik.databinding.FragmentPushNotificationBindingImpl;
import com.alrovik.databinding.FragmentQuestionAnswerBindingImpl;
import com.alrovik.databinding.FragmentRecentOrdersBindingImpl;
import com.alrovik.databinding.FragmentReferralHistoryBindingImpl;
import com.alrovik.databinding.FragmentReservationHistoryBindingImpl;
import com.alrovik.databinding.FragmentReservationsBindingImpl;
import com.alrovik.databinding.FragmentRestaurantChatWindowBindingImpl;
import com.alrovik.databinding.FragmentReviewsBindingImpl;
import com.alrovik.databinding.FragmentRewardsBindingImpl;
import com.alrovik.databinding.FragmentSettingBindingImpl;
import com.alrovik.databinding.FragmentShowTimeBindingImpl;
import com.alrovik.databinding.FragmentSignupBindingImpl;
import com.alrovik.databinding.FragmentSmsNotificationBindingImpl;
import com.alrovik.databinding.FragmentSplashBindingImpl;
import com.alrovik.databinding.FragmentTabsBindingImpl;
import com.alrovik.databinding.FragmentAlrovikChatWindowBindingImpl;
import com.alrovik.databinding.FragmentTrackOrderBindingImpl;
import com.alrovik.databinding.FragmentUpdateAppBindingImpl;
import com.alrovik.databinding.FragmentVerifyPhoneEmailBindingImpl;
import com.alrovik.databinding.FragmentVoucherListBindingImpl;
import com.alrovik.databinding.FragmentWalletBindingImpl;
import com.alrovik.databinding.FragmentWelcomeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers three kinds of query from static tables: layout id to binding, tag to layout id, and
 * variable id to name. It also names one further mapper through collectDependencies. It holds no
 * instance state, so every instance gives the same answers and any number of them may exist.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers are dense, start at 1 and run to 65 in the same order as the static
   * block below. They must stay above zero, because getDataBinder treats 0 as an unknown layout,
   * and 0 is what SparseIntArray returns for a missing key. A new layout takes the next free
   * number.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_BOTTOMSHEETSELECTCARD = 3;

  private static final int LAYOUT_BOTTOMSHEETVERIFYPHONEEMAIL = 4;

  private static final int LAYOUT_DIALOGADDRESS = 5;

  private static final int LAYOUT_DIALOGADDRESSDEDICATED = 6;

  private static final int LAYOUT_DIALOGRESTAURANTCLOSED = 7;

  private static final int LAYOUT_DIALOGSELECTTABLES = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTABOUTWEBVIEW = 10;

  private static final int LAYOUT_FRAGMENTADDCARD = 11;

  private static final int LAYOUT_FRAGMENTADDNEWADDRESS = 12;

  private static final int LAYOUT_FRAGMENTADDRESSES = 13;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 14;

  private static final int LAYOUT_FRAGMENTCARTCHECKOUT = 15;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTCHANGERESERVATIONDETAILS = 17;

  private static final int LAYOUT_FRAGMENTCREDITS = 18;

  private static final int LAYOUT_FRAGMENTDEEPLINKPROCESS = 19;

  private static final int LAYOUT_FRAGMENTDINEINCHECKOUT = 20;

  private static final int LAYOUT_FRAGMENTDINEINHOME = 21;

  private static final int LAYOUT_FRAGMENTDINEINORDERRECEIPT = 22;

  private static final int LAYOUT_FRAGMENTDINEINSCAN = 23;

  private static final int LAYOUT_FRAGMENTEMAILNOTIFICATION = 24;

  private static final int LAYOUT_FRAGMENTENTERPOSTCODE = 25;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 26;

  private static final int LAYOUT_FRAGMENTFEEDBACKSUBJECT = 27;

  private static final int LAYOUT_FRAGMENTHELPMAIN = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTHOMEMENU = 30;

  private static final int LAYOUT_FRAGMENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTMAINTENANCE = 32;

  private static final int LAYOUT_FRAGMENTMAKERESERVATION = 33;

  private static final int LAYOUT_FRAGMENTMENUADDONINGREDIANTBOTTOMFRAGMENT = 34;

  private static final int LAYOUT_FRAGMENTMENUITEMVIEW = 35;

  private static final int LAYOUT_FRAGMENTMULTIPLEOFFERS = 36;

  private static final int LAYOUT_FRAGMENTNOINTERNET = 37;

  private static final int LAYOUT_FRAGMENTORDERHISTORY = 38;

  private static final int LAYOUT_FRAGMENTORDERRECEIPT = 39;

  private static final int LAYOUT_FRAGMENTORDERTABS = 40;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 41;

  private static final int LAYOUT_FRAGMENTPROFILE = 42;

  private static final int LAYOUT_FRAGMENTPROFILEEDIT = 43;

  private static final int LAYOUT_FRAGMENTPUSHNOTIFICATION = 44;

  private static final int LAYOUT_FRAGMENTQUESTIONANSWER = 45;

  private static final int LAYOUT_FRAGMENTRECENTORDERS = 46;

  private static final int LAYOUT_FRAGMENTREFERRALHISTORY = 47;

  private static final int LAYOUT_FRAGMENTRESERVATIONHISTORY = 48;

  private static final int LAYOUT_FRAGMENTRESERVATIONS = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0: getDataBinder computes (50 - 1)
   * / 50 = 0 for it, so its case must stay in the first switch.
   */
  private static final int LAYOUT_FRAGMENTRESTAURANTCHATWINDOW = 50;

  /**
   * 51 starts the second block, since (51 - 1) / 50 = 1 routes it to internalGetViewDataBinding1.
   * If a constant moves across this boundary but its case does not, that block's switch finds no
   * match and getDataBinder returns null for the layout.
   */
  private static final int LAYOUT_FRAGMENTREVIEWS = 51;

  private static final int LAYOUT_FRAGMENTREWARDS = 52;

  private static final int LAYOUT_FRAGMENTSETTING = 53;

  private static final int LAYOUT_FRAGMENTSHOWTIME = 54;

  private static final int LAYOUT_FRAGMENTSIGNUP = 55;

  private static final int LAYOUT_FRAGMENTSMSNOTIFICATION = 56;

  private static final int LAYOUT_FRAGMENTSPLASH = 57;

  private static final int LAYOUT_FRAGMENTTABS = 58;

  /**
   * Used for R.layout.fragment_alrovik_chat_window: the static block and the case in
   * internalGetViewDataBinding1 both pair this number with that layout and its tag.
   */
  private static final int LAYOUT_FRAGMENTTIFFINTOMCHATWINDOW = 59;

  private static final int LAYOUT_FRAGMENTTRACKORDER = 60;

  private static final int LAYOUT_FRAGMENTUPDATEAPP = 61;

  private static final int LAYOUT_FRAGMENTVERIFYPHONEEMAIL = 62;

  private static final int LAYOUT_FRAGMENTVOUCHERLIST = 63;

  private static final int LAYOUT_FRAGMENTWALLET = 64;

  /**
   * 65 is the highest internal number and matches the capacity hint of 65 given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. (65 - 1) / 50 = 1 keeps it within the two
   * blocks getDataBinder dispatches to. A number above 100 would give block 2, for which
   * getDataBinder has no case.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 65;

  /**
   * Maps an Android layout resource id (R.layout.*) to the internal number above. SparseIntArray
   * keeps its keys sorted and finds them by binary search, so a lookup costs O(log n) without
   * boxing. get on a missing key returns 0, which is why internal numbers start at 1. The 65
   * passed in is only an initial capacity, sized for the 65 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(65);

  static {
    // Filled once when the class is initialised, before any getDataBinder call can run. Each
    // R.layout key here needs a matching case in one of the two internalGetViewDataBinding methods
    // and a tag entry in InnerLayoutIdLookup. Without both, binding that layout through this
    // mapper gives null or an exception. Put order does not matter, because SparseIntArray sorts
    // by key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_select_card, LAYOUT_BOTTOMSHEETSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_verify_phone_email, LAYOUT_BOTTOMSHEETVERIFYPHONEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address, LAYOUT_DIALOGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_address_dedicated, LAYOUT_DIALOGADDRESSDEDICATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_restaurant_closed, LAYOUT_DIALOGRESTAURANTCLOSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_tables, LAYOUT_DIALOGSELECTTABLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_webview, LAYOUT_FRAGMENTABOUTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_card, LAYOUT_FRAGMENTADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addnew_address, LAYOUT_FRAGMENTADDNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addresses, LAYOUT_FRAGMENTADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_addresslist, LAYOUT_FRAGMENTADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_checkout, LAYOUT_FRAGMENTCARTCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_reservation_details, LAYOUT_FRAGMENTCHANGERESERVATIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credits, LAYOUT_FRAGMENTCREDITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deeplink_process, LAYOUT_FRAGMENTDEEPLINKPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dinein_checkout, LAYOUT_FRAGMENTDINEINCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dinein_home, LAYOUT_FRAGMENTDINEINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dinein_order_receipt, LAYOUT_FRAGMENTDINEINORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dinein_scan, LAYOUT_FRAGMENTDINEINSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_email_notification, LAYOUT_FRAGMENTEMAILNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_enter_postcode, LAYOUT_FRAGMENTENTERPOSTCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback_subject, LAYOUT_FRAGMENTFEEDBACKSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_main, LAYOUT_FRAGMENTHELPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_menu, LAYOUT_FRAGMENTHOMEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_maintenance, LAYOUT_FRAGMENTMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_make_reservation, LAYOUT_FRAGMENTMAKERESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menuaddon_ingrediant_bottomfragment, LAYOUT_FRAGMENTMENUADDONINGREDIANTBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_menuitem_view, LAYOUT_FRAGMENTMENUITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_offers, LAYOUT_FRAGMENTMULTIPLEOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_no_internet, LAYOUT_FRAGMENTNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_history, LAYOUT_FRAGMENTORDERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_receipt, LAYOUT_FRAGMENTORDERRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_tabs, LAYOUT_FRAGMENTORDERTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_edit, LAYOUT_FRAGMENTPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_notification, LAYOUT_FRAGMENTPUSHNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_answer, LAYOUT_FRAGMENTQUESTIONANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_orders, LAYOUT_FRAGMENTRECENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_referral_history, LAYOUT_FRAGMENTREFERRALHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservation_history, LAYOUT_FRAGMENTRESERVATIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reservations, LAYOUT_FRAGMENTRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_chat_window, LAYOUT_FRAGMENTRESTAURANTCHATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reviews, LAYOUT_FRAGMENTREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rewards, LAYOUT_FRAGMENTREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_show_time, LAYOUT_FRAGMENTSHOWTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_notification, LAYOUT_FRAGMENTSMSNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tabs, LAYOUT_FRAGMENTTABS);
    // R.layout.fragment_alrovik_chat_window is paired with LAYOUT_FRAGMENTTIFFINTOMCHATWINDOW,
    // number 59, which internalGetViewDataBinding1 handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_alrovik_chat_window, LAYOUT_FRAGMENTTIFFINTOMCHATWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_order, LAYOUT_FRAGMENTTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_app, LAYOUT_FRAGMENTUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone_email, LAYOUT_FRAGMENTVERIFYPHONEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voucher_list, LAYOUT_FRAGMENTVOUCHERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    // Last entry. After this block the table holds 65 keys, and each number from 1 through 65 is
    // reached from exactly one layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the first block chosen by getDataBinder. Each
   * case accepts only the single tag string recorded for its layout. Any other tag throws
   * IllegalArgumentException naming the layout and echoing the tag received, so a view inflated
   * from another layout is never wrapped in the wrong binding class. A number with no case here
   * falls out of the switch and returns null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels must be compile-time constants, which the private static final ints of this
    // class are. That is why the switch works on the internal number rather than on the layout id
    // itself.
    switch(internalId) {
      // Example: a view inflated from activity_main with the tag string below gets a new
      // ActivityMainBindingImpl. The same view with any other tag, such as the one for
      // fragment_home, reaches the throw instead. Every later case follows the same pattern with
      // its own tag and class.
      case  LAYOUT_ACTIVITYMAIN: {
        // Calling equals on the string literal keeps tag from being dereferenced. The test needs
        // an exact, case-sensitive match with a String, so a tag of any other type never matches.
        if ("layout/activity_main_0".equals(tag)) {
          // Each call constructs a fresh binding around the given view and component, and this
          // class caches nothing. Binding the same view twice through this path therefore yields
          // two distinct objects.
          return new ActivityMainBindingImpl(component, view);
        }
        // String concatenation turns tag into text through String.valueOf, so the message shows
        // whatever the tag's toString returns.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETSELECTCARD: {
        if ("layout/bottomsheet_select_card_0".equals(tag)) {
          return new BottomsheetSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BOTTOMSHEETVERIFYPHONEEMAIL: {
        if ("layout/bottomsheet_verify_phone_email_0".equals(tag)) {
          return new BottomsheetVerifyPhoneEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_verify_phone_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESS: {
        if ("layout/dialog_address_0".equals(tag)) {
          return new DialogAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESSDEDICATED: {
        if ("layout/dialog_address_dedicated_0".equals(tag)) {
          return new DialogAddressDedicatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_dedicated is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRESTAURANTCLOSED: {
        if ("layout/dialog_restaurant_closed_0".equals(tag)) {
          return new DialogRestaurantClosedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_restaurant_closed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTTABLES: {
        if ("layout/dialog_select_tables_0".equals(tag)) {
          return new DialogSelectTablesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_tables is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUTWEBVIEW: {
        if ("layout/fragment_about_webview_0".equals(tag)) {
          return new FragmentAboutWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCARD: {
        if ("layout/fragment_add_card_0".equals(tag)) {
          return new FragmentAddCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDNEWADDRESS: {
        if ("layout/fragment_addnew_address_0".equals(tag)) {
          return new FragmentAddnewAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addnew_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSES: {
        if ("layout/fragment_addresses_0".equals(tag)) {
          return new FragmentAddressesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addresses is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSLIST: {
        if ("layout/fragment_addresslist_0".equals(tag)) {
          return new FragmentAddresslistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_addresslist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCARTCHECKOUT: {
        if ("layout/fragment_cart_checkout_0".equals(tag)) {
          return new FragmentCartCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cart_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
        if ("layout/fragment_change_password_0".equals(tag)) {
          return new FragmentChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGERESERVATIONDETAILS: {
        if ("layout/fragment_change_reservation_details_0".equals(tag)) {
          return new FragmentChangeReservationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_reservation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREDITS: {
        if ("layout/fragment_credits_0".equals(tag)) {
          return new FragmentCreditsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_credits is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEEPLINKPROCESS: {
        if ("layout/fragment_deeplink_process_0".equals(tag)) {
          return new FragmentDeeplinkProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deeplink_process is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEINCHECKOUT: {
        if ("layout/fragment_dinein_checkout_0".equals(tag)) {
          return new FragmentDineinCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinein_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEINHOME: {
        if ("layout/fragment_dinein_home_0".equals(tag)) {
          return new FragmentDineinHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinein_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEINORDERRECEIPT: {
        if ("layout/fragment_dinein_order_receipt_0".equals(tag)) {
          return new FragmentDineinOrderReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinein_order_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINEINSCAN: {
        if ("layout/fragment_dinein_scan_0".equals(tag)) {
          return new FragmentDineinScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinein_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMAILNOTIFICATION: {
        if ("layout/fragment_email_notification_0".equals(tag)) {
          return new FragmentEmailNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENTERPOSTCODE: {
        if ("layout/fragment_enter_postcode_0".equals(tag)) {
          return new FragmentEnterPostcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_postcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACKSUBJECT: {
        if ("layout/fragment_feedback_subject_0".equals(tag)) {
          return new FragmentFeedbackSubjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback_subject is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELPMAIN: {
        if ("layout/fragment_help_main_0".equals(tag)) {
          return new FragmentHelpMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_main is invalid. Received: " + tag);
      }
      // Example path: R.layout.fragment_home becomes 29, and (29 - 1) / 50 = 0 sends it here. A
      // view tagged 'layout/fragment_home_0' produces a FragmentHomeBindingImpl. The same view
      // tagged 'layout/fragment_home_menu_0' throws, even though the two strings share a prefix,
      // because the match must be exact.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMENU: {
        if ("layout/fragment_home_menu_0".equals(tag)) {
          return new FragmentHomeMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINTENANCE: {
        if ("layout/fragment_maintenance_0".equals(tag)) {
          return new FragmentMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAKERESERVATION: {
        if ("layout/fragment_make_reservation_0".equals(tag)) {
          return new FragmentMakeReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_make_reservation is invalid. Received: " + tag);
      }
      // Both the tag string and the exception text spell the layout exactly as its resource name.
      // If the layout file is renamed, its R.layout field name changes too, so the static block
      // key, this tag, the message and the InnerLayoutIdLookup key must all change together.
      case  LAYOUT_FRAGMENTMENUADDONINGREDIANTBOTTOMFRAGMENT: {
        if ("layout/fragment_menuaddon_ingrediant_bottomfragment_0".equals(tag)) {
          return new FragmentMenuaddonIngrediantBottomfragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menuaddon_ingrediant_bottomfragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENUITEMVIEW: {
        if ("layout/fragment_menuitem_view_0".equals(tag)) {
          return new FragmentMenuitemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_menuitem_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMULTIPLEOFFERS: {
        if ("layout/fragment_multiple_offers_0".equals(tag)) {
          return new FragmentMultipleOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_multiple_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOINTERNET: {
        if ("layout/fragment_no_internet_0".equals(tag)) {
          return new FragmentNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERHISTORY: {
        if ("layout/fragment_order_history_0".equals(tag)) {
          return new FragmentOrderHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRECEIPT: {
        if ("layout/fragment_order_receipt_0".equals(tag)) {
          return new FragmentOrderReceiptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERTABS: {
        if ("layout/fragment_order_tabs_0".equals(tag)) {
          return new FragmentOrderTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEEDIT: {
        if ("layout/fragment_profile_edit_0".equals(tag)) {
          return new FragmentProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPUSHNOTIFICATION: {
        if ("layout/fragment_push_notification_0".equals(tag)) {
          return new FragmentPushNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_push_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONANSWER: {
        if ("layout/fragment_question_answer_0".equals(tag)) {
          return new FragmentQuestionAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTORDERS: {
        if ("layout/fragment_recent_orders_0".equals(tag)) {
          return new FragmentRecentOrdersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFERRALHISTORY: {
        if ("layout/fragment_referral_history_0".equals(tag)) {
          return new FragmentReferralHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_referral_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONHISTORY: {
        if ("layout/fragment_reservation_history_0".equals(tag)) {
          return new FragmentReservationHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservation_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRESERVATIONS: {
        if ("layout/fragment_reservations_0".equals(tag)) {
          return new FragmentReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reservations is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method can receive from getDataBinder. Numbers 51 to 65 go
      // to internalGetViewDataBinding1 and never reach this switch.
      case  LAYOUT_FRAGMENTRESTAURANTCHATWINDOW: {
        if ("layout/fragment_restaurant_chat_window_0".equals(tag)) {
          return new FragmentRestaurantChatWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_restaurant_chat_window is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, for example a number from 51 upward passed in
    // directly. getDataBinder passes this null straight back to its caller.
    return null;
  }

  /**
   * Second block: internal numbers 51 to 65, chosen by getDataBinder when (internalId - 1) / 50 is
   * 1. It follows the same check-tag-then-construct rule as internalGetViewDataBinding0. It throws
   * IllegalArgumentException when the tag does not match and returns null for a number it has no
   * case for. The block has room up to 100 before the division in getDataBinder would yield 2.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Example: fragment_reviews maps to 51 in INTERNAL_LAYOUT_ID_LOOKUP, and (51 - 1) / 50 = 1
      // sends it here. Only the tag string below yields a FragmentReviewsBindingImpl.
      case  LAYOUT_FRAGMENTREVIEWS: {
        if ("layout/fragment_reviews_0".equals(tag)) {
          return new FragmentReviewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREWARDS: {
        if ("layout/fragment_rewards_0".equals(tag)) {
          return new FragmentRewardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOWTIME: {
        if ("layout/fragment_show_time_0".equals(tag)) {
          return new FragmentShowTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_show_time is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_signup_0".equals(tag)) {
          return new FragmentSignupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSMSNOTIFICATION: {
        if ("layout/fragment_sms_notification_0".equals(tag)) {
          return new FragmentSmsNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sms_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABS: {
        if ("layout/fragment_tabs_0".equals(tag)) {
          return new FragmentTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tabs is invalid. Received: " + tag);
      }
      // Number 59 serves the fragment_alrovik_chat_window layout. Its tag string and the
      // FragmentAlrovikChatWindowBindingImpl class both belong to that layout, matching the
      // pairing in the static block.
      case  LAYOUT_FRAGMENTTIFFINTOMCHATWINDOW: {
        if ("layout/fragment_alrovik_chat_window_0".equals(tag)) {
          return new FragmentAlrovikChatWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_alrovik_chat_window is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKORDER: {
        if ("layout/fragment_track_order_0".equals(tag)) {
          return new FragmentTrackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEAPP: {
        if ("layout/fragment_update_app_0".equals(tag)) {
          return new FragmentUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYPHONEEMAIL: {
        if ("layout/fragment_verify_phone_email_0".equals(tag)) {
          return new FragmentVerifyPhoneEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_phone_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVOUCHERLIST: {
        if ("layout/fragment_voucher_list_0".equals(tag)) {
          return new FragmentVoucherListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_voucher_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWALLET: {
        if ("layout/fragment_wallet_0".equals(tag)) {
          return new FragmentWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
      }
      // Number 65, the last case; (65 - 1) / 50 = 1 keeps it in this method.
      case  LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(tag)) {
          return new FragmentWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
      }
    }
    // Any number from 1 to 50 that reaches this method lands here, because those cases exist only
    // in internalGetViewDataBinding0.
    return null;
  }

  /**
   * Entry point for a single root view. It turns layoutId into an internal number, requires the
   * view to have a tag, and picks one of the two block methods by (number - 1) / 50. A layoutId
   * missing from INTERNAL_LAYOUT_ID_LOOKUP returns null without reading the view. For a known
   * layout, a null tag throws RuntimeException, and a wrong tag throws IllegalArgumentException
   * from the block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any layoutId that was not put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Internal numbers start at 1, so this test separates known layouts from the default of 0. A
    // negative value cannot occur, because every stored value lies between 1 and 65.
    if(localizedLayoutId > 0) {
      // The tag is read once and reused for both the null check and the comparison in the block
      // method.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch with a plain RuntimeException, not the
      // IllegalArgumentException used for a wrong tag. Callers can tell an untagged view from a
      // mismatched one only by exception type and message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division groups the numbers into blocks of 50: 1 to 50 give 0 and 51 to 100 give
      // 1. Worked through, fragment_about is 9 and (9 - 1) / 50 = 0, while fragment_splash is 57
      // and (57 - 1) / 50 = 1. Subtracting 1 first keeps 50 in the first block; without it 50 / 50
      // = 1 would send it to the wrong method.
      switch ((localizedLayoutId - 1) / 50) {
        case 0:  {
          // Block 0 covers activity_main through fragment_restaurant_chat_window, numbers 1 to 50.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          // Block 1 covers fragment_reviews through fragment_welcome, numbers 51 to 65.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for a layoutId this mapper does not know. It would also be returned for a block
    // value other than 0 or 1, which the current numbering up to 65 cannot produce.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. It applies the same unknown-layout
   * filter and the same tag check on views[0] as the single-view method, then returns null in
   * every case, including a known layout with a valid tag. No binding class is constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup. This also keeps views[0] below from
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method, where 0 means an unknown layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined and the other elements are not read. For a known
      // layout, a null views[0] throws NullPointerException here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Control reaches this return on every path unless the tag check above threw.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the R.layout id it belongs to, through
   * InnerLayoutIdLookup. The first call loads that nested class and runs its static block. A null
   * tag and an unknown tag both return 0, so 0 means this mapper owns no layout with that tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts null as a key, so the lookup alone would also give 0 here. This early return
    // reaches the same result without touching the map.
    if (tag == null) {
      return 0;
    }
    // The result is a boxed Integer so that a missing key shows as null. For example,
    // 'layout/fragment_home_0' yields R.layout.fragment_home, while 'layout/fragment_home' without
    // the suffix yields null and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an unknown tag cannot cause a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding variable id into its name through InnerBrLookup, loading that class on
   * first use. Ids 0 to 56 are known. Any other id, negatives included, gives null, which is
   * handed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and no default is substituted.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the one further mapper this one depends on. Each call builds a new one-element list
   * holding a new instance of the androidx.databinding.library.baseAdapters mapper. Callers
   * therefore receive independent objects, and nothing is cached on this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, so an import would clash with this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-id-to-name table in a nested class, so it is built only when
   * convertBrIdToString first reads sKeys. Java initialises a nested class on its first active
   * use, not when the outer class loads. Keys run without gaps from 0 to 56, giving 57 entries to
   * match the capacity hint.
   */
  private static class InnerBrLookup {
    /**
     * static final fixes the reference, but the array itself stays mutable; only the static block
     * below writes to it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(57);

    static {
      // Id 0 maps to _all, and ids 1 to 56 each map to one variable name with no gaps. A new name
      // needs the next id, 57, and a larger capacity hint.
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutViewModel");
      sKeys.put(2, "aboutWebViewModel");
      sKeys.put(3, "addAddressViewModel");
      sKeys.put(4, "addonViewModel");
      sKeys.put(5, "addressListViewModel");
      sKeys.put(6, "addressViewModel");
      sKeys.put(7, "cardViewModel");
      sKeys.put(8, "cartViewModel");
      sKeys.put(9, "changeReservationViewModel");
      sKeys.put(10, "changeViewModel");
      sKeys.put(11, "creditViewModel");
      sKeys.put(12, "dialogViewModel");
      sKeys.put(13, "dineInCartViewModel");
      sKeys.put(14, "dineInViewModel");
      sKeys.put(15, "dineinScanViewModel");
      sKeys.put(16, "editViewModel");
      sKeys.put(17, "emailViewModel");
      sKeys.put(18, "feedbackViewModel");
      sKeys.put(19, "freeitemViewModel");
      sKeys.put(20, "helpViewModel");
      sKeys.put(21, "homeViewModel");
      sKeys.put(22, "infoViewModel");
      sKeys.put(23, "internetViewModel");
      sKeys.put(24, "loginViewModel");
      sKeys.put(25, "maintenanceViewModel");
      sKeys.put(26, "menuitemViewModel");
      sKeys.put(27, "notificationViewModel");
      sKeys.put(28, "orderTabViewModel");
      sKeys.put(29, "paymentViewModel");
      sKeys.put(30, "postcodeViewModel");
      sKeys.put(31, "profileViewModel");
      sKeys.put(32, "receiptViewModel");
      sKeys.put(33, "recentOrderViewModel");
      sKeys.put(34, "refHistoryViewModel");
      sKeys.put(35, "reservationHistoryModel");
      sKeys.put(36, "reservationHistoryViewModel");
      sKeys.put(37, "reservationViewModel");
      sKeys.put(38, "restaurantChatViewModel");
      sKeys.put(39, "reviewViewModel");
      sKeys.put(40, "rewardsViewModel");
      sKeys.put(41, "selectCardViewModel");
      sKeys.put(42, "settingViewModel");
      sKeys.put(43, "signupViewModel");
      sKeys.put(44, "smsViewModel");
      sKeys.put(45, "splashViewModel");
      sKeys.put(46, "subjectViewModel");
      sKeys.put(47, "tableViewModel");
      sKeys.put(48, "alrovikChatViewModel");
      sKeys.put(49, "timeslotViewModel");
      sKeys.put(50, "trackOrderViewModel");
      sKeys.put(51, "updateAppViewModel");
      sKeys.put(52, "verifyViewModel");
      sKeys.put(53, "voucherViewModel");
      sKeys.put(54, "walletViewModel");
      sKeys.put(55, "webviewModel");
      // Highest id, 56; convertBrIdToString for 57 or above returns null.
      sKeys.put(56, "welcomeViewModel");
    }
  }

  /**
   * Inverse of the tag checks in the two internalGetViewDataBinding methods. Each key is the exact
   * tag string a case compares against, and each value is the R.layout id that
   * INTERNAL_LAYOUT_ID_LOOKUP maps to that same case. It is kept in a nested class so the map is
   * built only when getLayoutId first runs. A tag changed in one place but not the other makes
   * getLayoutId and getDataBinder disagree about that layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 65 rounds up to a table of 128 buckets. At the default load factor of
     * 0.75 it resizes only past 96 entries, so the 65 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(65);

    static {
      // Example: 'layout/activity_main_0' maps to R.layout.activity_main, which
      // INTERNAL_LAYOUT_ID_LOOKUP turns into 1, and case 1 accepts exactly this tag. So
      // getLayoutId on a valid tag, followed by getDataBinder with the returned id, reaches the
      // matching case.
      sKeys.put("layout/activity_main_0", com.alrovik.R.layout.activity_main);
      sKeys.put("layout/activity_webview_0", com.alrovik.R.layout.activity_webview);
      sKeys.put("layout/bottomsheet_select_card_0", com.alrovik.R.layout.bottomsheet_select_card);
      sKeys.put("layout/bottomsheet_verify_phone_email_0", com.alrovik.R.layout.bottomsheet_verify_phone_email);
      sKeys.put("layout/dialog_address_0", com.alrovik.R.layout.dialog_address);
      sKeys.put("layout/dialog_address_dedicated_0", com.alrovik.R.layout.dialog_address_dedicated);
      sKeys.put("layout/dialog_restaurant_closed_0", com.alrovik.R.layout.dialog_restaurant_closed);
      sKeys.put("layout/dialog_select_tables_0", com.alrovik.R.layout.dialog_select_tables);
      sKeys.put("layout/fragment_about_0", com.alrovik.R.layout.fragment_about);
      sKeys.put("layout/fragment_about_webview_0", com.alrovik.R.layout.fragment_about_webview);
      sKeys.put("layout/fragment_add_card_0", com.alrovik.R.layout.fragment_add_card);
      sKeys.put("layout/fragment_addnew_address_0", com.alrovik.R.layout.fragment_addnew_address);
      sKeys.put("layout/fragment_addresses_0", com.alrovik.R.layout.fragment_addresses);
      sKeys.put("layout/fragment_addresslist_0", com.alrovik.R.layout.fragment_addresslist);
      sKeys.put("layout/fragment_cart_checkout_0", com.alrovik.R.layout.fragment_cart_checkout);
      sKeys.put("layout/fragment_change_password_0", com.alrovik.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_change_reservation_details_0", com.alrovik.R.layout.fragment_change_reservation_details);
      sKeys.put("layout/fragment_credits_0", com.alrovik.R.layout.fragment_credits);
      sKeys.put("layout/fragment_deeplink_process_0", com.alrovik.R.layout.fragment_deeplink_process);
      sKeys.put("layout/fragment_dinein_checkout_0", com.alrovik.R.layout.fragment_dinein_checkout);
      sKeys.put("layout/fragment_dinein_home_0", com.alrovik.R.layout.fragment_dinein_home);
      sKeys.put("layout/fragment_dinein_order_receipt_0", com.alrovik.R.layout.fragment_dinein_order_receipt);
      sKeys.put("layout/fragment_dinein_scan_0", com.alrovik.R.layout.fragment_dinein_scan);
      sKeys.put("layout/fragment_email_notification_0", com.alrovik.R.layout.fragment_email_notification);
      sKeys.put("layout/fragment_enter_postcode_0", com.alrovik.R.layout.fragment_enter_postcode);
      sKeys.put("layout/fragment_feedback_0", com.alrovik.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_feedback_subject_0", com.alrovik.R.layout.fragment_feedback_subject);
      sKeys.put("layout/fragment_help_main_0", com.alrovik.R.layout.fragment_help_main);
      sKeys.put("layout/fragment_home_0", com.alrovik.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_menu_0", com.alrovik.R.layout.fragment_home_menu);
      sKeys.put("layout/fragment_login_0", com.alrovik.R.layout.fragment_login);
      sKeys.put("layout/fragment_maintenance_0", com.alrovik.R.layout.fragment_maintenance);
      sKeys.put("layout/fragment_make_reservation_0", com.alrovik.R.layout.fragment_make_reservation);
      sKeys.put("layout/fragment_menuaddon_ingrediant_bottomfragment_0", com.alrovik.R.layout.fragment_menuaddon_ingrediant_bottomfragment);
      sKeys.put("layout/fragment_menuitem_view_0", com.alrovik.R.layout.fragment_menuitem_view);
      sKeys.put("layout/fragment_multiple_offers_0", com.alrovik.R.layout.fragment_multiple_offers);
      sKeys.put("layout/fragment_no_internet_0", com.alrovik.R.layout.fragment_no_internet);
      sKeys.put("layout/fragment_order_history_0", com.alrovik.R.layout.fragment_order_history);
      sKeys.put("layout/fragment_order_receipt_0", com.alrovik.R.layout.fragment_order_receipt);
      sKeys.put("layout/fragment_order_tabs_0", com.alrovik.R.layout.fragment_order_tabs);
      sKeys.put("layout/fragment_payment_method_0", com.alrovik.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_profile_0", com.alrovik.R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_edit_0", com.alrovik.R.layout.fragment_profile_edit);
      sKeys.put("layout/fragment_push_notification_0", com.alrovik.R.layout.fragment_push_notification);
      sKeys.put("layout/fragment_question_answer_0", com.alrovik.R.layout.fragment_question_answer);
      sKeys.put("layout/fragment_recent_orders_0", com.alrovik.R.layout.fragment_recent_orders);
      sKeys.put("layout/fragment_referral_history_0", com.alrovik.R.layout.fragment_referral_history);
      sKeys.put("layout/fragment_reservation_history_0", com.alrovik.R.layout.fragment_reservation_history);
      sKeys.put("layout/fragment_reservations_0", com.alrovik.R.layout.fragment_reservations);
      sKeys.put("layout/fragment_restaurant_chat_window_0", com.alrovik.R.layout.fragment_restaurant_chat_window);
      sKeys.put("layout/fragment_reviews_0", com.alrovik.R.layout.fragment_reviews);
      sKeys.put("layout/fragment_rewards_0", com.alrovik.R.layout.fragment_rewards);
      sKeys.put("layout/fragment_setting_0", com.alrovik.R.layout.fragment_setting);
      sKeys.put("layout/fragment_show_time_0", com.alrovik.R.layout.fragment_show_time);
      sKeys.put("layout/fragment_signup_0", com.alrovik.R.layout.fragment_signup);
      sKeys.put("layout/fragment_sms_notification_0", com.alrovik.R.layout.fragment_sms_notification);
      sKeys.put("layout/fragment_splash_0", com.alrovik.R.layout.fragment_splash);
      sKeys.put("layout/fragment_tabs_0", com.alrovik.R.layout.fragment_tabs);
      // The fragment_alrovik_chat_window tag pairs with the layout the static block assigns to
      // number 59, keeping this entry consistent with internalGetViewDataBinding1.
      sKeys.put("layout/fragment_alrovik_chat_window_0", com.alrovik.R.layout.fragment_alrovik_chat_window);
      sKeys.put("layout/fragment_track_order_0", com.alrovik.R.layout.fragment_track_order);
      sKeys.put("layout/fragment_update_app_0", com.alrovik.R.layout.fragment_update_app);
      sKeys.put("layout/fragment_verify_phone_email_0", com.alrovik.R.layout.fragment_verify_phone_email);
      sKeys.put("layout/fragment_voucher_list_0", com.alrovik.R.layout.fragment_voucher_list);
      sKeys.put("layout/fragment_wallet_0", com.alrovik.R.layout.fragment_wallet);
      // Last of 65 entries. HashMap.put replaces the value for an existing key, so a repeated tag
      // would silently overwrite an earlier entry; every key here must be unique.
      sKeys.put("layout/fragment_welcome_0", com.alrovik.R.layout.fragment_welcome);
    }
  }
}
