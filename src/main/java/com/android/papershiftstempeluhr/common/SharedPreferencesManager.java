package com.android.papershiftstempeluhr.common;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Base64;

import com.android.papershiftstempeluhr.di.modules.ApiModule;
import com.android.papershiftstempeluhr.model.Break;
import com.android.papershiftstempeluhr.model.Employee;
import com.android.papershiftstempeluhr.model.WorkingSession;
import com.android.papershiftstempeluhr.util.SharedPreferencesManagerExtKt;
import com.fatboyindustrial.gsonjodatime.Converters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.joda.time.DateTime;

/**
 * Thin typed wrapper over one SharedPreferences file. Every setter opens its own editor and calls
 * apply(), so memory is updated at once while the disk write happens later. Two setters called
 * back to back are two separate commits, not one atomic change. Renaming any key string orphans
 * values already stored on devices, and reads then fall back to the defaults given here.
 */
public class SharedPreferencesManager {

    public final SharedPreferences prefs;

    private static final String PIN_CODE_EXIST = "pin_code_exist";

    private static final String IS_SMALL_PORTRAIT = "is_small_portrait";

    public static final String FIREBASE_MESSAGE_TOKEN = "firebase_message_token";

    public static final String SESSION_KEY = "session_key";

    private static final String NETWORK_OFFLINE = "network_online";
    private static final String OFFLINE_MODE = "offline_mode";
    private static final String OFFLINE_EMPLOYEE_CREATED = "offline_employee_created";
    private static final String OFFLINE_EMPLOYEE_ID = "offline_employee_id";
    private static final String FIRST_START_KEY = "first_start_key";
    public static final String DISCONNECT_BTN = "disconnect_btn";

    private static final String SHOW_WS_BREAKS_TIMES = "show_break_times";

    private static final String ENTERPRISE_PSID = "enterprise_id";
    private static final String ENTERPRISE_NAME = "enterprise_name";

    private static final String CURRENT_WORKING_SESSION = "current_working_session";
    private static final String CURRENT_BREAK = "current_break";

    public static final String LOCATION_NAME = "location_name";
    public static final String LOCATION_PSID = "location_psid";

    private static final String CURRENT_SAVED_WS = "current_saved_ws";

    public static final String CURRENT_ADMIN = "current_admin";
    private static final String ADMIN_PSID = "admin_psid";
    private static final String ADMIN_EMAIL = "admin_email";
    private static final String ADMIN_NAME = "admin_name";
    private static final String ADMIN_PIN_SETUP = "admin_pin_setup";

    private static final String REFRESH_TAGS = "refresh_tags";

    private static final String ADMIN_FIRST_USE = "admin_first_use";
    private static final String SA_FIRST_USE = "sa_first_use";
    private static final String SF_FIRST_USE = "sf_first_use";

    private static final String ADMIN_ACTIVITY_REFRESHED = "admin_activity_refreshed";

    private static final String WS_DETAILS_SHOWEN = "es_details_showen";

    private static final String EDF_FIRST_USE = "edf_first_use";

    private static final String START_TIME = "start_time";

    //EDF
    private static final String START_DATE_YEAR = "start_date_year";
    private static final String START_DATE_DAY = "start_date_day";
    private static final String START_DATE_MONTH = "start_date_month";
    private static final String YEAR_OF_DATE = "year_of_date";
    private static final String MONTH_OF_DATE = "month_of_date";
    private static final String DAY_OF_DATE = "day_of_date";
    private static final String POSITION_SELECTED = "position_selected";


    private static final String LIST_EMPLOYEE_ITEM = "list_employee_item";
    private static final String EMPLOYEE_SELECTED_ID = "employee_selected_id";


    //PREFERENCES KEY
    private static final String MAX_USERS = "max_users";
    private static final String ENFORCE_PAYMENT = "enforce_payment";
    private static final String ON_BACK_PRESSED_SETTING = "on_back_pressed_setting";
    private static final String APPLICATION_DISABLED_REASON_CODE = "application_disabled_reason_code";
    private static final String ENABLE_TAGGING = "tagging_enable_tagging";
    private static final String REFRESH_AUTOMATIC = "tagging_refresh_automatic";
    private static final String CLOCK_IN = "tagging_clock_in";
    private static final String CLOCK_OUT = "tagging_clock_out";
    private static final String CLOCK_IN_BREAK = "tagging_clock_in_break";
    private static final String CLOCK_OUT_BREAK = "tagging_clock_out_break";
    private static final String SELECTED_TAGS = "selected_tags";
    private static final String IS_ADMIN = "is_admin";
    private static final String PIN_OPENED = "pin_opened";
    /**
     * True for password signature login
     */
    private static final String SIGNATURE_SWITCH = "use_signature_login";
    /**
     * True for pin login
     */
    private static final String PIN_SWITCH = "use_pin_login";

    private static final String AUTO_WS_END_SWITCH = "auto_ws_end";

