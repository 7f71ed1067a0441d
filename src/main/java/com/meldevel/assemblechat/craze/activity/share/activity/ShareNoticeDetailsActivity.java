/*
 * Shows a share-transfer notice passed in the launching intent and, while the notice is pending,
 * lets the user pay for it. refreshUI fills the transfer fields from the bean or, without one,
 * shows a toast and closes. Paying takes two round trips: the pay button asks the view model to
 * compute the amounts, the compute observer opens a password popup with the result, and the
 * password entered there goes to share2Pay. The pay button stays disabled from the click until the
 * popup is dismissed or payment fails. initData also loads the current user, whose account goes
 * into the payment request, and the service-charge rule shown on screen.
 */
package com.meldevel.assemblechat.craze.activity.share.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.Observer;

import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.vm.ShareNoticeDetailViewModel;
import com.meldevel.assemblechat.databinding.ActivityShareNoticeDetailsBinding;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareNoticeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.base.BaseVMActivity;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

/**
 * 入股转让分享确认页 之 接受分享页
 */
public class ShareNoticeDetailsActivity extends BaseVMActivity<ActivityShareNoticeDetailsBinding, ShareNoticeDetailViewModel> {

    /**
     * Filled by the user-info observer; the popup's click listener reads its account when the
     * password is submitted.
     */
    protected UserInfo selfInfo;
    private ShareNoticeBean mShareNoticeBean;

    /**
     * Same launch path as the other detail screen: the bean goes under "key_Bean" and the result
     * returns to the caller's launcher.
     */
    public static void start(Activity activity, ActivityResultLauncher<Intent> launcher,
                             ShareNoticeBean shareNoticeBean) {
        Intent intent = new Intent(activity, ShareNoticeDetailsActivity.class);
        intent.putExtra("key_Bean", shareNoticeBean);
        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mShareNoticeBean = (ShareNoticeBean) getIntent().getSerializableExtra("key_Bean");
        refreshUI();
        initListener();
    }

    private void refreshUI() {
        if (mShareNoticeBean != null) {
            // Any msgStatus other than "0" hides the pay button, leaving the notice view-only.
            if ("0".equals(mShareNoticeBean.getMsgStatus())) {//0是待处理
                mViewBinding.tvBtnPay.setVisibility(View.VISIBLE);
            } else {
                mViewBinding.tvBtnPay.setVisibility(View.GONE);
            }
            // Appending "" turns num into text for setText.
            mViewBinding.tvTransNum.setText(mShareNoticeBean.getNum() + "");
            mViewBinding.tvTransPrice.setText(StringUtils.judgeNullStr(mShareNoticeBean.getSingleTranche()));
            mViewBinding.tvTransTotalMoney.setText(StringUtils.judgeNullStr(mShareNoticeBean.getMoney()));
            mViewBinding.tvTransOtherAccount.setText(StringUtils.judgeNullStr(mShareNoticeBean.getFromAccount()));
            String stringReplace = "";
            // Passes 1 and length minus 1 as the bounds with "*", so a four-character name gives
            // bounds 1 and 3; if the call throws, stringReplace stays "" and tvTransOtherName
            // shows nothing.
            try {
                stringReplace = HideDataUtil.setStringReplace(
                        StringUtils.judgeNullStr(mShareNoticeBean.getName()),
                        1,
                        StringUtils.judgeNullStr(mShareNoticeBean.getName()).length() - 1,
                        "*");
            } catch (Exception e) {
                e.printStackTrace();
            }
            mViewBinding.tvTransOtherName.setText(stringReplace);
        } else {
            // Without a bean there is nothing to show or pay, so the screen closes at once.
            showToast("获取通知信息失败");
            finishWithAnimation();
        }
    }

