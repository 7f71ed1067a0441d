package com.meldevel.assemblechat.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bririfen.framework.data.DataBus;
import com.meldevel.assemblechat.entity.AccountBean;
import com.meldevel.assemblechat.entity.CheckBean;
import com.meldevel.assemblechat.entity.FriendApplyBean;
import com.meldevel.assemblechat.entity.ImUserInfoBean;
import com.meldevel.assemblechat.entity.TransferBean;
import com.meldevel.assemblechat.helper.DbHelper;
import com.meldevel.assemblechat.network.model.AccountModel;
import com.meldevel.assemblechat.network.model.ImFriendModel;
import com.meldevel.assemblechat.network.model.ImModel;
import com.meldevel.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.ArrayList;

/** Two users against the stand-in backend: a friend request, and a transfer between wallets. */
@RunWith(RobolectricTestRunner.class)
public class BackendFriendAndWalletTest {

    private BackendServer server;
    private BackendTestSupport.Events events;

    @Before
    public void setUp() throws Exception {
        server = BackendTestSupport.server();
        events = new BackendTestSupport.Events();
        BackendTestSupport.fetchKey(events);
    }

    @After
    public void tearDown() {
        events.close();
    }

    @Test
    public void friendRequestSentByOneIsAcceptedByTheOther() throws Exception {
        assertTrue(BackendTestSupport.smsLogin(events, "13900000201").correct);
        String alice = server.api().accountOfPhone("13900000201");
        assertTrue(BackendTestSupport.smsLogin(events, "13900000202").correct);
        String bob = server.api().accountOfPhone("13900000202");

        // Bob asks Alice under a remark, not looking at her moments.
        ImFriendModel.getInstance().addFriend(alice, "1", "0", "小艾", "hi, it's Bob");
        assertEquals(alice, ((ImUserInfoBean) events.await("S.Data.IM_Add_Friend")).getAccount());

        // Alice sees the request and accepts it.
        assertTrue(BackendTestSupport.smsLogin(events, "13900000201").correct);
        ImFriendModel.getInstance().queryFriendApplicationList();
        ArrayList<?> applies = BackendTestSupport.poll(() -> {
            ArrayList<?> list = DataBus.getList("S.Data.queryFriendApplicationList");
            return list == null || list.isEmpty() ? null : list;
        });
        FriendApplyBean apply = (FriendApplyBean) applies.get(0);
        assertEquals(bob, apply.getFromAccount());
        assertEquals("hi, it's Bob", apply.getApplicationInformation());
        ImFriendModel.getInstance().friendReview(apply, "1", "");
        assertTrue(((CheckBean) events.await("S.UI.friendReview")).correct);
        ImFriendModel.getInstance().showTogether("爬山去", "", "", 0);
        assertTrue(((CheckBean) events.await("S.UI.Show_Together_Publish")).correct);

        // Bob's friend list now holds Alice.
        assertTrue(BackendTestSupport.smsLogin(events, "13900000202").correct);
        ImFriendModel.getInstance().getFriends();
        events.await("S.Data.IM_Friend_Map");
        // the friend-list event seen may be an earlier one: wait for the row Bob's own list brings
        ImUserInfoBean friend = BackendTestSupport.poll(() -> {
            ImUserInfoBean f = DbHelper.getInstance().findFriendByID(alice);
            return f != null && "小艾".equals(f.getRemark()) ? f : null;
        });
        assertEquals(1, friend.getIsFriends());
        assertEquals(1, friend.getNotLook());

        // Her moment shows to Bob only once he looks at her again (the list the app sends is comma-joined).
        assertEquals(0, moments().size());
        ImFriendModel.getInstance().delShowTogetherStatus(alice + "," + bob, "1");
        assertTrue(((CheckBean) events.await("S.UI.Show_Together_Status_Delete")).correct);
        assertEquals(1, moments().size());
    }

    /** The signed-in user's moments feed, as ImFriendModel stores it. */
    private ArrayList<?> moments() {
        ImFriendModel.getInstance().getFriendCircleData(1, 20);
        events.await("S.Data.Friend_Circle_Data");
        return DataBus.getList("S.Data.Friend_Circle_Data");
    }

    @Test
    public void transferMovesMoneyFromSenderToReceiver() throws Exception {
        assertTrue(BackendTestSupport.smsLogin(events, "13900000301").correct);
        String carol = server.api().accountOfPhone("13900000301");
        assertTrue(BackendTestSupport.smsLogin(events, "13900000302").correct);
        String dave = server.api().accountOfPhone("13900000302");
        server.api().deposit(dave, 10_000);

        // Dave sends 25.00 (2500 fen) to Carol.
        ImModel.getInstance().createTransferAccount(carol, "2500", "lunch", "1");
        TransferBean sent = BackendTestSupport.poll(() -> DataBus.getBean("S.Data.IM_Create_TransferAccount", TransferBean.class));
        assertEquals(0, sent.state);
        assertEquals(7_500, balance(dave, 100));

        // Carol accepts it.
        assertTrue(BackendTestSupport.smsLogin(events, "13900000301").correct);
        ImModel.getInstance().receiveTransferAccount(sent.id, "msg-1");
        TransferBean got = BackendTestSupport.poll(() -> DataBus.getBean("S.Data.IM_Receive_TransferAccount", TransferBean.class));
        assertEquals(1, got.state);
        assertEquals(2_500, balance(carol, 100));
    }

    /**
     * The logged-in user's wallet balance (fen) as AccountModel stores it. Both of its handlers of the answer save it
     * under S.Data.Account_My; which one the event bus keeps for the key varies with the JVM's method order.
     */
    private long balance(String account, int roleType) {
        DataBus.delete("S.Data.Account_My");
        AccountModel.getInstance().getMyAccount(account, String.valueOf(roleType));
        AccountBean bean = BackendTestSupport.poll(() -> DataBus.getBean("S.Data.Account_My", AccountBean.class));
        return bean.obj.money.longValue();
    }
}
