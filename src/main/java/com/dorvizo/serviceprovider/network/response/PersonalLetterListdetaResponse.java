/*
 * Holds one in-app letter's detail as five Strings: id, title, content, read status and creation
 * time.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 站内信详情；读取即标为已读。
 */
public class PersonalLetterListdetaResponse extends JavaCommonResponse {
    private String id;
    private String title;
    private String content;
    /**
     * Compare as text, such as "1".equals(status); a missing key leaves it null, which matches
     * neither value.
     */
    private String status;//0 未读，1 已读
    /**
     * Creation time as the server sends it; it is not parsed here.
     */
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
