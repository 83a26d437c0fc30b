/*
 * Holds the ServiceCompanyListBean entries for one response in itemList. The field stays null
 * until setItemList is called, and toString then prints itemList=null.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ServiceCompanyListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetServiceCompanyListResponse extends JavaCommonResponse {
    private List<ServiceCompanyListBean> itemList;

    @Override
    public String toString() {
        return "GetServiceCompanyListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ServiceCompanyListBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the reference as given, so a null list and an empty list are both accepted unchanged.
     */
    public void setItemList(List<ServiceCompanyListBean> itemList) {
        this.itemList = itemList;
    }
}
