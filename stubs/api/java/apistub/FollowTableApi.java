// Part of the stand-in for the app's API server: the follow table (跟台表) and its goods, the supplement table, the scrap report and the operation record sheet.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tables (seed/followtable.json): hospital_departments {id, hospital_id, title}, and what each step saves,
 * keyed by the goods row: order_tracks (跟台表), track_goods {track_id, …}, stage_supplements (跟台补充表),
 * product_scraps {order_good_id, stage_id, …}, operation_records (手术记录单), operation_record_goods {record_id, …}.
 * Brands and product lines of an order are those of its goods rows (seed/orders.json); products, their specs and what
 * was stocked for a goods row are the stock-up part's stock_products and stock_lines (seed/stock.json).
 */
final class FollowTableApi {

    static final String[] TRACK_FIELDS = {"name", "address", "diagnosis", "operator", "operation_stage_main",
            "operation_stage_synergy", "charge_agreed", "patient_name", "patient_telephone", "patient_id_num", "patient_sex",
            "patient_age", "operation_type", "assistant3", "assistant2", "operation_stage_sub", "nurse_operation",
            "nurse_tour", "anesthetist"};
    static final String[] TRACK_GOOD_FIELDS = {"brand_id", "product_line_id", "product_id", "product_name", "specification",
            "practical_num", "charge_num", "univalence", "amount", "unit", "serial_number", "product_batch_number", "remark"};
    static final String[] STAGE_FIELDS = {"name", "start_time", "end_time", "duration", "address", "diagnosis", "assistant2",
            "assistant3", "operation_stage_main", "operation_stage_sub", "operation_stage_synergy", "nurse_operation",
            "nurse_tour", "anesthetist", "coach", "difficulty", "receiver", "certificate", "estimate", "reason",
            "apparatus_return", "consumable_estimate", "report", "screenage", "order_track", "certificate_case",
            "information_collection"};
    static final String[] RECORD_STEP1_FIELDS = {"patient_name", "department_name", "department_id", "patient_bed_num",
            "patient_id_num", "operation_time", "operation_name", "company_name", "manufacturer_name", "disinfect_address",
            "num", "is_culture"};
    static final String[] RECORD_STEP3_FIELDS = {"wash", "start_time", "population", "end_time", "blood_volume",
            "urine_volume", "tour"};

    private FollowTableApi() {
    }

