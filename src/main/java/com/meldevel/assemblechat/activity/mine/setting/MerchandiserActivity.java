/*
 * Lists promoter goods page by page with pull-to-refresh and load-more, and lets the user save an
 * item's shop code image. initData triggers an automatic refresh, which resets pageNum to 1 and
 * calls getData; SettingModel answers with a success or error event, and both handlers end the
 * running animation through complete. Tapping an item's shop code opens a bottom popup whose save
 * callback stores the bitmap, asks for storage permission and saves it once granted. pageNum is
 * shared between the request and the reply handlers, which read it when the reply arrives.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.adapter.MerchandiserAdapter;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.MerchandiserBean;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.SaveImageUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.MerchandiserShopCodeBottomPopup;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

/**
 * 商品推广文件
 */
@BindLayout(R.layout.activity_mine_merchandiser)
public class MerchandiserActivity extends ACBaseActivity {

    /**
     * Hold the popup's last save request between its callback and the permission result.
     */
    private String imgName;
    private Bitmap shopCodeBitmap;
    private MerchandiserAdapter merchandiserAdapter;

    /**
     * Twenty items per page; pageNum is 1-based and is the page last requested.
     */
    private int pageSize = 20, pageNum = 1;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_merchandiser)
    public RecyclerView rvMerchandiser;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, MerchandiserActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {

        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_gray_EFEFEF));
        tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finishWithAnimation();
            }

            @Override
            public void onRightClick(View view) {

            }

            @Override
            public void onTitleClick(View view) {

            }
        });

        initRecyclerView();
        initSmartRefresh();
    }

    private void initRecyclerView() {
        merchandiserAdapter = new MerchandiserAdapter(this);
        merchandiserAdapter.setItemClickShopCode(this::openShopCodeBottomPopup);
        rvMerchandiser.setLayoutManager(new LinearLayoutManager(this));
        rvMerchandiser.setAdapter(merchandiserAdapter);
    }

    private void initSmartRefresh() {
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances to the next page before asking for it; the error handler steps back if
                // that page fails.
                pageNum += 1;
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts from the first page, which makes the reply replace the list
                // instead of appending to it.
                pageNum = 1;
                getData();
            }
        });
    }

    private void openShopCodeBottomPopup(MerchandiserBean merchandiserBean) {
        MerchandiserShopCodeBottomPopup merchandiserShopCodeBottomPopup = new MerchandiserShopCodeBottomPopup(this, merchandiserBean);
        // Only stores the bitmap and name and requests permission; the save itself happens in the
        // permission callback.
        merchandiserShopCodeBottomPopup.setClickSaveShopCode((bm, name) -> {
            shopCodeBitmap = bm;
            imgName = name;
            checkPermission();
        });

        new XPopup.Builder(this)
                .hasShadowBg(true)//设置半透明效果
                .asCustom(merchandiserShopCodeBottomPopup)
                .show();
    }

    private void getData() {
        SettingModel.getInstance().selectPromoterGoods(pageNum, pageSize);
    }

    @EvtNormal("S.Data.selectPromoterGoods")
    public void onSelectPromoterGoodsSuccess(AosData data) {
        ArrayList<MerchandiserBean> merchandiserBeans = DataBus.getBeanList("S.Data.selectPromoterGoods", MerchandiserBean.class, 0);

        // The page number is read when the reply arrives, so it must still match the request that
        // produced this reply: page 1 replaces the adapter data and any later page is appended
        // item by item.
        if (pageNum == 1) {
            merchandiserAdapter.setData(merchandiserBeans);
        } else {
            for (int i = 0; i < merchandiserBeans.size(); i++) {
                merchandiserAdapter.addData(merchandiserBeans.get(i));
            }
        }
        complete();
    }

    @EvtNormal("S.Data.selectPromoterGoods_Error")
    public void onSelectPromoterGoods_Error(AosData data) {
        // The error payload must be a CheckBean, since it is cast without a check. Stepping back
        // keeps the failed page as the next one to load: if page 3 fails, pageNum returns to 2 and
        // the next load-more asks for 3 again, while page 1 is never decremented.
        ToastUtils.show(((CheckBean) data).error);
        if (pageNum > 1) {
            pageNum -= 1;
        }
        complete();
    }

    private void complete() {
        // Ends whichever indicator is running, so the same method serves both refresh and
        // load-more replies.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.finishRefresh();
        }
        if (refreshLayout.isLoading()) {
            refreshLayout.finishLoadMore();
        }
    }

    public void checkPermission() {
        // Requests only write access; without it a toast is shown and nothing is saved, and with
        // it the stored bitmap is saved if one is held.
        PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        if (shopCodeBitmap != null) {
                            saveImg(shopCodeBitmap);
                        }
                    } else {
                        ToastUtils.show("缺少权限无法保存图片");
                    }
                });
    }

    private void saveImg(Bitmap bm) {
        if (bm != null) {
            SaveImageUtils.saveBitmap(MerchandiserActivity.this, bm);
        }
    }

    @Override
    protected void initData() {
        // Starts the first load through the refresh listener instead of calling getData directly,
        // so the refresh indicator is shown and later ended by complete.
        refreshLayout.autoRefresh();
    }

    @Override
    public void onEventException(String event, AosData data, Throwable error) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View widget) {
        return true;
    }
}
