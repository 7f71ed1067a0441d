/*
 * Fixes the date conversions the bill, real-name and company screens rely on, and how bad input
 * falls back. Valid dates are converted between patterns, cut to a month, stepped back one month
 * and compared with today. Unparsable text comes back unchanged, as null, or as 0, depending on
 * the method.
 */
package com.meldevel.assemblechat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.meldevel.assemblechat.entity.AccountDetailBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void screensPatternsFormatAndParse() {
        // bill rows: a server time with "T" and zone suffix shown as "yyyy-MM-dd HH:mm:ss"
        AccountDetailBean bill = new AccountDetailBean();
        // An ISO time with milliseconds and a +08:00 suffix; the expected result keeps the
        // 14:07:09 exactly as written.
        bill.setCreateTime("2024-03-05T14:07:09.000+08:00");
        assertEquals("2024-03-05 14:07:09", bill.getCreateTime());

        // real-name and company forms
        assertEquals("2025年01月31日", DateUtil.setDateFormat("20250131", "yyyyMMdd", "yyyy年MM月dd日"));
        assertEquals("2025-01-31", DateUtil.setDateFormat("2025年01月31日", "yyyy年MM月dd日", "yyyy-MM-dd"));
        assertEquals("2024-03", DateUtil.getStringFromString("2024-03-05 14:07:09", "yyyy-MM"));
        // Stepping back from March 2024 gives February 2024.
        assertEquals("2024-02", DateUtil.getSpecifiedMonthBefore("2024-03"));

        // ID card validity: an old end date is late, "长期" (long-term) is not
        assertTrue(DateUtil.isLate("2001-01-01"));
        // "长期" is not a date, and the result is false rather than an exception.
        assertFalse(DateUtil.isLate("长期"));
    }

    @Test
    public void badDateIsLeftAsIsOrGivesNoValue() {
        // The expected result is the input itself, so month 13, day 45 is not rolled over into a
        // later date.
        assertEquals("2025-13-45", DateUtil.setDateFormat("2025-13-45", "yyyy-MM-dd", "yyyy年MM月dd日"));
        AccountDetailBean bill = new AccountDetailBean();
        bill.setCreateTime("unknown");
        assertEquals("unknown", bill.getCreateTime());
        // Text that does not fully parse gives null rather than a partial date.
        assertNull(DateUtil.getDateFromString("2025/02/30x"));
        // An unparsable string gives a timestamp of 0.
        assertEquals(0, DateUtil.dateToStamp("not a date"));
    }
}
