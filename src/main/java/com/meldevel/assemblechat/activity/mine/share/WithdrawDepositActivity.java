/*
 * Runs the withdrawal screen for shared earnings, where the user types an amount on a custom
 * numeric keyboard popup, picks a payout method and confirms with a payment password. The balance
 * and transaction type arrive as intent extras, and the list of payout methods arrives later
 * through framework bus events, which set currentPayMode. The text watcher keeps isConfirmEnabled
 * in step with the field, and the keyboard reads that flag. On confirm, astrict validates the
 * amount, the keyboard closes and the password popup opens. Submitting the password shows a
 * loading dialog and sends the request through ShareModel. The S.UI.Share_withdrawJuXin handler
 * then finishes the screen or brings the keyboard back.
 */
package com.meldevel.assemblechat.activity.mine.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.payment2.callback.IWithdrawalBack;
import com.meldevel.assemblechat.activity.func.payment2.entity.WithdrawalEntity;
import com.meldevel.assemblechat.activity.mine.share.event.WithdrawDepositEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.ShareCanUseNumberBean;
import com.meldevel.assemblechat.entity.ShareSettingConfigBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PayHelper;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.BankCardList;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.ChoosePayMentCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.InputCodePopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SecondPaymentPopupWindow;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

@BindLayout(R.layout.activity_shared_earnings_withdrawdeposit)
@BindAction(WithdrawDepositEvent.class)
public class WithdrawDepositActivity extends ACBaseActivity
{
    @BindView(R.id.tb_top) public ACTitleBar tb_top;
    @BindView(R.id.tv_withdrawdeposit_money) public TextView tvMoney;
    @BindView(R.id.tv_withdrawdeposit_type) public TextView tvType;
    @BindView(R.id.iv_withdrawdeposit_ioc) public ImageView ivIoc;
    @BindView(R.id.et_input_withdrawdeposit_money) public EditText etMoney;
    /**
     * The framework routes clicks on this view id to a method named type, and does the same with
     * the method names on the two buttons below.
     */
    @ActOnClick(method = "type", value = R.id.ll_btn_withdrawdeposit_type)
    public LinearLayout llType;
    @ActOnClick(method = "withdrawal", value = R.id.tv_btn_withdrawal)
    public TextView tvBtnWithdrawal;
    @ActOnClick(method = "allWithdrawal", value = R.id.tv_btn_withdrawdeposit_allwithdrawal)
    public TextView tvAllWithdrawal;

    public ChoosePayMentCenterPopup mChoosePaymentPopup;
    public SecondPaymentPopupWindow mPaymentPopup;
    public KeyBoardPopupWindow mKeyBordPopup;
    public InputCodePopup mInputCodeDialog;
    public List<PaymentTypeBean> list;
    public PaymentTypeBean mPayment;
    /**
     * Read from the key_Type extra, defaulting to 1; astrict uses it to decide whether the
     * one-unit minimum applies, and the payment popup receives it.
     */
    public int mTransactionType;
    private String inputPopupTypeName;
    private String paymentPopupTitle;
    /**
     * Kept as a string; it caps what the text watcher accepts, and a value parsing to zero blocks
     * digit input.
     */
    public String price; //余额
    public String openId;
    public String payChannel;
    private BigDecimal minWithdrawal; // 最低提现额度
    private int canUseCount;
    /**
     * Written by the text watcher; the keyboard reads it through a supplier, so it always sees the
     * latest value.
     */
    public boolean isConfirmEnabled;
    public ShareCanUseNumberBean shareCanUseNumberBean;
    public int numManpower;
    public int numBusiness;
    public BigDecimal canWithdrawalAmount;
    public int numLegalRight;
    public InputPayPasswordPopup mInputDialog;
    public InputPayPasswordPopup mPasswordPopup;
    public UserInfo userInfo;
    String maxMoney = "5000";
    /**
     * Starts as an empty bean, so refreshPaymentUI and astrict have an object before any payout
     * list arrives.
     */
    private PaymentTypeBean currentPayMode=new PaymentTypeBean();//当前支付方式
    /**
     * Puts the balance and type under the same extra keys that initView reads, then starts for a
     * result with request code 1011.
     */
    public static void start(Activity activity,String price,int type)
    {
        Intent intent=new Intent(activity, WithdrawDepositActivity.class);
        intent.putExtra("key_Parames_1",price);
        intent.putExtra("key_Type",type);
        activity.startActivityForResult(intent,1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }
    public String uuid;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Posted with a null payload; after this the screen reacts only through its @EvtNormal
        // handlers.
        EventBus.postEvent("S.Init.Shared_Earnings_WithdrawDeposit",null);
    }

