/*
 * Serializable banner entry holding an id and an image string. Both are stored and returned
 * unchanged and are null until set.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 首页 banner 图
 */
public class BannerBean implements Serializable {
    private String id;
    private String img;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
