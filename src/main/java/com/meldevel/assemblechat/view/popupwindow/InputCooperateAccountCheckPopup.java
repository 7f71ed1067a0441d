/*
 * Shows a bottom sheet with a numeric keypad where the user types a four-digit value that is
 * checked locally against the content string given to the constructor. The text watcher checks
 * each entry that reaches four characters. A match fires the callback and dismisses the popup; a
 * mismatch clears the field, shows the error tip and shakes it. No request is sent. The controller
 * is injected on each show and removed on dismiss and destroy.
 */
package com.meldevel.assemblechat.view.popupwindow;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.view.MNPasswordEditText;
import com.meldevel.module_common.helper.AnimationHelper;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 输入密码
 */
public class InputCooperateAccountCheckPopup extends BottomPopupView implements View.OnClickListener, SubscriberHandler {

  private ImageView ivClose;
  private MNPasswordEditText etPwd;
  private LinearLayout llDelete;
  private final Context mContext;
  private InputCooperateAccountCheckPopupCallback listener;
  private final String content;
  /**
   * Set once initView has run.
   */
  private boolean isCreated;

  public InputCooperateAccountCheckPopup(Context context, String content, InputCooperateAccountCheckPopupCallback listener) {
    super(context);
    mContext = context;
    this.content = content;
    this.listener = listener;
  }
  @Override
  protected int getImplLayoutId() {
    return R.layout.popup_input_cooperate_account;
  }

  @Override
  protected void onCreate() {
    super.onCreate();
    initView();
    isCreated = true;
  }

  @Override
  protected void onShow() {
    super.onShow();
    // Injection happens in onShow, so it runs again each time the popup is shown, paired with the
    // uninject in dismiss and onDestroy.
    InjectUtils.injectController(this);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    EventBus.unregisterListener(this);
    InjectUtils.uninject(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.unregisterListener(this);
    InjectUtils.uninject(this);
  }

  private void initView() {
    ivClose = findViewById(R.id.iv_btn_inputpaypwd_money);
    // A local kept alive by the text watcher below, which shows it on a mismatch.
    TextView errorTip = findViewById(R.id.tv_cooperate_account_error);
    etPwd = findViewById(R.id.et_input_inputpaypwd);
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
    llDelete = findViewById(R.id.ll_btn_delete);


    ivClose.setOnClickListener(this);
    llDelete.setOnClickListener(this);
    // TYPE_NULL keeps the system keyboard away, so digits come only from the keypad buttons.
    etPwd.setInputType(InputType.TYPE_NULL);
    etPwd.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence s, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The check runs only when the length is exactly four.
        if (s.length() == 4) {
          // TextUtils.equals treats the entered text as non-null, so a null content never matches.
          if (TextUtils.equals(s.toString(), content)) {
            listener.onCallback();
            dismiss();
          } else {
            // Clearing the field lets the user try again; the watcher sees length 0 and does
            // nothing.
            etPwd.setText("");
            errorTip.setVisibility(View.VISIBLE);
            AnimationHelper.getInstance().shakeFromSide2Side(errorTip, mContext);
          }
        }
      }
    });
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.iv_btn_inputpaypwd_money:
        // Closing fires no callback, so the caller learns of success only through onCallback.
        dismiss();
        break;
      case R.id.tv_btn_confirm:
        btnConfirm();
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
      default:
        break;
    }
  }


    public void onKeyPressed(int key) {
        // Each appended digit re-runs the watcher, so the fourth digit triggers the check.
        etPwd.setText(etPwd.getText().toString() + key);
    }

  public void onBackKeyPressed() {
    // An empty field is left alone; otherwise the last character of the trimmed text is removed.
    String s = etPwd.getText().toString().trim();
    if (s.length() == 0) return;
    etPwd.setText(s.substring(0, s.length() - 1));
  }

  private void btnConfirm() {


  }
  @Override
  public void onEventException(String type, AosData data, Throwable error) {

  }

  @Override
  public boolean performClick(View v) {
    return true;
  }

  /**
   * Fired once, on a matching entry, just before the popup dismisses.
   */
  public interface InputCooperateAccountCheckPopupCallback {
    void onCallback();
  }

  public interface ChoosePaymentListener {
    void onClick();
  }

  public interface InputDialogClickListener {
    void onSuccess(String password);
  }
}
