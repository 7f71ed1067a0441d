package com.meldevel.assemblechat.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HideDataUtilTest {

    @Test
    public void masksPhoneCardAndIdNumbers() {
        assertEquals("138****5678", HideDataUtil.hidePhoneNo("13812345678"));
        assertEquals("**** **** **** 0123", HideDataUtil.hideCardNo2("6222021234567890123"));
        // the ID-card screen keeps the first 7 and last 4 characters
        String id = "110105199001011234";
        assertEquals("1101051*******1234", HideDataUtil.setStringReplace(id, 7, id.length() - 4, "*"));
        // a one-character name keeps its character; nothing to hide
        assertEquals("张", HideDataUtil.setStringReplace("张", 1, 0, "*"));
    }
}
