/*
 * A serializable saved product row carrying brand, product-line and product names plus spec and
 * practical_num, all as Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 手术记录单已保存的产品一行
 */
public class Record2Bean implements Serializable {

    private String id;
    /**
     * Names only, with no brand, product-line or product ids, so this row cannot on its own look
     * those records up again.
     */
    private String brand_name;
    private String product_line_name;
    private String product_name;
    /**
     * Called spec here but specification in OrderinfogenBean, so copying between them maps the
     * names by hand.
     */
    private String spec;
    /**
     * Quantity as text; Integer.parseInt("4") gives 4 and non-numeric text throws
     * NumberFormatException.
     */
    private String practical_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getProduct_line_name() {
        return product_line_name;
    }

    public void setProduct_line_name(String product_line_name) {
        this.product_line_name = product_line_name;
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
