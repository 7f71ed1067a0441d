/*
 * Value objects that describe one change to the withdrawal screen each: initial texts and amount
 * limits, an error, popup and keyboard toggles, a confirmed method and amount, the current method
 * or a maximum-amount hint. A caller fills one subclass and hands it on as an IUIState. The empty
 * subclass WithdrawalOpenToPublicPageState carries no data, so only its type says anything.
 * Amounts on the init and pull-all states are divided by 100 for display. String getters return ""
 * for null or empty fields, so views are not handed null text.
 */
package com.meldevel.assemblechat.activity.mine.hebao.uistate;

import android.text.TextUtils;

import com.meldevel.assemblechat.activity.mine.hebao.entity.WithdrawalMethodBean;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.math.BigDecimal;

/**
 * UI配置状态实现类
 */
public class WithdrawalUIState implements IUIState {

    /**
     * 配置：页面初始化
     */
    public static class WithdrawalInitState extends WithdrawalUIState {
        /**
         * Any of these text fields may stay unset; each getter substitutes "" for null or empty.
         */
        private String title;
        private String withdrawalTypeTip;
        private String withdrawalMoneyTip;
        private String inputWithdrawalTip;
        /**
         * Raw total, shown divided by 100; a null total reads as zero in every getter.
         */
        private BigDecimal totalMoney;
        /**
         * Overwritten on every getInputMaxMoney call, so a value from setInputMaxMoney is never
         * what that getter returns.
         */
        private String inputMaxMoney;
        /**
         * Also recomputed by its getter, so setInputMinMoney has no lasting effect on
         * getInputMinMoney.
         */
        private String inputMinMoney;

