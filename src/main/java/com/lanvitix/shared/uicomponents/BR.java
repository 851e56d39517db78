/*
 * Gives each data-binding property or variable name used by this module a fixed int id, numbered
 * consecutively from 0 to 71 with no gaps or repeats. Binding code refers to the names by these
 * constants, and the mapper in this package turns ids back into names.
 */
package com.lanvitix.shared.uicomponents;

public class BR {
  /**
   * Id 0 is the data-binding wildcard: notifying it tells bindings that every property may have
   * changed. It is also the only id the mapper's InnerBrLookup can turn back into a string.
   */
  public static final int _all = 0;

  /**
   * Capitalized names take ids 1 to 24 and lower-case names start at 25.
   */
  public static final int AddAutoPauseVM = 1;

  public static final int AddEmployeeVM = 2;

  public static final int AdminForgetPinVM = 3;

  public static final int AdminPinVM = 4;

  public static final int AdminVM = 5;

  public static final int AutoPauseActivityVM = 6;

  public static final int AutoPauseListItemVM = 7;

  public static final int AutoPauseListVM = 8;

  public static final int EditAutoPauseVM = 9;

  public static final int EditEmployeeVM = 10;

  public static final int EditWorkingSessionVM = 11;

  public static final int EmployeeDetailVM = 12;

  public static final int EmployeeListItemVM = 13;

  public static final int EmployeeListVM = 14;

  public static final int EmployeeSettingsVM = 15;

  public static final int LoginActivityVM = 16;

  public static final int ReachedMaxUserVM = 17;

  public static final int SettingActivityVM = 18;

  public static final int SettingGeneralVM = 19;

  public static final int SignVM = 20;

  public static final int TagActivityVM = 21;

  public static final int TrailEndVMs = 22;

  public static final int UserTypeSelectionVM = 23;

  public static final int WorkingSessionVM = 24;

  public static final int admin = 25;

  public static final int appVersion = 26;

  public static final int auto = 27;

  public static final int autoPause = 28;

  public static final int autoPauses = 29;

  public static final int breakActive = 30;

  public static final int breaks = 31;

  public static final int breaksCount = 32;

  /**
   * bruttoTime here and grossTime at 45 are separate ids, so notifying one does not refresh
   * bindings on the other.
   */
  public static final int bruttoTime = 33;

  public static final int color = 34;

  public static final int dateString = 35;

  public static final int dialogVm = 36;

  public static final int email = 37;

  public static final int emailError = 38;

  public static final int employee = 39;

  public static final int employees = 40;

  public static final int emptyWorkingSessionList = 41;

  public static final int endDate = 42;

  public static final int endTime = 43;

  public static final int enterpriseName = 44;

  public static final int grossTime = 45;

  public static final int isAdmin = 46;

  public static final int name = 47;

  public static final int nameError = 48;

  /**
   * Likewise netTime and nettoTime are two distinct ids.
   */
  public static final int netTime = 49;

  public static final int nettoTime = 50;

  public static final int lanvitixUrl = 51;

  public static final int pauseTime = 52;

  public static final int pin = 53;

  public static final int previousNoteVm = 54;

  public static final int senderEmail = 55;

  public static final int senderEmailError = 56;

  public static final int splashScreenActivityVM = 57;

  public static final int startDate = 58;

  public static final int startTime = 59;

  public static final int startsAt = 60;

  public static final int summary = 61;

  public static final int syncDataVM = 62;

  public static final int syncViaEmailVM = 63;

  public static final int synced = 64;

  public static final int time = 65;

  public static final int versionNumber = 66;

  public static final int walkthroughActivityVM = 67;

  public static final int workingSession = 68;

  public static final int workingSessionActive = 69;

  public static final int workingSessionItemVM = 70;

  /**
   * These are compile-time constants, so their values are inlined into classes that use them;
   * renumbering requires recompiling those users, and a new name needs the next free id, 72.
   */
  public static final int workingSessions = 71;
}
