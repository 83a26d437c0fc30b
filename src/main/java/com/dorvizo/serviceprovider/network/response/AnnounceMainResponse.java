/*
 * Extends JavaCommonResponse with a list of AnnounceMainBean entries named data; getData returns
 * the stored reference itself, so changes made to the returned list show in this object and in
 * toString.
 */
package com.dorvizo.serviceprovider.network.response;

import com.dorvizo.serviceprovider.network.domain.AnnounceMainBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AnnounceMainResponse extends JavaCommonResponse {
       private List<AnnounceMainBean> data;

    @Override
    public String toString() {
        return "AnnounceMainResponse{" +
                "data=" + data +
                '}';
    }

    public List<AnnounceMainBean> getData() {
        return data;
    }

    public void setData(List<AnnounceMainBean> data) {
        this.data = data;
    }
}
