/*
 * Holds ProductLineListBean entries in itemList, the same element type and field name that
 * GetProductLineListResponse uses. The accessors pass the list reference through without copying.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ProductLineListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 产品线列表
 */
public class ProductLineListResponse extends JavaCommonResponse {
    private List<ProductLineListBean> itemList;

    @Override
    public String toString() {
        return "ProductLineListResponse{" +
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
