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
        Jobs.press(host.await(() -> AppHost.withText(picker.getWindow().getDecorView(), "确定")));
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

    /** In the personal centre a new avatar is picked from the album and saved: the header reloads and IM has it. */
    @Test
    @Config(instrumentedPackages = "process.avatar")
    public void avatarSavedReachesIm() throws Exception {
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String other = Jobs.otherUser("13900002422");
        Jobs.home(host, "13900002421");
        String me = host.server.api().accountOfPhone("13900002421");

        Jobs.openDrawer(host, R.id.aiv_title_avatar, android.view.Gravity.START);
        host.tap(R.id.layout_btn_drawer_left_top);
        host.runUntil(com.meldevel.assemblechat.activity.mine.personalcenter.PersonCenterActivity.class);
        host.tap(R.id.ll_btn_person_headimg);
        android.app.Activity header = host.runUntil(com.meldevel.assemblechat.activity.mine.personalcenter.HeaderActivity.class);
        host.tap(((com.meldevel.assemblechat.view.ACTitleBar) header.findViewById(R.id.tb_top)).getRightView());
        host.tap(Jobs.text(host, "从相册选择"));
        Jobs.pick(host, Jobs.photo("avatar.png", 0xff3366cc));

        String url = host.await(() -> {
            String a = (String) host.server.api().userInfoOf(me).get("avatar");
            return a == null || a.isEmpty() ? null : a;
        });
        // the reply's handler runs through: the header is reloaded from the saved user, then IM gets the avatar
        host.await(() -> org.robolectric.shadows.ShadowToast.showedToast("修改成功") ? true : null);
        com.tencent.imsdk.v2.ImPeer peer = new com.tencent.imsdk.v2.ImPeer(other);
        java.util.List<com.tencent.imsdk.v2.V2TIMUserFullInfo> seen = new java.util.ArrayList<>();
        host.await(() -> {
            peer.run(() -> com.tencent.imsdk.v2.V2TIMManager.getInstance().getUsersInfo(
                    java.util.Collections.singletonList(me), new com.tencent.imsdk.v2.V2TIMValueCallback<java.util.List<com.tencent.imsdk.v2.V2TIMUserFullInfo>>() {
                        @Override
                        public void onSuccess(java.util.List<com.tencent.imsdk.v2.V2TIMUserFullInfo> list) {
                            seen.addAll(list);
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    }));
            return url.equals(seen.get(seen.size() - 1).getFaceUrl()) ? true : null;
        });
        assertEquals(url, com.meldevel.assemblechat.helper.DbHelper.getInstance().findFriendByID(me).getAvatar());
        // the header shows the new photo
        android.view.View shown = header.findViewById(R.id.iv_header);
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(shown.getWidth(), shown.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        host.await(() -> {
            shown.draw(new android.graphics.Canvas(frame));
            return frame.getPixel(shown.getWidth() / 2, shown.getHeight() / 2) == 0xff3366cc ? true : null;
        });
        host.screenshot(header, "avatar");
    }

    /** Real name from settings: both sides of the ID card photographed, read by the OCR service, sent with the photos. */
    @Test
    @Config(instrumentedPackages = "process.realname")
    public void realNameFromIdCardPhotos() throws Exception {
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainCrazeActivity main = Jobs.home(host, "13900002411");
        String me = host.server.api().accountOfPhone("13900002411");

        Jobs.openDrawer(host, R.id.aiv_title_avatar, android.view.Gravity.START);
        host.tap(R.id.layout_btn_drawer_left_setting);
        host.runUntil(com.meldevel.assemblechat.craze.activity.setting.NewSettingActivity.class);
        host.tap(R.id.ll_btn_account_certification);
        host.await(() -> host.top().findViewById(R.id.cl_btn_recognition_frot));
        host.settle();
        // nothing to submit before the card is read
        org.junit.Assert.assertFalse(host.top().findViewById(R.id.tv_btn_recgnition).isEnabled());
        host.tapText("上传人像面");
        Jobs.pick(host, Jobs.cardPhoto("front.png", "name", "李晓明", "num", "11010519900307123X",
                "address", "北京市朝阳区光华路1号", "birth", "19900307"));
        host.await(() -> "李晓明".equals(((EditText) host.top().findViewById(R.id.et_input_recgnition_usernname)).getText().toString()) ? true : null);
        // a moment later (the picker library ignores a second opening within 0.8 s of wall-clock time)
        Thread.sleep(1000);
        host.tapText("上传国徽面");
        Jobs.pick(host, Jobs.cardPhoto("back.png", "issue", "北京市公安局朝阳分局", "start_date", "20200101", "end_date", "20400101"));
        host.await(() -> host.top().findViewById(R.id.tv_btn_recgnition).isEnabled() ? true : null);
        // the form reads down: uploads, name, ID number, authority, dates with 长期, then 确认
        readsDown(host.top(), R.id.cl_btn_recognition_frot, R.id.cl_btn_recognition_verso, R.id.et_input_recgnition_usernname,
                R.id.et_input_recgnition_idcard, R.id.et_input_recgnition_authority, R.id.et_input_recgnition_start,
                R.id.et_input_recgnition_end, R.id.tv_long_time, R.id.tv_btn_recgnition);
        host.screenshot(host.top(), "read");
        host.tap(R.id.tv_btn_recgnition);

        host.await(() -> "李晓明".equals(po(me).get("realName")) ? true : null);
        assertEquals("11010519900307123x", po(me).get("idNumber"));
        assertEquals("北京市公安局朝阳分局", po(me).get("issuingAuthority"));
        assertEquals(1, po(me).get("authFlag"));
        String front = (String) po(me).get("frontImage");
        assertEquals(Jobs.cardPhoto("front.png", "name", "李晓明", "num", "11010519900307123X",
                "address", "北京市朝阳区光华路1号", "birth", "19900307").length(),
                host.server.api().uploaded(new java.net.URL(front).getPath()).length);
    }

    /** The legacy firm register's 实名认证 (nothing opens that register now: opened by its own start): both sides picked by finger, then 认证. */
    @Test
    @Config(instrumentedPackages = "process.legacyrealname")
    public void legacyRealNameTakesBothSidesAndCertifies() throws Exception {
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainCrazeActivity main = Jobs.home(host, "13900002441");
        com.meldevel.assemblechat.activity.init.login.RegisterFirmActivity.start(main);
        com.meldevel.assemblechat.activity.init.login.RegisterFirmActivity firm =
                host.runUntil(com.meldevel.assemblechat.activity.init.login.RegisterFirmActivity.class);
        host.tap(R.id.clayout_real_name);
        com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity real =
                host.runUntil(com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity.class);
        Jobs.readCard(host, real, () -> real.appcode);
        readsDown(real, R.id.cl_btn_recognition_frot, R.id.rl_btn_recgnition_face, R.id.iv_front, R.id.cl_btn_recognition_verso,
                R.id.rv_btn_recgnition_dead, R.id.iv_back, R.id.et_input_recgnition_usernname, R.id.et_input_recgnition_idcard);
        host.screenshot(real, "read");
        host.tap(real.tvConfirm);
        host.runUntil(com.meldevel.assemblechat.activity.init.login.RegisterFirmActivity.class);
        assertEquals("李晓明", firm.mRealNameSubmitBean.realName);
        assertEquals("已认证", firm.tv_btn_real_name.getText().toString());
    }

    /** The real-name screen opened with a callback (nothing opens it so: opened by its own start from the legacy home): both sides read, 认证 certifies and the callback hears it. */
    @Test
    @Config(instrumentedPackages = "process.realnamecallback")
    public void realNameWithACallbackCertifiesAndTellsTheCaller() throws Exception {
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.launchSignedIn("13900002451");
        String me = host.server.api().accountOfPhone("13900002451");
        host.top().startActivity(new android.content.Intent(host.top(), com.meldevel.assemblechat.activity.init.MainActivity.class));
        com.meldevel.assemblechat.activity.init.MainActivity home = host.runUntil(com.meldevel.assemblechat.activity.init.MainActivity.class);
        boolean[] succeeded = new boolean[1];
        com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity.start(home, 1, 0, null, true, () -> succeeded[0] = true);
        com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity real =
                host.runUntil(com.meldevel.assemblechat.activity.mine.setting.SecurityRealNameRecognitionActivity.class);
        Jobs.readCard(host, real, () -> real.appcode);
        host.tap(real.tvConfirm);
        host.runUntil(com.meldevel.assemblechat.activity.init.MainActivity.class);
        host.await(() -> succeeded[0] ? true : null);
        assertEquals(1, po(me).get("authFlag"));
    }

    /** The newer real-name screen (nothing opens it now: opened by its own start): both sides read, 确认 certifies and the success page shows. */
    @Test
    @Config(instrumentedPackages = "process.newrealname")
    public void newRealNameScreenCertifiesAndShowsTheSuccessPage() throws Exception {
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainCrazeActivity main = Jobs.home(host, "13906110411");
        String me = host.server.api().accountOfPhone("13906110411");
        com.meldevel.assemblechat.craze.activity.setting.NewSecurityRealNameRecognitionActivity.start(main, 1);
        com.meldevel.assemblechat.craze.activity.setting.NewSecurityRealNameRecognitionActivity real =
                host.runUntil(com.meldevel.assemblechat.craze.activity.setting.NewSecurityRealNameRecognitionActivity.class);
        Jobs.readCard(host, real, () -> real.appcode);
        Jobs.scrollUpTo(host, real.tvConfirm);
        host.tap(real.tvConfirm);
        host.runUntil(com.meldevel.assemblechat.craze.activity.setting.NewSucceedOtherActivity.class);
        assertEquals(1, po(me).get("authFlag"));
    }

    /** The real-name success page reached from login (opened by its own start): 返回 during its countdown goes home once; a screen opened there stays. */
    @Test
    @Config(instrumentedPackages = "process.succeedback")
    public void successPageBackFromLoginGoesHomeOnce() throws Exception {
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.CAMERA);
        MainCrazeActivity main = Jobs.home(host, "13906110421");
        com.meldevel.assemblechat.craze.activity.setting.NewSucceedOtherActivity.start(main, 3, true, null);
        // 返回 at once, well within the page's few seconds of countdown
        android.app.Activity done = host.await(() -> host.top() instanceof com.meldevel.assemblechat.craze.activity.setting.NewSucceedOtherActivity ? host.top() : null);
        host.tap(((com.meldevel.assemblechat.view.ACTitleBar) done.findViewById(R.id.tb_top)).getLeftView());
        host.tap(R.id.aiv_title_scan);
        host.runUntil(com.meldevel.assemblechat.activity.func.SCanActivity.class);
        host.settle();
        assertEquals(com.meldevel.assemblechat.activity.func.SCanActivity.class, host.top().getClass());
    }

    /** The feedback screen (the app has no entry to it: opened by its own start) lists the complaint types; one is picked and the feedback sent. */
    @Test
    @Config(instrumentedPackages = "process.feedback")
    public void feedbackScreenListsComplaintTypesAndSendsOne() throws Exception {
        MainCrazeActivity main = Jobs.home(host, "13900002431");
        String me = host.server.api().accountOfPhone("13900002431");

        com.meldevel.assemblechat.activity.mine.setting.FeedbackActivity.start(main);
        host.runUntil(com.meldevel.assemblechat.activity.mine.setting.FeedbackActivity.class);
        Jobs.text(host, "功能异常");
        host.screenshot(host.top(), "types");
        host.tapText("体验建议");
        host.runUntil(com.meldevel.assemblechat.activity.mine.setting.FeedbackEditActivity.class);
        ((EditText) host.top().findViewById(R.id.et_input_feedbacknext_questionnumber)).setText("希望支持夜间模式");
        host.tap(R.id.tv_btn_feedbacknext_submit);
        assertEquals("希望支持夜间模式", host.await(() -> host.server.api().lastSubmission(me, "feedback")).get("content"));
    }

    /** Each view starts on screen below where the one before it ends. */
    private static void readsDown(android.app.Activity screen, int... ids) {
        int end = 0;
        for (int id : ids) {
            android.view.View v = screen.findViewById(id);
            int[] at = new int[2];
            v.getLocationInWindow(at);
            org.junit.Assert.assertTrue(screen.getResources().getResourceEntryName(id) + " starts above the view before it", at[1] >= end);
            end = at[1] + v.getHeight();
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> po(String account) {
        return (Map<String, Object>) host.server.api().userInfoOf(account).get("userInfo");
    }
}
