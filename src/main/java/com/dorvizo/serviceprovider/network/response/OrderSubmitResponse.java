/*
 * Carries one order_sn string. toString wraps it in single quotes, so an unset value prints as
 * order_sn='null'.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/*
购物车提交订单
 */
public class OrderSubmitResponse extends JavaCommonResponse {
    private String order_sn;

    @Override
    public String toString() {
        return "OrderSubmitResponse{" +
                "order_sn='" + order_sn + '\'' +
                '}';
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
