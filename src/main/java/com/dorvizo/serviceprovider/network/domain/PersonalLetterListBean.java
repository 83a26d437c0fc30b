/*
 * A serializable letter entry with id, title, content, read status and creation time as Strings,
 * which lets a whole instance travel as one Serializable value.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 站内信列表的一条；随 intent 传给详情页。
 */
public class PersonalLetterListBean implements Serializable {
    private String id;
    private String title;
    private String content;
    /**
     * Testing "0".equals(status) treats null as not unread, while !"1".equals(status) treats it as
     * unread; the chosen test decides how an unset value shows.
     */
    private String status;//0 未读，1 已读
    private String create_time;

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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
