package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 部门
 */
public class DepartmentListBean implements Serializable {

    private String id;
    /**
     * The display name is in title, not in name as in BrandListBean.
     */
    private String title;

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
}
