/*
 * Drives the company-details step of the registration flow for FirmApplyActivity, reading its form
 * views and filling its mRegisterSumbitBean. The date picker and the address picker only set text
 * views. next then validates the form, creates the bean if needed, copies the company fields into
 * it and starts CorporationActivity with the bean, mFromType and mRealNameSubmitBean. The init
 * handler sets input restrictions and lets the back button close the page at once only when the
 * form is entirely empty.
 */
package com.meldevel.assemblechat.activity.mine.apply.event;

import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.CorporationActivity;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.entity.RegisterSumbitBean;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;

public class FirmApplyEvent extends ActController<FirmApplyActivity> {

    public FirmApplyEvent(FirmApplyActivity that) {
        super(that);
    }

    /**
     * Business-term date picker, created on the first tap and reused afterwards.
     */
    TimePickerView pvTime;

    /**
     * 营业期限
     */
    public void validity(View v) {
        // Hides the soft keyboard first so it does not cover the picker.
        that.hideKeyboard(v);
        if (pvTime == null) {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            //年月日时分秒
            startDate.set(1970, 0, 1);
            endDate.set(2100, 11, 31);
            // Writes the confirmed date to tvValidity as yyyy-MM-dd. Unlike the ID expiry picker,
            // it sets no other field.
            pvTime = new TimePickerBuilder(that, (date, v1) -> {//选中事件回调
                that.tvValidity.setText(DateUtil.getStringFromDate(date, "yyyy-MM-dd"));
            })
                    //年月日时分秒 的显示与否，不设置则默认全部显示
                    .setType(new boolean[]{true, true, true, false, false, false})
                    .setCancelText(that.getResources().getString(R.string.str_text_pop_cancel))//取消按钮文字
                    .setSubmitText(that.getResources().getString(R.string.str_text_pop_confirm))//确认按钮文字
                    .setContentTextSize(18)//滚轮文字大小
                    .setTitleSize(14)//标题文字大小
                    .setSubCalSize(12)
                    .setTitleText(that.getResources().getString(R.string.str_text_title_select_time))//标题文字
                    .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                    .isCyclic(true)//是否循环滚动
                    .setTextColorCenter(Color.parseColor("#333333"))//设置选中项的颜色
                    .setTextColorOut(Color.parseColor("#333333"))//设置没有被选中项的颜色
                    .setTitleColor(Color.parseColor("#333333"))//标题文字颜色
                    .setSubmitColor(Color.parseColor("#FF9113"))//确定按钮文字颜色
                    .setCancelColor(Color.parseColor("#999999"))//取消按钮文字颜色
                    .setDividerColor(Color.parseColor("#EFEFEF"))//设置分割线的颜色
                    .setLineSpacingMultiplier(3.0F)
                    .setItemVisibleCount(7)//设置显示的行数，奇数
                    .isAlphaGradient(true)
                    .setTitleBgColor(Color.WHITE)
                    .setBgColor(Color.WHITE)
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLabel("", "", "", "", "", "")
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .isDialog(false)//是否显示为对话框样式
                    .build();
        }
        pvTime.show();
    }


    private int mOptions1 = 0;
    private int mOptions2 = 0;

    /**
     * 注册地址
     */
    public void address(View v) {
        // Hides the keyboard, then hands the address choice to the activity's own picker.
        that.hideKeyboard(v);
        that.showPickerView();
    }

