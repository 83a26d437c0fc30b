/*
 * Serializable pair of brand id and brand name carried in an order. Both are plain strings that
 * stay null until their setters run, and nothing ties the id to the name.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 订单里的品牌
 */
public class AaOrderBrandListBean implements Serializable {

    private String brand_id;
    private String brand_name;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }
}
