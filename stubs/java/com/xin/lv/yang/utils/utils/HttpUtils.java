// Stand-in for com.xin.lv.yang.utils' HttpUtils (not served): sends each request on a background thread
// with HttpURLConnection and delivers Message{what, obj = reply body String} to the caller's Handler.
// A failed request still delivers a JSON text {"code":-1,"msg":...}, so obj is never null.
package com.xin.lv.yang.utils.utils;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

public class HttpUtils {

    private static HttpUtils instance;
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    /** Posts jsonBody (JSON text, or "" for none) to url. */
    public void postJson(final String url, final String jsonBody, final int what, final Handler handler) {
        pool.execute(() -> deliver(handler, what, request(url, "POST", "application/json; charset=utf-8",
                (jsonBody == null ? "" : jsonBody).getBytes(StandardCharsets.UTF_8))));
    }

    /** GET with the map's entries as query parameters (none when null). */
    public void get(final String url, final Map<String, String> params, final int what, final Handler handler) {
        pool.execute(() -> {
            StringBuilder u = new StringBuilder(url);
            if (params != null && !params.isEmpty()) {
                char sep = url.contains("?") ? '&' : '?';
                for (Map.Entry<String, String> e : params.entrySet()) {
                    u.append(sep).append(encode(e.getKey())).append('=').append(encode(e.getValue()));
                    sep = '&';
                }
            }
            deliver(handler, what, request(u.toString(), "GET", null, null));
        });
    }

    /** Uploads one file as multipart/form-data under the field "file". */
    public void postImageOneNoProgress(final String url, final String path, final int what, final Handler handler) {
        pool.execute(() -> {
            String boundary = "----madhouse" + System.nanoTime();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try {
                File file = new File(path);
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                        + file.getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                        .getBytes(StandardCharsets.UTF_8));
                try (InputStream in = new FileInputStream(file)) {
                    copy(in, body);
                }
                body.write(("\r\n--" + boundary + "--\r\n").getBytes(StandardCharsets.UTF_8));
            } catch (Exception e) {
                deliver(handler, what, failure(e));
                return;
            }
            deliver(handler, what, request(url, "POST", "multipart/form-data; boundary=" + boundary, body.toByteArray()));
        });
    }

    private String request(String url, String method, String contentType, byte[] body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod(method);
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            if (body != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream i = in) {
                    copy(i, out);
                }
            }
            String text = out.toString("UTF-8");
            if (status != 200 && !text.trim().startsWith("{")) {
                return new JSONObject().put("code", status).put("msg", "请求失败 " + status).toString();
            }
            return text;
        } catch (Exception e) {
            return failure(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String failure(Exception e) {
        try {
            return new JSONObject().put("code", -1).put("msg", "网络错误 " + e.getMessage()).toString();
        } catch (Exception ignored) {
            return "{\"code\":-1,\"msg\":\"网络错误\"}";
        }
    }

    private static void deliver(Handler handler, int what, String text) {
        if (handler == null) {
            return;
        }
        Message message = Message.obtain(handler, what, text);
        handler.sendMessage(message);
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s == null ? "" : s, "UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
