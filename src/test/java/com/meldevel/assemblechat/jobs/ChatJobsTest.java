package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The conversation, chat, group, join-request, chat-background, complaint, mass-message and red-packet jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** A message sent to a friend is withdrawn from its long-press menu; the backend withdraws it for both sides. */
    @Test
    @Config(instrumentedPackages = "process.revoke")
    public void sentMessageIsWithdrawn() throws Exception {
        Jobs.friends("13900002301", "13900002302");
        com.tencent.imsdk.v2.ImPeer bob = new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900002302"));
        java.util.List<String> revoked = new java.util.concurrent.CopyOnWriteArrayList<>();
        bob.run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().addAdvancedMsgListener(
                new com.tencent.imsdk.v2.V2TIMAdvancedMsgListener() {
                    @Override
                    public void onRecvMessageRevoked(String msgID) {
                        revoked.add(msgID);
                    }
                }));
        MainCrazeActivity main = Jobs.home(host, "13900002301");
        String me = host.server.api().accountOfPhone("13900002301");
        // the other user writes; the chat opens on their message
        bob.run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("在吗"), me, null, 0, false, null, null));
        host.await(() -> main.findViewById(R.id.rv_function));
        host.settle();

        EditText input = main.findViewById(R.id.et_input_operation_text);
        input.setText("晚上一起吃饭");
        host.settle();
        host.tap(R.id.iv_btn_operation_send);
        android.view.View bubble = Jobs.text(host, "晚上一起吃饭");
        host.screenshot(main, "sent");
        Jobs.longPress(host, bubble);
        host.tapText("撤回");

        // withdrawn for the other user, and recorded as withdrawn (state 6) in this device's message store
        host.await(() -> revoked.isEmpty() ? null : true);
        host.await(() -> {
            for (Object o : com.bririfen.framework.data.DataBus.getBeanListSearch(
                    com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo.class, " c_msgID = '" + revoked.get(0) + "'")) {
                com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo m = (com.meldevel.assemblechat.thirdparty.tencent.entity.MessageInfo) o;
                if ("晚上一起吃饭".equals(m.textMsg) && m.msgState == 6) {
                    return true;
                }
            }
            return null;
        });
        // and the sender's own pane no longer shows it
        host.await(() -> AppHost.withText(main.getWindow().getDecorView(), "晚上一起吃饭") == null ? true : null);
        host.await(() -> AppHost.withText(main.getWindow().getDecorView(), "你撤回了一条消息"));
        host.screenshot(main, "withdrawn");
    }

    /** A message is forwarded from its long-press menu to a friend picked from the contacts, who receives it. */
    @Test
    @Config(instrumentedPackages = "process.forward")
    public void messageIsForwardedToAFriend() throws Exception {
        Jobs.friends("13900002341", "13900002342");
        com.tencent.imsdk.v2.ImPeer bob = new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900002342"));
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> bobGot = bob.inbox();
        MainCrazeActivity main = forwardFromChat("13900002341", bob);
        String me = host.server.api().accountOfPhone("13900002341");
        forwardTo("用户2342", MainCrazeActivity.class);
        // the friend gets the sent message, then the forwarded copy
        host.await(() -> bobGot.size() == 2 ? true : null);
        assertEquals("周末去爬山吗", bobGot.get(1).getTextElem().getText());

        // Two messages ticked in multi-select go to the friend as one merged forward.
        Jobs.longPress(host, Jobs.text(host, "周末去爬山吗"));
        host.tapText("多选");
        host.tap(Jobs.text(host, "周末去爬山吗"));
        // the friend's first message is scrolled up out of sight: the list is pulled down to it
        Jobs.drag(host, main.findViewById(R.id.ahp_recyclerview), 100);
        host.tap(Jobs.text(host, "在吗"));
        host.tap(R.id.iv_btn_operation_transpond);
        host.tapText("合并转发");
        forwardTo("用户2342", MainCrazeActivity.class);
        host.await(() -> bobGot.size() == 3 ? true : null);
        // the sender's chat shows its own bubble; the friend's device passes on what it got, as a forward of it does
        host.await(() -> main.findViewById(R.id.ll_btn_item_meine_chatrecords));
        bob.run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(com.tencent.imsdk.v2.V2TIMManager.getMessageManager()
                .createCustomMessage(bobGot.get(2).getCustomElem().getData()), me, null, 0, false, null, null));
        android.view.View merged = host.await(() -> main.findViewById(R.id.ll_btn_item_firend_chatrecords));
        host.screenshot(main, "merged");
        assertEquals("用户2342和用户2341的聊天记录", ((android.widget.TextView) merged.findViewById(R.id.tv_item_chat_me_chatrecords_title)).getText().toString());
        assertEquals("用户2342:在吗\n用户2341:周末去爬山吗", ((android.widget.TextView) merged.findViewById(R.id.tv_item_chat_me_chatrecords_content)).getText().toString());
        host.tap(merged);
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatForwardActivity.class);
        Jobs.text(host, "在吗");
        Jobs.text(host, "周末去爬山吗");
    }

    /**
     * A friend's invite links open in the web screen: a page of the app's own shop gets the page object "android"
     * (tokens, the user's data), a page on another host does not.
     */
    @Test
    @Config(instrumentedPackages = "process.invitelink")
    public void inviteLinkGetsTheAndroidObjectOnlyOnTheAppsOwnPages() throws Exception {
        Jobs.friends("13900002491", "13900002492");
        com.tencent.imsdk.v2.ImPeer bob = new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900002492"));
        Jobs.home(host, "13900002491");
        String me = host.server.api().accountOfPhone("13900002491");
        String[][] links = {{"五常大米邀您关注", com.meldevel.assemblechat.network.api.HttpApi.Host.store_goods_detail + "goodsId=7"},
                {"外站活动邀您关注", "http://example.com/promo?id=1"}};
        for (String[] link : links) {
            String invite = new org.json.JSONObject().put("msgType", 21)
                    .put("msgJson", new org.json.JSONObject().put("content", link[0]).put("url", link[1]).toString()).toString();
            bob.run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                    com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createCustomMessage(invite.getBytes()), me, null, 0, false, null, null));
            android.view.View bubble = (android.view.View) Jobs.text(host, link[0]).getParent();
            host.tap(bubble.findViewById(R.id.tv_btn_friend_inviteattention_immediateattention));
            com.meldevel.assemblechat.activity.func.WebActivity page = host.runUntil(com.meldevel.assemblechat.activity.func.WebActivity.class);
            assertEquals(link[1] + "&who=0", page.mWebview.getUrl());
            Object bridge = shadowOf((android.webkit.WebView) page.mWebview.getView()).getJavascriptInterface("android");
            // the first link is the app's own shop page, the second another site
            assertEquals(link[0], link == links[0], bridge != null);
            page.finish();
            host.runUntil(MainCrazeActivity.class);
        }
    }

    /** In the forward picker a second search runs over all the friends, not over the first one's hits: the friend it finds takes the forward. */
    @Test
    @Config(instrumentedPackages = "process.forwardsearch")
    public void forwardPickerSearchesAllFriendsAgain() throws Exception {
        Jobs.friends("13900046181", "13900046182");
        Jobs.friends("13900046181", "13900046183");
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> carolGot =
                new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900046183")).inbox();
        forwardFromChat("13900046181", new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900046182")));
        com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity picker =
                host.runUntil(com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity.class);
        android.view.View hit = null;
        for (String name : new String[]{"用户6182", "用户6183"}) {
            picker.etSearch.setText(name);
            picker.etSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            host.settle();
            hit = host.await(() -> AppHost.withText(picker.rvRecvclerandslidebar, name));
        }
        host.tap(hit);
        host.runUntil(MainCrazeActivity.class);
        host.tap(R.id.tv_btn_popup_transmit_send);
        host.await(() -> carolGot.isEmpty() ? null : true);
        assertEquals("周末去爬山吗", carolGot.get(0).getTextElem().getText());
    }

    /** A Xiaomi notification of a friend's message, tapped while the app runs, opens the chat with that friend. */
    @Test
    @Config(instrumentedPackages = "process.mipush")
    public void xiaomiNotificationOpensTheSendersChat() throws Exception {
        Jobs.friends("13900002361", "13900002362");
        String bob = host.server.api().accountOfPhone("13900002362");
        MainCrazeActivity main = Jobs.home(host, "13900002361");
        // the system reports the app's task as running
        android.app.ActivityManager.RunningTaskInfo task = new android.app.ActivityManager.RunningTaskInfo();
        task.topActivity = task.baseActivity = main.getComponentName();
        shadowOf((android.app.ActivityManager) host.app.getSystemService(android.content.Context.ACTIVITY_SERVICE))
                .setTasks(java.util.Collections.singletonList(task));

        // the push SDK hands the tap to the app's receiver, with the receiver's (application) context
        com.xiaomi.mipush.sdk.MiPushMessage push = new com.xiaomi.mipush.sdk.MiPushMessage();
        push.getExtra().put("ext", "{\"isGroup\":false,\"sender\":\"" + bob + "\",\"groupid\":\"\"}");
        new com.meldevel.assemblechat.thirdparty.xiaomi.XiaomiPushReceiver().onNotificationMessageClicked(host.app, push);
        assertEquals(main, host.runUntil(MainCrazeActivity.class));
        host.await(() -> AppHost.withText(main.getWindow().getDecorView(), "用户2362"));
    }

    /** A Xiaomi push of a voice call, arriving while the app is not running, rings with the call notification. */
    @Test
    @Config(instrumentedPackages = "process.mipushcall")
    public void xiaomiCallPushRingsWhileTheAppIsNotRunning() throws Exception {
        com.xiaomi.mipush.sdk.MiPushMessage push = new com.xiaomi.mipush.sdk.MiPushMessage();
        push.getExtra().put("ext", "{\"entity\":{\"sender\":\"bob\",\"content\":\"{\\\"call_type\\\":1}\"}}");
        new com.meldevel.assemblechat.thirdparty.xiaomi.XiaomiPushReceiver().onNotificationMessageArrived(host.app, push);
        android.app.Notification ring = shadowOf((android.app.NotificationManager) host.app.getSystemService(
                android.content.Context.NOTIFICATION_SERVICE)).getNotification(1001);
        assertEquals("语音通话", ring.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString());
    }

    /** A chat other than the open one is deleted from its long-press menu; the open chat stays on screen. */
    @Test
    @Config(instrumentedPackages = "process.deleteother")
    public void deletingAnotherChatKeepsTheOpenOne() throws Exception {
        MainCrazeActivity main = Jobs.home(host, "13905860021");
        String me = host.server.api().accountOfPhone("13905860021");
        // three users write in turn: the first one's chat opens, the last one's row is on top
        for (String peer : new String[]{"amy0021", "ben0021", "cat0021"}) {
            new com.tencent.imsdk.v2.ImPeer(peer).run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                    com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("在吗"), me, null, 0, false, null, null));
            host.settle();
        }
        androidx.recyclerview.widget.RecyclerView rows = groupRows(main);
        host.await(() -> rows.getChildCount() == 3 ? true : null);
        assertEquals("amy0021", openChat(main));

        Jobs.longPress(host, rows.getChildAt(0));
        host.tap(R.id.btn_dialog_conversation_delete);
        Jobs.press(host.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right)));
        host.settle();
        host.await(() -> rows.getChildCount() == 2 ? true : null);
        assertEquals("amy0021", openChat(main));
    }

    /** 免打扰 for a chat the backend does not know is refused: the user is told, and the switch goes back off. */
    @Test
    @Config(instrumentedPackages = "process.quiet")
    public void refusedDoNotDisturbIsToldAndSwitchedBack() throws Exception {
        MainCrazeActivity main = Jobs.home(host, "13905860022");
        String me = host.server.api().accountOfPhone("13905860022");
        new com.tencent.imsdk.v2.ImPeer("erin0022").run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("晚上好"), me, null, 0, false, null, null));
        android.view.View pane = openDrawer("晚上好");
        android.widget.CompoundButton quiet = pane.findViewById(R.id.switch_btn_flock_nodisturbing);
        host.tap(quiet);
        host.await(() -> org.robolectric.shadows.ShadowToast.showedToast("会话不存在") ? true : null);
        assertEquals(false, quiet.isChecked());
    }

    /** A sub-account notice of a 定期转账 (business type 4) is titled as a transfer request, not as a change of authoriser. */
    @Test
    @Config(instrumentedPackages = "process.regulartransfer")
    public void regularTransferNoticeIsTitledAsATransferRequest() throws Exception {
        Jobs.home(host, "13905860024");
        String me = host.server.api().accountOfPhone("13905860024");
        String notice = new org.json.JSONObject().put("msgType", 301).put("msgJson", new org.json.JSONObject()
                .put("id", "7").put("businessType", 4).put("content", "定期转账100.00元").put("status", 0).toString()).toString();
        new com.tencent.imsdk.v2.ImPeer("robot0024").run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createCustomMessage(notice.getBytes()), me, null, 0, false, null, null));
        android.view.View body = (android.view.View) Jobs.text(host, "定期转账100.00元").getParent();
        assertEquals("转账申请消息", ((android.widget.TextView) body.findViewById(R.id.tv_messageTitle)).getText().toString());
    }

    /** The id of the chat shown in the visible chat list's pane. */
    private static String openChat(MainCrazeActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.meldevel.assemblechat.test.SingleOrGroupChatFragment && f.isVisible()) {
                return ((com.meldevel.assemblechat.test.ChatPageFragment) f.getChildFragmentManager().findFragmentById(R.id.fl_chat_box)).mChatID;
            }
        }
        return null;
    }

    /** A group made from two friends gets an uploaded avatar and exists for the IM service with all three members. */
    @Test
    @Config(instrumentedPackages = "process.group")
    public void groupCreatedFromFriendsHasItsMembers() throws Exception {
        Jobs.friends("13900002311", "13900002312");
        Jobs.friends("13900002311", "13900002313");
        MainCrazeActivity main = Jobs.home(host, "13900002311");

        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 1);
        host.tap(R.id.cl_create_group);
        host.runUntil(com.meldevel.assemblechat.activity.chat.CreateGroupActivity.class);
        androidx.recyclerview.widget.RecyclerView friends = host.top().findViewById(R.id.rv_item_recvclerandslidebar);
        host.tap(host.await(() -> friends.getChildAt(0)));
        // the list scrolled up to the next friend
        Jobs.drag(host, friends, -friends.getHeight() / 2f);
        host.tap(friends.getChildAt(friends.getChildCount() - 1));
        host.screenshot(host.top(), "chosen");
        host.tap(R.id.tv_btn_selectbackground_accomplish);
        // the new group's chat opens on the group tab of the same main screen
        assertEquals(main, host.runUntil(MainCrazeActivity.class));
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_main_home)).getSelectedTabPosition());
        // from the group's settings drawer its owner looks at the join requests: there are none to pass or refuse
        android.view.View pane = openDrawer("用户2311的群聊");
        host.tap(pane.findViewById(R.id.cl_btn_management_applyfor));
        host.runUntil(com.meldevel.assemblechat.activity.chat.ApplicationListActivity.class);
        Jobs.text(host, "暂无入群申请");
        assertEquals(false, host.top().findViewById(R.id.cb_btn_applylist_checkall).isShown());
        Jobs.back(host);
        // 群管理 › 群管理员 lists the members to pick, each row's box, avatar and name side by side
        Jobs.drag(host, pane, -main.getWindow().getDecorView().getHeight() / 2f);
        host.tap(pane.findViewById(R.id.tv_btn_person_management));
        host.runUntil(com.meldevel.assemblechat.activity.chat.GroupManagerActivity.class);
        host.tap(R.id.ll_btn_management_administrator);
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity.class);
        androidx.recyclerview.widget.RecyclerView admins = host.top().findViewById(R.id.rv_administrator_select);
        android.view.View row = host.await(() -> admins.getChildAt(0));
        host.settle();
        host.screenshot(host.top(), "administrators");
        android.view.View box = row.findViewById(R.id.checkbox_select), head = row.findViewById(R.id.iv_item_user_head),
                name = row.findViewById(R.id.tv_item_user_username);
        assertEquals(true, box.getRight() <= head.getLeft() && head.getRight() <= name.getLeft()
                && head.getTop() < box.getBottom() && name.getTop() < head.getBottom() && head.getWidth() > 0);
        Jobs.back(host);
        Jobs.back(host);
        // the back key puts the settings drawer away
        Jobs.back(host);
        // @ in the pane lists the two others to mention; a search widened, then cleared, lists both again, not the user
        android.widget.EditText say = main.findViewById(R.id.et_input_operation_text);
        say.setText("@");
        androidx.recyclerview.widget.RecyclerView mention = host.await(() -> main.findViewById(R.id.rv_chat_aite));
        android.widget.EditText search = main.findViewById(R.id.et_input_chat_aite);
        for (String term : new String[]{"用户2313", "用户231", ""}) {
            search.setText(term);
            host.step();
            assertEquals(term, term.equals("用户2313") ? 1 : 2, mention.getAdapter().getItemCount());
        }
        host.tap(R.id.iv_btn_chat_down);
        say.setText("");

        // The IM service knows the group with its three members, so all of them receive its messages.
        java.util.List<com.tencent.imsdk.v2.V2TIMGroupInfo> joined = new java.util.ArrayList<>();
        com.tencent.imsdk.v2.V2TIMManager.getGroupManager().getJoinedGroupList(
                new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMGroupInfo>>() {
                    @Override
                    public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMGroupInfo> list) {
                        joined.addAll(list);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        assertEquals(1, joined.size());
        assertEquals("用户2311的群聊", joined.get(0).getGroupName());
        assertEquals(3, joined.get(0).getMemberCount());
        // and the single-chat list did not look the new group up as a user
        assertEquals(false, org.robolectric.shadows.ShadowToast.showedToast("用户不存在"));
        // Its avatar is the picture the app composed and uploaded, served where the upload said.
        java.net.HttpURLConnection get = (java.net.HttpURLConnection) new java.net.URL(joined.get(0).getFaceUrl()).openConnection();
        try (java.io.InputStream in = get.getInputStream()) {
            android.graphics.Bitmap avatar = android.graphics.BitmapFactory.decodeStream(in);
            assertEquals(true, avatar != null && avatar.getWidth() > 0);
        }

        // A voice call from the group's pane: the members picked are called, and the invitation reaches their phone.
        String[] invited = groupOfInvitationTo("13900002312");
        shadowOf(host.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        androidx.recyclerview.widget.RecyclerView functions = host.await(() -> main.findViewById(R.id.rv_function));
        host.tap(functions.getChildAt(2).findViewById(R.id.functionIcon));
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity.class);
        androidx.recyclerview.widget.RecyclerView members = host.top().findViewById(R.id.rv_administrator_select);
        // both other members fit in the list
        assertEquals(true, host.await(() -> members.getChildAt(1)).getBottom() <= members.getHeight());
        host.tap(host.await(() -> members.getChildAt(0)));
        // the picked strip keeps the list and 完成 on screen for the second pick
        host.tap(members.getChildAt(1));
        // both picks show as avatars in the picked strip
        androidx.recyclerview.widget.RecyclerView picked = host.top().findViewById(R.id.rv_administrator_pitchon);
        assertEquals(2, picked.getChildCount());
        assertEquals(true, picked.getChildAt(0).getHeight() > 0 && picked.getChildAt(1).getHeight() > 0);
        host.screenshot(host.top(), "picked");
        host.tapText("完成");
        host.runUntil(com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity.class);
        assertEquals(joined.get(0).getGroupID(), host.await(() -> invited[0]));
    }

    /** A voice call from a group's chat on the legacy home (its member picker opened without a launcher): the member picked is called. */
    @Test
    @Config(instrumentedPackages = "process.legacygroupcall")
    public void legacyGroupChatCallsTheMemberPicked() throws Exception {
        Jobs.friends("13900046241", "13900046242");
        Jobs.otherUser("13900046241");
        String group = Jobs.createGroup("登山群", host.server.api().accountOfPhone("13900046242"));
        String[] invited = groupOfInvitationTo("13900046242");
        host.launchSignedIn("13900046241");
        com.meldevel.assemblechat.activity.init.MainActivity.start(host.top(),
                "{\"action\":1,\"groupid\":\"" + group + "\",\"nickName\":\"登山群\",\"isGroup\":true}");
        com.meldevel.assemblechat.activity.chat.ChatActivity chat = host.runUntil(com.meldevel.assemblechat.activity.chat.ChatActivity.class);
        shadowOf(host.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // the chat's voice call, as its function bar's icon starts it (the bar isn't drawn here to tap)
        com.meldevel.assemblechat.helper.TRTCHelper.getInstance().startAudioCall(chat, true, group);
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatGroupMembersChooseActivity.class);
        androidx.recyclerview.widget.RecyclerView members = host.top().findViewById(R.id.rv_administrator_select);
        host.tap(host.await(() -> members.getChildAt(0)));
        host.tapText("完成");
        host.runUntil(com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity.class);
        assertEquals(group, host.await(() -> invited[0]));
    }

    /** In a group of 21, the group's settings drawer shows 查看更多成员, and it opens 群成员 listing all 21. */
    @Test
    @Config(instrumentedPackages = "process.moremembers")
    public void groupDrawerMoreMembersListsAllOfThem() throws Exception {
        String[] members = new String[20];
        for (int i = 0; i < members.length; i++) {
            members[i] = Jobs.otherUser("139000461" + (20 + i));
        }
        Jobs.otherUser("13900046111");
        Jobs.createGroup("二十一人群", members);
        MainCrazeActivity main = Jobs.home(host, "13900046111");

        // the group, from contacts › groups, opens its chat
        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 1);
        host.tap(Jobs.text(host, "二十一人群"));
        host.settle();
        android.view.View pane = openDrawer("二十一人群");
        host.tap(pane.findViewById(R.id.ll_btn_person_moremembers));
        com.meldevel.assemblechat.activity.chat.MoreGroupMembersActivity more =
                host.runUntil(com.meldevel.assemblechat.activity.chat.MoreGroupMembersActivity.class);
        Jobs.text(host, "群成员");
        host.await(() -> more.mRecyclerView.getAdapter().getItemCount() == 21 ? true : null);
        host.screenshot(more, "members");
    }

    /** From the chat's settings: a background chosen for the chat is kept by the backend; a complaint with a photo is filed. */
    @Test
    @Config(instrumentedPackages = "process.chatsettings")
    public void chatBackgroundAndComplaintFromChatSettings() throws Exception {
        Jobs.friends("13900002321", "13900002322");
        String peer = host.server.api().accountOfPhone("13900002322");
        com.tencent.imsdk.v2.ImPeer bob = new com.tencent.imsdk.v2.ImPeer(peer);
        shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Jobs.otherUser("13900002321");
        String group = Jobs.createGroup("读书会", peer);
        MainCrazeActivity main = Jobs.home(host, "13900002321");
        String me = host.server.api().accountOfPhone("13900002321");
        bob.run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("在吗"), me, null, 0, false, null, null));
        host.await(() -> main.findViewById(R.id.rv_function));
        host.settle();

        // the chat's title bar opens its settings drawer
        com.meldevel.assemblechat.view.ACTitleBar title = AppHost.find(main.findViewById(R.id.fl_chat_box), com.meldevel.assemblechat.view.ACTitleBar.class);
        android.view.View drawer = main.findViewById(R.id.dl_chat_right);
        host.tap(title.getRightView());
        host.settle();
        host.screenshot(main, "settings-drawer"); // the drawer slides as it is drawn

        // a complaint: reason, detail, what happened, a photo as evidence
        host.tap(drawer.findViewById(R.id.tv_btn_flock_complaint));
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatFeedbackActivity.class);
        // a reason opened by mistake: back returns to the reasons and leaves no trace in the type sent
        host.tapText("发布不适当内容对我造成骚扰");
        Jobs.back(host);
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatFeedbackActivity.class);
        host.tapText("存在欺诈骗钱行为");
        host.tapText("收款不发货");
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatFeedbackEditC2CActivity.class);
        ((EditText) host.top().findViewById(R.id.et_input_feedbacknext_questionnumber)).setText("付款后一直不发货");
        host.tap(R.id.iv_item_ralname_addimg);
        Jobs.pick(host, Jobs.photo("evidence.png", 0xff3366cc));
        host.runUntil(com.meldevel.assemblechat.activity.chat.ChatFeedbackEditC2CActivity.class);
        host.tap(R.id.tv_btn_feedbacknext_submit);
        java.util.Map<String, Object> complaint = host.await(() -> host.server.api().lastSubmission(me, "individualComplaint"));
        assertEquals(peer, complaint.get("beComplainedUserId"));
        assertEquals("付款后一直不发货", complaint.get("complaintContent"));
        assertEquals("存在欺诈骗钱行为-收款不发货", complaint.get("type1"));
        String evidence = (String) complaint.get("imgUrl");
        assertEquals(true, evidence.startsWith("http://127.0.0.1:"));
        // the photo is what the store keeps under that address
        assertEquals(Jobs.photo("evidence.png", 0xff3366cc).length(),
                host.server.api().uploaded(new java.net.URL(evidence).getPath()).length);

        host.runUntil(MainCrazeActivity.class);
        host.tap(drawer.findViewById(R.id.tv_btn_flock_setbackground));
        host.settle();
        host.tapText("选择背景");
        com.meldevel.assemblechat.activity.chat.SelectBackgroundActivity select =
                host.runUntil(com.meldevel.assemblechat.activity.chat.SelectBackgroundActivity.class);
        androidx.recyclerview.widget.RecyclerView backgrounds = select.findViewById(R.id.rv_selectbackgrond);
        host.tap(host.await(() -> backgrounds.getChildAt(2)));
        // the third background is the plain WebP picture the app ships
        android.widget.ImageView thumb = backgrounds.getChildAt(2).findViewById(R.id.iv_item_selectbackgrond);
        host.await(() -> thumb.getDrawable() instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) thumb.getDrawable()).getBitmap()
                .getPixel(thumb.getDrawable().getIntrinsicWidth() / 2, thumb.getDrawable().getIntrinsicHeight() / 2) == 0xFFF1D5D0 ? true : null);
        host.tap(R.id.tv_btn_selectbackground_accomplish);
        String chosen = host.await(() -> host.server.api().chatBackground("c2c_" + me + "_" + peer));
        assertEquals("file:///android_asset/img/img_bg_defaut_3.webp", chosen);
        // the picture shows behind the messages at once
        host.runUntil(MainCrazeActivity.class);
        chatBackground(host, 0xFFF1D5D0);

        // the same from a group chat's settings drawer
        bob.run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("大家好"), null, group, 0, false, null, null));
        Jobs.tab(host, R.id.tab_main_home, 2);
        // the group's row shows once its message is in (the tab opens the newest chat only if it was in at the first
        // load): a finger opens it
        host.tap(host.await(() -> groupRows(main).getChildAt(0)));
        android.view.View pane = openDrawer("大家好");
        // the row is at the end of the drawer's list: a finger scrolls down to it
        android.view.View setBackground = pane.findViewById(R.id.tv_btn_person_setbackground);
        Jobs.drag(host, (android.view.View) setBackground.getParent().getParent(), -1000);
        host.tap(setBackground);
        host.settle();
        host.tapText("选择背景");
        androidx.recyclerview.widget.RecyclerView groupBackgrounds = host.runUntil(
                com.meldevel.assemblechat.activity.chat.SelectBackgroundActivity.class).findViewById(R.id.rv_selectbackgrond);
        host.tap(host.await(() -> groupBackgrounds.getChildAt(2)));
        host.tap(R.id.tv_btn_selectbackground_accomplish);
        host.runUntil(MainCrazeActivity.class);
        chatBackground(host, 0xFFF1D5D0);

        // both again when the app is started anew and the chats open
        main.finish();
        host.step();
        host.launch();
        host.runUntil(MainCrazeActivity.class);
        Jobs.putAwayInvitePopup(host);
        chatBackground(host, 0xFFF1D5D0);
        Jobs.tab(host, R.id.tab_main_home, 2);
        assertEquals(2, ((com.google.android.material.tabs.TabLayout) host.top().findViewById(R.id.tab_main_home)).getSelectedTabPosition());
        chatBackground(host, 0xFFF1D5D0);
        host.screenshot(host.top(), "group-background");
    }

    /** Waits until the shown chat pane's background (iv_chat_bg) holds the picture whose middle is this colour. */
    private static void chatBackground(AppHost host, int color) throws Exception {
        host.await(() -> {
            android.widget.ImageView bg = shownChatBackground(host.top().getWindow().getDecorView());
            android.graphics.drawable.Drawable d = bg == null ? null : bg.getDrawable();
            return d instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) d).getBitmap()
                    .getPixel(d.getIntrinsicWidth() / 2, d.getIntrinsicHeight() / 2) == color ? true : null;
        });
    }

    private static android.widget.ImageView shownChatBackground(android.view.View view) {
        if (view.getId() == R.id.iv_chat_bg && view.isShown()) {
            return (android.widget.ImageView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.ImageView found = shownChatBackground(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** From the legacy home's add menu, a group owner picks a group to send a mass message to. */
    @Test
    @Config(instrumentedPackages = "process.masssend")
    public void massMessageToAGroupFromTheLegacyHome() throws Exception {
        Jobs.friends("13900002331", "13900002332");
        Jobs.otherUser("13900002331");
        Jobs.createGroup("读书会", host.server.api().accountOfPhone("13900002332"));
        host.launchSignedIn("13900002331");
        host.top().startActivity(new android.content.Intent(host.top(), com.meldevel.assemblechat.activity.init.MainActivity.class));
        host.runUntil(com.meldevel.assemblechat.activity.init.MainActivity.class);

        host.tap(R.id.iv_btn_chat_add);
        host.tap(R.id.clayout_collection_groupsend);
        com.meldevel.assemblechat.activity.func.GroupSendMessageActivity send =
                host.runUntil(com.meldevel.assemblechat.activity.func.GroupSendMessageActivity.class);
        Jobs.text(host, "群发消息");
        android.view.View next = send.findViewById(R.id.tv_btn_groupsendmessage_next);
        assertEquals(false, next.isEnabled());
        android.view.View group = Jobs.text(host, "读书会");
        while (!(group.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            group = (android.view.View) group.getParent();
        }
        // a tap on the row's box picks the group
        host.tap(group.findViewById(R.id.checkbox_select));
        assertEquals(true, next.isEnabled());
        host.tap(next);
        com.meldevel.assemblechat.activity.chat.MassChatActivity mass =
                host.runUntil(com.meldevel.assemblechat.activity.chat.MassChatActivity.class);
        Jobs.text(host, "你将发消息给1个群");
        // 发送 shows once there is text; the message list has the room, the emoji panel is closed
        assertEquals(false, mass.tvBtnSend.isShown());
        assertEquals(true, mass.mChatRecyclerView.getHeight() > 0 && !mass.emoLayout.isShown());
        // each button opens its panel, a second tap goes back to the keyboard
        android.view.inputmethod.InputMethodManager imm = mass.getSystemService(android.view.inputmethod.InputMethodManager.class);
        for (int[] button : new int[][]{{R.id.iv_btn_operation_more, R.id.panel_more}, {R.id.iv_btn_operation_expression, R.id.panel_expression}}) {
            host.tap(button[0]);
            host.screenshot(mass, "panel");
            assertEquals(true, mass.findViewById(button[1]).isShown() && !shadowOf(imm).isSoftInputVisible());
            host.tap(button[0]);
            assertEquals(true, !mass.findViewById(button[1]).isShown() && mass.etInput.hasFocus() && shadowOf(imm).isSoftInputVisible());
        }
        // the more panel's last row shows whole (as high as its first) and opens the speech input (microphone granted before)
        com.bririfen.framework.data.DataBus.saveBoolean("S.Data.PERMISSION_RECORD_AUDIO", true);
        host.tap(R.id.iv_btn_operation_more);
        android.widget.TextView last = host.await(() -> AppHost.withText(mass.getWindow().getDecorView(), "语音转文字"));
        assertEquals(AppHost.withText(mass.getWindow().getDecorView(), "名片").getHeight(), last.getHeight());
        host.tap(last);
        android.view.View speech = host.await(() -> AppHost.find(mass.getWindow().getDecorView(), com.meldevel.assemblechat.view.popupwindow.SpeechInputBottomPopup.class));
        host.settle();
        host.screenshot(mass, "speech");
        // the speech input asks the user to speak, on white over the more pager
        Jobs.text(host, "请说话");
        android.view.View sheet = (android.view.View) speech.findViewById(R.id.iv_btn_popup_speechinput_close).getParent();
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(sheet.getWidth(), sheet.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        sheet.draw(new android.graphics.Canvas(drawn));
        assertEquals(0xffffffff, drawn.getPixel(sheet.getWidth() - 2, sheet.getHeight() - 2));
        host.tap(speech.findViewById(R.id.iv_btn_popup_speechinput_close));
        // an emoji picked in the emoji panel reaches the input, and 发送 shows
        host.tap(R.id.iv_btn_operation_expression);
        android.widget.GridView emojis = AppHost.find(mass.emoLayout, android.widget.GridView.class);
        host.tap(host.await(() -> emojis.getChildAt(0)));
        host.await(() -> mass.etInput.getText().toString().equals("[微笑]") ? true : null);
        assertEquals(true, mass.tvBtnSend.isShown());
        // a message sent to the group and forwarded from its long-press menu to a friend picked in the picker goes to that friend alone
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> bobGot = new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900002332")).inbox();
        mass.etInput.setText("大家好");
        host.tap(mass.tvBtnSend);
        host.await(() -> bobGot.size() == 1 ? true : null);
        Jobs.longPress(host, Jobs.text(host, "大家好"));
        host.tapText("转发");
        forwardTo("用户2332", com.meldevel.assemblechat.activity.chat.MassChatActivity.class);
        host.await(() -> bobGot.size() == 2 ? true : null);
        assertEquals(true, android.text.TextUtils.isEmpty(bobGot.get(1).getGroupID()));
    }

    /**
     * On the legacy home's chat screen (opened for a notification's chat) a second message goes out like the first, and
     * one forwarded to a friend picked in the picker reaches them.
     */
    @Test
    @Config(instrumentedPackages = "process.legacyforward")
    public void legacyChatSendsAgainAndForwards() throws Exception {
        Jobs.friends("13900046191", "13900046192");
        String bob = host.server.api().accountOfPhone("13900046192");
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> bobGot = new com.tencent.imsdk.v2.ImPeer(bob).inbox();
        host.launchSignedIn("13900046191");
        com.meldevel.assemblechat.activity.init.MainActivity.start(host.top(),
                "{\"action\":1,\"groupid\":\"" + bob + "\",\"nickName\":\"用户6192\",\"isGroup\":false}");
        com.meldevel.assemblechat.activity.chat.ChatActivity chat = host.runUntil(com.meldevel.assemblechat.activity.chat.ChatActivity.class);
        for (String text : new String[]{"在吗", "周末去爬山吗"}) {
            chat.etInput.setText(text);
            host.tap(chat.tvBtnSend);
            host.await(() -> bobGot.size() > 0 && text.equals(bobGot.get(bobGot.size() - 1).getTextElem().getText()) ? true : null);
            // the next one takes the user over a second to type: the send button ignores a repeat within one
            Thread.sleep(1000);
        }
        Jobs.longPress(host, Jobs.text(host, "周末去爬山吗"));
        host.tapText("转发");
        forwardTo("用户6192", com.meldevel.assemblechat.activity.chat.ChatActivity.class);
        host.await(() -> bobGot.size() == 3 ? true : null);
        assertEquals("周末去爬山吗", bobGot.get(2).getTextElem().getText());
    }

    /** The legacy chat tab's search: a friend's name lists the friends who have it, 更多好友 lists them all; a course is found by its title, a message by a word of it. */
    @Test
    @Config(instrumentedPackages = "process.legacysearch")
    public void legacySearchFindsFriendsAndMessages() throws Exception {
        for (String phone : new String[]{"13900046131", "13900046132", "13900046133", "13900046134"}) {
            Jobs.friends("13900046140", phone);
        }
        MainCrazeActivity main = Jobs.home(host, "13900046140");
        String me = host.server.api().accountOfPhone("13900046140");
        new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900046131")).run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager()
                .sendMessage(com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("周末去看书"), me, null, 0, false, null, null));
        Jobs.text(host, "周末去看书");
        main.startActivity(new android.content.Intent(main, com.meldevel.assemblechat.activity.init.MainActivity.class));
        host.runUntil(com.meldevel.assemblechat.activity.init.MainActivity.class);
        host.tap(R.id.iv_btn_chat_search);
        com.meldevel.assemblechat.activity.chat.SearchNewsActivity search = host.runUntil(com.meldevel.assemblechat.activity.chat.SearchNewsActivity.class);
        search.etSearch.setText("用户613");
        host.tap(search.ivSearch);
        Jobs.text(host, "用户6131");
        host.screenshot(search, "friends");
        host.tap(search.tvMorefriend);
        com.meldevel.assemblechat.activity.chat.MoreActivity more = host.runUntil(com.meldevel.assemblechat.activity.chat.MoreActivity.class);
        assertEquals(4, host.await(() -> more.rvManagement.getAdapter()).getItemCount());
        Jobs.back(host);
        // a course's title lists it under 课程
        com.meldevel.backend.CollegeApi.of(host.server.api()).addCourse(2, "周末开店课", "王老师", "选址", "");
        host.runUntil(com.meldevel.assemblechat.activity.chat.SearchNewsActivity.class);
        search.etSearch.setText("开店");
        host.tap(search.ivSearch);
        Jobs.text(host, "周末开店课");
        // the friend's message, found by a word of it, opens its chat on the main screen
        host.runUntil(com.meldevel.assemblechat.activity.chat.SearchNewsActivity.class);
        search.etSearch.setText("周末");
        host.tap(search.ivSearch);
        android.view.View record = host.await(() -> search.rvChat.getChildAt(0));
        host.screenshot(search, "record");
        host.tap(record);
        assertEquals(main, host.runUntil(MainCrazeActivity.class));
    }

    /** The owner passes one join request and refuses another; under 申请记录 the 拒绝 tab lists only the refused one, and clearing it keeps the passed one. */
    @Test
    @Config(instrumentedPackages = "process.applyhistory")
    public void joinRequestHistoryShowsTheTabsStatus() throws Exception {
        String member = Jobs.otherUser("13900046153");
        Jobs.otherUser("13900046150");
        String group = Jobs.createGroup("读书会", member);
        // the owner turns on 入群验证; two users scan the group's code and ask to join
        Jobs.Events events = new Jobs.Events();
        try {
            com.meldevel.assemblechat.network.model.ImModel.getInstance().settingGroupInfo(0, 0, 0, 0, 1, group, 5);
            events.await("S.IM.IM_setting_GroupInfo");
            for (String phone : new String[]{"13900046151", "13900046152"}) {
                com.meldevel.assemblechat.network.model.ImModel.getInstance().scanQRCodeJoinGroup(Jobs.otherUser(phone), group);
                events.await("S.IM.IM_scan_QRCode_JoinGroup");
            }
        } finally {
            events.close();
        }
        MainCrazeActivity main = Jobs.home(host, "13900046150");
        new com.tencent.imsdk.v2.ImPeer(member).run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("大家好"), null, group, 0, false, null, null));
        Jobs.tab(host, R.id.tab_main_home, 2);
        host.tap(host.await(() -> groupRows(main).getChildAt(0)));
        android.view.View pane = openDrawer("大家好");
        host.tap(pane.findViewById(R.id.cl_btn_management_applyfor));
        host.runUntil(com.meldevel.assemblechat.activity.chat.ApplicationListActivity.class);
        // one request passed, the other refused
        host.tap(Jobs.text(host, "用户6151"));
        host.tapText("通过");
        host.await(() -> AppHost.withText(host.top().getWindow().getDecorView(), "用户6151") == null ? true : null);
        host.settle();
        host.tap(Jobs.text(host, "用户6152"));
        host.tapText("拒绝");
        Jobs.text(host, "暂无入群申请");
        host.tapText("申请记录");
        com.meldevel.assemblechat.activity.chat.ApplicationHistoryActivity history =
                host.runUntil(com.meldevel.assemblechat.activity.chat.ApplicationHistoryActivity.class);
        Jobs.text(host, "申请记录");
        Jobs.text(host, "用户6151");
        host.tap(history.tlApplyhistory.getTabAt(1).view);
        Jobs.text(host, "用户6152");
        host.screenshot(history, "refused");
        assertEquals(null, AppHost.withText(history.getWindow().getDecorView(), "用户6151"));
        // clearing the 拒绝 tab keeps the passed request
        host.tapText("清空记录");
        Jobs.text(host, "确定清除拒绝历史记录？");
        Jobs.press(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right));
        host.await(() -> org.robolectric.shadows.ShadowToast.showedToast("操作成功") ? true : null);
        Jobs.back(host);
        host.tapText("申请记录");
        Jobs.text(host, "用户6151");
    }

    /**
     * A 普通 group red packet of 2 × 1.00 from the group's "+" panel: its sender takes the first share by finger, and the
     * detail reads the packet's total and the 1.00 taken, above the summary and the list; the other member's device takes
     * the other 1.00, 65 s after the send; a third member who comes after sees no amount and how long the packet took.
     */
    @Test
    @Config(instrumentedPackages = "process.redpacket")
    public void groupRedPacketIsSplitInEqualShares() throws Exception {
        com.meldevel.assemblechat.activity.mine.WalletScreens screens = new com.meldevel.assemblechat.activity.mine.WalletScreens(host);
        String a = screens.user("13900046171", 500), b = screens.user("13900046172", 0), c = screens.user("13900046173", 0);
        Jobs.otherUser("13900046171");
        String group = Jobs.createGroup("红包群", b, c);
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> cGot = new com.tencent.imsdk.v2.ImPeer(c).inbox();
        MainCrazeActivity main = Jobs.home(host, "13900046171");
        com.meldevel.assemblechat.activity.chat.SendPouchActivity send = openPacketSend(main, "红包群");
        assertEquals("普通红包", send.tvPouchType.getText().toString());
        com.meldevel.assemblechat.activity.chat.OpenPouchActivity open = sendAndTakeFirst(screens, send, "2", "1.00", true);
        host.screenshot(open, "detail");
        assertEquals("已领取1/2个红包，共1.00/2.00元", open.tvPouchnum.getText().toString());
        assertEquals("1.00", open.tvMoney.getText().toString());
        // read down the screen: the taker's amount, the summary, then the takers' list
        java.util.function.ToIntFunction<android.view.View> top = v -> {
            int[] at = new int[2];
            v.getLocationOnScreen(at);
            return at[1];
        };
        org.junit.Assert.assertTrue(open.tvMoney.isShown() && top.applyAsInt(open.tvMoney) < top.applyAsInt(open.tvPouchnum)
                && top.applyAsInt(open.tvPouchnum) < top.applyAsInt(open.rvOpenpouch));
        assertEquals(400, host.server.api().balance(a));
        // the other member, on their own device, takes the other share
        Jobs.otherUser("13900046172");
        String id = ((com.meldevel.assemblechat.entity.PouchReceiveBean) open.getIntent().getSerializableExtra("key_Bean")).id;
        com.meldevel.assemblechat.network.model.ImModel.getInstance().receivePouch("", id, group);
        assertEquals(100L, (long) Jobs.poll(() -> host.server.api().balance(b) > 0 ? host.server.api().balance(b) : null));
        host.server.api().backdatePacket(id, 65);
        // a third member comes after every share is gone, signed in here (the app can't be launched anew mid-run); their
        // group shows messages only as they arrive, so the sender's device sends the packet's message again
        Jobs.back(host);
        host.runUntil(com.meldevel.assemblechat.activity.chat.OpenPouchActivity.class); // the chat, shown again, opens that take too
        Jobs.back(host);
        Jobs.otherUser("13900046173");
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login(c, "sig-" + c, null);
        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 1);
        host.tap(Jobs.text(host, "红包群"));
        new com.tencent.imsdk.v2.ImPeer(a).run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createCustomMessage(cGot.get(0).getCustomElem().getData()), null, group, 0, false, null, null));
        screens.tap(R.id.ll_btn_item_chat_friend_pouch);
        com.meldevel.assemblechat.activity.chat.OpenPouchActivity seen = host.runUntil(com.meldevel.assemblechat.activity.chat.OpenPouchActivity.class);
        host.screenshot(seen, "late");
        org.junit.Assert.assertFalse(seen.tvMoney.isShown() || seen.tvMoneyType.isShown());
        assertEquals("2个红包共2.00元，1分5秒领完", seen.tvPouchnum.getText().toString());
    }

    /**
     * A 拼手气 group packet of 0.04 in 3 (drawn as 0.01, 0.01 and 0.02: each share at least 0.01): its sender and the two
     * other members take it all, and the sender's detail marks the 0.02 row alone 手气最佳.
     */
    @Test
    @Config(instrumentedPackages = "process.luckypacket")
    public void luckyGroupPacketMarksTheBestShare() throws Exception {
        com.meldevel.assemblechat.activity.mine.WalletScreens screens = new com.meldevel.assemblechat.activity.mine.WalletScreens(host);
        screens.user("13900046176", 500);
        String b = screens.user("13900046177", 0), c = screens.user("13900046178", 0);
        Jobs.otherUser("13900046176");
        String group = Jobs.createGroup("手气群", b, c);
        MainCrazeActivity main = Jobs.home(host, "13900046176");
        com.meldevel.assemblechat.activity.chat.SendPouchActivity send = openPacketSend(main, "手气群");
        host.tap(R.id.tv_btn_sendpouch_grouppouch_type);
        host.tapText("拼手气荷包");
        com.meldevel.assemblechat.activity.chat.OpenPouchActivity open = sendAndTakeFirst(screens, send, "3", "0.04", false);
        String id = ((com.meldevel.assemblechat.entity.PouchReceiveBean) open.getIntent().getSerializableExtra("key_Bean")).id;
        for (String phone : new String[] {"13900046177", "13900046178"}) {
            String taker = Jobs.otherUser(phone);
            com.meldevel.assemblechat.network.model.ImModel.getInstance().receivePouch("", id, group);
            Jobs.poll(() -> host.server.api().balance(taker) > 0 ? true : null);
        }
        open = reopenPacket(screens, "13900046176");
        host.screenshot(open, "finished");
        androidx.recyclerview.widget.RecyclerView rows = open.rvOpenpouch;
        assertEquals(3, rows.getChildCount());
        java.util.List<String> best = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppHost.withText(rows.getChildAt(i), "手气最佳") != null) {
                best.add(((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_item_openpouch_robmoney)).getText().toString());
            }
        }
        assertEquals(java.util.Collections.singletonList("0.02"), best);
    }

    /** Opens the group from the main screen's group list and its red-packet screen from the "+" panel; answers it. */
    private com.meldevel.assemblechat.activity.chat.SendPouchActivity openPacketSend(MainCrazeActivity main, String group) throws Exception {
        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 1);
        host.tap(Jobs.text(host, group));
        // Functions: camera, album, voice, video, red packet, ...
        android.view.ViewGroup functions = host.await(() -> (android.view.ViewGroup) com.meldevel.assemblechat.activity.mine.WalletScreens
                .lastShown(main.getWindow().getDecorView(), R.id.rv_function));
        host.tap(functions.getChildAt(4));
        return host.runUntil(com.meldevel.assemblechat.activity.chat.SendPouchActivity.class);
    }

    /**
     * Sends the packet of so many shares and money with the pay password; the app shows a group's messages only as they
     * arrive, so its sender takes the first share by finger. Answers the packet's detail. With chooseAgain the pay
     * popup's payment row first opens the chooser, whose 现金 brings the pay popup back.
     */
    private com.meldevel.assemblechat.activity.chat.OpenPouchActivity sendAndTakeFirst(com.meldevel.assemblechat.activity.mine.WalletScreens screens,
            com.meldevel.assemblechat.activity.chat.SendPouchActivity send, String shares, String money, boolean chooseAgain) throws Exception {
        send.etGrouppouchNum.setText(shares);
        send.etMoney.setText(money);
        host.tap(R.id.tv_btn_sendpouch_send);
        if (chooseAgain) {
            screens.tap(R.id.layout_choose_payment);
            android.view.View payments = host.await(() -> send.findViewById(R.id.rv_payment));
            host.tap(host.await(() -> AppHost.withText(payments, "现金")));
        }
        screens.keys(com.meldevel.assemblechat.activity.mine.WalletScreens.PAY_PASSWORD);
        host.runUntil(MainCrazeActivity.class);
        screens.tap(R.id.cl_btn_item_chat_mine_pouch);
        screens.tap(R.id.iv_btn_popup_open);
        return host.runUntil(com.meldevel.assemblechat.activity.chat.OpenPouchActivity.class);
    }

    /**
     * The sender, back on their device, leaves the packet's details (on this one device the takers' details open too)
     * and taps the packet in the chat again; answers the detail.
     */
    private com.meldevel.assemblechat.activity.chat.OpenPouchActivity reopenPacket(
            com.meldevel.assemblechat.activity.mine.WalletScreens screens, String senderPhone) throws Exception {
        Jobs.otherUser(senderPhone);
        host.settle();
        while (host.top() instanceof com.meldevel.assemblechat.activity.chat.OpenPouchActivity) {
            screens.back(host.top());
            host.settle();
        }
        screens.tap(R.id.cl_btn_item_chat_mine_pouch);
        return host.runUntil(com.meldevel.assemblechat.activity.chat.OpenPouchActivity.class);
    }

    /**
     * A group voice call from another member, answered and then hung up on the app's group call screen: the caller,
     * in the call's room, hears the app's user enter and then leave.
     */
    @Test
    @Config(instrumentedPackages = "process.groupcall")
    public void groupVoiceCallHungUpLeavesTheRoom() throws Exception {
        String me = Jobs.otherUser("13900046183");
        String other = Jobs.otherUser("13900046182");
        String caller = Jobs.otherUser("13900046181");
        String group = Jobs.createGroup("通话群", me, other);
        shadowOf(host.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        // the call screen binds the phone-state service: Android hands it the service's binder
        shadowOf(host.app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(host.app, com.meldevel.assemblechat.service.PhoneListenService.class),
                org.robolectric.Robolectric.setupService(com.meldevel.assemblechat.service.PhoneListenService.class).onBind(null));
        Jobs.home(host, "13900046183");
        host.settle();

        java.util.List<String> heard = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.tencent.trtc.TRTCCloud room = com.tencent.trtc.TrtcPeer.newCloud();
        room.setListener(new com.tencent.trtc.TRTCCloudListener() {
            @Override
            public void onRemoteUserEnterRoom(String userId) {
                heard.add("entered " + userId);
            }

            @Override
            public void onRemoteUserLeaveRoom(String userId, int reason) {
                heard.add("left " + userId);
            }
        });
        room.enterRoom(new com.tencent.trtc.TRTCCloudDef.TRTCParams(1400000001, caller, "sig", "4461", null, null),
                com.tencent.trtc.TRTCCloudDef.TRTC_APP_SCENE_AUDIOCALL);
        com.meldevel.assemblechat.entity.SignalingMsg invite = new com.meldevel.assemblechat.entity.SignalingMsg();
        invite.signType = com.meldevel.assemblechat.entity.SignalingMsg.GROUP_SIGNALING_TYPE_AUDIO_CALL_INVITE;
        invite.roomID = "4461";
        new com.tencent.imsdk.v2.ImPeer(caller).run(() -> com.tencent.imsdk.v2.V2TIMManager.getSignalingManager().inviteInGroup(
                group, java.util.Arrays.asList(me, other), new com.google.gson.Gson().toJson(invite), false, 0, null));
        com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity call =
                host.runUntil(com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity.class);
        host.tap(R.id.iv_btn_notanswer_consent);
        host.settle();
        org.junit.Assert.assertTrue(heard.toString(), heard.contains("entered " + me));

        host.tap(R.id.iv_btn_inanswer_hangup);
        host.runUntil(MainCrazeActivity.class);
        org.junit.Assert.assertTrue(call.isDestroyed());
        org.junit.Assert.assertTrue(heard.toString(), heard.contains("left " + me));
    }

    /** A group voice call the app's user starts: the member hears the invitation and the caller's call screen stays up. */
    @Test
    @Config(instrumentedPackages = "process.groupcallstart")
    public void groupVoiceCallStartedStaysOpen() throws Exception {
        java.util.List<String> invites = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity call = startGroupVoiceCall(invites);
        host.settle();
        org.junit.Assert.assertEquals(1, invites.size());
        org.junit.Assert.assertSame(call, host.top());
        org.junit.Assert.assertFalse(call.isFinishing());
    }

    /** A group voice call the app's user starts and a member answers: the call clock counts one second a second. */
    @Test
    @Config(instrumentedPackages = "process.groupcallclock")
    public void groupVoiceCallClockCountsSeconds() throws Exception {
        java.util.List<String> invites = new java.util.concurrent.CopyOnWriteArrayList<>();
        com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity call = startGroupVoiceCall(invites);
        groupMember.run(() -> com.tencent.imsdk.v2.V2TIMManager.getSignalingManager()
                .accept(invites.get(0), "同意群聊视频通话邀请", null));
        host.settle();
        android.widget.TextView clock = call.findViewById(R.id.tv_groupanswer_state);
        int before = seconds(clock.getText().toString());
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() - start < 6000) {
            host.step();
        }
        int counted = seconds(clock.getText().toString()) - before;
        long elapsed = (System.currentTimeMillis() - start) / 1000;
        org.junit.Assert.assertTrue(counted + " s counted in " + elapsed + " s", counted <= elapsed + 2);
    }

    /** "m:ss" or "mm:ss" as seconds. */
    private static int seconds(String clock) {
        String[] parts = clock.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /** The other member's device in startGroupVoiceCall. */
    private com.tencent.imsdk.v2.ImPeer groupMember;

    /**
     * Signs 13900046184 in, in a group with 13900046185 (groupMember), and starts a group voice call there as the chat
     * screen does once the call's room number arrives (with the member chosen); the member's device adds the
     * invitations it hears to invites. Answers the call screen.
     */
    private com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity startGroupVoiceCall(java.util.List<String> invites)
            throws Exception {
        String me = Jobs.otherUser("13900046184");
        String other = Jobs.otherUser("13900046185");
        Jobs.otherUser("13900046186");
        String group = Jobs.createGroup("通话群", me, other);
        shadowOf(host.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA);
        shadowOf(host.app).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(host.app, com.meldevel.assemblechat.service.PhoneListenService.class),
                org.robolectric.Robolectric.setupService(com.meldevel.assemblechat.service.PhoneListenService.class).onBind(null));
        MainCrazeActivity main = Jobs.home(host, "13900046184");
        host.settle();
        groupMember = new com.tencent.imsdk.v2.ImPeer(other);
        groupMember.run(() -> com.tencent.imsdk.v2.V2TIMManager.getSignalingManager()
                .addSignalingListener(new com.tencent.imsdk.v2.V2TIMSignalingListener() {
                    @Override
                    public void onReceiveNewInvitation(String inviteID, String inviter, String groupID,
                                                       java.util.List<String> inviteeList, String data) {
                        invites.add(inviteID);
                    }
                }));
        com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo mine =
                new com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo();
        mine.setUserid(me);
        mine.setNickName("我");
        com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo theirs =
                new com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo();
        theirs.setUserid(other);
        theirs.setNickName("群友");
        com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity.start(main, "4462", 3, 1, group,
                new java.util.ArrayList<>(java.util.Arrays.asList(mine, theirs)), mine);
        return host.runUntil(com.meldevel.assemblechat.activity.chat.VideoCallGroupActivity.class);
    }

    /** The phone's account hears call invitations; the group of the one it heard lands in the array's one slot. */
    private String[] groupOfInvitationTo(String phone) {
        String[] invited = new String[1];
        new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone(phone)).run(() ->
                com.tencent.imsdk.v2.V2TIMManager.getSignalingManager().addSignalingListener(new com.tencent.imsdk.v2.V2TIMSignalingListener() {
                    @Override
                    public void onReceiveNewInvitation(String inviteID, String inviter, String groupID, java.util.List<String> invitees, String data) {
                        invited[0] = groupID;
                    }
                }));
        return invited;
    }

    /** Logs in, opens the chat that the friend starts with 在吗, sends 周末去爬山吗 and taps 转发 on it; answers the home screen. */
    private MainCrazeActivity forwardFromChat(String myPhone, com.tencent.imsdk.v2.ImPeer friend) throws Exception {
        MainCrazeActivity main = Jobs.home(host, myPhone);
        String me = host.server.api().accountOfPhone(myPhone);
        friend.run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager().sendMessage(
                com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("在吗"), me, null, 0, false, null, null));
        host.await(() -> main.findViewById(R.id.rv_function));
        EditText input = main.findViewById(R.id.et_input_operation_text);
        input.setText("周末去爬山吗");
        host.settle();
        host.tap(R.id.iv_btn_operation_send);

        Jobs.longPress(host, Jobs.text(host, "周末去爬山吗"));
        host.tapText("转发");
        return main;
    }

    /** In the forward picker, picks the friend by name, and sends from the forward popup back on the chat screen. */
    private void forwardTo(String friend, Class<? extends android.app.Activity> chatScreen) throws Exception {
        host.runUntil(com.meldevel.assemblechat.activity.chat.InitiateGroupChatActivity.class);
        host.tapText(friend);
        host.runUntil(chatScreen);
        host.tap(R.id.tv_btn_popup_transmit_send);
    }

    /** Opens the settings drawer of the chat that shows the text; answers the drawer. */
    private android.view.View openDrawer(String shown) throws Exception {
        android.view.View pane = Jobs.text(host, shown);
        while (pane.getId() != R.id.dl_chat_right) {
            pane = (android.view.View) pane.getParent();
        }
        host.tap(AppHost.find(pane, com.meldevel.assemblechat.view.ACTitleBar.class).getRightView());
        Jobs.frames(host);
        return pane;
    }

    /** The conversation list of the main screen's group tab. */
    private static androidx.recyclerview.widget.RecyclerView groupRows(MainCrazeActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.meldevel.assemblechat.test.SingleOrGroupChatFragment && f.isVisible()) {
                return f.requireView().findViewById(R.id.rv_conversation);
            }
        }
        return null;
    }
}
