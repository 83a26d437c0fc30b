/*
 * Carries what OKHttpUtil needs to build one call: the target URL, which defaults to the
 * configured base, the tag used for cancellation, and the JavaCommonRequest that supplies the
 * method name, parameters, type and file details.
 */
package net.dorvizo.okhttplib.okhttp;

import net.dorvizo.okhttplib.config.OkHttpLib;
import net.dorvizo.okhttplib.request.JavaCommonRequest;

/**
 * 统一请求建造者
 */
public class RequestBuilder {
    protected String domain = OkHttpLib.getMeykiBaseUrlJava();
    private Object tag;
    private boolean isNotAddSuffix;

    public boolean isNotAddSuffix() {
        return isNotAddSuffix;
    }

    public void setNotAddSuffix(boolean notAddSuffix) {
        isNotAddSuffix = notAddSuffix;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    protected JavaCommonRequest javaCommonRequest;

    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * OKHttpUtil attaches this tag to GET, DELETE and download requests, so cancel(tag) can find
     * them.
     */
    public RequestBuilder(Object tag) {
        this.tag = tag;
    }

    public RequestBuilder setRequest(JavaCommonRequest javaCommonRequest) {
        this.javaCommonRequest = javaCommonRequest;
        return this;
    }
}
