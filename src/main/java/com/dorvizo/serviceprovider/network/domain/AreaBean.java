/*
 * Holds an area name and a final ObservableBoolean check whose set calls notify data-bound views.
 * Unlike most beans here, it is not Serializable.
 */
package com.dorvizo.serviceprovider.network.domain;

import android.databinding.ObservableBoolean;

/**
 * 地区列表的一项：名称和是否选中（选中时列表行变色并显示勾）。
 */
public class AreaBean {

    private String name;
    public final ObservableBoolean check = new ObservableBoolean();

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
