/*
 * A serializable holder for one cost item, keeping its id, display name and flag as Strings
 * exactly as set.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 费用项；flag 为 "1" 时有二级费用
 */
public class GetCostItemListBean implements Serializable {
    private String id;
    private String cost_name;
    /**
     * The flag is text, so a test written as "1".equals(flag) is false for null instead of
     * throwing.
     */
    private String flag;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCost_name() {
        return cost_name;
    }

    public void setCost_name(String cost_name) {
        this.cost_name = cost_name;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
