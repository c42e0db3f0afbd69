// Part of the stand-in backend server (stubs/server): the 我的 tab, the profile and VIP pages
// (/app/member/index, change_info; /app/designer/vip_price, vip_result).
// Each user's profile is kept on the user record: change_info stores ids (city_id, style "3,7",
// work_limit, icon = an upload id) and member/index serves them back as titles and a picture URL.
// VIP is a billing matter: nothing here marks a user VIP; vip_level and the VIP dates stay as seeded.
//
// The styles and work years are the certification part's lists (seed "cert": styles, work_years; it
// serves them at /app/category/sjsfg and gznx). Reads, when other parts publish them (s.shared):
// "collects" and "focuses" {uid, type, typeid}, "channel.orders" {uid, type, paid} (paid type 1: the
// user's courses; type 2 with "channel.demands": the needs) for the counts of the 我的 tab, and
// "cert.records" {uid, step, state} for the certification state of the VIP pages.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class UserEndpoints implements Endpoints {

    private StubServer s;
    private List<JsonObject> styles;
    private List<JsonObject> workLimits;
    private List<JsonObject> cities;
    private List<JsonObject> vips;

    @Override
    public void register(StubServer s) {
        this.s = s;
        styles = s.seedList("cert", "styles");
        workLimits = s.seedList("cert", "work_years");
        cities = s.seedList("home", "cities");
        vips = s.seedList("user", "vips");

        s.route("/app/member/index", this::homepage);
        s.route("/app/member/change_info", this::changeInfo);
        s.route("/app/designer/vip_price", req -> Reply.ok(s.section("user").getAsJsonObject("vip_price").deepCopy()));
        s.route("/app/designer/vip_result", this::vipResult);
    }

    private Reply homepage(Req req) {
        if (req.user == null) {
            return Reply.fail(401, "您的帐号在其他地方登陆，请重新登录");
        }
        JsonObject u = req.user;
        String uid = String.valueOf(req.uid());
        JsonObject data = new JsonObject();
        for (String key : new String[]{"name", "sex", "id_card", "mobile", "email", "vip_level"}) {
            data.addProperty(key, text(u, key));
        }
        String icon = text(u, "icon");
        data.addProperty("icon", icon.isEmpty() || icon.startsWith("http") ? icon : s.baseUrl() + icon);
        data.addProperty("city", title(cities, text(u, "city_id")));
        List<String> styleTitles = new ArrayList<>();
        for (String id : text(u, "style").split(",")) {
            String t = title(styles, id);
            if (!t.isEmpty()) {
                styleTitles.add(t);
            }
        }
        data.addProperty("style", String.join(",", styleTitles));
        data.addProperty("work_limit", title(workLimits, text(u, "work_limit")));
        data.addProperty("leason_num", String.valueOf(count("channel.orders", "uid", uid, "type", "1", "paid", "true")));
        data.addProperty("collect_num", String.valueOf(count("collects", "uid", uid)));
        data.addProperty("need_num", String.valueOf(count("channel.orders", "uid", uid, "type", "2")
                + count("channel.demands", "uid", uid)));
        data.addProperty("fans_num", String.valueOf(count("focuses", "typeid", uid, "type", "3")));
        data.addProperty("focus_num", String.valueOf(count("focuses", "uid", uid)));
        return Reply.ok(data);
    }

    /** Stores each field the request sends; ids are checked against their lists. */
    private Reply changeInfo(Req req) {
        if (req.user == null) {
            return Reply.fail(401, "请先登录");
        }
        JsonObject u = req.user;
        boolean changed = false;
        if (req.has("name")) {
            if (req.str("name").isEmpty()) {
                return Reply.fail(400, "请输入昵称");
            }
            u.addProperty("name", req.str("name"));
            changed = true;
        }
        if (req.has("sex")) {
            if (req.num("sex") != 1 && req.num("sex") != 2) {
                return Reply.fail(400, "性别错误");
            }
            u.addProperty("sex", String.valueOf(req.num("sex")));
            changed = true;
        }
        if (req.has("icon")) {
            JsonObject upload = StubServer.find(s.uploads, "id", req.str("icon"));
            if (upload == null) {
                return Reply.fail(400, "图片不存在");
            }
            u.addProperty("icon", upload.get("pic").getAsString());
            changed = true;
        }
        if (req.has("city_id")) {
            if (StubServer.find(cities, "id", req.str("city_id")) == null) {
                return Reply.fail(400, "城市不存在");
            }
            u.addProperty("city_id", req.num("city_id"));
            changed = true;
        }
        if (req.has("style")) {
            for (String id : req.str("style").split(",")) {
                if (StubServer.find(styles, "id", id) == null) {
                    return Reply.fail(400, "风格不存在");
                }
            }
            u.addProperty("style", req.str("style"));
            changed = true;
        }
        if (req.has("work_limit")) {
            if (StubServer.find(workLimits, "id", req.str("work_limit")) == null) {
                return Reply.fail(400, "从业年限不存在");
            }
            u.addProperty("work_limit", req.num("work_limit"));
            changed = true;
        }
        for (String key : new String[]{"email", "id_card"}) {
            if (req.has(key)) {
                u.addProperty(key, req.str(key));
                changed = true;
            }
        }
        return changed ? Reply.ok("修改成功", null) : Reply.fail(400, "没有要修改的内容");
    }

    /**
     * type 1: the VIP intro; type 2: the member's page. Fields are top-level beside code and msg; lid "1"
     * means the user's certification was sent (under review or passed), so 认证 shows its state.
     */
    private Reply vipResult(Req req) {
        if (req.user == null) {
            return Reply.fail(401, "请先登录");
        }
        int members = 0;
        synchronized (s.users) {
            for (JsonObject u : s.users) {
                if ("1".equals(text(u, "vip_level"))) {
                    members++;
                }
            }
        }
        JsonObject contents = s.section("user").getAsJsonObject("vip_content");
        String type = req.str("type");
        JsonObject vip = StubServer.find(vips, "uid", String.valueOf(req.uid()));
        return Reply.ok("", null)
                .put("count", String.valueOf(members))
                .put("content", contents.has(type) ? contents.get(type) : null)
                .put("lid", certified(req.uid()) ? "1" : "0")
                .put("vip_start_time", vip == null ? 0 : vip.get("vip_start_time").getAsLong())
                .put("vip_end_time", vip == null ? 0 : vip.get("vip_end_time").getAsLong());
    }

    @SuppressWarnings("unchecked")
    private boolean certified(int uid) {
        Object records = s.shared.get("cert.records");
        if (records instanceof List) {
            for (JsonObject r : StubServer.filter((List<JsonObject>) records, "uid", String.valueOf(uid))) {
                if ("3".equals(text(r, "step")) && ("1".equals(text(r, "state")) || "2".equals(text(r, "state")))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static String title(List<JsonObject> list, String id) {
        JsonObject found = id.isEmpty() ? null : StubServer.find(list, "id", id);
        return found == null ? "" : found.get("title").getAsString();
    }

    /** Rows of a shared list whose fields equal the given values (pairs: key, value, key, value...). */
    @SuppressWarnings("unchecked")
    private int count(String list, String... pairs) {
        Object rows = s.shared.get(list);
        if (!(rows instanceof List)) {
            return 0;
        }
        List<JsonObject> found = (List<JsonObject>) rows;
        for (int i = 0; i < pairs.length; i += 2) {
            found = StubServer.filter(found, pairs[i], pairs[i + 1]);
        }
        return found.size();
    }
}
