/*
 * Drives the legal-representative step of a registration flow for CorporationActivity, reading and
 * writing the activity's views and its shared mRegisterSumbitBean. The init handler first copies
 * any existing owner data from the bean into the form and wires the listeners. After that, the
 * click handlers open a lazily built date picker for the ID expiry, save the form and go back with
 * the bean, or validate and save it before moving on to the attachment screen. The ID expiry
 * passes between form and bean through one mapping: the text 长期 (long-term) is stored as
 * 2099-12-31, and that date is shown back as 长期.
 */
package com.meldevel.assemblechat.activity.mine.apply.event;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.CorporationActivity;
import com.meldevel.assemblechat.utils.DateUtil;
import com.meldevel.assemblechat.utils.KeyBoardUtils;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

import java.util.Calendar;

public class CorporationEvent extends ActController<CorporationActivity> {

    public CorporationEvent(CorporationActivity that) {
        super(that);
    }

    /**
     * Date picker for the ID expiry. It is built on the first tap in iDnumbervalidity and reused
     * for later taps.
     */
    TimePickerView pvTime;

    /**
     * 证件有效期
     */
    public void iDnumbervalidity(View view) {
        // When the long-term option view is selected, the expiry is not a date, so no picker
        // opens.
        if (that.tvLongTime.isSelected()) {
            return;
        }
        if (pvTime == null) {
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            Calendar startDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            //年月日时分秒
            startDate.set(1970, 0, 1);
            endDate.set(2100, 11, 31);
            // On confirm, the chosen date is formatted as yyyy-MM-dd, for example 2030-05-07, and
            // stored both in lastSelectTime and in the expiry field.
            pvTime = new TimePickerBuilder(that, (date, v) -> {//选中事件回调
                String dateStr = DateUtil.getStringFromDate(date, "yyyy-MM-dd");
                that.lastSelectTime = dateStr;
                that.etLegalpersonIDnumbervalidity.setText(dateStr);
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

    /**
     * 上一步
     */
    public void last(View view) {
        // Saves whatever is typed, without the checks that next() applies, so going back keeps
        // partial input.
        String strlegalpersonname = that.etName.getText().toString().trim();
        String strlegalpersonid = that.etIDnumber.getText().toString().trim();
        String strlegalpersonidValidity = that.etLegalpersonIDnumbervalidity.getText().toString().trim();
        String strlegalpersonPhone = that.etLegalpersonphone.getText().toString().trim();

        that.mRegisterSumbitBean.ownerName = strlegalpersonname;
        that.mRegisterSumbitBean.ownerIdNumber = strlegalpersonid;
        // Same mapping as in next(): 长期 becomes 2099-12-31, which initListener turns back into 长期.
        that.mRegisterSumbitBean.ownerExpires = "长期".equals(strlegalpersonidValidity) ? "2099-12-31" : strlegalpersonidValidity;
        that.mRegisterSumbitBean.ownerPhone = strlegalpersonPhone;

        Intent intent = new Intent();
        intent.putExtra("key_Bean_2", that.mRegisterSumbitBean);
        // Hands the updated bean back in the intent under key_Bean_2, passing 60002 with it to
        // finishWithAnimation.
        that.finishWithAnimation(60002, intent);
    }

    /**
     * 下一步--去上传文件界面
     */
    public void next(View view) {
        // Fields are checked in screen order, and only the first empty one is reported.
        // mRegisterSumbitBean must already exist here, since it is written without a null check.
        String strlegalpersonname = that.etName.getText().toString().trim();
        if (TextUtils.isEmpty(strlegalpersonname)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_legalpersonnamehint));
            return;
        }
        String strlegalpersonid = that.etIDnumber.getText().toString().trim();
        if (TextUtils.isEmpty(strlegalpersonid)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_IDnumberhint));
            return;
        }
        String strlegalpersonidValidity = that.etLegalpersonIDnumbervalidity.getText().toString().trim();
        if (TextUtils.isEmpty(strlegalpersonidValidity)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_IDnumbervalidityhint));
            return;
        }

        String strlegalpersonPhone = that.etLegalpersonphone.getText().toString().trim();
        if (TextUtils.isEmpty(strlegalpersonPhone)) {
            ToastUtils.show(that.getResources().getString(R.string.str_title_firm_addresshint));
            return;
        }

        that.mRegisterSumbitBean.ownerName = strlegalpersonname;
        that.mRegisterSumbitBean.ownerIdNumber = strlegalpersonid;
        that.mRegisterSumbitBean.ownerExpires = "长期".equals(strlegalpersonidValidity) ? "2099-12-31" : strlegalpersonidValidity;
        that.mRegisterSumbitBean.ownerPhone = strlegalpersonPhone;

        // Reached only when all four fields are non-empty after trimming.
        that.startToAnnexActivity();
    }

    @Override
    public boolean performClick(View v) {
        // Inverts AntiShake.check for the tapped view, so a click is performed only when that
        // check returns false.
        return !AntiShake.check(v);
    }

    @EvtNormal("S.Init. Corporation")
    public void initListener(AosData dat) {

        // Refills the form from a bean carried in from earlier steps, turning a stored 2099-12-31
        // back into 长期.
        if (that.mRegisterSumbitBean != null) {
            that.etName.setText(that.mRegisterSumbitBean.ownerName);
            that.etIDnumber.setText(that.mRegisterSumbitBean.ownerIdNumber);
            that.etLegalpersonIDnumbervalidity.setText("2099-12-31".equals(that.mRegisterSumbitBean.ownerExpires) ? "长期" : that.mRegisterSumbitBean.ownerExpires);
            that.etLegalpersonphone.setText(that.mRegisterSumbitBean.ownerPhone);
        }

        // The left title-bar button goes to verificationFailed rather than closing the page
        // directly.
        that.tb_top.setOnTitleBarLeftBtnListener(v -> that.verificationFailed());
        that.etName.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyBoardUtils.hideKeyboard(that.etName);
            }
        });
        that.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();
                if (str.contains("有限公司") || str.contains("有限责任公司")) {
                    that.tvNext.setEnabled(false);
                    ToastUtils.show("暂不支持注册");
                } else {
                    that.tvNext.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        that.etLegalpersonphone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                KeyBoardUtils.hideKeyboard(that.etLegalpersonphone);
            }
        });
        // The ID number uses a custom keyboard popup. Gaining focus opens it unless it is already
        // showing, and losing focus dismisses it.
        that.etIDnumber.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (that.mKeyBordPopup != null && that.mKeyBordPopup.isShow()) {
                    return;
                }
                that.onOpenKeyBoradPopup();
            } else {
                that.mKeyBordPopup.dismiss();
            }
        });
        // A tap on an already focused field fires no focus change, so the click handler also opens
        // the popup and then forces focus onto the field.
        that.etIDnumber.setOnClickListener(v -> {
            if (that.mKeyBordPopup != null && that.mKeyBordPopup.isShow()) {
                return;
            }
            that.onOpenKeyBoradPopup();
            that.etIDnumber.setFocusable(true);
            that.etIDnumber.setFocusableInTouchMode(true);
            that.etIDnumber.requestFocus();
            that.etIDnumber.requestFocusFromTouch();
        });
        // Restricts the phone field to digits.
        that.etLegalpersonphone.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    /**
     * Empty, so exceptions reported for this controller's events get no handling here.
     */
    @Override
    public void onEventException(String evtnm, AosData dat, Throwable e) {
    }
}
