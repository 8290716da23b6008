/*
 * Pins the default time zone to Asia/Shanghai so the three TimeFormatUtil formats give fixed
 * strings, then restores the saved zone in finally so later tests keep their own.
 */
package com.zalrevo.athenadms;

import com.zalrevo.athenadms.Utils.TimeFormatUtil;

import org.junit.Test;

import java.util.TimeZone;

import static org.junit.Assert.assertEquals;

/** The date formats the stage, log and project screens show. */
public class TimeFormatUtilTest {

    @Test
    public void formatsServerMillisInLocalTimeAndLeavesAbsentTimesBlank() {
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            long planStart = 1709254800000L; // 2024-03-01 01:00 UTC
            assertEquals("2024-03-01", TimeFormatUtil.millisecondToTime(planStart));
            assertEquals("2024.03.01", TimeFormatUtil.millisecondToDate(planStart));
            // At UTC+8 the 01:00 UTC instant reads 09:00 on the same day; a zero time counts as
            // absent and formats as an empty string.
            assertEquals("2024-03-01 09:00", TimeFormatUtil.millisecondToDetailTime(planStart));
            assertEquals("", TimeFormatUtil.millisecondToTime(0));
        } finally {
            TimeZone.setDefault(saved);
        }
    }
}
