/*
 * A serializable wrapper around a single specification String, which stays null until setSpec is
 * called.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 产品的规格
 */
public class GuiBean implements Serializable {

    private String spec;

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
