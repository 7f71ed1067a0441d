// Stands in for the app's backend: the scheduled-transfer (settlement) endpoints under
// /rh-settlement/* (HttpApi.TimeTransfer) and the sub-account authorisations under
// /bkx-rh-settlement/*, answered from in-memory state. Not part of the app.
package com.meldevel.backend;

import static com.meldevel.backend.BackendApi.fail;
import static com.meldevel.backend.BackendApi.fen;
import static com.meldevel.backend.BackendApi.map;
import static com.meldevel.backend.BackendApi.now;
import static com.meldevel.backend.BackendApi.p;
import static com.meldevel.backend.BackendApi.parseInt;
import static com.meldevel.backend.BackendApi.split;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.meldevel.backend.BackendApi.Handler;
import com.meldevel.backend.BackendApi.User;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two kinds of scheduled transfer, each with its own settlement wallet (cash, vouchers, points,
 * filled from the pouch): kind 2 pays each settlement account a fixed amount on its schedule
 * (every day at an hour, a day of the month, or every 3/7/15 days); kind 1 splits an amount the
 * owner enters by the accounts' percentages (a level-2 or level-3 account takes its percentage of
 * its superior's share). Due payments are listed until the owner settles or deletes them; settled
 * ones become records. Money in fen.
 */
class SettlementApi {

    static final int FIXED = 2, PERCENT = 1;

    final WalletApi w;
    final BackendApi api;
    /** kind + "/" + account -> wallet, indexed by payType 1 cash, 2 voucher, 3 points. */
    final Map<String, long[]> wallets = new HashMap<>();
    final Map<String, Map<String, Object>> accounts = new LinkedHashMap<>();
    /** Fixed-amount payments (accountId@date) settled or deleted. */
    final Set<String> closed = new HashSet<>();
    final Map<String, Map<String, Object>> stays = new LinkedHashMap<>();
    final List<Map<String, Object>> records = new ArrayList<>();
    final Map<String, Map<String, Object>> requests = new LinkedHashMap<>();
    final Map<String, Set<String>> authorized = new HashMap<>();

    SettlementApi(WalletApi w) {
        this.w = w;
        this.api = w.api;
    }

    long[] wallet(int kind, String account) {
        return wallets.computeIfAbsent(kind + "/" + account, k -> new long[4]);
    }

    static int payType(Map<String, String> p) {
        int t = parseInt(p(p, "payType"), 1);
        if (t < 1 || t > 3) {
            throw fail("币种不正确");
        }
        return t;
    }

    // ---------------------------------------------------------------- settlement accounts

    Map<String, Object> account(String id, User me) {
        Map<String, Object> a = accounts.get(id);
        if (a == null || !me.account.equals(a.get("_owner"))) {
            throw fail("结算账户不存在");
        }
        return a;
    }

