// Part of the stand-in for the app's API server: surgery-notice ordering (hospitals, doctors, patients, distributors, packages, drafts, placing and completing orders).
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static apistub.ApiServer.fail;
import static apistub.ApiServer.isEmpty;
import static apistub.ApiServer.ok;

/**
 * Methods: getHospitalList, getDoctorList, getPatientList, addPatient, getBrandListpc,
 * getServiceCompanyList, getToolPackageList, getToolDetail, getConsumablesPackageList, getPackageDetail,
 * getProductListByLine, orderDraft, orderDraftInfo, preciousConsumablePlaceOrder / generalPlaceOrder,
 * ServiceCompanyListByOrder, confirmOrderList, operationNoticePlaceOrderDetail, operationNoticePlaceOrder.
 * Tables (stubs/api/seed/notice.json): hospitals, doctors (of FollowTableApi's hospital_departments, which also answers
 * getHospitalDepartment), patients, distributors,
 * tool_packages, consumables_packages, line_products, order_drafts, other_notices; brands and product_lines
 * are medical.json's, and placed orders go into the shared orders table (OrdersApi) as orderDetail rows.
 */
final class NoticeApi {

    private static final int PAGE_SIZE = 10;

    private NoticeApi() {
    }

    static void register(ApiServer s) {
        s.handlers.put("getHospitalList", p -> {
            String name = p.getString("name");
            JSONArray out = new JSONArray();
            for (Object o : s.table("hospitals")) {
                JSONObject h = (JSONObject) o;
                if (isEmpty(name) || h.getString("hospital_name").contains(name.trim())) out.add(h);
            }
            return ok(null, out);
        });
        s.handlers.put("getDoctorList", p -> ok(null, rows(s, "doctors", "department_id", p.getString("department_id"))));

        // 患者归录入它的服务商；带医院时只列该医院的患者，自行录入（未记医院）的患者各医院都可选
        s.handlers.put("getPatientList", p -> {
            String company = OrdersApi.company(user(s, p.getString("uid")));
            String hospital = p.getString("hospital_id"), name = p.getString("patient_name");
            JSONArray out = new JSONArray();
            for (Object o : s.table("patients")) {
                JSONObject pt = (JSONObject) o;
                if (!company.equals(pt.getString("uid"))) continue;
                if (!isEmpty(hospital) && !isEmpty(pt.getString("hospital_id")) && !hospital.equals(pt.getString("hospital_id"))) continue;
                if (!isEmpty(name) && !pt.getString("username").contains(name.trim())) continue;
                out.add(pt);
            }
            return ok(null, out);
        });
        s.handlers.put("addPatient", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            if (isEmpty(p.getString("name"))) return fail("请输入患者姓名");
            String phone = p.getString("telephone");
            if (isEmpty(phone) || !phone.matches("1\\d{10}")) return fail("请输入有效的手机号");
            JSONObject pt = new JSONObject(true);
            pt.put("id", nextId(s, "patients"));
            pt.put("uid", company);
            pt.put("username", p.getString("name").trim());
            for (String k : new String[]{"hospital_id", "department_id", "age", "sex", "telephone", "id_num", "bed_num", "inhospital_num"}) {
                pt.put(k, p.getString(k) == null ? "" : p.getString(k).trim());
            }
            s.table("patients").add(pt);
            return ok("添加成功", pt);
        });

