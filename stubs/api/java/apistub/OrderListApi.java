// Part of the stand-in for the app's API server: the 订单管理 tab (order list by status, filter, accept, transfer, cancel) and rating.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Works on the shared table "orders" (see OrdersApi). Its own tables (seed/orderlist.json): "order_takers"
 * (order_id, uid: the user who accepted an order; the 我的订单 toggle lists these), "estimates" (ratings of
 * finished goods rows) and "orderlist_providers" (more providers, moved into "users" at start).
 * orderReceive, orderAssign and getServiceList get uid alone (the app sends no sessionid with them).
 */
final class OrderListApi {

    /** Rows a page of orderList holds. */
    static final int PAGE_SIZE = 10;

    private OrderListApi() {
    }

    static void register(ApiServer s) {
        // 服务商即 pid 为 "0" 的用户：本部分的种子服务商并入 users 表
        JSONArray more = (JSONArray) s.db.remove("orderlist_providers");
        if (more != null) s.table("users").addAll(more);
        s.handlers.put("orderList", p -> orderList(s, p));
        s.handlers.put("getHospitalListByAuth", p -> hospitals(s, p));
        s.handlers.put("getHospitalDepartmentByAuth", p -> departments(s, p));
        s.handlers.put("orderReceive", p -> receive(s, p));
        s.handlers.put("getServiceList", p -> ApiServer.ok(null, providers(s, byUid(s, p))));
        s.handlers.put("orderAssign", p -> assign(s, p));
        s.handlers.put("cancelAllOrder", p -> cancel(s, p));
        s.handlers.put("estimate", p -> estimate(s, p));
    }

    /** The user named by uid alone, or throws. */
    private static JSONObject byUid(ApiServer s, JSONObject p) {
        JSONObject user = s.find("users", "id", p.getString("uid"));
        if (user == null) throw new ApiServer.ApiException("用户不存在");
        return user;
    }

    private static void requireStatus(JSONObject order, String action, String... statuses) {
        for (String st : statuses) if (st.equals(order.getString("status"))) return;
        throw new ApiServer.ApiException("该订单当前为“" + order.getString("status_name") + "”，不能" + action);
    }

    private static void setStatus(JSONObject order, String status, String name) {
        order.put("status", status);
        order.put("order_status", status);
        order.put("status_name", name);
    }

    /** The buttons (labels OrderListAdapter reads) an order offers at its status. */
    private static JSONArray buttons(String status) {
        JSONArray b = new JSONArray();
        String[] names = "1".equals(status) ? new String[]{"接单", "转单", "取消"}
                : "2".equals(status) ? new String[]{"取消"} : new String[0];
        for (String n : names) {
            JSONObject o = new JSONObject(true);
            o.put("name", n);
            b.add(o);
        }
        return b;
    }

