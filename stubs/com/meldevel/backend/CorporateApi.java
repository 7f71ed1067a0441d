// Stands in for the app's backend: the corporate endpoints (enterprises under /bkx-pay/BankEnterprise,
// their corporate bank accounts and the authorisations to use them under payCorpmember, withdrawals
// to them), the merchandiser's goods and the write-off of shop orders, answered from in-memory
// state. Not part of the app.
package com.meldevel.backend;

import static com.meldevel.backend.BackendApi.fail;
import static com.meldevel.backend.BackendApi.fen;
import static com.meldevel.backend.BackendApi.map;
import static com.meldevel.backend.BackendApi.now;
import static com.meldevel.backend.BackendApi.p;
import static com.meldevel.backend.BackendApi.parseInt;

import com.meldevel.backend.BackendApi.Handler;
import com.meldevel.backend.BackendApi.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An enterprise belongs to the user who registered it; its corporate bank accounts (对公账户) are
 * added by that owner. Other users find an account by the enterprise's name or credit code and
 * apply to use it; the owner passes or rejects the application and can revoke it later. A user
 * with a passed application can withdraw to that account, which the owner sees in its usage
 * record. Money in fen, withdrawals read in yuan as the app sends them.
 */
class CorporateApi {

    final WalletApi w;
    final BackendApi api;
    final Map<String, Map<String, Object>> corpAccounts = new LinkedHashMap<>();
    final Map<String, Map<String, Object>> applications = new LinkedHashMap<>();
    final List<Map<String, Object>> usage = new ArrayList<>();
    final List<Map<String, Object>> promoterGoods = new ArrayList<>();
    final Map<String, Map<String, Object>> orders = new LinkedHashMap<>();

    CorporateApi(WalletApi w) {
        this.w = w;
        this.api = w.api;
    }

    // ---------------------------------------------------------------- operator side

    String addOrder(String shopName, String goodsName, String skuName, String skuValue, int pieces, String expireDay) {
        String orderNo = "SO" + (System.currentTimeMillis() % 100000000L) + orders.size();
        orders.put(orderNo, map("orderId", orderNo, "uid", api.id(), "shopName", shopName, "goodsName", goodsName,
                "goodsStockLogo", "", "goodsNum", String.valueOf(pieces),
                "goodsSkuInfo", BackendServer.GSON.toJson(java.util.Collections.singletonList(java.util.Arrays.asList(skuName, skuValue))),
                "goodsExpireTime", expireDay + "T23:59:59", "orderStatus", 3, "writeOffNum", String.valueOf(pieces)));
        return orderNo;
    }

    void addPromoterGoods(User promoter, String goodsName, String shopName, int shopType, long priceFen, long commissionFen) {
        String number = "G" + (1000 + promoterGoods.size());
        // The goods' own page (what the shop code carries), served from the stand-in's public bucket.
        String page = api.files.publish("goods/" + number + ".html", ("<html><body><h1>" + goodsName + "</h1><p>" + shopName
                + " ¥" + WalletApi.yuanText(priceFen) + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8),
                "text/html;charset=utf-8");
        promoterGoods.add(map("_promoter", promoter.account, "goods_name", goodsName, "goods_number", number,
                "goods_main", "", "goods_single_page", page, "dianpu_id", 1 + promoterGoods.size(), "dianpu_type", shopType,
                "promoter_money", commissionFen, "goods_price", priceFen, "dianpu_name", shopName,
                "account", Long.parseLong(promoter.account.replaceAll("\\D", "0"))));
    }

    // ---------------------------------------------------------------- enterprises

    Map<String, Object> enterprise(String uuid, User me) {
        Map<String, Object> e = api.enterprises.get(uuid);
        if (e == null || !me.account.equals(e.get("account"))) {
            throw fail("企业不存在");
        }
        return e;
    }

