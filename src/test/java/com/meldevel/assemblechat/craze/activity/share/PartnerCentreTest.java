/*
 * Runs the partner centre end to end: each test prepares its project, sign-ups, deposits and share
 * moves through the backend API and PartnerUser. It then signs in as the user under test and opens
 * the centre through the home screen's left drawer. Amounts go to the backend in cents and appear
 * on screen in yuan with two decimals, so a price of 1000 shows as 10.00. Each test asserts both
 * what the screens show and the backend's balances and share counts afterwards. Money moves are
 * confirmed by typing the pay password on a pop-up keypad, with a one-second gap before typing.
 */
package com.meldevel.assemblechat.craze.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareApplyMoneyActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareIncomeWithdrawalActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareIncomeWithdrawalRecordActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareInitActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareJoin2PayActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareNoticeActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareNoticeDetailsActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareProjectDetailActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareProjectIncomeActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareProjectRechargeActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareTradingPollDetailActivity;
import com.meldevel.assemblechat.craze.activity.share.activity.ShareTradingRecordActivity;
import com.meldevel.assemblechat.craze.dialog.InputPayPasswordPopup2;
import com.meldevel.assemblechat.activity.mine.share.TransferOrSelloutActivity;
import com.meldevel.assemblechat.view.ACTitleBar;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SetInviteCodeDialog;
import com.meldevel.backend.ShareApi;
import com.meldevel.assemblechat.network.PartnerUser;
import com.meldevel.backend.BackendApi;

