/*
 * Holds PatientListBean entries in itemList. The list reference is stored and returned as given,
 * so an empty list and a null list stay distinct to callers.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.PatientListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PatientListResponse extends JavaCommonResponse {
    private List<PatientListBean> itemList;

    @Override
    public String toString() {
        return "PatientListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<PatientListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<PatientListBean> itemList) {
        this.itemList = itemList;
    }
}
