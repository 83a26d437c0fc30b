/*
 * Extends JavaCommonResponse with a list of GetInvoiceInformationBean items. Both accessors pass
 * the same list reference through, and toString shows itemList=null when nothing has been set.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetInvoiceInformationBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetInvoiceInformationResponse extends JavaCommonResponse {
    private List<GetInvoiceInformationBean> itemList;

    @Override
    public String toString() {
        return "GetInvoiceInformationResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<GetInvoiceInformationBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GetInvoiceInformationBean> itemList) {
        this.itemList = itemList;
    }
}
