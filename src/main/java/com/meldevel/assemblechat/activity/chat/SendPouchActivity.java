/*
 * Drives the screen where a user fills in and sends a pouch to a one-to-one or group chat. The
 * caller passes a chat id and a group flag. initView reads them, asks for the pouch configuration
 * and draws the default cash, normal layout. The configuration event then fills per-type limits
 * for three pouch kinds (normal, luck, exclusive) times three currencies (cash, voucher,
 * integral). The two chooser popups switch mPouchType and mCurrencyType, reapply the matching
 * limits and clear the inputs. Typing updates the displayed total and the send button, and sending
 * runs checks, then a password popup, then createPouch, whose result events finish the screen or
 * show an error.
 */
package com.meldevel.assemblechat.activity.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.event.SendPouchEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.PaymentTypeBean;
import com.meldevel.assemblechat.entity.PouchBean;
import com.meldevel.assemblechat.entity.PouchConfigBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PopupWindowHelper;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupInfo;
import com.meldevel.assemblechat.thirdparty.tencent.entity.ImGroupMemberInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.utils.textwatcher.SendPurseTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.ChoosePayMentCenterPopup;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

/**
 * The annotations attach the layout resource and the SendPouchEvent action class to this screen.
 * The widgets below are bound from view ids.
 */
@BindLayout(R.layout.activity_chat_sendpouch)
@BindAction(SendPouchEvent.class)
public class SendPouchActivity extends ACBaseActivity {