        // 服务商所配送产品线的品牌
        s.handlers.put("getBrandListpc", p -> {
            JSONObject d = s.find("distributors", "id", p.getString("service_company_id"));
            String name = p.getString("name");
            JSONArray out = new JSONArray();
            for (Object o : s.table("brands")) {
                JSONObject b = (JSONObject) o;
                if (d == null || !isEmpty(name) && !b.getString("name").contains(name.trim())) continue;
                for (Object l : s.table("product_lines")) {
                    JSONObject line = (JSONObject) l;
                    if (b.getString("id").equals(line.getString("brand_id")) && d.getJSONArray("product_line_ids").contains(line.getString("id"))) {
                        out.add(b);
                        break;
                    }
                }
            }
            return ok(null, out);
        });
        s.handlers.put("getServiceCompanyList", p -> {
            String line = p.getString("product_line_id");
            JSONArray out = new JSONArray();
            for (Object o : s.table("distributors")) {
                JSONObject d = (JSONObject) o;
                if (d.getJSONArray("product_line_ids").contains(line)) out.add(company(d));
            }
            return ok(null, out);
        });
        s.handlers.put("getToolPackageList", p -> ok(null, packages(s, "tool_packages", p)));
        s.handlers.put("getConsumablesPackageList", p -> ok(null, packages(s, "consumables_packages", p)));
        s.handlers.put("getToolDetail", p -> packageItems(s, "tool_packages", p.getString("id")));
        s.handlers.put("getPackageDetail", p -> packageItems(s, "consumables_packages", p.getString("id")));
        s.handlers.put("getProductListByLine", p -> {
            String line = p.getString("product_line_id"), keyword = p.getString("keyword");
            JSONArray out = new JSONArray();
            for (Object o : s.table("line_products")) {
                JSONObject pr = (JSONObject) o;
                if (!pr.getString("product_line_id").equals(line)) continue;
                if (!isEmpty(keyword) && !pr.getString("name").contains(keyword.trim())) continue;
                out.add(pr);
            }
            return ok(null, out);
        });

        s.handlers.put("orderDraft", p -> {
            String hospital = p.getString("hospital"), status = p.getString("status");
            JSONArray all = new JSONArray();
            for (Object o : s.table("order_drafts")) {
                JSONObject d = (JSONObject) o;
                if (!isEmpty(hospital) && !d.getString("hospital").contains(hospital.trim())) continue;
                if (!isEmpty(status) && !status.equals(d.getString("status"))) continue;
                all.add(0, draftRow(d)); // 新的在前
            }
            return ok(null, ApiServer.page(all, p, PAGE_SIZE));
        });
        s.handlers.put("orderDraftInfo", p -> {
            JSONObject d = s.find("order_drafts", "id", p.getString("draft_id"));
            if (d == null) return fail("草稿不存在");
            return ok(null, d);
        });

        ApiServer.Handler placeOrder = p -> placeOrder(s, p);
        s.handlers.put("preciousConsumablePlaceOrder", placeOrder);
        s.handlers.put("generalPlaceOrder", placeOrder);

        s.handlers.put("ServiceCompanyListByOrder", p -> {
            JSONObject order = s.find("orders", "id", p.getString("order_id"));
            if (order == null) return fail("订单不存在");
            JSONArray out = new JSONArray();
            for (Object o : order.getJSONArray("order_goods")) {
                String id = ((JSONObject) o).getString("service_company_id");
                JSONObject d = s.find("distributors", "id", id);
                JSONObject c = d == null ? null : company(d);
                if (c != null && !out.contains(c)) out.add(c);
            }
            return ok(null, out);
        });

