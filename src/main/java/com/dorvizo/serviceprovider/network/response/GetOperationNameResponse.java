/*
 * Extends JavaCommonResponse with a list of GetOperationNameListBean items kept and returned by
 * reference; toString renders the elements through their own toString methods.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetOperationNameListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOperationNameResponse extends JavaCommonResponse {
    private List<GetOperationNameListBean> itemList;

    @Override
    public String toString() {
        return "GetOperationNameResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GetOperationNameListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GetOperationNameListBean> itemList) {
        this.itemList = itemList;
    }
}
