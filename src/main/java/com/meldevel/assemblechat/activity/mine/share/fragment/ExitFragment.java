/*
 * Runs the screen for withdrawing partner shares from a project. initView reads the user's phone
 * and account from DataBus, starts the transaction-window countdown and wires the clicks. initData
 * asks ShareModel for the current unit price, which comes back through an event handler and sets
 * hourPrice. On confirm, the inputs are checked and a compute request is sent; its result event
 * stores the amounts and sends the withdraw request, whose result event shows the outcome. The
 * confirm button is disabled while a request is pending or when no usable price or time is left,
 * and re-enabled by the error and result handlers.
 */
package com.meldevel.assemblechat.activity.mine.share.fragment;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.TransferOrSelloutActivity;
import com.meldevel.assemblechat.base.ACBaseFragment;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.ShareComputeBean;
import com.meldevel.assemblechat.entity.ShareServiceChargeBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;

//ExitFragment 退出合伙人
@BindLayout(R.layout.fragment_share_exit)
public class ExitFragment extends ACBaseFragment implements View.OnClickListener {
    @BindView(R.id.tv_exit_getCode)//获取验证码
    public TextView tvGetCode;
    @BindView(R.id.et_exit_code)//验证码
    public EditText etCode;
    @BindView(R.id.et_exit_exitShare)//退出份额
    public EditText etExitShare;
    @BindView(R.id.tv_exit_singleAmountExit)//单份退出金额
    public TextView tvSingleAmountExit;
    /**
     * Shows the remaining transaction time, rewritten on every countdown tick in initView.
     */
    @BindView(R.id.tv_exit_maxTimeComplete)
    public TextView tv_exit_maxTimeComplete;
    @BindView(R.id.tv_exit_totalValue)//总价值
    public TextView tvTotalValue;
    @BindView(R.id.tv_exit_exitTo)//退出金额至
    public TextView tvExitTo;
    @BindView(R.id.tv_exit_phone)//手机号
    public TextView tvPhone;
    @BindView(R.id.tv_btn_setting_confirmExit)//确认退出
    public TextView tvConfirmExit;
    //    项目ID，账户，手机号
    private String mProjectID,account,phone;
    private String hourPrice;//份额单价
    //    确认退出信息
    private String exitShare,code,totalValue,charge,payMoney;
    /**
     * Defaults to "0", so until setOunNum is called any share count of 1 or more fails the
     * upper-bound check in onClick.
     */
    private String ounNum="0";//可退出份额
    private InputPayPasswordPopup inputPayPasswordPopup;

    @Override
    protected void initView() {
        mStatusBarView.setVisibility(View.GONE);
        etExitShare.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvExitTo.setText("个人账户现金");
        // The user info read from DataBus must be non-null with a non-null phone, because the
        // phone's length is used on the masking line below.
        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        phone = userInfo.getTel();
        account = userInfo.account;
        // Passes start index 3 and end index length-4 to the masking helper; for an 11-digit
        // number that range is 3 to 7.
        tvPhone.setText(HideDataUtil.setStringReplace(phone, 3, phone.length() - 4, "*"));
        ((TransferOrSelloutActivity) getActivity()).changeServiceChargeTip(0);
        ((TransferOrSelloutActivity) getActivity()).setTipTypeStr(0);
        mProjectID = ((TransferOrSelloutActivity) getActivity()).getProjectID();
        ShareServiceChargeBean serviceChargeBean = DataBus.getBean("S.Data.Share_Service_Charge", ShareServiceChargeBean.class);
        if (serviceChargeBean != null) {
            // The transaction time from the service-charge bean sets how many ticks the countdown
            // runs, at a 1000 interval.
            int diffTime = serviceChargeBean.getTransactionTime();
            // 倒计时结束后禁止确认退出
            CountDownUtil countDownUtil = new CountDownUtil(null, diffTime, 1000) {
                @Override
                public void runTask(AosData data, int countValue) {
                    String sDate = DateUtil.secondsToFormat(countValue);
                    String maxTimeComplete = String.format(ExitFragment.this.getResources().getString(R.string.str_text_shared_maxTimeComplete), "" + sDate);
                    tv_exit_maxTimeComplete.setText(maxTimeComplete);
                    // The last tick disables confirm, but a later price event or withdraw result
                    // can enable it again, since those handlers set enabled without checking the
                    // countdown.
                    if (countValue == 0) {
                        tvConfirmExit.setEnabled(false);
                    }
                }
            };
            countDownUtil.start();
        }

        initListener();
    }