    static void register(ApiServer s) {
        // ---------------------------------------------------------------- 跟台表
        // order_good_id -> {order_track (blank when not filled yet), stage_supplement, track_good, product_scrap}
        s.handlers.put("getAllStageSupplement", p -> {
            String goodId = anyGoods(s, p.getString("order_good_id")).getString("id");
            JSONObject track = s.find("order_tracks", "order_good_id", goodId);
            JSONObject data = new JSONObject(true);
            data.put("order_track", track != null ? track : blankTrack());
            JSONObject stage = s.find("stage_supplements", "order_good_id", goodId);
            if (stage != null) {
                stage = (JSONObject) stage.clone();
                stage.put("certificate", absoluteList(s, stage.getString("certificate")));
            }
            data.put("stage_supplement", stage);
            data.put("track_good", track == null ? new JSONArray() : rows(s, "track_goods", "track_id", track.getString("id")));
            JSONArray scraps = new JSONArray();
            for (JSONObject r : rows(s, "product_scraps", "order_good_id", goodId)) {
                JSONObject c = (JSONObject) r.clone();
                c.put("img", absoluteList(s, r.getString("img")));
                scraps.add(c);
            }
            data.put("product_scrap", scraps);
            return ApiServer.ok(null, data);
        });
        // header of the follow table; id "" adds it, the track's id changes it -> {track_id}
        s.handlers.put("addTrackV2", p -> {
            JSONObject user = s.requireUser(p);
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            JSONObject track = s.find("order_tracks", "order_good_id", goods.getString("id"));
            if (track == null) {
                track = blankTrack();
                track.put("id", nextId(s, "order_tracks"));
                track.put("order_id", goods.getString("order_id"));
                track.put("order_good_id", goods.getString("id"));
                track.put("service_company_id", OrdersApi.company(user));
                track.put("createtime", String.valueOf(System.currentTimeMillis() / 1000));
                s.table("order_tracks").add(track);
            }
            track.put("uid", user.getString("id"));
            for (String k : TRACK_FIELDS) track.put(k, text(p, k));
            return ApiServer.ok("保存成功", idAnswer("track_id", track.getString("id")));
        });
        // brands / product lines of the goods row's order
        s.handlers.put("getBrandListByOrder", p -> {
            Map<String, JSONObject> brands = new LinkedHashMap<>();
            for (JSONObject g : orderGoods(s, anyGoods(s, p.getString("order_good_id")))) {
                brands.putIfAbsent(g.getString("brand_id"), pair("id", g.getString("brand_id"), "name", g.getString("brand_name")));
            }
            return ApiServer.ok(null, new JSONArray(new java.util.ArrayList<>(brands.values())));
        });
        s.handlers.put("getlineListByOrder", p -> {
            Map<String, JSONObject> lines = new LinkedHashMap<>();
            for (JSONObject g : orderGoods(s, anyGoods(s, p.getString("order_good_id")))) {
                if (!g.getString("brand_id").equals(p.getString("brand_id"))) continue;
                lines.putIfAbsent(g.getString("product_line_id"), pair("id", g.getString("product_line_id"), "name", g.getString("product_line_name")));
            }
            return ApiServer.ok(null, new JSONArray(new java.util.ArrayList<>(lines.values())));
        });
        // what was stocked for the goods row (stock-up's stock_lines with a stocked number): brand, line, product, spec, number
        s.handlers.put("getGoodsinfoByid", p -> {
            JSONObject goods = anyGoods(s, p.getString("order_good_id"));
            JSONArray list = new JSONArray();
            for (JSONObject st : rows(s, "stock_lines", "order_goods_id", goods.getString("id"))) {
                if (ApiServer.isEmpty(st.getString("place_order_num"))) continue;
                JSONObject product = s.find("stock_products", "id", st.getString("product_id"));
                JSONObject r = new JSONObject(true);
                r.put("brand_id", goods.getString("brand_id"));
                r.put("brand_name", goods.getString("brand_name"));
                r.put("product_line_id", goods.getString("product_line_id"));
                r.put("product_line_name", goods.getString("product_line_name"));
                r.put("gt_product_id", product.getString("id"));
                r.put("product_name", product.getString("name"));
                r.put("gt_product_spec", product.getString("spec"));
                r.put("place_order_num", st.getString("place_order_num"));
                list.add(r);
            }
            return ApiServer.ok(null, list);
        });
        // the catalogue search (ProductList1Request, the follow table's product search): the products of a product line
        // (default: the goods row's line) whose name contains keyword; StockApi hands these calls on to it
        s.handlers.put("getProductList", p -> {
            JSONObject goods = anyGoods(s, p.getString("order_good_id"));
            String line = ApiServer.isEmpty(p.getString("product_line_id")) ? goods.getString("product_line_id") : p.getString("product_line_id");
            String keyword = p.getString("keyword") == null ? "" : p.getString("keyword").trim();
            JSONArray list = new JSONArray();
            for (JSONObject pr : rows(s, "stock_products", "product_line_id", line)) {
                if (!pr.getString("name").contains(keyword)) continue;
                JSONObject r = new JSONObject(true);
                r.put("id", pr.getString("id"));
                r.put("name", pr.getString("name"));
                r.put("ori_name", pr.getString("name"));
                r.put("product_line_id", pr.getString("product_line_id"));
                r.put("spec", pr.getString("spec"));
                list.add(r);
            }
            return ApiServer.ok(null, list);
        });
        s.handlers.put("getSpecList", p -> {
            JSONArray list = new JSONArray();
            for (String spec : specs(s, p.getString("product_id"))) list.add(pair("spec", spec));
            return ApiServer.ok(null, list);
        });
        // goods used on the follow table: replaces the track's goods with the rows sent
        s.handlers.put("addTrackGoodV2", p -> {
            JSONObject track = ownTrack(s, p, p.getString("track_id"));
            JSONArray rows = p.getJSONArray("orderinfo");
            if (rows == null || rows.isEmpty()) return ApiServer.fail("请添加使用的产品");
            for (int i = 0; i < rows.size(); i++) {
                JSONObject r = rows.getJSONObject(i);
                if (ApiServer.isEmpty(r.getString("brand_id"))) return ApiServer.fail("请选择品牌");
                if (ApiServer.isEmpty(r.getString("product_id"))) return ApiServer.fail("请选择商品");
                if (ApiServer.isEmpty(r.getString("product_line_id"))) return ApiServer.fail("请选择产品线");
            }
            JSONArray goods = s.table("track_goods");
            goods.removeIf(o -> track.getString("id").equals(((JSONObject) o).getString("track_id")));
            for (int i = 0; i < rows.size(); i++) {
                JSONObject r = rows.getJSONObject(i), row = new JSONObject(true);
                row.put("id", nextId(s, "track_goods"));
                row.put("track_id", track.getString("id"));
                for (String k : TRACK_GOOD_FIELDS) row.put(k, text(r, k));
                row.put("brand_name", brandName(s, track.getString("order_good_id"), r.getString("brand_id")));
                row.put("product_line_name", lineName(s, track.getString("order_good_id"), r.getString("product_line_id")));
                goods.add(row);
            }
            track.put("total_money", text(p, "total_money"));
            track.put("charge_money", text(p, "charge_money"));
            return ApiServer.ok("保存成功", idAnswer("track_id", track.getString("id")));
        });

        // ---------------------------------------------------------------- 跟台补充表、报废
        s.handlers.put("addOrderStageV2", p -> {
            JSONObject user = s.requireUser(p);
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            if (ApiServer.isEmpty(p.getString("certificate"))) return ApiServer.fail("请添加合格证图片");
            JSONObject stage = s.find("stage_supplements", "order_good_id", goods.getString("id"));
            if (stage == null) {
                stage = new JSONObject(true);
                stage.put("id", nextId(s, "stage_supplements"));
                stage.put("order_good_id", goods.getString("id"));
                s.table("stage_supplements").add(stage);
            }
            stage.put("uid", user.getString("id"));
            for (String k : STAGE_FIELDS) stage.put(k, text(p, k));
            return ApiServer.ok("保存成功", idAnswer("stage_id", stage.getString("id")));
        });
        // scrapped / repaired items of the goods row: replaces them with the rows sent
        s.handlers.put("productScrapV2", p -> {
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            JSONObject stage = s.find("stage_supplements", "id", p.getString("stage_id"));
            if (stage == null || !goods.getString("id").equals(stage.getString("order_good_id"))) return ApiServer.fail("请先填写跟台补充表");
            JSONArray rows = p.getJSONArray("scrapinfo");
            if (rows == null) rows = new JSONArray();
            for (int i = 0; i < rows.size(); i++) {
                JSONObject r = rows.getJSONObject(i);
                if (ApiServer.isEmpty(r.getString("name")) || ApiServer.isEmpty(r.getString("num"))) return ApiServer.fail("请填写产品名称和数量");
                if (!"1".equals(r.getString("type")) && !"2".equals(r.getString("type"))) return ApiServer.fail("请选择报废或维修");
            }
            JSONArray scraps = s.table("product_scraps");
            scraps.removeIf(o -> goods.getString("id").equals(((JSONObject) o).getString("order_good_id")));
            for (int i = 0; i < rows.size(); i++) {
                JSONObject r = rows.getJSONObject(i), row = new JSONObject(true);
                row.put("id", nextId(s, "product_scraps"));
                row.put("order_good_id", goods.getString("id"));
                row.put("stage_id", stage.getString("id"));
                for (String k : new String[]{"name", "specification", "num", "type", "reason", "img"}) row.put(k, text(r, k));
                scraps.add(row);
            }
            return ApiServer.ok("提交成功", new JSONObject());
        });

        // ---------------------------------------------------------------- 手术记录单
        s.handlers.put("getOperationRecord", p -> {
            JSONObject record = s.find("operation_records", "order_good_id", anyGoods(s, p.getString("order_good_id")).getString("id"));
            return record == null ? ApiServer.fail("暂无手术记录单") : ApiServer.ok(null, record);
        });
        s.handlers.put("getHospitalDepartment", p -> {
            s.requireUser(p);
            return ApiServer.ok(null, new JSONArray(new java.util.ArrayList<>(rows(s, "hospital_departments", "hospital_id", p.getString("hospital_id")))));
        });
        s.handlers.put("addOperationRecordStep1", p -> {
            JSONObject user = s.requireUser(p);
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            if (ApiServer.isEmpty(p.getString("patient_name"))) return ApiServer.fail("请填写病人姓名");
            JSONObject record = s.find("operation_records", "order_good_id", goods.getString("id"));
            if (record == null) {
                record = new JSONObject(true);
                record.put("id", nextId(s, "operation_records"));
                record.put("order_id", goods.getString("order_id"));
                record.put("order_good_id", goods.getString("id"));
                for (String k : RECORD_STEP3_FIELDS) record.put(k, "");
                record.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
                s.table("operation_records").add(record);
            }
            record.put("uid", user.getString("id"));
            for (String k : RECORD_STEP1_FIELDS) record.put(k, text(p, k));
            return ApiServer.ok("保存成功", idAnswer("record_id", record.getString("id")));
        });
        // brands, lines and products of the order (the app sends the goods row's id as order_id)
        s.handlers.put("getOrderBrandList", p -> {
            Map<String, JSONObject> brands = new LinkedHashMap<>();
            for (JSONObject g : orderGoods(s, anyGoods(s, p.getString("order_id")))) {
                brands.putIfAbsent(g.getString("brand_id"), pair("brand_id", g.getString("brand_id"), "brand_name", g.getString("brand_name")));
            }
            return ApiServer.ok(null, new JSONArray(new java.util.ArrayList<>(brands.values())));
        });
        s.handlers.put("getOrderProductLineList", p -> {
            Map<String, JSONObject> lines = new LinkedHashMap<>();
            for (JSONObject g : orderGoods(s, anyGoods(s, p.getString("order_id")))) {
                if (!g.getString("brand_id").equals(p.getString("brand_id"))) continue;
                lines.putIfAbsent(g.getString("product_line_id"), pair("product_line_id", g.getString("product_line_id"), "product_line_name", g.getString("product_line_name")));
            }
            return ApiServer.ok(null, new JSONArray(new java.util.ArrayList<>(lines.values())));
        });
        s.handlers.put("getOrderProductList", p -> {
            boolean inOrder = false;
            for (JSONObject g : orderGoods(s, anyGoods(s, p.getString("order_id")))) {
                inOrder |= g.getString("brand_id").equals(p.getString("brand_id")) && g.getString("product_line_id").equals(p.getString("product_line_id"));
            }
            String keyword = p.getString("keyword") == null ? "" : p.getString("keyword").trim();
            JSONArray list = new JSONArray();
            for (JSONObject pr : inOrder ? rows(s, "stock_products", "product_line_id", p.getString("product_line_id")) : new java.util.ArrayList<JSONObject>()) {
                if (pr.getString("name").contains(keyword)) list.add(pair("id", pr.getString("id"), "product_id", pr.getString("id"), "product_name", pr.getString("name")));
            }
            return ApiServer.ok(null, list);
        });
        s.handlers.put("addOperationRecordGoods", p -> {
            JSONObject record = ownRecord(s, p, p.getString("record_id"));
            JSONArray rows = p.getJSONArray("product_info");
            if (rows == null || rows.isEmpty()) return ApiServer.fail("请添加手术用的产品");
            for (int i = 0; i < rows.size(); i++) {
                if (ApiServer.isEmpty(rows.getJSONObject(i).getString("product_id"))) return ApiServer.fail("请选择产品");
            }
            JSONArray goods = s.table("operation_record_goods");
            goods.removeIf(o -> record.getString("id").equals(((JSONObject) o).getString("record_id")));
            for (int i = 0; i < rows.size(); i++) {
                JSONObject r = rows.getJSONObject(i), row = new JSONObject(true);
                row.put("id", nextId(s, "operation_record_goods"));
                row.put("record_id", record.getString("id"));
                for (String k : new String[]{"brand_id", "product_line_id", "product_id", "product_name", "spec", "practical_num"}) row.put(k, text(r, k));
                row.put("brand_name", brandName(s, record.getString("order_good_id"), r.getString("brand_id")));
                row.put("product_line_name", lineName(s, record.getString("order_good_id"), r.getString("product_line_id")));
                goods.add(row);
            }
            return ApiServer.ok("保存成功", idAnswer("record_id", record.getString("id")));
        });
        s.handlers.put("addOperationRecordStep3", p -> {
            JSONObject record = ownRecord(s, p, p.getString("record_id"));
            for (String k : RECORD_STEP3_FIELDS) record.put(k, text(p, k));
            return ApiServer.ok("保存成功", idAnswer("record_id", record.getString("id")));
        });
        s.handlers.put("getOperationRecordProduct", p -> {
            JSONObject record = s.find("operation_records", "id", p.getString("record_id"));
            if (record == null) return ApiServer.fail("手术记录单不存在");
            return ApiServer.ok(null, new JSONArray(new java.util.ArrayList<>(rows(s, "operation_record_goods", "record_id", record.getString("id")))));
        });
    }

