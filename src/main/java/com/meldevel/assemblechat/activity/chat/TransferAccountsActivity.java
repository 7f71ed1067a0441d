/*
 * Transfer screen: it collects an amount and a note, checks real-name status, asks for a payment
 * password in a popup, then asks ImModel to create the transfer and returns the resulting
 * TransferBean to the caller. Data arrives asynchronously through EvtNormal handlers, each reading
 * a bean from DataBus under the same key as its event. Friend info fills the header, the own
 * account supplies the balance shown in the password popup, and the transfer-limit result can
 * replace maxMoney. The password popup and the payment chooser reopen each other, and
 * mTransferType picks both the balance field and the type code sent with the transfer.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.TransferAccountEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.activity.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.JuxinBackConfig;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.ChoosePayMentCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

/**
 * 转账界面
 */
@BindAction(TransferAccountEvent.class)
@BindLayout(R.layout.activity_chat_transferaccounts)
public class TransferAccountsActivity extends ACBaseActivity {
    /**
     * Stays null until the S.Data.Im_Member_Info event arrives; sendTransfer checks it before
     * reading its account.
     */
    public ImUserInfoBean mFriendInfo;
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.iv_transferaccounts_userhead)
    public ImageView ivUserhead;
    @BindView(R.id.tv_transferaccounts_username)
    public TextView tvUsername;
    @BindView(R.id.tv_transferaccounts_num)
    public TextView tvNum;

    @BindView(R.id.et_input_transferaccounts_money)
    public EditText etMoney;
    @BindView(R.id.tv_btn_transferaccounts_type)
    public TextView tv_btn_transferaccounts_type;
    @ActOnClick(method = "transferWay", value = R.id.ll_chat_transfer_type)
    public TextView ll_chat_transfer_type;
    @ActOnClick(method = "transferWay", value = R.id.tv_btn_transferaccounts_transferWay)
    public TextView tvBtnTransferWay;
    @BindView(R.id.tv_transferaccounts_transferWay)
    public TextView tvTransferWay;
    @BindView(R.id.et_input_transferaccounts_explain)
    public EditText etExplain;
    @ActOnClick(method = "onTransferAccounts", value = R.id.tv_btn_transferaccounts)
    public TextView tvTransferaccounts;

    private NormalDialog normalDialog;
    /**
     * Upper limit handed to the amount watcher; it may be replaced in initView from the cached
     * config or later by onGetTransferMaxMoneyFinished, both as a whole-number string.
     */
    public String maxMoney = "300";

    //选择支付窗口
    public ChoosePayMentCenterPopup mChoosePaymentPopup;
    //支付密码输入框
    public InputPayPasswordPopup mPasswordPopup;
    //转账类型
    public int mTransferType = 1;
    //选中的支付方式
    public PaymentTypeBean mPayment;
    //转账对象的用户ID
    public String mUserID;

    /**
     * Display name of the chosen currency; it starts as the cash string and is rewritten by
     * setTransferType, and the password popup compares it to the cash string to decide whether to
     * show the payment type.
     */
    private String currType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate so the activity is already set up when the init event is
        // handled.
        EventBus.postEvent("S.Init. Transfer_Account", null);
    }

    public static void start(Activity activity, String userID) {
        Intent intent = new Intent(activity, TransferAccountsActivity.class);
        intent.putExtra("key_Parames_1", userID);
        // Request code 1011 is used here, and the result comes back with code 2003 and a
        // TransferBean under "key_Bean" from OnTransferFinished.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    public static void start(Activity activity, String userID, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(activity, TransferAccountsActivity.class);
        intent.putExtra("key_Parames_1", userID);
        // Same extras as the other start method, but the result goes to the caller's
        // ActivityResultLauncher instead of onActivityResult.
        launcher.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        mUserID = getIntent().getStringExtra("key_Parames_1");
        currType = getResources().getString(R.string.str_text_pouch_cash);
        mPayment = new PaymentTypeBean();
        JuxinBackConfig config = DataBus.getBean("S.Data.JuxinBackConfigs",
                JuxinBackConfig.class);
        if (config != null) {
            // The configured credit limit is rounded to zero decimals, so a limit of 300.50 would
            // become a string such as "300" or "301" depending on the rounding mode of
            // BigDecimalUtils.scale.
            maxMoney = BigDecimalUtils.scale(config.getTransfer_credits(), 0).toString();
        } else {
            // With no cached config, the limit is fetched; the answer arrives in
            // onGetTransferMaxMoneyFinished, which updates maxMoney and calls initListener again.
            SettingModel.getInstance().getTransferMaxMoney();
        }
        initListener();
    }

    MoneyShareTextWatcher moneyShareTextWatcher;

    private void initListener() {
        // The watcher is built once, and later calls only push the new limit into it, so the
        // anonymous listener keeps reading the current maxMoney field for its toast.
        if (moneyShareTextWatcher == null) {
            moneyShareTextWatcher = new MoneyShareTextWatcher(etMoney, maxMoney, new MoneyShareTextWatcher.OnTextChangeListener() {
                @Override
                public void onAfterTextChanged(String toNum) {
                    // The send button is disabled while the formatted amount is exactly "0.00".
                    tvTransferaccounts.setEnabled(!toNum.equals("0.00"));
                }

                @Override
                public void onExceedMAxMoney() {
                    ToastUtils.show("金额超限最高" + maxMoney + "元");
                }
            });
        }

        moneyShareTextWatcher.setMinNum(maxMoney);

        // Removing before adding keeps a single registration when initListener runs a second time
        // after the limit arrives.
        etMoney.removeTextChangedListener(moneyShareTextWatcher);
        etMoney.addTextChangedListener(moneyShareTextWatcher);
    }

    /**
     * 弹出支付密码输入框
     */
    public void openInputPasswordDialog() {
        //提示补全数据
        if (TextUtils.isEmpty(etExplain.getText().toString().trim())) {
            ToastUtils.show("请填写转账说明");
            return;
        }

        // 判断是否完成实名认证
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Only a loaded profile with authFlag other than 1 blocks the transfer; if no user info is
        // cached, the check is skipped.
        if (userInfo != null && userInfo.userInfo.authFlag != 1) {
            normalDialog = DialogHelper.getInstance().showTipDialog(mActivity,
                    "暂未实名，请先实名认证", getResources().getColor(R.color.text_orange_FF9113),
                    "前往实名认证", new NormalDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {
                            normalDialog.dismiss();
                            // The left button dismisses the tip and opens the real-name screen;
                            // the right button does nothing.
                            SecurityRealNameRecognitionActivity.start(TransferAccountsActivity.this, false, 1, "");
                        }

                        @Override
                        public void onRightClick() {

                        }
                    });

            return;
        }

        boolean isShowText;

        // The payment UI is shown in the popup only when the transfer-way label reads exactly the
        // CNY string.
        if (tvTransferWay.getText().toString().trim().equals(getResources().getString(R.string.str_text_sendpouch_CNY))) {
            isShowText = true;
        } else {
            isShowText = false;
        }

        String balance = "";
        switch (mTransferType) {
            case 1:
                if (mAccountBean != null) {
                    // Each balance is divided by 100 for display, so a stored cash value of 12345
                    // is shown as about 123.45; with no account loaded yet, the balance suffix
                    // stays empty.
                    balance = "(余额" + BigDecimalUtils.scaleDivide(mAccountBean.obj.cash, 100) + ")";
                }
                break;
            case 2:
                if (mAccountBean != null) {
                    balance = "(余额" + BigDecimalUtils.scaleDivide(mAccountBean.obj.money, 100) + ")";
                }
                break;
            case 3:
                if (mAccountBean != null) {
                    balance = "(余额" + BigDecimalUtils.scaleDivide(mAccountBean.obj.integral, 100) + ")";
                }
                break;
            default:
                break;
        }
        //转账类型：1:现金2:购物券3:积分
        mPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setShowPaymentType(getResources().getString(R.string.str_text_pouch_cash).equals(currType))
                .setTypeName("转账")
                .setMoney(new BigDecimal(etMoney.getText().toString()))
                .setService(new BigDecimal(0))
                .setPaymentName(currType + balance) // 明确指定类型
                .isShowPaymentUI(isShowText)
                .isShowTextUI(true)
                .setChoosePaymentListener(this::openChoosePaymentPopup)
                .setClickListener(this::sendTransfer);
        // The popup closes neither on outside taps nor automatically, and it is destroyed on
        // dismiss, so each call builds a new InputPayPasswordPopup.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mPasswordPopup)
                .show();
    }

    /**
     * 弹出选择支付方式窗口
     */
    public void openChoosePaymentPopup() {
        mChoosePaymentPopup = new ChoosePayMentCenterPopup(mContext)
                .setTitle(getResources().getString(R.string.str_tip_choose_payment))
                .setSelectItem(mPayment.id)
                .setCallBack(payment -> {
                    // A null choice keeps the previous payment, and either way the password popup
                    // is rebuilt with the current state.
                    if (payment != null) mPayment = payment;
                    openInputPasswordDialog();
                });

        new XPopup.Builder(mActivity).autoDismiss(false).dismissOnTouchOutside(false).popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(mChoosePaymentPopup)
                .show();

        // Called from the password popup's chooser listener, so mPasswordPopup is set; it is
        // dismissed here and recreated by the callback above.
        mPasswordPopup.dismiss();
    }

    /**
     * 发起转账
     */
    private void sendTransfer(String payPwd) {
        // 描述
        String explain;
        if (TextUtils.isEmpty(etExplain.getText().toString().trim())) {
            explain = "";
        } else {
            explain = etExplain.getText().toString().trim();
        }

        String money = etMoney.getText().toString().trim();

        // The amount is sent scaled by 100, so an entry of 12.50 becomes 1250.
        money = BigDecimalUtils.multiply100(new BigDecimal(money));
        LogUtil.i("发起转账，金额：" + money);
        // The amount is converted before this check, so an early return still happens after the
        // log line.
        if (mFriendInfo == null) {
            ToastUtils.show("获取用户信息失败，请稍后重试");
            return;
        }
        // 创建转账交易
        ImModel.getInstance().createTransferAccount(mFriendInfo.getAccount(), money, explain, String.valueOf(mTransferType));
    }

    @Override
    protected void initData() {
        ImFriendModel.getInstance().getImMemberInfoById(mUserID);
        // Both requests run asynchronously; their results come back through the
        // S.Data.Im_Member_Info and S.Data.Account_My handlers, in either order.
        AccountModel.getInstance().getMyAccount(selfInfo.account, String.valueOf(selfInfo.roleType));
    }

    @EvtNormal("S.Data.Im_Member_Info")
    public void OnGetDataFinished(final AosData aosData) {
        // 获取会员信息
        mFriendInfo = DataBus.getBean("S.Data.Im_Member_Info", ImUserInfoBean.class);
        refreshUI();
    }

    private void refreshUI() {
        if (mFriendInfo != null) {
            // Nothing is drawn when the bean lookup returned null.
            GlideUtils.loadRoundCircleImage(mContext, mFriendInfo.getAvatar(), ivUserhead, 2.0F);
            tvUsername.setText(mFriendInfo.showName());
        }
    }

    // 发起转账成功，返回数据
    @EvtNormal("S.Data.IM_Create_TransferAccount")
    public void OnTransferFinished(final AosData aosData) {
        TransferBean transferBean = DataBus.getBean("S.Data.IM_Create_TransferAccount",
                TransferBean.class);
        Intent intent = new Intent();
        intent.putExtra("key_Bean", transferBean);
        // Result code 2003 with the TransferBean lets the caller pick up the created transfer.
        finishWithAnimation(2003, intent);
    }

    @Override
    public boolean performClick(View view) {
        return true;
    }

    public void openChooseCurrencyPopup() {
        // Popup variant 5 offers three choices mapped in order to types 1, 2 and 3.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 5, new PopupWindowHelper.PopupThreeCallBack() {
            @Override
            public void chooseOne() {
                mTransferType = 1;
                setTransferType();
            }

            @Override
            public void chooseTwo() {
                mTransferType = 2;
                setTransferType();
            }

            @Override
            public void chooseThree() {
                mTransferType = 3;
                setTransferType();
            }
        });
    }

    private void setTransferType() {
        // This default would remain only if mTransferType were outside 1–3; each case overwrites
        // it.
        currType = getResources().getString(R.string.str_text_sendpouch_CNY);
        switch (mTransferType) {
            case 1:
                // The transfer-way label stays visible only for cash; for other types it is
                // hidden.
                tvTransferWay.setVisibility(View.VISIBLE);
                currType = getResources().getString(R.string.str_text_pouch_cash);
                break;
            case 2:
                tvTransferWay.setVisibility(View.GONE);
                currType = getResources().getString(R.string.str_text_pouch_voucher);
                break;
            case 3:
                tvTransferWay.setVisibility(View.GONE);
                currType = getResources().getString(R.string.str_text_pouch_integral);
                break;
        }
        tv_btn_transferaccounts_type.setText(currType);
    }

    @Override
    public void onEventException(String eventName, final AosData aosData, final Throwable e) {

    }

    //查询账户信息
    private AccountBean mAccountBean;

    @EvtNormal("S.Data.Account_My")
    public void onGetDataFinished(final AosData aosData) {
        // Cached for the balance text in openInputPasswordDialog; until this arrives the balance
        // is omitted.
        mAccountBean = DataBus.getBean("S.Data.Account_My", AccountBean.class);
    }

    @EvtNormal("S.Data.getTransferMaxMoney")
    public void onGetTransferMaxMoneyFinished(final AosData aosData) {
        // The limit is taken from the error field of a CheckBean, and only when correct is set and
        // that field is non-empty; any other result leaves maxMoney unchanged.
        if (aosData instanceof CheckBean) {
            CheckBean checkData = (CheckBean) aosData;
            if (checkData.correct) {
                String error = checkData.error;
                if (!TextUtils.isEmpty(error)) {
                    maxMoney = error;
                    initListener();
                }
            }
        }
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
