package com.meldevel.assemblechat.activity.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.mine.apply.ApplyActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.fragment.FindFragment;
import com.meldevel.assemblechat.fragment.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    @Test
    @Config(instrumentedPackages = "process.legacyapply")
    public void applyScreensOutletButtonSendsTheApplication() throws Exception {
        MainCrazeActivity home = host.launchSignedIn("13900001912");
        String me = host.server.api().accountOfPhone("13900001912");
        MainActivity.start(home, "");
        host.runUntil(MainActivity.class);
        host.tap(R.id.navigation_mine);
        host.settle();
        host.tap(R.id.tv_btn_mine_applyFor);
        ApplyActivity apply = host.runUntil(ApplyActivity.class);

        host.tap(R.id.tv_btn_applyfor_website);
        assertEquals("1", host.await(() -> host.server.api().lastSubmission(me, "insetOutlets")).get("shopId"));
        host.screenshot(apply, "outlet");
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
