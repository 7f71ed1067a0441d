/*
 * Five Robolectric journeys through business screens: creating an enterprise and its corporate
 * bank account, a factory application with four gallery pictures, writing off a scanned pick-up
 * order twice, passing a sub-account's transfer request, and opening a merchandiser's shop code.
 * Each test seeds the server through screens.wallet() or host.server.api(), launches the app
 * signed in, moves by taps and typed text, and checks toasts, shown texts or server balances. The
 * multi-page enterprise form is reached through step, which looks up ids on the pager's current
 * page only, and pickerConfirm accepts whichever date or region picker opened last.
 */
package com.meldevel.assemblechat.activity.mine.setting;

import static com.meldevel.assemblechat.activity.mine.WalletScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.SCanActivity;
import com.meldevel.assemblechat.activity.mine.apply.AnnexActivity;
import com.meldevel.assemblechat.activity.mine.apply.CorporationActivity;
import com.meldevel.assemblechat.activity.mine.apply.FirmApplyActivity;
import com.meldevel.assemblechat.activity.mine.WalletScreens;
import com.meldevel.assemblechat.activity.mine.setting.company.AddOrModifyCompanyCooperateActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.CompanyCooperateManageActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.SubAccountAuthorizationActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.SubAccountAuthorizationDetailActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.account.AddCompanyAccountActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.account.CompanyAccountManageActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.jobs.Jobs;
import com.meldevel.assemblechat.view.popupwindow.MerchandiserShopCodeBottomPopup;
import com.example.sscanzxingzbar.utils.QRCodeParseUtils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Corporate accounts, sub-accounts, the merchandiser's goods and write-off codes, from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CompanyAndShopJobsTest {

    /**
     * JUnit creates a new test instance for each method, so each test gets its own AppHost. The
     * WalletScreens below wraps that same instance, so both act on one app and one server.
     */
    @Rule
    public final AppHost host = new AppHost();

    private final WalletScreens screens = new WalletScreens(host);

    @Test
    @Config(instrumentedPackages = "process.corporate")
    public void enterpriseIsListedAndGetsACorporateAccount() throws Exception {
        screens.user("13900022201", 0);
        // Storage permissions are granted before launch, so the gallery picks on the form's last
        // page run without a permission request.
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainCrazeActivity main = host.launchSignedIn("13900022201");
        screens.openWallet(main);

        screens.tap(R.id.tv_btn_pouch_company_cooperation);
        // No enterprise yet: the form opens by itself. Its steps: the enterprise, the legal person, four photos.
        AddOrModifyCompanyCooperateActivity form = host.runUntil(AddOrModifyCompanyCooperateActivity.class);
        ((EditText) form.findViewById(R.id.et_company_apply_step1_name)).setText("星河贸易有限公司");
        ((EditText) form.findViewById(R.id.et_company_apply_step1_code)).setText("91110000MA01ABCD2X");
        // Ids are looked up through step because the pager keeps every page. The long-term button
        // tapped here on page 0 has the same id as the one tapped again on page 1.
        host.tap(step(form, R.id.tv_company_apply_step1_time));
        pickerConfirm(form);
        host.tap(step(form, R.id.btn_company_apply_user_card_long));
        host.tap(step(form, R.id.tv_company_apply_step1_address));
        pickerConfirm(form);
        ((EditText) form.findViewById(R.id.et_company_apply_step1_address_detail)).setText("朝阳路1号");
        ((EditText) form.findViewById(R.id.et_company_apply_step1_sale)).setText("日用品批发");
        host.tap(step(form, R.id.btn_company_apply_next_step1));

        // The lambda returns null until the pager shows page 1, so the second page's fields are
        // filled only after the pager has moved.
        host.await(() -> ((ViewPager2) form.findViewById(R.id.pager_company_cooperate)).getCurrentItem() == 1 ? true : null);
        ((EditText) form.findViewById(R.id.et_company_apply_username)).setText("王2201");
        ((EditText) form.findViewById(R.id.et_company_apply_user_card)).setText("11010519491231002X");
        ((EditText) form.findViewById(R.id.et_company_apply_user_phone)).setText("13900022201");
        host.tap(step(form, R.id.tv_company_apply_user_card_time));
        pickerConfirm(form);
        host.tap(step(form, R.id.btn_company_apply_user_card_long));
        host.tap(step(form, R.id.btn_company_apply_next_step3));

        host.await(() -> ((ViewPager2) form.findViewById(R.id.pager_company_cooperate)).getCurrentItem() == 2 ? true : null);
        // Each row is one picture slot: the button that opens the chooser, the image that shows
        // the chosen picture, and its delete icon.
        int[][] slots = {{R.id.btn_company_apply_pic_front, R.id.iv_pic_front, R.id.btn_delete_front},
                {R.id.btn_company_apply_pic_behind, R.id.iv_pic_behind, R.id.btn_delete_behind},
                {R.id.btn_company_apply_pic_yyzz, R.id.iv_pic_yyzz, R.id.btn_delete_yyzz},
                {R.id.btn_company_apply_pic_khxk, R.id.iv_pic_khxk, R.id.btn_delete_khxk}};
        // One picture file serves all four slots.
        File picture = Jobs.photo("licence.png", 0xff3366cc);
        for (int[] slot : slots) {
            // The delete icon stays hidden until the slot holds a picture.
            assertEquals(false, step(form, slot[2]).isShown());
            host.tap(step(form, slot[0]));
            screens.tapText("从相册选择");
            Jobs.pick(host, picture);
            // the picture in its slot, with its delete icon
            host.await(() -> step(form, slot[1]).isShown() ? true : null);
            // The image must sit inside the slot's own button, so the picture replaces the
            // placeholder instead of showing elsewhere on the page.
            assertEquals(step(form, slot[0]), step(form, slot[1]).getParent());
            assertEquals(true, step(form, slot[2]).isShown());
            // the gallery opens at most once in 0.8 s (the library's double-tap guard, on the wall clock)
            Thread.sleep(800);
        }
        host.screenshot(form, "photos");
        // Submitting asks for confirmation in a dialog, and its right button accepts.
        host.tap(step(form, R.id.btn_company_apply_next_step4));
        screens.tapInDialog(R.id.tv_btn_right);
        host.runUntil(CompanyCooperateManageActivity.class);
        // After creation the app lands on the management screen with a success toast and the new
        // enterprise listed by name.
        assertEquals(true, ShadowToast.showedToast("创建成功"));
        screens.shows("星河贸易有限公司");
        screens.tap(R.id.btn_cooperate_manage_account);
        // No account yet: the add form opens by itself.
        AddCompanyAccountActivity account = host.runUntil(AddCompanyAccountActivity.class);
        ((EditText) account.findViewById(R.id.et_company_apply_bank_name)).setText("中国工商银行");
        ((EditText) account.findViewById(R.id.et_company_apply_card_name)).setText("星河贸易有限公司");
        ((EditText) account.findViewById(R.id.et_company_apply_card_no)).setText("110012345678");
        // The account type picked here is the one the list later shows in brackets after the
        // masked number.
        screens.tap(R.id.rb_cooperate_account_normal);
        // a bank name edited to one not in the list is refused, not sent with the code picked before
        ((EditText) account.findViewById(R.id.et_company_apply_bank_name)).setText("星河银行");
        screens.tap(R.id.btn_company_apply_next_step2);
        // The refusal is read from the latest toast. The screen stays on the form, so the same
        // button can be pressed again once the name is restored.
        assertEquals("请输入正确的银行名称", ShadowToast.getTextOfLatestToast());
        ((EditText) account.findViewById(R.id.et_company_apply_bank_name)).setText("中国工商银行");
        screens.tap(R.id.btn_company_apply_next_step2);
        host.runUntil(CompanyAccountManageActivity.class);
        // The twelve-digit number 110012345678 is listed as its first four digits, five asterisks
        // and its last four digits: 1100*****5678.
        screens.shows("1100*****5678(基本户)");
    }

    /** The factory application from the role menu: the company, its legal person, then four pictures from the gallery and 提交. */
    @Test
    @Config(instrumentedPackages = "process.factory")
    public void factoryApplicationWithItsPicturesIsSubmitted() throws Exception {
        screens.user("13900022206", 0);
        // One area is seeded so the address picker has a first choice for pickerConfirm to accept.
        host.server.api().addArea(110000, "北京市", 110100, "北京市");
        // This seeded role-menu entry is the one tapped by its title once the role menu is open.
        host.server.api().addRoleMenu(100, "我的服务", 1, "申请厂家", "", true);
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screens.openRoleMenu(host.launchSignedIn("13900022206"));
        screens.tapText("申请厂家");
        FirmApplyActivity firm = host.runUntil(FirmApplyActivity.class);
        ((EditText) firm.findViewById(R.id.et_input_firm_name)).setText("星河食品厂");
        ((EditText) firm.findViewById(R.id.et_input_firm_credit)).setText("91110000MA01ABCD3Y");
        ((EditText) firm.findViewById(R.id.et_input_firm_detailed)).setText("朝阳路2号");
        ((EditText) firm.findViewById(R.id.et_input_firm_businessscope)).setText("食品生产");
        // The validity date and the address each open a picker, which pickerConfirm accepts at its
        // first choice.
        screens.tap(R.id.ll_btn_firm_validity);
        pickerConfirm(firm);
        screens.tap(R.id.ll_btn_firm_address);
        pickerConfirm(firm);
        screens.tap(R.id.tv_btn_firm_next);

        // The legal-person page follows as its own activity, unlike the pages inside the
        // enterprise form's pager.
        CorporationActivity owner = host.runUntil(CorporationActivity.class);
        ((EditText) owner.findViewById(R.id.et_input_legalperson_name)).setText("王2206");
        ((EditText) owner.findViewById(R.id.et_input_legalperson_IDnumber)).setText("110101199001012206");
        ((EditText) owner.findViewById(R.id.et_input_legalperson_legalpersonphone)).setText("13900022206");
        screens.tap(R.id.tv_long_time);
        screens.tap(R.id.tv_btn_legalperson_next);

        AnnexActivity annex = host.runUntil(AnnexActivity.class);
        // Each pair is a slot button and the image that shows its picture; this form has no delete
        // icons to check.
        int[][] slots = {{R.id.cl_btn_accessory_front, R.id.iv_accessory_frontphoto},
                {R.id.cl_btn_accessory_behind, R.id.iv_accessory_behindphoto},
                {R.id.cl_btn_accessory_uploadphoto, R.id.iv_accessory_businesslicense},
                {R.id.cl_btn_accessory_licence, R.id.iv_accessory_licence}};
        File picture = Jobs.photo("factory.png", 0xff33aa66);
        for (int[] slot : slots) {
            screens.tap(slot[0]);
            screens.tapText("从相册选择");
            Jobs.pick(host, picture);
            // the picture in its slot
            host.await(() -> annex.findViewById(slot[1]).isShown() ? true : null);
            // As on the enterprise form, the picture must appear inside the tapped slot.
            assertEquals(annex.findViewById(slot[0]), annex.findViewById(slot[1]).getParent());
            // the gallery opens at most once in 0.8 s (the library's double-tap guard, on the wall clock)
            Thread.sleep(800);
        }
        host.screenshot(annex, "pictures");
        screens.tap(R.id.tv_btn_accessory_submit);
        // Submitting returns to the main screen, and the success toast must have been shown.
        host.runUntil(MainCrazeActivity.class);
        assertEquals(true, ShadowToast.showedToast("申请成功"));
    }

    /** The view with this id on the form's current step (the pager keeps every step, and two share ids). */
    private static View step(AddOrModifyCompanyCooperateActivity form, int id) {
        // ViewPager2's first child is its internal RecyclerView, and the view holder at the
        // current item is that page's root, so a shared id resolves to the page on screen.
        ViewPager2 pager = form.findViewById(R.id.pager_company_cooperate);
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView.findViewById(id);
    }

    /** Confirms the picker (date or region) shown last, at its first choice. */
    private void pickerConfirm(Activity form) throws Exception {
        // The confirm label comes from resources. It is searched for in the latest dialog until it
        // appears, since the picker opens after the tap.
        String confirm = form.getString(R.string.str_text_pop_confirm);
        host.tap(host.await(() -> AppHost.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), confirm)));
    }

    @Test
    @Config(instrumentedPackages = "process.writeoff")
    public void writeOffCodeShowsTheOrderAndWritesOffPieces() throws Exception {
        // The clerk gets a write-off order of two pieces, and the camera permission lets the scan
        // screen open.
        String clerk = screens.user("13900022202", 0);
        screens.wallet().makeWriteOffClerk(clerk);
        String order = screens.wallet().addWriteOffOrder("星河便利店", "矿泉水", "规格", "550ml", 2, "2099-12-31");
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        MainCrazeActivity main = host.launchSignedIn("13900022202");
        screens.closeInvitePrompt(main);

        // Two passes write off one piece each. The details show 2 pieces left on the first scan
        // and 1 on the second, which proves the first write-off was saved.
        for (String left : new String[]{"2", "1"}) {
            screens.tap(R.id.aiv_title_scan);
            SCanActivity scan = host.runUntil(SCanActivity.class);
            // What the camera decodes from the customer's pick-up code.
            scan.onScanQRCodeSuccess("{\"type\":14,\"orderNum\":\"" + order + "\"}");
            WriteOffDetailsActivity details = host.runUntil(WriteOffDetailsActivity.class);
            assertEquals("矿泉水", text(details, R.id.tv_write_off_details_shopName));
            assertEquals(left, text(details, R.id.tv_verifiableQuantity));
            ((EditText) details.findViewById(R.id.et_num)).setText("1");
            screens.tap(R.id.tv_btn_write_off_details_confirm);
            host.runUntil(MainCrazeActivity.class);
        }
    }

    @Test
    @Config(instrumentedPackages = "process.subaccounts")
    public void subAccountsTransferRequestIsPassedAndPaid() throws Exception {
        // Balances are in cents. The sub-account asks for 8.00, so after passing, the owner goes
        // from 2000 to 1200 and the sub-account holds 800.
        String me = screens.user("13900022203", 2000);
        String sub = screens.wallet().user("13900022204");
        screens.wallet().requestAuthorization(me, sub, 2, "8.00", "报销差旅费");
        host.server.api().addRoleMenu(100, "我的服务", 28, "子账户授权", "", true);
        screens.openRoleMenu(host.launchSignedIn("13900022203"));
        screens.tapText("子账户授权");
        host.runUntil(SubAccountAuthorizationActivity.class);
        screens.tapText("报销差旅费");
        host.runUntil(SubAccountAuthorizationDetailActivity.class);
        // Passing the request also needs the dialog's right button; the list screen returns once
        // that is done.
        screens.tap(R.id.tv_passBtn);
        screens.tapInDialog(R.id.tv_btn_right);
        host.runUntil(SubAccountAuthorizationActivity.class);
        assertEquals(1200, host.server.api().balance(me));
        assertEquals(800, host.server.api().balance(sub));
    }

    @Test
    @Config(instrumentedPackages = "process.merchandiser")
    public void merchandiserSeesTheGoodsToPromoteAndOpensTheShopCode() throws Exception {
        String me = screens.user("13900022205", 0);
        screens.wallet().addPromoterGoods(me, "有机大米", "星河便利店", 1, 5990, 300);
        host.server.api().addRoleMenu(100, "我的服务", 27, "商品推广", "", true);
        screens.openRoleMenu(host.launchSignedIn("13900022205"));
        screens.tapText("商品推广");
        host.runUntil(MerchandiserActivity.class);
        screens.shows("有机大米");
        screens.shows("店铺名称：星河便利店");
        screens.tap(R.id.tv_btn_item_merchandiser_shopCode);
        // The shop code shows as a popup view inside the top activity's window, found by its
        // class.
        MerchandiserShopCodeBottomPopup popup = host.await(() -> AppHost.find(host.top().getWindow().getDecorView(), MerchandiserShopCodeBottomPopup.class));
        host.settle();
        // the code is shown square inside the card (shop and goods names around it) that is saved
        ImageView code = popup.findViewById(R.id.iv_pop_merchandiser_code);
        // The code must be visible and square, and wider than one pixel so it has a real layout
        // size.
        assertEquals(true, code.isShown() && code.getWidth() > 1 && code.getWidth() == code.getHeight());
        assertEquals(popup.findViewById(R.id.ll_screenshot_data), code.getParent());
        // the code carries the goods' page, which the stand-in serves
        String page = QRCodeParseUtils.syncDecodeQRCode(((BitmapDrawable) code.getDrawable()).getBitmap());
        byte[] served = host.server.api().uploaded(new URL(page).getPath());
        assertTrue(page, served != null && new String(served, StandardCharsets.UTF_8).contains("有机大米"));
        // Write permission is granted only now, just before the save button is tapped.
        shadowOf(host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        screens.tap(R.id.tv_pop_merchandiser_saveItemCode);
        // Saving succeeds when the latest toast reads the save-success text.
        assertEquals("保存成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
