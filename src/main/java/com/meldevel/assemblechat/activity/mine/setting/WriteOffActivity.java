/*
 * Lets the user scan a QR code to start writing off an order. The scan result from SCanActivity
 * comes back through mResultLauncher and is parsed by QRCodeHelper. A type-14 code that carries an
 * order number triggers SettingModel.writeOffOrderDetails. The reply arrives as the
 * S.Data.get_writeOffOrderDetails event; its bean is read from DataBus and checked for status,
 * expiry and remaining quantity before WriteOffDetailsActivity is opened.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.WriteOffOrderDetailsBean;
import com.meldevel.assemblechat.entity.qrcode.QRCodeBean;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateSSSUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

@BindLayout(R.layout.activity_setting_write_off)
public class WriteOffActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.iv_scanCode)
    public ImageView ivScanCode;

    protected ActivityResultLauncher<Intent> mResultLauncher;
    /**
     * Opens this screen with request code 1011 and plays the shared enter animation on the calling
     * activity.
     */
    public static void start(Activity activity) {
        Intent in = new Intent(activity, WriteOffActivity.class);
        activity.startActivityForResult(in,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        // Registered once and reused by every scan click, because AndroidX only allows
        // registration before the activity is started, so it cannot move into the click listener.
        mResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), v -> {
                // Only result code 3001 is handled, and the scanned text is read under
                // SCanActivity's extra key; any other result is ignored.
                if (v.getResultCode() == 3001) {
                    String scanCode = v.getData().getStringExtra(SCanActivity.INTENT_EXTRA_KEY_QR_SCAN);
                    QRCodeBean qrCodeBean= QRCodeHelper.getInstance().parseRQCode(scanCode);
                    int RQCodeType= QRCodeHelper.getInstance().getRQCodeType(qrCodeBean);
                    // 14: write-off order QR code
                    if(RQCodeType==14){
                        // A type-14 code without an order number does nothing and shows no toast.
                        // Otherwise the request carries the signed-in account from selfInfo.
                        if(!TextUtils.isEmpty(qrCodeBean.getOrderNum())) {
                            SettingModel.getInstance().writeOffOrderDetails(selfInfo.account, qrCodeBean.getOrderNum());
                        }
                    }else{
                        ToastUtils.show("无效二维码");
                    }
                }
        });
        tb_top.setOnTitleBarLeftBtnListener((v)->{
            finishWithAnimation();
        });
        ivScanCode.setOnClickListener((v)->{
                SCanActivity.start(mActivity, mResultLauncher);
        });
    }
    /**
     * Handles the reply to writeOffOrderDetails. The event payload is unused: the bean is fetched
     * from DataBus under the same key, and a null bean is ignored.
     */
    @EvtNormal("S.Data.get_writeOffOrderDetails")
    public void onGetPublicKey(AosData data) {
        WriteOffOrderDetailsBean orderDetailsBean= DataBus.getBean("S.Data.get_writeOffOrderDetails",WriteOffOrderDetailsBean.class);
        if (orderDetailsBean != null) {
            // The 'T' in the expiry string is replaced by a space before it is turned into a
            // timestamp that can be compared with the current time.
            String endTime = DateSSSUtils.getStrAfter(orderDetailsBean.getGoodsExpireTime().replace("T", " "));
            long time = DateUtil.getNowTimeStamp();//当前时间
            long endDateTime = DateUtil.dateToStamp(endTime);//结束时间
            // Checks run in order: status must be 3, else the already-written-off toast; then now
            // must be before expiry, else the expired toast; then the remaining count, parsed as
            // an int, must be non-zero.
            if(orderDetailsBean.getOrderStatus()==3){
                if(time<endDateTime) {
                    if(Integer.parseInt(orderDetailsBean.getWriteOffNum())==0){
                        ToastUtils.show("暂无可核销数量");
                        return;
                    }
                    WriteOffDetailsActivity.start(this, orderDetailsBean);
                }else{
                    ToastUtils.show("已过期");
                }
            }else {
                ToastUtils.show("已核销");
            }
        }
    }
    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String cmd, AosData data, Throwable throwable) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public boolean performClick(View view) {
        return false;
    }
}
