/*
 * Drives MapActivity as an activity started for a result. A plain caller starts it with request
 * code 1011, Robolectric builds it from the captured intent, and the test fills its place list
 * directly. It then picks a row through the adapter callback, presses send, and reads the result
 * code and the LocationMessage serialized under "key_Bean".
 */
package com.meldevel.assemblechat.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.NearbyLocationBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    /**
     * A list entry with only position, title and address set; its other fields keep their
     * defaults.
     */
    private static NearbyLocationBean place(double lat, double lng, String title, String address) {
        NearbyLocationBean bean = new NearbyLocationBean();
        bean.latLng = new LatLng(lat, lng);
        bean.title = title;
        bean.address = address;
        return bean;
    }

    @Test
    public void sendReturnsThePlaceChosenInTheListToTheCaller() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        caller.startActivityForResult(new Intent(caller, MapActivity.class), 1011);
        // Building MapActivity from the captured intent gives it the intent of a real start, so
        // its setResult is recorded as the answer to that request.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        MapActivity map = Robolectric.buildActivity(MapActivity.class, request.intent).setup().get();

        // the places a search around the user's position would list
        map.mList.add(place(39.908, 116.397, "天安门", "北京市东城区东长安街"));
        map.mList.add(place(39.915, 116.404, "故宫博物院", "北京市东城区景山前街4号"));
        // The adapter shows the same two entries that the activity's list holds.
        map.mAdapter.setData(map.mList);

        // the user taps the second place (a row's tap reaches the adapter's callback), then sends
        map.mAdapter.getCallback().onItemClick(1);
        map.findViewById(R.id.btn_send).performClick();

        assertTrue(map.isFinishing());
        // The result code the caller tells a sent place by.
        assertEquals(2001, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        LocationMessage sent = (LocationMessage) result.getSerializableExtra("key_Bean");
        assertEquals("故宫博物院", sent.title);
        assertEquals("北京市东城区景山前街4号", sent.address);
        // A delta of 0 requires the coordinates to reach the message unchanged from the chosen
        // entry's LatLng.
        assertEquals(39.915, sent.latitude, 0);
        assertEquals(116.404, sent.longitude, 0);
    }
}
