/*
 * Checks the app's input validators, giving each one an accepted value and several rejected
 * variants so that a change in any rule shows up as a failing case.
 */
package com.meldevel.module_common.utils.checkUtil;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class VerifyParameterUtilTest {

    @Test
    public void mobilePhone() {
        assertTrue(VerifyParameterUtil.isMobilPhone("13812345678"));
        // This differs from the valid number only in its second digit, so the rule on the prefix
        // is what rejects it.
        assertFalse(VerifyParameterUtil.isMobilPhone("12812345678"));
        // Ten digits instead of eleven.
        assertFalse(VerifyParameterUtil.isMobilPhone("1381234567"));
        // A masked number, as it is shown on screen, is not accepted.
        assertFalse(VerifyParameterUtil.isMobilPhone("138****5678"));
        // Null returns false rather than throwing.
        assertFalse(VerifyParameterUtil.isMobilPhone(null));
    }

    @Test
    public void idCard() {
        assertTrue(VerifyParameterUtil.isIDCard("11010519491231002X"));
        // The 15-character form is accepted as well as the 18-character one, while 16 characters
        // are rejected.
        assertTrue(VerifyParameterUtil.isIDCard("110105491231002"));
        assertFalse(VerifyParameterUtil.isIDCard("1101051949123100"));
        assertFalse(VerifyParameterUtil.isIDCard(""));
    }

    @Test
    public void bankCardAndEmail() {
        // BankCardAddActivity strips the spaces of a grouped number first
        assertTrue(VerifyParameterUtil.isBankCard("6222 0000 1111 2222".replaceAll(" ", "")));
        // isBankCard does not strip spaces itself, so the grouped form fails.
        assertFalse(VerifyParameterUtil.isBankCard("6222 0000 1111 2222"));
        // Twelve digits is too short.
        assertFalse(VerifyParameterUtil.isBankCard("622200001111"));
        assertTrue(VerifyParameterUtil.isJudgeEMail("service.desk@example.com"));
        // Rejected because the domain has no dot.
        assertFalse(VerifyParameterUtil.isJudgeEMail("service@example"));
    }
}