    private void initListener() {
        mViewBinding.tbTop.setOnTitleBarLeftBtnListener(v -> finishWithAnimation());
        mViewBinding.tvBtnPay.setOnClickListener(v -> {
            // When AntiShake.check reports a repeat tap, the click returns before disabling the
            // button or sending a request.
            if (AntiShake.check(v)) {
                return;
            }
            // Disabled so a second compute request cannot start; the popup's dismiss listener or a
            // failed payment enables it again.
            mViewBinding.tvBtnPay.setEnabled(false);
            // Uses singleTrancheSubmit rather than the displayed singleTranche, plus num as text
            // and type 2; the result arrives through getShareComputeBeanLiveData.
            mViewModel.computeMoney(mShareNoticeBean.getSingleTrancheSubmit(), String.valueOf(mShareNoticeBean.getNum()),
                    2);
        });
    }

    @Override
    protected void initData() {
        mViewModel.initUserInfo();
        mViewModel.queryShareParamRule();
    }

    @Override
    protected void initViewObservable() {
        mViewModel.getUserInfo().observe(this, new Observer<UserInfo>() {
            @Override
            public void onChanged(UserInfo userInfo) {
                selfInfo = userInfo;
            }
        });
        mViewModel.getToastShowTip().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String show) {
                ToastUtils.show(show);
            }
        });
        mViewModel.getLoadingDialogState().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    DialogHelper.getInstance().showLoadingDialog(mActivity);
                } else {
                    DialogHelper.getInstance().dismissLoadingDialog();
                }
            }
        });
        mViewModel.getShareServiceChargeBean().observe(this, new Observer<ShareServiceChargeBean>() {
            @Override
            public void onChanged(ShareServiceChargeBean shareServiceChargeBean) {
                if (shareServiceChargeBean != null) {
                    // Appends "%" to the buy charge before formatting, so a charge of 5 is
                    // inserted as "5%"; the "0" fallback only applies when the formatted text is
                    // empty.
                    String serviceChargeText = String.format(getResources().getString(R.string.str_text_tip_shared_service_charge_buy),
                            shareServiceChargeBean.getMakeOverBuyCharge() + "%");
                    mViewBinding.tvServiceCharge.setText(StringUtils.isEmpty(serviceChargeText) ? "0" :
                            serviceChargeText);
                }
            }
        });
        mViewModel.getShareComputeBeanLiveData().observe(this, new Observer<ShareComputeBean>() {
            @Override
            public void onChanged(ShareComputeBean bean) {
                // Each compute result opens a fresh payment popup with these three values.
                String totalValue = bean.getTotalValue();
                String payMoney = bean.getPayMoney();
                String charge = bean.getCharge();
                openPayDialog(totalValue, payMoney, charge);
            }
        });
        mViewModel.getShare2PayResultLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                // On failure the button is enabled again so the user can retry; on success the
                // screen closes.
                if (result) {
                    showToast("支付成功");
                    finishWithAnimation();
                } else {
                    mViewBinding.tvBtnPay.setEnabled(true);
                }
            }
        });
    }

    /**
     * 支付弹框
     */
    private void openPayDialog(String totalValue, String payMoney, String charge) {
        // Joins the total value and charge after their labels with a plus sign, so a total of 100
        // and a charge of 2 read as the two amounts side by side.
        String shareText = "总金额" + totalValue + "+" + "手续费" + charge;
        // payMoney is parsed with new BigDecimal, which throws NumberFormatException on
        // non-numeric text; the service amount is passed as 0, and the charge appears only in the
        // share text.
        InputPayPasswordPopup payPopup = new InputPayPasswordPopup(mContext).setTitle("")
                .setTypeName("转让支付")
                .setMoney(new BigDecimal(payMoney))
                .setService(new BigDecimal(0))
                .isShowPaymentUI(true)
                .isShowTextUI(true)
                .isShowCommissionUI(true)
                .setShare(shareText)
                .setPaymentName("")
                .setDismissPopupListener(() -> mViewBinding.tvBtnPay.setEnabled(true))
                .setClickListener(psw1 -> mViewModel.share2Pay(mShareNoticeBean.getProjectID(),
                        mShareNoticeBean.getRecordId(),
                        2,
                        "1",
                        psw1,
                        selfInfo.account,
                        ""));
        // Neither an outside tap nor autoDismiss closes the popup, so it stays open after the
        // password is entered; destroy-on-dismiss means each payment attempt builds a new one.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(payPopup)
                .show();
    }

    @Override
    protected boolean isTransparentBar() {
        return true;
    }
}
