/*
 * Maps this module's layout resources to their data-binding classes, and converts between
 * root-view tags, layout ids and binding-variable ids. getDataBinder turns a layout id into a
 * local number from 1 to 50 through INTERNAL_LAYOUT_ID_LOOKUP. It then reads the root view's tag
 * to pick which resource-folder variant (landscape, portrait, sw600dp, large and so on) was
 * inflated, and builds the matching binding class. getLayoutId goes the other way, from a tag
 * string to a layout id through InnerLayoutIdLookup, and convertBrIdToString turns a
 * binding-variable number into its name through InnerBrLookup. All three tables are static, filled
 * in static initializers and only read afterwards, and collectDependencies returns two further
 * mappers for layouts defined outside this module.
 */
package com.android.papershiftstempeluhr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.papershiftstempeluhr.databinding.ActivityEditWorkingSessionBindingImpl;
import com.android.papershiftstempeluhr.databinding.ActivityEmployeeTimeTrackingBindingImpl;
import com.android.papershiftstempeluhr.databinding.ActivitySplashScreenBindingImpl;
import com.android.papershiftstempeluhr.databinding.ActivityTimeTrackingOrganizationModeBindingImpl;
import com.android.papershiftstempeluhr.databinding.ActivityTimeTrackingOrganizationModeBindingLandImpl;
import com.android.papershiftstempeluhr.databinding.ActivityTimeTrackingOrganizationModeBindingSw600dpPortImpl;
import com.android.papershiftstempeluhr.databinding.ActivityWorkingSessionDetailNotesBindingImpl;
import com.android.papershiftstempeluhr.databinding.AdminActivityLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.AutoPauseActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.AutoPauseListItemLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogAddAutoPauseBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogAddEmployeeBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogAdminPinBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogAdminPinForgotPincodeBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogAdminSetupPinBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogChangeUrlBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogEditAutoPauseBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogEditEmployeeBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogReachedMaxUserBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogSyncDataBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogSyncViaEmailBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogTrialEndBindingImpl;
import com.android.papershiftstempeluhr.databinding.DialogUserTypeSelectionBindingImpl;
import com.android.papershiftstempeluhr.databinding.EditWorkingSessionDetailsFragmentBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeDetailFragmentLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeDetailFragmentLayoutBindingLargeImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeDetailFragmentLayoutBindingLargeLandImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeDetailFragmentLayoutBindingPortImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeDetailFragmentLayoutBindingXlargeImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeListFragmentLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeListItemLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeSettingTagListBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeSettingsActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeSignatureActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeTimeTrackingActivityLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeTimeTrackingActivityLayoutBindingLandImpl;
import com.android.papershiftstempeluhr.databinding.EmployeeWorkingSessionsListActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.FragmentTagBindingImpl;
import com.android.papershiftstempeluhr.databinding.FragmentWorkingSessionDetailNotesBindingImpl;
import com.android.papershiftstempeluhr.databinding.ItemEmployeeBindingImpl;
import com.android.papershiftstempeluhr.databinding.LocationSelectionDialogFragmentBindingImpl;
import com.android.papershiftstempeluhr.databinding.LoginActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.PinCodeFragmentLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.PreviousNoteItemBindingImpl;
import com.android.papershiftstempeluhr.databinding.PreviousNoteLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.SettingActivityLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.SettingActivityLayoutBindingPortImpl;
import com.android.papershiftstempeluhr.databinding.SettingActivityLayoutBindingSw600dpLandImpl;
import com.android.papershiftstempeluhr.databinding.SettingActivityLayoutBindingSw600dpPortImpl;
import com.android.papershiftstempeluhr.databinding.SettingsAutoPauseFragmentBindingImpl;
import com.android.papershiftstempeluhr.databinding.SettingsGeneralFragmentBindingImpl;
import com.android.papershiftstempeluhr.databinding.SettingsListFragmentLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.SettingsSupportActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.TagActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.TimeTrackingBottomSheetLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.TimeTrackingFragmentLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.WalkthroughActivityLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionDetailsActivityBindingImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionDetailsActivityBindingNormalLandImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionDetailsFragmentBindingImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionDetailsFragmentBindingLandImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingLargeImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingLargeLandImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingLargePortImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingNormalImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingNormalLandImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingPortImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingSmallImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingXlargeImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingXlargeLandImpl;
import com.android.papershiftstempeluhr.databinding.WorkingSessionListItemLayoutBindingXlargePortImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * No method keeps instance state, so any instance gives the same answers and all results depend
 * only on the static tables. Every public method overrides part of the DataBinderMapper contract.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not a layout of this module"; giving any layout the value 0 would
   * make it unreachable.
   */
  private static final int LAYOUT_ACTIVITYEDITWORKINGSESSION = 1;

  private static final int LAYOUT_ACTIVITYEMPLOYEETIMETRACKING = 2;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 3;

  /**
   * One local number covers all three folder variants of this layout, because getDataBinder picks
   * the variant from the view tag, not from this number.
   */
  private static final int LAYOUT_ACTIVITYTIMETRACKINGORGANIZATIONMODE = 4;

  private static final int LAYOUT_ACTIVITYWORKINGSESSIONDETAILNOTES = 5;

  private static final int LAYOUT_ADMINACTIVITYLAYOUT = 6;

  private static final int LAYOUT_AUTOPAUSEACTIVITY = 7;

  private static final int LAYOUT_AUTOPAUSELISTITEMLAYOUT = 8;

  private static final int LAYOUT_DIALOGADDAUTOPAUSE = 9;

  private static final int LAYOUT_DIALOGADDEMPLOYEE = 10;

  private static final int LAYOUT_DIALOGADMINPIN = 11;

  private static final int LAYOUT_DIALOGADMINPINFORGOTPINCODE = 12;

  private static final int LAYOUT_DIALOGADMINSETUPPIN = 13;

  private static final int LAYOUT_DIALOGCHANGEURL = 14;

  private static final int LAYOUT_DIALOGEDITAUTOPAUSE = 15;

  private static final int LAYOUT_DIALOGEDITEMPLOYEE = 16;

  private static final int LAYOUT_DIALOGREACHEDMAXUSER = 17;

  private static final int LAYOUT_DIALOGSYNCDATA = 18;

  private static final int LAYOUT_DIALOGSYNCVIAEMAIL = 19;

  private static final int LAYOUT_DIALOGTRIALEND = 20;

  private static final int LAYOUT_DIALOGUSERTYPESELECTION = 21;

  private static final int LAYOUT_EDITWORKINGSESSIONDETAILSFRAGMENT = 22;

  /**
   * Five folder variants of the employee detail layout share this single number: default, port,
   * large-land, large and xlarge.
   */
  private static final int LAYOUT_EMPLOYEEDETAILFRAGMENTLAYOUT = 23;

  private static final int LAYOUT_EMPLOYEELISTFRAGMENTLAYOUT = 24;

  private static final int LAYOUT_EMPLOYEELISTITEMLAYOUT = 25;

  /**
   * 27 is declared before 26, but each constant is distinct and the static block pairs each with
   * its own layout, so declaration order has no effect; only the values must stay unique and
   * nonzero.
   */
  private static final int LAYOUT_EMPLOYEESETTINGSACTIVITY = 27;

  private static final int LAYOUT_EMPLOYEESETTINGTAGLIST = 26;

  private static final int LAYOUT_EMPLOYEESIGNATUREACTIVITY = 28;

  private static final int LAYOUT_EMPLOYEETIMETRACKINGACTIVITYLAYOUT = 29;

  private static final int LAYOUT_EMPLOYEEWORKINGSESSIONSLISTACTIVITY = 30;

  private static final int LAYOUT_FRAGMENTTAG = 31;

  private static final int LAYOUT_FRAGMENTWORKINGSESSIONDETAILNOTES = 32;

  private static final int LAYOUT_ITEMEMPLOYEE = 33;

  private static final int LAYOUT_LOCATIONSELECTIONDIALOGFRAGMENT = 34;

  private static final int LAYOUT_LOGINACTIVITY = 35;

  private static final int LAYOUT_PINCODEFRAGMENTLAYOUT = 36;

  private static final int LAYOUT_PREVIOUSNOTEITEM = 37;

  private static final int LAYOUT_PREVIOUSNOTELAYOUT = 38;

  /**
   * Four folder variants share this number: sw600dp-land, sw600dp-port, default and port.
   */
  private static final int LAYOUT_SETTINGACTIVITYLAYOUT = 39;

  private static final int LAYOUT_SETTINGSAUTOPAUSEFRAGMENT = 40;

  private static final int LAYOUT_SETTINGSGENERALFRAGMENT = 41;

  private static final int LAYOUT_SETTINGSLISTFRAGMENTLAYOUT = 42;

  private static final int LAYOUT_SETTINGSSUPPORTACTIVITY = 43;

  private static final int LAYOUT_TAGACTIVITY = 44;

  private static final int LAYOUT_TIMETRACKINGBOTTOMSHEETLAYOUT = 45;

  private static final int LAYOUT_TIMETRACKINGFRAGMENTLAYOUT = 46;

  private static final int LAYOUT_WALKTHROUGHACTIVITYLAYOUT = 47;

  private static final int LAYOUT_WORKINGSESSIONDETAILSACTIVITY = 48;

  private static final int LAYOUT_WORKINGSESSIONDETAILSFRAGMENT = 49;

  /**
   * 50 is the highest local number and equals the count of distinct layouts, which is also the
   * initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP below. Eleven folder variants of the list
   * item layout share it.
   */
  private static final int LAYOUT_WORKINGSESSIONLISTITEMLAYOUT = 50;

  /**
   * Keys are R.layout resource ids and values are the local numbers above, one entry per layout no
   * matter how many folder variants it has. A layout id missing here makes getDataBinder return
   * null without reading any tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the map.
    // Adding a layout needs a new constant, a put here, a switch case and matching tag keys in
    // InnerLayoutIdLookup; leaving out the put makes the layout fall through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_working_session, LAYOUT_ACTIVITYEDITWORKINGSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_employee_time_tracking, LAYOUT_ACTIVITYEMPLOYEETIMETRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_tracking_organization_mode, LAYOUT_ACTIVITYTIMETRACKINGORGANIZATIONMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_working_session_detail_notes, LAYOUT_ACTIVITYWORKINGSESSIONDETAILNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_activity_layout, LAYOUT_ADMINACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_pause_activity, LAYOUT_AUTOPAUSEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auto_pause_list_item_layout, LAYOUT_AUTOPAUSELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_auto_pause, LAYOUT_DIALOGADDAUTOPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_employee, LAYOUT_DIALOGADDEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_pin, LAYOUT_DIALOGADMINPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_pin_forgot_pincode, LAYOUT_DIALOGADMINPINFORGOTPINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_admin_setup_pin, LAYOUT_DIALOGADMINSETUPPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_url, LAYOUT_DIALOGCHANGEURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_auto_pause, LAYOUT_DIALOGEDITAUTOPAUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_employee, LAYOUT_DIALOGEDITEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reached_max_user, LAYOUT_DIALOGREACHEDMAXUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_data, LAYOUT_DIALOGSYNCDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sync_via_email, LAYOUT_DIALOGSYNCVIAEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_trial_end, LAYOUT_DIALOGTRIALEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_type_selection, LAYOUT_DIALOGUSERTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.edit_working_session_details_fragment, LAYOUT_EDITWORKINGSESSIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_detail_fragment_layout, LAYOUT_EMPLOYEEDETAILFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_list_fragment_layout, LAYOUT_EMPLOYEELISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_list_item_layout, LAYOUT_EMPLOYEELISTITEMLAYOUT);
    // The settings tag list gets 26 and the settings activity 27, following the constant values
    // rather than the order in which the constants are declared.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_setting_tag_list, LAYOUT_EMPLOYEESETTINGTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_settings_activity, LAYOUT_EMPLOYEESETTINGSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_signature_activity, LAYOUT_EMPLOYEESIGNATUREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_time_tracking_activity_layout, LAYOUT_EMPLOYEETIMETRACKINGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.employee_working_sessions_list_activity, LAYOUT_EMPLOYEEWORKINGSESSIONSLISTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag, LAYOUT_FRAGMENTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_working_session_detail_notes, LAYOUT_FRAGMENTWORKINGSESSIONDETAILNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_employee, LAYOUT_ITEMEMPLOYEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_selection_dialog_fragment, LAYOUT_LOCATIONSELECTIONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pin_code_fragment_layout, LAYOUT_PINCODEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.previous_note_item, LAYOUT_PREVIOUSNOTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.previous_note_layout, LAYOUT_PREVIOUSNOTELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_layout, LAYOUT_SETTINGACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_auto_pause_fragment, LAYOUT_SETTINGSAUTOPAUSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_general_fragment, LAYOUT_SETTINGSGENERALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_list_fragment_layout, LAYOUT_SETTINGSLISTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_support_activity, LAYOUT_SETTINGSSUPPORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tag_activity, LAYOUT_TAGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_tracking_bottom_sheet_layout, LAYOUT_TIMETRACKINGBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_tracking_fragment_layout, LAYOUT_TIMETRACKINGFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.walkthrough_activity_layout, LAYOUT_WALKTHROUGHACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_session_details_activity, LAYOUT_WORKINGSESSIONDETAILSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_session_details_fragment, LAYOUT_WORKINGSESSIONDETAILSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.working_session_list_item_layout, LAYOUT_WORKINGSESSIONLISTITEMLAYOUT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. The layout id selects a
   * case, then the root's tag selects the concrete binding class, since several resource folders
   * can share one layout name yet each has its own binding implementation. Returns null for a
   * layout id this mapper does not know; throws when the layout is known but the root has no tag,
   * or a tag that none of that layout's variants lists.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_trial_end gives 20, while any id not in the table, such as a layout
    // from another module, gives the SparseIntArray default 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known here reach the tag check, so a view inflated from a foreign layout is
    // never inspected and never causes an exception in this method.
    if(localizedLayoutId > 0) {
      // Each case compares this tag with String.equals called on the literal, so a non-String tag
      // is never equal to any string and ends in that case's IllegalArgumentException rather than
      // a ClassCastException.
      final Object tag = view.getTag();
      // A known layout whose root carries no tag cannot be matched to a variant, so the call fails
      // at once with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Within a case the first exactly matching tag returns; since all tag strings differ, the
      // order of the checks never changes which binding is built. Every case ends by returning or
      // throwing, so no case falls through to the next.
      switch(localizedLayoutId) {
        // Single-variant cases accept only the tag of the default layout folder. The same string
        // is a key in InnerLayoutIdLookup, so getLayoutId and this method agree on which tags
        // belong to the layout.
        case  LAYOUT_ACTIVITYEDITWORKINGSESSION: {
          if ("layout/activity_edit_working_session_0".equals(tag)) {
            // The component and the tagged root view are handed to the binding constructor as
            // received.
            return new ActivityEditWorkingSessionBindingImpl(component, view);
          }
          // The message includes the received tag, so a mismatch between the inflated view and the
          // folders listed here can be read from the exception text alone.
          throw new IllegalArgumentException("The tag for activity_edit_working_session is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEMPLOYEETIMETRACKING: {
          if ("layout/activity_employee_time_tracking_0".equals(tag)) {
            return new ActivityEmployeeTimeTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_employee_time_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        // Three folders define this layout, each with its own binding class. Example: a root
        // tagged layout-sw600dp-port/activity_time_tracking_organization_mode_0 fails the first
        // check and builds the Sw600dpPort implementation from the second; a plain layout/ tag
        // reaches the third.
        case  LAYOUT_ACTIVITYTIMETRACKINGORGANIZATIONMODE: {
          if ("layout-land/activity_time_tracking_organization_mode_0".equals(tag)) {
            return new ActivityTimeTrackingOrganizationModeBindingLandImpl(component, view);
          }
          if ("layout-sw600dp-port/activity_time_tracking_organization_mode_0".equals(tag)) {
            return new ActivityTimeTrackingOrganizationModeBindingSw600dpPortImpl(component, view);
          }
          if ("layout/activity_time_tracking_organization_mode_0".equals(tag)) {
            return new ActivityTimeTrackingOrganizationModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_tracking_organization_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORKINGSESSIONDETAILNOTES: {
          if ("layout/activity_working_session_detail_notes_0".equals(tag)) {
            return new ActivityWorkingSessionDetailNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_working_session_detail_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ADMINACTIVITYLAYOUT: {
          if ("layout/admin_activity_layout_0".equals(tag)) {
            return new AdminActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for admin_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAUSEACTIVITY: {
          if ("layout/auto_pause_activity_0".equals(tag)) {
            return new AutoPauseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_pause_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_AUTOPAUSELISTITEMLAYOUT: {
          if ("layout/auto_pause_list_item_layout_0".equals(tag)) {
            return new AutoPauseListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for auto_pause_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDAUTOPAUSE: {
          if ("layout/dialog_add_auto_pause_0".equals(tag)) {
            return new DialogAddAutoPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_auto_pause is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDEMPLOYEE: {
          if ("layout/dialog_add_employee_0".equals(tag)) {
            return new DialogAddEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINPIN: {
          if ("layout/dialog_admin_pin_0".equals(tag)) {
            return new DialogAdminPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINPINFORGOTPINCODE: {
          if ("layout/dialog_admin_pin_forgot_pincode_0".equals(tag)) {
            return new DialogAdminPinForgotPincodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_pin_forgot_pincode is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADMINSETUPPIN: {
          if ("layout/dialog_admin_setup_pin_0".equals(tag)) {
            return new DialogAdminSetupPinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_admin_setup_pin is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEURL: {
          if ("layout/dialog_change_url_0".equals(tag)) {
            return new DialogChangeUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_url is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITAUTOPAUSE: {
          if ("layout/dialog_edit_auto_pause_0".equals(tag)) {
            return new DialogEditAutoPauseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_auto_pause is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITEMPLOYEE: {
          if ("layout/dialog_edit_employee_0".equals(tag)) {
            return new DialogEditEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREACHEDMAXUSER: {
          if ("layout/dialog_reached_max_user_0".equals(tag)) {
            return new DialogReachedMaxUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reached_max_user is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYNCDATA: {
          if ("layout/dialog_sync_data_0".equals(tag)) {
            return new DialogSyncDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_data is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYNCVIAEMAIL: {
          if ("layout/dialog_sync_via_email_0".equals(tag)) {
            return new DialogSyncViaEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sync_via_email is invalid. Received: " + tag);
        }
        // Example: R.layout.dialog_trial_end maps to 20, and a root tagged
        // layout/dialog_trial_end_0 yields DialogTrialEndBindingImpl; the same layout id with a
        // layout-land/ tag throws, because no landscape variant is listed for it.
        case  LAYOUT_DIALOGTRIALEND: {
          if ("layout/dialog_trial_end_0".equals(tag)) {
            return new DialogTrialEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_trial_end is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERTYPESELECTION: {
          if ("layout/dialog_user_type_selection_0".equals(tag)) {
            return new DialogUserTypeSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITWORKINGSESSIONDETAILSFRAGMENT: {
          if ("layout/edit_working_session_details_fragment_0".equals(tag)) {
            return new EditWorkingSessionDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_working_session_details_fragment is invalid. Received: " + tag);
        }
        // The large-land tag must match exactly and is not treated as a fallback to large, because
        // each check is a full string comparison. A root inflated from, say, a plain land folder
        // is rejected here.
        case  LAYOUT_EMPLOYEEDETAILFRAGMENTLAYOUT: {
          if ("layout/employee_detail_fragment_layout_0".equals(tag)) {
            return new EmployeeDetailFragmentLayoutBindingImpl(component, view);
          }
          if ("layout-port/employee_detail_fragment_layout_0".equals(tag)) {
            return new EmployeeDetailFragmentLayoutBindingPortImpl(component, view);
          }
          if ("layout-large-land/employee_detail_fragment_layout_0".equals(tag)) {
            return new EmployeeDetailFragmentLayoutBindingLargeLandImpl(component, view);
          }
          if ("layout-large/employee_detail_fragment_layout_0".equals(tag)) {
            return new EmployeeDetailFragmentLayoutBindingLargeImpl(component, view);
          }
          if ("layout-xlarge/employee_detail_fragment_layout_0".equals(tag)) {
            return new EmployeeDetailFragmentLayoutBindingXlargeImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_detail_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEELISTFRAGMENTLAYOUT: {
          if ("layout/employee_list_fragment_layout_0".equals(tag)) {
            return new EmployeeListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEELISTITEMLAYOUT: {
          if ("layout/employee_list_item_layout_0".equals(tag)) {
            return new EmployeeListItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_list_item_layout is invalid. Received: " + tag);
        }
        // Reached with local number 26, which the static block assigns to
        // R.layout.employee_setting_tag_list.
        case  LAYOUT_EMPLOYEESETTINGTAGLIST: {
          if ("layout/employee_setting_tag_list_0".equals(tag)) {
            return new EmployeeSettingTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_setting_tag_list is invalid. Received: " + tag);
        }
        // Reached with local number 27, which belongs to R.layout.employee_settings_activity even
        // though its constant is declared first.
        case  LAYOUT_EMPLOYEESETTINGSACTIVITY: {
          if ("layout/employee_settings_activity_0".equals(tag)) {
            return new EmployeeSettingsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_settings_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEESIGNATUREACTIVITY: {
          if ("layout/employee_signature_activity_0".equals(tag)) {
            return new EmployeeSignatureActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_signature_activity is invalid. Received: " + tag);
        }
        // Example: a tag of layout-land/employee_time_tracking_activity_layout_0 fails the default
        // check and returns the Land implementation from the second one.
        case  LAYOUT_EMPLOYEETIMETRACKINGACTIVITYLAYOUT: {
          if ("layout/employee_time_tracking_activity_layout_0".equals(tag)) {
            return new EmployeeTimeTrackingActivityLayoutBindingImpl(component, view);
          }
          if ("layout-land/employee_time_tracking_activity_layout_0".equals(tag)) {
            return new EmployeeTimeTrackingActivityLayoutBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_time_tracking_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPLOYEEWORKINGSESSIONSLISTACTIVITY: {
          if ("layout/employee_working_sessions_list_activity_0".equals(tag)) {
            return new EmployeeWorkingSessionsListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for employee_working_sessions_list_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAG: {
          if ("layout/fragment_tag_0".equals(tag)) {
            return new FragmentTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKINGSESSIONDETAILNOTES: {
          if ("layout/fragment_working_session_detail_notes_0".equals(tag)) {
            return new FragmentWorkingSessionDetailNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_working_session_detail_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPLOYEE: {
          if ("layout/item_employee_0".equals(tag)) {
            return new ItemEmployeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_employee is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONSELECTIONDIALOGFRAGMENT: {
          if ("layout/location_selection_dialog_fragment_0".equals(tag)) {
            return new LocationSelectionDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_selection_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PINCODEFRAGMENTLAYOUT: {
          if ("layout/pin_code_fragment_layout_0".equals(tag)) {
            return new PinCodeFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pin_code_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIOUSNOTEITEM: {
          if ("layout/previous_note_item_0".equals(tag)) {
            return new PreviousNoteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for previous_note_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREVIOUSNOTELAYOUT: {
          if ("layout/previous_note_layout_0".equals(tag)) {
            return new PreviousNoteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for previous_note_layout is invalid. Received: " + tag);
        }
        // A settings root tagged from any folder not listed here, such as a plain landscape
        // folder, matches none of the four checks and ends in the exception below.
        case  LAYOUT_SETTINGACTIVITYLAYOUT: {
          if ("layout-sw600dp-land/setting_activity_layout_0".equals(tag)) {
            return new SettingActivityLayoutBindingSw600dpLandImpl(component, view);
          }
          if ("layout-sw600dp-port/setting_activity_layout_0".equals(tag)) {
            return new SettingActivityLayoutBindingSw600dpPortImpl(component, view);
          }
          if ("layout/setting_activity_layout_0".equals(tag)) {
            return new SettingActivityLayoutBindingImpl(component, view);
          }
          if ("layout-port/setting_activity_layout_0".equals(tag)) {
            return new SettingActivityLayoutBindingPortImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSAUTOPAUSEFRAGMENT: {
          if ("layout/settings_auto_pause_fragment_0".equals(tag)) {
            return new SettingsAutoPauseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_auto_pause_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSGENERALFRAGMENT: {
          if ("layout/settings_general_fragment_0".equals(tag)) {
            return new SettingsGeneralFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_general_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSLISTFRAGMENTLAYOUT: {
          if ("layout/settings_list_fragment_layout_0".equals(tag)) {
            return new SettingsListFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_list_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSSUPPORTACTIVITY: {
          if ("layout/settings_support_activity_0".equals(tag)) {
            return new SettingsSupportActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_support_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TAGACTIVITY: {
          if ("layout/tag_activity_0".equals(tag)) {
            return new TagActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMETRACKINGBOTTOMSHEETLAYOUT: {
          if ("layout/time_tracking_bottom_sheet_layout_0".equals(tag)) {
            return new TimeTrackingBottomSheetLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_tracking_bottom_sheet_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMETRACKINGFRAGMENTLAYOUT: {
          if ("layout/time_tracking_fragment_layout_0".equals(tag)) {
            return new TimeTrackingFragmentLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for time_tracking_fragment_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WALKTHROUGHACTIVITYLAYOUT: {
          if ("layout/walkthrough_activity_layout_0".equals(tag)) {
            return new WalkthroughActivityLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for walkthrough_activity_layout is invalid. Received: " + tag);
        }
        // Only the default and normal-land folders are accepted for this activity, so a view
        // inflated from any other qualified folder is rejected.
        case  LAYOUT_WORKINGSESSIONDETAILSACTIVITY: {
          if ("layout/working_session_details_activity_0".equals(tag)) {
            return new WorkingSessionDetailsActivityBindingImpl(component, view);
          }
          if ("layout-normal-land/working_session_details_activity_0".equals(tag)) {
            return new WorkingSessionDetailsActivityBindingNormalLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for working_session_details_activity is invalid. Received: " + tag);
        }
        // The choice between the landscape and default binding rests wholly on the tag the
        // inflated root carries, not on the device's current configuration.
        case  LAYOUT_WORKINGSESSIONDETAILSFRAGMENT: {
          if ("layout-land/working_session_details_fragment_0".equals(tag)) {
            return new WorkingSessionDetailsFragmentBindingLandImpl(component, view);
          }
          if ("layout/working_session_details_fragment_0".equals(tag)) {
            return new WorkingSessionDetailsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for working_session_details_fragment is invalid. Received: " + tag);
        }
        // Eleven size and orientation variants are told apart for the list item. Example: a tag
        // starting with layout-xlarge-port/ matches the sixth check and builds the XlargePort
        // implementation, while one starting with layout-xlarge/ is compared against every earlier
        // string first and matches only the last check.
        case  LAYOUT_WORKINGSESSIONLISTITEMLAYOUT: {
          if ("layout-large/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingLargeImpl(component, view);
          }
          if ("layout/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingImpl(component, view);
          }
          if ("layout-normal-land/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingNormalLandImpl(component, view);
          }
          if ("layout-large-port/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingLargePortImpl(component, view);
          }
          if ("layout-normal/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingNormalImpl(component, view);
          }
          if ("layout-xlarge-port/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingXlargePortImpl(component, view);
          }
          if ("layout-small/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingSmallImpl(component, view);
          }
          if ("layout-large-land/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingLargeLandImpl(component, view);
          }
          if ("layout-xlarge-land/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingXlargeLandImpl(component, view);
          }
          if ("layout-port/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingPortImpl(component, view);
          }
          if ("layout-xlarge/working_session_list_item_layout_0".equals(tag)) {
            return new WorkingSessionListItemLayoutBindingXlargeImpl(component, view);
          }
          // Reached when none of the eleven strings equals the tag, including a tag that names
          // this layout but comes from an unlisted folder.
          throw new IllegalArgumentException("The tag for working_session_list_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is missing from INTERNAL_LAYOUT_ID_LOOKUP; every known local
    // number has a case that either returns or throws.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. It runs the same lookup and
   * tag check as the single-view version on the first view, but the switch holds no cases, so for
   * this module it returns null once those checks pass.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so indexing views[0] below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: 0 means the layout belongs to some other
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the remaining views in the array are not consulted.
      final Object tag = views[0].getTag();
      // A known layout still throws here when its first root has no tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout of this module is listed, so control always leaves the switch without returning
      // a binding.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends with null.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id. Different tags for one layout give the
   * same id; for example, the four setting_activity_layout tags all return
   * R.layout.setting_activity_layout, so the folder variant cannot be recovered from the result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The key must match exactly, folder prefix and _0 suffix included; a bare layout name such as
    // dialog_trial_end is not a key and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag returns a null Integer from the map, which is turned into 0 here rather than
    // unboxed into a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a binding-variable number to its name from InnerBrLookup; the first call also
   * triggers the filling of that table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, so an id outside 0 to 71 comes back as null
    // rather than throwing. Examples: 0 gives _all, 39 gives employee and 71 gives
    // workingSessions.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on, so bindings and variables defined in those libraries
   * can be resolved together with the ones here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding library's base adapters.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper of a shared UI components package. Both entries are new instances on every call, so
    // no mapper object is shared between two returned lists.
    result.add(new com.lanvitix.shared.uicomponents.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding-variable names keyed by numeric id. As a separate nested class, it is
   * initialized on the first access to sKeys, from convertBrIdToString, and not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 72 covers ids 0 through 71 with one name per id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      // Ids 1 to 24 hold the names that begin with a capital letter; the lower-case names follow
      // from 25 onward.
      sKeys.put(1, "AddAutoPauseVM");
      sKeys.put(2, "AddEmployeeVM");
      sKeys.put(3, "AdminForgetPinVM");
      sKeys.put(4, "AdminPinVM");
      sKeys.put(5, "AdminVM");
      sKeys.put(6, "AutoPauseActivityVM");
      sKeys.put(7, "AutoPauseListItemVM");
      sKeys.put(8, "AutoPauseListVM");
      sKeys.put(9, "EditAutoPauseVM");
      sKeys.put(10, "EditEmployeeVM");
      sKeys.put(11, "EditWorkingSessionVM");
      sKeys.put(12, "EmployeeDetailVM");
      sKeys.put(13, "EmployeeListItemVM");
      sKeys.put(14, "EmployeeListVM");
      sKeys.put(15, "EmployeeSettingsVM");
      sKeys.put(16, "LoginActivityVM");
      sKeys.put(17, "ReachedMaxUserVM");
      sKeys.put(18, "SettingActivityVM");
      sKeys.put(19, "SettingGeneralVM");
      sKeys.put(20, "SignVM");
      sKeys.put(21, "TagActivityVM");
      sKeys.put(22, "TrailEndVMs");
      sKeys.put(23, "UserTypeSelectionVM");
      sKeys.put(24, "WorkingSessionVM");
      // Id 0 is put between the capitalized and lower-case names; insertion order has no effect on
      // lookups, since SparseArray keeps its keys sorted.
      sKeys.put(0, "_all");
      sKeys.put(25, "admin");
      sKeys.put(26, "appVersion");
      sKeys.put(27, "auto");
      sKeys.put(28, "autoPause");
      sKeys.put(29, "autoPauses");
      sKeys.put(30, "breakActive");
      sKeys.put(31, "breaks");
      sKeys.put(32, "breaksCount");
      sKeys.put(33, "bruttoTime");
      sKeys.put(34, "color");
      sKeys.put(35, "dateString");
      sKeys.put(36, "dialogVm");
      sKeys.put(37, "email");
      sKeys.put(38, "emailError");
      sKeys.put(39, "employee");
      sKeys.put(40, "employees");
      sKeys.put(41, "emptyWorkingSessionList");
      sKeys.put(42, "endDate");
      sKeys.put(43, "endTime");
      sKeys.put(44, "enterpriseName");
      sKeys.put(45, "grossTime");
      sKeys.put(46, "isAdmin");
      sKeys.put(47, "name");
      sKeys.put(48, "nameError");
      sKeys.put(49, "netTime");
      sKeys.put(50, "nettoTime");
      sKeys.put(51, "lanvitixUrl");
      sKeys.put(52, "pauseTime");
      sKeys.put(53, "pin");
      sKeys.put(54, "previousNoteVm");
      sKeys.put(55, "senderEmail");
      sKeys.put(56, "senderEmailError");
      sKeys.put(57, "splashScreenActivityVM");
      sKeys.put(58, "startDate");
      sKeys.put(59, "startTime");
      sKeys.put(60, "startsAt");
      sKeys.put(61, "summary");
      sKeys.put(62, "syncDataVM");
      sKeys.put(63, "syncViaEmailVM");
      sKeys.put(64, "synced");
      sKeys.put(65, "time");
      sKeys.put(66, "versionNumber");
      sKeys.put(67, "walkthroughActivityVM");
      sKeys.put(68, "workingSession");
      sKeys.put(69, "workingSessionActive");
      sKeys.put(70, "workingSessionItemVM");
      sKeys.put(71, "workingSessions");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id for getLayoutId, filled on first use of
   * sKeys like InnerBrLookup. The keys must match, character for character, the strings compared
   * in getDataBinder, or a tag that resolves to a layout id here would still be rejected there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 72 tags: 50 layouts plus 22 extra folder variants of the multi-variant ones. HashMap rounds
     * the capacity up to 128 with a resize threshold of 96 at the default load factor, so all 72
     * entries fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(72);

    static {
      // Each key is the resource folder, a slash, the layout name and the _0 suffix; the value is
      // that layout's resource id.
      sKeys.put("layout/activity_edit_working_session_0", R.layout.activity_edit_working_session);
      sKeys.put("layout/activity_employee_time_tracking_0", R.layout.activity_employee_time_tracking);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      // Three keys for one layout: each resolves to the same layout id, and only getDataBinder
      // tells the variants apart.
      sKeys.put("layout-land/activity_time_tracking_organization_mode_0", R.layout.activity_time_tracking_organization_mode);
      sKeys.put("layout-sw600dp-port/activity_time_tracking_organization_mode_0", R.layout.activity_time_tracking_organization_mode);
      sKeys.put("layout/activity_time_tracking_organization_mode_0", R.layout.activity_time_tracking_organization_mode);
      sKeys.put("layout/activity_working_session_detail_notes_0", R.layout.activity_working_session_detail_notes);
      sKeys.put("layout/admin_activity_layout_0", R.layout.admin_activity_layout);
      sKeys.put("layout/auto_pause_activity_0", R.layout.auto_pause_activity);
      sKeys.put("layout/auto_pause_list_item_layout_0", R.layout.auto_pause_list_item_layout);
      sKeys.put("layout/dialog_add_auto_pause_0", R.layout.dialog_add_auto_pause);
      sKeys.put("layout/dialog_add_employee_0", R.layout.dialog_add_employee);
      sKeys.put("layout/dialog_admin_pin_0", R.layout.dialog_admin_pin);
      sKeys.put("layout/dialog_admin_pin_forgot_pincode_0", R.layout.dialog_admin_pin_forgot_pincode);
      sKeys.put("layout/dialog_admin_setup_pin_0", R.layout.dialog_admin_setup_pin);
      sKeys.put("layout/dialog_change_url_0", R.layout.dialog_change_url);
      sKeys.put("layout/dialog_edit_auto_pause_0", R.layout.dialog_edit_auto_pause);
      sKeys.put("layout/dialog_edit_employee_0", R.layout.dialog_edit_employee);
      sKeys.put("layout/dialog_reached_max_user_0", R.layout.dialog_reached_max_user);
      sKeys.put("layout/dialog_sync_data_0", R.layout.dialog_sync_data);
      sKeys.put("layout/dialog_sync_via_email_0", R.layout.dialog_sync_via_email);
      sKeys.put("layout/dialog_trial_end_0", R.layout.dialog_trial_end);
      sKeys.put("layout/dialog_user_type_selection_0", R.layout.dialog_user_type_selection);
      sKeys.put("layout/edit_working_session_details_fragment_0", R.layout.edit_working_session_details_fragment);
      // Five keys here resolve to R.layout.employee_detail_fragment_layout, matching the five
      // checks in its getDataBinder case.
      sKeys.put("layout/employee_detail_fragment_layout_0", R.layout.employee_detail_fragment_layout);
      sKeys.put("layout-port/employee_detail_fragment_layout_0", R.layout.employee_detail_fragment_layout);
      sKeys.put("layout-large-land/employee_detail_fragment_layout_0", R.layout.employee_detail_fragment_layout);
      sKeys.put("layout-large/employee_detail_fragment_layout_0", R.layout.employee_detail_fragment_layout);
      sKeys.put("layout-xlarge/employee_detail_fragment_layout_0", R.layout.employee_detail_fragment_layout);
      sKeys.put("layout/employee_list_fragment_layout_0", R.layout.employee_list_fragment_layout);
      sKeys.put("layout/employee_list_item_layout_0", R.layout.employee_list_item_layout);
      sKeys.put("layout/employee_setting_tag_list_0", R.layout.employee_setting_tag_list);
      sKeys.put("layout/employee_settings_activity_0", R.layout.employee_settings_activity);
      sKeys.put("layout/employee_signature_activity_0", R.layout.employee_signature_activity);
      sKeys.put("layout/employee_time_tracking_activity_layout_0", R.layout.employee_time_tracking_activity_layout);
      sKeys.put("layout-land/employee_time_tracking_activity_layout_0", R.layout.employee_time_tracking_activity_layout);
      sKeys.put("layout/employee_working_sessions_list_activity_0", R.layout.employee_working_sessions_list_activity);
      sKeys.put("layout/fragment_tag_0", R.layout.fragment_tag);
      sKeys.put("layout/fragment_working_session_detail_notes_0", R.layout.fragment_working_session_detail_notes);
      sKeys.put("layout/item_employee_0", R.layout.item_employee);
      sKeys.put("layout/location_selection_dialog_fragment_0", R.layout.location_selection_dialog_fragment);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/pin_code_fragment_layout_0", R.layout.pin_code_fragment_layout);
      sKeys.put("layout/previous_note_item_0", R.layout.previous_note_item);
      sKeys.put("layout/previous_note_layout_0", R.layout.previous_note_layout);
      // These four keys map to the same id, so getLayoutId gives the same answer for the tablet
      // and phone settings variants.
      sKeys.put("layout-sw600dp-land/setting_activity_layout_0", R.layout.setting_activity_layout);
      sKeys.put("layout-sw600dp-port/setting_activity_layout_0", R.layout.setting_activity_layout);
      sKeys.put("layout/setting_activity_layout_0", R.layout.setting_activity_layout);
      sKeys.put("layout-port/setting_activity_layout_0", R.layout.setting_activity_layout);
      sKeys.put("layout/settings_auto_pause_fragment_0", R.layout.settings_auto_pause_fragment);
      sKeys.put("layout/settings_general_fragment_0", R.layout.settings_general_fragment);
      sKeys.put("layout/settings_list_fragment_layout_0", R.layout.settings_list_fragment_layout);
      sKeys.put("layout/settings_support_activity_0", R.layout.settings_support_activity);
      sKeys.put("layout/tag_activity_0", R.layout.tag_activity);
      sKeys.put("layout/time_tracking_bottom_sheet_layout_0", R.layout.time_tracking_bottom_sheet_layout);
      sKeys.put("layout/time_tracking_fragment_layout_0", R.layout.time_tracking_fragment_layout);
      sKeys.put("layout/walkthrough_activity_layout_0", R.layout.walkthrough_activity_layout);
      sKeys.put("layout/working_session_details_activity_0", R.layout.working_session_details_activity);
      sKeys.put("layout-normal-land/working_session_details_activity_0", R.layout.working_session_details_activity);
      sKeys.put("layout-land/working_session_details_fragment_0", R.layout.working_session_details_fragment);
      sKeys.put("layout/working_session_details_fragment_0", R.layout.working_session_details_fragment);
      // Eleven list-item tags share one layout id, the largest group in the table; each also
      // appears as a check in getDataBinder.
      sKeys.put("layout-large/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-normal-land/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-large-port/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-normal/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-xlarge-port/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-small/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-large-land/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-xlarge-land/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-port/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
      sKeys.put("layout-xlarge/working_session_list_item_layout_0", R.layout.working_session_list_item_layout);
    }
  }
}
