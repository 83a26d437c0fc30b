/*
 * Serializable wrapper for one string field; getName returns null until setName runs.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 订单产品当前步骤可按的按钮：name 为按钮文字
 */
public class ButtonBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
