/*
 * Handles taps on PouchActivity2, a wallet screen with a smaller set of actions than PouchEvent's.
 * On S.Init.Pouch it wires the title bar: the left button finishes the activity with its
 * animation, and the right button opens payment settings. Bank-card access is gated on the
 * UserInfo authFlag, but an unverified user goes straight to real-name recognition without a
 * dialog. Recharge, withdrawal and exchange pass the activity's mAccountBean along.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.hebao.BankCardListActivity;
import com.meldevel.assemblechat.activity.mine.hebao.ExchangeActivity;
import com.meldevel.assemblechat.activity.mine.hebao.NewAccountDetailActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PaymentSettingActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PouchActivity2;
import com.meldevel.assemblechat.activity.mine.hebao.WithdrawalOrRechargeActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.view.ACTitleBar;

public class PouchEvent2 extends ActController<PouchActivity2> {
    public PouchEvent2(PouchActivity2 activity) {
        super(activity);
    }

    @Override
    public boolean performClick(View view) {
        return !AntiShake.check(view);
    }

    /**
     * 初始化
     */
    @EvtNormal("S.Init.Pouch")
    public void initListener(AosData data) {
        // Title taps are ignored, so only the two side buttons do anything.
        that.tb_top.setOnTitleBarListener(new ACTitleBar.OnTitleBarListener() {
            @Override
            public void onLeftClick(View leftBtn) {
                that.finishWithAnimation();
            }

            @Override
            public void onTitleClick(View titleBar) {

            }

            @Override
            public void onRightClick(View rightBtn) {
                PaymentSettingActivity.start(that);
            }
        });
    }

    /**
     * 钱包相关
     *
     * @param view
     */
    public void bankcard(View view) {
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        // With no UserInfo bean the tap does nothing. An authFlag of 1 opens the card list, and
        // any other value opens the real-name screen with argument 1.
        if (bean != null) {
            if (bean.userInfo.authFlag == 1) {
                BankCardListActivity.start(that);
            } else {
                SecurityRealNameRecognitionActivity.start(that, 1);
            }
        }
    }

    public void pay(View view) {
        // Mode 2 here and 1 in withdrawdeposit choose the flow on the shared withdrawal/recharge
        // screen.
        WithdrawalOrRechargeActivity.start(that, 2, that.mAccountBean);

    }

    public void withdrawdeposit(View view) {
        WithdrawalOrRechargeActivity.start(that, 1, that.mAccountBean);

    }


    public void conversion(View view) {
        ExchangeActivity.start(that, that.mAccountBean);

    }

    public void myassets(View view) {
        NewAccountDetailActivity.start(that);
    }

    public void transfer(View view) {
        // Transfer opens a chooser popup owned by the activity rather than starting a screen.
        that.openChoosePop();
    }

    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
