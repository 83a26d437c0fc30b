/*
 * Version check reply with the latest version, release notes and package URL as Strings; comparing
 * against the installed version is left to callers.
 */
package com.dorvizo.serviceprovider.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 版本信息：最新版本号、更新说明和安装包地址。
 */
public class UpdateResponse extends JavaCommonResponse {

    /**
     * Plain string comparison does not order versions numerically; as text, 1.10 sorts before 1.9.
     */
    private String version;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