    private static final String AUTO_END = "auto_end";

    private static final String EMP_TOTAL_PAUSE_WS = "emp_total_pause_ws";

    private static final String AUTO_BREAK_END_SWITCH = "auto_break_end";
    private static final String END_WS_VALUE = "end_ws_value";

    private static final String CURRENT_PAUSE_WS = "current_pause_ws";

    private static final String CURRENT_TOTAL_PAUSE_WS = "current_total_pause_ws";

    private static final String EMPLOYEE_MODE = "employee_mode";

    private static final String CURRENT_NET_WS = "current_net_ws";
    private static final String CURRENT_SAVE_WS = "saved_net_ws";


    public static final String WORKING_SESSION_KEYS_LIST = "working_session_keys_list";
    public static final String USER_ALREADY_INFORMED_ABOUT_QUICK_START_TIME_TRACKING = "USER_ALREADY_INFORMED_ABOUT_QUICK_START_TIME_TRACKING";


    private static final String LANVITIX_URL = "lanvitix_url";

    private static final String LAST_DAY_ASKED_USER_FOR_FEEDBACK = "last_day_user_asked_for_feedback";

    private static final String ADMIN_LANVITIX_PASSWORD = "admin_paperpshift_password";

    private static final String FIRST_USE_AFTER_UPDATE = "first_use_after_update";

    private static final String BREAK_CHANGED = "break_changed";
    private static final String CURRENT_EMPLOYEE = "current_employee";
    private static final String DAYS_USER_OPENED_APP = "days_user_opened_app";
    private static final String BUILD_VERSION_NAME = "build_version_name";

    public static final String CRASH_REPORTING_ENABLED = "crash_reporting_enabled";

    /**
     * Instance field rather than a static constant, but its value is the same in every instance.
     */
    private String IS_IN_EDIT_WORKING_SESSION = "in_in_edit_working_session";

