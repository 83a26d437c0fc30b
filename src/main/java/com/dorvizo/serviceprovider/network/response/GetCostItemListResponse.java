/*
 * Extends JavaCommonResponse with a list of GetCostItemListBean items; setItemList keeps the given
 * reference, null included, and getItemList returns it unchanged.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetCostItemListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetCostItemListResponse extends JavaCommonResponse {
    private List<GetCostItemListBean> itemList;

    @Override
    public String toString() {
        // Element text comes from each bean's own toString, called through the list.
        return "GetCostItemListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GetCostItemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GetCostItemListBean> itemList) {
        this.itemList = itemList;
    }
}
