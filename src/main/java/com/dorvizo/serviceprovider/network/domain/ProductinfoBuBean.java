/*
 * A serializable product entry with product id, name and two quantities, num and place_order_num,
 * held as Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 补单（缺货调货）提交的一项产品：预估数量 num，下单数量 place_order_num
 */
public class ProductinfoBuBean implements Serializable {
    private String product_id;
    private String product_name;
    private String num;
    /**
     * place_order_num is independent of num; any check that one does not exceed the other, e.g. 3
     * against 5, is done on parsed numbers outside this class.
     */
    private String place_order_num;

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

    public String getPlace_order_num() {
        return place_order_num;
    }

    public void setPlace_order_num(String place_order_num) {
        this.place_order_num = place_order_num;
    }
}
