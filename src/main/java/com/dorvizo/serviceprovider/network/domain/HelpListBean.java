/*
 * A serializable help entry whose title and content are public fields with getters only, so values
 * can be written only by direct field access.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 帮助条目：标题和 HTML 内容
 */
public class HelpListBean implements Serializable {
    public String title;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
