/*
 * Carries one order_id string, kept as text. toString quotes it, so an id of 15 prints as
 * order_id='15' and an unset one as order_id='null'.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/*
立即下单
 */
public class PreciousConsumablePlaceOrderResponse extends JavaCommonResponse {
    private String order_id;

    @Override
    public String toString() {
        return "PreciousConsumablePlaceOrderResponse{" +
                "order_id='" + order_id + '\'' +
                '}';
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
