/*
 * Shows the signed-in user's real-name verification details from selfInfo.userInfo: the masked
 * name and ID number, the ID validity dates and an expiry hint. setRealNameData fills the views in
 * initView and again whenever a started activity returns success. The update button asks for
 * confirmation before handing off to GoRealNamePageHelper. openPopup runs a separate chain in
 * which a password check and then an SMS code check each report back as a bus event, and a correct
 * code opens IdCardDetailsActivity and closes this screen. The phone, password and code fields
 * carry state between these event handlers.
 */
package com.meldevel.assemblechat.craze.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.IdCardDetailsActivity;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.craze.helper.GoRealNamePageHelper;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.view.dialog.NormalDialog;
import com.meldevel.assemblechat.view.popupwindow.RealNameCenterPopup;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

/**
 * @Desc 实名认证
 */
@BindLayout(R.layout.activity_setting_accountsecurity_ralname_new)
public class NewSecurityRealNameActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_ralname_idcardhint)
    public TextView tvIdcardhint;//身份证到期提示
    @BindView(R.id.tv_ralname_name)
    public TextView tvName;
    @BindView(R.id.tv_ralname_idnumber)
    public TextView tvIdnumber;
    @BindView(R.id.tv_btn_lookidcard)
    public TextView tvLookidcard;
    @BindView(R.id.tv_time_start)
    public TextView tv_time_start;
    @BindView(R.id.tv_time_end)
    public TextView tv_time_end;

    /**
     * Copied from userInfo.tel.otherAccount in setRealNameData; while it is null or empty, the
     * popup's code request sends nothing.
     */
    String phone;
    /**
     * Set together with getCode when the popup's confirm is pressed; only the password is sent at
     * that point.
     */
    String loginPwd;
    /**
     * Held until the password check comes back correct, then sent with phone to checkCode.
     */
    String getCode;
    RealNameCenterPopup realNameCenterPopup;

    public static void start(Activity activity) {
        // Request code 1011 is fixed here, though onSuccessActivityResult below does not look at
        // it.
        activity.startActivityForResult(new Intent(activity, NewSecurityRealNameActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Any successful result, whatever the request code, redraws the fields from the current
        // selfInfo.
        setRealNameData();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posted after super.onCreate, once per creation of this screen.
        EventBus.postEvent("S.Init.Setting_RealName", null);
    }

    @Override
    protected void initView() {
        setRealNameData();
        initListener();
    }

    private void setRealNameData() {
        // Without userInfo nothing is set, so the views keep their layout defaults.
        if (selfInfo.userInfo != null) {
            phone = selfInfo.userInfo.tel.otherAccount;
            String name = selfInfo.userInfo.realName;
            // An empty or one-character name is shown as it is; for a 3-character name the range 1
            // to 2 is passed for replacing with "*".
            if (name.length() > 1) {
                name = HideDataUtil.setStringReplace(name, 1, name.length() - 1, "*");
            }
            String id = selfInfo.userInfo.idNumber;
            // The ID number follows the same rule as the name: an 18-character number passes the
            // range 1 to 17.
            if (id.length() > 1) {
                id = HideDataUtil.setStringReplace(id, 1, id.length() - 1, "*");
            }
            String idStartTime = selfInfo.userInfo.idStartTime;
            String idEndTime = selfInfo.userInfo.getIdEndTime();
            tvName.setText(name);
            tvIdnumber.setText(id);
            tv_time_start.setText(idStartTime);
            tv_time_end.setText(idEndTime);
            // Emptiness and lateness are tested on the raw idEndTime, but the getter's value is
            // compared with 长期 (long-term), so a long-term card never shows the hint.
            if (!TextUtils.isEmpty(selfInfo.userInfo.idEndTime) && DateUtil.isLate(selfInfo.userInfo.idEndTime) && !"长期".equals(idEndTime)) {
                tvIdcardhint.setVisibility(View.VISIBLE);
            } else {
                tvIdcardhint.setVisibility(View.GONE);
            }
        }
    }

    private void initListener() {
        tb_top.setOnTitleBarLeftBtnListener(v -> {
            finishWithAnimation();
        });
        tvLookidcard.setOnClickListener(v -> {
            // Only the right button, 去更新, continues to the real-name page; the left callback is
            // empty.
            DialogHelper.getInstance().showVerifyDialog(mActivity, "为了保障您账号的安全，只能使用原实名认证人的身份证信息进行更新，不允许使用他人的身份证信息或虚假信息进行更新," +
                    "您确定要进行实名认证更新吗?", "取消", "去更新", true, new NormalDialog.OnClickListener() {
                @Override
                public void onRightClick() {
                    GoRealNamePageHelper.INSTANCE.goToRealNamePageWithAppNormal(mActivity);
                }

                @Override
                public void onLeftClick() {
                }
            });
        });
    }

    /**
     * 打开验证身份对话框
     */
    public void openPopup() {
        realNameCenterPopup = new RealNameCenterPopup(this);
        new XPopup.Builder(this)
                .asCustom(realNameCenterPopup)
                .show();
        // Both callbacks only start requests; their results come back through the event handlers
        // below.
        realNameCenterPopup.setListener(new RealNameCenterPopup.SureClickListener() {
            @Override
            public void sureListener(String loginpwd, String pinCode) {
                loginPwd = loginpwd;
                getCode = pinCode;
                SettingModel.getInstance().checkPassword(loginPwd);
            }

            @Override
            public void getCode() {
                if (!TextUtils.isEmpty(phone)) {
                    AppModel.getInstance().getCode(phone);
                }
            }
        });
    }


    /**
     * A correct reply to the code request lets the popup refresh its UI; an incorrect one is
     * ignored.
     */
    @EvtNormal("S.UI.refresh_getVerifyCode")
    public void onGetVerifyCode(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean bean = (CheckBean) aosData;
            if (bean.correct) {
                realNameCenterPopup.refreshUI();
            }
        }
    }

    /**
     * Second step: only a correct password sends the stored code for checking; otherwise the
     * bean's error text is shown.
     */
    @EvtNormal("S.UI.refresh_checkPassword")
    public void onCheckPassword(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean bean = (CheckBean) aosData;
            if (bean.correct) {
                AppModel.getInstance().checkCode(phone, getCode);
            } else {
                ToastUtils.show(bean.error);
            }
        }
    }

    /**
     * Final step: a correct code with an open popup dismisses it, starts IdCardDetailsActivity and
     * finishes this screen; if the popup is null, nothing happens.
     */
    @EvtNormal("S.UI.refresh_checkCode")
    public void onCheckCodeFinished(AosData aosData) {
        if (aosData instanceof CheckBean) {
            CheckBean bean = (CheckBean) aosData;
            if (bean.correct) {
                if (realNameCenterPopup != null) {
                    realNameCenterPopup.dismiss();
                    IdCardDetailsActivity.start(this);
                    finish();
                }
            } else {
                ToastUtils.show(bean.error);
            }
        }
    }


    @Override
    public boolean performClick(View clickSource) {
        // Always reports the click as unhandled; this screen's clicks go through the listeners set
        // in initListener.
        return false;
    }

    @Override
    public void onEventException(String interfaceName, AosData aosData, Throwable e) {

    }
}
