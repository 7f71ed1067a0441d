/*
 * Hosts the server main page, a list whose first three rows are fixed (wallet, weather,
 * recommended goods) and are followed by paged store-or-network rows. initData rebuilds the fixed
 * rows and starts the wallet, goods and store requests. View-model observers then write results
 * into those rows by fixed index and notify the adapter, so the three rows must exist before any
 * result arrives. Location permission decides whether the device position or fixed fallback
 * coordinates are stored and used for the weather request. Child clicks and the adapter callback
 * open a dialog, other screens, or web pages built from HttpApi host prefixes.
 */
package com.meldevel.assemblechat.craze.fragment.server;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PouchActivity;
import com.meldevel.assemblechat.craze.activity.main.MainVideoOrLiveActivity;
import com.meldevel.assemblechat.craze.dialog.PouchIntegralTipDialog;
import com.meldevel.assemblechat.craze.entity.ServerWeatherBean;
import com.meldevel.assemblechat.craze.entity.StoreOrNetworkBean;
import com.meldevel.assemblechat.craze.vm.ServerMainViewModel;
import com.meldevel.assemblechat.databinding.FragmentServerMainBinding;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.module_common.base.BaseVMFragment;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ServerMainFragment extends BaseVMFragment<FragmentServerMainBinding, ServerMainViewModel> {
    public static final String TAG = "ServerMainFragment";
    private ServerMainAdapter serverMainAdapter;
    /**
     * Whether wallet amounts are masked. It is loaded from the saved switch in initPouchData,
     * toggled by the eye button, and copied into row 0 before that row is redrawn.
     */
    private boolean isHide;
    /**
     * Set only on the permission-granted path, when a single location fix is requested.
     */
    private TencentLocationManager mLocationManager;

    public static ServerMainFragment newInstance() {
        Bundle args = new Bundle();
        ServerMainFragment fragment = new ServerMainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {
        // Any successful result from a launched screen, such as the wallet page started with
        // mResultLauncher, reloads the account data.
        super.onSuccessActivityResult(result);
        initPouchData();
    }

    @Override
    protected void initView() {
        // Resets both page counters first so the observers replace content rather than append it.
        // initData then rebuilds the fixed rows and reissues the requests.
        mViewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.goodsPageRfresh();
            mViewModel.shopPageRfresh();
            initData();
        });
        // Load-more at the bottom of the page advances only the store-or-network page and fetches
        // it. Recommended goods page through their own strip.
        mViewBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.goodsPageAdd();
            mViewModel.getStoreAndNetWorkList();
        });
        serverMainAdapter = new ServerMainAdapter();
        // With item animations off, the frequent notifyItemChanged calls on the fixed rows redraw
        // without change animations.
        mViewBinding.rvServerMainList.setItemAnimator(null);
        mViewBinding.rvServerMainList.setAdapter(serverMainAdapter);
        serverMainAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.btn_pouch_integral_tip:
                    //积分说明
                    new XPopup.Builder(mContext)
                            .isLightNavigationBar(false)
                            .asCustom(new PouchIntegralTipDialog(mContext)).show();
                    break;
                case R.id.cl_btn_pouch_myassets:
                    //跳转我的钱包界面
                    PouchActivity.start(getActivity(), mResultLauncher);
                    break;
                case R.id.fl_server_main_live:
                    //跳转直播列表界面
                    MainVideoOrLiveActivity.Companion.start(mContext, 2);
                    break;
                case R.id.fl_server_main_video:
                    //跳转视频列表界面
                    MainVideoOrLiveActivity.Companion.start(mContext, 1);
                    break;
                case R.id.iv_btn_pouch_see:
                    //小钱包可见不可见
                    isHide = !isHide;
                    ClickedEventRecordUtil.saveSwitchState("S.Event.Show_Hide_Money", isHide);
                    serverMainAdapter.getData().get(0).setHide(isHide);
                    serverMainAdapter.notifyItemChanged(0);
                    break;
                case R.id.iv_network_list_type:
                    //跳转网点或店铺
                    final StoreOrNetworkBean mItem = serverMainAdapter.getData().get(position).getmStoreOrNetworkList();
                    jumpStoreDetail("1".equals(mItem.getType()),
                            mItem.getDianpuId(),
                            mItem.getDianpuName(),
                            mItem.getDianpuAvatar());
                    break;
            }
        });
        serverMainAdapter.setGoodsListLoadMore(new ServerMainAdapter.OnShopGoodsListCallback() {
            @Override
            public void onLoadMore() {
                //平台推荐商品列表加载更多
                mViewModel.shopPageAdd();
                mViewModel.getShopListData();
            }

            @Override
            public void onGoodsDetail(String type, String number, String id, String t) {
                jumpGoodsDetail(type, number, id, t);
            }
        });
        // Runs at the end of view setup. Both outcomes end in initWeather, so weather is requested
        // whether or not permission is granted.
        checkLocationPermission();
    }

    private void checkLocationPermission() {
        PermissionX.init(this)
                .permissions(ACCESS_FINE_LOCATION)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        initLocation();
                    } else {
                        setDefaultLocation();
                    }
                });
    }

    /**
     * Stores fixed fallback coordinates under the same keys the location callback writes, then
     * requests weather with them.
     */
    private void setDefaultLocation() {
        DataBus.saveString("S.Data.location_latitude", "39.919963");
        DataBus.saveString("S.Data.location_longitude", "116.405797");
        initWeather();
    }

    private void initLocation() {
        mLocationManager = TencentLocationManager.getInstance(getActivity());
        TencentLocationListener tencentLocationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
                // 定位成功
                if (error == 0) {
                    double longitude = tencentLocation.getLongitude();
                    double latitude = tencentLocation.getLatitude();
                    //保存当前经纬度
                    DataBus.saveString("S.Data.location_longitude", String.valueOf(longitude));
                    DataBus.saveString("S.Data.location_latitude", String.valueOf(latitude));
                    initWeather();
                } else {
                    setDefaultLocation();
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        };
        // Requests one location fix delivered on the main looper. A nonzero error code in the
        // callback falls back to the fixed coordinates.
        mLocationManager.requestSingleFreshLocation(null, tencentLocationListener, Looper.getMainLooper());
    }

    /**
     * Builds a detail URL and opens it in WebActivity. When the flag is true, the network page
     * needs only the id. Otherwise the store page also carries the name and avatar as JSON,
     * URI-encoded so the JSON stays one query value.
     */
    private void jumpStoreDetail(boolean mItem, String dianpuId, String dianpuName, String dianpuAvatar) {
        String url = "";
        if (mItem) {
            url = HttpApi.Host.network_detail
                    + "type=网点&who=" + 0 +
                    "&networkId=" + dianpuId;
        } else {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("store_name", dianpuName);
                jsonObject.put("store_avatar", dianpuAvatar);
                url = HttpApi.Host.store_detail
                        + "type=店铺&store_id=" + dianpuId
                        + "&info=" + Uri.encode(jsonObject.toString());
            } catch (JSONException e) {
                // A JSONException from put is rethrown unchecked, so no page is opened.
                throw new RuntimeException(e);
            }
        }
        WebActivity.start(getActivity(), url);
    }

    /**
     * Maps the callback's type to a detail URL: "1" is network goods, "2" is store goods, and "3"
     * is the platform recommendation, where t picks the network or store label. Any other type
     * leaves url empty, and WebActivity is still started with it.
     */
    private void jumpGoodsDetail(String type, String number, String id, String t) {
        String url = "";
        switch (type) {
            case "1":
                //网点其他商品
                url += HttpApi.Host.network_goods_detail
                        + "goodsId=" + number +
                        "&who=" + 0 +
                        "&network_id=" + id +
                        "&goodsTypes=1";
                break;
            case "2":
                //店铺商品
                url += HttpApi.Host.store_goods_detail
                        + "goodsId=" + number +
                        "&who=" + 0 +
                        "&network_id=" + id;
                break;
            case "3":
                //网点平台推荐
                url += HttpApi.Host.network_goods_detail
                        + "goodsId=" + number +
                        "&who=" + 0 +
                        "&network_id=" + id +
                        "&goodsTypes=4" +
                        "&type=" + ("1".equals(t) ? "网点" : "店铺");
                break;
        }
        WebActivity.start(getActivity(), url);
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getMPouchData().observe(this, accountBean -> {
            // Writes the account and the current mask into row 0, the wallet row, redraws it and
            // scrolls the list back to the top.
            final ServerMainBean serverMainBean = serverMainAdapter.getData().get(0);
            serverMainBean.setPouchBean(accountBean);
            serverMainBean.setHide(isHide);
            serverMainAdapter.getData().set(0, serverMainBean);
            serverMainAdapter.notifyItemChanged(0);
            mViewBinding.rvServerMainList.scrollToPosition(0);
        });

        mViewModel.getMWeatherBean().observe(this, forecastsDTO -> {
            // A null forecast leaves the weather row unchanged.
            if (forecastsDTO != null) {
                refreshWeatherUi(forecastsDTO);
            }
        });

        mViewModel.getMShopGoodsData().observe(this, shopGoodsBeans -> {
            // The goods page flag decides whether results replace or append. On a first page the
            // list is swapped in; later pages are added to the list that getShopGoodsList
            // guarantees. Row 2 is then rebound, which also closes the strip's load-more footer.
            if (mViewModel.shopPageIsRefresh()) {
                //刷新重置
                serverMainAdapter.getData().get(2).setShopGoodsList(shopGoodsBeans);
            } else {
                //追加更新
                serverMainAdapter.getData().get(2).getShopGoodsList().addAll(shopGoodsBeans);
            }
            serverMainAdapter.notifyItemChanged(2);
        });

        mViewModel.getMStoreOrNetworkData().observe(this, storeOrNetworkList -> {
            // Ends any running header refresh or footer load-more, since both the pull-to-refresh
            // and load-more paths end in this request.
            mViewBinding.refresh.closeHeaderOrFooter();
            final int oldCount = serverMainAdapter.getData().size();
            // On a first page, the dynamic rows are removed from the end back to index 3 and
            // reported as one removed range. For example, with 8 rows, indices 7 down to 3 go and
            // notifyItemRangeRemoved(3, 5) is sent.
            if (mViewModel.goodsPageIsRefresh()) {
                // 从尾部删除，保留前三个固定条目
                for (int i = serverMainAdapter.getData().size() - 1; i >= 0; i--) {
                    if (i > 2) {
                        serverMainAdapter.getData().remove(i);
                    }
                }
                if (oldCount > 3) {
                    serverMainAdapter.notifyItemRangeRemoved(3, oldCount - 3);
                }
            }
            // New rows are appended after whatever remains, which is 3 rows on a first page. start
            // is therefore both the insert position and the count of rows before it.
            final int start = serverMainAdapter.getData().size();
            for (StoreOrNetworkBean storeOrNetwork : storeOrNetworkList) {
                final ServerMainBean serverMainBean = new ServerMainBean();
                serverMainBean.setmStoreOrNetworkList(storeOrNetwork);
                serverMainBean.setItemType(ServerMainBean.SERVER_TYPE_OTHER);
                serverMainAdapter.getData().add(serverMainBean);
            }
            // Reports the new rows as inserted and rebinds the earlier rows from row 3 on, which
            // also refreshes the rounded background on the previous last row.
            serverMainAdapter.notifyItemRangeInserted(start, storeOrNetworkList.size());
            // For example, start 8 with 4 new rows inserts at 8 to 11 and rebinds rows 3 to 7.
            if (start > 3) {
                serverMainAdapter.notifyItemRangeChanged(3, start - 3);
            }
        });
    }

    private void refreshWeatherUi(ServerWeatherBean.ForecastsDTO forecastsDTO) {
        // Row 1 is the weather row.
        serverMainAdapter.getData().get(1).setWeatherBean(forecastsDTO);
        serverMainAdapter.notifyItemChanged(1);
    }

    @Override
    protected void initData() {
        // Replaces the whole list with three new fixed rows in the order wallet, weather, goods,
        // matching indices 0, 1 and 2 that the observers write to. It then requests the account,
        // the goods list and the store-or-network list.
        final List<ServerMainBean> serverMainBeanList = new ArrayList<>();
        final ServerMainBean pouchServerMainBean = new ServerMainBean();
        pouchServerMainBean.setItemType(ServerMainBean.SERVER_TYPE_POUCH);
        final ServerMainBean lifeServerMainBean = new ServerMainBean();
        lifeServerMainBean.setItemType(ServerMainBean.SERVER_TYPE_LIFE);
        final ServerMainBean shopServerMainBean = new ServerMainBean();
        shopServerMainBean.setItemType(ServerMainBean.SERVER_TYPE_SHOP);

        serverMainBeanList.add(pouchServerMainBean);
        serverMainBeanList.add(lifeServerMainBean);
        serverMainBeanList.add(shopServerMainBean);
        serverMainAdapter.setList(serverMainBeanList);
        initPouchData();
        mViewModel.getShopListData();
        mViewModel.getStoreAndNetWorkList();
    }


    @Override
    protected void onVisible() {
        super.onVisible();
        initPouchData();
    }

    private void initWeather() {
        // Weather is requested only when both coordinates are stored, and they are passed as one
        // "longitude,latitude" string.
        String longitude = DataBus.getString("S.Data.location_longitude");
        String latitude = DataBus.getString("S.Data.location_latitude");
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            mViewModel.selectWeather(longitude + "," + latitude);
        }
    }

    private void initPouchData() {
        // Without a saved user, no account request is made. The mask flag is reloaded either way,
        // so the next wallet bind uses the saved setting.
        final UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (userInfo != null) {
            AccountModel.getInstance().getMyAccount(userInfo.account, String.valueOf(userInfo.roleType));
        }
        isHide = DataBus.getBoolean("S.Event.Show_Hide_Money");
    }

    @Override
    public boolean performClick(View view) {
        // Returns false and takes no action for any view.
        return false;
    }
}
