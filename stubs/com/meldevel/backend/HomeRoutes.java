// Stands in for the app's backend: what the home screen, the service page and the global search read (app
// versions, texts by type, configuration, banners, roles and their menus, areas and weather, stores, goods and orders),
// answered from what the operator side published. Not part of the app.
package com.meldevel.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Routes of the home, service-page, search and role jobs; BackendApi's operator methods seed their state. */
class HomeRoutes {

    static final class Store {
        String id, name, avatar;
        int type; // 1 network, 2 store
        double lng, lat;
        final List<Goods> goods = new ArrayList<>();
    }

    static final class Goods {
        String id, name, main, storeId;
        long priceFen;
        int stock, sold;
        String createTime;
    }

    static final class Order {
        String id, num, account, goodsId;
        int count, status;
        String createTime;
    }

    final BackendApi api;
    /** Published versions, oldest first. */
    final List<Map<String, Object>> versions = new ArrayList<>();
    /** Texts by type id (1 about us, 4 user notice, 6 privacy policy, ...). */
    final Map<String, String> contents = new LinkedHashMap<>();
    final Map<String, String> configs = new LinkedHashMap<>();
    /** The picture the banners show: banner.png beside this class. */
    final byte[] bannerPicture;
    /** Role menus by role type: groups of entries. */
    final Map<Integer, List<Map<String, Object>>> menus = new LinkedHashMap<>();
    /** Provinces with their cities: {id, name, area:[{id, name}]}. */
    final List<Map<String, Object>> areas = new ArrayList<>();
    /** Weather by city: city, lng, lat, casts. */
    final List<Map<String, Object>> weather = new ArrayList<>();
    final Map<String, Store> stores = new LinkedHashMap<>();
    final Map<String, Goods> goods = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();

