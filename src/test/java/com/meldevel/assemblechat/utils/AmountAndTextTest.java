/*
 * Fixes the formatting and text rules used by the money and contact screens. DoubleUtil shows
 * amounts with two decimals and gives "0.00" for empty or "null" text. StringUtils reads null as
 * empty and applies a password rule that rejects digits-only and six-character input.
 * Phone2JuxinInfo.getFistLetter gives a contact's index letter.
 */
package com.meldevel.assemblechat.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldevel.assemblechat.craze.entity.Phone2JuxinInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AmountAndTextTest {

    @Test
    public void amountsShowTwoDecimalsAndEmptyInputShowsZero() {
        // 3 × 2.5 = 7.5 shows that one decimal place is padded to two.
        assertEquals("7.50", DoubleUtil.DF(3 * 2.5));          // batch transfer total
        assertEquals("123.45", DoubleUtil.DF(12345 / 100.0));  // record amount in cents
        assertEquals("0.00", DoubleUtil.DF(""));
        // The literal text "null" is treated the same as empty input.
        assertEquals("0.00", DoubleUtil.DF("null"));
        assertEquals("", StringUtils.judgeNullStr(null));
        assertTrue(StringUtils.isEmpty(""));
    }

    @Test
    public void passwordRuleAndContactIndexLetter() {
        assertTrue(StringUtils.isPasswordForm("abc12345"));
        assertFalse(StringUtils.isPasswordForm("12345678"));
        assertFalse(StringUtils.isPasswordForm("abc123"));

        // A Chinese name gives the upper-case initial of its pinyin.
        assertEquals("Z", new Phone2JuxinInfo("", "张三", "", "13800000000", "", 0).getFistLetter());
        // A lower-case Latin name gives its upper-cased first letter.
        assertEquals("T", new Phone2JuxinInfo("", "tom", "", "13800000000", "", 0).getFistLetter());
        // A name starting with a digit falls into the "#" group.
        assertEquals("#", new Phone2JuxinInfo("", "3号", "", "13800000000", "", 0).getFistLetter());
    }
}
