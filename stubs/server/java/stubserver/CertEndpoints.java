// Part of the stand-in backend server (stubs/server): designers and designer certification. Designers
// (/app/designer/designer_list, designer_detail), the VIP check before certifying (/app/designer/is_vip),
// the certification state and its three steps (/app/designer/desinger_massage, attestation), following
// (/app/index/focus, focus_del), the categories (/app/level/level_list, /app/category/sjsfg styles,
// /app/category/gznx work years) and works (/app/production/production_list, production_detail,
// production_del, have_production and save, the draft a user builds piece by piece) and the private
// conversation a designer's page opens (/app/index/add_massage, /app/member/message_detail). Uploads
// (/app/public/uploadimg) are served by SignInEndpoints through StubServer.saveUpload; saves read s.uploads.
//
// Shared state (s.shared) other parts may read, each a synchronized List<JsonObject>:
//   "focuses"          {id, uid, type, typeid, create_time}: every follow (type 3 designer or shop, as sent);
//                      the same list is CertEndpoints.focuses.
//   "cert.designers"   {id, name, icon, icon2, lid, style:"1,2" (style ids), city_id, work_limit (year id),
//                      company, email, zan_num}.
//   "cert.records"     {uid, step:"0".."3", state:"0"|"1"|"2"|"-1", name, id_card, mobile, email, city_id,
//                      company, work_limit, style, production_ids}: one per user who started certifying;
//                      state "1" under review, "2" passed, "-1" rejected (set by tests or an admin).
//   "cert.productions" {id, uid, title, icon, description, create_time (s), view_num, classify, cid, son}.
//   "messages"         {id, did (sender uid), to (receiver id), content, create_time (s)}: private messages.
//   "cert.banner"      the designer list banner {banner_type "1" image | "2" video, banner_icon, banner_video}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CertEndpoints implements Endpoints {

    /** Every follow record {id, uid, type, typeid, create_time}; also s.shared "focuses". */
    public static List<JsonObject> focuses;

    private StubServer s;
    private List<JsonObject> levels;
    private List<JsonObject> styles;
    private List<JsonObject> years;
    private List<JsonObject> cities;
    private List<JsonObject> designers;
    private List<JsonObject> records;
    private List<JsonObject> productions;
    /** uid -> the work being built in UpWorksActivity {title, icon, classify, son}. */
    private final List<JsonObject> messages = java.util.Collections.synchronizedList(new ArrayList<>());
    private final Map<Integer, JsonObject> drafts = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer s) {
        this.s = s;
        JsonObject seed = s.section("cert");
        levels = s.seedList("cert", "levels");
        styles = s.seedList("cert", "styles");
        years = s.seedList("cert", "work_years");
        cities = s.seedList("home", "cities");
        designers = s.seedList("cert", "designers");
        records = s.seedList("cert", "records");
        productions = s.seedList("cert", "productions");
        focuses = s.seedList("cert", "focuses");
        JsonObject banner = seed.getAsJsonObject("banner").deepCopy();
        JsonObject info = seed.getAsJsonObject("info");
        s.shared.put("focuses", focuses);
        s.shared.put("cert.designers", designers);
        s.shared.put("cert.records", records);
        s.shared.put("cert.productions", productions);
        s.shared.put("cert.banner", banner);
        s.shared.put("messages", messages);

        registerMessages();
        s.route("/app/level/level_list", req -> Reply.ok(StubServer.array(levels)));
        s.route("/app/category/sjsfg", req -> Reply.ok(StubServer.array(styles)));
        s.route("/app/category/gznx", req -> Reply.ok(StubServer.array(years)));

        // Filters by level (lid), style id (style) and city (city_id); an empty field keeps all.
        s.route("/app/designer/designer_list", req -> {
            JsonArray rows = new JsonArray();
            for (JsonObject d : StubServer.filter(StubServer.filter(designers, "lid", req.str("lid")),
                    "city_id", req.str("city_id"))) {
                if (req.str("style").isEmpty() || ids(d.get("style").getAsString()).contains(req.str("style"))) {
                    rows.add(designerRow(d, req.uid()));
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", rows);
            data.add("banner", banner);
            return Reply.ok(data);
        });

        s.route("/app/designer/designer_detail", req -> {
            JsonObject d = req.str("id").isEmpty() ? null : StubServer.find(designers, "id", req.str("id"));
            if (d == null) {
                return Reply.fail(404, "设计师不存在");
            }
            return Reply.ok(designerRow(d, req.uid()));
        });

        // data 1 for a VIP member, 0 otherwise.
        s.route("/app/designer/is_vip", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            String vip = req.user.has("vip_level") ? req.user.get("vip_level").getAsString() : "0";
            return Reply.ok(vip.isEmpty() || vip.equals("0") ? 0 : 1);
        });

        s.route("/app/index/focus", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (!focusId(req.uid(), req.str("type"), req.str("typeid")).isEmpty()) {
                return Reply.fail(400, "已经关注过了");
            }
            JsonObject f = new JsonObject();
            f.addProperty("id", s.nextId());
            f.addProperty("uid", req.uid());
            f.addProperty("type", req.num("type"));
            f.addProperty("typeid", req.num("typeid"));
            f.addProperty("create_time", System.currentTimeMillis() / 1000);
            focuses.add(f);
            return Reply.ok("关注成功", null).put("id", f.get("id").getAsString());
        });

        s.route("/app/index/focus_del", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject f = StubServer.find(StubServer.filter(focuses, "uid", String.valueOf(req.uid())), "id",
                    req.str("id"));
            if (f == null || req.str("id").isEmpty()) {
                return Reply.fail(404, "没有关注记录");
            }
            focuses.remove(f);
            return Reply.ok("取消关注成功", null);
        });

        // The user's certification: designer {step, state, and what the steps saved, as titles},
        // the page banner and the explanation rows.
        s.route("/app/designer/desinger_massage", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject r = record(req.uid());
            JsonObject designer = new JsonObject();
            designer.addProperty("step", r == null ? "0" : r.get("step").getAsString());
            designer.addProperty("state", r == null ? "0" : r.get("state").getAsString());
            for (String f : new String[]{"name", "id_card", "mobile", "email", "company"}) {
                designer.addProperty(f, r != null && r.has(f) ? r.get(f).getAsString() : "");
            }
            designer.addProperty("city", r != null && r.has("city_id") ? titles(cities, r.get("city_id").getAsString()) : "");
            designer.addProperty("work_limit", r != null && r.has("work_limit") ? titles(years, r.get("work_limit").getAsString()) : "");
            designer.addProperty("style", r != null && r.has("style") ? titles(styles, r.get("style").getAsString()) : "");
            JsonObject bannerInfo = new JsonObject();
            bannerInfo.add("mobile_icon", info.get("mobile_icon"));
            JsonObject data = new JsonObject();
            data.add("designer", designer);
            data.add("banner", bannerInfo);
            data.add("list", info.get("list"));
            return Reply.ok(data);
        });

        // Step 1 identity, 2 work, 3 works; each needs the one before. Step 3 puts the request under
        // review (state "1").
        s.route("/app/designer/attestation", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            int step = req.num("step");
            JsonObject r = record(req.uid());
            int done = r == null ? 0 : Integer.parseInt(r.get("step").getAsString());
            if (step < 1 || step > 3) {
                return Reply.fail(400, "认证步骤错误");
            }
            if (step > done + 1) {
                return Reply.fail(400, "请先完成上一步");
            }
            String[][] fields = {{"name", "id_card", "mobile", "email"}, {"city_id", "company", "work_limit", "style"},
                    {"production_ids"}};
            for (String f : fields[step - 1]) {
                if (req.str(f).trim().isEmpty()) {
                    return Reply.fail(400, step == 3 ? "请选择作品" : "请填写完整的认证信息");
                }
            }
            if (step == 3) {
                for (String id : ids(req.str("production_ids"))) {
                    JsonObject p = StubServer.find(productions, "id", id);
                    if (p == null || p.get("uid").getAsInt() != req.uid()) {
                        return Reply.fail(400, "作品不存在");
                    }
                }
            }
            if (r == null) {
                r = new JsonObject();
                r.addProperty("uid", req.uid());
                records.add(r);
            }
            for (String f : fields[step - 1]) {
                r.addProperty(f, req.str(f));
            }
            r.addProperty("step", String.valueOf(step));
            r.addProperty("state", step == 3 ? "1" : "0");
            return Reply.ok(step == 3 ? "提交成功，请等待审核" : "保存成功", null);
        });

        // Works: by owner (id), classify, category (cid) and a keyword in the title; newest first.
        s.route("/app/production/production_list", req -> {
            List<JsonObject> list = StubServer.filter(productions, "uid", req.num("id") > 0 ? req.str("id") : "");
            list = StubServer.filter(list, "classify", req.str("classify"));
            list = StubServer.filter(list, "cid", req.str("cid"));
            JsonArray rows = new JsonArray();
            list.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            for (JsonObject p : list) {
                if (p.get("title").getAsString().contains(req.str("keywords"))) {
                    JsonObject row = p.deepCopy();
                    row.remove("son");
                    row.addProperty("view_num", p.get("view_num").getAsString());
                    row.addProperty("is_collect", collectId(req.uid(), p.get("id").getAsString()));
                    rows.add(row);
                }
            }
            return Reply.ok(rows);
        });

        s.route("/app/production/production_detail", req -> {
            JsonObject p = req.str("id").isEmpty() ? null : StubServer.find(productions, "id", req.str("id"));
            if (p == null) {
                return Reply.fail(404, "作品不存在");
            }
            p.addProperty("view_num", p.get("view_num").getAsInt() + 1);
            JsonObject data = p.deepCopy();
            data.addProperty("view_num", p.get("view_num").getAsString());
            data.addProperty("is_collect", collectId(req.uid(), p.get("id").getAsString()));
            return Reply.ok(data);
        });

        s.route("/app/production/production_del", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject p = req.str("id").isEmpty() ? null : StubServer.find(productions, "id", req.str("id"));
            if (p == null || p.get("uid").getAsInt() != req.uid()) {
                return Reply.fail(404, "作品不存在");
            }
            productions.remove(p);
            return Reply.ok("删除成功", null);
        });

        s.route("/app/production/have_production", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            return Reply.ok(draft(req.uid()));
        });

        // type 1 title, 2 cover (upload id), 3 text block, 4 picture (upload id), 5 video (upload id),
        // 6 publish the draft as a work.
        s.route("/app/production/save", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject draft = draft(req.uid());
            draft.addProperty("classify", req.num("classify", 1));
            JsonObject piece = new JsonObject();
            switch (req.num("type")) {
                case 1:
                    draft.addProperty("title", req.str("content"));
                    return Reply.ok("保存成功", null);
                case 2:
                    String cover = upload(req.str("icon"));
                    if (cover == null) {
                        return Reply.fail(404, "图片不存在");
                    }
                    draft.addProperty("icon", cover);
                    return Reply.ok("保存成功", null);
                case 3:
                    piece.addProperty("type", "1");
                    piece.addProperty("content", req.str("content"));
                    piece.addProperty("size", req.str("size"));
                    piece.addProperty("align", req.str("align"));
                    break;
                case 4:
                case 5:
                    String path = upload(req.str(req.num("type") == 4 ? "icon" : "video_id"));
                    if (path == null) {
                        return Reply.fail(404, "文件不存在");
                    }
                    piece.addProperty("type", req.num("type") == 4 ? "2" : "3");
                    piece.addProperty("icon", path);
                    break;
                case 6:
                    if (draft.get("title").getAsString().trim().isEmpty()) {
                        return Reply.fail(400, "请输入作品标题");
                    }
                    if (draft.get("icon").getAsString().isEmpty()) {
                        return Reply.fail(400, "请上传作品封面");
                    }
                    JsonObject p = new JsonObject();
                    p.addProperty("id", s.nextId());
                    p.addProperty("uid", req.uid());
                    p.add("title", draft.get("title"));
                    p.add("icon", draft.get("icon"));
                    p.addProperty("description", firstText(draft.getAsJsonArray("son")));
                    p.addProperty("create_time", System.currentTimeMillis() / 1000);
                    p.addProperty("view_num", 0);
                    p.add("classify", draft.get("classify"));
                    p.addProperty("cid", 0);
                    p.add("son", draft.get("son"));
                    productions.add(p);
                    drafts.remove(req.uid());
                    return Reply.ok("作品保存成功", null);
                default:
                    return Reply.fail(400, "类型错误");
            }
            draft.getAsJsonArray("son").add(piece);
            return Reply.ok("保存成功", null);
        });
    }

    private void registerMessages() {
        s.route("/app/index/add_massage", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (person(req.num("id")) == null) {
                return Reply.fail(404, "用户不存在");
            }
            if (req.str("content").trim().isEmpty()) {
                return Reply.fail(400, "请输入内容");
            }
            JsonObject m = new JsonObject();
            m.addProperty("id", s.nextId());
            m.addProperty("did", req.uid());
            m.addProperty("to", req.num("id"));
            m.addProperty("content", req.str("content"));
            m.addProperty("create_time", System.currentTimeMillis() / 1000);
            messages.add(m);
            return Reply.ok("发送成功", null);
        });

        // The conversation between the user and id, oldest first, each with its sender's name and icon.
        s.route("/app/member/message_detail", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonArray rows = new JsonArray();
            synchronized (messages) {
                for (JsonObject m : messages) {
                    int from = m.get("did").getAsInt();
                    int to = m.get("to").getAsInt();
                    if ((from == req.uid() && to == req.num("id")) || (from == req.num("id") && to == req.uid())) {
                        JsonObject row = m.deepCopy();
                        JsonObject sender = person(from);
                        row.add("name", sender.get("name"));
                        row.add("icon", sender.get("icon"));
                        rows.add(row);
                    }
                }
            }
            return Reply.ok(rows);
        });
    }

    /** A user or a designer by id (both have name and icon), or null. */
    private JsonObject person(int id) {
        JsonObject u = s.userById(id);
        return u != null ? u : StubServer.find(designers, "id", String.valueOf(id));
    }

    /** A designer as the list, the profile and its about tab read it. */
    private JsonObject designerRow(JsonObject d, int uid) {
        JsonObject row = d.deepCopy();
        String id = d.get("id").getAsString();
        row.addProperty("level", titles(levels, d.get("lid").getAsString()));
        row.addProperty("style", titles(styles, d.get("style").getAsString()));
        row.addProperty("city", titles(cities, d.get("city_id").getAsString()));
        row.addProperty("work_limit", titles(years, d.get("work_limit").getAsString()));
        row.addProperty("zan_num", d.get("zan_num").getAsString());
        row.addProperty("fans_num", String.valueOf(StubServer.filter(StubServer.filter(focuses, "type", "3"),
                "typeid", id).size()));
        row.addProperty("is_focus", focusId(uid, "3", id));
        List<JsonObject> works = StubServer.filter(productions, "uid", id);
        row.addProperty("collect_num", String.valueOf(works.size()));
        row.addProperty("pl_num", "0");
        return row;
    }

    /** The user's follow record of this type on typeid, or "". */
    private String focusId(int uid, String type, String typeid) {
        JsonObject f = StubServer.find(StubServer.filter(StubServer.filter(focuses, "uid", String.valueOf(uid)),
                "type", type), "typeid", typeid);
        return uid == 0 || f == null ? "" : f.get("id").getAsString();
    }

    /** The user's collect record (type 1) of a work in the shared "collects", or "". */
    @SuppressWarnings("unchecked")
    private String collectId(int uid, String id) {
        Object list = s.shared.get("collects");
        if (uid == 0 || !(list instanceof List)) {
            return "";
        }
        JsonObject c = StubServer.find(StubServer.filter(StubServer.filter((List<JsonObject>) list, "uid",
                String.valueOf(uid)), "type", "1"), "typeid", id);
        return c == null ? "" : c.get("id").getAsString();
    }

    private JsonObject record(int uid) {
        return StubServer.find(records, "uid", String.valueOf(uid));
    }

    private JsonObject draft(int uid) {
        return drafts.computeIfAbsent(uid, k -> {
            JsonObject d = new JsonObject();
            d.addProperty("title", "");
            d.addProperty("icon", "");
            d.addProperty("classify", 1);
            d.add("son", new JsonArray());
            return d;
        });
    }

    /** The path of an uploaded file by its id, or null. */
    private String upload(String id) {
        JsonObject u = StubServer.find(s.uploads, "id", id);
        return id.isEmpty() || u == null ? null : u.get("pic").getAsString();
    }

    private static String firstText(JsonArray son) {
        for (JsonElement e : son) {
            if (e.getAsJsonObject().get("type").getAsString().equals("1")) {
                return e.getAsJsonObject().get("content").getAsString();
            }
        }
        return "";
    }

    private static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        for (String id : Arrays.asList(text.split(","))) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    /** The titles of the ids ("3,7") in a category list, joined by a space. */
    private static String titles(List<JsonObject> list, String idText) {
        List<String> out = new ArrayList<>();
        for (String id : ids(idText)) {
            JsonObject o = StubServer.find(list, "id", id);
            if (o != null) {
                out.add(o.get("title").getAsString());
            }
        }
        return String.join(" ", out);
    }
}
