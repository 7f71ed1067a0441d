/*
 * Opens a screen with a title bar and a RecyclerView for chat records, receiving a message id as
 * an intent extra. On creation it posts "S.Init.Chat_Detail" on the framework EventBus. The
 * lifecycle and result hooks here are empty, and performClick reports every click as handled.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.ChatDetailEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

@BindAction(ChatDetailEvent.class)
@BindLayout(R.layout.activity_chat_chattingrecords)
public class ChatDetailActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.rv_chattingrecords)
    public RecyclerView rvChattingrecords;

    public String mMergerMsgID;

    /**
     * Starts for a result with request code 1011 and passes the id under key_Parames_1, the same
     * key the other chat screens use.
     */
    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, ChatDetailActivity.class);
        intent.putExtra("key_Parames_1", id);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Chat_Detail", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }
}
