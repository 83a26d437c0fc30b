/*
 * Holds a list of ProductLineListBean entries in itemList, the same element type and field name as
 * ProductLineListResponse, so code reading either response can treat the two lists alike.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ProductLineListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetProductLineListResponse extends JavaCommonResponse {
    private List<ProductLineListBean> itemList;

    @Override
    public String toString() {
        return "GetProductLineListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ProductLineListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductLineListBean> itemList) {
        this.itemList = itemList;
    }
}
