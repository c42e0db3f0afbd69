// Part of the stand-in backend server (stubs/server): a reply body, {code, msg, data} plus any other
// top-level fields a caller reads.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

public final class Reply {
    static final Gson GSON = new Gson();
    final JsonObject body = new JsonObject();
    /** The page of a page reply, sent as text/html in place of body; null for a JSON reply. */
    String html;

    private Reply(int code, String msg) {
        body.addProperty("code", code);
        body.addProperty("msg", msg);
    }

    /** code 200 with data (a JsonElement, or any object Gson can write; null gives no data field). */
    public static Reply ok(String msg, Object data) {
        Reply r = new Reply(200, msg);
        if (data != null) {
            r.body.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return r;
    }

    public static Reply ok(Object data) {
        return ok("操作成功", data);
    }

    public static Reply fail(int code, String msg) {
        return new Reply(code, msg);
    }

    /** A plain HTML page: the title as its heading, the picture (a server path, or ""), then a paragraph each. */
    public static Reply page(String title, String picture, String... paragraphs) {
        Reply r = new Reply(200, title);
        StringBuilder b = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        if (!picture.isEmpty()) {
            b.append("<img src=\"").append(picture).append("\" width=\"100%\">");
        }
        for (String p : paragraphs) {
            b.append("<p>").append(p).append("</p>");
        }
        r.html = b.append("</body></html>").toString();
        return r;
    }

    /** Adds a top-level field beside code, msg and data. */
    public Reply put(String key, Object value) {
        body.add(key, value == null ? JsonNull.INSTANCE
                : value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        return this;
    }

    public int code() {
        return body.get("code").getAsInt();
    }

    @Override
    public String toString() {
        return html != null ? html : body.toString();
    }
}