    /**
     * Takes the app-wide default preferences file. Because Application is also a Context, a caller
     * holding an Application reference binds here. A caller holding a plain Context binds to the
     * other constructor, even when it is the same object. The two files share no values, so a key
     * written through one instance is invisible to an instance built the other way.
     */
    public SharedPreferencesManager(Application application) {
        prefs = PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Uses the private "station_preferences" file rather than the default one. Every caller that
     * must see the same values has to pass its context typed as Context, not as Application.
     */
    public SharedPreferencesManager(Context applicationContext) {
        prefs = applicationContext.getSharedPreferences("station_preferences",
                Context.MODE_PRIVATE);
    }

    public boolean isAdminSetup() {
        // Defaults to true until setAdminPinSetup stores a value.
        return prefs.getBoolean(ADMIN_PIN_SETUP, true);
    }

    public void setAdminPinSetup(boolean bool) {
        prefs.edit().putBoolean(ADMIN_PIN_SETUP, bool).apply();
    }

    public boolean isRefreshingTags() {
        // Defaults to true until setRefreshingTags stores a value.
        return prefs.getBoolean(REFRESH_TAGS, true);
    }

    public void setRefreshingTags(boolean bool) {
        prefs.edit().putBoolean(REFRESH_TAGS, bool).apply();
    }

    public boolean isBreakChanged() {
        return prefs.getBoolean(BREAK_CHANGED, false);
    }

    public void setBreakChanged(boolean bool) {
        prefs.edit().putBoolean(BREAK_CHANGED, bool).apply();
    }

    /**
     * Android treats putString with null as a removal, so saving null makes sessionKeyExists()
     * false.
     */
    public void saveSessionKey(String sessionKey) {
        prefs.edit().putString(SESSION_KEY, sessionKey).apply();
    }

    public SharedPreferences getPrefs() {
        // The same object as the public prefs field.
        return prefs;
    }

    /**
     * Stores a salted hash of the password as "salt$hash", never the password itself.
     */
    public void saveAdminLanvitixCloudPassword(String lanvitixPW) {
        String salt = UUID.randomUUID().toString();
        prefs.edit().putString(ADMIN_LANVITIX_PASSWORD, salt + "$" + hashPassword(lanvitixPW, salt)).apply();
    }

    public String loadAdminLanvitixCloudPassword() {
        // The stored "salt$hash", or a password stored before passwords were hashed; null when
        // no password has been stored.
        return prefs.getString(ADMIN_LANVITIX_PASSWORD, null);
    }

    /**
     * True when password is the one saved at login. A password stored before passwords were hashed
     * is compared as it stands and, when it matches, stored hashed from then on.
     */
    public boolean isAdminLanvitixCloudPassword(String password) {
        String stored = loadAdminLanvitixCloudPassword();
        if (stored == null || !stored.matches("[0-9a-f-]{36}\\$.+")) {
            boolean matches = password.equals(stored);
            if (matches) saveAdminLanvitixCloudPassword(password);
            return matches;
        }
        String salt = stored.substring(0, 36);
        return stored.equals(salt + "$" + hashPassword(password, salt));
    }

    private static String hashPassword(String password, String salt) {
        try {
            byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
                    .generateSecret(new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), 10_000, 256))
                    .getEncoded();
            return Base64.encodeToString(hash, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public void saveFirstUseAfterUpdate(String first_time) {
        prefs.edit().putString(FIRST_USE_AFTER_UPDATE, first_time).apply();
    }

    public String loadFirstUseAfterUpdate() {
        return prefs.getString(FIRST_USE_AFTER_UPDATE, null);
    }

    /**
     * Checks presence, not value. This is the only way to tell a missing key from a stored one,
     * since loadSessionKey() returns null in both the missing and the removed case.
     */
    public boolean sessionKeyExists() {
        return prefs.contains(SESSION_KEY);
    }

    public String loadSessionKey() {
        return prefs.getString(SESSION_KEY, null);
    }

    /**
     * The literal "start_time" is the same key as START_TIME, so both name one stored value.
     */
    public String startTimeWS() {
        return prefs.getString("start_time", null);
    }

    /**
     * Shares its key with startTimeWS(); changing one literal without the other splits the value.
     */
    public void setStartTimeWS(String s) {
        prefs.edit().putString("start_time", s).apply();
    }

    /**
     * Returns true if it's the first time this app has been started.
     *
     * @return True if it's the first time this app has been started.
     */
    public boolean isFirstStart() {
        // Defaults to true; setFirstStart() is the only writer and always stores false.
        return prefs.getBoolean(FIRST_START_KEY, true);
    }

    /**
     * Indicate that this has been the first time the app has been started.
     */
    public void setFirstStart() {
        prefs.edit().putBoolean(FIRST_START_KEY, false).apply();
    }

    /**
     * Returns if AdminActivtiy has been refreshed.
     *
     * @return True if AdminActivtiy has been refreshed.
     */

    public boolean adminActivityRefreshed() {
        return prefs.getBoolean(ADMIN_ACTIVITY_REFRESHED, false);
    }

    public void setadminActivityRefreshed() {
        prefs.edit().putBoolean(ADMIN_ACTIVITY_REFRESHED, true).apply();
    }

    public void setadminActivityNotRefreshed() {
        prefs.edit().putBoolean(ADMIN_ACTIVITY_REFRESHED, false).apply();
    }

    public boolean wsDetailsIsShowen() {
        return prefs.getBoolean(WS_DETAILS_SHOWEN, false);
    }

    public void setWsDetailsNotShowen() {
        prefs.edit().putBoolean(WS_DETAILS_SHOWEN, false).apply();
    }

    public void setWsDetailsisShowen() {
        prefs.edit().putBoolean(WS_DETAILS_SHOWEN, true).apply();
    }

    /**
     * Returns true if it's the first use of the EDF screen.
     *
     * @return True if it's the first use of the EDF screen.
     */
    public boolean EDFFirstStart() {
        // Defaults to true; the two setters below flip it explicitly either way.
        return prefs.getBoolean(EDF_FIRST_USE, true);
    }

    /**
     * Indicate that the EDF screen has already been used.
     */
    public void setEDFNotFirstStart() {
        prefs.edit().putBoolean(EDF_FIRST_USE, false).apply();
    }

    public void setEDFFirstStart() {
        prefs.edit().putBoolean(EDF_FIRST_USE, true).apply();
    }

    public void setSettingsActivityFirstStart() {
        // Only writes SA_FIRST_USE; this class has no getter for that key.
        prefs.edit().putBoolean(SA_FIRST_USE, true).apply();
    }

    /**
     * EDF Date manager (Save current date in order to query WorkingSesions from this date)
     *
     * @param year
     */

    public void saveCurrentDateYear(int year) {
        prefs.edit().putInt(YEAR_OF_DATE, year).apply();
    }

    public void saveCurrentDateMonth(int month) {
        prefs.edit().putInt(MONTH_OF_DATE, month).apply();
    }

    // Getters

    public int loadCurrentDateYear() {
        // 0 is returned when no year was saved, so callers cannot tell an unset date from a stored
        // 0. The month and day getters below behave the same way.
        return prefs.getInt(YEAR_OF_DATE, 0);
    }

    public int loadCurrentDateMonth() {
        return prefs.getInt(MONTH_OF_DATE, 0);
    }

    public int loadCurrentDateDay() {
        return prefs.getInt(DAY_OF_DATE, 0);
    }

    public void saveCurrentDateDay(int day) {
        prefs.edit().putInt(DAY_OF_DATE, day).apply();
    }

    public int loadEmployeeListItem() {
        return prefs.getInt(LIST_EMPLOYEE_ITEM, 0);
    }

    public void saveEmployeeListItem(int i) {
        prefs.edit().putInt(LIST_EMPLOYEE_ITEM, i).apply();
    }


    public boolean AdminAcitivityIsFirstStart() {
        // Defaults to true until setAdminActivityNotFirstStart() runs.
        return prefs.getBoolean(ADMIN_FIRST_USE, true);
    }

    public void setAdminActivityNotFirstStart() {
        prefs.edit().putBoolean(ADMIN_FIRST_USE, false).apply();
    }

    public void setAdminActivityFirstStart() {
        prefs.edit().putBoolean(ADMIN_FIRST_USE, true).apply();
    }

    public boolean SettingsFragmentIsFirstStart() {
        // Defaults to true until setSettingsFragmentNotFirstStart() runs.
        return prefs.getBoolean(SF_FIRST_USE, true);
    }

    public void setSettingsFragmentNotFirstStart() {
        prefs.edit().putBoolean(SF_FIRST_USE, false).apply();
    }

    public void setSettingsFragmentFirstStart() {
        prefs.edit().putBoolean(SF_FIRST_USE, true).apply();
    }

    public void setIsChecked_pin() {
        prefs.edit().putBoolean(PIN_SWITCH, true).apply();
    }

    public void setIsNotChecked_pin() {
        prefs.edit().putBoolean(PIN_SWITCH, false).apply();
    }

    public void setAutoWsEndChecked() {
        prefs.edit().putBoolean(AUTO_WS_END_SWITCH, true).apply();
    }

    public void setAutoWsEndNotChecked() {
        prefs.edit().putBoolean(AUTO_WS_END_SWITCH, false).apply();
    }

    public boolean isPinModeActivated() {
        // Stored under its own key, separate from the signature flag. This class does not keep the
        // two mutually exclusive.
        return prefs.getBoolean(PIN_SWITCH, false);
    }

    public boolean isAutoWsEndActivated() {
        return prefs.getBoolean(AUTO_WS_END_SWITCH, false);
    }

    public void setAutoBreakEndActivation(boolean auto) {
        prefs.edit().putBoolean(AUTO_BREAK_END_SWITCH, auto).apply();
    }

    public boolean isAutoBreakEndActivated() {
        return prefs.getBoolean(AUTO_BREAK_END_SWITCH, false);
    }

    public void setIsChecked_signature() {
        prefs.edit().putBoolean(SIGNATURE_SWITCH, true).apply();
    }

    public void setIsNotChecked_signature() {
        prefs.edit().putBoolean(SIGNATURE_SWITCH, false).apply();
    }

    public boolean checked_signature_state() {
        // Independent of PIN_SWITCH; both can be true at the same time.
        return prefs.getBoolean(SIGNATURE_SWITCH, false);
    }


    /**
     * Loads the current lanvitix ID of the login user from the Shared Preferences.
     *
     * @return PSID of the current user
     */
    public long loadCurrentAdminPsid() {
        // 0 when no admin id has been stored.
        return prefs.getLong(ADMIN_PSID, 0);
    }

    /**
     * Loads the name of the login user from Shared Preferences.
     *
     * @return name of the current user
     */
    public String loadCurrentAdminName() {
        // Returns the literal "default" when no name was saved, not null.
        return prefs.getString(ADMIN_NAME, "default");
    }

    public String loadCurrentAdminEmail() {
        // Returns the literal "default" when no email was saved.
        return prefs.getString(ADMIN_EMAIL, "default");
    }

    /**
     * Saves the given lanvitix ID of the login user to the Shared Preferences.
     *
     * @param psid current user id
     */
    public void saveCurrentAdminPsid(long psid) {
        prefs.edit().putLong(ADMIN_PSID, psid).apply();
    }

    /**
     * Saves the given name of the login user to the Shared Preferences.
     *
     * @param name name of the current user
     */
    public void saveCurrentAdminName(String name) {
        prefs.edit().putString(ADMIN_NAME, name).apply();
    }

    public void saveCurrentAdminEmail(String email) {
        prefs.edit().putString(ADMIN_EMAIL, email).apply();
    }

    /**
     * Loads the lanvitix ID of the current enterprise from the Shared Preferences.
     *
     * @return PSID of the current enterprise
     */
    public long loadCurrentEnterprisePsid() {
        // 0 when no enterprise id has been stored.
        return prefs.getLong(ENTERPRISE_PSID, 0);
    }

    /**
     * Loads the name of the current enterprise from Shared Preferences.
     *
     * @return name of the current enterprise
     */
    public String loadCurrentEnterpriseName() {
        // Returns the literal "default" when no enterprise name was saved.
        return prefs.getString(ENTERPRISE_NAME, "default");
    }


    /**
     * The boxed Long is unboxed by putLong, so passing null throws a NullPointerException. The
     * same applies to every setter here that takes Boolean or Long.
     */
    public void saveTimeEndWs(Long startAT) {
        prefs.edit().putLong(END_WS_VALUE, startAT).apply();
    }

    public long loadTimeEndWs() {
        // Falls back to 60000 when nothing has been saved yet.
        return prefs.getLong(END_WS_VALUE, 60000);
    }


    /**
     * Saves the given lanvitix ID of the current enterprise to the Shared Preferences.
     *
     * @param psid current enterprise id
     */
    public void saveCurrentEnterprisePsid(long psid) {
        prefs.edit().putLong(ENTERPRISE_PSID, psid).apply();
    }

    /**
     * Saves the given name of the current enterprise to the Shared Preferences.
     *
     * @param name name of the current enterprise
     */
    public void saveCurrentEnterprisedName(String name) {
        prefs.edit().putString(ENTERPRISE_NAME, name).apply();
    }

    /**
     * Loads the lanvitix ID of the current location from the Shared Preferences.
     *
     * @return PSID of the current location
     */
    public long loadCurrentLocationPsid() {
        return prefs.getLong(LOCATION_PSID, 0);
    }

    /**
     * Checks whether a location psid is stored in the Shared Preferences.
     *
     * @return true if a location psid exists
     */
    public boolean currentLocationPsidExists() {
        // Needed because loadCurrentLocationPsid() returns 0 both when 0 was stored and when
        // nothing was stored.
        return prefs.contains(LOCATION_PSID);
    }


    /**
     * Saves the given lanvitix ID of the current location to the Shared Preferences.
     *
     * @param psid current location id
     */
    public void saveCurrentLocationPsid(long psid) {
        prefs.edit().putLong(LOCATION_PSID, psid).apply();
    }

    /**
     * Saves the location name to the Shared Preferences.
     *
     * @param locationName name of the current location
     */
    public void saveLocationName(String locationName) {
        prefs.edit().putString(LOCATION_NAME, locationName).apply();
    }

    /**
     * Returns the location name
     *
     * @return the location name
     */
    public String getLocationName() {
        // Returns "--" when no location name was saved.
        return prefs.getString(LOCATION_NAME, "--");
    }

    /**
     * Saves the position selected in the list of employees
     *
     * @param position current position selected
     */
    public void saveCurrentEmployeeListPosition(long position) {
        prefs.edit().putLong(POSITION_SELECTED, position).apply();
    }

    /**
     * Gets the position selected in the list of employees.
     *
     * @return the position of the employee selected in the list
     */
    public long loadCurrentEmployeeListPosition() {
        // -1 means no position has been saved.
        return prefs.getLong(POSITION_SELECTED, -1);
    }


    /**
     * Save the id of the employee selected in the list
     *
     * @param position current position selected
     */

    public void saveCurrentEmployeeId(long position) {
        prefs.edit().putLong(EMPLOYEE_SELECTED_ID, position).apply();
    }

    /**
     * Gets the id of the employee selected in the list of employees.
     *
     * @return the id of the employee selected in the list
     */
    public long loadCurrentEmployeeId() {
        // -1 means no employee id has been saved.
        return prefs.getLong(EMPLOYEE_SELECTED_ID, -1);
    }


    /**
     * Deletes session data for current user from the Shared Preferences.
     */
    public void deleteSessionData() {
        // Which keys are cleared is decided by the extension function, not by this class.
        SharedPreferencesManagerExtKt.clearSessionData(this);
    }


    ////////////////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////////LANVITIX FEATURES///////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Returns the max number of users for the current organization
     *
     * @return the max number of users
     */

    public int getMaxUsers() {
        // -1 means the limit was never stored.
        return prefs.getInt(MAX_USERS, -1);
    }

    public void setMaxUsers(int maxUsers) {
        prefs.edit().putInt(MAX_USERS, maxUsers).apply();
    }

    /**
     * Returns enforce payment setting
     */
    public boolean getEnforcePayment() {
        return prefs.getBoolean(ENFORCE_PAYMENT, false);
    }

    /**
     * Update enforce payment status using settings from organization
     *
     * @param status
     */
    public void setEnforcePayment(Boolean status) {
        prefs.edit().putBoolean(ENFORCE_PAYMENT, status).apply();
    }


    /**
     * Returns the application disabled reason code
     */
    public String getApplicationDisabledReasonCode() {
        // An empty string means no reason code has been stored.
        return prefs.getString(APPLICATION_DISABLED_REASON_CODE, "");
    }

    /**
     * Update application disabled reason code using settings from organization
     *
     * @param reasonCode
     */
    public void setApplicationDisabledReasonCode(String reasonCode) {
        prefs.edit().putString(APPLICATION_DISABLED_REASON_CODE, reasonCode).apply();
    }

    /**
     * Return true if tagging is enabled in the featureSettings
     *
     * @return boolean
     */
    public boolean isTaggingEnabled() {
        return prefs.getBoolean(ENABLE_TAGGING, false);
    }

    /**
     * @param b true == tagging is enabled
     */
    public void setTaggingEnabled(boolean b) {
        prefs.edit().putBoolean(ENABLE_TAGGING, b).apply();
    }

    public boolean isRefreshingAutomaticEnabled() {
        return prefs.getBoolean(REFRESH_AUTOMATIC, false);
    }

    public void setenableRefreshAutomatic(boolean b) {
        prefs.edit().putBoolean(REFRESH_AUTOMATIC, b).apply();
    }


    /**
     * Return true if Clock In is enabled in the featureSettings
     *
     * @return boolean
     */
    public boolean isClockInEnabled() {
        return prefs.getBoolean(CLOCK_IN, false);
    }

    /**
     * @param b true == Clock In is enabled
     */
    public void setEnableClockIn(boolean b) {
        prefs.edit().putBoolean(CLOCK_IN, b).apply();
    }

    /**
     * Return true if Clock Out is enabled in the featureSettings
     *
     * @return boolean
     */
    public boolean isClockOutEnabled() {
        return prefs.getBoolean(CLOCK_OUT, false);
    }

    /**
     * @param b true == Clock Out is enabled
     */
    public void setEnableClockOut(boolean b) {
        prefs.edit().putBoolean(CLOCK_OUT, b).apply();
    }

    /**
     * Return true if Break Clock In is enabled in the featureSettings
     *
     * @return boolean
     */
    public boolean isBreakClockInEnabled() {
        return prefs.getBoolean(CLOCK_IN_BREAK, false);
    }

    /**
     * @param b true == Break Clock In is enabled
     */
    public void setEnableBreakClockIn(boolean b) {
        prefs.edit().putBoolean(CLOCK_IN_BREAK, b).apply();
    }

    /**
     * Return true if Break Clock Out is enabled in the featureSettings
     *
     * @return boolean
     */
    public boolean isBreakClockOutEnabled() {
        return prefs.getBoolean(CLOCK_OUT_BREAK, false);
    }

    /**
     * @param b true == Break Clock Out is enabled
     */
    public void setEnableBreakClockOut(boolean b) {
        prefs.edit().putBoolean(CLOCK_OUT_BREAK, b).apply();
    }

    /**
     * Return the selected tags
     *
     * @return String
     */
    public String getSelectedTags() {
        // null when no tags have been selected yet.
        return prefs.getString(SELECTED_TAGS, null);
    }

    /**
     * Save the selected tags
     */
    public void setSelectedTags(String tags) {
        prefs.edit().putString(SELECTED_TAGS, tags).apply();
    }

    /**
     * Return true if user is an admin
     *
     * @return boolean
     */
    public boolean isAdmin() {
        // Defaults to true, so an install that never stored the flag, or one where removeIsAdmin()
        // ran, reads as admin.
        return prefs.getBoolean(IS_ADMIN, true);
    }

    /**
     * Save userStatus (!admin == employee)
     *
     * @param isAdmin
     */
    public void setIsAdmin(Boolean isAdmin) {
        prefs.edit().putBoolean(IS_ADMIN, isAdmin).apply();
    }

    public void removeIsAdmin() {
        // After removal, isAdmin() reports its default of true, not false.
        prefs.edit().remove(IS_ADMIN).apply();
    }

    /**
     * Return employeeMode
     *
     * @return
     */
    public boolean isEmployeeMode() {
        return prefs.getBoolean(EMPLOYEE_MODE, false);
    }

    /**
     * Save employeeMode
     */
    public void setEmployeeMode(Boolean isEmployee) {
        prefs.edit().putBoolean(EMPLOYEE_MODE, isEmployee).apply();
    }

    /**
     * Return the current net ws value
     *
     * @return net ws
     */

    public long loadCurrentNetWs() {
        return prefs.getLong(CURRENT_NET_WS, 0l);
    }

    /**
     * Save the current net ws value
     */
    public void setCurrentNetWs(long i) {
        prefs.edit().putLong(CURRENT_NET_WS, i).apply();
    }


    /**
     * Return the saved net ws value
     *
     * @return net ws
     */

    public long loadSavedNetWs() {
        return prefs.getLong(CURRENT_SAVE_WS, 0l);
    }

    /**
     * Save the saved net ws value
     */
    public void setSavedNetWs(long i) {
        prefs.edit().putLong(CURRENT_SAVE_WS, i).apply();
    }

    /**
     * Save in SharedPrefs the current employee
     *
     * @param employee: Current employee
     */

    public void saveCurrentEmployee(Employee employee) {
        // Only fields marked with @Expose are written. A field added to Employee without that
        // annotation is silently dropped on save and comes back unset on load. The read side must
        // use the same builder setup.
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(employee);

        prefs.edit().putString(CURRENT_EMPLOYEE, json).apply();
    }

    /**
     * Retrieve  current current employee
     *
     * @return current employee
     */

    public Employee getCurrentEmployee() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Type type = new TypeToken<Employee>() {
        }.getType();

        // An absent key yields "", and Gson returns null for empty input, so callers must handle a
        // null employee. Stored text that is not valid JSON makes Gson throw instead.
        return gson.fromJson(prefs.getString(CURRENT_EMPLOYEE, ""), type);
    }

    /**
     * Save in SharedPrefs the current admin
     *
     * @param admin: Current admin
     */

    public void saveCurrentAdmin(Employee admin) {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        String json = gson.toJson(admin);

        prefs.edit().putString(CURRENT_ADMIN, json).apply();
    }

    /**
     * Retrieve the current admin
     *
     * @return current admin
     */

    public Employee getCurrentAdmin() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        Type type = new TypeToken<Employee>() {
        }.getType();

        // Reads CURRENT_ADMIN with the @Expose-only setup used by saveCurrentAdmin. The result is
        // null when nothing has been saved.
        return gson.fromJson(prefs.getString(CURRENT_ADMIN, ""), type);
    }

