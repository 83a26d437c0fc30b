/*
 * Exposes public fields with getters but no setters, so values are filled by direct field
 * assignment.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 历史反馈：内容和提交时间（秒）
 */
public class FeedbackListBean implements Serializable {
    public String cont;
    public String create_time;

    public String getCont() {
        return cont;
    }

    public String getCreate_time() {
        return create_time;
    }
}
