package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.activity.func.WebActivity;
import com.meldevel.assemblechat.craze.MainCrazeActivity;
import com.meldevel.assemblechat.entity.user.UserInfo;
import com.meldevel.assemblechat.network.api.HttpApi;
import com.yinglan.scrolllayout.ScrollLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The login, home, role, service-page, search and about jobs from the launcher, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** A device that reports its own number logs in with one key: the carrier token becomes that phone's account. */
    @Test
    @Config(instrumentedPackages = "process.onekey")
    public void oneKeyLoginSignsInTheDevicesNumber() throws Exception {
        shadowOf(host.app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS);
        shadowOf((TelephonyManager) host.app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900002101");
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);

        host.launch();
        host.runUntil(MainCrazeActivity.class);

        UserInfo user = DataBus.getBean("S.Data.User_info", UserInfo.class);
        assertEquals(host.server.api().accountOfPhone("13900002101"), user.account);
        assertEquals("13900002101", user.getTel());
        // the start's robot notice is answered, and the app keeps that it was sent
        assertEquals("1", host.await(() -> host.server.api().lastSubmission(user.account, "isAddRobot")).get("isSend"));
        host.await(() -> com.meldevel.assemblechat.helper.DbHelper.getInstance().isAndroidSendMsg() ? true : null);
    }

    /** A newer version published: the login screen offers it, and "更新" downloads the package and hands it to the installer. */
    @Test
    @Config(instrumentedPackages = "process.update")
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        byte[] apk = "PK-new-version".getBytes(java.nio.charset.StandardCharsets.UTF_8);
        String url = host.server.api().publishFile("release/app-2.apk", apk, "application/vnd.android.package-archive");
        host.server.api().publishVersion(2, "2.0.0", 1, "修复已知问题", url);
        DataBus.saveBoolean("S.Data.KEY_AGREE_USE", true);
        // A device on Wi-Fi, and the system's sticky connectivity broadcast a receiver registered for it gets at once.
        android.net.ConnectivityManager cm = host.app.getSystemService(android.net.ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                android.net.NetworkInfo.State.CONNECTED));
        host.app.sendStickyBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));

        host.launch();
        host.runUntil(com.meldevel.assemblechat.craze.activity.login.LoginActivityV2.class);
        Jobs.text(host, "版本升级");
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        Jobs.screenshot(host, dialog, "update");
        assertTrue(((android.widget.TextView) dialog.findViewById(com.meldevel.assemblechat.R.id.tv_content)).getText().toString().contains("修复已知问题"));
        Jobs.press(dialog.findViewById(com.meldevel.assemblechat.R.id.tv_btn_right));

        android.content.Intent install = Jobs.awaitOutsideIntent(android.content.Intent.ACTION_VIEW);
        assertEquals("application/vnd.android.package-archive", install.getType());
        try (java.io.InputStream in = host.app.getContentResolver().openInputStream(install.getData())) {
            assertEquals("PK-new-version", new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    /** A user holding a second role switches to it from the left drawer; the right drawer then shows that role's menu. */
    @Test
    @Config(instrumentedPackages = "process.role")
    public void roleSwitchFromLeftDrawerBringsThatRolesMenu() throws Exception {
        String account = com.meldevel.assemblechat.network.AppLogin.smsLogin("13900002111").account;
        host.server.api().grantRole(account, 200, "好货经销");
        host.server.api().addRoleMenu(200, "经销商服务", 27, "商品推广", "", true);
        host.server.api().addRoleMenu(100, "用户服务", 22, "我的推广码", "", true);
        MainCrazeActivity main = Jobs.home(host, "13900002111");

        Jobs.openDrawer(host, com.meldevel.assemblechat.R.id.aiv_title_avatar, android.view.Gravity.START);
        Jobs.text(host, "好货经销");
        host.screenshot(main, "roles");
        host.tap(com.meldevel.assemblechat.R.id.tv_btn_item_change_account);
        host.await(() -> {
            UserInfo now = DataBus.getBean("S.Data.User_info", UserInfo.class);
            return now != null && now.roleType == 200 ? true : null;
        });

        Jobs.back(host);
        Jobs.putAwayInvitePopup(host);
        Jobs.openDrawer(host, com.meldevel.assemblechat.R.id.aiv_title_live, android.view.Gravity.END);
        Jobs.text(host, "经销商服务");
        host.screenshot(main, "menu");
    }

    /** The centre button opens the service page: the weather of the nearest published city, the stores and their goods. */
    @Test
    @Config(instrumentedPackages = "process.service")
    public void servicePageShowsWeatherStoresAndGoods() throws Exception {
        host.server.api().setWeather("北京市", 116.40, 39.90, "晴", "25", "13");
        host.server.api().setWeather("上海市", 121.47, 31.23, "小雨", "20", "16");
        String store = host.server.api().addStore("好邻居便利店", "", false);
        String goods = host.server.api().addGoods(store, "有机大米", "东北五常 5kg", 6990, 20);
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // the device is in Shanghai (the location stand-in's setting)
        System.setProperty("assemblechat.location", "31.2304,121.4737");
        MainCrazeActivity main = Jobs.home(host, "13900002121");

        host.tap(com.meldevel.assemblechat.R.id.layout_btn_center);
        host.settle();
        try {
            Jobs.text(host, "上海市");
            Jobs.text(host, "小雨");
            // the wallet card: each amount beside its caption, as on the wallet page
            int[] amounts = {R.id.tv_pouch_cash, R.id.tv_pouch_cash_prerevenue, R.id.tv_pouch_integral, R.id.tv_pouch_voucher};
            String[] captions = {"金币", "预收入", "积分", "代金券"};
            android.widget.TextView cash = main.findViewById(R.id.tv_pouch_cash);
            host.await(() -> cash.length() > 0 ? true : null);
            for (int i = 0; i < 4; i++) {
                int[] c = new int[2], a = new int[2];
                android.view.View caption = Jobs.text(host, captions[i]), amount = main.findViewById(amounts[i]);
                caption.getLocationInWindow(c);
                amount.getLocationInWindow(a);
                assertEquals(captions[i], c[1] + caption.getBaseline(), a[1] + amount.getBaseline());
                assertTrue(captions[i], a[0] >= c[0] + caption.getWidth() && a[0] < c[0] + 2 * caption.getWidth());
            }
            host.screenshot(main, "service");
            // the eye's words hide the amounts; 积分说明 opens the points note, 我知道了 puts it away
            host.tapText("隐藏/显示金额");
            host.await(() -> "******".contentEquals(cash.getText()) ? true : null);
            // pulled down, the page reloads and keeps them hidden
            androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rv_server_main_list);
            java.util.List<com.meldevel.assemblechat.craze.fragment.server.ServerMainBean> rows =
                    ((com.meldevel.assemblechat.craze.fragment.server.ServerMainAdapter) list.getAdapter()).getData();
            Object before = rows.get(0);
            Jobs.drag(host, list, list.getHeight() / 2f);
            host.await(() -> rows.get(0) != before && rows.get(0).getPouchBean() != null ? true : null);
            host.settle();
            assertEquals("******", ((android.widget.TextView) main.findViewById(R.id.tv_pouch_cash)).getText().toString());
            host.tapText("积分说明");
            host.tap(Jobs.text(host, "我知道了"));
            // the stores and their goods further down the page
            Jobs.drag(host, list, -list.getHeight() / 2f);
            android.view.View row = Jobs.text(host, "好邻居便利店");
            host.screenshot(main, "stores");
            // a store's goods open the store's goods page
            while (row.findViewById(com.meldevel.assemblechat.R.id.rv_server_main_shop_list) == null) {
                row = (android.view.View) row.getParent();
            }
            host.tap(((android.view.ViewGroup) row.findViewById(com.meldevel.assemblechat.R.id.rv_server_main_shop_list)).getChildAt(0));
            WebActivity page = host.runUntil(WebActivity.class);
            assertEquals(HttpApi.Host.store_goods_detail + "goodsId=" + goods + "&who=0&network_id=" + store,
                    page.getIntent().getStringExtra("key_Parames_1"));
        } finally {
            System.clearProperty("assemblechat.location");
        }
    }

    /** The privacy policy from the left drawer, then settings › about: the about text and the published versions. */
    @Test
    @Config(instrumentedPackages = "process.about")
    public void agreementsAboutAndVersionHistoryShowWhatWasPublished() throws Exception {
        host.server.api().setContent(6, "<p>隐私政策第一条</p>");
        host.server.api().setContent(1, "<p>聚信人和，连接你我</p>");
        host.server.api().publishVersion(1, "1.0.0", 0, "首个版本", "");
        host.server.api().publishVersion(2, "1.1.0", 0, "群聊优化", "");
        MainCrazeActivity main = Jobs.home(host, "13900002131");

        Jobs.openDrawer(host, com.meldevel.assemblechat.R.id.aiv_title_avatar, android.view.Gravity.START);
        host.tapText("隐私政策");
        android.webkit.WebView web = host.await(() -> AppHost.find(main.getWindow().getDecorView(), android.webkit.WebView.class));
        host.await(() -> {
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(web).getLastLoadDataWithBaseURL();
            return loaded != null && loaded.data.contains("隐私政策第一条") ? true : null;
        });
        Jobs.back(host);

        host.tap(com.meldevel.assemblechat.R.id.layout_btn_drawer_left_setting);
        host.runUntil(com.meldevel.assemblechat.craze.activity.setting.NewSettingActivity.class);
        host.tap(com.meldevel.assemblechat.R.id.tv_btn_setting_aboutjuxin);
        host.runUntil(com.meldevel.assemblechat.activity.mine.setting.AboutJuXinActivity.class);
        Jobs.text(host, "V.2.3.18");
        host.tap(com.meldevel.assemblechat.R.id.tv_btn_ablout_us);
        host.runUntil(com.meldevel.assemblechat.activity.mine.setting.AboutUsActivity.class);
        android.widget.TextView about = host.top().findViewById(com.meldevel.assemblechat.R.id.tv_about_us);
        host.await(() -> about.getText().toString().trim().equals("聚信人和，连接你我") ? true : null);
        Jobs.back(host);

        host.runUntil(com.meldevel.assemblechat.activity.mine.setting.AboutJuXinActivity.class);
        host.tap(com.meldevel.assemblechat.R.id.tv_btn_ablout_history);
        host.runUntil(com.meldevel.assemblechat.activity.mine.setting.VersionHistoryActivity.class);
        Jobs.text(host, "聚信   1.1.0");
        Jobs.text(host, "聚信   1.0.0");
        host.screenshot(host.top(), "versions");
    }

    /** The home grid's add tile opens the system-app editor: two apps removed and two added show as themselves; 完成 puts them on the grid. */
    @Test
    @Config(instrumentedPackages = "process.sysapps")
    public void systemAppEditorShowsTheAppsPickedAndPutsThemOnTheGrid() throws Exception {
        // apps on the device, 抖音 and 快手 among the app's defaults; the user let the app read them on an earlier run
        String[][] apps = {{"com.ss.android.ugc.aweme", "抖音"}, {"com.smile.gifmaker", "快手"}, {"com.example.notepad", "便签本"},
                {"com.example.calculator", "计算器"}, {"com.example.weather", "天气"}};
        for (String[] a : apps) {
            android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
            info.packageName = a[0];
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = a[0];
            info.applicationInfo.nonLocalizedLabel = a[1];
            shadowOf(host.app.getPackageManager()).installPackage(info);
            android.content.ComponentName launcher = new android.content.ComponentName(a[0], a[0] + ".Main");
            shadowOf(host.app.getPackageManager()).addActivityIfNotPresent(launcher);
            android.content.IntentFilter filter = new android.content.IntentFilter(android.content.Intent.ACTION_MAIN);
            filter.addCategory(android.content.Intent.CATEGORY_LAUNCHER);
            shadowOf(host.app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        }
        com.meldevel.assemblechat.network.AppLogin.smsLogin("13900046101");
        DataBus.saveBoolean("S.Data.is_granted_request_install_app_data", true);
        MainCrazeActivity main = Jobs.home(host, "13900046101");
        androidx.recyclerview.widget.RecyclerView grid = main.findViewById(com.meldevel.assemblechat.R.id.rv_main_home_apps);
        host.await(() -> grid.getAdapter().getItemCount() == 3 ? true : null);
        host.tap(grid.getLayoutManager().findViewByPosition(2));
        com.meldevel.assemblechat.craze.activity.setting.SysAppSettingActivity editor =
                host.runUntil(com.meldevel.assemblechat.craze.activity.setting.SysAppSettingActivity.class);
        androidx.recyclerview.widget.RecyclerView added = editor.findViewById(com.meldevel.assemblechat.R.id.rv_added);
        androidx.recyclerview.widget.RecyclerView offered = editor.findViewById(com.meldevel.assemblechat.R.id.rv_recommend);
        host.await(() -> offered.getAdapter().getItemCount() == 3 ? true : null);

        // each tile tapped by the name it shows, a second apart
        for (String name : new String[]{"抖音", "快手", "便签本", "计算器"}) {
            host.tap(AppHost.withText(name.equals("抖音") || name.equals("快手") ? added : offered, name));
            host.settle();
        }
        host.screenshot(editor, "edited");
        assertEquals(java.util.Arrays.asList("便签本", "计算器", ""), names(added));
        assertEquals(java.util.Arrays.asList("快手", "抖音", "天气"), names(offered));
        host.tapText("完成");
        host.runUntil(MainCrazeActivity.class);
        host.await(() -> {
            java.util.List<String> shown = new java.util.ArrayList<>();
            for (Object app : ((com.meldevel.assemblechat.craze.activity.adapter.HomeSysAppAdapter) grid.getAdapter()).getData()) {
                shown.add(((com.meldevel.assemblechat.craze.entity.SysAppInfo) app).getName());
            }
            return shown.equals(java.util.Arrays.asList("便签本", "计算器", "添加应用")) ? true : null;
        });
    }

    /** The names the editor's tiles show, in the grid's order. */
    private static java.util.List<String> names(androidx.recyclerview.widget.RecyclerView grid) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((android.widget.TextView) grid.getLayoutManager().findViewByPosition(i)
                    .findViewById(com.meldevel.assemblechat.R.id.appName)).getText().toString());
        }
        return names;
    }

    /** The search panel finds the goods, the store and the user's own order by a word. */
    @Test
    @Config(instrumentedPackages = "process.search")
    public void globalSearchFindsGoodsStoresAndOrders() throws Exception {
        String store = host.server.api().addStore("大米之家", "", false);
        String goods = host.server.api().addGoods(store, "五常大米", "稻花香 5kg", 6990, 20);
        Jobs.otherUser("13900002142");
        String account = com.meldevel.assemblechat.network.AppLogin.smsLogin("13900002141").account;
        String order = host.server.api().addOrder(account, goods, 2);
        Jobs.createGroup("粮油群", host.server.api().accountOfPhone("13900002142"));
        MainCrazeActivity main = Jobs.home(host, "13900002141");

        host.tap(com.meldevel.assemblechat.R.id.layout_btn_bottom_search);
        Jobs.frames(host);
        android.widget.EditText input = main.findViewById(com.meldevel.assemblechat.R.id.edi_search);
        input.setText("大米");
        // The keyboard's done key.
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        host.settle();
        host.screenshot(main, "results");
        Jobs.text(host, "五常大米");
        Jobs.text(host, "大米之家");
        // the order hit: its number and its state's word
        Jobs.text(host, "订单编号：" + order);
        Jobs.text(host, "已发货");
        // the goods hit opens its page in the store
        host.tap(Jobs.text(host, "五常大米"));
        WebActivity page = host.runUntil(WebActivity.class);
        assertEquals(HttpApi.Host.store_goods_detail + "goodsId=" + goods + "&who=0&network_id=" + store,
                page.getIntent().getStringExtra("key_Parames_1"));
        page.finish();

        // closed with the back key, the panel opens again from the search button
        host.runUntil(MainCrazeActivity.class);
        Jobs.back(host);
        assertEquals(ScrollLayout.Status.EXIT, main.mDialogStatus);
        host.tap(com.meldevel.assemblechat.R.id.layout_btn_bottom_search);
        host.settle();
        assertEquals(ScrollLayout.Status.OPENED, main.mDialogStatus);
        // dragged down to its half place and on to the bottom, it goes; opened again, it shows in full
        android.view.View panel = main.findViewById(com.meldevel.assemblechat.R.id.scroll_down_layout);
        Jobs.drag(host, panel, panel.getHeight() * 0.55f);
        assertEquals(ScrollLayout.Status.CLOSED, main.mDialogStatus);
        Jobs.drag(host, panel, panel.getHeight() * 0.45f);
        assertEquals(ScrollLayout.Status.EXIT, main.mDialogStatus);
        host.tap(com.meldevel.assemblechat.R.id.layout_btn_bottom_search);
        host.settle();
        assertEquals(1f, panel.getAlpha(), 0f);

        // the group's own name finds it, with no 包含： line
        input.setText("粮油");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        host.settle();
        android.view.View hit = (android.view.View) Jobs.text(host, "粮油群").getParent();
        assertEquals(android.view.View.GONE, hit.findViewById(com.meldevel.assemblechat.R.id.tv_content).getVisibility());

        // a member's name finds the group, naming that member; a tab with no hits says so
        input.setText("用户2142");
        input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        host.settle();
        Jobs.text(host, "粮油群");
        Jobs.text(host, "包含：用户2142");
        host.tapText("聊天记录");
        Jobs.text(host, "暂无搜索结果");
        // the queries are kept as chips side by side
        androidx.recyclerview.widget.RecyclerView history = main.findViewById(com.meldevel.assemblechat.R.id.rv_search_history);
        assertEquals(history.getChildAt(0).getTop(), history.getChildAt(1).getTop());
        host.screenshot(main, "no-hits");
    }

    /** The service page's 直播 list: scrolled to its end, the next page of rooms follows the first 20. */
    @Test
    @Config(instrumentedPackages = "process.live")
    public void liveListScrolledToItsEndLoadsTheNextPage() throws Exception {
        com.meldevel.backend.SrtApi srt = com.meldevel.backend.SrtApi.of(host.server.api());
        for (int i = 1; i <= 25; i++) {
            srt.addLiveRoom("直播间" + i, "主播" + i, "", "");
        }
        Jobs.home(host, "13905850101");
        host.tap(com.meldevel.assemblechat.R.id.layout_btn_center);
        host.settle();
        host.tap(com.meldevel.assemblechat.R.id.fl_server_main_live);
        host.runUntil(com.meldevel.assemblechat.craze.activity.main.MainVideoOrLiveActivity.class);
        androidx.recyclerview.widget.RecyclerView list = host.await(() -> {
            androidx.recyclerview.widget.RecyclerView rv = host.top().findViewById(com.meldevel.assemblechat.R.id.rv_living_channel);
            return rv != null && rv.getAdapter().getItemCount() >= 20 ? rv : null;
        });
        for (int i = 0; i < 8 && list.getAdapter().getItemCount() == 20; i++) {
            Jobs.drag(host, list, -list.getHeight() / 2f);
        }
        assertEquals(25, list.getAdapter().getItemCount());
    }
}
