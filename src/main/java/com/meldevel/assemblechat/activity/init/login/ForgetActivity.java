/*
 * First screen of password recovery, where the user types a phone number and the result of an
 * account check arrives as an event. That event switches the screen between states. onInitUI shows
 * the neutral state with the status icon and tip hidden, and onRefreshUI shows the success icon.
 * onHideUI shows the failure icon with an error text and disables Next. The binding annotation
 * routes clicks on Next to a handler named onNextClicked.
 */
package com.meldevel.assemblechat.activity.init.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.init.login.event.ForgetEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;

@BindAction(ForgetEvent.class)
@BindLayout(R.layout.activity_login_forget)
public class ForgetActivity extends ACBaseActivity {

    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;

    @BindView(R.id.et_input_forget_phone)
    public EditText etPhone;

    @BindView(R.id.iv_forget_phone_noyes)
    public ImageView ivPhoneNoyes;

    @BindView(R.id.tv_forget_nojuxin)
    public TextView tvTips;

    @ActOnClick(value = R.id.tv_btn_forget_next, method = "onNextClicked")
    public TextView tvNext;

    /**
     * Opens the screen from any activity and plays the shared enter animation after startActivity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ForgetActivity.class);
        activity.startActivity(intent);
        AnimationUtils.getInstance().enterAnimation(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Announces the screen with a null payload once super.onCreate has run.
        EventBus.postEvent("S.Init.forgetPw", null);
    }

    @Override
    protected void initView() {
        // The phone input type brings up a numeric keypad for the number field.
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        onInitUI();
    }

    public void onInitUI() {
        ivPhoneNoyes.setVisibility(View.INVISIBLE);
        tvTips.setVisibility(View.INVISIBLE);
        tvNext.setEnabled(true);
    }

    public void onRefreshUI() {
        tvNext.setEnabled(true);
        ivPhoneNoyes.setVisibility(View.VISIBLE);
        ivPhoneNoyes.setImageResource(R.mipmap.img_ioc_setsucceed);
        tvTips.setVisibility(View.INVISIBLE);
    }

    public void onHideUI(String error) {
        // Next stays disabled until a later successful check calls onRefreshUI or the screen is
        // reset through onInitUI.
        tvNext.setEnabled(false);
        ivPhoneNoyes.setVisibility(View.VISIBLE);
        ivPhoneNoyes.setImageResource(R.mipmap.img_ioc_phone_no);
        tvTips.setVisibility(View.VISIBLE);
        tvTips.setText(error);
    }

    @EvtNormal("S.UI.refresh_checkJuXinAccount")
    public void unCheckJuXinAccountFinished(AosData aosData) {
        // Any payload that is not a CheckBean, null included, is ignored and leaves the current
        // state unchanged.
        if (!(aosData instanceof CheckBean)) return;
        CheckBean data = (CheckBean) aosData;
        // When correct is true the success state is chosen; otherwise data.error becomes the tip
        // text.
        if (data.correct) {
            this.onRefreshUI();
        } else {
            this.onHideUI(data.error);
        }
    }


    @Override
    protected void initData() {

    }

    @Override
    public void onEventException(String event, AosData intent, Throwable e) {

    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
