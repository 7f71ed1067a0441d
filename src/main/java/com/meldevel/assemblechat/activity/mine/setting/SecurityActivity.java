/*
 * Account and security screen showing real-name certification status and WeChat, Weibo and QQ
 * binding status. refreshUI reloads the logged-in user from DataBus each time it runs and maps
 * authFlag and the three binding statuses to label texts. It runs from initView and again whenever
 * a launched screen returns a result. Row clicks are routed by annotation to named handlers, and
 * choseRealNameDialog offers manual or scan-based certification.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.SecurityEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.UserUntil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

/**
 * 账号与安全
 */
@BindAction(SecurityEvent.class)
@BindLayout(R.layout.activity_setting_accountsecurity)
public class SecurityActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_text_account_wx)
    public TextView tvBindWeChat;
    @BindView(R.id.tv_text_account_wb)
    public TextView tvBindWeibo;
    @BindView(R.id.tv_text_account_QQ)
    public TextView tvBindQQ;
    @ActOnClick(value = R.id.tv_btn_account_setvoiceprin, method = "onSetVoiceClicked")
    public TextView tvSetVoice;
    @ActOnClick(value = R.id.tv_btn_account_setpwd, method = "onSetPwdClicked")
    public TextView tvSetPwd;
    @ActOnClick(value = R.id.tv_btn_account_amendpwd, method = "onModifyPwdClicked")
    public TextView tvModifyPwd;
    @ActOnClick(value = R.id.tv_btn_account_closeaccount, method = "onUnregisterAccountClicked")
    public TextView tvUnregisterAccount;
    @BindView(R.id.tv_text_account_phone)
    public TextView tvCertificationTips;

    /**
     * The binding and certification rows are click targets, while the three bind TextViews above
     * only show status.
     */
    @ActOnClick(value = R.id.ll_btn_account_wx, method = "onBindWeChatClicked")
    public LinearLayout llBindWeChat;
    @ActOnClick(value = R.id.ll_btn_account_wb, method = "onBindWeiBoClicked")
    public LinearLayout llBindWeibo;
    @ActOnClick(value = R.id.ll_btn_account_QQ, method = "onBindQQClicked")
    public LinearLayout llBindQQ;
    @ActOnClick(value = R.id.ll_btn_account_certification, method = "onCertificationClicked")
    public LinearLayout llCertification;

    //第三方绑定状态
    public int isBindWx;
    public int isBindSina;
    public int isBindQQ;
    public UserInfo selfInfo;     //登入用户数据
    public int isRealName;     //是否实名认证  1:认证 , 2:认证失败 , 其他: 未认证

    /**
     * 启动
     *
     * @param activity Activity
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SecurityActivity.class);
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the screen's init event with no payload, after the base setup.
        EventBus.postEvent("S.Init.Setting_Security", null);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Goes through initView so the screen rereads the user from DataBus after a bind or
        // certification screen returns.
        initView();//刷新视图
    }

    @Override
    protected void initView() {
        refreshUI();
    }


    private void refreshUI() {
        // Replaced on every call; if DataBus has no user, the labels keep whatever they showed
        // before.
        selfInfo = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if(selfInfo != null){
            isRealName = selfInfo.userInfo.authFlag;
            isBindWx = selfInfo.userInfo.weChat.status;
            isBindSina = selfInfo.userInfo.microBlog.status;
            isBindQQ = selfInfo.userInfo.qq.status;
            // Example: authFlag 2 shows the failed-certification text, 1 shows the certified text,
            // and 0 or any other value shows the not-certified text.
            switch (isRealName) {
                case 1:
                    tvCertificationTips.setText(getResources().getString(R.string.str_text_account_is_already_certification));
                    break;
                case 2:
                    tvCertificationTips.setText(getResources().getString(R.string.str_text_account_is_fail_certification));
                    break;
                default:
                    tvCertificationTips.setText(getResources().getString(R.string.str_text_account_nocertification));
                    break;
            }
            // Each binding shows the already-bound text only for status 1; any other value shows
            // not bound.
            tvBindWeChat.setText(isBindWx == 1 ? getResources().getString(R.string.str_text_account_is_already_bind) : getResources().getString(R.string.str_text_account_no_bind));
            tvBindWeibo.setText(isBindSina == 1 ? getResources().getString(R.string.str_text_account_is_already_bind) : getResources().getString(R.string.str_text_account_no_bind));
            tvBindQQ.setText(isBindQQ == 1 ? getResources().getString(R.string.str_text_account_is_already_bind) : getResources().getString(R.string.str_text_account_no_bind));
        }
    }

    public void choseRealNameDialog() {
        // The dialog is referenced inside its own listener so that each button can dismiss it.
        NormalDialog dialog = new NormalDialog(mActivity);
        // Tapping outside closes the dialog; each button starts its screen first and then
        // dismisses.
        dialog.setContent("手动或扫描进行实名认证")
                .setLeftBtnStr("手动")
                .setLeftBtnColorResId(mActivity.getResources().getColor(R.color.text_orange_FF9113))
                .setRightBtnStr("扫描")
                .setCancelOutside(true)
                .setOnClickListener(new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {
                        //手动
                        SecurityRealNameActivity.start(mActivity);
                        dialog.dismiss();
                    }

                    @Override
                    public void onRightClick() {
                        //扫描
                        SecurityRealNameRecognitionActivity.start(mActivity, 1);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    public boolean ordinaryUser(){
        // Reads roleType from the user loaded by refreshUI, so refreshUI must have found a user
        // first.
        return UserUntil.getInstance().ordinaryUser(selfInfo.roleType);
    }

    @Override
    public void onEventException(String event, AosData data, Throwable ex) {

    }

    @Override
    public boolean performClick(View v) {
        // Every click is reported as handled, with no further action.
        return true;
    }
}
