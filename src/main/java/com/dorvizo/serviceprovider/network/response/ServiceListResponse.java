/*
 * Pairs JavaCommonResponse with a list of ServiceListBean items, stored and returned as the same
 * reference.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ServiceListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ServiceListResponse extends JavaCommonResponse {

    private List<ServiceListBean> itemList;

    @Override
    public String toString() {
        return "ServiceListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ServiceListBean> getItemList() {
        // The field starts as null, so this returns null unless a list has been stored; check
        // before iterating.
        return itemList;
    }

    public void setItemList(List<ServiceListBean> itemList) {
        this.itemList = itemList;
    }
}
