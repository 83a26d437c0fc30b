// Part of the stand-in for the app's API server: the 首页 tab (carousel banners, announcements, the provider's current orders).
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.awt.Color;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashSet;
import java.util.Set;

import static apistub.ApiServer.fail;
import static apistub.ApiServer.ok;

/**
 * Methods: banner, announceMain, announceDetail, mainOrderList. Tables (stubs/api/seed/home.json): banners (img is
 * an uploads/ path; its picture is drawn from the row's color and title into the upload folder at start),
 * announcements (newest first by create_time); the current orders come from the shared orders table (OrdersApi).
 */
final class HomeApi {

    /** Order states that are no longer current: 0 cancelled, 7 completed. */
    private static final Set<String> CLOSED = new LinkedHashSet<>(java.util.Arrays.asList("0", "7"));

    private HomeApi() {
    }

    static void register(ApiServer s) {
        for (Object o : s.table("banners")) {
            JSONObject b = (JSONObject) o;
            try {
                s.putPicture(b.getString("img").substring("uploads/".length()), new Color(Integer.parseInt(b.getString("color"), 16)), b.getString("title"));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        s.handlers.put("banner", p -> {
            JSONArray out = new JSONArray();
            for (Object o : s.table("banners")) {
                JSONObject b = (JSONObject) o, row = new JSONObject(true);
                row.put("id", b.getString("id"));
                row.put("img", s.absoluteUrl(b.getString("img")));
                out.add(row);
            }
            return ok(null, out);
        });

        s.handlers.put("announceMain", p -> {
            JSONArray out = new JSONArray();
            for (Object o : s.table("announcements")) {
                JSONObject a = (JSONObject) o, row = new JSONObject(true);
                row.put("id", a.getString("id"));
                row.put("title", a.getString("title"));
                out.add(row);
            }
            out.sort((x, y) -> Long.compare(time(s, y), time(s, x)));
            return ok(null, out);
        });

        s.handlers.put("announceDetail", p -> {
            JSONObject a = s.find("announcements", "id", p.getString("id"));
            if (a == null) return fail("公告不存在");
            JSONObject out = new JSONObject(true);
            out.put("content", a.getString("content"));
            return ok(null, out);
        });

        // 当前订单：登录者所属服务商未取消、未完成的订单，新单在前
        s.handlers.put("mainOrderList", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            JSONArray out = new JSONArray();
            for (Object o : s.table("orders")) {
                JSONObject order = (JSONObject) o;
                if (!company.equals(order.getString("uid")) || CLOSED.contains(order.getString("status"))) continue;
                Set<String> lines = new LinkedHashSet<>();
                JSONArray goods = order.getJSONArray("order_goods");
                for (int i = 0; goods != null && i < goods.size(); i++) lines.add(goods.getJSONObject(i).getString("product_line_name"));
                JSONObject row = new JSONObject(true);
                row.put("id", order.getString("id"));
                row.put("type", order.getString("type"));
                row.put("ordersn", order.getString("ordersn"));
                row.put("operation_name", order.getString("operation_name"));
                row.put("product_line_name", String.join("、", lines));
                row.put("create_time", order.getString("create_time"));
                out.add(row);
            }
            out.sort((x, y) -> Long.compare(((JSONObject) y).getLongValue("create_time"), ((JSONObject) x).getLongValue("create_time")));
            return ok(null, out);
        });
    }

    private static long time(ApiServer s, Object row) {
        return s.find("announcements", "id", ((JSONObject) row).getString("id")).getLongValue("create_time");
    }
}