    /**
     * 标题栏
     */
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    /**
     * The amount input. For luck pouches it is the total; for normal and exclusive it is the
     * amount per pouch. Its upper cap is set through moneyShareTextWatcher in setInputMoney.
     */
    @BindView(R.id.et_input_sendpouch_money)
    public EditText etMoney;
    @BindView(R.id.et_input_sendpouch_content)
    public EditText etContent;
    /**
     * refreshUI switches this label to the total-money string only for luck pouches (type 1), and
     * to the per-pouch string otherwise.
     */
    @BindView(R.id.tv_1)
    public TextView tvMoneyShow;
    /**
     * Shows the unit: "元" for cash, or the voucher or integral name for the other currencies.
     */
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.tv_sendpouch_num)
    public TextView tvNum;
    /**
     * Holds the total computed by setTotalMoney. sendPouch parses this text as the amount to send,
     * so it must always hold a decimal number.
     */
    @BindView(R.id.tv_sendpouch_CNY)
    public AppCompatTextView tvCNY;

    /**
     * Its text is the currency name written by refreshUI. openInputPasswordDialog reuses that text
     * as the payment name shown in the password popup.
     */
    @ActOnClick(method = "onChooseCurrency", value = R.id.tv_sendpouch_type)    //选择货币
    public TextView tvCurrencyType;
    @ActOnClick(method = "onChoosePouch", value = R.id.tv_btn_sendpouch_grouppouch_type)//选择红包
    public TextView tvPouchType;
    /**
     * Row for the pouch count, shown for normal and luck and hidden for exclusive.
     */
    @BindView(R.id.ll_sendpouch_grouppouch_pouch)
    public LinearLayout layoutPouchNum;
    /**
     * Row for picking the recipient, shown only for exclusive pouches.
     */
    @ActOnClick(method = "onSendWho", value = R.id.ll_btn_sendpouch_grouppouch_sentwho)//专享谁可抢
    public LinearLayout layoutPouchWho;
    @BindView(R.id.tv_sendpouch_groupmembers)//群成员
    public TextView tvGroupmembers;

    /**
     * Filled with the chosen member's display name in onSuccessActivityResult.
     */
    @ActOnClick(method = "onSendWho", value = R.id.tv_sendpouch_grouppouch_pitchonname)//点击专享
    public TextView tvSendToName;//发送对象姓名
    //群红包
    @BindView(R.id.ll_sendpouch_grouppouch)
    public LinearLayout llGrouppouch;//群红包外面的那个父层
    /**
     * Count input. When it is empty, sending and one-to-one totals read it as 1, while group
     * normal or luck totals read it as 0.
     */
    @BindView(R.id.et_input_sendpouch_grouppouch_num)//输入多少个
    public EditText etGrouppouchNum;//红包个数的输入框
    @ActOnClick(method = "onChooseCurrency", value = R.id.cl_btn_sendpouch_type)
    public ConstraintLayout clType;
    @ActOnClick(method = "onSendPouch", value = R.id.tv_btn_sendpouch_send)
    public TextView tvSend;
    @BindView(R.id.tv_send_pouch_money_label)
    public TextView tv_send_pouch_money_label;

    /**
     * Read from the "key_Boolean" extra. It decides whether the group section shows, whether count
     * limits apply, and which send-button rule is used.
     */
    public boolean isGroup;//是不是群红包
    // 支付方式
    public PaymentTypeBean mPayment;
    /**输入密码的弹窗*/
    public InputPayPasswordPopup mPasswordPopup;
    /**
     * Chooser for the payment method. It is opened from the password popup and reopens that popup
     * after a pick.
     */
    public ChoosePayMentCenterPopup mChoosePaymentPopup;

    /**
     * Selects which of the three config groups (common, luck, exclusive) supplies the limits, and
     * which rows are visible.
     */
    public int mPouchType = 0;  //0普通  1拼手气  2专享
    /**
     * Passed to createPouch as purSecureType. Only value 1 lets the password popup offer a
     * payment-type choice.
     */
    public int mCurrencyType = 1;   //1现金  2代金券  3积分

    /**
     * Comes from the stored group record and stays 0 for one-to-one chats. It caps the count in
     * setInputNum and in openInputPasswordDialog.
     */
    public int memberCount;//群成员的个数

    /**
     * Chat id from the "key_Parames_1" extra. It is sent unchanged to createPouch.
     */
    public String mChatID;//聊天id
    /**
     * Stays empty until a member is returned in onSuccessActivityResult. A group exclusive pouch
     * cannot be sent while it is empty.
     */
    public String mVipUserID = "";//专享红包接收人的id
    private NormalDialog normalDialog;

    /**
     * Upper bound that openInputPasswordDialog checks the computed amount against. It is replaced
     * every time the pouch type or currency changes.
     */
    public BigDecimal totalMoney;//当前红包的总金额上限
    /**
     * For each kind, Num caps the count input, Money caps the amount input and Total becomes
     * totalMoney. They map from the config's number, average and sum_payable fields.
     */
    public BigDecimal commonCashNum, commonCashMoney, commonCashTotal;//普通现金红包
    public BigDecimal commonIntegralNum, commonIntegralMoney, commonIntegralTotal;//普通积分红包
    public BigDecimal commonVoucherNum, commonVoucherMoney, commonVoucherTotal;//普通代金券红包

    /**
     * Luck counterparts of the common triples. Here Money caps the total typed, because luck
     * pouches take the total as input.
     */
    public BigDecimal luckCashNum, luckCashMoney, luckCashTotal;//拼手气现金
    public BigDecimal luckIntegralNum, luckIntegralMoney, luckIntegralTotal;//拼手气积分
    public BigDecimal luckVoucherNum, luckVoucherMoney, luckVoucherTotal;//拼手气代金券

    /**
     * Exclusive pouches take only the config's average field. That one value serves as both the
     * input cap and totalMoney.
     */
    public BigDecimal exclusiveCashTotal;//独享现金
    public BigDecimal exclusiveIntegralTotal;//独享积分
    public BigDecimal exclusiveVoucherTotal;//独享代金券

    /**
     * Formats and caps the amount input. It reports changes through the listener set in
     * setInputMoney.
     */
    private MoneyShareTextWatcher moneyShareTextWatcher;
    /**
     * Caps the count input. It reports changes through the listener set in setInputNum.
     */
    private SendPurseTextWatcher sendPurseTextWatcher;

    /**这两个都是为了监听两个输入框是否为空*/
    public boolean isPouchCount, isMoney;//点几个人数  输入金额
    /**
     * Absolute ceiling checked after the per-type totalMoney. A pouch must pass both limits.
     */
    public String maxMoney = "9999999";//最大金额是9999999元

    /**
     * Loaded in initView for group chats only. It stays null for one-to-one chats.
     */
    public ImGroupInfo mGroupInfo;


    /**
     * Puts the chat id and group flag under the extra keys that initView reads. The result (code
     * 2002 with "key_Bean") goes to the launcher's callback.
     */
    public static void start(Activity activity, String chatID, boolean isGroup, final ActivityResultLauncher<Intent> register) {
        Intent intent = new Intent(activity, SendPouchActivity.class);
        intent.putExtra("key_Parames_1", chatID);
        intent.putExtra("key_Boolean", isGroup);
        register.launch(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * Same extras, but delivered through startActivityForResult with request code 1011. The caller
     * then receives the result in its own onActivityResult.
     */
    public static void start(Activity activity, String chatID, boolean isGroup) {
        Intent intent = new Intent(activity, SendPouchActivity.class);
        intent.putExtra("key_Parames_1", chatID);
        intent.putExtra("key_Boolean", isGroup);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    /**
     * The order matters. Extras and memberCount must be set before refreshUI, which reads isGroup
     * and memberCount. Both watchers must exist before the config event, because showSearchData
     * configures them.
     */
    @Override
    protected void initView() {
        //设置沉浸式
        mStatusBarView.setBackgroundColor(getResources().getColor(R.color.bg_gray_EFEFEF));
        mChatID = getIntent().getStringExtra("key_Parames_1");
        isGroup = getIntent().getBooleanExtra("key_Boolean", false);
        mPayment = new PaymentTypeBean();
        if (isGroup) {
            // memberCount is read from this record at once, so a group chat needs its group stored
            // locally before the screen opens.
            mGroupInfo = DbHelper.getInstance().findGroupInfoByID(mChatID);
            memberCount = mGroupInfo.memberCount;    //获取群的总人数
        }
        //输入金额
        moneyShareTextWatcher = new MoneyShareTextWatcher(etMoney);
        //输入名额
        sendPurseTextWatcher = new SendPurseTextWatcher(etGrouppouchNum);

        // The config is expected back through the "S.Data.getPouchConfig" event, which is handled
        // by showSearchData.
        SettingModel.getInstance().getPouchConfig();

        // Draws the default cash and normal layout before any limits arrive.
        refreshUI();
    }

    /**
     * Reads the config bean from DataBus and stores all nine limit groups. It then applies the
     * normal-cash limits, matching the initial mPouchType 0 and mCurrencyType 1. If the bean is
     * null, nothing changes and totalMoney stays null.
     */
    @EvtNormal("S.Data.getPouchConfig")
    public void showSearchData(AosData data) {
        //拿到对应红包的基础配置
        PouchConfigBean bean = DataBus.getBean("S.Data.getPouchConfig", PouchConfigBean.class);
        if (bean != null) {

            commonCashNum = bean.cash_common_number;
            commonCashMoney = bean.cash_common_average;
            commonCashTotal = bean.cash_common_sum_payable;

            commonIntegralNum = bean.integral_common_number;
            commonIntegralMoney = bean.integral_common_average;
            commonIntegralTotal = bean.integral_common_sum_payable;

            commonVoucherNum = bean.voucher_common_number;
            commonVoucherMoney = bean.voucher_common_average;
            commonVoucherTotal = bean.voucher_common_sum_payable;

            //(默认是普通现金红包)

            if (isGroup) {
                // The count cap is only configured for groups, because one-to-one chats hide the
                // count row.
                setInputNum(commonCashNum);
            }
            setInputMoney(commonCashMoney);

            totalMoney = commonCashTotal;

            luckCashNum = bean.cash_luck_number;
            luckCashMoney = bean.cash_luck_average;
            luckCashTotal = bean.cash_luck_sum_payable;

            luckIntegralNum = bean.integral_luck_number;
            luckIntegralMoney = bean.integral_luck_average;
            luckIntegralTotal = bean.integral_luck_sum_payable;

            luckVoucherNum = bean.voucher_luck_number;
            luckVoucherMoney = bean.voucher_luck_average;
            luckVoucherTotal = bean.voucher_luck_sum_payable;

            exclusiveCashTotal = bean.cash_exclusive_average;

            exclusiveIntegralTotal = bean.integral_exclusive_average;


            exclusiveVoucherTotal = bean.voucher_exclusive_average;

        }
    }

    /**
     * 输入多少个的输入框
     */
    private void setInputNum(BigDecimal max) {
        //选择了普通现金
        String parseNum = BigDecimalUtils.scale(max, 0).toString();
        // parseNum is the config maximum rounded to zero decimals and compared as an int.
        String s = String.valueOf(memberCount);
        // The cap is clamped to the group size. For example, a config cap of 100 in a group of 30
        // gives a max of "30", while a cap of 20 stays "20".
        if (Integer.parseInt(parseNum) > memberCount) {      //普通发个数不能超过群总人数

            parseNum = s;   //不能超过群总人数
        }
        sendPurseTextWatcher.setMaxNum(String.valueOf(parseNum));

        // Non-empty text counts as a filled count. Every change then recomputes the total and the
        // button state.
        sendPurseTextWatcher.setOnTextChangeListener(text -> {
            isPouchCount = text.length() > 0 ? true : false;
            judgeSendBtnState();
        });
        etGrouppouchNum.addTextChangedListener(sendPurseTextWatcher);
    }

    /**
     * 输入了要发多少金额
     */
    private void setInputMoney(BigDecimal max) {
        //当取值的时候，是不是数字，0.00的样式
        max = max == null ? new BigDecimal(0) : max;
        // A missing config value becomes a cap of zero. The cap is passed to the watcher as a
        // scaled string.
        String scale = BigDecimalUtils.scale(max);

        moneyShareTextWatcher.setMaxNum(scale);
        moneyShareTextWatcher.setOnTextChangeListener(new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onExceedMAxMoney() {

            }

            @Override
            public void onAfterTextChanged(String editable) {
                // The watcher reports formatted text, and only exactly "0.00" counts as no amount.
                // So "0.01" enables sending, but "0.00" does not.
                isMoney = editable.equals("0.00") ? false : true;
                judgeSendBtnState();
            }
        });

        etMoney.addTextChangedListener(moneyShareTextWatcher);
    }


    /**
     * 去刷新页面，选择不同类型之后的
     */
    private void refreshUI() {
        // Only changes views, based on isGroup, mCurrencyType, mPouchType and memberCount. The
        // limits and inputs are left to the callers.
        if (isGroup) {
            llGrouppouch.setVisibility(View.VISIBLE);
        } else {
            llGrouppouch.setVisibility(View.GONE);
        }
        //红包类型
        String currencyType = getResources().getString(R.string.str_text_sendpouch_cash);    //红包名称
        // The default unit for cash. Cases 2 and 3 overwrite it with the currency name.
        String typeCNY = "元";
        //根据红包类型去改变
        switch (mCurrencyType) {
            // Only cash shows the extra money label; voucher and integral hide it.
            case 1: {
                currencyType = getResources().getString(R.string.str_text_sendpouch_cash);
                tv_send_pouch_money_label.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                currencyType = getResources().getString(R.string.str_text_pouch_voucher);
                typeCNY = getResources().getString(R.string.str_text_pouch_voucher);
                tv_send_pouch_money_label.setVisibility(View.GONE);
                break;
            }
            case 3: {
                currencyType = getResources().getString(R.string.str_text_pouch_integral);
                typeCNY = getResources().getString(R.string.str_text_pouch_integral);
                tv_send_pouch_money_label.setVisibility(View.GONE);
                break;
            }
        }

        //根据详细红包模式去改变
        String pouchType = getResources().getString(R.string.str_btn_sendpouch_spellluck);

        // Normal and luck show the count row and member total. Exclusive swaps them for the
        // recipient row, since it has a single recipient.
        switch (mPouchType) {
            case 0: {
                pouchType = getResources().getString(R.string.str_btn_sendpouch_normal);
                layoutPouchNum.setVisibility(View.VISIBLE);
                layoutPouchWho.setVisibility(View.GONE);
                tvGroupmembers.setVisibility(View.VISIBLE);
                break;
            }
            case 1: {
                pouchType = getResources().getString(R.string.str_btn_sendpouch_spellluck);
                layoutPouchNum.setVisibility(View.VISIBLE);
                layoutPouchWho.setVisibility(View.GONE);
                tvGroupmembers.setVisibility(View.VISIBLE);
                break;
            }
            case 2: {
                pouchType = getResources().getString(R.string.str_btn_sendpouch_exclusive);
                layoutPouchNum.setVisibility(View.GONE);
                layoutPouchWho.setVisibility(View.VISIBLE);
                tvGroupmembers.setVisibility(View.GONE);
                break;
            }
        }

        //金额说明：拼手气是【总金额】，普通是【单个金额】
        tvMoneyShow.setText(mPouchType == 1 ? getResources().getString(R.string.str_text_sendpouch_total_money) : getResources().getString(R.string.str_text_sendpouch_money));

        tvCurrencyType.setText(currencyType);
        tv_2.setText(typeCNY);
        tvPouchType.setText(pouchType);
        // Shows the group size used as the count cap, for example "本群共30人".
        tvGroupmembers.setText("本群共" + memberCount + "人");
    }

    /**
     * 选择普通、拼手气、专享
     */
    public void openChoosePouchPopup() {
        // Popup id 6 routes its three choices to luck, normal and exclusive. Each choice sets the
        // type and refreshes the views. It then reapplies limits by currency (2 voucher, 3
        // integral, anything else cash), sets totalMoney and clears both inputs.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 6, new PopupWindowHelper.PopupThreeCallBack() {

            @Override
            public void chooseOne() {
                //点击了拼手气的布局
                mPouchType = 1;
                // Setting the text to itself fires the count watcher again, so the flags and total
                // are recomputed under the new type.
                etGrouppouchNum.setText(etGrouppouchNum.getText());
                refreshUI();
                judgeSendBtnState();

                // Picks the cap for the current currency. For example, mCurrencyType 3 uses
                // luckIntegralNum and 2 uses luckVoucherNum.
                setInputNum(mCurrencyType == 2 ? luckVoucherNum : mCurrencyType == 3 ? luckIntegralNum : luckCashNum);
                setInputMoney(mCurrencyType == 2 ? luckVoucherMoney : mCurrencyType == 3 ? luckIntegralMoney : luckCashMoney);
                totalMoney = mCurrencyType == 2 ? luckVoucherTotal : mCurrencyType == 3 ? luckIntegralTotal : luckCashTotal;
                // Clearing the fields makes the user re-enter values under the new caps. The
                // clears also fire the watchers, resetting the flags.
                etGrouppouchNum.setText("");
                etMoney.setText("");
            }

            @Override
            public void chooseTwo() {
                //点击了普通
                mPouchType = 0;
                etGrouppouchNum.setText(etGrouppouchNum.getText());//监听点击普通红包之后输入人数没有重新输入
                refreshUI();
                judgeSendBtnState();

                setInputNum(mCurrencyType == 2 ? commonVoucherNum : mCurrencyType == 3 ? commonIntegralNum : commonCashNum);
                setInputMoney(mCurrencyType == 2 ? commonVoucherMoney : mCurrencyType == 3 ? commonIntegralMoney : commonCashMoney);
                totalMoney = mCurrencyType == 2 ? commonVoucherTotal : mCurrencyType == 3 ? commonIntegralTotal : commonCashTotal;
                etGrouppouchNum.setText("");
                etMoney.setText("");
            }

            @Override
            public void chooseThree() {
                //点击了专享
                mPouchType = 2;
                //专享发个数1
                etGrouppouchNum.setText("1");
                // Exclusive skips setInputNum because the count row is hidden. Only the amount cap
                // and totalMoney change.
                refreshUI();
                judgeSendBtnState();

                // For exclusive, the average field is the per-pouch input cap as well as the total
                // limit.
                setInputMoney(mCurrencyType == 2 ? exclusiveVoucherTotal : mCurrencyType == 3 ? exclusiveIntegralTotal : exclusiveCashTotal);
                totalMoney = mCurrencyType == 2 ? exclusiveVoucherTotal : mCurrencyType == 3 ? exclusiveIntegralTotal : exclusiveCashTotal;
                etGrouppouchNum.setText("");
                etMoney.setText("");
            }
        });
    }

    /**
     * 选择现金、代金券、积分（默认是现金）
     */
    public void openChooseCurrencyPopup() {
        // Popup id 5 routes its three choices to cash (1), voucher (2) and integral (3). Each one
        // reapplies the limits of the current pouch type for that currency.
        PopupWindowHelper.getInstance().openPopupWindow(mActivity, 5, new PopupWindowHelper.PopupThreeCallBack() {
            @Override
            public void chooseOne() {
                //点击了现金
                mCurrencyType = 1;
                refreshUI();
                switch (mPouchType) {
                    case 0:
                        setInputNum(commonCashNum);
                        setInputMoney(commonCashMoney);
                        totalMoney = commonCashTotal;
                        break;
                    case 1:
                        setInputNum(luckCashNum);
                        setInputMoney(luckCashMoney);
                        totalMoney = luckCashTotal;
                        break;
                    case 2:
                        setInputMoney(exclusiveCashTotal);
                        totalMoney = exclusiveCashTotal;
                        break;
                }
                // Exclusive leaves the count text alone and clears only the amount. The other
                // types clear both.
                if (mPouchType != 2) {
                    etGrouppouchNum.setText("");
                }
                etMoney.setText("");
            }

            @Override
            public void chooseTwo() {
                //点击了代金券
                mCurrencyType = 2;
                refreshUI();
                switch (mPouchType) {
                    case 0:
                        setInputNum(commonVoucherNum);
                        setInputMoney(commonVoucherMoney);
                        totalMoney = commonVoucherTotal;
                        break;
                    case 1:
                        setInputNum(luckVoucherNum);
                        setInputMoney(luckVoucherMoney);
                        totalMoney = luckVoucherTotal;
                        break;
                    case 2:
                        setInputMoney(exclusiveVoucherTotal);
                        totalMoney = exclusiveVoucherTotal;
                        break;
                }
                if (mPouchType != 2) {
                    etGrouppouchNum.setText("");
                }
                etMoney.setText("");
            }

            @Override
            public void chooseThree() {
                //点击了积分
                mCurrencyType = 3;
                refreshUI();
                switch (mPouchType) {
                    case 0:
                        setInputNum(commonIntegralNum);
                        setInputMoney(commonIntegralMoney);
                        totalMoney = commonIntegralTotal;
                        break;
                    case 1:
                        setInputNum(luckIntegralNum);
                        setInputMoney(luckIntegralMoney);
                        totalMoney = luckIntegralTotal;
                        break;
                    case 2:
                        setInputMoney(exclusiveIntegralTotal);
                        totalMoney = exclusiveIntegralTotal;
                        break;
                }
                if (mPouchType != 2) {
                    etGrouppouchNum.setText("");
                }
                etMoney.setText("");
            }
        });
    }

    /**
     * 点击发送红包后的整个流程
     */
    public void openInputPasswordDialog() {
        // Send checks run in order: real-name status, count limits, amount limits, then the
        // password popup. If no user info is stored, the real-name check is skipped.
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (bean != null && bean.userInfo.authFlag != 1) {
            normalDialog = DialogHelper.getInstance().showTipDialog(
                    mActivity, "暂未实名，请先实名认证",
                    getResources().getColor(R.color.text_orange_FF9113), "前往实名认证", new NormalDialog.OnClickListener() {
                        @Override
                        public void onLeftClick() {
                            // Closes the tip before leaving for the real-name page.
                            normalDialog.dismiss();
                            //去实名认证
                            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                        }

                        @Override
                        public void onRightClick() {
                        }
                    });
            // Stops the send until the account's authFlag is 1.
            return;
        }
        //点击发送红包弹出输入密码框
        //1.红包个数

        int num = Integer.parseInt(TextUtils.isEmpty(etGrouppouchNum.getText().toString().trim()) ? "1" : etGrouppouchNum.getText().toString().trim());

        // The count, taken as 1 when empty, cannot exceed the group size. One-to-one chats skip
        // this check because isGroup is false.
        if ((num > memberCount) && (isGroup)) {
            ToastUtils.show("红包个数不可超过当前群聊人数");
            return;
        }
        // Only the literal text "0" is rejected here. An empty field was already read as 1.
        if ((etGrouppouchNum.getText().toString().trim().equals("0")) && (isGroup)) {
            ToastUtils.show("请输入荷包数量");
            return;
        }

        //2.红包金额
        BigDecimal money;
        // 普通
        if (mPouchType == 0) {
            // Normal pouches enter a per-pouch amount, so the charged total is amount times count.
            // For example, 2.50 × 4 gives 10.00.
            money = BigDecimalUtils.multiplyCount(new BigDecimal(etMoney.getText().toString()), num);

            //红包总金额
        } else {
            // Luck and exclusive pouches take the typed amount itself as the total.
            money = new BigDecimal(etMoney.getText().toString());
        }
        //3.手续费
        BigDecimal service = new BigDecimal(0);
        tvCurrencyType.getText().toString().trim().equals(getResources().getString(R.string.str_text_sendpouch_cash));

        // The total is checked first against the limit for the current type and currency, then
        // against maxMoney.
        if (BigDecimalUtils.compare(money, totalMoney) > 0) {
            ToastUtils.show("总金额不能超过" + totalMoney);
            return;
        }
        if (BigDecimalUtils.compare(money, new BigDecimal(maxMoney)) > 0) {
            ToastUtils.show("总金额不能超过" + maxMoney);
            return;
        }

        // Passing mCurrencyType == 1 ties the payment-type option to cash. Choosing a payment type
        // opens openChoosePaymentPopup, and confirming calls sendPouch.
        mPasswordPopup = new InputPayPasswordPopup(mContext, mCurrencyType == 1)
                .setTitle("")
                .setTypeName("发荷包")
                .setMoney(money).setService(service)
                .isShowPaymentUI(true)
                .setPaymentName(tvCurrencyType.getText().toString().trim())
                .setShowPaymentType(mCurrencyType == 1 ? true : false)
                .isShowTextUI(true)
                .setPaymentName(tvCurrencyType.getText().toString())
                .setChoosePaymentListener(() -> {
                    openChoosePaymentPopup();
                })
                .setClickListener(type -> {
                    sendPouch();
                });
        // With autoDismiss and outside-touch dismissal both off, the popup stays open until code
        // dismisses it, as openChoosePaymentPopup does.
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
     * 输入密码之后红包类型的选择
     */
    public void openChoosePaymentPopup() {
        //选择付款方式（红包类型）（默认是现金）
        mChoosePaymentPopup = new ChoosePayMentCenterPopup(mContext)
                .setTitle(getResources().getString(R.string.str_tip_choose_payment))
                .setSelectItem(mPayment.id)
                .setCallBack(bean -> {
                    // A null pick keeps the previous payment. Reopening the password dialog reruns
                    // every send check with the new choice.
                    if (bean != null) mPayment = bean;
                    //支付密码dialog
                    openInputPasswordDialog();
                });
        // Shown on top of the password popup, which is dismissed just after.
        new XPopup.Builder(mActivity)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .isDestroyOnDismiss(true)
                .asCustom(mChoosePaymentPopup)
                .show();
        // mPasswordPopup already exists here, because this method is only reached from that
        // popup's choose-payment listener.
        mPasswordPopup.dismiss();
    }

    /**
     * 发送红包的接口
     */
    private void sendPouch() {
        //按钮会判断逻辑
        int count = Integer.parseInt(TextUtils.isEmpty(etGrouppouchNum.getText().toString().trim()) ? "1" : etGrouppouchNum.getText().toString().trim());
        // The amount sent is the total displayed by setTotalMoney, not the raw input. It is passed
        // through multiply100 before the request.
        BigDecimal money = new BigDecimal(tvCNY.getText().toString().trim());
        int type = mPouchType;
        int purSecureType = mCurrencyType;
        // An empty message falls back to the input's hint text.
        String content = !TextUtils.isEmpty(etContent.getText().toString().trim())
                ? etContent.getText().toString().trim() : etContent.getHint().toString();
        String chatID = mChatID;
        String vipUserID = mVipUserID;

        // The loading dialog stays up until one of the two IM_Create_Pouch events arrives.
        DialogHelper.getInstance().showLoadingDialog(mActivity);
        // The first argument marks the chat kind: 1 for a group, 0 for one-to-one.
        ImModel.getInstance().createPouch(isGroup ? 1 : 0, purSecureType, count, chatID, BigDecimalUtils.multiply100(money), type, vipUserID, content);
    }

    /**
     * 判断发送按钮状态
     */
    public void judgeSendBtnState() {
        // Refreshes the total first, then enables the button by rule. A group exclusive pouch
        // needs a recipient, a count flag and an amount; other group pouches need a count and an
        // amount; one-to-one needs only an amount.
        setTotalMoney();    //设置左上角的红包总金额

        //拼手气没输入金额不可点击发送
        tvSend.setEnabled(isGroup ? mPouchType == 2 ? (TextUtils.isEmpty(mVipUserID) || !isPouchCount || !isMoney) ? false : true : isPouchCount && isMoney ? true : false : isMoney);
    }

    /**
     * 设置左上角的红包总金额
     */
    public void setTotalMoney() {
        //个数
        int num = (mPouchType != 2) && isGroup ? Integer.parseInt(TextUtils.isEmpty(etGrouppouchNum.getText().toString().trim()) ? "0" : etGrouppouchNum.getText().toString().trim()) : Integer.parseInt(TextUtils.isEmpty(etGrouppouchNum.getText().toString().trim()) ? "1" : etGrouppouchNum.getText().toString().trim());
        // num is the count with an empty field read as 0 for group normal or luck, otherwise as 1.
        // So a one-to-one pouch with 3.00 shows 3.00.
        String str_money;

        // An empty amount is treated as "0.00", so the BigDecimal parse below always has text.
        if (TextUtils.isEmpty(etMoney.getText().toString().trim())) {
            str_money = "0.00";
        } else {
            str_money = etMoney.getText().toString().trim();
        }
        BigDecimal money = new BigDecimal(str_money);

        // Count times amount, formatted through scaleDivide with divisor 1. For example, 3 × 2.50
        // shows 7.50.
        String sendMoney = BigDecimalUtils.scaleDivide(BigDecimalUtils.multiply(new BigDecimal(num), money), 1);

        // Luck pouches show the entered total unchanged, because the input already is the total.
        if (mPouchType == 1) {
            sendMoney = str_money;
        }

        tvCNY.setText(sendMoney);
    }

    /**
     * 发送红包成功的回调
     */
    @EvtNormal("S.Data.IM_Create_Pouch")
    public void onCreatePouchFinished(AosData data) {
        // Hands the created pouch back to the caller under "key_Bean", with result code 2002.
        PouchBean bean = DataBus.getBean("S.Data.IM_Create_Pouch", PouchBean.class);

        Intent intent = new Intent();
        intent.putExtra("key_Bean", bean);
        finishWithAnimation(2002, intent);
    }

    /**
     * Shows the error only when the data is a CheckBean marked incorrect. Any other payload is
     * ignored.
     */
    @EvtNormal("S.Data.IM_Create_Pouch_failed")
    public void onCreatePouchFinishedFailed(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (!bean.correct) {
                ToastUtils.show(bean.error);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Returns true for every view without other action.
     */
    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate with null data.
        EventBus.postEvent("S.Init. Send_Pouch", null);
    }

    /**
     * Result code 2006 carries the chosen member. The recipient name and id are stored, and
     * isPouchCount is set true because an exclusive pouch has no count input. The button state is
     * then recomputed.
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 2006) {
            if (data != null) {
                ImGroupMemberInfo groupMemberInfo = (ImGroupMemberInfo) data.getSerializableExtra("key_Bean");
                tvSendToName.setText(groupMemberInfo.showName());
                mVipUserID = groupMemberInfo.getUserid();
                isPouchCount = true;
                judgeSendBtnState();
            }
        }
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }
}
