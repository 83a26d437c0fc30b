/*
 * Carries a list of AaOrderProductListBean entries in a field named data rather than itemList, so
 * callers read it with getData; toString prints the list after data=, or data=null when nothing
 * was set.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.AaOrderProductListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOrderProductListResponse extends JavaCommonResponse {
    private List<AaOrderProductListBean> data;

    @Override
    public String toString() {
        return "GetOrderProductListResponse{" +
                "data=" + data +
                '}';
    }

    public List<AaOrderProductListBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it.
     */
    public void setData(List<AaOrderProductListBean> data) {
        this.data = data;
    }
}