    /**
     * 下一步
     */
    public void next(View view) {
        // Six required fields are checked in screen order, and the first empty one shows its hint
        // and stops the step. Postcode, phone and email are optional.
        String strname = that.etName.getText().toString().trim();
        if (TextUtils.isEmpty(strname)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_namehint));
            return;
        }
        String strcredit = that.etCredit.getText().toString().trim();
        if (TextUtils.isEmpty(strcredit)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_credithint));
            return;
        }
        String strValidity = that.tvValidity.getText().toString().trim();
        if (TextUtils.isEmpty(strValidity)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_validityhint));
            return;
        }
        String strAddress = that.tvAddress.getText().toString().trim();
        if (TextUtils.isEmpty(strAddress)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_addresshint));
            return;
        }
        String strDetailed = that.etDetailed.getText().toString().trim();
        if (TextUtils.isEmpty(strDetailed)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_detailedhint));
            return;
        }
        String strbusinessscope = that.etBusinessscope.getText().toString().trim();
        if (TextUtils.isEmpty(strbusinessscope)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_businessscopehint));
            return;
        }
        String strpostcode = that.etPostcode.getText().toString().trim();
        String strenterprisephone = that.etEnterprisephone.getText().toString().trim();
        String strenterprisemailbox = that.etEnterprisemailbox.getText().toString().trim();

        // A non-empty phone is rejected only when it has no hyphen and also fails the mobile
        // check. For example, 010-12345678 passes because of its hyphen, while 12345 is refused.
        if (!TextUtils.isEmpty(strenterprisephone)
                && !strenterprisephone.contains("-")
                && !VerifyParameterUtil.isMobilPhone(strenterprisephone)) {
            ToastUtils.show("手机号格式不正确");
            return;
        }

        // The email is validated only when one was entered.
        if (!TextUtils.isEmpty(strenterprisemailbox))
            if (!VerifyParameterUtil.isJudgeEMail(strenterprisemailbox)) {
                ToastUtils.show("邮箱格式不正确");
                return;
            }

        // A bean is created only when none exists. An existing bean is kept, so fields set
        // elsewhere survive and only the company fields below are overwritten.
        if (that.mRegisterSumbitBean == null) {
            that.mRegisterSumbitBean = new RegisterSumbitBean();
        }
        that.mRegisterSumbitBean.companyName = strname;
        that.mRegisterSumbitBean.companyCode = strcredit;
        that.mRegisterSumbitBean.companyExpires = strValidity;
        that.mRegisterSumbitBean.companyAddr = strAddress;
        that.mRegisterSumbitBean.companyAddrDetail = strDetailed;
        that.mRegisterSumbitBean.companyScope = strbusinessscope;

        that.mRegisterSumbitBean.companyZipCode = strpostcode;
        that.mRegisterSumbitBean.companyTelephone = strenterprisephone;
        that.mRegisterSumbitBean.companyEMail = strenterprisemailbox;
        // Passes the same bean onward, so the next step reads and extends this data.
        CorporationActivity.start(that, that.mRegisterSumbitBean, that.mFromType, that.mRealNameSubmitBean);
    }

    @Override
    public boolean performClick(View v) {
        // Returns the inverse of AntiShake.check, so a click runs only when that check returns
        // false.
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init.Firm_Apply")
    public void initListener(AosData dat) {
        // With all nine form fields empty after trimming, the page closes directly. With any text
        // entered, verificationFailed is called instead.
        that.tb_top.setOnTitleBarLeftBtnListener(v -> {
            String strFirm_name = that.etName.getText().toString().trim();
            String strFirm_credit = that.etCredit.getText().toString().trim();
            String strFirm_validity = that.tvValidity.getText().toString().trim();
            String strFirm_address = that.tvAddress.getText().toString().trim();
            String strFirm_detailed = that.etDetailed.getText().toString().trim();
            String strFirm_businessscope = that.etBusinessscope.getText().toString().trim();

            String strFirm_postcode = that.etPostcode.getText().toString().trim();
            String strFirm_enterprisephone = that.etEnterprisephone.getText().toString().trim();
            String strFirm_enterprisemailbox = that.etEnterprisemailbox.getText().toString().trim();
            if (TextUtils.isEmpty(strFirm_name)
                    && TextUtils.isEmpty(strFirm_credit)
                    && TextUtils.isEmpty(strFirm_validity)
                    && TextUtils.isEmpty(strFirm_address)
                    && TextUtils.isEmpty(strFirm_detailed)
                    && TextUtils.isEmpty(strFirm_businessscope)
                    && TextUtils.isEmpty(strFirm_postcode)
                    && TextUtils.isEmpty(strFirm_enterprisephone)
                    && TextUtils.isEmpty(strFirm_enterprisemailbox)) {
                that.closeThisPage();
            } else {
                that.verificationFailed();
            }

        });
        // The postcode accepts digits only.
        that.etPostcode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The phone accepts digits and hyphens, which matches the hyphen exemption in next().
        that.etEnterprisephone.setKeyListener(DigitsKeyListener.getInstance("0123456789-"));//数字和-
    }

    /**
     * Empty, so exceptions reported for this controller's events get no handling here.
     */
    @Override
    public void onEventException(String evtnm, AosData dat, Throwable e) {
    }
}
