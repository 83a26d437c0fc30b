/*
 * Extends JavaCommonResponse with a list of AaOrderProductLineListBean entries named data. The
 * list is passed by reference in both directions, and toString prints data=null when nothing has
 * been set.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.AaOrderProductLineListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetOrderProductLineListResponse extends JavaCommonResponse {
      private List<AaOrderProductLineListBean> data;

    @Override
    public String toString() {
        return "GetOrderProductLineListResponse{" +
                "data=" + data +
                '}';
    }

    public List<AaOrderProductLineListBean> getData() {
        return data;
    }

    public void setData(List<AaOrderProductLineListBean> data) {
        this.data = data;
    }
}