    /**
     * Attaches a MoneyShareTextWatcher bounded by "1" and the given maximum. A new watcher is
     * added on every call.
     */
    public void setOunNum(String ounNum) {
        this.ounNum = ounNum;
        etExitShare.addTextChangedListener(new MoneyShareTextWatcher(etExitShare, "1", ounNum, new MoneyShareTextWatcher.OnTextChangeListener() {
            @Override
            public void onExceedMAxMoney() {

            }

            @Override
            public void onAfterTextChanged(String text) {
                // The total stays "0.00元" until a price has arrived. Example: hourPrice "12.50"
                // and input "3" give 37.50, shown as "37.50元".
                if (!TextUtils.isEmpty(text) && hourPrice != null) {
                    BigDecimal exitPrice=new BigDecimal(hourPrice);
                    BigDecimal exitShareNum=new BigDecimal(text);
                    BigDecimal exitTotalValue=BigDecimalUtils.multiply(exitPrice,exitShareNum);
                    String str =String.valueOf(BigDecimalUtils.scale(exitTotalValue,2));
                    tvTotalValue.setText(str + "元");
                } else {
                    tvTotalValue.setText("0.00元");
                }

            }
        }));
    }

    @EvtNormal("S.UI.Share_getHourPrice")
    public void onGetHourPriceFinished(AosData aosData) {
        // On success this event carries the amount in the error field. That amount goes through
        // scaleDivide with 100, and the result becomes hourPrice, the value every later
        // calculation uses.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean=(CheckBean)aosData;
            if (checkBean.correct) {
                String amount =checkBean.error;
                BigDecimal bigDecimal = new BigDecimal(amount);
                hourPrice = BigDecimalUtils.scaleDivide(bigDecimal, 100);
                tvSingleAmountExit.setText(hourPrice + "元/份");
                tvConfirmExit.setEnabled(true);
            } else {
                ToastUtils.show(checkBean.error);
                hourPrice = "0.00";
                tvSingleAmountExit.setText(hourPrice + "元/份");
                tvConfirmExit.setEnabled(false);
            }
        }
    }

    @Override
    protected void initData() {
        // Only sends the request; hourPrice is filled in later by onShareProjectApplyInfoFinished.
        findNowSharePriceByProjectID(mProjectID);
    }

    //    查看当前单价
    private void findNowSharePriceByProjectID(String projectID) {
        ShareModel.getInstance().findNowSharePriceByProjectID(projectID);
    }

    //    查看当前单价
    @EvtNormal("S.UI.findNowSharePriceByProjectID")
    public void onShareProjectApplyInfoFinished(AosData aosData) {
        // Here a CheckBean means failure. Otherwise the price string is read from DataBus under
        // the same key as the event name.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean = (CheckBean) aosData;
            ToastUtils.show(checkBean.error);
            hourPrice = "0.00";
            tvSingleAmountExit.setText(hourPrice + "元/份");
            tvConfirmExit.setEnabled(false);
        } else {
            String nowPrice =DataBus.getString("S.UI.findNowSharePriceByProjectID");
            BigDecimal bigDecimal = new BigDecimal(nowPrice);
            hourPrice = BigDecimalUtils.scaleDivide(bigDecimal, 100);
            tvSingleAmountExit.setText(hourPrice + "元/份");
            tvConfirmExit.setEnabled(true);
        }
    }

    private void initListener() {
        tvConfirmExit.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A true result from AntiShake means the click is a repeat, and it is dropped.
        if (AntiShake.check(v)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_exit_getCode:
                //获取验证码
                getCode();
                break;
            case R.id.tv_btn_setting_confirmExit:
                //确认退出
                code = etCode.getText().toString().trim();
                exitShare = etExitShare.getText().toString().trim();
                String Price = hourPrice;
                // The checks run in this order: non-zero price, code present, shares present,
                // shares not above ounNum, shares at least 1. Example: ounNum "5" and input "7"
                // show "当前可退出份额为5".
                if (BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal(Price), BigDecimalUtils.toBigDecimal("0.00"))==0) {
                    ToastUtils.show("暂时无法退出");
                } else if (TextUtils.isEmpty(code)) {
                    ToastUtils.show("请输入验证码");
                } else if (TextUtils.isEmpty(exitShare)) {
                    ToastUtils.show("请输入退出份额");
                } else if (Long.parseLong(exitShare) > Long.parseLong(ounNum)) {
                    ToastUtils.show("当前可退出份额为" + ounNum);
                } else if (Long.parseLong(exitShare) < 1) {
                    ToastUtils.show("退出份额最小为1");
                } else {
                    // Disabled here to block double submits. onComputeErrorFinished or
                    // onTransferToCompanyFinished re-enables it.
                    tvConfirmExit.setEnabled(false);
                    // Converts the displayed price back with multiply100 before sending, the
                    // reverse of the scaleDivide step applied when the price arrived.
                    String price = BigDecimalUtils.multiply100(new BigDecimal(hourPrice));
                    getCompute(price, exitShare);
                }
                break;

        }

    }

    //    获取验证码
    private void getCode() {
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
        } else {
            tvGetCode.setEnabled(false);
            // The stored value is compared to the current time in seconds. Example: a code sent 15
            // s ago gives a 45 s countdown. A gap of 60 s or more, or a negative gap, restarts the
            // full 60.
            int beforeGet = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
            int now = (int) (System.currentTimeMillis() / 1000);
            int elapsed = now - beforeGet;
            int value = elapsed >= 0 && elapsed < 60 ? 60 - elapsed : 60;
            CountDownUtil countDownUtil = new CountDownUtil(null, value, 1000) {
                @Override
                public void runTask(AosData data, int countValue) {
                    // At zero the button is restored to its original text and orange colour. On
                    // every other tick it shows the remaining seconds in grey.
                    if (countValue == 0) {
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText(ExitFragment.this.getResources().getString(R.string.str_text_btn_getcode));
                        tvGetCode.setTextColor(ExitFragment.this.getResources().getColor(R.color.text_orange_FE8700));
                        //重新发送
                    } else {
                        tvGetCode.setText(countValue + "s后可重新获取");
                        tvGetCode.setTextColor(ExitFragment.this.getResources().getColor(R.color.text_gray_999999));
                    }

                }
            };
            countDownUtil.start();
            // The SMS request goes out right after the countdown starts, whatever the outcome of
            // the request.
            ShareModel.getInstance().getCode(phone);
        }
    }


    /**
     * 计算完成后请求退出
     **/
    @EvtNormal("S.Data.Share_compute")
    public void onComputeFinished(AosData aosData) {
        // Reads the compute result from DataBus rather than from the event argument. The stored
        // totalValue is used later in the success message.
        ShareComputeBean shareComputeBean = DataBus.getBean("S.Data.Share_compute", ShareComputeBean.class);
        if (shareComputeBean!=null) {
            totalValue = shareComputeBean.getTotalValue();
            charge = shareComputeBean.getCharge();
            payMoney = shareComputeBean.getPayMoney();
            // Sends the withdraw with the code and share count captured at confirm time and the
            // price converted back with multiply100.
            ShareModel.getInstance().withdrawnShare(account, code, exitShare, phone, BigDecimalUtils.multiply100(new BigDecimal(hourPrice)), mProjectID);
        }
    }

    @EvtNormal("S.Data.Share_compute_error")
    public void onComputeErrorFinished(AosData aosData) {
        // Lets the user retry after a failed calculation.
        tvConfirmExit.setEnabled(true);
    }


    private void openPasswordPopup() {
        // payMoney must already hold a numeric string from a compute result, or the BigDecimal
        // constructor below throws.
        String share = "总金额" + totalValue + "+手续费" + charge;
        inputPayPasswordPopup = new InputPayPasswordPopup(mContext)
                .setTitle("")
                .setTypeName("合伙人交易支付")
                .setMoney(new BigDecimal(payMoney))
                .setService(new BigDecimal(0))
                .isShowServiceUI(false)
                .isShowPaymentUI(true)
                .isShowTextUI(true)
                .isShowCommissionUI(true)
                .setShare(share)
                .setPaymentName("")
                .setClickListener(view -> {
                    //确定退出
                    ShareModel.getInstance().withdrawnShare(account, code, exitShare, phone, BigDecimalUtils.multiply100(new BigDecimal(hourPrice)), mProjectID);
                });
        // The popup stays open on outside touches and does not dismiss itself. Its confirm
        // listener sends the same withdraw request as onComputeFinished.
        new XPopup.Builder(mContext)
                .hasShadowBg(true)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .dismissOnTouchOutside(false)
                .autoDismiss(false)
                .asCustom(inputPayPasswordPopup)
                .show();
    }

    //    退出结果
    @EvtNormal("S.UI.Share_transferToCompany")
    public void onTransferToCompanyFinished(AosData aosData) {
        // Handles both outcomes. Success shows a dialog whose left button closes the host page;
        // failure shows the server's message.
        if (aosData instanceof CheckBean) {
            CheckBean checkBean=(CheckBean)aosData;
            if (checkBean.correct) {
                String msg = "已退出份额" + exitShare + "份，总金额" + totalValue + "元，\n请在个人账户中查收";
                DialogHelper.getInstance().showTipDialog2(getContext(), "", msg, new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        ((TransferOrSelloutActivity) getActivity()).finishThisPage();
                    }

                    @Override
                    public void onRightClick() {

                    }
                });
            } else {
                ToastUtils.show(checkBean.error);
            }
            // Re-enabled in both branches, so a failed withdraw can be resubmitted.
            tvConfirmExit.setEnabled(true);
        }
    }

    //调用计算
    private void getCompute(String Price, String exitShare) {
        // Forwards the price, the share count and the constant 4 unchanged to computeMoney. The
        // result arrives as either S.Data.Share_compute or S.Data.Share_compute_error.
        ShareModel.getInstance().computeMoney(Price, exitShare, 4);

    }

    @Override
    public boolean performClick(View v) {
        // Returns true for every view without doing anything else.
        return true;
    }

    @Override
    protected void onSuccessActivityResult(ActivityResult result) {

    }

}
