/*
 * Extends JavaCommonResponse with a list of ConfirmOrderListBean items. The list is kept by
 * reference, not copied, and the field stays null until setItemList stores a value.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.ConfirmOrderListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmOrderListResponse extends JavaCommonResponse {
    private List<ConfirmOrderListBean> itemList;

    @Override
    public String toString() {
        return "ConfirmOrderListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ConfirmOrderListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConfirmOrderListBean> itemList) {
        this.itemList = itemList;
    }
}
