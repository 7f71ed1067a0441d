package com.meldevel.assemblechat.activity.init.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.utils.CrashHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The crash-log viewer behind eight quick taps on the legacy login screen's logo. Nothing in the app starts that
 * screen any more (LoginActivity.start opens LoginActivityV2), so the test opens it by its class.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CrashListJobTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    @Config(instrumentedPackages = "process.crashlist")
    public void eightTapsOnTheLogoListTheSavedCrash() throws Exception {
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainCrazeActivity main = host.launchSignedIn("13900002041");
        // A crash of an earlier run, written where the app's crash handler writes it.
        File crash = CrashHandler.getInstance().saveCrashInfo(new IllegalStateException("earlier crash"));

        main.startActivity(new Intent(main, LoginActivity.class));
        host.runUntil(LoginActivity.class);
        for (int i = 0; i < 8; i++) {
            host.tap(R.id.iv_login);
        }
        CrashLocalListActivity list = host.runUntil(CrashLocalListActivity.class);

        RecyclerView rows = list.findViewById(R.id.rv_local_crash_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        TextView name = rows.getChildAt(0).findViewById(R.id.tv_item_crash_local_name);
        assertEquals(crash.getName(), name.getText().toString());
    }
}