        // 待完善：已有患者（其他手术通知记下的）而手术信息还没填的订单，新的在前
        s.handlers.put("confirmOrderList", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            JSONArray out = new JSONArray();
            for (Object o : s.table("orders")) {
                JSONObject order = (JSONObject) o;
                if (!company.equals(order.getString("uid")) || "0".equals(order.getString("status"))) continue;
                if (isEmpty(order.getString("patient_id")) || !isEmpty(order.getString("operation_time"))) continue;
                JSONObject c = new JSONObject(true);
                for (String k : new String[]{"id", "create_time", "hospital_id", "hospital_name", "department_id", "department_name",
                        "doctor_id", "doctor_name", "position", "patient_id", "patient_age", "patient_sex", "patient_bed_num"}) {
                    c.put(k, order.getString(k));
                }
                c.put("patient_name", order.getString("patient_name_all"));
                c.put("patient_telephone", order.getString("patient_telephone_all"));
                c.put("id_num", order.getString("patient_id_num"));
                c.put("inhospital_num", order.getString("inhospital_num"));
                out.add(0, c);
            }
            return ok(null, out);
        });

        s.handlers.put("operationNoticePlaceOrderDetail", p -> {
            JSONObject order = OrdersApi.order(s, p, p.getString("order_id"));
            if (isEmpty(p.getString("patient_id")) || isEmpty(p.getString("patient_name"))) return fail("请选择患者");
            if (isEmpty(p.getString("operation_time"))) return fail("请选择手术时间");
            setPatient(order, p.getString("patient_id"), p.getString("patient_name"), p.getString("patient_sex"), p.getString("patient_age"),
                    p.getString("patient_telephone"), p.getString("patient_id_num"), p.getString("patient_bed_num"), order.getString("inhospital_num"));
            for (String k : new String[]{"operation_time", "operation_type", "hospitalized_type", "operation_name", "incision", "diagnosis",
                    "operation_level", "operator", "assistant1", "assistant2", "assistant3", "assistant4", "anaesthesia", "remark",
                    "doctors_advice", "return_visit_time"}) {
                order.put(k, p.getString(k) == null ? "" : p.getString(k));
            }
            order.put("service_company_id", p.getString("service_company_id"));
            return ok("提交成功", null);
        });

        // 其他手术通知：方案、费用、患者、国产/进口（type_id 1/2），记在 other_notices，并把患者记到所属订单上
        s.handlers.put("operationNoticePlaceOrder", p -> {
            String company = OrdersApi.company(s.requireUser(p));
            if (isEmpty(p.getString("plan"))) return fail("请输入手术方案");
            if (isEmpty(p.getString("patient_id"))) return fail("请选择患者");
            JSONObject patient = s.find("patients", "id", p.getString("patient_id"));
            if (patient == null || !company.equals(patient.getString("uid"))) return fail("患者不存在");
            String cost = p.getString("cost");
            if (!isEmpty(cost) && !cost.matches("\\d+(\\.\\d{1,2})?")) return fail("请输入正确的费用");
            JSONObject order = isEmpty(p.getString("order_id")) ? null : OrdersApi.order(s, p, p.getString("order_id"));
            JSONObject n = new JSONObject(true);
            n.put("id", nextId(s, "other_notices"));
            n.put("uid", company);
            n.put("order_id", order == null ? "" : order.getString("id"));
            n.put("plan", p.getString("plan"));
            n.put("cost", cost == null ? "" : cost);
            n.put("patient_id", patient.getString("id"));
            n.put("type_id", p.getString("type_id"));
            n.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
            s.table("other_notices").add(n);
            if (order != null) {
                setPatient(order, patient.getString("id"), patient.getString("username"), patient.getString("sex"), patient.getString("age"),
                        patient.getString("telephone"), patient.getString("id_num"), patient.getString("bed_num"), patient.getString("inhospital_num"));
            }
            JSONObject data = new JSONObject(true);
            data.put("order_id", n.getString("order_id"));
            return ok("提交成功", data);
        });
    }

    /**
     * Places a surgery-notice order: one goods row per orderinfo row, at step 1 (待接单), into the shared
     * orders table; a draft it came from is marked placed.
     */
    private static JSONObject placeOrder(ApiServer s, JSONObject p) {
        JSONObject user = s.requireUser(p);
        JSONObject hospital = s.find("hospitals", "id", p.getString("hospital_id"));
        JSONObject department = s.find("hospital_departments", "id", p.getString("department_id"));
        JSONObject doctor = s.find("doctors", "id", p.getString("doctor_id"));
        if (hospital == null || department == null || doctor == null) return fail("请选择医院、科室和医生");
        JSONArray info = p.getJSONArray("orderinfo");
        if (info == null || info.isEmpty()) return fail("请选择产品");
        String orderId = nextId(s, "orders");
        JSONArray goods = new JSONArray();
        int goodsId = maxGoodsId(s);
        for (Object o : info) {
            JSONObject row = (JSONObject) o;
            JSONObject d = s.find("distributors", "id", row.getString("service_company_id"));
            JSONObject brand = s.find("brands", "id", row.getString("brand_id"));
            JSONObject line = s.find("product_lines", "id", row.getString("product_line_id"));
            if (d == null || brand == null || line == null || !d.getJSONArray("product_line_ids").contains(line.getString("id"))) {
                return fail("请选择配送商、品牌和产品线");
            }
            JSONObject tool = s.find("tool_packages", "id", row.getString("tool_package_id"));
            JSONObject cons = s.find("consumables_packages", "id", row.getString("consumables_package_id"));
            JSONObject g = new JSONObject(true);
            g.put("id", String.valueOf(++goodsId));
            g.put("order_id", orderId);
            g.put("service_company_id", d.getString("id"));
            g.put("service_company", d.getString("service_company"));
            g.put("brand_id", brand.getString("id"));
            g.put("brand_name", brand.getString("name"));
            g.put("product_line_id", line.getString("id"));
            g.put("product_line_name", line.getString("name"));
            g.put("tool_package_id", tool == null ? "0" : tool.getString("id"));
            g.put("tool_package_name", tool == null ? "" : tool.getString("name"));
            g.put("consumables_package_id", cons == null ? "0" : cons.getString("id"));
            g.put("consumables_package_name", cons == null ? "" : cons.getString("name"));
            g.put("num", "1");
            g.put("price", "0");
            g.put("special_needs", row.getString("special_needs") == null ? "" : row.getString("special_needs"));
            g.put("productinfo", row.getJSONArray("productinfo") == null ? new JSONArray() : row.getJSONArray("productinfo"));
            for (String k : new String[]{"is_estimate", "is_track_form", "is_recycle", "is_disinfect", "is_storage", "add_goods_staff_status", "assign_id"}) {
                g.put(k, "0");
            }
            g.put("disinfect_status", "-1");
            g.put("return_status", "-1");
            for (String k : new String[]{"service_estimate", "time_7", "receipt", "logistics"}) g.put(k, "");
            OrdersApi.setStep(g, "1");
            goods.add(g);
        }
        JSONObject order = new JSONObject(true);
        order.put("id", orderId);
        order.put("uid", OrdersApi.company(user));
        order.put("ordersn", "SO" + new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date()) + String.format("%04d", Integer.parseInt(orderId)));
        order.put("type", p.getString("type"));
        order.put("status", "1");
        order.put("order_status", "1");
        order.put("status_name", "未接");
        order.put("hospital_id", hospital.getString("id"));
        order.put("hospital_name", hospital.getString("hospital_name"));
        order.put("department_id", department.getString("id"));
        order.put("department_name", department.getString("title"));
        order.put("doctor_id", doctor.getString("id"));
        order.put("doctor_name", doctor.getString("username"));
        order.put("position", doctor.getString("position"));
        setPatient(order, "", "", "", "", "", "", "", "");
        order.put("daixiadaninfo", user.getString("username")); // 下单人
        for (String k : new String[]{"operation_type", "operation_name", "operation_time", "diagnosis", "receipt", "stock_info", "logistics"}) {
            order.put(k, "");
        }
        order.put("disinfect_status", "-1");
        order.put("return_status", "-1");
        order.put("notes", p.getString("notes") == null ? "" : p.getString("notes"));
        order.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        order.put("order_goods", goods);
        s.table("orders").add(order);

        JSONObject draft = isEmpty(p.getString("draft_id")) ? null : s.find("order_drafts", "id", p.getString("draft_id"));
        if (draft != null) {
            draft.put("status", "1");
            draft.put("order_id", orderId);
        }
        JSONObject data = new JSONObject(true);
        data.put("order_id", orderId);
        return ok("下单成功", data);
    }

    /** Puts a patient on an order as orderDetail shows it: the full name and phone, and masked ones. */
    private static void setPatient(JSONObject order, String id, String name, String sex, String age, String phone, String idNum, String bed, String inhospitalNum) {
        name = name == null ? "" : name;
        phone = phone == null ? "" : phone;
        order.put("patient_id", id);
        order.put("patient_name_all", name);
        order.put("patient_name", name.isEmpty() ? "" : name.charAt(0) + "**");
        order.put("patient_sex", sex == null ? "" : sex);
        order.put("patient_age", age == null ? "" : age);
        order.put("patient_telephone_all", phone);
        order.put("patient_telephone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        order.put("patient_id_num", idNum == null ? "" : idNum);
        order.put("patient_bed_num", bed == null ? "" : bed);
        order.put("inhospital_num", inhospitalNum == null ? "" : inhospitalNum);
    }

    /** A draft as the drafts list shows it: its product, patient and operation parts. */
    private static JSONObject draftRow(JSONObject d) {
        JSONObject row = new JSONObject(true);
        for (String k : new String[]{"hospital_id", "hospital", "department", "created_at", "status", "order_id"}) row.put(k, d.getString(k));
        row.put("draft_id", d.getString("id"));
        JSONArray detail = new JSONArray();
        JSONObject product = new JSONObject(true);
        product.put("type", "product");
        JSONArray lines = new JSONArray();
        for (Object o : d.getJSONArray("goods")) {
            JSONObject g = (JSONObject) o, l = new JSONObject(true);
            l.put("company", g.getString("service_company_name"));
            l.put("product_line_name", g.getString("product_line_name"));
            l.put("brand", g.getString("brand_name"));
            lines.add(l);
        }
        product.put("product_line", lines);
        for (String k : new String[]{"purchase_number", "purchase_name", "purchase_applicant", "purchase_remarks"}) product.put(k, d.getString(k));
        detail.add(product);
        JSONObject patient = new JSONObject(true);
        patient.put("type", "patient");
        patient.put("patient_name", d.getString("username"));
        patient.put("patient_age", d.getString("age"));
        patient.put("patient_gender", "2".equals(d.getString("sex")) ? "女" : "男");
        patient.put("patient_number", d.getString("patient_number"));
        patient.put("patient_ward", d.getString("ward_num"));
        patient.put("patient_bed_number", d.getString("bed_num"));
        patient.put("patient_remarks", d.getString("patient_remarks"));
        detail.add(patient);
        JSONObject operation = new JSONObject(true);
        operation.put("type", "operation");
        for (String k : new String[]{"operation_app_no", "operation_name", "operation_surgeons", "operation_assistant", "operation_nurse",
                "operation_time", "operation_anaesthesia", "diagnosis"}) {
            operation.put(k, d.getString(k));
        }
        detail.add(operation);
        row.put("detail", detail);
        return row;
    }

    private static JSONArray rows(ApiServer s, String table, String field, String value) {
        JSONArray out = new JSONArray();
        for (Object o : s.table(table)) {
            if (((JSONObject) o).getString(field).equals(value)) out.add(o);
        }
        return out;
    }

    /** A distributor as ServiceCompanyListBean: id and service_company. */
    private static JSONObject company(JSONObject d) {
        JSONObject c = new JSONObject(true);
        c.put("id", d.getString("id"));
        c.put("service_company", d.getString("service_company"));
        return c;
    }

    /** The distributor's packages for a product line: id and name. */
    private static JSONArray packages(ApiServer s, String table, JSONObject p) {
        JSONArray out = new JSONArray();
        for (Object o : s.table(table)) {
            JSONObject k = (JSONObject) o;
            if (k.getString("service_company_id").equals(p.getString("service_company_id"))
                    && k.getString("product_line_id").equals(p.getString("product_line_id"))) {
                JSONObject row = new JSONObject(true);
                row.put("id", k.getString("id"));
                row.put("name", k.getString("name"));
                out.add(row);
            }
        }
        return out;
    }

    private static JSONObject packageItems(ApiServer s, String table, String id) {
        JSONObject k = s.find(table, "id", id);
        if (k == null) return fail("套餐不存在");
        return ok(null, k.getJSONArray("items"));
    }

    /** The user row for a uid (the patient list sends no session), or throws ApiException. */
    private static JSONObject user(ApiServer s, String uid) {
        JSONObject u = s.find("users", "id", uid);
        if (u == null) throw new ApiServer.ApiException("登录已过期，请重新登录");
        return u;
    }

    private static String nextId(ApiServer s, String table) {
        int max = 0;
        for (Object o : s.table(table)) max = Math.max(max, Integer.parseInt(((JSONObject) o).getString("id")));
        return String.valueOf(max + 1);
    }

    private static int maxGoodsId(ApiServer s) {
        int max = 0;
        for (Object o : s.table("orders")) {
            JSONArray goods = ((JSONObject) o).getJSONArray("order_goods");
            for (int i = 0; goods != null && i < goods.size(); i++) max = Math.max(max, Integer.parseInt(goods.getJSONObject(i).getString("id")));
        }
        return max;
    }
}
