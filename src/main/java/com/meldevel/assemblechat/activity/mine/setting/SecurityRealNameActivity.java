/*
 * Shows the signed-in user's real name and ID number with all but their first character passed for
 * masking, warns when the ID has expired, and guards the full ID card details behind a popup that
 * asks for the login password and an SMS verification code. Verification is a chain of
 * asynchronous events. Confirming the popup calls the password check. A correct password result
 * triggers the code check with the stored phone and code. A correct code result closes the popup,
 * opens the details screen and finishes this one. The phone is filled only in initView, so a code
 * can be requested only after initView has run with user info present.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.SecurityRealNameEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.popupwindow.RealNameCenterPopup;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

/**
 * @describe (实名信息界面)
 */
@BindLayout(R.layout.activity_setting_accountsecurity_ralname)
@BindAction(SecurityRealNameEvent.class)
public class SecurityRealNameActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_ralname_name)
    public TextView tvName;
    @BindView(R.id.tv_ralname_idnumber)
    public TextView tvIdnumber;
    @BindView(R.id.tv_ralname_idcardhint)
    public TextView tvIdcardhint;
    /**
     * The annotation binds clicks on this view to a method named onLookClicked.
     */
    @ActOnClick(method = "onLookClicked", value = R.id.tv_btn_lookidcard)
    public TextView tvLookidcard;

    //弹窗
    RealNameCenterPopup realNameCenterPopup;

    /**
     * Activity 启动方法
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SecurityRealNameActivity.class);
        // Request code 1011 identifies this screen's result to the calling activity.
        activity.startActivityForResult(intent, 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts an initialisation event with no payload once the base onCreate has run.
        EventBus.postEvent("S.Init.Setting_RealName",null);
    }

    String phone;
    @Override
    protected void initView() {
        if (selfInfo.userInfo != null) {
            // Kept for the SMS step; if userInfo is null, phone stays null and the popup's getCode
            // callback sends no request.
            phone = selfInfo.userInfo.tel.otherAccount;

            String name = selfInfo.userInfo.realName;
            String idnumber = selfInfo.userInfo.idNumber;

            //隐藏真实姓名
            String realname;
            if (name.length() > 1) {
                // Indices 1 to length-1 are passed for replacement with "*", so a five-letter name
                // gives the call (name, 1, 4, "*"); names of length 0 or 1 skip this and are shown
                // unmasked.
                realname = HideDataUtil.setStringReplace(name,1,name.length()-1,"*");
            }else {
                realname = name;
            }

            //隐藏身份证号码
            String idcard;
            if (idnumber.length()>1){
                // Same rule as the name: an 18-character ID number passes (idnumber, 1, 17, "*").
                idcard = HideDataUtil.setStringReplace(idnumber,1,idnumber.length()-1,"*");
            }else {
                idcard = idnumber;
            }

            tvName.setText(realname);
            tvIdnumber.setText(idcard);

            //比较时间是否过期，如果过期，证件过期提示显示
            if (DateUtil.isLate(selfInfo.userInfo.idEndTime)) {
                tvIdcardhint.setVisibility(View.VISIBLE);
            }else {
                // Visibility is set in both branches, so the hint is also hidden when the end date
                // has not passed.
                tvIdcardhint.setVisibility(View.GONE);
            }
        }

    }

    @Override
    protected void initData() {

    }

    /**
     * 弹出登录密码弹框
     */
    String loginPwd;
    String getCode;
    public void openPopup() {
        // Each call builds a new popup and replaces this field, so the event handlers below act on
        // the most recently opened popup.
        realNameCenterPopup = new RealNameCenterPopup(this);
        new XPopup.Builder(this)
                .asCustom(realNameCenterPopup)
                .show();
        realNameCenterPopup.setListener(new RealNameCenterPopup.SureClickListener() {
            @Override
            public void sureListener(String pass, String verify) {
                // Password and code are stored so the password-check result handler can pass the
                // code on to the code check.
                loginPwd = pass;
                getCode = verify;
                SettingModel.getInstance().checkPassword(loginPwd);
            }

            @Override
            public void getCode() {
                // TextUtils.isEmpty treats null as empty, so no code request goes out without a
                // phone number.
                if (!TextUtils.isEmpty(phone)){
                    AppModel.getInstance().getCode(phone);
                }
            }
        });
    }

    @EvtNormal("S.UI.refresh_getVerifyCode")
    public void onGetVerifyCode(AosData data){
        if (data instanceof CheckBean){
            if (((CheckBean) data).correct){
                // Only a successful code request updates the popup; a failed one leaves it
                // unchanged and shows nothing.
                realNameCenterPopup.refreshUI();
            }
        }
    }

    @EvtNormal("S.UI.refresh_checkPassword")
    public void onCheckPassword(AosData data){
        if (data instanceof CheckBean){
            if (((CheckBean) data).correct){
                // Second stage: the SMS code is checked only after the password passes, using the
                // stored phone and the code typed in the popup.
                AppModel.getInstance().checkCode(phone,getCode);
            }else {
                // The failure text carried by the event is shown as a toast.
                ToastUtils.show(((CheckBean) data).error);
            }
        }
    }

    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData data){
        if (data instanceof CheckBean){
            if (((CheckBean) data).correct){
                if (realNameCenterPopup != null){
                    // The popup is dismissed and the details screen started before finish removes
                    // this activity.
                    realNameCenterPopup.dismiss();
                    IdCardDetailsActivity.start(this);
                    finish();
                }
            }else {
                ToastUtils.show(((CheckBean) data).error);
            }
        }
    }

    @Override
    public boolean performClick(View v) {
        // Returns true for every view without acting on it.
        return true;
    }

    @Override
    public void onEventException(String key, AosData data, Throwable exc) {

    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }

}
