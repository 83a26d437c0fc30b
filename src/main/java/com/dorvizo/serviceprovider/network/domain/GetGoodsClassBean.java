/*
 * Holds one goods category as an id and a name; it does not implement Serializable, so it cannot
 * be passed as a Serializable extra.
 */
package com.dorvizo.serviceprovider.network.domain;

/**
 * 供需商品的一个分类。
 */
public class GetGoodsClassBean {

    private String id;
    private String name;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
