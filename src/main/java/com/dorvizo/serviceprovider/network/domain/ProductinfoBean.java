/*
 * Holds one product entry of an order as five Strings: an id, a name and three counts, each set
 * and read through a plain setter and getter with no parsing or checks.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class ProductinfoBean implements Serializable {
    private String product_id;
    private String product_name;
    /**
     * The three counts are text; a caller adding or comparing them must parse each one, and null
     * or empty text fails to parse.
     */
    private String place_order_num;
    private String forecast_num;
    private String recycle_num;

    /**
     * Prints the five fields in declaration order, each quoted, so an unset count shows as
     * recycle_num='null'.
     */
    @Override
    public String toString() {
        return "ProductinfoBean{" +
                "product_id='" + product_id + '\'' +
                ", product_name='" + product_name + '\'' +
                ", place_order_num='" + place_order_num + '\'' +
                ", forecast_num='" + forecast_num + '\'' +
                ", recycle_num='" + recycle_num + '\'' +
                '}';
    }

    /**
     * These accessors come first though the field is declared last; accessor order has no effect.
     */
    public String getRecycle_num() {
        return recycle_num;
    }

    public void setRecycle_num(String recycle_num) {
        this.recycle_num = recycle_num;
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

    public String getPlace_order_num() {
        return place_order_num;
    }

    public void setPlace_order_num(String place_order_num) {
        this.place_order_num = place_order_num;
    }

    public String getForecast_num() {
        return forecast_num;
    }

    public void setForecast_num(String forecast_num) {
        this.forecast_num = forecast_num;
    }
}
