/*
 * Shows a bottom sheet where the user enters a six-digit verification code on an on-screen keypad,
 * then submits it with an order uuid through AccountModel and waits for the result. Builder-style
 * setters fill in the title, amounts, payment name and visibility flags, and onCreate applies them
 * through refreshUI and starts the resend countdown. The server replies arrive as
 * "S.UI.Payment_Recharge" and "S.UI.paymentStatusConfirmation" events. A recharge success opens a
 * loading dialog that queries payment status up to three times, counted in number, before it
 * reports through InputDialogClickListener. mClickListener is called without a null check, so it
 * must be set before any button or event fires.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.dialog.CustomProgressDialog;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;

import java.math.BigDecimal;

/**
 * 验证码验证
 */
public class InputCodePopup extends BottomPopupView implements View.OnClickListener, SubscriberHandler {

  private TextView tvTitle;
  private ImageView ivClose;
  private TextView tvTypename;
  private AppCompatTextView tvMoney;
  private TextView tvService;
  private MNPasswordEditText etCode;
  private RelativeLayout layoutService;
  private RelativeLayout layoutPayment;
  private View viewLine;
  private TextView tvDot;
  private LinearLayout llDelete;
  private TextView tvConfirm;
  private Context mContext;
  /**
   * Set at the end of onCreate; setPaymentName reads it to redraw only once the views exist.
   */
  private boolean isCreated;
  private InputDialogClickListener mClickListener;
  private ChoosePaymentListener mChooseListener; //选择支付方式监听器
  private String mTitle; //标题
  private String mTypeName; //类型名称
  private BigDecimal mTotalMoney; //交易总金额
  private BigDecimal mService; //平台服务费
  private String mPaymentName; //支付平台名称

