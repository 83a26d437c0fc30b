/*
 * A serializable product-line record with id, name, type and flow_type, all Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 产品线；type / flow_type 为下单流程（手术通知单：1、4 选工具包与耗材包，2、3 选预计耗材）
 */
public class ProductLineListBean implements Serializable {

    private String id;
    private String name;
    private String type;
    /**
     * type and flow_type are set independently, so they can differ; a branch such as
     * "2".equals(flow_type) matches neither null nor an unlisted value.
     */
    private String flow_type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlow_type() {
        return flow_type;
    }

    public void setFlow_type(String flow_type) {
        this.flow_type = flow_type;
    }
}