    @Override
    protected void initView()
    {
        mPayment=new PaymentTypeBean();
        price=getIntent().getStringExtra("key_Parames_1");
        mTransactionType=getIntent().getIntExtra("key_Type",1);
        // An empty or missing balance becomes "0.00", so the later Float.parseFloat and setMaxNum
        // calls get a number.
        if (TextUtils.isEmpty(price))
        {
            price="0.00";
        }
        initUI();
        initEditText();
        onOpenKeyBoardPopup();
        payChannel="微信";
        userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // Until a payout list arrives, the screen shows the default cash label and red cash icon.
        tvMoney.setText("可提现金额："+price);
        tvType.setText("现金");
        ivIoc.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(mContext, R.mipmap.img_ioc_red_cash,ivIoc);
    }
    @EvtNormal("S.Data.Account_Bank_Card_list")
    public void onApplyJoinGroupListFinished(AosData key)
    {
        // Raw bank cards are turned into PaymentTypeBean entries by BankCardList, and the first
        // entry becomes the current mode.
        ArrayList<BankCardBean> list2=DataBus.getBeanList("S.Data.Account_Bank_Card_list",BankCardBean.class,0);
        list=BankCardList.getInstance().getBankCardList(list2);
        // With an empty list, the previous mode and its display stay as they were.
        if (list.size()!=0){
            currentPayMode=list.get(0);
            refreshPaymentUI();
        }
    }

    /**
     * 网络数据获取失败
     */
    @EvtNormal("S.Data.Account_Bank_Card_list_Error")
    public void onApplyJoinGroupListErrorFinished(AosData key)
    {
        // When loading fails, the list is built by getAddOther with 微信 and 1, so a single method
        // can still be chosen.
        list=BankCardList.getInstance().getAddOther("微信",1);
        if (list.size()!=0){
            currentPayMode=list.get(0);
            refreshPaymentUI();
        }
    }
    /**
     * 最低提现额度配置
     * @param key
     */
    @EvtNormal("S.Data.Share_Setting_Config")
    public void onShareSettingConfigFinished(AosData key) {
        ShareSettingConfigBean shareSettingConfigBean = DataBus.getBean("S.Data.Share_Setting_Config", ShareSettingConfigBean.class);
        // Scaled to two places, so a configured 10 shows as the hint "最低提现额度:10.00".
        minWithdrawal = BigDecimalUtils.scale(shareSettingConfigBean.zdtxje,2);
        etMoney.setHint("最低提现额度:"+minWithdrawal);
    }
    @Override
    protected void initData(){

    }

