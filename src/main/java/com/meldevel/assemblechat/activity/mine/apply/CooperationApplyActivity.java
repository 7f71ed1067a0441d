/*
 * Form screen for a cooperation application: name, work unit, amount, a copies text, remarks and a
 * radio group. The submit button is bound by annotation to a handler named "joinus", and the class
 * is tied to `CooperationApplyEvent` through `@BindAction`. `onCreate` posts an init event with no
 * payload. The outcome comes back on the event path "S.UI.refresh_apply_jion_us". On a positive
 * `CheckBean` the screen shows a toast and closes itself.
 */
package com.meldevel.assemblechat.activity.mine.apply;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.action.ActOnClick;
import com.bririfen.framework.annotation.binder.BindAction;
import com.bririfen.framework.annotation.binder.BindLayout;
import com.bririfen.framework.annotation.binder.BindView;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.event.EventBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.event.CooperationApplyEvent;
import com.meldevel.assemblechat.base.ACBaseActivity;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.utils.AnimationUtils;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.hjq.toast.ToastUtils;

/**
 * 功能描述：合作申请
 */
@BindAction(CooperationApplyEvent.class)
@BindLayout(R.layout.activity_setting_applyfor_submitapplications)
public class CooperationApplyActivity extends ACBaseActivity {
    @BindView(R.id.tb_top)
    public ACTitleBar tb_top;//titlebar
    @BindView(R.id.et_input_submitapplications_name)
    public EditText etName;// 姓名
    @BindView(R.id.et_input_submitapplications_woring)
    public EditText etWoring;// 单位工作
    @BindView(R.id.et_input_submitapplications_moey)
    public EditText etMoney;// 申请金额
    /**
     * The click binding names the method "joinus" for the submit button id; this field is the view
     * that carries the binding.
     */
    @ActOnClick(method = "joinus", value = R.id.tv_btn_submitapplications_submit)
    public TextView tvSubmit;// 提交按钮
    @BindView(R.id.tv_submitapplications_copies)
    public TextView tvCopies;
    @BindView(R.id.tv_submitapplications_remark)
    public TextView tvRemark;// 备注文本
    @BindView(R.id.rg_btn_submitapplications)
    public RadioGroup rgSubmitapplications;
    public int dayNum = 30;// 默认30天

    /**
     * Launches for result with request code 1011, the same code the other apply screens use.
     */
    public static void start(Activity from) {
        from.startActivityForResult(new Intent(from, CooperationApplyActivity.class), 1011);
        AnimationUtils.getInstance().enterAnimation(from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Posts the init event with a null payload right after base setup; anything subscribed to
        // this exact path is notified once per creation.
        EventBus.postEvent("S.Init.Cooperation_Apply", null);
    }

    @Override
    protected void onSuccessActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
    }

    /**
     * 功能描述：刷新申请结果
     */
    @EvtNormal("S.UI.refresh_apply_jion_us")
    public void onSumbitFinished(AosData data) {
        // Only a CheckBean whose correct flag is true closes the page; any other payload,
        // including null, fails the instanceof check and leaves the form open silently.
        if (data instanceof CheckBean && ((CheckBean) data).correct) {
            ToastUtils.show("申请已提交");
            finishWithAnimation();
        }
    }

    @Override
    public boolean performClick(View v) {
        return true;
    }

    @Override
    public void onEventException(String path, AosData data, Throwable t) {

    }
}
