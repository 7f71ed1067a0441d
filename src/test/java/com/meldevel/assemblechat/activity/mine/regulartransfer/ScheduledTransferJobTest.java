package com.meldevel.assemblechat.activity.mine.regulartransfer;

import static com.meldevel.assemblechat.activity.mine.WalletScreens.PAY_PASSWORD;
import static com.meldevel.assemblechat.activity.mine.WalletScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

        TimeActivity time = fund(R.id.tv_btn_pouch_time, "30");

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

    /** Tomorrow's payment picked on the due list's date strip and settled: the list reloads that day, not today's payment. */
    @Test
    @Config(instrumentedPackages = "process.duetomorrow")
    public void dueListStaysOnThePickedDayAfterSettling() throws Exception {
        String me = screens.user("13905660001", 10000);
        screens.wallet().setRole(me, 200);
        String payee = screens.wallet().user("13905660002");
        screens.openWallet(host.launchSignedIn("13905660001"));
        fund(R.id.tv_btn_pouch_time, "30");
        screens.post("/rh-settlement/settlementAccountSettled/addAccountSettled", "{\"account\":\"13905660002\",\"accountSort\":\"1\","
                + "\"money\":\"1250\",\"clearingType\":\"0\",\"clearingHour\":\"9\",\"remark\":\"房租\",\"payType\":\"1\"}");

        screens.tap(R.id.cl_btn_time_tobesettledlist);
        ToBeSettledListFixedAmountActivity due = host.runUntil(ToBeSettledListFixedAmountActivity.class);
        androidx.recyclerview.widget.RecyclerView days = due.findViewById(R.id.rv_tobesettledlist_top);
        host.tap(host.await(() -> days.getChildAt(1)));
        host.settle();
        screens.tap(R.id.cl_btn_item_time_fixedamount);
        screens.tap(R.id.tv_btn_tobesettledlist_confirmsettlement);
        screens.tap(R.id.tv_btn_popup_confirmsettlement_affirm);
        host.await(() -> host.server.api().balance(payee) == 1250 ? payee : null);
        host.settle();
        // tomorrow's chip is still the chosen one, and its only payment is paid: nothing is due under it, also when the cash tab reloads
        screens.tap(R.id.tv_btn_percentage_cash);
        host.settle();
        assertTrue(due.findViewById(R.id.cl_empty_nodata).isShown());
        host.screenshot(due, "tomorrow-settled");
    }

    /** Percentage mode: a level-1 share edited on 批量比例设置 leaves its level-2 share as set, and the next settlement pays it. */
    @Test
    @Config(instrumentedPackages = "process.batchratio")
    public void batchRatioEditKeepsTheLevelTwoShare() throws Exception {
        String me = screens.user("13900022111", 10000);
        screens.wallet().setRole(me, 200);
        screens.wallet().user("13900022112");
        String second = screens.wallet().user("13900022113");
        screens.openWallet(host.launchSignedIn("13900022111"));

        TimeActivity time = fund(R.id.tv_btn_pouch_time_percentage, "100");

        // A level-1 payee at 50%: the percentage form asks for a share, not for an amount or a time.
        screens.tap(R.id.tv_btn_time_settlementlist);
        host.runUntil(SettlementListActivity.class);
        screens.tap(R.id.tv_btn_percentage_addaccount);
        AccountSettlementActivity form = host.runUntil(AccountSettlementActivity.class);
        assertFalse(form.findViewById(R.id.et_input_acountsettlement_money).isShown());
        assertFalse(form.findViewById(R.id.et_input_acountsettlement_hour3).isShown());
        ((EditText) form.findViewById(R.id.et_input_acountsettlement_account)).setText("13900022112");
        ((EditText) form.findViewById(R.id.et_input_acountsettlement_remark)).setText("店长");
        ((EditText) form.findViewById(R.id.et_input_acountsettlement_proportion)).setText("50");
        screens.tap(R.id.tv_btn_acountsettlement_sure);
        host.runUntil(SettlementListActivity.class);
        // Under it a level-2 payee at 40%, added from the owner's other device.
        screens.post("/rh-settlement/settlementAccountPercent/addAccountPercent", "{\"account\":\"13900022113\",\"accountSort\":\"2\","
                + "\"parentAccount\":\"13900022112\",\"percent\":\"40\",\"remark\":\"店员\",\"payType\":\"1\"}");

        // The level-1 share goes to 60% on the batch screen; the level-2 share stays 40%.
        screens.tap(R.id.tv_btn_percentage_ratiosetting);
        BatchRatioSettingActivity batch = host.runUntil(BatchRatioSettingActivity.class);
        EditText share = (EditText) host.await(() -> AppHost.withText(batch.getWindow().getDecorView(), "50"));
        // Reading down, each name sits just above its own field in its row, and the level-2 row comes after its superior's field.
        TextView lead = screens.shows("店长-13900022112"), clerk = screens.shows("店员-13900022113");
        View clerkShare = AppHost.withText(batch.getWindow().getDecorView(), "40");
        assertSame(lead.getParent(), share.getParent());
        assertSame(clerk.getParent(), clerkShare.getParent());
        assertTrue(top(share) >= top(lead) + lead.getHeight());
        assertTrue(top(clerkShare) >= top(clerk) + clerk.getHeight());
        assertTrue(top(clerk) >= top(share) + share.getHeight());
        share.setText("60");
        screens.tap(R.id.tv_btn_batchratiosetting_save);
        host.runUntil(SettlementListActivity.class);
        screens.tap(R.id.iv_btn_item_settlementlist1_up);
        screens.shows("占上级比例40%");
        screens.tap(R.id.iv_btn_settlementlist_back);

        // Settling 100 pays the level-2 payee 40% of the level-1 share of 60.
        settle();
        host.await(() -> host.server.api().balance(second) == 2400 ? second : null);
    }

    /** Percentage mode: 保存 on 批量比例设置 keeps the shares of the rows below the screen, and the next settlement pays all nine. */
    @Test
    @Config(instrumentedPackages = "process.batchratioall")
    public void batchRatioSaveKeepsTheRowsBelowTheScreen() throws Exception {
        String me = screens.user("13900022121", 10000);
        screens.wallet().setRole(me, 200);
        screens.openWallet(host.launchSignedIn("13900022121"));
        fund(R.id.tv_btn_pouch_time_percentage, "100");
        String[] payees = new String[9];
        for (int i = 0; i < 9; i++) {
            payees[i] = screens.wallet().user("1390002213" + i);
            screens.post("/rh-settlement/settlementAccountPercent/addAccountPercent", "{\"account\":\"1390002213" + i
                    + "\",\"accountSort\":\"1\",\"percent\":\"10\",\"remark\":\"店员\",\"payType\":\"1\"}");
        }

        screens.tap(R.id.tv_btn_time_settlementlist);
        host.runUntil(SettlementListActivity.class);
        screens.tap(R.id.tv_btn_percentage_ratiosetting);
        host.runUntil(BatchRatioSettingActivity.class);
        screens.shows("店员-13900022130");
        screens.tap(R.id.tv_btn_batchratiosetting_save);
        host.runUntil(SettlementListActivity.class);
        screens.tap(R.id.iv_btn_settlementlist_back);

        settle();
        for (String payee : payees) {
            host.await(() -> host.server.api().balance(payee) == 1000 ? payee : null);
        }
    }

    /** Picking the superior on 添加账户: a second search on the account list finds its own term, not only among the first one's hits. */
    @Test
    @Config(instrumentedPackages = "process.accountsearch")
    public void secondSearchOnTheAccountListFindsItsTerm() throws Exception {
        String me = screens.user("13900022141", 0);
        screens.wallet().setRole(me, 200);
        screens.wallet().user("13900022142");
        screens.wallet().user("13900022143");
        screens.openWallet(host.launchSignedIn("13900022141"));
        for (String payee : new String[]{"13900022142\",\"remark\":\"店长", "13900022143\",\"remark\":\"收银"}) {
            screens.post("/rh-settlement/settlementAccountSettled/addAccountSettled", "{\"account\":\"" + payee
                    + "\",\"accountSort\":\"1\",\"money\":\"100\",\"clearingType\":\"0\",\"clearingHour\":\"9\",\"payType\":\"1\"}");
        }
        screens.tap(R.id.tv_btn_pouch_time);
        host.runUntil(TimeActivity.class);
        screens.tap(R.id.tv_btn_time_settlementlist);
        host.runUntil(SettlementListActivity.class);
        screens.tap(R.id.tv_btn_settlementlist_addaccount);
        host.runUntil(AccountSettlementActivity.class);
        screens.tap(R.id.tv_btn_acountsettlement_selectsuperioraccount);
        screens.tapText("一级账户");
        AccountListActivity list = host.runUntil(AccountListActivity.class);
        screens.shows("13900022143（收银）");
        list.etSearch.setText("店长");
        list.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.settle();
        list.etSearch.setText("收银");
        list.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        screens.shows("13900022143（收银）");
    }

    /** From the percentage transfer's page: generates the payments of 100 and settles them all. */
    private void settle() throws Exception {
        host.runUntil(TimeActivity.class);
        screens.tap(R.id.cl_btn_time_tobesettledlist);
        host.runUntil(ToBeSettledListPercentageActivity.class);
        screens.tap(R.id.tv_btn_tobesettledlist_generate);
        ((EditText) host.await(() -> WalletScreens.lastShown(host.top().getWindow().getDecorView(), R.id.et_input_popup_generate))).setText("100");
        host.settle(); // typing takes a moment; the app drops a second tap within a second
        screens.tap(R.id.tv_btn_popup_generate_affirm);
        screens.tap(R.id.cb_btn_tobesettledlist);
        screens.tap(R.id.tv_btn_tobesettledlist_confirmsettlement);
        screens.tap(R.id.tv_btn_popup_confirmsettlement_affirm);
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** Opens the wallet's scheduled transfer of that mode and moves yuan into its settlement wallet. */
    private TimeActivity fund(int mode, String yuan) throws Exception {
        screens.tap(mode);
        TimeActivity time = host.runUntil(TimeActivity.class);
        screens.tap(R.id.tv_btn_time_intopouch);
        IntoPouchActivity into = host.runUntil(IntoPouchActivity.class);
        ((EditText) into.findViewById(R.id.et_input_intopouch_money)).setText(yuan);
        screens.tap(R.id.tv_btn_intopouch_confirmtransfer);
        screens.keys(PAY_PASSWORD);
        host.runUntil(TimeActivity.class);
        return host.await(() -> (yuan + ".00").equals(text(time, R.id.tv_time_cash)) ? time : null);
    }
}
