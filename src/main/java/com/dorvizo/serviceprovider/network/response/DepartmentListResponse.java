/*
 * Extends JavaCommonResponse with a list of DepartmentListBean items; setItemList stores the
 * reference it receives, null included, and getItemList returns it as is.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.DepartmentListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DepartmentListResponse extends JavaCommonResponse {
    private List<DepartmentListBean> itemList;

    @Override
    public String toString() {
        // Prints each element through the list's own toString.
        return "DepartmentListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<DepartmentListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<DepartmentListBean> itemList) {
        this.itemList = itemList;
    }
}
