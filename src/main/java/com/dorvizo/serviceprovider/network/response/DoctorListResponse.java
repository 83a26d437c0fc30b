/*
 * Extends JavaCommonResponse with a list of DoctorListBean items. The list reference is stored and
 * returned unchanged, so getItemList can return either an empty list or null and callers must
 * handle both.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.DoctorListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class DoctorListResponse extends JavaCommonResponse {
    private List<DoctorListBean> itemList;

    @Override
    public String toString() {
        return "DoctorListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<DoctorListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<DoctorListBean> itemList) {
        this.itemList = itemList;
    }
}
