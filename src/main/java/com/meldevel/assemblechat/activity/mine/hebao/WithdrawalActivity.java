/*
 * Lets the user choose a withdrawal method, enter an amount on a custom number-pad popup, confirm
 * with a payment password and submit the withdrawal. Almost every screen change is built as an
 * IUIState object and passed to refreshUIByState, which branches on the state's concrete class;
 * the small change...AndRefreshUI helpers only build such states. Server data arrives
 * asynchronously through @EvtNormal handlers for the limit, the bank card list and the two
 * to-public steps. The confirm path runs keypad confirm, then onPreConfirm, then the password
 * popup, then a request chosen by method type; success opens ResultActivity and finishes, and
 * failure reopens the keypad for a retry.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.utils.MD5Utils;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;
import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;
import com.meldevel.assemblechat.activity.mine.hebao.entity.WithdrawalMethodBean;
import com.meldevel.assemblechat.activity.mine.hebao.myinterface.WithdrawalInterface;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.IUIState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalCurrentWithdrawalMethodState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalErrorState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalInitState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalInputPwPopupState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalKeyBoardPopupState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalLimitState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalOnKeyBoardConfirmState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalOpenToPublicPageState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalPullAllMoneyState;
import com.meldevel.assemblechat.activity.mine.hebao.uistate.WithdrawalUIState.WithdrawalWMPopupState;
import com.meldevel.assemblechat.activity.mine.setting.company.ChooseCooperateAccountActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.CooperateInfoBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PayHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.WithdrawalMethodPopup;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.meldevel.module_common.view.EditTextUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 账户提现
 */
@BindLayout(R.layout.activity_pouch_recharge)
public class WithdrawalActivity extends ACBaseActivity implements WithdrawalInterface {

    /*
     * 标题
     * */
    private static final String TIP_Title = "账户提现";
    /*
     * 请选择提现方式
     * */
    private static final String TIP_Plase_ChooseWithdrawal_type = "请选择提现方式";
    /*
     * 提现方式
     * */
    private static final String TIP_Withdrawal_Type = "提现方式";
    /*
     * 提现金额
     * */
    private static final String TIP_Money_Type = "提现金额";
    /*
     * 请输入提现金额
     * */
    private static final String TIP_Input_Tip = "请输入提现金额";

    /*
     * 提现
     * */
    private static final String TIP_Withdrawal_Tip = "提现";