        public String getTitle() {
            return TextUtils.isEmpty(title) ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getWithdrawalTypeTip() {
            return TextUtils.isEmpty(withdrawalTypeTip) ? "" : withdrawalTypeTip;
        }

        public void setWithdrawalTypeTip(String withdrawalTypeTip) {
            this.withdrawalTypeTip = withdrawalTypeTip;
        }

        public String getWithdrawalMoneyTip() {
            return TextUtils.isEmpty(withdrawalMoneyTip) ? "" : withdrawalMoneyTip;
        }

        public void setWithdrawalMoneyTip(String withdrawalMoneyTip) {
            this.withdrawalMoneyTip = withdrawalMoneyTip;
        }

        public String getInputWithdrawalTip() {
            return TextUtils.isEmpty(inputWithdrawalTip) ? "" : inputWithdrawalTip;
        }

        public void setInputWithdrawalTip(String inputWithdrawalTip) {
            this.inputWithdrawalTip = inputWithdrawalTip;
        }

        public BigDecimal getTotalMoney() {
            // A new zero is returned for null so callers can do arithmetic without checks; the
            // field itself stays null.
            return totalMoney == null ? new BigDecimal(0) : totalMoney;
        }

        public String getTotalMoneyStr() {
            return BigDecimalUtils.scaleDivide(getTotalMoney(), 100);
        }

        public void setTotalMoney(BigDecimal totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * The total is held in cents and compared against 9999999 cents (99999.99), and it is
         * divided by 100 before being returned. Total 10000000 returns "99999.99"; total 5000
         * returns 5000 / 100 = 50.
         */
        public String getInputMaxMoney() {
            // Equality takes the cap branch as well: a total of exactly 9999999 also gives
            // "99999.99".
            if (BigDecimalUtils.compare(getTotalMoney(), new BigDecimal("9999999")) >= 0) {
                inputMaxMoney = "99999.99";
            } else {
                inputMaxMoney = BigDecimalUtils.scaleDivide(getTotalMoney(), 100);
            }
            return inputMaxMoney;
        }

        public void setInputMaxMoney(String inputMaxMoney) {
            this.inputMaxMoney = inputMaxMoney;
        }

        public String getInputMinMoney() {
            // The 0.01 threshold is compared with the undivided total. For example, a total of 0
            // gives "0", while a total of 1 already gives "0.01".
            if (BigDecimalUtils.compare(new BigDecimal("0.01"), getTotalMoney()) >= 0) {
                inputMinMoney = "0";
            } else {
                inputMinMoney = "0.01";
            }
            return inputMinMoney;
        }

        public void setInputMinMoney(String inputMinMoney) {
            this.inputMinMoney = inputMinMoney;
        }
    }

    /**
     * 配置：提现错误提示UI状态
     */
    public static class WithdrawalErrorState extends WithdrawalUIState {
        private String error;

        public String getError() {
            return TextUtils.isEmpty(error) ? "" : error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }

    /**
     * 配置：提现方式-显示提现方式弹窗状态
     */
    public static class WithdrawalWMPopupState extends WithdrawalUIState {
        private boolean isShowPopup;

        public boolean isShowPopup() {
            return isShowPopup;
        }

        public void setShowPopup(boolean showPopup) {
            isShowPopup = showPopup;
        }
    }

    /**
     * 配置：提现方式-输入框-显示弹窗状态
     */
    public static class WithdrawalInputPwPopupState extends WithdrawalUIState {
        private boolean isShowPopup;
        /**
         * Unlike the init state's total, money has no zero fallback, so readers must handle null.
         */
        private BigDecimal money;
        private WithdrawalMethodBean withdrawalMethodBean;

        public boolean isShowPopup() {
            return isShowPopup;
        }

        public void setShowPopup(boolean showPopup) {
            isShowPopup = showPopup;
        }

        public WithdrawalMethodBean getWithdrawalMethodBean() {
            return withdrawalMethodBean;
        }

        public void setWithdrawalMethodBean(WithdrawalMethodBean withdrawalMethodBean) {
            this.withdrawalMethodBean = withdrawalMethodBean;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
    }

    /**
     * 配置：提现方式-选择提现方式-显示悬浮键盘状态
     */
    public static class WithdrawalKeyBoardPopupState extends WithdrawalUIState {

        private boolean isShowPopup;
        private boolean isConfirmEnabled;

        public boolean isShowPopup() {
            return isShowPopup;
        }

        public void setShowPopup(boolean showPopup) {
            isShowPopup = showPopup;
        }

        public boolean isConfirmEnabled() {
            return isConfirmEnabled;
        }

        public void setConfirmEnabled(boolean confirmEnabled) {
            isConfirmEnabled = confirmEnabled;
        }
    }

    /**
     * 配置：提现方式-键盘输入提币-一键全提按钮状态
     */
    public static class WithdrawalPullAllMoneyState extends WithdrawalUIState {
        /**
         * Public, so it can be written without the setter; getAllMoney still maps null to zero.
         */
        public BigDecimal allMoney;

        public BigDecimal getAllMoney() {
            return allMoney == null ? new BigDecimal(0) : allMoney;
        }

        public String getAllMoneyStr() {
            return BigDecimalUtils.scaleDivide(getAllMoney(), 100);
        }

        public boolean isShowKeyBoardPopupWindow() {
            // Compares the double value, so only a positive amount shows the keyboard popup: null
            // or 0 gives false, and 1 gives true.
            return getAllMoney().doubleValue() > 0;
        }

        public void setAllMoney(BigDecimal allMoney) {
            this.allMoney = allMoney;
        }
    }

    /**
     * 配置：提现方式-键盘输入提币-跳转提币驳传页面状态
     */
    public static class WithdrawalOpenToPublicPageState extends WithdrawalUIState {
    }

    /**
     * 配置：提现方式-键盘输入提币-键盘确认状态
     */
    public static class WithdrawalOnKeyBoardConfirmState extends WithdrawalUIState {
        private WithdrawalMethodBean withdrawalMethodBean;
        /**
         * The method and amount are held together as the values confirmed on the keyboard; both
         * stay null until set.
         */
        private BigDecimal money;

        public WithdrawalMethodBean getWithdrawalMethodBean() {
            return withdrawalMethodBean;
        }

        public void setWithdrawalMethodBean(WithdrawalMethodBean withdrawalMethodBean) {
            this.withdrawalMethodBean = withdrawalMethodBean;
        }

        public BigDecimal getMoney() {
            return money;
        }

        public void setMoney(BigDecimal money) {
            this.money = money;
        }
    }

    /**
     * 当前提现方式
     */
    public static class WithdrawalCurrentWithdrawalMethodState extends WithdrawalUIState {
        private WithdrawalMethodBean withdrawalMethod;

        public WithdrawalMethodBean getWithdrawalMethod() {
            return withdrawalMethod;
        }

        public void setWithdrawalMethod(WithdrawalMethodBean withdrawalMethod) {
            this.withdrawalMethod = withdrawalMethod;
        }
    }

    /**
     * 提现方式-提现金额上限提示
     */
    public static class WithdrawalLimitState extends WithdrawalUIState {
        /**
         * When left null, no limit hint is shown.
         */
        private BigDecimal maxMoney;

        public String getMaxMoney() {
            if (maxMoney == null) {
                return "";
            } else {
                // Rounded through BigDecimalUtils.scale2 to two places before it becomes text.
                return BigDecimalUtils.scale2(maxMoney, 2).toString();
            }
        }

        public void setMaxMoney(BigDecimal maxMoney) {
            this.maxMoney = maxMoney;
        }

        public boolean isShowMaxMoneyTextView() {
            // True only when getMaxMoney yields text; the null branch always yields "".
            return !TextUtils.isEmpty(getMaxMoney());
        }
    }
}
