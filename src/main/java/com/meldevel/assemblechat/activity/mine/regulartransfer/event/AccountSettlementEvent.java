/*
 * Controller for AccountSettlementActivity. initListener puts numeric keyboards and text watchers
 * on the account, money, proportion, hour and day fields, and the remaining View-taking methods
 * forward to activity methods such as openChoosePop, openChooseTypePopup, showChooseView and
 * addAccount. one, two and three share three boolean flags on the activity with the icons ivDay1,
 * ivDay2 and ivHour1. Each of those three methods leaves exactly one flag and one icon selected.
 * All state is read and written through that.
 */
package com.meldevel.assemblechat.activity.mine.regulartransfer.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.AccountSettlementActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyTextWatcher;
import com.meldevel.assemblechat.utils.textwatcher.SendPurseTextWatcher;

/**
 * 账号设置的控制层
 */
public class AccountSettlementEvent extends ActController<AccountSettlementActivity> {

    public AccountSettlementEvent(AccountSettlementActivity activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String viewEvt, AosData aosData, Throwable throwable) {
    }

    /**
     * 初始化监听
     */
    @EvtNormal("S.Init.Time_AccountSettlement")
    public void initListener(AosData aosData) {
        that.etAccount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Money accepts a decimal point, while account, proportion, hours and day2 take digits
        // only, so 12.5 can be typed here but not in the proportion field.
        that.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        that.etMoney.addTextChangedListener(new MoneyTextWatcher(that.etMoney, str -> {
        }));
        that.etProportion.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The proportion field gets its own SendPurseTextWatcher, given a maximum of "100" before
        // it is attached.
        SendPurseTextWatcher watcher = new SendPurseTextWatcher(that.etProportion);
        watcher.setMaxNum("100");
        watcher.setOnTextChangeListener(str -> {
        });
        that.etProportion.addTextChangedListener(watcher);
        that.etHour1.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etHour2.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etHour3.setInputType(InputType.TYPE_CLASS_NUMBER);
        that.etDay2.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * 选择通讯录
     */
    public void addressbook(View v) {
        // Opens InitiateGroupChatActivity from this screen, passing the code 7.
        InitiateGroupChatActivity.start(that, 7);
    }

    /**
     * 选择上级账号
     */
    public void selectsuperioraccount(View v) {
        that.openChoosePop();
    }

    /**
     * 一
     */
    public void one(View v) {
        // The three flags act as one radio choice: one, two and three each write all three flags
        // and all three icons, so a new option must be added to every method or two flags could
        // end up true together.
        that.isChooseDay1 = true;
        that.isChooseDay2 = false;
        that.isChooseHour1 = false;
        that.ivDay1.setSelected(true);
        that.ivDay2.setSelected(false);
        that.ivHour1.setSelected(false);
    }

    /**
     * 二
     */
    public void two(View v) {
        that.isChooseDay1 = false;
        that.isChooseDay2 = true;
        that.isChooseHour1 = false;
        that.ivDay1.setSelected(false);
        that.ivDay2.setSelected(true);
        that.ivHour1.setSelected(false);
    }

    /**
     * 三
     */
    public void three(View v) {
        that.isChooseDay1 = false;
        that.isChooseDay2 = false;
        that.isChooseHour1 = true;
        that.ivDay1.setSelected(false);
        that.ivDay2.setSelected(false);
        that.ivHour1.setSelected(true);
    }

    /**
     * 现金
     */
    public void cash(View v) {
        that.openChooseTypePopup();
    }

    /**
     * 确定
     */
    public void sure(View v) {
        that.addAccount();
    }

    /**
     * 时间选择框
     */
    public void day1(View v) {
        that.showChooseView();
    }

}
