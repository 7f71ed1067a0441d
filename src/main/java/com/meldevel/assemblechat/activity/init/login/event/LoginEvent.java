/*
 * Click handlers for the login screen. The code button disables itself, starts a countdown from
 * the 60-second cooldown and requests a code from LoginModel or AppModel, depending on the account
 * kind. Weibo, WeChat and QQ login first require the user-agreement checkbox. Weibo and WeChat
 * store the returned id, name, avatar and type code on the activity before calling
 * LoginModel.loginByThirdParty. Registration opens a screen chosen from the stored invite code
 * type.
 */
package com.meldevel.assemblechat.activity.init.login.event;

import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.init.login.ForgetActivity;
import com.meldevel.assemblechat.activity.init.login.LoginActivity;
import com.meldevel.assemblechat.activity.init.login.RegisterActivity;
import com.meldevel.assemblechat.activity.init.login.RegisterFirmActivity;
import com.meldevel.assemblechat.entity.InviteCodeBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.helper.SchemeHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.sina.SinaSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.WeiBoLoginListener;
import com.meldevel.assemblechat.thirdparty.wechat.WechatHelper;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.callback.WXLoginInterface;
import com.meldevel.assemblechat.utils.AppUtils;
import com.meldevel.assemblechat.utils.MediaUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.LogUtil;
import com.meldevel.module_common.utils.checkUtil.CheckFastClickUtil;
import com.hjq.toast.ToastUtils;

public class LoginEvent extends ActController<LoginActivity> {
    public LoginEvent(LoginActivity mThat) {
        super(mThat);
    }

    /**
     * 获取验证码
     */
    public void onGetVerifyCodeClicked(View view) {
        String inputText = that.etPhone.getText().toString().trim();
        // An empty input returns before the button is disabled, so the user can type an account
        // and tap again.
        if (TextUtils.isEmpty(inputText)) {
            ToastUtils.show("请输入账号或手机号");
            return;
        }
        view.setEnabled(false);
        // Seconds remaining of the 60-second cooldown since the stored request time, or a full 60
        // when none remains. For example, stored 500 and now 520 gives 40. The countdown starts
        // before the request is sent and whether or not the request succeeds.
        int timestamp = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        int spaceSeconds = (int) (System.currentTimeMillis() / 1000) - timestamp;
        int seconds = spaceSeconds < 60 ? 60 - spaceSeconds : 60;
        new CountDownUtil(null, seconds, 1000) {
            @Override
            public void runTask(AosData rBus, int data) {
                that.renderGetVerifyCode(data);
            }
        }.start();
        // Special accounts request their code through LoginModel and other accounts through
        // AppModel, but both use the same countdown.
        if (that.isSpecialAccountLogin) {
            LoginModel.getInstance().sendVerificationCode(inputText);
        } else {
            AppModel.getInstance().getCode(inputText);
        }
    }

    /**
     * 切换登录方式
     */
    public void onChangeLoginClicked(View view) {
        // Flips the mode flag before renderLoginType, which draws the screen from the new value.
        that.isPwdLogin = !that.isPwdLogin;
        that.renderLoginType();
    }

    /**
     * 忘记密码
     */
    public void onForgetClicked(View view) {
        ForgetActivity.start(that);
    }

    /**
     * 确定登录
     */
    public void onLoginClicked(View view) {
        // Login proceeds only when CheckFastClickUtil.isFastClick returns true; otherwise the tap
        // is ignored.
        if (!CheckFastClickUtil.isFastClick()) return;

        that.loginByPwOrCodePre();
    }

