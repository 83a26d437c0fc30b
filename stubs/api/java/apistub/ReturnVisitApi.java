// Part of the stand-in for the app's API server: return visits to the patients of a provider's orders.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Table return_visits (seed/returnvisit.json): {id, order_id, patient_id, status "0" pending / "1" done,
 * return_visit_time, content, img, synchronization}. The patient and the operation come from the order in the
 * shared "orders" table; a provider sees the visits of its own orders ({@link OrdersApi#company}).
 * returnVisitList (uid, type "0"/"1", page) answers a list of rows shaped like network.domain.ReturnVisitListBean;
 * returnVisit (id, return_visit_time, content, img, synchronization) fills a pending visit in and marks it done;
 * returnVisitDetail (id) answers a done visit's return_visit_time, content and img.
 */
final class ReturnVisitApi {

    static final int PAGE_SIZE = 10;

    private ReturnVisitApi() {
    }

    static void register(ApiServer s) {
        s.handlers.put("returnVisitList", p -> {
            JSONObject user = s.find("users", "id", p.getString("uid"));
            if (user == null) return ApiServer.fail("用户不存在");
            String company = OrdersApi.company(user);
            String type = p.getString("type");
            if (!"0".equals(type) && !"1".equals(type)) return ApiServer.fail("回访类型错误");
            List<JSONObject> rows = new ArrayList<>();
            for (Object o : s.table("return_visits")) {
                JSONObject visit = (JSONObject) o;
                JSONObject order = s.find("orders", "id", visit.getString("order_id"));
                if (order == null || !company.equals(order.getString("uid")) || !type.equals(visit.getString("status"))) continue;
                JSONObject row = new JSONObject(true);
                row.put("id", visit.getString("id"));
                row.put("ordersn", order.getString("ordersn"));
                row.put("patient_name", order.getString("patient_name_all"));
                row.put("patient_age", order.getString("patient_age"));
                row.put("patient_sex", order.getString("patient_sex"));
                row.put("patient_id_num", order.getString("patient_id_num"));
                row.put("patient_bed_num", order.getString("patient_bed_num"));
                row.put("patient_telephone", order.getString("patient_telephone_all"));
                row.put("operation_name", order.getString("operation_name"));
                row.put("operation_time", order.getString("operation_time"));
                row.put("head_img", "");
                rows.add(row);
            }
            // 最近的手术在前
            rows.sort((a, b) -> b.getString("operation_time").compareTo(a.getString("operation_time")));
            return ApiServer.ok(null, ApiServer.page(rows, p, PAGE_SIZE));
        });
        s.handlers.put("returnVisit", p -> {
            JSONObject visit = s.find("return_visits", "id", p.getString("id"));
            if (visit == null) return ApiServer.fail("回访不存在");
            if ("1".equals(visit.getString("status"))) return ApiServer.fail("该回访已填写");
            String time = p.getString("return_visit_time");
            if (time == null || !time.matches("\\d{4}-\\d{2}-\\d{2}")) return ApiServer.fail("请选择回访时间");
            if (ApiServer.isEmpty(p.getString("content"))) return ApiServer.fail("请填写回访内容");
            if (ApiServer.isEmpty(p.getString("img"))) return ApiServer.fail("请添回访图片");
            visit.put("status", "1");
            visit.put("return_visit_time", time);
            visit.put("content", p.getString("content").trim());
            visit.put("img", p.getString("img"));
            visit.put("synchronization", "1".equals(p.getString("synchronization")) ? "1" : "0");
            return ApiServer.ok("提交成功", null);
        });
        s.handlers.put("returnVisitDetail", p -> {
            JSONObject visit = s.find("return_visits", "id", p.getString("id"));
            if (visit == null) return ApiServer.fail("回访不存在");
            if (!"1".equals(visit.getString("status"))) return ApiServer.fail("该回访尚未填写");
            JSONObject data = new JSONObject(true);
            data.put("return_visit_time", visit.getString("return_visit_time"));
            data.put("content", visit.getString("content"));
            data.put("img", s.absoluteUrl(visit.getString("img")));
            return ApiServer.ok(null, data);
        });
    }
}
