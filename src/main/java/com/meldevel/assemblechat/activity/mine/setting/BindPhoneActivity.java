/*
 * Shows the user's bound phone number masked, and enables the change button only when the server
 * reports that the number may still be changed. initView reads the cached UserInfo from DataBus,
 * displays its tel through HideDataUtil, and asks SettingModel for the change status.
 * OnGetDataFinished applies the CheckBean answer, and the query runs again from
 * onSuccessActivityResult.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.data.DataBus;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.setting.event.BindPhoneEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.model.SettingModel;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.utils.HideDataUtil;
import com.meldevel.assemblechat.view.ACTitleBar;

@BindAction(BindPhoneEvent.class)
@BindLayout(R.layout.activity_setting_binding_phone)
public class BindPhoneActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;
    @BindView(R.id.tv_btn_binding_phone)
    public TextView tv_phone;
    @ActOnClick(method = "onChangeClicked", value = R.id.tv_btn_binding_change)
    public TextView change;

    public static void start(Activity activity) {
        activity.startActivityForResult(new Intent(activity, BindPhoneActivity.class),
                1011);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化
        EventBus.postEvent("S.Init.Setting_bind_phone", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
        // Repeats the status query, keyed by selfInfo.uuid instead of the cached UserInfo read in
        // initView.
        SettingModel.getInstance().isPhoneNumDate(selfInfo.uuid);
    }

    @Override
    protected void initView() {
        mStatusBarView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_white));
        // Requires the user info to be cached under this key before the screen opens.
        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        tv_phone.setText(HideDataUtil.hidePhoneNo(user.getTel()));
        SettingModel.getInstance().isPhoneNumDate(user.uuid);
    }

    @Override
    protected void initData() {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String eventName, AosData data, Throwable e) {

    }

    @EvtNormal("S.Data.isPhoneNumDate")
    public void OnGetDataFinished(AosData aosData) {
        // Payloads that are not a CheckBean are ignored, leaving the button state as it was.
        if (aosData instanceof CheckBean) {
            CheckBean bean = (CheckBean) aosData;
            if (bean.correct) {
                // Here error carries a status code, not a message. Any value other than "1"
                // disables the button, as does an incorrect response.
                change.setEnabled(bean.error.equals("1"));//1未修改过绑定手机号
            } else {
                change.setEnabled(false);
            }
        }
    }
}
