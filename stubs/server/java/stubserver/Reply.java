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
        return body.toString();
    }
}
