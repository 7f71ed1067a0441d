/*
 * UI tests that drive the legacy MainActivity of the app under Robolectric through the AppHost
 * rule. Each test first seeds data on the in-process backend reached through host.server.api() and
 * the PartnerUser, ShareNetwork and *Api helpers. It then signs in, starts MainActivity
 * explicitly, and taps through its tabs and the screens they open. Each test waits on the host
 * with runUntil or await, then asserts on views, toasts, window positions or backend state. The
 * wait lambdas return null while their condition is false and a non-null value once it holds.
 * openShareCentre and projectWithPoolOffer are the shared setup steps.
 */
package com.meldevel.assemblechat.activity.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.find.AnswerDetailActivity;
import com.meldevel.assemblechat.activity.find.NewBusinessActivity;
import com.meldevel.assemblechat.activity.find.NewCourseDetailActivity;
import com.meldevel.assemblechat.activity.find.NewCourseEvaluateActivity;
import com.meldevel.assemblechat.activity.find.NewPublishProblemActivity;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneActivity;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneVerificationActivity;
import com.meldevel.assemblechat.activity.mine.setting.BindPhoneVerificationPassActivity;
import com.meldevel.assemblechat.activity.mine.setting.PrivacyActivity;
import com.meldevel.assemblechat.activity.mine.setting.PushNotificationActivity;
import com.meldevel.assemblechat.activity.mine.setting.SettingActivity;
import com.meldevel.assemblechat.activity.mine.share.ClosedShareDetailsActivity;
import com.meldevel.assemblechat.activity.mine.share.EarningsActivity;
import com.meldevel.assemblechat.activity.mine.share.MySharedActivity;
import com.meldevel.assemblechat.activity.mine.share.PartnerTransactionActivity;
import com.meldevel.assemblechat.activity.mine.share.QuitActivity;
import com.meldevel.assemblechat.activity.mine.share.ShareGrossIncomeActivity;
import com.meldevel.assemblechat.activity.mine.share.TradingPoolActivity;
import com.meldevel.assemblechat.activity.mine.share.TradingRecordActivity;
import com.meldevel.assemblechat.activity.mine.share.TransactionDetailsActivity;
import com.meldevel.assemblechat.activity.mine.share.WithdrawDepositActivity;
import com.meldevel.assemblechat.activity.mine.share.adapter.TRViewPager2Adapter;
import com.meldevel.assemblechat.entity.BannerBean;
import com.meldevel.assemblechat.entity.PartnerProfitlnfoBean;
import com.meldevel.assemblechat.network.AppLogin;
import com.meldevel.assemblechat.network.PartnerUser;
import com.meldevel.assemblechat.network.ShareNetwork;
import com.meldevel.assemblechat.network.model.AppModel;
import com.meldevel.assemblechat.network.model.LoginModel;
import com.meldevel.assemblechat.view.popupwindow.InputPayPasswordPopup;
import com.meldevel.assemblechat.view.popupwindow.KeyBoardPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.SecondPaymentPopupWindow;
import com.meldevel.assemblechat.view.popupwindow.ShareReturnCenterPopup;
import com.meldevel.backend.BackendApi;
import com.meldevel.backend.CollegeApi;
import com.meldevel.backend.ShareApi;
import com.meldevel.backend.SrtApi;
import com.meldevel.backend.WalletApi;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.youth.banner.Banner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The legacy home (activity.init.MainActivity), which nothing in the start chain opens: started
 * with an Intent once the user is signed in, then its SRT, Find (banners, college, share centre) and Mine (settings) tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyMainTest {

    /**
     * One host per test. Every tap, wait, screenshot and backend call below goes through it, so
     * tests share no app state.
     */
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Signs the phone in, then starts MainActivity from whatever activity is on top. It returns
     * the instance once it is running. Every test's navigation begins here.
     */
    private MainActivity openLegacy(String phone) throws Exception {
        host.launchSignedIn(phone);
        host.top().startActivity(new Intent(host.top(), MainActivity.class));
        return host.runUntil(MainActivity.class);
    }

    /**
     * Waits until a view carrying the given text appears in the top activity's window and returns
     * it, so callers can tap it or assert it is there.
     */
    private View shownText(String text) throws Exception {
        return host.await(() -> AppHost.withText(host.top().getWindow().getDecorView(), text));
    }

    /** 发现 › the share centre, signed in as the given phone. */
    private void openShareCentre(String phone) throws Exception {
        openLegacy(phone);
        host.tap(R.id.navigation_find);
        host.tap(R.id.tv_btn_find_equity);
        // Blocks until the share centre is the running activity, so the callers' next taps land on
        // its buttons.
        host.runUntil(com.meldevel.assemblechat.activity.mine.share.ShareInitActivity.class);
    }

    /** A promoter's project in which the seller holds 5 shares and offers 2 in the trading pool at 15.00 until the given day. */
    private String projectWithPoolOffer(String promoterPhone, String sellerPhone, LocalDate until) throws Exception {
        // Amounts here are in hundredths, as the doc comment's 15.00 for 1500 shows. The seller
        // deposits 5000 (50.00) and joins 5 shares at 1000 (10.00 each), using the whole deposit.
        // The seller then offers 2 of them at 1500, so the offer is worth 2 × 15.00 = 30.00, the
        // figure later tests look for.
        BackendApi api = host.server.api();
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, PartnerUser.signUp(promoterPhone, "李四", "123456"));
        api.deposit(PartnerUser.signUp(sellerPhone, "王五", "123456"), 5000);
        PartnerUser.join(project, 5, 1000, "123456");
        // The deadline is sent with month and day not zero-padded, so the 5th of March becomes
        // year + "-3-5".
        PartnerUser.offerToPool(project, 2, 1500, until.getYear() + "-" + until.getMonthValue() + "-" + until.getDayOfMonth());
        return project;
    }

    /** A switch turned off on 我的 → 设置 → 通知 is still off when that screen opens again. */
    @Test
    @Config(instrumentedPackages = "process.legacy.push")
    public void pushSwitchTurnedOffStaysOff() throws Exception {
        openLegacy("13900002395");
        host.tap(R.id.navigation_mine);
        host.tap(R.id.tv_btn_mine_set);
        host.tap(R.id.tv_btn_setting_pushnotification);
        // The switch starts out on; the tap below turns it off.
        PushNotificationActivity push = host.runUntil(PushNotificationActivity.class);
        assertTrue(push.sChat.isChecked());
        host.tap(push.sChat);
        // Going back returns to SettingActivity, and the second open builds a new
        // PushNotificationActivity. The final check therefore reads the stored setting, not the
        // old instance's switch.
        push.onBackPressed();
        host.runUntil(SettingActivity.class);
        host.tap(R.id.tv_btn_setting_pushnotification);
        assertFalse(host.runUntil(PushNotificationActivity.class).sChat.isChecked());
    }

    /** The SRT channel lists what the back office published: a live room, a shop, an enterprise. */
    @Test
    @Config(instrumentedPackages = "process.legacy.srt")
    public void srtChannelListsWhatWasPublished() throws Exception {
        // Both items are added before the legacy home opens, so the first load of the SRT channel
        // already sees them.
        SrtApi srt = SrtApi.of(host.server.api());
        srt.addLiveRoom("新品发布会", "主播小王", "", "");
        srt.addEnterprise("云仓科技", "", "");
        openLegacy("13900002360");
        host.tap(R.id.navigation_srt);
        assertNotNull(shownText("新品发布会"));
        // The enterprise is listed under its own tab, so that tab is opened before looking for it.
        host.tapText("企业");
        assertNotNull(shownText("云仓科技"));
    }

    /** SRT 购物: a mall the back office lists under the first tab's name gets no tab of its own; the next tab opens its own mall. */
    @Test
    @Config(instrumentedPackages = "process.legacy.mall")
    public void srtMallTabOpensItsOwnMall() throws Exception {
        SrtApi srt = SrtApi.of(host.server.api());
        srt.addShop("好物商城", "https://mall.example/good");
        srt.addShop("人和购物", "https://mall.example/home");
        openLegacy("13905850102");
        host.tap(R.id.navigation_srt);
        host.tapText("购物");
        host.tapText("好物商城");
        Intent view = null;
        // Polls up to 40 times, advancing the main looper 50 ms each round (about 2 s of looper
        // time). Each round takes the next started activity's intent, and the loop stops at the
        // first ACTION_VIEW one. Intents of any other action are consumed and skipped.
        for (int i = 0; i < 40 && (view == null || !Intent.ACTION_VIEW.equals(view.getAction())); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            view = org.robolectric.Shadows.shadowOf(host.app).getNextStartedActivity();
        }
        // The browser intent carries the URL of the shop whose tab was tapped.
        assertEquals("https://mall.example/good", view.getDataString());
    }

    /** The Find tab shows the operator's two banners, the first of them first; a tap on it opens its page. */
    @Test
    @Config(instrumentedPackages = "process.legacy.banner")
    public void findTabBannerOpensItsPage() throws Exception {
        openLegacy("13900002366");
        host.tap(R.id.navigation_find);
        Banner banner = host.top().findViewById(R.id.banner_find);
        // Waits until the banner's adapter holds both banners. getRealCount ignores any extra
        // pages a looping banner adds.
        host.await(() -> banner.getRealCount() == 2 ? true : null);
        host.screenshot(host.top(), "banners");
        // getRealData maps the banner's current position to its bean, giving the banner actually
        // on screen.
        BannerBean shown = (BannerBean) banner.getAdapter().getRealData(banner.getCurrentItem());
        // the first of find_banners in the shipped settings
        assertEquals("新手开店指南", shown.getTitle());
        host.tap(banner);
        // The banner's URL is handed to WebActivity under the same extra key that
        // AgentWebActivity's test uses.
        assertEquals(shown.getUrl(), host.runUntil(WebActivity.class).getIntent().getStringExtra("key_Parames_1"));
    }

    /** Settings: 隐私 shows a new user's 一起秀 scope; a dealer's 更换手机号 leads, past the login password, to the new phone. */
    @Test
    @Config(instrumentedPackages = "process.legacy.settings")
    public void settingsShowTheScopeAndLeadOnToTheNewPhone() throws Exception {
        // smsLogin returns the account id, which is compared with the server's record after the
        // phone change.
        String me = AppLogin.smsLogin("13900002376").account;
        // This role is what lets the dealer-only assertions on the privacy page and the
        // change-phone flow below hold. The ordinary-user test sets no role.
        WalletApi.of(host.server.api()).setRole(me, 200);
        AppModel.getInstance().getCode("13900002376");
        // Sets a login password using the SMS code just requested. The verification page later
        // checks against this password.
        LoginModel.getInstance().setPassword("13900002376", "abc12345", host.await(() -> host.server.api().lastSmsCode("13900002376")));
        // Waits for the server's user record to change before the app opens, so the later password
        // check runs against the saved password.
        host.await(() -> ((Map<?, ?>) host.server.api().userInfoOf(me).get("userInfo")).get("passwordStatus").equals(1) ? true : null);
        openLegacy("13900002376");
        host.tap(R.id.navigation_mine);
        host.tap(R.id.tv_btn_mine_set);
        host.runUntil(SettingActivity.class);
        host.tap(R.id.tv_btn_setting_privacysetting);
        PrivacyActivity privacy = host.runUntil(PrivacyActivity.class);
        // A new user's visibility scope shows this default text.
        assertEquals("所有人可见", privacy.tvAllvisible.getText().toString());
        // each value sits beside its row's label
        host.screenshot(privacy, "scope");
        // Window y coordinates let views in different parents be compared. Each row container and
        // its value text must start on the same line.
        assertEquals(top(privacy.findViewById(R.id.ll_btn_privacy_visiblerange)), top(privacy.tvAllvisible));
        assertEquals(top(privacy.findViewById(R.id.ll_btn_privacy_consentfriendlook)), top(privacy.findViewById(R.id.tv_privacy_all)));
        // a dealer sees the phone-search switch; each switch has its words beside it
        assertBeside(privacy.tvAddressbook, privacy.stSearchMe);
        assertBeside(AppHost.withText(privacy.rlStrangermessage, "不接受陌生人消息"), privacy.switchStrangermessage);
        privacy.onBackPressed();

        host.runUntil(SettingActivity.class);
        host.tap(R.id.ll_btn_setting_bindingphone);
        BindPhoneActivity bind = host.runUntil(BindPhoneActivity.class);
        // The change button is enabled only after data loads asynchronously, so tapping earlier
        // would do nothing.
        host.await(() -> bind.change.isEnabled() ? true : null);
        host.tap(bind.change);
        BindPhoneVerificationActivity check = host.runUntil(BindPhoneVerificationActivity.class);
        // The password set through LoginModel above.
        check.etPwd.setText("abc12345");
        host.tap(check.tvVerification);
        BindPhoneVerificationPassActivity pass = host.runUntil(BindPhoneVerificationPassActivity.class);
        // the new phone, then the code with 获取验证码 beside it, then 完成
        pass.etPhone.setText("13900002377");
        host.tap(pass.tvGetCode);
        // The code the server sent to the new number, read straight from the backend.
        pass.etCode.setText(host.await(() -> host.server.api().lastSmsCode("13900002377")));
        host.screenshot(pass, "filled");
        // The phone field ends at or above the top of the code field.
        assertTrue(top(pass.etPhone) + pass.etPhone.getHeight() <= top(pass.etCode));
        // The code field and 获取验证码 overlap vertically (see assertBeside for the rule), so they sit
        // side by side.
        assertTrue(top(pass.tvGetCode) < top(pass.etCode) + pass.etCode.getHeight() && top(pass.etCode) < top(pass.tvGetCode) + pass.tvGetCode.getHeight());
        // 完成 sits below the code field.
        assertTrue(top(pass.etCode) + pass.etCode.getHeight() <= top(pass.tvFinish));
        host.tap(pass.tvFinish);
        // The new phone now resolves to the same account, so the phone was changed, not a new
        // account created.
        assertEquals(me, host.await(() -> host.server.api().accountOfPhone("13900002377")));
    }

    /** An ordinary user's 隐私 shows neither the phone-search label nor its switch. */
    @Test
    @Config(instrumentedPackages = "process.legacy.privacy")
    public void privacyHidesThePhoneSearchFromAnOrdinaryUser() throws Exception {
        openLegacy("13900002379");
        host.tap(R.id.navigation_mine);
        host.tap(R.id.tv_btn_mine_set);
        host.tap(R.id.tv_btn_setting_privacysetting);
        PrivacyActivity privacy = host.runUntil(PrivacyActivity.class);
        host.screenshot(privacy, "ordinary");
        // isShown is false if the view or any ancestor is not visible, so hiding a parent row also
        // passes.
        assertFalse(privacy.tvAddressbook.isShown());
        assertFalse(privacy.stSearchMe.isShown());
        assertBeside(AppHost.withText(privacy.rlStrangermessage, "不接受陌生人消息"), privacy.switchStrangermessage);
    }

    /** The label has words and stands level with the switch. */
    private static void assertBeside(TextView label, View control) {
        // Each check states a rule rather than a position. The label must be non-null and
        // non-empty, the control must be shown, and the two vertical ranges must overlap strictly.
        assertNotNull(label);
        assertTrue(label.getText().length() > 0 && control.isShown());
        // Example: a label from y=100 to 140 and a control from 110 to 150 pass. A label ending at
        // 110 with a control starting at 110 fails, since touching edges do not count.
        assertTrue(top(label) < top(control) + control.getHeight() && top(control) < top(label) + label.getHeight());
    }

    /**
     * Returns the view's top edge in window coordinates, not relative to its parent, so views from
     * different layouts can be compared.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    /** The college lists a published course; its detail takes an evaluation; a question asked is listed. */
    @Test
    @Config(instrumentedPackages = "process.legacy.college")
    public void collegeCourseEvaluationAndQuestion() throws Exception {
        // Published before the app opens, so the college list already holds it.
        CollegeApi.of(host.server.api()).addCourse(2, "开店第一课", "王老师", "选址与定价", "");
        openLegacy("13900002370");
        host.tap(R.id.navigation_find);
        host.tap(R.id.ll_btn_findcollege);
        host.runUntil(NewBusinessActivity.class);
        host.tap(shownText("开店第一课"));

        NewCourseDetailActivity course = host.runUntil(NewCourseDetailActivity.class);
        // The detail page fills its title asynchronously. Tapping evaluate earlier could act on an
        // unloaded course.
        host.await(() -> "开店第一课".equals(((TextView) course.findViewById(R.id.tv_title)).getText().toString()) ? true : null);
        host.tap(R.id.ll_to_evaluate);
        NewCourseEvaluateActivity evaluate = host.runUntil(NewCourseEvaluateActivity.class);
        // A tap on the rating bar gives a rating, so the evaluation is not submitted unrated.
        host.tap(R.id.rbar_evaluate);
        ((EditText) evaluate.findViewById(R.id.et_evaluate_content)).setText("讲得清楚");
        host.tap(R.id.tv_btn_submit);
        host.runUntil(NewCourseDetailActivity.class);
        // The detail page is left and reopened, so the comment list is fetched again and must
        // contain the new evaluation.
        course.onBackPressed();
        host.runUntil(NewBusinessActivity.class);
        host.tap(shownText("开店第一课"));
        NewCourseDetailActivity again = host.runUntil(NewCourseDetailActivity.class);
        host.tap(R.id.tab_comment);
        assertNotNull(shownText("讲得清楚"));
        again.onBackPressed();

        host.runUntil(NewBusinessActivity.class);
        host.tapText("知识问答");
        // The pager slides to the tab as frames are drawn.
        View quiz = host.top().findViewById(R.id.tv_btn_quiz);
        // Each poll draws the whole window into a throwaway bitmap so the pager's slide animation
        // advances. The wait ends once the quiz button's x in the window is 0, meaning the page
        // has fully slid in and a tap hits it.
        host.await(() -> {
            View decor = host.top().getWindow().getDecorView();
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
            int[] at = new int[2];
            quiz.getLocationInWindow(at);
            return at[0] == 0 ? true : null;
        });
        host.tap(quiz);
        NewPublishProblemActivity ask = host.runUntil(NewPublishProblemActivity.class);
        ((EditText) ask.findViewById(R.id.et_input_postquestions_questions)).setText("社区小店如何选址才能有稳定客流？");
        ((EditText) ask.findViewById(R.id.et_input_postquestions_describe)).setText("社区店还是商圈店");
        host.tap(R.id.tv_btn_postquestions_post);
        host.runUntil(NewBusinessActivity.class);
        // The new question is listed back on the college page, and its detail shows the
        // description typed above.
        host.tap(shownText("社区小店如何选址才能有稳定客流？"));
        host.runUntil(AnswerDetailActivity.class);
        assertNotNull(shownText("社区店还是商圈店"));
    }

    /** The legacy share centre shows a holder's shares and another holder's trading-pool offer in detail. */
    @Test
    @Config(instrumentedPackages = "process.legacy.share")
    public void legacyShareCentreShowsHoldingsAndThePool() throws Exception {
        BackendApi api = host.server.api();
        // The offer's deadline is three days ahead, so it is still open when the pool is listed.
        String project = projectWithPoolOffer("13900002380", "13900002381", LocalDate.now().plusDays(3));
        String holder = PartnerUser.signUp("13900002382", "张三", "123456");
        api.deposit(holder, 3000);
        // A second holder joins with 3 shares at 10.00. The asserted total value is 3 × 10.00 =
        // 30.00.
        PartnerUser.join(project, 3, 1000, "123456");

        openShareCentre("13900002382");
        host.tap(R.id.tv_btn_shared_my);
        MySharedActivity mine = host.runUntil(MySharedActivity.class);
        host.await(() -> "3".equals(((TextView) mine.findViewById(R.id.tv_my_totalshares)).getText().toString()) ? true : null);
        assertEquals("30.00", ((TextView) mine.findViewById(R.id.tv_my_totalvalue)).getText().toString());
        mine.onBackPressed();

        host.tap(R.id.tv_btn_shared_tradingPool);
        TradingPoolActivity pool = host.runUntil(TradingPoolActivity.class);
        RecyclerView rows = pool.findViewById(R.id.rv_tradingpool);
        // Only the seller's offer is in the pool, so exactly one row is expected.
        host.await(() -> rows.getChildCount() == 1 ? true : null);
        host.tap(rows.getChildAt(0).findViewById(R.id.ll_item_tradingpool_bottom));
        PartnerTransactionActivity offer = host.runUntil(PartnerTransactionActivity.class);
        host.await(() -> "2".equals(((TextView) offer.findViewById(R.id.tv_shop_partner_transaction_num)).getText().toString()) ? true : null);
        // The offer's 2 shares at 15.00 each give ¥30.00.
        assertEquals("¥30.00", ((TextView) offer.findViewById(R.id.tv_shop_partner_transaction_buyTotalMoney)).getText().toString());
    }

    /** 退出, opened with the holder's share values as its start method takes them, shows the shares held. */
    @Test
    @Config(instrumentedPackages = "process.legacy.quit")
    public void quitPageShowsTheSharesHeld() throws Exception {
        String project = host.server.api().addShareProject("云仓项目", "仓储合伙", 1000, 100, PartnerUser.signUp("13905810041", "李四", "123456"));
        host.server.api().deposit(PartnerUser.signUp("13905810042", "王五", "123456"), 3000);
        PartnerUser.join(project, 3, 1000, "123456");
        openShareCentre("13905810042");
        host.tap(R.id.tv_btn_shared_my);
        MySharedActivity mine = host.runUntil(MySharedActivity.class);
        // Waits until the page has loaded its share values; the wait returns once the field is
        // non-null.
        host.await(() -> mine.shareAllValueBean);
        // no tap opens 退出; it is started as its own start method starts it
        QuitActivity.start(mine, mine.shareAllValueBean);
        // The holder joined with 3 shares, which is what the page must show.
        assertEquals("3", host.runUntil(QuitActivity.class).tvHoldnumber.getText().toString());
    }

    /** A holder's gift with shares left offers 退回 on its page; a wrong code is refused, the right one takes the shares back. */
    @Test
    @Config(instrumentedPackages = "process.legacy.giveback")
    public void giftWithSharesLeftIsReturned() throws Exception {
        BackendApi api = host.server.api();
        String promoter = PartnerUser.signUp("13900002390", "李四", "123456");
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, promoter);
        PartnerUser.signUp("13900002392", "张三", "123456");
        String holder = PartnerUser.signUp("13900002391", "王五", "123456");
        api.deposit(holder, 5000);
        PartnerUser.join(project, 5, 1000, "123456");
        // the holder gives 2 shares to another account, as the share page sends it
        ShareNetwork.sharePerson(2, "13900002392", "13900002391", "S.Http.Legacy_Test_Give");
        host.await(() -> ShareApi.of(api).sharesOf(holder, project) == 3 ? true : null);

        openShareCentre("13900002391");
        host.tap(R.id.tv_btn_shared_my);
        MySharedActivity mine = host.runUntil(MySharedActivity.class);
        RecyclerView gifts = mine.findViewById(R.id.rv_my);
        // The page first shows the gift list with exactly this one gift.
        host.await(() -> gifts.isShown() && gifts.getChildCount() == 1 ? true : null);
        host.tap(gifts.getChildAt(0).findViewById(R.id.ll_item_my_bottom));
        ClosedShareDetailsActivity gift = host.runUntil(ClosedShareDetailsActivity.class);
        host.tap(R.id.tv_btn_closedsharedetails_return);
        View popup = host.await(() -> AppHost.find(gift.getWindow().getDecorView(), ShareReturnCenterPopup.class));
        // Lets the popup finish laying out before its field widths are measured.
        host.settle();
        // the code field shows its hint 请输入验证码 on one line
        EditText field = popup.findViewById(R.id.et_share_recurn_code);
        host.screenshot(gift, "giveback");
        // The text width inside the compound padding must be at least the hint's unwrapped width,
        // so the hint fits on one line.
        assertTrue(field.getWidth() - field.getCompoundPaddingLeft() - field.getCompoundPaddingRight()
                >= android.text.Layout.getDesiredWidth(field.getHint(), field.getPaint()));
        // The code sent before the tap is kept, so the wait below accepts only a newly sent code.
        String before = api.lastSmsCode("13900002391");
        host.tap(popup.findViewById(R.id.tv_btn_share_recurn_getcode));
        String code = host.await(() -> java.util.Objects.equals(before, api.lastSmsCode("13900002391")) ? null : api.lastSmsCode("13900002391"));
        // a wrong code is refused: its error shows, the page stays and the gift is still out
        ((EditText) popup.findViewById(R.id.et_share_recurn_code)).setText(String.format("%06d", (Integer.parseInt(code) + 1) % 1000000));
        host.tap(popup.findViewById(R.id.tv_btn_share_recurn_definiteReturn));
        host.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        host.settle();
        // After the refusal the gift page is still on top and the holder still has 3 shares.
        assertEquals(gift, host.top());
        assertEquals(3, ShareApi.of(api).sharesOf(holder, project));
        // at a person's pace: the app drops a second tap on 退回 within a second (AntiShake)
        Thread.sleep(1000);
        host.tap(R.id.tv_btn_closedsharedetails_return);
        View again = host.await(() -> AppHost.find(gift.getWindow().getDecorView(), ShareReturnCenterPopup.class));
        host.settle();
        ((EditText) again.findViewById(R.id.et_share_recurn_code)).setText(code);
        // With the right code the return goes through and the app goes back to the holder's share
        // page.
        host.tap(again.findViewById(R.id.tv_btn_share_recurn_definiteReturn));
        host.runUntil(MySharedActivity.class);
        assertEquals("退回成功", ShadowToast.getTextOfLatestToast());
        // The 2 given shares are back, so the holder holds 5 again.
        assertEquals(5, ShareApi.of(api).sharesOf(holder, project));
        // the page reloads: no gift is left out
        host.await(() -> gifts.isShown() ? null : true);
    }

    /** A withdrawal of income the server refuses (part of it was taken meanwhile) leaves no loading over the page. */
    @Test
    @Config(instrumentedPackages = "process.legacy.withdraw")
    public void refusedWithdrawalLeavesNoLoading() throws Exception {
        BackendApi api = host.server.api();
        String promoter = PartnerUser.signUp("13905810011", "李四", "123456");
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, promoter);
        String holder = PartnerUser.signUp("13905810012", "王五", "123456");
        api.deposit(holder, 5000);
        PartnerUser.join(project, 5, 1000, "123456");
        AppLogin.smsLogin("13905810011");
        // The project earns income for its holders. The comment further down puts the holder's
        // income at 50.00.
        PartnerUser.recharge(project, 5000, 2);

        openShareCentre("13905810012");
        host.tap(R.id.tv_btn_shared_revenue);
        EarningsActivity earnings = host.runUntil(EarningsActivity.class);
        // Waits until the earnings page has loaded the usable income, so the withdraw button acts
        // on real figures.
        host.await(() -> earnings.canUseIncome);
        host.tap(R.id.tv_btn_earnings_withdrawdeposit);
        WithdrawDepositActivity withdraw = host.runUntil(WithdrawDepositActivity.class);
        View page = withdraw.getWindow().getDecorView();
        // meanwhile 30.00 of the 50.00 is withdrawn on another device
        ShareNetwork.doWithdrawalIncome("3000", holder, "", "S.Http.Legacy_Test_Withdraw");
        // The deposit of 5000 went entirely into the 5 × 1000 join, leaving 0. A balance of 3000
        // therefore means the 30.00 withdrawn elsewhere has arrived, leaving 20.00 of income.
        host.await(() -> api.balance(holder) == 3000 ? true : null);
        View keypad = host.await(() -> AppHost.find(page, KeyBoardPopupWindow.class));
        // Types 50 on the keypad, more than the 20.00 still withdrawable, so the server refuses.
        host.tap(keypad.findViewById(R.id.tv_btn_5));
        host.tap(keypad.findViewById(R.id.tv_btn_0));
        host.tap(keypad.findViewById(R.id.tv_btn_confirm));
        View pay = host.await(() -> AppHost.find(page, InputPayPasswordPopup.class));
        host.settle();
        // A real second passes before the password digits, the same pause the gift-return test
        // takes before its second tap.
        Thread.sleep(1000);
        // The digits of the payment password given at sign-up, tapped in order.
        for (int id : new int[]{R.id.tv_btn_1, R.id.tv_btn_2, R.id.tv_btn_3, R.id.tv_btn_4, R.id.tv_btn_5, R.id.tv_btn_6}) {
            host.tap(pay.findViewById(id));
        }
        // refused: the keypad is offered again and no loading is left over the page
        host.await(() -> AppHost.find(page, KeyBoardPopupWindow.class));
        host.settle();
        // No loading popup is left in the page's view tree, and the balance still holds only the
        // earlier 30.00.
        assertNull(AppHost.find(page, LoadingPopupView.class));
        assertEquals(3000, api.balance(holder));
    }

    /** 提现方式 on the income withdrawal page opens the chooser of withdrawal ways. */
    @Test
    @Config(instrumentedPackages = "process.legacy.withdrawway")
    public void withdrawalWayRowOpensTheChooser() throws Exception {
        // A bare sign-up with no project is enough, since only the chooser's opening is checked.
        PartnerUser.signUp("13905810051", "王五", "123456");
        openShareCentre("13905810051");
        host.tap(R.id.tv_btn_shared_revenue);
        host.runUntil(EarningsActivity.class);
        host.tap(R.id.tv_btn_earnings_withdrawdeposit);
        WithdrawDepositActivity withdraw = host.runUntil(WithdrawDepositActivity.class);
        host.tap(R.id.ll_btn_withdrawdeposit_type);
        assertNotNull(host.await(() -> AppHost.find(withdraw.getWindow().getDecorView(), SecondPaymentPopupWindow.class)));
    }

    /** 总收益's month picker, after a look at an earlier year's months and a close, opens again on the latest year's months. */
    @Test
    @Config(instrumentedPackages = "process.legacy.grossincome")
    public void grossIncomePickerReopensOnTheLatestYearsMonths() throws Exception {
        BackendApi api = host.server.api();
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, PartnerUser.signUp("13905810041", "李四", "123456"));
        api.deposit(PartnerUser.signUp("13905810042", "王五", "123456"), 5000);
        PartnerUser.join(project, 5, 1000, "123456");
        AppLogin.smsLogin("13905810041");
        PartnerUser.recharge(project, 5000, 2);
        openShareCentre("13905810042");
        host.tap(R.id.tv_btn_shared_revenue);
        EarningsActivity earnings = host.runUntil(EarningsActivity.class);
        host.await(() -> earnings.canUseIncome);
        // the holder's first income was in November of last year
        int year = LocalDate.now().getYear();
        // The backend's first income date is replaced through reflection, making the holder's
        // first income fall in November of last year. The picker then spans two years, last year
        // and this one.
        java.lang.reflect.Field first = PartnerProfitlnfoBean.class.getDeclaredField("firstTime");
        first.setAccessible(true);
        first.set(earnings.shareAllValueBean, (year - 1) + "-11-05 10:00:00");
        host.tap(R.id.cl_top_data);
        ShareGrossIncomeActivity gross = host.runUntil(ShareGrossIncomeActivity.class);
        // Waits for the income row of ¥50.00, so the page has its data before the picker opens.
        host.await(() -> AppHost.withText(gross.rvGrossincome, "¥50.00"));
        gross.showPickerView();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // collectWheels finds the pickers in layout order; index 0 is read as the year wheel and 1
        // as the month wheel.
        collectWheels(picker.getWindow().getDecorView(), wheels);
        // the user turns the year wheel back to last year, then closes the picker
        java.lang.reflect.Method turn = NumberPicker.class.getDeclaredMethod("setValueInternal", int.class, boolean.class);
        turn.setAccessible(true);
        // Value 0 is the earliest year on the wheel, last year here, whose months start at
        // November.
        turn.invoke(wheels.get(0), 0, true);
        assertEquals("11月", wheels.get(1).getDisplayedValues()[0]);
        picker.cancel();
        host.settle();
        // The wheels gathered before the close are read again. The check therefore relies on the
        // reopened picker showing those same views.
        gross.showPickerView();
        assertEquals(year + "年", wheels.get(0).getDisplayedValues()[wheels.get(0).getValue()]);
        List<String> months = new ArrayList<>();
        // Builds 1月 up to the current month, e.g. 1月…6月 in June. The latest year's months must end
        // at today's month.
        for (int m = 1; m <= LocalDate.now().getMonthValue(); m++) {
            months.add(m + "月");
        }
        assertEquals(months, Arrays.asList(wheels.get(1).getDisplayedValues()));
    }

    /**
     * Depth-first, in child order, adding every NumberPicker and not descending into one. The list
     * order therefore follows the layout.
     */
    private static void collectWheels(View v, List<NumberPicker> wheels) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collectWheels(((android.view.ViewGroup) v).getChildAt(i), wheels);
            }
        }
    }

    /** A trade-record row that showed a fee's details, reused for a gift when 全部 reloads, does not keep the fee's words. */
    @Test
    @Config(instrumentedPackages = "process.legacy.recordrows")
    public void giftRowAfterReloadShowsNoFeeDetails() throws Exception {
        BackendApi api = host.server.api();
        // the back office charges 1% for joining, so the join leaves a fee record
        ShareApi.of(api).setCharges(100, 0, 0, 0, 0, 0);
        String project = api.addShareProject("云仓项目", "仓储合伙", 1000, 100, PartnerUser.signUp("13905810031", "李四", "123456"));
        PartnerUser.signUp("13905810032", "张三", "123456");
        String holder = PartnerUser.signUp("13905810033", "王五", "123456");
        api.deposit(holder, 6000);
        PartnerUser.join(project, 5, 1000, "123456");

        openShareCentre("13905810033");
        host.tap(R.id.tv_btn_shared_my);
        MySharedActivity mine = host.runUntil(MySharedActivity.class);
        host.tap(mine.tb_top.getRightView());
        TradingRecordActivity records = host.runUntil(TradingRecordActivity.class);
        // ViewPager2's first child is its internal RecyclerView. Its holder at position 0 is the
        // 全部 page, whose own list holds the record rows.
        RecyclerView all = ((TRViewPager2Adapter.ViewPager2Holder) ((RecyclerView) records.mViewPager2.getChildAt(0)).findViewHolderForAdapterPosition(0)).mRecyclerView;
        // The join was charged a fee, so the 全部 list first shows a fee record before any gift
        // exists.
        host.await(() -> AppHost.withText(all, "参与手续费"));
        // the holder gives 2 shares away, then looks at 参与 and back at 全部
        ShareNetwork.sharePerson(2, "13905810032", "13905810033", "S.Http.Legacy_Test_Give");
        host.await(() -> ShareApi.of(api).sharesOf(holder, project) == 3 ? true : null);
        // Switching to 参与 and back reloads 全部, so a row that showed the fee can be reused for the
        // new gift.
        host.tap(AppHost.withText(records.mTabLayout, "参与"));
        host.settle();
        host.tap(AppHost.withText(records.mTabLayout, "全部"));
        // The parent of the 分享 text is taken as the whole record row.
        View gift = (View) host.await(() -> AppHost.withText(all, "分享")).getParent();
        // The reused row's detail text must be cleared rather than keep the fee's words.
        assertEquals("", ((TextView) gift.findViewById(R.id.tv_4)).getText().toString());
    }

    /** A share offer put in the trading pool shows its deadline on its trade record's details. */
    @Test
    @Config(instrumentedPackages = "process.legacy.offerdetails")
    public void poolOfferDetailsShowItsDeadline() throws Exception {
        LocalDate until = LocalDate.now().plusDays(3);
        projectWithPoolOffer("13905810021", "13905810022", until);

        openShareCentre("13905810022");
        host.tap(R.id.tv_btn_shared_my);
        MySharedActivity mine = host.runUntil(MySharedActivity.class);
        host.tap(mine.tb_top.getRightView());
        TradingRecordActivity records = host.runUntil(TradingRecordActivity.class);
        // The seller's pool offer is the record worth 2 × 15.00 = 30.00.
        host.tap(host.await(() -> AppHost.withText(records.mViewPager2, "30.00")));
        TransactionDetailsActivity details = host.runUntil(TransactionDetailsActivity.class);
        assertTrue(details.findViewById(R.id.ll_cutoffTime).isShown());
        // The page shows the deadline zero-padded as yyyy-MM-dd (LocalDate.toString), though the
        // offer sent it unpadded.
        assertEquals(until.toString(), ((TextView) details.findViewById(R.id.tv_transactiondetails_cutoffTime)).getText().toString());
    }

    /** 按住说话 on the voice test screen (the shop tab's test screen opens it), held for a second, records into the file the toast names. */
    @Test
    @Config(instrumentedPackages = "process.legacy.testvoice")
    public void heldTalkOnTheVoiceTestScreenIsRecorded() throws Exception {
        // Granted before the screens open, so recording can start.
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        // The legacy home is passed as the context that starts the image test screen, and that
        // screen's test method opens the voice screen.
        com.meldevel.assemblechat.activity.func.TestImageActivity.start(openLegacy("13900002396"));
        host.runUntil(com.meldevel.assemblechat.activity.func.TestImageActivity.class).test(null);
        android.app.Activity voice = host.runUntil(com.meldevel.assemblechat.activity.func.TestVoiceActivity.class);
        View talk = voice.findViewById(R.id.btn_start);
        int[] at = new int[2];
        talk.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        // The touch lands 10 px inside the button's top-left corner, in window coordinates, as
        // dispatched on the activity.
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        // Steps the host for one real-time second so the press is held while the app records.
        long until = System.currentTimeMillis() + 1000;
        do {
            host.step();
        } while (System.currentTimeMillis() < until);
        // The release shares the press's down time t, so the two form one gesture.
        voice.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 0));
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast's text after "->" is taken as the path of the recording file.
        java.io.File recording = new java.io.File(toast.substring(toast.indexOf("->") + 2));
        // a WAV header and the sound recorded after it
        host.await(() -> recording.length() > 44 ? true : null);
    }
}
