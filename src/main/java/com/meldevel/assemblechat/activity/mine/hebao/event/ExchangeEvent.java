/*
 * Controller for the exchange screen. It closes on the title bar's left view and limits the amount
 * field to digits. On confirm it opens the payment password dialog only when the amount is not
 * blank.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.hebao.ExchangeActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.hjq.toast.ToastUtils;

public class ExchangeEvent extends ActController<ExchangeActivity> {
    public ExchangeEvent(ExchangeActivity that) {
        super(that);
    }

    @EvtNormal("S.Init.Exchange")
    public void initListener(AosData aosData) {
        that.tb_top.getLeftView().setOnClickListener(v -> that.finishWithAnimation());
        that.etIntegral.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void confirm(View view) {
        // The text is trimmed first, so an amount of only spaces also shows the prompt. The value
        // is not parsed or range-checked here; only its presence is.
        if (TextUtils.isEmpty(that.etIntegral.getText().toString().trim())) {
            ToastUtils.show(that.getResources().getString(R.string.str_tip_pouch_input_integral));
            return;
        }
      // The payment password dialog is the next step; nothing is submitted from this method.
      that.openInputPaypwDialog();

    }
    @Override
    public boolean performClick(View v) {
        return !AntiShake.check(v);
    }

    @Override
    public void onEventException(String s, AosData aosData, Throwable throwable) {

    }

}