    /**
     * Save in SharedPrefs the current ws of the currrent empoyee
     *
     * @param workingSession: Current working session
     */

    public void saveCurrentWorkingSession(WorkingSession workingSession) {
        // Plain Gson writes every non-transient field, unlike the employee and admin paths. The
        // reader below must keep using plain Gson so both sides agree on the shape.
        Gson gson = new Gson();
        String json = gson.toJson(workingSession);

        prefs.edit().putString(CURRENT_WORKING_SESSION, json).apply();
    }

    /**
     * Retrieve  current eworkin session of current employee
     *
     * @return current workin session of current employee
     */

    public WorkingSession getCurrentWorkingSession() {
        Gson gson = new Gson();
        Type type = new TypeToken<WorkingSession>() {
        }.getType();

        // Returns null when no session was ever saved, because of the "" fallback.
        return gson.fromJson(prefs.getString(CURRENT_WORKING_SESSION, ""), type);
    }

    /**
     * Save in SharedPrefs the current break
     *
     * @param currentBreak
     */

    public void saveCurrentBreak(Break currentBreak) {
        Gson gson = new Gson();
        String json = gson.toJson(currentBreak);

        prefs.edit().putString(CURRENT_BREAK, json).apply();
    }

    /**
     * Retrieve the current break
     *
     * @return current break
     */

