/*
 * Serializable row of product data for an operation record: brand, product line and product ids,
 * product name, spec and a quantity. All are strings with plain getters and setters.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 手术记录单提交的产品一行
 */
public class AddOperationRecordGoodsBean implements Serializable {

    /**
     * brand_id, product_line_id and product_id share names with fields of AaOrderBrandListBean,
     * AaOrderProductLineListBean and AaOrderProductListBean, but nothing here copies values
     * between them.
     */
    private String brand_id;
    private String product_line_id;
    private String product_id;
    private String product_name;
    private String spec;
    /**
     * Held as text, so a non-numeric or empty quantity is accepted unchanged.
     */
    private String practical_num;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getProduct_line_id() {
        return product_line_id;
    }

    public void setProduct_line_id(String product_line_id) {
        this.product_line_id = product_line_id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

    public String getPractical_num() {
        return practical_num;
    }

    public void setPractical_num(String practical_num) {
        this.practical_num = practical_num;
    }
}
