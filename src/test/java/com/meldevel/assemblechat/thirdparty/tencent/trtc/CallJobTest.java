package com.meldevel.assemblechat.thirdparty.tencent.trtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.CallModel;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.TRTCVideoCallActivity;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.video.videolayout.TRTCVideoLayoutManager;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;
import com.tencent.imsdk.v2.ImPeer;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSignalingListener;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;
import com.tencent.trtc.TrtcPeer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Voice and video calls between the app's user and another user whose device runs in the same process: that
 * device's IM client (ImPeer) carries the call signaling, its call engine endpoint (TrtcPeer) enters the room.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CallJobTest {

    @Rule
    public final AppHost host = new AppHost();

    /** What the other device hears: signaling and room events, in order. */
    private final List<String> heard = new CopyOnWriteArrayList<>();
    /** The last invitation the other device got: its ID and data. */
    private String[] invitation;

    /** The app's user calls from the chat pane with another user; the other user answers; the app's user hangs up. */
    @Test
    @Config(instrumentedPackages = "process.call.outgoing")
    public void voiceCallFromTheChatPaneIsAnsweredAndHungUp() throws Exception {
        AppLogin.smsLogin("13900002401");
        String other = host.server.api().accountOfPhone("13900002401");
        ImPeer phone = listening(new ImPeer(other));
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        MainCrazeActivity main = host.launchSignedIn("13900002402");
        String me = host.server.api().accountOfPhone("13900002402");
        closeInviteOffer();
        // once the (empty) conversation list is shown, the other user writes
        host.await(() -> AppHost.withText(main.getWindow().getDecorView(), "暂无会话"));
        phone.run(() -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("call me"), me, null, 0, false, null, null));

        // the chat pane (opened on the other user's message) offers camera, photo, voice call, video call, ...
        RecyclerView functions = host.await(() -> main.findViewById(R.id.rv_function));
        host.tap(functions.getChildAt(2).findViewById(R.id.functionIcon));
        Activity call = host.runUntil(TRTCAudioCallActivity.class);
        assertNotNull(AppHost.withText(call.getWindow().getDecorView(), "正在等待对方接受邀请"));

        // the other phone rings with the app's invitation, and its user answers
        assertNotNull(heard.toString(), invitation);
        CallModel model = new Gson().fromJson(invitation[1], CallModel.class);
        assertEquals(1, model.callType);
        CallModel accept = new CallModel();
        accept.action = CallModel.VIDEO_CALL_ACTION_ACCEPT;
        phone.run(() -> V2TIMManager.getSignalingManager().accept(invitation[0], new Gson().toJson(accept), null));
        TRTCCloud cloud = peerCloud();
        cloud.enterRoom(new TRTCCloudDef.TRTCParams(1400000001, other, "sig", model.roomId, null, null), TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        host.settle();
        host.screenshot(call, "talking");
        assertEquals(View.VISIBLE, call.findViewById(R.id.tv_time).getVisibility());
        assertNull(AppHost.withText(call.getWindow().getDecorView(), "正在等待对方接受邀请"));
        assertTrue(heard.toString(), heard.contains("entered " + me));

        host.tap(R.id.ll_hangup);
        host.runUntil(MainCrazeActivity.class);
        assertTrue(call.isDestroyed());
        assertTrue(heard.toString(), heard.contains("left " + me));
    }

    /** The other user calls the app's user, who answers on the incoming screen; the caller hangs up. */
    @Test
    @Config(instrumentedPackages = "process.call.incoming")
    public void incomingVideoCallIsAnsweredAndEndsWhenTheCallerHangsUp() throws Exception {
        AppLogin.smsLogin("13900002411");
        String caller = host.server.api().accountOfPhone("13900002411");
        ImPeer phone = listening(new ImPeer(caller));
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        host.launchSignedIn("13900002412");
        String me = host.server.api().accountOfPhone("13900002412");

        TRTCCloud cloud = peerCloud();
        cloud.startLocalPreview(true, new TXCloudVideoView(host.app));
        invite(phone, me, 2, 4242);
        cloud.enterRoom(new TRTCCloudDef.TRTCParams(1400000001, caller, "sig", 4242, null, null), TRTCCloudDef.TRTC_APP_SCENE_VIDEOCALL);

        Activity call = host.runUntil(TRTCVideoCallActivity.class);
        assertEquals("邀请你进行视频通话", AppHost.withText(call.getWindow().getDecorView(), "邀请你进行视频通话").getText().toString());
        // the incoming screen shows the caller and a 1:1 call's controls, none of a group call's
        host.settle();
        host.screenshot(call, "incoming");
        View screen = call.getWindow().getDecorView();
        assertTrue(call.findViewById(R.id.tv_sponsor_user_name).isShown());
        assertEquals("接听 挂断 静音1 免提1 切换摄像头1", controls(screen));
        host.tap(R.id.ll_dialing);
        host.settle();
        host.screenshot(call, "answered");
        // answered: one 静音, one 免提 and one 切换摄像头, and the caller's card is put away
        assertEquals("挂断 静音1 免提1 切换摄像头1", controls(screen));
        assertFalse(call.findViewById(R.id.tv_sponsor_user_name).isShown());
        // on screen, over the pictures: the finger reaches it
        View turn = AppHost.withText(screen, "切换摄像头");
        int[] at = new int[2];
        turn.getLocationInWindow(at);
        assertTrue("切换摄像头 at y=" + at[1], at[1] + turn.getHeight() <= screen.getHeight());
        host.tap(turn);

        assertTrue(heard.toString(), heard.contains("accepted " + me));
        assertTrue(heard.toString(), heard.contains("entered " + me));
        assertEquals(View.VISIBLE, call.findViewById(R.id.tv_time).getVisibility());
        assertNull(AppHost.withText(call.getWindow().getDecorView(), "邀请你进行视频通话"));
        // the caller's picture is drawn into the caller's tile
        TRTCVideoLayoutManager tiles = call.findViewById(R.id.trtc_layout_manager);
        assertNotNull(tiles.findCloudViewView(caller).getVideoView(false).getVideoView());

        cloud.exitRoom();
        host.runUntil(MainCrazeActivity.class);
        assertTrue(call.isDestroyed());
        assertEquals("通话结束", ShadowToast.getTextOfLatestToast());
    }

    /** The app's user refuses an incoming voice call: the caller hears it, the incoming screen closes. */
    @Test
    @Config(instrumentedPackages = "process.call.refused")
    public void incomingVoiceCallRefusedReachesTheCaller() throws Exception {
        AppLogin.smsLogin("13900002421");
        String caller = host.server.api().accountOfPhone("13900002421");
        ImPeer phone = listening(new ImPeer(caller));
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        host.launchSignedIn("13900002422");
        String me = host.server.api().accountOfPhone("13900002422");

        invite(phone, me, 1, 4343);
        Activity call = host.runUntil(TRTCAudioCallActivity.class);
        assertNotNull(AppHost.withText(call.getWindow().getDecorView(), "邀请你进行语音通话"));
        host.tap(R.id.ll_hangup);
        host.runUntil(MainCrazeActivity.class);

        assertTrue(heard.toString(), heard.contains("rejected " + me + " action " + CallModel.VIDEO_CALL_ACTION_REJECT));
        assertTrue(call.isDestroyed());
    }

    /** A group voice call keeps ringing when the other invitee refuses it; the app's user answers and the caller hears it. */
    @Test
    @Config(instrumentedPackages = "process.call.group")
    public void groupCallRingsOnWhenTheOtherInviteeRefuses() throws Exception {
        String caller = AppLogin.smsLogin("13905860431").account;
        String other = AppLogin.smsLogin("13905860432").account;
        ImPeer phone = listening(new ImPeer(caller));
        shadowOf(host.app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        host.launchSignedIn("13905860433");
        String me = host.server.api().accountOfPhone("13905860433");
        com.tencent.imsdk.v2.V2TIMRestApi.createGroup("g0431", "通话群", "", caller, java.util.Arrays.asList(me, other));
        host.settle();

        CallModel model = new CallModel();
        model.action = CallModel.VIDEO_CALL_ACTION_DIALING;
        model.callType = 1;
        model.roomId = 4444;
        String id = phone.get(() -> V2TIMManager.getSignalingManager().inviteInGroup("g0431", java.util.Arrays.asList(me, other),
                new Gson().toJson(model), false, 0, null));
        Activity call = host.runUntil(TRTCAudioCallActivity.class);
        CallModel refuse = new CallModel();
        refuse.action = CallModel.VIDEO_CALL_ACTION_REJECT;
        new ImPeer(other).run(() -> V2TIMManager.getSignalingManager().reject(id, new Gson().toJson(refuse), null));
        host.settle();
        assertFalse(call.isFinishing());

        host.tap(R.id.ll_dialing);
        assertTrue(heard.toString(), heard.contains("accepted " + me));
    }

    /** The call controls shown on the screen: 接听 and 挂断 if shown, and how many 静音, 免提 and 切换摄像头 are shown. */
    private static String controls(View screen) {
        StringBuilder out = new StringBuilder();
        for (String text : new String[]{"接听", "挂断"}) {
            if (AppHost.withText(screen, text) != null) {
                out.append(out.length() == 0 ? "" : " ").append(text);
            }
        }
        for (String text : new String[]{"静音", "免提", "切换摄像头"}) {
            out.append(" ").append(text).append(count(screen, text));
        }
        return out.toString();
    }

    private static int count(View view, String text) {
        if (view instanceof android.widget.TextView) {
            return view.isShown() && text.contentEquals(((android.widget.TextView) view).getText()) ? 1 : 0;
        }
        int n = 0;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                n += count(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
        return n;
    }

    /** A new user is first offered to enter an inviter's code; a tap outside the offer closes it. */
    private void closeInviteOffer() throws Exception {
        host.await(() -> AppHost.find(host.top().getWindow().getDecorView(), SetInviteCodeDialog.class));
        host.settle();
        host.tap(R.id.aiv_title_avatar);
        host.await(() -> AppHost.find(host.top().getWindow().getDecorView(), SetInviteCodeDialog.class) == null ? true : null);
    }

    private ImPeer listening(ImPeer phone) {
        phone.run(() -> V2TIMManager.getSignalingManager().addSignalingListener(new V2TIMSignalingListener() {
            @Override
            public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
                invitation = new String[]{inviteID, data};
            }

            @Override
            public void onInviteeAccepted(String inviteID, String invitee, String data) {
                heard.add("accepted " + invitee);
            }

            @Override
            public void onInviteeRejected(String inviteID, String invitee, String data) {
                heard.add("rejected " + invitee + " action " + new Gson().fromJson(data, CallModel.class).action);
            }
        }));
        return phone;
    }

    private TRTCCloud peerCloud() {
        TRTCCloud cloud = TrtcPeer.newCloud();
        cloud.setListener(new TRTCCloudListener() {
            @Override
            public void onRemoteUserEnterRoom(String userId) {
                heard.add("entered " + userId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                heard.add("left " + userId);
            }
        });
        return cloud;
    }

    /** The other device invites callee as the app's call layer does: a CallModel in the signaling data. */
    private static void invite(ImPeer phone, String callee, int callType, int roomId) {
        CallModel model = new CallModel();
        model.action = CallModel.VIDEO_CALL_ACTION_DIALING;
        model.callType = callType;
        model.roomId = roomId;
        String data = new Gson().toJson(model);
        phone.run(() -> assertNotNull(V2TIMManager.getSignalingManager().invite(callee, data, false, null, 30, null)));
    }
}
