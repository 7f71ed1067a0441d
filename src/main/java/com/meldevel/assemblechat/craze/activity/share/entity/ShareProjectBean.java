/*
 * Describes one project for lists and detail screens. Server fields hold prices in hundredths,
 * share counts and a lifecycle code from 1 to 5. Getters turn these into display strings, color
 * and drawable resource ids, and flags for which action buttons appear. The recharge button flag
 * also checks isOwnProject, which compares the promoter account with the signed-in user read from
 * DataBus.
 */
package com.meldevel.assemblechat.craze.activity.share.entity;

import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.data.Model;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.module_common.utils.data.BigDecimalUtils;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShareProjectBean extends Model implements Serializable {

    private String projectId;//项目id
    private String projectName;//项目名称
    private String projectSummary;//项目简介
    private BigDecimal money;//单价
    private long releaseNum;//总发行数量
    private BigDecimal originalSharePrice;//原价
    private BigDecimal capital;//公司注册资金
    private long residueNum;//剩余数量
    private String promoterAccount;//发起人
    private String createTime;
    private String updateTime;
    private String startTime;
    /**
     * Codes match the CLCLE constants below, and codes outside 1 to 5 take each switch's default.
     */
    private int projectCycle;//周期状态：1:启动期 2:筹备期 3:封闭期 4:开放期 5:关闭期

    private static final int CLCLE_START = 1;//启动期
    private static final int CLCLE_PREPARE = 2;//筹备期
    private static final int CLCLE_CLOSING = 3;//封闭中
    private static final int CLCLE_OPEN = 4;//开放中
    private static final int CLCLE_CLOSED = 5;//关闭期
    /**
     * Divisor that turns stored hundredths into display units for every price string here.
     */
    private static final int SLIDE = 100;
    private boolean isChecked;
    private String promoterName;

    public String getStartTime() {
        return startTime;
    }

    public String getPromoterName() {
        return promoterName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectName() {
        return judgeStringNull(projectName);
    }

    public String getProjectSummary() {
        return judgeStringNull(projectSummary);
    }

    public String getMoneyStr() {//单价（先看单价，如果单价没值，就展示原价）
        // Uses compareTo rather than equals, so zero at any scale (0 or 0.00) counts as missing
        // and the original price is shown instead. For example, money 1500 gives 1500 / 100 = 15.
        if(money != null && (money.compareTo(BigDecimal.ZERO) != 0)){
            return BigDecimalUtils.scaleDivide(money, SLIDE);
        }else{
            return BigDecimalUtils.scaleDivide(originalSharePrice, SLIDE);
        }
    }

    public BigDecimal getMoney() {  //单价
        return money;
    }
    public void setMoney(BigDecimal money) {  //单价
        this.money = money;
    }

    public long getReleaseNum() {
        return releaseNum;
    }

    public BigDecimal getOriginalSharePrice() {
        return originalSharePrice;
    }

    public String getOriginalSharePriceStr(){
        return BigDecimalUtils.scaleDivide(originalSharePrice, SLIDE);
    }
    public BigDecimal getCapital() {
        return capital;
    }

    public String getCapitalStr() {
        return BigDecimalUtils.scaleDivide(capital, SLIDE);
    }

    public long getResidueNum() {
        return residueNum;
    }

    public String getResidueNumStr() {
        return String.valueOf(residueNum);
    }

    public String getPromoterAccount() {
        return judgeStringNull(promoterAccount);
    }

    public String getCreateTime() {
        // A null or empty time falls back to a fixed placeholder timestamp, so neither time getter
        // returns null or empty text.
        return TextUtils.isEmpty(createTime) ? "1900-01-01 00:00:00" : createTime;
    }

    public  String getUpdateTime(){
        return TextUtils.isEmpty(updateTime) ? "1900-01-01 00:00:00" : updateTime;
    }


    private String judgeStringNull(String value) {
        // Maps null and empty text to "", so the name, summary and promoter getters never return
        // null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    public int getProjectCycle() {
        return projectCycle;
    }

    public void setProjectCycle(int projectCycle) {
        this.projectCycle = projectCycle;
    }

    public int getProjectCycleMoneyTextColor(){
        // Only the closing cycle (3) gets the red price color, and every other code, known or not,
        // stays black.
        int res = R.color.text_black_181818;
        switch (projectCycle){
            case CLCLE_CLOSING:
                res = R.color.text_red_F22F4F;
                break;

        }
        return res;
    }

    public int getProjectCycleTextColor(){
        // Codes 1, 2 and 3 get their own colors, while 4, 5 and unknown codes keep the blue
        // default.
        int res = R.color.bg_blue_91B9F8;// 开放期、关闭期及其他
        switch (projectCycle){
            case CLCLE_START:
                res = R.color.color_999;
                break;
            case CLCLE_PREPARE:
                res = R.color.bg_blue_72CAD8;
                break;
            case CLCLE_CLOSING:
                res = R.color.bg_red_FA8795;
                break;
        }
        return res;
    }

    public int getProjectCycleTextDrawable() {
        // The open background also covers start (1), closed (5) and unknown codes, and only 2 and
        // 3 replace it.
        int res = R.drawable.bg_share_main_item_open_status;
        switch (projectCycle){
            case CLCLE_PREPARE:
                res = R.drawable.bg_share_main_item_ready_status;
                break;
            case CLCLE_CLOSING:
                res = R.drawable.bg_share_main_item_close_status;
                break;
        }
        return res;
    }

    public String getProjectCycleTip(){
        // Unknown codes show the same closed label as code 5.
        String str = "关闭期";
        switch (projectCycle){
            case CLCLE_START:
                str = "启动期";
                break;
            case CLCLE_PREPARE:
                str = "筹备中";
                break;
            case CLCLE_CLOSING:
                str = "封闭中";
                break;
            case CLCLE_OPEN:
                str = "开放中";
                break;
            case CLCLE_CLOSED:
                str = "关闭期";
                break;
        }
        return str;
    }

    /**
     * 是否显示申请资金
     * @return boolean
     */
    public boolean isShowApplyMoney(){
        // True only for preparation (2) and closing (3).
        return projectCycle == CLCLE_PREPARE || projectCycle == CLCLE_CLOSING;
    }
    /**
     * 是否开放期
     * @return boolean
     */
    public boolean isOpenCycle(){
        return projectCycle == CLCLE_OPEN;
    }

    /**
     * 是否封闭中
     * @return boolean
     */
    public boolean isClosingCycle(){
        return projectCycle == CLCLE_CLOSING;
    }

    /**
     * 是否筹备期
     * @return boolean
     */
    public boolean isPrepareCycle(){
        return projectCycle == CLCLE_PREPARE;
    }

    /**
     * 是否启动期
     * @return boolean
     */
    public boolean isStartStatus(){
        return projectCycle == CLCLE_START;
    }


    public boolean isOwnProject() {
        // Reads the signed-in user stored under this DataBus key, and with no user the project
        // counts as not owned.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (user == null) {
            return false;
        }
        // A null promoter gives false instead of throwing. The raw field is compared here, not the
        // "" form returned by getPromoterAccount.
        return promoterAccount != null && promoterAccount.equals(user.account);
    }



    /**
     * 运营资金申请按钮是否显示
     * @return true 显示
     */
    public boolean isRechargeBtnShow(){
        // Requires ownership plus any cycle except closed (5) or an unknown code. For example, an
        // owner's project in cycle 4 shows the button, and the same project in cycle 5 hides it.
        return isOwnProject() && (isStartStatus() || isPrepareCycle() || isClosingCycle() || isOpenCycle());
    }

    /**
     * 出售按钮
     * @return true 显示
     */
    public boolean isSellBtnShow(){
        // Visibility follows the cycle alone, with no ownership check: sell in 4 only, offline
        // transfer in 3 and 4, and buy in 2, 3 and 4.
        return isOpenCycle();
    }

    /**
     * 线下转让按钮
     * @return true 显示
     */
    public boolean isTransterBtnShow(){
        return isClosingCycle() || isOpenCycle();
    }

    /**
     * 申请按钮
     * @return true 显示
     */
    public boolean isBuyBtnShow(){
        return isPrepareCycle() || isClosingCycle() || isOpenCycle();
    }

}
