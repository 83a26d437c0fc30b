/*
 * Serializable holder for one scrap or repair line as it is sent in a submission, with every
 * value, the quantity included, kept as a String.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 提交的报废/维修一行（productScrapV2 的 scrapinfo）：img 为上传后的图片地址（逗号分隔）
 */
public class ScrapsertBean implements Serializable {

    private String id;
    private String name;
    private String specification;
    /**
     * Quantity as text; nothing in this class parses or checks it, so a blank or non-numeric value
     * passes through as given.
     */
    private String num;
    private String type;
    private String reason;
    /**
     * Implementing Serializable lets a filled row be carried in an Intent extra between screens.
     */
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