    /**
     * 微博
     */
    public void onWeiBoClicked(View view) {
        // The agreement checkbox is checked before the install check, and a missing app is
        // detected by package name.
        boolean flag = thirdartycheckParames();
        if (!flag) return;
        if (!AppUtils.isAppInstalled(that, "com.sina.weibo")) {
            ToastUtils.show("请先安装微博");
            return;
        }
        SinaSDKManager.getInstance().startAuth(that, new WeiBoLoginListener() {
            @Override
            public void onSucceed(String otherAccount, String accountName, String accountAvatar, String gender) {
                // The profile fields are stored on the activity before the login call; type 4 is
                // the same code passed to loginByThirdParty.
                that.otherAccount = otherAccount;
                that.accountName = accountName;
                that.accountAvatar = accountAvatar;
                that.type = 4;
                LoginModel.getInstance().loginByThirdParty(4, otherAccount);
            }

            @Override
            public void onError(String s) {
                ToastUtils.show(s);
            }
        });
    }

    /**
     * 微信
     */
    public void onWechatClicked(View view) {
        boolean flag = thirdartycheckParames();
        if (!flag) return;
        if (!AppUtils.isAppInstalled(that, "com.tencent.mm")) {
            ToastUtils.show("请先安装微信");
            return;
        }
        WechatHelper.getInstance().authorizeByWechat(new WXLoginInterface() {
            @Override
            public void onSuccess(WXUserInfoBean bean) {
                // WeChat uses type 0 and the openid as the account id, in both the stored fields
                // and the login call.
                that.otherAccount = bean.getOpenid();
                that.accountName = bean.getNickname();
                that.accountAvatar = bean.getHeadimgurl();
                that.type = 0;
                LoginModel.getInstance().loginByThirdParty(0, bean.getOpenid());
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
        });
    }

    /**
     * QQ
     */
    public void onQQClicked(View view) {
        boolean flag = thirdartycheckParames();
        if (!flag) return;
        // The activity is passed both as the context and as the listener for QQ's result; unlike
        // Weibo and WeChat, this path has no install check.
        QQSdkManager.getInstance().login(that, that);
    }

    /**
     * 查看协议
     */
    public void onAgreementClicked(View view) {
        DialogHelper.getInstance().showAgreement(that, 4);
    }

    public void onAgreeUserKnow(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * 注册
     */
    public void onRegister(View view) {
        InviteCodeBean inviteCodeBean = SchemeHelper.getInstance().getInviteCode();
        if (inviteCodeBean != null) {
            // Type 3 opens firm registration, and types 1, 4 and 5 pass through to
            // RegisterActivity; for example type 2 falls to default and uses type 1, as does
            // having no invite code at all.
            switch (inviteCodeBean.type) {
                case 3:
                    RegisterFirmActivity.start(that);
                    break;
                case 1:
                case 4:
                case 5:
                    RegisterActivity.start(that, inviteCodeBean.type);
                    break;
                default:
                    RegisterActivity.start(that, 1);
                    break;
            }
        } else {
            RegisterActivity.start(that, 1);
        }
    }

    /**
     * 检查是否已同意用户须知
     */
    private boolean thirdartycheckParames() {
        // Returns false after a toast when the box is unchecked, and each third-party handler
        // stops on that result.
        boolean isSelect = that.cb_read_userknow.isChecked();
        if (!isSelect) {
            ToastUtils.show("请确认已阅读并同意用户须知");
            return false;
        }
        return true;
    }

    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }


    @Override
    public void onEventException(String key, AosData rBus, Throwable throwable) {
    }

    /**
     * Plays an audio stream using one fixed address as both arguments, logs start and completion,
     * and ignores errors.
     */
    private void doTestMethod() {
        String webUrl = "http://live.ximalaya.com/radio-first-page-app/live/503/24.m3u8";
        String realUrl = "http://live.ximalaya.com/radio-first-page-app/live/503/24.m3u8";
        MediaUtils.getInstance().playSound(webUrl, realUrl, new MediaUtils.OnPlaySoundListener() {
            @Override
            public void onStart() {
                LogUtil.i("开始语音播放。。");
            }

            @Override
            public void onComplete() {
                LogUtil.i("语音播放完毕。。");
            }

            @Override
            public void onError() {
            }
        });
    }
}
