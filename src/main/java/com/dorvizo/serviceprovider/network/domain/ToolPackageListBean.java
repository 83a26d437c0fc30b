/*
 * Serializable id and name pair for one tool package, with no logic beyond getters and setters.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 工具包
 */
public class ToolPackageListBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
