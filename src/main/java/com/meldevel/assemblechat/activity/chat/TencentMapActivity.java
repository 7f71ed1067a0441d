/*
 * Lets the user pick a place on a Tencent map: it gets the device position, or the map centre when
 * location permission is refused, centres the map there and fills a RecyclerView with nearby
 * places. Control runs from initView through checkLocationPermissions to either startLocation,
 * whose one-shot listener moves the camera and runs a keyword search, or loadDefaultLocation. Both
 * paths end in latLngToText, whose reverse-geocoding callback replaces the shared mList and resets
 * the selection to the first row. searchPlace feeds its first hit back into moveMap with searching
 * on, so its own rows are then overwritten by a reverse geocode around that hit. Tapping a row
 * only moves the camera and leaves the list as it is.
 */
package com.meldevel.assemblechat.activity.chat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.adapter.RvLocationAdapter;
import com.meldevel.assemblechat.activity.chat.event.TencentMapEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.NearbyLocationBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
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
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound view fields below are set by the base framework; initView relies on rlMap and
 * mRecyclerView already being set when it runs.
 */
@BindAction(TencentMapEvent.class)
@BindLayout(R.layout.activity_map)
public class TencentMapActivity extends ACBaseActivity {
    private static final String TAG = "TencentMapActivity";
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
     * Built over mList and handed mList again through setData after each successful search or
     * reverse geocode.
     */
    public RvLocationAdapter mAdapter;

    public TencentMap tencentMap;
    public TencentLocationManager mLocationManager;
    public MapActivity.MyTencenLocationListener locationListener;
    private MyTencentLocationListener singleLocationListener;
    public TextureMapView mapView;
    /**
     * True only after loadDefaultLocation; while true, the duplicate-position check in
     * onLocationChanged is bypassed, and the first processed fix sets it back to false.
     */
    public boolean isLocationAlive = false;
    public boolean mapIsFingerScroll = false;
    /**
     * Holds the last device fix, or the map centre when permission is missing; searchPlace centres
     * its nearby search on this field rather than on a parameter, so it must be set first.
     */
    public LatLng locationLatLng;
    //是否有权限
    public boolean mHavePermissions = false;
    //是否点击过列表项
    public boolean mIsAdapterClick = false;
    /**
     * Rows shown by the list; each successful search or reverse geocode clears and refills it, and
     * the row click callback reads it by position.
     */
    public List<NearbyLocationBean> mList = new ArrayList<>();

    /**
     * Both fine and coarse location are requested, and the permission callback counts as success
     * only when every entry is granted.
     */
    public List<String> mPermissionsList = new ArrayList<String>() {{
        add(Manifest.permission.ACCESS_FINE_LOCATION);
        add(Manifest.permission.ACCESS_COARSE_LOCATION);
    }};

