/*
 * A serializable product entry with a product id, name and quantity, all kept as Strings and
 * returned unchanged.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 下单时一行所带的预计产品。
 */
public class OperProctBean implements Serializable {

    private String product_id;
    private String product_name;
    /**
     * Quantity as text; Integer.parseInt("2") gives 2, and null or non-numeric text throws
     * NumberFormatException.
     */
    private String num;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