    /** The provider's orders (newest first), filtered by status (8 = all), hospital, department and type "my". */
    private static List<JSONObject> orders(ApiServer s, JSONObject user, JSONObject p) {
        String status = p.getString("status"), hos = p.getString("hospital_id"), dep = p.getString("department_id");
        boolean mine = "my".equals(p.getString("type"));
        List<JSONObject> rows = new ArrayList<>();
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (!OrdersApi.company(user).equals(order.getString("uid"))) continue;
            if (!ApiServer.isEmpty(status) && !"8".equals(status) && !status.equals(order.getString("status"))) continue;
            if (!ApiServer.isEmpty(hos) && !hos.equals(order.getString("hospital_id"))) continue;
            if (!ApiServer.isEmpty(dep) && !dep.equals(order.getString("department_id"))) continue;
            if (mine && !takenBy(s, order.getString("id"), user.getString("id"))) continue;
            rows.add(order);
        }
        rows.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return rows;
    }

    private static boolean takenBy(ApiServer s, String orderId, String uid) {
        for (Object o : s.table("order_takers")) {
            JSONObject t = (JSONObject) o;
            if (orderId.equals(t.getString("order_id")) && uid.equals(t.getString("uid"))) return true;
        }
        return false;
    }

    private static JSONObject orderList(ApiServer s, JSONObject p) {
        List<JSONObject> rows = orders(s, s.requireUser(p), p);
        JSONArray data = new JSONArray();
        for (Object o : ApiServer.page(rows, p, PAGE_SIZE)) {
            JSONObject row = new JSONObject(new LinkedHashMap<>((JSONObject) o));
            row.put("button", buttons(row.getString("status")));
            data.add(row);
        }
        return ApiServer.ok(null, data);
    }

    /** Hospitals of the provider's orders (name contains the search text). */
    private static JSONObject hospitals(ApiServer s, JSONObject p) {
        String name = p.getString("name");
        JSONArray data = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject order : orders(s, s.requireUser(p), new JSONObject())) {
            String id = order.getString("hospital_id");
            if (seen.contains(id) || (!ApiServer.isEmpty(name) && !order.getString("hospital_name").contains(name.trim()))) continue;
            seen.add(id);
            JSONObject h = new JSONObject(true);
            h.put("id", id);
            h.put("hospital_name", order.getString("hospital_name"));
            data.add(h);
        }
        return ApiServer.ok(null, data);
    }

    /** Departments of the provider's orders at one hospital. */
    private static JSONObject departments(ApiServer s, JSONObject p) {
        JSONObject user = s.requireUser(p);
        String hos = p.getString("hospital_id");
        if (ApiServer.isEmpty(hos)) return ApiServer.fail("请选择医院");
        JSONObject q = new JSONObject();
        q.put("hospital_id", hos);
        JSONArray data = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject order : orders(s, user, q)) {
            String id = order.getString("department_id");
            if (seen.contains(id)) continue;
            seen.add(id);
            JSONObject d = new JSONObject(true);
            d.put("id", id);
            d.put("title", order.getString("department_name"));
            data.add(d);
        }
        return ApiServer.ok(null, data);
    }

    /** 接单: an unaccepted order moves to 已接 with its logistics (1 单向, 2 双向); its goods to 待备货. */
    private static JSONObject receive(ApiServer s, JSONObject p) {
        JSONObject user = byUid(s, p);
        JSONObject order = OrdersApi.orderOf(s, user, p.getString("order_id"));
        requireStatus(order, "接单", "1");
        String logistics = p.getString("logistics");
        if (!"1".equals(logistics) && !"2".equals(logistics)) return ApiServer.fail("请选择物流方式");
        setStatus(order, "2", "已接");
        order.put("logistics", logistics);
        JSONArray goods = order.getJSONArray("order_goods");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            g.put("logistics", logistics);
            if ("1".equals(g.getString("order_status"))) OrdersApi.setStep(g, "2");
        }
        JSONObject taker = new JSONObject(true);
        taker.put("order_id", order.getString("id"));
        taker.put("uid", user.getString("id"));
        s.table("order_takers").add(taker);
        return ApiServer.ok("接单成功", null);
    }

    /** Other providers (users with pid "0") an order can be handed to: id, service_company. */
    private static JSONArray providers(ApiServer s, JSONObject user) {
        JSONArray data = new JSONArray();
        for (Object o : s.table("users")) {
            JSONObject u = (JSONObject) o;
            if (!"0".equals(u.getString("pid")) || u.getString("id").equals(OrdersApi.company(user))
                    || !"1".equals(u.getString("status"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", u.getString("id"));
            row.put("service_company", u.getString("service_company"));
            data.add(row);
        }
        return data;
    }

    /** 转单: an unaccepted order goes to another provider (and off this one's list). */
    private static JSONObject assign(ApiServer s, JSONObject p) {
        JSONObject user = byUid(s, p);
        JSONObject order = OrdersApi.orderOf(s, user, p.getString("order_id"));
        requireStatus(order, "转单", "1");
        String to = p.getString("assign_id");
        JSONObject provider = null;
        for (Object o : providers(s, user)) {
            if (((JSONObject) o).getString("id").equals(to)) provider = (JSONObject) o;
        }
        if (provider == null) return ApiServer.fail("请选择服务商");
        order.put("uid", to);
        JSONArray goods = order.getJSONArray("order_goods");
        for (int i = 0; goods != null && i < goods.size(); i++) {
            goods.getJSONObject(i).put("service_company_id", to);
            goods.getJSONObject(i).put("service_company", provider.getString("service_company"));
        }
        return ApiServer.ok("转单成功", null);
    }

    /** 取消整单 with its reason (其他 needs the text); the order and its goods move to 已取消. */
    private static JSONObject cancel(ApiServer s, JSONObject p) {
        JSONObject order = OrdersApi.orderOf(s, s.requireUser(p), p.getString("order_id"));
        requireStatus(order, "取消", "1", "2");
        String reason = p.getString("cancel_reason"), cont = p.getString("cont");
        if (ApiServer.isEmpty(reason)) return ApiServer.fail("请选择取消原因");
        if ("其他".equals(reason) && ApiServer.isEmpty(cont)) return ApiServer.fail("请填写取消原因");
        setStatus(order, "0", "已取消");
        order.put("cancel_reason", reason);
        order.put("cancel_cont", cont == null ? "" : cont);
        JSONArray goods = order.getJSONArray("order_goods");
        for (int i = 0; goods != null && i < goods.size(); i++) OrdersApi.setStep(goods.getJSONObject(i), "0");
        return ApiServer.ok("订单已取消", null);
    }

    /** 评价 of a finished goods row: four ratings 1–5 and a comment, once; the row then offers no buttons. */
    private static JSONObject estimate(ApiServer s, JSONObject p) {
        JSONObject user = s.requireUser(p);
        JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
        OrdersApi.requireStep(goods, "15");
        if (s.find("estimates", "order_good_id", goods.getString("id")) != null) return ApiServer.fail("该产品已评价");
        JSONObject row = new JSONObject(true);
        row.put("order_good_id", goods.getString("id"));
        for (String k : new String[]{"consumables", "dispatch_time", "stock", "dispatch"}) {
            String v = p.getString(k);
            if (v == null || !v.matches("[1-5]")) return ApiServer.fail("请为每一项打分");
            row.put(k, v);
        }
        row.put("stock_name", p.getString("stock_name"));
        row.put("dispatch_name", p.getString("dispatch_name"));
        row.put("cont", p.getString("cont"));
        row.put("uid", user.getString("id"));
        s.table("estimates").add(row);
        goods.put("button", new JSONArray()); // a rated row offers 评价 no more
        return ApiServer.ok("评价成功", null);
    }
}
