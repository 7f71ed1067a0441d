/*
 * Drives a single chat end to end. It signs up two users and logs the IM SDK in as one of them. It
 * then opens MainCrazeActivity and delivers an intent naming the other as the chat target. It
 * finds the chat page nested inside CrazeChatFragment and waits for its view model's first load.
 * After that it sends a text and checks the adapter and the cleared input. Then it sends
 * whitespace and expects a toast with no new row.
 */
package com.meldevel.assemblechat.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.fragment.CrazeChatFragment;
import com.meldevel.assemblechat.craze.vm.ChatPageViewModel;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.module_common.constant.ConstantUtil;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChatPageFragmentTest {

    @Test
    public void chatOpenedFromSingleListSendsTextAndRefusesEmptyText() throws Exception {
        ActivityManagerUtil.getInstance().setAppStatus(2);
        // The peer signs up first, so the chat is with a user the backend knows.
        String peer = AppLogin.smsLogin("13900000502").account;
        UserInfo user = AppLogin.smsLogin("13900000501");
        // Set to the same ID passed to initSDK on the next line, so the app's IM code and the SDK
        // agree on the app ID.
        ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID = 1400000001;
        V2TIMManager.getInstance().initSDK(RuntimeEnvironment.getApplication(), 1400000001, new V2TIMSDKConfig());
        V2TIMManager.getInstance().login(user.account, "sig-" + user.account, null);

        ActivityController<MainCrazeActivity> controller = Robolectric.buildActivity(MainCrazeActivity.class).setup();
        // The way ChatActivity.start opens a single chat: through the home screen's intent.
        Intent intent = new Intent(controller.get(), MainCrazeActivity.class);
        // false selects a single (not group) chat, and JUMP_WITH_CHAT_ID carries the peer's
        // account as its ID.
        intent.putExtra(MainCrazeActivity.IS_JUMP_GROUP, false);
        intent.putExtra(MainCrazeActivity.JUMP_WITH_CHAT_ID, peer);
        // newIntent hands the intent to the already-running activity rather than starting another.
        // The idle that follows runs the fragment transactions it posts.
        controller.newIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment single = controller.get().getSupportFragmentManager().findFragmentByTag(CrazeChatFragment.class.getName());
        assertNotNull(single);
        ChatPageFragment page = (ChatPageFragment) single.getChildFragmentManager().findFragmentById(R.id.fl_chat_box);
        assertNotNull(page);
        // Shows the intent's chat ID reached the page.
        assertEquals(peer, page.mChatID);
        // Wait for the page's first load (a background query) so it cannot replace the list later.
        ChatPageViewModel viewModel = new ViewModelProvider(page).get(ChatPageViewModel.class);
        // Polls at most 250 times with 20 ms sleeps, about 5 s, idling the looper each round so a
        // posted LiveData update is delivered. It stops as soon as a value appears.
        for (int i = 0; i < 250 && viewModel.getMChatData().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(viewModel.getMChatData().getValue());

        EditText input = page.getView().findViewById(R.id.et_input_operation_text);
        input.setText("hello there");
        page.getView().findViewById(R.id.iv_btn_operation_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // The flag becomes true if any row carries the sent text, whatever its position.
        for (MessageInfo info : page.mAdapter.getData()) {
            shown |= "hello there".equals(info.textMsg);
        }
        assertTrue(shown);
        assertEquals("", input.getText().toString());

        // Row count before the blank attempt, compared at the end to prove that attempt added
        // nothing.
        int count = page.mAdapter.getItemCount();
        // Runs delayed main-looper tasks queued by the first send before the second click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The send button's 1 s debounce (AntiShake) reads the wall clock, which idleFor does not move.
        Thread.sleep(1100);
        // Whitespace only, which the page must treat as empty.
        input.setText("   ");
        page.getView().findViewById(R.id.iv_btn_operation_send).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast must be the page's empty-input prompt.
        assertEquals("请输入发送消息", ShadowToast.getTextOfLatestToast());
        assertEquals(count, page.mAdapter.getItemCount());
    }
}
