/*
 * Drives the location picker. initListener wires the locate button, map gestures, camera moves and
 * the search field, and onSend returns the chosen place to the caller. A finger scroll clears the
 * search text and sets mapIsFingerScrll, which the camera listener reads to decide whether to
 * reverse-geocode the new map center. Locating, geocoding and searching are each gated on
 * mHavePermissions.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.MapActivity;
import com.meldevel.assemblechat.entity.NearbyLocationBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

public class MapEvent extends ActController<MapActivity> {

    public MapEvent(MapActivity act) {
        super(act);
    }

    @EvtNormal("S.Init. Map_Location")
    public void initListener(AosData data) {
        // Without permission the tap does nothing.
        that.rlLocation.setOnClickListener(v ->
        {
            if (that.mHavePermissions) {
                that.startLocation();
            }
        });

        that.tencentMap.addTencentMapGestureListener(new TencentMapGestureListener() {
            @Override
            public void onMapStable() {
            }

            @Override
            public boolean onDown(float x, float y) {
                return false;
            }

            @Override
            public boolean onUp(float x, float y) {
                return false;
            }

            @Override
            public boolean onSingleTap(float x, float y) {
                return false;
            }

            @Override
            public boolean onDoubleTap(float x, float y) {
                return false;
            }

            // Clears the search text and records that the map was dragged by finger, for
            // onCameraChangeFinished to read. Returning false does not consume the gesture.
            @Override
            public boolean onScroll(float x, float y) {

                that.etInput.setText("");

                that.mapIsFingerScrll = true;
                return false;
            }

            @Override
            public boolean onLongPress(float x, float y) {
                return false;
            }

            @Override
            public boolean onFling(float v, float v1) {
                return false;
            }
        });

        that.tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {


            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                // Marks isLocationAlive, then geocodes the new target when the list is null or
                // empty, or when it has entries and mapIsFingerScrll is set. For example, with
                // five results and mapIsFingerScrll false, no lookup runs; with an empty list it
                // runs either way.
                if (that.mHavePermissions) {
                    LogUtil.i("地图移动完成" + cameraPosition.toString());
                    that.isLocationAlive = true;
                    if (that.mList != null && that.mList.size() > 0) {
                        if (that.mapIsFingerScrll) {
                            that.latlngToText(cameraPosition.target);
                        }
                    } else {
                        that.latlngToText(cameraPosition.target);
                    }
                }

            }
        });

        // Only the search action with non-blank text starts a query: "  cafe " searches "cafe",
        // while "   " trims to empty and is skipped. Returning false leaves the editor action
        // unconsumed.
        that.etInput.setOnEditorActionListener((v, actionId, event) -> {
            if (that.mHavePermissions && actionId == EditorInfo.IME_ACTION_SEARCH) {
                String stringKey = v.getText().toString().trim();
                if (!TextUtils.isEmpty(stringKey)) {
                    that.searchFormTencen(stringKey);
                }
            }
            return false;
        });
    }

    public void onCancel(View v) {
        that.finishWithAnimation();
    }

    /**
     * A null selection shows a toast asking the user to pick a location and stops. Otherwise the
     * bean's coordinates, title and address are copied into a LocationMessage, put under
     * "key_Bean" and passed to finishWithAnimation with 2001. The receiving side must read the
     * same key.
     */
    public void onSend(View v) {
        NearbyLocationBean bean = that.mAdapter.getSelectBean();
        if (bean == null) {
            ToastUtils.show("请选择要发送的位置");
            return;
        }

        LocationMessage locationMessage = new LocationMessage();
        locationMessage.latitude = bean.latLng.latitude;
        locationMessage.longitude = bean.latLng.longitude;
        locationMessage.title = bean.title;
        locationMessage.address = bean.address;

        Intent i = new Intent();
        i.putExtra("key_Bean", locationMessage);
        that.finishWithAnimation(2001, i);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable e) {

    }

    /**
     * Returns the inverse of AntiShake.check, so a flagged click reports false.
     */
    @Override
    public boolean performClick(View view) {
        return AntiShake.check(view) == false;
    }
}
