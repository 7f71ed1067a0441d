/*
 * Runs the app's IM managers against the in-process IM service on two simulated devices, the app's
 * own and a peer's. V2TIMServer.useClient chooses which device each SDK call acts on. Each test
 * makes fresh user ids, logs the peer in where one is needed, then logs in the app's user. It then
 * checks either side's listeners or conversation list after a send, read, revoke or invite.
 * Callbacks are expected to have run by the time each call returns, so their results are captured
 * in one-element arrays and asserted straight after. tearDown switches back to the app's device so
 * the next test starts there.
 */
package com.tencent.imsdk.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.ImAdvancedMsgManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSignalingManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImUsersInfoManager;
import com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.TRTCErrorConstant;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImMessageUtil;
import com.meldevel.module_common.constant.ConstantUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's IM layer over the in-process IM service. The app runs on the default client (device);
 * a second user is logged in on a second client, so both sides of a chat are seen. It lives in the
 * SDK's package to switch clients (V2TIMServer.useClient).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "process.imsdk") // its own sandbox: no work left running by earlier tests reaches it
public class ImSdkTest {
    /**
     * The device the app runs on; login() handles this device differently from any other.
     */
    private static final String APP_DEVICE = "";
    private static final String PEER_DEVICE = "peer-device";
    /**
     * A counter shared across the class, so user ids never repeat within a run.
     */
    private static int users;

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Set before each test; the peer's initSDK and the logged-out device both pass this static
        // app id.
        ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID = 1400000001;
    }

    @After
    public void tearDown() {
        // Tests and helpers switch the current client, so this puts the app's device back even
        // after a failure.
        V2TIMServer.useClient(APP_DEVICE);
    }

    @Test
    public void initAndLoginSucceedThroughTheAppManagers() {
        String alice = newUser("alice");
        // Goes through ImSDKManager.initImSDK and ImUsersInfoManager.login, the same paths the app
        // itself uses.
        login(APP_DEVICE, alice);

        assertTrue(ImSDKManager.getInstance().isInitSDK());
        assertEquals(alice, ImUsersInfoManager.getInstance().getLoginUser());
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, ImUsersInfoManager.getInstance().getLoginState());
    }

    @Test
    public void textLandsInBothConversationListsAndReadingClearsTheUnreadCount() {
        String alice = newUser("alice");
        String bob = newUser("bob");
        // login() leaves the given device current, so logging bob in first and then alice leaves
        // the app's device current.
        login(PEER_DEVICE, bob);
        login(APP_DEVICE, alice);

        MessageInfo sent = sendText(bob, "hello");

        V2TIMConversation mine = conversation(APP_DEVICE, "c2c_" + bob);
        V2TIMConversation theirs = conversation(PEER_DEVICE, "c2c_" + alice);
        assertNotNull(mine);
        // Alice's own message does not count as unread in her conversation.
        assertEquals(0, mine.getUnreadCount());
        assertNotNull(theirs);
        assertEquals("hello", theirs.getLastMessage().getTextElem().getText());
        // On bob's side the message is the last one and is counted once as unread.
        assertEquals(1, theirs.getUnreadCount());

        // markMsgAsRead acts on the current client, so bob's device must be current for his
        // conversation to be marked.
        V2TIMServer.useClient(PEER_DEVICE);
        ImAdvancedMsgManager.getInstance().markMsgAsRead(alice, false, null);

        assertEquals(0, conversation(PEER_DEVICE, "c2c_" + alice).getUnreadCount());
        // Bob's read also sets the peer-read flag on alice's sent message object.
        assertTrue(sent.v2TIMMessage.isPeerRead());
    }

    @Test
    public void revokeReachesTheOtherSide() {
        String alice = newUser("alice");
        String bob = newUser("bob");
        login(PEER_DEVICE, bob);
        List<String> revoked = new ArrayList<>();
        // login just left bob's device current, so this listener is registered on bob's client and
        // only sees what bob receives.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(new V2TIMAdvancedMsgListener() {
            @Override
            public void onRecvMessageRevoked(String msgID) {
                revoked.add(msgID);
            }
        });
        // Alice logs in after the listener is added, which makes the app's device current for the
        // send and the revoke.
        login(APP_DEVICE, alice);
        MessageInfo sent = sendText(bob, "oops");

        boolean[] done = {false};
        ImAdvancedMsgManager.getInstance().revokeMessage(sent, new ImAdvancedMsgManager.AdvancedMsgCallBack() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFail(String s) {
                fail(s);
            }
        });

        // The callback has to have run before revokeMessage returned.
        assertTrue(done[0]);
        assertEquals(1, revoked.size());
        // Bob is told the id of exactly the message alice sent.
        assertEquals(sent.v2TIMMessage.getMsgID(), revoked.get(0));
        // Bob's conversation keeps the message as its last one, now with the revoked status.
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_LOCAL_REVOKED,
                conversation(PEER_DEVICE, "c2c_" + alice).getLastMessage().getStatus());
    }

    @Test
    public void callInvitationReachesTheCalleeSignalingListener() {
        String alice = newUser("alice");
        String bob = newUser("bob");
        login(PEER_DEVICE, bob);
        List<String> received = new ArrayList<>();
        // As in the revoke test, bob's device is current here, so this listener is bob's.
        V2TIMManager.getSignalingManager().addSignalingListener(new V2TIMSignalingListener() {
            @Override
            public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, List<String> inviteeList, String data) {
                received.add(inviteID + "|" + inviter + "|" + inviteeList + "|" + data);
            }
        });
        login(APP_DEVICE, alice);

        // Invites bob through the app's signaling manager; the returned id has to match the one
        // bob's listener receives.
        String inviteID = ImSignalingManager.getInstance().invite(bob, "{\"signType\":16}", true, new V2TIMOfflinePushInfo(), 60, null);

        assertNotNull(inviteID);
        assertEquals(1, received.size());
        // The list prints as "[bob…]", so this also checks that bob is the only invitee and that
        // the data arrives unchanged.
        assertEquals(inviteID + "|" + alice + "|[" + bob + "]|{\"signType\":16}", received.get(0));
    }

    @Test
    public void sendBeforeLoginIsRefusedWithTheNotLoggedInCode() {
        String bob = newUser("bob");
        // Signed in to the app (its user data set is open), but not to the IM service.
        UserInfo me = new UserInfo();
        // Carol is stored as the app's user, but she is never logged in to the IM service.
        me.account = newUser("carol");
        LoginModel.getInstance().setTokenData("{\"access_token\":\"t-" + me.account + "\"}");
        LoginModel.getInstance().saveUserInfo(me);
        // A fresh client with nobody logged in, whose SDK is started directly below.
        V2TIMServer.useClient("logged-out-device");
        assertTrue(V2TIMManager.getInstance().initSDK(context, ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID, new V2TIMSDKConfig()));

        MessageInfo info = textMessage("too early");
        String[] failure = {null};
        ImMessageUtil.sendC2CMessage(info, bob, false, new ImMessageUtil.SendMessageCallBack() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(MessageInfo message) {
                fail("sent before login");
            }

            @Override
            public void onFail(String errorMsg) {
                failure[0] = errorMsg;
            }
        });

        // The failure text is the app's description for the not-logged-in code, so sendC2CMessage
        // turns the SDK's error code into that description.
        assertEquals(TRTCErrorConstant.getCodeDes(6014), failure[0]);
        // The message object is marked as failed rather than left in a sending state.
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL, info.v2TIMMessage.getStatus());
    }

    private static String newUser(String name) {
        // Uses pre-increment, so the first call with "alice" gives "alice1".
        return name + (++users);
    }

    /**
     * Logs userID in on device. On the app's device the account is first stored as the app's user,
     * as the app's own login does, and the SDK is started through ImSDKManager, once.
     */
    private void login(String device, String userID) {
        V2TIMServer.useClient(device);
        // Only the app's device stores the user and token as the app's login does; every other
        // device skips that step.
        if (APP_DEVICE.equals(device)) {
            UserInfo user = new UserInfo();
            user.account = userID;
            user.nickName = userID;
            LoginModel.getInstance().setTokenData("{\"access_token\":\"t-" + user.account + "\"}");
            LoginModel.getInstance().saveUserInfo(user);
            if (!ImSDKManager.getInstance().isInitSDK()) {
                ImSDKManager.getInstance().initImSDK(context);
            }
        } else {
            // Other devices start the SDK directly through V2TIMManager with the same app id.
            V2TIMManager.getInstance().initSDK(context, ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID, new V2TIMSDKConfig());
        }
        boolean[] done = {false};
        // Logs in through the app's user manager on whichever device is current, and leaves that
        // device current.
        ImUsersInfoManager.getInstance().login(userID, "sig-" + userID, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onError(int code, String desc) {
                fail(code + " " + desc);
            }
        });
        // Fails if the login callback did not run before login returned.
        assertTrue(done[0]);
    }

    private static MessageInfo textMessage(String text) {
        MessageInfo info = new MessageInfo();
        info.msgType = 1;
        info.textMsg = text;
        info.msgID = "local-" + text;
        // The SDK message is created on whichever client is current when this is called.
        info.v2TIMMessage = V2TIMManager.getMessageManager().createTextMessage(text);
        return info;
    }

    /** Sends from the app's device through ImMessageUtil and checks it went out. */
    private static MessageInfo sendText(String to, String text) {
        // Switches to the app's device itself, so callers may have any device current.
        V2TIMServer.useClient(APP_DEVICE);
        MessageInfo info = textMessage(text);
        boolean[] done = {false};
        ImMessageUtil.sendC2CMessage(info, to, false, new ImMessageUtil.SendMessageCallBack() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(MessageInfo message) {
                done[0] = true;
            }

            @Override
            public void onFail(String errorMsg) {
                fail(errorMsg);
            }
        });
        // onSuccess has to have run before sendC2CMessage returned.
        assertTrue(done[0]);
        return info;
    }

    /** The conversation in the list of whoever is logged in on device, or null. */
    private static V2TIMConversation conversation(String device, String conversationID) {
        V2TIMServer.useClient(device);
        V2TIMConversation[] found = {null};
        // Reads the first 100 conversations from offset 0; a conversation further down the list
        // would be reported as missing.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                for (V2TIMConversation c : result.getConversationList()) {
                    if (c.getConversationID().equals(conversationID)) {
                        found[0] = c;
                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                fail(code + " " + desc);
            }
        });
        // Switches back to the app's device before returning, whatever device was current before
        // the call.
        V2TIMServer.useClient(APP_DEVICE);
        // Null when no listed conversation has that id.
        return found[0];
    }
}
