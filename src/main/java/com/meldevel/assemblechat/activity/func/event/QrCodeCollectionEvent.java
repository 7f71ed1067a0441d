/*
 * Controller for the QR-code collection screen. The title bar's back button closes it, and
 * setMoney either clears a shown amount or opens SetMoneyActivity. saveCode hands off to the
 * activity's permission check. State lives in the activity's views, and the button's own label
 * decides which branch setMoney takes.
 */
package com.meldevel.assemblechat.activity.func.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.QrCodeCollectionActivity;
import com.meldevel.assemblechat.activity.func.SetMoneyActivity;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class QrCodeCollectionEvent extends ActController<QrCodeCollectionActivity> {

	public QrCodeCollectionEvent(QrCodeCollectionActivity that) {
		super(that);
	}

	@EvtNormal(value = "S.Init.Chat_QrCode_Collection")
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
	}

	public void setMoney(View view) {
		// When the label matches this literal, the amount is hidden and the label is reset from
		// resources; any other label opens the amount entry screen. INVISIBLE keeps the amount's
		// space in the layout.
		if ("清除金额".equals(that.tvSetMoney.getText().toString())) {
			that.tvMoney.setVisibility(View.INVISIBLE);
			that.tvSetMoney.setText(that.getResources().getString(R.string.str_text_collection_setMoney));
		} else {
			SetMoneyActivity.start(that);
		}
	}

	/**
	 * Saving goes through the activity's checkPermission; nothing is written here.
	 */
	public void saveCode(View view) {
		that.checkPermission();
	}

	@Override
	public boolean performClick(View view) {
		return !AntiShake.check(view);
	}

	@Override
	public void onEventException(String s, AosData aosData, Throwable throwable) {

	}
}
