// Part of the stand-in for the app's API server: the 医疗服务 tab (manufacturers, brands, product lines, cost items, service bids).
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Methods: getManufacturer, getBrandList (optional name filter), getProductLineListByBrand
 * (manufacturer_id + brand_id), getCostItemList (id = a category 1–5 for its first-level items, or a
 * cost item's id for its sub-items), medicalService (records the bid, answers {cont: bid page HTML}).
 * Tables: manufacturers (shared with MessagesApi), brands, product_lines, cost_items, bids (stubs/api/seed/medical.json).
 */
final class MedicalApi {

    private MedicalApi() {
    }

    static void register(ApiServer s) {
        s.handlers.put("getManufacturer", p -> {
            JSONArray out = new JSONArray(); // 生产企业表与消息共用，名称在 manufacturer_name
            for (Object o : s.table("manufacturers")) {
                JSONObject m = new JSONObject(true);
                m.put("id", ((JSONObject) o).getString("id"));
                m.put("manufacturer", ((JSONObject) o).getString("manufacturer_name"));
                out.add(m);
            }
            return ApiServer.ok(null, out);
        });
        s.handlers.put("getBrandList", p -> {
            String name = p.getString("name");
            JSONArray out = new JSONArray();
            for (Object o : s.table("brands")) {
                JSONObject b = (JSONObject) o;
                if (ApiServer.isEmpty(name) || b.getString("name").contains(name.trim())) out.add(b);
            }
            return ApiServer.ok(null, out);
        });
        s.handlers.put("getProductLineListByBrand", p -> {
            String m = p.getString("manufacturer_id"), b = p.getString("brand_id");
            if (ApiServer.isEmpty(m) || ApiServer.isEmpty(b)) return ApiServer.fail("请先选择生产企业和产品品牌");
            JSONArray out = new JSONArray();
            for (Object o : s.table("product_lines")) {
                JSONObject l = (JSONObject) o;
                if (m.equals(l.getString("manufacturer_id")) && b.equals(l.getString("brand_id"))) out.add(l);
            }
            return ApiServer.ok(null, out);
        });
        s.handlers.put("getCostItemList", p -> {
            String id = p.getString("id");
            if (ApiServer.isEmpty(id)) return ApiServer.fail("参数错误");
            boolean parent = s.find("cost_items", "id", id) != null; // else id is a category
            JSONArray out = new JSONArray();
            for (Object o : s.table("cost_items")) {
                JSONObject c = (JSONObject) o;
                if (parent ? id.equals(c.getString("pid"))
                        : "0".equals(c.getString("pid")) && id.equals(c.getString("type"))) out.add(c);
            }
            return ApiServer.ok(null, out);
        });
        s.handlers.put("medicalService", p -> medicalService(s, p));
    }

    private static JSONObject medicalService(ApiServer s, JSONObject p) {
        JSONObject line = s.find("product_lines", "id", p.getString("product_line_id"));
        JSONObject cost = s.find("cost_items", "id", p.getString("cost_item_id"));
        if (line == null) return ApiServer.fail("请先选择产品线");
        if (cost == null) return ApiServer.fail("请先选择费用");
        if ("1".equals(cost.getString("flag"))) return ApiServer.fail("请选择二级费用");
        JSONObject parent = s.find("cost_items", "id", cost.getString("pid"));
        JSONObject maker = s.find("manufacturers", "id", line.getString("manufacturer_id"));
        JSONObject brand = s.find("brands", "id", line.getString("brand_id"));

        JSONArray bids = s.table("bids");
        JSONObject bid = new JSONObject(true);
        bid.put("id", String.valueOf(bids.size() + 1));
        bid.put("product_line_id", line.getString("id"));
        bid.put("cost_item_id", cost.getString("id"));
        bid.put("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        bids.add(bid);

        String cost_name = (parent == null ? "" : parent.getString("cost_name") + " / ") + cost.getString("cost_name");
        String html = "<h3>服务招标 第" + bid.getString("id") + "号</h3><table border=\"1\" cellpadding=\"6\">"
                + row("生产企业", maker == null ? "" : maker.getString("manufacturer_name"))
                + row("品牌", brand == null ? "" : brand.getString("name"))
                + row("产品线", line.getString("name"))
                + row("费用", cost_name)
                + row("参考价（元）", cost.getString("price"))
                + row("发布时间", bid.getString("create_time"))
                + "</table>";
        JSONObject data = new JSONObject(true);
        data.put("cont", html);
        return ApiServer.ok("招标已发布", data);
    }

    private static String row(String name, String value) {
        return "<tr><th>" + name + "</th><td>" + StatsApi.escape(value) + "</td></tr>";
    }
}
