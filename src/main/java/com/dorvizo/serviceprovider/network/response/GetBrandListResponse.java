/*
 * Extends JavaCommonResponse with a list of BrandListBean items; getItemList returns whatever
 * setItemList last stored, the same object or null, without copying it.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.BrandListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetBrandListResponse extends JavaCommonResponse {
    private List<BrandListBean> itemList;

    @Override
    public String toString() {
        // A null list prints as itemList=null.
        return "GetBrandListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<BrandListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<BrandListBean> itemList) {
        this.itemList = itemList;
    }
}
