package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting with SimpleDateFormat. Times are epoch milliseconds.
 */
public final class TimeUtils {

    public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private TimeUtils() {
    }

    /** An empty pattern gives the time of day, "HH:mm": the range picker's ends, as the hours are stored. */
    public static String formatTime(String pattern, long millis) {
        pattern = pattern == null || pattern.isEmpty() ? "HH:mm" : pattern;
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String formatTime(long millis, String pattern) {
        return formatTime(pattern, millis);
    }

    /** "yyyy-MM-dd HH:mm:ss" text as "HH:mm"; other text is kept, null gives "". */
    public static String formatTime(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateTime);
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } catch (ParseException e) {
            return dateTime;
        }
    }

    public static String formatTime(long millis) {
        return formatTime(DEFAULT_PATTERN, millis);
    }

    public static String format(String pattern, long millis) {
        return formatTime(pattern, millis);
    }

    public static String format(long millis, String pattern) {
        return formatTime(pattern, millis);
    }

    public static String formatDate(long millis, String pattern) {
        return formatTime(pattern, millis);
    }

    public static String formatMillis(String pattern, long millis) {
        return formatTime(pattern, millis);
    }

    public static String timeToString(long millis, String pattern) {
        return formatTime(pattern, millis);
    }

    public static String timestamp2Date(String pattern, long millis) {
        return formatTime(pattern, millis);
    }

    public static String getTimeString2(String pattern, long millis) {
        return formatTime(pattern, millis);
    }

    /**
     * First day of the month as yyyy-MM-dd; month counts from 1.
     */
    public static String getMonthStartDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return formatTime("yyyy-MM-dd", calendar.getTimeInMillis());
    }

    /**
     * Last day of the month as yyyy-MM-dd; month counts from 1.
     */
    public static String getMonthEndDate(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return formatTime("yyyy-MM-dd", calendar.getTimeInMillis());
    }
}
