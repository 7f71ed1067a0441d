/*
 * Shows whether one social account (WeChat, QQ or Weibo) is linked to the user, and lets the user
 * bind, rebind or unbind it. The launcher passes a channel code (0, 3 or 4) and a bound flag in
 * the intent. initView reads them, and refreshUI switches between the bound and unbound layouts.
 * Binding and rebinding start the channel's SDK authorization, whose success callback calls
 * SettingModel bind or update depending on the shared bindType field, which the rebind dialog sets
 * to 2. Unbinding asks for confirmation and then calls unbindThirdPartyAccount. Each server reply
 * returns as a CheckBean event: on success a user-info request is made, a result page opens and
 * this page closes; on failure an error dialog is shown.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.meldevel.assemblechat.activity.mine.setting.event.ThirdPartyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.thirdparty.qq.QQLoginListener;
import com.meldevel.assemblechat.thirdparty.qq.QQSdkManager;
import com.meldevel.assemblechat.thirdparty.sina.SinaSDKManager;
import com.meldevel.assemblechat.thirdparty.tencent.callback.WeiBoLoginListener;
import com.meldevel.assemblechat.thirdparty.wechat.WechatHelper;
import com.meldevel.assemblechat.thirdparty.wechat.bean.WXUserInfoBean;
import com.meldevel.assemblechat.thirdparty.wechat.callback.WXLoginInterface;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.StringUtils;
import com.meldevel.assemblechat.utils.glide.GlideUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.hjq.toast.ToastUtils;

/**
 *   社交账号绑定\换绑\解绑页面
 */
@BindAction(ThirdPartyEvent.class)
@BindLayout(R.layout.activity_setting_thirdparty)
public class ThirdPartyActivity extends ACBaseActivity implements QQLoginListener {

