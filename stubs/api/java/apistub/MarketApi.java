// Part of the stand-in for the app's API server: the supply/demand market (供需) — categories, posts
// with photos, delivery addresses, orders between buyer and seller, and the pay call.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Tables (stubs/api/seed/market.json): market_categories, market_goods, market_addresses (one per user),
 * market_orders. An order's status: 0 unpaid, 1 paid (to ship), 2 shipped, 3 received. Submitting makes
 * an unpaid order; the pay call answers what the WeChat/Alipay SDK calls take and leaves the order
 * unpaid (no payment server here tells it otherwise). goodsList pages PAGE_SIZE posts, newest first.
 */
class MarketApi {

    static final int PAGE_SIZE = 6;
    static final String[] STATUS = {"待付款", "待发货", "已发货", "已收货"};

    static void register(ApiServer s) {
        s.handlers.put("getGoodsClass", p -> ApiServer.ok(null, s.table("market_categories")));
        s.handlers.put("goodsList", p -> goodsList(s, p));
        s.handlers.put("addGoods", p -> addGoods(s, p));
        s.handlers.put("myGoods", p -> myGoods(s, p));
        s.handlers.put("deleteGoods", p -> deleteGoods(s, p));
        s.handlers.put("myAddress", p -> myAddress(s, p));
        s.handlers.put("addAddress", p -> addAddress(s, p));
        s.handlers.put("orderSubmit", p -> orderSubmit(s, p));
        s.handlers.put("mySoldGoods", p -> orders(s, p, "seller_uid"));
        s.handlers.put("myBoughtGoods", p -> orders(s, p, "buyer_uid"));
        s.handlers.put("deliverGoods", p -> deliverGoods(s, p));
        s.handlers.put("confirmGoods", p -> confirmGoods(s, p));
        s.handlers.put(ApiServer.PAY_METHOD, p -> pay(s, p));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static int nextId(JSONArray t) {
        int max = 0;
        for (int i = 0; i < t.size(); i++) max = Math.max(max, t.getJSONObject(i).getIntValue("id"));
        return max + 1;
    }

    /** A post as the app reads it (GoodsListBean): with category and seller, photos as absolute URLs. */
    private static JSONObject goodsOut(ApiServer s, JSONObject g) {
        JSONObject o = new JSONObject(new LinkedHashMap<>(g));
        JSONObject c = s.find("market_categories", "id", g.getString("class_id"));
        o.put("class_name", c == null ? "" : c.getString("name"));
        JSONObject u = s.find("users", "id", g.getString("uid"));
        o.put("nickname", u == null ? "" : u.getString("username"));
        o.put("telephone", u == null ? "" : u.getString("telephone"));
        o.put("goods_img", urls(s, g.getString("goods_img")));
        return o;
    }

    private static String urls(ApiServer s, String list) {
        if (ApiServer.isEmpty(list)) return "";
        StringBuilder b = new StringBuilder();
        for (String one : list.split(",")) {
            if (one.isEmpty()) continue;
            b.append(b.length() == 0 ? "" : ",").append(s.absoluteUrl(one));
        }
        return b.toString();
    }

    private static JSONObject goodsList(ApiServer s, JSONObject p) {
        String classId = p.getString("class_id"), name = p.getString("goods_name");
        JSONArray all = new JSONArray();
        JSONArray t = s.table("market_goods");
        for (int i = t.size() - 1; i >= 0; i--) {
            JSONObject g = t.getJSONObject(i);
            if (!ApiServer.isEmpty(classId) && !"0".equals(classId) && !classId.equals(g.getString("class_id"))) continue;
            if (!ApiServer.isEmpty(name) && !g.getString("name").contains(name.trim())) continue;
            all.add(goodsOut(s, g));
        }
        return ApiServer.ok(null, ApiServer.page(all, p, PAGE_SIZE));
    }

    private static JSONObject addGoods(ApiServer s, JSONObject p) {
        JSONObject user = s.requireUser(p);
        String name = p.getString("name"), price = p.getString("price"), content = p.getString("content");
        String classId = p.getString("class_id"), imgs = p.getString("goods_img"), id = p.getString("id");
        if (ApiServer.isEmpty(name)) return ApiServer.fail("商品名不能为空");
        if (ApiServer.isEmpty(price) || !price.trim().matches("\\d+(\\.\\d{1,2})?")) return ApiServer.fail("单价格式不正确");
        if (ApiServer.isEmpty(content)) return ApiServer.fail("商品描述不能为空");
        if (s.find("market_categories", "id", classId) == null) return ApiServer.fail("请选择分类");
        if (ApiServer.isEmpty(imgs) || imgs.replace(",", "").isEmpty()) return ApiServer.fail("请添加图片");
        // 图片存为本服务器上的相对路径
        StringBuilder paths = new StringBuilder();
        for (String one : imgs.split(",")) {
            if (one.isEmpty()) continue;
            String path = one.startsWith(s.baseUrl()) ? one.substring(s.baseUrl().length()) : one;
            paths.append(paths.length() == 0 ? "" : ",").append(path);
        }
        JSONObject g;
        if (ApiServer.isEmpty(id)) {
            g = new JSONObject(true);
            g.put("id", String.valueOf(nextId(s.table("market_goods"))));
            g.put("uid", user.getString("id"));
            g.put("time", now());
            s.table("market_goods").add(g);
        } else {
            g = s.find("market_goods", "id", id);
            if (g == null) return ApiServer.fail("商品不存在或已删除");
            if (!user.getString("id").equals(g.getString("uid"))) return ApiServer.fail("只能修改自己发布的商品");
        }
        g.put("name", name.trim());
        g.put("class_id", classId);
        g.put("content", content.trim());
        g.put("goods_img", paths.toString());
        g.put("price", price.trim());
        return ApiServer.ok(ApiServer.isEmpty(id) ? "发布成功" : "修改成功", null);
    }

    private static JSONObject myGoods(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        JSONArray out = new JSONArray();
        JSONArray t = s.table("market_goods");
        for (int i = t.size() - 1; i >= 0; i--) {
            if (uid.equals(t.getJSONObject(i).getString("uid"))) out.add(goodsOut(s, t.getJSONObject(i)));
        }
        return ApiServer.ok(null, out);
    }

    private static JSONObject deleteGoods(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        JSONObject g = s.find("market_goods", "id", p.getString("goods_id"));
        if (g == null) return ApiServer.fail("商品不存在或已删除");
        if (!uid.equals(g.getString("uid"))) return ApiServer.fail("只能删除自己发布的商品");
        s.table("market_goods").remove(g);
        return ApiServer.ok("删除成功", null);
    }

    private static JSONObject myAddress(ApiServer s, JSONObject p) {
        JSONObject a = s.find("market_addresses", "uid", s.requireUser(p).getString("id"));
        return a == null ? ApiServer.fail("暂无收货地址") : ApiServer.ok(null, a);
    }

    private static JSONObject addAddress(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        String consignee = p.getString("consignee"), telephone = p.getString("telephone");
        String address = p.getString("address"), detail = p.getString("address_detail");
        if (ApiServer.isEmpty(consignee) || ApiServer.isEmpty(address) || ApiServer.isEmpty(detail)) return ApiServer.fail("请填写完整的收货地址");
        if (telephone == null || !telephone.trim().matches("1\\d{10}")) return ApiServer.fail("手机号码格式不正确");
        JSONObject a = s.find("market_addresses", "uid", uid);
        if (a == null) {
            a = new JSONObject(true);
            a.put("id", String.valueOf(nextId(s.table("market_addresses"))));
            a.put("uid", uid);
            s.table("market_addresses").add(a);
        }
        a.put("consignee", consignee.trim());
        a.put("telephone", telephone.trim());
        a.put("address", address.trim());
        a.put("address_detail", detail.trim());
        return ApiServer.ok("保存成功", null);
    }

    private static JSONObject orderSubmit(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        JSONObject g = s.find("market_goods", "id", p.getString("goods_id"));
        if (g == null) return ApiServer.fail("商品不存在或已删除");
        if (uid.equals(g.getString("uid"))) return ApiServer.fail("不能购买自己发布的商品");
        JSONObject a = s.find("market_addresses", "id", p.getString("address_id"));
        if (a == null || !uid.equals(a.getString("uid"))) return ApiServer.fail("请先添加收货地址");
        JSONArray t = s.table("market_orders");
        int id = nextId(t);
        JSONObject o = new JSONObject(true);
        o.put("id", String.valueOf(id));
        o.put("order_sn", "M" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + id);
        o.put("goods_id", g.getString("id"));
        o.put("name", g.getString("name"));
        o.put("price", g.getString("price"));
        o.put("goods_img", g.getString("goods_img"));
        o.put("seller_uid", g.getString("uid"));
        o.put("buyer_uid", uid);
        o.put("consignee", a.getString("consignee") + " " + a.getString("telephone"));
        o.put("address", a.getString("address") + " " + a.getString("address_detail"));
        o.put("status", "0");
        o.put("express_delivery", "");
        o.put("express_num", "");
        o.put("time", now());
        t.add(o);
        JSONObject data = new JSONObject(true);
        data.put("order_sn", o.getString("order_sn"));
        return ApiServer.ok("下单成功", data);
    }

    /** The user's orders as seller (paid ones) or as buyer (all), newest first, in GoodsListBean's fields. */
    private static JSONObject orders(ApiServer s, JSONObject p, String side) {
        String uid = s.requireUser(p).getString("id");
        JSONArray out = new JSONArray();
        JSONArray t = s.table("market_orders");
        for (int i = t.size() - 1; i >= 0; i--) {
            JSONObject o = t.getJSONObject(i);
            if (!uid.equals(o.getString(side))) continue;
            if ("seller_uid".equals(side) && o.getIntValue("status") < 1) continue;
            JSONObject row = new JSONObject(new LinkedHashMap<>(o));
            row.put("order_id", o.getString("id"));
            row.put("id", o.getString("goods_id"));
            row.put("goods_img", urls(s, o.getString("goods_img")));
            row.put("status_name", STATUS[o.getIntValue("status")]);
            out.add(row);
        }
        return ApiServer.ok(null, out);
    }

    private static JSONObject deliverGoods(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        JSONObject o = s.find("market_orders", "id", p.getString("order_id"));
        if (o == null || !uid.equals(o.getString("seller_uid"))) return ApiServer.fail("订单不存在");
        if (o.getIntValue("status") != 1) return ApiServer.fail("该订单不能发货");
        String company = p.getString("express_delivery"), num = p.getString("express_num");
        if (ApiServer.isEmpty(company) || ApiServer.isEmpty(num)) return ApiServer.fail("请填写快递公司和快递单号");
        o.put("express_delivery", company.trim());
        o.put("express_num", num.trim());
        o.put("status", "2");
        return ApiServer.ok("发货成功", null);
    }

    private static JSONObject confirmGoods(ApiServer s, JSONObject p) {
        String uid = s.requireUser(p).getString("id");
        JSONObject o = s.find("market_orders", "id", p.getString("order_id"));
        if (o == null || !uid.equals(o.getString("buyer_uid"))) return ApiServer.fail("订单不存在");
        if (o.getIntValue("status") != 2) return ApiServer.fail("该订单不能确认收货");
        o.put("status", "3");
        return ApiServer.ok("确认收货成功", null);
    }

    /**
     * index.php/Api/pay/pay (form fields paytype, type, trade_no): the unpaid order's pay parameters —
     * WeChat's PayReq fields, or Alipay's order string. The order stays unpaid.
     */
    private static JSONObject pay(ApiServer s, JSONObject p) {
        JSONObject o = s.find("market_orders", "order_sn", p.getString("trade_no"));
        if (o == null) return ApiServer.fail("订单不存在");
        if (o.getIntValue("status") != 0) return ApiServer.fail("订单已支付");
        String paytype = p.getString("paytype");
        o.put("paytype", paytype);
        String nonce = UUID.randomUUID().toString().replace("-", "");
        JSONObject data = new JSONObject(true);
        if ("weixin".equals(paytype)) {
            o.put("prepayid", "wx" + nonce.substring(0, 16));
            data.put("appid", "wx364c4ee8aa9f417c");
            data.put("partnerid", "1000000001");
            data.put("prepayid", o.getString("prepayid"));
            data.put("noncestr", nonce);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            // Unlike a WeChat Pay answer, where sign is computed over the other PayReq fields,
            // this stub's sign is just the nonce's last 16 characters in upper case.
            data.put("sign", nonce.substring(16).toUpperCase());
        } else {
            // Unlike an Alipay app-pay order string, where sign is a signature over the other
            // parameters, this stub's sign is the random nonce, and its values are not
            // URL-encoded.
            data.put("info", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + o.getString("order_sn") + "&total_amount=" + o.getString("price") + "&subject=" + o.getString("name")
                    + "&timestamp=" + now() + "&version=1.0&sign=" + nonce);
        }
        return ApiServer.ok(null, data);
    }
}
