// Part of the stand-in for the app's API server: the orders (table "orders") and the helpers that the parts over them share.
package apistub;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Orders are stored as the app reads {@code orderDetail} (see the comment at the top of seed/orders.json):
 * each row has {@code uid} (the provider that owns it) and {@code order_goods}, whose rows carry their step
 * ({@code order_status}), the step's name and the buttons it offers. Parts over the orders (stock-up, order
 * detail, order list …) find rows and move goods on with these helpers only.
 */
final class OrdersApi {

    /** A goods row's steps: code, name, the buttons it offers (labels as OrderDetailsItemListAdapter reads them). */
    static final String[][] STEPS = {
            {"0", "已取消"},
            {"1", "待接单", "接单"},
            {"2", "待备货", "自有库备货", "外库调货"},
            {"3", "备货中", "备货完成"},
            {"4", "待取货", "确认取货"},
            {"5", "配送中", "确认领货"},
            {"6", "待上台", "上台清点"},
            {"7", "手术中", "手术完成", "跟踪单", "手术记录单"},
            {"8", "待收回", "收回确认", "看跟踪单", "看记录单"},
            {"9", "待消毒", "消毒清点"},
            {"10", "待入库", "验收入库"},
            {"11", "待开票", "开票确认"},
            {"12", "待收票", "收票确认"},
            {"13", "待打款", "打款确认"},
            {"14", "待收款", "收款确认"},
            {"15", "已完成", "评价"},
    };

    private OrdersApi() {
    }

    /** The provider (company user id) a user works for: an owner (pid "0") is its own provider. */
    static String company(JSONObject user) {
        return "0".equals(user.getString("pid")) ? user.getString("id") : user.getString("pid");
    }

    /** The logged-in provider's order with this id, or throws ApiException("订单不存在"). */
    static JSONObject order(ApiServer s, JSONObject params, String orderId) {
        return orderOf(s, s.requireUser(params), orderId);
    }

    /** This user's provider's order with this id, or throws ApiException("订单不存在"). */
    static JSONObject orderOf(ApiServer s, JSONObject user, String orderId) {
        String company = company(user);
        JSONObject order = s.find("orders", "id", orderId);
        if (order == null || !company.equals(order.getString("uid"))) throw new ApiServer.ApiException("订单不存在");
        return order;
    }

    /** The goods row with this id in one of the logged-in provider's orders, or throws ApiException("订单产品不存在"). */
    static JSONObject goods(ApiServer s, JSONObject params, String goodsId) {
        return goodsOf(s, s.requireUser(params), goodsId);
    }

    /** The goods row with this id in one of this user's provider's orders, or throws ApiException("订单产品不存在"). */
    static JSONObject goodsOf(ApiServer s, JSONObject user, String goodsId) {
        String company = company(user);
        for (Object o : s.table("orders")) {
            JSONObject order = (JSONObject) o;
            if (!company.equals(order.getString("uid"))) continue;
            JSONArray goods = order.getJSONArray("order_goods");
            for (int i = 0; goods != null && i < goods.size(); i++) {
                if (goods.getJSONObject(i).getString("id").equals(goodsId)) return goods.getJSONObject(i);
            }
        }
        throw new ApiServer.ApiException("订单产品不存在");
    }

    /** Refuses (ApiException) unless the goods row stands at one of these steps. */
    static void requireStep(JSONObject goods, String... steps) {
        for (String st : steps) if (st.equals(goods.getString("order_status"))) return;
        throw new ApiServer.ApiException("该产品当前为“" + goods.getString("status_name") + "”，不能进行此操作");
    }

    /** Moves a goods row to a step: its code, name and the buttons that step offers. */
    static void setStep(JSONObject goods, String step) {
        for (String[] st : STEPS) {
            if (!st[0].equals(step)) continue;
            goods.put("order_status", step);
            goods.put("status_name", st[1]);
            JSONArray buttons = new JSONArray();
            for (int i = 2; i < st.length; i++) {
                JSONObject b = new JSONObject(true);
                b.put("name", st[i]);
                buttons.add(b);
            }
            goods.put("button", buttons);
            return;
        }
        throw new IllegalArgumentException("no step " + step);
    }
}