    // ---------------------------------------------------------------- helpers

    /** A goods row by id in any order (for the methods the app sends without a session), or throws. */
    static JSONObject anyGoods(ApiServer s, String goodsId) {
        for (Object o : s.table("orders")) {
            JSONArray goods = ((JSONObject) o).getJSONArray("order_goods");
            for (int i = 0; goods != null && i < goods.size(); i++) {
                if (goods.getJSONObject(i).getString("id").equals(goodsId)) return goods.getJSONObject(i);
            }
        }
        throw new ApiServer.ApiException("订单产品不存在");
    }

    /** All goods rows of the order that holds this goods row. */
    static java.util.List<JSONObject> orderGoods(ApiServer s, JSONObject goods) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        JSONArray all = s.find("orders", "id", goods.getString("order_id")).getJSONArray("order_goods");
        for (int i = 0; i < all.size(); i++) list.add(all.getJSONObject(i));
        return list;
    }

    /** The follow table with this id on one of the logged-in provider's goods rows, or throws. */
    private static JSONObject ownTrack(ApiServer s, JSONObject p, String id) {
        JSONObject track = s.find("order_tracks", "id", id);
        if (track == null) throw new ApiServer.ApiException("请先填写跟台表");
        OrdersApi.goods(s, p, track.getString("order_good_id"));
        return track;
    }

    private static JSONObject ownRecord(ApiServer s, JSONObject p, String id) {
        JSONObject record = s.find("operation_records", "id", id);
        if (record == null) throw new ApiServer.ApiException("手术记录单不存在");
        OrdersApi.goods(s, p, record.getString("order_good_id"));
        return record;
    }

    private static String brandName(ApiServer s, String goodsId, String brandId) {
        for (JSONObject g : orderGoods(s, anyGoods(s, goodsId))) if (g.getString("brand_id").equals(brandId)) return g.getString("brand_name");
        return "";
    }

    private static String lineName(ApiServer s, String goodsId, String lineId) {
        for (JSONObject g : orderGoods(s, anyGoods(s, goodsId))) if (g.getString("product_line_id").equals(lineId)) return g.getString("product_line_name");
        return "";
    }

    /** The specs a product comes in: those of the products of its line with its name. */
    private static java.util.List<String> specs(ApiServer s, String productId) {
        java.util.List<String> list = new java.util.ArrayList<>();
        JSONObject product = s.find("stock_products", "id", productId);
        if (product == null) return list;
        for (JSONObject r : rows(s, "stock_products", "product_line_id", product.getString("product_line_id"))) {
            if (r.getString("name").equals(product.getString("name"))) list.add(r.getString("spec"));
        }
        return list;
    }

    static java.util.List<JSONObject> rows(ApiServer s, String table, String field, String value) {
        java.util.List<JSONObject> list = new java.util.ArrayList<>();
        for (Object o : s.table(table)) if (((JSONObject) o).getString(field) != null && ((JSONObject) o).getString(field).equals(value)) list.add((JSONObject) o);
        return list;
    }

    private static JSONObject blankTrack() {
        JSONObject t = new JSONObject(true);
        t.put("id", "");
        for (String k : TRACK_FIELDS) t.put(k, "");
        return t;
    }

    /** Comma-separated image paths as URLs on this server. */
    private static String absoluteList(ApiServer s, String list) {
        if (ApiServer.isEmpty(list)) return "";
        StringBuilder b = new StringBuilder();
        for (String part : list.split(",")) {
            if (part.trim().isEmpty()) continue;
            b.append(b.length() == 0 ? "" : ",").append(s.absoluteUrl(part.trim()));
        }
        return b.toString();
    }

    private static String nextId(ApiServer s, String table) {
        int max = 0;
        for (Object o : s.table(table)) max = Math.max(max, ((JSONObject) o).getIntValue("id"));
        return String.valueOf(max + 1);
    }

    private static String text(JSONObject p, String key) {
        return p.getString(key) == null ? "" : p.getString(key).trim();
    }

    private static JSONObject idAnswer(String key, String id) {
        return pair(key, id);
    }

    private static JSONObject pair(String... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put(kv[i], kv[i + 1]);
        return o;
    }
}
