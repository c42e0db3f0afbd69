// Part of the stand-in backend server (stubs/server): sign-in, SMS codes, registration, password reset,
// WeChat binding, the agreement text, banners and uploads (/app/public/*).
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registers the /app/public routes on the given server and publishes the SMS codes under
 * "smsCodes" in shared; a code is removed once a sign-in, registration, password reset or mobile
 * binding accepts it, so each code works only once.
 */
public class SignInEndpoints implements Endpoints {

    /** The last SMS code sent to each phone; the server logs it instead of sending an SMS. */
    final Map<String, String> codes = new ConcurrentHashMap<>();
    private final Random random = new Random();

    @Override
    public void register(StubServer s) {
        s.shared.put("smsCodes", codes);
        List<JsonObject> banners = s.seedList("signin", "banners");
        s.route("/app/public/get_banner", req -> Reply.ok(StubServer.array(banners)));
        s.route("/app/public/word", req -> {
            JsonObject data = new JsonObject();
            data.addProperty("content", s.section("signin").get("agreement").getAsString());
            return Reply.ok(data);
        });
        s.route("/app/public/send_verify", req -> {
            String mobile = req.str("mobile");
            if (mobile.isEmpty()) {
                return Reply.fail(400, "请输入手机号");
            }
            String code = String.format("%04d", random.nextInt(10000));
            codes.put(mobile, code);
            s.log("SMS to " + mobile + ": code " + code + " (type " + req.str("type") + ")");
            return Reply.ok("验证码已发送", null);
        });
        s.route("/app/public/login", req -> {
            JsonObject user = s.userByMobile(req.str("mobile"));
            if (user == null) {
                return Reply.fail(400, "用户不存在");
            }
            if ("yzm".equals(req.str("type"))) {
                if (!req.str("verify").equals(codes.get(req.str("mobile")))) {
                    return Reply.fail(400, "验证码错误");
                }
                codes.remove(req.str("mobile"));
            } else if (!req.str("password").equals(user.get("password").getAsString())) {
                return Reply.fail(400, "密码错误");
            }
            if (!req.str("unionid").isEmpty()) {
                user.addProperty("unionid", req.str("unionid"));
            }
            return Reply.ok("登录成功", session(s, user));
        });
        s.route("/app/public/register", req -> {
            String mobile = req.str("mobile");
            if (s.userByMobile(mobile) != null) {
                return Reply.fail(400, "该手机号已注册");
            }
            if (!checkCode(req)) {
                return Reply.fail(400, "验证码错误");
            }
            if (req.str("password").isEmpty() || !req.str("password").equals(req.str("repassword"))) {
                return Reply.fail(400, "两次密码输入不一致");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId());
            user.addProperty("mobile", mobile);
            user.addProperty("password", req.str("password"));
            user.addProperty("name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
            user.addProperty("icon", "");
            user.addProperty("vip_level", "0");
            s.users.add(user);
            return Reply.ok("注册成功", null);
        });
        s.route("/app/public/forget_pass", req -> resetPassword(s, req, s.userByMobile(req.str("mobile"))));
        s.route("/app/public/change_pwd", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            return resetPassword(s, req, req.user);
        });
        s.route("/app/public/bang", req -> {
            JsonObject user = s.userByMobile(req.str("mobile"));
            if (user == null || !req.str("password").equals(user.get("password").getAsString())) {
                return Reply.fail(400, "账号或密码错误");
            }
            if (req.str("openid").isEmpty() && req.str("unionid").isEmpty()) {
                return Reply.fail(400, "缺少微信授权");
            }
            user.addProperty("openid", req.str("openid"));
            user.addProperty("unionid", req.str("unionid"));
            return Reply.ok("绑定成功", session(s, user));
        });
        s.route("/app/public/bang_mobile", req -> {
            if (req.user == null) {
                return Reply.fail(401, "请先登录");
            }
            if (!checkCode(req)) {
                return Reply.fail(400, "验证码错误");
            }
            if (s.userByMobile(req.str("mobile")) != null) {
                return Reply.fail(400, "该手机号已绑定");
            }
            req.user.addProperty("mobile", req.str("mobile"));
            return Reply.ok("绑定成功", null);
        });
        Route upload = req -> {
            if (req.file == null) {
                return Reply.fail(400, "没有文件");
            }
            JsonObject record = s.saveUpload(req.file, req.fileName);
            return Reply.ok("上传成功", null).put("id", record.get("id")).put("pic", record.get("pic"));
        };
        s.route("/app/public/uploadimg", upload);
        s.route("/app/public/uploadfile", upload);
    }

    private boolean checkCode(Req req) {
        String code = codes.get(req.str("mobile"));
        if (code != null && code.equals(req.str("verify"))) {
            codes.remove(req.str("mobile"));
            return true;
        }
        return false;
    }

    private Reply resetPassword(StubServer s, Req req, JsonObject user) {
        if (user == null) {
            return Reply.fail(400, "用户不存在");
        }
        if (!checkCode(req)) {
            return Reply.fail(400, "验证码错误");
        }
        if (req.str("password").isEmpty()) {
            return Reply.fail(400, "请输入密码");
        }
        user.addProperty("password", req.str("password"));
        return Reply.ok("修改成功", null);
    }

    /** The sign-in reply's data: the user's fields and a new token. */
    private static JsonObject session(StubServer s, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("id", user.get("id").getAsInt());
        data.addProperty("token", s.newToken(user));
        data.addProperty("vip_level", user.get("vip_level").getAsString());
        data.addProperty("mobile", user.get("mobile").getAsString());
        data.addProperty("name", user.get("name").getAsString());
        data.addProperty("icon", user.get("icon").getAsString());
        return data;
    }
}
