package com.meldevel.assemblechat.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.SendPouchActivity;
import com.meldevel.assemblechat.activity.chat.TransferAccountsActivity;
import com.meldevel.assemblechat.activity.chat.adapter.ChatAdapter;
import com.meldevel.assemblechat.activity.func.TakeVideoOrPhoneActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.ReferrerPopup;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.custom.MessageTyping;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.engine.CameraEngine;
import com.tencent.imsdk.v2.ImPeer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The chat pane on the main screen's single-chat tab, with another user writing from a second device: the chat
 * list, the pane's "more" and its functions row (red packet, transfer).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatPaneJobTest {

    @Rule
    public final AppHost host = new AppHost();

    /** Two messages and a typing notice from one user: one chat listed, "typing" in the title, more opens the drawer. */
    @Test
    @Config(instrumentedPackages = "process.chatpane.more")
    public void chatFromTwoMessagesIsListedOnceAndMoreOpensTheSettingsDrawer() throws Exception {
        ImPeer bob = new ImPeer("bob20a");
        MainCrazeActivity main = host.launchSignedIn("13900002011");
        String me = host.server.api().accountOfPhone("13900002011");
        send(bob, me, V2TIMManager.getMessageManager().createTextMessage("hello"));
        send(bob, me, V2TIMManager.getMessageManager().createTextMessage("are you there"));

        RecyclerView chats = main.findViewById(R.id.rv_conversation);
        assertEquals(1, chats.getAdapter().getItemCount());
        assertEquals(1, DbHelper.getInstance().findConversationsByIsGroup(0, 100, false).size());

        View pane = main.findViewById(R.id.fl_chat_box);
        ACTitleBar title = AppHost.find(pane, ACTitleBar.class);
        MessageTyping typing = new MessageTyping();
        typing.setTypingStatus(true);
        send(bob, me, ImMessageUtil.buildInputIngMessage(me, new Gson().toJson(typing)).v2TIMMessage);
        assertEquals(main.getString(R.string.typing), title.getTitleView().getText().toString());

        DrawerLayout drawer = main.findViewById(R.id.dl_chat_right);
        assertFalse(drawer.isDrawerVisible(GravityCompat.END));
        ReferrerPopup.close(host, main);
        // a face (emoji) message gets a row of its own in the open chat
        send(bob, me, V2TIMManager.getMessageManager().createFaceMessage(1, "[微笑]".getBytes()));
        RecyclerView rows = pane.findViewById(R.id.ahp_recyclerview);
        int last = rows.getAdapter().getItemCount() - 1;
        assertEquals(8, ((ChatAdapter) rows.getAdapter()).getData().get(last).msgType);
        assertNotNull(host.await(() -> rows.findViewHolderForAdapterPosition(last)));
        host.screenshot(main, "face-message");
        host.tap(title.getRightView());
        host.settle();
        // The drawer slides as it is drawn (DrawerLayout.computeScroll); the screenshot draws the screen once.
        host.screenshot(main, "settings-drawer");
        assertTrue(drawer.isDrawerVisible(GravityCompat.END));
    }

    /** Red packet and transfer from the pane: their currency rows open the chooser; send reaches its handler. */
    @Test
    @Config(instrumentedPackages = "process.chatpane.pay")
    public void redPacketAndTransferRowsChooseTheCurrencyAndSendAsksForRealName() throws Exception {
        ImPeer carol = new ImPeer("carol20b");
        MainCrazeActivity main = host.launchSignedIn("13900002012");
        String me = host.server.api().accountOfPhone("13900002012");
        send(carol, me, V2TIMManager.getMessageManager().createTextMessage("hi"));
        ReferrerPopup.close(host, main);
        RecyclerView functions = main.findViewById(R.id.fl_chat_box).findViewById(R.id.rv_function);

        // Functions: camera, album, voice, video, red packet, transfer, ...
        host.tap(functions.getChildAt(4));
        SendPouchActivity pouch = host.runUntil(SendPouchActivity.class);
        // one to one: no group head count, and nothing to send before an amount
        assertFalse(pouch.tvGroupmembers.isShown());
        assertFalse(pouch.tvSend.isEnabled());
        host.tap(R.id.cl_btn_sendpouch_type);
        // the chooser's rows and 取消, without the title bar it hides
        assertNotNull(host.await(() -> AppHost.withText(pouch.getWindow().getDecorView(), "取消")));
        assertNull(AppHost.withText(pouch.getWindow().getDecorView(), "标题"));
        host.tapText("积分");
        assertEquals(3, pouch.mCurrencyType);
        pouch.etMoney.setText("1");
        host.tap(R.id.tv_btn_sendpouch_send);
        assertNotNull(host.await(ChatPaneJobTest::realNameTip));
        ShadowDialog.getLatestDialog().dismiss();
        pouch.finish();

        host.runUntil(MainCrazeActivity.class);
        functions = main.findViewById(R.id.fl_chat_box).findViewById(R.id.rv_function);
        host.tap(functions.getChildAt(5));
        TransferAccountsActivity transfer = host.runUntil(TransferAccountsActivity.class);
        host.tap(R.id.tv_btn_transferaccounts_transferWay);
        host.tapText("积分");
        assertEquals(main.getString(R.string.str_text_pouch_integral), transfer.tv_btn_transferaccounts_type.getText().toString());
        transfer.etMoney.setText("2");
        transfer.etExplain.setText("lunch");
        host.tap(R.id.tv_btn_transferaccounts);
        assertNotNull(host.await(ChatPaneJobTest::realNameTip));
    }

    /** The "real name first" tip the pay screens show to a user not yet verified, if it is on screen. */
    private static View realNameTip() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : AppHost.withText(dialog.getWindow().getDecorView(), "暂未实名，请先实名认证");
    }

    /** The pane's camera: a camera taken away from the app (an error without a message) leaves the screen open. */
    @Test
    @Config(instrumentedPackages = "process.chatpane.camera")
    public void cameraFromThePaneStaysOpenWhenTheCameraFailsWithoutAMessage() throws Exception {
        ImPeer dave = new ImPeer("dave20c");
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainCrazeActivity main = host.launchSignedIn("13900002013");
        String me = host.server.api().accountOfPhone("13900002013");
        send(dave, me, V2TIMManager.getMessageManager().createTextMessage("photo please"));
        ReferrerPopup.close(host, main);
        RecyclerView functions = main.findViewById(R.id.fl_chat_box).findViewById(R.id.rv_function);
        host.tap(functions.getChildAt(0));
        TakeVideoOrPhoneActivity camera = host.runUntil(TakeVideoOrPhoneActivity.class);

        // What the camera engine reports when the device takes the camera away (CameraException without a cause).
        CameraView view = AppHost.find(camera.getWindow().getDecorView(), CameraView.class);
        Field callbacks = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        ((CameraEngine.Callback) callbacks.get(view)).dispatchError(new CameraException(CameraException.REASON_DISCONNECTED));
        host.settle();

        assertFalse(camera.isFinishing());
        assertSame(camera, host.top());
    }

    private void send(ImPeer from, String to, V2TIMMessage message) throws Exception {
        from.run(() -> V2TIMManager.getMessageManager().sendMessage(message, to, null, 0, false, null, null));
        host.settle();
    }
}
