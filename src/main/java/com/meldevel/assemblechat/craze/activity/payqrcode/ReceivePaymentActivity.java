/*
 * Receive-money page that switches between a payment code and a receiving QR code, which can carry
 * a fixed amount. Button taps only call ReceivePaymentViewModel, and the activity redraws solely
 * from its LiveData: the mode flag recolors the page and toggles layouts, user info and amount
 * fill labels, and a combined PayOrReceiveState regenerates the QR bitmap. Setting an amount opens
 * SetMoneyActivity through the result launcher, and its result feeds the amount back into the view
 * model. Saving snapshots a hidden layout into a bitmap and writes it to storage once the storage
 * permission is granted, then shows a success dialog.
 */
package com.meldevel.assemblechat.craze.activity.payqrcode;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.payqrcode.state.PayOrReceiveState;
import com.meldevel.assemblechat.craze.activity.payqrcode.vm.ReceivePaymentViewModel;
import com.meldevel.assemblechat.craze.dialog.SaveReceiveSuccessDialog;
import com.meldevel.assemblechat.databinding.ActivityReceivePaymentBinding;
import com.meldevel.assemblechat.entity.qrcode.QRCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.QRCodeHelper;
import com.meldevel.assemblechat.utils.BitmapUtil;
import com.meldevel.assemblechat.utils.SaveImageUtils;
import com.meldevel.assemblechat.utils.SizeUtils;
import com.meldevel.assemblechat.utils.scan.utils.QRCodeBitmap;
import com.meldevel.module_common.base.BaseVMActivity;
import com.lxj.xpopup.XPopup;
import com.permissionx.guolindev.PermissionX;

import java.math.BigDecimal;

/**
 * 收款主页
 */
public class ReceivePaymentActivity extends BaseVMActivity<ActivityReceivePaymentBinding, ReceivePaymentViewModel>
{


