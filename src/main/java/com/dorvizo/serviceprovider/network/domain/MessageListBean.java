/*
 * Holds one product message with manufacturer id, name and head image, brand and product-line
 * names, content, images and a shield state, all as Strings. The class does not implement
 * Serializable, so writing it through an ObjectOutputStream or as a Serializable extra fails.
 */
package com.dorvizo.serviceprovider.network.domain;

/**
 * 产品消息列表的一条：厂商、品牌-产品线、内容、图片（逗号分隔）和屏蔽状态。
 */
public class MessageListBean {
    private String manufacturer_id;//厂商id
    private String manufacturer_name;//厂商名称
    private String head_img;//厂商头像
    private String brand_name;//品牌
    private String product_line_name;//产品线
    private String content;//消息内容
    /**
     * E.g. "x.png,y.png".split(",") gives two entries; no splitting happens inside this class.
     */
    private String img;//图片，逗号分隔
    /**
     * A String, not a boolean: "1".equals(is_shield) is false for null, so an unset value reads as
     * not shielded under that test.
     */
    private String is_shield;//0 显示，1 屏蔽


    public String getManufacturer_id() {
        return manufacturer_id;
    }

    public void setManufacturer_id(String manufacturer_id) {
        this.manufacturer_id = manufacturer_id;
    }

    public String getManufacturer_name() {
        return manufacturer_name;
    }

    public void setManufacturer_name(String manufacturer_name) {
        this.manufacturer_name = manufacturer_name;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getIs_shield() {
        return is_shield;
    }

    public void setIs_shield(String is_shield) {
        this.is_shield = is_shield;
    }

}
