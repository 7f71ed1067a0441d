/*
 * Recharges integral with an amount typed on a custom keypad into a field the system keyboard
 * cannot edit. MoneyShareTextWatcher2 keeps the amount between a minimum and maxMoney, and its
 * callback turns the keypad's confirm key on for non-zero amounts. Confirm dismisses the keypad
 * and opens a pay-password popup showing the amount with a zero service fee. That popup's confirm
 * sends the amount in hundredths with type "1" through ApplyModel. A
 * "S.UI.close_exchange_activity" event, or a 1021 result code, closes the screen.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.event.IntegralPayEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.BankCardBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.MoneyShareUtil;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher2;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SecondPaymentPopupWindow;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.List;

@BindAction(IntegralPayEvent.class)
@BindLayout(R.layout.activity_pouch_integral)
public class IntegralPayActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    public UserInfo userInfo;

    @BindView(R.id.iv_payment)
    public ImageView ivPayment;

    @BindView(R.id.tv_recharge_money)
    public TextView tvMoney;

    @BindView(R.id.tv_recharge_rechargeway)
    public TextView tvRechargeway;

    @BindView(R.id.tv_payment_way)
    public TextView tvPayment;

    @ActOnClick(value = R.id.et_input_recharge_paymoney, method = "openKeybordPopup")
    public EditText etPaymoney;

    @ActOnClick(value = R.id.ll_btn_recharge_rechargeway, method = "rechargeway")
    public LinearLayout llRechargeway;

    /**
     * This is read from the "key_Bean" extra and may be null; the code shown here never
     * dereferences it.
     */
    public AccountBean mAccountBean; //记录钱包余额

    public List<BankCardBean> list;
    public int mTransactionType;
    public String openId;
    public String uuid;
    private KeyBoardPopupWindow mKeyBordPopup;
    private SecondPaymentPopupWindow mPaymentPopup;
    public boolean isConfirmEnabled;
    public StringBuilder mMoney = new StringBuilder();

    /**
     * This is the upper limit given to the text watcher and also decides the minimum in
     * initEditText.
     */
    String maxMoney = "99999.99";

    /**
     * Opens with request code 1011 and the account as a Serializable extra, then plays the enter
     * animation.
     */
    public static void start(Activity activity, AccountBean accountBean) {
        Intent intent = new Intent(activity, IntegralPayActivity.class);
        intent.putExtra("key_Bean", accountBean);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.postEvent("S.Init.Recharge", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 1021 closes this screen; other results are ignored.
        if (resultCode == 1021){
            finishWithAnimation();
        }
    }

    @Override
    protected void initView() {
        mAccountBean = (AccountBean) getIntent().getSerializableExtra("key_Bean");

        // TYPE_NULL keeps the system keyboard from editing the field, so input comes only from the
        // custom keypad.
        etPaymoney.setInputType(InputType.TYPE_NULL);
        // The order matters: initUI creates mKeyBordPopup, and the watcher added by initEditText
        // calls mKeyBordPopup.setConfirmEnabled.
        initUI();
        initEditText();
        userInfo = selfInfo;
    }

    private void initEditText() {

        String maxPriceStr = maxMoney; //兑换最大额度  String 类型
        // With maxMoney at 99999.99, 0.01 is smaller, so minMoney becomes "0.01"; "0" is chosen
        // only when the maximum is 0.01 or less.
        int compare = BigDecimalUtils.compare(new BigDecimal("0.01"), new BigDecimal(maxPriceStr));

        String minMoney = compare > 0 || compare == 0 ? "0" : "0.01";

        etPaymoney.addTextChangedListener(new MoneyShareTextWatcher2(etPaymoney, minMoney, maxPriceStr,
                text -> {
                    // Empty text and the zero forms "0", "0.", "0.0" and "0.00" keep confirm off;
                    // "0.05" turns it on.
                    boolean canClick = text.length() > 0 && !text.equals("0.00") && !text.equals("0.0") && !text.equals("0.") && !text.equals("0");
                    isConfirmEnabled = canClick;
                    mKeyBordPopup.setConfirmEnabled(canClick);
                }));
    }

    private void initUI() {
        onOpenKeyBoardPopup();
    }

    public void onOpenKeyBoardPopup() {
                // The supplier reads isConfirmEnabled at call time, so the enter key follows the
                // watcher's latest decision.
                mKeyBordPopup = new KeyBoardPopupWindow(mActivity)
                .setDotBtnState(4130)
                .isEnterBtnEnabled(() -> isConfirmEnabled)
                .setKeyBordClickListener(new KeyBoardPopupWindow.KeyBordClickListener() {
                    @Override
                    public void clickNum(int num) {
                        // Digits and the dot are passed with mode 1, and delete is passed with an
                        // empty string and mode 2. The returned string replaces the whole field,
                        // which fires the watcher.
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

                        // The keypad is dismissed before the password popup opens, so the two
                        // popups are not shown together.
                        mKeyBordPopup.dismiss();
                        openInputPaypwDialog();
                    }
                });

        // Unlike the password screen, touching outside dismisses this keypad, and it is destroyed
        // on dismiss.
        new XPopup.Builder(mContext)
                .hasShadowBg(false)
                .enableDrag(false)
                .isRequestFocus(false)
                .isClickThrough(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(false)
                .isDestroyOnDismiss(true)
                .autoDismiss(false)
                .asCustom(mKeyBordPopup)
                .show();
    }

    public void openInputPaypwDialog() {
        //服务费控制
        int mServe = 0; //在这里控制是否有服务费  现在没有服务费 mServe = 0
        InputPayPasswordPopup popup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("充值积分")
                .setMoney(new BigDecimal("0.00"))
                .isShowServiceUI(true)
                .setService(new BigDecimal(mServe))
                .setClickListener(pwd -> {
                    // The field is read again when the password popup is confirmed; e.g. "12.34"
                    // becomes about "1234" hundredths. Type "1" is sent, where the exchange screen
                    // sends "2".
                    String str = BigDecimalUtils.multiply100(new BigDecimal(etPaymoney.getText().toString())) ;
                    ApplyModel.getInstance().myExchange(str, String.valueOf(1));
                });
        // setMoney in asCustom replaces the zero set above with the entered amount; the field must
        // hold parseable BigDecimal text at this point.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(popup.setMoney(new BigDecimal(etPaymoney.getText().toString())))
                .show();
    }

    @EvtNormal("S.UI.close_exchange_activity")
    public void closeExchangeActivity(AosData data) {
        // The event payload is ignored; receiving it is treated as a completed recharge.
        ToastUtils.show("充值成功");
        finishWithAnimation();
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String event, AosData error, Throwable e) {

    }
}
