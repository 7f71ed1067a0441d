// Stands in for the app's backend: the business college endpoints (HttpApi.College,
// "/bkx-juxin-commercial-college/..."), answered from in-memory state: courses (seeded by the back
// office, the app has no screen to publish one), their comments, and the questions and answers users
// write. Not part of the app.
package com.meldevel.backend;

import com.meldevel.backend.BackendApi.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import static com.meldevel.backend.BackendApi.fail;
import static com.meldevel.backend.BackendApi.map;
import static com.meldevel.backend.BackendApi.now;
import static com.meldevel.backend.BackendApi.p;
import static com.meldevel.backend.BackendApi.parseInt;

/**
 * Courses are of type 2 (hot teaching) or 3 (novice shop); questions are listed as type 1. A course
 * comment carries stars; an answer is a comment of type 1 on a question.
 */
public final class CollegeApi {

    private static final Map<BackendApi, CollegeApi> BY_API = Collections.synchronizedMap(new WeakHashMap<>());

    public static CollegeApi of(BackendApi api) {
        return BY_API.get(api);
    }

    static final class Item {
        String uuid, title, author, cover = "", videoUrl = "", content, createTime;
        int type, views;
        final List<Map<String, Object>> comments = new ArrayList<>();
        final List<Integer> stars = new ArrayList<>();
    }

    final BackendApi api;
    final Map<String, Item> items = new LinkedHashMap<>();

    CollegeApi(BackendApi api) {
        this.api = api;
        BY_API.put(api, this);
        register();
    }

    /** Back-office publication of a course: type 2 hot teaching, 3 novice shop. Returns its uuid. */
    public String addCourse(int type, String title, String author, String content, String videoUrl) {
        synchronized (api) {
            if (type != 2 && type != 3) {
                throw new IllegalArgumentException("course type is 2 or 3");
            }
            Item c = new Item();
            c.uuid = api.id();
            c.type = type;
            c.title = title;
            c.author = author;
            c.content = content;
            c.videoUrl = videoUrl;
            c.createTime = now();
            items.put(c.uuid, c);
            return c.uuid;
        }
    }

    Item item(String uuid) {
        Item i = items.get(uuid);
        if (i == null) {
            throw fail("内容不存在");
        }
        return i;
    }

    /** One row of a list (CollegeListX). */
    static Map<String, Object> row(Item i) {
        return map("uuid", i.uuid, "title", i.title, "author", i.author, "cover", i.cover,
                "totalPlayback", i.views, "commentNum", i.comments.size());
    }

    List<Item> ofType(int type) {
        List<Item> out = new ArrayList<>();
        for (Item i : items.values()) {
            if (i.type == type) {
                out.add(0, i);
            }
        }
        return out;
    }

    void register() {
        api.authed("/bkx-juxin-commercial-college/coTeaching/selectAll", (p, me) -> {
            List<Item> all = ofType(parseInt(p(p, "type"), 2));
            int num = Math.max(1, parseInt(p(p, "pageNum"), 1));
            int size = Math.max(1, parseInt(p(p, "pageSize"), 10));
            List<Object> list = new ArrayList<>();
            for (int k = (num - 1) * size; k < Math.min(all.size(), num * size); k++) {
                list.add(row(all.get(k)));
            }
            return map("pages", (all.size() + size - 1) / size, "total", all.size(), "list", list);
        });
        api.authed("/bkx-juxin-commercial-college/coTeaching/selectByTitle", (p, me) -> {
            String title = p(p, "title");
            Map<Integer, List<Object>> found = new LinkedHashMap<>();
            for (int type = 1; type <= 3; type++) {
                List<Object> rows = new ArrayList<>();
                for (Item i : ofType(type)) {
                    if (!title.isEmpty() && i.title.contains(title)) {
                        rows.add(row(i));
                    }
                }
                found.put(type, rows);
            }
            return map("otherInfos", map("uuid", 0, "teaching", found.get(2), "novice", found.get(3), "knowledge", found.get(1)));
        });
        api.authed("/bkx-juxin-commercial-college/coTeaching/selectByUuid", (p, me) -> {
            Item c = item(p(p, "uuid"));
            int stars = 0;
            for (int s : c.stars) {
                stars += s;
            }
            List<Object> comments = new ArrayList<>(c.comments);
            Collections.reverse(comments);
            return map("teaching", map("title", c.title, "videoUrl", c.videoUrl, "content", c.content, "author", c.author,
                    "createTime", c.createTime, "star", c.stars.isEmpty() ? 0 : Math.round(stars / (float) c.stars.size()),
                    "commentNum", c.comments.size(), "totalPlayback", c.views), "comment", comments);
        });
        // A course comment (type 2 or 3, with stars) or an answer to a question (type 1).
        api.authed("/bkx-juxin-commercial-college/coComment/addCoComment", (p, me) -> {
            Item i = item(p(p, "cqUuid"));
            boolean answer = "1".equals(p(p, "type"));
            if (answer != (i.type == 1)) {
                throw fail("评论类型不符");
            }
            if (p(p, "content").isEmpty()) {
                throw fail("内容不能为空");
            }
            Map<String, Object> c = map("nickName", me.nickName, "avatar", me.avatar, "createTime", now(), "content", p(p, "content"));
            if (answer) {
                c.put("isBrilliant", 0);
            } else {
                int stars = parseInt(p(p, "stars"), 0);
                if (stars < 1 || stars > 5) {
                    throw fail("请选择评分");
                }
                i.stars.add(stars);
            }
            i.comments.add(c);
            return map("uuid", api.id());
        });
        api.authed("/bkx-juxin-commercial-college/coKnowledge/selectByUuid", (p, me) -> {
            Item q = item(p(p, "uuid"));
            List<Object> answers = new ArrayList<>(q.comments);
            Collections.reverse(answers);
            return map("question", map("title", q.title, "author", q.author, "content", q.content, "createTime", q.createTime,
                    "pageView", q.views), "answer", answers);
        });
        api.authed("/bkx-juxin-commercial-college/coKnowledge/addCoKnowledge", (p, me) -> {
            if (p(p, "title").isEmpty()) {
                throw fail("问题不能为空");
            }
            Item q = new Item();
            q.uuid = api.id();
            q.type = 1;
            q.title = p(p, "title");
            q.content = p(p, "content");
            q.author = authorName(me);
            q.createTime = now();
            items.put(q.uuid, q);
            return map("uuid", q.uuid);
        });
        // A view of a question (type 1) or a play of a course (other types).
        api.authed("/juxin-commercial-college/coComment/updateByNum", (p, me) -> {
            Item i = item(p(p, "uuid"));
            i.views++;
            return map("num", i.views);
        });
    }

    static String authorName(User u) {
        return u.nickName == null || u.nickName.isEmpty() ? u.account : u.nickName;
    }
}
