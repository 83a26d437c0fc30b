// Part of the stand-in for the app's API server: the 统计 tab's report page, built from the provider's orders.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

/**
 * GET Public/echar/Hospital/servicecompany.html?type=pc&service_company_id=&uid=&sessionid= — the
 * report of one service provider's orders (table "orders", field uid = the provider): totals, and
 * count and amount (goods price × num) by hospital, by month and by status. Only the provider's own users may view it.
 */
final class StatsApi {

    static final String PAGE = "/Public/echar/Hospital/servicecompany.html";
    private static final String[][] STATUS = {{"1", "未接"}, {"2", "已接"}, {"3", "备货"}, {"4", "配送"},
            {"5", "收货"}, {"7", "完成"}, {"0", "取消"}};

    private StatsApi() {
    }

    static void register(ApiServer s) {
        s.pages.put(PAGE, q -> report(s, q));
    }

    private static String report(ApiServer s, Map<String, String> q) {
        JSONObject params = new JSONObject();
        params.put("uid", q.get("uid"));
        params.put("sessionid", q.get("sessionid"));
        JSONObject user = s.requireUser(params);
        String company = OrdersApi.company(user);
        if (!company.equals(q.get("service_company_id"))) throw new ApiServer.ApiException("无权查看该服务商的统计");

        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
        month.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Map<String, BigDecimal[]> byHospital = new LinkedHashMap<>(), byMonth = new TreeMap<>(), byStatus = new LinkedHashMap<>();
        for (String[] st : STATUS) byStatus.put(st[1], new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
        BigDecimal[] total = {BigDecimal.ZERO, BigDecimal.ZERO};
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (!company.equals(order.getString("uid"))) continue;
            String status = order.getString("status");
            BigDecimal amount = BigDecimal.ZERO;
            JSONArray goods = order.getJSONArray("order_goods");
            for (int i = 0; goods != null && i < goods.size(); i++) {
                JSONObject g = goods.getJSONObject(i);
                amount = amount.add(new BigDecimal(g.getString("price")).multiply(new BigDecimal(g.getString("num"))));
            }
            add(byStatus, label(status), amount);
            if ("0".equals(status)) continue; // 取消的订单不计入金额与分布
            add(byHospital, order.getString("hospital_name"), amount);
            add(byMonth, month.format(new Date(Long.parseLong(order.getString("create_time")) * 1000)), amount);
            total[0] = total[0].add(BigDecimal.ONE);
            total[1] = total[1].add(amount);
        }
        JSONObject owner = s.find("users", "id", company);
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>统计</title>"
                + "<style>body{font-family:sans-serif;margin:12px}table{border-collapse:collapse;width:100%}"
                + "td,th{border:1px solid #ddd;padding:4px}.bar{background:#68D9B2;height:10px}</style></head><body>"
                + "<h3>" + escape(owner == null ? "" : owner.getString("service_company")) + " 订单统计</h3>"
                + "<p id=\"total\">有效订单 " + total[0] + " 单，金额合计 " + total[1].toPlainString() + " 元</p>"
                + table("按医院", "医院", byHospital, total[1])
                + table("按月份", "月份", byMonth, total[1])
                + table("按状态", "状态", byStatus, null)
                + "</body></html>";
    }

    private static void add(Map<String, BigDecimal[]> m, String key, BigDecimal amount) {
        BigDecimal[] v = m.computeIfAbsent(key, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
        v[0] = v[0].add(BigDecimal.ONE);
        v[1] = v[1].add(amount);
    }

    private static String label(String status) {
        for (String[] st : STATUS) if (st[0].equals(status)) return st[1];
        return String.valueOf(status);
    }

    /** One section: a row per key with its order count, amount and (given a total) a bar of its share. */
    private static String table(String title, String keyName, Map<String, BigDecimal[]> m, BigDecimal total) {
        StringBuilder b = new StringBuilder("<h4>" + title + "</h4><table><tr><th>" + keyName + "</th><th>订单数</th><th>金额（元）</th>"
                + (total == null ? "" : "<th>占比</th>") + "</tr>");
        for (Map.Entry<String, BigDecimal[]> e : m.entrySet()) {
            b.append("<tr><td>").append(escape(e.getKey())).append("</td><td>").append(e.getValue()[0])
                    .append("</td><td>").append(e.getValue()[1].toPlainString()).append("</td>");
            if (total != null) {
                int pct = total.signum() == 0 ? 0 : e.getValue()[1].multiply(new BigDecimal(100)).divide(total, 0, RoundingMode.HALF_UP).intValue();
                b.append("<td><div class=\"bar\" style=\"width:").append(pct).append("%\"></div>").append(pct).append("%</td>");
            }
            b.append("</tr>");
        }
        return b.append("</table>").toString();
    }

    static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
