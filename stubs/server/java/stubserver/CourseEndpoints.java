// Part of the stand-in backend server (stubs/server): courses and training. Online courses
// (/app/online/online_list, online_type, online_detail, video_list, video_detail), offline training
// (/app/course/course_list, course_detail, page; /app/category/kcfl), teachers (/app/teacher/teacher_detail)
// and the signed-in user's courses and collected courses (/app/member/leason, /app/member/collect).
// Training sign-up orders go through /app/order/add_order, served by ChannelEndpoints, which looks
// the training up in "course.trainings" for the order's price.
//
// Shared state (s.shared) other parts may read:
//   "course.trainings" synchronized List<JsonObject> {id, title, description, icon, city_id, address,
//                      cate_id, lid (teacher id), price, num, start_time, liucheng:[{id,title,content,icon}]}
//   "course.online"    synchronized List<JsonObject> {id, tid, otype, cid, title, description, icon, price,
//                      num, start, content}
// It reads "collects" {id, uid, type, typeid} (type 1 training, 7 online course) and "channel.orders"
// {uid, type, typeid, paid} (type "1" = training sign-up; only paid ones count as the user's courses).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseEndpoints implements Endpoints {

    private StubServer s;
    private List<JsonObject> teachers;
    private List<JsonObject> online;
    private List<JsonObject> chapters;
    private List<JsonObject> trainings;
    private List<JsonObject> cities;
    private List<JsonObject> enrolments;

    @Override
    public void register(StubServer s) {
        this.s = s;
        JsonObject seed = s.section("course");
        teachers = s.seedList("course", "teachers");
        online = s.seedList("course", "online");
        chapters = s.seedList("course", "chapters");
        trainings = s.seedList("course", "trainings");
        enrolments = s.seedList("course", "enrolments");
        List<JsonObject> onlineTypes = s.seedList("course", "online_types");
        List<JsonObject> trainingTypes = s.seedList("course", "training_types");
        cities = s.seedList("home", "cities");
        s.shared.put("course.trainings", trainings);
        s.shared.put("course.online", online);

        // Online courses of one kind (otype 0 all, 1 online, 2 live), category and keyword, with the banner.
        s.route("/app/online/online_list", req -> {
            List<JsonObject> found = new ArrayList<>();
            String otype = req.str("otype");
            for (JsonObject o : StubServer.filter(online, "cid", req.str("cid"))) {
                if ((otype.isEmpty() || otype.equals("0") || text(o, "otype").equals(otype))
                        && matches(o, req.str("keywords"))) {
                    found.add(onlineRow(o, 1));
                }
            }
            JsonObject data = new JsonObject();
            data.add("banner", seed.getAsJsonObject("online_banner").deepCopy());
            JsonArray rows = StubServer.page(found, req.num("page", 1), req.num("limit", 30));
            // ZXCourseActivity reads an empty list as "".
            data.add("data", rows.size() == 0 ? new JsonPrimitive("") : rows);
            return Reply.ok(data);
        });
        s.route("/app/online/online_type", req -> Reply.ok(StubServer.array(onlineTypes)));
        s.route("/app/online/online_detail", req -> {
            if (!req.str("token").isEmpty() && req.user == null) {
                return Reply.fail(401, "您的帐号在其他地方登陆，请重新登录");
            }
            JsonObject o = StubServer.find(online, "id", req.str("id"));
            if (o == null) {
                return Reply.fail(404, "课程不存在");
            }
            JsonObject data = onlineRow(o, 1);
            data.add("start", o.get("start"));
            data.add("content", o.get("content"));
            data.addProperty("t_icon", text(teacher(o.get("tid").getAsString()), "icon"));
            data.addProperty("is_collect", collectId(req.uid(), "7", text(o, "id")));
            return Reply.ok(data);
        });
        s.route("/app/online/video_list", req -> {
            if (StubServer.find(online, "id", req.str("oid")) == null) {
                return Reply.fail(404, "课程不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonObject c : StubServer.filter(chapters, "oid", req.str("oid"))) {
                JsonObject row = new JsonObject();
                row.add("id", c.get("id"));
                row.add("title", c.get("title"));
                JsonArray videos = new JsonArray();
                for (JsonElement v : c.getAsJsonArray("videos")) {
                    JsonObject video = new JsonObject();
                    for (String key : new String[]{"id", "title", "file_time"}) {
                        video.add(key, v.getAsJsonObject().get(key));
                    }
                    videos.add(video);
                }
                row.add("videos", videos.size() == 0 ? JsonNull.INSTANCE : videos);
                out.add(row);
            }
            return Reply.ok(out);
        });
        s.route("/app/online/video_detail", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonObject video = video(req.str("id"));
            return video == null ? Reply.fail(404, "视频不存在") : Reply.ok(video.deepCopy());
        });

        // Offline training: categories, the list filtered by city, category and keyword (title or
        // teacher name), the detail with its teacher, sessions and introduction.
        s.route("/app/category/kcfl", req -> Reply.ok(StubServer.array(
                StubServer.filter(trainingTypes, "is_hot", req.str("is_hot")))));
        s.route("/app/course/course_list", req -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject t : StubServer.filter(StubServer.filter(trainings, "city_id", req.str("cid")),
                    "cate_id", req.str("cate_id"))) {
                if (matches(t, req.str("keywords"))) {
                    found.add(trainingRow(t));
                }
            }
            return Reply.ok(StubServer.page(found, req.num("page", 1), req.num("limit", 30)));
        });
        // A training's page (course_detail's url), from the training's own fields.
        s.route("/app/course/page", req -> {
            JsonObject t = StubServer.find(trainings, "id", req.str("id"));
            return t == null ? Reply.fail(404, "培训不存在")
                    : Reply.page(text(t, "title"), text(t, "icon"), text(t, "description"), text(t, "address"));
        });
        s.route("/app/course/course_detail", req -> {
            JsonObject t = StubServer.find(trainings, "id", req.str("id"));
            if (t == null) {
                return Reply.fail(404, "培训不存在");
            }
            JsonObject teacher = teacher(text(t, "lid"));
            JsonObject data = trainingRow(t);
            data.add("address", t.get("address"));
            data.add("lid", t.get("lid"));
            data.add("start_time", t.get("start_time"));
            data.addProperty("t_icon", text(teacher, "icon"));
            data.addProperty("level", text(teacher, "level"));
            data.addProperty("is_collect", collectId(req.uid(), "1", text(t, "id")));
            data.addProperty("url", s.baseUrl() + "/app/course/page?id=" + text(t, "id"));
            JsonArray son = new JsonArray();
            if (teacher != null) {
                son.add(teacherCard(teacher));
            }
            data.add("son", son);
            data.add("liucheng", t.get("liucheng").deepCopy());
            return Reply.ok(data);
        });
        s.route("/app/teacher/teacher_detail", req -> {
            JsonObject teacher = teacher(req.str("id"));
            if (teacher == null) {
                return Reply.fail(404, "讲师不存在");
            }
            JsonObject data = teacher.deepCopy();
            JsonArray son = new JsonArray();
            for (JsonObject t : StubServer.filter(trainings, "lid", text(teacher, "id"))) {
                JsonObject card = new JsonObject();
                card.add("id", t.get("id"));
                card.add("title", t.get("title"));
                card.add("content", t.get("description"));
                card.add("icon", t.get("icon"));
                son.add(card);
            }
            data.add("son", son);
            return Reply.ok(data);
        });

        // The user's courses: type 1 online, 2 offline (enrolments and paid training sign-ups).
        s.route("/app/member/leason", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            JsonArray out = new JsonArray();
            List<String> ids = new ArrayList<>();
            for (JsonObject e : StubServer.filter(enrolments, "uid", String.valueOf(req.uid()))) {
                if (text(e, "type").equals(req.str("type"))) {
                    ids.add(text(e, "typeid"));
                }
            }
            if ("2".equals(req.str("type"))) {
                for (JsonObject o : StubServer.filter(shared("channel.orders"), "uid", String.valueOf(req.uid()))) {
                    if (text(o, "type").equals("1") && o.has("paid") && o.get("paid").getAsBoolean()
                            && !ids.contains(text(o, "typeid"))) {
                        ids.add(text(o, "typeid"));
                    }
                }
            }
            for (String id : ids) {
                JsonObject row = courseRow(req.str("type").equals("1") ? "7" : "1", id, 1);
                if (row != null) {
                    out.add(row);
                }
            }
            return Reply.ok(out);
        });
        // The user's collected courses: type 2 online courses (collect type 7), 1 trainings (collect type 1).
        s.route("/app/member/collect", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            String kind = "2".equals(req.str("type")) ? "7" : "1".equals(req.str("type")) ? "1" : "";
            JsonArray out = new JsonArray();
            List<JsonObject> collects = shared("collects");
            synchronized (collects) {
                for (JsonObject c : collects) {
                    if (c.get("uid").getAsInt() == req.uid() && text(c, "type").equals(kind)) {
                        JsonObject row = courseRow(kind, text(c, "typeid"), 2);
                        if (row != null) {
                            row.addProperty("is_collect", text(c, "id"));
                            out.add(row);
                        }
                    }
                }
            }
            return Reply.ok(out);
        });
    }

    /** An online course (collect type "7") or a training ("1") as the course lists show it, or null. */
    private JsonObject courseRow(String kind, String id, int state) {
        if (kind.equals("7")) {
            JsonObject o = StubServer.find(online, "id", id);
            return o == null ? null : onlineRow(o, state);
        }
        JsonObject t = StubServer.find(trainings, "id", id);
        if (t == null) {
            return null;
        }
        JsonObject row = trainingRow(t);
        row.addProperty("state", state);
        return row;
    }

    /** {id, tid, icon, title, description, name, num, price, state}: CourseListAdpater's row. */
    private JsonObject onlineRow(JsonObject o, int state) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "tid", "icon", "title", "description", "num", "price"}) {
            row.add(key, o.get(key));
        }
        row.addProperty("name", text(teacher(text(o, "tid")), "name"));
        row.addProperty("state", state);
        return row;
    }

    /** {id, icon, title, description, city, price, num, name}: TrainAdapter's row. */
    private JsonObject trainingRow(JsonObject t) {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"id", "icon", "title", "description", "price", "num"}) {
            row.add(key, t.get(key));
        }
        row.addProperty("city", text(StubServer.find(cities, "id", text(t, "city_id")), "title"));
        row.addProperty("name", text(teacher(text(t, "lid")), "name"));
        return row;
    }

    /** A teacher as TeacherAdapter's ProInfo: {id, name, icon, title (the level), content}. */
    private static JsonObject teacherCard(JsonObject teacher) {
        JsonObject card = new JsonObject();
        card.add("id", teacher.get("id"));
        card.add("name", teacher.get("name"));
        card.add("icon", teacher.get("icon"));
        card.add("title", teacher.get("level"));
        card.add("content", teacher.get("content"));
        return card;
    }

    /** Title or teacher name contains the keyword ("" matches all). */
    private boolean matches(JsonObject course, String keyword) {
        String teacherId = course.has("lid") ? text(course, "lid") : text(course, "tid");
        return text(course, "title").contains(keyword) || text(teacher(teacherId), "name").contains(keyword);
    }

    private JsonObject teacher(String id) {
        return StubServer.find(teachers, "id", id);
    }

    private JsonObject video(String id) {
        synchronized (chapters) {
            for (JsonObject c : chapters) {
                for (JsonElement v : c.getAsJsonArray("videos")) {
                    if (text(v.getAsJsonObject(), "id").equals(id)) {
                        return v.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    /** The user's collect record of type on typeid, or "". */
    private String collectId(int uid, String type, String typeid) {
        List<JsonObject> collects = shared("collects");
        synchronized (collects) {
            for (JsonObject c : collects) {
                if (c.get("uid").getAsInt() == uid && text(c, "type").equals(type) && text(c, "typeid").equals(typeid)) {
                    return text(c, "id");
                }
            }
        }
        return "";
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