    /** isDraft 1 or 2 keeps a draft; 0 submits it (the credit code is then fixed). */
    Object saveEnterprise(Map<String, String> p, User me) {
        String code = p(p, "socialCreditCode").toUpperCase(Locale.ROOT);
        if (p(p, "name").isEmpty() || code.isEmpty()) {
            throw fail("请填写企业名称和统一社会信用代码");
        }
        String uuid = p(p, "uuid");
        for (Map<String, Object> e : api.enterprises.values()) {
            if (code.equals(e.get("socialCreditCode")) && !e.get("uuid").equals(uuid)) {
                throw fail("该统一社会信用代码已存在");
            }
        }
        Map<String, Object> e = api.enterprises.containsKey(uuid) ? enterprise(uuid, me) : new LinkedHashMap<>();
        if (e.containsKey("uuid") && parseInt(String.valueOf(e.get("isDraft")), 0) == 0 && !code.equals(e.get("socialCreditCode"))) {
            throw fail("社会信用代码不可更改");
        }
        for (Map.Entry<String, String> kv : p.entrySet()) {
            if (!"x".equals(kv.getKey()) && kv.getValue() != null) {
                e.put(kv.getKey(), kv.getValue());
            }
        }
        if (!e.containsKey("uuid") || !api.enterprises.containsKey(uuid)) {
            e.put("uuid", api.id());
            e.put("orderNo", "EP" + e.get("uuid"));
            e.put("createTime", now());
        }
        e.put("socialCreditCode", code);
        e.put("memberId", e.get("uuid"));
        e.put("account", me.account);
        e.put("isDraft", parseInt(p(p, "isDraft"), 0));
        e.put("auditState", (Integer) e.get("isDraft") == 0 ? "E" : "");
        e.put("status", (Integer) e.get("isDraft") == 0 ? "succeeded" : "draft");
        api.enterprises.put((String) e.get("uuid"), e);
        return e;
    }

    // ---------------------------------------------------------------- corporate accounts

    Map<String, Object> corpAccount(String id) {
        Map<String, Object> a = corpAccounts.get(id);
        if (a == null) {
            throw fail("对公账户不存在");
        }
        return a;
    }

    Map<String, Object> ownAccount(String id, User me) {
        Map<String, Object> a = corpAccount(id);
        if (!me.account.equals(a.get("_owner"))) {
            throw fail("对公账户不存在");
        }
        return a;
    }

    /** entity/CompanyAccountListBean */
    static Map<String, Object> accountView(Map<String, Object> a) {
        return map("uuid", a.get("uuid"), "name", a.get("name"), "cardName", a.get("cardName"), "cardNo", a.get("cardNo"),
                "bankCode", a.get("bankCode"), "corporateType", a.get("corporateType"), "auditState", "E", "auditDesc", "",
                "errorMsg", "");
    }

    Object saveAccount(Map<String, String> p, User me, Map<String, Object> a) {
        Map<String, Object> e = enterprise(p(p, "epId"), me);
        if (parseInt(String.valueOf(e.get("isDraft")), 0) != 0) {
            throw fail("企业信息未提交");
        }
        String cardNo = p(p, "cardNo");
        if (!cardNo.matches("\\d{9,30}")) {
            throw fail("请输入正确的对公账户号");
        }
        if (p(p, "cardName").isEmpty() || p(p, "bankCode").isEmpty()) {
            throw fail("请填写开户行和户名");
        }
        if (!"1".equals(p(p, "corporateType")) && !"2".equals(p(p, "corporateType"))) {
            throw fail("请选择账户类型");
        }
        for (Map<String, Object> x : corpAccounts.values()) {
            if (x != a && cardNo.equals(x.get("cardNo"))) {
                throw fail("该对公账户已添加");
            }
        }
        if (a == null) {
            a = new LinkedHashMap<>();
            a.put("uuid", api.id());
            a.put("_owner", me.account);
            a.put("createTime", now());
        }
        a.put("epId", e.get("uuid"));
        a.put("name", e.get("name"));
        a.put("cardName", p(p, "cardName"));
        a.put("cardNo", cardNo);
        a.put("bankCode", p(p, "bankCode"));
        a.put("corporateType", p(p, "corporateType"));
        corpAccounts.put((String) a.get("uuid"), a);
        return "保存成功";
    }

    Map<String, Object> application(String id, User me) {
        Map<String, Object> r = applications.get(id);
        if (r == null || !me.account.equals(r.get("checkAccount"))) {
            throw fail("申请不存在");
        }
        return r;
    }

