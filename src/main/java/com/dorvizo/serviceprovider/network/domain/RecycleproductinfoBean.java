/*
 * Pairs an id with a recycle count, both kept as Strings and stored or returned unchanged;
 * toString quotes both, for example RecycleproductinfoBean{id='7', recycle_num='2'}.
 */
package com.dorvizo.serviceprovider.network.domain;

import java.io.Serializable;

public class RecycleproductinfoBean implements Serializable {
    private String id;
    private String recycle_num;

    @Override
    public String toString() {
        return "RecycleproductinfoBean{" +
                "id='" + id + '\'' +
                ", recycle_num='" + recycle_num + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRecycle_num() {
        return recycle_num;
    }

    public void setRecycle_num(String recycle_num) {
        this.recycle_num = recycle_num;
    }
}