    /**
     * Starts the picker for a result with request code 1011 and plays the enter animation on the
     * calling activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TencentMapActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Same as above, but the result comes back through the caller's ActivityResultLauncher instead
     * of a request code.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> arl) {
        Intent intent = new Intent(activity, TencentMapActivity.class);
        arl.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.TencentMap_Location", null);
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        //定义地图
        mapView = new TextureMapView(this);
        rlMap.addView(mapView);
        tencentMap = mapView.getMap();

        initRecyclerView();
        // Runs last, after the list is ready, because both permission outcomes fill the list
        // through mAdapter.
        checkLocationPermissions();
    }

    private void initRecyclerView() {
        mAdapter = new RvLocationAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setCallback(position -> {
            mIsAdapterClick = true;
            Log.e("地图移动事件", "onSuccess: 333列表点击");
            // Selection is set before the camera moves; with isNeedSearch false no request is
            // sent, so tapping row 3 highlights row 3 and keeps the same rows.
            mAdapter.setSelectPosition(position);
            moveMap(mList.get(position).latLng, false);//移动地图;此处不可为true,否则会再次请求周边数据并刷新mList,导致点击没有效果
        });
    }

    //检查定位权限
    public void checkLocationPermissions() {
        PermissionX.init(this)//传入一个FragmentActivity或Fragment
                .permissions(mPermissionsList)//权限的集合
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {   //权限都申请通过了
                        mHavePermissions = true;
                        startLocation();//开始定位
                    } else {    //未申请成功的权限
                        mHavePermissions = false;
                        loadDefaultLocation();//加载默认本地数据(未开启定位权限时)
                        ToastUtils.show("缺少定位权限");
                    }
                });
    }

    private void loadDefaultLocation() {
        LogUtil.i("没有定位权限，加载默认数据");
        ivTuding.setVisibility(View.VISIBLE);
        // Setting this lets a later location fix through the duplicate filter even if it matches
        // locationLatLng.
        isLocationAlive = true;
        // Converts the centre pixel of rlMap into coordinates, e.g. a 1080×1600 container gives
        // the point (540, 800), then reverse geocodes it to fill the list.
        locationLatLng = tencentMap.getProjection().fromScreenLocation(new Point(rlMap.getWidth() / 2, rlMap.getHeight() / 2));
        latLngToText(locationLatLng);
        Log.d(TAG, "loadDefaultLocation: ");
    }

    public void startLocation() {
        mLocationManager = TencentLocationManager.getInstance(this);
        // Fixes are requested in GCJ-02 coordinates.
        mLocationManager.setCoordinateType(TencentLocationManager.COORDINATE_TYPE_GCJ02);
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setInterval(3000);//3s
        request.setRequestLevel(4);
        request.setAllowGPS(true);
        request.setIndoorLocationMode(true);
        //第二个参数就是设置腾讯地图的监听。第三个参数是这个回调方法所处在的线程(第二个参数监听管理的Looper对象)。Looper.getMainLooper() 主线程
        singleLocationListener = new MyTencentLocationListener();
        // A single fresh fix, delivered on the main thread so the listener can touch views and the
        // map directly; the listener is kept in a field so onDestroy can unregister it.
        mLocationManager.requestSingleFreshLocation(request, singleLocationListener, Looper.getMainLooper());
    }

    class MyTencentLocationListener implements TencentLocationListener {
        /**
         * Kept across callbacks of this listener instance: the first fix adds a half-transparent
         * marker, later fixes update it in place.
         */
        private Marker marker;

        @Override
        public void onLocationChanged(TencentLocation location, int error, String reason) {
            // Exact double comparison: if locationLatLng is (31.23, 121.47) and the fix is exactly
            // the same while isLocationAlive is false, nothing happens; any tiny difference
            // passes.
            if (!isLocationAlive && locationLatLng != null &&
                    (locationLatLng.latitude == location.getLatitude() && locationLatLng.longitude == location.getLongitude())) {//地址改变时才移动地图（要过滤重复的位置）
                Log.i(TAG, "位置回调，但是位置没有变化，不移动地图");
                return;
            }
            isLocationAlive = false;
            Log.i(TAG, "位置发生变化,经纬度=" + location.getLatitude() + "," + location.getLongitude()
                    + ",address=" + location.getAddress() + ",name=" + location.getName());
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            LogUtil.i("位置发生变化,经纬度=" + locationLatLng.getLatitude() + "," + locationLatLng.getLongitude());
            // With search on this starts a reverse geocode at the fix, and searchPlace below
            // starts a second request; both callbacks rewrite mList, so the rows come from
            // whichever finishes last.
            moveMap(locationLatLng, true);
            MarkerOptions options = new MarkerOptions(locationLatLng);
            options.alpha(0.5f);

            if (null != marker) {
                marker.setMarkerOptions(options);
                System.out.println("marker != null");
            } else {
                System.out.println("marker == null");
                marker = tencentMap.addMarker(options);
            }
            ivTuding.setVisibility(View.VISIBLE);
            // Uses the fix's place name as the keyword; locationLatLng was updated above, so the
            // nearby area is centred on this fix.
            searchPlace(location.getName());//移动地图地点搜索
        }

