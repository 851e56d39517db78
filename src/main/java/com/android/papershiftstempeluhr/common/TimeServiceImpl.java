/*
 * Implements TimeService on top of the device clock, java.text formatters, Calendar and Joda-Time.
 * Each formatting method points a shared Date field at its instant with setTime and then calls one
 * of the formatters. Methods that turn date numbers into millis work on a Calendar field, which
 * they first rebuild with Calendar.getInstance. Durations are split into hours, minutes and
 * seconds with TimeUnit arithmetic, and ISO strings are parsed with Joda DateTime.
 */
package com.android.papershiftstempeluhr.common;

import com.android.papershiftstempeluhr.util.GeneralMethods;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Formats and parses times in the device's default zone and locale; getLongDateString alone writes
 * UTC. Every string result passes through convertArabicNumbersToEnglish because default-locale
 * formatting can produce non-Latin digits.
 */
public class TimeServiceImpl implements TimeService {


    private final SimpleDateFormat hoursFormat = new SimpleDateFormat("HH", Locale.getDefault());
    private final SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.getDefault());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * getDateString uses this day-first pattern when the default language contains "de"; otherwise
     * it uses dateFormat.
     */
    private final SimpleDateFormat germanDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private final SimpleDateFormat dateFormatLong = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
    {
        // The trailing Z of dateFormatLong marks UTC, so it writes UTC, not the default zone.
        dateFormatLong.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    private final SimpleDateFormat dateFormatLongWithoutTimeZone = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    private final SimpleDateFormat dateFormatLongPlusMillies = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
    /**
     * Every formatting method resets this with setTime before use.
     * getMillisForDateStringPlusTimeZone reads it without resetting, so there it holds the instant
     * set by the last formatting call, or the construction time if none has run.
     */
    private Date date = new Date();
    private Calendar calendar;
    /**
     * 2 × 3,600,000 ms. It is compared against CET's offset to tell summer time (UTC+2) from
     * standard time (UTC+1).
     */
    private static final long TWO_HOURS = 7_200_000L;
    private static final long ONE_HOURS = 3_600_000L;


    @Override
    public long getTimeStamp() {
        return System.currentTimeMillis();
    }

    @Override
    public long getEndOfTheDayMillies() {
        // Calendar.getInstance uses the default zone, so the result is today's 23:59:59.999 local
        // time, not the end of the UTC day.
        calendar = Calendar.getInstance();
        calendar.setTimeInMillis(getTimeStamp());
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    @Override
    public String getCurrentTimeString() {
        date.setTime(getTimeStamp());
        return GeneralMethods.convertArabicNumbersToEnglish(timeFormat.format(date));
    }

    @Override
    public String getCurrentTimeStringWithSeconds(long millis) {
        // The argument is treated as an elapsed duration, and hours are not capped at 24. For
        // example, 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3,725 − 3,720 = 5 seconds,
        // so "01:02:05". Locale.US already yields ASCII digits, so no digit conversion follows.
        return String.format(Locale.US, "%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
    }

    @Override
    public String getCurrentDateString() {
        date.setTime(getTimeStamp());
        return GeneralMethods.convertArabicNumbersToEnglish(dateFormat.format(date));
    }

    @Override
    public String getLongDateString(long millis) {
        // Example: 0 ms formats as "1970-01-01T00:00:00Z" whatever the device zone is.
        date.setTime(millis);
        return GeneralMethods.convertArabicNumbersToEnglish(dateFormatLong.format(date));
    }

    @Override
    public long getFirstDayofTheCurrentMonthMillies() {
        // The new Calendar starts at the current instant, so only the day and the time fields need
        // resetting to reach midnight on the 1st of this month.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    @Override
    public String getDateString(long millis) {
        date.setTime(millis);
        if (Locale.getDefault().getLanguage().contains("de"))
            return GeneralMethods.convertArabicNumbersToEnglish(germanDateFormat.format(date));
        else
            return GeneralMethods.convertArabicNumbersToEnglish(dateFormat.format(date));
    }

    @Override
    public String getTimeString(long millis) {
        // A value of 0 means "no time" here and yields an empty string, as in the two hour and
        // minute getters below.
        if (millis == 0)
            return "";

        // The hour is not padded but the minute is. So 8:05 gives "8:05", 14:30 gives "14:30",
        // while the hoursFormat path below would give "08".
        org.joda.time.DateTime dateTime = new org.joda.time.DateTime(millis, DateTimeZone.getDefault());

        if (dateTime.getMinuteOfHour() > 9) {
            return GeneralMethods.convertArabicNumbersToEnglish(dateTime.getHourOfDay() + ":" + dateTime.getMinuteOfHour());
        } else {
            return GeneralMethods.convertArabicNumbersToEnglish(dateTime.getHourOfDay() + ":" + "0" + dateTime.getMinuteOfHour());
        }
    }

    @Override
    public String getTimeHoursString(long millis) {
        // A value of 0 yields an empty string; any other value is read as an instant in the
        // default zone.
        if (millis == 0)
            return "";
        date.setTime(millis);
        return GeneralMethods.convertArabicNumbersToEnglish(hoursFormat.format(date));
    }

    @Override
    public String getTimeMinutesString(long millis) {
        if (millis == 0)
            return "";
        date.setTime(millis);
        return GeneralMethods.convertArabicNumbersToEnglish(minuteFormat.format(date));
    }

    @Override
    public String getHoursString(long millis) {
        String hms;
        final long days = TimeUnit.MILLISECONDS.toDays(millis);
        // Whole days are removed first, so durations of 24 h or more lose them. For example, 26 h
        // 5 min gives days = 1 and hours = 2, and the result is " 2:05".
        millis -= TimeUnit.DAYS.toMillis(days);

        final long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);

        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // if hours and minutes are zero the duration is under a minute,
        // it will be shown in seconds
        if (minutes == 0 && hours == 0) {
            // minutes is 0 in this branch, so this subtracts nothing, and millis is already under
            // one minute.
            millis -= TimeUnit.MINUTES.toMillis(minutes);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
            if (seconds < 10) {
                // Example: 5 s gives "5 sec", while the branch below gives "45sec" for 45 s, with
                // no space.
                hms = String.format(Locale.getDefault(), "%1d", seconds) + " sec";
            } else {
                hms = String.format(Locale.getDefault(), "%2d", seconds) + "sec";
            }
        } else {
            // %2d pads the hours with a space, so 1 h 5 min gives " 1:05".
            hms = String.format(Locale.getDefault(), "%2d:%02d", hours, minutes);
        }


        return GeneralMethods.convertArabicNumbersToEnglish(hms);
    }

    @Override
    public String getHoursForBreaks(long millis) {
        String hms;
        final long days = TimeUnit.MILLISECONDS.toDays(millis);
        // Same split as getHoursString: whole days are dropped, and anything under a minute is
        // shown in seconds.
        millis -= TimeUnit.DAYS.toMillis(days);

        final long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);

        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // if the break is under a minute
        // it will be shown in seconds
        if (minutes == 0 && hours == 0) {
            millis -= TimeUnit.MINUTES.toMillis(minutes);
            long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
            if (seconds == 0) {
                // A break under one second, such as 500 ms, truncates to 0 seconds and is shown as
                // "--" instead of "0 sec".
                hms = "--";
            } else {
                if (seconds < 10) {
                    hms = String.format(Locale.getDefault(), "%1d", seconds) + " sec";
                } else {
                    hms = String.format(Locale.getDefault(), "%2d", seconds) + "sec";
                }
            }
        } else {
            hms = String.format(Locale.getDefault(), "%2d:%02d", hours, minutes);
        }

        return GeneralMethods.convertArabicNumbersToEnglish(hms);
    }

    @Override
    public String getActualHoursString(long millis) {
        String hms;
        // Days are not stripped here, so hours keep growing past 24. For example, 26 h 5 min gives
        // "26:05".
        final long hours = TimeUnit.MILLISECONDS.toHours(millis);
        millis -= TimeUnit.HOURS.toMillis(hours);
        final long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        hms = String.format(Locale.getDefault(), "%2d:%02d", hours, minutes);

        return GeneralMethods.convertArabicNumbersToEnglish(hms);
    }

    @Override
    public String getHoursStringAutoEndWS(long millis) {
        // Hours are unbounded and minutes are taken modulo 60. For example, 5,400,000 ms gives "01
        // Stunden und 30 mn".
        String hoursText = String.format(Locale.getDefault(), "%02d Stunden und %02d mn",
                TimeUnit.MILLISECONDS.toHours(millis),
                TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1));
        return GeneralMethods.convertArabicNumbersToEnglish(hoursText);
    }

    @Override
    public String getHoursString(int hours, int minutes) {
        return GeneralMethods.convertArabicNumbersToEnglish(String.format(Locale.getDefault(), "%02d:%02d", hours, minutes));
    }

    @Override
    public String getMinutesFromTimeString(long millis) {
        // This is true once the duration reaches 60 whole minutes. For example, 90 min gives " 1h
        // 30mn", and 45 min falls to the else branch and gives "45 min".
        if (TimeUnit.MILLISECONDS.toMinutes(millis) / TimeUnit.HOURS.toMinutes(1) > 0)
            return GeneralMethods.convertArabicNumbersToEnglish(String.format(Locale.getDefault(), "%2dh %2dmn",
                    TimeUnit.MILLISECONDS.toMinutes(millis) / TimeUnit.HOURS.toMinutes(1),
                    TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1)));
        else {
            return GeneralMethods.convertArabicNumbersToEnglish(String.format(Locale.getDefault(), "%2d",
                    TimeUnit.MILLISECONDS.toMinutes(millis) % TimeUnit.HOURS.toMinutes(1))) + " min";
        }
    }

    @Override
    public long getMillisForDateNumbers(int year, int monthOfYear, int dayOfMonth) {
        calendar = Calendar.getInstance();
        // This overload of set leaves the seconds and milliseconds from the current time, which is
        // why the next two lines clear them.
        calendar.set(year, monthOfYear, dayOfMonth, 0, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public int getYearFromMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.YEAR);
    }

    @Override
    public int getMonthFromMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.MONTH);
    }

    @Override
    public int getDaysFromMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.DAY_OF_MONTH);

    }

    @Override
    public int getHoursFromMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.HOUR_OF_DAY);

    }

    @Override
    public int getMinuteFromMillis(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        return cal.get(Calendar.MINUTE);
    }

    @Override
    public long getMillisForDateNumbers(int year, int monthOfYear, int dayOfMonth, int hours, int minute) {
        calendar = Calendar.getInstance();
        // Seconds and milliseconds are not cleared here, so the result carries those of the moment
        // the Calendar was created.
        calendar.set(year, monthOfYear, dayOfMonth, hours, minute);
        return calendar.getTimeInMillis();
    }

    @Override
    public long getMillisForEndDateNumbers(int year, int monthOfYear, int dayOfMonth) {
        calendar = Calendar.getInstance();
        // Last millisecond of the given day, 23:59:59.999.
        calendar.set(year, monthOfYear, dayOfMonth, 23, 59, 59);
        // The six-argument set leaves milliseconds untouched, so they are forced to 999 here.
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    @Override
    public long getMillisForDateString(String dateString) {
        // Joda parses an ISO 8601 string. An offset inside the string fixes the instant; without
        // one, the default zone is assumed. A malformed string throws IllegalArgumentException.
        DateTime dateTime = new DateTime(dateString);
        return dateTime.getMillis();
    }

    @Override
    public long getMillisForDateStringPlusTimeZone(String dateString) {

        long millis;
        long plus = 0;
        // Both branches parse the string the same way; only the added offset differs. For example,
        // when CET is at +2 h the result is the parsed millis + 7,200,000, otherwise the parsed
        // millis + 3,600,000.
        if (TimeZone.getTimeZone("CET").getOffset(date.getTime()) == (TWO_HOURS) ){
            plus = TWO_HOURS;
            millis = getMillisForDateString(dateString);
        } else {
            plus = (ONE_HOURS);
            millis = getMillisForDateString(dateString);
        }
        return millis + plus;
    }

    @Override
    public long getMillisForHoursAndMinutes(int hourOfDay, int minute) {
        // This is a plain duration, not tied to any date. For example, 8:30 gives 28,800,000 +
        // 1,800,000 = 30,600,000 ms.
        final long hours = TimeUnit.HOURS.toMillis(hourOfDay);
        final long minutes = TimeUnit.MINUTES.toMillis(minute);
        return hours + minutes;
    }

    @Override
    public long getMillisForDateStringWithoutTimeZone(String dateString) {
        // Parses exactly as getMillisForDateString does.
        DateTime dateTime = new DateTime(dateString);
        return dateTime.getMillis();
    }

    @Override
    public long getMillisLongForTimeZone(long dateStampServer) {
        // withZone changes only the zone used for field values, so getMillis returns the instant
        // given in dateStampServer.
        return new DateTime(dateStampServer).withZone(DateTimeZone.getDefault()).getMillis();
    }

    @Override
    public String getDateStringWithoutTimeZone(long dateStampServer) {
        // toLocalDateTime reads the fields in the default zone, and its string form is ISO without
        // an offset, for example "2020-01-02T03:04:05.000".
        return GeneralMethods.convertArabicNumbersToEnglish(String.valueOf(new DateTime(dateStampServer).toLocalDateTime()));
    }

    @Override
    public long getCurrentTimeZoneOffset() {
        // The offset is in milliseconds at the current instant, so it follows summer time. toHours
        // truncates, so +1 h gives 1 and +5:30 gives 5.
        long offset = DateTimeZone.getDefault().getOffset(DateTime.now().getMillis());
        return TimeUnit.MILLISECONDS.toHours(offset);
    }


}
