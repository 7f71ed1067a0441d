/*
 * Runs a share-transfer form inside TransferOrSelloutActivity. The form either lists shares in the
 * individual trading pool with a deadline date, or transfers them to an 11-character directed
 * account. Control passes through a chain of events: initData asks for the current share price,
 * the affirm click validates the form and checks the SMS code, a correct code triggers a fee
 * computation, and that result sends transferToCompany, whose reply closes the activity. Requests
 * go out through ShareModel and AppModel, and replies come back to the @EvtNormal handlers by
 * event key, some reading their payload from DataBus. Form values captured at affirm time carry
 * across these asynchronous steps, and tvAffirm is disabled while a request is pending and
 * re-enabled when a step fails.
 */
package com.meldevel.assemblechat.activity.mine.share.fragment;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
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
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.math.BigDecimal;
import java.util.Date;

@BindLayout(R.layout.fragment_share_transfer) public class TransferFragment extends ACBaseFragment
  implements View.OnClickListener {
  @BindView(R.id.rg_btn_share_transfer) public RadioGroup rgTransfer;
  @BindView(R.id.et_transfer_code) public EditText etCode;
  @BindView(R.id.et_transfer_singleAmount) public EditText etSingleAmount;
  @BindView(R.id.et_transfer_singleAmountExit) public EditText etSingleAmountExit;
  @BindView(R.id.et_transfer_transferableShare) public EditText etTransferableShare;
  @BindView(R.id.tv_btn_setting_affirm) public TextView tvAffirm;
  @BindView(R.id.tv_transfer_getCode) public TextView tvGetCode;
  @BindView(R.id.ll_share_transfer_deadlineDate) public LinearLayout llDeadlineDate;
  @BindView(R.id.ll_share_transfer_directedAccount) public LinearLayout llDirectedAccount;
  @BindView(R.id.view_share_transfer_deadlineDate) public View viewDeadlineDate;
  @BindView(R.id.view_share_transfer_directedAccount) public View viewDirectedAccount;
  @BindView(R.id.tv_transfer_nian) public TextView tvNian;
  @BindView(R.id.tv_transfer_yue) public TextView tvYue;
  @BindView(R.id.tv_transfer_ri) public TextView tvRi;
  @BindView(R.id.tv_share_name) public TextView tvName;
  @BindView(R.id.tv_transfer_phone) public TextView tvPhone;
  @BindView(R.id.tv_transfer_totalValue) public TextView tvTotalValue;
  /**
   * Holds the raw phone from the stored user info; getCode and checkCode both send this value,
   * while tvPhone shows only a masked form.
   */
  private String phone;
  private String account;
  /**
   * singleAmountExit, transferableShare and singleAmount are copied from the inputs on every
   * affirm click, even one that then fails validation, and are read later by the event handlers.
   */
  private String singleAmountExit;
  private String transferableShare;
  /**
   * Stays null until the date picker reports a non-zero date, and switching modes does not clear
   * it.
   */
  private String deadlineDate;
  private int who = 1;//1是个人交易专区2是定向转赠
  private String mProjectID;
  private InputPayPasswordPopup inputPayPasswordPopup;
  private String singleAmount;
  private String totalValue;
  private String charge;
  private String payMoney;
  /**
   * Upper bound for transferable shares, parsed with Long.parseLong in onClick, so it must hold a
   * whole number; it stays "0" until setOunNum is called.
   */
  private String ounNum = "0";
  /**
   * Current price per share in yuan; while it compares equal to zero, onClick refuses every
   * transfer, so the form is blocked until a price reply succeeds.
   */
  private String hourPrice="0.00";

  /**
   * Starts in trading-pool mode and reads the user from DataBus, so a missing user info bean would
   * fail here. The host must be a TransferOrSelloutActivity because of the casts, and mProjectID
   * set here is what initData later sends.
   */
  @Override protected void initView() {
    this.mStatusBarView.setVisibility(View.GONE);
    initIndividualTradingPool(View.VISIBLE);
    initDirectedAccount(View.GONE);
    UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
    this.phone = bean.getTel();
    this.account = bean.account;
    // Masks the phone through HideDataUtil with start 3 and end length-4; for an 11-digit number
    // those arguments are 3 and 7.
    this.tvPhone.setText(
      HideDataUtil.setStringReplace(this.phone, 3, this.phone.length() - 4, "*"));
    ((TransferOrSelloutActivity) getActivity()).changeServiceChargeTip(1);
    ((TransferOrSelloutActivity) getActivity()).setTipTypeStr(1);
    this.mProjectID = ((TransferOrSelloutActivity) getActivity()).getProjectID();
    initListener();
  }

  /**
   * Sets the share cap and attaches a watcher to the share field with bounds "1" and ounNum. Every
   * call adds one more watcher to the same field.
   */
  public void setOunNum(String ounNum) {
    this.ounNum = ounNum;
    this.etTransferableShare.addTextChangedListener(
      new MoneyShareTextWatcher(this.etTransferableShare, "1", ounNum,
        new MoneyShareTextWatcher.OnTextChangeListener() {
          @Override public void onAfterTextChanged(String string) {
            String singleAmount = etSingleAmount.getText().toString().trim();
            // With either field empty the total falls back to 0.00元, so setTotalValue only runs
            // when both fields have text.
            if (TextUtils.isEmpty(string) || TextUtils.isEmpty(singleAmount)) {
              tvTotalValue.setText("0.00元");
            } else {
              setTotalValue();
            }
          }

          @Override public void onExceedMAxMoney() {

          }
        }));
  }

  private void initListener() {

    // Switching modes shows only the matching row, clears the account and share inputs, and
    // re-enables affirm, which a failed real-name lookup may have disabled.
    this.rgTransfer.setOnCheckedChangeListener((group, checkedId) -> {
      switch (checkedId) {
        case R.id.rb_btn_share_transfer_individualTradingPool:
          initIndividualTradingPool(View.VISIBLE);
          initDirectedAccount(View.GONE);
          this.who = 1;
          this.etSingleAmountExit.setText("");
          this.etTransferableShare.setText("");
          this.tvAffirm.setEnabled(true);
          break;
        case R.id.rb_btn_share_transfer_directedAccount:
          initIndividualTradingPool(View.GONE);
          initDirectedAccount(View.VISIBLE);
          this.who = 2;
          this.etSingleAmountExit.setText("");
          this.etTransferableShare.setText("");
          this.tvAffirm.setEnabled(true);
          break;
        default:
          break;
      }
    });
    this.llDeadlineDate.setOnClickListener(this);
    this.tvGetCode.setOnClickListener(this);
    this.tvAffirm.setOnClickListener(this);
    // Number-only keyboards keep the code, account and share inputs to digits, which the
    // Long.parseLong calls in onClick rely on.
    this.etCode.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.etSingleAmountExit.setInputType(InputType.TYPE_CLASS_NUMBER);
    this.etTransferableShare.setInputType(InputType.TYPE_CLASS_NUMBER);
    // The price field gets two watchers: a plain MoneyShareTextWatcher, and a bounded one with
    // limits "1" and 999999 that also refreshes the total.
    this.etSingleAmount.addTextChangedListener(
      new MoneyShareTextWatcher(this.etSingleAmount));

    this.etSingleAmount.addTextChangedListener(
      new MoneyShareTextWatcher(this.etSingleAmount, "1", String.valueOf(999999),
        new MoneyShareTextWatcher.OnTextChangeListener() {
          @Override public void onAfterTextChanged(String string) {
            String etTransferableShare =
              TransferFragment.this.etTransferableShare.getText().toString().trim();
            if (TextUtils.isEmpty(string) || TextUtils.isEmpty(etTransferableShare)) {
              TransferFragment.this.tvTotalValue.setText("0.00元");
            } else {
              setTotalValue();
            }
          }

          @Override public void onExceedMAxMoney() {

          }
        }));
    this.etSingleAmountExit.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        String string = s.toString();
        // A lookup fires only when the account reaches exactly 11 characters; its reply arrives in
        // onUICarDetailsFinished.
        if (string.length() == 11) {
          ShareModel.getInstance().carDetails(string);
        }
      }
    });
  }

  /**
   * Shows price times shares rounded to two places; for example, a price of 1.5 and 3 shares give
   * 4.5 scaled to 4.50.
   */
  private void setTotalValue() {
    String singleAmount = this.etSingleAmount.getText().toString().trim();
    String transferableShare = this.etTransferableShare.getText().toString().trim();
    if (!TextUtils.isEmpty(singleAmount) && !TextUtils.isEmpty(transferableShare)) {

      // The check is a plain string comparison, so only the exact text "0" short-circuits to
      // 0.00元; "0.0" still goes through the multiplication.
      if (!singleAmount.equals("0")) {
        String totalValue = String.valueOf(BigDecimalUtils.scale(
          BigDecimalUtils.multiply(new BigDecimal(singleAmount),
            new BigDecimal(transferableShare)), 2));
        this.tvTotalValue.setText(totalValue + "元");
      } else {
        this.tvTotalValue.setText("0.00元");
      }
    } else {
      this.tvTotalValue.setText("0.00元");
    }
  }

  /**
   * A CheckBean with correct false means the recipient has no real-name check, so affirm stays
   * disabled until the mode changes. Otherwise its error field holds the recipient's name, which
   * is masked with start 1 and end length-1 before display.
   */
  @EvtNormal("S.UI.Share_carDetails") public void onUICarDetailsFinished(AosData aosData){
    if(aosData instanceof CheckBean){
      CheckBean aosData1 = (CheckBean) aosData;
      if(!aosData1.correct){
        ToastUtils.show("未实名，不可赠予");
        tvAffirm.setEnabled(false);
      }else {
        String error = aosData1.error;
        this.tvName.setText(HideDataUtil.setStringReplace(error, 1, error.length() - 1, "*"));
        tvAffirm.setEnabled(true);
      }
    }
  }
  /**
   * Shows or hides the deadline row together with its divider view.
   */
  private void initIndividualTradingPool(int visibility) {

    this.llDeadlineDate.setVisibility(visibility);
    this.viewDeadlineDate.setVisibility(visibility);
  }

  /**
   * Shows or hides the directed-account row together with its divider view.
   */
  private void initDirectedAccount(int visibility) {
    this.llDirectedAccount.setVisibility(visibility);
    this.viewDirectedAccount.setVisibility(visibility);
  }

  /**
   * The price must already be in hundredths when it reaches here; onCheckCodeFinished does that
   * conversion.
   */
  private void getCompute(String singleAmount, String transferableShare) {
    ShareModel.getInstance().computeMoney(singleAmount, transferableShare, 3);
  }

  /**
   * Ignores the event argument and reads the ShareComputeBean from DataBus instead. If it is null,
   * nothing is sent and affirm stays disabled.
   */
  @EvtNormal("S.Data.Share_compute") public void onComputeFinished(AosData d) {
    ShareComputeBean bean =
      DataBus.getBean("S.Data.Share_compute", ShareComputeBean.class);
    if (bean != null) {
      this.totalValue = bean.getTotalValue();
      this.charge = bean.getCharge();
      this.payMoney = bean.getPayMoney();
      // singleAmount, transferableShare and the directed account are the values captured when
      // affirm was pressed, so edits made after that do not change what is sent.
      String singleAmount = BigDecimalUtils.multiply100(new BigDecimal(this.singleAmount));
      // The price and the computed total are both sent in hundredths; for example, 12.5 becomes
      // 1250.
      String totalValue = BigDecimalUtils.multiply100(new BigDecimal(this.totalValue));
      String singleAmountExit = this.singleAmountExit;

      ShareModel.getInstance()
        .transferToCompany(this.transferableShare, singleAmount, totalValue, this.deadlineDate,
          this.who, singleAmountExit, this.account, this.mProjectID);
    }
  }
  /**
   * A failed computation re-enables affirm so the user can try again.
   */
  @EvtNormal("S.Data.Share_compute_error") public void onComputeErrorFinished(AosData d) {
    tvAffirm.setEnabled(true);
  }
  @Override public boolean performClick(View view) {
    return true;
  }

  @Override public void onClick(View v) {
    // AntiShake.check returns true for a repeated click, and such a click is dropped before any
    // validation runs.
    if (AntiShake.check(v)) return;
    switch (v.getId()) {
      case R.id.tv_transfer_getCode:
        getCode();
        break;
      case R.id.ll_share_transfer_deadlineDate:
        openTime();
        break;
      case R.id.tv_btn_setting_affirm:
        String code = this.etCode.getText().toString().trim();
        this.singleAmount = this.etSingleAmount.getText().toString().trim();
        String singleAmountExit = this.etSingleAmountExit.getText().toString().trim();
        this.singleAmountExit = singleAmountExit;
        this.transferableShare = this.etTransferableShare.getText().toString().trim();
        // Blocks the transfer while hourPrice is zero, which covers both the startup value and a
        // failed price reply.
        if(BigDecimalUtils.compare(BigDecimalUtils.toBigDecimal(hourPrice),BigDecimalUtils.toBigDecimal("0.00"))==0){
          ToastUtils.show("暂时无法转让");
          return;
        }

       // Checks run in a fixed order, each stopping at its first failure with a toast: the share
       // count must be present, at least 1 and no more than ounNum; then the price must be
       // present; then the mode-specific field. For example, with ounNum "10", entering 12 shows
       // the current transferable amount of 10.
       if(TextUtils.isEmpty(transferableShare)){
          ToastUtils.show("请输入转让份额");
          return;
        }else if(Long.parseLong(transferableShare)<1){
          ToastUtils.show("转让份额最小为1");
          return;
        }else if(Long.parseLong(transferableShare)>Long.parseLong(ounNum)){
          ToastUtils.show("当前可转让份额为"+ounNum);
          return;
        }else if(TextUtils.isEmpty(singleAmount)){
          ToastUtils.show("请输入单笔份额");
          return;
        }else{
         // Mode 1 requires a deadline date. Mode 2 requires an 11-character account that differs
         // from the user's own account.
         if(who==1){
           //截止日期
           if(TextUtils.isEmpty(deadlineDate)){
             ToastUtils.show("请选择截止日期");
             return;
           }
         }else{
           //定向账号
           if(TextUtils.isEmpty(singleAmountExit)){
             ToastUtils.show("请输入定向账号");
             return;
           }else if(singleAmountExit.length()!=11){
             ToastUtils.show("账号格式不正确");
             return;
           }else if(singleAmountExit.equals(account)){
             ToastUtils.show("不能给自己转让");
             return;
           }
         }


        }

        // The code is checked last, and affirm is disabled before checkCode is sent, so no second
        // submission can start until a reply re-enables the button or the activity closes.
        if (TextUtils.isEmpty(code)) {
          ToastUtils.show("请输入验证码");
        } else {
          this.tvAffirm.setEnabled(false);
          AppModel.getInstance().checkCode(this.phone, code);
        }
        break;
      default:
        break;
    }
  }

  /**
   * A correct code starts the computation with the stored price converted to hundredths; a wrong
   * code re-enables affirm and shows the server's message.
   */
  @EvtNormal("S.UI.refresh_checkCode") public void onCheckCodeFinished(AosData aosData) {
    if (aosData instanceof CheckBean) {
      CheckBean bean = (CheckBean) aosData;
      if (bean.correct) {
        getCompute(BigDecimalUtils.multiply100(new BigDecimal(singleAmount)),
          this.transferableShare);
      } else {
        this.tvAffirm.setEnabled(true);
        showToast(bean.error);
      }
    }
  }

  private void openPasswordPopup() {
    String share = "总金额" + this.totalValue + "+手续费" + this.charge;
    this.inputPayPasswordPopup = new InputPayPasswordPopup(this.mContext).setTitle("")
      .setTypeName("合伙人交易支付")
      .setMoney(new BigDecimal(this.payMoney))
      .setService(new BigDecimal(0))
      .isShowPaymentUI(true)
      .isShowTextUI(true)
      .isShowCommissionUI(true)
      .setShare(share)
      .setPaymentName("")
      .setClickListener(password -> {
        String singleAmount = BigDecimalUtils.multiply100(new BigDecimal(
          TransferFragment.this.singleAmount));
        String totalValue =
          BigDecimalUtils.multiply100(new BigDecimal(TransferFragment.this.totalValue));
        ShareModel.getInstance()
          .transferToCompany(TransferFragment.this.transferableShare, singleAmount, totalValue,
            TransferFragment.this.deadlineDate, who, "", account, mProjectID);
      });

    new XPopup.Builder(this.mContext)
      .hasShadowBg(true) // 是否显示蒙版
      .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
      .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
      .dismissOnTouchOutside(false)
      .autoDismiss(false)
      .asCustom(this.inputPayPasswordPopup)
      .show();
  }

  /**
   * On success the host activity is finished before the toast is shown; on failure the message is
   * shown and affirm is re-enabled for another attempt.
   */
  @EvtNormal("S.UI.Share_transferToCompany")
  public void onShareTransferToCompanyFinished(AosData aosData) {
    if (aosData instanceof CheckBean) {
      CheckBean bean = (CheckBean) aosData;
      if (bean.correct) {
        ((TransferOrSelloutActivity) getActivity()).finishWithAnimation();
        ToastUtils.show("转让成功");
      } else {
        ToastUtils.show(bean.error);
        this.tvAffirm.setEnabled(true);
      }
    }
  }

  private void getCode() {
    // Only a value that passes isMobilPhone gets a code. The button is disabled at once and stays
    // disabled until the countdown reaches zero.
    if (VerifyParameterUtil.isMobilPhone(this.phone)) {
      this.tvGetCode.setEnabled(false);
      // The last request time, in seconds, is read from the S.Memory.KEY_GET_VERIFY_CODE key; this
      // method does not write it.
      int lastTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
      //不能大于 60s
      int nowTime = (int) (System.currentTimeMillis() / 1000);
      // The countdown length is the seconds remaining of 60 since the stored request time. For
      // example, 25 s elapsed gives a 35 s countdown and 90 s gives 60.
      int elapsed = nowTime - lastTime;
      int time = elapsed < 60 ? 60 - elapsed : 60;
      // runTask gets the seconds remaining on each one-second tick. At zero it restores the button
      // with the retry text in orange; on every other tick it shows the remaining seconds in gray.
      new CountDownUtil(null, time, 1000) {
        @Override public void runTask(AosData aosData, int value) {

          if (value == 0) {
            TransferFragment.this.tvGetCode.setEnabled(true);
            TransferFragment.this.tvGetCode.setText(
              TransferFragment.this.getResources().getString(R.string.str_text_btn_getcode_again));
            TransferFragment.this.tvGetCode.setTextColor(
              TransferFragment.this.getResources().getColor(R.color.text_orange_FE8700));
          } else {
            TransferFragment.this.tvGetCode.setText(value + "s后可重新获取");
            TransferFragment.this.tvGetCode.setTextColor(
              TransferFragment.this.getResources().getColor(R.color.text_gray_999999));
          }
        }
      }.start();
      // The code request is sent as soon as the countdown starts, whatever length the countdown
      // has.
      ShareModel.getInstance().getCode(this.phone);
    } else {
      ToastUtils.show("请输入正确手机号");
    }
  }

  /**
   * Opens the date picker from the current date. The cancel, sure and touch callbacks all call
   * setDate, so even cancelling keeps the last date the picker reported.
   */
  private void openTime() {
    DialogHelper.getInstance()
      .showDatePicker(this.mContext, new Date(), 1, 30,
        new DialogHelper.DateDialogInterFace() {
          @Override public void cancel(int year, int monthYear, int dayOfMonth) {
            setDate(year, monthYear, dayOfMonth);
          }

          @Override public void sure(int year, int monthYear, int dayOfMonth) {
            setDate(year, monthYear, dayOfMonth);
          }

          @Override public void touch(int year, int monthYear, int dayOfMonth) {
            setDate(year, monthYear, dayOfMonth);
          }
        });
  }

  private void setDate(int year, int monthYear, int dayOfMonth) {
    // All zeros marks an empty pick, which leaves the earlier deadline and labels as they were.
    if (year == 0 && monthYear == 0 && dayOfMonth == 0) {
      return;
    }
    // Joined without zero padding, so single-digit months and days appear as one digit in the
    // string sent to the server.
    this.deadlineDate = year + "-" + monthYear + "-" + dayOfMonth;
    this.tvNian.setText(String.valueOf(year));
    this.tvYue.setText(String.valueOf(monthYear));
    this.tvRi.setText(String.valueOf(dayOfMonth));
  }

  /**
   * Requests the current price for the project; the reply arrives in
   * onShareProjectApplyInfoFinished.
   */
  @Override protected void initData() {
   findNowSharePriceByProjectID(mProjectID);
  }
  private void findNowSharePriceByProjectID(String mProjectID) {
    ShareModel.getInstance().findNowSharePriceByProjectID(mProjectID);
  }
  @EvtNormal("S.UI.findNowSharePriceByProjectID") public void onShareProjectApplyInfoFinished(AosData aosData) {
    // A CheckBean reply is the failure path: the price resets to zero, its message is shown and
    // affirm is disabled. Any other reply means the price string is stored in DataBus under the
    // same key.
    if (aosData instanceof CheckBean) {
      this.hourPrice = "0.00";
      ToastUtils.show(((CheckBean) aosData).error);
      String string = String.format(
        getResources().getString(R.string.str_input_shared_singleAmount),
        this.hourPrice);
      this.etSingleAmount.setHint(string);
      this.tvAffirm.setEnabled(false);
    } else {
      this.hourPrice = DataBus.getString("S.UI.findNowSharePriceByProjectID");
      // The stored price is in hundredths, so it is divided by 100 before it appears in the hint;
      // for example, 1250 becomes 12.5 at the utility's scale.
      this.hourPrice = BigDecimalUtils.scaleDivide(new BigDecimal(this.hourPrice), 100);
      String string = String.format(
        getResources().getString(R.string.str_input_shared_singleAmount),
        this.hourPrice);
      this.etSingleAmount.setHint(string);
      this.tvAffirm.setEnabled(true);
    }
  }
  /**
   * A second source for the price: when correct is true, the error field carries the price in
   * hundredths. It is handled the same way as onShareProjectApplyInfoFinished, including blocking
   * affirm with a zero price on failure.
   */
  @EvtNormal("S.UI.Share_getHourPrice") public void onGetHourPriceFinished(AosData aosData) {
    if (aosData instanceof CheckBean) {
      CheckBean bean1=(CheckBean)aosData;
      if(bean1.correct){
        this.hourPrice = bean1.error;
        this.hourPrice = BigDecimalUtils.scaleDivide(new BigDecimal(this.hourPrice), 100);
        String string = String.format(
          getResources().getString(R.string.str_input_shared_singleAmount),
          this.hourPrice);
        this.etSingleAmount.setHint(string);
        this.tvAffirm.setEnabled(true);
      }else{
        this.hourPrice = "0.00";
        ToastUtils.show(bean1.error);
        String string = String.format(
          getResources().getString(R.string.str_input_shared_singleAmount),
          this.hourPrice);
        this.etSingleAmount.setHint(string);
        this.tvAffirm.setEnabled(false);
      }

    }
  }
  @Override protected void onSuccessActivityResult(ActivityResult activityResult) {

  }
}