import java.time.LocalDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The partner centre (left drawer "合伙人") run from the launcher against the stand-in backend, by
 * real-named users with a payment password; other users' part is done through the app's models.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PartnerCentreTest {

    /**
     * Each test gets its own host; the host provides the launcher, the backend server and the
     * polling await used throughout.
     */
    @Rule
    public final AppHost host = new AppHost();

    /** Opens the centre from the main screen's left drawer. */
    private ShareInitActivity openCentre(String phone) throws Exception {
        // Every caller passes a number that was already signed up, so this only signs in and lands
        // on the home screen.
        host.launchSignedIn(phone);
        // A new user is first offered to enter an inviter's code; a tap outside the offer closes it.
        host.await(() -> AppHost.find(host.top().getWindow().getDecorView(), SetInviteCodeDialog.class));
        host.settle();
        // This first tap lands outside the referrer popup and dismisses it; it does not yet open
        // the drawer.
        host.tap(R.id.aiv_title_avatar);
        // Inverts the lookup so that await, which waits for a non-null result, returns once the
        // popup has gone.
        host.await(() -> AppHost.find(host.top().getWindow().getDecorView(), SetInviteCodeDialog.class) == null ? true : null);
        // With the popup gone, the same avatar tap now opens the drawer.
        host.tap(R.id.aiv_title_avatar);
        // The drawer slides in as frames are drawn.
        DrawerLayout drawer = host.top().findViewById(R.id.drawer_main_home);
        View decor = host.top().getWindow().getDecorView();
        // The frame bitmap matches the window size, so the whole view tree is drawn on each pass.
        Bitmap frame = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Each poll draws one frame to advance the drawer's slide, then returns null until the
        // start drawer reports open.
        host.await(() -> {
            decor.draw(new Canvas(frame));
            return drawer.isDrawerOpen(GravityCompat.START) ? true : null;
        });
        host.tap(R.id.layout_btn_drawer_left_partner);
        return host.runUntil(ShareInitActivity.class);
    }

    /**
     * Indexed by digit value, so KEYS[d] is the key for digit d.
     */
    private static final int[] KEYS = {R.id.tv_btn_0, R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3, R.id.tv_btn_4,
            R.id.tv_btn_5, R.id.tv_btn_6, R.id.tv_btn_7, R.id.tv_btn_8, R.id.tv_btn_9};

    /** Taps the keys of a pop-up keypad (pay password or amount). */
    private void keys(View popup, String digits) throws Exception {
        for (char c : digits.toCharArray()) {
            // Accepts only digits and '.': for '7', c - '0' = 7 picks tv_btn_7. A '.' maps to the
            // dot key instead of an index.
            host.tap(popup.findViewById(c == '.' ? R.id.tv_btn_dot : KEYS[c - '0']));
        }
    }

    /** Types the pay password into the pay popup as a user does: not within a second of the last confirm (the app debounces it). */
    private void pay(View popup, String password) throws Exception {
        host.settle();
        // Keeps at least a second between a previous confirm and the new key presses.
        Thread.sleep(1000);
        keys(popup, password);
    }

    /** The title bar on screen (each tab of the centre has its own). */
    private static ACTitleBar shownTitleBar(View v) {
        // isShown is true only if every ancestor is visible too, so the bars of hidden tabs are
        // skipped.
        if (v instanceof ACTitleBar && v.isShown()) {
            return (ACTitleBar) v;
        }
        // Depth-first search that returns the first shown bar found in child order, or null if
        // there is none.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ACTitleBar found = shownTitleBar(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(android.app.Activity a, int id) {
        // The id must belong to a TextView, or the cast throws.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Projects on the home tab, a project's detail with its price history, and a notice from a seller. */
    @Test
    @Config(instrumentedPackages = "process.partner.home")
    public void projectsDetailPriceHistoryAndNotices() throws Exception {
        BackendApi api = host.server.api();
        String promoter = PartnerUser.signUp("13900002310", "李四", "123456");
        // A price of 1000 cents (10.00) and 100 shares; every test builds the same project this
        // way.
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, promoter);
        String seller = PartnerUser.signUp("13900002311", "王五", "123456");
        api.deposit(seller, 10000);
        // Joining 5 of the 100 shares leaves 95, which the detail screen checks below.
        PartnerUser.join(project, 5, 1000, "123456");
        PartnerUser.signUp("13900002312", "张三", "123456");
        AppLogin.smsLogin("13900002311");
        // Offers 2 shares at 12.00 to the user who signs up just before; that offer becomes the
        // notice that user opens later.
        PartnerUser.transferTo(project, 2, 1200, "13900002312");

        ShareInitActivity centre = openCentre("13900002312");
        RecyclerView projects = centre.findViewById(R.id.recyclerView);
        // Waits for the list to load the single project.
        host.await(() -> projects.getAdapter().getItemCount() == 1 ? true : null);
        // The unread-message marker is shown because of the transfer offer sent during setup.
        assertEquals(View.VISIBLE, centre.findViewById(R.id.v_new_message).getVisibility());
        host.tapText("云仓项目");

        ShareProjectDetailActivity detail = host.runUntil(ShareProjectDetailActivity.class);
        assertEquals("95", text(detail, R.id.tv_residue_num));
        LineChart chart = detail.findViewById(R.id.lc_chart);
        // One price point at 10.00, the project's original price.
        assertEquals(1, chart.getData().getDataSets().get(0).getEntries().size());
        assertEquals(10f, chart.getData().getDataSets().get(0).getEntries().get(0).getY(), 0f);
        host.tap(R.id.rl_message);

        host.runUntil(ShareNoticeActivity.class);
        host.tapText("王五向您转让云仓项目份额2份");
        ShareNoticeDetailsActivity offer = host.runUntil(ShareNoticeDetailsActivity.class);
        assertEquals("2", text(offer, R.id.tv_trans_num));
        // The offer's total is 2 × 12.00 = 24.00.
        assertEquals("24.00", text(offer, R.id.tv_trans_total_money));
    }

    /** The promoter joins its project, books revenue (shared out to the holders) and applies for funds. */
    @Test
    @Config(instrumentedPackages = "process.partner.join")
    public void promoterJoinsRechargesAndAppliesForFunds() throws Exception {
        BackendApi api = host.server.api();
        String promoter = PartnerUser.signUp("13900002320", "李四", "123456");
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, promoter);
        // Sets the project cycle through ShareApi before anyone joins.
        ShareApi.of(api).setProjectCycle(project, 2, 0);
        String holder = PartnerUser.signUp("13900002321", "王五", "123456");
        api.deposit(holder, 10000);
        // Joins as the holder signed up just before, taking 5 shares.
        PartnerUser.join(project, 5, 1000, "123456");
        api.deposit(promoter, 10000);

        ShareInitActivity centre = openCentre("13900002320");
        host.tap(R.id.navigation_mine);
        // The mine tab has loaded once the promoter's project name fills the project chooser.
        host.await(() -> "云仓项目".equals(text(centre, R.id.tv_btn_choose_project)) ? true : null);
        host.tap(R.id.tv_btn_join);
        ShareJoin2PayActivity join = host.runUntil(ShareJoin2PayActivity.class);
        host.tap(R.id.tv_btn_participation_getcode);
        // Polls the backend for the SMS code sent to this number once the code button is tapped.
        String code = host.await(() -> api.lastSmsCode("13900002320"));
        ((EditText) join.findViewById(R.id.et_input_participation_code)).setText(code);
        ((EditText) join.findViewById(R.id.et_input_participation_shareparticipation)).setText("2");
        host.tap(R.id.tv_btn_participation);
        View pay = host.await(() -> AppHost.find(join.getWindow().getDecorView(), InputPayPasswordPopup.class));
        // The pay popup names the payment type it will use, the list's first.
        TextView payment = pay.findViewById(R.id.tv_inputpaypwd_choose_payment);
        // Waits for the popup to show the cash payment type before typing the password.
        host.await(() -> "现金".contentEquals(payment.getText()) ? true : null);
        pay(pay, "123456");
        host.runUntil(ShareInitActivity.class);
        host.await(() -> "2".equals(text(centre, R.id.tv_total_value_share_quantity)) ? true : null);
        assertEquals("20.00", text(centre, R.id.tv_total_value_quantity));
        // A balance of 10000 cents less 2 shares × 1000 leaves 8000.
        assertEquals(8000, api.balance(promoter));

        // Revenue of 70.00 for the 7 shares: 20.00 to the promoter's 2.
        host.tap(R.id.tv_btn_recharge);
        ShareProjectRechargeActivity recharge = host.runUntil(ShareProjectRechargeActivity.class);
        View keypad = host.await(() -> AppHost.find(recharge.getWindow().getDecorView(), KeyBoardPopupWindow.class));
        // Types 70 on the amount keypad, meaning 70.00 of revenue.
        keys(keypad, "70");
        host.tap(keypad.findViewById(R.id.tv_btn_confirm));
        host.runUntil(ShareInitActivity.class);
        assertEquals("收益确认充值成功", ShadowToast.getTextOfLatestToast());
        // Switching to the main tab and back to mine makes the mine tab show the updated income.
        host.tap(R.id.navigation_main);
        host.tap(R.id.navigation_mine);
        // The promoter's share is 70.00 × 2 / 7 = 20.00, the 7 being the holder's 5 shares plus
        // the promoter's 2.
        host.await(() -> "20.00".equals(text(centre, R.id.tv_income_money_all)) ? true : null);
        assertEquals("2", text(centre, R.id.tv_total_value_share_quantity));

        host.tap(R.id.tv_btn_apply_money_use);
        ShareApplyMoneyActivity apply = host.runUntil(ShareApplyMoneyActivity.class);
        // The apply limit equals the 70.00 revenue just booked.
        assertTrue(text(apply, R.id.tv_max_apply_money_limit).contains("70.00"));
        ((EditText) apply.findViewById(R.id.et_money)).setText("30");
        ((EditText) apply.findViewById(R.id.et_remark)).setText("采购货架");
        host.tap(R.id.tv_btn_apply);
        host.runUntil(ShareInitActivity.class);
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
    }

    /** A holder sees the revenue the promoter booked as income, with its record, and withdraws part into the wallet. */
    @Test
    @Config(instrumentedPackages = "process.partner.income")
    public void holderSeesIncomeAndWithdrawsIt() throws Exception {
        BackendApi api = host.server.api();
        String promoter = PartnerUser.signUp("13900002330", "李四", "123456");
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, promoter);
        String holder = PartnerUser.signUp("13900002331", "王五", "123456");
        api.deposit(holder, 5000);
        PartnerUser.join(project, 5, 1000, "123456");
        AppLogin.smsLogin("13900002330");
        // Books 5000 cents (50.00) of revenue, signed in as the promoter. The holder owns all 5
        // shares, so the whole 50.00 is theirs.
        PartnerUser.recharge(project, 5000, 2);

        ShareInitActivity centre = openCentre("13900002331");
        host.tap(R.id.navigation_mine);
        host.await(() -> "50.00".equals(text(centre, R.id.tv_income_money_all)) ? true : null);
        assertEquals("50.00", text(centre, R.id.tv_income_money_can));
        host.tap(R.id.cl_income);
        ShareProjectIncomeActivity income = host.runUntil(ShareProjectIncomeActivity.class);
        RecyclerView records = income.findViewById(R.id.rv_shared_grossincome);
        // Two rows: the month's head and one income record.
        host.await(() -> records.getAdapter().getItemCount() == 2 ? true : null);
        // the month's head: its income in yuan
        assertEquals("¥50.00", ((TextView) records.findViewById(R.id.tv_gross_income_top_money)).getText().toString());
        income.onBackPressed();
        host.runUntil(ShareInitActivity.class);

        host.tap(R.id.tv_btn_withdrawal);
        ShareIncomeWithdrawalActivity withdraw = host.runUntil(ShareIncomeWithdrawalActivity.class);
        View keypad = host.await(() -> AppHost.find(withdraw.getWindow().getDecorView(), KeyBoardPopupWindow.class));
        // Withdraws 30 of the 50.00, which leaves 20.00 to withdraw.
        keys(keypad, "30");
        host.tap(keypad.findViewById(R.id.tv_btn_confirm));
        View pay = host.await(() -> AppHost.find(withdraw.getWindow().getDecorView(), InputPayPasswordPopup.class));
        pay(pay, "123456");
        host.runUntil(ShareInitActivity.class);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        host.tap(R.id.navigation_main);
        host.tap(R.id.navigation_mine);
        host.await(() -> "20.00".equals(text(centre, R.id.tv_income_money_can)) ? true : null);
        // The holder's 5000 deposit went entirely into the shares, so the wallet now holds only
        // the 3000 cents withdrawn.
        assertEquals(3000, api.balance(holder));

        // the withdrawal record: the month's head totals it in yuan
        host.tap(R.id.tv_btn_withdrawal);
        ShareIncomeWithdrawalActivity again = host.runUntil(ShareIncomeWithdrawalActivity.class);
        // The right view of the visible title bar opens the withdrawal record.
        host.tap(shownTitleBar(again.getWindow().getDecorView()).getRightView());
        ShareIncomeWithdrawalRecordActivity withdrawals = host.runUntil(ShareIncomeWithdrawalRecordActivity.class);
        RecyclerView rows = withdrawals.findViewById(R.id.rv_withdrawal_record);
        // Two rows: the month's head and the single withdrawal.
        host.await(() -> rows.getAdapter().getItemCount() == 2 ? true : null);
        assertEquals("总提现 ¥30.00", ((TextView) rows.findViewById(R.id.tv_item_record_top_money)).getText().toString());
    }

    /** A buyer sees a seller's offer in the trading pool, buys it, and finds the purchase in the trade records. */
    @Test
    @Config(instrumentedPackages = "process.partner.pool")
    public void tradingPoolPurchaseAndTradeRecords() throws Exception {
        BackendApi api = host.server.api();
        String promoter = PartnerUser.signUp("13900002340", "李四", "123456");
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, promoter);
        String seller = PartnerUser.signUp("13900002341", "王五", "123456");
        api.deposit(seller, 5000);
        PartnerUser.join(project, 5, 1000, "123456");
        LocalDate until = LocalDate.now().plusDays(3);
        // The expiry date is built as year-month-day without zero padding, three days ahead.
        PartnerUser.offerToPool(project, 3, 1200, until.getYear() + "-" + until.getMonthValue() + "-" + until.getDayOfMonth());
        String buyer = PartnerUser.signUp("13900002342", "张三", "123456");
        // 3550 cents is 35.50, less than the 3 × 12.00 = 36.00 the offer costs, so the first pay
        // attempt must be refused.
        api.deposit(buyer, 3550);

        ShareInitActivity centre = openCentre("13900002342");
        host.tap(R.id.navigation_trading_pool);
        RecyclerView pool = centre.findViewById(R.id.rv_tradingpool);
        // Waits until the pool tab is on screen with exactly the one offer.
        host.await(() -> pool.isShown() && pool.getChildCount() == 1 ? true : null);
        assertEquals("云仓项目", text(centre, R.id.tv_trading_pool_project_name));
        host.tap(pool.getChildAt(0));
        ShareTradingPollDetailActivity offer = host.runUntil(ShareTradingPollDetailActivity.class);
        assertEquals("3", text(offer, R.id.tv_shop_partner_transaction_num));
        assertEquals("¥36.00", text(offer, R.id.tv_shop_partner_transaction_buyTotalMoney));
        host.tap(R.id.tv_btn_partner_transaction_getcode);
        String code = host.await(() -> api.lastSmsCode("13900002342"));
        ((EditText) offer.findViewById(R.id.et_shop_partner_transaction_code)).setText(code);
        // 35.50 in the wallet does not cover the 36.00.
        host.tap(R.id.tv_btn_partner_transaction_pay);
        host.await(() -> "现金余额不足，请核实后重试".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        // Tops the wallet up to 10000 cents, then waits a second before tapping pay again.
        api.deposit(buyer, 6450);
        Thread.sleep(1000);
        host.tap(R.id.tv_btn_partner_transaction_pay);
        View pay = host.await(() -> AppHost.find(offer.getWindow().getDecorView(), InputPayPasswordPopup2.class));
        pay(pay, "123456");
        host.runUntil(ShareInitActivity.class);
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // 10000 − 3600 = 6400 cents after the purchase.
        assertEquals(6400, api.balance(buyer));
        assertEquals(3, ShareApi.of(api).sharesOf(buyer, project));

        host.tap(R.id.navigation_mine);
        host.await(() -> "3".equals(text(centre, R.id.tv_total_value_share_quantity)) ? true : null);
        host.tap(shownTitleBar(centre.getWindow().getDecorView()).getRightView());
        ShareTradingRecordActivity records = host.runUntil(ShareTradingRecordActivity.class);
        // The purchase appears in the trade records as an outgoing 36.00.
        host.await(() -> AppHost.withText(records.getWindow().getDecorView(), "-36.00") != null ? true : null);
    }

    /** The promoter offers shares to one account, sells one back to the project, and applies to close it. */
    @Test
    @Config(instrumentedPackages = "process.partner.exit")
    public void promoterTransfersSellsAndQuits() throws Exception {
        BackendApi api = host.server.api();
        String promoter = PartnerUser.signUp("13900002350", "李四", "123456");
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, promoter);
        String holder = PartnerUser.signUp("13900002351", "王五", "123456");
        api.deposit(holder, 1000);
        PartnerUser.join(project, 1, 1000, "123456");
        AppLogin.smsLogin("13900002350");
        api.deposit(promoter, 5000);
        // The promoter joins with 5 shares, spending the whole 5000 deposit, so the later balance
        // comes only from the sale.
        PartnerUser.join(project, 5, 1000, "123456");

        ShareInitActivity centre = openCentre("13900002350");
        host.tap(R.id.navigation_mine);
        host.await(() -> "5".equals(text(centre, R.id.tv_total_value_share_quantity)) ? true : null);

        // Transfer 2 shares at 11.00 to one account.
        host.tap(R.id.tv_btn_trans);
        TransferOrSelloutActivity transfer = host.runUntil(TransferOrSelloutActivity.class);
        // All 5 of the promoter's shares can be transferred.
        assertEquals("5", text(transfer, R.id.atv_shared_transfer_withdrawal_refundable));
        host.tap(R.id.rb_btn_share_transfer_directedAccount);
        ((EditText) transfer.findViewById(R.id.et_transfer_singleAmountExit)).setText("13900002351");
        // Typing the account number makes the screen look up the account holder; waiting for the
        // name confirms the lookup before the form is filled in.
        host.await(() -> text(transfer, R.id.tv_share_name).startsWith("王") ? true : null);
        ((EditText) transfer.findViewById(R.id.et_transfer_transferableShare)).setText("2");
        ((EditText) transfer.findViewById(R.id.et_transfer_singleAmount)).setText("11");
        host.tap(R.id.tv_transfer_getCode);
        String code = host.await(() -> api.lastSmsCode("13900002350"));
        ((EditText) transfer.findViewById(R.id.et_transfer_code)).setText(code);
        host.tap(R.id.tv_btn_setting_affirm);
        host.runUntil(ShareInitActivity.class);
        assertEquals("转让成功", ShadowToast.getTextOfLatestToast());
        // 5 − 2 transferred leaves 3 shares.
        assertEquals(3, ShareApi.of(api).sharesOf(promoter, project));

        // Sell 1 share back to the project at its price.
        host.tap(R.id.tv_btn_sell);
        TransferOrSelloutActivity sell = host.runUntil(TransferOrSelloutActivity.class);
        host.await(() -> "3".equals(text(sell, R.id.atv_shared_transfer_withdrawal_refundable)) ? true : null);
        host.tap(R.id.tv_exit_getCode);
        // Waits until the last SMS code differs from the transfer code, so the sale does not reuse
        // the earlier code.
        String code2 = host.await(() -> code.equals(api.lastSmsCode("13900002350")) ? null : api.lastSmsCode("13900002350"));
        ((EditText) sell.findViewById(R.id.et_exit_code)).setText(code2);
        ((EditText) sell.findViewById(R.id.et_exit_exitShare)).setText("1");
        host.tap(R.id.tv_btn_setting_confirmExit);
        Dialog done = host.await(() -> ShadowDialog.getLatestDialog());
        // Selling 1 share at the project price of 10.00 gives 10.00 in total.
        assertTrue(((TextView) done.findViewById(R.id.tv_content)).getText().toString().startsWith("已退出份额1份，总金额10.00元"));
        host.tap(done.findViewById(R.id.tv_btn_left));
        host.runUntil(ShareInitActivity.class);
        // The wallet was empty after joining, so 1000 cents here is exactly the one share sold.
        assertEquals(1000, api.balance(promoter));
        // 3 − 1 sold leaves 2 shares.
        assertEquals(2, ShareApi.of(api).sharesOf(promoter, project));

        // Apply to close the project: the other holder reviews it.
        host.tap(R.id.tv_btn_close_project);
        // getLatestDialog still returns the sale dialog until a new one opens, so this waits for a
        // different dialog.
        Dialog ask = host.await(() -> ShadowDialog.getLatestDialog() == done ? null : ShadowDialog.getLatestDialog());
        host.tap(ask.findViewById(R.id.tv_btn_right));
        host.await(() -> "申请成功，请等待审核".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }
}
