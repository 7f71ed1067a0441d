/*
 * Shows one of two long advertising images, with a matching title and consult-button colour,
 * chosen by the "key_Type" extra. It can also open a phone-call popup. start puts the type into
 * the intent, and initView reads it back. openCallPopup shows a popup through PopupWindowHelper,
 * and its second choice leads to callPhone. checkPermission asks for CALL_PHONE first and calls
 * callPhone only when it is granted. onDestroy releases the image view's memory.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.event.AdvertisingDetailsEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.permissionx.guolindev.PermissionX;

@BindLayout(R.layout.activity_shared_advertisingdetails)
@BindAction(AdvertisingDetailsEvent.class)
public class AdvertisingDetailsActivity extends ACBaseActivity {
    @BindView(R.id.sls_image)
    public SubsamplingScaleImageView slsImage;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /**
     * Set from the intent in initView; 0 selects the first advertisement.
     */
    int type = 0;
    /**
     * Number shown in the call popup and put into the tel: URI in callPhone.
     */
    String telephone="00000000000";
    @ActOnClick(method = "consult", value = R.id.tv_btn_advertisingdetails_consult)
    public TextView tvConsult;
    /**
     * Passes the type as the "key_Type" extra and starts with request code 1011, with the shared
     * enter animation on the caller.
     */
    public static void start(Activity activity,int type) {
        Intent intent = new Intent(activity, AdvertisingDetailsActivity.class);
        intent.putExtra("key_Type",type);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Shared_Participation_AdvertisingDetailsActivity", null);
    }

    @Override
    protected void initView() {
        tb_top.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        // A missing extra falls back to 0, so the first advertisement is the default.
        type = getIntent().getIntExtra("key_Type",0);
        // Only 0 picks the first set; any other value, such as 1 or 5, shows the second title,
        // image and colour.
        if(type == 0){
            tb_top.setTitle("聚信广告");
            // ImageSource.resource lets SubsamplingScaleImageView decode the tall image in tiles
            // instead of as one full bitmap.
            slsImage.setImage(ImageSource.resource( R.mipmap.img_ioc_advertising_1));
            tvConsult.setBackgroundColor(getResources().getColor(R.color.bg_orange_FF9113));
        }else {
            tb_top.setTitle("商城广告");
            slsImage.setImage(ImageSource.resource( R.mipmap.img_ioc_advertising_2));
            tvConsult.setBackgroundColor(getResources().getColor(R.color.bg_red_F2444E));
        }

    }

    //呼出拨打电话窗口
    public void openCallPopup() {
        // Of the three callbacks only chooseTwo acts; the first and third close the choice without
        // a call.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, telephone, 7, new PopupWindowHelper.PopupThreeCallBack() {
            @Override
            public void chooseOne() {

            }

            @Override
            public void chooseTwo() {
                callPhone();
            }

            @Override
            public void chooseThree() {

            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * 检查拨打电话权限
     */
    public void checkPermission() {
        // PermissionX requests CALL_PHONE and reports back in the lambda. Only a full grant goes
        // on to callPhone; a denial shows a toast and goes no further.
        PermissionX.init(this)
                .permissions(Manifest.permission.CALL_PHONE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        //去拨打电话
                        callPhone();
                    } else {
                        ToastUtils.show("缺少权限无法拨打电话");
                    }
                });
    }


    /**
     * 拨打电话
     */
    public void callPhone() {
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + telephone));
        // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to
        // the user.
        Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephone));
        // If no activity can take the intent, the failure is logged and the screen stays as it is.
        try {
            startActivity(dialIntent);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.i("电话拨打失败");
        }
    }


    @Override
    public void onEventException(String evtTag, AosData evtData, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // recycle frees the bitmap tiles the image view holds once the screen is destroyed.
        slsImage.recycle();
    }
}