  private boolean isShowText; //是否显示内部内容
  private boolean showService; //是否显示服务费
  private boolean showPayment; //是否显示付款方式
  private int mEnterBtnColor; //确定按钮颜色
  private UserInfo userInfo;
  private TextView tvPaymentName;
  private TextView tvRetransmission;
  private String uuid;
  /**
   * Created anew on each successful recharge event and reused by showDialog and the status
   * handler.
   */
  CustomProgressDialog loadingDialog;
  /**
   * One-based count of payment status queries for the current payment; it goes back to 1 on
   * success or after the third failure.
   */
  private int number=1;
  public InputCodePopup(Context context) {
    super(context);
    mContext=context;
  }
  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_inputcode;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    // Paired with InjectUtils.uninject in dismiss.
    InjectUtils.injectController(this);
    userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    initView();
    initListener();
    // refreshUI runs only here, so every setter except setPaymentName must be called before the
    // popup is created to take effect.
    refreshUI();
    // The resend countdown starts as soon as the popup is built.
    sendCode();
    isCreated = true;
  }

  @Override
  public void dismiss() {
    super.dismiss();
    // After unregistering, the event handlers below stop receiving replies for this popup.
    EventBus.unregisterListener(this);
    InjectUtils.uninject(this);

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  private void initView() {
    tvTitle = findViewById(R.id.tv_title);
    ivClose = findViewById(R.id.iv_btn_inputcode_money);
    tvTypename = findViewById(R.id.tv_type_name);
    tvMoney = findViewById(R.id.tv_inputcode_money);
    tvService = findViewById(R.id.tv_inputcode_servicecharge);
    etCode = findViewById(R.id.et_input_inputcode);
    viewLine = findViewById(R.id.view_line_gray);
    layoutService = findViewById(R.id.layout_service_charge);
    layoutPayment = findViewById(R.id.layout_choose_payment);
    tvPaymentName = findViewById(R.id.tv_inputcode_choose_payment);
    tvRetransmission = findViewById(R.id.tv_inputcode_retransmission);
    findViewById(R.id.tv_btn_1).setOnClickListener(this);
    findViewById(R.id.tv_btn_2).setOnClickListener(this);
    findViewById(R.id.tv_btn_3).setOnClickListener(this);
    findViewById(R.id.tv_btn_4).setOnClickListener(this);
    findViewById(R.id.tv_btn_5).setOnClickListener(this);
    findViewById(R.id.tv_btn_6).setOnClickListener(this);
    findViewById(R.id.tv_btn_7).setOnClickListener(this);
    findViewById(R.id.tv_btn_8).setOnClickListener(this);
    findViewById(R.id.tv_btn_9).setOnClickListener(this);
    findViewById(R.id.tv_btn_0).setOnClickListener(this);
    tvDot = findViewById(R.id.tv_btn_dot);
    llDelete = findViewById(R.id.ll_btn_delete);
    tvConfirm = findViewById(R.id.tv_btn_confirm);
    // Codes are digits only, so the dot key stays disabled.
    tvDot.setEnabled(false);

    ivClose.setOnClickListener(this);
    tvDot.setOnClickListener(this);
    llDelete.setOnClickListener(this);
    tvConfirm.setOnClickListener(this);
    layoutService.setOnClickListener(this);
    layoutPayment.setOnClickListener(this);
    tvRetransmission.setOnClickListener(this);
    // TYPE_NULL keeps the system keyboard away; text arrives only through onKeyPressed and
    // onBackKeyPressed.
    etCode.setInputType(InputType.TYPE_NULL);
  }

  private void initListener() {
    etCode.addTextChangedListener(new NormalTextWatchaer(etCode, s -> {
      // Confirm is enabled only at exactly six characters, and reaching six submits at once, so a
      // seventh digit disables it and sends nothing.
      tvConfirm.setEnabled(s.length() == 6);

      if (s.length() == 6) {
        goConfirm(s);
      }
    }));
  }

  /**
   * 刷新UI
   */
  private void refreshUI() {
    // Empty title, type name or payment name falls back to a string resource, and a null amount
    // shows "0.00".
    tvTitle.setText(TextUtils.isEmpty(mTitle) ? mContext.getResources().getString(R.string.str_text_pouch_code_verification) : mTitle);
    tvTypename.setVisibility(isShowText ? VISIBLE : GONE);
    tvTypename.setText(TextUtils.isEmpty(mTypeName) ? mContext.getResources().getString(R.string.str_text_pouch_recharge) : mTypeName);
    tvMoney.setText(mTotalMoney == null ? "0.00" : BigDecimalUtils.scale(mTotalMoney));
    tvService.setText(mService == null ? "0.00" : BigDecimalUtils.scale(mService));
    layoutService.setVisibility(showService ? VISIBLE : GONE);
    layoutPayment.setVisibility(showPayment ? VISIBLE : GONE);
    tvPaymentName.setText(TextUtils.isEmpty(mPaymentName) ? mContext.getResources().getString(R.string.str_tip_payment_cash) : mPaymentName);
    viewLine.setVisibility((showService || showPayment) ? VISIBLE : GONE);
    // A color value of 0 picks the orange drawable; any other value picks the blue one.
    Drawable drawable = mEnterBtnColor == 0 ? mContext.getResources().getDrawable(R.drawable.bg_keyboard_orange_ffc37e_2_ff9113_3dp) : mContext.getResources().getDrawable(R.drawable.bg_keyboard_blue_3a74fe_2_76aded_3dp);
    tvConfirm.setBackground(drawable);
  }

  /**
   * Only runs the resend countdown from the stored request time in seconds. For example, stored
   * 1000 and now 1030 gives dt 30 and a 30-second timer, and a gap of 60 or more restarts at 60.
   */
  public void sendCode() {
    int get_verify_code =
        DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");

    int current_time = (int) (System.currentTimeMillis() / 1000);
    int dt = current_time - get_verify_code;

    int timer = dt < 60 ? 60 - dt : 60;

    new CountDownUtil(null, timer, 1000) {

      @Override
      public void runTask(AosData data, int value) {
        renderGetVerifyCode(value);
      }
    }.start();
  }

  /**
   * At zero the resend label is enabled and reset to its resource text; otherwise it shows the
   * seconds left.
   */
  public void renderGetVerifyCode(int value) {

    if (value == 0) {
      tvRetransmission.setEnabled(true);
      tvRetransmission.setText(getResources().getString(R.string.str_text_btn_getcode));
    } else {
      tvRetransmission.setText("重新获取" + value + "s");
    }
  }



  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_btn_inputcode_money:
        // Dismisses first, then tells the caller via onDismiss.
        dismiss();
        mClickListener.onDismiss();
        break;
      case R.id.tv_inputcode_retransmission:
        // The caller re-requests the code through repeat, and the countdown restarts from the
        // stored time.
        mClickListener.repeat();
        sendCode();
        break;
      case R.id.layout_choose_payment: //选择支付方式
        if (AntiShake.check(R.id.layout_choose_payment)) return;
        if (mChooseListener != null) {
          mChooseListener.onClick();
        }
        break;
      case R.id.tv_btn_0:
        onKeyPressed(0);
        break;
      case R.id.tv_btn_1:
        onKeyPressed(1);
        break;
      case R.id.tv_btn_2:
        onKeyPressed(2);
        break;
      case R.id.tv_btn_3:
        onKeyPressed(3);
        break;
      case R.id.tv_btn_4:
        onKeyPressed(4);
        break;
      case R.id.tv_btn_5:
        onKeyPressed(5);
        break;
      case R.id.tv_btn_6:
        onKeyPressed(6);
        break;
      case R.id.tv_btn_7:
        onKeyPressed(7);
        break;
      case R.id.tv_btn_8:
        onKeyPressed(8);
        break;
      case R.id.tv_btn_9:
        onKeyPressed(9);
        break;
      case R.id.ll_btn_delete:
        onBackKeyPressed();
        break;
      case R.id.tv_btn_confirm:
        // Only the anti-shake check runs here, since submission already happens in the text
        // watcher at six digits.
        if (AntiShake.check(R.id.tv_btn_confirm)) return;
        break;
      default:
        break;
    }
  }

  /**
   * The reply comes back as the "S.UI.Payment_Recharge" event handled below.
   */
  private void goConfirm(String code) {
   AccountModel.getInstance().onPaymentConfirmation(code,uuid);
  }

  @EvtNormal("S.UI.Payment_Recharge")
  public void onRecharegeFinished(AosData data) {
    // On success the dialog's callback issues the status query for the same uuid, and showDialog
    // arms it with 2000.
    if (data instanceof CheckBean && ((CheckBean) data).correct) {
      loadingDialog = new CustomProgressDialog(mContext, () -> {
        AccountModel.getInstance().paymentStatusConfirmation(uuid);
      });
      showDialog(2000);
    } else {
      // The dialog may not exist yet, because it is created only on a success.
      if (loadingDialog != null) {
        loadingDialog.cancelTime();
        loadingDialog.dismiss();
      }
      ToastUtils.show(((CheckBean) data).error);
      mClickListener.onFailure();
    }
  }

  /**
   * On the first attempt the dialog is shown and its timer started; on later attempts it is
   * already visible, so only the timer is re-armed.
   */
  private void showDialog(long time) {
    if (number == 1) {
      loadingDialog.setTime(time);
      loadingDialog.show();
      loadingDialog.showTime();
    } else {
      loadingDialog.setTime(time);
      loadingDialog.showTime();
    }
  }

  @EvtNormal("S.UI.paymentStatusConfirmation")
  public void onPaymentStatusConfirmationFinished(AosData data) {
    if (data instanceof CheckBean && ((CheckBean) data).correct) {
     number=1;
      // onSuccess receives a fixed literal here, not the entered code.
      mClickListener.onSuccess("aaaa");
      loadingDialog.cancelTime();
      loadingDialog.dismiss();
      LogUtil.i("等待框加载中。。:成功");
    } else {
     // Trace: number 1 fails and becomes 2, then showDialog(5000); 2 fails and becomes 3, then
     // showDialog(5000); at 3 the dialog closes and onFailure fires, giving three queries at most.
     if (number==3){
       number=1;
       loadingDialog.cancelTime();
       loadingDialog.dismiss();
       ToastUtils.show(((CheckBean) data).error);
       mClickListener.onFailure();
     }else  {
       number=number+1;
       showDialog(5000);
     }
      LogUtil.i("等待框加载中。。:" + ((CheckBean) data).error+number);

    }
  }

  /**
   * Asks for confirmation and calls SettingModel.cancellaction only on the right button; the left
   * button does nothing.
   */
  public void onAccount(){
    DialogHelper.getInstance().showVerifyDialog(mContext, "确定注销账号？", new NormalDialog.OnClickListener() {
      @Override
      public void onRightClick() {
        SettingModel.getInstance().cancellaction();
      }

      @Override
      public void onLeftClick() {

      }
    });
  }
  public void onKeyPressed(int key) {
    // Appending re-runs the text watcher, which may submit the code.
    etCode.setText(etCode.getText().toString() + key);
  }

  public void onBackKeyPressed() {
    // An empty field is left alone; otherwise the last character of the trimmed text is removed.
    String s = etCode.getText().toString().trim();
    if (s.length() == 0) return;
    etCode.setText(s.substring(0, s.length() - 1));
  }

  public InputCodePopup setTitle(String title) {
    mTitle = title;
    return this;
  }
  public InputCodePopup setTypeName(String title) {
    mTypeName = title;
    return this;
  }

  public InputCodePopup setMoney(BigDecimal money) {
    mTotalMoney = money;
    return this;
  }

  public InputCodePopup setOrderUuid(String code) {
    uuid = code;
    return this;
  }
  public InputCodePopup setService(BigDecimal money) {
    mService = money;
    return this;
  }

  public InputCodePopup setClickListener(InputDialogClickListener clickListener) {
    mClickListener = clickListener;
    return this;
  }

  public InputCodePopup setChoosePaymentListener(ChoosePaymentListener chooseListener) {
    mChooseListener = chooseListener;
    return this;
  }

  public InputCodePopup isShowServiceUI(boolean isShow) {
    showService = isShow;
    return this;
  }

  public InputCodePopup isShowTextUI(boolean isShow) {
    isShowText = isShow;
    return this;
  }

  public InputCodePopup isShowPaymentUI(boolean isShow) {
    showPayment = isShow;
    return this;
  }
  public InputCodePopup setPaymentName(String name) {
    mPaymentName = name;
    // Unlike the other setters, this one redraws when the popup already exists, so the payment
    // name can change while it is shown.
    if (isCreated) {
      refreshUI();
    }
    return this;
  }

  /**
   * 设置确定按钮颜色
   */
  public InputCodePopup setEnterBtnColor(int color) {
    mEnterBtnColor = color;
    return this;
  }

  @Override
  public void onEventException(String type, AosData data, Throwable error) {

  }

  @Override
  public boolean performClick(View v) {
    return true;
  }

  /**
   * 输入弹窗回调
   */
  public interface InputDialogClickListener {

    void onDismiss();
    void onSuccess(String password);
    void repeat();
    void onFailure();

  }

  /**
   * 选择支付方式回调
   */
  public interface ChoosePaymentListener {
    void onClick();
  }

}
