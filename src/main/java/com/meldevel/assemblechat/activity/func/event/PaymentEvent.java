/*
 * Controller for the payment screen. The init handler wires the title bar's back button and sets
 * up the amount field. The field's watcher enables the keyboard popup's confirm button only while
 * the field holds text.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.activity.func.PaymentActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.textwatcher.MoneyShareTextWatcher;
import com.meldevel.assemblechat.view.ACTitleBar;

public class PaymentEvent extends ActController<PaymentActivity> {

	public PaymentEvent(PaymentActivity that) {
		super(that);
	}

	@EvtNormal(value = "S.Init.Chat_Payment")
	public void initListener(AosData data) {
		that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
			@Override
			public void onLeftClick(View v) {
				that.finishWithAnimation();
			}

			@Override
			public void onRightClick(View v) {

			}

			@Override
			public void onTitleClick(View v) {

			}
		});

		// Number input with a decimal point allowed: the class flag gives digits and the extra
		// flag adds decimals.
		that.etMoney.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
		// The watcher is given the field and the limit "999999". The exceed callback is empty, so
		// this listener takes no action when that limit is passed.
		that.etMoney.addTextChangedListener(new MoneyShareTextWatcher(that.etMoney, "999999", new MoneyShareTextWatcher.OnTextChangeListener() {
			@Override
			public void onExceedMAxMoney() {

			}

			@Override
			public void onAfterTextChanged(String s) {
				// Reads the field's current length rather than s, so a single character such as
				// "0" already enables confirm, and clearing the field disables it again.
				that.mKeyBordPopup.setConfirmEnabled(that.etMoney.getText().length() > 0);
			}
		}));
	}

	public void payment(View view) {

	}

	@Override
	public boolean performClick(View view) {
		return !AntiShake.check(view);
	}

	@Override
	public void onEventException(String s, AosData aosData, Throwable throwable) {

	}
}
