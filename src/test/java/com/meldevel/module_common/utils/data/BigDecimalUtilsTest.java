/*
 * Checks the amount helpers: fen shown as yuan with two decimals, yuan turned into whole fen,
 * arithmetic with rounding, and comparison. It also covers how null, empty and non-numeric input
 * fall back to zero.
 */
package com.meldevel.module_common.utils.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.math.BigDecimal;

public class BigDecimalUtilsTest {

    @Test
    public void fenIsShownAsYuanWithTwoDecimals() {
        // 12345 / 100 = 123.45.
        assertEquals("123.45", BigDecimalUtils.scaleDivide(new BigDecimal(12345), 100));
        // String input is parsed first: 1250 / 100 = 12.5, padded to 12.50.
        assertEquals("12.50", BigDecimalUtils.scaleDivide("1250", 100));
        // divisor 1 or 0 only formats (SendPouchActivity, SetMoneyActivity)
        assertEquals("7.50", BigDecimalUtils.scaleDivide(new BigDecimal("7.5"), 1));
        assertEquals("3.00", BigDecimalUtils.scaleDivide(new BigDecimal("3"), 0));
        // a null amount or text that is no number shows as 0.00
        assertEquals("0.00", BigDecimalUtils.scaleDivide((BigDecimal) null, 100));
        assertEquals("0.00", BigDecimalUtils.scaleDivide("abc", 100));
    }

    @Test
    public void yuanIsSentAsWholeFen() {
        // 12.34 × 100 = 1234, returned without a fraction part.
        assertEquals("1234", BigDecimalUtils.multiply100(new BigDecimal("12.34")));
        // 12.5 × 100 = 1250.0, returned as "1250" with no trailing ".0", which is what
        // Integer.parseInt needs.
        assertEquals("1250", BigDecimalUtils.multiply100(new BigDecimal("12.5")));
        // SRTRadioStationDetailActivity parses the result as an int progress
        int progress = Integer.parseInt(BigDecimalUtils.multiply100(BigDecimalUtils.scale(
                BigDecimalUtils.divide(new BigDecimal(1), new BigDecimal(3)), 2)));
        // 1 / 3 = 0.333…, scaled to 0.33, times 100 = 33.
        assertEquals(33, progress);
    }

    @Test
    public void addSubtractAndRoundTotals() {
        // 12.50 x 3 shares minus a 0.375 fee, rounded half up to 2 places
        BigDecimal total = BigDecimalUtils.multiply(new BigDecimal("12.50"), new BigDecimal(3));
        BigDecimal finalMoney = BigDecimalUtils.subtract(total, new BigDecimal("0.375"));
        // 12.50 × 3 = 37.50, minus 0.375 = 37.125, which rounds half up at 2 places to 37.13.
        assertEquals("37.13", BigDecimalUtils.scale(finalMoney, 2).toString());
        assertEquals("3.00", BigDecimalUtils.scale(BigDecimalUtils.add(new BigDecimal("1.5"), new BigDecimal("1.5"))));
        // scale2 never rounds a limit up
        assertEquals("9.99", BigDecimalUtils.scale2(new BigDecimal("9.999"), 2).toString());
        // no accounts: dividing by zero gives 0 instead of throwing
        assertEquals(0, BigDecimalUtils.compare(BigDecimalUtils.divide(new BigDecimal(100), BigDecimal.ZERO), BigDecimal.ZERO));
    }

    @Test
    public void compareIsNumericAndBadTextCountsAsZero() {
        // compare goes by value, so 0 and 0.00 are equal even though their scales differ;
        // BigDecimal.equals would treat them as different.
        assertEquals(0, BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal("0"), BigDecimalUtils.toBigDecimal("0.00")));
        assertEquals(0, BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal(""), BigDecimal.ZERO));
        // Text with a trailing letter is not a number and becomes zero instead of throwing.
        assertEquals(0, BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal("12a"), BigDecimal.ZERO));
        // Results are exactly -1, 0 or 1, as these two checks show for a small and a large amount
        // against 99999.99.
        assertEquals(-1, BigDecimalUtils.compare(new BigDecimal("0.01"), new BigDecimal("99999.99")));
        assertEquals(1, BigDecimalUtils.compare(new BigDecimal("100000"), new BigDecimal("99999.99")));
    }
}
