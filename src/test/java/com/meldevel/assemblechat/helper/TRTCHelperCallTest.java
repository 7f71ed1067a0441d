package com.meldevel.assemblechat.helper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.model.IntentParams;
import com.meldevel.assemblechat.thirdparty.tencent.trtc.ui.audio.TRTCAudioCallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TRTCHelperCallTest {

    @Test
    public void singleAudioCallToAFriendOpensTheCallScreenAsCaller() {
        UserInfo me = new UserInfo();
        me.account = "caller";
        me.userSig = "sig-caller";
        LoginModel.getInstance().setTokenData("{\"access_token\":\"t-" + me.account + "\"}");
        LoginModel.getInstance().saveUserInfo(me);
        ImUserInfoBean friend = new ImUserInfoBean();
        friend.setAccount("callee");
        DbHelper.getInstance().saveFriendInfo(friend);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TRTCHelper.getInstance().startAudioCall(activity, false, "callee");
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TRTCAudioCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(TRTCAudioCallActivity.TYPE_CALL, started.getIntExtra("type", 0));
        IntentParams params = (IntentParams) started.getSerializableExtra("user_model");
        assertEquals("callee", params.mUserModels.get(0).userId);
        assertEquals("sig-caller", params.mUserModels.get(0).userSig);
    }
}
