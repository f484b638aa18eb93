package com.fenlerix.vagent.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared helpers: the connection check, the server's dates ("yyyy-MM-dd HH:mm:ss", local time)
 * and the dashboard's counts. A date that cannot be parsed gives 0 or "", since the callers
 * (list rows, filters, the dashboard header) catch nothing.
 */
public class Utils {

    private static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";
    private static final String DAY_DATE = "dd-MM-yyyy";

    public static boolean isInternetOn(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    private static Date parse(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * A server date as epoch milliseconds, or 0 when it cannot be read.
     */
    public static long parseDateToLong(String date) {
        Date d = parse(date, SERVER_DATE);
        return d == null ? 0 : d.getTime();
    }

    /**
     * A server date as "dd-MM-yyyy", or "" when it cannot be read.
     */
    public static String parseDateToddMMyyyy(String date) {
        Date d = parse(date, SERVER_DATE);
        return d == null ? "" : new SimpleDateFormat(DAY_DATE, Locale.US).format(d);
    }

    /**
     * Whole days from one "dd-MM-yyyy" date to another (negative once the second has passed), or
     * 0 when either cannot be read.
     */
    public static long numberOfDays(String from, String to) {
        Date dFrom = parse(from, DAY_DATE);
        Date dTo = parse(to, DAY_DATE);
        if (dFrom == null || dTo == null) {
            return 0;
        }
        // rounded, so a daylight-saving change between the two dates does not lose a day
        return Math.round((dTo.getTime() - dFrom.getTime()) / 86400000.0);
    }

    /**
     * The call duration as shown before " sec" / " Seconds": the plain number of seconds.
     */
    public static String getDurationString(int seconds) {
        return String.valueOf(seconds);
    }

    public static int getTotal(int a, int b, int c, int d, int e) {
        return a + b + c + d + e;
    }

    /**
     * count as a percentage of total; 0 when total is 0.
     */
    public static float getPercentage(int count, int total) {
        return total == 0 ? 0 : count * 100f / total;
    }
}
