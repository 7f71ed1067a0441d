// Stands in for the app's backend: the partner-project endpoints (HttpApi.Share, "/bkx-share-allot/..."
// and "/share/...") answered from in-memory state on BackendApi (projects, holdings) and the state
// kept here (price history, offers, notices, trade records, fund applications, income). Not part of
// the app.
package com.meldevel.backend;

import com.meldevel.backend.BackendApi.User;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static com.meldevel.backend.BackendApi.fail;
import static com.meldevel.backend.BackendApi.map;
import static com.meldevel.backend.BackendApi.now;
import static com.meldevel.backend.BackendApi.p;
import static com.meldevel.backend.BackendApi.parseInt;

/**
 * Partner projects. Money is in fen, as the app sends it; charge rates are in hundredths of a
 * percent (500 = 5.00 %), as the app shows them. A project's shares are bought from the project
 * ("参与", carUpdate), sold back to it ("退出", withdrawnShare), offered to the trading pool or to
 * one account ("转让", transferToCompany) and bought from an offer (afterpay). The promoter books
 * recharges (start capital, revenue that is shared out to the holders as income, return of drawn
 * funds), applies for funds and for closing, which the holders review through their notices.
 */
public final class ShareApi {

    private static final Map<BackendApi, ShareApi> BY_API = Collections.synchronizedMap(new WeakHashMap<>());

    /** The share area of this backend. */
    public static ShareApi of(BackendApi api) {
        return BY_API.get(api);
    }

    /** A share offer: to the trading pool (type 1, until outTime) or to one account (type 2). */
    static final class Offer {
        String uuid, seller, target, projectId, outTime, createTime;
        long num, unit, total;
        int type, state; // state 0 open, 1 sold, 2 taken back
    }

    /** An application of the promoter: funds (kind "loan") or closing the project (kind "close"). */
    static final class Application {
        String id, projectId, account, remark, createTime, updateTime, kind;
        long amount;
        int status = 1; // 1 pending, 2 passed, 3 rejected
    }

    /** Shares put aside for another account until a date (the legacy centre's "分享"). */
    static final class Give {
        String uuid, account, toAccount, projectId, expireTime, createTime;
        long num, remain;
        int state; // 0 out, 2 given back
    }

    /** What a project has raised and drawn. */
    static final class Funds {
        long raised, drawn, pending;
    }

    final BackendApi api;
    final Map<String, List<Map<String, Object>>> history = new LinkedHashMap<>();
    final Map<String, Funds> funds = new LinkedHashMap<>();
    final Map<String, Offer> offers = new LinkedHashMap<>();
    final Map<String, Application> applications = new LinkedHashMap<>();
    final Map<String, Give> gives = new LinkedHashMap<>();
    final List<Map<String, Object>> notices = new ArrayList<>();
    final List<Map<String, Object>> records = new ArrayList<>();
    final List<Map<String, Object>> recharges = new ArrayList<>();
    final List<Map<String, Object>> bonuses = new ArrayList<>();
    final List<Map<String, Object>> withdrawals = new ArrayList<>();
    /** account -> projectId -> income not yet withdrawn, in fen. */
    final Map<String, Map<String, Long>> income = new LinkedHashMap<>();
    long buyCharge, outCharge, makeOverBuyCharge, makeOverSellCharge, chargeMin, chargeMax;
    final Map<String, Object> corporate = new LinkedHashMap<>();

    ShareApi(BackendApi api) {
        this.api = api;
        BY_API.put(api, this);
        register();
    }

    // ---------------------------------------------------------------- operator side

    /** Back-office charge rates, in hundredths of a percent; min and max in fen (0: none). */
    public void setCharges(long buy, long out, long makeOverBuy, long makeOverSell, long min, long max) {
        synchronized (api) {
            buyCharge = buy;
            outCharge = out;
            makeOverBuyCharge = makeOverBuy;
            makeOverSellCharge = makeOverSell;
            chargeMin = min;
            chargeMax = max;
        }
    }

    /** Back-office corporate account that recharges are paid into (bankCode as in the app's bank list). */
    public void setCorporateAccount(String name, String cardNo, String bankCode) {
        synchronized (api) {
            corporate.put("name", name);
            corporate.put("cardNo", cardNo);
            corporate.put("bankName", bankCode);
        }
    }

    /** Back-office change of a project's cycle (1 start .. 5 closed) and start capital in fen. */
    public void setProjectCycle(String projectId, int cycle, long capitalFen) {
        synchronized (api) {
            Map<String, Object> pr = project(projectId);
            pr.put("projectCycle", cycle);
            pr.put("capital", capitalFen);
            pr.put("updateTime", now());
        }
    }

    /** Shares of a project an account holds (not counting shares on offer), for checks. */
    public long sharesOf(String account, String projectId) {
        synchronized (api) {
            return held(account, projectId);
        }
    }

    // ---------------------------------------------------------------- helpers

    Map<String, Object> project(String id) {
        Map<String, Object> pr = api.projects.get(id);
        if (pr == null) {
            throw fail("项目不存在");
        }
        return pr;
    }

    /** The project named, or for the legacy centre (which names none) the first project. */
    Map<String, Object> projectOrFirst(String id) {
        if (id.isEmpty() && !api.projects.isEmpty()) {
            return api.projects.values().iterator().next();
        }
        return project(id);
    }

    static long num(Object o) {
        return o == null ? 0 : ((Number) o).longValue();
    }

    static long amount(String s) {
        try {
            return new BigDecimal(s.trim()).setScale(0, RoundingMode.HALF_UP).longValueExact();
        } catch (RuntimeException e) {
            throw fail("金额格式错误");
        }
    }

