// Part of the stand-in backend server (stubs/server): the two contests. 爱特赛事: its tab names
// (/app/category/atj_cate), section pages (/app/category/cate_info), news (/app/news/atj_news, page), awards
// ceremony (/app/grand/grand), judging criteria (/app/category/js), award-winning works
// (/app/production/ss_list, ss_detail) and partners (/app/grand/partner). 疯人院赛事: its introduction
// (/app/category/fry_jj), sign-up notice and steps (/app/category/knows, /app/index/join), past contests
// (/app/category/past_ss) and contact (/app/category/contact_us).
//
// Paths in the seed are relative ("/uploads/..."); the fields the app loads as they stand are given the
// server's address in the reply.
//
// Shared state (s.shared) other parts may read:
//   "contest.applies" synchronized List<JsonObject> {uid, cid, step, name, id_card, mobile, email,
//                     city_id, company, style, work_limit, production_ids}: one record per user and contest.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ContestEndpoints implements Endpoints {

    private StubServer s;

    @Override
    public void register(StubServer s) {
        this.s = s;
        JsonObject seed = s.section("contest");
        List<JsonObject> tabs = s.seedList("contest", "tabs");
        List<JsonObject> pages = s.seedList("contest", "pages");
        List<JsonObject> news = s.seedList("contest", "news");
        List<JsonObject> grands = s.seedList("contest", "grands");
        List<JsonObject> criteria = s.seedList("contest", "criteria");
        List<JsonObject> works = s.seedList("contest", "works");
        List<JsonObject> partners = s.seedList("contest", "partners");
        List<JsonObject> chances = s.seedList("contest", "chances");
        List<JsonObject> notices = s.seedList("contest", "notices");
        List<JsonObject> past = s.seedList("contest", "past");
        List<JsonObject> applies = s.seedList("contest", "applies");
        s.shared.put("contest.applies", applies);

        s.route("/app/category/atj_cate", req -> {
            JsonObject data = new JsonObject();
            data.add("data", StubServer.array(tabs));
            return Reply.ok(data);
        });

        // One section page by id: {url, data, list, banner_*}; the page keeps only the keys it has.
        s.route("/app/category/cate_info", req -> {
            JsonObject page = StubServer.find(pages, "id", req.str("id"));
            if (page == null) {
                return Reply.fail(404, "栏目不存在");
            }
            JsonObject data = page.deepCopy();
            data.remove("id");
            if (data.has("list")) {
                data.add("list", absolute(data.getAsJsonArray("list"), "icon"));
            }
            return Reply.ok(data);
        });

        // order "hot": most viewed first; "time": newest first. Paged by limit and page.
        s.route("/app/news/atj_news", req -> {
            List<JsonObject> rows = new ArrayList<>(news);
            String key = "hot".equals(req.str("order")) ? "view_num" : "create_time";
            rows.sort(Comparator.comparingLong((JsonObject o) -> o.get(key).getAsLong()).reversed());
            JsonArray page = StubServer.page(rows, req.num("page", 1), req.num("limit", 20));
            return Reply.ok(absolute(absolute(page, "icon"), "url"));
        });
        // A news row's page (its url), from the row's own fields.
        s.route("/app/news/page", req -> {
            JsonObject n = StubServer.find(news, "id", req.str("id"));
            return n == null ? Reply.fail(404, "资讯不存在")
                    : Reply.page(n.get("title").getAsString(), n.get("icon").getAsString(),
                    n.get("description").getAsString());
        });

        s.route("/app/grand/grand", req -> {
            JsonObject grand = StubServer.find(grands, "id", req.str("id"));
            if (grand == null) {
                return Reply.fail(404, "盛典不存在");
            }
            JsonObject data = grand.deepCopy();
            data.addProperty("video", s.baseUrl() + grand.get("video").getAsString());
            return Reply.ok(data);
        });

        s.route("/app/category/js", req -> Reply.ok(StubServer.array(criteria)));

        // Works of one contest tab (sid) under one criterion (jsid); an empty result is data "".
        s.route("/app/production/ss_list", req -> {
            List<JsonObject> rows = StubServer.filter(StubServer.filter(works, "sid", req.str("sid")),
                    "jsid", req.str("jsid"));
            JsonArray out = absolute(StubServer.page(rows, req.num("page", 1), req.num("limit", 30)), "icon");
            return out.size() == 0 ? Reply.ok("") : Reply.ok(out);
        });

        s.route("/app/production/ss_detail", req -> {
            JsonObject work = StubServer.find(works, "id", req.str("id"));
            if (work == null) {
                return Reply.fail(404, "作品不存在");
            }
            return Reply.ok(work);
        });

        // type 1 organisations and 2 media: a list; type 3 the cooperation chance: one object; per cid.
        s.route("/app/grand/partner", req -> {
            String cid = req.str("cid");
            if (req.num("type") == 3) {
                JsonObject chance = StubServer.find(chances, "cid", cid);
                return chance == null ? Reply.fail(404, "暂无合作机会") : Reply.ok(chance);
            }
            List<JsonObject> rows = StubServer.filter(StubServer.filter(partners, "cid", cid), "type", req.str("type"));
            return Reply.ok(absolute(StubServer.array(rows), "icon"));
        });

        s.route("/app/category/fry_jj", req -> Reply.ok(seed.getAsJsonObject("fry")));

        // The notice of the open contest, with the last sign-up step the user has saved (0: none).
        s.route("/app/category/knows", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject notice = notices.get(notices.size() - 1).deepCopy();
            JsonObject apply = applyOf(applies, req.uid(), notice.get("id").getAsString());
            notice.addProperty("step", apply == null ? 0 : apply.get("step").getAsInt());
            return Reply.ok(notice);
        });

        // Saves one sign-up step (1 person, 2 work details, 3 works) of contest cid, in order.
        s.route("/app/index/join", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (StubServer.find(notices, "id", req.str("cid")) == null) {
                return Reply.fail(404, "赛事不存在");
            }
            int step = req.num("step");
            JsonObject apply = applyOf(applies, req.uid(), req.str("cid"));
            int done = apply == null ? 0 : apply.get("step").getAsInt();
            if (step < 1 || step > 3) {
                return Reply.fail(400, "步骤错误");
            }
            if (step > done + 1) {
                return Reply.fail(400, "请先完成上一步");
            }
            String[][] fields = {{"name", "id_card", "mobile", "email"}, {"city_id", "company", "style", "work_limit"},
                    {"production_ids"}};
            if (step == 1) {
                for (String f : fields[0]) {
                    if (req.str(f).isEmpty()) {
                        return Reply.fail(400, "请填写完整的报名信息");
                    }
                }
            }
            if (apply == null) {
                apply = new JsonObject();
                apply.addProperty("uid", req.uid());
                apply.addProperty("cid", req.num("cid"));
                applies.add(apply);
            }
            for (String f : fields[step - 1]) {
                apply.addProperty(f, req.str(f));
            }
            apply.addProperty("step", Math.max(done, step));
            return Reply.ok("保存成功", null);
        });

        s.route("/app/category/past_ss", req -> Reply.ok(StubServer.array(past)));

        s.route("/app/category/contact_us", req -> Reply.ok(seed.getAsJsonObject("contact")));
    }

    private static JsonObject applyOf(List<JsonObject> applies, int uid, String cid) {
        synchronized (applies) {
            for (JsonObject a : applies) {
                if (a.get("uid").getAsInt() == uid && a.get("cid").getAsString().equals(cid)) {
                    return a;
                }
            }
        }
        return null;
    }

    /** Copies of the rows with the relative path in key turned into an address on this server. */
    private JsonArray absolute(JsonArray rows, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            if (o.has(key) && o.get(key).getAsString().startsWith("/")) {
                o.addProperty(key, s.baseUrl() + o.get(key).getAsString());
            }
            out.add(o);
        }
        return out;
    }
}
