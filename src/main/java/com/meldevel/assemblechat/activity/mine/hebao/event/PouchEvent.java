/*
 * Routes taps on the PouchActivity wallet screen either to other screens or to methods on the
 * activity, always through the activity reference `that` held by the controller. performClick lets
 * a click through only when AntiShake.check returns false for the view. The bank-card and
 * batch-transfer taps read the UserInfo bean from DataBus and branch on its authFlag. The
 * recharge, withdrawal, points-payment and exchange taps pass the activity's mAccountBean to the
 * screen they open. The show/hide-amount tap changes the activity's isHide field and also saves
 * the new value.
 */
package com.meldevel.assemblechat.activity.mine.hebao.event;

import android.view.View;

import com.bririfen.framework.AosData;
import com.bririfen.framework.annotation.event.EvtNormal;
import com.bririfen.framework.annotation.impl.ActController;
import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.activity.mine.hebao.BankCardListActivity;
import com.meldevel.assemblechat.activity.mine.hebao.ExchangeActivity;
import com.meldevel.assemblechat.activity.mine.hebao.IntegralPayActivity;
import com.meldevel.assemblechat.activity.mine.hebao.NewAccountDetailActivity;
import com.meldevel.assemblechat.activity.mine.hebao.PouchActivity;
import com.meldevel.assemblechat.activity.mine.hebao.WithdrawalOrRechargeActivity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.BatchTransferActivity;
import com.meldevel.assemblechat.activity.mine.regulartransfer.TimeActivity;
import com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.helper.DialogHelper;
import com.meldevel.assemblechat.utils.click.AntiShake;
import com.meldevel.assemblechat.utils.click.ClickedEventRecordUtil;
import com.meldevel.assemblechat.view.dialog.NormalDialog;

/**
 * desc   : 我的钱包
 */
public class PouchEvent extends ActController<PouchActivity> {

    public PouchEvent(PouchActivity activity) {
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
    }

    /**
     * 钱包相关
     * @param view
     */
    public void bankcard(View view) {
        // Both branches need a UserInfo bean stored under S.Data.User_info, so when DataBus has
        // none the tap does nothing. An authFlag of exactly 1 opens the bank card list, and any
        // other value shows the verification dialog instead.
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (bean != null) {
            if (bean.userInfo.authFlag==1){
                BankCardListActivity.start(that);
            }else {
                // Only the right button acts, opening real-name recognition with argument 1; the
                // left button's handler is empty.
                DialogHelper.getInstance().showVerifyDialog(that, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        SecurityRealNameRecognitionActivity.start(that, 1);
                    }
                });
            }
        }
    }

    public void pay(View view) {
        // Recharge and withdrawdeposit open the same screen with the same account bean, and only
        // the mode number differs: 2 here, 1 there.
        WithdrawalOrRechargeActivity.start(that, 2, that.mAccountBean);

    }

    public void multiTransfer(View view) {
        // This uses the same authFlag gate and dialog as bankcard, but a verified user reaches the
        // batch transfer screen.
        UserInfo bean = DataBus.getBean("S.Data.User_info", UserInfo.class);
        if (bean != null) {
            if (bean.userInfo.authFlag==1){
                BatchTransferActivity.start(that);
            }else {
                DialogHelper.getInstance().showVerifyDialog(that, "还未实名认证，请先实名认证！", new NormalDialog.OnClickListener() {
                    @Override
                    public void onLeftClick() {

                    }

                    @Override
                    public void onRightClick() {
                        SecurityRealNameRecognitionActivity.start(that, 1);
                    }
                });
            }
        }
    }

    public void withdrawdeposit(View view) {
        WithdrawalOrRechargeActivity.start(that, 1, that.mAccountBean);

    }

    public void payintegral(View view) {
        // Points payment and exchange below take only the account bean, with no mode number.
        IntegralPayActivity.start(that, that.mAccountBean);

    }

    public void conversion(View view) {
        ExchangeActivity.start(that, that.mAccountBean);

    }

    public void myassets(View view) {
        NewAccountDetailActivity.start(that);
    }

    public void see(View view) {
        // The flag is flipped first, so the value saved under S.Event.Show_Hide_Money is the state
        // after the toggle; if isHide was false, true is stored.
        that.isHide = !that.isHide;
        ClickedEventRecordUtil.saveSwitchState("S.Event.Show_Hide_Money", that.isHide);


    }

    public void onPrerevenue(View view) {
        // Hands the tap to the activity's own onPrerevenue instead of opening a screen from here.
        that.onPrerevenue();
    }

    /**
     * 打开定时转账
     * @param view
     */
    public void openTimePage(View view) {
        // TimeActivity gets 2 here and 1 from openPercentagePage, and that number is the only
        // thing that separates the two entry points.
        TimeActivity.start(that,2);
    }

    /**
     * 打开定时转账
     * @param view
     */
    public void openPercentagePage(View view) {
        TimeActivity.start(that,1);
    }

    /**
     * Exceptions reported for this controller's events are dropped, because the body is empty.
     */
    @Override
    public void onEventException(String s, AosData data, Throwable e) {
    }
}
