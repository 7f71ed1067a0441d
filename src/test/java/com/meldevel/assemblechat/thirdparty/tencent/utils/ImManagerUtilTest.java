/*
 * Checks, under Robolectric, that the IM helper's login reports its outcome through the callback
 * and that logout notifies each registered listener. Before each test, setUp writes a fixed app id
 * into the shared constant and initializes the SDK with it, so loginIm runs against an initialized
 * manager. The first test logs in, adds two listeners that remove themselves while being notified,
 * then logs out twice. The second test logs in with an empty signature and expects a failure code
 * and no logged-in user.
 */
package com.meldevel.assemblechat.thirdparty.tencent.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.module_common.constant.ConstantUtil;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ImManagerUtilTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Assigned before initSDK so the SDK and any code that later reads the constant use the
        // same id.
        ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID = 1400000001;
        V2TIMManager.getInstance().initSDK(context, ConstantUtil.ThridParty.Tencent.TENCENT_SDK_APPID, new V2TIMSDKConfig());
    }

    @Test
    public void loginSucceedsAndLogoutReachesEachListenerOnce() {
        // A one-element array lets the anonymous callback write a value the test can read: 0 means
        // no callback ran, 1 means success, -1 means failure.
        int[] result = {0};
        ImManagerUtil.getInstance().loginIm(context, "im_util_user", "sig", new ImLoginCallBack() {
            @Override
            public void onSuccess() {
                result[0] = 1;
            }

            @Override
            public void onFail(int errCode) {
                result[0] = -1;
            }
        });
        // Asserted as soon as loginIm returns, so this passes only if the callback has already
        // fired by then.
        assertEquals(1, result[0]);
        assertEquals("im_util_user", V2TIMManager.getInstance().getLoginUser());

        // Listeners remove themselves inside the callback, as the screens do; both must still be told.
        List<String> heard = new ArrayList<>();
        for (String name : new String[]{"first", "second"}) {
            ImManagerUtil.getInstance().addLogoutImInterface(new ImManagerUtil.LogoutImInterface() {
                @Override
                public void onLogoutImEnd(String r) {
                    heard.add(name + ":" + r);
                    // The listener is removed while logout is still walking the listener list, so
                    // logout has to reach the second listener even though the list changes under
                    // it.
                    ImManagerUtil.getInstance().removeLogoutImInterface(this);
                }
            });
        }
        ImManagerUtil.getInstance().logout();
        assertEquals(2, heard.size());
        assertTrue(heard.contains("first:" + ImManagerUtil.ImLogoutSucceed));
        assertTrue(heard.contains("second:" + ImManagerUtil.ImLogoutSucceed));
        assertNull(V2TIMManager.getInstance().getLoginUser());

        // Both listeners are gone by now, so the count staying at 2 shows that neither is called a
        // second time.
        ImManagerUtil.getInstance().logout();
        assertEquals(2, heard.size());
    }

    @Test
    public void loginWithoutUserSigReportsTheFailureCode() {
        int[] code = {0};
        ImManagerUtil.getInstance().loginIm(context, "im_util_nosig", "", new ImLoginCallBack() {
            @Override
            public void onSuccess() {
                code[0] = 1;
            }

            @Override
            public void onFail(int errCode) {
                code[0] = errCode;
            }
        });
        // Any error code is accepted. The check only rules out 0 (no callback ran) and 1 (the
        // success marker).
        assertTrue(code[0] != 0 && code[0] != 1);
        assertNull(V2TIMManager.getInstance().getLoginUser());
    }
}
