package com.meldevel.assemblechat.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;
import com.tencent.imsdk.v2.ImPeer;
import com.tencent.imsdk.v2.V2TIMLocationElem;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

/** Sending a location in chat: the user's position and the places around it come from the stand-ins' settings. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LocationJobTest {

    @Rule
    public final AppHost host = new AppHost();

    @After
    public void clearSettings() {
        System.clearProperty("assemblechat.location");
        System.clearProperty("assemblechat.places");
    }

    /**
     * The user drags the map north from their position, so the place under the pin is picked, and sends it; the other
     * user gets it, and a place the other user sends back opens on the map.
     */
    @Test
    @Config(instrumentedPackages = "process.location.send")
    public void placePickedOnTheMapReachesTheOtherUser() throws Exception {
        System.setProperty("assemblechat.location", "39.9087,116.3975");
        System.setProperty("assemblechat.places", "天安门|北京市东城区东长安街|39.9087|116.3975;"
                + "端门|北京市东城区景山前街4号|39.9110|116.3974;天安门广场|北京市东城区广场东侧路|39.9055|116.3976");
        AppLogin.smsLogin("13900002441");
        String other = host.server.api().accountOfPhone("13900002441");
        ImPeer phone = new ImPeer(other);
        List<V2TIMMessage> received = phone.inbox();
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        MainCrazeActivity main = host.launchSignedIn("13900002442");
        String me = host.server.api().accountOfPhone("13900002442");
        closeInviteOffer();
        // once the (empty) conversation list is shown, the other user writes
        host.await(() -> AppHost.withText(main.getWindow().getDecorView(), "暂无会话"));
        phone.run(() -> V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("where are you?"), me, null, 0, false, null, null));

        // the chat pane (opened on the other user's message) offers camera, photo, ..., search, location, card
        RecyclerView functions = host.await(() -> main.findViewById(R.id.rv_function));
        host.tap(functions.getChildAt(7).findViewById(R.id.functionIcon));
        TencentMapActivity map = host.runUntil(TencentMapActivity.class);
        // the places near the user's position, nearest first and chosen
        assertEquals("天安门", firstPlace(map));

        drag(host.await(() -> AppHost.find(map.getWindow().getDecorView(), TextureMapView.class)), 300);
        assertEquals("端门", host.await(() -> "端门".equals(firstPlace(map)) ? "端门" : null));
        host.screenshot(map, "picked");
        host.tap(R.id.btn_send);
        host.runUntil(MainCrazeActivity.class);

        V2TIMMessage got = host.await(() -> received.stream().filter(m -> m.getLocationElem() != null).findFirst().orElse(null));
        V2TIMLocationElem location = got.getLocationElem();
        assertEquals("端门;北京市东城区景山前街4号", location.getDesc());
        assertEquals(39.9110, location.getLatitude(), 1e-9);
        assertEquals(116.3974, location.getLongitude(), 1e-9);
        assertEquals(me, got.getSender());

        // the other user answers with a place of theirs; the user opens it on the map
        phone.run(() -> V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager()
                .createLocationMessage("景山公园;北京市西城区景山西街44号", 116.3966, 39.9250), me, null, 0, false, null, null));
        host.tap(host.await(() -> AppHost.withText(main.getWindow().getDecorView(), "景山公园")));
        MapShowActivity shown = host.runUntil(MapShowActivity.class);
        assertEquals("北京市西城区景山西街44号", ((TextView) shown.findViewById(R.id.tv_address)).getText().toString());
        CameraPosition camera = AppHost.find(shown.getWindow().getDecorView(), TextureMapView.class).getMap().getCameraPosition();
        assertEquals(39.9250, camera.target.latitude, 1e-9);
        assertEquals(116.3966, camera.target.longitude, 1e-9);
    }

    /** The title of the first place listed, once the list is filled and its first place chosen. */
    private static String firstPlace(TencentMapActivity map) {
        return map.mList.isEmpty() || !map.mList.get(0).isSelect ? null : map.mList.get(0).title;
    }

    /** A finger that presses the middle of the view, moves dy pixels down (up when negative) and lifts. */
    private void drag(View view, float dy) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Activity activity = host.top();
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * i, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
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
