/*
 * Shows one order's details and lets the user write it off. start passes the order number in
 * "key_Parames_1", and initView reads it and asks ApplyModel for the order details. The
 * "S.Data.check_orderDetails" handler reads the bean from DataBus and fills the shop, product,
 * price, time, payment and profit fields. cancelAfterVerification sends the same order number with
 * selfInfo.account. The "S.UI.check_cancelAfterVerification" handler shows a toast and closes the
 * screen when the returned CheckBean is correct. orderNumber links the detail load to the
 * write-off request.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.CancelAfterVerificationEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CancelAfterVerificationBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.ClipboardUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

/**
 * 订单核销详情
 */
@BindAction(CancelAfterVerificationEvent.class)
@BindLayout(R.layout.activity_main_cancel_after_verification)
public class CancelAfterVerificationActivity extends ACBaseActivity {
    /**
     * Uses plain startActivity, so unlike the settings screens this one returns no result to the
     * caller.
     */
    public static void start(Activity context,String orderNumber) {
        Intent intent = new Intent(context, CancelAfterVerificationActivity.class);
        intent.putExtra("key_Parames_1",orderNumber);
        context.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(context);
    }

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.iv_check_shopHead)
    public ImageView ivShopHead;
    @BindView(R.id.tv_check_shopName)
    public TextView tvShopName;
    @BindView(R.id.iv_check_productImg)
    public ImageView ivProductImg;
    @BindView(R.id.tv_check_productName)
    public TextView tvProductName;
    @BindView(R.id.tv_check_productSpecification)
    public TextView tvProductSpecification;
    @BindView(R.id.tv_check_productPrice)
    public TextView tvProductPrice;
    @BindView(R.id.tv_check_productNumber)
    public TextView tvProductNumber;
    @BindView(R.id.tv_check_productSum)
    public TextView tvProductSum;
    @BindView(R.id.tv_check_productTotalPrices)
    public TextView tvProductTotalPrices;
    @BindView(R.id.tv_check_orderReference)
    public TextView tvOrderReference;
    @ActOnClick(value = R.id.tv_btn_check_copy, method = "copy")
    public TextView tvCopy;
    @BindView(R.id.tv_check_preferentialWay)
    public TextView tvPreferentialWay;
    @BindView(R.id.tv_check_creationTime)
    public TextView tvCreationTime;
    @BindView(R.id.tv_check_ordertime)
    public TextView tvOrdertime;
    @BindView(R.id.tv_check_paymentmethod)
    public TextView tvPaymentmethod;
    @BindView(R.id.tv_check_paytime)
    public TextView tvPaytime;
    @BindView(R.id.tv_check_profitway)
    public TextView tvProfitway;
    @ActOnClick(value = R.id.tv_btn_confirm,method = "confirm")
    public TextView tvConfirm;
    String orderNumber;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.CancelAfterVerification",null);
    }

    @Override
    protected void initView() {
        orderNumber = getIntent().getStringExtra("key_Parames_1");
        // This only sends the request; the views are filled when the data event arrives.
        ApplyModel.getInstance().orderDetails(orderNumber);

    }

    @EvtNormal("S.Data.check_orderDetails")
     public void onOrderDetailsFinished(AosData data) {
        CancelAfterVerificationBean bean = DataBus.getBean("S.Data.check_orderDetails", CancelAfterVerificationBean.class);
        // orderStatus 4 hides the confirm button; any other status shows it.
        if(bean.orderStatus==4){
            tvConfirm.setVisibility(View.GONE);
        }else{
            tvConfirm.setVisibility(View.VISIBLE);
        }
        // Both images load with 4.0 rounded corners, and each URL goes through judgeNullStr first.
        GlideUtils.loadRoundCircleImage(mContext, StringUtils.judgeNullStr(bean.dianpuAvatar), ivShopHead, 4.0F);
        tvShopName.setText(bean.dianpuName);

        GlideUtils.loadRoundCircleImage(mContext, StringUtils.judgeNullStr(bean.goodsStockLogo), ivProductImg, 4.0F);
        tvProductName.setText(bean.goodsName);
        // When the SKU text is null or empty, the label falls back to "规格".
        if(!TextUtils.isEmpty(bean.goodsSkuInfo)){
            tvProductSpecification.setText(bean.goodsSkuInfo);
        }else{
            tvProductSpecification.setText("规格");
        }
        // goodsPrice and payMoney are shown through toString, so both must be non-null. A price of
        // 12.5 shows as "¥12.5".
        tvProductPrice.setText("¥"+bean.goodsPrice.toString());
        int goodsNum = bean.goodsNum;
        // With goodsNum 3, the views read "X3" and "共3件，实际支付".
        tvProductNumber.setText("X"+goodsNum);
        tvProductSum.setText("共"+goodsNum+"件，实际支付");
        tvProductTotalPrices.setText(bean.payMoney.toString());
        tvOrderReference.setText(bean.orderNum);
        // The amounts are compared with equals, so equal goods and paid values show "未使用代金券".
        // Otherwise the label shows "使用代金券" followed by discount.
        if(bean.goodsMoney.equals(bean.payMoney)){
            tvPreferentialWay.setText("未使用代金券");
        }else{
            tvPreferentialWay.setText("使用代金券"+bean.discount);
        }
        String orderTime = bean.orderTime;
        // The creation-time and order-time rows both show orderTime.
        tvCreationTime.setText(orderTime);
        tvOrdertime.setText(orderTime);
        tvPaytime.setText(bean.payTime);
        // payType values 0 to 7 each map to one label. Any other value leaves the view's text
        // unchanged.
        switch (bean.payType){
            case 0:
                tvPaymentmethod.setText("现金");
                break;
            case 1:
                tvPaymentmethod.setText("积分");
                break;
            case 2:
                tvPaymentmethod.setText("银行卡");
                break;
            case 3:
                tvPaymentmethod.setText("代金券");
                break;
            case 4:
                tvPaymentmethod.setText("微信");
                break;
            case 5:
                tvPaymentmethod.setText("搭售赠送");
                break;
            case 6:
                tvPaymentmethod.setText("抽奖");
                break;
            case 7:
                tvPaymentmethod.setText("支付宝");
                break;
        }
        //盈利方式
        if(bean.dianpuName.equals("搭售商品")){
            tvProfitway.setText("奖励商品");
        }else{
            // profit values 0 to 5 map to labels; for example, 3 shows "积分". Other values leave
            // the text unchanged.
            switch (bean.profit){
                case 0:
                    tvProfitway.setText("无获利");
                    break;
                case 1:
                    tvProfitway.setText("代金券");
                    break;
                case 2:
                    tvProfitway.setText("现金");
                    break;
                case 3:
                    tvProfitway.setText("积分");
                    break;
                case 4:
                    tvProfitway.setText("抽奖");
                    break;
                case 5:
                    tvProfitway.setText("奖励商品");
                    break;
            }
        }
    }

    /**
     * Copies the trimmed order number shown on screen and then shows the success toast without
     * checking the copy.
     */
    public void copy(){
        ClipboardUtil.copyText(this,tvOrderReference.getText().toString().trim());
        ToastUtils.show("复制成功");
    }

    public  void cancelAfterVerification(){
        // Sends the order number read in initView together with selfInfo.account. The outcome
        // comes back through the handler below.
        ApplyModel.getInstance().cancelAfterVerification(orderNumber,selfInfo.account);
    }
    @EvtNormal("S.UI.check_cancelAfterVerification")
     public void onCancelAfterVerificationFinished(AosData data) {
        // Only a CheckBean with correct set to true acts: it shows a toast and finishes. A false
        // result or any other payload changes nothing on screen.
        if(data instanceof CheckBean){
            CheckBean bean = (CheckBean) data;
            if(bean.correct==true){
                ToastUtils.show("核销成功");
                finishWithAnimation();
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String aCode, AosData aData, Throwable aE) {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

    }
}
