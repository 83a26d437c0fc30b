/*
 * Carries a list of ReturnVisitListBean entries over JavaCommonResponse. Callers set and read the
 * same list instance, so a change made through either side is seen by both.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ReturnVisitListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ReturnVisitListResponse extends JavaCommonResponse {

    private List<ReturnVisitListBean> itemList;

    @Override
    public String toString() {
        return "ReturnVisitListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ReturnVisitListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ReturnVisitListBean> itemList) {
        // Keeps the caller's list itself rather than a copy; passing null clears the field.
        this.itemList = itemList;
    }
}
