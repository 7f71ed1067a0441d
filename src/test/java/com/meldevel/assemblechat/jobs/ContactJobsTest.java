package com.meldevel.assemblechat.jobs;

import static org.junit.Assert.assertEquals;

import com.meldevel.assemblechat.AppHost;
import com.meldevel.assemblechat.R;
import com.meldevel.assemblechat.craze.MainCrazeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The contacts, friend-request, recommendation, phone-book, profile-card and moments jobs from the launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ContactJobsTest {

    @Rule
    public final AppHost host = new AppHost();

    /** A request from another user is accepted under "new friends"; the friend then shows under "my friends". */
    @Test
    @Config(instrumentedPackages = "process.request")
    public void friendRequestAcceptedShowsInContacts() throws Exception {
        String alice = Jobs.otherUser("13900002201");
        Jobs.otherUser("13900002202");
        Jobs.askFriend(alice, "我是老王");
        MainCrazeActivity main = Jobs.home(host, "13900002201");

        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 2);
        Jobs.text(host, "用户2202");
        host.screenshot(main, "requests");
        host.tap(R.id.tv_btn_item_body_add);
        host.runUntil(com.meldevel.assemblechat.activity.func.PassFriendRequestActivity.class);
        host.tap(R.id.tv_btn_passaccomplish);
        host.runUntil(MainCrazeActivity.class);

        Jobs.tab(host, R.id.tab_fragment_address_book, 0);
        Jobs.text(host, "用户2202");
        host.screenshot(main, "friends");
    }

    /** A user met in a group is recommended under "add friends"; adding them makes them a friend; the group is listed under groups. */
    @Test
    @Config(instrumentedPackages = "process.recommend")
    public void recommendedUserIsAddedAsFriend() throws Exception {
        String alice = Jobs.otherUser("13900002211");
        Jobs.otherUser("13900002212");
        Jobs.createGroup("周末爬山", alice);
        host.server.api().addGreeting(0, "很高兴认识你");
        java.util.List<com.tencent.imsdk.v2.V2TIMMessage> received =
                new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone("13900002212")).inbox();
        MainCrazeActivity main = Jobs.home(host, "13900002211");

        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 3);
        android.view.View name = Jobs.text(host, "用户2212");
        // the recommendations sit below the search and phone-book rows: the page is pushed up to them
        Jobs.drag(host, main.findViewById(R.id.vp2_fragment_address_book), -main.getWindow().getDecorView().getHeight() / 3f);
        android.view.View row = name;
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) {
            row = (android.view.View) row.getParent();
        }
        host.tap(row.findViewById(R.id.tv_btn_add));
        Jobs.text(host, "已添加");
        host.screenshot(main, "added");
        // the new friend is greeted with the operator's greeting
        assertEquals("很高兴认识你", host.await(() -> received.stream().filter(m -> m.getTextElem() != null)
                .findFirst().orElse(null)).getTextElem().getText());
        Jobs.tab(host, R.id.tab_fragment_address_book, 0);
        Jobs.text(host, "用户2212");
        // the group met in is listed under the group tab
        Jobs.tab(host, R.id.tab_fragment_address_book, 1);
        Jobs.text(host, "1个群聊");
        Jobs.text(host, "周末爬山");
    }

    /** Phone-book contacts who use the app are listed under their initial after the upload; tapping a name opens the friend request. */
    @Test
    @Config(instrumentedPackages = "process.phonebook")
    public void phoneBookContactIsAsked() throws Exception {
        Jobs.otherUser("13900002242");
        Jobs.otherUser("13900002243");
        android.database.MatrixCursor book = new android.database.MatrixCursor(new String[]{
                android.provider.ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, android.provider.ContactsContract.CommonDataKinds.Phone.NUMBER});
        book.addRow(new Object[]{"老张", "139 0000 2242"});
        // a contact saved without a number is left out of the upload
        book.addRow(new Object[]{"老王", null});
        book.addRow(new Object[]{"老李", "139 0000 2243"});
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(android.provider.ContactsContract.AUTHORITY, new PhoneBook(book));
        org.robolectric.Shadows.shadowOf(host.app).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        Jobs.home(host, "13900002241");

        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 3);
        host.tap(R.id.ll_concact);
        host.runUntil(com.meldevel.assemblechat.activity.func.UploadMailListActivity.class);
        host.tap(R.id.tv_btn_uploadaddress);
        Jobs.press(host.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_right)));
        host.runUntil(com.meldevel.assemblechat.activity.func.HomePageActivity.class);
        Jobs.text(host, "Y");
        host.tap(Jobs.text(host, "用户2242(用户)"));
        host.runUntil(com.meldevel.assemblechat.activity.func.AddFriendActivity.class);
    }

    /** The device's phone book: the contacts provider answering with the rows it holds. */
    private static final class PhoneBook extends android.content.ContentProvider {
        private final android.database.Cursor rows;

        PhoneBook(android.database.Cursor rows) {
            this.rows = rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            return rows;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The user's own moment, opened from their card, is liked from its detail; the like/comment popup lies on the screen. */
    @Test
    @Config(instrumentedPackages = "process.moment")
    public void ownMomentIsLikedFromItsDetail() throws Exception {
        Jobs.otherUser("13900002232");
        Jobs.otherUser("13900002231");
        Jobs.Events events = new Jobs.Events();
        try {
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().showTogether("周末去爬山", "", "", 0);
            events.await("S.UI.Show_Together_Publish");
        } finally {
            events.close();
        }
        String me = host.server.api().accountOfPhone("13900002231");
        // the user lets friends see three days of their moments
        com.meldevel.assemblechat.network.model.SettingModel.getInstance().updateShowTogetherStatus(1, -1, 1);
        Jobs.poll(() -> "1".equals(((java.util.Map<?, ?>) host.server.api().userInfoOf(me).get("userInfo")).get("showTogetherStatus")) ? true : null);
        openOwnMoments("13900002231", "13900002232");
        android.view.View post = Jobs.text(host, "周末去爬山");
        // the page's answer carries the user's moments privacy as stored
        assertEquals(1, com.bririfen.framework.data.DataBus.getBean(
                "S.Data.Friend_Circle_Other_Info", com.meldevel.assemblechat.entity.OtherInfoBean.class).showTogetherStatus);
        host.tap(post);
        com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleDetailActivity detail =
                host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleDetailActivity.class);
        host.tap(R.id.iv_btn_item_all_dot);
        android.view.View like = host.await(() -> AppHost.find(detail.getWindow().getDecorView(),
                com.meldevel.assemblechat.view.popupwindow.LikeAndCommentPopup.class)).findViewById(R.id.ll_like);
        host.settle();
        host.screenshot(detail, "popup");
        int[] at = new int[2];
        like.getLocationInWindow(at);
        org.junit.Assert.assertTrue("like row at x=" + at[0], at[0] >= 0 && at[0] + like.getWidth() <= detail.getWindow().getDecorView().getWidth());
        host.tap(like);
        // liked: the user is among the likers, and the popup opened again offers to take the like back
        host.await(() -> "用户2231".contentEquals(detail.tv_like_names.getText()) ? true : null);
        Thread.sleep(1000); // a moment later: the screen ignores a second tap within 1 s of wall-clock time
        host.tap(R.id.iv_btn_item_all_dot);
        Jobs.text(host, "取消");
        // the user comments from the same popup: the row reads "name: text"
        host.tap(AppHost.find(detail.getWindow().getDecorView(),
                com.meldevel.assemblechat.view.popupwindow.LikeAndCommentPopup.class).findViewById(R.id.ll_comment));
        android.view.View box = host.await(() -> AppHost.find(detail.getWindow().getDecorView(),
                com.meldevel.assemblechat.view.popupwindow.FriendCircleCommentPopup.class));
        host.settle();
        ((android.widget.EditText) box.findViewById(R.id.et_input)).setText("山顶见");
        host.tap(box.findViewById(R.id.tv_send));
        android.view.View comment = Jobs.text(host, "用户2231: 山顶见");
        // a tap on the comment's row beside its text opens the reply box; the reply answers the comment's author
        android.view.View commentRow = (android.view.View) comment.getParent();
        org.junit.Assert.assertTrue("text ends at x=" + comment.getRight(), comment.getRight() < commentRow.getWidth() / 2);
        host.await(() -> box.isAttachedToWindow() ? null : true);
        host.tap(commentRow);
        android.view.View reply = host.await(() -> AppHost.find(detail.getWindow().getDecorView(),
                com.meldevel.assemblechat.view.popupwindow.FriendCircleCommentPopup.class));
        host.settle();
        // the reply box names whom it answers
        assertEquals("回复：用户2231", ((android.widget.EditText) reply.findViewById(R.id.et_input)).getHint().toString());
        ((android.widget.EditText) reply.findViewById(R.id.et_input)).setText("好的");
        host.tap(reply.findViewById(R.id.tv_send));
        Jobs.text(host, "用户2231回复用户2231: 好的");
    }

    /** Three friends with short names like the user's moment: its detail names all three, then counts them. */
    @Test
    @Config(instrumentedPackages = "process.momentlikers")
    public void momentLikedByThreeFriendsNamesThem() throws Exception {
        String[][] likers = {{"13905630002", "张三丰"}, {"13905630003", "李四光"}, {"13905630004", "王小五"}};
        for (String[] liker : likers) {
            Jobs.friends("13905630001", liker[0]);
        }
        Jobs.otherUser("13905630001");
        Jobs.Events events = new Jobs.Events();
        try {
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().showTogether("周末去爬山", "", "", 0);
            events.await("S.UI.Show_Together_Publish");
        } finally {
            events.close();
        }
        for (int i = 0; i < likers.length; i++) {
            String[] liker = likers[i];
            int liked = i + 1;
            // each friend names themself on their profile, finds the moment in their feed and likes it
            String account = Jobs.otherUser(liker[0]);
            com.meldevel.assemblechat.network.model.SettingModel.getInstance().updateUserInfo("", liker[1], "", "", -1, "", "", "", "", "", -1, -1, -1, -1);
            Jobs.poll(() -> liker[1].equals(host.server.api().userInfoOf(account).get("nickName")) ? true : null);
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().getFriendCircleData(1, 20);
            java.util.List<?> posts = Jobs.poll(() -> {
                java.util.List<?> list = com.bririfen.framework.data.DataBus.getBeanListAll("S.Data.Friend_Circle_Data", com.meldevel.assemblechat.entity.FriendCircleBean.class);
                return list.isEmpty() ? null : list;
            });
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().praiseCircle(
                    ((com.meldevel.assemblechat.entity.FriendCircleBean) posts.get(0)).getUuid());
            Jobs.poll(() -> {
                java.util.List<?> likes = com.bririfen.framework.data.DataBus.getObject("S.UI.Friend_Circle_Praise");
                return likes != null && likes.size() == liked ? true : null;
            });
        }
        openOwnMoments("13905630001", "13905630002");
        host.tap(Jobs.text(host, "周末去爬山"));
        com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleDetailActivity detail =
                host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleDetailActivity.class);
        host.await(() -> detail.tv_like_names.length() > 0 ? true : null);
        host.settle();
        host.screenshot(detail, "likers");
        assertEquals("张三丰，李四光，王小五...等3人觉得很赞", detail.tv_like_names.getText().toString());
    }

    /** The user signs in, a friend's message opens their chat, and the avatar beside the user's reply opens their card and its 一起秀 their moments. */
    private void openOwnMoments(String phone, String friendPhone) throws Exception {
        String me = host.server.api().accountOfPhone(phone);
        MainCrazeActivity main = Jobs.home(host, phone);
        new com.tencent.imsdk.v2.ImPeer(host.server.api().accountOfPhone(friendPhone)).run(() -> com.tencent.imsdk.v2.V2TIMManager.getMessageManager()
                .sendMessage(com.tencent.imsdk.v2.V2TIMManager.getMessageManager().createTextMessage("在吗"), me, null, 0, false, null, null));
        host.await(() -> main.findViewById(R.id.rv_function));
        host.settle();
        ((android.widget.EditText) main.findViewById(R.id.et_input_operation_text)).setText("在的");
        host.settle();
        host.tap(R.id.iv_btn_operation_send);
        // the user's own avatar beside their reply opens their card, and its 一起秀 their moments
        android.view.View row = Jobs.text(host, "在的");
        while (row.findViewById(R.id.iv_include_chat_userhead) == null) {
            row = (android.view.View) row.getParent();
        }
        host.tap(row.findViewById(R.id.iv_include_chat_userhead));
        host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity.class);
        host.tap(R.id.tv_btn_homepage_show);
        host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.MineFriendCircleActivity.class);
    }

    /** The legacy home's 发现 › 朋友圈 shows a friend's moment, text and picture, first and its comment below. */
    @Test
    @Config(instrumentedPackages = "process.legacyfeed")
    public void legacyFeedShowsThePostAboveItsComment() throws Exception {
        Jobs.friends("13900002251", "13900002252");
        // the friend posts a moment with a picture and comments on it
        String friend = Jobs.otherUser("13900002252");
        String picture = host.server.api().publishFile("moments/mountain.png",
                java.nio.file.Files.readAllBytes(Jobs.photo("mountain.png", 0xff339966).toPath()), "image/png");
        Jobs.Events events = new Jobs.Events();
        try {
            com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().showTogether("周末去爬山", picture, "", 1);
            events.await("S.UI.Show_Together_Publish");
        } finally {
            events.close();
        }
        com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().getFriendCircleData(1, 20);
        java.util.List<?> posts = Jobs.poll(() -> {
            java.util.List<?> list = com.bririfen.framework.data.DataBus.getBeanListAll("S.Data.Friend_Circle_Data", com.meldevel.assemblechat.entity.FriendCircleBean.class);
            return list.isEmpty() ? null : list;
        });
        com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().submitComment(
                ((com.meldevel.assemblechat.entity.FriendCircleBean) posts.get(0)).getUuid(), "1", "山顶见", friend);
        Jobs.poll(() -> com.bririfen.framework.data.DataBus.getObject("S.UI.Friend_Circle_Comment"));

        MainCrazeActivity home = Jobs.home(host, "13900002251");
        com.meldevel.assemblechat.activity.init.MainActivity.start(home, "");
        host.runUntil(com.meldevel.assemblechat.activity.init.MainActivity.class);
        host.tap(R.id.navigation_find);
        host.tap(R.id.ll_btn_find_show);
        android.app.Activity feed = host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.FriendCircleActivity.class);
        android.view.View text = Jobs.text(host, "周末去爬山");
        android.view.View comment = Jobs.text(host, "用户2252: 山顶见");
        androidx.recyclerview.widget.RecyclerView pictures = feed.findViewById(R.id.rv_item_all_img);
        android.view.View tile = host.await(() -> pictures.getChildAt(0));
        host.settle();
        host.screenshot(feed, "feed");
        int[] at = new int[2];
        comment.getLocationInWindow(at);
        int commentTop = at[1];
        for (android.view.View part : new android.view.View[]{text, tile}) {
            part.getLocationInWindow(at);
            org.junit.Assert.assertTrue("post part ends at y=" + (at[1] + part.getHeight()) + ", comment at y=" + commentTop,
                    part.getHeight() > 0 && at[1] + part.getHeight() <= commentTop);
        }
    }

    /**
     * A user found by their number under "add friends": the hit opens their card. To this stranger their moments
     * show when they are shown to everyone, and not when they are kept to friends.
     */
    @Test
    @Config(instrumentedPackages = "process.searchuser")
    public void userFoundByNumberOpensTheirCard() throws Exception {
        for (String[] owner : new String[][]{{"13900002231", "周末去爬山", "1"}, {"13900002233", "只给好友看", "2"}}) {
            String account = Jobs.otherUser(owner[0]);
            Jobs.Events events = new Jobs.Events();
            try {
                com.meldevel.assemblechat.network.model.ImFriendModel.getInstance().showTogether(owner[1], "", "", 0);
                events.await("S.UI.Show_Together_Publish");
                // 所有人可见 (1) or 仅好友可见 (2), as the privacy screen sends it; its answer comes before the next sign-in
                int scope = Integer.parseInt(owner[2]);
                com.meldevel.assemblechat.network.model.SettingModel.getInstance().updateShowTogetherStatus(-1, scope, scope);
                events.await("S.UI.refresh_update_showTogetherStatus");
            } finally {
                events.close();
            }
            Jobs.poll(() -> owner[2].equals(((java.util.Map<?, ?>) host.server.api().userInfoOf(account).get("userInfo")).get("showTogetherScope")) ? true : null);
        }
        MainCrazeActivity main = Jobs.home(host, "13900002232");

        host.tapText("通讯录");
        Jobs.tab(host, R.id.tab_fragment_address_book, 3);
        android.widget.EditText input = main.findViewById(R.id.et_search);
        for (String phone : new String[]{"13900002231", "13900002233"}) {
            host.tap(R.id.layout_before_search);
            input.setText(phone);
            input.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            host.tap(Jobs.text(host, "用户" + phone.substring(7) + "(用户)"));
            com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity card =
                    host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity.class);
            Jobs.text(host, "用户" + phone.substring(7));
            // the card hides its 一起秀 button from all but its owner: the moments page opens as that button opens it
            com.meldevel.assemblechat.activity.find.friendcircle.MineFriendCircleActivity.start(card, card.mImUserInfo);
            android.app.Activity page = host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.MineFriendCircleActivity.class);
            if (phone.equals("13900002231")) {
                Jobs.text(host, "周末去爬山");
            } else {
                Jobs.text(host, "该朋友圈仅好友可见");
                org.junit.Assert.assertNull(AppHost.withText(page.getWindow().getDecorView(), "只给好友看"));
            }
            host.screenshot(page, "moments-" + phone);
            Jobs.back(host);
            Jobs.back(host);
            host.runUntil(MainCrazeActivity.class);
        }
    }

    /** A friend's card opened from the contacts; putting them on the blacklist there lists them under privacy › blacklist. */
    @Test
    @Config(instrumentedPackages = "process.blacklist")
    public void profileCardPutsFriendOnBlacklist() throws Exception {
        Jobs.friends("13900002221", "13900002222");
        MainCrazeActivity main = Jobs.home(host, "13900002221");

        host.tapText("通讯录");
        host.tap(Jobs.text(host, "用户2222"));
        host.runUntil(com.meldevel.assemblechat.activity.find.friendcircle.ImMemberInfoActivity.class);
        Jobs.text(host, "用户2222");
        host.tap(R.id.iv_btn_homepage_joinblacklist);
        host.tap(R.id.tv_btn_popup_joinblacklist_sure);
        host.settle();
        Jobs.back(host);

        host.runUntil(MainCrazeActivity.class);
        Jobs.openDrawer(host, R.id.aiv_title_avatar, android.view.Gravity.START);
        host.tap(R.id.layout_btn_drawer_left_setting);
        host.runUntil(com.meldevel.assemblechat.craze.activity.setting.NewSettingActivity.class);
        host.tap(R.id.tv_btn_setting_privacysetting);
        host.runUntil(com.meldevel.assemblechat.craze.activity.setting.PrivacySettingActivity.class);
        host.tap(R.id.tv_btn_privacy_blacklist);
        host.runUntil(com.meldevel.assemblechat.activity.mine.setting.BlacklistActivity.class);
        Jobs.text(host, "用户2222");
        host.screenshot(host.top(), "blacklist");
    }
}
