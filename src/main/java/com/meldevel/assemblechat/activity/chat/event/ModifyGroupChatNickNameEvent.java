/*
 * Controller for the group nickname editor. The title bar's left button closes the screen, the
 * clear tap empties etName, and the finish tap hands off to updateData.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.ModifyGroupChatNickNameActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;

public class ModifyGroupChatNickNameEvent extends ActController<ModifyGroupChatNickNameActivity> {

    public ModifyGroupChatNickNameEvent(ModifyGroupChatNickNameActivity act) {
        super(act);
    }

    /**
     * Wires the back button at init, so tb_top must be bound before this event fires.
     */
    @EvtNormal("S.Init.Modify_GroupChat_NickName")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(view ->
        {
            that.finishWithAnimation();
        });
    }

    public void onClear(View v) {
        that.etName.setText("");
    }

    public void onAccomplish(View v) {
        that.updateData();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check for the view, so a flagged click reports false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
