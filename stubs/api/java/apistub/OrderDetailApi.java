// Part of the stand-in for the app's API server: an order's details and the steps its goods rows go through, the operation-notice photos, stock-up photos, the on-stage count and disinfection.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static apistub.ApiServer.fail;
import static apistub.ApiServer.isEmpty;
import static apistub.ApiServer.ok;

/**
 * Methods over the orders table (OrdersApi) and the stock-up tables (seed/stock.json): orderDetail (one
 * order as the app reads it), orderGoodsReceive (接单), the steps that ConfirmRemitRequest names by type
 * code (each allowed from one step only, moving the goods row on and changing its buttons), orderNotes
 * (the notice photos stored with the order, field {@code notes}), getStockImg (the stock-up photos),
 * getStockUpInfo (what was stocked) and disinfectComplete (消毒清点 with the expiry date).
 */
final class OrderDetailApi {

    /** Step methods: name, the step the goods row must stand at, the step it moves to, the answer. */
    private static final String[][] STEP_METHODS = {
            {"confirmGetGoods", "4", "5", "确认取货成功"},
            {"singleLogistics", "4", "5", "已选择单向物流"},
            {"confirmReceiveGoods", "5", "6", "确认领货成功"},
            {"confirmOrder", "5", "6", "确认收货成功"},
            {"packetRecept", "6", "7", "上台清点成功"},
            {"leaveOperatingRoom", "7", "8", "手术完成"},
            {"confirmStorage", "10", "11", "验收入库成功"},
            {"openInvoice", "11", "12", "开票确认成功"},
            {"receiveInvoice", "12", "13", "收票确认成功"},
            {"payMoney", "13", "14", "打款确认成功"},
            {"confirmRemit", "13", "14", "确认打款成功"},
            {"receiveMoney", "14", "15", "收款确认成功"},
    };

    private OrderDetailApi() {
    }

    static void register(ApiServer s) {
        // The app sends uid only (no sessionid) for these two
        s.handlers.put("orderDetail", p -> ok(null, OrdersApi.orderOf(s, user(s, p), p.getString("order_id"))));

        s.handlers.put("orderGoodsReceive", p -> {
            JSONObject goods = OrdersApi.goodsOf(s, user(s, p), p.getString("order_good_id"));
            OrdersApi.requireStep(goods, "1");
            goods.put("logistics", isEmpty(p.getString("logistics")) ? "" : p.getString("logistics"));
            OrdersApi.setStep(goods, "2");
            return ok("接单成功", null);
        });

        for (String[] m : STEP_METHODS) {
            s.handlers.put(m[0], p -> {
                JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
                OrdersApi.requireStep(goods, m[1]);
                if (m[0].equals("confirmStorage")) goods.put("is_storage", "1");
                OrdersApi.setStep(goods, m[2]);
                return ok(m[3], null);
            });
        }

        s.handlers.put("disinfectComplete", p -> {
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_good_id"));
            OrdersApi.requireStep(goods, "9");
            String time = p.getString("invalid_time");
            if (time == null || !time.matches("\\d{4}-\\d{2}-\\d{2}")) return fail("请选择失效日期");
            goods.put("invalid_time", time);
            goods.put("is_disinfect", "1");
            goods.put("disinfect_status", "1");
            OrdersApi.setStep(goods, "10");
            return ok("消毒清点成功", null);
        });

        s.handlers.put("orderNotes", p -> {
            JSONObject order = s.find("orders", "id", p.getString("order_id"));
            if (order == null) return fail("订单不存在");
            JSONArray images = new JSONArray();
            String notes = order.getString("notes");
            for (String url : isEmpty(notes) ? new String[0] : notes.split(",")) {
                if (!isEmpty(url)) images.add(s.absoluteUrl(url.trim()));
            }
            return ok(null, images);
        });

        s.handlers.put("getStockImg", p -> {
            JSONObject goods = OrdersApi.goods(s, p, p.getString("order_goods_id"));
            JSONArray images = new JSONArray();
            for (Object o : s.table("stock_images")) {
                JSONObject img = (JSONObject) o;
                if (goods.getString("id").equals(img.getString("order_goods_id")) && "stockup".equals(img.getString("type"))) {
                    images.add(s.absoluteUrl(img.getString("url")));
                }
            }
            return ok(null, images);
        });

        s.handlers.put("getStockUpInfo", p -> {
            JSONArray list = new JSONArray();
            for (Object o : s.table("stock_lines")) {
                JSONObject line = (JSONObject) o;
                if (!line.getString("order_goods_id").equals(p.getString("order_good_id")) || isEmpty(line.getString("place_order_num"))) continue;
                JSONObject product = s.find("stock_products", "id", line.getString("product_id"));
                JSONObject item = new JSONObject(true);
                item.put("product_id", product.getString("id"));
                item.put("product_name", product.getString("name"));
                item.put("forecast_num", line.getString("estimate_num"));
                item.put("place_order_num", line.getString("place_order_num"));
                item.put("recycle_num", line.getString("recycle_num"));
                list.add(item);
            }
            return ok(null, list);
        });
    }

    /** The user named by uid (the app sends no sessionid with orderDetail and orderGoodsReceive). */
    private static JSONObject user(ApiServer s, JSONObject p) {
        JSONObject user = s.find("users", "id", p.getString("uid"));
        if (user == null) throw new ApiServer.ApiException("登录已过期，请重新登录");
        return user;
    }
}
