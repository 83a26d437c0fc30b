/*
 * Holds a return visit's time, content and image address as three Strings, with no logic beyond
 * getters and setters.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 回访详情：回访时间、回访内容、回访图片地址（接口 returnVisitDetail 的 data）。
 */
public class ReturnVisitDetailResponse extends JavaCommonResponse {

    /**
     * Time as text in whatever form the server sends; nothing here parses it.
     */
    private String return_visit_time;
    private String content;
    /**
     * Kept as one String; no splitting is done in this class.
     */
    private String img;

    public String getReturn_visit_time() {
        return return_visit_time;
    }

    public void setReturn_visit_time(String return_visit_time) {
        this.return_visit_time = return_visit_time;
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
}