    /** entity/CooperateInfoBean of an account as the applicant sees it (examineStatus 4: not applied). */
    Map<String, Object> cooperateView(Map<String, Object> a, Map<String, Object> r) {
        int status = r == null ? 4 : (Integer) r.get("auth") == 0 && (Integer) r.get("examineStatus") == 2 ? 4 : (Integer) r.get("examineStatus");
        return map("uuid", a.get("uuid"), "memberId", a.get("uuid"), "cardNo", a.get("cardNo"), "bankAcctType", a.get("bankCode"),
                "corporateType", a.get("corporateType"), "corpmemberId", a.get("uuid"), "corpmemberName", a.get("cardName"),
                "examineStatus", status, "name", a.get("name"));
    }

    Map<String, Object> latestApplication(String account, String corpId) {
        Map<String, Object> last = null;
        for (Map<String, Object> r : applications.values()) {
            if (account.equals(r.get("account")) && corpId.equals(r.get("corpmemberId"))) {
                last = r;
            }
        }
        return last;
    }

    // ---------------------------------------------------------------- routes

    void register() {
        Handler save = this::saveEnterprise;
        api.authed("/bkx-pay/BankEnterprise/insertEnterprise", save);
        api.authed("/bkx-pay/BankEnterprise/updateById", save);
        api.authed("/bkx-pay/BankEnterprise/getList", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : api.enterprises.values()) {
                if (me.account.equals(e.get("account"))) {
                    out.add(map("uuid", e.get("uuid"), "name", e.get("name"), "memberId", e.get("memberId"), "orderNo", e.get("orderNo"),
                            "socialCreditCode", e.get("socialCreditCode"), "isDraft", e.get("isDraft")));
                }
            }
            return WalletApi.page(out, p, 10, "list");
        });
        api.authed("/bkx-pay/BankEnterprise/getOne", (p, me) -> enterprise(p(p, "uuid"), me));
        api.authed("/bkx-pay/BankEnterprise/delBySocialCode", (p, me) -> {
            String uuid = (String) enterprise(p(p, "uuid"), me).get("uuid");
            api.enterprises.remove(uuid);
            corpAccounts.values().removeIf(a -> uuid.equals(a.get("epId")));
            return map();
        });
        // Answers success while the credit code is free (or is the asker's own draft).
        api.authed("/bkx-pay/BankEnterprise/selectSocialCreditCode", (p, me) -> {
            String code = p(p, "socialCreditCode").toUpperCase(Locale.ROOT);
            for (Map<String, Object> e : api.enterprises.values()) {
                if (code.equals(e.get("socialCreditCode"))
                        && !(me.account.equals(e.get("account")) && parseInt(String.valueOf(e.get("isDraft")), 0) != 0)) {
                    throw fail("该统一社会信用代码已存在");
                }
            }
            return map();
        });

        api.authed("/bkx-pay/payCorpmember/getCorpmember", (p, me) -> {
            String ep = (String) enterprise(p(p, "uuid"), me).get("uuid");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : corpAccounts.values()) {
                if (ep.equals(a.get("epId"))) {
                    out.add(accountView(a));
                }
            }
            return out;
        });
        api.authed("/bkx-pay/payCorpmember/getCorpmemberInfoById", (p, me) -> accountView(ownAccount(p(p, "id"), me)));
        api.authed("/bkx-pay/payCorpmember/createQuickPayment", (p, me) -> saveAccount(p, me, null));
        api.authed("/bkx-pay/payCorpmember/updateQuickPayment", (p, me) -> saveAccount(p, me, ownAccount(p(p, "uuid"), me)));
        api.authed("/pay/payCorpmember/deljuXinCList", (p, me) -> {
            String id = (String) ownAccount(p(p, "Id"), me).get("uuid");
            corpAccounts.remove(id);
            applications.values().forEach(r -> {
                if (id.equals(r.get("corpmemberId"))) {
                    r.put("auth", 0);
                }
            });
            return map();
        });
        api.authed("/pay/payCorpmember/selectSingleCorpmember", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : corpAccounts.values()) {
                Map<String, Object> r = latestApplication(me.account, (String) a.get("uuid"));
                if (r != null) {
                    out.add(cooperateView(a, r));
                }
            }
            return out;
        });
        api.authed("/bkx-pay/payCorpmember/selectCorpmember", (p, me) -> {
            String key = p(p, "socialCreditCode");
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> a : corpAccounts.values()) {
                Map<String, Object> e = api.enterprises.get((String) a.get("epId"));
                if (e != null && !me.account.equals(a.get("_owner")) && !key.isEmpty()
                        && (String.valueOf(e.get("name")).contains(key) || key.equalsIgnoreCase(String.valueOf(e.get("socialCreditCode"))))) {
                    out.add(cooperateView(a, latestApplication(me.account, (String) a.get("uuid"))));
                }
            }
            if (out.isEmpty()) {
                throw fail("未找到对公账户");
            }
            return out;
        });
        api.authed("/pay/payCorpmember/insertApplication", (p, me) -> {
            Map<String, Object> a = corpAccount(p(p, "corpmemberId"));
            if (me.account.equals(a.get("_owner"))) {
                throw fail("不能申请自己的对公账户");
            }
            Map<String, Object> last = latestApplication(me.account, (String) a.get("uuid"));
            if (last != null && ((Integer) last.get("examineStatus") == 1 || ((Integer) last.get("examineStatus") == 2 && (Integer) last.get("auth") == 1))) {
                throw fail("已申请，请勿重复提交");
            }
            int id = 1 + applications.size();
            Map<String, Object> e = api.enterprises.get((String) a.get("epId"));
            applications.put(String.valueOf(id), map("id", id, "account", me.account, "name", me.nickName,
                    "checkAccount", a.get("_owner"), "corpmemberId", a.get("uuid"), "corpmemberName", a.get("cardName"),
                    "corporateType", parseInt(String.valueOf(a.get("corporateType")), 1), "cardNo", a.get("cardNo"),
                    "facName", e == null ? "" : e.get("name"), "status", parseInt(p(p, "status"), 1), "sceneType", "1",
                    "examineStatus", 1, "auth", 0, "createTime", now(), "updateTime", now()));
            return map("id", id);
        });
        api.authed("/pay/payCorpmember/selectCorpmemberUuid", (p, me) -> {
            Map<String, Object> r = latestApplication(me.account, p(p, "corpmemberId"));
            if (r == null || (Integer) r.get("examineStatus") != 2 || (Integer) r.get("auth") != 1) {
                throw fail("该账户暂不可用");
            }
            return map();
        });
        api.authed("/pay/payCorpmember/juXinVeList", (p, me) -> {
            int type = parseInt(p(p, "type"), 1);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> r : applications.values()) {
                int status = (Integer) r.get("examineStatus");
                if (me.account.equals(r.get("checkAccount"))
                        && (type == 1 ? status == 1 : type == 2 ? status != 1 : status == 2 && (Integer) r.get("auth") == 1)) {
                    out.add(r);
                }
            }
            return WalletApi.page(out, p, 10, "list");
        });
        api.authed("/pay/payCorpmember/juXinVeInfo", (p, me) -> application(p(p, "id"), me));
        api.authed("/pay/payCorpmember/juXinVe", (p, me) -> {
            Map<String, Object> r = application(p(p, "id"), me);
            if ((Integer) r.get("examineStatus") != 1) {
                throw fail("该申请已处理");
            }
            boolean pass = "1".equals(p(p, "ve"));
            r.put("examineStatus", pass ? 2 : 3);
            r.put("auth", pass ? 1 : 0);
            r.put("updateTime", now());
            return map();
        });
        api.authed("/pay/payCorpmember/noauth", (p, me) -> {
            Map<String, Object> r = application(p(p, "id"), me);
            r.put("auth", 0);
            r.put("updateTime", now());
            return map();
        });
        api.authed("/pay/payCorpmember/juXinToDICount", (p, me) -> {
            int n = 0;
            for (Map<String, Object> r : applications.values()) {
                if (me.account.equals(r.get("checkAccount")) && (Integer) r.get("examineStatus") == 1) {
                    n++;
                }
            }
            return String.valueOf(n);
        });
        api.authed("/pay/payCorpmember/usagerrecord", (p, me) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (int i = usage.size() - 1; i >= 0; i--) {
                Map<String, Object> u = usage.get(i);
                if ((me.account.equals(u.get("_owner")) || me.account.equals(u.get("_user")))
                        && p(p, "authorizedPartyAccount").equals(u.get("_user")) && p(p, "cardNo").equals(u.get("_cardNo"))) {
                    out.add(map("usageMode", u.get("usageMode"), "money", u.get("money"), "createTime", u.get("createTime")));
                }
            }
            return WalletApi.page(out, p, 10, "records");
        });
        // Withdrawal to a corporate account the user may use: the check takes fen, the withdrawal yuan.
        api.authed("/bkx-shop-system/rhExamineRuleController/selectAmount", (p, me) -> {
            long money = fen(p(p, "money"));
            if (money <= 0 || money > me.balance) {
                throw fail("余额不足");
            }
            return map();
        });
        api.authed("/pay/payment/factoryWithdrawDeposit", (p, me) -> {
            w.checkPay(me, p(p, "payPassword"));
            Map<String, Object> a = corpAccount(p(p, "memberId"));
            Map<String, Object> r = latestApplication(me.account, (String) a.get("uuid"));
            if (!me.account.equals(a.get("_owner")) && (r == null || (Integer) r.get("examineStatus") != 2 || (Integer) r.get("auth") != 1)) {
                throw fail("该账户暂不可用");
            }
            long money = WalletApi.yuan(p(p, "money"));
            w.debit(me, money, "提现到对公账户" + a.get("cardName"), null, 0);
            usage.add(map("_owner", a.get("_owner"), "_user", me.account, "_cardNo", a.get("cardNo"), "usageMode", "提现",
                    "money", WalletApi.yuanText(money), "createTime", now()));
            return map();
        });

        api.authed("/shop-app/APPrhGoodsController/selectPromoterGoods", (p, me) -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : promoterGoods) {
                if (me.account.equals(g.get("_promoter"))) {
                    out.add(SettlementApi.strip(g));
                }
            }
            return WalletApi.page(out, p, 20, "list");
        });

        // Write-off of shop orders by a clerk: orderStatus 3 waits for pick-up, 4 is done.
        api.authed("/shop-app/orderAppValue/orderDetails", (p, me) -> {
            if (!"1".equals(me.info.get("isWriteOffClerk"))) {
                throw fail("无权查看");
            }
            Map<String, Object> o = orders.get(p(p, "orderNum"));
            if (o == null) {
                throw fail("订单不存在");
            }
            return o;
        });
        api.authed("/shop-app/orderInquiryAll/confirmReceiveGoodWrite", (p, me) -> {
            if (!"1".equals(me.info.get("isWriteOffClerk"))) {
                throw fail("无权核销");
            }
            Map<String, Object> o = orders.get(p(p, "orderId"));
            if (o == null || !p(p, "userId").equals(o.get("uid"))) {
                throw fail("订单不存在");
            }
            return writeOff(o, parseInt(p(p, "num"), 0));
        });
        api.authed("/shop-app/orderAppValue/confirmReceiveGoodWrite", (p, me) -> {
            if (!"1".equals(me.info.get("isWriteOffClerk"))) {
                throw fail("无权核销");
            }
            Map<String, Object> o = orders.get(p(p, "orderNum"));
            if (o == null) {
                throw fail("订单不存在");
            }
            return writeOff(o, Integer.parseInt((String) o.get("writeOffNum")));
        });
    }

    Object writeOff(Map<String, Object> o, int num) {
        int left = Integer.parseInt((String) o.get("writeOffNum"));
        if ((Integer) o.get("orderStatus") != 3 || left == 0) {
            throw fail("订单已核销");
        }
        if (((String) o.get("goodsExpireTime")).compareTo(now().replace(' ', 'T')) < 0) {
            throw fail("订单已过期");
        }
        if (num < 1 || num > left) {
            throw fail("核销数量不正确");
        }
        o.put("writeOffNum", String.valueOf(left - num));
        if (left == num) {
            o.put("orderStatus", 4);
        }
        return "核销成功";
    }
}
