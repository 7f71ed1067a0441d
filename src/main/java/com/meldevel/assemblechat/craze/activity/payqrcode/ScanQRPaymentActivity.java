/*
 * Payment screen reached after scanning a collection QR code: the scanned
 * QRCodeBean.QRCodeCollection arrives as an intent extra, and its account is passed to the view
 * model to load the payee's profile. The profile observer fills the name and avatar and, when the
 * code carries a fixed amount, locks the amount field to it. The amount watcher enables confirm
 * only for a non-zero entry. Confirm rejects paying one's own account, then opens a pay-password
 * popup whose submit calls doPayment with the payee account and amount, and any transaction result
 * shows a toast and closes the screen.
 */
package com.meldevel.assemblechat.craze.activity.payqrcode;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.payqrcode.vm.ScanQrPaymentViewModel;
import com.meldevel.assemblechat.craze.entity.TransactionResultBean;
import com.meldevel.assemblechat.databinding.ActivityPaymentBinding;
import com.meldevel.assemblechat.entity.qrcode.QRCodeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.module_common.base.BaseVMActivity;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;

/**
 * 加载扫描二维码
 */
public class ScanQRPaymentActivity extends BaseVMActivity<ActivityPaymentBinding, ScanQrPaymentViewModel>
{

    /**
     * Set in initData and read by the confirm handler and the observers, which is why the profile
     * observer checks it for null.
     */
    private QRCodeBean.QRCodeCollection mQRCodeCollection;

    private KeyBoardPopupWindow mKeyBordPopup;

    private static final String TYPE_BEAN = "TYPE_BEAN";

    public static void start(Context context, QRCodeBean.QRCodeCollection QRCode)
    {
        Intent starter = new Intent(context, ScanQRPaymentActivity.class);
        starter.putExtra(TYPE_BEAN, QRCode);
        context.startActivity(starter);
    }

    @Override
    protected void initData()
    {
        mQRCodeCollection = (QRCodeBean.QRCodeCollection) getIntent().getSerializableExtra(TYPE_BEAN);
        // A missing extra ends the screen before the view model is asked to load anything.
        if (mQRCodeCollection == null)
        {
            showToast("获取收款码信息失败");
            finishWithAnimation();
            return;
        }
        mViewModel.initData(mQRCodeCollection.getAccount());
    }

    @Override
    protected void initView()
    {
        mViewBinding.tbTop.getLeftView().setOnClickListener((v) -> finishWithAnimation());
        initListener();
    }

    /**
     * Last enable state computed by the amount watcher; it mirrors tvConfirm's enabled flag.
     */
    private boolean isConfirmEnabled;

    private void initListener()
    {
        //输入监听
        mViewBinding.etInputMoney.addTextChangedListener(new MoneyShareTextWatcher2(
                mViewBinding.etInputMoney, "0.01", "", (enableSubmit) -> {
            // Empty text and the zero forms 0, 0., 0.0 and 0.00 count as not payable; for example
            // 0.01 enables confirm, while 0.0 keeps it disabled.
            isConfirmEnabled = enableSubmit.length() > 0 && !enableSubmit.equals("0.00") &&
                               !enableSubmit.equals("0.0") &&
                               !enableSubmit.equals("0.") &&
                               !enableSubmit.equals("0");
            mViewBinding.tvConfirm.setEnabled(isConfirmEnabled);
        }));

        mViewBinding.tvConfirm.setOnClickListener(v -> {

            String money = mViewBinding.etInputMoney.getText().toString();
            if (TextUtils.isEmpty(money))
            {
                ToastUtils.show("请输入付款金额");
                return;
            }
            // The logged-in account read from DataBus is compared with the payee; if no user is
            // stored, the check is skipped and payment continues.
            UserInfo loginUser = DataBus.getBean("S.Data.User_info", UserInfo.class);
            if (loginUser != null && loginUser.account.equals(mQRCodeCollection.getAccount()))
            {
                DialogHelper.getInstance().showTipDialog(mContext, "不支持向自己付款",
                        getResources().getColor(R.color.text_orange_FF9113),
                        "确定");
                return;
            }

            //输入支付密码
            openPasswordInputPopup(money);
        });
    }

    public void openPasswordInputPopup(String money)
    {
        // money is the raw field text and must parse as a decimal, otherwise new BigDecimal throws
        // NumberFormatException.
        BigDecimal amount = new BigDecimal(money);

        // autoDismiss(false) and dismissOnTouchOutside(false) keep the popup open until it is
        // closed explicitly, and isDestroyOnDismiss frees it afterwards.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(new InputPayPasswordPopup(mContext)
                        .setTitle("扫码转账")
                        .setTypeName("充值")
                        //付款金额
                        .setMoney(amount)
                        .isShowServiceUI(false)
                        //手续费率
                        .setService(new BigDecimal(0))
                        .setDismissPopupListener(() -> {
                        })
                        .setClickListener((password) -> {
                            //执行付款
                            mViewModel.doPayment(mQRCodeCollection.getAccount(), money);
                        }))
                .show();
    }

    @Override
    protected void initViewObservable()
    {
        mViewModel.getIMUserInfoLiveData().observe(this, userInfo -> {
            if (mQRCodeCollection == null || userInfo == null) return;

            // The real name is appended in parentheses only when it is non-empty, e.g. a name
            // alone when no real name is set.
            String nikeWithReal =
                    userInfo.showName() + (TextUtils.isEmpty(userInfo.getRealName()) ? "" : "(" + userInfo.getRealName() + ")");
            mViewBinding.tvUsername.setText(nikeWithReal);
            GlideUtils.loadRounCircleImageToAvatar(mActivity, userInfo.getAvatar(), mViewBinding.ivAvatar, 4);
            // A fixed-amount code pre-fills and disables the field; setText also fires the money
            // watcher, which sets the confirm state from that amount.
            if (mQRCodeCollection.getHasMoney())
            {
                mViewBinding.etInputMoney.setText(mQRCodeCollection.getMoneyStr());
                mViewBinding.etInputMoney.setEnabled(false);
                mViewBinding.etInputMoney.setClickable(false);
            }
        });
        // Success and failure both finish the screen; only the toast text differs, with failures
        // showing the message from the result.
        mViewModel.getTransResult().observe(this, (bean) -> {
            if (bean.getState() == TransactionResultBean.TRecult.SUCESS)
            {
                showToast("交易成功");
                finishWithAnimation();
            } else
            {
                showToast(bean.getMsg());
                finishWithAnimation();
            }
        });
    }

    /**
     * Status bar color for this screen, supplied to the base class.
     */
    @Override
    protected int setStatusBarColor()
    {
        return R.color.color_f2f2f5;
    }

}
