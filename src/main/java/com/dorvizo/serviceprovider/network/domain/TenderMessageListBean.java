/*
 * Plain holder for one tender message row, with id, title, brand and product line as Strings.
 * Unlike the Serializable beans beside it, this class does not implement Serializable, so it
 * cannot be put into an Intent extra directly.
 */
package com.dorvizo.serviceprovider.network.domain;

/**
 * 招标消息列表的一条。
 */
public class TenderMessageListBean {
    private String id;
    private String title;
    private String brand_name;//品牌
    private String product_line_name;//产品线

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

}
