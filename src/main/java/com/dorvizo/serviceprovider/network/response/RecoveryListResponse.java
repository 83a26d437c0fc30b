/*
 * Wraps a list of RecoveryListBean items over JavaCommonResponse. The list is stored and handed
 * back as the same reference, with no copy and no null check.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.RecoveryListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class RecoveryListResponse extends JavaCommonResponse {

    private List<RecoveryListBean> itemList;

    @Override
    public String toString() {
        // Prints itemList=null when no list is stored; otherwise the list's own toString supplies
        // the rest.
        return "RecoveryListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<RecoveryListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<RecoveryListBean> itemList) {
        this.itemList = itemList;
    }
}
