/*
 * Extends JavaCommonResponse with a list of ActivityListBean items; the setter stores the given
 * list reference without copying it, and the getter returns that same reference.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ActivityListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListResponse extends JavaCommonResponse {
    private List<ActivityListBean> itemList;

    @Override
    public String toString() {
        // A null list prints as itemList=null rather than throwing.
        return "ActivityListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ActivityListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ActivityListBean> itemList) {
        this.itemList = itemList;
    }
}