    public Break getCurrentBreak() {
        Gson gson = new Gson();
        Type type = new TypeToken<Break>() {
        }.getType();

        // Same null-on-absent rule as the working session: no saved break gives null.
        return gson.fromJson(prefs.getString(CURRENT_BREAK, ""), type);
    }


    /**
     * Save the days the user opened the app
     *
     * @param days
     */
    public void setDaysUserOpenedApp(List<DateTime> days) {
        // The Joda DateTime adapter must be registered on both write and read, or the values will
        // not round-trip. Copying into an ArrayList makes the stored shape match the
        // ArrayList<DateTime> type read back. A null list throws here.
        Gson gson = Converters.registerDateTime(new GsonBuilder()).create();
        String json = gson.toJson(new ArrayList<DateTime>(days));

        prefs.edit().putString(DAYS_USER_OPENED_APP, json).apply();
    }

    /**
     * Get the list of days the user opened the app
     *
     * @return the list of days the user opened the app
     */
    public List<DateTime> getDaysUserOpenedApp() {
        // check whether a list was stored
        String daysListAsString = prefs.getString(DAYS_USER_OPENED_APP, null);
        // Starts as an empty list, so a never-saved key returns an empty list rather than null.
        List<DateTime> listDateTime = new ArrayList<>();

        // retrieve list
        if (daysListAsString != null) {

            Gson gson = Converters.registerDateTime(new GsonBuilder()).create();
            Type type = new TypeToken<ArrayList<DateTime>>() {
            }.getType();
            // Replaces the empty default only when something was stored.
            listDateTime = gson.fromJson(daysListAsString, type);
        }

        // return list of days the user opened the app
        return listDateTime;
    }

