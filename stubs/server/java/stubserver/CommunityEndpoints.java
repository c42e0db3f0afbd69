// Part of the stand-in backend server (stubs/server): the community (交流) part: topics (list with its
// filters and pinned rows, detail, new topic, delete), topic types, comments on topics and cases (list with
// replies, post, delete), comment likes and report reasons / reports.
// Shared state for other parts (s.shared): "topics" and "comments" (List<JsonObject>, the stored rows;
// a topic has uid, a comment has uid, type, typeid, pid), "zans" {id, uid, type, typeid: comment id}
// and "reports" {id, uid, topic_id, reason}.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class CommunityEndpoints implements Endpoints {

    @Override
    public void register(StubServer s) {
        JsonObject seed = s.section("community");
        List<JsonObject> topics = s.seedList("community", "topics");
        List<JsonObject> comments = s.seedList("community", "comments");
        List<JsonObject> zans = s.seedList("community", "zans");
        List<JsonObject> reports = s.seedList("community", "reports");
        s.shared.put("topics", topics);
        s.shared.put("comments", comments);
        s.shared.put("zans", zans);
        s.shared.put("reports", reports);

        s.route("/app/topic/toptype", req -> Reply.ok(seed.getAsJsonArray("toptype").deepCopy()));
        s.route("/app/index/report_reason", req -> Reply.ok(seed.getAsJsonArray("report_reason").deepCopy()));

        // List: pinned rows (top, page 1 only) apart from the rest; is_better keeps the essence topics,
        // is_hot orders by views, is_topic by comment count, otherwise newest first; topic searches.
        s.route("/app/topic/topic_list", req -> {
            String word = req.str("topic");
            List<JsonObject> top = new ArrayList<>();
            List<JsonObject> rows = new ArrayList<>();
            synchronized (topics) {
                for (JsonObject t : topics) {
                    JsonObject row = topicRow(s, t, comments);
                    if ("1".equals(text(t, "top"))) {
                        top.add(row);
                    } else if ((word.isEmpty() || text(t, "topic").contains(word) || text(t, "title").contains(word))
                            && (!"1".equals(req.str("is_better")) || "1".equals(text(t, "is_better")))) {
                        rows.add(row);
                    }
                }
            }
            Comparator<JsonObject> order = Comparator.<JsonObject>comparingLong(o -> -o.get("create_time").getAsLong());
            if ("1".equals(req.str("is_hot"))) {
                order = Comparator.<JsonObject>comparingInt(o -> -o.get("view_num").getAsInt());
            } else if ("1".equals(req.str("is_topic"))) {
                order = Comparator.<JsonObject>comparingInt(o -> -o.get("num").getAsInt());
            }
            rows.sort(order);
            int page = req.num("page", 1);
            Reply reply = Reply.ok(StubServer.page(rows, page, req.num("limit", 30)));
            return reply.put("top", page <= 1 ? StubServer.array(top) : new JsonArray());
        });

        s.route("/app/topic/topic_detail", req -> {
            JsonObject t = StubServer.find(topics, "id", req.str("id"));
            if (t == null) {
                return Reply.fail(400, "话题不存在");
            }
            t.addProperty("view_num", t.get("view_num").getAsInt() + 1);
            JsonObject row = topicRow(s, t, comments);
            row.addProperty("is_collect", collectId(s, req, t));
            return Reply.ok(row);
        });

        s.route("/app/index/topic", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (req.str("topic").isEmpty() || req.str("title").isEmpty() || req.str("content").isEmpty()) {
                return Reply.fail(400, "请填写完整");
            }
            JsonObject t = new JsonObject();
            t.addProperty("id", s.nextId());
            t.addProperty("uid", req.uid());
            t.addProperty("topic", req.str("topic"));
            t.addProperty("title", req.str("title"));
            t.addProperty("content", req.str("content"));
            t.addProperty("create_time", System.currentTimeMillis() / 1000);
            t.addProperty("view_num", 0);
            t.addProperty("zan_num", 0);
            t.addProperty("is_better", "0");
            t.addProperty("top", "0");
            t.add("img_arr", pictures(s, req.str("img_arr")));
            topics.add(0, t);
            return Reply.ok("发布成功", null);
        });

        s.route("/app/index/topic_del", req -> {
            JsonObject t = StubServer.find(topics, "id", req.str("id"));
            Reply refused = ownerCheck(req, t, "话题");
            if (refused != null) {
                return refused;
            }
            topics.remove(t);
            synchronized (comments) {
                comments.removeIf(c -> "2".equals(text(c, "type")) && text(c, "typeid").equals(text(t, "id")));
            }
            return Reply.ok("删除成功", null);
        });

        // Comments of one item (type, typeid): top-level ones, each with its replies (son) and counts.
        s.route("/app/topic/comment", req -> {
            JsonArray list = new JsonArray();
            synchronized (comments) {
                for (JsonObject c : comments) {
                    if (text(c, "type").equals(req.str("type")) && text(c, "typeid").equals(req.str("typeid"))
                            && text(c, "pid").isEmpty()) {
                        list.add(commentRow(s, c, comments, zans));
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("data", list);
            return Reply.ok(data);
        });

        // A new comment; pid names the comment it answers ("" for a comment on the item itself).
        s.route("/app/index/comment", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (req.str("content").isEmpty()) {
                return Reply.fail(400, "请输入评论内容");
            }
            String pid = req.str("pid");
            if (pid.equals("0")) {
                pid = "";
            }
            if (!pid.isEmpty()) {
                JsonObject parent = StubServer.find(comments, "id", pid);
                if (parent == null || !text(parent, "typeid").equals(req.str("typeid"))) {
                    return Reply.fail(400, "评论不存在");
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", s.nextId());
            c.addProperty("uid", req.uid());
            c.addProperty("type", req.str("type"));
            c.addProperty("typeid", req.num("typeid"));
            c.addProperty("pid", pid);
            c.addProperty("content", req.str("content"));
            c.addProperty("create_time", System.currentTimeMillis() / 1000);
            c.add("img_arr", pictures(s, req.str("img_arr")));
            comments.add(c);
            return Reply.ok("评论成功", null);
        });

        s.route("/app/index/comment_del", req -> {
            JsonObject c = StubServer.find(comments, "id", req.str("id"));
            Reply refused = ownerCheck(req, c, "评论");
            if (refused != null) {
                return refused;
            }
            synchronized (comments) {
                comments.removeIf(o -> o == c || text(o, "pid").equals(text(c, "id")));
            }
            return Reply.ok("删除成功", null);
        });

        // A like of the comment typeid; liking it again takes the like back.
        s.route("/app/index/zan", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (StubServer.find(comments, "id", req.str("typeid")) == null) {
                return Reply.fail(400, "评论不存在");
            }
            JsonObject mine = myZan(zans, req.uid(), req.str("typeid"));
            if (mine != null) {
                zans.remove(mine);
                return Reply.ok("已取消点赞", null);
            }
            JsonObject z = new JsonObject();
            z.addProperty("id", s.nextId());
            z.addProperty("uid", req.uid());
            z.addProperty("type", req.str("type"));
            z.addProperty("typeid", req.num("typeid"));
            zans.add(z);
            return Reply.ok("点赞成功", null).put("id", z.get("id"));
        });

        s.route("/app/index/zan_del", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject mine = req.has("id") ? StubServer.find(zans, "id", req.str("id"))
                    : myZan(zans, req.uid(), req.str("typeid"));
            if (mine == null || mine.get("uid").getAsInt() != req.uid()) {
                return Reply.fail(400, "未点赞");
            }
            zans.remove(mine);
            return Reply.ok("已取消点赞", null);
        });

        s.route("/app/index/report", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (req.str("reason").isEmpty()) {
                return Reply.fail(400, "请选择举报类型");
            }
            JsonObject r = new JsonObject();
            r.addProperty("id", s.nextId());
            r.addProperty("uid", req.uid());
            r.addProperty("topic_id", req.num("topic_id"));
            r.addProperty("reason", req.str("reason"));
            r.addProperty("create_time", System.currentTimeMillis() / 1000);
            reports.add(r);
            return Reply.ok("举报成功", null);
        });
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static Reply ownerCheck(Req req, JsonObject row, String what) {
        if (req.user == null) {
            return Reply.fail(401, "请先登录");
        }
        if (row == null) {
            return Reply.fail(400, what + "不存在");
        }
        if (row.get("uid").getAsInt() != req.uid()) {
            return Reply.fail(403, "只能删除自己的" + what);
        }
        return null;
    }

    private static JsonObject myZan(List<JsonObject> zans, int uid, String typeid) {
        synchronized (zans) {
            for (JsonObject z : zans) {
                if (z.get("uid").getAsInt() == uid && text(z, "typeid").equals(typeid)) {
                    return z;
                }
            }
        }
        return null;
    }

    /** Uploaded pictures named by a comma-joined id list, as [{path}]. */
    private static JsonArray pictures(StubServer s, String ids) {
        JsonArray out = new JsonArray();
        for (String id : ids.split(",")) {
            JsonObject up = id.trim().isEmpty() ? null : StubServer.find(s.uploads, "id", id.trim());
            if (up != null) {
                JsonObject p = new JsonObject();
                p.addProperty("path", text(up, "pic"));
                out.add(p);
            }
        }
        return out;
    }

    /** The collect record id of this user for the topic (collects kept by the home part), or "". */
    @SuppressWarnings("unchecked")
    private static String collectId(StubServer s, Req req, JsonObject t) {
        Object collects = s.shared.get("collects");
        if (req.user == null || !(collects instanceof List)) {
            return "";
        }
        synchronized (collects) {
            for (JsonObject c : (List<JsonObject>) collects) {
                if (c.get("uid").getAsInt() == req.uid() && "6".equals(text(c, "type"))
                        && text(c, "typeid").equals(text(t, "id"))) {
                    return text(c, "id");
                }
            }
        }
        return "";
    }

    private static void author(StubServer s, JsonObject row) {
        JsonObject u = s.userById(row.get("uid").getAsInt());
        row.addProperty("name", u == null ? "" : text(u, "name"));
        row.addProperty("icon", u == null ? "" : text(u, "icon"));
    }

    /** A topic as the list and the detail read it, counts computed from the comments. */
    private JsonObject topicRow(StubServer s, JsonObject t, List<JsonObject> comments) {
        JsonObject row = t.deepCopy();
        int count = 0;
        synchronized (comments) {
            for (JsonObject c : comments) {
                if ("2".equals(text(c, "type")) && text(c, "typeid").equals(text(t, "id"))) {
                    count++;
                }
            }
        }
        row.addProperty("num", count);
        row.addProperty("comment_num", count);
        row.addProperty("description", text(t, "content"));
        author(s, row);
        return row;
    }

    private JsonObject commentRow(StubServer s, JsonObject c, List<JsonObject> comments, List<JsonObject> zans) {
        JsonObject row = c.deepCopy();
        author(s, row);
        JsonArray son = new JsonArray();
        for (JsonObject o : comments) {
            if (text(o, "pid").equals(text(c, "id"))) {
                JsonObject r = new JsonObject();
                r.addProperty("uid", o.get("uid").getAsInt());
                author(s, r);
                r.addProperty("content", text(o, "content"));
                son.add(r);
            }
        }
        row.add("son", son);
        row.addProperty("comm_num", son.size());
        int likes = 0;
        synchronized (zans) {
            for (JsonObject z : zans) {
                if (text(z, "typeid").equals(text(c, "id"))) {
                    likes++;
                }
            }
        }
        row.addProperty("zan_num", likes);
        row.addProperty("date", new SimpleDateFormat("HH:mm").format(new Date(c.get("create_time").getAsLong() * 1000)));
        return row;
    }
}
