package edu.lordano.cmhp.helper;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * The Chinese lunisolar date of a moment, for 1900-01-31 (the first day of the lunar year 1900)
 * to the end of the lunar year 2100, in Traditional Chinese text.
 *
 * The date is taken in the device's time zone and looked up in the lunar-info table below. Each
 * entry describes one lunar year: bits 0-3 give the leap month (0 when there is none), bits
 * 15 down to 4 say whether months 1 to 12 have 30 days (set) or 29, and bit 16 says whether the
 * leap month has 30 days. Dates outside the table's range are clamped to its first or last day.
 */
public class Lunar {

    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, // 1900-1909
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, // 1910-1919
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, // 1920-1929
            0x06566, 0x0d4a0, 0x0ea50, 0x06e95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, // 1930-1939
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, // 1940-1949
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, // 1950-1959
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, // 1960-1969
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, // 1970-1979
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, // 1980-1989
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x055c0, 0x0ab60, 0x096d5, 0x092e0, // 1990-1999
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, // 2000-2009
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, // 2010-2019
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, // 2020-2029
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, // 2030-2039
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, // 2040-2049
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, // 2050-2059
            0x0a2e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, // 2060-2069
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, // 2070-2079
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, // 2080-2089
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, // 2090-2099
            0x0d520 // 2100
    };

    private static final int FIRST_YEAR = 1900;
    private static final int LAST_YEAR = FIRST_YEAR + LUNAR_INFO.length - 1;
    private static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    private static final String[] STEMS = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] BRANCHES = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] ZODIACS = {"鼠", "牛", "虎", "兔", "龍", "蛇", "馬", "羊", "猴", "雞", "狗", "豬"};
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "臘"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String LEAP = "閏";

    /** Lunar year number, such as 2024 for the year that starts on 2024-02-10. */
    private int year;
    /** Lunar month, 1 to 12; a leap month has the number of the month it follows. */
    private int month;
    /** Day of the lunar month, 1 to 30. */
    private int day;
    private boolean isLeapMonth;

    /**
     * @param millis a moment in milliseconds since the epoch; its calendar day in the device's
     *               time zone is converted.
     */
    public Lunar(long millis) {
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(millis);

        // Count whole days from the start of the table with a UTC calendar, so daylight saving
        // cannot shift the count.
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(FIRST_YEAR, Calendar.JANUARY, 31);
        long start = utc.getTimeInMillis();
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        long offset = (utc.getTimeInMillis() - start) / MILLIS_PER_DAY;

        long totalDays = 0;
        for (int y = FIRST_YEAR; y <= LAST_YEAR; y++) {
            totalDays += yearDays(y);
        }
        offset = Math.max(0, Math.min(offset, totalDays - 1));

        year = FIRST_YEAR;
        while (offset >= yearDays(year)) {
            offset -= yearDays(year);
            year++;
        }

        int leap = leapMonth(year);
        month = 1;
        isLeapMonth = false;
        while (true) {
            int days = monthDays(year, month);
            if (offset < days) break;
            offset -= days;
            if (month == leap) {
                // The leap month comes right after the month it repeats.
                days = leapDays(year);
                if (offset < days) {
                    isLeapMonth = true;
                    break;
                }
                offset -= days;
            }
            month++;
        }
        day = (int) offset + 1;
    }

    /** The year's stem and branch, such as "甲辰". */
    public String getLunarYear() {
        return STEMS[(year - 4) % 10] + BRANCHES[(year - 4) % 12];
    }

    /** The year's animal, such as "龍". */
    public String getZodiac() {
        return ZODIACS[(year - 4) % 12];
    }

    /** The month's name without "月", such as "正", "冬" or "閏四". */
    public String getLunarMonth() {
        return (isLeapMonth ? LEAP : "") + MONTHS[month - 1];
    }

    /** The day's name, such as "初一", "十五", "廿三" or "三十". */
    public String getLunarDay() {
        if (day == 10) return "初十";
        if (day == 20) return "二十";
        if (day == 30) return "三十";
        String[] tens = {"初", "十", "廿"};
        return tens[day / 10] + DIGITS[day % 10];
    }

    private static int yearDays(int y) {
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[y - FIRST_YEAR] & bit) != 0) sum++;
        }
        return sum + leapDays(y);
    }

    private static int leapMonth(int y) {
        return LUNAR_INFO[y - FIRST_YEAR] & 0xf;
    }

    private static int leapDays(int y) {
        if (leapMonth(y) == 0) return 0;
        return (LUNAR_INFO[y - FIRST_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int y, int m) {
        return (LUNAR_INFO[y - FIRST_YEAR] & (0x10000 >> m)) != 0 ? 30 : 29;
    }
}
