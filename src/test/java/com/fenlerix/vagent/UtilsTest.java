/*
 * Plain JUnit checks of Utils' date parsing, day counting and number helpers, run without
 * Robolectric or the backend.
 */
package com.fenlerix.vagent;

import com.fenlerix.vagent.utils.Utils;

import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

public class UtilsTest {

    @Test
    public void readsTheServerDateAndGivesZeroOrEmptyForAnUnreadableOne() {
        Calendar moment = Calendar.getInstance();
        // clear zeroes the milliseconds, so the expected time is exactly 23:59:30 in the default
        // zone.
        moment.clear();
        moment.set(2024, Calendar.JANUARY, 31, 23, 59, 30);
        assertEquals(moment.getTimeInMillis(), Utils.parseDateToLong("2024-01-31 23:59:30"));
        assertEquals("31-01-2024", Utils.parseDateToddMMyyyy("2024-01-31 23:59:30"));
        // A date in another form, or null, gives 0, and the day-format method gives an empty
        // string for the same cases.
        assertEquals(0, Utils.parseDateToLong("31/01/2024"));
        assertEquals(0, Utils.parseDateToLong(null));
        assertEquals("", Utils.parseDateToddMMyyyy("NA"));
        assertEquals("", Utils.parseDateToddMMyyyy(null));
    }

    @Test
    public void countsWholeDaysAcrossMonthEndsAndDaylightSavingAndNegativeOnceAPastDate() {
        assertEquals(3, Utils.numberOfDays("30-01-2024", "02-02-2024"));
        // 2024 is a leap year, so 28 February to 1 March passes 29 February and counts 2 days;
        // with January's 31st, 30 January to 2 February counts 3.
        assertEquals(2, Utils.numberOfDays("28-02-2024", "01-03-2024"));
        assertEquals(-5, Utils.numberOfDays("10-03-2024", "05-03-2024"));
        // An empty end date gives 0 and no exception.
        assertEquals(0, Utils.numberOfDays("10-03-2024", ""));
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
            // clocks go forward on 10 March 2024 there: 47 hours are still 2 days
            assertEquals(2, Utils.numberOfDays("09-03-2024", "11-03-2024"));
        } finally {
            // Restoring the default zone keeps the change from reaching later tests in the same
            // JVM.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void givesDurationsTotalsAndPercentagesWithZeroForAnEmptyTotal() {
        assertEquals("185", Utils.getDurationString(185));
        assertEquals(15, Utils.getTotal(1, 2, 3, 4, 5));
        assertEquals(25f, Utils.getPercentage(2, 8), 0.001f);
        assertEquals(100f / 3, Utils.getPercentage(1, 3), 0.001f);
        // An empty total gives 0, where 0f / 0 would be NaN.
        assertEquals(0f, Utils.getPercentage(0, 0), 0f);
    }
}
