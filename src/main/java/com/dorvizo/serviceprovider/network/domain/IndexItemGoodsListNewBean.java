/*
 * A serializable home-page order row with id, type, order number, operation and product-line names
 * and creation time, all as Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 首页订单：type 为 "1" 时是手术订单
 */
public class IndexItemGoodsListNewBean implements Serializable {
    private String id;
    /**
     * Test with "1".equals(type); null or any other value falls on the other side of such a check.
     */
    private String type;
    private String ordersn;
    private String operation_name;
    /**
     * A product-line name only, with no id, so it cannot be used to look the line up.
     */
    private String product_line_name;
    /**
     * Stored as text exactly as set; no parsing or formatting happens here.
     */
    private String create_time;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public void setOrdersn(String ordersn) {
        this.ordersn = ordersn;
    }

    public String getOperation_name() {
        return operation_name;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
