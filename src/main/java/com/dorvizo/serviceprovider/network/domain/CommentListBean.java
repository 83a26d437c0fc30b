/*
 * Holds one comment's author, text and time as strings. It is not Serializable, unlike
 * ActivityListBean, so it cannot be put in an Intent as a Serializable extra.
 */
package com.dorvizo.serviceprovider.network.domain;

/**
 * 活动评论的一条。
 */
public class CommentListBean {
    private String username;//评论人
    private String content;
    private String create_time;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
