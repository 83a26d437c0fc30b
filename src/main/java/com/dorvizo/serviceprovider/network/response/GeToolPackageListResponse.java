/*
 * Extends JavaCommonResponse with a list of ToolPackageListBean items passed by reference through
 * both accessors; toString prints GeToolPackageListResponse{itemList=...}, and a null list shows
 * as itemList=null.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ToolPackageListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GeToolPackageListResponse extends JavaCommonResponse {
    private List<ToolPackageListBean> itemList;

    @Override
    public String toString() {
        return "GeToolPackageListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ToolPackageListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ToolPackageListBean> itemList) {
        this.itemList = itemList;
    }
}