        @Override
        public void onStatusUpdate(String s, int i, String s1) {
        }
    }

    public void moveMap(LatLng latLng, boolean isNeedSearch) {
        Log.i(TAG, "移动地图的坐标" + latLng.toString());
        // Animates to zoom level 16 with no tilt and no rotation.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 0, 0));
        tencentMap.animateCamera(cameraUpdate);
        // Only searching callers trigger a reverse geocode; row clicks pass false so their list
        // survives.
        if (isNeedSearch)//只有true时才根据新坐标查找周边

            latLngToText(latLng);

    }

    /**
     * 地点搜索
     */
    public void searchPlace(String s) {
        Log.i(TAG, "地点搜索关键字=" + s);
        progressBar.setVisibility(View.VISIBLE);
        mapIsFingerScroll = true;
        TencentSearch search = new TencentSearch(this);
        //周边检索参数类
        SearchParam searchParam = new SearchParam(s,
                new SearchParam.Nearby(locationLatLng, 100));

        // Asks for the first page of up to 20 results.
        searchParam.pageIndex(1);
        //每页条数
        searchParam.pageSize(20);

        //异步请求
        search.search(searchParam, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {
                //当请求成功时回调
                SearchResultObject searchResultObject = (SearchResultObject) baseObject;
                // Null data keeps the previous rows; an empty result falls to the else branch,
                // where the cleared list is handed to the adapter, leaving it empty.
                if (searchResultObject.data == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                mList.clear();
                Log.e("地图移动事件", "onSuccess: 444搜索");
                if (searchResultObject.data.size() > 0) {   //搜索时刷新地图,有数据else用查询的集合替换适配器数据
                    searchResultObject.data.forEach(data -> {
                        NearbyLocationBean locationBean = new NearbyLocationBean();
                        locationBean.latLng = data.latLng;
                        locationBean.title = data.title;
                        locationBean.address = data.address;
                        mList.add(locationBean);
                    });

                    if (mList.size() > 0) {
                        mAdapter.setData(mList);
                        mAdapter.setSelectPosition(0);
                        // Searching again hands control to latLngToText, whose callback clears
                        // mList and replaces these keyword results with places around the first
                        // hit.
                        moveMap(mList.get(0).latLng, true);//移动地图至第一个结果并查找其周边
                    }
                } else {
                    mAdapter.setData(mList);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                //请求失败时回调
                progressBar.setVisibility(View.GONE);
                // On failure the spinner is hidden and the rows stay unchanged.
                Log.i(TAG, "搜索错误i=" + i + ",s=" + s);
            }
        });
    }

    /**
     * 指定地理位置坐标 查找周边
     */
    public void latLngToText(LatLng latLng) {//地图中心点位置
        Log.e("地图移动事件", "onSuccess: 555latLngToText方法");
        progressBar.setVisibility(View.VISIBLE);
        TencentSearch search = new TencentSearch(this);
        Geo2AddressParam param = new Geo2AddressParam(latLng);
        //控制返回结果是否包含周边poi列表
        param.getPoi(true);
        search.geo2address(param, new HttpResponseListener<BaseObject>() {
            @Override
            public void onSuccess(int i, BaseObject baseObject) {//这里因为是逆向地址解析,所以获取两个数据坐标点和周边列表集合
                //当请求成功时回调
                Geo2AddressResultObject geo2AddressResultObject = (Geo2AddressResultObject) baseObject;

                Log.i(TAG, "逆地址解析返回的poi数量=" + geo2AddressResultObject.result.poi_count + ",address=" + geo2AddressResultObject.result.address);
                //对result进行处理
                if (geo2AddressResultObject.result.pois == null) {
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                Log.e("地图移动事件", "onSuccess: 111数据接收");
                // Rows are replaced wholesale and selection reset to the first row, whatever was
                // selected before.
                mList.clear();
                for (Poi poi : geo2AddressResultObject.result.pois) {
                    Log.i(TAG, "逆地址解析返回的poi数据，address=" + poi.address + "，title=" + poi.title + ",_distance=" + poi._distance);
                    NearbyLocationBean locationBean = new NearbyLocationBean();
                    locationBean.latLng = poi.latLng;
                    locationBean.title = poi.title;
                    locationBean.address = poi.address;
                    mList.add(locationBean);
                }

                mAdapter.setData(mList);
                mAdapter.setSelectPosition(0);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(int i, String s, Throwable throwable) {
                //请求失败时回调
                progressBar.setVisibility(View.GONE);
                LogUtil.e(s);
                LogUtil.e("地址解析失败错误码： :" + i);
                // The service's message is shown to the user; the rows stay as they were.
                ToastUtils.show(s);
            }

        });

    }

    public void searchPlaceNameEmpty() {
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }

    @Override
    public void onEventException(String type, AosData response, Throwable t) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // mapView is null until initView creates it, so each lifecycle forward is guarded.
        if (mapView != null) {
            mapView.onStart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        // mLocationManager is only set in startLocation, which runs only when permission was
        // granted.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(singleLocationListener);
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
