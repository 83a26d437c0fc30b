/*
 * A serializable scrap or repair row being filled in, with name, specification, quantity, type and
 * reason as Strings and the picked images as a list.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;
import java.util.List;

/**
 * 报废/维修的一行（页面上填写的）：type 1 报废 2 维修，img 为选的图片
 */
public class ScrapBean implements Serializable {

    private String name;
    private String specification;
    private String num;
    private String type;
    private String reason;
    /**
     * Serializing a ScrapBean also serializes this list and each ImageItem in it, so those items
     * must be serializable for writeObject to succeed.
     */
    private java.util.ArrayList<com.lzy.imagepicker.bean.ImageItem> img;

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

    public java.util.ArrayList<com.lzy.imagepicker.bean.ImageItem> getImg() {
        return img;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through
     * getImg.
     */
    public void setImg(java.util.ArrayList<com.lzy.imagepicker.bean.ImageItem> img) {
        this.img = img;
    }
}
