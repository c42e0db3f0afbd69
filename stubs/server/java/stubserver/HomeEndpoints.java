// Part of the stand-in backend server (stubs/server): the home tab and what it leads to: the home page
// (/app/index/index), cities and the saved default city (/app/city/*), hot search words, case categories,
// cases (/app/example/*, each case's page among them), news (/app/news/news_type, news_list, news_detail)
// and collecting (/app/index/collect, collect_del).
//
// Shared state (s.shared) other parts may read:
//   "collects"   synchronized List<JsonObject> {id, uid, type, typeid, create_time}: every collect record
//                (type 1 case/work/course, 5 material, 6 topic, 7 online course, 9 channel ...).
//   "home.cases" synchronized List<JsonObject>: the cases {id, title, icon, cid, cid2, is_tuijian, ...}.
//   "home.case_styles" synchronized List<JsonObject>: the case style categories {id, title} (alfg).
// It reads "focuses" {id, uid, type, typeid} (designer fans) and "course.trainings" (the home page's
// courses, which CaseDetailsActivity opens by id) when other parts publish them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HomeEndpoints implements Endpoints {

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        List<JsonObject> banners = s.seedList("home", "banners");
        List<JsonObject> first = s.seedList("home", "first");
        List<JsonObject> courses = s.seedList("home", "courses");
        List<JsonObject> designers = s.seedList("home", "designers");
        List<JsonObject> cities = s.seedList("home", "cities");
        List<JsonObject> hotWords = s.seedList("home", "hot_words");
        List<JsonObject> styles = s.seedList("home", "case_styles");
        List<JsonObject> spaces = s.seedList("home", "case_spaces");
        List<JsonObject> cases = s.seedList("home", "cases");
        List<JsonObject> newsTypes = s.seedList("home", "news_types");
        List<JsonObject> news = s.seedList("home", "news");
        List<JsonObject> collects = s.seedList("home", "collects");
        s.shared.put("collects", collects);
        s.shared.put("home.cases", cases);
        s.shared.put("home.case_styles", styles);

        // The home page: banner, category grid, courses, the three designer groups (lid 1 大咖, 2 优秀,
        // 3 精英) and the recommended cases, newest first.
        s.route("/app/index/index", req -> {
            JsonObject data = new JsonObject();
            data.add("banner", StubServer.array(banners));
            data.add("first", StubServer.array(first));
            List<JsonObject> trainings = shared("course.trainings");
            JsonArray course = new JsonArray();
            for (JsonObject c : trainings.isEmpty() ? courses : trainings) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"id", "title", "description", "start_time", "num", "icon"}) {
                    row.add(key, c.get(key));
                }
                course.add(row);
            }
            data.add("course", course);
            data.add("designer_dk", designerRows(designers, "1"));
            data.add("designer_yx", designerRows(designers, "2"));
            data.add("designer_jy", designerRows(designers, "3"));
            List<JsonObject> tui = StubServer.filter(cases, "is_tuijian", "1");
            tui.sort(newestFirst());
            JsonArray example = new JsonArray();
            for (JsonObject c : tui) {
                example.add(caseRow(c));
            }
            data.add("example", example);
            return Reply.ok(data);
        });

        // is_hot 1: the hot cities; otherwise all of them.
        s.route("/app/city/city_list", req -> Reply.ok(StubServer.array(
                req.num("is_hot") == 1 ? StubServer.filter(cities, "is_hot", "1") : cities)));

        // Saves the user's default city (city_id, or id).
        s.route("/app/city/moren_city", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            String id = req.has("city_id") ? req.str("city_id") : req.str("id");
            if (StubServer.find(cities, "id", id) == null) {
                return Reply.fail(400, "城市不存在");
            }
            req.user.addProperty("city_id", Integer.parseInt(id));
            return Reply.ok("保存成功", null);
        });

        // Hot words, page by page; a page past the last one starts again from the first (换一批).
        s.route("/app/index/hot_search", req -> {
            int limit = req.num("limit", 30);
            int pages = Math.max(1, (hotWords.size() + limit - 1) / limit);
            return Reply.ok(StubServer.page(hotWords, (Math.max(req.num("page", 1), 1) - 1) % pages + 1, limit));
        });

        s.route("/app/category/alfg", req -> Reply.ok(StubServer.array(styles)));
        s.route("/app/category/alkj", req -> Reply.ok(StubServer.array(spaces)));

        // Cases of style cid and space cid2 ("" for any), recommended only when is_tuijian is 1, whose
        // title or description holds keywords; newest first, paged.
        s.route("/app/example/example_list", req -> {
            if (!req.str("cid").isEmpty() && StubServer.find(styles, "id", req.str("cid")) == null) {
                return Reply.fail(400, "该风格分类不存在");
            }
            if (!req.str("cid2").isEmpty() && StubServer.find(spaces, "id", req.str("cid2")) == null) {
                return Reply.fail(400, "该空间分类不存在");
            }
            String word = req.str("keywords");
            // A keyword search covers every style.
            List<JsonObject> rows = StubServer.filter(cases, "cid", word.isEmpty() ? req.str("cid") : "");
            rows = StubServer.filter(rows, "cid2", req.str("cid2"));
            if (req.str("is_tuijian").equals("1")) {
                rows = StubServer.filter(rows, "is_tuijian", "1");
            }
            rows.removeIf(c -> !text(c, "title").contains(word) && !text(c, "description").contains(word));
            rows.sort(newestFirst());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : rows) {
                out.add(caseRow(c));
            }
            return Reply.ok(StubServer.page(out, req.num("page", 1), req.num("limit", 30)));
        });

        // One case (a view is counted); is_collect is this user's collect record on it, or "".
        s.route("/app/example/example_detail", req -> {
            JsonObject c = StubServer.find(cases, "id", req.str("id"));
            if (c == null) {
                return Reply.fail(400, "案例不存在");
            }
            c.addProperty("view_num", c.get("view_num").getAsInt() + 1);
            JsonObject data = caseRow(c);
            data.addProperty("description", text(c, "description"));
            data.addProperty("url", s.baseUrl() + text(c, "url"));
            data.addProperty("is_collect", collectId(req, "1", text(c, "id")));
            return Reply.ok(data);
        });

        // A case's page (its url), from the case's own fields.
        s.route("/app/example/page", req -> {
            JsonObject c = StubServer.find(cases, "id", req.str("id"));
            return c == null ? Reply.fail(404, "案例不存在")
                    : Reply.page(text(c, "title"), text(c, "icon"), text(c, "description"));
        });

        s.route("/app/news/news_type", req -> Reply.ok(StubServer.array(newsTypes)));

        // News of category typeid ("" for all), newest first, paged.
        s.route("/app/news/news_list", req -> {
            if (!req.str("typeid").isEmpty() && StubServer.find(newsTypes, "id", req.str("typeid")) == null) {
                return Reply.fail(400, "该资讯分类不存在");
            }
            List<JsonObject> rows = StubServer.filter(news, "typeid", req.str("typeid"));
            rows.sort(newestFirst());
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject n : rows) {
                JsonObject row = n.deepCopy();
                row.remove("content");
                row.addProperty("view", text(n, "view"));
                out.add(row);
            }
            return Reply.ok(StubServer.page(out, req.num("page", 1), req.num("limit", 30)));
        });

        // One news item (a view is counted).
        s.route("/app/news/news_detail", req -> {
            JsonObject n = StubServer.find(news, "id", req.str("id"));
            if (n == null) {
                return Reply.fail(400, "资讯不存在");
            }
            n.addProperty("view", n.get("view").getAsInt() + 1);
            return Reply.ok(n.deepCopy());
        });

        // Collects item typeid of type for the user; the record id comes back as the top-level id.
        s.route("/app/index/collect", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (req.str("typeid").isEmpty() || req.str("type").isEmpty()) {
                return Reply.fail(400, "参数错误");
            }
            if (!collectId(req, req.str("type"), req.str("typeid")).isEmpty()) {
                return Reply.fail(400, "已收藏");
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId());
            c.addProperty("uid", req.uid());
            c.addProperty("type", req.str("type"));
            c.addProperty("typeid", req.num("typeid"));
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            collects.add(c);
            return Reply.ok("收藏成功", null).put("id", String.valueOf(c.get("id").getAsInt()));
        });

        // Removes the user's collect record id.
        s.route("/app/index/collect_del", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject c = StubServer.find(collects, "id", req.str("id"));
            if (c == null || c.get("uid").getAsInt() != req.uid()) {
                return Reply.fail(400, "未收藏");
            }
            collects.remove(c);
            return Reply.ok("取消收藏成功", null);
        });
    }

    /** Designers of group lid as the home pagers read them; the counts are text, fans from the follows. */
    private JsonArray designerRows(List<JsonObject> designers, String lid) {
        JsonArray out = new JsonArray();
        for (JsonObject d : StubServer.filter(designers, "lid", lid)) {
            JsonObject row = d.deepCopy();
            for (String key : new String[]{"collect_num", "pl_num", "zan_num"}) {
                row.addProperty(key, text(d, key));
            }
            row.addProperty("fans_num", String.valueOf(count("focuses", "3", text(d, "id"))));
            out.add(row);
        }
        return out;
    }

    /** A case as the lists read it: view_num as text. */
    private static JsonObject caseRow(JsonObject c) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "title", "icon", "create_time", "cid", "cid2"}) {
            row.add(key, c.get(key));
        }
        row.addProperty("view_num", text(c, "view_num"));
        return row;
    }

    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparingLong((JsonObject o) -> o.get("create_time").getAsLong()).reversed();
    }

    /** The user's collect record of type on typeid, or "". */
    private String collectId(Req req, String type, String typeid) {
        if (req.user == null) {
            return "";
        }
        List<JsonObject> collects = shared("collects");
        synchronized (collects) {
            for (JsonObject c : collects) {
                if (c.get("uid").getAsInt() == req.uid() && text(c, "type").equals(type)
                        && text(c, "typeid").equals(typeid)) {
                    return text(c, "id");
                }
            }
        }
        return "";
    }

    private int count(String list, String type, String typeid) {
        int n = 0;
        List<JsonObject> records = shared(list);
        synchronized (records) {
            for (JsonObject r : records) {
                if (text(r, "type").equals(type) && text(r, "typeid").equals(typeid)) {
                    n++;
                }
            }
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> shared(String name) {
        Object list = s.shared.get(name);
        return list instanceof List ? (List<JsonObject>) list : Collections.emptyList();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
