// Stand-in for Instabug's com.instabug.bug.BugReporting, whose served AAR needs an Android-only
// native library: keeps the options and report types set, and the report type last asked for;
// show() opens no reporting screen.
package com.instabug.bug;

public class BugReporting {

  private static int[] options = new int[0];
  private static int[] reportTypes = new int[0];
  private static int shownReportType = -1;

  public static void setOptions(int... invocationOptions) {
    options = invocationOptions;
  }

  public static void setReportTypes(int... types) {
    reportTypes = types;
  }

  public static void show(int reportType, int... invocationOptions) {
    shownReportType = reportType;
  }
}
