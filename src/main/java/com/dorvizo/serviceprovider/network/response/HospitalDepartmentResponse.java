/*
 * Keeps a list of HospitalDepartmentBean entries in itemList for one response. The accessors store
 * and return the same reference, and toString prints the list.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.HospitalDepartmentBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * 医院科室列表
 */
public class HospitalDepartmentResponse extends JavaCommonResponse {
    private List<HospitalDepartmentBean> itemList;

    public List<HospitalDepartmentBean> getItemList() {
        return itemList;
    }

    /**
     * Nothing is copied, so later changes to the passed list show in this response.
     */
    public void setItemList(List<HospitalDepartmentBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "HospitalDepartmentResponse{" +
                "itemList=" + itemList +
                '}';
    }
}