    private void initEditText(){
        // Digit class plus the decimal flag means a soft keyboard, if shown, offers digits and a
        // dot.
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        MoneyShareTextWatcher textWatcher = new MoneyShareTextWatcher(etMoney);
        // Uses the available balance as the ceiling for typed amounts.
        textWatcher.setMaxNum(price);//最大输入金额
        textWatcher.setOnTextChangeListener(new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onExceedMAxMoney() {

            }

            @Override
            public void onAfterTextChanged(String s) {
                // Any non-empty text except the listed zero forms enables confirm; for example
                // "0.5" enables it and "0." does not.
                isConfirmEnabled =  s.length() > 0
                        && !s.equals("0.00")
                        && !s.equals("0.0")
                        && !s.equals("0.")
                        && !s.equals("0")
                ;
                // Pushes the new state to the keyboard's confirm button right away.
                mKeyBordPopup.setConfirmEnabled(isConfirmEnabled);
            }
        });
        etMoney.addTextChangedListener(textWatcher);

    }

    private void initUI()
    {
        paymentPopupTitle = "请选择提现方式";
        inputPopupTypeName = "提现";
    }

    @Override
    public boolean performClick(View view)
    {
        // Returns true for every view without acting on it.
        return true;
    }
    //刷新当前支付方式显示
    private void refreshPaymentUI()
    {
        if (currentPayMode != null)
        {
                   tvType.setText(currentPayMode.name);
            ivIoc.setVisibility(View.VISIBLE);
            // Type 1 uses the bundled img_ioc_recharge_wx icon, and every other type loads the
            // method's own logo through Glide.
            if (currentPayMode.type != 1){
                GlideUtils.loadImage(mContext,currentPayMode.logo,ivIoc);
            }else {
                GlideUtils.loadImage(mContext,R.mipmap.img_ioc_recharge_wx,ivIoc);
            }
        }
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable throwable)
    {
    }
    public void showKeyBoardPopupWindow()
    {
        // Shows the keyboard only when it exists and is not already visible, so repeated calls
        // never stack popups.
        if (mKeyBordPopup != null){
            if (!mKeyBordPopup.isShow()){
                mKeyBordPopup.show();
            }
        }
    }
    public void onOpenKeyBoardPopup()
    {
        // Builds a new keyboard on every call; the enter button state is supplied lazily from
        // isConfirmEnabled.
        mKeyBordPopup =
                new KeyBoardPopupWindow(mActivity)
                        .setDotBtnState(4130)
                        .setEnterBtnColor(0)
                        .isEnterBtnEnabled(() -> isConfirmEnabled)
                        .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener()
                        {
                            @Override
                            public void clickNum(int num)
                            {
                                // A balance that parses to zero, such as "0.00", blocks digits
                                // with a toast; the dot and delete keys still work.
                                if (Float.parseFloat(price)==0){
                                    ToastUtils.show("暂无可提现金额");
                                    return;
                                }
                                // 点击数字
                                etMoney.setText(MoneyShareUtil.setMoney(etMoney.getText().toString(),num+"",1));
                            }

                            @Override
                            public void clickDelete()
                            {
                                //点击删除
                                etMoney.setText(MoneyShareUtil.setMoney(etMoney.getText().toString(),"",2));

                            }

                            @Override
                            public void clickDot(String DotStr)
                            {
                                // 点击小数点
                                etMoney.setText(MoneyShareUtil.setMoney(etMoney.getText().toString(),DotStr,1));
                            }

                            @Override
                            public void clickConfirm()
                            {

                                // On a failed check the keyboard stays open so the user can
                                // correct the amount.
                                if (!astrict()){
                                    return;
                                }
                                // Closed before the password popup opens; that popup's dismiss
                                // listener rebuilds it.
                                mKeyBordPopup.dismiss();
                                openInputPaypwDialog();//提现
                            }
                        });

            // Click-through and no shadow leave the screen usable beneath. Outside touches, back
            // presses and autoDismiss cannot close it, and it is destroyed on dismiss, which is
            // why reopening means rebuilding.
            mKeyBordPopup = (KeyBoardPopupWindow) new XPopup.Builder(mContext)
                    .hasShadowBg(false)
                    .enableDrag(false)
                    .isRequestFocus(false)
                    .isClickThrough(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .isDestroyOnDismiss(true)
                    .autoDismiss(false)
                    .asCustom(mKeyBordPopup);
            showKeyBoardPopupWindow();
    }

    public void initPaymentPopup()
    {
        // Rebuilt from the current mode each time; confirming a choice closes the popup, stores
        // the choice and refreshes the icon and label.
        mPaymentPopup = new SecondPaymentPopupWindow(mContext,selfInfo.account, mTransactionType, currentPayMode, new SecondPaymentPopupWindow.PopupClickCallBack()
        {
            @Override
            public void onSureBtn(PaymentTypeBean payment)
            {
                mPaymentPopup.dismiss();
                currentPayMode = payment;
                refreshPaymentUI();
            }
        });
    }

    public void openInputPaypwDialog()
    {
        // The money set here is a placeholder; the real amount from the field is applied where the
        // popup is shown, and the fee is fixed at zero.
        InputPayPasswordPopup inputPopup = new InputPayPasswordPopup (mContext)
                .setTitle("")
                .setTypeName(inputPopupTypeName)
                .setEnterBtnColor(0)
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setService(new BigDecimal(0))
                .setDismissPopupListener(() -> {
                    // The keyboard was dismissed before this dialog opened, so closing the
                    // password dialog must build a new one unless one is already showing.
                    if (mKeyBordPopup == null || !mKeyBordPopup.isShow()) {
                        this.onOpenKeyBoardPopup();
                    }
                })
                .setClickListener(psw -> {
                    // The loading dialog stays up until the result event or a failure path
                    // dismisses it.
                    DialogHelper.getInstance().showLoadingDialog(this, false);
                    // The typed amount is multiplied by 100 before sending, so 12.34 is sent as
                    // 1234.
                    String gold = BigDecimalUtils.multiply100(new BigDecimal(etMoney.getText().toString().trim()));
                    ShareModel.getInstance().doWithdrawalIncome(gold, selfInfo.account, "0");
                });

        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(inputPopup.setMoney(new BigDecimal(etMoney.getText().toString())))
                .show();


    }
    // 提现提交后的结果回调
    @EvtNormal("S.UI.Share_withdrawJuXin")
    public void onWithdrawJuXinFinished(AosData key)
    {
        // Payloads that are not a CheckBean are ignored.
        if (key instanceof CheckBean)
        {
            CheckBean bean = (CheckBean) key;
            if (bean.correct)
            {
                DialogHelper.getInstance().dismissLoadingDialog();
                finishWithAnimation();
            }
            else
            {
                DialogHelper.getInstance().dismissLoadingDialog();
                ToastUtils.show(bean.error);
                // On failure the error is toasted and a fresh keyboard appears, with the typed
                // amount still in the field.
                onOpenKeyBoardPopup();
            }
        }
    }

    /**
     * 判断提现额度
     */
    public boolean astrict(){
        String s = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(s)){
            ToastUtils.show("提现额度不能为空");
            return false;
        }
        // BigDecimal compare: -1 means the amount is below 1.
        BigDecimal big = new BigDecimal(s);
        int compare = BigDecimalUtils.compare(big, new BigDecimal("1"));
        // The one-unit minimum applies only when the mode type is 1 and the transaction type is 1;
        // for example, 0.50 is rejected then but passes for any other mode.
        if (!(currentPayMode.type !=1)){
            if (mTransactionType == 1){
                if (compare == -1){
                    ToastUtils.show("微信最少提现一元");
                    return false;
                }
            }
        }
        return true;
    }
