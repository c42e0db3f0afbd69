// Part of the stand-in backend server (stubs/server): one request: its JSON body (or query parameters),
// the user its token names, and any uploaded file.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

public final class Req {
    public final String path;
    /** The JSON body's fields, or the query parameters of a GET; never null. */
    public final JsonObject body;
    public final Map<String, String> query;
    /** The user whose token the request sends, or null. */
    public final JsonObject user;
    /** An uploaded file's bytes and name (multipart), or null. */
    public final byte[] file;
    public final String fileName;

    Req(String path, JsonObject body, Map<String, String> query, JsonObject user, byte[] file, String fileName) {
        this.path = path;
        this.body = body;
        this.query = query;
        this.user = user;
        this.file = file;
        this.fileName = fileName;
    }

    public boolean has(String key) {
        return body.has(key) && !body.get(key).isJsonNull();
    }

    /** The field as text ("" when absent). */
    public String str(String key) {
        if (!has(key)) {
            return "";
        }
        JsonElement e = body.get(key);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The field as a number (def when absent or not a number). */
    public int num(String key, int def) {
        try {
            String s = str(key).trim();
            return s.isEmpty() ? def : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public int num(String key) {
        return num(key, 0);
    }

    /** The signed-in user's id, 0 when the token names nobody. */
    public int uid() {
        return user == null ? 0 : user.get("id").getAsInt();
    }
}