    /**
     * Puts the account under "key_Bean", which initView reads back, and starts for a result with
     * request code 1011; the enter animation is applied after the launch.
     */
    public static void start(Activity activity, AccountBean bean) {
        Intent intent = new Intent(activity, WithdrawalActivity.class);
        intent.putExtra("key_Bean", bean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Each popup is created on its first open, reused afterwards, and destroyed in releaseValue
     * after a successful withdrawal.
     */
    private KeyBoardPopupWindow mKeyBordPopup;
    public InputPayPasswordPopup mInputPwdPopup;
    private WithdrawalMethodPopup mWMPopup;
    /**
     * Plain password from the password popup, kept because onIsToPublicWithdrawFinished hashes it
     * later for the second to-public request.
     */
    private String mPassword;
    /**
     * The method and amount are stored here because the popup's click listener is created only
     * once, so it must read the latest values from fields rather than the ones captured when it
     * was built.
     */
    private WithdrawalMethodBean mPwdMethod;
    private BigDecimal mPwdMoney;

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles resultCode 1031 carrying a CooperateInfoBean; the member id copied into the new
        // method bean is what the second to-public request later sends via
        // getCurrentWithdrawalType().getMemberId().
        if (resultCode == 1031 && data != null) {
            /*选择联合会员*/
            CooperateInfoBean bean = (CooperateInfoBean) data.getSerializableExtra("key_Bean");
            if (bean != null) {
                WithdrawalMethodBean methodBean = WithdrawalMethodBean.createToPublicMethod();
                methodBean.setName(bean.getName());
                methodBean.setMemberId(bean.getmemberId());
                changeWithdrawalMethodStateAndRefreshUI(methodBean);
            }
        }
    }


    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    /*
     * 全部提现
     * */
    @BindView(R.id.tv_btn_recharge_allwithdrawal)
    public TextView tvAllwithdrawal;


    @BindView(R.id.iv_payment)
    public ImageView ivPayment;
    @BindView(R.id.et_input_recharge_paymoney)
    public EditText etPaymoney;


    @BindView(R.id.ll_btn_recharge_rechargeway)
    public LinearLayout llRechargeway;


    @BindView(R.id.tv_payment_way)
    public TextView tvPayment;
    @BindView(R.id.tv_recharge_rechargeway)
    public TextView tvRechargeway;


    @BindView(R.id.tv_recharge_money)
    public TextView tvMoney;//type name

    @BindView(R.id.tv_recharge_balance)
    public TextView tvBalance;

    @BindView(R.id.tv_recharge_withdrawallimit)
    public TextView tvWithdrawallimit;

    public AccountBean mAccountBean;

    @Override
    protected void initView() {
        // If the extra or its obj is missing, the NullPointerException below is caught and the
        // init state keeps its own default total.
        mAccountBean = (AccountBean) getIntent().getSerializableExtra("key_Bean");
        WithdrawalInitState withdrawalInitState = new WithdrawalInitState();
        withdrawalInitState.setTitle(TIP_Title);
        withdrawalInitState.setWithdrawalTypeTip(TIP_Withdrawal_Type);
        withdrawalInitState.setWithdrawalMoneyTip(TIP_Money_Type);
        withdrawalInitState.setInputWithdrawalTip(TIP_Input_Tip);
        try {
            withdrawalInitState.setTotalMoney(mAccountBean.obj.cash);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        // The init state also installs the amount field's text watcher and disables the system
        // keyboard, so it is applied before the listeners are set.
        refreshUIByState(withdrawalInitState);

        initListener();
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> {
            finishWithAnimation();
        });

        // Fills the field with the whole cash balance and then shows the keypad, with confirm
        // enabled per the state's isShowKeyBoardPopupWindow.
        tvAllwithdrawal.setOnClickListener(view -> {
            WithdrawalPullAllMoneyState withdrawalPullAllMoneyState = new WithdrawalPullAllMoneyState();
            try {
                withdrawalPullAllMoneyState.setAllMoney(mAccountBean.obj.cash);
            }catch (NullPointerException e){
                e.printStackTrace();
            }
            refreshUIByState(withdrawalPullAllMoneyState);
        });

        llRechargeway.setOnClickListener(view -> {
            WithdrawalWMPopupState withdrawalWMPopupState = new WithdrawalWMPopupState();
            withdrawalWMPopupState.setShowPopup(true);
            refreshUIByState(withdrawalWMPopupState);
        });

        // The field takes no system keyboard, so a tap reopens the keypad; confirm is enabled only
        // for non-empty text that is not "0", "0.", "0.0" or "0.00", so "0.5" enables it while
        // "0.0" does not.
        etPaymoney.setOnClickListener(view -> {
            String paymoney = etPaymoney.getText().toString();
            boolean isMoneyEnabled = false;
            if (!TextUtils.isEmpty(paymoney) && !paymoney.equals("0.00")
                    && !paymoney.equals("0.0") && !paymoney.equals("0.")
                    && !paymoney.equals("0"))
                isMoneyEnabled = true;
            changeKeyBordStateAndRefreshUI(true, isMoneyEnabled);
        });
    }

    /**
     * Both requests return asynchronously through the event handlers below.
     */
    @Override
    protected void initData() {
        findWithdrawalCashLimit();
        findPaymentTypeList();
    }

    private WithdrawalMethodBean mCurrentWithdrawalMethod;
    private List<WithdrawalMethodBean> mWithdrawalMethodTypeList = new ArrayList<>();

    /**
     * Clears the list first so a repeated call starts fresh. For roleType 200 the current method
     * is the default method while the list holds only the to-public entry; otherwise the current
     * method is also the first list entry and bank cards are appended when the card-list event
     * arrives.
     */
    private void findPaymentTypeList() {
        mWithdrawalMethodTypeList.clear();
        WithdrawalMethodBean methodBean;
        if (selfInfo.roleType == 200) {
            methodBean = WithdrawalMethodBean.createDefaultMethod();
            mWithdrawalMethodTypeList.add(WithdrawalMethodBean.createToPublicMethod());
            //用户
        } else {
            methodBean = WithdrawalMethodBean.createWeChatMethod();
            mWithdrawalMethodTypeList.add(methodBean);
            //非用户
            //加入微信支付
            //加入银行卡数据
            AccountModel.getInstance().getBankCardList(selfInfo.account);
        }
        changeWithdrawalMethodStateAndRefreshUI(methodBean);

    }

    @EvtNormal("S.Data.Account_Bank_Card_list")
    public void onBankCardListFinished(AosData data) {
        // Converts each BankCardBean with change2Method and appends the results after the entries
        // findPaymentTypeList added.
        List<WithdrawalMethodBean> bankCartList = DataBus.getBeanList("S.Data.Account_Bank_Card_list", BankCardBean.class, 0)
                .stream()
                .map(BankCardBean::change2Method)
                .collect(Collectors.toList());
        mWithdrawalMethodTypeList.addAll(bankCartList);
    }

    @EvtNormal("S.Data.Account_Bank_Card_list_Error")
    public void onBankCardListFaiil(AosData data) {
        // Only CheckBean payloads are shown; the error text is toasted through a
        // WithdrawalErrorState.
        if (data instanceof CheckBean) {
            WithdrawalErrorState withdrawalErrorState = new WithdrawalErrorState();
            withdrawalErrorState.setError(((CheckBean) data).error);
            refreshUIByState(withdrawalErrorState);
        }
    }

    private void findWithdrawalCashLimit() {
        SettingModel.getInstance().getWithdrawCashLimit();
    }

    @EvtNormal("S.Data.getWithdrawCashLimit")
    public void onGetWithdrawCashLimitFinished(AosData data) {
        // A state is refreshed even when the payload is not a usable CheckBean, so the limit
        // text's visibility is decided by the state's default values.
        WithdrawalLimitState withdrawalLimitState = new WithdrawalLimitState();
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
            /*最大提现额度*/
                String error = checkBean.error;
                if (!TextUtils.isEmpty(error))
                    withdrawalLimitState.setMaxMoney(new BigDecimal(error));
            }
        }
        refreshUIByState(withdrawalLimitState);
    }

    /*
     * 获取提现方式
     * */
    @Override
    public List<WithdrawalMethodBean> findWithdrawalTypeList() {
        // Returns the live list rather than a copy, so bank cards appended later are seen by
        // whoever holds it.
        return mWithdrawalMethodTypeList;
    }

    @Override
    public WithdrawalMethodBean getCurrentWithdrawalType() {
        return mCurrentWithdrawalMethod;
    }

    /**
     * Single entry point for UI changes; the branches are checked in order and a state of any
     * other class does nothing.
     */
    @Override
    public void refreshUIByState(IUIState state) {
        if (state instanceof WithdrawalLimitState) {
            WithdrawalLimitState limitState = (WithdrawalLimitState) state;
            //刷新提现额度限制
            tvWithdrawallimit.setText("单次最大提现额度为" + limitState.getMaxMoney() + "元");
            tvWithdrawallimit.setVisibility(limitState.isShowMaxMoneyTextView() ? View.VISIBLE : View.GONE);
        } else if (state instanceof WithdrawalCurrentWithdrawalMethodState) {
            WithdrawalMethodBean methodBean = ((WithdrawalCurrentWithdrawalMethodState) state).getWithdrawalMethod();
            // The only place the current method is assigned; getCurrentWithdrawalType and the
            // confirm path read it from here.
            mCurrentWithdrawalMethod = methodBean;
            //加载图片等
            tvPayment.setText(methodBean.getName());
            GlideUtils.loadImage(mContext, methodBean.getLogoUrl(), ivPayment);
            // Type -1 hides the logo with INVISIBLE, keeping its space in the layout.
            ivPayment.setVisibility((methodBean.getType() == -1) ? View.INVISIBLE : View.VISIBLE);
        } else if (state instanceof WithdrawalInitState) {
            WithdrawalInitState initState = ((WithdrawalInitState) state);
            //标题
            tb_top.setTitle(initState.getTitle());
            //提现方式
            tvRechargeway.setText(initState.getWithdrawalTypeTip());
            //余额
            String totalMoneyStr = initState.getTotalMoneyStr();
            tvBalance.setText("当前现金余额" + totalMoneyStr + "元");
            //提现金额
            tvMoney.setText(initState.getWithdrawalMoneyTip());
            //提现金额
            etPaymoney.setInputType(InputType.TYPE_NULL);//不用软键盘
            EditTextUtils.setEditTextHintSize(etPaymoney, initState.getInputWithdrawalTip(), 16);
            // On every text change the watcher applies the same zero rule as the field tap and
            // re-shows the keypad with the resulting confirm state.
            etPaymoney.addTextChangedListener(new MoneyShareTextWatcher2(etPaymoney
                    , initState.getInputMinMoney()
                    , initState.getInputMaxMoney(), moneyStr -> {
                boolean isMoneyEnabled = false;
                if (moneyStr.length() > 0 && !moneyStr.equals("0.00")
                        && !moneyStr.equals("0.0") && !moneyStr.equals("0.")
                        && !moneyStr.equals("0"))
                    isMoneyEnabled = true;
                changeKeyBordStateAndRefreshUI(true, isMoneyEnabled);
            }));

        } else if (state instanceof WithdrawalErrorState) {
            WithdrawalErrorState errorstate = (WithdrawalErrorState) state;
            showToast(errorstate.getError());
        } else if (state instanceof WithdrawalPullAllMoneyState) {
            etPaymoney.setText(((WithdrawalPullAllMoneyState) state).getAllMoneyStr());
            changeKeyBordStateAndRefreshUI(true, ((WithdrawalPullAllMoneyState) state).isShowKeyBoardPopupWindow());
        } else if (state instanceof WithdrawalWMPopupState) {
            openChooseWithdrawalMethodPopup();
        } else if (state instanceof WithdrawalKeyBoardPopupState) {
            WithdrawalKeyBoardPopupState popupState = (WithdrawalKeyBoardPopupState) state;
            openKeyBoardPopupWindow(popupState.isShowPopup(), popupState.isConfirmEnabled());
        } else if (state instanceof WithdrawalOpenToPublicPageState) {
            // The chosen cooperate account comes back through onSuccessActivityResult.
            ChooseCooperateAccountActivity.start(mActivity, 1);
        } else if (state instanceof WithdrawalOnKeyBoardConfirmState) {
            WithdrawalOnKeyBoardConfirmState confirmState = (WithdrawalOnKeyBoardConfirmState) state;
            // The keypad's confirm arrives here and is checked by onPreConfirm before any password
            // is asked.
            onPreConfirm(confirmState.getWithdrawalMethodBean(), confirmState.getMoney());
        } else if (state instanceof WithdrawalInputPwPopupState) {
            WithdrawalInputPwPopupState pwPopupState = (WithdrawalInputPwPopupState) state;
            openInputPwdPopup(pwPopupState.isShowPopup(), pwPopupState.getWithdrawalMethodBean(), pwPopupState.getMoney());
        }

    }

    /**
     * When showing, the method and amount are stored first; an existing hidden popup gets the new
     * amount and is shown, and an existing visible popup is dismissed on a hide request. Other
     * cases fall through to creating the popup if needed and showing it through a new XPopup
     * builder.
     */
    private void openInputPwdPopup(boolean showPopup, WithdrawalMethodBean methodBean, BigDecimal money) {
        // 确认支付弹出
        if (showPopup) {
            mPwdMethod = methodBean;
            mPwdMoney = money;
            if (mInputPwdPopup != null && !mInputPwdPopup.isShow()) {
                mInputPwdPopup.setMoney(money);
                mInputPwdPopup.show();
                return;
            }
        } else {
            if (mInputPwdPopup != null && mInputPwdPopup.isShow()) {
                mInputPwdPopup.dismiss();
                return;
            }
        }

        if (mInputPwdPopup == null) {
            // Built once with a service fee of 0; closing it without confirming reopens the keypad
            // with confirm enabled.
            mInputPwdPopup = new InputPayPasswordPopup(mContext)
                    .setTitle("")
                    .setTypeName(TIP_Withdrawal_Tip)
                    .setMoney(money)
                    .isShowServiceUI(true)
                    .setService(new BigDecimal(0))
                    .setDismissPopupListener(() -> changeKeyBordStateAndRefreshUI(true, true))
                    .setClickListener(password -> {
                        // Stored for the to-public path, whose second request hashes it only after
                        // the first check succeeds.
                        mPassword = password;
                        // Read from the fields, not the enclosing parameters, because this lambda
                        // belongs to the first call that created the popup.
                        WithdrawalMethodBean payMethod = mPwdMethod;
                        BigDecimal payMoney = mPwdMoney;
                        // Hides the password popup before the loading dialog appears and the
                        // request starts.
                        changeInputPasswordPopupAndRefreshUI(false, getCurrentWithdrawalType(), payMoney);
                        DialogHelper.getInstance().showLoadingDialog(WithdrawalActivity.this, false);
                        // Type 1 goes to goWechatWithdrawal, 5 to goBankWithdrawal with the card
                        // UUID, and 7 to toPublicWithdraw; any other type matches no case and
                        // sends nothing.
                        switch (payMethod.getType()) {
                            case 1:
                                goWechatWithdrawal(password, payMoney);
                                break;
                            case 5:
                                goBankWithdrawal(password, payMoney, payMethod.getBankCardUUID());
                                break;
                            case 7:
                                toPublicWithdraw(password, payMoney);
                                break;
                        }
                    });
        }
        // autoDismiss(false) and dismissOnTouchOutside(false) mean the popup closes only through
        // an explicit dismiss.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(mInputPwdPopup)
                .show();
    }

    /**
     * The confirm state is pushed to an existing popup before the show or hide decision, so a show
     * request on an already visible keypad still updates the button. Otherwise the popup is built
     * if missing and shown through a new XPopup builder.
     */
    private void openKeyBoardPopupWindow(boolean showPopup, boolean confirmEnabled) {
        //确认键盘状态
        if (mKeyBordPopup != null) {
            mKeyBordPopup.setConfirmEnabled(confirmEnabled);
        }
        /*显示状态*/
        if (showPopup) {
            if (mKeyBordPopup != null && !mKeyBordPopup.isShow()) {
                mKeyBordPopup.show();
                return;
            }
        } else {
            if (mKeyBordPopup != null && mKeyBordPopup.isShow()) {
                mKeyBordPopup.dismiss();
                return;
            }
        }
        if (mKeyBordPopup == null) {
            mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                    .setDotBtnState(4130)
                    .isEnterBtnEnabled(() -> {
                        return confirmEnabled;
                    })
                    .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                        @Override
                        public void clickNum(int num) {
                            // clickNum and clickDot pass mode 1 and clickDelete passes mode 2 with
                            // an empty string; the returned text replaces the field, which fires
                            // the text watcher and re-evaluates the confirm button.
                            etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), num + "", 1));
                        }

                        @Override
                        public void clickDelete() {
                            etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), "", 2));
                        }

                        @Override
                        public void clickDot(String dot) {
                            etPaymoney.setText(MoneyShareUtil.setMoney(etPaymoney.getText().toString(), dot, 1));
                        }

                        @Override
                        public void clickConfirm() {
                            WithdrawalOnKeyBoardConfirmState boardConfirmState = new WithdrawalOnKeyBoardConfirmState();
                            boardConfirmState.setWithdrawalMethodBean(getCurrentWithdrawalType());
                            // The amount is the trimmed field text at the moment of confirm,
                            // paired with whatever method is current then.
                            boardConfirmState.setMoney(new BigDecimal(etPaymoney.getText().toString().trim()));

                            refreshUIByState(boardConfirmState);
                        }
                    });
        }
        // isClickThrough(true) lets taps reach the screen underneath, such as the amount field and
        // method row, while the keypad stays open.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)//禁止拖拽
                .isRequestFocus(false)//禁止获取焦点，但是不影响内部的EditText以效果
                .isClickThrough(true)//可以点击
                .dismissOnTouchOutside(false)//false 触摸外面不会消失
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup)
                .show();
    }

    /**
     * Built once with the list reference and the method current at that time. Picking a type 7
     * entry opens the cooperate account page instead of selecting it, so that method becomes
     * current only after onSuccessActivityResult builds one with a member id.
     */
    public void openChooseWithdrawalMethodPopup() {
        if (mWMPopup == null) {
            mWMPopup = new WithdrawalMethodPopup(mContext)
                    .setWMethodDatas(findWithdrawalTypeList())
                    .setCurrentMethod(getCurrentWithdrawalType())
                    .setCallBack(methodBean -> {
                        /*联合会员类型*/
                        if (methodBean.getType() == 7) {
                            refreshUIByState(new WithdrawalOpenToPublicPageState());
                            return;
                        }
                        changeWithdrawalMethodStateAndRefreshUI(methodBean);
                    });
        }
        new XPopup.Builder(mContext)
                .hasShadowBg(true)//蒙版
                .enableDrag(true)
                .isRequestFocus(false)//禁止获取focus，但是不影响内部的EdiText的效果
                .isClickThrough(false)//点击事件不能穿过
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)//是否触摸消失
                .dismissOnBackPressed(false)//返回键是否返回
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mWMPopup)
                .show();
    }

    /**
     * BigDecimalUtils.compare returns -1 when the amount is below 1, so 0.50 with type 1 stops
     * here with a toast while 1.00 passes on.
     */
    private void onPreConfirm(WithdrawalMethodBean methodBean, BigDecimal money) {
        //微信的情况
        int compareMoneyTo1 = BigDecimalUtils.compare(money, BigDecimal.ONE);
        if (methodBean.getType() == 1
                && compareMoneyTo1 == -1) {
            showToast("微信最少提现一元");
            return;
        }
        /*选择类型*/
        if (methodBean.getType() == -1
                || (methodBean.getType() == 7 && TextUtils.isEmpty(methodBean.getMemberId()))) {
            showToast(TIP_Plase_ChooseWithdrawal_type);
            return;
        }

        //通过，跳输入密码，跳动键盘
        changeKeyBordStateAndRefreshUI(false, true);
        changeInputPasswordPopupAndRefreshUI(true, methodBean, money);
    }

    /**
     * First of two to-public steps: only the amount, converted by BigDecimalUtils.multiply100, is
     * sent for a check; payPwd is not used here, and mPassword supplies the password later.
     */
    public void toPublicWithdraw(String payPwd, BigDecimal money) {
        String amountTemp = BigDecimalUtils.multiply100(money);
        AccountModel.getInstance().isToPublicWithdraw(amountTemp);
    }

    @EvtNormal("S.UI.isToPublicWithdraw")
    public void onIsToPublicWithdrawFinished(AosData data) {
        // Only when the check passes is the real request sent, using the field text, the current
        // method's member id and the MD5 hash of mPassword; a failed check goes straight to
        // withdrawalFail.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                String cashStr = etPaymoney.getText().toString();
                AccountModel.getInstance().toPublicWithdraw(selfInfo.account
                        , cashStr
                        , getCurrentWithdrawalType().getMemberId()
                        , MD5Utils.getMd5String(mPassword));
            } else {
                withdrawalFail();
            }
        }
    }

    @EvtNormal("S.UI.toPublicWithdraw")
    public void onToPublicWithdrawFinished(AosData data) {
        // Final result of the to-public request; non-CheckBean payloads are ignored.
        if (data instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) data;
            if (checkBean.correct) {
                withdrawalSuccess();
            } else {
                withdrawalFail();
            }
        }
    }

    private void goWechatWithdrawal(String payPwd, BigDecimal money) {
        // The password is MD5-hashed before it goes into the entity; this path sends an empty bank
        // card id, unlike goBankWithdrawal.
        String password = MD5Utils.getMd5String(payPwd);
        String openid = selfInfo.getMemberAccount();
        String mid = selfInfo.account;

        WithdrawalEntity withdrawal = new WithdrawalEntity(
                money,
                mid,
                password,
                openid,
                "",
                0);
        go2Withdrawal(withdrawal, 1);
    }
    private void goBankWithdrawal(String payPwd, BigDecimal money, String bankCardId) {
        // Same entity layout as goWechatWithdrawal, but the selected card's UUID fills the bank
        // card slot.
        String password = MD5Utils.getMd5String(payPwd);
        String openid = selfInfo.getMemberAccount();
        String mid = selfInfo.account;

        WithdrawalEntity withdrawal = new WithdrawalEntity(
                money,
                mid,
                password,
                openid,
                bankCardId,
                0);
        go2Withdrawal(withdrawal, 5);
    }

    private void go2Withdrawal(WithdrawalEntity withdrawal, int bank) {
        // Codes 1 and 5 select the PayHelper call; any other code sends nothing and no callback
        // runs.
        if (bank == 1) {
            PayHelper.getInstance().wxWithdrawal(withdrawal, new IWithdrawalBack() {
                @Override
                public void onSuccess() {
                    withdrawalSuccess();
                }

                @Override
                public void onFail() {
                    withdrawalFail();
                }
            });
        } else if (bank == 5) {
            PayHelper.getInstance().bankWithdrawal(withdrawal, new IWithdrawalBack() {
                @Override
                public void onSuccess() {
                    withdrawalSuccess();
                }

                @Override
                public void onFail() {
                    withdrawalFail();
                }
            });
        }
    }

    /**
     * The amount is read from the field before the popups are destroyed and the activity finishes,
     * so ResultActivity receives the submitted value.
     */
    private void withdrawalSuccess() {
        DialogHelper.getInstance().dismissLoadingDialog();
        ResultActivity.start(WithdrawalActivity.this, getString(R.string.str_text_pouch_withdrawalsuccess), etPaymoney.getText().toString().trim());
        releaseValue();
        finishWithAnimation();
    }

    private void releaseValue() {
        if (mKeyBordPopup != null)
            mKeyBordPopup.onDestroy();
        if (mInputPwdPopup != null)
            mInputPwdPopup.onDestroy();
        if (mWMPopup != null)
            mWMPopup.onDestroy();
    }

    private void withdrawalFail() {
        // Dismisses the loading dialog and reopens the keypad with confirm enabled so the user can
        // retry without re-entering the amount.
        DialogHelper.getInstance().dismissLoadingDialog();
        changeKeyBordStateAndRefreshUI(true, true);
    }

    /**
     * Routes a method change through refreshUIByState so the current-method field and the visible
     * name and logo are updated together.
     */
    private void changeWithdrawalMethodStateAndRefreshUI(WithdrawalMethodBean methodBean) {
        WithdrawalCurrentWithdrawalMethodState state = new WithdrawalCurrentWithdrawalMethodState();
        state.setWithdrawalMethod(methodBean);
        refreshUIByState(state);
    }

    /**
     * Shared by the field tap, the text watcher, the all-withdrawal button, the password popup's
     * dismiss, onPreConfirm and withdrawalFail to show or hide the keypad.
     */
    private void changeKeyBordStateAndRefreshUI(boolean showPopup, boolean isConfirmEnabled) {
        WithdrawalKeyBoardPopupState keyboardState = new WithdrawalKeyBoardPopupState();
        keyboardState.setShowPopup(showPopup);
        keyboardState.setConfirmEnabled(isConfirmEnabled);
        refreshUIByState(keyboardState);
    }

    /**
     * Builds the state that opens or closes the password popup; the method and amount travel with
     * it into mPwdMethod and mPwdMoney.
     */
    private void changeInputPasswordPopupAndRefreshUI(boolean showPopup, WithdrawalMethodBean methodBean, BigDecimal money) {
        WithdrawalInputPwPopupState pwPopupState = new WithdrawalInputPwPopupState();
        pwPopupState.setShowPopup(showPopup);
        pwPopupState.setWithdrawalMethodBean(methodBean);
        pwPopupState.setMoney(money);
        refreshUIByState(pwPopupState);
    }



    /**
     * Exceptions raised while handling events are ignored here.
     */
    @Override
    public void onEventException(String nEventName, AosData nData, Throwable e) {

    }


    @Override
    public void goToWithdrawal() {

    }

    @Override
    public boolean performClick(View v) {
        return false;
    }
}
