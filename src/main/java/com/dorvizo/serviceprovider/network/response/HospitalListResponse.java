/*
 * Holds HospitalListBean entries in itemList. Until setItemList runs, the field is null, so
 * callers iterating over getItemList need a null check.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.HospitalListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HospitalListResponse extends JavaCommonResponse {
    private List<HospitalListBean> itemList;

    @Override
    public String toString() {
        return "HospitalListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<HospitalListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<HospitalListBean> itemList) {
        this.itemList = itemList;
    }
}
