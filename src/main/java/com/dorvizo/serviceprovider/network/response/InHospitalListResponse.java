/*
 * Carries a list of InHospitalListListBean entries in itemList. The list passes through the setter
 * and the getter unchanged, with no copy, sort or filter.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.InHospitalListListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class InHospitalListResponse extends JavaCommonResponse {
    private List<InHospitalListListBean> itemList;

    @Override
    public String toString() {
        return "InHospitalListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<InHospitalListListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<InHospitalListListBean> itemList) {
        this.itemList = itemList;
    }
}
