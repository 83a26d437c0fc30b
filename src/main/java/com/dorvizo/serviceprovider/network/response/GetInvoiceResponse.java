/*
 * Extends JavaCommonResponse with a list of GetInvoiceBean items. The setter stores the caller's
 * list, null included, and the getter returns that exact object without copying it.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetInvoiceBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetInvoiceResponse extends JavaCommonResponse {
    private List<GetInvoiceBean> itemList;

    @Override
    public String toString() {
        return "GetInvoiceResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GetInvoiceBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GetInvoiceBean> itemList) {
        this.itemList = itemList;
    }
}
