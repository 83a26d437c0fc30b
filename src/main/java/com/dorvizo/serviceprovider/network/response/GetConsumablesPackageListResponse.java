/*
 * Extends JavaCommonResponse with a list of ConsumablesPackageListBean items stored and returned
 * by reference. Editing the returned list therefore changes what later getItemList or toString
 * calls see.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ConsumablesPackageListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetConsumablesPackageListResponse extends JavaCommonResponse {
    private List<ConsumablesPackageListBean> itemList;

    @Override
    public String toString() {
        return "GetConsumablesPackageListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ConsumablesPackageListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConsumablesPackageListBean> itemList) {
        this.itemList = itemList;
    }
}