//选择支付方式
    public void openChoosePaymentPopup()
    {
        // Rebuilt on each opening so the popup starts from the currently selected mode.
        initPaymentPopup();
         new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .enableDrag(true)
                .isRequestFocus(false)
                .isClickThrough(false)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mPaymentPopup).show();

    }
    /**
     * Builds a WithdrawalEntity from the typed amount, the user's account and member name, the
     * selected mode id and the given domain.
     */
    private void goWithdrawal(String domain,String mybankaccount){
        String mybankaccountname = userInfo.getMemberAccount();
        String amount = etMoney.getText().toString();
        String info1 = userInfo.account;
        String userId = currentPayMode.id;
        WithdrawalEntity withdrawalEntity=new WithdrawalEntity(new BigDecimal(amount),info1,domain,mybankaccountname,userId,1);
            // "2" routes to wxWithdrawal and any other value to bankWithdrawal; both share the
            // same success and failure handling.
            if (mybankaccount.equals("2")){
                PayHelper.getInstance().wxWithdrawal(withdrawalEntity, new IWithdrawalBack() {
                                @Override
                                public void onSuccess() {
                                    endOfOperation();
                                }

                                @Override
                                public void onFail() {
                                        payFail();
                                  }
                          });
            }else {
                PayHelper.getInstance().bankWithdrawal(withdrawalEntity, new IWithdrawalBack() {
                    @Override
                    public void onSuccess() {
                        endOfOperation();
                    }

                    @Override
                    public void onFail() {
                        payFail();
                    }
                });
            }

    }
    private void endOfOperation() {
        // Reports success and closes the screen with its exit animation.
        ToastUtils.show("提现成功");
        finishWithAnimation();
    }
    private void payFail(){
        // Hides the loading dialog and rebuilds the keyboard so the user can try again.
        DialogHelper.getInstance().dismissLoadingDialog();
        onOpenKeyBoardPopup();
    }
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Any successful result reopens the keyboard, whatever the request code.
        this.onOpenKeyBoardPopup();
    }


}
