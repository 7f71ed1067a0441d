/*
 * Shows only its bound layout: it reads no extras, loads no data and wires no views. start opens
 * it with request code 1011 and the enter animation, and onCreate announces it on the framework
 * event bus. Every other hook is left empty.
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
import com.meldevel.assemblechat.activity.chat.event.ShowMoreNewsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;

@BindAction(ShowMoreNewsEvent.class)
@BindLayout(R.layout.activity_chat_showmorenews)
public class ShowMoreNewsActivity extends ACBaseActivity {

    public static void start(Activity activity){
        Intent intent = new Intent(activity , ShowMoreNewsActivity.class) ;
        // No extras are passed, and nothing here calls setResult, so callers get no result data.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The event name is posted exactly as written, so listeners must match this exact string.
        EventBus.postEvent("S.Init. Show_More_News", null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData aosData, Throwable throwable) {

    }

    @Override
    public boolean performClick(View v) {
        // Returns true for every view without acting on it.
        return true;
    }
}
