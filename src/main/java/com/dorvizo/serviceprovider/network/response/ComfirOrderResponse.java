/*
 * Extends JavaCommonResponse with the order_goods_id string. The setter and getter pass it through
 * unchanged with no parsing, so it stays text even when it holds only digits.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ComfirOrderResponse extends JavaCommonResponse {
        private String order_goods_id;//订单产品ID

    @Override
    public String toString() {
        return "ComfirOrderResponse{" +
                "order_goods_id='" + order_goods_id + '\'' +
                '}';
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }
}