    List<Map<String, Object>> mine(User me, int kind, int payType) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> a : accounts.values()) {
            if (me.account.equals(a.get("_owner")) && (Integer) a.get("_kind") == kind && (Integer) a.get("payType") == payType) {
                out.add(a);
            }
        }
        return out;
    }

    /** Saves a settlement account from the form: the payee as typed (account or phone) must be a user. */
    Map<String, Object> save(Map<String, String> p, User me, int kind) {
        Map<String, Object> a = p.containsKey("id") && !p(p, "id").isEmpty() ? account(p(p, "id"), me) : new LinkedHashMap<>();
        String who = p(p, "account");
        User payee = api.byAccountOrPhone(who);
        if (payee == null) {
            throw fail("账户不存在");
        }
        if (payee == me) {
            throw fail("不能添加自己");
        }
        int payType = payType(p);
        int sort = Math.max(1, Math.min(3, parseInt(p(p, "accountSort"), 1)));
        String parent = p(p, "parentAccount").isEmpty() ? "0" : p(p, "parentAccount");
        if (sort > 1) {
            boolean found = false;
            for (Map<String, Object> x : mine(me, kind, payType)) {
                found |= parent.equals(x.get("account")) && (Integer) x.get("accountSort") == sort - 1;
            }
            if (!found) {
                throw fail("上级账户不存在");
            }
        } else {
            parent = "0";
        }
        for (Map<String, Object> x : mine(me, kind, payType)) {
            if (who.equals(x.get("account")) && x != a) {
                throw fail("该账户已添加");
            }
        }
        if (kind == FIXED) {
            long money = fen(p(p, "money"));
            if (money <= 0) {
                throw fail("金额必须大于0");
            }
            int type = parseInt(p(p, "clearingType"), 0);
            int date = parseInt(p(p, "clearingDate"), 0);
            int hour = parseInt(p(p, "clearingHour"), 0);
            if (type < 0 || type > 2 || hour < 0 || hour > 24 || (type == 1 && (date < 1 || date > 28))
                    || (type == 2 && date < 1)) {
                throw fail("结算时间不正确");
            }
            a.put("money", money);
            a.put("clearingType", type);
            a.put("clearingDate", date);
            a.put("clearingHour", hour);
        } else {
            int percent = parseInt(p(p, "percent"), -1);
            if (percent < 0 || percent > 100) {
                throw fail("份额最大100%");
            }
            a.put("percent", String.valueOf(percent));
            a.put("money", 0L);
        }
        if (!a.containsKey("id")) {
            a.put("id", api.id());
            a.put("_owner", me.account);
            a.put("_kind", kind);
            a.put("createTime", now());
        }
        a.put("_user", payee.account);
        a.put("account", who);
        a.put("accountSort", sort);
        a.put("parentAccount", parent);
        a.put("payType", payType);
        a.put("remark", p(p, "remark"));
        accounts.put((String) a.get("id"), a);
        return a;
    }

    /** entity/SettlementAccountBean, with its sub-accounts under settlementAccountList. */
    Map<String, Object> tree(Map<String, Object> a, List<Map<String, Object>> all) {
        User u = api.users.get((String) a.get("_user"));
        Map<String, Object> v = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : a.entrySet()) {
            if (!e.getKey().startsWith("_")) {
                v.put(e.getKey(), e.getValue());
            }
        }
        v.put("avatar", u.avatar);
        v.put("realName", u.info.getOrDefault("realName", ""));
        v.put("type", String.valueOf(a.get("_kind")));
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> c : all) {
            if ((Integer) c.get("accountSort") == (Integer) a.get("accountSort") + 1 && a.get("account").equals(c.get("parentAccount"))) {
                children.add(tree(c, all));
            }
        }
        v.put("settlementAccountList", children);
        return v;
    }

    boolean matches(Map<String, Object> a, List<Map<String, Object>> all, String search) {
        if (search.isEmpty() || String.valueOf(a.get("account")).contains(search) || String.valueOf(a.get("remark")).contains(search)) {
            return true;
        }
        for (Map<String, Object> c : all) {
            if ((Integer) c.get("accountSort") == (Integer) a.get("accountSort") + 1 && a.get("account").equals(c.get("parentAccount"))
                    && matches(c, all, search)) {
                return true;
            }
        }
        return false;
    }

    List<Object> trees(User me, int kind, int payType, int level, String search) {
        List<Map<String, Object>> all = mine(me, kind, payType);
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : all) {
            if ((Integer) a.get("accountSort") == level && matches(a, all, search)) {
                out.add(tree(a, all));
            }
        }
        return out;
    }

    /** The accounts of one level, as entity AccountListBean (the superior picker). */
    List<Object> level(Map<String, String> p, User me, int kind) {
        List<Object> out = new ArrayList<>();
        int level = parseInt(p(p, "type"), 1);
        for (Map<String, Object> a : mine(me, kind, payType(p))) {
            if ((Integer) a.get("accountSort") == level) {
                User u = api.users.get((String) a.get("_user"));
                out.add(map("id", a.get("id"), "remark", a.get("remark"), "account", a.get("account"),
                        "parentAccount", a.get("parentAccount"), "parentPhone", "", "avatar", u.avatar,
                        "createTime", a.get("createTime"), "payType", a.get("payType")));
            }
        }
        return out;
    }

    /** Deletes accounts with their sub-accounts, and what was still due to them. */
    Object delete(String ids, User me) {
        for (String id : split(ids)) {
            Map<String, Object> a = account(id, me);
            for (Map<String, Object> c : new ArrayList<>(accounts.values())) {
                if (c.get("_owner").equals(a.get("_owner")) && c.get("_kind").equals(a.get("_kind"))
                        && c.get("payType").equals(a.get("payType")) && a.get("account").equals(c.get("parentAccount"))
                        && (Integer) c.get("accountSort") == (Integer) a.get("accountSort") + 1) {
                    delete((String) c.get("id"), me);
                }
            }
            accounts.remove(id);
            stays.values().removeIf(s -> id.equals(s.get("_account")));
        }
        return map();
    }

    // ---------------------------------------------------------------- fixed-amount payments due

    /** Whether a fixed-amount account is due on a day: daily, on its day of the month, or every N days from its creation. */
    static boolean due(Map<String, Object> a, LocalDate day) {
        int type = (Integer) a.get("clearingType");
        int date = (Integer) a.get("clearingDate");
        switch (type) {
            case 0:
                return true;
            case 1:
                return day.getDayOfMonth() == date;
            default:
                long since = ChronoUnit.DAYS.between(LocalDate.parse(((String) a.get("createTime")).substring(0, 10)), day);
                return since >= 0 && since % date == 0;
        }
    }

    /** The payments due this week (today and the 6 days after, as the app's date strip shows). */
    List<Map<String, Object>> dueList(User me) {
        List<Map<String, Object>> out = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int d = 0; d < 7; d++) {
            LocalDate day = today.plusDays(d);
            for (Map<String, Object> a : accounts.values()) {
                String id = a.get("id") + "@" + day;
                if (me.account.equals(a.get("_owner")) && (Integer) a.get("_kind") == FIXED && due(a, day) && !closed.contains(id)) {
                    User u = api.users.get((String) a.get("_user"));
                    out.add(map("id", id, "account", a.get("account"), "avatar", u.avatar,
                            "realName", u.info.getOrDefault("realName", ""), "phone", u.phone, "money", a.get("money"),
                            "clearing_date", String.valueOf(a.get("clearingDate")), "clearing_hour", String.valueOf(a.get("clearingHour")),
                            "clearing_time", day + String.format(" %02d:00", (Integer) a.get("clearingHour")),
                            "clearing_type", a.get("clearingType"), "account_sort", String.valueOf(a.get("accountSort")),
                            "pay_type", a.get("payType"), "remark", a.get("remark"), "create_time", a.get("createTime"),
                            "_date", day.toString(), "_account", a.get("id")));
                }
            }
        }
        return out;
    }

    static List<Object> slice(List<?> all, Map<String, String> p) {
        int offset = Math.max(0, parseInt(p(p, "offset"), 0));
        int limit = Math.max(1, parseInt(p(p, "limit"), 20));
        return new ArrayList<>(all.subList(Math.min(all.size(), offset), Math.min(all.size(), offset + limit)));
    }

    static Map<String, Object> strip(Map<String, Object> row) {
        Map<String, Object> v = new LinkedHashMap<>(row);
        v.keySet().removeIf(k -> k.startsWith("_"));
        return v;
    }

    /** Pays a settlement account from the owner's settlement wallet into the payee's pouch, and records it. */
    void pay(User me, int kind, Map<String, Object> a, long money, String clearingTime, String percent) {
        int payType = (Integer) a.get("payType");
        long[] wallet = wallet(kind, me.account);
        if (wallet[payType] < money) {
            throw fail("结算钱包余额不足");
        }
        User u = api.need((String) a.get("_user"));
        wallet[payType] -= money;
        w.give(u, payType, money, kind == FIXED ? "定时转账" : "按比例结算", me, 20);
        records.add(map("_owner", me.account, "_kind", kind, "payType", payType, "account", a.get("account"),
                "realName", u.info.getOrDefault("realName", ""), "phone", u.phone, "avatar", u.avatar,
                "clearingType", a.getOrDefault("clearingType", 0), "clearingDate", a.getOrDefault("clearingDate", 0),
                "clearingHour", a.getOrDefault("clearingHour", 0), "clearingTime", clearingTime,
                "tradingLog", kind == FIXED ? "定时转账" : "按比例结算", "createTime", now(), "tradingType", payType,
                "tradingMoney", String.valueOf(money), "percent", percent, "remark", a.get("remark")));
    }

    List<Object> recordList(Map<String, String> p, User me, int kind, String searchKey) {
        int payType = payType(p);
        String from = p(p, "startTime"), to = p(p, "endTime"), search = p(p, searchKey);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            Map<String, Object> r = records.get(i);
            String day = ((String) r.get("createTime")).substring(0, 10);
            if (me.account.equals(r.get("_owner")) && (Integer) r.get("_kind") == kind && (Integer) r.get("payType") == payType
                    && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)
                    && (search.isEmpty() || String.valueOf(r.get("account")).contains(search) || String.valueOf(r.get("remark")).contains(search))) {
                out.add(strip(r));
            }
        }
        return slice(out, p);
    }

    Object recharge(User me, int kind, Map<String, String> p) {
        int payType = payType(p);
        long money = fen(p(p, "money"));
        w.take(me, payType, money, "转入结算钱包", null, 20);
        wallet(kind, me.account)[payType] += money;
        return map();
    }

    Object walletView(User me, int kind) {
        long[] wl = wallet(kind, me.account);
        return map("cash", wl[1], "money", wl[2], "integral", wl[3]);
    }

    // ---------------------------------------------------------------- percentage payments due

    Map<String, Object> stayTree(Map<String, Object> s) {
        Map<String, Object> v = strip(s);
        List<Object> children = new ArrayList<>();
        for (Map<String, Object> c : stays.values()) {
            if (s.get("id").equals(c.get("_parent"))) {
                children.add(stayTree(c));
            }
        }
        v.put("settlementAccountList", children);
        return v;
    }

    /** Splits cash (fen) by the percentages: each account keeps its share less what its sub-accounts take. */
    void generate(User me, int payType, Map<String, Object> parentStay, long base, List<Map<String, Object>> all, Map<String, Object> superior) {
        for (Map<String, Object> a : all) {
            boolean child = superior == null ? (Integer) a.get("accountSort") == 1
                    : (Integer) a.get("accountSort") == (Integer) superior.get("accountSort") + 1 && superior.get("account").equals(a.get("parentAccount"));
            if (!child) {
                continue;
            }
            long gross = base * Integer.parseInt((String) a.get("percent")) / 100;
            if (gross <= 0) {
                continue;
            }
            User u = api.users.get((String) a.get("_user"));
            Map<String, Object> s = map("id", api.id(), "account", a.get("account"), "percent", a.get("percent"), "money", gross,
                    "accountSort", a.get("accountSort"), "parentAccount", a.get("parentAccount"), "payType", payType,
                    "remark", a.get("remark"), "avatar", u.avatar, "realName", u.info.getOrDefault("realName", ""),
                    "createTime", now(), "_owner", me.account, "_account", a.get("id"),
                    "_parent", parentStay == null ? null : parentStay.get("id"));
            stays.put((String) s.get("id"), s);
            if (parentStay != null) {
                parentStay.put("money", (Long) parentStay.get("money") - gross);
            }
            generate(me, payType, s, gross, all, a);
        }
    }

    Map<String, Object> stay(String id, User me) {
        Map<String, Object> s = stays.get(id);
        if (s == null || !me.account.equals(s.get("_owner"))) {
            throw fail("待结算记录不存在");
        }
        return s;
    }

    // ---------------------------------------------------------------- sub-account authorisations

    String request(User authorizer, User asker, int type, String cashYuan, String remark) {
        String id = String.valueOf(1000 + requests.size());
        requests.put(id, map("id", id, "checkAccount", authorizer.account, "askAccount", asker.account, "askName", asker.nickName,
                "askPhone", asker.phone, "askRealName", asker.info.getOrDefault("realName", ""), "roleName", "子账户",
                "cash", cashYuan == null ? "" : cashYuan, "currencyType", 1, "cashType", type == 2 ? 2 : 1, "accountType", 1,
                "type", type, "title", remark, "remark", remark, "noPass", 0, "createTime", now(), "updateTime", now(),
                "askMsg", remark, "settlementAuthorizedId", id));
        return id;
    }

    Map<String, Object> request(String id, User me) {
        Map<String, Object> r = requests.get(id);
        if (r == null || !me.account.equals(r.get("checkAccount"))) {
            throw fail("申请不存在");
        }
        return r;
    }

    // ---------------------------------------------------------------- routes

    void register() {
        String s = "/rh-settlement/";
        api.authed(s + "settlementWalletSettled/getSettledInfo", (p, me) -> walletView(me, FIXED));
        api.authed(s + "settlementWalletPercent/getPercentInfo", (p, me) -> walletView(me, PERCENT));
        api.authed(s + "settlementWalletSettled/settledWalletRecharge", (p, me) -> recharge(me, FIXED, p));
        api.authed(s + "settlementWalletPercent/settledWalletRecharge", (p, me) -> recharge(me, PERCENT, p));

        api.authed(s + "settlementAccountSettled/addAccountSettled", (p, me) -> {
            Map<String, String> q = new HashMap<>(p);
            q.remove("id");
            return strip(save(q, me, FIXED));
        });
        api.authed(s + "settlementAccountSettled/updateAccountSettled", (p, me) -> strip(save(p, me, FIXED)));
        api.authed(s + "settlementAccountPercent/addAccountPercent", (p, me) -> {
            Map<String, String> q = new HashMap<>(p);
            q.remove("id");
            return strip(save(q, me, PERCENT));
        });
        api.authed(s + "settlementAccountPercent/updateAccountPercent", (p, me) -> strip(save(p, me, PERCENT)));
        Handler deleteOne = (p, me) -> delete(p(p, "id"), me);
        Handler deleteAll = (p, me) -> delete(p(p, "ids"), me);
        api.authed(s + "settlementAccountSettled/deleteSettlementAccountByOne", deleteOne);
        api.authed(s + "settlementAccountSettled/deleteSettlementAccount", deleteAll);
        api.authed(s + "settlementAccountPercent/deleteSettlementAccountByOne", deleteOne);
        api.authed(s + "settlementAccountPercent/deleteSettlementAccount", deleteAll);
        api.authed(s + "settlementAccountSettled/queryPrimaryAccount", (p, me) -> level(p, me, FIXED));
        api.authed(s + "settlementAccountPercent/queryPrimaryAccount", (p, me) -> level(p, me, PERCENT));
        api.authed(s + "settlementAccountSettled/selectBySettlementAccount", (p, me) ->
                map("tree", trees(me, FIXED, payType(p), 1, p(p, "search"))));
        api.authed(s + "settlementAccountPercent/selectBySettlementAccount", (p, me) ->
                trees(me, PERCENT, payType(p), Math.max(1, Math.min(3, parseInt(p(p, "accountSort"), 1))), p(p, "search")));

        api.authed(s + "staySettlementListSettled/selectAllDateSettlementList", (p, me) -> {
            Map<String, Integer> count = new LinkedHashMap<>();
            for (Map<String, Object> d : dueList(me)) {
                count.merge((String) d.get("_date"), 1, Integer::sum);
            }
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Integer> e : count.entrySet()) {
                out.add(map("date", e.getKey(), "week", LocalDate.parse(e.getKey()).getDayOfWeek().getValue(), "num", String.valueOf(e.getValue())));
            }
            return map("stay", out);
        });
        api.authed(s + "staySettlementListSettled/query", (p, me) -> {
            int payType = payType(p);
            String day = p(p, "startTime"), who = p(p, "toAccount");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : dueList(me)) {
                if ((Integer) d.get("pay_type") == payType && (day.isEmpty() || day.equals(d.get("_date")))
                        && (who.isEmpty() || String.valueOf(d.get("account")).contains(who) || String.valueOf(d.get("phone")).contains(who))) {
                    out.add(strip(d));
                }
            }
            return map("list", slice(out, p));
        });
        api.authed(s + "staySettlementListSettled/confirmTransfer", (p, me) -> {
            Map<String, Map<String, Object>> open = new LinkedHashMap<>();
            for (Map<String, Object> d : dueList(me)) {
                open.put((String) d.get("id"), d);
            }
            List<String> ids = split(p(p, "ids"));
            long[] need = new long[4];
            for (String id : ids) {
                Map<String, Object> d = open.get(id);
                if (d == null) {
                    throw fail("待结算记录不存在");
                }
                need[(Integer) d.get("pay_type")] += (Long) d.get("money");
            }
            long[] wallet = wallet(FIXED, me.account);
            for (int t = 1; t <= 3; t++) {
                if (wallet[t] < need[t]) {
                    throw fail("结算钱包余额不足");
                }
            }
            for (String id : ids) {
                Map<String, Object> d = open.get(id);
                pay(me, FIXED, accounts.get((String) d.get("_account")), (Long) d.get("money"), (String) d.get("clearing_time"), null);
                closed.add(id);
            }
            return map();
        });
        api.authed("DELETE " + s + "staySettlementListSettled/del", (p, me) -> {
            Set<String> open = new HashSet<>();
            for (Map<String, Object> d : dueList(me)) {
                open.add((String) d.get("id"));
            }
            for (String id : split(p(p, "ids"))) {
                if (!open.contains(id)) {
                    throw fail("待结算记录不存在");
                }
                closed.add(id);
            }
            return map();
        });
        api.authed(s + "settlementTradingSettled/querySettledTrading", (p, me) -> recordList(p, me, FIXED, "saccount"));
        api.authed(s + "settlementTradingPercent/queryPercentTrading", (p, me) -> recordList(p, me, PERCENT, "search"));

        api.authed(s + "staySettlementListPercent/staySettlementGenerateList", (p, me) -> {
            int payType = payType(p);
            long cash = fen(p(p, "percentCash"));
            if (cash <= 0) {
                throw fail("金额必须大于0");
            }
            for (Map<String, Object> st : stays.values()) {
                if (me.account.equals(st.get("_owner")) && (Integer) st.get("payType") == payType) {
                    throw fail("当前账户有未结算数据，请先结算后再次生成");
                }
            }
            if (wallet(PERCENT, me.account)[payType] < cash) {
                throw fail("结算钱包余额不足");
            }
            generate(me, payType, null, cash, mine(me, PERCENT, payType), null);
            return map();
        });
        api.authed(s + "staySettlementListPercent/queryStayPercentPC", (p, me) -> {
            int payType = payType(p);
            String search = p(p, "search");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : stays.values()) {
                if (me.account.equals(st.get("_owner")) && (Integer) st.get("payType") == payType && st.get("_parent") == null
                        && (search.isEmpty() || String.valueOf(st.get("account")).contains(search) || String.valueOf(st.get("remark")).contains(search))) {
                    out.add(stayTree(st));
                }
            }
            return map("tree", slice(out, p));
        });
        api.authed(s + "staySettlementListPercent/getPercentStayList", (p, me) -> {
            List<Map<String, Object>> chosen = new ArrayList<>();
            long[] need = new long[4];
            for (String id : split(p(p, "ids"))) {
                Map<String, Object> st = stay(id, me);
                chosen.add(st);
                need[(Integer) st.get("payType")] += (Long) st.get("money");
            }
            long[] wallet = wallet(PERCENT, me.account);
            for (int t = 1; t <= 3; t++) {
                if (wallet[t] < need[t]) {
                    throw fail("结算钱包余额不足");
                }
            }
            for (Map<String, Object> st : chosen) {
                Map<String, Object> a = accounts.get((String) st.get("_account"));
                if (a != null && (Long) st.get("money") > 0) {
                    pay(me, PERCENT, a, (Long) st.get("money"), null, (String) st.get("percent"));
                }
                stays.remove((String) st.get("id"));
            }
            return map();
        });
        api.authed("DELETE " + s + "staySettlementListPercent/deleteStay", (p, me) -> {
            for (String id : split(p(p, "ids"))) {
                stays.remove((String) stay(id, me).get("id"));
            }
            return map();
        });
        // jsonValue: [{id: the account, percent, payType}], the percentages of the batch setting screen.
        api.authed(s + "settlementAccountPercent/updateAllSettlementAccount", (p, me) -> {
            JsonElement root = JsonParser.parseString(p(p, "jsonValue"));
            if (!root.isJsonArray()) {
                throw fail("参数错误");
            }
            Map<Map<String, Object>, String> changes = new LinkedHashMap<>();
            for (JsonElement e : root.getAsJsonArray()) {
                String who = e.getAsJsonObject().get("id").getAsString();
                int payType = parseInt(e.getAsJsonObject().get("payType").getAsString(), 1);
                String percent = e.getAsJsonObject().has("percent") && !e.getAsJsonObject().get("percent").isJsonNull()
                        ? e.getAsJsonObject().get("percent").getAsString() : "0";
                int value = parseInt(percent.isEmpty() ? "0" : percent, -1);
                if (value < 0 || value > 100) {
                    throw fail("份额最大100%");
                }
                for (Map<String, Object> a : mine(me, PERCENT, payType)) {
                    if (who.equals(a.get("account"))) {
                        changes.put(a, String.valueOf(value));
                    }
                }
            }
            Map<Integer, Integer> levelOne = new HashMap<>();
            for (Map<String, Object> a : accounts.values()) {
                if (me.account.equals(a.get("_owner")) && (Integer) a.get("_kind") == PERCENT && (Integer) a.get("accountSort") == 1) {
                    levelOne.merge((Integer) a.get("payType"), Integer.parseInt(changes.getOrDefault(a, (String) a.get("percent"))), Integer::sum);
                }
            }
            for (int sum : levelOne.values()) {
                if (sum > 100) {
                    throw fail("一级账户比例之和不能超过100%");
                }
            }
            for (Map.Entry<Map<String, Object>, String> c : changes.entrySet()) {
                c.getKey().put("percent", c.getValue());
            }
            return map();
        });
        api.authed(s + "settlementAccountPercent/resetAllSettlementAccount", (p, me) -> {
            for (Map<String, Object> a : mine(me, PERCENT, payType(p))) {
                a.put("percent", "0");
            }
            return map();
        });
        api.authed(s + "settlementAccountPercent/selectHoldSettlementAccount", (p, me) -> {
            int sum = 0;
            for (Map<String, Object> a : mine(me, PERCENT, payType(p))) {
                if ((Integer) a.get("accountSort") == 1) {
                    sum += Integer.parseInt((String) a.get("percent"));
                }
            }
            return String.valueOf(sum);
        });

        // Sub-account authorisations: type 1 pending, 2 reviewed; isPass type 1 passes, 2 rejects.
        String e = "/bkx-rh-settlement/";
        api.authed(e + "EAV/eavList", (p, me) -> {
            boolean reviewed = "2".equals(p(p, "type"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> r : requests.values()) {
                if (me.account.equals(r.get("checkAccount")) && ((Integer) r.get("noPass") > 0) == reviewed) {
                    out.add(r);
                }
            }
            out.sort(Comparator.comparing((Map<String, Object> r) -> (String) r.get("updateTime")).reversed());
            return WalletApi.page(out, p, 10, "records");
        });
        api.authed(e + "EAV/geteavInfo", (p, me) -> request(p(p, "id"), me));
        api.authed(e + "EAV/isPass", (p, me) -> {
            Map<String, Object> r = request(p(p, "id"), me);
            if ((Integer) r.get("noPass") != 0) {
                throw fail("该申请已处理");
            }
            int verdict = parseInt(p(p, "type"), 0);
            if (verdict != 1 && verdict != 2) {
                throw fail("参数错误");
            }
            if (verdict == 1) {
                User asker = api.need((String) r.get("askAccount"));
                int type = (Integer) r.get("type");
                String cash = (String) r.get("cash");
                if (type == 2) {
                    long fen = WalletApi.yuan(cash);
                    w.debit(me, fen, "子账户转账：" + asker.nickName, asker, 3);
                    w.credit(asker, fen, "授权转账：" + me.nickName, me, 3);
                } else if (type == 1) {
                    w.debit(me, WalletApi.yuan(cash), "子账户提现：" + asker.nickName, asker, 0);
                } else if (type == 3) {
                    authorized.computeIfAbsent(me.account, k -> new LinkedHashSet<>()).add(asker.account);
                } else if (type == 8) {
                    authorized.getOrDefault(me.account, new HashSet<>()).remove(asker.account);
                }
            }
            r.put("noPass", verdict);
            r.put("updateTime", now());
            return map();
        });
        api.authed(e + "EAV/count", (p, me) -> {
            int n = 0;
            for (Map<String, Object> r : requests.values()) {
                if (me.account.equals(r.get("checkAccount")) && (Integer) r.get("noPass") == 0) {
                    n++;
                }
            }
            return String.valueOf(n);
        });
        api.authed(e + "setAuthorized/queryAuthorizedAccount", (p, me) -> {
            Set<String> subs = new HashSet<>(authorized.getOrDefault(me.account, new HashSet<>()));
            for (Map<String, Object> r : requests.values()) {
                if (me.account.equals(r.get("checkAccount"))) {
                    subs.add((String) r.get("askAccount"));
                }
            }
            return String.valueOf(subs.size());
        });
    }
}
