package com.meldevel.assemblechat.activity.mine.regulartransfer;

import static com.meldevel.assemblechat.activity.mine.WalletScreens.PAY_PASSWORD;
import static com.meldevel.assemblechat.activity.mine.WalletScreens.text;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.WalletScreens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A dealer's scheduled transfer from the launcher: fill the settlement wallet, add a payee paid daily, settle today's payment, see the record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScheduledTransferJobTest {

    @Rule
    public final AppHost host = new AppHost();

    private final WalletScreens screens = new WalletScreens(host);

    @Test
    @Config(instrumentedPackages = "process.scheduledtransfer")
    public void dailyTransferIsSetUpSettledAndListed() throws Exception {
        String me = screens.user("13900022101", 10000);
        screens.wallet().setRole(me, 200);
        String payee = screens.wallet().user("13900022102");
        screens.openWallet(host.launchSignedIn("13900022101"));

        screens.tap(R.id.tv_btn_pouch_time);
        TimeActivity time = host.runUntil(TimeActivity.class);
        screens.tap(R.id.tv_btn_time_intopouch);
        IntoPouchActivity into = host.runUntil(IntoPouchActivity.class);
        ((EditText) into.findViewById(R.id.et_input_intopouch_money)).setText("30");
        screens.tap(R.id.tv_btn_intopouch_confirmtransfer);
        screens.keys(PAY_PASSWORD);
        host.runUntil(TimeActivity.class);
        host.await(() -> "30.00".equals(text(time, R.id.tv_time_cash)) ? time : null);

        // The payee, 12.50 every day at 9.
        screens.tap(R.id.tv_btn_time_settlementlist);
        host.runUntil(SettlementListActivity.class);
        screens.tap(R.id.tv_btn_settlementlist_addaccount);
        AccountSettlementActivity form = host.runUntil(AccountSettlementActivity.class);
        ((EditText) form.findViewById(R.id.et_input_acountsettlement_account)).setText("13900022102");
        ((EditText) form.findViewById(R.id.et_input_acountsettlement_remark)).setText("房租");
        ((EditText) form.findViewById(R.id.et_input_acountsettlement_money)).setText("12.5");
        screens.tap(R.id.ll_3);
        ((EditText) form.findViewById(R.id.et_input_acountsettlement_hour3)).setText("9");
        screens.tap(R.id.tv_btn_acountsettlement_sure);
        host.runUntil(SettlementListActivity.class);
        screens.shows("13900022102(房租)");
        screens.tap(R.id.iv_btn_settlementlist_back);

        // Today's payment is due; settling it pays the payee from the settlement wallet.
        host.runUntil(TimeActivity.class);
        screens.tap(R.id.cl_btn_time_tobesettledlist);
        ToBeSettledListFixedAmountActivity due = host.runUntil(ToBeSettledListFixedAmountActivity.class);
        screens.tap(R.id.cl_btn_item_time_fixedamount);
        androidx.recyclerview.widget.RecyclerView rows = due.findViewById(R.id.rv_tobesettledlist_bottom);
        // the due list has room for several payments, not one
        assertEquals(true, rows.getHeight() >= 3 * rows.getChildAt(0).getHeight());
        screens.tap(R.id.tv_btn_tobesettledlist_confirmsettlement);
        screens.tap(R.id.tv_btn_popup_confirmsettlement_affirm);
        host.await(() -> host.server.api().balance(payee) == 1250 ? payee : null);
        screens.back(host.top());

        host.runUntil(TimeActivity.class);
        host.await(() -> "17.50".equals(text(time, R.id.tv_time_cash)) ? time : null);
        screens.tap(R.id.tv_btn_time_settlementrecords);
        host.runUntil(SettlementRecordsActivity.class);
        screens.shows("12.50");
        assertEquals(7000, host.server.api().balance(me));
    }
}
