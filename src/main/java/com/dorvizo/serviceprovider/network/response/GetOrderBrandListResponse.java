/*
 * Extends JavaCommonResponse with a list of AaOrderBrandListBean entries named data; setData
 * stores the given reference, and getData returns that same object, or null if it is unset.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.AaOrderBrandListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOrderBrandListResponse extends JavaCommonResponse {
    private List<AaOrderBrandListBean> data;

    public List<AaOrderBrandListBean> getData() {
        return data;
    }

    public void setData(List<AaOrderBrandListBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "GetOrderBrandListResponse{" +
                "data=" + data +
                '}';
    }
}
