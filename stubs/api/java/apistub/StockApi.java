// Part of the stand-in for the app's API server: stocking up an order's goods, the shortage re-order, stock-up completion and recovery with photos.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static apistub.ApiServer.fail;
import static apistub.ApiServer.isEmpty;
import static apistub.ApiServer.ok;

/**
 * Methods over an order's goods rows (OrdersApi) and the products each row needs (seed/stock.json):
 * getProductList / getStockUpProductList (the row's products, in the two shapes the screens read),
 * stockUp and replenishment (store the quantities, move the row from 待备货 to 备货中), orderStock (what was
 * stocked and what is short), completeStockUp (photos; 备货中 → 待取货), getRecycleInfo and confirmRecycle
 * (photos; 待收回 → 待消毒). A step the row's state does not allow is refused.
 */
final class StockApi {

    private StockApi() {
    }

    static void register(ApiServer s) {
        // One server method for two screens: a search by product line or keyword is the catalogue's
        // (FollowTableApi, registered before this part); otherwise the products planned for the goods row.
        ApiServer.Handler catalogue = s.handlers.get("getProductList");
        s.handlers.put("getProductList", p -> {
            if (catalogue != null && (p.containsKey("product_line_id") || p.containsKey("keyword"))) return catalogue.handle(p);
            JSONArray list = new JSONArray();
            for (JSONObject line : lines(s, p.getString("order_good_id"))) {
                JSONObject product = product(s, line);
                JSONObject item = new JSONObject(true);
                item.put("id", product.getString("id"));
                item.put("name", product.getString("name"));
                item.put("spec", product.getString("spec"));
                item.put("product_line_id", product.getString("product_line_id"));
                item.put("consumables_package_id", product.getString("consumables_package_id"));
                item.put("tool_package_id", product.getString("tool_package_id"));
                item.put("EstimateNum", line.getString("estimate_num"));
                item.put("place_order_num", line.getString("place_order_num"));
                list.add(item);
            }
            return ok(null, list);
        });

        s.handlers.put("getStockUpProductList", p -> ok(null, stockUpList(s, p.getString("order_good_id"), false)));

        s.handlers.put("getRecycleInfo", p -> ok(null, stockUpList(s, p.getString("order_good_id"), true)));

        s.handlers.put("stockUp", p -> {
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            OrdersApi.requireStep(goods, "2");
            JSONArray products = quantities(s, goods, p.getJSONArray("order_product_info"));
            record(s, goods, "stockUp", p, products);
            OrdersApi.setStep(goods, "3");
            return ok("备货成功", null);
        });

        s.handlers.put("replenishment", p -> {
            JSONObject user = s.requireUser(p);
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            OrdersApi.requireStep(goods, "2");
            JSONObject staff = s.find("users", "id", p.getString("add_goods_staff_id"));
            if (staff == null || !OrdersApi.company(user).equals(staff.getString("pid"))) return fail("请选择取货员工");
            JSONArray products = quantities(s, goods, p.getJSONArray("order_product_info"));
            record(s, goods, "replenishment", p, products);
            goods.put("add_goods_staff_status", "1");
            goods.put("assign_id", staff.getString("id"));
            OrdersApi.setStep(goods, "3");
            return ok("调货成功", null);
        });

        s.handlers.put("orderStock", p -> {
            JSONObject order = s.find("orders", "id", p.getString("order_id"));
            if (order == null) return fail("订单不存在");
            JSONArray details = new JSONArray(), lack = new JSONArray();
            String code = "";
            JSONArray goodsRows = order.getJSONArray("order_goods");
            for (Object o : s.table("stock_records")) { // 备货单号：该单最近一次备货或调货
                for (int i = 0; i < goodsRows.size(); i++) {
                    if (goodsRows.getJSONObject(i).getString("id").equals(((JSONObject) o).getString("order_goods_id"))) code = ((JSONObject) o).getString("code");
                }
            }
            for (int i = 0; i < goodsRows.size(); i++) {
                JSONObject goods = goodsRows.getJSONObject(i);
                for (JSONObject line : lines(s, goods.getString("id"))) {
                    if (isEmpty(line.getString("place_order_num"))) continue; // 未备货
                    JSONObject product = product(s, line);
                    int planned = Integer.parseInt(line.getString("estimate_num")), stocked = Integer.parseInt(line.getString("place_order_num"));
                    if (stocked > 0) {
                        JSONObject d = new JSONObject(true);
                        d.put("goodsName", product.getString("name"));
                        d.put("specifications", product.getString("spec"));
                        d.put("planOutNum", String.valueOf(planned));
                        d.put("num", String.valueOf(stocked));
                        d.put("productDate", product.getString("product_date"));
                        d.put("expiryDate", product.getString("expiry_date"));
                        d.put("batchNo", product.getString("batch_no"));
                        d.put("warehouseName", product.getString("warehouse_name"));
                        details.add(d);
                    }
                    if (stocked < planned) {
                        boolean tool = !"0".equals(product.getString("tool_package_id"));
                        JSONObject l = new JSONObject(true);
                        l.put("orderId", order.getString("id"));
                        l.put("goodsId", goods.getString("id"));
                        l.put("serviceName", goods.getString("service_company"));
                        l.put("productLine", goods.getString("product_line_name"));
                        l.put("packageName", tool ? goods.getString("tool_package_name") : goods.getString("consumables_package_name"));
                        l.put("packageType", tool ? "工具" : "耗材");
                        l.put("productName", product.getString("name"));
                        l.put("specifications", product.getString("spec"));
                        l.put("num", String.valueOf(planned));
                        l.put("allocationNum", String.valueOf(stocked));
                        l.put("salesNum", "0");
                        l.put("lackNum", String.valueOf(planned - stocked));
                        lack.add(l);
                    }
                }
            }
            JSONObject data = new JSONObject(true);
            data.put("orderCode", order.getString("ordersn"));
            data.put("yblOrderCode", code);
            data.put("details", details);
            data.put("lackGoodsList", lack);
            return ok(null, data);
        });

        s.handlers.put("completeStockUp", p -> {
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            OrdersApi.requireStep(goods, "3");
            if (!images(s, goods, "stockup", p.getString("stockup_img"))) return fail("请上传备货照片");
            OrdersApi.setStep(goods, "4");
            return ok("备货完成", null);
        });

        s.handlers.put("confirmRecycle", p -> {
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            OrdersApi.requireStep(goods, "8");
            if (!images(s, goods, "recycle", p.getString("storage_img"))) return fail("请上传收回照片");
            for (JSONObject line : lines(s, goods.getString("id"))) line.put("recycle_num", line.getString("place_order_num"));
            goods.put("is_recycle", "1");
            goods.put("return_status", "1");
            goods.put("recycle_notice", "1".equals(p.getString("is_staff")) ? "1" : "0");
            OrdersApi.setStep(goods, "9");
            return ok("收回确认成功", null);
        });
    }

