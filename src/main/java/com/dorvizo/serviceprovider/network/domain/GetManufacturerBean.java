/*
 * A serializable pair of a manufacturer's id and its name, both kept as Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 生产企业
 */
public class GetManufacturerBean implements Serializable {
    private String id;
    /**
     * The name field is called manufacturer, so its accessors are getManufacturer and
     * setManufacturer, not getName.
     */
    private String manufacturer;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }
}
