/*
 * Opens a screen with the test_layout layout whose setup hooks are all empty. onCreate only posts
 * the S.Init.Chat_Group event after the base class has set up, so the screen shows nothing beyond
 * the layout itself.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ChatGroupEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

@BindAction(value = ChatGroupEvent.class)
@BindLayout(R.layout.test_layout)
public class ChatGroupActivity extends ACBaseActivity {

    /**
     * No extras are passed. The screen is started for a result with request code 1011, and the
     * enter animation runs on the calling activity.
     */
    public static void start(Activity act) {
        Intent intent = new Intent(act, ChatGroupActivity.class);
        act.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(act);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_Group", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        // Reports every click as handled without acting on it.
        return true;
    }
}
