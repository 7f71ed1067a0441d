package com.meldevel.assemblechat.activity.init;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.backend.SrtApi;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The legacy home (activity.init.MainActivity), which nothing in the start chain opens: started
 * with an Intent once the user is signed in, then its SRT, Find (college, share centre) tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LegacyMainTest {

    @Rule
    public final AppHost host = new AppHost();

    private MainActivity openLegacy(String phone) throws Exception {
        host.launchSignedIn(phone);
        host.top().startActivity(new Intent(host.top(), MainActivity.class));
        return host.runUntil(MainActivity.class);
    }

    private View shownText(String text) throws Exception {
        return host.await(() -> AppHost.withText(host.top().getWindow().getDecorView(), text));
    }

    /** The SRT channel lists what the back office published: a live room, a shop, an enterprise. */
    @Test
    @Config(instrumentedPackages = "process.legacy.srt")
    public void srtChannelListsWhatWasPublished() throws Exception {
        SrtApi srt = SrtApi.of(host.server.api());
        srt.addLiveRoom("新品发布会", "主播小王", "", "");
        srt.addEnterprise("云仓科技", "", "");
        openLegacy("13900002360");
        host.tap(R.id.navigation_srt);
        assertNotNull(shownText("新品发布会"));
        host.tapText("企业");
        assertNotNull(shownText("云仓科技"));
    }
}
