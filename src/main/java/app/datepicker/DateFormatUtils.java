/*
 * Parses date text into epoch milliseconds, using either a date-only or a date-and-time slash
 * pattern; any parse failure, including null input, yields 0.
 */
package app.datepicker;

import java.text.SimpleDateFormat;

public class DateFormatUtils {

    public static String getPattern(boolean checkHour) {
        return checkHour ? "yyyy/MM/dd HH:mm:ss" : "yyyy/MM/dd";
    }

    public static long parseMillis(String time, String pattern) {
        try {
            return (new SimpleDateFormat(pattern)).parse(time).getTime();
        } catch (Throwable e) {
            return 0L;
        }
    }

    public static long parseMillisWithPattern(String time, boolean checkHour) {
        return parseMillis(time, getPattern(checkHour));
    }

}
