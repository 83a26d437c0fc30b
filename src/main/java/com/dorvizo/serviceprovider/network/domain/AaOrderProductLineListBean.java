/*
 * Serializable pair of product line id and name belonging to an order. Values are stored unchecked
 * as strings, so either may be null or empty, and nothing keeps the id consistent with the name.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 订单里的产品线
 */
public class AaOrderProductLineListBean implements Serializable {

    private String product_line_id;
    private String product_line_name;

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
    }
}
