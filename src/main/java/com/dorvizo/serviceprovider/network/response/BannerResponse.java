/*
 * Extends JavaCommonResponse with a list of BannerBean items held in a field called data but
 * exposed through getItemList and setItemList; both pass the same list reference through.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.BannerBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BannerResponse extends JavaCommonResponse {
    private List<BannerBean> data;

    @Override
    public String toString() {
        // Labels the data field as itemList in its output.
        return "BannerResponse{" +
                "itemList=" + data +
                '}';
    }

    public List<BannerBean> getItemList() {
        return data;
    }

    public void setItemList(List<BannerBean> data) {
        this.data = data;
    }
}
