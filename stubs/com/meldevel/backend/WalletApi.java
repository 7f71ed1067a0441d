// Stands in for the app's backend: the wallet endpoints under HttpApi.Host.HOST (balance, bills,
// bank cards, recharge, withdraw, points, transfers, red packets, batch transfer and its labels),
// answered from the in-memory state of BackendApi. Not part of the app.
package com.meldevel.backend;

import static com.meldevel.backend.BackendApi.fail;
import static com.meldevel.backend.BackendApi.fen;
import static com.meldevel.backend.BackendApi.map;
import static com.meldevel.backend.BackendApi.now;
import static com.meldevel.backend.BackendApi.p;
import static com.meldevel.backend.BackendApi.parseInt;
import static com.meldevel.backend.BackendApi.seconds;
import static com.meldevel.backend.BackendApi.split;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldevel.backend.BackendApi.Card;
import com.meldevel.backend.BackendApi.Group;
import com.meldevel.backend.BackendApi.Handler;
import com.meldevel.backend.BackendApi.Member;
import com.meldevel.backend.BackendApi.Order;
import com.meldevel.backend.BackendApi.Packet;
import com.meldevel.backend.BackendApi.Transfer;
import com.meldevel.backend.BackendApi.User;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The wallet area of the stand-in. Money is kept in fen; points in hundredths of a point, as the
 * app shows them (divided by 100). The area files (settlement, corporate) hang off this one, and
 * the operator-side helpers a test or a back office uses are public methods here; get the area of
 * a stand-in with {@link #of(BackendApi)}.
 */
public class WalletApi {

    private static final Map<BackendApi, WalletApi> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Bill trading types by the balance they move, as the bills list groups and labels them. */
    static final Set<Integer> CASH_TYPES = new HashSet<>(Arrays.asList(0, 3, 4, 5, 6, 20, 26));
    static final Set<Integer> MONEY_TYPES = new HashSet<>(Arrays.asList(1, 7, 27));
    static final Set<Integer> POINT_TYPES = new HashSet<>(Arrays.asList(2, 8, 28));

    final BackendApi api;
    final Map<String, Long> points = new LinkedHashMap<>();
    /** Orders that pay for something other than the wallet (order type other than 0). */
    final Set<String> purchases = new HashSet<>();
    final SettlementApi settlement;
    final CorporateApi corporate;

    private WalletApi(BackendApi api) {
        this.api = api;
        this.settlement = new SettlementApi(this);
        this.corporate = new CorporateApi(this);
    }

    static void register(BackendApi api) {
        WalletApi w = new WalletApi(api);
        AREAS.put(api, w);
        w.walletRoutes();
        w.cardAndPaymentRoutes();
        w.batchTransfer();
        w.settlement.register();
        w.corporate.register();
    }

    /** The wallet area of this stand-in. */
    public static WalletApi of(BackendApi api) {
        return AREAS.get(api);
    }

    // ---------------------------------------------------------------- operator side

    /** The account of the user with this phone, made as a first SMS login would make it. */
    public String user(String phone) {
        synchronized (api) {
            User u = api.byPhone(phone);
            return (u == null ? api.newUser(phone) : u).account;
        }
    }

    /** Back-office identity check passed: the user counts as real-named (authFlag 1). */
    public void verifyIdentity(String account, String realName, String idNumber) {
        synchronized (api) {
            User u = api.need(account);
            u.info.put("realName", realName);
            u.info.put("idNumber", idNumber);
        }
    }

    /** Sets the pay password as if the user had set it (the app sends its MD5). */
    public void setPayPassword(String account, String password) {
        synchronized (api) {
            api.need(account).payPasswordMd5 = md5(password);
        }
    }

    /** Back-office grant of points, in hundredths of a point; recorded as a bill. */
    public void givePoints(String account, long hundredths) {
        synchronized (api) {
            creditPoints(api.need(account), hundredths, "积分发放", null, 2);
        }
    }

    /** The points of an account, in hundredths. */
    public long points(String account) {
        synchronized (api) {
            return points.getOrDefault(account, 0L);
        }
    }

    /** Back-office role change (100 member, 200 dealer, ...); the account is its own member account. */
    public void setRole(String account, int roleType) {
        synchronized (api) {
            User u = api.need(account);
            u.roleType = roleType;
            u.info.put("memberAccount", u.account);
        }
    }

    /** Back-office appointment of a write-off clerk (userInfo.isWriteOffClerk 1). */
    public void makeWriteOffClerk(String account) {
        synchronized (api) {
            api.need(account).info.put("isWriteOffClerk", "1");
        }
    }

    /**
     * A shop order bought in the store, with its pick-up code: the number of pieces to write off,
     * the sku as [[name, value]] and the last day it can be picked up. Returns the order number a
     * pick-up QR code carries.
     */
    public String addWriteOffOrder(String shopName, String goodsName, String skuName, String skuValue, int pieces, String expireDay) {
        synchronized (api) {
            return corporate.addOrder(shopName, goodsName, skuName, skuValue, pieces, expireDay);
        }
    }

    /** A shop's goods handed to a promoter (merchandiser) to sell; prices in fen. */
    public void addPromoterGoods(String promoterAccount, String goodsName, String shopName, int shopType, long priceFen, long commissionFen) {
        synchronized (api) {
            corporate.addPromoterGoods(api.need(promoterAccount), goodsName, shopName, shopType, priceFen, commissionFen);
        }
    }

    /**
     * A sub-account's request to the account that authorised it (the settlement system makes
     * these): type 1 withdraw, 2 transfer, 3 add sub-account ...; cash in yuan for types 1 and 2.
     * Returns its id.
     */
    public String requestAuthorization(String authorizerAccount, String askerAccount, int type, String cashYuan, String remark) {
        synchronized (api) {
            return settlement.request(api.need(authorizerAccount), api.need(askerAccount), type, cashYuan, remark);
        }
    }

    /** What the settlement wallet of a user holds, in fen: type 2 fixed-amount, other percentage; payType 1 cash, 2 voucher, 3 points. */
    public long settlementBalance(String account, int type, int payType) {
        synchronized (api) {
            return settlement.wallet(type, account)[payType];
        }
    }

    // ---------------------------------------------------------------- helpers

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** An amount the app writes in yuan ("12.50") as fen. */
    static long yuan(String money) {
        try {
            return new BigDecimal(money.trim()).movePointRight(2).longValueExact();
        } catch (Exception e) {
            throw fail("金额格式错误");
        }
    }

    static String yuanText(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /** The bill just booked by BackendApi.bill, with the points balance filled in. */
    Map<String, Object> lastBill(User u) {
        Map<String, Object> b = api.bills.get(api.bills.size() - 1);
        b.put("integral", points.getOrDefault(u.account, 0L));
        return b;
    }

    void debit(User u, long fen, String log, User other, int tradingType) {
        api.debit(u, fen, log, other, tradingType);
        lastBill(u);
    }

    void credit(User u, long fen, String log, User other, int tradingType) {
        api.credit(u, fen, log, other, tradingType);
        lastBill(u);
    }

    void debitPoints(User u, long amount, String log, User other, int tradingType) {
        if (amount <= 0) {
            throw fail("数量必须大于0");
        }
        long have = points.getOrDefault(u.account, 0L);
        if (have < amount) {
            throw fail("积分不足");
        }
        points.put(u.account, have - amount);
        api.bill(u, tradingType, -amount, log, other);
        lastBill(u);
    }

    void creditPoints(User u, long amount, String log, User other, int tradingType) {
        points.merge(u.account, amount, Long::sum);
        api.bill(u, tradingType, amount, log, other);
        lastBill(u);
    }

    /** Takes from the pouch: payType 3 is points, anything else the wallet balance. */
    void take(User u, int payType, long amount, String log, User other, int tradingType) {
        if (payType == 3) {
            debitPoints(u, amount, log, other, 8);
        } else {
            debit(u, amount, log, other, tradingType);
        }
    }

    void give(User u, int payType, long amount, String log, User other, int tradingType) {
        if (amount <= 0) {
            return;
        }
        if (payType == 3) {
            creditPoints(u, amount, log, other, 2);
        } else {
            credit(u, amount, log, other, tradingType);
        }
    }

    void checkPay(User me, String payPassword) {
        if (me.payPasswordMd5 == null) {
            throw fail("未设置支付密码");
        }
        if (!me.payPasswordMd5.equals(payPassword)) {
            throw fail("支付密码错误");
        }
    }

    /** One page of rows under the key the caller reads ("list" or "records"), with the total. */
    static Map<String, Object> page(List<?> all, Map<String, String> p, int defaultSize, String key) {
        int num = Math.max(1, parseInt(p(p, "pageNum"), 1));
        int size = Math.max(1, parseInt(p(p, "pageSize"), defaultSize));
        List<Object> rows = new ArrayList<>(all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size)));
        return map(key, rows, "total", all.size(), "pageNum", num, "pageSize", size);
    }

    // ---------------------------------------------------------------- balance, bills, transfers

    Map<String, Object> transferView(Transfer t) {
        User from = api.users.get(t.from), to = api.users.get(t.to);
        return map("id", t.id, "fromId", t.from, "fromName", from.nickName, "fromAvatar", from.avatar,
                "toId", t.to, "toName", to.nickName, "toAvatar", to.avatar, "amount", t.amount, "tips", t.tips,
                "createTime", t.time, "receiveTime", t.receiveTime, "state", t.state, "type", t.type);
    }

    Map<String, Object> packetView(Packet k, User me) {
        User s = api.users.get(k.sender);
        List<Object> takers = new ArrayList<>();
        long best = 0;
        for (long v : k.taken.values()) {
            best = Math.max(best, v);
        }
        for (Map.Entry<String, Long> e : k.taken.entrySet()) {
            User u = api.users.get(e.getKey());
            takers.add(map("name", u.nickName, "uuid", u.account, "avatar", u.avatar, "amount", e.getValue(),
                    "isBest", k.taken.size() > 1 && e.getValue() == best ? 1 : 0, "createTime", k.takenAt.get(e.getKey())));
        }
        boolean mine = k.taken.containsKey(me.account);
        return map("id", k.uuid, "uuid", k.uuid, "sendId", k.sender, "sendName", s.nickName, "sendAvatar", s.avatar,
                "vipId", k.vipId, "title", k.title, "createTime", k.time, "amount", k.total,
                "money", k.total, "payType", k.packetType, "status", 0, "type", k.type, "number", k.count,
                "branchNum", k.taken.size(), "isOpened", mine ? 1 : 0, "isFinished", k.shares.isEmpty() ? 1 : 0,
                "isGroup", k.isGroup, "targetId", k.target, "userList", takers,
                // once every share is taken: the seconds from the send to the last share taken
                "finishSecond", k.shares.isEmpty() ? seconds(Collections.max(k.takenAt.values())) - seconds(k.time) : 0);
    }

    /** The bills of a month for the bills screen: rows under pageInfo.list, the month's sums under data[0]. */
    Object bills(Map<String, String> p, User me) {
        String month = p(p, "date");
        Set<Integer> kind = null;
        switch (p(p, "tradingType")) {
            case "0":
                kind = CASH_TYPES;
                break;
            case "1":
                kind = MONEY_TYPES;
                break;
            case "2":
                kind = POINT_TYPES;
                break;
            default:
                break;
        }
        List<Map<String, Object>> mine = new ArrayList<>();
        long in = 0, out = 0;
        for (int i = api.bills.size() - 1; i >= 0; i--) {
            Map<String, Object> b = api.bills.get(i);
            if (!me.account.equals(b.get("_owner"))
                    || (month.matches("\\d{4}-\\d{2}") && !((String) b.get("createTime")).startsWith(month))
                    || (kind != null && !kind.contains((Integer) b.get("tradingType")))) {
                continue;
            }
            long signed = (Long) b.get("_signed");
            // The month's sums are money; points add up only on the points tab.
            if (kind == POINT_TYPES || !POINT_TYPES.contains((Integer) b.get("tradingType"))) {
                if (signed >= 0) {
                    in += signed;
                } else {
                    out -= signed;
                }
            }
            Map<String, Object> row = new LinkedHashMap<>(b);
            row.remove("_owner");
            row.remove("_signed");
            // 1 is money going out, 2 money coming in.
            row.put("type", signed < 0 ? 1 : 2);
            mine.add(row);
        }
        String time = month.matches("\\d{4}-\\d{2}") ? month : now().substring(0, 7);
        return map("pageInfo", page(mine, p, 20, "list"),
                "data", Collections.singletonList(map("time", time, "income", in, "expend", out)));
    }

    int cardCount(User me) {
        int n = 0;
        for (Card c : api.cards.values()) {
            if (c.account.equals(me.account)) {
                n++;
            }
        }
        return n;
    }

    void walletRoutes() {
        api.authed("/pay/commonwallet/getWalletBalance", (p, me) -> map("serviceCharge", "0", "bankCardCount", cardCount(me),
                "obj", map("money", me.balance, "cash", me.balance, "coupon", 0, "integral", points.getOrDefault(me.account, 0L),
                        "cashAdvance", 0)));
        api.authed("/bkx-pay/commonwallet/tradingRecordByMonth", this::bills);
        api.authed("/pay/transferrecord/setmytransfer", (p, me) -> {
            User to = api.need(p(p, "targetAccount"));
            if (to == me) {
                throw fail("不能给自己转账");
            }
            Transfer t = new Transfer();
            t.amount = fen(p(p, "money"));
            debit(me, t.amount, "转账给" + to.nickName, to, 3);
            t.id = api.id();
            t.from = me.account;
            t.to = to.account;
            t.tips = p(p, "log");
            t.type = parseInt(p(p, "type"), 0);
            t.time = now();
            api.transfers.put(t.id, t);
            return transferView(t);
        });
        api.authed("/pay/transferrecord/getmytransferdata", (p, me) -> {
            Transfer t = api.transfers.get(p(p, "uuid"));
            if (t == null || !(t.from.equals(me.account) || t.to.equals(me.account))) {
                throw fail("转账不存在");
            }
            return transferView(t);
        });
        api.authed("/pay/transferrecord/getmytransfer", (p, me) -> {
            Transfer t = api.transfers.get(p(p, "uuid"));
            if (t == null || !t.to.equals(me.account)) {
                throw fail("转账不存在");
            }
            if (t.state != 0) {
                throw fail(t.state == 1 ? "转账已领取" : "转账已退回");
            }
            t.state = 1;
            t.receiveTime = now();
            credit(me, t.amount, "收到" + api.users.get(t.from).nickName + "的转账", api.users.get(t.from), 3);
            return transferView(t);
        });
        api.authed("/pay/commonwallet/transferAccounts", (p, me) -> {
            User to = api.need(p(p, "r_account"));
            if (to == me) {
                throw fail("不能给自己转账");
            }
            long amount = fen(p(p, "money"));
            debit(me, amount, p(p, "log").isEmpty() ? "转账" : p(p, "log"), to, parseInt(p(p, "tradingType"), 3));
            credit(to, amount, p(p, "log").isEmpty() ? "收款" : p(p, "log"), me, parseInt(p(p, "tradingType"), 3));
            return map("money", amount, "r_account", to.account);
        });
        api.authed("/pay/commonwallet/paymentOperation", (p, me) -> {
            User to = api.need(p(p, "r_account"));
            long amount = fen(p(p, "money"));
            debit(me, amount, "付款给" + to.nickName, to, 4);
            credit(to, amount, "收到" + me.nickName + "的付款", me, 4);
            return map("money", amount, "r_account", to.account);
        });
        // Points: type 1 buys points with wallet money, type 2 exchanges points for wallet money
        // (no service charge here: getWalletBalance answers serviceCharge 0). Amounts in hundredths.
        api.authed("/pay/commonwallet/myExchange", (p, me) -> {
            long amount = fen(p(p, "money"));
            if (amount <= 0) {
                throw fail("金额必须大于0");
            }
            if ("1".equals(p(p, "type"))) {
                debit(me, amount, "积分缴费", null, 1);
                creditPoints(me, amount, "积分缴费", null, 2);
            } else if ("2".equals(p(p, "type"))) {
                debitPoints(me, amount, "积分兑换", null, 8);
                credit(me, amount, "积分兑换", null, 7);
            } else {
                throw fail("不支持的兑换类型");
            }
            return map("money", me.balance, "integral", points.getOrDefault(me.account, 0L));
        });
        api.authed("/pay/redpacket/setDistribution", (p, me) -> {
            Packet k = new Packet();
            k.total = fen(p(p, "total"));
            k.count = Math.max(1, parseInt(p(p, "splitNum"), 1));
            if (k.total < k.count) {
                throw fail("单个红包金额不能少于0.01元");
            }
            debit(me, k.total, "发红包", null, 5);
            k.uuid = api.id();
            k.sender = me.account;
            k.target = p(p, "targetID");
            k.title = p(p, "title");
            k.isGroup = parseInt(p(p, "isGroup"), 0);
            k.packetType = parseInt(p(p, "packetType"), 0);
            k.type = parseInt(p(p, "type"), 0);
            k.vipId = p(p, "vipId");
            k.time = now();
            long left = k.total;
            for (int i = k.count; i > 1; i--) {
                // Type 0 (普通) in equal shares; otherwise (拼手气, and 专享's single share) at random:
                // each share at least 1 fen, at most twice the mean of what is left.
                long max = Math.max(1, Math.min(left - (i - 1), 2 * left / i));
                long share = k.type == 0 ? left / i : 1 + (long) (api.random.nextDouble() * (max - 1));
                k.shares.add(share);
                left -= share;
            }
            k.shares.add(left);
            api.packets.put(k.uuid, k);
            return map("uuid", k.uuid, "title", k.title, "money", k.total, "number", k.count, "payType", k.packetType,
                    "sendId", k.sender, "type", k.type, "isGroup", k.isGroup == 1, "status", 0, "branchNum", 0,
                    "vipId", k.vipId, "targetId", k.target);
        });
        Handler seePacket = (p, me) -> {
            Packet k = api.packets.get(p(p, "uuid"));
            if (k == null) {
                throw fail("红包不存在");
            }
            return packetView(k, me);
        };
        api.authed("/pay/redpacket/getredverification", seePacket);
        api.authed("/pay/redpacket/getredpacketreceive", seePacket);
        api.authed("/pay/redpacket/gettoreceive", (p, me) -> {
            Packet k = api.packets.get(p(p, "uuid"));
            if (k == null) {
                throw fail("红包不存在");
            }
            if (k.taken.containsKey(me.account)) {
                throw fail("你已领取过该红包");
            }
            if (k.isGroup == 0 && k.sender.equals(me.account)) {
                throw fail("不能领取自己发的红包");
            }
            if (k.isGroup == 1 && api.groups.containsKey(k.target) && !api.groups.get(k.target).members.containsKey(me.account)) {
                throw fail("你不在该群中");
            }
            if (k.shares.isEmpty()) {
                throw fail("红包已领完");
            }
            long share = k.shares.remove(0);
            k.taken.put(me.account, share);
            k.takenAt.put(me.account, now());
            credit(me, share, "领取红包", api.users.get(k.sender), 5);
            return packetView(k, me);
        });
    }

    // ---------------------------------------------------------------- bank cards, recharge, withdraw

    Card card(String uuid, User me) {
        Card c = api.cards.get(uuid);
        if (c == null || !c.account.equals(me.account)) {
            throw fail("银行卡不存在");
        }
        return c;
    }

    /** entity/BankCardBean: status 2 once quick pay is open; adapayId set while it is the settlement card. */
    Map<String, Object> cardView(Card c) {
        String no = c.cardId;
        return map("uuid", c.uuid, "account", c.account, "cardId", no, "bankName", c.bankName, "telNo", c.telNo,
                "name", c.name, "place", c.place, "expiration", c.expiration, "logo", "",
                "status", c.quickPay == 1 ? 2 : 1, "settlement", c.settlement, "quickPay", c.quickPay,
                "adapayId", c.settlement == 1 ? c.uuid : null, "isAdapayId", c.settlement == 1,
                "tailNumber", no.length() > 4 ? no.substring(no.length() - 4) : no);
    }

    void cardAndPaymentRoutes() {
        // A card is listed as soon as it is added; the bank's SMS code it sends signs it for quick
        // pay, which the app asks for only when the user ticks quick pay.
        api.authed("/pay/payBankCard/moreBankCard", (p, me) -> {
            Card c = new Card();
            c.uuid = api.id();
            c.account = me.account;
            c.cardId = p(p, "cardId");
            if (!c.cardId.matches("\\d{12,19}")) {
                throw fail("银行卡号不正确");
            }
            for (Card other : api.cards.values()) {
                if (other.account.equals(me.account) && other.cardId.equals(c.cardId)) {
                    throw fail("该银行卡已绑定");
                }
            }
            c.bankName = p(p, "bankName");
            c.telNo = p(p, "telNo");
            c.name = p(p, "name");
            c.place = p(p, "place");
            c.expiration = p(p, "expiration");
            c.vipCode = p(p, "vipCode");
            api.sendCode(c.telNo);
            c.status = 1;
            api.cards.put(c.uuid, c);
            return cardView(c);
        });
        api.authed("/pay/payBankCard/resendVerificationCode", (p, me) -> {
            api.sendCode(card(p(p, "uuid"), me).telNo);
            return map("uuid", p(p, "uuid"));
        });
        api.authed("/pay/payBankCard/openQuickPayment", (p, me) -> {
            Card c = card(p(p, "uuid"), me);
            if (!"1".equals(p(p, "type"))) {
                c.quickPay = 0;
                return map("uuid", c.uuid);
            }
            api.sendCode(c.telNo);
            return map("applyId", c.uuid, "uuid", c.uuid);
        });
        api.authed("/pay/payBankCard/affirmPayBankCard", (p, me) -> {
            Card c = card(p(p, "uuid"), me);
            api.checkCode(c.telNo, p(p, "code"), true);
            c.quickPay = 1;
            return cardView(c);
        });
        api.authed("/pay/payBankCard/selectUserBankCard", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (Card c : api.cards.values()) {
                if (c.account.equals(me.account)) {
                    out.add(cardView(c));
                }
            }
            return out;
        });
        api.authed("/pay/payBankCard/unbindPayBankCard", (p, me) -> {
            api.cards.remove(card(p(p, "uuid"), me).uuid);
            return map();
        });
        api.authed("/pay/payBankCard/openTheSettlement", (p, me) -> {
            Card c = card(p(p, "uuid"), me);
            for (Card other : api.cards.values()) {
                if (other.account.equals(me.account)) {
                    other.settlement = 0;
                }
            }
            c.settlement = 1;
            return map();
        });
        api.authed("/pay/payBankCard/closeTheSettlement", (p, me) -> {
            card(p(p, "uuid"), me).settlement = 0;
            return map();
        });
        // Recharge: payAmt in yuan. A phone means bank quick pay, confirmed with an SMS code;
        // WeChat and Alipay orders stay unpaid until their app reports back, which the stand-in
        // never receives.
        api.authed("/pay/payment/insertAppPayment", (p, me) -> {
            Order o = new Order();
            o.uuid = api.id();
            o.account = me.account;
            o.amount = yuan(p(p, "payAmt"));
            if (o.amount <= 0) {
                throw fail("金额必须大于0");
            }
            o.channel = p(p, "payChannel");
            Card c = api.cards.get(p(p, "openId"));
            o.phone = c != null && c.account.equals(me.account) ? c.telNo : p(p, "phone").isEmpty() ? null : p(p, "phone");
            if (o.phone != null) {
                api.sendCode(o.phone);
            }
            api.orders.put(o.uuid, o);
            if (!p(p, "type").isEmpty() && !"0".equals(p(p, "type"))) {
                purchases.add(o.uuid);
            }
            return map("id", o.uuid, "uuid", o.uuid, "status", 0);
        });
        api.authed("/pay/payment/messageResend", (p, me) -> {
            Order o = api.orders.get(p(p, "uuid"));
            if (o == null || !o.account.equals(me.account) || o.phone == null) {
                throw fail("订单不存在");
            }
            api.sendCode(o.phone);
            return map("uuid", o.uuid);
        });
        api.authed("/pay/payment/paymentConfirmation", (p, me) -> {
            Order o = api.orders.get(p(p, "uuid"));
            if (o == null || !o.account.equals(me.account)) {
                throw fail("订单不存在");
            }
            if (o.status != 0) {
                throw fail("订单已支付");
            }
            if (o.phone == null) {
                throw fail("请在支付应用中完成支付");
            }
            api.checkCode(o.phone, p(p, "code"), true);
            o.status = 1;
            if (!purchases.contains(o.uuid)) {
                credit(me, o.amount, "充值", null, 1);
            }
            return map("uuid", o.uuid, "status", 1);
        });
        api.authed("/pay/payment/paymentStatusConfirmation", (p, me) -> {
            Order o = api.orders.get(p(p, "uuid"));
            if (o == null || !o.account.equals(me.account)) {
                throw fail("订单不存在");
            }
            if (o.status != 1) {
                throw fail("支付处理中");
            }
            return map("uuid", o.uuid, "status", o.status);
        });
        // Withdraw to a bank card: money in yuan, the pay password as its MD5.
        api.authed("/pay/payment/withdrawDeposit", (p, me) -> {
            checkPay(me, p(p, "payPassword"));
            Card c = card(p(p, "uuid"), me);
            debit(me, yuan(p(p, "money")), "提现到" + c.bankName, null, 0);
            return map("status", 1);
        });
    }

    // ---------------------------------------------------------------- batch transfer and labels

    /** The payees of a label: labelUser, a JSON array of {account, groupId}. */
    static List<Map<String, String>> labelUsers(Map<String, Object> label) {
        List<Map<String, String>> out = new ArrayList<>();
        JsonElement e = JsonParser.parseString(String.valueOf(label.get("labelUser")));
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                JsonObject o = x.isJsonObject() ? x.getAsJsonObject() : null;
                String a = o != null && o.has("account") ? o.get("account").getAsString() : x.getAsString();
                String g = o != null && o.has("groupId") && !o.get("groupId").isJsonNull() ? o.get("groupId").getAsString() : "";
                boolean seen = false;
                for (Map<String, String> m : out) {
                    seen |= m.get("account").equals(a);
                }
                if (!seen) {
                    Map<String, String> m = new LinkedHashMap<>();
                    m.put("account", a);
                    m.put("groupId", g);
                    out.add(m);
                }
            }
        }
        return out;
    }

    static List<String> labelAccounts(Map<String, Object> label) {
        List<String> out = new ArrayList<>();
        for (Map<String, String> m : labelUsers(label)) {
            out.add(m.get("account"));
        }
        return out;
    }

    Map<String, Object> label(String uuid, User me) {
        Map<String, Object> l = api.labels.get(uuid);
        if (l == null || !me.account.equals(l.get("_owner"))) {
            throw fail("标签不存在");
        }
        return l;
    }

    Map<String, Object> labelView(Map<String, Object> l) {
        return map("uuid", l.get("uuid"), "labelName", l.get("labelName"), "labelUser", l.get("labelUser"),
                "labelSize", labelAccounts(l).size());
    }

    /** Groups I own or manage, as the payee picker lists them: num is the members besides me. */
    List<Object> roleGroups(User me) {
        List<Object> out = new ArrayList<>();
        for (Group g : api.groups.values()) {
            Member m = g.members.get(me.account);
            if (me.account.equals(g.own) || (m != null && m.isAdmin == 1)) {
                out.add(map("group_id", g.uuid, "name", g.name, "avatar", g.avatar,
                        "num", g.members.size() - (g.members.containsKey(me.account) ? 1 : 0)));
            }
        }
        return out;
    }

    void batchTransfer() {
        // labelUser holds the payees picked one by one; labGroup the groups picked whole, whose
        // members (all but me) join the label as they are now.
        Handler save = (p, me) -> {
            Map<String, Object> l = p.containsKey("uuid") && api.labels.containsKey(p(p, "uuid")) ? label(p(p, "uuid"), me) : new LinkedHashMap<>();
            if (p(p, "labelName").isEmpty()) {
                throw fail("请输入标签名称");
            }
            List<Map<String, String>> users = new ArrayList<>();
            if (!p(p, "labelUser").isEmpty()) {
                users.addAll(labelUsers(map("labelUser", p(p, "labelUser"))));
            }
            for (String gid : split(p(p, "labGroup"))) {
                Group g = api.group(gid);
                for (String a : g.members.keySet()) {
                    if (!a.equals(me.account) && users.stream().noneMatch(m -> m.get("account").equals(a))) {
                        Map<String, String> m = new LinkedHashMap<>();
                        m.put("account", a);
                        m.put("groupId", gid);
                        users.add(m);
                    }
                }
            }
            for (Map<String, String> m : users) {
                api.need(m.get("account"));
            }
            if (users.isEmpty()) {
                throw fail("请选择收款人");
            }
            if (!l.containsKey("uuid")) {
                l.put("uuid", api.id());
                l.put("_owner", me.account);
            }
            l.put("labelName", p(p, "labelName"));
            l.put("labelUser", BackendServer.GSON.toJson(users));
            api.labels.put((String) l.get("uuid"), l);
            me.lastLabel = (String) l.get("uuid");
            return labelView(l);
        };
        api.authed("/bkx-pay/TransferLabel/saveTransferLabel", save);
        api.authed("/bkx-pay/TransferLabel/updateTransferLabel", save);
        api.authed("/bkx-pay/TransferLabel/queryTransferLabelByAccount", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> l : api.labels.values()) {
                if (me.account.equals(l.get("_owner"))) {
                    out.add(labelView(l));
                }
            }
            return out;
        });
        api.authed("/bkx-pay/TransferLabel/queryTransferLabelLabelUser", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, String> m : labelUsers(label(p(p, "uuid"), me))) {
                User u = api.users.get(m.get("account"));
                Group g = api.groups.get(m.get("groupId"));
                if (u != null) {
                    out.add(map("account", u.account, "nickName", u.nickName, "avatar", u.avatar, "groupId", m.get("groupId"),
                            "groupName", g == null ? "" : g.name, "type", g == null ? 0 : 1));
                }
            }
            return out;
        });
        api.authed("/bkx-pay/TransferLabel/deleteTransferLabel", (p, me) -> {
            api.labels.remove(label(p(p, "uuid"), me).get("uuid"));
            return map();
        });
        api.authed("/bkx-pay/TransferLabel/queryTransferLabelByAccountTime", (p, me) -> {
            Map<String, Object> l = me.lastLabel == null ? null : api.labels.get(me.lastLabel);
            return l == null ? map() : labelView(l);
        });
        api.authed("/bkx-juxin-app/juxinGroupMember/selectRoleGroupUser", (p, me) -> roleGroups(me));
        // tradingType 26 pays cash, 27 vouchers (both the wallet balance here), 28 points; the
        // amount each payee gets is everyMoney, in fen (hundredths for points).
        api.authed("/bkx-pay/batch/transfer", (p, me) -> {
            Map<String, Object> l = label(p(p, "tagId"), me);
            List<String> to = labelAccounts(l);
            to.remove(me.account);
            long every = fen(p(p, "everyMoney"));
            int type = parseInt(p(p, "tradingType"), 26);
            if (type != 26 && type != 27 && type != 28) {
                throw fail("转账方式不正确");
            }
            if (to.isEmpty() || every <= 0) {
                throw fail("转账人数或金额不正确");
            }
            long total = every * to.size();
            // What the result and record screens read: 1 cash, 2 vouchers, 3 points, and the way's own word.
            String kind = type == 26 ? "1" : type == 27 ? "2" : "3", way = type == 26 ? "现金" : type == 27 ? "代金券" : "积分";
            String trId = api.id();
            String log = p(p, "remark").isEmpty() ? "批量转账" : p(p, "remark");
            if (type == 28) {
                debitPoints(me, total, log, null, 28);
            } else {
                debit(me, total, log, null, type);
            }
            api.bills.get(api.bills.size() - 1).put("uuid", trId);
            List<Object> rows = new ArrayList<>();
            for (String a : to) {
                User u = api.need(a);
                if (type == 28) {
                    creditPoints(u, every, log, me, 28);
                } else {
                    credit(u, every, log, me, type);
                }
                api.bills.get(api.bills.size() - 1).put("uuid", trId);
                rows.add(map("name", u.nickName, "avatar", u.avatar, "turnType", way, "money", every, "type", 1));
            }
            List<String> parties = new ArrayList<>(to);
            parties.add(me.account);
            api.batches.put(trId, map("_owner", me.account, "_parties", parties, "tagId", l.get("uuid"), "list", rows));
            me.lastLabel = (String) l.get("uuid");
            return map("tradingType", kind, "tagId", l.get("uuid"), "trId", trId,
                    "sumMoney", String.valueOf(total));
        });
        api.authed("/bkx-pay/batch/isOk", (p, me) -> {
            Map<String, Object> b = api.batches.get(p(p, "trId"));
            if (b == null || !me.account.equals(b.get("_owner"))) {
                throw fail("转账记录不存在");
            }
            return map();
        });
        api.authed("/bkx-pay/batch/record", (p, me) -> {
            Map<String, Object> b = api.batches.get(p(p, "uuid"));
            if (b == null || !((List<?>) b.get("_parties")).contains(me.account)) {
                throw fail("转账记录不存在");
            }
            return map("code", 2, "list", b.get("list"));
        });
    }
}
