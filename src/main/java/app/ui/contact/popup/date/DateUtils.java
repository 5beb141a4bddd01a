/*
 * Static date and time helpers built on SimpleDateFormat, DecimalFormat and Calendar; the date
 * parsers and formatters use the default locale and time zone. On a ParseException, a parser
 * prints the stack trace and returns a fallback (0, an empty string or null) instead of throwing.
 */
package app.ui.contact.popup.date;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String formatDate(Date mDate, String result) {
        SimpleDateFormat parser = new SimpleDateFormat(result);
        String format = parser.format(mDate);
        return format;
    }
    /**
     * Treats the value as a millisecond duration, not a clock time: whole days pick the prefix,
     * and the hours and minutes within the day are zero-padded. For example, 90,000,000 ms =
     * 90,000 s gives day 1, hour 1, minute 0, so "次日01:00".
     */
    public static String formatDayTime(long timestamp) {
        StringBuilder time = new StringBuilder();
        long second = timestamp / 1000L;

        long day = second / (60L * 60L * 24L);
        long hour = second % (60L * 60L * 24L) / 3600L;
        long minute = second % 3600L / 60L;
        DecimalFormat df = new DecimalFormat("00");


        // Any count of one or more days, not just one, yields the next-day prefix.
        time.append(day > 0 ? "次日" : "当日")
                .append(df.format(hour)).append(":")
                .append(df.format(minute));
        return time.toString();
    }
    /**
     * Parses a date-only string as local midnight; a string that fails to parse returns 0 as the
     * fallback.
     */
    public static long parseDate(String mDate) {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = parser.parse(mDate);
            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }
    /**
     * 将分钟 转换为天 小时 分钟
     */
    public static String formatRemaining(long minutes) {

        StringBuilder time = new StringBuilder();

        // The cap is 43,200 minutes (30 days); exactly 43,200 still goes through and prints 30天.
        if (minutes > 30 * 24 * 60) {
            return "30天以上";
        }
        long day = minutes / (60L * 24);
        long hour = minutes % (60L * 24) / 60L;
        long minute = minutes % 60L;
        // Zero parts are skipped: 1500 minutes gives 1天1小时 (1 day, 60 minutes left = 1 hour, 0
        // minutes), and 0 gives an empty string.
        if (day > 0) {
            time.append(day).append("天");
        }
        if (hour > 0) {
            time.append(hour).append("小时");
        }
        if (minute > 0) {
            time.append(minute).append("分钟");
        }
        return time.toString();
    }

    public static String formatClock(long timestamp) {
        SimpleDateFormat parser = new SimpleDateFormat("HH:mm:ss");
        String format = parser.format(new Date(timestamp));
        return format;
    }
    /**
     * Maps "1" to "7" onto Monday to Sunday; any other value, null included, returns an empty
     * string.
     */
    public static String toChineseWeekday(String labelNoStr) {
        String k = "";
        if ("1".equals(labelNoStr)) {
            k = k + "周一";
        } else if ("2".equals(labelNoStr)) {
            k = k + "周二";
        } else if ("3".equals(labelNoStr)) {
            k = k + "周三";
        } else if ("4".equals(labelNoStr)) {
            k = k + "周四";
        } else if ("5".equals(labelNoStr)) {
            k = k + "周五";
        } else if ("6".equals(labelNoStr)) {
            k = k + "周六";
        } else if ("7".equals(labelNoStr)) {
            k = k + "周日";
        }
        return k;
    }
    /**
     * Calendar.DAY_OF_WEEK runs from 1 = Sunday to 7 = Saturday; clearing the time fields in
     * startOfDayCalendar leaves the day unchanged.
     */
    public static String getWeekdayName(long time) {
        String week = "";
        Calendar calendar = startOfDayCalendar(time);
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {
            week = "星期六";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week = "星期日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week = "星期一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {
            week = "星期二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {
            week = "星期三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {
            week = "星期四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {
            week = "星期五";
        }
        return week;
    }
    /**
     * The input must match yyyy-MM-dd HH:mm:ss; the output uses the given pattern, or is empty on
     * a parse failure.
     */
    public static String reformatDateTime(String dateTime, String format) {
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = parser.parse(dateTime);
            return formatDate(date, format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Adds a millisecond offset to the local midnight of a yyyy-MM-dd date, so 86,400,000 adds 24
     * hours; a null date returns an empty string.
     */
    public static String offsetDate(String date, String format, long timeOffset) {
        if (date == null) return "";
        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date1 = parser.parse(date);
            long time = date1.getTime();
            time += timeOffset;

            return formatDate(new Date(time), format);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Returns null on a parse failure, so callers must check before using the calendar.
     */
    public static Calendar parseCalendar(String date, String format) {
        SimpleDateFormat parser = new SimpleDateFormat(format);
        try {
            Date date1 = parser.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date1);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }
    public static Date parseDateWithFormat(String date, String format) {
        SimpleDateFormat parser = new SimpleDateFormat(format);
        try {
            return parser.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Local midnight of the day containing millis, in the default time zone.
     */
    public static Calendar startOfDayCalendar(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        clearTimeFields(calendar);
        return calendar;
    }
    /**
     * Mutates the given calendar in place and leaves its date fields as they are.
     */
    public static void clearTimeFields(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
