/*
 * Adds one String field, content, to the common response, with no other logic.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 只带一段内容的应答（公告详情的 HTML 等）；服务器的 data 为空时只看 info。
 */
public class AnnounceDetailResponse extends JavaCommonResponse {

    /**
     * Left null when the reply carries no content.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