    HomeRoutes(BackendApi api) {
        this.api = api;
        // The operator's settings a fresh start has: configs.properties beside this class.
        java.util.Properties shipped = new java.util.Properties();
        try (java.io.InputStream in = HomeRoutes.class.getResourceAsStream("configs.properties");
             java.io.InputStream picture = HomeRoutes.class.getResourceAsStream("banner.png")) {
            shipped.load(new java.io.InputStreamReader(in, java.nio.charset.StandardCharsets.UTF_8));
            bannerPicture = picture.readAllBytes();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
        for (String k : shipped.stringPropertyNames()) {
            configs.put(k, shipped.getProperty(k));
        }
    }

    // ---------------------------------------------------------------- operator side

    void publishVersion(int code, String name, int type, String content, String url) {
        versions.add(BackendApi.map("versionCode", code, "versionName", name, "type", type, "content", content,
                "url", url, "createTime", BackendApi.now()));
    }

    Map<String, Object> menuGroup(int roleType, String title) {
        List<Map<String, Object>> groups = menus.computeIfAbsent(roleType, k -> new ArrayList<>());
        for (Map<String, Object> g : groups) {
            if (title.equals(g.get("groupTitle"))) {
                return g;
            }
        }
        Map<String, Object> g = BackendApi.map("groupTitle", title, "groupType", groups.size() + 1, "menuList", new ArrayList<>());
        groups.add(g);
        return g;
    }

    /**
     * What the operator publishes under a settings key, in order (the wallet's modules, the roles one may apply for):
     * each entry's label with the banners' picture as its icon and a page with its label, both served from the public
     * bucket; an entry "label:roleId" also carries that role id as its roleType.
     */
    List<Object> published(String key) {
        List<Object> out = new ArrayList<>();
        String picture = api.files.publish("banners/banner.png", bannerPicture, "image/png");
        for (String e : BackendApi.split(configs.getOrDefault(key, ""))) {
            String[] t = e.split(":");
            Map<String, Object> m = BackendApi.map("label", t[0], "icon", picture, "url", page(key + "/" + (out.size() + 1), t[0]));
            if (t.length > 1) {
                m.put("roleType", Integer.parseInt(t[1]));
            }
            out.add(m);
        }
        return out;
    }

    /** A page with its title only, served from the public bucket under name.html; answers its address. */
    String page(String name, String title) {
        return api.files.publish(name + ".html", ("<html><body><h1>" + title + "</h1></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8), "text/html;charset=utf-8");
    }

    @SuppressWarnings("unchecked")
    void addMenu(int roleType, String groupTitle, int id, String name, String url, boolean local) {
        ((List<Object>) menuGroup(roleType, groupTitle).get("menuList")).add(BackendApi.map("id", id, "name", name,
                "icon", "", "url", url == null ? "" : url, "isLocalMenu", local ? 1 : 0));
    }

    @SuppressWarnings("unchecked")
    void addArea(int provinceId, String province, int cityId, String city) {
        Map<String, Object> p = null;
        for (Map<String, Object> a : areas) {
            if (a.get("id").equals(provinceId)) {
                p = a;
            }
        }
        if (p == null) {
            p = BackendApi.map("id", provinceId, "name", province, "area", new ArrayList<>());
            areas.add(p);
        }
        ((List<Object>) p.get("area")).add(BackendApi.map("id", cityId, "name", city, "area", new ArrayList<>()));
    }

    void setWeather(String city, double lng, double lat, String dayWeather, String dayTemp, String nightTemp) {
        weather.removeIf(w -> city.equals(w.get("city")));
        weather.add(BackendApi.map("city", city, "lng", lng, "lat", lat, "casts",
                Collections.singletonList(BackendApi.map("dayweather", dayWeather, "daytemp", dayTemp, "nighttemp", nightTemp))));
    }

    String addStore(String name, String avatar, boolean network) {
        Store s = new Store();
        s.id = String.valueOf(stores.size() + 1);
        s.name = name;
        s.avatar = avatar == null ? "" : avatar;
        s.type = network ? 1 : 2;
        stores.put(s.id, s);
        return s.id;
    }

    String addGoods(String storeId, String name, String main, long priceFen, int stock) {
        Store s = stores.get(storeId);
        if (s == null) {
            throw new IllegalArgumentException("no store " + storeId);
        }
        Goods g = new Goods();
        g.id = String.valueOf(goods.size() + 1);
        g.name = name;
        g.main = main;
        g.priceFen = priceFen;
        g.stock = stock;
        g.storeId = storeId;
        g.createTime = BackendApi.now();
        goods.put(g.id, g);
        s.goods.add(g);
        return g.id;
    }

    String addOrder(String account, String goodsId, int count) {
        Goods g = goods.get(goodsId);
        if (g == null || g.stock < count) {
            throw new IllegalArgumentException("no goods " + goodsId + " in stock");
        }
        g.stock -= count;
        g.sold += count;
        Order o = new Order();
        o.id = String.valueOf(orders.size() + 1);
        o.num = "SO" + System.currentTimeMillis() + o.id;
        o.account = account;
        o.goodsId = goodsId;
        o.count = count;
        o.status = 3;
        o.createTime = BackendApi.now();
        orders.put(o.id, o);
        return o.num;
    }

    // ---------------------------------------------------------------- views

    static String yuan(long fen) {
        return java.math.BigDecimal.valueOf(fen, 2).toPlainString();
    }

    Map<String, Object> goodsView(Goods g) {
        Store s = stores.get(g.storeId);
        return BackendApi.map("goodsId", g.id, "goodsNumber", g.id, "goodsName", g.name,
                "goodsMain", g.main, "goodsPrice", yuan(g.priceFen), "goodsType", "0", "type", String.valueOf(s.type),
                "dianpuId", s.id, "dianpuName", s.name);
    }

    Map<String, Object> shopGoodsView(Goods g) {
        Store s = stores.get(g.storeId);
        return BackendApi.map("goods_id", g.id, "goods_name", g.name, "goods_main", g.main,
                "goods_price", g.priceFen / 100.0, "price", g.priceFen / 100.0, "goods_original_price", yuan(g.priceFen),
                "goods_number", String.valueOf(g.stock), "goods_sales_volume", String.valueOf(g.sold),
                "shop_id", s.type == 2 ? s.id : "", "network_id", s.type == 1 ? s.id : "", "shopgoods_id", g.id,
                "shopgoods_create_time", g.createTime, "soldout", g.stock > 0 ? "0" : "1", "valid", "1",
                "type", String.valueOf(s.type), "goods_type", "0");
    }

    /** The status word of each order state, as the app words them (CustomSendOrderMsg). */
    static final String[] ORDER_STATES = {"已关闭", "待付款", "待发货", "已发货", "已完成"};

    Map<String, Object> orderView(Order o) {
        Goods g = goods.get(o.goodsId);
        Store s = stores.get(g.storeId);
        BackendApi.User u = api.users.get(o.account);
        return BackendApi.map("orderId", o.id, "orderNum", o.num, "goodsName", g.name, "goodsNumber", o.num,
                "payMoney", yuan(g.priceFen * o.count), "status", ORDER_STATES[o.status], "orderStatus", o.status,
                "goodsStatus", 0, "goods_type", 0, "storeLeiXing", s.type, "writeOffNum", String.valueOf(o.count),
                "type", s.type, "account", o.account, "uaccount", o.account, "storeName", s.name, "storeAvatar", s.avatar,
                "userName", u == null ? "" : u.nickName, "userAcatar", u == null ? "" : u.avatar,
                "dianpuId", Integer.parseInt(s.id), "createTime", o.createTime);
    }

    static <T> List<T> page(List<T> all, Map<String, String> p, int defSize) {
        int num = Math.max(1, BackendApi.parseInt(BackendApi.p(p, "pageNum"), 1));
        int size = Math.max(1, BackendApi.parseInt(BackendApi.p(p, "pageSize"), defSize));
        return new ArrayList<>(all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size)));
    }

    List<Object> goodsNamed(String keyword) {
        List<Object> out = new ArrayList<>();
        for (Goods g : goods.values()) {
            if (!keyword.isEmpty() && (g.name.contains(keyword) || g.main.contains(keyword))) {
                out.add(goodsView(g));
            }
        }
        return out;
    }

    List<Object> ordersNamed(BackendApi.User me, String keyword) {
        List<Object> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (me.account.equals(o.account) && !keyword.isEmpty()
                    && (goods.get(o.goodsId).name.contains(keyword) || o.num.contains(keyword))) {
                out.add(orderView(o));
            }
        }
        return out;
    }