    /**
     * Starts with no extras; all page data is loaded by mViewModel.initData().
     */
    public static void start(Context context)
    {
        Intent intent = new Intent(context, ReceivePaymentActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Set before super.onCreate; refreshPaymentStateUI later switches the bar between this
        // orange and yellow depending on the mode.
        setStatusBarColor(R.color.bg_orange_FC9013);
        super.onCreate(savedInstanceState);
    }

    /**
     * Only result code 1021 with a non-null data intent updates the amount; any other code or a
     * missing intent leaves the current amount untouched.
     */
    @Override
    protected void onSuccessActivityResult(ActivityResult result)
    {
        //带回金额
        if (result.getResultCode() == 1021)
        {
            Intent data = result.getData();
            if (data != null)
            {
                String money = data.getStringExtra("KEY_SETTING_MONEY");
                mViewModel.setCollectionMoney(money);
            }
        }
    }

    @Override
    protected void initView()
    {
        initListener();
    }

    private void initListener()
    {
        mViewBinding.tbTop.getLeftView().setOnClickListener(v -> finishWithAnimation());
        //切换二维码类型
        mViewBinding.tvChangeCode.setOnClickListener(v -> {
            mViewModel.setPaymentState();
        });
        //设置 or 清除
        mViewBinding.tvBtnSetMoney.setOnClickListener(v -> {
            // The view model chooses between opening the amount page and clearing the amount; a
            // true value on getOpenSetMoneyPageOrClearMoneySate opens SetMoneyActivity.
            mViewModel.doSetOrClearMoneyState();
        });
        //保存二维码
        mViewBinding.tvSaveCodeReceive.setOnClickListener((v) -> {
            // Snapshots the hidden includePaymentQrcodeImg layout, which refreshQRCodeUI fills
            // with the receive QR code, amount and name, rather than the visible views; a null
            // bitmap skips saving without any message.
            Bitmap imageBitmap = BitmapUtil.getViewBitmap(mViewBinding.includePaymentQrcodeImg.llReceiveImg);
            if (imageBitmap != null)
            {
                checkPermission(imageBitmap);
            }
        });
    }

    /**
     * 页面初始化
     */
    @Override
    protected void initData()
    {
        mViewModel.initData();
    }

    /**
     * 页面观察者
     */
    @Override
    protected void initViewObservable()
    {
        // These observers drive every redraw; the click handlers above only call the view model.
        mViewModel.getIsPaymentSate().observe(this, (this::refreshPaymentStateUI));
        mViewModel.getUserInfoLiveData().observe(this, this::refreshUserInfoUI);
        mViewModel.getCollectionMoney().observe(this, this::refreshSettingMoneyUI);
        // One PayOrReceiveState emission carries user, mode and amount together, so the QR code is
        // rebuilt from a single consistent set of values.
        mViewModel.getPayOrReceiveSate().observe(this, (PayOrReceiveState state) -> refreshQRCodeUI(state.getUserInfo(), state.isPaymentState(), state.getSettingMoney()));
        mViewModel.getOpenSetMoneyPageOrClearMoneySate().observe(this, (needOpenPage) -> {
            if (needOpenPage)
            {
                // The chosen amount comes back through the result launcher and is handled in
                // onSuccessActivityResult.
                SetMoneyActivity.start(mContext, mResultLauncher);
            }
        });
    }

    /**
     * 切换二维码固定UI
     */
    private void refreshPaymentStateUI(Boolean isPaymentSate)
    {
        // True shows the payment-code layout on orange, false the receive-code layout on yellow;
        // the toggle button's text names the other mode.
        mViewBinding.tvTextHint.setText(isPaymentSate ? R.string.str_text_receive_payment_user_pay : R.string.str_text_receive_payment_user_receive);
        mViewBinding.llPaymentCode.setVisibility(isPaymentSate ? View.VISIBLE : View.GONE);
        mViewBinding.llReceiveCode.setVisibility(isPaymentSate ? View.GONE : View.VISIBLE);
        mViewBinding.tvChangeCode.setText(isPaymentSate ? R.string.str_text_choice_receive_code : R.string.str_text_choice_payment_code);
        mViewBinding.layoutRoot.setBackgroundColor(isPaymentSate ? getResources().getColor(R.color.color_fc9013) : getResources().getColor(R.color.color_ffc003));
        mViewBinding.tbTop.setBackgroundResource(isPaymentSate ? R.color.bg_orange_FC9013 : R.color.color_ffc003);
        setStatusBarColor(isPaymentSate ? R.color.bg_orange_FC9013 : R.color.color_ffc003);
        // initBar runs after the status bar color changes so the bar follows the current mode.
        initBar();
    }

    /**
     * 刷新用户显示UI
     */
    private void refreshUserInfoUI(UserInfo userInfo)
    {
        // A null user leaves the previous name text in place.
        if (userInfo != null)
        {
            String displayName =
                    userInfo.getShowName() +
                    "(" +
                    userInfo.getRealNameWithAsterisk() +
                    ")";
            mViewBinding.tvNikename.setText(displayName);
        }
    }

    /**
     * 刷新金额显示UI
     */
    private void refreshSettingMoneyUI(String money)
    {
        // Empty or null money is formatted as 0.00 but the label is hidden and the button offers
        // to set an amount; any other value is formatted into CNY_VALUE, shown, and the button
        // offers to clear it.
        String displayMoney = String.format(getResources().getString(R.string.CNY_VALUE),
                TextUtils.isEmpty(money) ? "0.00" : money);
        mViewBinding.tvSettingMoneyTip.setText(displayMoney);
        mViewBinding.tvSettingMoneyTip.setVisibility(TextUtils.isEmpty(money) ? View.GONE : View.VISIBLE);
        mViewBinding.tvBtnSetMoney.setText(TextUtils.isEmpty(money) ? "设置金额" : "清除金额");
    }

    /**
     * 刷新二维码
     *
     * @param userInfo   用户信息
     * @param isPayment  二维码类型
     * @param setMeonty  二维码携带的金额
     */
    private void refreshQRCodeUI(UserInfo userInfo, boolean isPayment, String setMeonty)
    {
        //根据当前二维码类型，创建对应的二维码bitmap
        int qrcodeType = isPayment ? 22 : 21;
        //创建收款码内容
        QRCodeBean.QRCodeCollection qrCodeBean = new QRCodeBean.QRCodeCollection.Builder()
                //用户账号
                .setAccount(userInfo.account)
                //固有金额
                .setMoney(new BigDecimal(TextUtils.isEmpty(setMeonty) ? "0.00" : setMeonty))
                //签名
                .setSign("").build();
        // Requires a non-null userInfo. The builder above embeds the account and the amount, where
        // an empty amount becomes 0.00 so new BigDecimal gets a parsable string; the JSON is then
        // wrapped with qrcodeType, 22 in payment mode and 21 in receive mode.
        String content = QRCodeHelper.getInstance().createRQCodeJson(qrcodeType, qrCodeBean.toJson());
        //创建二维码bitmap
        QRCodeBitmap qrCodeBitmap = new QRCodeBitmap.Builder()
                //二维码原始数据
                .setContent(content)
                //二维码LOGO，这里不需要，设置为null
                .setLogoBitmap(null)
                //二维码上下文信息
                .setContext(this)
                //设置LOGO内白边框大小
                .setLogoWhiteBorderWidth(20)
                //设置二维码内LOGO的圆角弧度
                .setLogoRadius(SizeUtils.dp2px(mContext, 4))
                .build();
        Bitmap bitmap = qrCodeBitmap.createBitmap();
        // Payment mode also draws a barcode of the account; receive mode additionally fills the
        // hidden layout that the save button snapshots, so the saved image carries the same QR
        // code, amount and name.
        if (isPayment)
        {
            mViewBinding.imgQrCodePayment.setImageBitmap(bitmap);
            mViewBinding.imgBarCode.setImageBitmap(qrCodeBitmap.creatBarcode(userInfo.account, mViewBinding.imgBarCode));
        } else
        {
            mViewBinding.imgQrCodeReceive.setImageBitmap(bitmap);
            mViewBinding.includePaymentQrcodeImg.ivQrcodeHide.setImageBitmap(bitmap);

            String displayMoney = String.format(getResources().getString(R.string.CNY_VALUE),
                    TextUtils.isEmpty(setMeonty) ? "0.00" : setMeonty);
            mViewBinding.includePaymentQrcodeImg.tvSettingMoneyHide.setText(displayMoney);
            // The amount line in the saved image is hidden when no amount is set, matching
            // refreshSettingMoneyUI.
            mViewBinding.includePaymentQrcodeImg.tvSettingMoneyHide.setVisibility(TextUtils.isEmpty(setMeonty) ? View.GONE : View.VISIBLE);

            String userNike =
                    userInfo.getShowName() +
                    "(" +
                    //实名
                    userInfo.getRealNameWithAsterisk() +
                    ")";

            mViewBinding.includePaymentQrcodeImg.tvUserNameHide.setText(userNike);
        }
    }

    /**
     * Requests WRITE_EXTERNAL_STORAGE through PermissionX; on grant the bitmap is saved and a
     * SaveReceiveSuccessDialog appears on success, while a failed save shows nothing; on denial a
     * toast says the image cannot be saved.
     */
    private void checkPermission(Bitmap bitmap)
    {
        PermissionX.init(this)
                .permissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted)
                    {
                        if (bitmap != null)
                        {// 保存图片
                            SaveImageUtils.saveBitmap(this, bitmap, new SaveImageUtils.SaveImageToLocalCallBack() {
                                @Override
                                public void onSuccess()
                                {
                                    new XPopup.Builder(mActivity)
                                            .enableDrag(false)
                                            .asCustom(new SaveReceiveSuccessDialog(mActivity))
                                            .show();
                                }

                                @Override
                                public void onFail(String message)
                                {

                                }
                            });
                        }
                    } else
                    {
                        showToast("缺少必要权限无法保存图片");
                    }
                });
    }

}
