/*
 * Serializable product row from stock-up data, holding brand, product line and product each as an
 * id next to its display text, plus spec and ordered quantity, all as Strings with no logic.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 备货信息里的产品（跟台表据此列出产品）
 */
public class StockUpInfoBean implements Serializable {

    /**
     * Ids and names are separate fields with no link kept here; setting one does not change the
     * other, so both have to be set together to stay in step.
     */
    private String brand_id;
    private String brand_name;
    private String product_line_id;
    private String product_line_name;
    private String gt_product_id;
    private String product_name;
    private String gt_product_spec;
    /**
     * Ordered quantity as text; it is not parsed here, so any arithmetic on it needs a parse that
     * copes with null or blank.
     */
    private String place_order_num;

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

    public String getGt_product_id() {
        return gt_product_id;
    }

    public void setGt_product_id(String gt_product_id) {
        this.gt_product_id = gt_product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getGt_product_spec() {
        return gt_product_spec;
    }

    public void setGt_product_spec(String gt_product_spec) {
        this.gt_product_spec = gt_product_spec;
    }

    public String getPlace_order_num() {
        return place_order_num;
    }

    public void setPlace_order_num(String place_order_num) {
        this.place_order_num = place_order_num;
    }
}
