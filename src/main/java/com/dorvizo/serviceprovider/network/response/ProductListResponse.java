/*
 * Carries a list of ProductListBean entries in itemList. The field stays null until set, and the
 * getter returns the very list that was stored.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ProductListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 产品列表
 */
public class ProductListResponse extends JavaCommonResponse {
    private List<ProductListBean> itemList;

    @Override
    public String toString() {
        return "ProductListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ProductListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductListBean> itemList) {
        this.itemList = itemList;
    }
}
