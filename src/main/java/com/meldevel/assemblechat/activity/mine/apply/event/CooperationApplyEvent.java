/*
 * Runs the cooperation apply form. On init it wires the back button, maps the period radio group
 * to dayNum, and limits the money field to digits with a cap of 2000. joinus reads the name,
 * position and money fields and stops with a toast at the first empty one. It then checks the cap
 * again and passes the money text and dayNum to ApplyModel.submitApply.
 */
package com.meldevel.assemblechat.activity.mine.apply.event;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.CooperationApplyActivity;
import com.meldevel.assemblechat.network.model.ApplyModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

/**
 * des:合作商家申请
 */
public class CooperationApplyEvent extends ActController<CooperationApplyActivity> {

    public CooperationApplyEvent(CooperationApplyActivity activity) {
        super(activity);
    }

    @EvtNormal("S.Init.Cooperation_Apply")
    public void initListener(AosData intent) {
        that.tb_top.setOnTitleBarLeftBtnListener(btn->that.finishWithAnimation());
        // dayNum keeps its earlier value until a button is checked; the fourth button sets 365.
        that.rgSubmitapplications.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rb_btn_submitapplications_30:
                    that.dayNum = 30;
                    break;
                case R.id.rb_btn_submitapplications_90:
                    that.dayNum = 90;
                    break;
                case R.id.rb_btn_submitapplications_180:
                    that.dayNum = 180;
                    break;
                case R.id.rb_btn_submitapplications_360:
                    that.dayNum = 365;

                    break;
            }
        });
        // Digits only, so typed input reaches parseInt with no sign or decimal point.
        that.etMoney.setInputType(InputType.TYPE_CLASS_NUMBER);

        that.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String s1 = s.toString();
                if(!s1.equals("")) {
                    int q = Integer.parseInt(s1);
                    // For example, typing 2500 replaces the text with "2000" and sets the cursor
                    // to 4, the end of that text; setText runs this watcher again, but 2000 is not
                    // above the cap, so it stops there.
                    if (q > 2000) {
                        that.etMoney.setText("2000");
                        that.etMoney.setSelection(4);
                    }
                }
                // The copies line and the remark are shown whenever the field has text and hidden
                // once it is cleared.
                if(s1.length()>0){
                    that.tvCopies.setVisibility(View.VISIBLE);
                    that.tvCopies.setText("份数："+16+"份");
                    that.tvRemark.setVisibility(View.VISIBLE);
                }else{
                    that.tvCopies.setVisibility(View.GONE);
                    that.tvRemark.setVisibility(View.GONE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    public void joinus(View view) {
        String name = that.etName.getText().toString().trim();
        String wor = that.etWoring.getText().toString().trim();
        String etMoney = that.etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入正确的姓名");
            return;
        }
        if (TextUtils.isEmpty(wor)) {
            ToastUtils.show("请输入正确的职位");
            return;
        }
        if (TextUtils.isEmpty(etMoney)) {
            ToastUtils.show("请输入正确的酬劳");
            return;
        }
        int money = Integer.valueOf(etMoney);
        // Repeats the watcher's cap as a last check before submitting.
        if (money>2000) {
            ToastUtils.show("每日酬劳最高2000");
            return;
        }

        // The trimmed text is sent as the money value, not the parsed int.
        ApplyModel.getInstance().submitApply(name,wor,etMoney,that.dayNum);

    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    @Override
    public void onEventException(String method, AosData intent, Throwable e) {

    }

}
