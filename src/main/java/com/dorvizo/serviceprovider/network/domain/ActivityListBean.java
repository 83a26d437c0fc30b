/*
 * Plain Serializable holder for one activity entry: six string fields with matching getters and
 * setters and no logic, so whatever is set, null included, is returned unchanged.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 平台活动列表的一条；随 intent 传给详情页。
 */
public class ActivityListBean implements Serializable {
    private String id;
    private String title;
    private String content;//活动内容，HTML
    private String img;//封面图
    /**
     * Stored as the raw string; this class does no date parsing or formatting.
     */
    private String create_time;
    /**
     * This is a string, not a boolean, so callers must compare it as text, for example
     * "1".equals(getIs_apply()).
     */
    private String is_apply;//1 已报名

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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }


    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }
}
