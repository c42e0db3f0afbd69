// The stand-in backend server (stubs/server): a small HTTP server on 127.0.0.1 that stands in for the
// app's backend (Config.IP). Each part of the app adds its endpoints in a <Part>Endpoints class (GROUPS);
// the state is kept in memory, seeded from seed.json, and every reply is computed from the request and
// that state. start() points the app at it through the system property madhouse.ip, which Config.IP reads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {

    /** The endpoint groups, loaded when present. */
    static final String[] GROUPS = {"SignInEndpoints", "HomeEndpoints", "CertEndpoints", "ContestEndpoints",
            "ChannelEndpoints", "CourseEndpoints", "CommunityEndpoints", "UserEndpoints", "ListsEndpoints"};

    private static StubServer running;

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final JsonObject seed;
    private final AtomicInteger ids = new AtomicInteger(1000);
    private final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Every user: {id, mobile, password, name, icon, vip_level, ...}; parts add fields they keep per user. */
    public final List<JsonObject> users = new CopyOnWriteArrayList<>();
    /** Uploaded files: {id, pic, name}. */
    public final List<JsonObject> uploads = new CopyOnWriteArrayList<>();
    /** What the server wrote to its log (SMS codes among them). */
    public final List<String> log = new CopyOnWriteArrayList<>();
    /** Per-part state other parts may read: parts put their lists here under a documented name. */
    public final Map<String, Object> shared = new ConcurrentHashMap<>();

    private StubServer(int port) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (JsonElement u : section("signin").getAsJsonArray("users")) {
            users.add(u.getAsJsonObject().deepCopy());
        }
        for (String group : GROUPS) {
            try {
                Class<?> c = Class.forName("stubserver." + group);
                ((Endpoints) c.getDeclaredConstructor().newInstance()).register(this);
            } catch (ClassNotFoundException absent) {
                // that part has no endpoints yet
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(group, e);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newFixedThreadPool(4));
        http.start();
    }

    /** Starts the server once per JVM (port: system property stub.port, default any) and points the app at it. */
    public static synchronized StubServer start() {
        if (running == null) {
            try {
                running = new StubServer(Integer.getInteger("stub.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            System.setProperty("madhouse.ip", running.baseUrl());
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The route registered on path, or null. */
    public Route routeFor(String path) {
        return routes.get(path);
    }

    /** A part's section of seed.json (an empty object when absent). */
    public JsonObject section(String name) {
        return seed.has(name) ? seed.getAsJsonObject(name) : new JsonObject();
    }

    /** A part's seed list, copied: section(name)[key], each element an object. */
    public List<JsonObject> seedList(String name, String key) {
        List<JsonObject> out = Collections.synchronizedList(new ArrayList<>());
        JsonObject s = section(name);
        if (s.has(key)) {
            for (JsonElement e : s.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject().deepCopy());
            }
        }
        return out;
    }

    public int nextId() {
        return ids.incrementAndGet();
    }

    public void log(String line) {
        log.add(line);
        System.err.println("[stub-server] " + line);
    }

    public JsonObject userById(int id) {
        synchronized (users) {
            for (JsonObject u : users) {
                if (u.get("id").getAsInt() == id) {
                    return u;
                }
            }
        }
        return null;
    }

    public JsonObject userByMobile(String mobile) {
        synchronized (users) {
            for (JsonObject u : users) {
                if (u.has("mobile") && u.get("mobile").getAsString().equals(mobile)) {
                    return u;
                }
            }
        }
        return null;
    }

    /** A new sign-in token for the user. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : userById(id);
    }

    /** Stores an uploaded file and returns its record {id, pic, name}; the file is served back at pic. */
    public JsonObject saveUpload(byte[] data, String name) {
        int id = nextId();
        String path = "/uploads/" + id + "_" + (name == null ? "file" : name.replaceAll("[^A-Za-z0-9._-]", "_"));
        // Uploads are kept only in this map in memory, so they are gone once the JVM exits.
        files.put(path, data);
        JsonObject record = new JsonObject();
        record.addProperty("id", id);
        record.addProperty("pic", path);
        record.addProperty("name", name);
        uploads.add(record);
        return record;
    }

    /** Elements of list whose field key equals value (as text); value "" or null keeps all. */
    public static List<JsonObject> filter(List<JsonObject> list, String key, String value) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (list) {
            for (JsonObject o : list) {
                if (value == null || value.isEmpty() || (o.has(key) && o.get(key).getAsString().equals(value))) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    /** Page page (from 1) of size elements as a JSON array; page 0 counts as 1. */
    public static JsonArray page(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        int from = (Math.max(page, 1) - 1) * size;
        for (int i = from; i < Math.min(list.size(), from + size); i++) {
            out.add(list.get(i));
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        synchronized (list) {
            list.forEach(out::add);
        }
        return out;
    }

    public static JsonObject find(List<JsonObject> list, String key, String value) {
        List<JsonObject> found = filter(list, key, value);
        return found.isEmpty() ? null : found.get(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] raw = readAll(ex.getRequestBody());
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        if (files.containsKey(path)) {
            out = files.get(path);
            type = "application/octet-stream";
        } else if (path.startsWith("/uploads/") && path.matches(".*\\.(png|jpg)")) {
            out = picture(path);
            type = "image/png";
        } else {
            Reply reply;
            try {
                reply = dispatch(ex, path, raw);
            } catch (Exception e) {
                log("error on " + path + ": " + e);
                reply = Reply.fail(500, "服务器错误 " + e.getMessage());
            }
            out = reply.toString().getBytes(StandardCharsets.UTF_8);
            if (reply.html != null) {
                type = "text/html; charset=utf-8";
            }
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(out);
        }
    }

    /** A seeded picture path with no uploaded file: a plain picture of one colour, taken from the path. */
    private static byte[] picture(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        // Unlike a real file server, this reads no stored image: the hue comes from the low eight
        // bits of the path's hash, so a given path always gets the same 64×64 colour.
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.4f, 0.8f));
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Reply dispatch(HttpExchange ex, String path, byte[] raw) throws Exception {
        Route route = routes.get(path);
        if (route == null) {
            return Reply.fail(404, "没有这个接口 " + path);
        }
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        JsonObject body = new JsonObject();
        byte[] file = null;
        String fileName = null;
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9);
            Map<String, Object> parts = parseMultipart(raw, boundary);
            for (Map.Entry<String, Object> p : parts.entrySet()) {
                if (p.getValue() instanceof byte[]) {
                    file = (byte[]) p.getValue();
                } else if (p.getKey().startsWith("filename:")) {
                    fileName = (String) p.getValue();
                } else {
                    body.addProperty(p.getKey(), (String) p.getValue());
                }
            }
        } else {
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                body = JsonParser.parseString(text).getAsJsonObject();
            }
        }
        for (Map.Entry<String, String> q : query.entrySet()) {
            if (!body.has(q.getKey())) {
                body.addProperty(q.getKey(), q.getValue());
            }
        }
        JsonObject user = body.has("token") ? userByToken(body.get("token").getAsString()) : null;
        Reply reply = route.handle(new Req(path, body, query, user, file, fileName));
        log(path + " " + body + " -> " + reply.code());
        return reply;
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> out = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) {
            return out;
        }
        for (String pair : q.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Field name -> String value, file field -> byte[]; "filename:<field>" -> the file's name. */
    private static Map<String, Object> parseMultipart(byte[] raw, String boundary) {
        Map<String, Object> out = new HashMap<>();
        String text = new String(raw, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int pos = text.indexOf(delimiter);
        while (pos >= 0) {
            int start = pos + delimiter.length();
            if (text.startsWith("--", start)) {
                break;
            }
            int headerEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + delimiter, headerEnd);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = text.substring(start, headerEnd);
            String name = attr(headers, "name");
            String fileName = attr(headers, "filename");
            byte[] content = java.util.Arrays.copyOfRange(raw, headerEnd + 4, next);
            if (fileName != null) {
                out.put(name, content);
                out.put("filename:" + name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8));
            } else if (name != null) {
                out.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next + 2;
        }
        return out;
    }

    private static String attr(String headers, String key) {
        int i = headers.indexOf(" " + key + "=\"");
        if (i < 0) {
            i = headers.indexOf(";" + key + "=\"");
        }
        if (i < 0) {
            return null;
        }
        int s = i + key.length() + 3;
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the server alone: java stubserver.StubServer [port]. */
    public static void main(String[] args) throws Exception {
        if (args.length > 0) {
            System.setProperty("stub.port", args[0]);
        }
        System.out.println("stand-in server at " + start().baseUrl());
        Thread.currentThread().join();
    }
}
