/*
 * Holds a list of ProductBean entries in itemList, a different element type from the
 * ProductListBean in ProductListResponse. The accessors store and return the same reference, and
 * toString prints the list.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ProductBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ProductResponse extends JavaCommonResponse {
    private List<ProductBean> itemList;

    @Override
    public String toString() {
        return "ProductResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ProductBean> getItemList() {
        return itemList;
    }

    /**
     * Accepts null or empty lists unchanged.
     */
    public void setItemList(List<ProductBean> itemList) {
        this.itemList = itemList;
    }
}
