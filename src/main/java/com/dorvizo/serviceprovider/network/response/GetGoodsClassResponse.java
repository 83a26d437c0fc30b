/*
 * Extends JavaCommonResponse with a list of GetGoodsClassBean entries named data. getData returns
 * the stored list object itself, or null when setData was never given one.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.GetGoodsClassBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetGoodsClassResponse extends JavaCommonResponse {
       private List<GetGoodsClassBean> data;

    @Override
    public String toString() {
        return "GetGoodsClassResponse{" +
                "data=" + data +
                '}';
    }

    public List<GetGoodsClassBean> getData() {
        return data;
    }

    public void setData(List<GetGoodsClassBean> data) {
        this.data = data;
    }
}
