/*
 * Controller for SendPouchActivity: at init it makes the title bar's back button close the screen,
 * limits the amount field to decimal numbers and keeps a character counter for the note. Clicks
 * then hand off to the activity: sending opens a password dialog, type and currency choices open
 * popups, and choosing recipients starts ChatGroupMembersChooseActivity for this chat.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.text.InputType;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity;
import com.meldevel.assemblechat.activity.chat.SendPouchActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;

public class SendPouchEvent extends ActController<SendPouchActivity> {

    public SendPouchEvent(SendPouchActivity owner) {
        super(owner);
    }

    @EvtNormal("S.Init. Send_Pouch")
    public void initListener(AosData args) {
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.finishWithAnimation());
        // The number class plus the decimal flag allows a point, such as 12.5, but without the
        // signed flag it allows no minus sign.
        that.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        //输入内容监听
        that.etContent.addTextChangedListener(new NormalTextWatchaer(that.etContent, 10, s -> {
            // The counter shows the current length over the limit of 10 given to the watcher, so
            // four characters read 4/10.
            that.tvNum.setText(s.length() + "/10");
        }));
    }

    /**
     * 发送包
     */
    public void onSendPouch(View v) {
        that.openInputPasswordDialog();
    }

    /**
     * 用户选择谁可以收到
     */
    public void onSendWho(View v) {
        ChatGroupMembersChooseActivity.start(that, that.mChatID, 5);
    }

    /**
     * 用户选择包类型
     */
    public void onChoosePouch(View v) {
        that.openChoosePouchPopup();
    }

    /**
     * 用户选择币种
     */
    public void onChooseCurrency(View v) {
        that.openChooseCurrencyPopup();
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
