// Part of the stand-in backend server (stubs/server): channels and brands, design material, plan and
// animation demands, orders and payment (/app/category/qdfl, scfl, demand_describ; /app/channels/*;
// /app/fodder/*; /app/index/add_download, add_demand; /app/public/total_price; /app/order/add_order;
// /app/pay/go_pay). Payment is a billing service: go_pay answers with the pay parameters and marks
// nothing paid.
//
// Shared state (s.shared) other parts may read, each a synchronized List<JsonObject>:
//   "channel.orders"    {id, uid, type, typeid, order_number, money, area, name, mobile, wx_num, content,
//                        file_id, icon, state:2 (处理中), paid:false, create_time}
//   "channel.demands"   {id, uid, type, name, mobile, wx_num, content, file_id, price, area, state:2, create_time}
//   "channel.downloads" {down_id, uid, type, typeid, id, cid, title, description, icon, ctitle, create_time}
// It reads "collects" {id, uid, type, typeid} and "focuses" {id, uid, type, typeid} when another part
// publishes them (is_collect, is_focus, counts).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChannelEndpoints implements Endpoints {

    private StubServer s;
    private List<JsonObject> channelClasses;
    private List<JsonObject> brands;
    private List<JsonObject> materialClasses;
    private List<JsonObject> materials;
    private List<JsonObject> plans;
    final List<JsonObject> orders = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> demands = Collections.synchronizedList(new ArrayList<>());
    final List<JsonObject> downloads = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void register(StubServer s) {
        this.s = s;
        channelClasses = s.seedList("channel", "channel_classes");
        brands = s.seedList("channel", "brands");
        materialClasses = s.seedList("channel", "material_classes");
        materials = s.seedList("channel", "materials");
        plans = s.seedList("channel", "plans");
        s.shared.put("channel.orders", orders);
        s.shared.put("channel.demands", demands);
        s.shared.put("channel.downloads", downloads);

        s.route("/app/category/qdfl", req -> Reply.ok(StubServer.array(channelClasses)));
        s.route("/app/channels/channels_list", this::channelList);
        s.route("/app/channels/channels_detail", req -> {
            JsonObject brand = StubServer.find(brands, "id", req.str("id"));
            if (brand == null) {
                return Reply.fail(404, "渠道不存在");
            }
            JsonObject data = brief(brand);
            data.addProperty("content", brand.get("content").getAsString());
            data.addProperty("is_collect", recordId("collects", req.uid(), "9", brand.get("id").getAsString()));
            return Reply.ok(data);
        });
        s.route("/app/channels/brand_list", req -> {
            JsonArray out = new JsonArray();
            for (JsonObject brand : StubServer.filter(brands, "cid", req.str("cid"))) {
                out.add(brief(brand));
            }
            return Reply.ok(out);
        });
        s.route("/app/channels/brand_detail", req -> {
            JsonObject brand = StubServer.find(brands, "id", req.str("bid"));
            if (brand == null) {
                return Reply.fail(404, "品牌不存在");
            }
            String id = brand.get("id").getAsString();
            JsonObject data = brief(brand);
            data.addProperty("content", brand.get("content").getAsString());
            data.addProperty("collect_num", String.valueOf(count("collects", "9", id)));
            data.addProperty("fans_num", String.valueOf(count("focuses", "3", id)));
            data.addProperty("is_focus", recordId("focuses", req.uid(), "3", id));
            data.add("goods", brand.get("goods").deepCopy());
            return Reply.ok(data);
        });

        s.route("/app/category/scfl", req -> Reply.ok(StubServer.array(materialClasses)));
        s.route("/app/fodder/fodder_list", this::materialList);
        s.route("/app/fodder/fodder_detail", req -> {
            JsonObject m = StubServer.find(materials, "id", req.str("id"));
            if (m == null) {
                return Reply.fail(404, "素材不存在");
            }
            JsonObject data = material(m);
            data.addProperty("is_collect", recordId("collects", req.uid(), "5", m.get("id").getAsString()));
            return Reply.ok(data);
        });
        s.route("/app/index/add_download", this::addDownload);

        s.route("/app/category/demand_describ", req -> {
            JsonObject plan = StubServer.find(plans, "type", req.str("type"));
            return plan == null ? Reply.fail(404, "没有这个方案") : Reply.ok(plan.deepCopy());
        });
        s.route("/app/public/total_price", req -> {
            BigDecimal area = number(req.str("area"));
            if (area == null || area.signum() <= 0) {
                return Reply.fail(400, "请输入正确的面积");
            }
            return Reply.ok("核算成功", price(req.user, area));
        });
        s.route("/app/order/add_order", this::addOrder);
        s.route("/app/index/add_demand", this::addDemand);
        s.route("/app/pay/go_pay", this::pay);
    }

    private Reply channelList(Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject brand : StubServer.filter(brands, "cid", req.str("cid"))) {
            if (brand.get("title").getAsString().contains(req.str("keywords"))) {
                found.add(brief(brand));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", StubServer.page(found, req.num("page", 1), req.num("limit", 30)));
        data.add("banner", s.section("channel").getAsJsonObject("channel_banner").deepCopy());
        return Reply.ok(data);
    }

    private Reply materialList(Req req) throws ParseException {
        long start = day(req.str("start_time"), 0);
        long end = day(req.str("end_time"), 24 * 3600);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : StubServer.filter(materials, "typeid", req.str("typeid"))) {
            long time = m.get("create_time").getAsLong();
            if (m.get("title").getAsString().contains(req.str("keywords"))
                    && (start < 0 || time >= start) && (end < 0 || time < end)) {
                found.add(material(m));
            }
        }
        return Reply.ok(StubServer.page(found, req.num("page", 1), req.num("limit", 30)));
    }

    private Reply addDownload(Req req) {
        if (req.user == null) {
            return Reply.fail(401, "请先登录");
        }
        if (!"1".equals(req.user.get("vip_level").getAsString())) {
            return Reply.fail(403, "请先开通会员");
        }
        JsonObject m = StubServer.find(materials, "id", req.str("typeid"));
        if (!"1".equals(req.str("type")) || m == null) {
            return Reply.fail(404, "素材不存在");
        }
        JsonObject record = material(m);
        record.addProperty("down_id", s.nextId());
        record.addProperty("uid", req.uid());
        record.addProperty("type", req.str("type"));
        record.addProperty("typeid", m.get("id").getAsInt());
        record.addProperty("cid", m.get("typeid").getAsInt());
        record.addProperty("create_time", System.currentTimeMillis() / 1000);
        downloads.add(record);
        return Reply.ok("已加入我的下载", null);
    }

    private Reply addOrder(Req req) {
        if (req.user == null) {
            return Reply.fail(401, "请先登录");
        }
        String type = req.str("type");
        String money = req.str("money");
        JsonObject order = new JsonObject();
        if ("2".equals(type)) {
            for (String[] field : new String[][]{{"name", "请输入您的姓名"}, {"mobile", "请输入您的电话号码"},
                    {"wx_num", "请输入您的微信号码"}, {"content", "请详细描述您的设计需求"}}) {
                if (req.str(field[0]).isEmpty()) {
                    return Reply.fail(400, field[1]);
                }
            }
            JsonObject upload = StubServer.find(s.uploads, "id", req.str("file_id"));
            if (upload == null) {
                return Reply.fail(400, "请上传设计图");
            }
            BigDecimal area = number(req.str("area"));
            if (area == null || area.signum() <= 0) {
                return Reply.fail(400, "请核算价格");
            }
            money = price(req.user, area);
            order.addProperty("icon", s.baseUrl() + upload.get("pic").getAsString());
        } else if ("1".equals(type) && s.shared.containsKey("course.trainings")) {
            // A training sign-up (CourseEndpoints): the training must exist and sets the price.
            JsonObject training = StubServer.find(shared("course.trainings"), "id", req.str("typeid"));
            if (training == null) {
                return Reply.fail(404, "培训不存在");
            }
            money = training.get("price").getAsString();
        } else if (number(money) == null || number(money).signum() < 0) {
            return Reply.fail(400, "金额错误");
        }
        int id = s.nextId();
        order.addProperty("id", id);
        order.addProperty("uid", req.uid());
        order.addProperty("type", type);
        order.addProperty("typeid", req.str("typeid"));
        order.addProperty("order_number", new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + id);
        order.addProperty("money", money);
        for (String key : new String[]{"area", "name", "mobile", "wx_num", "content", "file_id"}) {
            order.addProperty(key, req.str(key));
        }
        order.addProperty("state", 2);
        order.addProperty("paid", false);
        order.addProperty("create_time", System.currentTimeMillis() / 1000);
        orders.add(order);
        JsonObject data = new JsonObject();
        data.add("order_number", order.get("order_number"));
        data.addProperty("money", money);
        return Reply.ok("下单成功", data);
    }

    private Reply addDemand(Req req) {
        if (req.user == null) {
            return Reply.fail(401, "请先登录");
        }
        for (String[] field : new String[][]{{"name", "请输入您的姓名"}, {"mobile", "请输入您的电话号码"},
                {"wx_num", "请输入您的微信号码"}, {"content", "请详细描述您的设计需求"}}) {
            if (req.str(field[0]).isEmpty()) {
                return Reply.fail(400, field[1]);
            }
        }
        JsonObject demand = new JsonObject();
        demand.addProperty("id", s.nextId());
        demand.addProperty("uid", req.uid());
        for (String key : new String[]{"type", "name", "mobile", "wx_num", "content", "file_id", "price", "area"}) {
            demand.addProperty(key, req.str(key));
        }
        demand.addProperty("state", 2);
        demand.addProperty("create_time", System.currentTimeMillis() / 1000);
        demands.add(demand);
        return Reply.ok("提交成功", null);
    }

    private Reply pay(Req req) {
        if (req.user == null) {
            return Reply.fail(401, "请先登录");
        }
        JsonObject order = StubServer.find(orders, "order_number", req.str("order_number"));
        if (order == null || order.get("uid").getAsInt() != req.uid()) {
            return Reply.fail(404, "订单不存在");
        }
        String number = order.get("order_number").getAsString();
        String money = order.get("money").getAsString();
        s.log("pay requested for order " + number + " (" + money + " 元, pay_type " + req.str("pay_type") + "), not paid");
        if ("1".equals(req.str("pay_type"))) {
            // Unlike WeChat Pay's app payment, where the appid, partnerid and prepayid come from
            // WeChat's unified order and sign is a signature over these fields, this stub makes up
            // the ids and sends a fixed word as sign, so the real WeChat SDK would reject the
            // request.
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "wx-stand-in");
            wx.addProperty("partnerid", "stand-in");
            wx.addProperty("prepayid", "prepay" + number);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", Integer.toHexString(number.hashCode()));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "unsigned");
            return Reply.ok(wx);
        }
        if ("2".equals(req.str("pay_type"))) {
            // Unlike a real Alipay app order string, which puts out_trade_no and total_amount
            // inside biz_content and carries sign_type and a sign that Alipay checks, this stub
            // puts them at the top level and sends no signature.
            return Reply.ok("app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + number
                    + "&total_amount=" + money);
        }
        return Reply.fail(400, "支付方式错误");
    }

    /** A brand as the lists show it: {id, title, icon}. */
    private static JsonObject brief(JsonObject brand) {
        JsonObject out = new JsonObject();
        out.add("id", brand.get("id"));
        out.add("title", brand.get("title"));
        out.add("icon", brand.get("icon"));
        return out;
    }

    /** A material with its category's title as ctitle. */
    private JsonObject material(JsonObject m) {
        JsonObject out = m.deepCopy();
        JsonObject c = StubServer.find(materialClasses, "id", m.get("typeid").getAsString());
        out.addProperty("ctitle", c == null ? "" : c.get("title").getAsString());
        return out;
    }

    /** Area times the plan's price per 平米 (the VIP price for a VIP), as plain text. */
    private String price(JsonObject user, BigDecimal area) {
        JsonObject plan = StubServer.find(plans, "type", "1");
        boolean vip = user != null && "1".equals(user.get("vip_level").getAsString());
        BigDecimal unit = new BigDecimal(plan.get(vip ? "vip_price" : "price").getAsString());
        return area.multiply(unit).stripTrailingZeros().toPlainString();
    }

    private static BigDecimal number(String text) {
        try {
            return new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Unix seconds of the day "y-M-d" plus offset, or -1 when empty. */
    private static long day(String text, long offset) throws ParseException {
        return text.isEmpty() ? -1 : new SimpleDateFormat("y-M-d").parse(text).getTime() / 1000 + offset;
    }

    @SuppressWarnings("unchecked")
    private List<JsonObject> shared(String name) {
        Object list = s.shared.get(name);
        return list instanceof List ? (List<JsonObject>) list : Collections.emptyList();
    }

    /** The id of the user's record of this type on typeid in a shared list, or "". */
    private String recordId(String list, int uid, String type, String typeid) {
        List<JsonObject> records = shared(list);
        synchronized (records) {
            for (JsonObject r : records) {
                if (r.get("uid").getAsInt() == uid && r.get("type").getAsString().equals(type)
                        && r.get("typeid").getAsString().equals(typeid)) {
                    return r.get("id").getAsString();
                }
            }
        }
        return "";
    }

    private int count(String list, String type, String typeid) {
        int n = 0;
        List<JsonObject> records = shared(list);
        synchronized (records) {
            for (JsonObject r : records) {
                if (r.get("type").getAsString().equals(type) && r.get("typeid").getAsString().equals(typeid)) {
                    n++;
                }
            }
        }
        return n;
    }
}
