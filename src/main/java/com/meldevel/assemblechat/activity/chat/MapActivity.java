/*
 * Location picker for chat. initView wires the list, the locate bar and the search box, then asks
 * for location permission. Once permission is granted, startLocation requests one GCJ-02 fix; its
 * listener stores the fix in locationLatLng and reverse-geocodes it through latlngToText. That
 * call and the keyword search both rebuild mList from their response and preselect the first row
 * through showList, so whichever response arrives last decides the list. A keyword search only
 * works after a fix exists.
 */
package com.meldevel.assemblechat.activity.chat;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.RvLocationAdapter;
import com.meldevel.assemblechat.activity.chat.event.MapEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.NearbyLocationBean;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.httpresponse.Poi;
import com.tencent.lbssearch.object.param.Geo2AddressParam;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.Geo2AddressResultObject;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Location picker: the user's fix or a keyword search around it fills the list of nearby places,
 * and Send (MapEvent) returns the selected one to the caller (code 2001, "key_Bean").
 * The map area stays a plain view: the Tencent map view needs its native engine, so this screen
 * shows no live map and MapEvent's map listeners ("S.Init. Map_Location") are not hooked;
 * tencentMap stays null.
 */
@BindAction(MapEvent.class)
@BindLayout(R.layout.activity_map)
public class MapActivity extends ACBaseActivity {

    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    @BindView(R.id.rl_map)
    public RelativeLayout rlMap;

    @ActOnClick(method = "onSend", value = R.id.btn_send)
    public AppCompatButton btnSend;

    @BindView(R.id.rl_location)
    public RelativeLayout rlLocation;

    @ActOnClick(method = "onCancel", value = R.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R.id.et_input)
    public EditText etInput;

    @BindView(R.id.pb_loading)
    public ProgressBar progressBar;

    @BindView(R.id.iv_tuding)
    public ImageView ivTuding;

    @BindView(R.id.rv_poi)
    public RecyclerView mRecyclerView;
    /**
     * Holds the same mList object; showList hands it over again after each refill.
     */
    public RvLocationAdapter mAdapter;

    public TencentMap tencentMap;
    public TencentLocationManager mLocationManager;
    public boolean isLocationAlive = false;
    public boolean mapIsFingerScrll = false;
    /**
     * Set from the latest permission result; while it is false, the locate bar asks for permission
     * again instead of locating.
     */
    public boolean mHavePermissions = false;
    /**
     * Null until the first successful fix, and searchFormTencen refuses to run without it; each
     * later fix replaces it.
     */
    public LatLng locationLatLng;
    /**
     * The one list behind the adapter; both result callbacks clear and refill it in place.
     */
    public List<NearbyLocationBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        mAdapter = new RvLocationAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // A tap only moves the selection; it does not search or relocate.
        mAdapter.setCallback(position -> mAdapter.setSelectPosition(position));

        rlLocation.setOnClickListener(v -> {
            if (mHavePermissions) {
                startLocation();
            } else {
                checkLocationPermissions();
            }
        });
        // Only the search action with non-blank text starts a search. Returning false lets the
        // default editor action handling proceed.
        etInput.setOnEditorActionListener((v, actionId, event) -> {
            String key = etInput.getText().toString().trim();
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(key)) {
                searchFormTencen(key);
            }
            return false;
        });
        // Runs on each creation, so the screen fills with places around the user as soon as
        // permission is granted.
        checkLocationPermissions();
    }

    private void checkLocationPermissions() {
        PermissionX.init(this)
                .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    // allGranted needs both fine and coarse location; a partial grant counts as no
                    // permission here.
                    mHavePermissions = allGranted;
                    if (allGranted) {
                        startLocation();
                    } else {
                        ToastUtils.show("缺少定位权限");
                    }
                });
    }

    public void startLocation() {
        mLocationManager = TencentLocationManager.getInstance(this);
        // Coordinates come back in GCJ-02, and they are passed unchanged to the search and
        // reverse-geocoding calls.
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setAllowGPS(true);
        // Asks for one fix only, delivered on the main looper, so the listener may update views
        // directly.
        mLocationManager.requestSingleFreshLocation(request, new MyTencenLocationListener(), Looper.getMainLooper());
    }

    /**
     * The single fix becomes the search centre; the places around it fill the list.
     */
    public class MyTencenLocationListener implements TencentLocationListener {
        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // On error nothing changes: any previous locationLatLng stays in use and the list is
            // untouched.
            if (error != TencentLocation.ERROR_OK) {
                LogUtil.e("定位失败：" + reason);
                return;
            }
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The pin is shown once a fix exists.
            ivTuding.setVisibility(View.VISIBLE);
            latlngToText(locationLatLng);
        }

        @Override
        public void onStatusUpdate(String name, int status, String desc) {
        }
    }

    /**
     * 关键字搜索定位点周边，结果替换列表并选中第一项
     */
    public void searchFormTencen(String key) {
        if (locationLatLng == null) {
            ToastUtils.show("缺少定位权限");
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // Searches within 1000 m of the last fix and takes the first page of up to 20 results;
        // later pages are never requested.
        SearchParam searchParam = new SearchParam(key, new SearchParam.Nearby(locationLatLng, 1000));
        searchParam.pageIndex(1);
        searchParam.pageSize(20);
        new TencentSearch(this).search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int code, BaseObject baseObject) {
                progressBar.setVisibility(View.GONE);
                // A null data list keeps the previous rows.
                SearchResultObject result = (SearchResultObject) baseObject;
                if (result.data == null) {
                    return;
                }
                // Replaces rather than appends; an empty result clears the list, and showList then
                // selects nothing.
                mList.clear();
                for (SearchResultObject.SearchResultData data : result.data) {
                    mList.add(toBean(data.latLng, data.title, data.address));
                }
                showList();
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                progressBar.setVisibility(View.GONE);
                LogUtil.e("地点搜索失败：" + code + "," + msg);
            }
        });
    }

    /**
     * 逆地址解析：坐标周边的地点替换列表并选中第一项
     */
    public void latlngToText(LatLng latLng) {
        progressBar.setVisibility(View.VISIBLE);
        Geo2AddressParam param = new Geo2AddressParam(latLng);
        // Asks the reverse geocoder to include nearby POIs, which become the rows.
        param.getPoi(true);
        new TencentSearch(this).geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int code, BaseObject baseObject) {
                progressBar.setVisibility(View.GONE);
                Geo2AddressResultObject result = (Geo2AddressResultObject) baseObject;
                // A missing result or POI list leaves the list as it was.
                if (result.result == null || result.result.pois == null) {
                    return;
                }
                mList.clear();
                for (Poi poi : result.result.pois) {
                    mList.add(toBean(poi.latLng, poi.title, poi.address));
                }
                showList();
            }

            @Override
            public void onFailure(int code, String msg, Throwable throwable) {
                progressBar.setVisibility(View.GONE);
                LogUtil.e("地址解析失败：" + code + "," + msg);
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Rows carry only position, title and address.
     */
    private NearbyLocationBean toBean(LatLng latLng, String title, String address) {
        NearbyLocationBean bean = new NearbyLocationBean();
        bean.latLng = latLng;
        bean.title = title;
        bean.address = address;
        return bean;
    }

    private void showList() {
        mAdapter.setData(mList);
        // Preselects the first place; an empty list skips selection.
        if (mList.size() > 0) {
            mAdapter.setSelectPosition(0);
        }
    }

    @Override
    protected void initData() {
    }

    /**
     * Returns false for every view; this screen's clicks go through the listeners set in initView
     * and the click annotation.
     */
    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String type, AosData response, Throwable t) {
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
