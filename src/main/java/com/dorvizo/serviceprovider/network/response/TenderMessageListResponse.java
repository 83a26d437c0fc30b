/*
 * Wraps a list of TenderMessageListBean items over JavaCommonResponse, storing and returning the
 * same list reference with no copy.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.TenderMessageListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class TenderMessageListResponse extends JavaCommonResponse {

    private List<TenderMessageListBean> itemList;

    @Override
    public String toString() {
        return "TenderMessageListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<TenderMessageListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<TenderMessageListBean> itemList) {
        // Accepts null and a list of any size; an empty list and a null list stay distinct.
        this.itemList = itemList;
    }
}
