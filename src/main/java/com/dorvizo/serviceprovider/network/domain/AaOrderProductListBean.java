/*
 * Serializable order item with three string fields, each set and read on its own and null until
 * set.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 订单里的商品
 */
public class AaOrderProductListBean implements Serializable {

    /**
     * Kept apart from product_id; this class never compares the two or derives one from the other.
     */
    private String id;
    private String product_name;
    private String product_id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }
}
