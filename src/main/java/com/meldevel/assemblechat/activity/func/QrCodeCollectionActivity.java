/*
 * Shows the signed-in user's collection QR code with the user's avatar as its logo. initData
 * starts a TaskUtils task that loads the avatar bitmap through Glide and posts it on
 * "S.App.RunBgTask". The handler for that event builds a JSON payload, renders it with
 * QRCodeBitmap and puts the image into ivCode. Saving asks for storage permission and then reads
 * the bitmap back from the ImageView. Both the load and the drawing do nothing when selfInfo is
 * null.
 */
package com.meldevel.assemblechat.activity.func;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.event.QrCodeCollectionEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BgTaskBean;
import com.meldevel.assemblechat.entity.qrcode.QRCodeCollection;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.GsonUtils;
import com.meldevel.assemblechat.utils.SaveImageUtils;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.assemblechat.utils.TaskUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.scan.utils.QRCodeBitmap;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.module_common.utils.LogUtil;
import com.hjq.toast.ToastUtils;
import com.permissionx.guolindev.PermissionX;

import java.math.BigDecimal;

/**
 * Description: 二维码收款
 */
@BindAction(QrCodeCollectionEvent.class)
@BindLayout(R.layout.activity_collection_qr_code_collection)
public class QrCodeCollectionActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    /**
     * 顶部个人信息相关
     */
    @BindView(R.id.tv_text_collection_userName)
    public TextView tvUserName;//用户名
    @BindView(R.id.tv_text_collection_money)
    public TextView tvMoney;//收款金额

    /**
     * 二维码
     */
    @BindView(R.id.iv_collection_code)
    public ImageView ivCode;//二维码


    /**
     * 按钮控件
     */
    @ActOnClick(method = "setMoney", value = R.id.tv_btn_collection_setMoney)
    public TextView tvSetMoney;
    @ActOnClick(method = "saveCode", value = R.id.tv_btn_collection_saveCode)
    public TextView tvSaveCode;

    /**
     * 开启页面
     *
     * @param activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, QrCodeCollectionActivity.class);
        // Launched for a result with request code 1011, and the entry animation is played after
        // the launch.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Posts the screen's init event with no payload once the base activity has been created.
        EventBus.postEvent("S.Init.Chat_QrCode_Collection", null);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        setQRCode();
    }


    private void setQRCode() {
        // The avatar is fetched inside the task and handed on through the "S.App.RunBgTask" event
        // rather than returned, so the QR code is drawn in onSetQRCode.
        new TaskUtils(null) {
            @Override
            public void runTaskO() {
                if (selfInfo != null) {
                    Bitmap icon = GlideUtils.getBitmap(mContext, selfInfo.avatar);
                    EventBus.postEvent("S.App.RunBgTask", new BgTaskBean(icon));
                }
            }
        }.start();
    }

    /**
     * Expects the event payload to be a BgTaskBean, because it is cast without a check; selfInfo
     * is tested again here before use.
     */
    @EvtNormal("S.App.RunBgTask")
    public void onSetQRCode(AosData data) {
        if (selfInfo != null) {
            Bitmap icon = ((BgTaskBean) data).getBitmap();

            // The payload holds the user's account, type 0, an amount of zero and a fixed sign
            // string. It is serialised with Gson and wrapped by QRCodeHelper with code type 2
            // before being encoded.
            QRCodeCollection qrCodeCollection = new QRCodeCollection();
            qrCodeCollection.account = selfInfo.account;
            qrCodeCollection.type = 0;
            qrCodeCollection.money = new BigDecimal(0);
            qrCodeCollection.sign = "aaaa";
            String json = QRCodeHelper.getInstance().createRQCodeJson(2, GsonUtils.getJson(qrCodeCollection));
            LogUtil.i("生成二维码页面:json=" + json);

            // The logo gets a white border of width 20 and a corner radius of 4 dp, converted to
            // pixels for this display.
            qrCodeBitmap = new QRCodeBitmap.Builder()
                    .setContent(json)
                    .setLogoBitmap(icon)
                    .setContext(this)
                    .setLogoWhiteBorderWidth(20)
                    .setLogoRadius(SizeUtils.dp2px(mContext, 4))
                    .build();
            ivCode.setImageBitmap(qrCodeBitmap.createBitmap());
        }
    }


    /**
     * Stays null until onSetQRCode has built a code, and checkPermission uses it to tell whether
     * ivCode holds a generated image.
     */
    public QRCodeBitmap qrCodeBitmap;


    /**
     * Asks for write storage permission. When it is granted and a code exists, the bitmap is taken
     * from ivCode's BitmapDrawable, which setImageBitmap produced, and passed to saveImg; a denial
     * shows a toast.
     */
    public void checkPermission() {
        PermissionX.init(this).permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (qrCodeBitmap != null) {
                    saveImg(((BitmapDrawable) ivCode.getDrawable()).getBitmap());
                }
            } else {
                ToastUtils.show("缺少权限无法保存图片");
            }
        });
    }

    /**
     * A null bitmap shows a failure toast; otherwise the image is handed to SaveImageUtils.
     */
    private void saveImg(Bitmap bitmap) {
        if (bitmap != null) {
            SaveImageUtils.saveBitmap(this, bitmap);
        } else {
            showToast("获取二维码图片失败");
        }
    }


    @Override
    public void onEventException(String eventName, AosData data, Throwable ex) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    /**
     * Returns true for every view.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }


}
