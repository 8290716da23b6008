// Stand-in for the camera maker's device SDK (FunSDK): a plain replacement written from the app's calls.
package com.lib.Mps;

/** Search of a device's alarm records between two times. */
public class XPMS_SEARCH_ALARMINFO_REQ {
    /** Device serial number, NUL-terminated (see G.SetValue). */
    public byte[] st_00_Uuid = new byte[64];
    public Time st_02_StarTime = new Time();
    public Time st_03_EndTime = new Time();
    /** -1 = all channels. */
    public int st_04_Channel = -1;
    /** Most records returned. */
    public int st_06_Number = 128;

    /** A time by the device clock; month 1..12. */
    public static class Time {
        public int st_0_year;
        public int st_1_month;
        public int st_2_day;
        public int st_4_hour;
        public int st_5_minute;
        public int st_6_second;
    }
}
