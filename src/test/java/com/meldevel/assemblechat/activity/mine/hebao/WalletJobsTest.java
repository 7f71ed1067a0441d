/*
 * End-to-end wallet tests driven through the app's screens. Each test prepares users and money on
 * the host's server, signs in to the main screen and usually reaches the wallet through the shared
 * WalletScreens steps. It then taps, types on keypads and waits for each next screen before
 * acting. It checks the result both on screen and in the server's balances, which are kept in fen,
 * so 12.50 on screen is 1250 in the balance. The host rule and the screens helper are the only
 * state the tests share.
 */
package com.meldevel.assemblechat.activity.mine.hebao;

import static com.meldevel.assemblechat.activity.mine.WalletScreens.PAY_PASSWORD;
import static com.meldevel.assemblechat.activity.mine.WalletScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.WalletScreens;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.BatchTransferActivity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.BatchTransferResultActivity;
import com.meldevel.assemblechat.activity.mine.hebao.batchtransfer.ChoosePayeeActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.payqrcode.ScanQRPaymentActivity;
import com.meldevel.assemblechat.view.popupwindow.InputCodePopup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The wallet jobs from the launcher: balance and bills, cards with recharge and withdraw, pay password, points, batch transfer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WalletJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Built from the host field, so it must stay declared after it: field initializers run in
     * textual order, and if this one ran first WalletScreens would get a null host.
     */
    private final WalletScreens screens = new WalletScreens(host);

    @Test
    @Config(instrumentedPackages = "process.walletbills")
    public void walletShowsBalancePointsAndTheMonthsBills() throws Exception {
        // A deposit of 12345 fen is shown as 123.45 in the wallet's balance below.
        String me = screens.user("13900022001", 12345);
        // The 5000 points are shown as 50.00, so points are also counted in hundredths.
        screens.wallet().givePoints(me, 5000);
        PouchActivity pouch = screens.openWallet(host.launchSignedIn("13900022001"));
        assertEquals("123.45", text(pouch, R.id.tv_pouch_voucher));
        assertEquals("50.00", text(pouch, R.id.tv_pouch_integral));
        // the operator's modules (configs.properties' pouch_modules): a tap on one opens its page, as does 预收入 the 预收入账单 page
        screens.shows("预收入账单");
        screens.shows("钱包使用说明");
        host.screenshot(pouch, "modules");
        // Each module opens a WebActivity, which assertPage checks and then closes before the next
        // module is tapped.
        screens.tapText("钱包使用说明");
        assertPage("钱包使用说明");
        screens.tap(R.id.layout_prerevenue);
        assertPage("预收入账单");

        screens.tap(R.id.cl_btn_pouch_myassets);
        NewAccountDetailActivity bills = host.runUntil(NewAccountDetailActivity.class);
        // The await gives the bills list time to load. The deposit and the points grant both
        // appear as credit entries, signed with a plus.
        assertNotNull(host.await(() -> AppHost.withText(bills.getWindow().getDecorView(), "+123.45")));
        assertNotNull(AppHost.withText(bills.getWindow().getDecorView(), "+50.00"));
        host.screenshot(bills, "bills");
    }

    /** The page a module opened is the one the stand-in serves with this label; back to the wallet after. */
    private void assertPage(String label) throws Exception {
        // Only the URL's path is used to look up what the server holds. If nothing is stored
        // there, served is null and the assertion fails with the label as its message.
        WebActivity page = host.runUntil(WebActivity.class);
        byte[] served = host.server.api().uploaded(new URL(page.getIntent().getStringExtra("key_Parames_1")).getPath());
        assertTrue(label, served != null && new String(served, StandardCharsets.UTF_8).contains(label));
        // Finishing the page and waiting for the wallet again makes later taps land on the wallet,
        // not on the closed web page.
        page.finish();
        host.runUntil(PouchActivity.class);
    }

    @Test
    @Config(instrumentedPackages = "process.walletcards")
    public void cardAddedWithoutQuickPayIsListedRechargesWithdrawsAndUnbinds() throws Exception {
        // The user starts with no money, so every balance checked below comes only from this
        // card's recharge and withdrawal.
        String me = screens.user("13900022002", 0);
        screens.openWallet(host.launchSignedIn("13900022002"));

        screens.tap(R.id.tv_btn_pouch_bankcard);
        host.runUntil(BankCardListActivity.class);
        screens.tap(R.id.tv_btn_bankcard_add);
        BankCardAddActivity add = host.runUntil(BankCardAddActivity.class);
        ((EditText) add.findViewById(R.id.et_input_addcard_cardnum)).setText("6222021234567890123");
        screens.tap(R.id.radio_bank);
        // The next step leads to the add-result screen; its accomplish button then returns to the
        // card list.
        screens.tap(R.id.tv_btn_addcard_next);
        host.runUntil(AddResultActivity.class);
        screens.tap(R.id.tv_btn_addsucceed_accomplish);
        BankCardListActivity list = host.runUntil(BankCardListActivity.class);
        // Passing means the added card is listed under its bank's name, which the unbind step
        // later taps.
        assertNotNull(host.await(() -> AppHost.withText(list.getWindow().getDecorView(), "中国工商银行")));
        screens.back(list);

        // Recharge 12.50 with the card: the SMS code the bank sends to the card's phone confirms it.
        host.runUntil(PouchActivity.class);
        screens.tap(R.id.tv_btn_pouch_pay);
        host.runUntil(WithdrawalOrRechargeActivity.class);
        // The dot key is typed as well, so the amount is 12.50, which is 1250 fen in the balance
        // check.
        screens.keys("12.5");
        screens.confirmKey();
        // The await polls until the server has an SMS code for the card's phone, then types it on
        // the code keypad.
        screens.keys(host.await(() -> host.server.api().lastSmsCode("13900022002")));
        host.runUntil(ResultActivity.class);
        assertEquals(1250, host.server.api().balance(me));
        screens.tap(R.id.tv_btn_rechargesucceed_accomplish);

        // Withdraw 2.25 to the card with the pay password.
        host.runUntil(PouchActivity.class);
        screens.tap(R.id.tv_btn_pouch_withdrawdeposit);
        host.runUntil(WithdrawalOrRechargeActivity.class);
        // Withdrawing 2.25 from 12.50 leaves 10.25, which is 1025 fen.
        screens.keys("2.25");
        screens.confirmKey();
        // No confirm key follows, because the six-digit password confirms itself on the sixth key.
        screens.keys(PAY_PASSWORD);
        host.runUntil(ResultActivity.class);
        assertEquals(1025, host.server.api().balance(me));
        screens.tap(R.id.tv_btn_rechargesucceed_accomplish);

        // Unbind, confirmed with the pay password.
        host.runUntil(PouchActivity.class);
        screens.tap(R.id.tv_btn_pouch_bankcard);
        host.runUntil(BankCardListActivity.class);
        screens.tapText("中国工商银行");
        host.runUntil(BankCardUnbindActivity.class);
        screens.tap(R.id.tv_btn_unbound);
        host.runUntil(VerificationPassWordActivity.class);
        screens.keys(PAY_PASSWORD);
        screens.confirmKey();
        BankCardListActivity emptied = host.runUntil(BankCardListActivity.class);
        // This waits until the reloaded list no longer shows the bank, rather than checking only
        // once.
        host.await(() -> AppHost.withText(emptied.getWindow().getDecorView(), "中国工商银行") == null ? emptied : null);
    }

    /** The recharge screen opened for a recharge pays with the user's card, confirmed with the bank's SMS code. */
    @Test
    @Config(instrumentedPackages = "process.walletrechargecard")
    public void rechargeScreenPaysWithTheCardThroughItsSmsCode() throws Exception {
        String me = screens.user("13900022009", 0);
        PouchActivity pouch = screens.openWallet(host.launchSignedIn("13900022009"));
        // The card is registered through the client API, as another of the user's devices would.
        // Its bank name is what the recharge screen's payment row is awaited to start with.
        screens.post("/pay/payBankCard/moreBankCard", "{\"cardId\":\"6222021234567890123\",\"bankName\":\"中国工商银行\",\"telNo\":\"13900022009\"}");
        // Started with 2, this leads to RechargeActivity, as the next line waits for.
        WithdrawalOrRechargeNewActivity.start(pouch, 2, pouch.mAccountBean);
        RechargeActivity recharge = host.runUntil(RechargeActivity.class);
        host.await(() -> text(recharge, R.id.tv_payment_way).startsWith("中国工商银行") ? recharge : null);
        screens.keys("12.5");
        screens.confirmKey();
        // The code is typed only once the code popup is up. keys taps the keypad shown last, so
        // typing earlier would hit the amount keypad instead.
        host.await(() -> AppHost.find(recharge.getWindow().getDecorView(), InputCodePopup.class));
        screens.keys(host.server.api().lastSmsCode("13900022009"));
        host.runUntil(ResultActivity.class);
        assertEquals(1250, host.server.api().balance(me));
    }

    /** With no card to pay with, the recharge screen asks for a way to pay instead of taking the password and waiting for ever. */
    @Test
    @Config(instrumentedPackages = "process.walletrechargenoway")
    public void rechargeScreenWithoutAWayToPayAsksForOne() throws Exception {
        // The user has neither a card nor a registered card, which leaves the recharge screen no
        // way to pay.
        screens.user("13900022010", 0);
        PouchActivity pouch = screens.openWallet(host.launchSignedIn("13900022010"));
        WithdrawalOrRechargeNewActivity.start(pouch, 2, pouch.mAccountBean);
        host.runUntil(RechargeActivity.class);
        screens.keys("12.5");
        screens.confirmKey();
        assertTrue(ShadowToast.showedToast("请选择支付方式"));
    }

    @Test
    @Config(instrumentedPackages = "process.walletpaypwd")
    public void payPasswordIsSetThenChangedAndOnlyTheNewOneVerifies() throws Exception {
        // The user is made directly, without WalletScreens.user, so no pay password is set yet.
        // The identity check is still done, and the first tap below opens the set-password screen.
        String me = screens.wallet().user("13900022003");
        screens.wallet().verifyIdentity(me, "李四", "110101199001010003");
        PouchActivity pouch = screens.openWallet(host.launchSignedIn("13900022003"));

        screens.tapTitleRight(pouch);
        host.runUntil(PaymentSettingActivity.class);
        screens.tap(R.id.tv_btn_paymentsettings_changepaypwd);
        SetPaymentCodeActivity set = host.runUntil(SetPaymentCodeActivity.class);
        ((EditText) set.findViewById(R.id.et_input_setpaymentcode_password)).setText("135790");
        ((EditText) set.findViewById(R.id.et_input_setpaymentcode_confirmpassword)).setText("135790");
        screens.tap(R.id.tv_btn_setpaymentcode_accomplish);
        host.runUntil(PaymentSettingActivity.class);

        // Change: the old password verifies, the new one is entered twice.
        screens.tap(R.id.tv_btn_paymentsettings_changepaypwd);
        host.runUntil(ChangedPassWordActivity.class);
        // Six digits of the current password confirm themselves and open the first entry screen
        // for the new password.
        screens.keys("135790");
        // Kept so the wait below can tell the second entry screen apart from this one, since both
        // have the same class.
        SettlePassWordActivity first = host.runUntil(SettlePassWordActivity.class);
        screens.keys("864200");
        screens.confirmKey();
        // the same again, on the next screen
        host.await(() -> host.top() instanceof SettlePassWordActivity && host.top() != first ? host.top() : null);
        screens.keys("864200");
        screens.confirmKey();
        host.runUntil(PaymentSettingActivity.class);

        // Now the old password is refused and the new one opens the next step.
        screens.tap(R.id.tv_btn_paymentsettings_changepaypwd);
        ChangedPassWordActivity change = host.runUntil(ChangedPassWordActivity.class);
        screens.keys("135790");
        host.settle();
        // After the wrong old password the change screen stays on top, so the new password has to
        // be tried there.
        assertTrue(host.top() instanceof ChangedPassWordActivity);
        ((EditText) change.findViewById(R.id.et_input_changepaypwd)).setText("");
        // The field is cleared first, because the refused entry's digits stay in it and new keys
        // would add to them.
        screens.keys("864200");
        host.runUntil(SettlePassWordActivity.class);
    }

    @Test
    @Config(instrumentedPackages = "process.walletpoints")
    public void pointsAreExchangedForMoneyAndBoughtWithIt() throws Exception {
        // The user starts with 100.00 in cash and 50.00 in points.
        String me = screens.user("13900022004", 10000);
        screens.wallet().givePoints(me, 5000);
        screens.wallet().setRole(me, 200);
        PouchActivity pouch = screens.openWallet(host.launchSignedIn("13900022004"));

        screens.tap(R.id.tv_btn_pouch_conversion);
        ExchangeActivity exchange = host.runUntil(ExchangeActivity.class);
        // more points than the user has: refused with the allowed range, no password asked
        ((EditText) exchange.findViewById(R.id.et_input_exchange_integral)).setText("60");
        screens.tap(R.id.tv_btn_exchange_confirm);
        // 60 is over the user's 50.00 points, so the allowed range ends at 50.00.
        assertTrue(ShadowToast.showedToast("请输入0.01至50.00之间的金额"));
        // the button takes a second tap after 1 s (the app's double-tap guard, on the wall clock)
        Thread.sleep(1000);
        ((EditText) exchange.findViewById(R.id.et_input_exchange_integral)).setText("20");
        // Exchanging 20 points raises the balance from 100.00 to 120.00 and lowers the points from
        // 50.00 to 30.00, as checked below.
        screens.tap(R.id.tv_btn_exchange_confirm);
        screens.keys(PAY_PASSWORD);
        host.runUntil(PouchActivity.class);
        host.await(() -> "30.00".equals(text(pouch, R.id.tv_pouch_integral)) ? pouch : null);
        assertEquals("120.00", text(pouch, R.id.tv_pouch_voucher));

        screens.tap(R.id.tv_btn_pouch_payintegral);
        IntegralPayActivity buy = host.runUntil(IntegralPayActivity.class);
        // the payment-way row names the way these points are paid: cash from the wallet
        screens.tap(R.id.ll_btn_recharge_rechargeway);
        assertEquals("现金", text(buy, R.id.tv_payment_way));
        // Buying 45 points adds them to the 30.00 left, giving 75.00. The 45.00 is taken from the
        // 120.00 cash, leaving 75.00, which is 7500 fen.
        screens.keys("45");
        screens.confirmKey();
        screens.keys(PAY_PASSWORD);
        host.runUntil(PouchActivity.class);
        host.await(() -> "75.00".equals(text(pouch, R.id.tv_pouch_integral)) ? pouch : null);
        assertEquals(7500, host.server.api().balance(me));
        // Points are stored in hundredths, so 75.00 points read as 7500.
        assertEquals(7500, screens.wallet().points(me));
    }

    @Test
    @Config(instrumentedPackages = "process.walletbatch")
    public void batchTransferPaysEachPayeeOfTheLabel() throws Exception {
        // Only the payer has money. Bob and carol start at zero, so their final balances show
        // exactly what the transfer paid them.
        String me = screens.user("13900022005", 10000);
        String bob = screens.wallet().user("13900022006");
        String carol = screens.wallet().user("13900022007");
        MainCrazeActivity main = host.launchSignedIn("13900022005");
        // The team the user runs, made from another device of the user's.
        screens.post("/juxin-app/juxinGroup", "{\"name\":\"午餐团\",\"type\":\"0\",\"accounts\":\"" + bob + "," + carol + "\"}");
        // The wallet is opened only after the team is made, so the payee chooser can find it.
        screens.openWallet(main);

        screens.tap(R.id.tv_btn_pouch_multi_transfer);
        BatchTransferActivity batch = host.runUntil(BatchTransferActivity.class);
        screens.tap(R.id.tv_batch_transfer_title);
        ChoosePayeeActivity payees = host.runUntil(ChoosePayeeActivity.class);
        screens.tap(R.id.iv_transfer_choose_group_selector);
        ((EditText) payees.findViewById(R.id.et_transfer_choose_payee_name)).setText("午餐");
        // The title bar here has its own id, so the two-argument tapTitleRight is used.
        screens.tapTitleRight(payees, R.id.ab_transfer_choose_payee_title);
        host.runUntil(BatchTransferActivity.class);
        // 2 is the number of payees taken from the team, bob and carol.
        host.await(() -> "2".equals(text(batch, R.id.tv_batch_transfer_number)) ? batch : null);
        assertEquals("午餐", text(batch, R.id.tv_batch_transfer_title));

        screens.tap(R.id.tv_batch_transfer_type);
        screens.tapText("现金");
        ((EditText) batch.findViewById(R.id.et_batch_transfer_money)).setText("12.5");
        ((EditText) batch.findViewById(R.id.et_batch_transfer_remark)).setText("周五午餐");
        screens.tap(R.id.btn_batch_transfer_submit);
        screens.keys(PAY_PASSWORD);
        BatchTransferResultActivity result = host.runUntil(BatchTransferResultActivity.class);
        View success = host.await(() -> {
            View box = result.findViewById(R.id.ll_batch_transfer_result_success);
            return box.getVisibility() == View.VISIBLE ? box : null;
        });
        // the success box shows the amount, and the countdown ring is gone
        assertTrue(success.findViewById(R.id.tv_batch_transfer_result_success_money).isShown());
        // 12.50 to each of the two payees makes 25.00 in all.
        assertEquals("25.00元", text(result, R.id.tv_batch_transfer_result_success_money));
        assertTrue(!result.findViewById(R.id.tv_batch_transfer_result_progress).isShown());
        host.screenshot(result, "result");
        screens.tap(R.id.tv_batch_transfer_result_finish);
        // Waiting for the result screen to finish lets the transfer complete before the balances
        // are read.
        host.await(() -> result.isFinishing() ? result : null);
        // 10000 fen less 2 × 1250 leaves 7500; each payee gets 1250.
        assertEquals(7500, host.server.api().balance(me));
        assertEquals(1250, host.server.api().balance(bob));
        assertEquals(1250, host.server.api().balance(carol));
    }

    /** A receive code scanned on the main screen: the amount, the pay password, then 交易成功 and the money moved. */
    @Test
    @Config(instrumentedPackages = "process.walletscanpay")
    public void scannedReceiveCodeIsPaid() throws Exception {
        String me = screens.user("13905870001", 2000);
        String payee = screens.wallet().user("13905870002");
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        MainCrazeActivity main = host.launchSignedIn("13905870001");
        screens.closeInvitePrompt(main);
        screens.tap(R.id.aiv_title_scan);
        // what the camera decodes from the payee's receive code
        host.runUntil(SCanActivity.class).onScanQRCodeSuccess("{\"type\":21,\"id\":\"{\\\"account\\\":\\\"" + payee + "\\\"}\"}");
        ScanQRPaymentActivity pay = host.runUntil(ScanQRPaymentActivity.class);
        ((EditText) pay.findViewById(R.id.et_input_money)).setText("8");
        // The confirm opens the pay password keypad, and its sixth digit submits the payment.
        screens.tap(R.id.tv_confirm);
        screens.keys(PAY_PASSWORD);
        host.runUntil(MainCrazeActivity.class);
        assertTrue(ShadowToast.showedToast("交易成功"));
        // 2000 fen less the 8.00 paid, which is 800 fen, leaves 1200; the payee, who started at
        // zero, ends with 800.
        assertEquals(1200, host.server.api().balance(me));
        assertEquals(800, host.server.api().balance(payee));
    }
}
