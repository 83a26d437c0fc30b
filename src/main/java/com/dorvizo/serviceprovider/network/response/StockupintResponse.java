/*
 * Holds a list of StockUpInfoBean items over JavaCommonResponse. The list is kept and returned by
 * reference.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.StockUpInfoBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class StockupintResponse extends JavaCommonResponse {

    private List<StockUpInfoBean> itemList;

    @Override
    public String toString() {
        return "DoctorListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<StockUpInfoBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the given list as is, so later edits by the caller show through getItemList.
     */
    public void setItemList(List<StockUpInfoBean> itemList) {
        this.itemList = itemList;
    }
}
