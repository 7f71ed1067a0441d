/*
 * Controller for the map location picker: init wires the locate button, map gestures, camera moves
 * and the search box, and onSend returns the chosen place to the caller. A finished camera move
 * turns the map centre into address text through latLngToText, steered by the activity's flags:
 * mIsAdapterClick skips one lookup after a list tap, and mapIsFingerScroll, set by a drag, is
 * needed once the list has entries.
 */
package com.meldevel.assemblechat.activity.chat.event;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.chat.TencentMapActivity;
import com.meldevel.assemblechat.entity.NearbyLocationBean;
import com.meldevel.assemblechat.thirdparty.tencent.entity.message.LocationMessage;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.TencentMapGestureListener;

public class TencentMapEvent extends ActController<TencentMapActivity> {

    public TencentMapEvent(TencentMapActivity owner) {
        super(owner);
    }

    @EvtNormal("S.Init.TencentMap_Location")
    public void initListener(AosData args) {
        that.rlLocation.setOnClickListener(view -> {
            // Locating starts directly only when permission is held and isLocationAlive is true;
            // otherwise the permission check runs, so a press before any camera move has finished
            // takes the permission path.
            if (that.mHavePermissions && that.isLocationAlive) {
                LogUtil.i("有定位权限，开始定位");
                that.startLocation();
            } else {
                LogUtil.i("没有定位权限，开始请求");
                that.checkLocationPermissions();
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

            @Override
            public boolean onScroll(float x, float y) {
                // A drag clears the search text and marks the move as made by the user; the flag
                // is not reset in this class, so it stays true for later camera moves.
                that.etInput.setText("");
                that.mapIsFingerScroll = true;
                return false;
            }

            @Override
            public boolean onFling(float x, float y) {
                return false;
            }

            @Override
            public boolean onLongPress(float x, float y) {
                return false;
            }
        });
        that.tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinished(CameraPosition cameraPosition) {
                LogUtil.i("地图移动完成" + cameraPosition.toString());
                // Marks the map as settled, which the locate button above checks before starting
                // location.
                that.isLocationAlive = true;
                //附近检索点击后，会移动地图，此时并不需要去走下面的请求
                if (that.mIsAdapterClick) {
                    Log.e("地图移动事件", "onSuccess: 666请求拦截");
                    // Cleared so that only the one move caused by that tap is skipped.
                    that.mIsAdapterClick = false;
                    return;
                }
                // With mList null or empty, every finished move triggers a lookup for the new
                // centre, whether or not the user dragged.
                if (!(that.mList != null && that.mList.size() > 0)) {
                    that.latLngToText(cameraPosition.target);
                } else {
                    //列表已有数据时，只有手指滑动地图后才请求位置
                    if (that.mapIsFingerScroll) {
                        that.latLngToText(cameraPosition.target);
                    }
                }
            }
        });
        that.etInput.setOnEditorActionListener((v, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // Trimmed so input of only spaces counts as empty and starts no search.
                String text = that.etInput.getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    KeyBoardUtils.hideKeyboard(that.etInput);
                    that.searchPlace(text);
                }
            }
            // Returning false leaves the editor action unconsumed, so the default handling still
            // runs after the search.
            return false;
        });
    }

    public void onCancel(View v) {
        that.finishWithAnimation();
    }

    public void onSend(View v) {
        NearbyLocationBean selectBean = that.mAdapter.getSelectBean();
        // With no entry selected in the adapter the user gets a toast and the screen stays open.
        if (selectBean == null) {
            ToastUtils.show("请选择要发送的位置");
            return;
        }
        LocationMessage message = new LocationMessage();
        message.latitude = selectBean.latLng.latitude;
        message.longitude = selectBean.latLng.longitude;
        message.title = selectBean.title;
        message.address = selectBean.address;
        Intent intent = new Intent();
        intent.putExtra("key_Bean", message);
        // The message goes back under key_Bean with result code 2001, and the caller must match
        // both to read it.
        that.finishWithAnimation(2001, intent);
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
