package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 订单里的商品
 */
public class AaOrderProductListBean implements Serializable {

    private String id;
    private String product_name;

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
}
