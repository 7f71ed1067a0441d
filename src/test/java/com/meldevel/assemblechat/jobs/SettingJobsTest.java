package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/** The personal-centre and real-name jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SettingJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** In the personal centre a new nickname and then a region are saved; the region save leaves the rest as it was. */
    @Test
    @Config(instrumentedPackages = "process.personal")
    public void nicknameAndRegionSavedWithoutTouchingTheRest() throws Exception {
        host.server.api().addArea(440000, "广东省", 440300, "深圳市");
        host.server.api().addArea(440000, "广东省", 440100, "广州市");
        MainCrazeActivity main = Jobs.home(host, "13900002401");
        String me = host.server.api().accountOfPhone("13900002401");

        Jobs.openDrawer(host, R.id.aiv_title_avatar, android.view.Gravity.START);
        host.tap(R.id.layout_btn_drawer_left_top);
        host.runUntil(com.meldevel.assemblechat.activity.mine.personalcenter.PersonCenterActivity.class);
        host.tap(R.id.ll_btn_person_nickname);
        ((EditText) host.await(() -> host.top().findViewById(R.id.et_content))).setText("山间清风");
        host.tap(R.id.tv_btn_save);
        host.await(() -> "山间清风".equals(host.server.api().userInfoOf(me).get("nickName")) ? true : null);
        Jobs.back(host);

        host.tap(R.id.ll_btn_person_regin);
        // the picker starts on the first province and city; its confirm button
        android.app.Dialog picker = host.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog());
        Jobs.press(host.await(() -> AppHost.withText(picker.getWindow().getDecorView(), "Pop confirm")));
        host.settle();
        host.await(() -> "深圳市".equals(po(me).get("cityName")) ? true : null);
        assertEquals("广东省", po(me).get("provinceName"));
        assertEquals("440300", po(me).get("city"));
        // what the region save sent as "unchanged" ("" and -1) is kept as it was
        assertEquals("山间清风", host.server.api().userInfoOf(me).get("nickName"));
        assertEquals("1", po(me).get("isRecommendUser"));
        assertEquals(null, po(me).get("sex"));
        host.screenshot(host.top(), "saved");
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> po(String account) {
        return (Map<String, Object>) host.server.api().userInfoOf(account).get("userInfo");
    }
}