    static long count(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            throw fail("份额格式错误");
        }
    }

    static String pid(Map<String, Object> pr) {
        return (String) pr.get("projectId");
    }

    long price(Map<String, Object> pr) {
        return num(pr.get("money"));
    }

    long held(String account, String projectId) {
        return api.holdings.getOrDefault(account, Collections.emptyMap()).getOrDefault(projectId, 0L);
    }

    void hold(String account, String projectId, long delta) {
        api.holdings.computeIfAbsent(account, k -> new LinkedHashMap<>()).merge(projectId, delta, Long::sum);
    }

    /** Shares of the account in the project that sit in open offers or gives. */
    long frozen(String account, String projectId) {
        long n = 0;
        for (Offer o : offers.values()) {
            if (o.state == 0 && o.seller.equals(account) && (projectId == null || o.projectId.equals(projectId))) {
                n += o.num;
            }
        }
        for (Give g : gives.values()) {
            if (g.state == 0 && g.account.equals(account) && (projectId == null || g.projectId.equals(projectId))) {
                n += g.remain;
            }
        }
        return n;
    }

    Funds funds(String projectId) {
        return funds.computeIfAbsent(projectId, k -> new Funds());
    }

    /** The price points of a project; it opens with its first price at its creation. */
    List<Map<String, Object>> history(Map<String, Object> pr) {
        return history.computeIfAbsent(pid(pr), k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            l.add(map("money", num(pr.get("originalSharePrice")), "createTime", pr.get("createTime")));
            return l;
        });
    }

    void setPrice(Map<String, Object> pr, long unit) {
        history(pr).add(map("money", unit, "createTime", now()));
        pr.put("money", unit);
        pr.put("updateTime", now());
    }

    /** The charge for a total: the rate in hundredths of a percent, kept within min and max when set. */
    long charge(long total, long rate) {
        long c = BigDecimal.valueOf(total).multiply(BigDecimal.valueOf(rate))
                .divide(BigDecimal.valueOf(10000), 0, RoundingMode.HALF_UP).longValue();
        if (c > 0 && chargeMin > 0) {
            c = Math.max(c, chargeMin);
        }
        if (chargeMax > 0) {
            c = Math.min(c, chargeMax);
        }
        return c;
    }

    /** Rate by computeMoney type: 1 joining, 2 buying an offer, 3 offering, 4 exit. */
    long rate(int type) {
        switch (type) {
            case 1:
                return buyCharge;
            case 2:
                return makeOverBuyCharge;
            case 3:
                return makeOverSellCharge;
            default:
                return outCharge;
        }
    }

    String realName(User u) {
        return u.info.getOrDefault("realName", "");
    }

    void checkPay(User me, String md5) {
        if (me.payPasswordMd5 == null) {
            throw fail("未设置支付密码");
        }
        if (!me.payPasswordMd5.equalsIgnoreCase(md5)) {
            throw fail("支付密码错误");
        }
    }

    String phoneOf(User u) {
        return u.phone == null ? "" : u.phone;
    }

    /** A trade record of the owner (ShareTradeRecordTempBean); status 1 money in, 2 money out. */
    Map<String, Object> record(String owner, Map<String, Object> pr, int type, String details, long num, long unit,
                               long money, long charge, int status, String toAccount, String expireTime, String uuid) {
        User u = api.users.get(owner);
        Map<String, Object> r = map("uuid", uuid == null ? api.id() : uuid, "createTime", now(), "type", type,
                "typeDetails", details, "category", type == 1 ? 1 : type == 4 ? 2 : 3, "num", num,
                "singleTranche", unit, "money", money, "charge", charge, "status", status,
                "account", owner, "toAccount", toAccount == null ? "" : toAccount, "expireTime", expireTime == null ? "" : expireTime,
                "phone", u == null ? "" : phoneOf(u), "name", u == null ? "" : realName(u),
                "projectId", pid(pr), "projectName", pr.get("projectName"), "isProfit", "0", "remark", "", "source", "");
        r.put("_owner", owner);
        records.add(r);
        return r;
    }

    Map<String, Object> notice(String to, User from, Map<String, Object> pr, String type, String uuid, String msg) {
        Map<String, Object> n = map("uuid", uuid, "type", type, "toAccount", to, "fromAccount", from.account,
                "name", realName(from), "money", 0L, "status", 0, "msgStatus", "0", "num", 0L, "recordId", uuid,
                "createTime", now(), "msg", msg, "singleTranche", 0L, "projectId", pid(pr),
                "projectName", pr.get("projectName"), "serviceCharge", 0L, "payMoney", 0L);
        notices.add(0, n);
        return n;
    }

    /** Marks the notices about this uuid as handled. */
    void handled(String uuid, int status) {
        for (Map<String, Object> n : notices) {
            if (uuid.equals(n.get("uuid"))) {
                n.put("msgStatus", "1");
                n.put("status", status);
            }
        }
    }

    /** Accounts that hold shares of the project, offered ones included. */
    Set<String> holders(String projectId) {
        Set<String> out = new LinkedHashSet<>();
        for (Map.Entry<String, Map<String, Long>> e : api.holdings.entrySet()) {
            if (e.getValue().getOrDefault(projectId, 0L) + frozen(e.getKey(), projectId) > 0) {
                out.add(e.getKey());
            }
        }
        for (Offer o : offers.values()) {
            if (o.state == 0 && o.projectId.equals(projectId)) {
                out.add(o.seller);
            }
        }
        return out;
    }

    static List<Object> page(List<? extends Object> all, Map<String, String> p, int defSize) {
        int num = Math.max(1, parseInt(p(p, "pageNum"), 1));
        int size = Math.max(1, parseInt(p(p, "pageSize"), defSize));
        return new ArrayList<>(all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size)));
    }

    /** Rows of one owner (and project, unless empty or not a project) in the month "yyyy-MM" (all when empty). */
    List<Map<String, Object>> rows(List<Map<String, Object>> from, String owner, String projectId, String month, String timeKey) {
        boolean anyProject = projectId.isEmpty() || !api.projects.containsKey(projectId);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = from.size() - 1; i >= 0; i--) {
            Map<String, Object> r = from.get(i);
            if (owner.equals(r.get("_owner")) && (anyProject || projectId.equals(r.get("projectId")))
                    && String.valueOf(r.get(timeKey)).startsWith(month)) {
                out.add(r);
            }
        }
        return out;
    }

    /** The rows as sent: without the stand-in's own keys; monthSum "yyyy-MM:total of that month", in yuan or fen. */
    static List<Object> view(List<Map<String, Object>> rows, String timeKey, String moneyKey, boolean monthSums, boolean yuan) {
        Map<String, Long> sums = new LinkedHashMap<>();
        for (Map<String, Object> r : rows) {
            sums.merge(String.valueOf(r.get(timeKey)).substring(0, 7), num(r.get(moneyKey)), Long::sum);
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> v = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : r.entrySet()) {
                if (!e.getKey().startsWith("_")) {
                    v.put(e.getKey(), e.getValue());
                }
            }
            if (monthSums) {
                String month = String.valueOf(r.get(timeKey)).substring(0, 7);
                v.put("monthSum", month + ":" + (yuan ? HomeRoutes.yuan(sums.get(month)) : String.valueOf(sums.get(month))));
                v.put("monthTotalMoney", String.valueOf(sums.get(month)));
            }
            out.add(v);
        }
        return out;
    }

    static List<String> months(List<Map<String, Object>> rows, String timeKey) {
        Set<String> out = new LinkedHashSet<>();
        for (Map<String, Object> r : rows) {
            out.add(String.valueOf(r.get(timeKey)).substring(0, 7));
        }
        return new ArrayList<>(out);
    }

    /** Income (PartnerProfitlnfoBean) of the account in the project, or in all when it names none. */
    Map<String, Object> profit(String account, String projectId) {
        boolean all = !api.projects.containsKey(projectId);
        long total = 0, yesterday = 0, cash = 0;
        String first = null, near = null;
        String yday = LocalDate.now().minusDays(1).toString();
        for (Map<String, Object> b : bonuses) {
            if (account.equals(b.get("_owner")) && (all || projectId.equals(b.get("projectId")))) {
                long m = num(b.get("money"));
                total += m;
                String day = (String) b.get("day");
                if (day.startsWith(yday)) {
                    yesterday += m;
                }
                first = first == null ? day : first;
                near = day;
            }
        }
        for (Map.Entry<String, Long> e : income.getOrDefault(account, Collections.emptyMap()).entrySet()) {
            if (all || projectId.equals(e.getKey())) {
                cash += e.getValue();
            }
        }
        return map("nearTime", near == null ? "" : near, "firstTime", first == null ? "" : first,
                "yesterdayMoney", yesterday, "withdrawCash", cash, "shareSum", total);
    }

    /** My shares (ShareAllValueBean) in the project, or in all projects when none is named. */
    Map<String, Object> myShares(User me, String projectId) {
        List<Map<String, Object>> in = new ArrayList<>();
        if (api.projects.containsKey(projectId)) {
            in.add(api.projects.get(projectId));
        } else {
            in.addAll(api.projects.values());
        }
        long shares = 0, offered = 0, value = 0, bought = 0;
        for (Map<String, Object> pr : in) {
            long h = held(me.account, pid(pr));
            long f = frozen(me.account, pid(pr));
            shares += h + f;
            offered += f;
            value += (h + f) * price(pr);
        }
        for (Map<String, Object> r : records) {
            if (me.account.equals(r.get("_owner")) && num(r.get("type")) == 1 && in.stream().anyMatch(pr -> pid(pr).equals(r.get("projectId")))) {
                bought += num(r.get("num"));
            }
        }
        List<Object> hours = in.isEmpty() ? new ArrayList<>() : new ArrayList<>(history(in.get(0)));
        return map("totalValue", value, "thatDayCost", value, "buyShareNum", String.valueOf(bought),
                "shareNum", String.valueOf(shares), "giveShareNum", String.valueOf(offered), "hourList", hours);
    }

    /** My gives (ShareCloseDataBean) in the project, or in all; isRemain 0 has shares left to return, 1 all passed on, 2 returned. */
    Map<String, Object> giveList(User me, String projectId) {
        boolean all = !api.projects.containsKey(projectId);
        long sealed = 0;
        List<Object> list = new ArrayList<>();
        for (Give g : gives.values()) {
            if (g.account.equals(me.account) && (all || g.projectId.equals(projectId))) {
                if (g.state == 0) {
                    sealed += g.remain;
                }
                long unit = price(project(g.projectId));
                list.add(map("uuid", g.uuid, "toAccount", g.toAccount, "remainShareNum", String.valueOf(g.remain),
                        "money", g.remain * unit, "expireTime", g.expireTime, "isRemain", g.state == 2 ? 2 : g.remain > 0 ? 0 : 1));
            }
        }
        return map("giveShareNum", sealed, "giveList", list);
    }

    List<Object> myProjects(User me) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> pr : api.projects.values()) {
            String id = pid(pr);
            if (me.account.equals(pr.get("promoterAccount")) || held(me.account, id) > 0 || frozen(me.account, id) > 0) {
                out.add(pr);
            }
        }
        return out;
    }

    Offer openOffer(String uuid) {
        Offer o = offers.get(uuid);
        if (o == null) {
            throw fail("该笔交易不存在");
        }
        if (o.state != 0 || (o.type == 1 && o.outTime != null && !o.outTime.isEmpty() && o.outTime.compareTo(LocalDate.now().toString()) < 0)) {
            throw fail("该笔交易已结束");
        }
        return o;
    }

    Application application(String id, String kind) {
        Application a = applications.get(id);
        if (a == null || !a.kind.equals(kind)) {
            throw fail("申请不存在");
        }
        return a;
    }

    Map<String, Object> applicationView(Application a) {
        return map("id", a.id, "uuid", a.id, "amount", a.amount, "project", project(a.projectId), "status", a.status,
                "remark", a.remark, "updateTime", a.updateTime);
    }

    /** The holder reviews an application: pass ("1") or reject (other). Only holders review, once. */
    Application review(User me, Application a, String pass) {
        if (a.status != 1) {
            throw fail("该申请已处理");
        }
        if (a.account.equals(me.account) || !holders(a.projectId).contains(me.account)) {
            throw fail("无权审核该申请");
        }
        a.status = "1".equals(pass) ? 2 : 3;
        a.updateTime = now();
        handled(a.id, a.status);
        return a;
    }

    // ---------------------------------------------------------------- routes

    void register() {
        projectsAndPrices();
        joinAndExit();
        offersAndPool();
        rechargeAndFunds();
        incomeRoutes();
        noticesAndRecords();
        legacyGives();
    }

    void projectsAndPrices() {
        api.authed("/bkx-share-allot/ShareProject/queryShareProjectForApp", (p, me) -> {
            List<Object> all;
            if (p.containsKey("account")) {
                // The trading pool's list: my projects and those with open pool offers.
                Set<Object> set = new LinkedHashSet<>(myProjects(me));
                for (Offer o : offers.values()) {
                    if (o.state == 0 && o.type == 1) {
                        set.add(project(o.projectId));
                    }
                }
                all = new ArrayList<>(set);
            } else {
                all = new ArrayList<>(api.projects.values());
            }
            return map("list", page(all, p, 10), "total", all.size());
        });
        api.authed("/bkx-share-allot/ShareProject/queryShareProjectById", (p, me) -> project(p(p, "projectId")));
        api.authed("/bkx-share-allot/ShareProject/selectResidueNum", (p, me) -> project(p(p, "projectId")).get("residueNum"));
        api.authed("/bkx-share-allot/ShareProject/myProjectList", (p, me) -> myProjects(me));
        api.authed("/bkx-share-allot/ShareProject/queryShareProjectByPromoter", (p, me) -> {
            String who = p(p, "account").isEmpty() ? me.account : p(p, "account");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pr : api.projects.values()) {
                if (who.equals(pr.get("promoterAccount"))) {
                    out.add(pr);
                }
            }
            return out;
        });
        api.authed("/bkx-share-allot/ShareProject/needRecharge", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> pr : api.projects.values()) {
                if (me.account.equals(pr.get("promoterAccount")) && num(pr.get("projectCycle")) == 1) {
                    out.add(pr);
                }
            }
            return map("isOpen", out.isEmpty() ? 0 : 1, "projects", out);
        });
        api.authed("/bkx-share-allot/shareUserInfo/getHourList", (p, me) -> history(project(p(p, "projectId"))));
        api.authed("/bkx-share-allot/shareUserInfo/getHourPrice", (p, me) -> price(projectOrFirst(p(p, "projectId"))));
        api.authed("/share/revenuesharing/selectAccretionRecord", (p, me) -> {
            List<Object> out = new ArrayList<>();
            if (!api.projects.isEmpty()) {
                for (Map<String, Object> h : history(projectOrFirst(""))) {
                    out.add(map("after_unit_price", String.valueOf(h.get("money")), "create_time", h.get("createTime")));
                }
            }
            return out;
        });
        api.authed("/share/shareParamRule/queryServiceCharge", (p, me) -> {
            // Trading runs until the end of the day: the minutes left of it.
            long minutes = LocalTime.now().until(LocalTime.MAX, ChronoUnit.MINUTES) + 1;
            long residue = 0;
            for (Map<String, Object> pr : api.projects.values()) {
                residue += num(pr.get("residueNum"));
            }
            return map("makeOverBuyCharge", makeOverBuyCharge, "makeOverSellCharge", makeOverSellCharge,
                    "buyCharge", buyCharge, "outCharge", outCharge, "chargeMin", chargeMin, "chargeMax", chargeMax,
                    "residueNum", residue, "transactionTime", minutes);
        });
        api.authed("/share/shareUserInfo/computeMoney", (p, me) -> {
            long unit = amount(p(p, "money"));
            long n = count(p(p, "num"));
            int type = parseInt(p(p, "type"), 1);
            long total = unit * n;
            long c = charge(total, rate(type));
            return map("charge", c, "totalValue", total, "payMoney", type == 1 || type == 2 ? total + c : total - c);
        });
        api.authed("/bkx-pay/payCorpmember/queryCorporateInformation", (p, me) -> new LinkedHashMap<>(corporate));
        api.authed("/share/shareUserInfo/carDetails", (p, me) -> {
            User u = api.byAccountOrPhone(p(p, "account"));
            if (u == null || realName(u).isEmpty()) {
                throw fail("该账户未实名");
            }
            return map("realName", realName(u), "account", u.account);
        });
        api.authed("/share/shareUserInfo/partnerJudgment", (p, me) -> map("isPartner", myProjects(me).isEmpty() ? 0 : 1));
        api.authed("/bkx-share-allot/shareUserInfo/myPartner", (p, me) -> myShares(me, p(p, "projectId")));
        api.authed("/share/shareUserInfo/myPartner", (p, me) -> myShares(me, p(p, "projectId")));
        api.authed("/share/shareUserInfo/shareNum", (p, me) -> {
            String id = pid(project(p(p, "projectId")));
            List<Object> giveList = new ArrayList<>();
            List<Object> recordList = new ArrayList<>();
            for (Offer o : offers.values()) {
                if (o.state == 0 && o.seller.equals(me.account) && o.projectId.equals(id)) {
                    recordList.add(map("expireTime", o.outTime == null ? "" : o.outTime, "num", String.valueOf(o.num)));
                }
            }
            for (Give g : gives.values()) {
                if (g.state == 0 && g.account.equals(me.account) && g.projectId.equals(id)) {
                    giveList.add(map("uuid", g.uuid, "account", g.account, "giveShareNum", g.num, "remainShareNum", String.valueOf(g.remain),
                            "expireTime", g.expireTime, "isRemain", g.remain > 0 ? 0 : 1, "source", "", "toAccount", g.toAccount, "createTime", g.createTime));
                }
            }
            long h = held(me.account, id);
            return map("shareNum", String.valueOf(h + frozen(me.account, id)), "outNum", String.valueOf(h),
                    "giveList", giveList, "recordList", recordList);
        });
    }

    void joinAndExit() {
        api.authed("/share/shareUserInfo/partakeButton", (p, me) -> {
            api.checkCode(p(p, "phone"), p(p, "smsCode"), true);
            return "验证成功";
        });
        // Joining: buys shares from the project at its price, paid from the wallet.
        api.authed("/bkx-share-allot/shareUserInfo/carUpdate", (p, me) -> {
            Map<String, Object> pr = projectOrFirst(p(p, "projectId"));
            checkPay(me, p(p, "paymentPassword"));
            long n = count(p(p, "num"));
            if (n <= 0) {
                throw fail("最低参与份额为1");
            }
            int cycle = (int) num(pr.get("projectCycle"));
            if (cycle != 2 && cycle != 3 && cycle != 4) {
                throw fail("项目当前不可参与");
            }
            if (amount(p(p, "money")) != price(pr)) {
                throw fail("价格已变动，请重新参与");
            }
            if (num(pr.get("residueNum")) < n) {
                throw fail("剩余份额不足");
            }
            long total = n * price(pr);
            long c = charge(total, buyCharge);
            api.debit(me, total + c, "参与项目：" + pr.get("projectName"), api.users.get(pr.get("promoterAccount")), 7);
            pr.put("residueNum", num(pr.get("residueNum")) - n);
            hold(me.account, pid(pr), n);
            funds(pid(pr)).raised += total;
            record(me.account, pr, 1, "参与", n, price(pr), total, c, 2, (String) pr.get("promoterAccount"), null, null);
            if (c > 0) {
                record(me.account, pr, 8, "参与手续费", n, price(pr), c, c, 2, null, null, null);
            }
            return "参与成功";
        });
        // Exit: sells shares back to the project at its price, paid into the wallet.
        api.authed("/share/shareUserInfo/withdrawnShare", (p, me) -> {
            Map<String, Object> pr = projectOrFirst(p(p, "projectId"));
            api.checkCode(p(p, "phone"), p(p, "code"), true);
            long n = count(p(p, "num"));
            if (n <= 0) {
                throw fail("退出份额最小为1");
            }
            if (held(me.account, pid(pr)) < n) {
                throw fail("当前可退出份额为" + held(me.account, pid(pr)));
            }
            if (amount(p(p, "singleTranche")) != price(pr)) {
                throw fail("价格已变动，请重新退出");
            }
            long total = n * price(pr);
            long c = charge(total, outCharge);
            hold(me.account, pid(pr), -n);
            pr.put("residueNum", num(pr.get("residueNum")) + n);
            funds(pid(pr)).raised -= total;
            api.credit(me, total - c, "退出项目：" + pr.get("projectName"), null, 7);
            record(me.account, pr, 3, "退出", n, price(pr), total, c, 1, null, null, null);
            if (c > 0) {
                record(me.account, pr, 8, "退出手续费", n, price(pr), c, c, 2, null, null, null);
            }
            return "退出成功";
        });
    }

    void offersAndPool() {
        // An offer of my shares: to the pool until a date (type 1) or to one account (type 2).
        api.authed("/share/shareAuctionCompany/transferToCompany", (p, me) -> {
            Map<String, Object> pr = projectOrFirst(p(p, "projectId"));
            long n = count(p(p, "shareNum"));
            long unit = amount(p(p, "shareOne"));
            int type = parseInt(p(p, "type"), 1);
            if (n <= 0 || unit <= 0) {
                throw fail("转让份额最小为1");
            }
            if (held(me.account, pid(pr)) < n) {
                throw fail("当前可转让份额为" + held(me.account, pid(pr)));
            }
            Offer o = new Offer();
            o.uuid = api.id();
            o.seller = me.account;
            o.projectId = pid(pr);
            o.num = n;
            o.unit = unit;
            o.total = n * unit;
            o.type = type;
            o.createTime = now();
            if (type == 2) {
                User to = api.byAccountOrPhone(p(p, "account"));
                if (to == null) {
                    throw fail("定向账号不存在");
                }
                if (to == me) {
                    throw fail("不能给自己转让");
                }
                o.target = to.account;
            } else {
                if (p(p, "outTime").isEmpty()) {
                    throw fail("请选择截止日期");
                }
                try {
                    o.outTime = LocalDate.parse(p(p, "outTime"), java.time.format.DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
                } catch (java.time.format.DateTimeParseException e) {
                    throw fail("截止日期格式错误");
                }
            }
            offers.put(o.uuid, o);
            hold(me.account, pid(pr), -n);
            record(me.account, pr, 7, type == 2 ? "定向转让" : "交易池转让", n, unit, o.total, 0, 2,
                    o.target, o.outTime, o.uuid);
            if (type == 2) {
                Map<String, Object> nt = notice(o.target, me, pr, "0", o.uuid,
                        realName(me) + "向您转让" + pr.get("projectName") + "份额" + n + "份");
                nt.put("num", n);
                nt.put("singleTranche", unit);
                nt.put("money", o.total);
                nt.put("serviceCharge", charge(o.total, makeOverBuyCharge));
                nt.put("payMoney", o.total + charge(o.total, makeOverBuyCharge));
            }
            return o.uuid;
        });
        // Taking an offer back (its pending record's uuid is the offer's).
        api.authed("/share/shareUserInfo/returnTransfer", (p, me) -> {
            Offer o = openOffer(p(p, "uuid"));
            if (!o.seller.equals(me.account)) {
                throw fail("只能退回自己的转让");
            }
            o.state = 2;
            hold(me.account, o.projectId, o.num);
            for (Map<String, Object> r : records) {
                if (o.uuid.equals(r.get("uuid"))) {
                    r.put("type", 6);
                    r.put("typeDetails", "退回");
                    r.put("withdrawTime", now());
                }
            }
            handled(o.uuid, 2);
            return "退回成功";
        });
        // The trading pool of a project (all projects when none is named): open pool offers.
        api.authed("/bkx-share-allot/shareAuctionCompany/selectAll", (p, me) -> {
            String id = p(p, "projectId");
            long minNum = p(p, "startNum").isEmpty() ? Long.MIN_VALUE : count(p(p, "startNum"));
            long maxNum = p(p, "endNum").isEmpty() ? Long.MAX_VALUE : count(p(p, "endNum"));
            long minMoney = p(p, "startMoney").isEmpty() ? Long.MIN_VALUE : amount(p(p, "startMoney"));
            long maxMoney = p(p, "endMoney").isEmpty() ? Long.MAX_VALUE : amount(p(p, "endMoney"));
            String from = p(p, "startTime"), to = p(p, "endTime");
            String today = LocalDate.now().toString();
            List<Object> out = new ArrayList<>();
            for (Offer o : offers.values()) {
                if (o.state == 0 && o.type == 1 && (id.isEmpty() || id.equals(o.projectId)) && o.outTime.compareTo(today) >= 0
                        && o.num >= minNum && o.num <= maxNum && o.unit >= minMoney && o.unit <= maxMoney
                        && (from.isEmpty() || o.outTime.compareTo(from) >= 0) && (to.isEmpty() || o.outTime.compareTo(to) <= 0)) {
                    out.add(map("uuid", o.uuid, "money", o.unit, "outTime", o.outTime, "shareNum", String.valueOf(o.num)));
                }
            }
            return out;
        });
        // One offer as the buyer sees it; the answer carries its own envelope.
        api.authed("/share/shareAuctionCompany/selectByUuId", (p, me) -> {
            Offer o = openOffer(p(p, "uuid"));
            long c = charge(o.total, makeOverBuyCharge);
            User seller = api.users.get(o.seller);
            return map("code", 200, "msg", "", "data", map("recordId", o.uuid, "type", o.type, "payMoney", o.total + c,
                    "money", o.total, "phone", phoneOf(seller), "account1", me.account, "account", o.seller,
                    "shareOne", String.valueOf(o.unit), "shareNum", String.valueOf(o.num), "multiply", String.valueOf(c)));
        });
        // Buying an offer: from the pool (type 1, uuid of the offer) or one made to me (type 2, uuid of its notice).
        api.authed("/bkx-share-allot/shareAuctionCompany/afterpay", (p, me) -> {
            Offer o = openOffer(p(p, "uuid"));
            checkPay(me, p(p, "password"));
            if (o.seller.equals(me.account)) {
                throw fail("该笔共享份额为你本人发放的，不可交易");
            }
            if (o.type == 2 && !me.account.equals(o.target)) {
                throw fail("该笔转让不是给您的");
            }
            Map<String, Object> pr = project(o.projectId);
            User seller = api.users.get(o.seller);
            long buyFee = charge(o.total, makeOverBuyCharge);
            long sellFee = charge(o.total, makeOverSellCharge);
            api.debit(me, o.total + buyFee, "购买份额：" + pr.get("projectName"), seller, 7);
            api.credit(seller, o.total - sellFee, "转让份额：" + pr.get("projectName"), me, 7);
            o.state = 1;
            hold(me.account, o.projectId, o.num);
            setPrice(pr, o.unit);
            for (Map<String, Object> r : records) {
                if (o.uuid.equals(r.get("uuid"))) {
                    r.put("type", 2);
                    r.put("typeDetails", "转让");
                    r.put("status", 1);
                    r.put("toAccount", me.account);
                    r.put("charge", sellFee);
                }
            }
            record(me.account, pr, 1, o.type == 2 ? "受让" : "交易池购买", o.num, o.unit, o.total, buyFee, 2, o.seller, null, null);
            if (buyFee > 0) {
                record(me.account, pr, 8, "购买手续费", o.num, o.unit, buyFee, buyFee, 2, null, null, null);
            }
            if (sellFee > 0) {
                record(o.seller, pr, 8, "转让手续费", o.num, o.unit, sellFee, sellFee, 2, null, null, null);
            }
            handled(o.uuid, 1);
            return "支付成功";
        });
    }

    void rechargeAndFunds() {
        // The promoter's recharge, paid into the corporate account: 1 start capital, 2 revenue
        // (shared out to the holders as income), 3 return of drawn funds.
        api.authed("/bkx-share-allot/shareTransactionRecord/insertRechargeRecord", (p, me) -> {
            Map<String, Object> pr = project(p(p, "projectId"));
            if (!me.account.equals(pr.get("promoterAccount"))) {
                throw fail("只有项目发起人可以充值");
            }
            long money = amount(p(p, "money"));
            if (money <= 0) {
                throw fail("充值金额不能为空");
            }
            int type = parseInt(p(p, "type"), 2);
            Funds f = funds(pid(pr));
            String details;
            switch (type) {
                case 1:
                    if (num(pr.get("projectCycle")) != 1) {
                        throw fail("项目已启动");
                    }
                    if (money != num(pr.get("capital"))) {
                        throw fail("启动资金须为" + BigDecimal.valueOf(num(pr.get("capital")), 2).toPlainString() + "元");
                    }
                    f.raised += money;
                    pr.put("projectCycle", 2);
                    pr.put("startTime", now());
                    details = "启动资金";
                    break;
                case 3:
                    if (money > f.drawn) {
                        throw fail("充值金额不能大于归还金额");
                    }
                    f.drawn -= money;
                    details = "资金归还";
                    break;
                default:
                    Map<String, Long> shares = new LinkedHashMap<>();
                    long all = 0;
                    for (String h : holders(pid(pr))) {
                        long s = held(h, pid(pr)) + frozen(h, pid(pr));
                        shares.put(h, s);
                        all += s;
                    }
                    if (all == 0) {
                        throw fail("暂无持股人，无法确认收益");
                    }
                    long left = money;
                    int i = 0;
                    for (Map.Entry<String, Long> e : shares.entrySet()) {
                        long part = ++i == shares.size() ? left : money * e.getValue() / all;
                        left -= part;
                        income.computeIfAbsent(e.getKey(), k -> new LinkedHashMap<>()).merge(pid(pr), part, Long::sum);
                        Map<String, Object> b = map("day", now(), "money", part, "projectId", pid(pr));
                        b.put("_owner", e.getKey());
                        bonuses.add(b);
                    }
                    details = "收益确认";
            }
            Map<String, Object> r = record(me.account, pr, 10, details, 0, 0, money, 0, 2, null, null, null);
            r.put("remark", p(p, "remark"));
            recharges.add(r);
            pr.put("updateTime", now());
            return details + "充值成功";
        });
        api.authed("/bkx-share-allot/shareTransactionRecord/canReturn", (p, me) -> funds(pid(project(p(p, "projectId")))).drawn > 0 ? 1 : 0);
        api.authed("/bkx-share-allot/shareTransactionRecord/selectFinancMoney", (p, me) -> funds(pid(project(p(p, "projectId")))).drawn);
        api.authed("/bkx-share-allot/ShareProject/ApplyMaxMoney", (p, me) -> {
            Funds f = funds(pid(project(p(p, "projectId"))));
            return map("money", Math.max(0, f.raised - f.drawn - f.pending));
        });
        // The promoter applies for funds; the holders review it through their notices.
        api.authed("/bkx-share-allot/shareApplyAuditorRecord/applyLoans", (p, me) -> {
            Map<String, Object> pr = project(p(p, "projectId"));
            if (!me.account.equals(pr.get("promoterAccount"))) {
                throw fail("只有项目发起人可以申请资金");
            }
            long money = amount(p(p, "money"));
            Funds f = funds(pid(pr));
            if (money <= 0 || money > f.raised - f.drawn - f.pending) {
                throw fail("申请金额超出可申请额度");
            }
            Application a = newApplication(me, pr, "loan", p(p, "remake"));
            a.amount = money;
            f.pending += money;
            for (String h : holders(pid(pr))) {
                if (!h.equals(me.account)) {
                    notice(h, me, pr, "1", a.id, realName(me) + "申请使用" + pr.get("projectName") + "资金"
                            + BigDecimal.valueOf(money, 2).toPlainString() + "元").put("money", money);
                }
            }
            return a.id;
        });
        api.authed("/bkx-share-allot/shareApplyAuditorRecord/queryApplyLoansInfo", (p, me) -> applicationView(application(p(p, "id"), "loan")));
        api.authed("/bkx-share-allot/shareApplyAuditorRecord/examineApplyLoans", (p, me) -> {
            Application a = review(me, application(p(p, "id"), "loan"), p(p, "status"));
            Funds f = funds(a.projectId);
            f.pending -= a.amount;
            if (a.status == 2) {
                // Passed funds are drawn into the promoter's wallet.
                f.drawn += a.amount;
                api.credit(api.users.get(a.account), a.amount, "项目资金：" + project(a.projectId).get("projectName"), me, 7);
            }
            return a.status == 2 ? "通过成功" : "驳回成功";
        });
        api.authed("/bkx-share-allot/shareApplyAuditorRecord/queryApplyLoansList", (p, me) -> {
            String id = pid(project(p(p, "projectId")));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Application a : applications.values()) {
                if (a.kind.equals("loan") && a.projectId.equals(id) && a.createTime.startsWith(p(p, "date"))) {
                    rows.add(0, map("money", a.amount, "day", a.createTime, "remark", a.remark, "type", 1, "status", a.status));
                }
            }
            return page(view(rows, "day", "money", true, false), p, 20);
        });
        // The promoter applies for closing an open project; the holders review it.
        api.authed("/share/shareApplyAuditorRecord/applyCloseProject", (p, me) -> {
            Map<String, Object> pr = project(p(p, "projectId"));
            if (!me.account.equals(pr.get("promoterAccount"))) {
                throw fail("只有项目发起人可以申请关闭");
            }
            if (num(pr.get("projectCycle")) != 4) {
                throw fail("项目当前不可关闭");
            }
            for (Application a : applications.values()) {
                if (a.kind.equals("close") && a.projectId.equals(pid(pr)) && a.status == 1) {
                    throw fail("已申请关闭，请等待审核");
                }
            }
            Application a = newApplication(me, pr, "close", "申请关闭项目");
            Set<String> reviewers = holders(pid(pr));
            reviewers.remove(me.account);
            if (reviewers.isEmpty()) {
                a.status = 2;
                pr.put("projectCycle", 5);
                return "项目已关闭";
            }
            for (String h : reviewers) {
                notice(h, me, pr, "2", a.id, realName(me) + "申请关闭" + pr.get("projectName"));
            }
            return "申请成功，请等待审核";
        });
        api.authed("/bkx-share-allot/shareApplyAuditorRecord/queryCloseProjectInfo", (p, me) -> applicationView(application(p(p, "id"), "close")));
        api.authed("/bkx-share-allot/shareApplyAuditorRecord/examineApplyCloseProject", (p, me) -> {
            Application a = review(me, application(p(p, "uuid"), "close"), p(p, "type"));
            if (a.status == 2) {
                Map<String, Object> pr = project(a.projectId);
                pr.put("projectCycle", 5);
                pr.put("updateTime", now());
            }
            return a.status == 2 ? "通过成功" : "驳回成功";
        });
    }

    Application newApplication(User me, Map<String, Object> pr, String kind, String remark) {
        Application a = new Application();
        a.id = api.id();
        a.projectId = pid(pr);
        a.account = me.account;
        a.kind = kind;
        a.remark = remark;
        a.createTime = now();
        a.updateTime = a.createTime;
        applications.put(a.id, a);
        return a;
    }

    void incomeRoutes() {
        api.authed("/bkx-share-allot/partnerProfit/partnerProfitInfo", (p, me) -> profit(me.account, p(p, "projectId")));
        api.authed("/share/partnerProfit/bounsRecord", (p, me) ->
                page(view(rows(bonuses, me.account, p(p, "projectId"), p(p, "date"), "day"), "day", "money", true, true), p, 20));
        // Income into the wallet: from the project named, or from all in turn.
        api.authed("/share/partnerProfit/withdrawJuXin", (p, me) -> {
            long money = amount(p(p, "money"));
            String id = p(p, "projectId");
            Map<String, Long> mine = income.computeIfAbsent(me.account, k -> new LinkedHashMap<>());
            boolean all = !api.projects.containsKey(id);
            long have = 0;
            for (Map.Entry<String, Long> e : mine.entrySet()) {
                have += all || e.getKey().equals(id) ? e.getValue() : 0;
            }
            if (money <= 0 || money > have) {
                throw fail("可提现金额不足");
            }
            long left = money;
            for (Map.Entry<String, Long> e : mine.entrySet()) {
                if (left > 0 && (all || e.getKey().equals(id))) {
                    long take = Math.min(left, e.getValue());
                    e.setValue(e.getValue() - take);
                    left -= take;
                }
            }
            api.credit(me, money, "收益提现", null, 7);
            Map<String, Object> w = map("day", now(), "number", api.id(), "money", money, "type", 1, "name", "提现至现金",
                    "projectId", all ? "" : id);
            w.put("_owner", me.account);
            withdrawals.add(w);
            return "提现成功";
        });
        api.authed("/share/partnerProfit/withdrawJuXinRec", (p, me) ->
                page(view(rows(withdrawals, me.account, p(p, "projectId"), p(p, "date"), "day"), "day", "money", true, false), p, 20));
        api.authed("/share/partnerProfit/lineChart", (p, me) -> {
            Map<String, Long> days = new java.util.TreeMap<>();
            for (Map<String, Object> b : bonuses) {
                if (me.account.equals(b.get("_owner"))) {
                    days.merge(((String) b.get("day")).substring(0, 10), num(b.get("money")), Long::sum);
                }
            }
            List<Object> out = new ArrayList<>();
            days.forEach((d, m) -> out.add(map("day", d, "money", m)));
            return out;
        });
        // The months with rows: 1 withdrawals, 2 income, 3 trade records (of shareTransactionType), 4 fund applications.
        api.authed("/bkx-share-allot/shareApplyAuditorRecord/moneyMonth", (p, me) -> {
            String id = p(p, "projectId");
            switch (p(p, "type")) {
                case "1":
                    return months(rows(withdrawals, me.account, id, "", "day"), "day");
                case "2":
                    return months(rows(bonuses, me.account, id, "", "day"), "day");
                case "3":
                    return months(tradeRows(me, parseInt(p(p, "shareTransactionType"), 0), ""), "createTime");
                default:
                    List<Map<String, Object>> rows = new ArrayList<>();
                    for (Application a : applications.values()) {
                        if (a.kind.equals("loan") && a.projectId.equals(id)) {
                            rows.add(0, map("day", a.createTime));
                        }
                    }
                    return months(rows, "day");
            }
        });
    }

    List<Map<String, Object>> tradeRows(User me, int type, String month) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : rows(records, me.account, "", month, "createTime")) {
            if (type == 0 || num(r.get("type")) == type) {
                out.add(r);
            }
        }
        return out;
    }

    void noticesAndRecords() {
        // Notices to me: newest first; with paging asked for, a page under "list".
        api.authed("/share/shareUserInfo/getMessage", (p, me) -> {
            List<Object> mine = new ArrayList<>();
            for (Map<String, Object> n : notices) {
                if (me.account.equals(n.get("toAccount"))) {
                    mine.add(n);
                }
            }
            if (p.containsKey("pageNum")) {
                return map("list", page(mine, p, 20), "total", mine.size());
            }
            return mine;
        });
        api.authed("/bkx-share-allot/shareUserInfo/getMessageNum", (p, me) -> {
            int n = 0;
            for (Map<String, Object> m : notices) {
                if (me.account.equals(m.get("toAccount")) && "0".equals(m.get("msgStatus"))) {
                    n++;
                }
            }
            return n;
        });
        api.authed("/share/shareUserInfo/myTransactions", (p, me) ->
                page(view(tradeRows(me, parseInt(p(p, "type"), 0), p(p, "date")), "createTime", "money", false, false), p, 20));
    }

    void legacyGives() {
        api.authed("/share/shareUserInfo/giveList", (p, me) -> giveList(me, p(p, "projectId")));
        api.authed("/bkx-share-allot/shareUserInfo/giveList", (p, me) -> giveList(me, p(p, "projectId")));
        // Putting shares aside for another account until a date.
        api.authed("/share/shareUserInfo/shareButton", (p, me) -> {
            api.checkCode(p(p, "phone"), p(p, "smsCode"), true);
            Give from = gives.get(p(p, "uuid"));
            Map<String, Object> pr = from != null ? project(from.projectId) : projectOrFirst(p(p, "projectId"));
            give(me, pr, count(p(p, "num")), p(p, "toAccount"), p(p, "expireTime"), from);
            return "分享成功";
        });
        api.authed("/share/personalTrading/personalTradings", (p, me) -> {
            give(me, projectOrFirst(""), count(p(p, "buyNum")), p(p, "otherPhone"), "", null);
            return "分享成功";
        });
        api.authed("/share/shareUserInfo/giveBack", (p, me) -> {
            api.checkCode(p(p, "phone"), p(p, "smsCode"), true);
            Give g = gives.get(p(p, "uuid"));
            if (g == null || !g.account.equals(me.account) || g.state != 0) {
                throw fail("该笔分享不存在");
            }
            hold(me.account, g.projectId, g.remain);
            Map<String, Object> pr = project(g.projectId);
            record(me.account, pr, 6, "退回", g.remain, price(pr), g.remain * price(pr), 0, 1, g.toAccount, null, null);
            g.remain = 0;
            g.state = 2;
            return "归还成功";
        });
        // A reminder to the account that was given shares.
        api.authed("/share/shareAuctionCompany/sendMsg", (p, me) -> {
            Give g = gives.get(p(p, "uuid"));
            if (g == null || !g.account.equals(me.account)) {
                throw fail("该笔分享不存在");
            }
            notice(g.toAccount, me, project(g.projectId), "3", api.id(), realName(me) + "将于" + p(p, "outTime") + "收回分享的" + p(p, "num") + "份");
            return "发送成功";
        });
    }

    void give(User me, Map<String, Object> pr, long n, String to, String expire, Give from) {
        User other = api.byAccountOrPhone(to);
        if (other == null || realName(other).isEmpty()) {
            throw fail("账户未实名，不可赠予");
        }
        if (other == me) {
            throw fail("不能分享给自己");
        }
        long can = from != null ? from.remain : held(me.account, pid(pr));
        if (n <= 0 || n > can) {
            throw fail("当前可分享份额为" + can);
        }
        if (from != null) {
            from.remain -= n;
        } else {
            hold(me.account, pid(pr), -n);
        }
        Give g = new Give();
        g.uuid = api.id();
        g.account = me.account;
        g.toAccount = other.account;
        g.projectId = pid(pr);
        g.num = n;
        g.remain = n;
        g.expireTime = expire.isEmpty() ? LocalDate.now().plusDays(30).toString() : expire;
        g.createTime = now();
        gives.put(g.uuid, g);
        record(me.account, pr, 4, "分享", n, price(pr), n * price(pr), 0, 2, other.account, g.expireTime, g.uuid);
    }
}
