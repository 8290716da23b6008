package com.zalrevo.athenadms.Utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats server times (epoch milliseconds). A time of 0 or less (absent) gives "".
 */
public class TimeFormatUtil {

    /** yyyy-MM-dd */
    public static String millisecondToTime(long millisecond) {
        return format("yyyy-MM-dd", millisecond);
    }

    /** yyyy.MM.dd, so that a range "start-end" stays readable */
    public static String millisecondToDate(long millisecond) {
        return format("yyyy.MM.dd", millisecond);
    }

    /** yyyy-MM-dd HH:mm */
    public static String millisecondToDetailTime(long millisecond) {
        return format("yyyy-MM-dd HH:mm", millisecond);
    }

    private static String format(String pattern, long millisecond) {
        if (millisecond <= 0) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millisecond));
    }
}
