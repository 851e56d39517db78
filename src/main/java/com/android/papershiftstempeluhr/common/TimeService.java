/*
 * Declares the time operations the app relies on: reading the clock, turning instants and
 * durations into strings, splitting millis into calendar fields, and turning date numbers or
 * ISO-style strings back into millis. TimeServiceImpl answers these in the device's default zone
 * and locale, except for its long date string, which is written in UTC.
 */
package com.android.papershiftstempeluhr.common;

public interface TimeService {

    long getTimeStamp();

    String getDateString(long millis);

    long getEndOfTheDayMillies();

    String getCurrentTimeString();

    String getCurrentTimeStringWithSeconds(long millis);

    String getCurrentDateString();

    String getLongDateString(long millis);

    long getFirstDayofTheCurrentMonthMillies();

    String getTimeString(long millis);

    String getTimeHoursString(long millis);

    String getTimeMinutesString(long millis);

    String getHoursString(long millis);

    String getHoursForBreaks(long millis);

    String getActualHoursString(long millis);

    String getHoursStringAutoEndWS(long millis);

    String getHoursString(int hours, int minutes);

    String getMinutesFromTimeString(long millis);

    /**
     * In TimeServiceImpl, monthOfYear goes straight into Calendar.set, so it is zero-based:
     * January is 0 and December is 11.
     */
    long getMillisForDateNumbers(int year, int monthOfYear, int dayOfMonth);

    int getYearFromMillis(long millis);

    /**
     * TimeServiceImpl returns Calendar.MONTH here, which is zero-based, so this value can be
     * passed back as monthOfYear unchanged.
     */
    int getMonthFromMillis(long millis);

    int getDaysFromMillis(long millis);

    int getHoursFromMillis(long millis);

    int getMinuteFromMillis(long millis);

    long getMillisForDateNumbers(int year, int monthOfYear, int dayOfMonth, int hours, int minute);

    long getMillisForEndDateNumbers(int year, int monthOfYear, int dayOfMonth);

    long getMillisForDateString(String dateString);

    long getMillisForDateStringPlusTimeZone(String dateString);

    long getMillisForHoursAndMinutes(int hourOfDay, int minute);

    long getMillisForDateStringWithoutTimeZone(String dateString);

    String getDateStringWithoutTimeZone(long dateStampServer);

    long getMillisLongForTimeZone(long dateStampServer);

    long getCurrentTimeZoneOffset();
}