    List<Object> storesNamed(String keyword, int type) {
        List<Object> out = new ArrayList<>();
        for (Store s : stores.values()) {
            if (s.type == type && !keyword.isEmpty() && s.name.contains(keyword)) {
                out.add(type == 2 ? BackendApi.map("storeId", s.id, "storeName", s.name, "storeAvatar", s.avatar)
                        : BackendApi.map("networkId", s.id, "networkName", s.name, "networkAvatar", s.avatar));
            }
        }
        return out;
    }

    /** A config value as the app parses it: a number where it is one. */
    static Object configValue(String v) {
        try {
            return new java.math.BigDecimal(v);
        } catch (NumberFormatException e) {
            return v;
        }
    }

    // ---------------------------------------------------------------- routes

    void register() {
        api.on("/juxin-back/versions/selectNewestVer", (p, me) -> versions.isEmpty() ? null : versions.get(versions.size() - 1));
        api.on("/juxin-back/versions/getVersionList", (p, me) -> {
            List<Object> out = new ArrayList<>(versions);
            Collections.reverse(out);
            return out;
        });
        api.on("/juxin-back/introductionContent/selectContentByType", (p, me) -> {
            String text = contents.get(BackendApi.p(p, "typeId"));
            if (text == null) {
                throw BackendApi.fail("暂无内容");
            }
            return text;
        });
        // Several keys at once: an object of the configured ones (the app keeps its defaults for the others).
        api.on("/juxin-back/config/configKeys", (p, me) -> {
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : BackendApi.split(BackendApi.p(p, "configKeys"))) {
                if (configs.containsKey(k)) {
                    out.put(k, configValue(configs.get(k)));
                }
            }
            return out;
        });
        api.on("/juxin-back/config/configKey", (p, me) -> {
            String v = configs.get(BackendApi.p(p, "configKey"));
            if (v == null) {
                throw BackendApi.fail("配置项不存在");
            }
            return configValue(v);
        });
        // The feedback screen's complaint types: complaint_types in the operator's settings, in order.
        api.on("/juxin-back/complaintType/selectPullDown", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (String t : BackendApi.split(configs.getOrDefault("complaint_types", ""))) {
                out.add(BackendApi.map("id", String.valueOf(out.size() + 1), "content", t));
            }
            return out;
        });
        // The 发现 tab's banners: find_banners in the operator's settings, in order; each opens a page with its title, and
        // both the page and the picture are served from the public bucket.
        api.on("/juxin-back/rotationMap/selectRotationMapAll", (p, me) -> {
            List<Object> out = new ArrayList<>();
            String picture = api.files.publish("banners/banner.png", bannerPicture, "image/png");
            for (String t : BackendApi.split(configs.getOrDefault("find_banners", ""))) {
                out.add(BackendApi.map("title", t, "url", page("banners/" + (out.size() + 1), t), "urlImg", picture));
            }
            return out;
        });
        api.authed("/juxin-app/roleMenu/queryOtherRoleFunctions", (p, me) -> menus.getOrDefault(me.roleType, new ArrayList<>()));
        api.authed("/juxin-app/roleMenu/queryStatusByRoleType", (p, me) -> {
            int roleType = BackendApi.parseInt(BackendApi.p(p, "roleType"), 0);
            return BackendApi.map("roleType", roleType, "status", roleStatus(me, roleType, applyKind(roleType)));
        });
        api.on("/juxin-app/area/areaTwo", (p, me) -> areas);
        // The weather of the published city nearest to "longitude,latitude".
        api.on("/juxin-app/area/selectWeather", (p, me) -> {
            String[] at = BackendApi.p(p, "location").split(",");
            if (at.length != 2 || weather.isEmpty()) {
                throw BackendApi.fail("暂无天气信息");
            }
            double lng = Double.parseDouble(at[0].trim()), lat = Double.parseDouble(at[1].trim());
            Map<String, Object> best = null;
            double bestD = Double.MAX_VALUE;
            for (Map<String, Object> w : weather) {
                double d = Math.pow((Double) w.get("lng") - lng, 2) + Math.pow((Double) w.get("lat") - lat, 2);
                if (d < bestD) {
                    bestD = d;
                    best = w;
                }
            }
            return BackendApi.map("forecasts", Collections.singletonList(
                    BackendApi.map("city", best.get("city"), "casts", best.get("casts"))));
        });
        // The platform's recommended goods (the service page's "new retail" row), newest first.
        api.authed("/shop-app/APPrhGoodsController/selectActiveRegionStore", (p, me) -> {
            List<Object> all = new ArrayList<>();
            for (Goods g : goods.values()) {
                all.add(0, shopGoodsView(g));
            }
            return BackendApi.map("list", page(all, p, 10), "total", all.size());
        });
        // Stores and networks with their goods (the service page's local merchants).
        api.authed("/bkx-shop-app/GoodsAllController/getGoods", (p, me) -> {
            List<Object> all = new ArrayList<>();
            for (Store s : stores.values()) {
                List<Object> list = new ArrayList<>();
                for (Goods g : s.goods) {
                    list.add(BackendApi.map("goodsNumber", g.id, "goodsMain", g.main.isEmpty() ? g.name : g.main,
                            "goodsPrice", yuan(g.priceFen)));
                }
                all.add(BackendApi.map("type", String.valueOf(s.type), "dianpuId", s.id, "dianpuName", s.name,
                        "dianpuAvatar", s.avatar, "goodsList", list));
            }
            return page(all, p, 10);
        });
        api.authed("/bkx-shop-app/GoodsAllController/queryGoodsMore", (p, me) -> {
            List<Object> all = goodsNamed(BackendApi.p(p, "goodsName"));
            return BackendApi.map("list", page(all, p, 10), "total", all.size());
        });
        api.authed("/bkx-shop-app/GoodsAllController/queryOrder", (p, me) -> {
            List<Object> all = ordersNamed(me, BackendApi.p(p, "OrderName"));
            return BackendApi.map("list", page(all, p, 10), "total", all.size());
        });
        api.authed("/bkx-shop-app/GoodsAllController/juXinQueryAll", (p, me) -> {
            String q = BackendApi.p(p, "content");
            return BackendApi.map("friends", q.isEmpty() ? new ArrayList<>() : api.searchFriends(me, q),
                    "group", q.isEmpty() ? new ArrayList<>() : api.searchGroups(me, q),
                    "goods", goodsNamed(q), "order", ordersNamed(me, q), "store", storesNamed(q, 2), "netWork", storesNamed(q, 1));
        });
    }

    /** The state of my application of that kind for a role: 2 when I hold it, 1 while one is under review, 3 refused, 0 none. */
    int roleStatus(BackendApi.User me, int roleType, String kind) {
        int status = 0;
        if (me.roleType == roleType || me.roles.containsKey(roleType)) {
            status = 2;
        } else {
            for (Map<String, Object> m : api.submitted(me, kind)) {
                int s = (Integer) m.get("status");
                status = s == 0 ? 1 : s == 2 ? 3 : status;
            }
        }
        return status;
    }

    /** The application kind (BackendApi.applications) behind a role type the app asks about. */
    static String applyKind(int roleType) {
        switch (roleType) {
            case 3:
                return "insetManufacturer";
            case 4:
                return "insetOutlets";
            case 5:
                return "insetShop";
            default:
                return "insetPromoter";
        }
    }
}