    public boolean isInEditWorkingSession() {
        return prefs.getBoolean(IS_IN_EDIT_WORKING_SESSION, false);
    }

    public void setInEditWorkingSession(boolean isInEditWorkingSession) {
        prefs.edit().putBoolean(IS_IN_EDIT_WORKING_SESSION, isInEditWorkingSession).apply();
    }


    /**
     * Return the stored network offline flag
     *
     * @return the network offline flag
     */
    public boolean isNetworkOffline() {
        // Defaults to true, so before the first write the network is treated as offline. The key
        // string differs from the constant's name, and both must stay as they are to keep reading
        // existing data.
        return prefs.getBoolean(NETWORK_OFFLINE, true);
    }

    /**
     * Save the network offline flag
     */
    public void setNetworkOffline(Boolean networkOffline) {
        prefs.edit().putBoolean(NETWORK_OFFLINE, networkOffline).apply();
    }

    /**
     * Save offline mode (ON === OFFLINE)
     */
    public void setOfflineMode(Boolean wasOffline) {
        prefs.edit().putBoolean(OFFLINE_MODE, wasOffline).apply();
    }

    /**
     * Return boolean
     *
     * @return true if the apps was in offline mode
     */
    public boolean wasOfflineMode() {
        return prefs.getBoolean(OFFLINE_MODE, false);
    }


