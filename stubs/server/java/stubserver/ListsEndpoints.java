// Part of the stand-in backend server (stubs/server): the signed-in user's own lists under 我的, served from
// what the other parts store, and deletes that change it: need orders (/app/member/demand), downloads
// (/app/member/download, /app/index/del_download), transactions (/app/member/flowater), the help centre
// (/app/member/help_center, help_detail; seed section "lists"), my topics and comments (/app/member/message),
// favourites (/app/member/collect), follows and fans (/app/member/focus) and private conversations
// (/app/member/message_list). Sending and reading one conversation (/app/index/add_massage,
// /app/member/message_detail) is CertEndpoints'.
//
// It reads (s.shared): "channel.orders", "channel.demands", "channel.downloads" (ChannelEndpoints),
// "collects" (HomeEndpoints), "topics", "comments", "zans" (CommunityEndpoints), "cert.productions",
// "cert.designers", "focuses", "messages" (CertEndpoints), "home.cases" (HomeEndpoints); and the static seed
// lists home.cities, channel.brands, channel.channel_classes and channel.materials.
//
// /app/member/collect by type: 1 cases and trainings (collect type 1), 2 online courses (collect type 7),
// 3 channels (9), 4 works (collect type 1 of a work), 5 material (5), 6 topics (6). Courses and trainings
// come from the route CourseEndpoints registered before this one (for MyCourseActivity).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ListsEndpoints implements Endpoints {

    private StubServer s;
    private List<JsonObject> cities;
    private List<JsonObject> brands;
    private List<JsonObject> channelClasses;
    private List<JsonObject> materials;

    @Override
    public void register(StubServer s) {
        this.s = s;
        cities = s.seedList("home", "cities");
        brands = s.seedList("channel", "brands");
        channelClasses = s.seedList("channel", "channel_classes");
        materials = s.seedList("channel", "materials");
        List<JsonObject> help = s.seedList("lists", "help");
        String phone = s.section("lists").get("phone").getAsString();
        Route courses = previous("/app/member/collect");

        // type 1 处理中 (state 2), type 2 已完成 (state 1): plan orders and animation demands.
        s.route("/app/member/demand", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            String state = "2".equals(req.str("type")) ? "1" : "2";
            JsonArray rows = new JsonArray();
            for (JsonObject o : mine(shared("channel.orders"), req)) {
                if ("2".equals(text(o, "type")) && state.equals(text(o, "state"))) {
                    rows.add(need(o, text(o, "order_number"), text(o, "money")));
                }
            }
            for (JsonObject d : mine(shared("channel.demands"), req)) {
                if (state.equals(text(d, "state"))) {
                    rows.add(need(d, "", text(d, "price")));
                }
            }
            return Reply.ok(rows);
        });

        s.route("/app/member/download", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            return Reply.ok(StubServer.array(StubServer.filter(mine(shared("channel.downloads"), req), "cid",
                    req.str("cid"))));
        });

        s.route("/app/index/del_download", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            List<JsonObject> downloads = shared("channel.downloads");
            JsonObject d = StubServer.find(mine(downloads, req), "down_id", req.str("id"));
            if (d == null || req.str("id").isEmpty()) {
                return Reply.fail(404, "下载记录不存在");
            }
            downloads.remove(d);
            return Reply.ok("删除成功", null);
        });

        // Paid orders, newest first: water_type is the order type (1 线下课程, 2 需求单, 3 赛事, 4 VIP), type "2" spent.
        s.route("/app/member/flowater", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : mine(shared("channel.orders"), req)) {
                if (o.has("paid") && o.get("paid").getAsBoolean()) {
                    JsonObject row = new JsonObject();
                    row.add("id", o.get("id"));
                    row.addProperty("water_type", text(o, "type"));
                    row.addProperty("type", "2");
                    row.addProperty("money", text(o, "money"));
                    row.add("create_time", o.get("create_time"));
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            return Reply.ok(StubServer.array(rows));
        });

        // type 1 常见问题, 2 使用教程: the questions; 3: the service phone number as text.
        s.route("/app/member/help_center", req -> {
            if ("3".equals(req.str("type"))) {
                return Reply.ok(phone);
            }
            JsonArray rows = new JsonArray();
            for (JsonObject h : StubServer.filter(help, "type", req.str("type"))) {
                JsonObject row = h.deepCopy();
                row.remove("content");
                rows.add(row);
            }
            return Reply.ok(rows);
        });

        s.route("/app/member/help_detail", req -> {
            JsonObject h = req.str("id").isEmpty() ? null : StubServer.find(help, "id", req.str("id"));
            return h == null ? Reply.fail(404, "内容不存在") : Reply.ok(h.deepCopy());
        });

        // type 1 my topics, type 2 my comments, newest first.
        s.route("/app/member/message", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            List<JsonObject> rows = new ArrayList<>();
            if ("2".equals(req.str("type"))) {
                for (JsonObject c : mine(shared("comments"), req)) {
                    rows.add(comment(c, req.user));
                }
            } else {
                for (JsonObject t : mine(shared("topics"), req)) {
                    rows.add(topic(t));
                }
            }
            rows.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            return Reply.ok("获取成功", StubServer.array(rows));
        });

        s.route("/app/member/collect", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            String type = req.str("type");
            if ("2".equals(type)) {
                return courses == null ? Reply.ok(new JsonArray()) : courses.handle(req);
            }
            JsonArray rows = new JsonArray();
            String kind = "3".equals(type) ? "9" : "4".equals(type) ? "1" : type;
            for (JsonObject c : mine(shared("collects"), req)) {
                if (kind.equals(text(c, "type"))) {
                    JsonObject row = collected(type, text(c, "typeid"));
                    if (row != null) {
                        row.addProperty("is_collect", text(c, "id"));
                        row.add("create_time", row.has("create_time") ? row.get("create_time") : c.get("create_time"));
                        rows.add(row);
                    }
                }
            }
            if ("1".equals(type) && courses != null) {
                JsonObject trainings = JsonParser.parseString(courses.handle(req).toString()).getAsJsonObject();
                if (trainings.has("data")) {
                    for (JsonElement t : trainings.getAsJsonArray("data")) {
                        JsonObject c = StubServer.find(shared("collects"), "id", text(t.getAsJsonObject(), "is_collect"));
                        t.getAsJsonObject().add("create_time", c == null ? null : c.get("create_time"));
                        rows.add(t);
                    }
                }
            }
            return Reply.ok(rows);
        });

        // type 1: whom the user follows (with is_focus, the follow record); type 2: who follows the user.
        s.route("/app/member/focus", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            boolean fans = "2".equals(req.str("type"));
            JsonArray rows = new JsonArray();
            List<JsonObject> focuses = shared("focuses");
            List<JsonObject> records = fans ? StubServer.filter(StubServer.filter(focuses, "type", "3"), "typeid",
                    String.valueOf(req.uid())) : mine(focuses, req);
            for (JsonObject f : records) {
                String id = text(f, fans ? "uid" : "typeid");
                JsonObject p = person(id);
                if (p != null) {
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Integer.parseInt(id));
                    row.addProperty("name", text(p, "name"));
                    row.addProperty("icon", text(p, "icon"));
                    row.addProperty("city", text(StubServer.find(cities, "id", text(p, "city_id")), "title"));
                    row.addProperty("is_focus", fans ? "" : text(f, "id"));
                    rows.add(row);
                }
            }
            return Reply.ok(rows);
        });

        // One row per person the user has exchanged messages with, the latest first: the last message,
        // its time and how many messages that person sent.
        s.route("/app/member/message_list", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            Map<Integer, JsonObject> rows = new LinkedHashMap<>();
            List<JsonObject> messages = new ArrayList<>(shared("messages"));
            messages.sort((a, b) -> Long.compare(b.get("create_time").getAsLong(), a.get("create_time").getAsLong()));
            for (JsonObject m : messages) {
                int from = m.get("did").getAsInt();
                int to = m.get("to").getAsInt();
                if (from != req.uid() && to != req.uid()) {
                    continue;
                }
                int other = from == req.uid() ? to : from;
                JsonObject row = rows.get(other);
                if (row == null) {
                    JsonObject p = person(String.valueOf(other));
                    row = new JsonObject();
                    row.addProperty("id", other);
                    row.addProperty("name", text(p, "name"));
                    row.addProperty("icon", text(p, "icon"));
                    row.addProperty("content", text(m, "content"));
                    row.addProperty("time", text(m, "create_time"));
                    row.addProperty("count", "0");
                    rows.put(other, row);
                }
                if (from == other) {
                    row.addProperty("count", String.valueOf(Integer.parseInt(text(row, "count")) + 1));
                }
            }
            JsonArray out = new JsonArray();
            rows.values().forEach(out::add);
            return Reply.ok(out);
        });
    }

    /** A need order as NeedAdapter reads it. */
    private static JsonObject need(JsonObject o, String number, String money) {
        JsonObject row = new JsonObject();
        row.add("id", o.get("id"));
        row.addProperty("state", o.get("state").getAsInt());
        row.addProperty("order_number", number);
        row.addProperty("money", money);
        for (String key : new String[]{"area", "name", "wx_num", "content", "icon"}) {
            row.addProperty(key, text(o, key));
        }
        return row;
    }

    /** The collected item for ME_COLLECT type (1 case, 3 channel, 4 work, 5 material, 6 topic), or null. */
    private JsonObject collected(String type, String id) {
        JsonObject row = new JsonObject();
        switch (type) {
            case "1":
                JsonObject c = StubServer.find(shared("home.cases"), "id", id);
                if (c == null) {
                    return null;
                }
                copy(c, row, "id", "title", "icon", "description", "create_time");
                row.addProperty("view_num", text(c, "view_num"));
                return row;
            case "3":
                JsonObject b = StubServer.find(brands, "id", id);
                if (b == null) {
                    return null;
                }
                copy(b, row, "id", "title", "icon");
                row.addProperty("name", text(StubServer.find(channelClasses, "id", text(b, "cid")), "title"));
                row.addProperty("description", text(b, "content"));
                return row;
            case "4":
                JsonObject p = StubServer.find(shared("cert.productions"), "id", id);
                if (p == null) {
                    return null;
                }
                copy(p, row, "id", "title", "icon", "description", "create_time");
                row.addProperty("view_num", text(p, "view_num"));
                return row;
            case "5":
                JsonObject m = StubServer.find(materials, "id", id);
                if (m == null) {
                    return null;
                }
                copy(m, row, "id", "title", "icon", "description", "create_time");
                return row;
            case "6":
                JsonObject t = StubServer.find(shared("topics"), "id", id);
                return t == null ? null : topic(t);
            default:
                return null;
        }
    }

    /** A topic as the topic rows read it: author, counts as text. */
    private JsonObject topic(JsonObject t) {
        JsonObject row = new JsonObject();
        copy(t, row, "id", "title", "content", "create_time");
        JsonObject author = s.userById(t.get("uid").getAsInt());
        row.addProperty("name", text(author, "name"));
        row.addProperty("icon", text(author, "icon"));
        int comments = 0;
        for (JsonObject c : StubServer.filter(shared("comments"), "typeid", text(t, "id"))) {
            comments += "2".equals(text(c, "type")) ? 1 : 0;
        }
        row.addProperty("num", String.valueOf(comments));
        row.addProperty("view_num", text(t, "view_num"));
        row.addProperty("zan_num", text(t, "zan_num"));
        return row;
    }

    /** One of the user's comments: its likes and replies counted. */
    private JsonObject comment(JsonObject c, JsonObject user) {
        JsonObject row = new JsonObject();
        copy(c, row, "id", "content", "create_time");
        row.addProperty("name", text(user, "name"));
        row.addProperty("icon", text(user, "icon"));
        row.addProperty("zan_num", String.valueOf(StubServer.filter(shared("zans"), "typeid", text(c, "id")).size()));
        row.addProperty("collect_num", String.valueOf(StubServer.filter(shared("comments"), "pid", text(c, "id")).size()));
        return row;
    }

    /** A designer or a user by id (name, icon, city_id), or null. */
    private JsonObject person(String id) {
        JsonObject d = StubServer.find(shared("cert.designers"), "id", id);
        if (d != null) {
            return d;
        }
        try {
            return s.userById(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The user's own rows (uid) of a list. */
    private static List<JsonObject> mine(List<JsonObject> list, Req req) {
        return StubServer.filter(list, "uid", String.valueOf(req.uid()));
    }

    private static void copy(JsonObject from, JsonObject to, String... keys) {
        for (String key : keys) {
            if (from.has(key)) {
                to.add(key, from.get(key).deepCopy());
            }
        }
    }

    /** The route another part registered on path before this one, or null. */
    private Route previous(String path) {
        return s.routeFor(path);
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> shared(String name) {
        Object list = s.shared.get(name);
        return list instanceof List ? (List<JsonObject>) list : Collections.emptyList();
    }

    private static String text(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }
}
