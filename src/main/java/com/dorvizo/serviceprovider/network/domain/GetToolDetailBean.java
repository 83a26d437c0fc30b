/*
 * A serializable entry of a tool or consumables pack, holding its id, name, quantity and
 * specification as Strings.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

/**
 * 工具包 / 耗材包里的一项：名称、数量、规格。
 */
public class GetToolDetailBean implements Serializable {

    private String id;
    private String name;
    /**
     * The quantity is text: Integer.parseInt("3") gives 3, while null or non-numeric text throws
     * NumberFormatException.
     */
    private String num;
    private String spec;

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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }
}
