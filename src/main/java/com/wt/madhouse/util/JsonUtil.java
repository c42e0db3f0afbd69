package com.wt.madhouse.util;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON request bodies of the member and 爱特 pages. Each method builds the body for the endpoint
 * named in its comment and returns it as a string for HttpUtils.postJson.
 */
public class JsonUtil {

    /**
     * ME_HOMEPAGE: {token}
     */
    public static String getMeHomepage(String token) {
        return body("token", token);
    }

    /**
     * UPDATE_USER_INFO: {token} plus only what changes: name when not empty, sex (1 男, 2 女) when
     * above 0, icon (the uploaded picture's id) when above 0.
     */
    public static String updateUserInfo(String token, String name, int sex, int icon) {
        JSONObject object = new JSONObject();
        try {
            object.put("token", token);
            if (name != null && !name.equals("")) {
                object.put("name", name);
            }
            if (sex > 0) {
                object.put("sex", sex);
            }
            if (icon > 0) {
                object.put("icon", icon);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }

    /**
     * DEAL_DETAIL: {token}
     */
    public static String getDealDetail(String token) {
        return body("token", token);
    }

    /**
     * ME_COURSE: {token, type}, type 1 线上课程, 2 线下培训
     */
    public static String getMyCourse(String token, int type) {
        return tokenAndType(token, type);
    }

    /**
     * ME_COLLECT: {token, type}, type is the kind of thing collected
     */
    public static String getMyCollect(String token, int type) {
        return tokenAndType(token, type);
    }

    /**
     * ME_LIU_YAN: {token, type}
     */
    public static String getMyliuyan(String token, int type) {
        return tokenAndType(token, type);
    }

    /**
     * ME_NEED_ORDER: {token, type}, the tab of the need list
     */
    public static String getMyNeedOrder(String token, int keyword) {
        return tokenAndType(token, keyword);
    }

    /**
     * ME_HELP: {type}
     */
    public static String getHelp(int type) {
        return body("type", type);
    }

    /**
     * AITE_DETAIL: {id}, the id of the 爱特 column
     */
    public static String getAiteDetail(int id) {
        return id(id);
    }

    /**
     * AITE_NEWS: {order, limit, page}, order "hot" or "time"
     */
    public static String getAiteNews(String order, int limit, int page) {
        return body("order", order, "limit", limit, "page", page);
    }

    /**
     * AITE_BJSD: {id}, the id of the awards ceremony
     */
    public static String getAitebjsd(int id) {
        return id(id);
    }

    private static String tokenAndType(String token, int type) {
        return body("token", token, "type", type);
    }

    private static String id(int id) {
        return body("id", id);
    }

    /** A JSON object of the given key, value, key, value... pairs, as text. */
    private static String body(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) {
                object.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object.toString();
    }
}
