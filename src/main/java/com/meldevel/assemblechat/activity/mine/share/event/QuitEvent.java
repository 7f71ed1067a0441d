/*
 * Controls QuitActivity, where the user picks a holding category, enters a count and enters a
 * verification code. Editing the count, or leaving its field, recomputes the money on the
 * activity. A code of exactly six characters triggers a check through ShareModel. The radio group
 * sets option and maxCount before recomputing. The hold-count and usable-count buttons open
 * anchored popups. getCode follows the same countdown and request flow as ParticipationEvent but
 * uses the tel from selfInfo.
 */
package com.meldevel.assemblechat.activity.mine.share.event;

import android.text.InputType;
import android.view.View;
import android.widget.RadioButton;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.share.QuitActivity;
import com.meldevel.assemblechat.network.model.ShareModel;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.CountTextWatcher;
import com.meldevel.assemblechat.utils.textwatcher.MoneyTextWatcher;
import com.meldevel.assemblechat.utils.textwatcher.NormalTextWatchaer;
import com.meldevel.assemblechat.view.popupwindow.CanUsePopup;
import com.meldevel.assemblechat.view.popupwindow.HoldNumberPopup;
import com.meldevel.module_common.utils.CountDownUtil;
import com.meldevel.module_common.utils.checkUtil.VerifyParameterUtil;
import com.meldevel.module_common.utils.data.BigDecimalUtils;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

public class QuitEvent extends ActController<QuitActivity> {

    public QuitEvent(QuitActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Shared_My_Quit")
    public void initListener(AosData data) {
        that.tb_top.setOnTitleBarLeftBtnListener(view -> that.finishWithAnimation());
        that.etExitCount.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Each change recomputes the total from the entered count and the activity's price
        // converted to BigDecimal. An empty field is passed as "0", so clearing it computes with
        // zero instead of an empty string.
        that.etExitCount.addTextChangedListener(new CountTextWatcher(that.etExitCount, new MoneyTextWatcher.OnTextChangeListener() {
            @Override
            public void onAfterTextChanged(String s) {
                if (s.length() >= 1) {
                    that.countTotalMoney(s, BigDecimalUtils.toBigDecimal(that.price));
                } else {
                    that.countTotalMoney("0", BigDecimalUtils.toBigDecimal(that.price));
                }
            }
        }));
        // Only losing focus triggers preCountMoney; gaining focus does nothing.
        that.etExitCount.setOnFocusChangeListener((view1, has) -> {
            // has为true，就是获取焦点了，反之为失去焦点了
            if (!has) {
                //做响应操作
                that.preCountMoney();
            }
        });
        that.etVerificationcode.addTextChangedListener(new NormalTextWatchaer(that.etVerificationcode, s -> {
            String phone = that.tvPhone.getText().toString();
            // The check fires only when the trimmed text is exactly 6 characters. Typing the sixth
            // digit sends it and a seventh does not. Deleting back to six sends it again.
            if (that.etVerificationcode.getText().toString().trim().length() == 6) {
                // The code is checked against the tel in selfInfo, the same number getCode sends
                // the code to.
                ShareModel.getInstance().checkCode(that.selfInfo.getTel(), that.etVerificationcode.getText().toString().trim());
            }

        }));
        that.etVerificationcode.setInputType(InputType.TYPE_CLASS_NUMBER);

        that.rgQuit.setOnCheckedChangeListener((group, checkedId) -> {
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                RadioButton button = (RadioButton) group.getChildAt(i);
                if (button.isChecked()) {
                    // Options 0, 1 and 2 match activities, business and human participation.
                    // maxCount takes the matching activity count: numLegalRight, numBusiness or
                    // numManpower.
                    switch (checkedId) {
                        case R.id.rb_btn_quit_activities:
                            that.option = 0;
                            that.maxCount = that.numLegalRight;
                            break;
                        case R.id.rb_btn_quit_business:
                            that.option = 1;
                            that.maxCount = that.numBusiness;
                            break;
                        case R.id.rb_btn_quit_humanparticipation:
                            that.option = 2;
                            that.maxCount = that.numManpower;
                            break;
                    }
                    // Runs only for the checked button and after option and maxCount are set, so
                    // preCountMoney sees the new values.
                    that.preCountMoney();
                }
            }

        });
    }


    /**
     * 转让按钮
     *
     * @param view
     */
    public void quit(View view) {
    }

    /**
     * 持股数量按钮
     *
     * @param view
     */
    public void holdNumber(View view) {
        // Shows the hold-count popup through openHoldCount.
        openHoldCount();
    }

    /**
     * 可用数量按钮
     *
     * @param view
     */
    public void availableQuantity(View view) {
       // Shows the usable-count popup through openCanUseNumber.
       openCanUseNumber();
    }

    /**
     * 获取验证码
     * @param view
     */
    public void getCode(View view) {
        // Uses the tel from selfInfo. An invalid number stops with a toast before the view is
        // disabled and before any countdown starts.
        String phone = that.selfInfo.getTel();
        if (!VerifyParameterUtil.isMobilPhone(phone)) {
            ToastUtils.show("请输入正确手机号");
            return;
        }
        view.setEnabled(false);
        // 最后一次获取验证码时间
        int lastTime = DataBus.getInt("S.Memory.KEY_GET_VERIFY_CODE");
        // 现在时间，单位为秒
        int nowTime = (int) (System.currentTimeMillis() / 1000);
        // 计算验证码倒计时秒数
        int second = 60 - (nowTime - lastTime);
        // second is what is left of 60 seconds since the last saved request, or 60 when none is
        // left. Example: saved 1000, now 1030 gives 30; now 1200 gives 60.
        if (second <= 0 || second > 60) {
            second = 60;
        }

        // Counts down from second in 1000 ms steps, passing each remaining value to refreshCodeUI.
        new CountDownUtil(null, second, 1000) {
            @Override
            public void runTask(AosData data, int second) {
                that.refreshCodeUI(second);
            }
        }.start();
        // As in the participation screen, the request is sent at once while the countdown runs.
        ShareModel.getInstance().getCode(phone);
    }
    /**
     * 点击持股数量以后打开popup
     */
    private void openHoldCount() {
        HoldNumberPopup holdNumberPopup = new HoldNumberPopup(that.mContext,that. shareHoldNumberBean);
        // Built with a shadow background and autoDismiss off, and anchored to layoutHoldCount. The
        // content comes from shareHoldNumberBean as the activity holds it at click time.
        new XPopup.Builder(that.mContext)
                .hasShadowBg(true)
                .autoDismiss(false)
                .atView(that.layoutHoldCount)
                .asCustom(holdNumberPopup)
                .show();
    }
    /**
     * 点击可用数量以后打开popup
     */
    private void openCanUseNumber() {
        CanUsePopup canUsePopup = new CanUsePopup(that.mContext, that.shareCanUseNumberBean);
        // Same setup as openHoldCount, but anchored to layoutCanUseNumber and filled from
        // shareCanUseNumberBean.
        new XPopup.Builder(that.mContext)
                .hasShadowBg(true)
                .autoDismiss(false)
                .atView(that.layoutCanUseNumber)
                .asCustom(canUsePopup)
                .show();
    }

    @Override
    public boolean performClick(View v) {
        // True only when AntiShake.check returns false for the clicked view.
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String evtCode, AosData data, Throwable e) {

    }

}
