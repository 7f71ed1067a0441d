package com.meldevel.assemblechat.activity.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.WalletScreens;
import com.meldevel.assemblechat.activity.mine.apply.ApplyActivity;
import com.meldevel.assemblechat.activity.mine.setting.RenHeServiceActivity;
import com.meldevel.assemblechat.activity.mine.setting.company.CompanyCooperateActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.craze.activity.setting.ApplyRoleResultActivity;
import com.meldevel.assemblechat.fragment.FindFragment;
import com.meldevel.assemblechat.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The legacy home (nothing in the current start chain opens it; it is started here as its own start(...) does, from
 * the signed-in main screen): its bottom navigation has the five items its listener switches on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityNavigationTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.legacymain")
    public void bottomNavigationSwitchesTheTabs() throws Exception {
        MainCrazeActivity home = host.launchSignedIn("13900001911");
        MainActivity.start(home, "");
        MainActivity main = host.runUntil(MainActivity.class);

        BottomNavigationView bar = main.findViewById(R.id.bnv_main);
        assertEquals(5, bar.getMenu().size());
        assertEquals(R.id.navigation_chat, bar.getSelectedItemId());

        host.tap(R.id.navigation_find);
        host.settle();
        assertEquals(R.id.navigation_find, bar.getSelectedItemId());
        assertTrue(shown(main, FindFragment.class));

        host.tap(R.id.navigation_mine);
        host.settle();
        assertTrue(shown(main, MineFragment.class));
        host.screenshot(main, "mine");
    }

    /** The legacy apply screen's 申请网点 is answered there only; the main screen answers the application it sends itself. */
    @Test
    @Config(instrumentedPackages = "process.legacyapply")
    public void applyScreensOutletButtonSendsTheApplication() throws Exception {
        WalletScreens screens = new WalletScreens(host);
        // identity checked: the main screen applies for a role only for a real-named user
        String me = screens.user("13900001912", 0);
        host.server.api().addRoleMenu(100, "我的服务", 3, "申请店铺", "", true);
        MainCrazeActivity home = host.launchSignedIn("13900001912");
        MainActivity.start(home, "");
        host.runUntil(MainActivity.class);
        host.tap(R.id.navigation_mine);
        host.settle();
        host.tap(R.id.tv_btn_mine_applyFor);
        ApplyActivity apply = host.runUntil(ApplyActivity.class);

        host.tap(R.id.tv_btn_applyfor_website);
        assertEquals("1", host.await(() -> host.server.api().lastSubmission(me, "insetOutlets")).get("shopId"));
        host.screenshot(apply, "outlet");
        host.settle();
        // back on the main screen (singleTask, as the legacy screens reach it), which started no application: no result screen opens
        MainCrazeActivity.start(apply);
        screens.openRoleMenu(host.runUntil(MainCrazeActivity.class));
        // its own application (a shop, from the role menu) opens the result
        screens.tapText("申请店铺");
        ApplyRoleResultActivity result = host.runUntil(ApplyRoleResultActivity.class);
        assertEquals("店铺申请成功", WalletScreens.text(result, R.id.tv_show_tip));
    }

    /**
     * 我的 › 申请 lists the roles the operator offers (configs.properties' apply_roles), and its 申请店铺 applies past
     * the identity check; 人合服务 › 企业合作 lists 企业管理 and the roles not yet held, finds that shop application under
     * review, and its 申请网点 applies.
     */
    @Test
    @Config(instrumentedPackages = "process.legacyapplylist")
    public void applyListsTheRolesNotYetHeldAndTheirRowsApply() throws Exception {
        WalletScreens screens = new WalletScreens(host);
        String me = screens.user("13900001913", 0);
        host.server.api().grantRole(me, 200, "星河食品厂");
        MainActivity.start(host.launchSignedIn("13900001913"), "");
        host.runUntil(MainActivity.class);
        host.tap(R.id.navigation_mine);
        host.settle();
        host.tap(R.id.tv_btn_mine_applyFor);
        ApplyActivity apply = host.runUntil(ApplyActivity.class);
        RecyclerView roles = apply.findViewById(R.id.rv_applyfor);
        assertEquals(Arrays.asList("申请厂家", "申请店铺", "申请网点"), host.await(() -> labels(roles)));
        host.screenshot(apply, "roles");
        host.tap(AppHost.withText(roles, "申请店铺"));
        assertEquals(me, host.await(() -> host.server.api().lastSubmission(me, "insetShop")).get("account"));
        screens.back(apply);

        host.runUntil(MainActivity.class);
        host.tap(R.id.tv_btn_mine_renhe);
        host.runUntil(RenHeServiceActivity.class);
        host.tap(R.id.tv_btn_enterprise_cooperation);
        CompanyCooperateActivity company = host.runUntil(CompanyCooperateActivity.class);
        RecyclerView rows = company.findViewById(R.id.rv_company_cooperate_list);
        // the factory role is held, so 申请厂家 is left out
        assertEquals(Arrays.asList("企业管理", "申请店铺", "申请网点"), host.await(() -> labels(rows)));
        host.screenshot(company, "roles");
        host.tap(AppHost.withText(rows, "申请店铺"));
        host.await(() -> org.robolectric.shadows.ShadowToast.showedToast("审核中") ? true : null);
        host.tap(AppHost.withText(rows, "申请网点"));
        assertEquals("1", host.await(() -> host.server.api().lastSubmission(me, "insetOutlets")).get("shopId"));
    }

    /** The labels of the list's rows, once it has any. */
    private static List<String> labels(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_pouch)).getText().toString());
        }
        return out.isEmpty() ? null : out;
    }

    private static boolean shown(MainActivity main, Class<? extends Fragment> cls) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f) && f.isVisible()) {
                return true;
            }
        }
        return false;
    }
}