    /**
     * Save whether an employee was created offline
     */
    public void setOfflineEmployeeCreated(Boolean OfflineEmployeeCreated) {
        prefs.edit().putBoolean(OFFLINE_EMPLOYEE_CREATED, OfflineEmployeeCreated).apply();
    }

    /**
     * Return boolean
     *
     * @return true if an employee was created offline
     */
    public boolean wasOfflineEmployeeCreated() {
        return prefs.getBoolean(OFFLINE_EMPLOYEE_CREATED, false);
    }


    /**
     * GetThe ID of the offline Employee created locally
     */
    public long getOfflineEmployeeID() {
        // 0 when no offline employee id has been stored.
        return prefs.getLong(OFFLINE_EMPLOYEE_ID, 0L);
    }

    /**
     * Save the ID of the offline Employee created locally
     */
    public void setOfflineEmployeeID(Long OfflineEmployeeId) {
        prefs.edit().putLong(OFFLINE_EMPLOYEE_ID, OfflineEmployeeId).apply();
    }


    ///////////////////////////// Lanvitix host /////////////////////////////////////////

    /**
     * Saves the given lanvitix URL to the Shared Preferences.
     *
     * @param lanvitixHost current lanvitix host
     */
    public void saveLanvitixUrl(String lanvitixHost) {
        prefs.edit().putString(LANVITIX_URL, lanvitixHost).apply();
    }

