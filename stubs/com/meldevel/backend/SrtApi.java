// Stands in for the app's backend: the SRT channel endpoints (srt/network/api/HttpApi.SRT,
// "/bkx-juxin-srt/...", under the host setting assemblechat.srt.host), answered from in-memory state
// that the back office publishes (enterprises, live rooms, shops, video channels and videos, radio
// stations and their programmes); the app only reads them. Not part of the app.
package com.meldevel.backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static com.meldevel.backend.BackendApi.fail;
import static com.meldevel.backend.BackendApi.map;
import static com.meldevel.backend.BackendApi.now;
import static com.meldevel.backend.BackendApi.p;
import static com.meldevel.backend.BackendApi.parseInt;

/** The SRT channel's lists, newest first, paged by pageNum and pageSize. */
public final class SrtApi {

    private static final Map<BackendApi, SrtApi> BY_API = Collections.synchronizedMap(new WeakHashMap<>());

    public static SrtApi of(BackendApi api) {
        return BY_API.get(api);
    }

    final BackendApi api;
    final List<Map<String, Object>> enterprises = new ArrayList<>();
    final List<Map<String, Object>> liveRooms = new ArrayList<>();
    final List<Map<String, Object>> shops = new ArrayList<>();
    final List<Map<String, Object>> videoTypes = new ArrayList<>();
    final List<Map<String, Object>> videos = new ArrayList<>();
    final List<Map<String, Object>> radios = new ArrayList<>();
    final List<Map<String, Object>> programmes = new ArrayList<>();
    int seq;

    SrtApi(BackendApi api) {
        this.api = api;
        BY_API.put(api, this);
        register();
    }

    // ---------------------------------------------------------------- back office

    public void addEnterprise(String name, String bannerUrl, String realmName) {
        synchronized (api) {
            enterprises.add(0, map("centerId", String.valueOf(++seq), "name", name, "bannerUrl", bannerUrl, "realmName", realmName));
        }
    }

    public void addLiveRoom(String title, String nickName, String cover, String link) {
        synchronized (api) {
            String id = String.valueOf(++seq);
            liveRooms.add(0, map("id", id, "type", 1, "link", link, "cover", cover, "roomNumber", id, "nickName", nickName,
                    "avatar", "", "title", title, "status", "1", "sort", seq, "createTime", now(), "updateTime", now()));
        }
    }

    public void addShop(String shopName, String link) {
        synchronized (api) {
            shops.add(0, map("shopName", shopName, "link", link));
        }
    }

    /** A video channel; returns its id. */
    public int addVideoType(String name) {
        synchronized (api) {
            int id = ++seq;
            videoTypes.add(map("id", id, "name", name));
            return id;
        }
    }

    public void addVideo(int type, String title, String coverLink, String videoLink) {
        synchronized (api) {
            videos.add(0, map("id", ++seq, "type", type, "title", title, "coverLink", coverLink, "videoLink", videoLink));
        }
    }

    /** A radio station; returns its id. */
    public int addRadio(String name, String number, String cover) {
        synchronized (api) {
            int id = ++seq;
            radios.add(map("id", id, "frequencyName", name, "frequencyNumber", number, "coverPictureHp", cover,
                    "mallInformation", "", "liveList", "", "investmentInformation", "", "mediaInformation", ""));
            return id;
        }
    }

    /** A programme of a radio station, times "HH:mm". */
    public void addProgramme(int radioId, String start, String end, String name, String url) {
        synchronized (api) {
            int id = ++seq;
            programmes.add(map("id", id, "radioId", radioId, "startTime", start, "endTime", end, "kind", "live",
                    "playType", 1, "listenBackUrl", url, "canListenBack", !url.isEmpty(),
                    "relatedProgram", map("id", id, "kind", "program", "start_time", start, "end_time", end,
                            "program_name", name, "rate64_aac_url", url, "rate24_aac_url", url, "back_pic_url", "")));
        }
    }

    // ---------------------------------------------------------------- routes

    static Map<String, Object> page(List<Map<String, Object>> all, Map<String, String> p) {
        int num = Math.max(1, parseInt(p(p, "pageNum"), 1));
        int size = Math.max(1, parseInt(p(p, "pageSize"), 10));
        return map("list", new ArrayList<>(all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size))),
                "total", all.size());
    }

    Map<String, Object> radio(String id) {
        for (Map<String, Object> r : radios) {
            if (String.valueOf(r.get("id")).equals(id)) {
                return r;
            }
        }
        throw fail("电台不存在");
    }

    void register() {
        api.on("/bkx-juxin-srt/entErpRiseCenter/selectEnterprise", (p, me) -> page(enterprises, p));
        // The platform's recommended enterprises (GetRecommendEnterpriseBean), all of them.
        api.on("/bkx-juxin-srt/entErpRiseCenter/selectEnterpriseAll", (p, me) -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : enterprises) {
                out.add(map("id", e.get("centerId"), "name", e.get("name"), "icon", e.get("bannerUrl"),
                        "realmName", e.get("realmName"), "sort", out.size() + 1, "lastTimeStamp", 0));
            }
            return out;
        });
        api.on("/bkx-juxin-srt/liveRoomManagement/selectLiveRoom", (p, me) -> page(liveRooms, p));
        api.on("/bkx-juxin-srt/ShoppingMallManagement/selectShoppingMall", (p, me) -> page(shops, p));
        api.on("/bkx-juxin-srt/ShortVideo/getType", (p, me) -> new ArrayList<>(videoTypes));
        api.on("/bkx-juxin-srt/ShortVideo/getAll", (p, me) -> {
            List<Map<String, Object>> of = new ArrayList<>();
            for (Map<String, Object> v : videos) {
                if (p(p, "type").isEmpty() || p(p, "type").equals(String.valueOf(v.get("type")))) {
                    of.add(v);
                }
            }
            return page(of, p);
        });
        api.on("/bkx-juxin-srt/ShortVideo/randomVideo", (p, me) -> {
            List<Map<String, Object>> of = new ArrayList<>();
            for (Map<String, Object> v : videos) {
                if (p(p, "type").equals(String.valueOf(v.get("type")))) {
                    of.add(v);
                }
            }
            if (of.isEmpty()) {
                throw fail("暂无视频");
            }
            return of.get(api.random.nextInt(of.size()));
        });
        api.on("/bkx-juxin-srt/FrequencyManagement/queryFrequencyAndroid", (p, me) -> page(radios, p));
        api.on("/bkx-juxin-srt/FrequencyManagement/queryFrequencyInfoById", (p, me) ->
                map("list", radio(p(p, "id")), "liveRoom", new ArrayList<>(liveRooms)));
        api.on("/bkx-juxin-srt/liveRadio/queryLiveSchedules", (p, me) -> {
            String id = String.valueOf(radio(p(p, "id")).get("id"));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> s : programmes) {
                if (id.equals(String.valueOf(s.get("radioId")))) {
                    out.add(s);
                }
            }
            return out;
        });
    }
}
