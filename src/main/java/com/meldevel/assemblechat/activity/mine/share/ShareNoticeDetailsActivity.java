/*
 * Shows one share transfer notice handed over through the launching intent and lets the user pay
 * for it. initView reads the notice, fills the text views and wires the listeners. Tapping pay
 * disables the button and asks ShareModel to compute the fee. The result comes back as the
 * "S.Data.Share_compute" event, which opens a pay password popup whose input is sent to share2Pay.
 * The "S.UI.ui_Share_afterpay" event closes the screen, and a compute error or closing the popup
 * enables the button again.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

@BindLayout(R.layout.activity_share_notice_details)
public class ShareNoticeDetailsActivity extends ACBaseActivity {

    /**
     * Set once in initView from the intent extra; when it is null, refreshUI shows an error toast
     * and closes the screen.
     */
    private ShareNoticeBean mShareNoticeBean;
    @BindView(R.id.tb_top)
    public ACTitleBar mTitleBar;

    @BindView(R.id.tv_trans_num)
    public TextView tv_trans_num;
    @BindView(R.id.tv_trans_price)
    public TextView tv_trans_price;
    @BindView(R.id.tv_trans_total_money)
    public TextView tv_trans_total_money;
    @BindView(R.id.tv_trans_other_account)
    public TextView tv_trans_other_account;
    @BindView(R.id.tv_trans_other_name)
    public TextView tv_trans_other_name;

    @BindView(R.id.tv_btn_pay)
    public TextView mBtnPay;
    @BindView(R.id.tv_service_charge)
    public TextView tv_service_charge;

    /**
     * Starts with request code 1011 so the caller can react in its own activity result handler;
     * the bean goes under "key_Bean", the key initView reads back.
     */
    public static void start(Activity activity,ShareNoticeBean shareBean) {
        Intent intent = new Intent(activity, ShareNoticeDetailsActivity.class);
        intent.putExtra("key_Bean", shareBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void initView() {
        // Read with getSerializableExtra, so the bean passed to start must travel as a
        // Serializable extra under the same key.
        mShareNoticeBean = (ShareNoticeBean) getIntent().getSerializableExtra("key_Bean");
        refreshUI();
        initListener();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View id) {
        return false;
    }

    @Override
    public void onEventException(String eventType, AosData data, Throwable throwable) {

    }

    private void refreshUI() {
        if (mShareNoticeBean != null) {
            tv_trans_num.setText(mShareNoticeBean.getNum() + "");
            tv_trans_price.setText(StringUtils.judgeNullStr(mShareNoticeBean.getSingleTranche()));
            tv_trans_total_money.setText(StringUtils.judgeNullStr(mShareNoticeBean.getMoney()));
            tv_trans_other_account.setText(StringUtils.judgeNullStr(mShareNoticeBean.getFromAccount()));
            String trueName = "";
            try {
                // Passes the null-safe name with the range 1 to length minus 1, so for a
                // three-character name the range is 1 to 2; any exception leaves trueName empty,
                // and finally still sets the view.
                trueName = HideDataUtil.setStringReplace(StringUtils.judgeNullStr(mShareNoticeBean.getName())
                        , 1, StringUtils.judgeNullStr(mShareNoticeBean.getName()).length() - 1, "*");
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                tv_trans_other_name.setText(trueName);
            }


            // The fee rate is taken from the DataBus cache under this key; if nothing is cached,
            // the service charge view keeps its layout text.
            ShareServiceChargeBean shareServiceChargeBean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
            if (shareServiceChargeBean != null) {
                String shareText = String.format(getResources().getString(R.string.str_text_tip_shared_service_charge_buy)
                        , shareServiceChargeBean.getMakeOverBuyCharge() + "%");
                // The "0" fallback applies only when the formatted resource text comes out empty.
                tv_service_charge.setText(StringUtils.isEmpty(shareText) ? "0" : shareText);
            }
        } else {
            showToast("获取通知信息失败");
            finishWithAnimation();
        }
    }

    private void initListener() {
        mTitleBar.setOnTitleBarLeftBtnListener(v -> {
            finishWithAnimation();
        });

        mBtnPay.setOnClickListener(v -> {
            // When AntiShake.check returns true, the click is treated as a repeat and ignored.
            if (AntiShake.check(v)) {
                return;
            }
            // Disabled before the request so a second tap cannot start another computation; it is
            // enabled again only on a compute error or when the popup is dismissed.
            mBtnPay.setEnabled(false);
            // 计算手续费
            ShareModel.getInstance().computeMoney(mShareNoticeBean.getSingleTrancheSubmit()
                    , String.valueOf(mShareNoticeBean.getNum()), 2);
        });
    }

    /**
     * 转让计算完成
     */
    @EvtNormal("S.Data.Share_compute")
    public void onComputeFinished(AosData sender) {
        // The computed amounts are read from the DataBus under the event's key, not from the
        // sender argument.
        ShareComputeBean shareComputeBean = DataBus.getBean("S.Data.Share_compute", ShareComputeBean.class);
        if (shareComputeBean != null) {
            openPayDialog(shareComputeBean.getTotalValue(), shareComputeBean.getPayMoney(), shareComputeBean.getCharge());
        }
    }

    /**
     * 计算错误
     */
    @EvtNormal("S.Data.Share_compute_error")
    public void onComputeErrorFinished(AosData sender) {
        // The computation failed, so the user may tap pay again.
        mBtnPay.setEnabled(true);
    }

    /**
     * 支付密码弹窗
     */
    private void openPayDialog(String totalMoney, String todayPayMoney, String serviceChargeMoney) {

        // Summary text with the total value and the fee side by side, passed to the popup through
        // setShare.
        String total = "总金额" + totalMoney + "+" + "手续费" + serviceChargeMoney;
        // new BigDecimal needs todayPayMoney to be a plain decimal string; a null or non-numeric
        // value throws before the popup is shown.
        InputPayPasswordPopup mPayPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("转让支付")
                .setMoney(new BigDecimal(todayPayMoney))
                .setService(new BigDecimal("0"))
                .isShowPaymentUI(true)
                .isShowTextUI(true)
                .isShowCommissionUI(true)
                .setShare(total)
                .setPaymentName("")
                .setDismissPopupListener(() -> {
                    // Runs on any dismissal, cancelled or not, so the pay button never stays
                    // disabled after the popup closes.
                    mBtnPay.setEnabled(true);
                })
                .setClickListener(password -> {
                    // Pays for this notice's record with the entered password and the signed-in
                    // user's account.
                    ShareModel.getInstance().share2Pay("", mShareNoticeBean.getRecordId()
                            , 2, "1", password, selfInfo.account, "");
                });

        // With autoDismiss and outside-touch dismissal both off, the popup stays open after the
        // password is entered until it is closed by its own code or by the user.
        new XPopup.Builder(mContext).hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mPayPasswordPopup)
                .show();
    }

    @EvtNormal("S.UI.ui_Share_afterpay")
    public void onUICarDetailsFinished(AosData sender) {
        // Only a CheckBean sender counts as success; any other payload leaves the screen open.
        if (sender instanceof CheckBean) {
            showToast("支付成功");
            finishWithAnimation();
        }
    }
}
