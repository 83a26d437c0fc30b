/*
 * Holds an activity's detail as six Strings: title, HTML body, cover image, creation and deadline
 * times, and the current user's signup flag. Nothing here parses the times or turns is_apply into
 * a boolean.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 活动详情（报名状态随当前用户）。
 */
public class ActivityDetailResponse extends JavaCommonResponse {
    private String title;
    private String content;//活动内容，HTML
    private String img;//封面图
    private String create_time;
    private String end_time;//截止时间
    /**
     * Being a String, the flag has to be compared as text, as in "1".equals(value); a null value,
     * when the key is absent, does not match.
     */
    private String is_apply;//1 已报名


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

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getIs_apply() {
        return is_apply;
    }

    public void setIs_apply(String is_apply) {
        this.is_apply = is_apply;
    }
}