    /** The stock lines (products to stock) of one goods row. */
    private static List<JSONObject> lines(ApiServer s, String goodsId) {
        List<JSONObject> lines = new ArrayList<>();
        for (Object o : s.table("stock_lines")) {
            if (((JSONObject) o).getString("order_goods_id").equals(goodsId)) lines.add((JSONObject) o);
        }
        return lines;
    }

    private static JSONObject product(ApiServer s, JSONObject line) {
        return s.find("stock_products", "id", line.getString("product_id"));
    }

    /** The row's products as getStockUpProductList / getRecycleInfo answer them (recycle: the count to take back). */
    private static JSONArray stockUpList(ApiServer s, String goodsId, boolean recycle) {
        JSONArray list = new JSONArray();
        for (JSONObject line : lines(s, goodsId)) {
            JSONObject product = product(s, line);
            if (recycle && isEmpty(line.getString("place_order_num"))) continue;
            JSONObject item = new JSONObject(true);
            item.put("id", product.getString("id")); // 缺货页读 id、name，备货页读 product_id、product_name
            item.put("name", product.getString("name"));
            item.put("product_id", product.getString("id"));
            item.put("product_name", product.getString("name"));
            item.put("spec", product.getString("spec"));
            item.put("forecast_num", line.getString("estimate_num"));
            item.put("place_order_num", line.getString("place_order_num"));
            item.put("recycle_num", isEmpty(line.getString("recycle_num")) ? line.getString("place_order_num") : line.getString("recycle_num"));
            list.add(item);
        }
        return list;
    }

    /**
     * Checks the submitted products (each one of the row's, a whole number above 0) and stores their
     * quantities; refuses (ApiException) an empty list or a bad quantity.
     */
    private static JSONArray quantities(ApiServer s, JSONObject goods, JSONArray products) {
        if (products == null || products.isEmpty()) throw new ApiServer.ApiException("请选择产品");
        List<JSONObject> lines = lines(s, goods.getString("id"));
        for (int i = 0; i < products.size(); i++) {
            JSONObject item = products.getJSONObject(i);
            String num = item.getString("place_order_num");
            if (num == null || !num.matches("\\d{1,5}") || Integer.parseInt(num) <= 0) {
                throw new ApiServer.ApiException("请填写" + item.getString("product_name") + "的数量");
            }
            boolean found = false;
            for (JSONObject line : lines) found |= line.getString("product_id").equals(item.getString("product_id"));
            if (!found) throw new ApiServer.ApiException(item.getString("product_name") + "不属于该订单产品");
        }
        for (int i = 0; i < products.size(); i++) {
            JSONObject item = products.getJSONObject(i);
            for (JSONObject line : lines) {
                if (line.getString("product_id").equals(item.getString("product_id"))) {
                    line.put("place_order_num", String.valueOf(Integer.parseInt(item.getString("place_order_num"))));
                }
            }
        }
        return products;
    }

    /** Keeps one submission (stock-up or re-order) with its own stock-up number. */
    private static void record(ApiServer s, JSONObject goods, String type, JSONObject p, JSONArray products) {
        JSONObject r = new JSONObject(true);
        r.put("order_goods_id", goods.getString("id"));
        r.put("type", type);
        r.put("code", "BH" + goods.getString("order_id") + goods.getString("id") + String.format("%03d", s.table("stock_records").size() + 1));
        for (String key : new String[]{"contagion", "cont", "is_staff", "add_goods_staff_id", "need_pay", "staff_cont"}) {
            if (p.containsKey(key)) r.put(key, p.getString(key));
        }
        r.put("products", products);
        r.put("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        s.table("stock_records").add(r);
    }

    /** Stores the comma-joined photo URLs of a step; false when there are none. */
    private static boolean images(ApiServer s, JSONObject goods, String type, String urls) {
        if (isEmpty(urls)) return false;
        for (String url : urls.split(",")) {
            if (isEmpty(url)) continue;
            JSONObject img = new JSONObject(true);
            img.put("order_goods_id", goods.getString("id"));
            img.put("type", type);
            img.put("url", url.trim());
            s.table("stock_images").add(img);
        }
        return true;
    }
}
