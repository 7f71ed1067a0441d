/*
 * Adds a stranger as a friend from their profile. One account logs in through the app's models and
 * the app is launched signed in as another. That account messages in through its own IM client,
 * and the test opens the sender's profile from the chat pane. It then asks to add them with both
 * moments switches turned on and expects the success toast back on the main screen. Each step
 * waits for the screen it needs before tapping.
 */
package com.meldevel.assemblechat.activity.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.ReferrerPopup;
import com.meldevel.assemblechat.network.AppLogin;
import com.tencent.imsdk.v2.ImPeer;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A stranger who wrote is added from the profile behind their avatar, with both moments switches on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddFriendJobTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.addfriend")
    public void strangerIsAskedFromTheProfileWithBothSwitchesOn() throws Exception {
        // Logging the stranger in first gives the server an account for that phone, which
        // accountOfPhone reads below.
        AppLogin.smsLogin("13900002052");
        MainCrazeActivity main = host.launchSignedIn("13900002051");
        String me = host.server.api().accountOfPhone("13900002051");
        ImPeer stranger = new ImPeer(host.server.api().accountOfPhone("13900002052"));
        // The message comes from the stranger's own client, so it opens a conversation whose chat
        // pane holds their avatar.
        stranger.run(() -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("hello, add me?"), me, null, 0, false, null, null));
        // Lets the message arrive and draw before the popup over the main screen is closed.
        host.settle();
        ReferrerPopup.close(host, main);
        // The sender's avatar on the message in the chat pane opens the profile.
        host.tap(R.id.iv_include_chat_userhead);
        ImMemberInfoActivity card = host.runUntil(ImMemberInfoActivity.class);
        // a stranger's card offers adding, not calling or messaging
        host.await(() -> card.mImUserInfo);
        // isShown is false when the view or any of its parents is hidden.
        assertFalse(card.findViewById(R.id.tv_btn_homepage_call).isShown() || card.findViewById(R.id.tv_btn_homepage_message).isShown());
        host.tap(R.id.tv_btn_homepage_addaddressbook);

        AddFriendActivity add = host.runUntil(AddFriendActivity.class);
        host.tap(R.id.switch_btn_addfriend_nohelook);
        host.tap(R.id.switch_btn_addfriend_nolookhe);
        // Both switches start off, so each single tap must leave them checked.
        assertTrue(add.switchNohelook.isChecked() && add.switchNolookhe.isChecked());
        add.etContent.setText("hi, it's 2051");
        host.tap(R.id.tv_btn_addfriend_accomplish);

        host.runUntil(MainCrazeActivity.class);
        // The toast is read only after the main screen is back on top.
        assertEquals(add.getString(R.string.str_text_pouch_addsucceed), ShadowToast.getTextOfLatestToast());
    }
}
