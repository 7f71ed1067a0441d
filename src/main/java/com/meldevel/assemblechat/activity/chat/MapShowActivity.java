/*
 * Displays one location passed through the three intent extras that start sets. The
 * 'title;address' text is split into two labels, and the coordinates place a marker on a
 * TextureMapView built in code and added to rl_map. The camera centres on the point at zoom 16
 * when the screen opens and again on each tap of the location bar. Go hands a geo: URI to an
 * external app. The lifecycle overrides forward each stage to mapView after the superclass call.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.hjq.toast.ToastUtils;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

/**
 * Shows a received location message: a marker on the map with the place's title and address.
 * Go hands the point to a navigation app.
 */
@BindLayout(R.layout.activity_show_map)
public class MapShowActivity extends ACBaseActivity {

    @BindView(R.id.rl_map)
    public RelativeLayout rlMap;

    @BindView(R.id.rl_location)
    public RelativeLayout rlLocation;

    @BindView(R.id.tv_address_title)
    public TextView tvAddressTitle;

    @BindView(R.id.tv_address)
    public TextView tvAddress;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R.id.btn_go)
    public AppCompatButton btnGo;

    private TextureMapView mapView;
    private TencentMap tencentMap;
    private LatLng mLatLng;
    private String mTitle;

    /**
     * @param titleAndAddress 位置消息的描述 "title;address"
     */
    public static void start(Activity activity, String titleAndAddress, double latitude, double longitude) {
        // The extras are keyed by position: 1 is the text, 2 the latitude and 3 the longitude;
        // initView reads the same keys.
        Intent intent = new Intent(activity, MapShowActivity.class);
        intent.putExtra("key_Parames_1", titleAndAddress);
        intent.putExtra("key_Parames_2", latitude);
        intent.putExtra("key_Parames_3", longitude);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        // Requires key_Parames_1, which start always sets. For example, 'Park;1 Main St' gives
        // title 'Park' and address '1 Main St'. Text without ';' leaves the address empty, and
        // with more than one ';' only the second part is shown.
        String[] split = getIntent().getStringExtra("key_Parames_1").split(";");
        mTitle = split[0];
        tvAddressTitle.setText(mTitle);
        tvAddress.setText(split.length > 1 ? split[1] : "");
        // Missing coordinates default to 0,0.
        mLatLng = new LatLng(getIntent().getDoubleExtra("key_Parames_2", 0),
                getIntent().getDoubleExtra("key_Parames_3", 0));

        // mapView is non-null only from here on, and the lifecycle overrides below dereference it.
        mapView = new TextureMapView(this);
        rlMap.addView(mapView);
        tencentMap = mapView.getMap();
        tencentMap.addMarker(new MarkerOptions(mLatLng));
        moveToPlace();

        rlLocation.setOnClickListener(v -> moveToPlace());
        tvCancel.setOnClickListener(v -> finishWithAnimation());
        btnGo.setOnClickListener(v -> navigate());
    }

    private void moveToPlace() {
        // Zoom 16, with no tilt and no rotation.
        tencentMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(mLatLng, 16, 0, 0)));
    }

    private void navigate() {
        // For example, latitude 31.2, longitude 121.5 and title 'Park' give
        // geo:31.2,121.5?q=31.2,121.5(Park). The title is URI-encoded so spaces or ';' do not
        // break the query.
        Uri uri = Uri.parse("geo:" + mLatLng.latitude + "," + mLatLng.longitude
                + "?q=" + mLatLng.latitude + "," + mLatLng.longitude + "(" + Uri.encode(mTitle) + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            ToastUtils.show("未找到可用的地图应用");
        }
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
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each stage is forwarded after the superclass call so the map view follows the activity's
        // lifecycle.
        mapView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mapView.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
