/*
 * Holds the GoodsListBean entries for one response in itemList. toString prints itemList= followed
 * by the list's own text, or null when the field is unset.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GoodsListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GoodsListResponse extends JavaCommonResponse {
    private List<GoodsListBean> itemList;

    @Override
    public String toString() {
        return "GoodsListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GoodsListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GoodsListBean> itemList) {
        this.itemList = itemList;
    }
}
