package com.meldevel.assemblechat.view.popupwindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.network.AppLogin;
import com.tencent.imsdk.v2.ImPeer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** A voice message: held to talk in the chat pane, recorded by the recorder, sent to the other user. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceMessageJobTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.voice.message")
    public void heldTalkIsRecordedAndReachesTheOtherUser() throws Exception {
        AppLogin.smsLogin("13900002451");
        String other = host.server.api().accountOfPhone("13900002451");
        ImPeer phone = new ImPeer(other);
        List<V2TIMMessage> received = phone.inbox();
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainCrazeActivity main = host.launchSignedIn("13900002452");
        String me = host.server.api().accountOfPhone("13900002452");
        closeInviteOffer();
        // once the (empty) conversation list is shown, the other user writes; their chat opens
        host.await(() -> AppHost.withText(main.getWindow().getDecorView(), "暂无会话"));
        phone.run(() -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("say something"), me, null, 0, false, null, null));
        host.await(() -> main.findViewById(R.id.rv_function));

        host.tap(R.id.iv_btn_operation_voice);
        View talk = host.await(() -> main.findViewById(R.id.tv_btn_operation_holddowntalk));
        // the first press asks for the microphone; the next one slides up-left to cancel; talking
        // takes the third, held for two seconds without moving, so it sends again
        press(talk, 0, false);
        press(talk, 500, true);
        host.await(() -> "取消".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        press(talk, 2000, false);

        V2TIMMessage got = host.await(() -> received.stream().filter(m -> m.getCustomElem() != null).findFirst().orElse(null));
        JSONObject custom = new JSONObject(new String(got.getCustomElem().getData(), StandardCharsets.UTF_8));
        assertEquals(101, custom.getInt("msgType"));
        JSONObject sound = new JSONObject(custom.getString("msgJson"));
        assertTrue(custom.toString(), sound.getInt("duration") >= 1);
        assertEquals(me, got.getSender());
    }

    /** A finger pressed on the view, held for the given time while the app runs, slid to the top left if asked, then lifted. */
    private void press(View view, long holdMillis, boolean slide) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Activity activity = host.top();
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        long until = System.currentTimeMillis() + holdMillis;
        do {
            host.step();
        } while (System.currentTimeMillis() < until);
        if (slide) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 0, 0, 0));
        }
        long up = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, up, MotionEvent.ACTION_UP, x, y, 0));
        host.step();
    }

    /** A new user is first offered to enter an inviter's code; a tap outside the offer closes it. */
    private void closeInviteOffer() throws Exception {
        host.await(() -> AppHost.find(host.top().getWindow().getDecorView(), SetInviteCodeDialog.class));
        host.settle();
        host.tap(R.id.aiv_title_avatar);
        host.await(() -> AppHost.find(host.top().getWindow().getDecorView(), SetInviteCodeDialog.class) == null ? true : null);
    }
}
