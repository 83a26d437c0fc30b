/*
 * Extends JavaCommonResponse with a list of ElectrBean items; getItemList hands back the same list
 * object that setItemList stored, or null if nothing was stored.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ElectrBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ElectrResponse extends JavaCommonResponse {
    private List<ElectrBean> itemList;

    @Override
    public String toString() {
        return "ElectrResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ElectrBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ElectrBean> itemList) {
        this.itemList = itemList;
    }
}