    @BindView(R.id.tv_title_thirdparty_hint)
    public TextView tv_title_thirdparty_hint;

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.cl_thirdparty_no_bind)
    public ConstraintLayout clUnbind;
    @BindView(R.id.cl_thirdparty_yes_bind)
    public ConstraintLayout clBind;

    @BindView(R.id.iv_thirdparty_yes_bind)
    public ImageView ivThirdIcon;
    @BindView(R.id.tv_thirdparty_yes_bind)
    public TextView tvThirdName;

    @ActOnClick(method = "onBind", value = R.id.tv_btn_thirdparty_accomplish)
    public TextView tvFinish;
    @ActOnClick(method = "onUnboundClicked", value = R.id.tv_btn_thirdparty_unbound)
    public TextView tvUnbound;


    // 第三方渠道  0 微信  3  QQ 4 微博
    public int mThirdPartyType = 0;

    // 是否绑定
    private boolean mBindState;

    // 绑定的类型
    public int bindType = 0; //  0 绑定 2 换绑

    /**
     * @param activity        当前页面
     * @param thirdPartyType  第三方类型
     * @param isBind         绑定状态
     */
    public static void start(Activity activity, int thirdPartyType, boolean isBind) {
        Intent intent = new Intent(activity, ThirdPartyActivity.class);
        intent.putExtra("key_Type", thirdPartyType);
        intent.putExtra("key_Boolean", isBind);
        // Request code 1011 lets the caller's result handler recognise when this page returns.
        activity.startActivityForResult(intent, 1011);
        // The enter animation is applied to the calling activity right after the launch.
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts a page-init event with no payload once the base class onCreate has run.
        EventBus.postEvent("S.Init.Setting_ThirdParty", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        // A missing extra defaults to 0, so the page falls back to WeChat; a missing bound flag
        // falls back to unbound.
        mThirdPartyType = getIntent().getIntExtra("key_Type", 0);
        mBindState = getIntent().getBooleanExtra("key_Boolean", false);
        // Both intent values must be read before refreshUI, because every branch there depends on
        // them.
        refreshUI();
    }

    /**
     * 处理第三方登录回调结果
     */
    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // The QQ manager always gets the result; Weibo gets it only when its API object exists, so
        // a page that never started Weibo auth does not touch a null reference.
        QQSdkManager.getInstance().onSuccessActivityResult(requestCode, resultCode, data);
        if (SinaSDKManager.getInstance().mWBAPI != null) {
            SinaSDKManager.getInstance().mWBAPI.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    /**
     * 刷新页面
     */
    public void refreshUI() {
        // 切换绑定view 显示
        clUnbind.setVisibility(mBindState ? View.GONE : View.VISIBLE);
        // The unbound and bound layouts are exclusive: exactly one of them is visible for a given
        // mBindState.
        clBind.setVisibility(mBindState ? View.VISIBLE : View.GONE);
        // The title bar's right button appears only in the bound state, and its text is set at the
        // end of this method.
        tb_top.getRightView().setVisibility(mBindState ? View.VISIBLE : View.GONE);
        // 提示内容
        String tempHint = getResources().getString(R.string.str_text_account_hint);
        // 用户头像
        String tempUserHeader = "";
        // 用户名称
        String tempUserName = getResources().getString(R.string.str_text_account_wx);
        // 按钮提示
        String tempBtnName = getResources().getString(R.string.str_text_account_binding_wx);
        // 本地图标
        int weAppDrawable = R.mipmap.img_ioc_binding__wx;

        //0 微信 3  QQ 4 微博
        switch (mThirdPartyType) {
            // The WeChat case leaves weAppDrawable unchanged because the default icon is already
            // the WeChat one.
            case 0: // 微信
                tempHint += "微信账号";
                if (mBindState) {
                    // Bound state reads avatar and name from the inherited selfInfo; unbound state
                    // shows a local icon and the channel's fixed label instead.
                    tempUserHeader = selfInfo.userInfo.weChat.accountAvatar;
                    tempUserName = selfInfo.userInfo.weChat.accountName;
                } else {
                    tempUserName = getResources().getString(R.string.str_text_account_wx);
                }
                tempBtnName = getResources().getString(R.string.str_text_account_binding_wx);
                break;
            case 3: // QQ
                tempHint += "QQ账号";
                if (mBindState) {
                    tempUserHeader = selfInfo.userInfo.qq.accountAvatar;
                    tempUserName = selfInfo.userInfo.qq.accountName;
                } else {
                    // Example: type 3 and unbound gives the QQ icon, the QQ label, the QQ button
                    // text, and the base hint followed by "QQ账号".
                    weAppDrawable = R.mipmap.img_ioc_binding__qq;
                    tempUserName = getResources().getString(R.string.str_text_account_QQ);
                }
                tempBtnName = getResources().getString(R.string.str_text_account_binding_qq);
                break;
            case 4: // 微博
                tempHint += "微博账号";
                if (mBindState) {
                    tempUserHeader = selfInfo.userInfo.microBlog.accountAvatar;
                    tempUserName = selfInfo.userInfo.microBlog.accountName;
                } else {
                    weAppDrawable = R.mipmap.img_ioc_binding__wb;
                    tempUserName = getResources().getString(R.string.str_text_account_wb);
                }
                tempBtnName = getResources().getString(R.string.str_text_account_binding_wb);
                // A code other than 0, 3 or 4 matches no case, so the WeChat defaults set above
                // stay, but no channel suffix is added to the hint.
                break;

        }

        tv_title_thirdparty_hint.setText(tempHint);
        if (mBindState) {
            // The network avatar is passed through judgeNullStr before loading, with a corner
            // radius of 4.
            GlideUtils.loadRoundCircleImage(mContext, StringUtils.judgeNullStr(tempUserHeader), ivThirdIcon, 4.0F);
        } else {
            ivThirdIcon.setImageResource(weAppDrawable);
        }
        tvThirdName.setText(tempUserName);
        tb_top.getRightView().setText(tempBtnName);
    }

// --------------------------   按钮点击事件 -------------------------------

    @Override
    public boolean performClick(View view) {
        // Returns true without handling anything; clicks are wired through the field annotations
        // instead.
        return true;
    }
    // --------------------------- 业务逻辑 -------------------------------

    /**
     * 显示解绑提示Dialog
     */
    public void showUnbindDialog() {
        // Only the right button acts; the left button callback is empty.
        DialogHelper.getInstance().showVerifyDialog(mActivity, getResources().getString(R.string.str_text_dialog_tip_unbind),
                new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        // The account to unbind is read from the user bean stored under
                        // "S.Data.User_info", not from selfInfo.
                        UserInfo userInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
                        // Each case sends the stored otherAccount of that channel plus the channel
                        // code; any other code sends no request.
                        switch (mThirdPartyType) {
                            case 0:
                                SettingModel.getInstance().unbindThirdPartyAccount(userInfo.userInfo.weChat.otherAccount, mThirdPartyType);
                                break;
                            case 3:
                                SettingModel.getInstance().unbindThirdPartyAccount(userInfo.userInfo.qq.otherAccount, mThirdPartyType);
                                break;
                            case 4:
                                SettingModel.getInstance().unbindThirdPartyAccount(userInfo.userInfo.microBlog.otherAccount, mThirdPartyType);
                                break;
                        }

                    }
                });
    }

    /**
     * 显示换绑提示Dialog
     */
    public void showReBindDialog() {
        // The resource string is used only when the code is not 0, 3 or 4; those three codes get a
        // channel-specific message.
        String tipContent = getResources().getString(R.string.str_text_dialog_tip_rebind);
        switch (mThirdPartyType) {
            case 0:
                tipContent = "此操作不可恢复，是否要重新关联微信号？";
                break;
            case 3:
                tipContent = "此操作不可恢复，是否要重新关联QQ号？";
                break;
            case 4:
                tipContent = "此操作不可恢复，是否要重新关联微博号？";
                break;
        }

        // The local dialog is captured by both listeners, so each button can dismiss it.
        NormalDialog dialog = new NormalDialog(mActivity);
        dialog.setContent(tipContent)
                .setOnClickListener(new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        // Confirming sets bindType to 2 before authorizing, so the success
                        // callback calls updateThirdPartyAccount instead of the bind call.
                        dialog.dismiss();
                        // 要换绑了
                        bindType = 2;
                        // 重新绑定
                        if (mThirdPartyType == 0) {
                            bindWeChat();
                        } else if (mThirdPartyType == 3) {
                            // Unlike WeChat and Weibo, rebinding QQ first logs out the current SDK
                            // session before starting login again.
                            QQSdkManager.getInstance().logout(ThirdPartyActivity.this);
                            bindQQ();
                        } else if (mThirdPartyType == 4) {
                            bindSina();
                        }
                    }
                }).show();
    }

    /**
     * 接口失败提示
     */
    public void showErrorDialog(String error) {
        NormalDialog dialog = new NormalDialog(mActivity);
        // A single-button dialog whose only action is to dismiss it; the page stays open so the
        // user can try again.
        dialog.setContent(error)
                .isSingle(true)
                .setLeftBtnColorResId(getResources().getColor(R.color.text_orange_FF9113))
                .setOnOneClickListener(() -> {
                    dialog.dismiss();
                }).show();
    }


    // --------------------------- 绑定 -------------------------------

    /**
     * 微信授权
     */
    public void bindWeChat() {
        WechatHelper.getInstance().authorizeByWechat(new WXLoginInterface() {
            @Override
            public void onSuccess(WXUserInfoBean weChatBean) {
                // The bindType value chooses the call: 0 binds and 2 updates. Any other value
                // makes the authorized result send nothing. Channel code 0 is passed explicitly.
                switch (bindType) {
                    case 0: // 绑定
                        // The WeChat openid serves as the account id, together with the nickname
                        // and avatar URL.
                        SettingModel.getInstance().bindThirdPartyAccount(weChatBean.getOpenid(), weChatBean.getNickname(), weChatBean.getHeadimgurl(), 0);
                        break;
                    case 2: // 换绑
                        SettingModel.getInstance().updateThirdPartyAccount(weChatBean.getOpenid(), weChatBean.getNickname(), weChatBean.getHeadimgurl(), 0);
                        break;
                }
            }

            @Override
            public void onFail(int code) {
                // Failure, cancel and denial each show only a toast; bindType and the page state
                // stay unchanged.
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
     * 新浪微博授权
     */
    public void bindSina() {
        SinaSDKManager.getInstance().startAuth(this, new WeiBoLoginListener() {
            @Override
            public void onSucceed(String uid, String name, String headUrl, String sessionId) {

                // Same bindType dispatch as WeChat, with channel code 4 and the Weibo uid as the
                // account id; sessionId is not used.
                switch (bindType) {
                    case 0: // 绑定
                        SettingModel.getInstance().bindThirdPartyAccount(uid, name, headUrl, 4);
                        break;
                    case 2: // 换绑
                        SettingModel.getInstance().updateThirdPartyAccount(uid, name, headUrl, 4);
                        break;
                }
            }

            @Override
            public void onError(String message) {
                // Shows the SDK's message text as-is.
                ToastUtils.show(message);
            }
        });
    }

    /**
     * QQ绑定授权
     */
    public void bindQQ() {
        // Passes this activity as the listener, so the QQ result arrives in onSuccess or onFailed
        // below; onDestroy unregisters it.
        QQSdkManager.getInstance().login(mActivity, this);
    }

    @EvtNormal("S.UI.refresh_bind_thirdparty")
    public void bindThirdPartFinished(AosData data) {
        // Payloads that are not a CheckBean are ignored, so the page stays as it is.
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                getUserInfo();
                // Result page code 0 marks a first-time bind; rebind uses 2 and unbind uses 1.
                SucceedOtherActivity.start(mActivity, 0);
                finishWithAnimation();
            } else {
                showErrorDialog(bean.error);
            }
        }
    }

    @EvtNormal("S.UI.refresh_changebind_thirdparty")
    public void updateThirdPartFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                getUserInfo();
                // Result page code 2 marks a rebind; both bind paths otherwise handle success and
                // error the same way.
                SucceedOtherActivity.start(mActivity, 2);
                finishWithAnimation();
            } else {
                showErrorDialog(bean.error);
            }
        }
    }

    @EvtNormal("S.UI.refresh_unbind_thirdparty")
    public void unBindThirdPartFinished(AosData data) {
        if (data instanceof CheckBean) {
            CheckBean bean = (CheckBean) data;
            if (bean.correct) {
                getUserInfo();
                SucceedOtherActivity.start(mActivity, 1);
                finishWithAnimation();
                // The QQ session is logged out after any successful unbind, whatever channel was
                // unbound.
                QQSdkManager.getInstance().logout(this);
            } else {
                showErrorDialog(bean.error);
            }
        }
    }


    private void getUserInfo() {
        // Called after every successful bind, rebind or unbind, just before the result page opens.
        LoginModel.getInstance().getUserInfoByTokenOther(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity as QQ login listener so callbacks stop reaching it after
        // destruction.
        QQSdkManager.getInstance().unRegisterLoginListener(this);
    }

    /**
     * QQ 回调
     *
     * @param loginOpenId 登录后返回
     * @param nickName    昵称
     * @param headUrl     头像
     */
    @Override
    public void onSuccess(String loginOpenId, String nickName, String headUrl) {
        // QQ result dispatch with channel code 3, following the same bindType rule as the WeChat
        // and Weibo callbacks.
        switch (bindType) {
            case 0: // 绑定
                SettingModel.getInstance().bindThirdPartyAccount(loginOpenId, nickName, headUrl, 3);
                break;
            case 2: // 换绑
                SettingModel.getInstance().updateThirdPartyAccount(loginOpenId, nickName, headUrl, 3);
                break;
        }
    }

    /**
     * QQ 错误
     *
     * @param message 错误信息
     */
    @Override
    public void onFailed(String message) {
        // QQ errors show only a toast, unlike server errors, which open a dialog.
        showToast(message);
    }


    // --------------------------   其他 --------------------------------

    @Override
    public void onEventException(String eventAction, AosData aosData, Throwable throwable) {

    }

}
