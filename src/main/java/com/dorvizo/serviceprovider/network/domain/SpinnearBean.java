/*
 * Serializable pair of strings for one dropdown option, which lets a chosen option be put into an
 * Intent or Bundle extra as it is.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 选择框的一项：显示名和取值
 */
public class SpinnearBean implements Serializable {
    private String paraName;
    private String paraValue;

    public String getParaName() {
        return paraName;
    }

    public void setParaName(String paraName) {
        this.paraName = paraName;
    }

    public String getParaValue() {
        return paraValue;
    }

    public void setParaValue(String paraValue) {
        this.paraValue = paraValue;
    }
}