    /**
     * Returns the current lanvitix URL
     *
     * @return the lanvitix url
     */
    public String getLanvitixUrl() {
        // The fallback is read from ApiModule on every call, so a changed default there applies
        // only until a URL is explicitly saved.
        return prefs.getString(LANVITIX_URL, ApiModule.CURRENT_LANVITIX_URL.toString());
    }


    /////////////////////////// USER FEEDBACK ///////////////////////////////////////////
    /**
     * Save last day the user was asked for feedback
     *
     * @param date the date
     */
   public void setLastDayAskedUserForFeedback(String date){
       prefs.edit().putString(LAST_DAY_ASKED_USER_FOR_FEEDBACK, date).apply();

   }

    /**
     * Return the last day the user was asked for feedback
     *
     */
    public String getLastDayAskedUserForFeedback() {
        return prefs.getString(LAST_DAY_ASKED_USER_FOR_FEEDBACK, null);
    }



    ///////////////////////// WS TIME DISPLAY  //////////////////////////////////

    /**
     * True if the user activated the "Show total working time"
     *
     * @param hasChecked
     */
    public void setShowTotalWorkingSessionTimeEnabled(Boolean hasChecked) {
        prefs.edit().putBoolean(SHOW_WS_BREAKS_TIMES, hasChecked).apply();
    }

    /**
     * Return true if the user activated the "display total working time "
     */
    public boolean isShowTotalWorkingSessionTimeEnabled() {
        // Enabled by default; only an explicit false turns it off.
        return prefs.getBoolean(SHOW_WS_BREAKS_TIMES, true);
    }



    ///////////////////// BUILD VERSION ///////////////////////////:

    /**
     * Save the last build version name on device
     * @param buildVersionName the version build name
     */
    public void saveCurrentBuildVersionName(String buildVersionName){
        prefs.edit().putString(BUILD_VERSION_NAME, buildVersionName).apply();
    }

    /**
     * Return the last build version name on device
     * @return return the last build version name on device
     */
    public String getCurrentBuildVersionName(){
        // Returns "4.0" when no version name has been saved.
        return prefs.getString(BUILD_VERSION_NAME, "4.0");
    }


    ///////////////////// CRASH REPORTING ///////////////////////////
    public void setCrashReportingEnabled(boolean enabled) {
        prefs.edit().putBoolean(CRASH_REPORTING_ENABLED, enabled).apply();
    }

    /**
     * Boxed return type, but never null here, because the default is true.
     */
    public Boolean isCrashReportingEnabled() {
        return prefs.getBoolean(CRASH_REPORTING_ENABLED, true);
    }


    // FIREBASE TOKEN

    /**
     * Save the firebase token of the device
     */
    public void setFirebaseMessageToken(String firebaseMessageToken) {
        prefs.edit().putString(FIREBASE_MESSAGE_TOKEN, firebaseMessageToken).apply();
    }


    // Return firebase message token: empty string = token doesn't exist
    public String getFirebaseMessageToken() {
        // The empty-string default doubles as the "absent" marker, so a stored empty token cannot
        // be told apart from no token.
        return prefs.getString(FIREBASE_MESSAGE_TOKEN, "");
    }



}
