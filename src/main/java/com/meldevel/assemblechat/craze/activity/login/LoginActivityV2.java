/*
 * Runs the login screen, which offers phone verification-code login, account/password login,
 * one-key carrier login through PhoneNumberAuthHelper, and WeChat/QQ third-party login. Startup
 * walks a chain of LoginState objects through setState: init, public-key check, third-party SDK
 * check, then init-success. Pressing login validates the input, sets isAutoLogin and runs the same
 * chain again, so that init-success now goes on to the real login request. Async results come back
 * through view-model LiveData observers and @EvtNormal event methods, which move the state forward
 * or report errors. After the server login succeeds, judgeLoginIm signs in to IM and
 * checkLoginState picks the next screen from the invite info and real-name status.
 */
package com.meldevel.assemblechat.craze.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.activity.result.ActivityResult;
import androidx.lifecycle.Observer;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.InjectUtils;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.bririfen.framework.event.SubscriberHandler;
import com.bririfen.framework.utils.MD5Utils;
import com.meldevel.assemblechat.AppApplication;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.chat.FriendRecommendActivity;
import com.meldevel.assemblechat.activity.init.login.SetLoginPhoneActivity;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckPublicKeyValidState;
import com.meldevel.assemblechat.activity.init.state.login.LoginCheckThirdLibraryInitializedState;
import com.meldevel.assemblechat.activity.init.state.login.LoginErrorState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitState;
import com.meldevel.assemblechat.activity.init.state.login.LoginInitSuccessState;
import com.meldevel.assemblechat.activity.init.state.login.LoginLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginPreLoggingState;
import com.meldevel.assemblechat.activity.init.state.login.LoginState;
import com.meldevel.assemblechat.activity.init.state.login.LoginSuccessState;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.dialog.ForgetPasswordDialog;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.craze.vm.LoginV2ViewModel;
import com.meldevel.assemblechat.databinding.ActivityLoginV2Binding;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendAndGroupNumLimitBean;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.entity.SpecialAccountBean;
import com.meldevel.assemblechat.entity.VersionInfoBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.AppFuncHelper;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.PushHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.qq.QQLoginListener;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.tencent.ImSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.ImLoginCallBack;
import com.meldevel.assemblechat.thirdparty.tencent.utils.ImManagerUtil;
import com.meldevel.assemblechat.thirdparty.wechat.WechatHelper;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.callback.WXLoginInterface;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.AppUpdateUtil;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.ClipboardUtil;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.onekey.CustomXmlConfig;
import com.meldevel.module_common.base.BaseVMActivity;
import com.meldevel.module_common.helper.AnimationHelper;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.meldevel.module_common.utils.event.LiveDataBus;
import com.meldevel.module_common.utils.manager.ActivityManagerUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivityV2 extends BaseVMActivity<ActivityLoginV2Binding, LoginV2ViewModel>
    implements QQLoginListener, View.OnClickListener, TextWatcher, SubscriberHandler {
  /**
   * Third-party identity (openid, nickname, avatar) is captured on WeChat success and forwarded
   * with type to SetLoginPhoneActivity whenever the account still needs a bound phone.
   */
  public String otherAccount;
  public String accountName;
  public String accountAvatar;
  /**
   * Read only by doLoginSuccess to choose between the invite-type routing and the craze page when
   * the invite-code field is empty.
   */
  private boolean hasInviteCodePerson;
  /**
   * Set by the two tab buttons and also forced by the special-account check; it drives validation,
   * visible fields and the login type sent.
   */
  public boolean isPwdLogin = false;// 是否是密码登录界面
  /**
   * True only after the special-account check reports isSpecialAccount == 1. It is cleared
   * whenever the phone text is not exactly 11 characters, and it selects both the code-sending
   * call and the "1"/"0" flag in code login.
   */
  public boolean isSpecialAccountLogin = false;
  public int type = 0;
  /**
   * False while the startup chain runs, so init-success stops there. doLoginPre sets it to true so
   * the same chain continues into LoginLoggingState. It is reset on init, on error and when the
   * server login fails.
   */
  public boolean isAutoLogin = false;
  public boolean isFriendIsLimit = false;

  /**
   * 启动方法
   *
   * @param context 上下文
   */
  public static void start(Activity context) {
    Intent starter = new Intent(context, LoginActivityV2.class);
    context.startActivity(starter);
    AnimationUtils.getInstance().enterAnimation(context);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    // Each time the window regains focus the clipboard invite code is read again. onResume does
    // the same, so both paths usually fire when the screen returns.
    super.onWindowFocusChanged(hasFocus);
    if (hasFocus) {
      getClipBoard();
    }
  }

  private void getClipBoard() {
    // A main-looper handler is used so the view updates below run on the UI thread. Only message
    // 1001 is handled, and the code itself is taken from SchemeHelper, not from the message.
    Handler handler = new Handler(Looper.getMainLooper()) {
      @Override
      public void handleMessage(Message msg) {
        if (msg.what == 1001) {
          InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
          if (null != inviteCodeBean) {
            String inviteCode = StringUtils.judgeNullStr(inviteCodeBean.code);
            if (!TextUtils.isEmpty(inviteCode)) {
              // Shows the invite row and fills it. The same code is also pushed into mUIConfig so
              // the one-key auth page carries it; mUIConfig stays null until initOneKeyLogin has
              // run.
              mViewBinding.llLoginSetInvite.setVisibility(View.VISIBLE);
              mViewBinding.etLoginInputInviteCode.setText(inviteCode);
              if (mUIConfig != null) {
                mUIConfig.setInviteCode(inviteCode);
              }
            }
          }
        } else {
          super.handleMessage(msg);
        }
      }
    };
    // ClipboardUtil receives the handler. Only a message whose what is 1001 leads to the
    // invite-code fill above.
    ClipboardUtil.getCContent2(mContext, handler);
  }

  @Override
  protected void onResume() {
    super.onResume();
    getClipBoard();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // 支持沉浸式
    this.isTransparentBar = true;
    // 判断是否隐藏键盘
    this.setIsShouldHideKeyboard(false);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void initView() {
    // Registers this activity's @EvtNormal methods (version info, special-account result) with the
    // event framework; onDestroy undoes it with InjectUtils.uninject.
    InjectUtils.injectController(this);
    // The environment switch keeps its layout space but is not shown (INVISIBLE rather than GONE).
    mViewBinding.tvBtnChangeEnvironment.setVisibility(View.INVISIBLE);
    mViewBinding.cbReadUserknow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        KeyBoardUtils.hideSoftInput(getWindow());
      }
    });
    mViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyBoardUtils.hideSoftInput(getWindow());
      }
    });
    // 点击区域 触发键盘回收
    mViewBinding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        KeyBoardUtils.hideSoftInput(getWindow());
      }
    });
    // renderLoginType runs first so the fields match the default isPwdLogin = false.
    // initOneKeyLogin must come before getLoginToken, because it creates mPhoneNumberAuthHelper
    // and mTokenResultListener, which getLoginToken uses.
    renderLoginType();
    initListener(); // 设置监听
    initOneKeyLogin();
    // Opens the one-key auth page right away with a 5000 ms timeout; the token listener later
    // dismisses the loading dialog it shows.
    getLoginToken(5000);//唤起登录页面（临时界面）
    // 初始化文案区域
    initTextSpanable();
  }

  /**
   * 初始化文案
   */
  private void initTextSpanable() {
    // Builds the agreement line from three clickable spans with a plain "和" between the last two.
    // The first span toggles the checkbox, and the other two open agreement dialogs 4 and 6.
    SpannableStringBuilder builder = new SpannableStringBuilder();

    SpannableString span1 = new SpannableString("我已阅读并同意");
    span1.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        mViewBinding.cbReadUserknow.setChecked(!mViewBinding.cbReadUserknow.isChecked());
      }

      @Override
      public void updateDrawState(TextPaint ds) {
        // Only this first span drops the underline; the two agreement spans keep the default
        // ClickableSpan underline.
        ds.setUnderlineText(false);
      }
    }, 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    // ForegroundColor 字体颜色  color
    span1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_gray_BDBDBD)), 0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    builder.append(span1);
    // 设置用户须知文案span
    SpannableString span2 = new SpannableString("《聚信人和用户须知》");
    span2.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        DialogHelper.getInstance().showAgreement(mContext, 4);
      }
    }, 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_orange_ffff9113)), 0, span2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append(span2);

    builder.append("和");

    SpannableString span3 = new SpannableString("《聚信人和隐私政策》");
    span3.setSpan(new ClickableSpan() {
      @Override
      public void onClick(View widget) {
        DialogHelper.getInstance().showAgreement(mContext, 6);
      }
    }, 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    span3.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_orange_ffff9113)), 0, span3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append(span3);

    // LinkMovementMethod is required for the ClickableSpans to receive taps. The transparent
    // highlight hides the tap background on the link text.
    mViewBinding.cbReadUserknowStr.setMovementMethod(LinkMovementMethod.getInstance());
    mViewBinding.cbReadUserknowStr.setHighlightColor(Color.TRANSPARENT);
    mViewBinding.cbReadUserknowStr.setText(builder);
  }

  @Override
  protected void initViewObservable() {
    // 获取验证码监听
    mViewModel.getMGetCodeData().observe(this, getCodeData -> {
      DialogHelper.getInstance().dismissLoadingDialog();
      ToastUtils.show(getCodeData.getSecond());
      if (getCodeData.getFirst()) {
        runTimeTask();
      } else {
        mViewBinding.tvLoginBtnGetcode.setEnabled(true);
      }
    });
    // 一键登录监听
    mViewModel.getMGetOneKeyPhoneData().observe(this, getOneKeyPhoneData -> {
      DialogHelper.getInstance().dismissLoadingDialog();
    });
    // 登录接口监听
    mViewModel.getMLoginData().observe(this, loginData -> {
      DialogHelper.getInstance().dismissLoadingDialog();
      if (loginData.getFirst()) {
        // 请求成功
        ToastUtils.show(loginData.getSecond());
        judgeLoginIm();
      } else {
        isAutoLogin = false;
        if (TextUtils.equals(loginData.getSecond(), "452")) {
          SetLoginPhoneActivity.start(mActivity, otherAccount, accountName, accountAvatar, type, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
        } else {
          ToastUtils.show(loginData.getSecond());
        }
      }
    });
    // 好友数和群数量限制
    mViewModel.getMGetFriendAndGroupIsLimit().observe(this, booleanStringPair -> {
      isFriendIsLimit = booleanStringPair.getFirst();
      UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    });
    // SDK初始化监听
    mViewModel.getMSdkInitStateData().observe(this, sdkInitData -> {
      if (sdkInitData.getFirst()) {
        // 请求成功
        setState(new LoginInitSuccessState());
      } else {
        setState(new LoginErrorState(sdkInitData.getSecond()));
      }
    });
    // 公钥监听
    mViewModel.getMPublicKeyStateData().observe(this, publicKeyData -> {
      if (publicKeyData.getFirst()) {
        // 请求成功
        setState(new LoginCheckThirdLibraryInitializedState());
      } else {
        setState(new LoginErrorState(publicKeyData.getSecond()));
      }
    });
    // 微信登录监听
    LiveDataBus.get().with("S.Event.START_WECHAT_LOGIN").observe(this, booleanStringPair -> {
      onWechatClicked(false);
    });
    // 查看是否有上级推荐人
    mViewModel.getMHasInviteCodePersonData().observe(this, bean -> {
      if (isDestroy) {
        return;
      }
      if (bean.isHasReference()) {
        enterMainActivity();
      } else {
        // 进入疯狂墙页面
        MainCrazeActivity.start(mContext);
        finishWithAnimation();
      }
    });
    // 获取app更新信息
    mViewModel.getMAppUpdateStatus().observe(this, new Observer<VersionInfoBean>() {
      @Override
      public void onChanged(VersionInfoBean versionInfoBean) {
        // Compares the server version code with the installed one, e.g. 120 against 118 shows the
        // update dialog, while 118 against 118 shows the up-to-date toast.
        long code = AppUtils.getVersionCode(mActivity);
        if (versionInfoBean.getVersionCode() > code) {
          DialogHelper.getInstance().showUpdateDialog(ActivityManagerUtil.getInstance().getCurrentActivity(), versionInfoBean,
              file -> AppUtils.installApp(mActivity, file));
        } else {
          ToastUtils.show("已是最新版本");
        }
      }
    });
  }


  @Override
  protected void initData() {
    // Starts the state chain; see setState for how far it runs in one call.
    setState(new LoginInitState());
  }

  private void initListener() {
    // 切换环境
    mViewBinding.tvBtnChangeEnvironment.setOnClickListener(view -> {
      AppFuncHelper.getInstance().changeEnvironment(mContext);
    });
    // This inner watcher handles special accounts. A trimmed length of exactly 11 sends the
    // special-account query, whose answer arrives in onIsSpecialAccountFinished. Any other length
    // brings back the code-login tab and clears the special flag, but leaves isPwdLogin as it is.
    mViewBinding.etLoginInputPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        String str = s.toString().trim();
        if (str.length() == 11) {
          LoginModel.getInstance().isSpecialAccount(str);
        } else {
          mViewBinding.tvLoginBtnPasswordlogin.setVisibility(View.VISIBLE);
          isSpecialAccountLogin = false;
        }
      }
    });

    // Bolds the code-login tab to match the default mode.
    mViewBinding.tvLoginBtnPasswordlogin.getPaint().setFakeBoldText(true);
    mViewBinding.tvLoginChangeTypePwd.getPaint().setFakeBoldText(false);
    // 登录
    mViewBinding.tvBtnLogin.setOnClickListener(this);
    // 验证码登录
    mViewBinding.tvLoginBtnPasswordlogin.setOnClickListener(this);
    // 密码登录
    mViewBinding.tvLoginChangeTypePwd.setOnClickListener(this);
    // 一键登录
    mViewBinding.ivLoginBtnPhoneLogin.setOnClickListener(this);
    // 忘记密码
    mViewBinding.tvLoginBtnForgetpassword.setOnClickListener(this);
    // 获取验证码
    mViewBinding.tvLoginBtnGetcode.setOnClickListener(this);
    // 微信登录
    mViewBinding.ivLoginBtnWxlogin.setOnClickListener(this);
    // 用户须知
    mViewBinding.tvLoginBtnUserknow.setOnClickListener(this);
    // 监听输入文本变化
    mViewBinding.etLoginInputPhone.addTextChangedListener(this);
    mViewBinding.etLoginInputVerfyCode.addTextChangedListener(this);
    mViewBinding.etLoginPassword.addTextChangedListener(this);
  }


  @Override
  public void onClick(View v) {
    // The keyboard stays up for the two tab switches so typing can continue; every other click
    // hides it.
    if (v.getId() != R.id.tv_login_btn_passwordlogin &&
        v.getId() != R.id.tv_login_change_type_pwd) {
      KeyBoardUtils.hideSoftInput(getWindow());
    }
    switch (v.getId()) {
      case R.id.iv_login_btn_phone_login: // 一键登录
        getLoginToken(5000);
        break;
      case R.id.tv_btn_login: // 登录
        loginByPwOrCodePre();
        break;
      case R.id.tv_login_btn_passwordlogin: // 切换登录方式
        // Switches to code login: the tab styling flips, the button text changes, and
        // renderLoginType swaps the code and password rows.
        isPwdLogin = false;
        mViewBinding.tvLoginBtnPasswordlogin.getPaint().setFakeBoldText(true);
        mViewBinding.tvLoginChangeTypePwd.getPaint().setFakeBoldText(false);

        mViewBinding.tvLoginBtnPasswordlogin.setTextColor(getResources().getColor(R.color.color_181818));
        mViewBinding.tvLoginChangeTypePwd.setTextColor(getResources().getColor(R.color.color_gray_999999));

        mViewBinding.tvBtnLogin.setText(getResources().getString(R.string.str_text_login_or_register));
        renderLoginType();
        changeNextStatus();
        break;
      case R.id.tv_login_change_type_pwd:
        isPwdLogin = true;
        mViewBinding.tvLoginChangeTypePwd.getPaint().setFakeBoldText(true);
        mViewBinding.tvLoginBtnPasswordlogin.getPaint().setFakeBoldText(false);

        mViewBinding.tvLoginChangeTypePwd.setTextColor(getResources().getColor(R.color.color_181818));
        mViewBinding.tvLoginBtnPasswordlogin.setTextColor(getResources().getColor(R.color.color_gray_999999));
        mViewBinding.tvBtnLogin.setText(getResources().getString(R.string.str_text_login));
        renderLoginType();
        changeNextStatus();
        break;
      case R.id.tv_login_btn_forgetpassword: // 忘记密码
        // The forgot-password dialog opens without moving above the keyboard or opening it.
        new XPopup.Builder(mContext)
            .moveUpToKeyboard(false) // 是否移动到软键盘上面
            .autoOpenSoftInput(false)
            .asCustom(new ForgetPasswordDialog(mContext, false)).show();
        break;
      case R.id.tv_login_btn_getcode: // 获取验证码
        onGetVerifyCodeClicked();
        break;
      case R.id.iv_login_btn_wxlogin: // 微信登录
        onWechatClicked(true);
        break;
      case R.id.tv_login_btn_userknow: // 用户须知
        DialogHelper.getInstance().showAgreement(mActivity, 4);
        break;
      default:
        break;
    }
  }

  /**
   * 获取验证码
   */
  public void onGetVerifyCodeClicked() {
    // Validation mirrors checkParames. Empty input gets a mode-specific toast. Password mode
    // accepts any account of at least 11 characters, while code mode requires the mobile format;
    // e.g. the 10-character "1380013800" fails in both.
    String phone = mViewBinding.etLoginInputPhone.getText().toString().trim();

    if (TextUtils.isEmpty(phone)) {
      if (isPwdLogin) {
        ToastUtils.show("请输入账号或手机号");
      } else {
        ToastUtils.show("请输入手机号");
      }
      AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginInputPhone, mActivity);
      return;
    }
    if (isPwdLogin) {
      if (phone.length() < 11) {
        ToastUtils.show("请输入正确的账号或手机号");
        AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginInputPhone, mActivity);
        return;
      }
    } else {
      if (!VerifyParameterUtil.isMobilPhone(phone)) {
        ToastUtils.show("请输入正确的手机号");
        AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginInputPhone, mActivity);
        return;
      }
    }

    // The button is disabled before the request; the code observer re-enables it on failure, or
    // the countdown does when it reaches 0.
    mViewBinding.tvLoginBtnGetcode.setEnabled(false);
    DialogHelper.getInstance().showLoadingDialog(this);
    // Special accounts request the code through LoginModel; all others use AppModel.
    if (isSpecialAccountLogin) {
      // 特殊账号获取验证码
      LoginModel.getInstance().sendVerificationCode(phone);
    } else {
      // 普通账号获取验证码
      AppModel.getInstance().getCode(phone);
    }

  }

  /**
   * 微信登录
   *
   * @param isNeedCheck 是否先检查用户须知勾选
   */
  private void onWechatClicked(boolean isNeedCheck) {
    // isNeedCheck is false only for the bus-triggered path; the button path requires the agreement
    // box.
    if (isNeedCheck && !thirdartycheckParames()) {
      return;
    }
    // The WeChat package must be installed before authorization is attempted.
    if (!AppUtils.isAppInstalled(this, "com.tencent.mm")) {
      ToastUtils.show("请先安装微信");
      return;
    }
    // 调起微信授权登录
    WXLoginInterface callback = new WXLoginInterface() {
      @Override
      public void onSuccess(WXUserInfoBean wxUserInfoBean) {
        // Keeps the WeChat identity so a "452" login failure can forward it to the bind-phone
        // page.
        otherAccount = wxUserInfoBean.getOpenid();
        accountName = wxUserInfoBean.getNickname();
        accountAvatar = wxUserInfoBean.getHeadimgurl();
        type = 0;
        InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
        String inviteCode = "";
        if (null != inviteCodeBean) {
          inviteCode = StringUtils.judgeNullStr(inviteCodeBean.code);
        }
        // Login type "4" sends only the openid and the invite code; password login uses "3" and
        // code login "2".
        mViewModel.loginByCommon("", "", "", "4"
            , inviteCode, wxUserInfoBean.getOpenid(), "");
      }

      @Override
      public void onFail(int errCode) {
        ToastUtils.show("微信授权失败");
      }

      @Override
      public void onCancel() {
        ToastUtils.show("微信授权取消");
      }

      @Override
      public void onDenied() {
        ToastUtils.show("微信授权拒绝");
      }
    };
    WechatHelper.getInstance().authorizeByWechat(callback);
  }

  /**
   * 检查第三方登录提交参数合法性
   */
  private boolean thirdartycheckParames() {
    if (!mViewBinding.cbReadUserknow.isChecked()) {
      ToastUtils.show("请确认已阅读并同意用户须知");
      return false;
    }
    return true;
  }

  // 获取验证码倒计时
  private void runTimeTask() {
    // Remaining seconds are 60 minus the time since the stored send time, kept within 1..60, with
    // anything not positive restarting at 60. E.g. sent at 1000 s: now 1015 gives 45, now 1070
    // gives 60, and a send time 10 s ahead gives 70, clamped to 60.
    mViewBinding.tvLoginBtnGetcode.setEnabled(false);
    int sendTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE"); // 获取验证码的时间
    int nowTime = (int) (System.currentTimeMillis() / 1000);
    int dvalTime = 60 - (nowTime - sendTime);
    dvalTime = dvalTime > 0 ? Math.min(dvalTime, 60) : 60;
    new CountDownUtil(null, dvalTime, 1000) {
      @Override
      public void runTask(AosData aosData, int i) {
        // CountDownUtil reports each tick, and renderGetVerifyCode treats 0 as finished.
        renderGetVerifyCode(i);
      }
    }.start();
  }


  /**
   * 进入首页面
   */
  public void enterMainActivity() {
    MainCrazeActivity.start(mActivity);
    // Marking isDestroy before finishing makes the invite-person observer ignore any later value.
    isDestroy = true;
    finishWithAnimation();
  }

  // 去做登录 默认拉起授权页面
  public void getLoginToken(int timeout) {
    // The listener is attached again on every call, because both token callbacks detach it with
    // setAuthListener(null).
    mPhoneNumberAuthHelper.setAuthListener(mTokenResultListener);
    mPhoneNumberAuthHelper.getLoginToken(this, timeout);
    DialogHelper.getInstance().showLoadingDialog(this);
  }


  /**
   * 渲染登录类型
   */
  public void renderLoginType() {
    // Password mode shows the password row and the account label and hint; code mode shows the
    // code row and the phone label and hint.
    boolean isShowPwd = isPwdLogin;
    mViewBinding.llLoginCode.setVisibility(isShowPwd ? View.GONE : View.VISIBLE);
    mViewBinding.llLoginPwd.setVisibility(isShowPwd ? View.VISIBLE : View.GONE);
    mViewBinding.tvLoginPhoneLabel.setText(isShowPwd ? getString(R.string.str_text_login_account) : getString(R.string.str_text_phone2));
    mViewBinding.etLoginInputPhone.setHint(isShowPwd ?
        getString(R.string.str_text_inpt_phone_and_account) :
        getString(R.string.str_text_inpt_phone));
  }

  /**
   * 改造云盾拉起的授权页面:一键登录
   */
  protected CustomXmlConfig mUIConfig;

  protected void initOneKeyLogin() {
    // sdkInit must run first, because CustomXmlConfig receives mPhoneNumberAuthHelper. The invite
    // code read here is whatever the field holds at creation; later clipboard codes reach it
    // through setInviteCode.
    String secretInfo = "YOUR_AUTH_SDK_SECRET";
    sdkInit(secretInfo);  //sdk 初始化
    mUIConfig = new CustomXmlConfig(this, mPhoneNumberAuthHelper, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
    oneKeyLogin();
  }


  private void oneKeyLogin() {
    // The checkEnvAvailable(2) result arrives on mTokenResultListener, whose 600024 branch calls
    // accelerateLoginPage.
    mUIConfig.configAuthPage();
    mPhoneNumberAuthHelper.userControlAuthPageCancel();
    mPhoneNumberAuthHelper.setAuthPageUseDayLight(true);
    // 授权页支持横屏全屏
    mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
    // 扩大授权页协议勾选范围
    mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);

    // 检测EnvCheck
    mPhoneNumberAuthHelper.checkEnvAvailable(2);
  }

  /**
   * SDK初始化：SDK管理的是PhoneNumberAuthHelper单例
   */

  protected PhoneNumberAuthHelper mPhoneNumberAuthHelper;
  protected TokenResultListener mTokenResultListener;

  public void sdkInit(String secretInfo) {
    // The result codes are tested one after another with separate ifs, not else-if, and each
    // branch checks its own code. Any parse or call exception is caught and only printed.
    mTokenResultListener = new TokenResultListener() {
      @Override
      public void onTokenSuccess(final String ret) {
        TokenRet tokenRet = null;
        try {
          tokenRet = TokenRet.fromJson(ret);
          if ("600024".equals(tokenRet.getCode())) {
            // 预取号，加速授权页拉起
            accelerateLoginPage(5000);
          }
          if ("600001".equals(tokenRet.getCode())) {
            DialogHelper.getInstance().dismissLoadingDialog();
            // The root view is shown 200 ms after code 600001, once the loading dialog is gone.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
              mViewBinding.getRoot().setVisibility(View.VISIBLE);
            }, 200);
          }

          // This branch compares the result code with a Chinese text literal, not a numeric code.
          if ("唤起授权页失败".equals(tokenRet.getCode())) {
            DialogHelper.getInstance().dismissLoadingDialog();
          }
          if ("600000".equals(tokenRet.getCode())) {
            InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
            String inviteCode = "";
            if (null != inviteCodeBean) {
              inviteCode = StringUtils.judgeNullStr(inviteCodeBean.code);
            }
            // 获取token成功，查询手机号
            mPhoneNumberAuthHelper.setAuthListener(null);
            LoginModel.getInstance().getOneKeyLoginPhone(tokenRet.getToken(), inviteCode);
          }

        } catch (Exception e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onTokenFailed(final String ret) {
        // On failure the root view is shown whether or not the JSON parses. The auth page is then
        // closed and the listener detached, so another attempt must go through getLoginToken.
        DialogHelper.getInstance().dismissLoadingDialog();
        try {
          JSONObject jsonObject = new JSONObject(ret);
          String msg = jsonObject.getString("msg");
          String code = jsonObject.getString("code");
          mViewBinding.getRoot().setVisibility(View.VISIBLE);
        } catch (JSONException e) {
          mViewBinding.getRoot().setVisibility(View.VISIBLE);
        }
        // 退出授权页
        mPhoneNumberAuthHelper.hideLoginLoading();
        mPhoneNumberAuthHelper.quitLoginPage();
        mPhoneNumberAuthHelper.setAuthListener(null);
      }
    };
    // Creates the helper with the token listener and turns SDK logging off before handing over the
    // secret.
    mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);

    // 关闭SDK日志
    mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
    // 将秘钥设置给SDK
    mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
  }

  /**
   * @param timeout 单位是毫秒
   */
  public void accelerateLoginPage(int timeout) {
    // Both pre-login callbacks are empty, so only the warm-up itself has an effect.
    mPhoneNumberAuthHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
      @Override
      public void onTokenSuccess(String vendor) {

      }

      @Override
      public void onTokenFailed(final String vendor, final String ret) {

      }
    });
  }

  public void renderGetVerifyCode(int i) {
    // At 0 the button is re-enabled with resend text; otherwise it shows the remaining seconds,
    // e.g. "45S".
    if (i == 0) {
      mViewBinding.tvLoginBtnGetcode.setEnabled(true);
      mViewBinding.tvLoginBtnGetcode.setText("重新发送");
    } else {
      mViewBinding.tvLoginBtnGetcode.setText(i + "S");
    }
  }

  @Override
  protected void onSuccessActivityResult(ActivityResult result) {
    // Result code 1031, returned after the bind-phone page closes, continues to IM login. 5001
    // copies the "account" and "passwordOrCode" extras into the phone and password fields.
    if (result.getResultCode() == 1031) {
      LogUtil.i(">>>>>>>>>>>>关闭设置手机页面进入main");
      judgeLoginIm();
      return;
    }
    if (result.getResultCode() == 5001) {
      if (null != result.getData()) {
        String account = result.getData().getStringExtra("account");
        String passwordOrCode = result.getData().getStringExtra("passwordOrCode");
        mViewBinding.etLoginInputPhone.setText(account);
        mViewBinding.etLoginPassword.setText(passwordOrCode);
      }
    }
  }

  /**
   * 按两次返回退出程序
   *
   * @param keyCode
   * @param event
   * @return
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is always consumed here, and exitAfterTwice decides when the app actually
    // exits.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      exitAfterTwice();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Set by onDestroy and by enterMainActivity; read by the invite-person observer.
   */
  private boolean isDestroy = false;

  @Override
  protected void onDestroy() {
    super.onDestroy();
    isDestroy = true;
    // Removes the invite-person observer explicitly and unregisters the QQ listener and event
    // subscriptions, so no callback reaches a destroyed activity.
    mViewModel.getMHasInviteCodePersonData().removeObservers(this);
    QQSdkManager.getInstance().unRegisterLoginListener(this);
    EventBus.unregisterListener(this);
    InjectUtils.uninject(this);
  }

  @Override
  public void onSuccess(String uid, String access_Token, String expiresTime) {
    LoginModel.getInstance().loginByThirdParty(3, uid); // 3为QQ登录
  }

  @Override
  public void onFailed(String failMsg) {
    showToast(failMsg);
  }

  private LoginState mLoginState;

  /**
   * Stores the state, runs its handleLogic and then dispatches by type. The do-methods call
   * setState again synchronously, so one call can chain several states. E.g. with a valid key and
   * an initialized IM SDK, initData's LoginInitState runs through to LoginInitSuccessState in one
   * stack.
   */
  private void setState(LoginState state) {
    mLoginState = state;
    mLoginState.handleLogic();
    if (state instanceof LoginInitState) {
      doLoginInit();
    } else if (state instanceof LoginCheckPublicKeyValidState) {
      doCheckPublicKey();
    } else if (state instanceof LoginCheckThirdLibraryInitializedState) {
      doCheckThirdLibrary();
    } else if (state instanceof LoginInitSuccessState) {
      doLoginInitSuccess();
    } else if (state instanceof LoginPreLoggingState) {
      doLoginPre();
    } else if (state instanceof LoginLoggingState) {
      doLogging();
    } else if (state instanceof LoginErrorState) {
      doLoginError();
    } else if (state instanceof LoginSuccessState) {
      doLoginSuccess();
    }
  }

  /**
   * Each call reruns handleLogic on the current state before returning it, so doLoginError's log
   * line triggers it a second time.
   */
  public LoginState getLoginState() {
    if (null != mLoginState) {
      mLoginState.handleLogic();
    }
    return mLoginState;
  }

  private void doLoginInit() {
    isAutoLogin = false;
    setState(new LoginCheckPublicKeyValidState());
  }

  /**
   * 检测公钥
   */
  private void doCheckPublicKey() {
    // The loading dialog appears only for a user-started login. With a valid key the chain moves
    // on synchronously first, and on startup only, an update check is scheduled 2 s later on a
    // worker thread and posted back to the UI thread. With an invalid key the chain waits for the
    // public-key observer.
    if (isAutoLogin) DialogHelper.getInstance().showLoadingDialog(mActivity);
    if (AppApplication.getInstance().isPublicKeyValid()) {
      setState(new LoginCheckThirdLibraryInitializedState());
      if (!isAutoLogin) {
        new Thread(new Runnable() {
          @Override
          public void run() {
            try {
              Thread.sleep(2000);
              runOnUiThread(new Runnable() {
                @Override
                public void run() {
                  checkUpdate();
                }
              });
            } catch (InterruptedException e) {
              throw new RuntimeException(e);
            }
          }
        }).start();
      }
    } else {
      AppModel.getInstance().creatRsa();
    }
  }

  /**
   * 检测第三方SDK
   */
  private void doCheckThirdLibrary() {
    // If the IM SDK is not initialized yet, the chain pauses until the SDK-init observer reports.
    if (ImSDKManager.getInstance().isInitSDK()) {
      setState(new LoginInitSuccessState());
    } else {
      AppModel.getInstance().getThirdInfo();
    }
  }

  private void doLoginInitSuccess() {
    // At startup the chain stops here; a login press reaches it with isAutoLogin true and goes on
    // to the server request.
    if (isAutoLogin) setState(new LoginLoggingState());
  }

  private void doLoginPre() {
    // If validation fails the state stays at pre-logging and nothing else happens until the next
    // press.
    if (checkParames()) {
      isAutoLogin = true;
      setState(new LoginCheckPublicKeyValidState());
    }
  }

  private void doLogging() {
    loginByPwOrCode();
  }

  private void doLoginError() {
    // Clears isAutoLogin so a later init-success does not start a login, and removes any loading
    // dialog shown along the chain.
    isAutoLogin = false;
    DialogHelper.getInstance().dismissLoadingDialog();
    LogUtil.e("登录异常，当前状态: ", getLoginState().toString());
  }

  private void doLoginSuccess() {
    // Routing order: no stored user goes to main, and an empty phone goes to bind-phone. A stored
    // limit bean goes to the invite-type routing when the invite field is filled or
    // hasInviteCodePerson is set, and to the craze page otherwise. With no limit bean the user
    // goes to main.
    DialogHelper.getInstance().dismissLoadingDialog();
    FriendAndGroupNumLimitBean friendBean = DataBus.getBean("S.Data.onGetFriendAndGroupIsLimit", FriendAndGroupNumLimitBean.class);
    UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    if (selfInfo != null) {
      if (TextUtils.isEmpty(selfInfo.getTel())) {
        SetLoginPhoneActivity.start(mActivity, otherAccount, accountName, accountAvatar, type, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
      } else {
        if (friendBean != null) {
          //有邀请码 跳转相应的首页
          if (!TextUtils.isEmpty(mViewBinding.etLoginInputInviteCode.getText().toString().trim())) {
            jumpToRecommendOrMain(selfInfo, friendBean);
          } else {
            //无邀请码跳转  有推荐人进入最新首页;没有推荐人进入疯狂墙页面
            if (hasInviteCodePerson) {
              jumpToRecommendOrMain(selfInfo, friendBean);
            } else {
              // 进入疯狂墙界面
              MainCrazeActivity.start(mContext);
              finishWithAnimation();
            }
          }

        } else {
          enterMainActivity();
        }
      }
    } else {
      enterMainActivity();
    }
  }

  private void jumpToRecommendOrMain(UserInfo selfInfo, FriendAndGroupNumLimitBean friendBean) {
    // An empty inviteType goes to main. "431" opens the firm application when real-named and the
    // factory real-name page otherwise, while "433" and "432" open their real-name pages. Any
    // other value starts no screen and leaves this activity open.
    if (TextUtils.isEmpty(selfInfo.inviteType)) {
      enterMainActivity();
    } else {
      switch (selfInfo.inviteType) {
        case "431":
          if (selfInfo.isRealName()) {
            FirmApplyActivity.start(mActivity, 1, null, null, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
          } else {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity, true, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
          }
          break;
        case "433":
          GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyShop(mActivity, true, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
          break;
        case "432":
          GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyNetwork(mActivity, true, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
          break;
        default:
          break;
      }
    }
  }

  private void enterFriendRecommendActivity() {
    // Starts the recommendation page with an empty argument and then finishes this activity.
    FriendRecommendActivity.start(mActivity, "");
    finishWithAnimation();
  }

  /**
   * 检查更新
   */
  private void checkUpdate() {
    AppModel.getInstance().findVersionInfo(true);
  }


  /**
   * 登录前预处理
   */
  public void loginByPwOrCodePre() {
    // Entry point for the login button; the validation and the rest of the chain happen in
    // setState.
    setState(new LoginPreLoggingState());
  }

  private boolean checkParames() {
    // Checks run in order and the first failure returns false after a shake and toast. The phone
    // rules match onGetVerifyCodeClicked, then the mode's password or code must be non-empty, then
    // the agreement box must be checked (the whole checkbox row shakes).
    String phone = mViewBinding.etLoginInputPhone.getText().toString().trim();
    String code = mViewBinding.etLoginInputVerfyCode.getText().toString().trim();
    String pwd = mViewBinding.etLoginPassword.getText().toString().trim();
    if (TextUtils.isEmpty(phone)) {
      if (isPwdLogin) {
        ToastUtils.show("请输入账号或手机号");
      } else {
        ToastUtils.show("请输入手机号");
      }
      AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginInputPhone, mActivity);
      return false;
    }
    if (isPwdLogin) {
      if (phone.length() < 11) {
        ToastUtils.show("请输入正确的账号或手机号");
        AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginInputPhone, mActivity);
        return false;
      }
    } else {
      if (!VerifyParameterUtil.isMobilPhone(phone)) {
        ToastUtils.show("请输入正确的手机号");
        AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginInputPhone, mActivity);
        return false;
      }
    }
    if (isPwdLogin) {
      if (TextUtils.isEmpty(pwd)) {
        AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginPassword, mActivity);
        ToastUtils.show(getResources().getString(R.string.str_text_inpt_password));
        return false;
      }
    } else {
      if (TextUtils.isEmpty(code)) {
        AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.etLoginInputVerfyCode, mActivity);
        ToastUtils.show(getResources().getString(R.string.str_text_inpt_code));
        return false;
      }
    }

    if (!mViewBinding.cbReadUserknow.isChecked()) {
      AnimationHelper.getInstance().shakeFromSide2Side(mViewBinding.llLoginCheckBox, mActivity);
      ToastUtils.show("请确认已阅读并同意用户须知");
      return false;
    }
    return true;
  }

  /**
   * 登录
   */
  private void loginByPwOrCode() {
    String account = mViewBinding.etLoginInputPhone.getText().toString().trim();
    String password = mViewBinding.etLoginPassword.getText().toString().trim();
    String code = mViewBinding.etLoginInputVerfyCode.getText().toString().trim();
    // The invite code comes from SchemeHelper, not from the text field that the routing methods
    // read.
    InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
    String inviteCode = "";
    if (null != inviteCodeBean) {
      inviteCode = StringUtils.judgeNullStr(inviteCodeBean.code);
    }
    if (isPwdLogin) { //密码登录
      // Only the password is MD5-hashed before sending; the verification code goes as typed, along
      // with "1" or "0" for a special account.
      String pwd = MD5Utils.getMd5String(password);
      mViewModel.loginByCommon(account, "", pwd, "3"
          , inviteCode, "", "");
    } else {  // 验证码登录
      mViewModel.loginByCommon(account, code, "", "2"
          , inviteCode, "", isSpecialAccountLogin ? "1" : "0");
    }
  }

  /**
   * 登录IM 判断当前是否已有im账户
   */
  private void judgeLoginIm() {
    // A missing stored user ends in the error state. An empty phone with roleType 100 goes to
    // bind-phone. Otherwise IM login uses the account and userSig, and on success routing is done
    // before push is initialized.
    UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    if (selfInfo == null) {
      setState(new LoginErrorState("selfInfo 为空"));
      return;
    }
    Log.i("个人信息", selfInfo.toString());
    if (TextUtils.isEmpty(selfInfo.getTel()) && selfInfo.roleType == 100) {
      SetLoginPhoneActivity.start(mActivity, otherAccount, accountName, accountAvatar, type, mViewBinding.etLoginInputInviteCode.getText().toString().trim());
    } else {
      ImManagerUtil.getInstance().loginIm(mActivity, selfInfo.account, selfInfo.userSig, new ImLoginCallBack() {
        @Override
        public void onSuccess() {
          checkLoginState();
          PushHelper.getInstance().init(AppApplication.getInstance());
        }

        @Override
        public void onFail(int code) {
          setState(new LoginErrorState("登录IM失败：" + code));
        }
      });
    }
  }


  /**
   * 采集登录状态，去到首页
   */
  private void checkLoginState() {
    // Routing by invite type. With no invite info the craze page opens. For 432 and 433,
    // real-named users go to main and others to the matching real-name page. For 434 the user goes
    // to main. Any other type starts nothing.
    UserInfo selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
    UserInfo.InviteCodePo inviteCodePo = selfInfo.getInviteCodePo();
    if (inviteCodePo == null) {
      // 没有邀请信息，去首页
      MainCrazeActivity.start(mContext);
      finishWithAnimation();
    } else {
      int inviteType = inviteCodePo.getInviteType();
      boolean isReal = selfInfo.isRealName();
      String inviteCode = inviteCodePo.getInviteCode();
      switch (inviteType) {
        case 432:
          if (isReal) {
            enterMainActivity();
          } else {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyNetwork(mActivity, true, inviteCode);
            finishWithAnimation();

          }
          break;
        case 433:
          if (isReal) {
            enterMainActivity();
          } else {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyShop(mActivity, true, inviteCode);
            finishWithAnimation();
          }
          break;
        case 431:

          // For 431, a real-named user with a factory role goes to main and returns early, since
          // enterMainActivity already finishes. A real-named user without the role goes to the
          // firm application, and a user without real name goes to the factory real-name page;
          // both then finish here.
          if (isReal) {
            if (selfInfo.isHasFactoryRole()) {
              enterMainActivity();
              return;
            } else {
              FirmApplyActivity.start(mActivity, 1, null, null, inviteCode);
            }
          } else {
            GoRealNamePageHelper.INSTANCE.goToRealNamePageWithApplyFactory(mActivity, true, inviteCode);
          }
          finishWithAnimation();


          break;
        case 434:
          enterMainActivity();
          break;
        default:
          break;
      }
    }
  }

  @EvtNormal("S.UI.Find_Version_Info")
  public void onFindVersionInfo(AosData aosData) {
    // Update is offered only when the result is a CheckBean with correct set and the update level
    // is 1 or 2.
    if (aosData instanceof CheckBean) {
      boolean correct = ((CheckBean) aosData).correct;
      int checkUpdateLevel = AppUpdateUtil.getInstance().checkUpdateLevel();
      if ((checkUpdateLevel == 1 || checkUpdateLevel == 2) && correct) {
        AppUpdateUtil.getInstance().checkToUpdate(this);
      }
    }
  }

  @EvtNormal("S.Data.Login_IsSpecialAccount")
  public void onIsSpecialAccountFinished(AosData aosData) {
    // the answer is the event's payload (saved under the account's own key); a failed check posts a CheckBean
    if (aosData instanceof SpecialAccountBean && ((SpecialAccountBean) aosData).isSpecialAccount == 1) {
      // A special account hides the code-login tab (INVISIBLE) so the mode cannot be switched.
      // isDel 0 forces password mode, and any other value forces code mode.
      SpecialAccountBean bean = (SpecialAccountBean) aosData;
      isSpecialAccountLogin = true;
      mViewBinding.tvLoginBtnPasswordlogin.setVisibility(View.INVISIBLE);
      isPwdLogin = bean.isDel == 0 ?
          true : false;
      renderLoginType();
    }
  }


  // 获取好友数和群数量限制
  private void getFriendAndGroupIsLimit() {
    SettingModel.getInstance().getFriendAndGroupIsLimit();
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // Called for any edit in the phone, code or password field.
    changeNextStatus();
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  @Override
  public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

  }

  private void changeNextStatus() {
  }

  @Override
  public boolean performClick(View v) {
    return false;
  }

  @Override
  public void onEventException(String name, AosData ed, Throwable e) {

  }
}
