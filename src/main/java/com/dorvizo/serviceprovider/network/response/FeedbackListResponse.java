/*
 * Extends JavaCommonResponse with a list of FeedbackListBean items. The setter keeps the caller's
 * list reference and the getter returns it, with no defensive copy made in either direction.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.FeedbackListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FeedbackListResponse extends JavaCommonResponse {
    private List<FeedbackListBean> itemList;

    @Override
    public String toString() {
        return "FeedbackListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<FeedbackListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<FeedbackListBean> itemList) {
        this.itemList = itemList;
    }
}
