/*
 * Static helpers for dates and numbers: relative-time text, month lengths, compact counts with k
 * or w suffixes, values kept in hundredths, and date or date-range strings. The date strings come
 * from shared yyyy-MM-dd and HH:mm formatters. All patterns use the default locale and time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateUtil {
    public static final DateUtil instance = new DateUtil();
    public static final SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");
    public static final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy年");
    public static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    public static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    public static final SimpleDateFormat monthDayFormat = new SimpleDateFormat("MM-dd");

    /**
     * 根据时间戳获取描述性时间，如3分钟前，1天前
     *
     * @param timestamp 时间戳
     * @return 时间描述
     */
    public static String timeAgo(long timestamp) {
        // Elapsed whole seconds. A future timestamp gives a negative value, which matches no range
        // and falls through to the final "just now".
        long timeRange = (System.currentTimeMillis() - timestamp) / 1000; //除以1000是为了转换成秒
        String suffix;
        if (0 <= timeRange && timeRange <= 59) {
            suffix = "刚刚";  // Just now
        } else if ((60 <= timeRange) && (timeRange <= (60 * 60 - 1))) {
            suffix = (timeRange / 60) + "分钟前";  // mins ago
        } else if (timeRange >= 60 * 60 && timeRange < 60 * 60 * 24) {
            // For example, 7500 s gives 7500 / 3600 = 2 hours.
            suffix = (timeRange / 3600) + "小时前";  // hours ago
        } else if (timeRange >= 60 * 60 * 24 && timeRange < 60 * 60 * 24 * 30) {
            suffix = (timeRange / 3600 / 24) + "天前";  // days ago
        } else if ((timeRange >= 60 * 60 * 24 * 30) && (timeRange < 60 * 60 * 24 * 30 * 12)) {
            // A month counts as 30 days and a year as 12 such months, 360 days; for example, 40
            // days (3456000 s) gives 1 month.
            suffix = (timeRange / 3600 / 24 / 30) + "个月前";  // months ago
        } else if (timeRange >= 60 * 60 * 24 * 30 * 12) {
            suffix = (timeRange / 3600 / 24 / 30 / 12) + "年前";  // years ago
        } else {
            suffix = "刚刚";  // Just now
        }
        return suffix;
    }

    public static int getMaxDayOfMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        // month is Calendar's 0-based month, so 1 means February, which gives 28 or 29 depending
        // on year.
        cal.set(year, month, 1);
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static String formatCount(int count, boolean useBigW) {
        int kThreshold = 1000;  // 1 k
        int moreThreshold = 9999;
        int wThreshold = 10000;

        // For example, 1500 gives "1.5k" and 9999 gives "10.0k". 25000 gives "2.5w" when useBigW
        // is set and "25.0k" when it is not. Anything below 1000, negatives included, is printed
        // as is.
        return (count >= kThreshold) && (count <= moreThreshold)
                ? String.format("%.1fk", ((float) count / kThreshold))
                : (count >= wThreshold)
                ? useBigW
                ? String.format("%.1fw", ((float) count / wThreshold))
                : String.format("%.1fk", ((float) count / kThreshold))
                : String.valueOf(count);
    }

    public static String formatDecimalCount(int count) {
        int percent = 100;
        int intPart = count / percent;
        // count is in hundredths: 300 gives "3", 250 gives "2.5" and 1234 gives "12.34".
        return (count - intPart * percent)==0
                ? String.valueOf(intPart)
                : String.valueOf(((float) count / percent));
    }

    public static String formatDate(long millis) {
        Date date = new Date(millis);

        return format.format(date);
    }

    public static long getMillisOfDay(int year, int month, int day) {
        Calendar instance = Calendar.getInstance();
        // day is the 0-based index of the day wheel, so day + 1 is the day of the month; hour
        // and minute keep their current values.
        instance.set(year, month, day + 1);
        return instance.getTimeInMillis();
    }

    /**
     * 获取时间范围
     *
     * @param from 开始时间
     * @param to   结束时间
     * @return 同一天返回 日期 开始时间-结束时间，不同天返回 开始日期至结束日期
     */
    public static String formatDateRange(long from, long to) {
        Date fromDate = new Date(from);
        Date toDate = new Date(to);

        // When both instants fall on the same yyyy-MM-dd day, the result is "day HH:mm-HH:mm";
        // otherwise both days are joined by 至.
        if (kotlin.jvm.internal.Intrinsics.areEqual(format.format(fromDate), format.format(toDate))) {
            return format.format(fromDate)
                    + ' '
                    + timeFormat.format(fromDate)
                    + '-'
                    + timeFormat.format(toDate);
        }

        return format.format(fromDate) + '至' + format.format(toDate);
    }
}
